/*
 * Wraps a BaseParamHolder.BaseParam and passes it straight to the BaseParamHolder constructor.
 */
package us.zoom.proguard

public class ShareConfigParam(param: BaseParamHolder.BaseParam) : BaseParamHolder(param)

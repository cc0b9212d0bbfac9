/*
 * Supplies the PipApi's data source and action controller, each built on first read and then
 * reused.
 */
package us.zoom.component.businessline.meeting.feature.pip

import us.zoom.proguard.PipActionController
import us.zoom.proguard.PipActionControllerImpl
import us.zoom.proguard.PipApi
import us.zoom.proguard.PipDataSource
import us.zoom.proguard.PipDataSourceImpl

class ZmConfPipAPI : PipApi {
   companion object {
       private const val TAG = "ZmConfPipAPI"
   }
    /**
     * LazyThreadSafetyMode.NONE skips locking, so concurrent first reads could build two
     * instances.
     */
    override val pipDataSource: PipDataSource by lazy(
        mode = LazyThreadSafetyMode.NONE
    ) {
        PipDataSourceImpl()
    }
    override val pipActionController: PipActionController by lazy(
        mode = LazyThreadSafetyMode.NONE
    ) {
        PipActionControllerImpl()
    }

}

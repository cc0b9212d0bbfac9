// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.bridge.core.interfaces.service;

import java.util.Map;

import us.zoom.proguard.PathReplaceInterceptor;

public interface PathReplaceInterceptorRegisterService {
    void registerPathReplaceInterceptor(Map<String, PathReplaceInterceptor> interceptorMap);
}

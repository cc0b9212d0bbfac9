// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;

public class OfflineAppBuilder {
    private final String filePath;
    private final String indexFile;
    private boolean replaceOld;
    private boolean zip;
    private String localDomain;
    private String homePath;
    private String rootDir;

    public OfflineAppBuilder(String filePath, String indexFile) {
        this.filePath = filePath;
        this.indexFile = indexFile;
    }

    public OfflineAppBuilder setReplaceOld(boolean replaceOld) { this.replaceOld = replaceOld; return this; }
    public OfflineAppBuilder setZip(boolean zip) { this.zip = zip; return this; }
    public OfflineAppBuilder setLocalDomain(String localDomain) { this.localDomain = localDomain; return this; }
    public OfflineAppBuilder setHomePath(String homePath) { this.homePath = homePath; return this; }

    public OfflineAppBuilder setRootDir(Context context, String dirName) {
        this.rootDir = dirName;
        return this;
    }

    public Loader build() {
        return new Loader();
    }

    public static class Loader {
        public OfflineApp load(Object listener, Context context, String filePath) {
            return null;
        }
    }
}

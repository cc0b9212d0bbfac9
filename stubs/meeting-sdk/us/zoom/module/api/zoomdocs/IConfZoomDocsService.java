// Stand-in for a piece of the meeting SDK that is not served: the docs module's service interface, with what the whiteboard launcher asks it.
package us.zoom.module.api.zoomdocs;

public interface IConfZoomDocsService {

    boolean isSharingDocs();

    boolean isSharingPresenter();
}

// Stand-in for a piece of the meeting SDK that is not served: the chat navigation context handed to chat views.
package us.zoom.proguard;

public class NavContext {

    private final NavDialogController navDialogController = new NavDialogController();

    public NavDialogController getNavDialogController() {
        return navDialogController;
    }

    public MessageMenuProvider getMessageMenuProvider(MessageMenuHost host) {
        return new MessageMenuProvider();
    }
}

// Stand-in for a piece of the meeting SDK that is not served: the chat messenger handed to chat views.
package us.zoom.proguard;

public class Messenger {
}

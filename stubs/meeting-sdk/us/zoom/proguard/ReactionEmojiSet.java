// Stand-in for a piece of the meeting SDK that is not served: the set of emoji offered for reactions.
package us.zoom.proguard;

public class ReactionEmojiSet {
}

// Stand-in for a piece of the meeting SDK that is not served: the relocated protobuf runtime's parse failure.
package us.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }
}

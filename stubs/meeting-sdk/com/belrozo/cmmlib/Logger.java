// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.cmmlib;

/** The native logger of the meeting process; its settings are kept. */
public class Logger {
    private static final Logger instance = new Logger();
    private String processTypeName;
    private boolean enabled;
    private int level;

    public static Logger getInstance() {
        return instance;
    }

    public void setProcessTypeName(String name) {
        processTypeName = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void startNativeLog(boolean start) {
    }
}

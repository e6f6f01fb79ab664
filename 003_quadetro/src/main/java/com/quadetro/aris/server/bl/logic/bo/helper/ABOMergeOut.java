/*
 * Writes every merge message to the session's merge log. Levels are accepted but not applied, so
 * tagged and untagged calls behave alike.
 */
package com.quadetro.aris.server.bl.logic.bo.helper;

import com.quadetro.aris.common.IWritableProgressWithResult;

/**
 * used to output runtime informations, while merging
 */
public class ABOMergeOut extends ABOOutBase {
    public ABOMergeOut(long sessionId, IWritableProgressWithResult progress) {
        super(sessionId, progress);
        setLogger(new ABOMergeLogger(sessionId));
    }

    /**
     * Has no effect. getLevel always reports 0, and the level arguments of print and println are
     * not checked.
     */
    public void setLevel(int level) {
    }

    public int getLevel() {
        return 0;
    }

    public void println(int level, String s) {
        getLogger().logMessage(s + LINESEPERATOR);
    }

    public void println(String s) {
        getLogger().logMessage(s + LINESEPERATOR);
    }

    public void print(int i) {
        getLogger().logMessage(String.valueOf(i));
    }

    public void print(int level, String s) {
        getLogger().logMessage(s);

    }

    public void print(String s) {
        getLogger().logMessage(s);
    }
}

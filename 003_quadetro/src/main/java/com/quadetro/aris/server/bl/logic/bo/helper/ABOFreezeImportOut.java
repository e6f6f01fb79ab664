/*
 * Writes freeze-import runtime messages to its session log, dropping level-tagged messages above
 * the current debug level, whose floor comes from the BODEBUG system property.
 */
package com.quadetro.aris.server.bl.logic.bo.helper;

import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.server.common.ASystemProperties;

/**
 * used to output runtime informations, while importing data
 */
public class ABOFreezeImportOut extends ABOOutBase {
    /**
     * Starts at 0, not at the property value, until setLevel is first called.
     */
    private int g_Level = 0;
    private final int g_SystemLevel = getSystemLevel();

    /**
     * Returns 0 when BODEBUG is absent or is not an integer.
     */
    private static int getSystemLevel() {
        final String val = ASystemProperties.getProperty("BODEBUG");



        if (val != null) {
            try {
                return Integer.parseInt(val);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public ABOFreezeImportOut(long sessionId, IWritableProgressWithResult progress) {
        super(sessionId, progress);
        setLogger(new ABOFreezeImportLogger(sessionId));
        getProgress().setPostFix(getBundle().getString("BO_FREEZE_ENGINE.Elements.PGR"));
    }

    public void setLevel(int level) {
        // The property acts as a minimum. With BODEBUG=3, setLevel(1) leaves the level at 3, so
        // println(2, s) is written and println(4, s) is dropped.
        g_Level = Math.max(g_SystemLevel, level);
    }

    public int getLevel() {
        return g_Level;
    }


    public void println(int level, String s) {
        if (g_Level >= level) {
            getLogger().logMessage(s + LINESEPERATOR);
        }
    }

    /**
     * The untagged variants are written whatever the level.
     */
    public void println(String s) {
        getLogger().logMessage(s + LINESEPERATOR);
    }

    public void print(int i) {
        getLogger().logMessage(String.valueOf(i));
    }

    public void print(int level, String s) {
        if (g_Level >= level) {
            getLogger().logMessage(s);
        }

    }

    public void print(String s) {
        getLogger().logMessage(s);
    }
}

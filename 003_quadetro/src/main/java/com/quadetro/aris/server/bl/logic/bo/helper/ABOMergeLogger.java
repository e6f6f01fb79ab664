/*
 * Session logger for merges. It is built like the freeze-import logger but has its own ten logger
 * names, a BO_MERGE file prefix and smaller files. The constructor chooses the slot from a static
 * counter modulo 10, reuses the slot's file handler if one is attached or else creates one, writes
 * a session banner and then advances the counter.
 */
package com.quadetro.aris.server.bl.logic.bo.helper;

import java.io.File;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logger to output runtime informations while merging
 */
class ABOMergeLogger extends ABOLogger {
    protected static int FILE_COUNT = 20;
    protected static int FILE_SIZE = 100000;

    protected static int m_Counter = 0;

    ABOMergeLogger(long dbId) {
        try {
            m_Logger = Logger.getLogger("com.quadetro.aris.server.bl.logic.bo.merge" + (m_Counter % 10));
            getLogger().setLevel(Level.ALL);
            getLogger().setUseParentHandlers(false);

            final String pattern = getFileNamePattern();
            ABOFileHelper.makeBOLogDir();
            final boolean isNewHandler = m_Logger.getHandlers().length == 0;
            if (isNewHandler) {
                // Rotates over 20 files of about 100,000 bytes each, appending to existing files.
                // The 4th instance (counter 3) writes BO_MERGE3_0.log to BO_MERGE3_19.log.
                m_FileHandler = new FileHandler(ABOFileHelper.getBOLogPath() + File.separator + pattern, FILE_SIZE, FILE_COUNT, true);
            } else
                m_FileHandler = (FileHandler) m_Logger.getHandlers()[0];
            m_FileHandler.setFormatter(new ABOLogFormatter());
            // a reused handler is already attached to the logger
            if (isNewHandler)
                getLogger().addHandler(m_FileHandler);

            // The formatter adds no line breaks, so the separate separator messages are what put
            // the banner rules on their own lines.
            logMessage("========================================================================================================");
            logMessage(System.getProperty("line.separator"));
            logMessage("==================== Session Id: " + dbId + " ===================================================");
            logMessage(System.getProperty("line.separator"));
            logMessage("========================================================================================================");
            logMessage(System.getProperty("line.separator"));
        } catch (Exception e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + this.getClass().toString(), e);
        }
        // The counter is kept per class, so merge slots and freeze-import slots advance
        // independently.
        m_Counter++;
    }

    protected String getFileNameWithoutCounterAndExtension() {
        return "BO_MERGE" + (getCounter() % 10) + "_";
    }

    public int getCounter() {
        return m_Counter;
    }
}

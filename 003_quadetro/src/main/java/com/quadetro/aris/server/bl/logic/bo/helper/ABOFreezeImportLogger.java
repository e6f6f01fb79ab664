/*
 * Session logger for freeze imports that writes through one of ten shared java.util.logging
 * loggers, chosen by a static instance counter modulo 10. The constructor picks the logger and
 * attaches a rotating file handler the first time that logger is used, reusing it afterwards. It
 * then writes a banner with the session id.
 */
package com.quadetro.aris.server.bl.logic.bo.helper;

import java.io.File;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logger to output runtime informations while importing data
 */
class ABOFreezeImportLogger extends ABOLogger {
    protected static int FILE_COUNT = 20;
    protected static int FILE_SIZE = 5000000;

    protected static int m_Counter = 0;

    ABOFreezeImportLogger(long dbId) {
        try {
            // The counter is read before it is incremented at the end, so the logger name and the
            // file name use the same slot. For example, the 13th instance has counter 12, logger
            // suffix 2 and files BO_2_0.log to BO_2_19.log.
            m_Logger = Logger.getLogger("com.quadetro.aris.server.bl.logic.bo.FreezeImport" + (m_Counter % 10));
            getLogger().setLevel(Level.ALL);
            getLogger().setUseParentHandlers(false);

            final String pattern = getFileNamePattern();
            ABOFileHelper.makeBOLogDir();
            final boolean isNewHandler = m_Logger.getHandlers().length == 0;
            if (isNewHandler) {
                // Up to 20 files of about 5,000,000 bytes each, appending to existing files rather
                // than truncating them.
                m_FileHandler = new FileHandler(ABOFileHelper.getBOLogPath() + File.separator + pattern, FILE_SIZE, FILE_COUNT, true);
            } else
                m_FileHandler = (FileHandler) m_Logger.getHandlers()[0];
            m_FileHandler.setFormatter(new ABOLogFormatter());
            // a reused handler is already attached to the logger
            if (isNewHandler)
                getLogger().addHandler(m_FileHandler);


            logMessage("========================================================================================================");
            logMessage(System.getProperty("line.separator"));
            logMessage("==================== Session Id: " + dbId + " ===================================================");
            logMessage(System.getProperty("line.separator"));
            logMessage("========================================================================================================");
            logMessage(System.getProperty("line.separator"));
        } catch (Exception e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + this.getClass().toString(), e);
        }
        // Runs even when setup failed, so the next instance still moves to the next slot.
        m_Counter++;
    }

    protected String getFileNameWithoutCounterAndExtension() {
        return "BO_" + (getCounter() % 10) + "_";
    }

    public int getCounter() {
        return m_Counter;
    }
}

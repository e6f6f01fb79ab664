/*
 * Writes XMI import messages through a java.util.logging logger that is created on the first
 * message. Output goes to a rotating file in an "XMI" folder under the server's file transfer
 * directory. Each public logging method passes its text to that logger and, when debug output is
 * on, to standard output. close detaches the file handler and closes it.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer;

import com.quadetro.aris.server.bl.logic.xmi.reader.ILogger;
import com.quadetro.aris.server.common.AArisFormatter;
import com.quadetro.aris.server.common.AServerPath;

import java.io.File;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Specific logger implementation to enable logging and debug messages
 * for the XMI import.
 *
 */
final class AXmiLogger implements ILogger {
    private Logger m_Logger = null;

    private FileHandler m_FileHandler = null;

    private String m_sLoggerName = null;

    private String m_sFileName = null;

    private boolean m_bDebugOutput = false;

    public AXmiLogger(String sLoggerName, String sFileName) {
        m_sLoggerName = sLoggerName;
        m_sFileName = sFileName;
        m_bDebugOutput = false;
    }

    /**
     * All three message methods log at SEVERE, so they differ only in name and all pass any level
     * filter.
     */
    public void logWarning(String sMessage) {
        getLogger().log(Level.SEVERE, sMessage);
        logOnConsole(sMessage);
    }

    public void logMessage(String sMessage) {
        getLogger().log(Level.SEVERE, sMessage);
        logOnConsole(sMessage);
    }

    public void logError(String sMessage) {
        getLogger().log(Level.SEVERE, sMessage);
        logOnConsole(sMessage);
    }

    public void log(final Level level, final String sMessage,
                    final Throwable thrown) {
        getLogger().log(level, sMessage, thrown);
        logOnConsole(sMessage);
    }

    /**
     * The handler is removed before closing, so a logger fetched again under the same name does
     * not keep writing to a closed file.
     */
    public void close(boolean bFlush) {
        if (m_Logger != null) {
            m_Logger.removeHandler(m_FileHandler);
        }
        if (m_FileHandler != null) {
            if (bFlush) {
                m_FileHandler.flush();
            }
            m_FileHandler.close();
        }
    }

    private void logOnConsole(String sMessage) {
        // Console echo depends on m_bDebugOutput, which the constructor sets to false.
        if (m_bDebugOutput) {
            System.out.println(sMessage);
        }
    }

    private Logger getLogger() {
        // The log file is not created until the first message. If setup fails after the logger is
        // obtained, m_Logger is already set, so setup is not retried; the logger then has no
        // handler and no parent handlers, and its messages go nowhere.
        if (m_Logger == null) {
            initLogger();
        }
        return m_Logger;
    }

    private void initLogger() {
        try {
            if (m_Logger != null) {
                return;
            }
            // initialize logger
            m_Logger = Logger.getLogger(m_sLoggerName);
            // Level ALL lets every message through, and turning off parent handlers keeps import
            // messages out of the root logger's output.
            m_Logger.setLevel(Level.ALL);
            // disable the parent handlers
            m_Logger.setUseParentHandlers(false);
            // get file name
            String sFileName = m_sFileName;
            String sPath = AServerPath.getFileTransferDir() +
                File.separator + "XMI";
            File dir = new File(sPath);
            if (!dir.isDirectory()) {
                dir.mkdirs();
            }

            /** Logging going into m_Logger is then to be sent to this handler. */
            m_FileHandler = new FileHandler(sPath + File.separator + sFileName,
                                            100000,
                                            2,
                                            true);
            /** Set the formatter for the log file */
            m_FileHandler.setFormatter(new AArisFormatter());
            // The file handler attached here keeps at most two files of about 100000 bytes each
            // and appends to existing ones.
            m_Logger.addHandler(m_FileHandler);
        } catch (Exception e) {
            // Setup errors are reported to a separate exceptions logger and not thrown to the
            // caller.
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
                                                                         "Exception in " +
                                                                         getClass()
                                                                         .toString(),
                                                                         e);
        }
    }
}

/*
 * Writes one transformation's log to its own file in the server log directory and tracks whether
 * warnings or errors were logged. The constructor builds an anonymous logger whose only handler is
 * a FileHandler on a file named after the start time, with a formatter that writes bare message
 * lines. Messages enter through addMessage, either directly or through resource keys resolved
 * against the GUI locale. removeHandler detaches the handlers, closes the file, removes the .lck
 * file the handler leaves and can delete the log itself. Messages added after that call reach no
 * handler.
 */
package com.quadetro.aris.server.bl.logic.solar.transformtemplate;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.server.bl.logic.solar.properties.ASolarBundle;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.security.AccessController;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import sun.security.action.GetPropertyAction;

public final class ATransformLogFile implements IClassIDConstants {

    /**
     * Levels only steer the warning and error flags in addMessage; every message is written at
     * INFO.
     */
    public static final int INFO = 0;
    public static final int WARNING = 1;
    public static final int ERROR = 2;

    private boolean m_bHasWarnings = false;
    private boolean m_bHasErrors = false;
    private Logger m_logger = null;
    private String m_sLogFileName = null;
    private Locale m_GUILocale;
    private FileHandler m_logFileHandler;

    public ATransformLogFile(final Locale GUILocale) {
        try {
            long currentTime = System.currentTimeMillis();
            m_GUILocale = GUILocale;

            // Initialize an own logger for each transformation.
            m_logger = Logger.getAnonymousLogger();
            // Keeps records away from the parent logger's handlers, such as the console, so they
            // go only to this file; Level.ALL lets every record through.
            m_logger.setUseParentHandlers(false);
            m_logger.setLevel(Level.ALL);

            // Set a time-stamped logfile name.
            m_sLogFileName = "transformation" + getTimeAsString(currentTime) + ".log";

            // one file handler for each logfile
            m_logFileHandler = new FileHandler(getFullFileAndPathName());

            // Initialize own formatter
            ASolarLogFormatter logFormatter = new ASolarLogFormatter();

            // The formatter is set on the handler before the handler is attached, so every line in
            // the file uses it.
            m_logFileHandler.setFormatter(logFormatter);
            m_logger.addHandler(m_logFileHandler);

        } catch (Exception e) {
            // If creating the file or handler fails, the error is only logged; the object is still
            // built, m_logFileHandler may stay null, and later messages reach no handler.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
        }

    }

    /**
     * Fields are zero-padded to two digits, so day 1 with month 11 gives "0111" and day 11 with
     * month 1 gives "1101".
     */
    private String getTimeAsString(long currentTime) {
        // Builds "_DDMMYYYY_HHMMSS". Calendar.MONTH is zero-based, hence the +1, and the year is
        // appended without padding.
        StringBuffer sTime = new StringBuffer();
        GregorianCalendar c = new GregorianCalendar();
        c.setTimeInMillis(currentTime);
        sTime.append('_');
        sTime.append(String.format(Locale.US, "%02d", c.get(Calendar.DAY_OF_MONTH)));
        sTime.append(String.format(Locale.US, "%02d", c.get(Calendar.MONTH) + 1));
        sTime.append(c.get(Calendar.YEAR));
        sTime.append('_');
        sTime.append(String.format(Locale.US, "%02d", c.get(Calendar.HOUR_OF_DAY)));
        sTime.append(String.format(Locale.US, "%02d", c.get(Calendar.MINUTE)));
        sTime.append(String.format(Locale.US, "%02d", c.get(Calendar.SECOND)));
        return sTime.toString();
    }

    public void addMessage(String msg, int level) {
        // The flags only ever go from false to true, so one ERROR message keeps hasErrors true for
        // the rest of the run.
        if (level == ERROR) {
            m_bHasErrors = true;
        }

        if (level == WARNING) {
            m_bHasWarnings = true;
        }

        // Written at INFO whatever the level; the file shows no level because the formatter prints
        // only the message.
        m_logger.info(msg);
    }

    public boolean hasWarningsOrErrors() {
        // An error alone also counts, so this is true whenever hasErrors is true.
        return m_bHasErrors || m_bHasWarnings;
    }

    public boolean hasErrors() {
        return m_bHasErrors;
    }

    public String getFilename() {
        return m_sLogFileName;
    }

    private void addString(String sResourceID) {
        addMessage(getResourceString(sResourceID), INFO);
    }

    public void addNewLine() {
        // An empty message still produces a line, because the formatter appends the line separator
        // to it.
        addMessage("", INFO);
    }

    private String getResourceString(String sKey) {
        try {
            // Looks the key up in the bundle for the GUI locale; on any failure it returns a fixed
            // English fallback text, unlike ATransformState, which returns an empty string.
            return ASolarBundle.getBundle(getGUILocale()).getString(sKey);
        } catch (Exception exc) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", exc);
            return "Unknown error with resource bundle.";
        }
    }

    public void addParameterString(String key, String param) {
        // ATextHelper.FormatString inserts param into the resource text before logging.
        String msg = ATextHelper.FormatString(getResourceString(key), param);
        addMessage(msg, INFO);
    }

    public void removeHandler() {
        // The default also deletes the log file; ATransformTemplateAction calls the false variant
        // because it still has to transfer the file.
        removeHandler(true);
    }

    public void removeHandler(boolean deleteFile) {
        // The array from getHandlers is a snapshot, so removing handlers inside the loop does not
        // disturb the iteration.
        Handler[] handlers = m_logger.getHandlers();
        for (int i = 0; i < handlers.length; i++) {
            m_logger.removeHandler(handlers[i]);
        }
        // The handler is closed only after it is detached, which flushes and releases the file
        // before any delete is attempted.
        closeFileHandlerAndDeleteLockFile();

        if (deleteFile) {
            deleteFile(getFullFileAndPathName());
        }
    }

    public void addLineSeparator() {
        addString("ID_LOG_STARTPARAM_SEPARATOR.INF");
    }



    private Locale getGUILocale() {
        return m_GUILocale;
    }

    /**
     * After closing the filehandler, a lockfile stays in the log directory. So
     * the lockfile should be deleted to prevent unwanted lockfiles.
     * 
     */
    private void closeFileHandlerAndDeleteLockFile() {
        if (m_logFileHandler != null) {
            m_logFileHandler.close();
        }

        // delete .lck file
        deleteFile(getFullFileAndPathName() + ".lck");
    }

    // Deletes the file, then its parent directories as long as deletion succeeds.
    private void deleteFile(final String fileNamePath) {
        File file = new File(fileNamePath);
        do {
            // Stops at the first failed delete. File.delete refuses a non-empty directory, so the
            // walk ends at the first directory that still holds other files, or when getParentFile
            // returns null at the root.
            if (file != null && !file.delete()) {
                file = null;
            } else {
                file = file.getParentFile();
            }
        } while (file != null);
    }

    private String getFullFileAndPathName() {
        // The same path serves the FileHandler, its .lck file and the deletion, so m_sLogFileName
        // must not change after construction.
        return AServerPath.getLogDir() + File.separator + m_sLogFileName;
    }

    private static class ASolarLogFormatter extends Formatter {

        /**
         * Read once per formatter inside a privileged action, so the lookup runs with this code's
         * own permissions under a security manager.
         */
        private final String m_lineSeparator = AccessController.doPrivileged(new GetPropertyAction(
                "line.separator"));

        @Override
        public String format(LogRecord record) {
            // A record with a null message produces no output, not even a line break.
            if (record.getMessage() != null) {
                StringBuffer sbuffer = new StringBuffer(record.getMessage().length() + m_lineSeparator.length());
                sbuffer.append(record.getMessage());
                sbuffer.append(m_lineSeparator);
                return sbuffer.toString();
            } else {
                return "";
            }
        }

    }
}

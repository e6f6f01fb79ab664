package com.quadetro.aris.server.bl.logic.scimport.logic.portal;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.server.common.AServerPath;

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

/**
 * One log file per import action. It also holds the warning and error flags set through
 * APortalLogFileHelper.
 */
public class APortalLogFile implements IClassIDConstants
{
    private boolean    m_bHasWarnings = false;
    private boolean    m_bHasErrors = false;

    private Logger     m_logger = null;
    private String     m_sLogFileName = null;
    private String     m_sTime;
    private FileHandler	m_logFileHandler;

    public APortalLogFile(EnumActionType actionType)
    {
        try
        {
            final long currentTime = System.currentTimeMillis();
            // An anonymous logger keeps the logger and its handlers separate for each instance.
            m_logger = Logger.getAnonymousLogger();
            // This keeps lines out of parent and root handlers, so they go only to this file.
            m_logger.setUseParentHandlers(false);
            m_logger.setLevel(Level.ALL);

            setLogTime(getTimeAsString(currentTime));

            // The name is "portal_", then the action type, then the time string, for example
            // "portal_X_05032024_090703.log" for action type X.
            // A "_1", "_2", ... suffix is added before ".log" while that name is still locked.
            final String sBaseName = "portal_" + actionType.getActionType() + getLogTimeAsString();
            m_sLogFileName = sBaseName + ".log";
            synchronized (APortalLogFile.class)
            {
                String sFileName = getFullFileAndPathName();
                for (int i = 1; new File(sFileName + ".lck").exists(); i++)
                {
                    m_sLogFileName = sBaseName + "_" + i + ".log";
                    sFileName = getFullFileAndPathName();
                }
            
                // create file handler
                m_logFileHandler = new FileHandler(sFileName);
            }
            // The file is written as UTF-8 whatever the platform default is.
            m_logFileHandler.setEncoding("UTF-8");
            
            // Prepare custom formatter
            final APortalLogFormatter formatter = new APortalLogFormatter();
            m_logFileHandler.setFormatter(formatter);
            
            // Add Handler
            m_logger.addHandler(m_logFileHandler);
        } 
        catch (Exception e)
        {
            // Any failure is only logged. If it occurs after the logger is created, addMessage
            // still works, but nothing reaches a file.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
        }
    }


    /**
     * @param sTime
     */
    private void setLogTime(String sTime)
    {
        this.m_sTime = sTime;
    }

    public String getLogTimeAsString()
    {
        return m_sTime;
    }

    /**
     * Parts are zero-padded to two digits. Day 5 month 3 gives "0503", day 1 month 12 gives
     * "0112". Calendar months start at 0, hence the +1.
     */
    private String getTimeAsString(long time)
    {
        final StringBuilder retVal = new StringBuilder();
        final GregorianCalendar gcal = new GregorianCalendar();
        gcal.setTimeInMillis(time);
        retVal.append('_');
        retVal.append(String.format(Locale.US, "%02d", gcal.get(Calendar.DAY_OF_MONTH)));
        retVal.append(String.format(Locale.US, "%02d", gcal.get(Calendar.MONTH) + 1));
        retVal.append(gcal.get(Calendar.YEAR));
        retVal.append('_');
        retVal.append(String.format(Locale.US, "%02d", gcal.get(Calendar.HOUR_OF_DAY)));
        retVal.append(String.format(Locale.US, "%02d", gcal.get(Calendar.MINUTE)));
        retVal.append(String.format(Locale.US, "%02d", gcal.get(Calendar.SECOND)));
        return retVal.toString();
    }

    /**
     * WARN and ERROR lines written through APortalLogFileHelper set these flags.
     */
    public boolean hasWarningsOrErrors()
    {
        return m_bHasWarnings || m_bHasErrors;
    }

    public void setHasErrors()
    {
        m_bHasErrors = true;
    }

    public boolean hasErrors()
    {
    	return m_bHasErrors;
    }
    
    public void setHasWarnings()
    {
        m_bHasWarnings = true;
    }

    public boolean hasWarnings()
    {
    	return m_bHasWarnings;
    }

    /**
     * Add message to log file
     * @param sMsg
     */
    public void addMessage(String sMsg)
    {
        // At INFO level. The logger level is ALL, so nothing is filtered out.
        m_logger.info(sMsg);
    }

    /**
     * @return
     */
    private String getFullFileAndPathName()
    {
        return AServerPath.getFileTransferDir() + File.separator + m_sLogFileName;
    }

    public String getFilename()
    {
        return m_sLogFileName;
    }

    /**
     * Remove all handlers and optionally delete the log file.
     * @param bDelete - false: just remove handler
     * 				  - true: remove handler and delete file
     */
    public void removeHandler(boolean bDelete)
    {
        // Remove all handler
    	Handler handlers[] = m_logger.getHandlers();
    	// Detaching every handler first stops later messages from reaching the file about to be
    	// closed or deleted.
    	for (int index = 0; index < handlers.length; index++)
    	{
    		m_logger.removeHandler(handlers[index]);
    	}
        
    	// close created FileHandler
    	closeFileHandlerAndDeleteLockFile();
        
        // delete file?
        if (bDelete)
	    {
	        // deleting file and all dirs up from there if it's empty
	        deleteFile(getFullFileAndPathName());
	    }
    }
    
    /**
     * Close file handler
     * and delete lock file.
     */
    private void closeFileHandlerAndDeleteLockFile()
    {
        // close file handler
        if (m_logFileHandler != null)
        {
            m_logFileHandler.close();
        }
        
        // delete lock file
        final String sLockFileName = getFullFileAndPathName() + ".lck";
        // The ".lck" file that FileHandler keeps beside the log file is removed as well.
        deleteFile(sLockFileName);
    }

    /**
     * Delete file. Remove all parent dirs when they are empty.
     * @param sFileWithPath
     */
    private void deleteFile(String sFileWithPath)
    {
        File fFile = new File(sFileWithPath);

        // The loop climbs while each delete succeeds. Deleting a directory fails unless it is
        // empty, so it stops at the first non-empty or undeletable parent.
        while (fFile != null && fFile.delete())
        {
            fFile = fFile.getParentFile();
        }
    }

    /**
     * Custom formatter to log just the message without any headers. Every message will be followed by a line separator
     */
    private static class APortalLogFormatter extends Formatter
    {
        /**
         * Read once per formatter through a privileged action.
         */
        private final String m_lineSeparator = AccessController.doPrivileged(new GetPropertyAction("line.separator"));

        /**
         * Custom formatter; need only the message in the file and a line separator at end
         */
        @Override
        public String format(LogRecord record)
        {
            // Only the raw message text is written, with no level, time or logger name. Parameters
            // are already filled in by the caller.
            StringBuffer buf = new StringBuffer(record.getMessage().length() + m_lineSeparator.length());
            buf.append(record.getMessage());
            buf.append(m_lineSeparator);
            return buf.toString();
        }
    }
}

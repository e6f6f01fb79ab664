package com.quadetro.aris.server.bl.logic.webreport.javascript.logic.helper;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.utils.logging.ALogUtils;

import java.io.File;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *	Logger for report scripts; writes the messages into the file jsreport.log in the server log directory.
 */
public final class AJReportLogger implements IOutputWindowLogger
{

    /** handle to the jdk logger; get by getLogger */
    private Logger m_Logger = null;

    /** the name for the logger */
    private final String m_sLoggerName = "com.quadetro.aris.server.bl.logic.webreport";

    /** guards the count of open instances sharing the named logger */
    private static final Object s_Lock = new Object();

    /** number of instances that use the named logger and are not closed yet */
    private static int s_nOpen = 0;

    /** true while this instance is counted in s_nOpen */
    private boolean m_bOpen = false;

    /** Client-Textinfo */
    private String m_sClientInfo;
    
    /**
     * ID of the running report script
     */
    private final String m_sScriptId;

    /**
     * Creates the logger for the given session and script.
     *
     * @param sessionID
     *            the session whose client info is written into the log
     * @param sScriptId
     *            ID of the running report script
     */
    public AJReportLogger(long sessionID, String sScriptId)
    {
        // m_sScriptId is written into the log header the first time a message is logged.
        System.currentTimeMillis();
        m_sScriptId = sScriptId;
        
        try
        {
            // If the session lookup throws ServerException, a placeholder text is used, so the log
            // header always has a client line.
            m_sClientInfo = ABLManager.theInstance().getSessionManager().getSession(sessionID).getClientInfo().m_ClientText;
        }
        catch (ServerException e)
        {
            // we fall through and continue; just leave this empty
            m_sClientInfo = "(no client info)";
        }
    }

    /**
     * Maps script levels 1 to 5 onto JDK levels. Levels 4 and 5 both become SEVERE and cannot be
     * told apart in the file. Any other value, including 0 or a negative one, logs as INFO.
     */
    private Level convertLevel(final int level)
    {
        switch (level)
        {
            case 1:
                return Level.FINE;

            case 2:
                return Level.INFO;

            case 3:
                return Level.WARNING;

            case 4:
                return Level.SEVERE;

            case 5:
                return Level.SEVERE;

            default:
                return Level.INFO;
        }
    }

    /**
     * this is the central point of the log
     * 
     * @see com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger#log
     */
    public void log(final int level, final String message)
    {
        // The int-level variants write only to the file logger. Only logWarning, logMessage,
        // logError and the Level variant also call logOnConsole.
        getLogger().log(convertLevel(level), message);
    }

    /**
     * without destination we have to discard this here
     * 
     * @see com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger#log
     */
    public void log(final int level, final String message, final IArisObject[] destination)
    {
        // The destination objects are ignored. The message goes to the file log only.
        getLogger().log(convertLevel(level), message);
    }
    
    public void log(final int level, final String message, final Throwable tr)
    {
        getLogger().log(convertLevel(level), message, tr);
    }

    /**
     * 
     * @see com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger#logWarning
     */
    public void logWarning(final String message)
    {
        getLogger().log(Level.WARNING, message);
        logOnConsole(message);
    }

    /**
     * 
     * @see com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger#logMessage
     */
    public void logMessage(final String message)
    {
        getLogger().log(Level.INFO, message);
        logOnConsole(message);
    }

    /**
     * 
     * @see com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger#logError
     */
    public void logError(final String message)
    {
        getLogger().log(Level.SEVERE, message);
        logOnConsole(message);
    }

    /**
     * Logs a message with the given log level together with the optional stacktrace.
     * 
     * @param level
     *            log level of the message to output
     * @param strMsg
     *            the message to output
     * @param tStack
     *            the stacktrace as exception
     */
    public void log(Level level, String strMsg, Throwable tStack)
    {
        // A null throwable takes the two-argument call, so no stack trace is attached.
        if (tStack != null)
        {
            getLogger().log(level, strMsg, tStack);
        }
        else
            getLogger().log(level, strMsg);
        //
        // Forward the message to the console
        //
        logOnConsole(strMsg);
    }

    /**
     * Handlers are cleaned only if getLogger has run. The logger is looked up by a fixed name, so
     * other instances of this class share it; handlers are cleaned when the last open one closes.
     */
    public void close()
    {
        if (m_Logger != null)
        {
            synchronized (s_Lock)
            {
                if (m_bOpen)
                {
                    m_bOpen = false;
                    if (--s_nOpen == 0)
                    {
                        ALogUtils.cleanupHandlers(m_Logger);
                    }
                }
            }
        }
    }

    /**
     * console output of log messages; currently disabled
     */
    private void logOnConsole(String strMsg)
    {
    }

    /**
     * provides the logger object
     * 
     * @return the logger
     */
    public Logger getLogger()
    {
        // The log file is opened lazily on the first message, and the header is written then, once
        // per instance.
        if (m_Logger == null)
        {
            initLogger();
        }
        return m_Logger;
    }

    private void initLogger()
    {
        try
        {
            if (m_Logger != null)
            {
                return;
            }
            // Logger.getLogger returns the same logger for the same name. The handler checks below
            // therefore add the file handler once, and later instances reuse it.
            m_Logger = Logger.getLogger(m_sLoggerName);
            synchronized (s_Lock)
            {
                m_bOpen = true;
                s_nOpen++;
            }
            String sLogPath = AServerPath.getLogDir();
            File   aLogDir  = new File(sLogPath);

            if (!aLogDir.isDirectory())
            {
                aLogDir.mkdirs();
            }

            // Both branches add the same handler. A handler is added only while the logger has
            // none.
            if (m_Logger.getHandlers() == null)
            {
                String sLogFileName = new File(aLogDir, "jsreport.log").getAbsolutePath();
                // If this throws, the catch below reports it. m_Logger is already set, so
                // getLogger does not call initLogger again.
                Handler handler = new FileHandler(sLogFileName);
                handler.setFormatter(new AReportFormatter());
                m_Logger.addHandler(handler);
            }
            else if (m_Logger.getHandlers().length == 0)
            {
                String sLogFileName = new File(aLogDir, "jsreport.log").getAbsolutePath();
                Handler handler = new FileHandler(sLogFileName);
                handler.setFormatter(new AReportFormatter());
                m_Logger.addHandler(handler);
            }

            // Header lines are the client text and the script ID, each on its own line.
            m_Logger.log(Level.INFO, System.getProperty("line.separator") + m_sClientInfo 
                    + System.getProperty("line.separator") + "Script-ID=" + m_sScriptId);
        }
        catch (Exception e)
        {
            // Failures are reported to the exception logger, not thrown to the caller.
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
                    "Exception in " + getClass().toString(), e);
        }
    }

    /** 
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return "JReportLogger@" + Integer.toHexString(hashCode());
    }
}

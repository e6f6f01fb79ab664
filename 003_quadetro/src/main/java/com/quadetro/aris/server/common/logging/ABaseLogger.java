/*
 * Writes messages to its own log file in the server log directory, named from a prefix, the
 * creation time in milliseconds and ".log". Messages go through an anonymous java.util.logging
 * Logger whose one added handler is a FileHandler, whose formatter prints only the bare message on
 * each line. log maps four levels onto the logger and counts warnings and severe messages, and
 * hasErrors reports true if either count is non-zero. cleanUp detaches the handlers, closes the
 * file, deletes the lock file and, if asked, deletes the log itself.
 */
package com.quadetro.aris.server.common.logging;

import com.quadetro.aris.server.common.AServerPath;

import java.io.File;
import java.security.AccessController;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import sun.security.action.GetPropertyAction;

public class ABaseLogger implements IBaseLogger {

	
    private Logger m_logger = null;
    private String m_sLogFileName = null;
    private FileHandler m_logFileHandler = null;

	private int m_nErrorCount = 0;
	private int m_nWarningCount = 0;

    public ABaseLogger(String _sFileNamePrefix, boolean bTracing) 
    {
    	// Tracing logs everything; otherwise the level is INFO, so FINE messages are dropped.
    	this(_sFileNamePrefix, bTracing ? Level.ALL : Level.INFO);
    }
    
    public ABaseLogger(String _sFileNamePrefix, Level level) 
    {
    	this(_sFileNamePrefix, level, false);
    }

	public ABaseLogger(String aFileNamePrefix, Level aTraceLeveL,
			boolean aAppend) {
        try
        {
            m_sLogFileName = createLogFileName(aFileNamePrefix);
            // Each instance gets its own anonymous Logger, even when two file names coincide.
            // Parent handlers are off so output goes only to this file.
            m_logger = Logger.getAnonymousLogger();
            m_logger.setUseParentHandlers(false);
            m_logger.setLevel(aTraceLeveL);

            // If opening the file fails, the exception is logged and the logger exists without a
            // file handler.
            m_logFileHandler = new FileHandler(getFullFileAndPathName(), aAppend);
            m_logFileHandler.setFormatter(new ALogFormatter());
            m_logger.addHandler(m_logFileHandler);
        }
        catch(Exception e)
        {
        	Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be",e);
        }
	}

    protected String createLogFileName(String _sFileNamePrefix) {
        // For example, prefix "run_" at time 12345 ms gives "run_12345.log".
        return _sFileNamePrefix + System.currentTimeMillis() + getLogFileExtension();
    }

    public static String getLogFileExtension() {
        return ".log";
    }

    protected Logger getLogger() {
        return m_logger;
    }

    protected FileHandler getFileHandler() {
        return m_logFileHandler;
    }


	public boolean hasErrors() {
		// Warnings alone are enough to make this return true.
		return getErrorCount() > 0 || getWarningCount() > 0;
	}

	public int getErrorCount() {
		return m_nErrorCount;
	}
    
    public void increaseErrorCount() {
   		m_nErrorCount++;
   	}

	public int getWarningCount() {
		return m_nWarningCount;
	}

    public void increaseWarningCount() {
    	m_nWarningCount++;
    }
    
    public String getFilename() {
        return m_sLogFileName;
    }
    
    public void log(Level _nLevel, String _sMsg)
    {
        // Levels are compared by identity, so only FINE, INFO, WARNING and SEVERE are written. Any
        // other level, such as CONFIG or FINER, is silently ignored and not counted.
        if ( Level.FINE==_nLevel )
        {
            getLogger().fine(_sMsg);
        }
        else if ( Level.INFO==_nLevel )
        {
            getLogger().info(_sMsg);
        }
        else if ( Level.WARNING==_nLevel )
        {
        	increaseWarningCount();
            getLogger().warning(_sMsg);
        }
        else if ( Level.SEVERE==_nLevel )
        {
        	increaseErrorCount();
            getLogger().severe(_sMsg);
        }
    }

    public String getFullFileAndPathName() {
        return getFullFileAndPathName(m_sLogFileName);
    }
    
    
    public static String getFullFileAndPathName(String _sFileName) 
    {
    	return AServerPath.getLogDir() + File.separator + _sFileName;
    }

    
    public void cleanUp(boolean bDeleteLogFile)
    {
    	// Handlers are removed before closing, so later log calls no longer reach the file.
    	Handler[] logHandler = m_logger.getHandlers();
    	for ( int i=0; i<logHandler.length; i++) 
    	{
    		m_logger.removeHandler(logHandler[i]);
    	}
    	
        closeFileHandlerAndDeleteLockFile();

    	if (bDeleteLogFile)
    	{
    		deleteFile(getFullFileAndPathName(getFilename())); 
    	}
    }

	private void closeFileHandlerAndDeleteLockFile() 
	{
    	if (m_logFileHandler != null)
    	{
    		m_logFileHandler.close();
    	}

    	// The FileHandler's lock file is named after the log plus ".lck" and is deleted after
    	// close.
    	deleteFile(getFullFileAndPathName(getFilename()) + ".lck");
	}
	
	public static void deleteFile(String _sFullFileAndPathName)
	{
		File aFile = new File(_sFullFileAndPathName);
		// After deleting the file, it walks up the path and deletes each parent directory as long
		// as delete succeeds. It stops at the first directory that is not empty or cannot be
		// removed.
		while(aFile != null && aFile.delete()) 
		{
			aFile = aFile.getParentFile();
		} 
	}
    
    

	private static class ALogFormatter extends Formatter {

	    /**
	     * The line separator is read once per formatter through the JDK-internal GetPropertyAction
	     * under doPrivileged.
	     */
	    private final String m_lineSeparator =
	            AccessController.doPrivileged(new GetPropertyAction("line.separator"));
	    
	    @Override
	    public String format(LogRecord record) {
	        // Only the raw message and a line separator are written, with no timestamp, level or
	        // parameter substitution.
	        StringBuffer sb = new StringBuffer(record.getMessage().length() + m_lineSeparator.length());
	        
	        sb.append( record.getMessage() );
	        sb.append( m_lineSeparator );
	        
	        return sb.toString();
	    }

	}


}

/*
 * Provides a process-wide logger that turns message keys into localized text, keeps every record
 * in an in-memory list and forwards each record to the shared client logger, prefixed with a debug
 * id. getInstance(bundle, id) must run before the no-argument getInstance is used, since the
 * latter returns null until then. The first call fixes the bundle and id, and later calls return
 * the same instance unchanged. The level methods capture the caller's stack frame so that each
 * record names the calling class and method.
 */
package com.quadetro.aris.client.components.biztalkodxgen.utils;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.logging.ALogger;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public class LogManager {
	private static LogManager m_instance = null; 
	private IResourceBundle m_bundle = null;
	private ALogger m_logger;
    /**
     * Holds every record logged since creation or since the last clearMessages; getMessages
     * returns this list itself, not a copy.
     */
    ArrayList<LogRecord> m_messages;
    private String m_debugId;
	
	private LogManager(IResourceBundle bundle, String vsdxmodelid) {
		m_bundle = bundle;
		m_logger = IClientLogger.Logger;
        m_messages = new ArrayList<LogRecord>() ;
        m_debugId = vsdxmodelid;
	}
	
    public IResourceBundle getBundle() {
    	return m_bundle;
    }

	/**
	 * The arguments are used only on the very first call.
	 */
	public static LogManager getInstance(IResourceBundle bundle, String vsdxmodelid) {
		if(m_instance == null) {
			m_instance = new LogManager(bundle, vsdxmodelid);
		}
		return m_instance;
	}

	public static LogManager getInstance() {
		return m_instance;
	}
    public ArrayList<LogRecord> getMessages(){
        return m_messages;
    }
     
    public void clearMessages() {
        if(m_messages != null) {
            m_messages.clear();
        }        
    }
	
    public void info(String msgkey) {
    	// Frame 0 is this method, so frame 1 is the caller whose class and method go into the
    	// record.
    	StackTraceElement ste = new Throwable().getStackTrace()[1];
        log(Level.INFO, msgkey,  ste);
    }

    /**
     * A call with only a key binds to the one-argument overload, so this overload runs only when
     * arguments are given.
     */
    public void info(String msgKey, String...args) {
    	StackTraceElement ste = new Throwable().getStackTrace()[1];
        log(Level.INFO, msgKey, args,  ste);
    }
    
    public void error(String msgkey) {
    	StackTraceElement ste = new Throwable().getStackTrace()[1];
        log(Level.SEVERE, msgkey,  ste);
    }

    public void error(String msgKey, String...args) {
    	StackTraceElement ste = new Throwable().getStackTrace()[1];
        log(Level.SEVERE, msgKey, args,  ste);
    }

    public void warning(String msgkey) {
    	StackTraceElement ste = new Throwable().getStackTrace()[1];
        log(Level.WARNING, msgkey,  ste);
    }

    public void warning(String msgKey, String...args) {
    	StackTraceElement ste = new Throwable().getStackTrace()[1];
        log(Level.WARNING, msgKey, args,  ste);
    }

    public void debug(String msgkey) {
    	StackTraceElement ste = new Throwable().getStackTrace()[1];
        log(Level.FINEST, msgkey,  ste);
    }

    public void debug(String msgKey, String...args) {
    	StackTraceElement ste = new Throwable().getStackTrace()[1];
        log(Level.FINEST, msgKey, args,  ste);
    }

    /**
     * Splits the message on '#'. For example, "KEY#: a.xsd" gives the bundle text for KEY followed
     * directly by ": a.xsd", with no separator. "K#a#b" splits into three parts, so nothing is
     * appended. Any exception, for example from the bundle lookup, is printed and the record is
     * neither stored nor written.
     */
    public void log(Level level, String xmlMessage, StackTraceElement ste) {
    	
    	try {

    		String[] parsedMessage = xmlMessage.split("#");
    		String msgKey = parsedMessage[0];
    		
    		String txt = m_bundle.getString(msgKey);
    		if(parsedMessage.length == 2) {
    			txt = txt + parsedMessage[1];
    		}
    		
    		LogRecord record = createLogRecord(txt, level, ste);
    		
            m_messages.add(record);
            writeToLogfile(record);

    	}catch(Exception ex) {
    		ex.printStackTrace();
    	}
    	
    }

    /**
     * Prints the full stack trace through ADebug, then logs a severe record under
     * GENERAL.exception.ERR with the exception text as its argument; frame 1 is the code that
     * called this method.
     */
    public void exception(Exception ex) {
        String exString = ex.toString();
        StackTraceElement ste = new Throwable().getStackTrace()[1];
        ADebug.printStackTrace(ex);
        log(Level.SEVERE, "GENERAL.exception.ERR", new String[]{exString}, ste);
    }

    private void log(Level level, String messageString, String[] args, StackTraceElement ste) {
        try {
            // Argument substitution is left to the bundle's formatString; if it fails, the key is
            // reported on standard error and no record is kept.
            String message = m_bundle.formatString(messageString, args);
            LogRecord record = createLogRecord(message, level, ste);
            m_messages.add(record);
            writeToLogfile(record);
        }catch(Exception ex) {
            System.err.println("LogManager.log(): " + ex + " when logging key: " + messageString);
            ADebug.printStackTrace(ex);
        }
    }

    private void writeToLogfile(LogRecord record) {
        try {
            String  msg = "[" + m_debugId + "] " + record.getMessage();
            Level level = record.getLevel();
            // Compares levels by identity with the standard constants. INFO and WARNING map
            // directly; every other level, including SEVERE and FINEST from debug, goes to severe
            // with "Class.method" appended.
            if(level == Level.INFO) {                
                m_logger.info(msg);
            }else if(level == Level.WARNING) {
                m_logger.warning(msg);
            }else {
            	String location = record.getSourceClassName() + "." + record.getSourceMethodName();
            	m_logger.severe(msg + " location = " + location);
            }

        }catch(Exception ex) {
            ADebug.printStackTrace(ex);
        }
    }

    private LogRecord createLogRecord(String message, Level level, StackTraceElement ste) {
        LogRecord lrec = null;

        try {
            Date date = new Date();
            lrec = new LogRecord(level, message);
            lrec.setMillis(date.getTime());       
            lrec.setSourceClassName(ste.getClassName()); 
            lrec.setSourceMethodName(ste.getMethodName());
            // The thread id is narrowed to int because LogRecord.setThreadID takes an int.
            lrec.setThreadID((int) Thread.currentThread().getId());  
        }catch(Exception ex) {
            ADebug.printStackTrace(ex);
        }
        return lrec;
    }

    
    public void log(Level level, String messageString) {
    	try {
	    	// Frame 1 is the caller of this public method; passing that frame on keeps the record
	    	// pointing at the caller rather than at this class.
	    	StackTraceElement ste = new Throwable().getStackTrace()[1];
            log(level, messageString,  ste);
    	}catch(Exception ex) {
            System.err.println("LogManager.log(): " + ex + " when logging: " + messageString);
            ADebug.printStackTrace(ex);
    	}
   }

    public void log(Level level, String messageString, String... args) {
    	try {
	    	StackTraceElement ste = new Throwable().getStackTrace()[1];
            log(level, messageString,  args, ste);
    	}catch(Exception ex) {
            System.err.println("LogManager.log(): " + ex + " when logging: " + messageString);
            ADebug.printStackTrace(ex);
    	}
    }
    

}

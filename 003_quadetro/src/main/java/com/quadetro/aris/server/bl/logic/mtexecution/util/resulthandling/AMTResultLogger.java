package com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling;

import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.security.AccessController;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import sun.security.action.GetPropertyAction;

/**
 * This class provides validation messages and other notifications.
 *
 */
public class AMTResultLogger {

    /**
     * Log type codes; the logging methods here use java.util.logging levels instead.
     */
    public static int TYPE_LOG_INFO = 0;
    public  static int TYPE_LOG_WARNING = 1;
    public  static int TYPE_LOG_ERROR = 2;
    public  static int TYPE_LOG_MERGE=3;//Merge Log messages from script
    private boolean m_bShowDetailMessages;

    /**
     * Base name of both files, which become "MTExecution_stdout.log" and "MTExecution_stderr.log"
     * in the server log directory.
     */
    public static String NAME_LOG_FILE_DEFAULT = "MTExecution";
    public static String NAME_LOG_FILE_DEFAULT_INFO_WARN_SUFFIX = "_stdout";
    public static String NAME_LOG_FILE_DEFAULT_EXCEPTION_SUFFIX = "_stderr";

    private LinkedList<String> m_LogInfo = new LinkedList<String>();;
    private LinkedList<String> m_LogWarning = new LinkedList<String>();;
    private LinkedList<String> m_LogError = new LinkedList<String>();;

    /**
     * Static, so every instance writes to the same two files. The message lists above belong to
     * each instance.
     */
    private static Logger m_Logger = null;
    private static Logger m_LoggerExc = null;
    private static String m_sLogFileName = null;
    private static String m_sLogFileNameExc = null;
    private static FileHandler m_logFileHandler = null;
    private static FileHandler m_logFileHandlerExc = null;

    private Locale m_GuiLocale;
    private IResourceBundle m_ResBundle;
    private AMTDataMining m_DataMining;
    private AMTDbAccess m_DbAccess;

    /**
     * Constructor for AMTResultLogger
     * 
     * @param resourceBundle - a reference to the {@link IResourceBundle}.
     */
    public AMTResultLogger(IResourceBundle resourceBundle, boolean bShowDetailMessages) {
    	// Without database access, no data mining object is created here; getDataMining creates it
    	// on first use.
    	this.initialize(null, NAME_LOG_FILE_DEFAULT, true, resourceBundle, bShowDetailMessages);
    }
    public AMTResultLogger(AMTDbAccess dbAccess, IResourceBundle resourceBundle, boolean bShowDetailMessages) {
    	this.initialize(dbAccess, NAME_LOG_FILE_DEFAULT, true, resourceBundle, bShowDetailMessages);
    }
    
    /**
     * Add validation messages of the XML-Abfrage
     * @param errors
     */
    public void addXMLErrorMessages(ArrayList<String> errors, boolean exportMessages) {
    	// Every error gets the same localized export or import prefix; an empty list logs nothing.
    	String msgExc = "";
    	
    	if (exportMessages){
    		msgExc = m_ResBundle.getString("UTIL_XMLMODELEXPORT.INF");
    	}
    	else {
    		msgExc = m_ResBundle.getString("UTIL_XMLMODELIMPORT.INF");
    	}
        for (String error : errors) {
            logError(msgExc + " : " + error);
        }
    }

    /**
     * Returns the current $Locale of the GUI.
     *
     * @return The current locale of the GUI.
     */
    public Locale getGuiLocale() {
        return this.m_GuiLocale;
    }

   /**
    * Sets up this instance and the two shared static file loggers. The loggers live for the whole
    * class, so only the first instance creates them; later instances only check the file size. Any
    * exception is written to a separate logger, which can leave the static loggers null;
    * getLogger() and getLoggerExc() then call this again.
    */
   private void initialize(AMTDbAccess dbAccess, String sLogFileName, boolean bAppend, IResourceBundle resourceBundle, boolean bShowDetailMessages) {
       try {
       	
       	Level logLevel = bAppend? Level.ALL : Level.INFO;
           this.m_GuiLocale = resourceBundle.getLocale();
           this.m_ResBundle = resourceBundle;
           m_bShowDetailMessages = bShowDetailMessages;
           m_DbAccess = dbAccess;
           
           if(m_Logger == null) {
           	m_sLogFileName = sLogFileName + NAME_LOG_FILE_DEFAULT_INFO_WARN_SUFFIX + this.getLogFileExtension();
           	m_Logger = Logger.getLogger (m_sLogFileName);
           	m_Logger.setUseParentHandlers(false);
           	m_Logger.setLevel(logLevel);
           	m_logFileHandler = getLogFileHandler(m_Logger, m_logFileHandler, m_sLogFileName, bAppend);
           }
           else { //check max. log file size
           	File logFile = new File(this.getFullFileAndPathName(m_sLogFileName));
           	// Rotates once the file is over 10 MB, measured as bytes / 1024 / 1024 in floating
           	// point. For example, 15728640 bytes gives 15.0 and rotates, while 10485760 bytes
           	// gives exactly 10.0 and does not.
           	if(logFile.exists() && (logFile.length() / 1024.0/1024.0) > 10) { //if log file > 10mb
           		m_logFileHandler.close();
           		m_logFileHandler.flush();
           		// The old handler must come off the logger before the file is deleted. Otherwise
           		// records would still go to a closed handler next to the new one.
           		m_Logger.removeHandler(m_logFileHandler);
           		// Nulling the field makes getLogFileHandler open a new FileHandler instead of
           		// reattaching the closed one.
           		m_logFileHandler = null;
           		logFile.delete();

           		m_sLogFileName = sLogFileName + NAME_LOG_FILE_DEFAULT_INFO_WARN_SUFFIX + this.getLogFileExtension();
           		// Logger.getLogger returns the same cached logger for an unchanged name, so this
           		// reconfigures the existing logger rather than creating a second one.
           		m_Logger = Logger.getLogger (m_sLogFileName);
           		m_Logger.setUseParentHandlers(false);
           		m_Logger.setLevel(logLevel);
           		m_logFileHandler = getLogFileHandler(m_Logger, m_logFileHandler, m_sLogFileName, bAppend);
           	}
           }
           if(m_LoggerExc == null) {
           	m_sLogFileNameExc = sLogFileName + NAME_LOG_FILE_DEFAULT_EXCEPTION_SUFFIX + this.getLogFileExtension();
           	m_LoggerExc = Logger.getLogger (m_sLogFileNameExc);
           	m_LoggerExc.setUseParentHandlers(false);
           	m_LoggerExc.setLevel(logLevel);
           	m_logFileHandlerExc = getLogFileHandler(m_LoggerExc, m_logFileHandlerExc, m_sLogFileNameExc, bAppend);
           }
           else { //check max. log file size
           	File logFile = new File(this.getFullFileAndPathName(m_sLogFileNameExc));
           	// Same 10 MB rotation as for the info/warning file, applied to the exception file.
           	if(logFile.exists() && (logFile.length() / 1024.0/1024.0) > 10) { //if log file > 10mb
           		m_logFileHandlerExc.close();
           		m_logFileHandlerExc.flush();
           		m_LoggerExc.removeHandler(m_logFileHandlerExc);
           		m_logFileHandlerExc = null;
           		logFile.delete();

           		m_sLogFileNameExc = sLogFileName + NAME_LOG_FILE_DEFAULT_EXCEPTION_SUFFIX + this.getLogFileExtension();
           		m_LoggerExc = Logger.getLogger (m_sLogFileNameExc);
           		m_LoggerExc.setUseParentHandlers(false);
           		m_LoggerExc.setLevel(logLevel);
           		m_logFileHandlerExc = getLogFileHandler(m_LoggerExc, m_logFileHandlerExc, m_sLogFileNameExc, bAppend);
           	}
           }
           
           if(m_DbAccess != null){
               m_DataMining = initDataMining(AMTDataMiningDetailLevel.DETAIL_LEVEL_USER);
           }
       } catch (Exception e) {
           Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_CANNOT_BE.ERR"), e);
       }
   }
   
   /**
    * Reuses the given handler if there is one, otherwise opens a new one on the file in the server
    * log directory. Either way it sets the plain formatter and attaches the handler to the logger.
    * Returns null when opening fails, after writing the failure to a separate logger.
    */
   private FileHandler getLogFileHandler(Logger log, FileHandler logFileHandlerInput, String sLogFileName, boolean bAppend){
   	try {
   		FileHandler logFileHandler = logFileHandlerInput;
   		if(logFileHandler == null) {
   			logFileHandler = new FileHandler (this.getFullFileAndPathName(sLogFileName), bAppend);
   		}
           // The formatter writes only the message, because handleLogString has already added the
           // timestamp and level.
           logFileHandler.setFormatter(new AMTResultLoggerLogFormater());
           log.addHandler(logFileHandler);
           return logFileHandler;
   	} catch (Exception e) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_CANNOT_BE.ERR"), e);
   	}
   	return null;
   }

    /**
     * 
     * @param GuiLocale - a reference to the GuiLocale
     */
    public void setGuiLocale(Locale GuiLocale) {
        this.m_GuiLocale = GuiLocale;
    }
    
    /**
     * Calls initialize again when the shared logger is still null, e.g. after a failed first
     * setup.
     */
    private Logger getLogger() {
    	if(m_Logger == null)
    		this.initialize(m_DbAccess, NAME_LOG_FILE_DEFAULT, true, this.m_ResBundle, m_bShowDetailMessages);
    	return m_Logger;
    }
    private Logger getLoggerExc() {
    	if(m_LoggerExc == null)
    		this.initialize(m_DbAccess, NAME_LOG_FILE_DEFAULT, true, this.m_ResBundle, m_bShowDetailMessages);
    	return m_LoggerExc;
    }
    
    /**
     * Creates an info log message.
     * 
     * @param msg the custom log message which should be logged.
     */
    public void logInfo(String msg) {
    	logInfo(msg, false);
    }
    /**
     * Creates an info log message.
     * 
     * @param msg the log message which should be logged.
     * @param isDetail Is this a detailed log message?
     */
    public void logInfo(String msg, boolean isDetail) {
        // Detail messages are dropped completely when details are off: they are neither written
        // nor added to the info list.
        if (!isDetail || m_bShowDetailMessages ) {
            this.getLogger().log(Level.INFO, this.getLogString(Level.INFO, msg));
        }
    }

    /**
     * Creates an warning log message.
     * 
     * @param msg the custom log message which should be logged.
     */
    public void logWarning(String msg) {
        this.getLogger().log(Level.WARNING, this.getLogString(Level.WARNING, msg));
    }
    
    /**
     * Creates log messages from script file.
     * 
     * @param msg the custom log message which should be shown.
     */
    public void logMerge(String msg) {
        this.getLogger().log(Level.OFF, this.getLogString(Level.OFF, msg));
    }

    
    /**
     *     *
     * @param sResourceBundleKey the key as string of the resource bundle for the message which should be shown to the user
     */
    public void logErrorConstant(String sResourceBundleKey) {
        // The resolved text goes both to this run's file and list and to the shared server
        // exception logger.
        this.getLogger().log(Level.SEVERE, this.getLogString(Level.SEVERE, this.m_ResBundle.getString(sResourceBundleKey)));
        Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, this.m_ResBundle.getString(sResourceBundleKey));
    }
    
    /**
     *     *
     * @param sResourceBundleKey the key as string of the resource bundle for the message which should be shown to the user
     * @param sParam is the parameter for the string of the resource bundle
     * @param e is a reference to the exception
     */
    public void logErrorConstantWithParam(String sResourceBundleKey, String sParam, Exception e) {
    	this.getLogger().log(Level.SEVERE, this.getLogString(Level.SEVERE, this.m_ResBundle.formatString(sResourceBundleKey, new String[]{sParam})));
    	Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, this.m_ResBundle.formatString(sResourceBundleKey, new String[]{sParam}), e);
    }
    /**
     * the key as string of the resource bundle for the message which should be shown to the user
     * @param sResourceBundleKey the key as string of the resource bundle for the message which should be shown to the user
     * @param sParam1 is the first parameter for the string of the resource bundle
     * @param sParam2 is the second parameter for the string of the resource bundle
     */
    public void logErrorConstantWithParams(String sResourceBundleKey, String sParam1, String sParam2) {
        // Unlike the single-parameter variant, this writes only to this run's file and list, not
        // to the shared exception logger.
        this.getLogger().log(Level.SEVERE, this.getLogString(Level.SEVERE, this.m_ResBundle.formatString(sResourceBundleKey, new String[]{sParam1, sParam2})));
    }

    /**
     * Creates an error log message.
     * 
     * @param msg the custom log message which should be logged.
     */
    public void logError(String msg) {
        this.getLogger().log(Level.SEVERE, this.getLogString(Level.SEVERE, msg));
    }
    /**
     * Creates an error log message.
     * 
     * @param msg the custom log message which should be logged.
     * @param javaStackTrace the java stack to log in the error
     */
    public void logError(String msg, String javaStackTrace) {
        // The stack trace text is appended directly after the message, with no separator, and it
        // is not stored in the error list.
        this.getLogger().log(Level.SEVERE, this.getLogString(Level.SEVERE, msg) + javaStackTrace);
        Logger.getLogger("com.quadetro.aris.server.Exceptions").
        	log(Level.SEVERE, AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_TRANSFORMATION_ERROR.ERR"), new AMTException(javaStackTrace));
    }
    /**
     * Creates an error log message.
     * 
     * @param msg the custom log message which should be logged.
     * @param t the java stack of the Exception
     */
    public void logError(String msg, Throwable t) {
        // Written at Level.ALL to the exception file. It gets through only because the logger
        // level is ALL when created with append. getLogString still adds msg to the error list.
        this.getLoggerExc().log(Level.ALL, this.getLogString(Level.SEVERE, msg) + this.getLogStackTrace(t));
        Logger.getLogger("com.quadetro.aris.server.Exceptions").
        	log(Level.SEVERE, AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_TRANSFORMATION_ERROR.ERR") + " " + msg, t);
    }
    /**
     * Creates an error log message.
     * 
     * @param msg the custom log message which should be logged.
     * @param javaStackTrace the java stack to log in the error
     * @param t the java stack of the Exception
     */
    public void logError(String msg, String javaStackTrace, Throwable t) {
        this.getLoggerExc().log(Level.ALL, this.getLogString(Level.SEVERE, msg) + javaStackTrace + this.getLogStackTrace(t));
        Logger.getLogger("com.quadetro.aris.server.Exceptions").
        	log(Level.SEVERE, AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_TRANSFORMATION_ERROR.ERR") + " " + javaStackTrace, t);
    }
    /**
     * @param t the java stack of the Exception
     * @param customMessage indicates a custom message
     */
    public void logException(String customMessage, Throwable t) {
        // Uses handleLogString with false, so exceptions reach the file but are never added to the
        // error list returned by getLog().
        this.getLoggerExc().log(Level.ALL, this.handleLogString(Level.SEVERE, customMessage,false) + this.getLogStackTrace(t));
        Logger.getLogger("com.quadetro.aris.server.Exceptions").
        	log(Level.SEVERE, AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_TRANSFORMATION_ERROR.ERR"), t);
    }
    /**
     * @param t the java stack of the Exception
     */
    public void logException(Throwable t) {
        // Uses the throwable's message as the log text, which may be null.
        this.getLoggerExc().log(Level.ALL, this.handleLogString(Level.SEVERE, t.getMessage(),false) + this.getLogStackTrace(t));
        Logger.getLogger("com.quadetro.aris.server.Exceptions").
        	log(Level.SEVERE, AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_TRANSFORMATION_ERROR.ERR"), t);
    }

    /**
     * @param msg indicates a custom message
     */
    public void logException(String msg) {
        // Goes to the info/warning file at Level.ALL and, like the other logException variants, is
        // not added to the error list.
        this.getLogger().log(Level.ALL, this.handleLogString(Level.SEVERE, msg,false));
        Logger.getLogger("com.quadetro.aris.server.Exceptions").
        	log(Level.SEVERE, AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_TRANSFORMATION_ERROR.ERR"), new AMTException(msg));
    }

    /**
     * Returns the log messages in an array of strings: first the infos, then the warnings, then the errors.
     *
     * @return Returns the log message in a array of strings.
     */
    public String[] getLog() {
        // Builds one array from the three lists in a fixed order: infos, then warnings, then
        // errors. With 2 infos, 1 warning and 3 errors, warnings start at 2, errors start at 3,
        // and the array length is 6. The original order of logging across levels is lost.
        int iLogInfoSize = m_LogInfo.size();
        int iLogWarningStart = iLogInfoSize;//no need to -1
        int iLogErrorStart = iLogInfoSize + m_LogWarning.size();
        
        int iLogListsLength = iLogInfoSize + m_LogWarning.size() + m_LogError.size();

        //init always all three lists, because is not clear if there are messages.
        String[] logListsTotal = new String[iLogListsLength];
        int iLogInfoStart = 0;        
        //fill all three lists to the log list
        
        //Info
        for(int i = 0; i < m_LogInfo.size(); i++) {
            logListsTotal[iLogInfoStart + i] = m_LogInfo.get(i);
        }
        //Warning
        for(int i = 0; i < m_LogWarning.size(); i++) {
            logListsTotal[iLogWarningStart + i] = m_LogWarning.get(i);
        }        
        //Error
        //FIXME Not in actual order, because whe have 3 different arrays
        for(int i = 0; i < m_LogError.size(); i++) {
            logListsTotal[iLogErrorStart + i] = m_LogError.get(i);
        }        

        return logListsTotal;
    }
    
    /**
     * @return Returns all info logs as an array.
     */
    public String[] getAllInfoLogs() {
        if( m_bShowDetailMessages ) {}
        String[] arrResult = new String[m_LogInfo.size()];
        return m_LogInfo.toArray(arrResult);
    }
    
    /**
     * @return Returns all warning logs as an array.
     */
    public String[] getAllWarningLogs() {
        String[] arrResult = new String[m_LogWarning.size()];
        return m_LogWarning.toArray(arrResult);
    }

    /**
     * @return Returns all error logs as an array.
     */
    public String[] getAllErrorLogs() {
        String[] arrResult = new String[m_LogError.size()];
        return m_LogError.toArray(arrResult);
    }
    
    /**
     * The specific attributes of the graphnode are transformed into a string representation
     * 
     * @param graphNode  is a reference to {@link IGraphNode}
     * @return Returns a log with the informations of the graph node
     */
    public String getGraphNodeInfo(IGraphNode graphNode){
        return getGraphNodeInfo(graphNode, true);
    }
    
    /**
     * The specific attributes of the graphnode are transformed into a string representation
     * 
     * @param graphNode  is a reference to {@link IGraphNode}
     * @param asNewLine wites the informations of the graph node in a new line
     * @return Returns a log with the informations of the graph node
     */
    public String getGraphNodeInfo(IGraphNode graphNode, boolean asNewLine){
    	// A null node yields a localized message instead of an exception.
    	if( graphNode == null) {
    		String msg = AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_GRAPHNODE_IS_NULL.ERR");
    		return msg;
    	}
    	StringBuilder sb = new StringBuilder();
    	// Every field is preceded by a separator, so the result starts with a line break or ", ".
    	sb.append(getSeparator(asNewLine));
        sb.append(AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_GRAPHNODE.INF"));
        sb.append(getSeparator(asNewLine));
        // Only "\r\n" pairs are removed; a lone "\n" or "\r" stays in the name.
        sb.append(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_NAME.INF"), getNameFromNodeAttrMap(graphNode).replaceAll("\r\n", "")));
        sb.append(getSeparator(asNewLine));
        sb.append(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_NODE_NAME.INF"), graphNode.getName().replaceAll("\r\n", "")));
        sb.append(getSeparator(asNewLine));
        sb.append(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_EXISTS_ONLY_AT_DEFINITION_LEVEL.INF"), String.valueOf(graphNode.existsOnlyAtDefinitionLevel())));
        sb.append(getSeparator(asNewLine));
        sb.append(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_ITEMTYPENUM.INF"), String.valueOf(graphNode.getItemApiName())));
        sb.append(getSeparator(asNewLine));
        sb.append(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_NODETYPE.INF"), String.valueOf(graphNode.getNodeType())));
        sb.append(getSeparator(asNewLine));
        sb.append(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_SYMBOLTYPENUM.INF"), String.valueOf(graphNode.getSymbolApiName())));
        sb.append(getSeparator(asNewLine));
        sb.append(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_IDENTIFICATOR.INF"), String.valueOf(graphNode.getIdentificator().getValue())));
        sb.append(getSeparator(asNewLine));
        sb.append(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_NUMBER_OF_PREDECESSORNODES.INF"), String.valueOf(graphNode.getAllPredecessorNodes().size())));
        sb.append(getSeparator(asNewLine));
        sb.append(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_NUMBER_OF_SUCCESSORNODES.INF"), String.valueOf(graphNode.getAllSuccessorNodes().size())));
        sb.append(getSeparator(asNewLine));
        sb.append(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(m_GuiLocale).getString("UTIL_NUMBER_OF_ASSIGNEDGRAPHS.INF"), String.valueOf(graphNode.getAllAssignedGraphs().size())));

        return sb.toString();
    }
    
    /**
     * Returns "" when the node has no AT_NAME attribute, so the name field can still be formatted.
     */
    private String getNameFromNodeAttrMap(IGraphNode graphNode){
        String sName = "";
        if(graphNode != null && graphNode.getAttribute("AT_NAME") != null){
            Object attrName = graphNode.getAttribute("AT_NAME");
            sName = attrName.toString();
        }
        return sName;
    }
    
    /**
     * Returns the extension which should be used for the log files.
     * 
     * @return the extension which should be used for the log files.
     */
    private String getLogFileExtension() {
    	return ".log";
    }
    
    /**
     * Returns the fully path + file-name.
     * 
     * @param sLogFileName - the log file name.
     * @return the fully path + file-name.
     */
    private String getFullFileAndPathName(String sLogFileName) {
    	return getFullPath() + sLogFileName;
    }
    
    /**
     * Returns the log dir.
     * 
     * @return the log dir.
     */
    private String getFullPath() {
    	return AServerPath.getLogDir() + File.separator ;
    }
    
    /**
     * 
     * @return Returns the current time and date as a string.
     */
    private String getDateTime() {
        // A new format instance is created on each call because SimpleDateFormat is not
        // thread-safe. It uses the JVM default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss,SSS");
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Returns the log line, which is the current date, the name of the error-level and the message.
     * 
     * @param level - the error-level.
     * @param msg - the custom message.
     * @return The log line.
     */
    private String getLogString(Level level, String msg) {
    	return this.handleLogString(level, msg, true);
    }
    
    /**
     * Returns the log line, which is the current date, the name of the error-level and the message.
     * 
     * @param level - the error-level.
     * @param msg - the custom message.
     * @param bManageLogList - indicates that the log-lists should be managed
     * @return The log line.
     */
    private String handleLogString(Level level, String msg, boolean bManageLogList) {
    	if(bManageLogList){
            // Level is compared by identity against the JUL constants, so only those exact
            // instances are sorted into the lists.
            if (level == Level.WARNING) {
                m_LogWarning.add(msg);
            } else if(level == Level.SEVERE){
                m_LogError.add(msg);
                
            }else if(level == Level.INFO){
                m_LogInfo.add(msg);
            }
    	}
    	// SEVERE is written as "ERROR", and other levels use their JUL name, e.g.
    	// "<timestamp>\tWARNING:disk low". Levels other than WARNING, SEVERE and INFO, such as
    	// OFF, are formatted but go into no list.
    	return this.getDateTime() + "\t" + (level == Level.SEVERE ? "ERROR" : level.getName()) + ":" + msg;
    }
    
    /**
     * Returns the java stack trace.
     * 
     * @param t - describes an exception that occurred when executing the routine.
     * @return the java stack trace.
     */
    private String getLogStackTrace(Throwable t) {
    	// Layout: line break, tab and message, line break, then one tab-indented frame per line,
    	// each ending with a line break.
    	StringBuilder result = new StringBuilder();
        
    	result.append(AMTResultLoggerLogFormater.LINE_SEPARATOR);
     	result.append("\t").append(t.getMessage());
     	result.append(AMTResultLoggerLogFormater.LINE_SEPARATOR);
     	
     	for(int i = 0; i < t.getStackTrace().length; i++) {
    		result.append("\t").append(t.getStackTrace()[i].toString());
    		result.append(AMTResultLoggerLogFormater.LINE_SEPARATOR);
     	}
     	
    	return result.toString();
    }
    
    /**
     * Returns the separator.
     * 
     *  
     * 
     * @param newLine - indicates newline
     * @return the separator.
     */
    private String getSeparator(boolean newLine) {
    	// Used by getGraphNodeInfo: a line break puts each field on its own line, otherwise fields
    	// are joined by ", ".
    	String separator = ", ";
    	if(newLine) {
    		separator = AMTResultLoggerLogFormater.LINE_SEPARATOR;
    	}
     	return separator;
    }
    
    /**
     * Clear the value of the log-lists.
     * 
     *  
     */
    public void clearLogs(){
        // Empties only this instance's lists; the shared log files are left unchanged.
        if(m_LogInfo != null){
            m_LogInfo.clear();
        }
        if(m_LogWarning != null){
            m_LogWarning.clear();
        }
        if(m_LogError != null){
            m_LogError.clear();
        }
    }
    
    /**
     * the count of the 'non-null' elements of the array.
     * @param customLogList is the string of the Log array
     * @return the 'non-null' elements of the array.
     */
    private int getLogsLength(String[] customLogList){
    	int result = 0;
    	for(String log : customLogList){
    		if(log != null){
    			result++;
    		}
    	}
    	
    	return result;
    }
    
    /**
     * If we have a key to identify the logs of the script
     * we have to look for the # character as a separator
     * the input of the method is the hashmap where we saved the output parameters and the key of the hashmap
     * @param oHashMapScriptOutput
     * @param scriptOutput
     */
    public void logFromScript(HashMap<String, String> oHashMapScriptOutput, String scriptOutput){
    	// A missing key or an empty value logs nothing. Otherwise each "#"-separated part becomes
    	// one warning. For example, "a##b" gives "a", "", "b", and trailing empty parts are
    	// dropped by split.
    	String scriptOutputLogs = oHashMapScriptOutput.get(scriptOutput);
    	if(scriptOutputLogs != null && scriptOutputLogs.length() > 0){
    		String[] arrScriptOutpuLogs = scriptOutputLogs.split("#");
    		for(String logFromScript : arrScriptOutpuLogs){
    			this.logWarning(logFromScript);
    		}
    	}
    }
    
    /**
     * Returns the data mining class for analysing the graph.
     * 
     * @return the data mining class for analysing the graph.
     */
    public AMTDataMining getDataMining(){
        // Created on first use with the empty detail level. When the instance was built with
        // database access, initialize has already created it at user detail level.
        if(this.m_DataMining == null){
            this.m_DataMining = initDataMining(AMTDataMiningDetailLevel.DETAIL_LEVEL_EMPTY);
        }
        return this.m_DataMining;
    }
    
    /**
     * Inits the data mining class for analysing the graph.
     * 
     * @return the data mining class for analysing the graph.
     */
    private AMTDataMining initDataMining(AMTDataMiningDetailLevel eDetailLevel){
        AMTDataMining dataMining =  null;
        try {
        	// Without database access both locale IDs fall back to 1033.
        	int iLocaleID = (m_DbAccess !=null?m_DbAccess.getLanguage().getLocaleID():1033); //try the locale ID from database connection
        	int iFallbackLocaleID = (m_DbAccess !=null?m_DbAccess.getFallbackLanguage().getLocaleID():1033); //try the locale ID from database connection
        	AMTResultHelper resultHelper = new AMTResultHelper(this.m_ResBundle, iLocaleID, iFallbackLocaleID);
            dataMining = new AMTDataMining(eDetailLevel, this.m_ResBundle, m_bShowDetailMessages, resultHelper);
        } catch (AAOMException e) {
        	// On failure the exception is logged and null is returned, so getDataMining tries
        	// again on its next call.
        	this.logException(e);
        }
        
        return dataMining;
    }

    private static class AMTResultLoggerLogFormater extends Formatter {
    	/**
    	 * Read once through a privileged action, so lookups of line.separator work under a
    	 * security manager.
    	 */
    	public static String LINE_SEPARATOR = AccessController.doPrivileged(
                new GetPropertyAction("line.separator"));

    	/**
    	 * Formats the record as its message followed by a line separator.
    	 */
        @Override
    	public String format(LogRecord record){
        	// No timestamp or level is added here; callers pass fully built lines, so adding them
        	// would print them twice.
        	StringBuffer res = new StringBuffer(record.getMessage().length() + LINE_SEPARATOR.length());
        	res.append(record.getMessage());
        	res.append(LINE_SEPARATOR);
    		return res.toString();
    	}
    }
}

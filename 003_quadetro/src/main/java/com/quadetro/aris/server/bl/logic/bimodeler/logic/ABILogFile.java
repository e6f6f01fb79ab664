/*
 * Writes a UTF-8 text log for one BI operation to a timestamped file in the server log directory,
 * and records whether any warning or error was reported. The constructor builds a private
 * java.util.logging Logger with one FileHandler whose formatter writes each message verbatim
 * followed by a line separator. Every public logging method ends in addMessage, most after
 * fetching localized text for the GUI locale through getResourceString. Callers add messages in
 * the order they should appear, then call removeHandler, which detaches the handlers, closes the
 * file, removes its lock file and by default deletes the log itself.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection;
import com.quadetro.aris.cltech.common.core.solar.HandshakeResult;
import com.quadetro.aris.cltech.common.core.solar.HandshakeValue;
import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.cscommon.bimodeler.ABIDownloadQueryFilesOption;
import com.quadetro.aris.cscommon.bimodeler.ABIOption;
import com.quadetro.aris.cscommon.bimodeler.ABISyncOptions;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIBundle;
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

/**
 * Messages and the two flags accumulate for the lifetime of an instance; nothing resets the flags.
 */
final public class ABILogFile implements IClassIDConstants 
{
    /**
     * Set by addMessage when a message of the matching type arrives and never cleared afterwards.
     */
    private boolean m_bHasWarnings = false;
    private boolean m_bHasErrors = false;
    /**
     * Kept in a field so it can still be closed after removeHandler has detached it from the
     * logger; null if the FileHandler constructor threw.
     */
    private FileHandler m_logFileHandler;
    
    /**
     * Severity codes for addMessage; they only select which flag is set, and every message is
     * written at the same logger level.
     */
    public static final int INFO = 0;
    public static final int WARNING = 1;
    public static final int ERROR = 2;
    private java.util.logging.Logger m_logger = null;
    private String m_sLogFileName = null;

    /**
     * Passed to the resource bundle on every lookup, so all logged text is produced in the GUI
     * language.
     */
    private Locale m_GUILocale;

    /**
     * Constructor of the class. Create LogFile entry for the logging
     * of the communication handshake.
     *
     * @param locale GUI locale (for translated logging messages)
     */
    public ABILogFile(Locale locale) {
        try {
            // Read once, so the file name reflects the moment of construction.
            long timeNow = java.lang.System.currentTimeMillis();
            m_GUILocale = locale;
            // An anonymous Logger gives each instance its own Logger, so handlers added here are
            // not shared with other instances.
            m_logger =
                java.util.logging.Logger.getAnonymousLogger();
            // Without this, each record would also reach the parent handlers, such as a console
            // handler configured on the root logger.
            m_logger.setUseParentHandlers(false);
            // Level ALL makes the logger itself pass every record on to its handlers, regardless
            // of the configured default level.
            m_logger.setLevel(java.util.logging.Level.ALL);
            // Must be set before the next line, since getFullFileAndPathName reads it; the result
            // has the form BI_DDMMYYYY_HHMMSS.log.
            m_sLogFileName = "BI" + getTimeAsString(timeNow) + ".log";
            // The FileHandler opens the file and creates a companion lock file with the same name
            // plus a .lck suffix, which closeFileHandlerAndDeleteLockFile later removes.
            m_logFileHandler = new FileHandler(getFullFileAndPathName());

            ABILogFormatter formatter = new ABILogFormatter();
            // The encoding is set before the handler is attached to the logger, so the first
            // record is already written as UTF-8.
            m_logFileHandler.setEncoding("UTF-8");
            m_logFileHandler.setFormatter(formatter);
            m_logger.addHandler(m_logFileHandler);


        } catch (Exception e) {
            // Failures are reported to a separate named logger and not rethrown, so construction
            // does not throw and later calls may find no file handler attached.
            java.util.logging.Logger.getLogger("com.quadetro.aris.server.CannotBe").log(java.util.logging.Level.SEVERE,
                                                                                         "Cannot be", e);
        }
    }

    /**
     * Return the string representation of the given time as date and time of day.
     * It is added to the filename in order to get a unique name.
     *
     * @param timeNow time in milliseconds
     * @return the string representation of the time value
     */
    private String getTimeAsString(long timeNow) {
        // Day, month, hour, minute and second are zero-padded to two digits, so part widths are
        // fixed. For example, hour 9 and minute 7 give "0907", and hour 19 and minute 7 give "1907".
        StringBuffer result = new StringBuffer();
        // The calendar uses the default time zone of the JVM, so the name shows local time.
        GregorianCalendar dateCal = new GregorianCalendar();
        dateCal.setTimeInMillis(timeNow);
        // The two underscores separate the BI prefix, the date part and the time part.
        result.append('_');
        // day, month and year without separators
        result.append(String.format(Locale.US, "%02d", dateCal.get(Calendar.DATE)));
        // Calendar.MONTH counts from 0, so the +1 turns January's 0 into 01 and December's 11 into
        // 12.
        result.append(String.format(Locale.US, "%02d", dateCal.get(Calendar.MONTH) + 1));
        // The year is appended unpadded, so the date part is eight characters for four-digit
        // years.
        result.append(dateCal.get(Calendar.YEAR));
        result.append('_');
        // HOUR_OF_DAY runs from 0 to 23, so 14:05:09 becomes 140509; names differ only per second,
        // so two instances created within the same second compute the same name.
        result.append(String.format(Locale.US, "%02d", dateCal.get(Calendar.HOUR_OF_DAY)));
        result.append(String.format(Locale.US, "%02d", dateCal.get(Calendar.MINUTE)));
        result.append(String.format(Locale.US, "%02d", dateCal.get(Calendar.SECOND)));
        return result.toString();
    }

    /**
     * Adds a message to the log and remembers errors and warnings
     *
     * @param sMessage the message
     * @param iType flag for the severity of the message (ERROR or WARNING)
     */
    public void addMessage(String sMessage, int iType) {
        // The type only marks the flags; INFO or any other value marks none, and once set a flag
        // stays set.
        if (iType == ERROR) {
            m_bHasErrors = true;
        }
        if (iType == WARNING) {
            m_bHasWarnings = true;
        }
        // Every message is written at INFO level whatever its type, so the file itself does not
        // show severity.
        m_logger.info(sMessage);
    }

    /**
     * @return true if at least one warning or error was added, else false 
     */
    public boolean hasWarningsOrErrors() {
        return (m_bHasErrors || m_bHasWarnings);
    }

    /**
     * @return true if at least one Error was added, else false
     */
    public boolean hasErrors() {
        return m_bHasErrors;
    }

    /**
     * @return true if at least one Warning was added, else false
     */
    public boolean hasWarnings() {
        return m_bHasWarnings;
    }

	/**
	 * Returns the LogFilename
	 */
	public String getFilename() {
		// Only the file name without the log directory; it is assigned in the constructor before
		// the handler is opened.
		return m_sLogFileName;
	}
  
    /**
     * Adds a detailed log of the handshake with SolMan / SAP.
     *
     * @param result handshake results
     * @param parameters handshake values
     */
    public void logHandshake(HandshakeResult result,
                             HandshakeValue parameters) {
        // Every displayed value starts as the not-tested text and is replaced only when its result
        // code matches one of the handled values; any other code leaves that text in the log.
        String sCaption = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        String sSolManState = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        String sIcoState = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        String sCompVSolMan = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        String sCompLVSolMan = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        String sCompHPVSolMan = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        String sCompVICO = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        String sCompLVICO = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        String sCompHPVICO = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        String sAllFuncEx = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        String sAllFuncSameSAP =
            getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        String sCompSAPReq = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");

        // SOL-Man
        String sCustVSolMan = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        String sCustLVSolMan = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        String sCustHPVSolMan = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");

        // ICO
        String sCustVICO = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        String sCustLVICO = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        String sCustHPVICO = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
        String sCustSapRequest = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");

        // Result codes 0, 1, 2 and -1 each select their own caption text.
        if (result.m_lResult == 0) { // OK
            sCaption = getResourceString("ID_LOG_HANDSHAKE_RESULT_ONE.INF");
        } else if (result.m_lResult == 1) { // Warning
            sCaption = getResourceString("ID_LOG_HANDSHAKE_RESULT_TWO.INF");
        } else if (result.m_lResult == 2) { // Error
            sCaption =
                    getResourceString("ID_LOG_HANDSHAKE_RESULT_THREE.INF");
        } else if (result.m_lResult == -1) { // NULL
            sCaption = getResourceString("ID_LOG_HANDSHAKE_RESULT_FOUR.INF");
        }

        String sMatchingEnvironment;
        // Only -1 counts as no match; every other value, including 0, is logged as yes.
        if (result.m_lMatchingEnvironment == -1) { // NO
            sMatchingEnvironment =
                    getResourceString("ID_LOG_STARTPARAM_NO.DBI");
        } else {
            sMatchingEnvironment =
                    getResourceString("ID_LOG_STARTPARAM_YES.DBI");
        }

        // Availability codes use 0 for yes and 1 for no; other values keep the not-tested text.
        if (result.m_lSolManAvailableState == 0) { // YES
            sSolManState = getResourceString("ID_LOG_STARTPARAM_YES.DBI");
        } else if (result.m_lSolManAvailableState == 1) { // NO

            sSolManState = getResourceString("ID_LOG_STARTPARAM_NO.DBI");
        }
        if (result.m_lIcoAvailableState == 0) { // YES
            sIcoState = getResourceString("ID_LOG_STARTPARAM_YES.DBI");
        } else if (result.m_lIcoAvailableState == 1) { // NO

            sIcoState = getResourceString("ID_LOG_STARTPARAM_NO.DBI");
        }
        // Begin: Compare-Results
        if (result.m_lSolManVersionCompareState == 0) { // EQUAL
            // Compare codes 0, 1, 2 and -1 map to equal, lower, greater and not resolved, and the
            // same mapping repeats for every compare state below.
            sCompVSolMan = getResourceString("ID_LOG_HANDSHAKE_COMP_EQUAL.INF");
        } else if (result.m_lSolManVersionCompareState == 1) { // LOWER
            sCompVSolMan =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_LOWER.INF");
        } else if (result.m_lSolManVersionCompareState == 2) { // HIGHER
            sCompVSolMan =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_GREATER.INF");
        } else if (result.m_lSolManVersionCompareState == -1) { // NULL
            sCompVSolMan =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_NOT_RESOLVED.INF");
        }
        if (result.m_lSolManCompLevelCompareState == 0) { // EQUAL
            sCompLVSolMan =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_EQUAL.INF");
        } else if (result.m_lSolManCompLevelCompareState == 1) { // LOWER
            sCompLVSolMan =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_LOWER.INF");
        } else if (result.m_lSolManCompLevelCompareState == 2) { // HIGHER
            sCompLVSolMan =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_GREATER.INF");
        } else if (result.m_lSolManCompLevelCompareState == -1) { // NULL
            sCompLVSolMan =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_NOT_RESOLVED.INF");
        }
        if (result.m_lSolManHighPackageCompareState == 0) { // EQUAL
            sCompHPVSolMan =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_EQUAL.INF");
        } else if (result.m_lSolManHighPackageCompareState == 1) { // LOWER
            sCompHPVSolMan =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_LOWER.INF");
        } else if (result.m_lSolManHighPackageCompareState == 2) { // HIGHER
            sCompHPVSolMan =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_GREATER.INF");
        } else if (result.m_lSolManHighPackageCompareState == -1) { // NULL
            sCompHPVSolMan =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_NOT_RESOLVED.INF");
        }
        if (result.m_lIcoVersionCompareState == 0) { // EQUAL
            sCompVICO = getResourceString("ID_LOG_HANDSHAKE_COMP_EQUAL.INF");
        } else if (result.m_lIcoVersionCompareState == 1) { // LOWER
            sCompVICO = getResourceString("ID_LOG_HANDSHAKE_COMP_LOWER.INF");
        } else if (result.m_lIcoVersionCompareState == 2) { // HIGHER
            sCompVICO = getResourceString("ID_LOG_HANDSHAKE_COMP_GREATER.INF");
        } else if (result.m_lIcoVersionCompareState == -1) { // NULL
            sCompVICO =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_NOT_RESOLVED.INF");
        }
        if (result.m_lIcoCompLevelCompareState == 0) { // EQUAL
            sCompLVICO = getResourceString("ID_LOG_HANDSHAKE_COMP_EQUAL.INF");
        } else if (result.m_lIcoCompLevelCompareState == 1) { // LOWER
            sCompLVICO = getResourceString("ID_LOG_HANDSHAKE_COMP_LOWER.INF");
        } else if (result.m_lIcoCompLevelCompareState == 2) { // HIGHER
            sCompLVICO = getResourceString("ID_LOG_HANDSHAKE_COMP_GREATER.INF");
        } else if (result.m_lIcoCompLevelCompareState == -1) { // NULL
            sCompLVICO =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_NOT_RESOLVED.INF");
        }
        if (result.m_lIcoHighPackageCompareState == 0) { // EQUAL
            sCompHPVICO = getResourceString("ID_LOG_HANDSHAKE_COMP_EQUAL.INF");
        } else if (result.m_lIcoHighPackageCompareState == 1) { // LOWER
            sCompHPVICO = getResourceString("ID_LOG_HANDSHAKE_COMP_LOWER.INF");
        } else if (result.m_lIcoHighPackageCompareState == 2) { // HIGHER
            sCompHPVICO =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_GREATER.INF");
        } else if (result.m_lIcoHighPackageCompareState == -1) { // NULL
            sCompHPVICO =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_NOT_RESOLVED.INF");
        }
        // Begin: Function Modules
        if (result.m_lAllSapFunctionsExistState == 0) { // YES
            // As with availability, 0 means yes and 1 means no for both function-module checks.
            sAllFuncEx = getResourceString("ID_LOG_STARTPARAM_YES.DBI");
        } else if (result.m_lAllSapFunctionsExistState == 1) { // NO
            sAllFuncEx = getResourceString("ID_LOG_STARTPARAM_NO.DBI");
        }
        if (result.m_lAllSapFunctionWithSameSapTransportRequest == 0) { // YES
            sAllFuncSameSAP = getResourceString("ID_LOG_STARTPARAM_YES.DBI");
        } else if (result.m_lAllSapFunctionWithSameSapTransportRequest ==
                   1) { // NO
            sAllFuncSameSAP = getResourceString("ID_LOG_STARTPARAM_NO.DBI");
        }
        if (result.m_lSapRequestCompareState == 0) { // EQUAL
            sCompSAPReq = getResourceString("ID_LOG_HANDSHAKE_COMP_EQUAL.INF");
        } else if (result.m_lSapRequestCompareState == 1) { // LOWER
            sCompSAPReq = getResourceString("ID_LOG_HANDSHAKE_COMP_LOWER.INF");
        } else if (result.m_lSapRequestCompareState == 2) { // HIGHER
            sCompSAPReq =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_GREATER.INF");
        } else if (result.m_lSapRequestCompareState == -1) { // NULL
            sCompSAPReq =
                    getResourceString("ID_LOG_HANDSHAKE_COMP_NOT_RESOLVED.INF");
        }
        // Only the transport request of the last function module is logged; an empty array keeps
        // the not-tested text and a blank request becomes the not-resolved text, so modules with
        // requests A and B log B.
        if (parameters.m_sapFunctionModules.length > 0) {
            sCustSapRequest =
                    parameters.m_sapFunctionModules[parameters.m_sapFunctionModules.length -
                                                    1].m_sSapTransportRequest;
            if (sCustSapRequest.trim().length() == 0) {
                sCustSapRequest =
                        getResourceString("ID_LOG_HANDSHAKE_COMP_NOT_RESOLVED.INF");
            }
        }

        // End: Function Modules

        formatString("ID_LOG_HANDSHAKE_STATE.INF", sCaption);
        // The section order is fixed: state caption, environment and availability, SolMan
        // comparison, ICO comparison, function modules, then the customizing side and a closing
        // separator.
        addNewLine();
        // SAP-Side
        formatString("ID_LOG_HANDSHAKE_MATCHING_ENV.INF",
                     sMatchingEnvironment);
        formatString("ID_LOG_HANDSHAKE_SOLMAN_AVAILABLE.INF", sSolManState);
        formatString("ID_LOG_HANDSHAKE_ICO_AVAILABLE.INF", sIcoState);
        addNewLine();
        // SolMan
        addString("ID_LOG_HANDSHAKE_SOLMAN_COMPARE.INF");
        formatString("ID_LOG_HANDSHAKE_SOLMAN_RELEASE.INF", sCompVSolMan);
        formatString("ID_LOG_HANDSHAKE_SOLMAN_LEVEL.INF", sCompLVSolMan);
        formatString("ID_LOG_HANDSHAKE_SOLMAN_HIGH_PACK.INF", sCompHPVSolMan);
        addNewLine();
        // ICO
        addString("ID_LOG_HANDSHAKE_ICO_COMPARE.INF");
        // The ICO block reuses the SolMan release, level and high-package keys, so both blocks
        // print the same row captions.
        formatString("ID_LOG_HANDSHAKE_SOLMAN_RELEASE.INF", sCompVICO);
        formatString("ID_LOG_HANDSHAKE_SOLMAN_LEVEL.INF", sCompLVICO);
        formatString("ID_LOG_HANDSHAKE_SOLMAN_HIGH_PACK.INF", sCompHPVICO);
        addNewLine();
        // Function modules
        addString("ID_LOG_HANDSHAKE_FUNC_COMPARE.INF");
        formatString("ID_LOG_HANDSHAKE_FUNC_ALL_AVAILABLE.INF", sAllFuncEx);
        formatString("ID_LOG_HANDSHAKE_FUNC_ALL_SAME_SAP_REQ.INF",
                     sAllFuncSameSAP);
        formatString("ID_LOG_HANDSHAKE_SAP_TRANS_REQ_COMP.INF", sCompSAPReq);
        addNewLine();
        // Two blank lines divide the comparison results from the customizing-side values.
        addNewLine();
        // Customizing-Side
        addString("ID_LOG_HANDSHAKE_CUST_SYSTEM.INF");
        // SolMan
        addString("ID_LOG_HANDSHAKE_CUST_SOLMAN.INF");
        formatString("ID_LOG_HANDSHAKE_SOLMAN_RELEASE.INF", sCustVSolMan);
        formatString("ID_LOG_HANDSHAKE_SOLMAN_LEVEL.INF", sCustLVSolMan);
        formatString("ID_LOG_HANDSHAKE_SOLMAN_HIGH_PACK.INF", sCustHPVSolMan);
        addNewLine();
        // ICO
        addString("ID_LOG_HANDSHAKE_CUST_ICO.INF");
        formatString("ID_LOG_HANDSHAKE_SOLMAN_RELEASE.INF", sCustVICO);
        formatString("ID_LOG_HANDSHAKE_SOLMAN_LEVEL.INF", sCustLVICO);
        formatString("ID_LOG_HANDSHAKE_SOLMAN_HIGH_PACK.INF", sCustHPVICO);
        addNewLine();
        // Function Modules
        formatString("ID_LOG_HANDSHAKE_CUST_SAP_REQ.INF", sCustSapRequest);
        // The closing separator marks the end of the handshake block in the file.
        addLineSeparator();
    }

    /**
     * Logs the chosen options for operation types 1 and 3; any other operation type writes
     * nothing.
     */
    public void logBIOptions(ABIOption options) {
        int operation = options.getOperationType();

        if (operation == 1) {
            ABISyncOptions syncOptions = options.getBISyncOptions();
            // The message key differs depending on whether child info areas are included.
            if (syncOptions.withChildInfoAreas()) {
                addMessage(getResourceString("ID_LOG_OPTIONS_DOWNLOAD_INFO_AREAS_HI.INF"),
                           ABILogFile.INFO);
            } else {
                addMessage(getResourceString("ID_LOG_OPTIONS_DOWNLOAD_INFO_AREAS.INF"),
                           ABILogFile.INFO);
            }
            addNewLine();

            String versions = syncOptions.getVersions();
            // The versions string is appended after a space without further formatting; a null
            // value would appear as the text null.
            addMessage(getResourceString("ID_LOG_OPTIONS_VERSIONS.INF") +
                       " " + versions, ABILogFile.INFO);
            addNewLine();
        } else if (operation == 3) {
            ABIDownloadQueryFilesOption syncOptions = options.getDownloadQueryFilesOption();            
            String downloadQueryFilesStringLog = getResourceString("ID_LOG_DOWNLOAD_QUERY.INF");
            addMessage(downloadQueryFilesStringLog, ABILogFile.INFO );
            addNewLine();
                        
            String targetPath = syncOptions.getSystemPath();
            String targetPathServer = syncOptions.getServerSystemPath();

            // Without a server path only the client path is logged; with one, the client and
            // server target paths are logged on separate lines.
            if (targetPathServer == null || targetPathServer.equals("")) {
                // Unlike getResourceString, these direct bundle calls are not wrapped in a try
                // block, so an exception from the bundle reaches the caller.
                addMessage(ASAPBIBundle.getBundle(getGUILocale()).formatString("ID_LOG_DOWNLOAD_QUERY_PATH.INF", new String[] {targetPath}), ABILogFile.INFO );                
            } else {
                addMessage(ASAPBIBundle.getBundle(getGUILocale()).formatString("ID_LOG_DOWNLOAD_QUERY_CLIENT_TARGET_PATH.INF", new String[] {targetPath}), ABILogFile.INFO );
                addMessage(ASAPBIBundle.getBundle(getGUILocale()).formatString("ID_LOG_DOWNLOAD_QUERY_SERVER_TARGET_PATH.INF", new String[] {targetPathServer}), ABILogFile.INFO );
            }
            addNewLine();            
        }
    }

    public void logLoginLanguage(SAPR3Connection sapConnection) {
        // Logs the connection's language field inside a localized sentence, followed by a blank
        // line.
        addMessage(ASAPBIBundle.getBundle(getGUILocale()).formatString("ID_LOG_SAP_LOGIN_LANGUAGE.INF", new String[] {sapConnection.m_sLanguage}), ABILogFile.INFO );        
        addNewLine();
    }
    
    /**
     * Logs the start of the shortcuts between two separator lines.
     */
    public void logShortcutStart() {
        addLineSeparator();
        addString("ID_LOG_STARTPARAM_STARTING_SHORTCUTS.INF");
        addLineSeparator();
    }

    /**
     * Add a resource string as log string.
     *
     * @param sKey resource string key
     */
    private void addString(String sKey) {
        // Logged as INFO, so it never sets the warning or error flags.
        addMessage(getResourceString(sKey), ABILogFile.INFO);
    }

    /**
     * Add a newline
     */
    public void addNewLine() {
        // An empty message becomes a blank line, since the formatter appends only a line separator
        // to it.
        addMessage("", ABILogFile.INFO);
    }

    /**
     * Add a log-string which contain one parameter
     *
     * @param sKey ID of the string
     * @param sDyn Parametervalue
     */
    private void formatString(String sKey, String sDyn) {
        // Same as addParameterString but private, used by logHandshake for its labelled rows.
        addMessage(ATextHelper.FormatString(getResourceString(sKey), sDyn),
                   ABILogFile.INFO);
    }

    /**
     * Return language dependend string for be translated booleanvalue
     *
     * @param bValue boolequal value
     */
    private String getYesNoString(boolean bValue) {
        String sValue;
        if (bValue) {
            sValue = getResourceString("ID_LOG_STARTPARAM_YES.DBI");
        } else {
            sValue = getResourceString("ID_LOG_STARTPARAM_NO.DBI");
        }
        return sValue;
    }


    /**
     * Return language dependend string value from resource file
     *
     * @param sKey ID of the string
     * @return language dependend string
     */
    private String getResourceString(String sKey) {
        try {
            // The bundle is looked up for the GUI locale on every call.
            return com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIBundle.getBundle(getGUILocale()).getString(sKey);
        } catch (Exception exception) {
            // A missing key or bundle is logged and replaced by a fixed English text instead of
            // being thrown, so the lookup itself does not throw.
            java.util.logging.Logger.getLogger("com.quadetro.aris.server.CannotBe").log(java.util.logging.Level.SEVERE,
                                                                                         "Cannot be", exception);
        }
        return "Unknown error with resource bundle.";
    }

    /**
     * Replace parameter with given value in a string and
     * add it into the LOG
     *
     * @param sKey ResourceString with a placeholder (e.g. {0})
     * @param sDyn String which replaces the placeholderstring
     */
    public void addParameterString(String sKey, String sDyn) {
        addMessage(ATextHelper.FormatString(getResourceString(sKey), sDyn),
                   ABILogFile.INFO);
    }

    /**
     * Methods remove all the handler and delete the current
     * LogFile
     */
    public void removeHandler() {
        removeHandler(true);
    }

    /**
     * Detaching every handler first means later addMessage calls still run but write nothing,
     * because parent handlers were disabled in the constructor.
     */
    public void removeHandler(boolean deleteLogFile) {
        Handler[] handler = m_logger.getHandlers();
        for (int i = 0; i < handler.length; i++) {
            m_logger.removeHandler(handler[i]);
        }
        // The handler is closed through the field, which still references it after detaching;
        // closing flushes and releases the file before any deletion.
        closeFileHandlerAndDeleteLockFile();
        if(deleteLogFile) {
            // With false only the lock file is removed and the log stays in the log directory.
            deleteFile(getFullFileAndPathName());
        }
    }

    /**
     * Adds a LineSeparator-String to the LOG-File
     */
    private void addLineSeparator() {
        addString("ID_LOG_STARTPARAM_SEPARATOR.INF");
    }

    private Locale getGUILocale() {
        return m_GUILocale;
    }


    /**
     * Closes the log handler and deletes the log.lck file
     */
    private void closeFileHandlerAndDeleteLockFile() {
        // Null when the constructor failed before the handler was created.
        if (m_logFileHandler != null) {
            m_logFileHandler.close();
        }
        // The lock file name is the log path plus .lck, matching the name FileHandler uses for its
        // lock.
        deleteFile(getFullFileAndPathName() + ".lck");
    }


    // Deletes the file; the log directory stays for the next log file
    private void deleteFile(String fileName) {
        // File.delete reports failure by returning false rather than throwing, and the result is
        // not checked, so a missing file is not an error.
        new File(fileName).delete();
    }


    private String getFullFileAndPathName() {
        // Used both to open the handler and to delete the log and lock files, so all of them refer
        // to the same path.
        return com.quadetro.aris.server.common.AServerPath.getLogDir() +
            File.separator + m_sLogFileName;
    }

    /**
     * Formats each record as its raw message followed by the platform line separator, with no
     * timestamp, level or logger name.
     */
    private static class ABILogFormatter extends Formatter {

        private final String m_lineSeparator;

        private ABILogFormatter() {
            // The separator is read once, inside a privileged action, from the line.separator
            // system property.
            m_lineSeparator =
                    AccessController.doPrivileged(new GetPropertyAction("line.separator"));
        }

        @Override
        public String format(LogRecord record) {
            // The buffer is sized for the message plus the separator so it does not need to grow.
            StringBuffer sb =
                new StringBuffer(record.getMessage().length() + m_lineSeparator.length());
            // getMessage returns the raw text without parameter substitution, which suits
            // addMessage passing already formatted strings.
            sb.append(record.getMessage());
            sb.append(m_lineSeparator);
            return sb.toString();
        }

    }
}

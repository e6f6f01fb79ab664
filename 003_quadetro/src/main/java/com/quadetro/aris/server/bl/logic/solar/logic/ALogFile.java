package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.cltech.common.core.solar.HandshakeResult;
import com.quadetro.aris.cltech.common.core.solar.HandshakeValue;
import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.aris.cscommon.solar.ASolarOptions;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.properties.ASolarBundle;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.security.AccessController;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import sun.security.action.GetPropertyAction;

/**
 * ALogFile collects the messages of a Solar transfer in a plain text log file.
 * The logfile can be deleted after it has been used.
 */
public final class ALogFile implements IClassIDConstants
{
	/**
	 * These message types are separate from java.util.logging levels. Only WARNING and ERROR
	 * change the state of the object.
	 */
	public final static int INFO = 0;
	public final static int WARNING = 1;
	public final static int ERROR = 2;

	/**
	 * Does the logfile has a warning.
	 */

	private boolean m_bHasWarnings = false;

	/**
	 * Does the logfile has a error.
	 */

	private boolean m_bHasErrors = false;

	/**
	 * Logger member for the logging output.
	 */

	private Logger m_logger = null;

	/**
	 * Filename of logfile.
	 */

	private String m_sLogFileName = null;

	/**
	 * Current selected language in the DBI.
	 */

	private Locale m_GUILocale;
	
	/**
	 * Kept so the handler can be closed explicitly and its lock file removed.
	 */
	private FileHandler m_logFileHandler;

	/**
	 * Numbers the instances, so transfers started in the same second get their own log file.
	 */
	private static final AtomicLong s_instanceCounter = new AtomicLong();

	/**
	 * Constructor that instantiates given the current language of the logged on user on DBI (GUI)
	 * level.
	 * @param locale current client locale.
	 */
	public ALogFile(Locale locale)
	{
		
		try
		{
			long time = System.currentTimeMillis();
			m_GUILocale = locale;
			// An anonymous logger gives each instance its own logger, level and handlers.
			m_logger = Logger.getAnonymousLogger();
			// Parent handlers are switched off so transfer messages go only to this log file and
			// not to the server's general log handlers.
			m_logger.setUseParentHandlers(false);
			m_logger.setLevel(Level.ALL);
			// The date and time fields are zero-padded. For example, day 5 of month 3 at 9:07:03
			// gives "_0503" + year + "_090703". The instance number follows.
			m_sLogFileName = "solar" + getTimeAsString(time) + "_" + s_instanceCounter.incrementAndGet() + ".log";
			// FileHandler keeps a lock file named like the log file plus ".lck" next to it.
			// closeFileHandlerAndDeleteLockFile removes it.
			m_logFileHandler = new FileHandler(getFullFileAndPathName());
			final ASolarLogFormatter formatter = new ASolarLogFormatter();
			// The encoding is set before any record is published, so localized texts are written
			// as UTF-8.
			m_logFileHandler.setEncoding("UTF-8");
			m_logFileHandler.setFormatter(formatter);
			m_logger.addHandler(m_logFileHandler);
		}
		catch (Exception ex)
		{
			// Failures are only reported, and the instance is still created. If the file handler
			// could not be set up, messages reach no output because parent handlers are off, and
			// m_logFileHandler may remain null.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
		}
	}

	/**
	 * Formats the given time as a file name suffix (_DayMonthYear_HourMinuteSecond).
	 * 
	 * @param time value of milliseconds
	 * @return the formatted time
	 */
	private String getTimeAsString(long time)
	{
		StringBuffer sLogFileAndPath = new StringBuffer();
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeInMillis(time);

		sLogFileAndPath.append('_');

		sLogFileAndPath.append(String.format(Locale.US, "%02d", cal.get(Calendar.DAY_OF_MONTH)));
		// Calendar.MONTH is zero-based, so January gives 1 after adding 1.
		sLogFileAndPath.append(String.format(Locale.US, "%02d", cal.get(Calendar.MONTH) + 1));
		sLogFileAndPath.append(cal.get(Calendar.YEAR));

		sLogFileAndPath.append('_');

		// HOUR_OF_DAY is the 0 to 23 clock, so morning and afternoon times give different names.
		sLogFileAndPath.append(String.format(Locale.US, "%02d", cal.get(Calendar.HOUR_OF_DAY)));
		sLogFileAndPath.append(String.format(Locale.US, "%02d", cal.get(Calendar.MINUTE)));
		sLogFileAndPath.append(String.format(Locale.US, "%02d", cal.get(Calendar.SECOND)));

		return sLogFileAndPath.toString();
	}

	/**
	 * Adds a new message to the logger.
	 * 
	 * @param message
	 *            message text representation
	 * @param type
	 *            INFO,ERROR OR WARNING
	 */
	public void addMessage(String message, int type)
	{
		// The type only sets the warning and error flags. Every message is written at INFO level,
		// so the file itself does not show the severity. Values other than ERROR and WARNING are
		// treated like INFO.
		if (type == ERROR)
			m_bHasErrors = true;
		if (type == WARNING)
			m_bHasWarnings = true;
		m_logger.info(message);
	}

	/**
	 * Does this message contain warnings or errors.
	 * 
	 * @return true, if warnings or errors are existing, otherwise false
	 */
	public boolean hasWarningsOrErrors()
	{
		return m_bHasErrors || m_bHasWarnings;
	}

	/**
	 * Does the logfile has errors.
	 * 
	 * @return true, if the logfile has errors, otherwise false
	 */
	public boolean hasErrors()
	{
		return m_bHasErrors;
	}

	/**
	 * Does the logfile has a warning.
	 * 
	 * @return true, if the logfile has a warning, otherwise false
	 */
	public boolean hasWarnings()
	{
		return m_bHasWarnings;
	}

	/**
	 * Returns only the file name. getFullFileAndPathName adds the log directory.
	 */
	public String getFilename()
	{
		return m_sLogFileName;
	}
	
	

	/**
	 * Logs the messages of the method configuration.
	 * 
	 * @param options
	 *            options for solar
	 * @param errorMessages
	 *            list of errors in method configuration
	 */
	public void logMethodConfiguration(final ASolarOptions options, final List<String> errorMessages)
	{
		// Operation type 1 always logs the messages. Type 2 logs them only when the configuration
		// is used. Any other type logs nothing.
		if (options.getTransferOption().getOperationType() == 1)
		{
			for (String sMessage : errorMessages)
			{
				
				if(sMessage.indexOf("\n") != -1)
				{
					// Each line of a multi-line message becomes its own record. StringTokenizer
					// returns no empty tokens, so blank lines inside a message are dropped, and a
					// "\r" before a "\n" is kept in the text.
					StringTokenizer tockens = new StringTokenizer(sMessage, "\n", false);
					while(tockens.hasMoreTokens())
					{
						addMessage(tockens.nextToken(), ALogFile.INFO);
					}
				}
				else
				{
					addMessage(sMessage, ALogFile.INFO);
				}
			}
		}
		else if (options.getTransferOption().getOperationType() == 2)
		{
			if (options.getTransferOption().isUseConfiguration())
			{
				for (String sMessage : errorMessages)
				{
					if(sMessage.indexOf("\n") != -1)
					{
						StringTokenizer tockens = new StringTokenizer(sMessage, "\n", false);
						while(tockens.hasMoreTokens())
						{
							addMessage(tockens.nextToken(), ALogFile.INFO);
						}
					}
					else
					{
						
						addMessage(sMessage, ALogFile.INFO);
					}
				}
			}
		}
	}

	public void logHandshake(final HandshakeResult result,
			final HandshakeValue handshakeResult)
	{
		// Every value starts as the "not tested" text. A code outside the values checked below
		// leaves that text in the log.
		String sHandshakeState = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
		String sHandshakeResultMatchingEnvironment = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
		String sHandshakeResultSolManAvailableState = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
		String sHandshakeResultIcoAvailableState = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");

		String sHandshakeResultSolManVersionNo = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
		String sHandshakeResultSolManComponentLevelNo = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
		String sHandshakeResultSolManHighestSuppPackageNo = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");

		String sHandshakeResultIcoVersionNo = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
		String sHandshakeResultIcoComponentLevelNo = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
		String sHandshakeResultIcoHighestSuppPackageNo = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");

		String sHandshakeResultAllFunctionsAvailable = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
		String sHandshakeResultAllFunctionsWithSameSapRequest = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
		String sHandshakeResultSapTransportRequestNo = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");

		String sHandshakeResultSolManProblemRelease = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
		String sHandshakeResultSolManProblemComponentLevel = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
		String sHandshakeResultSolManProblemHighestSuppPackage = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");

		String sHandshakeResultSapTransportRequestUsed = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");

		String sHandshakeResultSolManIcoProblemRelease = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
		String sHandshakeResultSolManIcoProblemComponentLevel = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");
		String sHandshakeResultSolManIcoProblemHighestSuppPackage = getResourceString("ID_LOG_HANDSHAKE_NOT_TESTED.INF");

		if (result.m_lResult == 0)
		{
			sHandshakeState = getResourceString("ID_LOG_HANDSHAKE_RESULT_ONE.INF");
		}
		else if (result.m_lResult == 1)
		{
			sHandshakeState = getResourceString("ID_LOG_HANDSHAKE_RESULT_TWO.INF");
		}
		else if (result.m_lResult == 2)
		{
			sHandshakeState = getResourceString("ID_LOG_HANDSHAKE_RESULT_THREE.INF");
		}
		else if (result.m_lResult == -1)
		{
			sHandshakeState = getResourceString("ID_LOG_HANDSHAKE_RESULT_FOUR.INF");
		}

		// Only -1 counts as "no" here. Every other value, including unknown ones, is logged as
		// "yes".
		if (result.m_lMatchingEnvironment == -1)
		{
			sHandshakeResultMatchingEnvironment = getResourceString("ID_LOG_STARTPARAM_NO.DBI");
		}
		else
		{
			sHandshakeResultMatchingEnvironment = getResourceString("ID_LOG_STARTPARAM_YES.DBI");
		}

		if (result.m_lSolManAvailableState == 0)
		{
			sHandshakeResultSolManAvailableState = getResourceString("ID_LOG_STARTPARAM_YES.DBI");
		}
		else if (result.m_lSolManAvailableState == 1)
		{
			sHandshakeResultSolManAvailableState = getResourceString("ID_LOG_STARTPARAM_NO.DBI");
		}
		if (result.m_lIcoAvailableState == 0)
		{
			sHandshakeResultIcoAvailableState = getResourceString("ID_LOG_STARTPARAM_YES.DBI");
		}
		else if (result.m_lIcoAvailableState == 1)
		{
			sHandshakeResultIcoAvailableState = getResourceString("ID_LOG_STARTPARAM_NO.DBI");
		}

		// Compare states: 0 equal, 1 lower, 2 greater, -1 not resolved. The same mapping is used
		// for all version, level, package and transport request comparisons below.
		if (result.m_lSolManVersionCompareState == 0)
		{
			sHandshakeResultSolManVersionNo = getResourceString("ID_LOG_HANDSHAKE_COMP_EQUAL.INF");
		}
		else if (result.m_lSolManVersionCompareState == 1)
		{
			sHandshakeResultSolManVersionNo = getResourceString("ID_LOG_HANDSHAKE_COMP_LOWER.INF");
		}
		else if (result.m_lSolManVersionCompareState == 2)
		{
			sHandshakeResultSolManVersionNo = getResourceString("ID_LOG_HANDSHAKE_COMP_GREATER.INF");
		}
		else if (result.m_lSolManVersionCompareState == -1)
		{
			sHandshakeResultSolManVersionNo = getResourceString("ID_LOG_HANDSHAKE_COMP_NOT_RESOLVED.INF");
		}

		if (result.m_lSolManCompLevelCompareState == 0)
		{
			sHandshakeResultSolManComponentLevelNo = getResourceString("ID_LOG_HANDSHAKE_COMP_EQUAL.INF");
		}
		else if (result.m_lSolManCompLevelCompareState == 1)
		{
			sHandshakeResultSolManComponentLevelNo = getResourceString("ID_LOG_HANDSHAKE_COMP_LOWER.INF");
		}
		else if (result.m_lSolManCompLevelCompareState == 2)
		{
			sHandshakeResultSolManComponentLevelNo = getResourceString("ID_LOG_HANDSHAKE_COMP_GREATER.INF");
		}
		else if (result.m_lSolManCompLevelCompareState == -1)
		{
			sHandshakeResultSolManComponentLevelNo = getResourceString("ID_LOG_HANDSHAKE_COMP_NOT_RESOLVED.INF");
		}

		if (result.m_lSolManHighPackageCompareState == 0)
		{
			sHandshakeResultSolManHighestSuppPackageNo = getResourceString("ID_LOG_HANDSHAKE_COMP_EQUAL.INF");
		}
		else if (result.m_lSolManHighPackageCompareState == 1)
		{
			sHandshakeResultSolManHighestSuppPackageNo = getResourceString("ID_LOG_HANDSHAKE_COMP_LOWER.INF");
		}
		else if (result.m_lSolManHighPackageCompareState == 2)
		{
			sHandshakeResultSolManHighestSuppPackageNo = getResourceString("ID_LOG_HANDSHAKE_COMP_GREATER.INF");
		}
		else if (result.m_lSolManHighPackageCompareState == -1)
		{
			sHandshakeResultSolManHighestSuppPackageNo = getResourceString("ID_LOG_HANDSHAKE_COMP_NOT_RESOLVED.INF");
		}

		if (result.m_lIcoVersionCompareState == 0)
		{
			sHandshakeResultIcoVersionNo = getResourceString("ID_LOG_HANDSHAKE_COMP_EQUAL.INF");
		}
		else if (result.m_lIcoVersionCompareState == 1)
		{
			sHandshakeResultIcoVersionNo = getResourceString("ID_LOG_HANDSHAKE_COMP_LOWER.INF");
		}
		else if (result.m_lIcoVersionCompareState == 2)
		{
			sHandshakeResultIcoVersionNo = getResourceString("ID_LOG_HANDSHAKE_COMP_GREATER.INF");
		}
		else if (result.m_lIcoVersionCompareState == -1)
		{
			sHandshakeResultIcoVersionNo = getResourceString("ID_LOG_HANDSHAKE_COMP_NOT_RESOLVED.INF");
		}

		if (result.m_lIcoCompLevelCompareState == 0)
		{
			sHandshakeResultIcoComponentLevelNo = getResourceString("ID_LOG_HANDSHAKE_COMP_EQUAL.INF");
		}
		else if (result.m_lIcoCompLevelCompareState == 1)
		{
			sHandshakeResultIcoComponentLevelNo = getResourceString("ID_LOG_HANDSHAKE_COMP_LOWER.INF");
		}
		else if (result.m_lIcoCompLevelCompareState == 2)
		{
			sHandshakeResultIcoComponentLevelNo = getResourceString("ID_LOG_HANDSHAKE_COMP_GREATER.INF");
		}
		else if (result.m_lIcoCompLevelCompareState == -1)
		{
			sHandshakeResultIcoComponentLevelNo = getResourceString("ID_LOG_HANDSHAKE_COMP_NOT_RESOLVED.INF");
		}

		if (result.m_lIcoHighPackageCompareState == 0)
		{
			sHandshakeResultIcoHighestSuppPackageNo = getResourceString("ID_LOG_HANDSHAKE_COMP_EQUAL.INF");
		}
		else if (result.m_lIcoHighPackageCompareState == 1)
		{
			sHandshakeResultIcoHighestSuppPackageNo = getResourceString("ID_LOG_HANDSHAKE_COMP_LOWER.INF");
		}
		else if (result.m_lIcoHighPackageCompareState == 2)
		{
			sHandshakeResultIcoHighestSuppPackageNo = getResourceString("ID_LOG_HANDSHAKE_COMP_GREATER.INF");
		}
		else if (result.m_lIcoHighPackageCompareState == -1)
		{
			sHandshakeResultIcoHighestSuppPackageNo = getResourceString("ID_LOG_HANDSHAKE_COMP_NOT_RESOLVED.INF");
		}

		if (result.m_lAllSapFunctionsExistState == 0)
		{
			sHandshakeResultAllFunctionsAvailable = getResourceString("ID_LOG_STARTPARAM_YES.DBI");
		}
		else if (result.m_lAllSapFunctionsExistState == 1)
		{
			sHandshakeResultAllFunctionsAvailable = getResourceString("ID_LOG_STARTPARAM_NO.DBI");
		}

		if (result.m_lAllSapFunctionWithSameSapTransportRequest == 0)
		{
			sHandshakeResultAllFunctionsWithSameSapRequest = getResourceString("ID_LOG_STARTPARAM_YES.DBI");
		}
		else if (result.m_lAllSapFunctionWithSameSapTransportRequest == 1)
		{
			sHandshakeResultAllFunctionsWithSameSapRequest = getResourceString("ID_LOG_STARTPARAM_NO.DBI");
		}

		if (result.m_lSapRequestCompareState == 0)
		{
			sHandshakeResultSapTransportRequestNo = getResourceString("ID_LOG_HANDSHAKE_COMP_EQUAL.INF");
		}
		else if (result.m_lSapRequestCompareState == 1)
		{
			sHandshakeResultSapTransportRequestNo = getResourceString("ID_LOG_HANDSHAKE_COMP_LOWER.INF");
		}
		else if (result.m_lSapRequestCompareState == 2)
		{
			sHandshakeResultSapTransportRequestNo = getResourceString("ID_LOG_HANDSHAKE_COMP_GREATER.INF");
		}
		else if (result.m_lSapRequestCompareState == -1)
		{
			sHandshakeResultSapTransportRequestNo = getResourceString("ID_LOG_HANDSHAKE_COMP_NOT_RESOLVED.INF");
		}

		// Now the values contained in the HandshakeValue structure
		for (int ii = 0; ii < handshakeResult.m_sapSoftwareComps.length; ii++)
		{
			if (handshakeResult.m_sapSoftwareComps[ii].m_sName
					.equals("ST"))
			{
				sHandshakeResultSolManProblemRelease = handshakeResult.m_sapSoftwareComps[ii].m_sRelease;
				sHandshakeResultSolManProblemComponentLevel = handshakeResult.m_sapSoftwareComps[ii].m_sLevel;
				sHandshakeResultSolManProblemHighestSuppPackage = handshakeResult.m_sapSoftwareComps[ii].m_sHighestSupportPackage;
			}
			if (handshakeResult.m_sapSoftwareComps[ii].m_sName
					.equals("ST-ICO"))
			{
				sHandshakeResultSolManIcoProblemRelease = handshakeResult.m_sapSoftwareComps[ii].m_sRelease;
				sHandshakeResultSolManIcoProblemComponentLevel = handshakeResult.m_sapSoftwareComps[ii].m_sLevel;
				sHandshakeResultSolManIcoProblemHighestSuppPackage = handshakeResult.m_sapSoftwareComps[ii].m_sHighestSupportPackage;
			}
		}

		// Only the transport request of the last function module is reported. A blank value is
		// shown as "not resolved", and an empty array keeps "not tested". The value must be
		// non-null for trim().
		if (handshakeResult.m_sapFunctionModules.length > 0)
		{
			sHandshakeResultSapTransportRequestUsed = handshakeResult.m_sapFunctionModules[handshakeResult.m_sapFunctionModules.length - 1].m_sSapTransportRequest;
			if (sHandshakeResultSapTransportRequestUsed.trim().length() == 0)
			{
				sHandshakeResultSapTransportRequestUsed = getResourceString("ID_LOG_HANDSHAKE_COMP_NOT_RESOLVED.INF");
			}
		}

		// Now outputting of the messages
		formatString("ID_LOG_HANDSHAKE_STATE.INF", sHandshakeState);
		addNewLine();
		formatString("ID_LOG_HANDSHAKE_MATCHING_ENV.INF",
				sHandshakeResultMatchingEnvironment);
		formatString("ID_LOG_HANDSHAKE_SOLMAN_AVAILABLE.INF",
				sHandshakeResultSolManAvailableState);
		formatString("ID_LOG_HANDSHAKE_ICO_AVAILABLE.INF",
				sHandshakeResultIcoAvailableState);
		addNewLine();
		addString("ID_LOG_HANDSHAKE_SOLMAN_COMPARE.INF");
		formatString("ID_LOG_HANDSHAKE_SOLMAN_RELEASE.INF",
				sHandshakeResultSolManVersionNo);
		formatString("ID_LOG_HANDSHAKE_SOLMAN_LEVEL.INF",
				sHandshakeResultSolManComponentLevelNo);
		formatString("ID_LOG_HANDSHAKE_SOLMAN_HIGH_PACK.INF",
				sHandshakeResultSolManHighestSuppPackageNo);
		addNewLine();
		addString("ID_LOG_HANDSHAKE_ICO_COMPARE.INF");
		formatString("ID_LOG_HANDSHAKE_SOLMAN_RELEASE.INF",
				sHandshakeResultIcoVersionNo);
		formatString("ID_LOG_HANDSHAKE_SOLMAN_LEVEL.INF",
				sHandshakeResultIcoComponentLevelNo);
		formatString("ID_LOG_HANDSHAKE_SOLMAN_HIGH_PACK.INF",
				sHandshakeResultIcoHighestSuppPackageNo);
		addNewLine();
		addString("ID_LOG_HANDSHAKE_FUNC_COMPARE.INF");
		formatString("ID_LOG_HANDSHAKE_FUNC_ALL_AVAILABLE.INF",
				sHandshakeResultAllFunctionsAvailable);
		formatString("ID_LOG_HANDSHAKE_FUNC_ALL_SAME_SAP_REQ.INF",
				sHandshakeResultAllFunctionsWithSameSapRequest);
		formatString("ID_LOG_HANDSHAKE_SAP_TRANS_REQ_COMP.INF",
				sHandshakeResultSapTransportRequestNo);
		addNewLine();
		addNewLine();
		addString("ID_LOG_HANDSHAKE_CUST_SYSTEM.INF");
		addString("ID_LOG_HANDSHAKE_CUST_SOLMAN.INF");
		formatString("ID_LOG_HANDSHAKE_SOLMAN_RELEASE.INF",
				sHandshakeResultSolManProblemRelease);
		formatString("ID_LOG_HANDSHAKE_SOLMAN_LEVEL.INF",
				sHandshakeResultSolManProblemComponentLevel);
		formatString("ID_LOG_HANDSHAKE_SOLMAN_HIGH_PACK.INF",
				sHandshakeResultSolManProblemHighestSuppPackage);
		addNewLine();
		addString("ID_LOG_HANDSHAKE_CUST_ICO.INF");
		formatString("ID_LOG_HANDSHAKE_SOLMAN_RELEASE.INF",
				sHandshakeResultSolManIcoProblemRelease);
		formatString("ID_LOG_HANDSHAKE_SOLMAN_LEVEL.INF",
				sHandshakeResultSolManIcoProblemComponentLevel);
		formatString("ID_LOG_HANDSHAKE_SOLMAN_HIGH_PACK.INF",
				sHandshakeResultSolManIcoProblemHighestSuppPackage);
		addNewLine();
		formatString("ID_LOG_HANDSHAKE_CUST_SAP_REQ.INF",
				sHandshakeResultSapTransportRequestUsed);
		addLineSeparator();
	}

	/**
	 * Logs the solar options.
	 * 
	 * @param state
	 *            current state of solar
	 * @param projectType
	 *            project type of transport direction
	 */
	public void logSolarOptions(final AState state, final ProjectType projectType)
	{
		addLineSeparator();
		addString("ID_LOG_STARTPARAM_ARIS_SOLAR.INF");
		addLineSeparator();
		formatString("ID_LOG_STARTPARAM_USED_SERVER_VERSION.INF", 
						ADisplayVersionInfoProvider.getDisplayVersionInfo());
		addLineSeparator();

		// End-to-end transfers take precedence, and the project type is then not used.
		if (state.getOptions().isEnd2EndDownload()
				|| state.getOptions().isEnd2EndUpload())
		{
			formatString("ID_LOG_STARTPARAM_END2END.INF", state.getProject());
		}
		else
		{
			// Only reached for non end-to-end transfers. A null projectType throws a
			// NullPointerException in the switch. Unlisted types log no project line.
			switch (projectType)
			{
			case TEMPLATE:
				formatString("ID_LOG_STARTPARAM_TEMPLATE.INF", state.getProject());
				break;
			case MAINTENANCE:
				formatString("ID_LOG_STARTPARAM_MAINTENANCE.INF",
						 state.getProject());
				break;
			case IMPLEMENTATION:
				formatString("ID_LOG_STARTPARAM_PROJECT.INF", state.getProject());
				break;
			default:
				break;
			}
		}

		addLineSeparator();
		formatString("ID_LOG_STARTPARAM_CONFLICTLANGUAGE.INF", state
				.getLocaleGUI().getDisplayName());
		addLineSeparator();

		// Language update takes precedence over the download and update modes. Only when none of
		// them is set are the full transfer options logged.
		if (state.getOptions().isLanguageUpdate())
		{
			addString("ID_LOG_STARTPARAM_REPOSITORY_LANGUAGE_UPDATE.INF");
		}
		else if (state.getOptions().isBPRDownload()
				|| state.getOptions().isScenarioDownload()
				|| state.getOptions().isScenarioUpdate())
		{
			// If several of these flags are set, only the first matching label is written.
			if (state.getOptions().isBPRDownload())
			{
				addString("ID_LOG_STARTPARAM_REPOSITORY_DOWNLOAD.INF");
			}
			else if (state.getOptions().isScenarioDownload())
			{
				addString("ID_LOG_STARTPARAM_SCENARIO_DOWNLOAD.INF");
			}
			else if (state.getOptions().isScenarioUpdate())
			{
				addString("ID_LOG_STARTPARAM_SCENARIO_UPDATE.INF");
			}

			addString("ID_LOG_STARTPARAM_REPOSITORY_CONTEXT.INF");
			// Every element of the context must be an ASystemLandscapeEntry, or the cast fails. A
			// null or empty context logs the "no conflict" text instead.
			final Collection context = state.getContext().getContext();
			if (context != null && !context.isEmpty())
			{
				// The TreeSet sorts the entries by natural String order and drops duplicates.
				// getLogCmp must not return null, because natural ordering rejects null.
				final TreeSet sorted = new TreeSet();
				for (Iterator iter = context.iterator(); iter.hasNext();)
				{
					final ASystemLandscapeEntry entry = (ASystemLandscapeEntry) iter
							.next();
					sorted.add(entry.getLogCmp());
				}

				for (Iterator iter = sorted.iterator(); iter.hasNext();)
				{
					addMessage((String) iter.next(), ALogFile.INFO);
				}
				sorted.clear();
			}
			else
			{
				addString("ID_LOG_STARTPARAM_REPOSITORY_NO_CONFLICT.INF");
			}
		}
		else
		{
			addString("ID_LOG_STARTPARAM_OPTIONS.INF");
			formatString("ID_LOG_STARTPARAM_RECURSIVE.INF", 
							getYesNoString(state.getTransferOptions().isRecursive()));
			
			formatString("ID_LOG_STARTPARAM_DIRECTION.INF", 
							state.getTransferOptions().isToSolar() ? "Solar" : "ARIS");
			
			formatString("ID_LOG_STARTPARAM_OUTSCOPE_DELETED.INF", 
							getYesNoString(state.getTransferOptions().isOutscopeDeleted()));
			
			formatString("ID_LOG_STARTPARAM_STUCTURE_ADD.INF", 
							getYesNoString(state.getTransferOptions().isStructureAdd()));

			formatString("ID_LOG_STARTPARAM_STUCTURE_DELETE.INF", 
							getYesNoString(state.getTransferOptions().isStructureDelete()));
			
			// Some options are logged only when the option they depend on is enabled: slave
			// deletion under structure delete, and likewise master data, org units and
			// documentation deletion below.
			if(state.getTransferOptions().isStructureDelete())
			{
				formatString("ID_LOG_STARTPARAM_DELETE_SLAVES.INF", 
								getYesNoString(state.getTransferOptions().isDeleteSlave()));
			}

			formatString("ID_LOG_STARTPARAM_STRUCTURE_NAME.INF", 
							getYesNoString(state.getTransferOptions().isStructureName()));

			formatString("ID_LOG_STARTPARAM_STRUCTURE_SCOPE.INF", 
							getYesNoString(state.getTransferOptions().isStructureScope()));
			
			formatString("ID_LOG_STARTPARAM_KEYWORDS.INF", 
							getYesNoString(state.getTransferOptions().isKeyword()));
			
			formatString("ID_LOG_STARTPARAM_SUPPORTS_SHORTCUTS.INF", 
							getYesNoString(state.supportsShortcuts()));

			formatString("ID_LOG_STARTPARAM_TCODE_ADD.INF", 
							getYesNoString(state.getTransferOptions().isTCodeAdd()));
			
			formatString("ID_LOG_STARTPARAM_TCODE_DELETE.INF", 
							getYesNoString(state.getTransferOptions().isTCodeDelete()));
			
			formatString("ID_LOG_STARTPARAM_TCODE_SCOPE.INF", 
							getYesNoString(state.getTransferOptions().isTCodeScope()));

			// The shortcut support line above is always written, but the shortcut add and delete
			// options only when shortcuts are supported.
			if (state.supportsShortcuts())
			{
				formatString("ID_LOG_STARTPARAM_SHORTCUT_ADD.INF", 
								getYesNoString(state.getTransferOptions().isShortcutAdd()));

				formatString("ID_LOG_STARTPARAM_SHORTCUT_DELETE.INF",
								getYesNoString(state.getTransferOptions().isShortcutDelete()));
			}

			// Transfers to Solar log the web link options. The other direction logs master data,
			// org units, documents and pool roles instead.
			if (state.getTransferOptions().isToSolar())
			{
				formatString("ID_LOG_STARTPARAM_ADD_WEBLINK.INF", 
								getYesNoString(state.getTransferOptions().isTransferWebLink()));
				
				formatString("ID_LOG_STARTPARAM_DELETE_WEBLINK.INF", 
								getYesNoString(state.getTransferOptions().isDeleteUrl()));
				
				formatString("ID_LOG_STARTPARAM_ASSIGNLEVEL_WEBLINK.INF",
								getYesNoString(state.getTransferOptions().isUseSameWeblinkLevel()));
			}
			else
			{
				formatString("ID_LOG_STARTPARAM_MASTERDATA.INF", 
								getYesNoString(state.getTransferOptions().isTransferMasterdata()));
				
				if (state.getTransferOptions().isTransferMasterdata())
				{
					formatString("ID_LOG_STARTPARAM_DELETE_MASTERDATA.INF",
									getYesNoString(state.getTransferOptions().isDeleteMasterData()));
				}

				formatString("ID_LOG_STARTPARAM_ORGUNITS.INF",
								getYesNoString(state.getTransferOptions().isTransferOrgunits()));
				
				if (state.getTransferOptions().isTransferOrgunits())
				{
					formatString("ID_LOG_STARTPARAM_DELETE_ORGUNITS.INF",
									getYesNoString(state.getTransferOptions().isDeleteOrgUnit()));
				}

				formatString("ID_LOG_STARTPARAM_DOCUMENTS.INF",
								getYesNoString(state.getTransferOptions().isTransferDocumentation()));
				
				if (state.getTransferOptions().isTransferDocumentation())
				{
					formatString("ID_LOG_STARTPARAM_DELETE_DOCUMENTS.INF",
									getYesNoString(state.getTransferOptions().isDeleteDocumentation()));
				}

				formatString("ID_LOG_STARTPARAM_POOLROLES_ADD.INF",
								getYesNoString(state.getTransferOptions().isRoleSynchPool()));
			}

			formatString("ID_LOG_STARTPARAM_ROLES_ADD.INF",
							getYesNoString(state.getTransferOptions().isRoleAddProject()));
			formatString("ID_LOG_STARTPARAM_ROLES_DELETE.INF", 
							getYesNoString(state.getTransferOptions().isRoleDelete()));
			formatString("ID_LOG_STARTPARAM_ROLES_CONSIDERED.INF", getConsideredRoles(state));
		}

		addLineSeparator();
	}

	/**
	 * Gets a string representing the considered Roles.
	 * 
	 * @param state
	 *            current state of solar
	 * @return a string representing the considered Roles
	 */
	private String getConsideredRoles(final AState state)
	{
		// Names are appended in the order users, org units, positions, jobs, not in bit order. For
		// example, role kinds 9 (8 + 1) gives "users, org units". A value with none of these bits
		// gives the "none" text.
		final int iRoles = state.getTransferOptions().getRoleKinds();
		StringBuffer roles = new StringBuffer();
		// role kind bits: 8 = users, 1 = org units, 2 = positions, 4 = jobs
		addRoleTypeOption(iRoles, 8,
				"ID_ROLE_USERS.DBI", roles);
		addRoleTypeOption(iRoles, 1,
				"ID_ROLE_ORGUNITS.DBI", roles);
		addRoleTypeOption(iRoles, 2,
				"ID_ROLE_POSITIONS.DBI", roles);
		addRoleTypeOption(iRoles, 4,
				"ID_ROLE_JOBS.DBI", roles);
		if (roles.length() == 0)
		{
			roles.append(getResourceString("ID_ROLE_NONE.DBI"));
		}
		return roles.toString();

	}

	/**
	 * Adds a role option.
	 * 
	 * @param iRoleKinds
	 *            type of roles
	 * @param iRoleType
	 *            type of roles
	 * @param roleTypeName
	 *            display name of role type
	 * @param roles
	 *            already existing role options
	 */
	private void addRoleTypeOption(final int iRoleKinds, final int iRoleType,
			final String roleTypeName, final StringBuffer roles)
	{
		// All bits of iRoleType must be set. For the single-bit values used here, this is a plain
		// bit test.
		if ((iRoleKinds & iRoleType) == iRoleType)
		{
			if (roles.length() > 0)
			{
				roles.append(", ");
			}
			roles.append(getResourceString(roleTypeName));
		}
	}

	/**
	 * Logs the shortcut start.
	 */
	public void logShortcutStart()
	{
		addLineSeparator();
		addString("ID_LOG_STARTPARAM_STARTING_SHORTCUTS.INF");
		addLineSeparator();
	}

	/**
	 * Adds a string to the log file.
	 * 
	 * @param resourceBundleId
	 *            resource id of string
	 */
	private void addString(final String resourceBundleId)
	{
		addMessage(getResourceString(resourceBundleId), ALogFile.INFO);
	}

	/**
	 * Adds a new line to the log file.
	 */
	private void addNewLine()
	{
		// An empty message still gets the line separator from the formatter, so this writes a
		// blank line.
		addMessage("", ALogFile.INFO);
	}

	/**
	 * Adds a string to the log file
	 * 
	 * @param resourceBundleId
	 *            resource id of formated string
	 * @param sValue
	 *            string value that should be inserted into the formated stirng
	 */
	private void formatString(final String resourceBundleId, final String sValue)
	{
		addMessage(ATextHelper.FormatString(
				getResourceString(resourceBundleId), sValue), ALogFile.INFO);
	}

	/**
	 * Gets the localized yes or no string.
	 * 
	 * @param value
	 *            the boolean value
	 * @return the localized yes string if value is true, otherwise the no string
	 */
	private String getYesNoString(boolean value)
	{
		return value ? getResourceString("ID_LOG_STARTPARAM_YES.DBI")
			: getResourceString("ID_LOG_STARTPARAM_NO.DBI");
	}
	

	/**
	 * Gets the string representation for the given resource id.
	 * @param resourceBundleId resource id for string
	 * 
	 * @return specific string for resource id, if an exception occurs
	 * an string with unknown error appears
	 */
	private String getResourceString(String resourceBundleId)
	{
		try
		{
			// The bundle is looked up again on every call, using the locale given to the
			// constructor.
			return ASolarBundle.getBundle(getGUILocale()).getString(
				resourceBundleId);
		}
		catch (Exception e)
		{
			// A missing key is reported at SEVERE on every lookup, and the log line gets the fixed
			// English fallback text instead of the localized one.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
			return "Unknown error with resource bundle.";
		}
	}

	/**
	 * Adds a log message with one string parameter.
	 * @param resourceBundleId resource id for string
	 * @param param value for string parameter
	 */
	public void addParameterString(final String resourceBundleId, final String param)
	{
		addMessage(ATextHelper.FormatString(getResourceString(resourceBundleId), param), ALogFile.INFO);

	}
	

	/**
	 * Removes the logger handler and deletes after that the logfile.
	 */

	public void removeHandler()
	{
		removeHandler(true);
	}
	
	/**
	 * Removes the logger handler and deletes after that the logfile (optionally delete is done
	 * depending to the given boolean param).
	 * @param delete true if the log file should be deleted after removing the logger handler.
	 */
	public void removeHandler(boolean delete)
	{
		// All handlers are detached first, so no record can reach the handler after it is closed.
		// Later addMessage calls still update the warning and error flags, but they write nothing.
		Handler handlers[] = m_logger.getHandlers();
		for (int ii = 0; ii < handlers.length; ii++)
		{
			m_logger.removeHandler(handlers[ii]);
		}
		
		// The handler must be closed before the file is deleted, because an open file may not be
		// deletable on every platform.
		closeFileHandlerAndDeleteLockFile();
		
		if(delete)
		{
			deleteFile(getFullFileAndPathName());
		}
	}

	/**
	 * Adds a separator line to the log file.
	 * 
	 */
	private void addLineSeparator()
	{
		addString("ID_LOG_STARTPARAM_SEPARATOR.INF");
	}
	
	/**
	 * Gets the currently used client/GUI locale.
	 * 
	 * @return locale.
	 */
	private Locale getGUILocale()
	{
		return m_GUILocale;
	}
	
	/**
	 * Closes the file handler and deletes the lock file.
	 */
	private void closeFileHandlerAndDeleteLockFile()
	{
		if (m_logFileHandler != null)
		{
			m_logFileHandler.close();
		}
		// When the log file is kept (removeHandler(false)), deleting the ".lck" file still works,
		// but the walk up stops at the log directory because the log file is still in it.
		deleteFile(getFullFileAndPathName() + ".lck");
	}

	/**
	 * Deletes the given file and all parent directories, 
	 * if they are empty.
	 * @param fullFileAndPathName
	 */
	private void deleteFile(String fullFileAndPathName)
	{
		// Deletes the file, then walks up through its parent directories, deleting each one.
		// File.delete fails on a non-empty directory or a missing file, and the first failure
		// stops the walk. So the log directory and its ancestors are removed only when they have
		// become empty, and nothing is removed if the file itself does not exist.
		File child = new File(fullFileAndPathName);
		while (child != null)
		{
			boolean deleted = child.delete();
			if (!deleted) 
			{
				break;
			}
			child = child.getParentFile();
		}
	}
	
	/**
	 * Gets the full name of the log file.
	 * @return fully qualified name of the log file.
	 */
	public String getFullFileAndPathName()
	{
		// The path is rebuilt from AServerPath.getLogDir() on every call, so the log file, its
		// lock file and the deletion target all use the same directory.
		return AServerPath.getLogDir() + File.separator + m_sLogFileName;
	}
	
	/**
	 * A simple log formatter for Solar logs. 
	 */
	private static class ASolarLogFormatter extends Formatter {
		/**
	     * The platform-dependent line separator.
	     */
		private final String m_lineSeparator =
			AccessController.doPrivileged(
	                new GetPropertyAction("line.separator"));
		
		
		/**
		 * Formats a log record as its message followed by a line separator.
		 * 
		 * @param record A log record to be formatted.
		 * @return the message of the record with a trailing line separator.
		 */
		@Override
		public String format(LogRecord record) {
			// Only the raw message text is written: no level, no timestamp, and no parameter
			// substitution. A null message makes getMessage().length() throw, and the handler then
			// reports the problem instead of writing the record.
			StringBuffer result = new StringBuffer(record.getMessage().length() + m_lineSeparator.length());
			result.append(record.getMessage());
			result.append(m_lineSeparator);
			return result.toString();
		}
	}
}

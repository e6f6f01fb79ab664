/*
 * Static helpers for the sync logic. They apply server-side property overrides to sync options,
 * convert GUIDs between the hyphenated form and a 32-character upper-case form, and look up
 * localized type names and messages in resource bundles. Messages are written to the logfile of
 * the passed AState with a severity level derived from the resource key. The class also reports
 * progress and turns a stop request or a refused progress step into a fatal exception. Object type
 * numbers are mapped to child types, models, symbols and role types through the state's method
 * manager; the class keeps no state of its own.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.solar.Option;
import com.quadetro.aris.cltech.common.core.solar.OptionEx;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumAssigmentType;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.EnumType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.AExceptionLogger;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.bl.logic.solar.properties.ASolarBundle;
import com.quadetro.aris.server.bl.logic.solar.properties.ASolarErrorCodeResourceBundle;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.services.propertyservice.tl.APropertyServiceClient;
import com.quadetro.utils.text.ATextHelper;

import java.util.Calendar;
import java.util.Locale;

/**
 * Holds only static members and cannot be subclassed.
 */
public final class AHelper
{
	/**
	 * Property keys whose values, when present in the property service, replace the scenario and
	 * process model types in sync options.
	 */
	private static final String PROPERTY_KEY_SYNCHMODEL_FOR_SCENARIOS="com.quadetro.aris.server.bl.logic.solar.synchmodel_for.scenarios";//$NON-NLS-1$
	private static final String PROPERTY_KEY_SYNCHMODEL_FOR_PROCESSES="com.quadetro.aris.server.bl.logic.solar.synchmodel_for.processes";//$NON-NLS-1$
	/**
	 * Operation codes for doProgressAndLog; getProgressName maps 0 to 4 onto these, and SYNC (0)
	 * is the only operation that bypasses the shortcut filter there.
	 */
	public static final int SYNC=0;
	public static final int CREATE=1;
	public static final int LOAD=2;
	public static final int DELETE=3;
	public static final int MOVE=4;
	/**
	 * Mutates the given option in place and returns the same object. Overrides apply only outside
	 * fast-track mode, and each model type is replaced only when its property key is found, so an
	 * absent key leaves the client value untouched.
	 */
	public static Option considerServerOptionAndUpdate(Option option)
	{
		if(!AArisServerCfgReader.theInstance().isFastTrackMode())
		{
			if(isSynchModelSpecifiedForScenarios())
			{
				option.m_optMethod.m_lSapModelTypeScenario=getSynchModelSpecificationForScenarios();
			}
			if(isSynchModelSpecifiedForProcesses())
			{
				option.m_optMethod.m_lSapModelTypeProcess=getSynchModelSpecificationForProcesses();
			}
		}
		return option;
	}
	/**
	 * Same logic as the Option overload; both must be changed together.
	 */
	public static OptionEx considerServerOptionAndUpdate(OptionEx option)
	{
		if(!AArisServerCfgReader.theInstance().isFastTrackMode())
		{
			if(isSynchModelSpecifiedForScenarios())
			{
				option.m_optMethod.m_lSapModelTypeScenario=getSynchModelSpecificationForScenarios();
			}
			if(isSynchModelSpecifiedForProcesses())
			{
				option.m_optMethod.m_lSapModelTypeProcess=getSynchModelSpecificationForProcesses();
			}
		}
		return option;
	}
	
	
	/**
	 * The property value is cast to Number, so callers query it only after
	 * isSynchModelSpecifiedForScenarios returned true; each call opens a fresh property service
	 * client.
	 */
	private static int getSynchModelSpecificationForScenarios()
	{
		return ((Number)new APropertyServiceClient().getProperty(PROPERTY_KEY_SYNCHMODEL_FOR_SCENARIOS)).intValue();
	}
	
	/**
	 * True when a query for the key returns at least one match.
	 */
	private static boolean isSynchModelSpecifiedForProcesses()
	{
		return new APropertyServiceClient().queryProperties(PROPERTY_KEY_SYNCHMODEL_FOR_PROCESSES).size()>0;
	}
	
	private static boolean isSynchModelSpecifiedForScenarios()
	{
		return new APropertyServiceClient().queryProperties(PROPERTY_KEY_SYNCHMODEL_FOR_SCENARIOS).size()>0;
	}
	
	private static int getSynchModelSpecificationForProcesses()
	{
		return ((Number)new APropertyServiceClient().getProperty(PROPERTY_KEY_SYNCHMODEL_FOR_PROCESSES)).intValue();
	}
		
	//Converts the GUID to an upper case string without the '-' separators
	public static String guid2SAPGuid(IGUID guid)
	{ 
		// Expects the 36-character canonical form with hyphens at indexes 8, 13, 18 and 23; those
		// are skipped and the other 32 characters are copied, e.g.
		// "0123abcd-4567-89ab-cdef-0123456789ab" becomes "0123ABCD456789ABCDEF0123456789AB".
		if(guid==null) return null;
		char[] aValueTyped = guid.toString().toCharArray();
		char[] aBuffer=new char[32];
		int iIndex=0;
	    for(int i=0; i<aValueTyped.length; i++)
	    {
	       switch (i)
	       {
	          case 8:
	          case 13:
	          case 18:
	          case 23:
	            continue;
	       }
	         aBuffer[iIndex++] = aValueTyped[i];
	    }
		
		return new String( aBuffer ).toUpperCase();
	}
	
	/**
	 * Reverses guid2SAPGuid: null or an empty string yields null, otherwise a hyphen is inserted
	 * before the characters at indexes 8, 12, 16 and 20, giving the 8-4-4-4-12 layout before the
	 * GUID factory parses it.
	 */
	public static IGUID sapGuid2Guid(String sapGuid)
	{
		if(sapGuid==null||sapGuid.equals("")) return null;//$NON-NLS-1$
		char[] aValueTyped = sapGuid.toCharArray();
		
		// 36 slots hold 32 input characters plus the 4 inserted hyphens.
		char[] g_aBufferGuid=new char[36];
		int iIndex=0;
		for(int i=0; i<aValueTyped.length; i++)
		{
		    switch (i)
		    {
		        case 8:
		        case 12:
		        case 16:
		        case 20:
		        	g_aBufferGuid[iIndex++] = '-';
		            break;
		    }
		        g_aBufferGuid[iIndex++] = aValueTyped[i];
		}
		return AServerRuntime.theInstance().getGUIDFactory().createGUID( new String(g_aBufferGuid) );
	}
	
	/**
	 * Converts a transport object ID into a server IOID using the runtime's OID factory.
	 */
	public static IOID createOid(VSOID oid)
	{
		return AConvertor.toAOID(oid, AServerRuntime.theInstance().getOIDFactory());
	}
	/**
	 * Maps a node or assignment type to its localized display name, used as the type word in
	 * progress lines and node log messages.
	 */
	public static String convertEnumTypeToLogString(EnumType enumType_p, Locale locale)
	{
		// check, if enumType_p is a scenario
		if(enumType_p==EnumSapType.POOL_SCENARIO||enumType_p==EnumSapType.PROJECT_SCENARIO)
		{
			return getResourceString("ID_SCENARIO.DBI", locale);
		}
		// check, if enumType_p is a process
		if(enumType_p==EnumSapType.PROJECT_PROCESS||enumType_p==EnumSapType.REPOSITORY_PROCESS)
		{
			return getResourceString("ID_PROCESS.DBI", locale);
		}
		// check, if enumType_p is a steps
		if(enumType_p==EnumSapType.PROJECT_PROCESS_STEP||enumType_p==EnumSapType.REPOSITORY_PROCESS_STEP)
		{
			return getResourceString("ID_PROCESSSTEP.DBI", locale);
		}
		if(enumType_p==EnumSapType.PROJECT_SHORTCUT)
		{
			return getResourceString("ID_SHORTCUT.DBI", locale);
		}
		// check, if enumType_p is a root node
		if(enumType_p==EnumSapType.PROJECT_ROOT||enumType_p==EnumSapType.REPOSITORY_ROOT||enumType_p==EnumSapType.POOL_SCENARIO_ROOT)
		{
			return getResourceString("ID_ROOT.DBI", locale);
		}
		// check, if enumType_p is a solution of the scenario pool
		if(enumType_p==EnumSapType.POOL_SOLUTION)
		{
			return getResourceString("ID_SOLUTION.DBI", locale);
		}
		// check, if enumType_p is a enterprise area
		if(enumType_p==EnumSapType.REPOSITORY_ENTERPRISE_AREA)
		{
			return getResourceString("ID_ENTERPRISEAREA.DBI", locale);
		}
		// check, if enumType_p is a FreeElement
		if(enumType_p==EnumSapType.REPOSITORY_PROCESS_STEP_FREE_ELEMENT)
		{
			return getResourceString("ID_FREE_ELEMENT.DBI", locale);
		}
		// check, if enumType_p is a Transaction
		else if(enumType_p==EnumAssigmentType.TRANSACTION)
		{
			return getResourceString("ID_TRANSACTION.DBI", locale);
		}
		// check, if enumType_p is a Document
		else if(enumType_p==EnumAssigmentType.DOCUMENTATION)
		{
			return getResourceString("ID_DOCUMENTATION.DBI", locale);
		}
		// check, if enumType_p is a Systemlandschaftselement
		else if(enumType_p==EnumAssigmentType.SYSTEMLANDSCAPE)
		{
			return getResourceString("ID_SYSTEMLANDSCAPE.DBI", locale);
		}
		// check, if enumType_p is a Orgunitselement
		else if(enumType_p==EnumAssigmentType.ORGUNITS)
		{
			return getResourceString("ID_ORGUNITS.DBI", locale);
		}
		// check, if enumType_p is a Masterdatenelement
		else if(enumType_p==EnumAssigmentType.MASTERDATA)
		{
			return getResourceString("ID_MASTERDATA.DBI", locale);
		}
		// check, if enumType_p is a Weblinkelement
		else if(enumType_p==EnumAssigmentType.WEBLINK)
		{
			return getResourceString("ID_WEBGLINK_MODEL_NAME.DBI", locale);
		}
		// check, if enumType_p is a Rollenelement
		else if(enumType_p==EnumAssigmentType.ROLE)
		{
			return getResourceString("ID_ROLE.DBI", locale);
		}
		else
		{
			// An unmatched type is only reported on the debug output, and an empty string is
			// returned so callers still build a message.
			ASolarDebug.println("Not supported Enum Type found: "+enumType_p.toString());
			return "";
		}
	}
	/**
	 * Any lookup failure is logged and replaced by a fixed fallback text, so callers always get a
	 * non-null string and never see the exception.
	 */
	public static String getResourceString(String stringID, Locale locale) 
	{
		try
		{
			return ASolarBundle.getBundle(locale).getString(stringID);
		}
		catch(Exception ex)
		{
			AExceptionLogger.getInstance().logException(ex);
			ASolarDebug.printStackTrace(ex);
			return "Unknown error with resource bundle.";
		}
	}
    /**
     * Same fallback behaviour as getResourceString, but reads from the error-code bundle.
     */
    public static String getErrorResourceString(String stringID, Locale locale){
        
        try {
            return new ASolarErrorCodeResourceBundle(locale).getBundle().getString(stringID);
        } catch (Exception e) {
            AExceptionLogger.getInstance().logException(e);
            ASolarDebug.printStackTrace(e);
            return "Unknown error with resource bundle.";
        }
        
    }
    
    /**
     * Lets the error-code bundle fill the placeholders itself, with the same fallback text on
     * failure.
     */
    public static String getErrorCodeResourceString(String stringID, Locale locale, String... placeholders) {
        try {
            return new ASolarErrorCodeResourceBundle(locale).getStringWithErrorCode(stringID, placeholders);
        } catch (Exception e) {
            AExceptionLogger.getInstance().logException(e);
            ASolarDebug.printStackTrace(e);
            return "Unknown error with resource bundle.";
        }

    }
	/**
	 * Severity is derived from the key prefix by getLockType: ID_LOG_WARNING gives 1, ID_LOG_ERROR
	 * gives 2, and anything else gives 0.
	 */
	public static void logMessageWithNames(String resourcePath, String [] nodeNames, AState state)
	{
		logMessageWithNames(resourcePath,nodeNames,state,getLockType(resourcePath));
	}
	public static void logMessageWithNames(String resourcePath, String [] nodeNames, AState state,int lockType)
	{
		// The localized prefix (advice, error or warning) is prepended before formatting, so the
		// names fill only the template's own placeholders.
		String logPrefix = getLogPrefix(resourcePath,state);
		String logMsg = logPrefix + AHelper.getResourceString(resourcePath,state.getLocaleGUI());
		state.getLogfile().addMessage(ATextHelper.FormatString(logMsg,nodeNames),lockType);
	}
	
	public static void logMessageWithName(String resourcePath, String nodeName, AState state)
	{
		logMessageWithName(resourcePath,nodeName,state,getLockType(resourcePath));
	}
	public static void logMessageWithName(String resourcePath, String nodeName, AState state,int lockType)
	{
		logMessageWithNames(resourcePath, new String [] {nodeName}, state, lockType);
	}
	
	/**
	 * Like logMessageWithNames but without placeholder substitution, so the template is logged as
	 * stored.
	 */
	public static void logMessage(String resourcePath, AState state)
	{
		String logPrefix = getLogPrefix(resourcePath,state);
		String logMsg = logPrefix + AHelper.getResourceString(resourcePath,state.getLocaleGUI());
		state.getLogfile().addMessage(logMsg,getLockType(resourcePath));
	}

	public static void logMessageWithName(String resourcePath, IProjectNode projectNode, AState state) {
		// The single name is built as "<localized type> <node name>", e.g. a scenario node is
		// logged with the scenario word in front of its name.
		String nodeName = convertEnumTypeToLogString(projectNode.getSapType(),state.getLocaleGUI())+" "+projectNode.getName(); 
		logMessageWithNames(resourcePath, new String [] {nodeName},state );
	}
	
    public static void logErrorMessageWithName(String resourcePath, IProjectNode projectNode, AState state) {

        String nodeName = convertEnumTypeToLogString(projectNode.getSapType(), state.getLocaleGUI()) + " " + projectNode.getName();
        
        // Error variants use the error-code bundle without a prefix and always log at severity 2,
        // the level getLockType gives ID_LOG_ERROR keys.
        String message = getErrorCodeResourceString(resourcePath, state.getLocaleGUI(), nodeName);

        state.getLogfile().addMessage(message, 2);
    }


    public static void logErrorMessageWithNames(String resourcePath, String[] nodeNames, AState state) {
        
        String message = getErrorCodeResourceString(resourcePath, state.getLocaleGUI(), nodeNames);
        state.getLogfile().addMessage(message, 2);
    }

    public static void logErrorMessageWithName(String resourcePath, String nodeName, AState state) {

        String message = getErrorCodeResourceString(resourcePath, state.getLocaleGUI(), nodeName);
        state.getLogfile().addMessage(message, 2);
    }

    public static void logErrorMessage(String resourcePath, AState state, String... placeholders) {

        String message = getErrorCodeResourceString(resourcePath, state.getLocaleGUI(), placeholders);
        state.getLogfile().addMessage(message, 2);
    }
    
	
	/**
	 * Chooses the localized prefix by the start of the key; keys without one of the three prefixes
	 * get an empty prefix. ID_LOG_ADVICE keys get a prefix here but severity 0 in getLockType.
	 */
	private static String getLogPrefix(String resourcePath, AState state) {
		String prefix = "";
		if (resourcePath.startsWith("ID_LOG_ADVICE"))
		{
			prefix = getResourceString("ID_LOG_ADVICE.STR",state.getLocaleGUI()) + " ";
		}
		else if (resourcePath.startsWith("ID_LOG_ERROR"))
		{
			prefix = getResourceString("ID_LOG_ERROR.STR",state.getLocaleGUI()) + " ";
		}
		else if (resourcePath.startsWith("ID_LOG_WARNING"))
		{
			prefix = getResourceString("ID_LOG_WARNING.STR",state.getLocaleGUI()) + " ";
		}
		return prefix;
	}

	
	/**
	 * Runs unless shortcuts are being synchronized; in that mode only the SYNC operation or a
	 * PROJECT_SHORTCUT type gets a progress line. The text is "<operation> <type>", followed by
	 * the info string in single quotes when it is non-empty.
	 */
	public static void doProgressAndLog(int operation, EnumType enumType,String infoString, AState state ) throws ASolarException
	{
		if(!state.isSynchShortcuts()||operation==0||state.isSynchShortcuts()&&enumType==EnumSapType.PROJECT_SHORTCUT)
		{
			StringBuffer sbInfoString = new StringBuffer();
			sbInfoString.append(getProgressName(operation,state.getLocaleGUI()));
			sbInfoString.append(' ');
			sbInfoString.append(convertEnumTypeToLogString(enumType,state.getLocaleGUI()));
			if((infoString!=null)&&(!infoString.equals("")))
			{
				sbInfoString.append(' ');
				sbInfoString.append('\'');
				sbInfoString.append(infoString);
				sbInfoString.append('\'');
			}
			// Progress comes first, so on cancellation doProgress throws and this line is never
			// logged.
			doProgress(sbInfoString.toString(),state);
			state.getLogfile().addMessage(sbInfoString.toString(),0);
		}	
	}
	
	private static String getProgressName(int operation,Locale locale)
	{
		switch (operation)
		{
			case 0: 
				return AHelper.getResourceString("SOLAR.PROGRESSDLG.PROGRESSMSG.SYNC.PGR", locale);		
			case 1:
				return AHelper.getResourceString("SOLAR.PROGRESSDLG.PROGRESSMSG.CREATE.PGR", locale);
			case 2:
				return AHelper.getResourceString("SOLAR.PROGRESSDLG.PROGRESSMSG.LOAD.PGR", locale);
			case 3:
				return AHelper.getResourceString("SOLAR.PROGRESSDLG.PROGRESSMSG.DELETE.PGR", locale);
			case 4:
				return AHelper.getResourceString("SOLAR.PROGRESSDLG.PROGRESSMSG.MOVE.PGR", locale);
		}
		return "";
	}
	
	
	/**
	 * A stop request is checked before the progress object; it logs the lost-connection text at
	 * severity 2 and throws a fatal cancel exception.
	 */
	private static void doProgress(String infoText, AState state) throws ASolarException{
	if (state.shouldStopAction())
	{
		state.getLogfile().addMessage(getResourceString("ID_ERROR_ABORT_LOST_CLIENT_CONNECTION.ERR",state.getLocaleGUI()), 2); // $NON-NLS-1$
		throw state.getExceptionFactory().createFatalException( SolarError.ERROR_SYNC_CANCELED_BY_USER, "", null); // $NON-NLS-1$
	}
	//Progress, if anything returns false, an exception should be thrown.
	IWritableProgress progress = state.getProgress();
	// Without a progress object only the stop check applies.
	if (progress!=null)
	{
		// A false return from pending means the step was refused; the cancel text is logged at
		// severity 0 and the same fatal cancel exception is thrown.
		boolean progressReturn = progress.pending((byte) 0,infoText);
		if (progressReturn == false)
		{
			state.getLogfile().addMessage(getResourceString("ID_LOG_ERROR_CANCELED_BY_USER.ERR",state.getLocaleGUI()), 0); // $NON-NLS-1$
			throw state.getExceptionFactory().createFatalException( SolarError.ERROR_SYNC_CANCELED_BY_USER, "", null); // $NON-NLS-1$
		}
	}
	}
	
	
	/**
	 * Both times are in milliseconds; their difference is split into days, hours, minutes and
	 * seconds to fill the four placeholders of the duration template.
	 */
	public static void addDurationMsg(AState state, long startTime, long endTime)
	{
		String[] durationArray = getDurationResult(endTime - startTime);
		String durationMsg = ATextHelper.FormatString(getResourceString("SOLAR_LOG_DURATOIN.INF", state.getLocaleGUI()), durationArray);//$NON-LS-1$
		state.getLogfile().addMessage(durationMsg,0);
	}
	
	public static void addStartMsg(AState state)
	{
		String startMsg = getResourceString("SOLAR_LOG_START.INF", state.getLocaleGUI()) + " " + //$NON-LS-1$
		 				 Calendar.getInstance().getTime().toString();
		state.getLogfile().addMessage(startMsg,0);
	}
	
	public static void addEndMsg(AState state)
	{
		String endMsg = getResourceString("SOLAR_LOG_END.INF", state.getLocaleGUI()) + " " + //$NON-LS-1$
		 				 Calendar.getInstance().getTime().toString();
		state.getLogfile().addMessage(endMsg,0);
	}
	
	
	/**
	 * Splits by whole units and drops leftover milliseconds, e.g. 90061500 gives 1 day, 1 hour, 1
	 * minute and 1 second; the returned array is ordered days, hours, minutes, seconds.
	 */
	public static String[] getDurationResult(long duration){
		
		long millisecondsPerDay = 1000*60*60*24;
		long millisecondsPerHour = 1000*60*60;
		long millisecondsPerMinute = 1000*60;
		long millisecondsPerSecond = 1000;
		
		long restTime = duration;
		
		long days = restTime / millisecondsPerDay;
		restTime = restTime - ( days * millisecondsPerDay);
		long hours = restTime / millisecondsPerHour;
		restTime = restTime - ( hours * millisecondsPerHour );
		long minutes = restTime / millisecondsPerMinute;
		restTime = restTime - ( minutes * millisecondsPerMinute );
		long seconds = restTime / millisecondsPerSecond;
		
		String[] result = new String[4];
		
		result[0] = Long.toString(days);
		result[1] = Long.toString(hours);
		result[2] = Long.toString(minutes);
		result[3] = Long.toString(seconds);
		
		return result;
	}
	
	/**
	 * Answers whether the child type number may sit directly below the parent type number,
	 * following the type names in the inline comments. In fast-track mode a project's child is a
	 * value-added chain instead of a scenario, and chains and columns are only recognised in that
	 * mode.
	 */
	public static boolean isChildType(int objTypeParent_p,int objTypeChild_p)
	{
		
		switch (objTypeParent_p) {
		case 242://SCENARIO
			return 	objTypeChild_p==293; //PROCESS
		case 1325://PROJECT
			if(AArisServerCfgReader.theInstance().isFastTrackMode())
			{	
				return objTypeChild_p==1402; //FT_VALUE_ADDED_CHAIN;
			}
			else
			{
				return objTypeChild_p==242; //SCENARIO
			}
		case 293://PROCESS
			return objTypeChild_p==1267;//PROCESS_STEP;
		default:
			if(AArisServerCfgReader.theInstance().isFastTrackMode())
			{	
				if(objTypeParent_p==1402)//VALUE_ADDED_CHAIN 
				{
					return objTypeChild_p==1401;//FT_COLUMN
				}
				if(objTypeParent_p==1401)//FT_COLUMN 
				{
					return objTypeChild_p==1267;//PROCESS_STEP
				}
			}	
			// Any other pair, including the same types outside fast-track mode, is not a
			// parent-child relation.
			return false;
		}
	}
	
	/**
	 * Severity levels written with log messages: 1 for warnings, 2 for errors and 0 otherwise;
	 * getLogPrefix uses the same key prefixes.
	 */
	private static int getLockType(String resourcePath)
	{
		if(resourcePath.startsWith("ID_LOG_WARNING"))
		{
			return 1;
		}
		else if(resourcePath.startsWith("ID_LOG_ERROR"))
		{
			return 2;
		}
		return 0;
	}
	
	//ausgelagerte Hilfsobjekte fuer einfacheren Zugriff auf MethodManager, um in anderen Klassen nicht immer die for Tabelle handhaben zu muessen.
	public static int getLinkedModelType(int objTypeParent_p, AState state) {
		switch (objTypeParent_p) {
		case 242://SCENARIO
			return state.getMethodManager().getModelForScenario();
		case 293://PROCESS
			return state.getMethodManager().getModelForProcess();
		case 1325://PROJECT
			return state.getMethodManager().getModelForProject();			
		}
		return 0;
	}
	
	//ausgelagerte Hilfsobjekte fuer einfacheren Zugriff auf MethodManager, um in anderen Klassen nicht immer die for Tabelle handhaben zu muessen.
	public static int getContainedInModelType(int objTypeChild_p, AState state) {
		switch (objTypeChild_p) {
		case 242://SCENARIO
			return state.getMethodManager().getModelForProject();
		case 293://PROCESS
			return state.getMethodManager().getModelForScenario();
		case 1267://PROCESS_STEP
			return state.getMethodManager().getModelForProcess();
		}
		return 0;
	}
	
	/**
	 * Joins the project value and the project name with " - ".
	 */
	public static String getProjectRootName(AState state) throws ASolarException {
		String rootName = state.getProject()+" - "+state.getProjectName();
		return rootName;
	}
	
	//ausgelagerte Hilfsobjekte fuer einfacheren Zugriff auf MethodManager, um in anderen Klassen nicht immer die for Tabelle handhaben zu muessen.
	public static int getSymbolBySapType(EnumSapType sapType, AState state,int objNavigationType) {
		if(sapType==EnumSapType.PROJECT_ROOT||sapType==EnumSapType.REPOSITORY_ROOT) {
			return state.getMethodManager().getSymbolForProject(objNavigationType);
		}
		if(sapType==EnumSapType.PROJECT_SCENARIO||sapType==EnumSapType.POOL_SCENARIO||sapType==EnumSapType.POOL_SCENARIO_GROUP) {
			return state.getMethodManager().getSymbolForScenario(objNavigationType);
		}
		if(sapType==EnumSapType.PROJECT_PROCESS||sapType==EnumSapType.REPOSITORY_PROCESS) {
			return state.getMethodManager().getSymbolForProcess(objNavigationType);
		}
		if(sapType==EnumSapType.PROJECT_PROCESS_STEP||sapType==EnumSapType.REPOSITORY_PROCESS_STEP) {
			return state.getMethodManager().getSymbolForProcessStep(objNavigationType);
		}	
		// Any other SAP type falls back to the default activity symbol.
		return state.getMethodManager().getDefaultSymbolForActivity(objNavigationType);
	}
	
	/**
	 * Role sub-type codes "O", "S", "C" and "US" select specialised symbols; every other code,
	 * including an empty one, gets the generic role symbol.
	 */
	public static int getSymbolForRoleTypes(String roleSubType,AState state) {
		if(roleSubType.equals("O")){//$NON-NLS-1$
			return state.getMethodManager().getSymbolForOrgUnitRole();
		} else if(roleSubType.equals("S")){//$NON-NLS-1$
			return state.getMethodManager().getSymbolForPositionRole();
		} else if(roleSubType.equals("C")){//$NON-NLS-1$
			return state.getMethodManager().getSymbolForJobRole();
		} else if(roleSubType.equals("US")) {//$NON-NLS-1$ 
			return state.getMethodManager().getSymbolForUserRole();
		} else
		return state.getMethodManager().getSymbolForRole();
	}
	
	/**
	 * Uses the same sub-type codes as getSymbolForRoleTypes, but returns object types.
	 */
	public static int getObjTypeForRoles(String roleSubType,AState state) {
		if(roleSubType.equals("O")){//$NON-NLS-1$
			return state.getMethodManager().getObjTypeForOrgUnitRole();
		} else if(roleSubType.equals("S")){//$NON-NLS-1$
			return state.getMethodManager().getObjTypeForPositionRole();
		} else if(roleSubType.equals("C")){//$NON-NLS-1$
			return state.getMethodManager().getObjTypeForJobRole();
		} else if(roleSubType.equals("US")) {//$NON-NLS-1$ 
			return state.getMethodManager().getObjTypeForUserRole();
		}
		return state.getMethodManager().getObjTypeForRole();
	}
	
	/**
	 * Fixed separator character ':' returned to callers.
	 */
	public static char getSeparator() 
    {
		return ':';
    }

}

/*
 * Serves script-based reports for a server component: it lists the report scripts a client may
 * run, prepares and starts report runs, and routes dialog and debugger requests to the script
 * executor behind each running report. Script checkers and executors come from an
 * AScriptingProvider keyed by script language, and script metadata comes from the IScriptServiceBI
 * given to the constructor. prepareReport is the shared first step of both run paths: it resolves
 * the client's login info, bundle and script info and checks execution rights. Debug runs are kept
 * in a map from report id to server task, so startDebugSession must come before every per-report
 * call, and the entry is dropped once a run ends, fails or is cancelled.
 */
package com.quadetro.aris.server.bl.logic.webreport.reportimpl;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI;
import com.quadetro.aris.cltech.common.core.webreport.IReportProgressFactory;
import com.quadetro.aris.cltech.common.core.webreport.ReportException;
import com.quadetro.aris.cltech.common.core.webreportbase.CoContext;
import com.quadetro.aris.cltech.common.core.webreportbase.CoContextS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.IScriptLangHelpInfo;
import com.quadetro.aris.cscommon.webreportbase.debugger.clientserver.ABreakpointInformation;
import com.quadetro.aris.server.bl.common.reportobjects.IProvideLoginInfo;
import com.quadetro.aris.server.bl.common.reportobjects.IReportComponent;
import com.quadetro.aris.server.bl.common.reportobjects.general.logic.ADeveloperLanguageHelper;
import com.quadetro.aris.server.bl.common.reportobjects.general.logic.AScriptRightCheck;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.AServerComponentRegistry;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IServerComponent;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.bl.logic.webreport.scripting.AScriptExecutionNotProperlyInitializedException;
import com.quadetro.aris.server.bl.logic.webreport.scripting.AScriptingProvider;
import com.quadetro.aris.server.bl.logic.webreport.scripting.IScriptChecker;
import com.quadetro.aris.server.bl.logic.webreport.scripting.IScriptDebugger;
import com.quadetro.aris.server.bl.logic.webreport.scripting.IScriptExecBase;
import com.quadetro.aris.server.bl.logic.webreport.scripting.IScriptRunner;
import com.quadetro.aris.server.bl.logic.webreport.scripting.IUpdateScripts;
import com.quadetro.aris.server.bl.properties.ABLBundle;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AReportImpl implements Serializable
{
	/**
	 * Name of the logger that receives every error and warning this class logs.
	 */
	private static final String CL_LOG_EXCEPTION = "com.quadetro.aris.server.Exceptions";

	/**
	 * Source of script categories and script info; getCategoriesAndScripts refuses to run when
	 * this is null, while prepareReport uses it without a check.
	 */
	private IScriptServiceBI m_IScriptService;
	/**
	 * Per-instance provider that hands out the script checker or debugger for a script language,
	 * each time given m_IScriptService.
	 */
	private AScriptingProvider m_scriptingProvider = new AScriptingProvider();

	/**
	 * Maps a debug report id, boxed to Long on both put and get, to its AReportServerTask.
	 * createReportDebugInternal adds entries; cancel, failures and step results that show the run
	 * has ended remove them. Lookups only match while every caller passes the id as a long.
	 */
	private HashMap m_mapReportId2ServerTask = new HashMap();

    /**
     * Created lazily by the first call to getScriptEditorSyntax or getHelpInfo and reused
     * afterwards.
     */
    private AScriptEditorSyntaxSupport m_scriptEditorSyntaxSupport = null;
    
    /**
     * Static cache of resource bundles keyed by Locale, shared by all instances; read and written
     * only inside the synchronized getBundle.
     */
    private static HashMap m_BundleList = new HashMap();
    /**
     * Profile handed to the progress action and to the adapter factory in startReportExec.
     */
    private String m_Profile;
    
	/**
	 * Both arguments are stored as given; nothing is validated here.
	 */
	public AReportImpl(
			IScriptServiceBI script, String profile
	) {
		m_IScriptService = script;
		m_Profile = profile;
	}


	/**
	 * Returns true as soon as one script language of the component has a checker that reports
	 * itself available; a component with no script languages, or whose checkers are all missing or
	 * unavailable, yields false.
	 */
	public boolean isAvailable(
		int componentID
	) {
		int[] aScriptLanguage = AScriptingProvider.getScriptLanguagesOfComponent(componentID);
		if (aScriptLanguage.length == 0)
			return false;
			
		for (int i=0; i<aScriptLanguage.length; i++){
			IScriptChecker scriptChecker = this.m_scriptingProvider.getScriptCheckerForScriptLang(aScriptLanguage[i], m_IScriptService);

			if (scriptChecker != null){
				if (scriptChecker.isAvailable())
					return true;
			}
		}
		return false;
	}


	/**
	 * Builds the output format codes for a script language: three base codes always, one more each
	 * when the language's checker reports Word or Excel support, and two extra for language 2.
	 * Without a checker the result is empty. Example: Word available, Excel not, language 2 gives
	 * size 3+1+2 = 6 and the array [0, 2, 3, 4, 9, 8].
	 */
	public int[] getAllOutputFormats(int iScriptLang)
	{
		boolean	bExcelOutputAvailable = false;
		boolean	bWordOutputAvailable = false;

		IScriptChecker scriptChecker = this.m_scriptingProvider.getScriptCheckerForScriptLang(iScriptLang, m_IScriptService);

		if (scriptChecker == null)
			return new int[0];
			
		bExcelOutputAvailable = scriptChecker.isExcelAvailable();
		bWordOutputAvailable = scriptChecker.isWordAvailable();

		// script language 2 offers two additional output formats
		final int EXCEPTION_SCRIPTLANG_COUNT = 2;

		// The array is sized before it is filled, so each optional code below must be added under
		// exactly the condition that raised this count, or a slot would stay zero or the index
		// would run past the end.
		int iTargets = 3;

		if (bWordOutputAvailable)
			iTargets++;

		if (bExcelOutputAvailable)
			iTargets++;

		if (iScriptLang == 2)
			iTargets += EXCEPTION_SCRIPTLANG_COUNT;

		int[] aTargets = new int[iTargets];

		aTargets[0] = 0;
		aTargets[1] = 2;
		aTargets[2] = 3;

		int iIndex = 3;
		 if (bWordOutputAvailable){
			aTargets[iIndex] = 4;
			iIndex++;
		 }

		if (bExcelOutputAvailable){
			aTargets[iIndex] = 5;
			iIndex++;
		}

		 // iIndex is not advanced after the final slot because the array ends there.
		 if (iScriptLang == 2 ){
			aTargets[iIndex] = 9;
			iIndex++;

			aTargets[iIndex] = 8;
		 }
		 return aTargets;
	}


	/**
	 * The returned keys depend only on the shared syntax support object; sessionId and
	 * scriptLanguage are not read.
	 */
	public String getScriptEditorSyntax(
			long sessionId, int scriptLanguage 
	) {
	    String syntax = "";

	    if (this.m_scriptEditorSyntaxSupport == null)
	       this.m_scriptEditorSyntaxSupport = new AScriptEditorSyntaxSupport();

	    syntax = this.m_scriptEditorSyntaxSupport.getReportSyntaxHighlightKeys();

	    return syntax;
	}

	
	/**
	 * Languages 7 and 8 get an empty array before the symbol is examined. Symbols starting with
	 * "Constants." are looked up as constants with that ten-character prefix cut off, so
	 * "Constants.Foo" searches for "Foo"; every other symbol is looked up as a class or method
	 * name.
	 */
	public IScriptLangHelpInfo[] getHelpInfo(
	    int scriptLanguage, String sSymbol 
	) throws ReportException {
	     if (this.m_scriptEditorSyntaxSupport == null)
	       this.m_scriptEditorSyntaxSupport = new AScriptEditorSyntaxSupport();
	     
	     // no help information for script languages 7 and 8
	     if ((scriptLanguage == 7) ||
	         (scriptLanguage == 8)
	        )
	         return new IScriptLangHelpInfo[0];
	    
	     if (sSymbol.startsWith("Constants.")) {
			return this.m_scriptEditorSyntaxSupport.getConstants(scriptLanguage, sSymbol.substring(10));
		}
	     
	     return this.m_scriptEditorSyntaxSupport.getClassOrMethods(scriptLanguage, sSymbol);
	}

	/**
	 * Reduces a selection to one item kind. 10003 wins outright and stops the scan; 30002 is
	 * reported as 10009; 10005 holds against every later kind except 10003 and 30002; any other
	 * kind replaces the current value unless that value is 10005. Because later items overwrite
	 * earlier ones, [30002, 42] yields 42 while [10005, 42] yields 10005. An empty selection
	 * yields 0.
	 */
	private int getSelectionItemKind(
			VItemData[] selection 
	) {
		int selectedItemKind = 0;
		// item kind 10003 takes precedence over all other item kinds
		for(int i=0; i<selection.length && selectedItemKind != 10003; i++) {
			if (selection[i].m_iItemKind == 10003) {
				selectedItemKind = 10003;
				break;
			}
			else if((selection[i].m_iItemKind == 10005) &&
			        (!(selectedItemKind == 10003))) {
				selectedItemKind = 10005;
			}
			else if (selection[i].m_iItemKind == 30002) {
				selectedItemKind = 10009;			
			}
			else if (!(selectedItemKind == 10005)) {
			    selectedItemKind = selection[i].m_iItemKind;
			}
		 }
	  return selectedItemKind;
	}

	
	/**
	 * Finds the server component for the component id (3 maps to SEMANTICCHECK, any other id to
	 * WEBREPORT) and asks it for the login info of the client session. Returns null when the
	 * component is missing, is not an IReportComponent, has no login info for the session, or any
	 * Throwable is raised on the way, so callers treat null as no session.
	 */
	public static IProvideLoginInfo getLoginInfo(
			int componentID, long clientSessionID 
	) {
		String sComponentName = "WEBREPORT";
	      
			switch (componentID) {
			    case 3:
					sComponentName = "SEMANTICCHECK";
				break;        
			    default:
				break;
		    }

		AServerComponentRegistry srcComp = ABLManager.theInstance().getSrvComponents();
				
		try{
			IServerComponent serverComponent = srcComp.getComponent(sComponentName);
		
			if ((serverComponent == null) || (!(serverComponent instanceof IReportComponent))){
				return null;
			}

			IProvideLoginInfo loginInfo = ((IReportComponent)serverComponent).getLoginInfo(clientSessionID, componentID);

			if (loginInfo == null) {
				return null;
			}
			else {
			      return loginInfo;
			}
		} catch (Throwable e){
			return null;
		}
	}
	
	/**
	 * Merges categories collected so far with categories from the script service. A null or empty
	 * side yields the other, the service side converted. Otherwise categories are matched by name:
	 * a matching service category has its converted scripts appended to the existing category, a
	 * new name is converted and added. The result comes from HashMap values, so category order is
	 * not kept. Example: collected {A:[s1]} and service {A:[s2], B:[s3]} give A:[s1, s2] and
	 * B:[s3] in map order.
	 */
	private CoScriptCategory[] mergeCategoryArrays(
			CoScriptCategory[] aCodeScriptCategory, CoScriptCategoryS[] aStdScriptCategoryS 
	) throws ReportException {
		CoScriptCategory[] aStdScriptCategory = null;
		if (aCodeScriptCategory == null)
			return AScriptTypeInfoHelper.convert(new AConvertGUID(), aStdScriptCategoryS);
		if (aStdScriptCategoryS == null)
			return aCodeScriptCategory;
		
		if (aCodeScriptCategory.length == 0){
			aStdScriptCategory = AScriptTypeInfoHelper.convert(new AConvertGUID(), aStdScriptCategoryS);
		}
		else{
			if (aStdScriptCategoryS.length == 0){
				aStdScriptCategory = aCodeScriptCategory;
			}
			else{
				// Keyed by category name; if two collected categories share a name, the later one
				// replaces the earlier in the map.
				HashMap scriptCatMap = new HashMap(aCodeScriptCategory.length);
				
				for (int i=0; i < aCodeScriptCategory.length; i++) {
					scriptCatMap.put(aCodeScriptCategory[i].name, aCodeScriptCategory[i]);
				}
				
				AConvertGUID conv = new AConvertGUID();
				for (int i=0; i < aStdScriptCategoryS.length; i++) {
					if (scriptCatMap.containsKey(aStdScriptCategoryS[i].name)) {
						CoScriptCategory cat = (CoScriptCategory) scriptCatMap.get(aStdScriptCategoryS[i].name);
						// The existing category object is updated in place, so the array passed as
						// aCodeScriptCategory also sees the longer scripts list.
						CoScriptInfo[] newScripts = new CoScriptInfo[cat.scripts.length+aStdScriptCategoryS[i].scripts.length];
						System.arraycopy(cat.scripts, 0, newScripts, 0, cat.scripts.length);
						System.arraycopy(AScriptTypeInfoHelper.convert(conv, aStdScriptCategoryS[i].scripts), 0, 
								newScripts, cat.scripts.length, aStdScriptCategoryS[i].scripts.length);
						cat.scripts = newScripts;
					}
					else {
						scriptCatMap.put(aStdScriptCategoryS[i].name,
								AScriptTypeInfoHelper.convert(conv, aStdScriptCategoryS[i]));
					}
				}
				aStdScriptCategory = (CoScriptCategory[]) scriptCatMap.values().toArray(
						new CoScriptCategory[scriptCatMap.values().size()] );
			}
		}
		
		return aStdScriptCategory;
	}
	
	/**
	 * Returns the codes of formats1 that also occur in formats2, in formats1 order. The inner
	 * break adds each formats1 entry at most once, but duplicates inside formats1 are kept: [0, 3,
	 * 5, 3] against [3, 0] gives [0, 3, 3]. No match returns an empty array.
	 */
	private int[] intersectFormats(
			int[] formats1, int[] formats2 
	) {
		LinkedList formats = new LinkedList();
		
		for (int i=0; i<formats1.length; ++i) {
			for (int j=0; j<formats2.length; ++j) {
				if (formats1[i] == formats2[j]) {
					formats.add(Integer.valueOf(formats1[i]));
					break;
				}
			}
		}
		
		if (formats.size() == 0) {
			return new int[0];
		}
		
		int[] result = new int[formats.size()];
		int i = 0;
		for (Iterator iter = formats.iterator(); iter.hasNext();) {
			int val = ((Integer) iter.next()).intValue();
			result[i++] = val;
		}
		return result;
	}
	
	/**
	 * Filters each category's scripts against the formats producible for the language. When both
	 * Word and Excel are available the input is returned untouched. Otherwise a script with no
	 * declared formats receives the full list, a script declaring only -1 keeps its declaration,
	 * and any other script keeps only the formats also in the full list and is dropped when none
	 * remain. The categories and their script infos are changed in place and the same array is
	 * returned.
	 */
	private CoScriptCategoryS[] removeInvalidScripts(
			CoScriptCategoryS[] scriptCategories, boolean isExcelAvailable, boolean isWordAvailable, 
int scriptLanguage 
	) {
		if (isExcelAvailable && isWordAvailable) {
			return scriptCategories;
		}
		
		int[] allFormats = this.getAllOutputFormats(scriptLanguage);
		
		for (int i=0; i < scriptCategories.length; ++i) {
			LinkedList scripts = new LinkedList();
			for (int j=0; j < scriptCategories[i].scripts.length; ++j) {
				CoScriptInfoS scriptInfo = scriptCategories[i].scripts[j];
				if (scriptInfo.m_contextInfo.m_aOutputFormats.length == 0) {
					// Every such script ends up sharing this one allFormats array instance.
					scriptInfo.m_contextInfo.m_aOutputFormats = allFormats;
				} else {
					if (scriptCategories[i].scripts[j].m_contextInfo.m_aOutputFormats.length == 1 && scriptCategories[i].scripts[j].m_contextInfo.m_aOutputFormats[0] == -1) {
						// a single format -1 keeps the script's formats unchanged
					}
					else {
						int[] allowedFormats = intersectFormats(scriptCategories[i].scripts[j].m_contextInfo.m_aOutputFormats, allFormats); 
						if (allowedFormats.length > 0) {
							scriptInfo.m_contextInfo.m_aOutputFormats = allowedFormats;
						} else {
							// Nulling the local reference keeps the script out of the rebuilt list
							// below.
							scriptInfo = null;
						}
					}
				}
				if (scriptInfo != null) {
					scripts.add(scriptInfo);
				}
			}
			// A category keeps its slot even when all its scripts are dropped;
			// getCategoriesAndScripts later omits categories left empty after login filtering.
			scriptCategories[i].scripts = (CoScriptInfoS[]) scripts.toArray(new CoScriptInfoS[scripts.size()]); 
		}
		
		return scriptCategories;
	}
	
	/**
	 * Collects the scripts a client may run for a target and selection. After checking the
	 * session's login info and the script service, it fetches categories for every script language
	 * of the component whose checker is available, prunes scripts whose output formats cannot be
	 * produced, and merges them into one array. Finally the login info filters each category's
	 * scripts, and categories left empty are omitted.
	 */
	public CoScriptCategory[] getCategoriesAndScripts(
			int componentID, long clientSessionID, long selection, String category, 
int nTarget, int[] aSelectedItemTypes, IArchiveSequenceInfo archiveSequenceInfo 
	) throws ReportException {
		IProvideLoginInfo loginInfo = getLoginInfo(componentID, clientSessionID);
		
		// A missing session is reported before a missing script service; both become a
		// ReportException built from the server exception's code and message.
		if (loginInfo == null){
			ServerException ex = AWebExceptionFactory.createServerException(
					102, "SESSION.SessionNotFound.STR");

			throw new ReportException(ex.m_shErrorCode, ex.m_sErrorMessage);
		} else if (this.m_IScriptService == null){
			ServerException ex = AWebExceptionFactory.createServerException(
					101, "REPORT.NoReportService.STR");

			throw new ReportException(ex.m_shErrorCode, ex.m_sErrorMessage);
		}
		
		CoScriptCategory[] aCategoryArray = new CoScriptCategory[0];
		
		CoContext context = new CoContext(nTarget, aSelectedItemTypes);
		// Item types are split into standard and user-defined parts because the service takes them
		// as separate arguments.
		CoContextS contextS = AScriptTypeInfoHelper.splitUserDefinedTypes(new AConvertGUID(), context);
		
		int[] scriptLanguages = AScriptingProvider.getScriptLanguagesOfComponent(componentID);
		for (int i=0; i<scriptLanguages.length; i++){
		
			IScriptChecker scriptChecker = this.m_scriptingProvider.getScriptCheckerForScriptLang(scriptLanguages[i], m_IScriptService);

	        // Languages without a checker, or whose checker is unavailable, are skipped silently,
	        // so a component with none of them returns an empty array.
	        if ((scriptChecker != null) && (scriptChecker.isAvailable())){
				try{
					CoScriptCategoryS[] aStdCategoryArray = m_IScriptService.getCategoriesAndScripts(
							componentID, scriptLanguages[i], category, nTarget,	contextS.m_aStdItemTypes, contextS.m_userItemTypes, new VASNInfo(archiveSequenceInfo.getASN(), archiveSequenceInfo.getASFlags())
							);
					
					// Pruning runs only when Word or Excel is missing, the same condition under
					// which removeInvalidScripts does any work.
					if ((!scriptChecker.isExcelAvailable()) || (!scriptChecker.isWordAvailable())){
						aStdCategoryArray = this.removeInvalidScripts(aStdCategoryArray, scriptChecker.isExcelAvailable(), scriptChecker.isWordAvailable(), scriptLanguages[i]);
					}

					aCategoryArray = this.mergeCategoryArrays(aCategoryArray, aStdCategoryArray);

			    }catch(ScriptServiceException sse){
					// Service errors keep their own code and message; any other exception becomes
					// a generic read error with code 104.
					throw (ReportException)new ReportException(sse.nError, sse.message).initCause(sse);
				}catch (Exception e){
					ServerException ex = AWebExceptionFactory.createServerException(
							104,
							"REPORT.START.ErrorReadScriptInfo.STR");
		
					throw (ReportException)new ReportException(ex.m_shErrorCode, ex.m_sErrorMessage).initCause(ex);
				}
			}
				
		}

		CoScriptCategory script[] = aCategoryArray;
		
		LinkedList filteredCategories = new LinkedList();
		
		// filterScripts replaces each category's scripts array in place before the emptiness
		// check.
		for (int i = 0; i < script.length; i++) {
			script[i].scripts = loginInfo.filterScripts(script[i].scripts, nTarget, aSelectedItemTypes, selection, archiveSequenceInfo);
			
			if (script[i].scripts.length > 0) {
				filteredCategories.add(script[i]);
			}
		}
		
		return (CoScriptCategory[]) filteredCategories.toArray(new CoScriptCategory[filteredCategories.size()]);
	}


	/**
	 * Asks the executor to refresh its scripts and turns any exception into a ReportException
	 * whose code is that exception's hash code. Returns false after success; the caller ignores
	 * the value.
	 */
	protected static boolean updateScripts(
			IUpdateScripts reportRun 
	) throws ReportException {
		try{
			reportRun.updateScripts();
		} catch(Exception e){
			throw (ReportException) new ReportException(e.hashCode(), e.getLocalizedMessage()).initCause(e);
		}
		return false;
	}

	/**
	 * Resolves login info, the bundle for the user's UI locale and the script info, checks that
	 * the returned script id matches the requested one ignoring case, and checks execution rights
	 * against the license key and archive sequence. The result carries login info, bundle, script
	 * language and script file name for the caller.
	 */
	protected PreparedReport prepareReport(
			AReportInfo aReportExecInfo, IArchiveSequenceInfo archiveSequenceInfo
	) throws ReportException {
		PreparedReport pr = new PreparedReport();
		
		pr.loginInfo =
		        getLoginInfo(aReportExecInfo.getComponentID(),aReportExecInfo.getClientSessionID());
		
		// An absent or invalid login is logged and rejected with code 201 before any bundle is
		// loaded, because the later messages need pr.bundle.
		if ((pr.loginInfo == null)
		 || ((pr.loginInfo != null) && (pr.loginInfo.isValid() == false))
		){
			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "createReport: not logged in!");
			ServerException ex = AWebExceptionFactory.createServerException(
					201,	"SESSION.SessionNotFound.STR");

			throw new ReportException(ex.m_shErrorCode, ex.m_sErrorMessage);
		}
	
		try {

			// A bundle failure is logged and rethrown with code 1; every later error message in
			// this method reads from pr.bundle.
			pr.bundle = ABLBundle.getBundle(pr.loginInfo.getUILocale());
		}
		catch (Exception e)	{
			final String message = "WebReport error: createReport: no resource file";
			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, message, e);
			throw (ReportException)new ReportException(message,
					1, e.getLocalizedMessage()).initCause(e);
		}
		try	{
			// Script info and its name are requested in the developer language derived from the UI
			// locale, not in the UI locale itself.
			Locale developerLocale = ADeveloperLanguageHelper.changeToDeveloperLangauge(pr.loginInfo.getUILocale());
      // The lock info is empty, and the archive sequence is passed as a VASNInfo built from its
      // number and flags.
      CoScriptInfo scriptInfo = AScriptTypeInfoHelper.convert(new AConvertGUID(), m_IScriptService.getScriptInfo(
      		aReportExecInfo.getComponentID(),
      		developerLocale.getLanguage(),
	            aReportExecInfo.getScriptID(),
	            new CoLockInfo("","","","",0, false),
	            new VASNInfo(archiveSequenceInfo.getASN(), archiveSequenceInfo.getASFlags())
	            ));
				
			if (scriptInfo == null){
				throw (new ReportException(222, pr.bundle.getString("REPORT.EXECUTE.ErrorDetermineRelPath.STR")));
			}
			
			// Missing script info and a script id differing from the requested one both give code
			// 222 with the relative-path message.
			if (scriptInfo.m_contextInfo.m_sScriptID.compareToIgnoreCase(aReportExecInfo.getScriptID()) != 0) {
				throw (new ReportException(222, pr.bundle.getString("REPORT.EXECUTE.ErrorDetermineRelPath.STR")));
			}
			
			AScriptInfo scriptInfoObj = new AScriptInfo("", "", scriptInfo);
            
      pr.nScriptLanguage = scriptInfoObj.getScriptLanguage();

      pr.sScriptFileName = scriptInfoObj.getName(developerLocale.getLanguage());
 			
 			// Denied execution rights also give code 222, with a message of their own.
 			if (!AScriptRightCheck.getInstance().isExecAllowed(
 					scriptInfo, new ALicenseKey(pr.loginInfo.getLicenseKey()), archiveSequenceInfo))
 			{
	            throw new ReportException(222,
	                    pr.bundle.getString("REPORT.ERROR.SCRIPT.EXECUTIONDENIED.STR"));
 			}
		}
		catch (ReportException e) { 
			// ReportExceptions raised above are rewrapped with the same code and message, so they
			// never reach the generic branch below, which maps every other exception to code 204.
			throw (ReportException)new ReportException(e.nError, e.message).initCause(e);
		}
		catch (Exception e){
			throw (ReportException)new ReportException(204,
					pr.bundle.getString("REPORT.EXECUTE.ErrorDetermineRelPath.STR")
			).initCause(e);
		}
	
		return pr;
	}

	
	/**
	 * Plain holder filled by prepareReport and handed to the run paths; its fields are public and
	 * set directly.
	 */
	protected static class PreparedReport {
		public IProvideLoginInfo 	loginInfo;
		public IResourceBundle		bundle;
		public int 					nScriptLanguage;
		public String				sScriptFileName;
		
	}
	
	/**
	 * Returns null when no debugger exists for the script language, which
	 * createReportDebugInternal turns into error 203.
	 */
	private IScriptDebugger getScriptExecuter(
			PreparedReport pr 
	) {
		return m_scriptingProvider.getScriptDebuggerForScriptLang(pr.nScriptLanguage, m_IScriptService);
	}

	
	/**
	 * Extracts the user name from the session's client text: the part after "user=" up to the
	 * character before "pid=". A null session gives an empty string; a missing marker, or "user="
	 * not before "pid=", gives "unknown-user". Example: "user=alice pid=42" has user at 0 and pid
	 * at 11, so substring(5, 10) gives "alice".
	 */
	protected static String getClientName(
			ASession clientSession 
	) {
		if (clientSession == null){
			return "";
		}
		String clientText = clientSession.getClientText();
		int userIndex = clientText.indexOf("user=");
		
		if (userIndex == -1){
			return "unknown-user";
		}
		else{
			int pidIndex = clientText.indexOf("pid=");
			
			if (pidIndex == -1){
				return "unknown-user";
			}
			else{
				if (userIndex >= pidIndex){
					return "unknown-user";
				}
				else{
					return clientText.substring(userIndex + 5, pidIndex -1);
				}
			}
		}
	}
	
	
	/**
	 * Creates a debug run and registers it: prepare the report, check the execution permission
	 * bit, obtain the debugger, fix the output file name, look up the session, refresh scripts,
	 * create the report in the debugger, and only for a valid id build the action, store a new
	 * server task under the id and start it. Returns the id, or -1 when the debugger created none;
	 * then nothing is registered and the debugger is destroyed. Failures in the session lookup and
	 * in report creation also destroy the debugger before rethrowing.
	 */
	private long createReportDebugInternal(
	      AReportInfo aReportExecInfo, IArchiveSequenceInfo archiveSequenceInfo 
	) throws ReportException {
		long  nReportID = -1;
		
		PreparedReport pr = prepareReport(aReportExecInfo, archiveSequenceInfo);
		
		// Example: rights 3 has bit 1 set and passes; rights 2 does not and fails with code 214.
		int permissions = (AScriptRightCheck.getInstance()).getRights(aReportExecInfo.getComponentID(), aReportExecInfo.getScriptID(), 1, archiveSequenceInfo);
		// bit 1 grants execution
		if ((permissions & 1) == 0) {
			throw new ReportException(214, pr.bundle.getString("REPORT.EXECUTE.NoExecutePermission.STR"));
		}
		
		IScriptDebugger scriptExec = getScriptExecuter(pr);
		
		if (scriptExec == null) {
			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, pr.bundle.getString("REPORT.EXECUTE.ErrorNoReportServer.STR"));
   			throw new ReportException(203,
					pr.bundle.getString("REPORT.EXECUTE.ErrorNoReportServer.STR"));
 		}

		// Falls back to "report" when the bundle lacks the default file name.
		String report;
		try {
			report = pr.bundle.getString("REPORT.DefaultFileName.STR");
		}catch(Exception e){
			report = "report";
		}
 		
		aReportExecInfo.correctOutputFileName(report);
		ASession session = null;
		AReportAction action = null;
		try{
			session = ABLManager.theInstance().getSessionManager().getSession(aReportExecInfo.getClientSessionID());
		}catch(ServerException e){
			if (scriptExec != null){
				scriptExec.destroy();
			}
			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "" + pr.bundle.getString("REPORT.EXECUTE.ErrorGeneral.STR"), e);
	    	throw (ReportException)new ReportException(214,
	    			pr.bundle.getString("REPORT.EXECUTE.ErrorGeneral.STR") +
	    				e.m_sErrorMessage).initCause(e);
		}
			
	    try {	    	
	    	IProvideLoginInfo infoIn = pr.loginInfo;
	    	
	    	IUpdateScripts updateScripts = scriptExec;
	    	updateScripts(updateScripts);

	    	nReportID = scriptExec.createReport(
	    			infoIn, aReportExecInfo, pr.nScriptLanguage, pr.sScriptFileName, getClientName(session), null, archiveSequenceInfo
	    			);
	    	
	    	// The action's archive sequence comes from the first selected item's object id, so the
	    	// selection must hold at least one item here.
	    	if (nReportID != -1) {
	    		action = new AReportAction(scriptExec, infoIn,	aReportExecInfo.getEvaluationFilter(), aReportExecInfo.getOutputFormat(), nReportID, new AArchiveSequenceInfo(aReportExecInfo.getSelection()[0].getOID().getSwcv()));
	    	}
	    	else {
	    		scriptExec.destroy();
	    		scriptExec = null;
	    	}
		}catch (ReportException re){
			scriptExec.destroy();
			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: createReport: ", re);
    		throw (ReportException)new ReportException(213,
    				pr.bundle.getString("REPORT.EXECUTE.ErrorInitReport.STR") + re.getMessage()).initCause(re);
	    }catch (Exception e) {
	      scriptExec.destroy();
		  Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, pr.bundle.getString("REPORT.EXECUTE.ErrorInitReport.STR"),	e);
	      throw (ReportException)new ReportException(213,
	              pr.bundle.getString("REPORT.EXECUTE.ErrorInitReport.STR") + e.getMessage()).initCause(e);
	    }	    
	    if (nReportID != -1){
		AReportServerTask task = new AReportServerTask(session);

		// The task is stored before it starts, so a request arriving right after the start can
		// find it through getBLTask.
		m_mapReportId2ServerTask.put(nReportID, task);
		task.start(action);
	    }
	    return nReportID;
	}
	
	/**
	 * Looks up the server task for a report id; an unknown id throws code 301 with a message from
	 * the fallback bundle.
	 */
	private AReportServerTask getBLTask(
			long nReportID 
	) throws ReportException {
		AReportServerTask task = (AReportServerTask)m_mapReportId2ServerTask.get(nReportID);
		if (task == null){
			throwReportIDNotFoundEx(nReportID, 301);
		}
		return task;
	}

	/**
	 * Removes the task for the id and cancels it. An unknown id counts as already finished and
	 * returns true without error. If cancelling throws, the task's action is destroyed too and a
	 * code 401 exception is raised; the map entry is already gone by then.
	 */
	public boolean cancelReport(
			long nReportID 
	) throws ReportException {
		AReportServerTask task = null;
		try {
			task = getBLTask(nReportID);
		}
		catch (ReportException e) {
			return true;
		}
		try{
			m_mapReportId2ServerTask.remove(nReportID);
			task.cancelReport();
		}
		catch (Exception e)	{
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: cancelReport: ", e);
			try{
				if (task != null)
					task.destroyAction();
			}catch (Exception ee){
	   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: cancelReport: ", ee);
			}

			ServerException ex = AWebExceptionFactory.createServerException(
					401, "REPORT.CANCEL.Error.STR");

			throw (ReportException)new ReportException(ex.m_shErrorCode,
					ex.m_sErrorMessage).initCause(e);
		}
		return true;
	}

	
	/**
	 * A result that is not waiting on a dialog means the run is over, so the task is unregistered
	 * and its action destroyed; dialog results keep the task for the follow-up call.
	 */
	private void checkDestroyBLTask(
			AReportServerTask action, AReportResult res, long nReportID 
	) {
		if (!res.isDialog()){
			m_mapReportId2ServerTask.remove(nReportID);
			if (action != null)
				action.destroyAction();
		}
	}
	
	/**
	 * With bit 2 set in the result type the step carries report data and the dialog rule above
	 * applies; otherwise it carries debug data, and only reported errors end the run. Example:
	 * type 2 with a non-dialog report ends the run; type 0 with no errors keeps it.
	 */
	private void checkDestroyBLTask(
			AReportServerTask action, ADebugStepResult res, long nReportID 
	) {
		if ((res.getType() & 2) == 2){
			if (!res.getReportData().isDialog()){
				m_mapReportId2ServerTask.remove(nReportID);
				if (action != null)
					action.destroyAction();
			}
		}else{
			if (res.getDebugData().errors.length > 0){
				m_mapReportId2ServerTask.remove(nReportID);
				if (action != null)
					action.destroyAction();
			}
		}
	}

	/**
	 * Resumes a run after a dialog. An unknown id fails with 301 before the handling below. A
	 * plain runner is called directly; a debugger is called and its step result reduced to its
	 * report data. Any exception unregisters the task, destroys its action and becomes a code 502
	 * exception with the cause's message appended.
	 */
	public AReportResult continueScript(
			long nReportID, ADialogStateData dialogStateData 
	) throws ReportException {
		AReportServerTask bltask = getBLTask(nReportID);
		try{
			AReportResult res;
			IScriptExecBase se = bltask.getScriptExecuter();
			if (se instanceof IScriptRunner){
				res = ((IScriptRunner)se).continueScript(nReportID, dialogStateData);
			}
			else{
				res = ((IScriptDebugger)se).continueScript(nReportID, dialogStateData).getReportData();
			}
		
			checkDestroyBLTask(bltask, res, nReportID);
			return res;
		}
		catch (Exception e)
		{
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: continueScript: ", e);
			try{
				m_mapReportId2ServerTask.remove(nReportID);
				if (bltask != null)
					bltask.destroyAction();
			}catch (Exception ee){
	   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: continueScript: ", ee);
			}
			
			ServerException ex = AWebExceptionFactory.createServerException(
					502, "REPORT.EXECUTE.ErrorContinue.STR");

			throw (ReportException)new ReportException(ex.m_shErrorCode,
					ex.m_sErrorMessage + e.getMessage()).initCause(e);
		}
	}

	/**
	 * Uses getBundle(null), so the message comes from any cached bundle, or English when none is
	 * cached yet.
	 */
	private void throwReportIDNotFoundEx(
			long nReportID, int nCode 
	) throws ReportException {
      IResourceBundle bundle = getBundle(null);
      throw new ReportException(nCode,
                                bundle.getString("REPORT.EXECUTE.ErrorIdNotFound.STR"));
	}

	/**
	 * Same flow as continueScript for a dialog callback, with code 602 on failure.
	 */
	public AReportResult callDialogFunc(
	        long nReportID,
	ADialogStateData dialogStateData,
	long dialogID,
	int id,
	int nMode
	) throws ReportException {
		AReportServerTask bltask = getBLTask(nReportID);
		try{
			AReportResult res;
			IScriptExecBase se = bltask.getScriptExecuter();
			if (se instanceof IScriptRunner){
				res = ((IScriptRunner)se).callDialogFunc(nReportID, dialogStateData, dialogID, id, nMode);
			}
			else{
				res = ((IScriptDebugger)se).callDialogFunc(nReportID, dialogStateData, dialogID, id, nMode).getReportData();
			}
		
			checkDestroyBLTask(bltask, res, nReportID);
			return res;
		}
		catch (Exception e)
		{
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: callDialogFunc: ", e);
			try{
				m_mapReportId2ServerTask.remove(nReportID);
				if (bltask != null)
					bltask.destroyAction();
			}catch (Exception ee){
	   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: callDialogFunc: ", ee);
			}
			
			ServerException ex = AWebExceptionFactory.createServerException(
					602, "REPORT.EXECUTE.ErrorDlgFunc.STR");

			throw (ReportException)new ReportException(ex.m_shErrorCode,
					ex.m_sErrorMessage + e.getMessage()).initCause(e);
		}
	}

	/**
	 * Starts a debug run and then its debug session. When the returned context carries errors, the
	 * run is cancelled at once and the report id is not written into the context; otherwise the
	 * context gets the id. An executor that is not properly initialized maps to code 901.
	 */
	public AContextData startDebugSession(AReportInfo aReportExecInfo, IArchiveSequenceInfo archiveSequenceInfo) throws ReportException{
		
		long nReportID = this.createReportDebugInternal(aReportExecInfo, archiveSequenceInfo);
		AReportServerTask bltask = getBLTask(nReportID);

		try
		{
			AContextData data = ((IScriptDebugger)bltask.getScriptExecuter()).startDebugSession(nReportID);
			
			if (data.errors.length > 0){
				cancelReport(nReportID);
			}
			else{
				data.m_nReportID = nReportID;
			}
			return data;
		}
		catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: startDebugSession: ", sde);
			
   			ReportException ex = new ReportException(901, sde.getLocalizedMessage());
			throw (ReportException) ex.initCause(sde);
		}
	}

	/**
	 * Looks up "REPORT.ERROR.<token>.ERR" in the bundle for the locale and falls back to the token
	 * itself when the text is missing or empty. Example: token "Foo" looks up
	 * "REPORT.ERROR.Foo.ERR".
	 */
	private String getErrorMessage(String token, Locale uiLocale) {
		String messageText = getBundle(uiLocale).getString("REPORT.ERROR." + token + ".ERR");
		
		if (messageText == null || messageText.length() <= 0) {		
			return token;
		}
		
		return messageText;
		
	}
	 
	/**
	 * Debugger calls share one pattern: look up the task (301 if unknown), cast its executor to
	 * IScriptDebugger, call it, and map its exception types to a method-specific code with a
	 * localized message. Step methods such as this one pass the result to checkDestroyBLTask, so a
	 * finished or failed step unregisters the run.
	 */
	public ADebugStepResult runToCursor(long nReportID, String filename, int line) throws ReportException{
			
		AReportServerTask bltask = getBLTask(nReportID);
		
		try{
			ADebugStepResult result = ((IScriptDebugger)bltask.getScriptExecuter()).runToCursor(nReportID, filename, line);
	                checkDestroyBLTask(bltask, result, nReportID);
			return result;
		}
		catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: runToCursor: ", sde);
			
   			ReportException ex = new ReportException(902, getErrorMessage(sde.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(sde);
		}
		catch(IScriptExecBase.AScriptExecutionException aee){

   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: runToCursor: ", aee);

   			ReportException ex = new ReportException(902, getErrorMessage(aee.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(aee);
		}
	}


	/**
	 * Same pattern as runToCursor, with code 903.
	 */
	public ADebugStepResult go(long nReportID) throws ReportException{

		AReportServerTask bltask = getBLTask(nReportID);
		
		try{
			ADebugStepResult result = ((IScriptDebugger)bltask.getScriptExecuter()).go(nReportID);
	                checkDestroyBLTask(bltask, result, nReportID);
			return result;
		}
		catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: go: ", sde);

   			ReportException ex = new ReportException(903, getErrorMessage(sde.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(sde);
		}
		catch(IScriptExecBase.AScriptExecutionException aee){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: go: ", aee);

   			ReportException ex = new ReportException(903, getErrorMessage(aee.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(aee);
		}
	}


	/**
	 * Same pattern as runToCursor, with code 904.
	 */
	public ADebugStepResult stepOver(long nReportID) throws ReportException{

		AReportServerTask bltask = getBLTask(nReportID);
		
		try{
			ADebugStepResult result = ((IScriptDebugger)bltask.getScriptExecuter()).stepOver(nReportID);
	                checkDestroyBLTask(bltask, result, nReportID);
			return result;
		}
		catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: stepOver: ", sde);

   			ReportException ex = new ReportException(904, getErrorMessage(sde.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(sde);
		}
		catch(IScriptExecBase.AScriptExecutionException aee){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: stepOver: ", aee);

   			ReportException ex = new ReportException(904, getErrorMessage(aee.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(aee);
		}
	}

	/**
	 * Same pattern as runToCursor, with code 905.
	 */
	public ADebugStepResult stepInto(long nReportID) throws ReportException{
		AReportServerTask bltask = getBLTask(nReportID);
		
		try{
			ADebugStepResult result = ((IScriptDebugger)bltask.getScriptExecuter()).stepInto(nReportID);
	                checkDestroyBLTask(bltask, result, nReportID);
			return result;
		}
		catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: stepInto: ", sde);

   			ReportException ex = new ReportException(905, getErrorMessage(sde.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(sde);
		}
		catch(IScriptExecBase.AScriptExecutionException aee){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: stepInto: ", aee);

   			ReportException ex = new ReportException(905, getErrorMessage(aee.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(aee);
		}
	}

	/**
	 * Same pattern as runToCursor, with code 906.
	 */
	public ADebugStepResult stepOut(long nReportID) throws ReportException{
		AReportServerTask bltask = getBLTask(nReportID);
		
		try{
			ADebugStepResult result = ((IScriptDebugger)bltask.getScriptExecuter()).stepOut(nReportID);
			checkDestroyBLTask(bltask, result, nReportID);
			return result;
		}
		catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: stepOut: ", sde);

   			ReportException ex = new ReportException(906, getErrorMessage(sde.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(sde);
		}
		catch(IScriptExecBase.AScriptExecutionException aee){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: stepOut: ", aee);

   			ReportException ex = new ReportException(906, getErrorMessage(aee.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(aee);
		}
	}

	/**
	 * The returned context never leads to unregistering, so the task stays in the map after a
	 * break.
	 */
	public AContextData doBreak(long nReportID) throws ReportException{
		AReportServerTask bltask = getBLTask(nReportID);
		
		try{
			return ((IScriptDebugger)bltask.getScriptExecuter()).doBreak(nReportID);
		}
		catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: doBreak: ", sde);

   			ReportException ex = new ReportException(907, getErrorMessage(sde.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(sde);
		}
	}
	
	/**
	 * Cancels the run and logs any failure as a warning instead of throwing.
	 */
	public void exit(long nReportID) throws ReportException{
		try {
			cancelReport(nReportID);
		} catch(Throwable t) {			
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.WARNING, "WebReport exit message (don't care): ", t);
		}
	}
	
	/**
	 * Code 909 is shared with setBreakpointList and clearAllBreakpoints.
	 */
	public boolean setBreakpoints(long nReportID, String filename, int[] lines) throws ReportException{
		AReportServerTask bltask = getBLTask(nReportID);
		
		try{
			return ((IScriptDebugger)bltask.getScriptExecuter()).setBreakpoints(nReportID, filename, lines);
		}
		catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: setBreakpoints: ", sde);

   			ReportException ex = new ReportException(909, getErrorMessage(sde.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(sde);
		}
	}

	/**
	 * Sets breakpoints file by file and returns true only when every call succeeded; the
	 * non-short-circuit &= keeps calling after a failure. An empty list returns true.
	 */
	public boolean setBreakpointList(long nReportID, ABreakpointInformation[] breakpoints) throws ReportException{
		AReportServerTask bltask = getBLTask(nReportID);
		
		try{
			IScriptDebugger st = (IScriptDebugger)bltask.getScriptExecuter();
			boolean all = true;
			
			for (int i = 0; i < breakpoints.length; i++) {
				all &= st.setBreakpoints(nReportID, breakpoints[i].getFileName(), breakpoints[i].getLineNumbers());
			}
			return all;
		}
		catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: setBreakpointList: ", sde);

   			ReportException ex = new ReportException(909, getErrorMessage(sde.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(sde);
		}
	}

	public void clearAllBreakpoints(long nReportID) throws ReportException{
		AReportServerTask bltask = getBLTask(nReportID);
		
		try{
			((IScriptDebugger)bltask.getScriptExecuter()).clearAllBreakpoints(nReportID);
		}
		catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: clearAllBreakpoints: ", sde);
   			ReportException ex = new ReportException(909, getErrorMessage(sde.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(sde);

		}
	}

	/**
	 * Code 910 on failure; the task stays registered.
	 */
	public void setBreakOnExceptions(long nReportID, boolean stopOnExceptions) throws ReportException{
		AReportServerTask bltask = getBLTask(nReportID);
		
		try{
			((IScriptDebugger)bltask.getScriptExecuter()).setBreakOnExceptions(nReportID, stopOnExceptions);
		}
		catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: setBreakOnExceptions: ", sde);

   			ReportException ex = new ReportException(910, getErrorMessage(sde.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(sde);
		}
	}

	/**
	 * Code 911 on failure; the task stays registered.
	 */
	public void setBreakOnEnter(long nReportID, boolean stopOnEnter) throws ReportException{
		AReportServerTask bltask = getBLTask(nReportID);
		
		try{
			((IScriptDebugger)bltask.getScriptExecuter()).setBreakOnEnter(nReportID, stopOnEnter);
		}
		catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: setBreakOnEnter: ", sde);
   			ReportException ex = new ReportException(911, getErrorMessage(sde.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(sde);
		}
	}

	/**
	 * Code 912 on failure; the task stays registered.
	 */
	public void setBreakOnReturn(long nReportID, boolean stopOnReturn) throws ReportException{
		AReportServerTask bltask = getBLTask(nReportID);

		try{
			((IScriptDebugger)bltask.getScriptExecuter()).setBreakOnReturn(nReportID, stopOnReturn);
		}
		catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: setBreakOnReturn: ", sde);
   			ReportException ex = new ReportException(912, getErrorMessage(sde.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(sde);
		
		}
	}
	/**
	 * Evaluates an expression in the run's debugger; code 914 on failure.
	 */
	public String eval(long nReportID, String expression) throws ReportException{
		AReportServerTask bltask = getBLTask(nReportID);
		
		try{
			return ((IScriptDebugger)bltask.getScriptExecuter()).eval(nReportID, expression);
		}
		catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: eval: ", sde);

   			ReportException ex = new ReportException(914, getErrorMessage(sde.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(sde);
		}
	}

	/**
	 * Switches the debugger context; code 915 on failure.
	 */
	public AContextData contextSwitch(long nReportID, int iContextID) throws ReportException{
		AReportServerTask bltask = getBLTask(nReportID);
		try{
			return ((IScriptDebugger)bltask.getScriptExecuter()).contextSwitch(nReportID, iContextID);
		}
		catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: contextSwitch: ", sde);
   			ReportException ex = new ReportException(915, getErrorMessage(sde.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(sde);
		}
	}

	/**
	 * Debugger variant of continueScript: returns the full step result, lets checkDestroyBLTask
	 * decide on success, and maps failures to 916 without unregistering the task.
	 */
	public ADebugStepResult debugContinueScript(
			long nReportID, ADialogStateData dialogStateData 
	) throws ReportException {
		AReportServerTask bltask = getBLTask(nReportID);
		try {
			ADebugStepResult res = ((IScriptDebugger)bltask.getScriptExecuter()).continueScript(nReportID, dialogStateData);
			checkDestroyBLTask(bltask, res, nReportID);
			return res;
		}catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: ContinueScript: ", sde);
   			ReportException ex = new ReportException(916, getErrorMessage(sde.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(sde);
		}
		catch(IScriptExecBase.AScriptExecutionException aee){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: ContinueScript: ", aee);
   			ReportException ex = new ReportException(916, getErrorMessage(aee.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(aee);
		}
	}

	/**
	 * Debugger variant of callDialogFunc; shares code 916 and the log text with
	 * debugContinueScript.
	 */
	public ADebugStepResult debugCallDialogFunc(
	        long nReportID,
	ADialogStateData dialogStateData,
	long dialogID,
	int id,
	int nMode
	) throws ReportException {
		AReportServerTask bltask = getBLTask(nReportID);
		try {
			ADebugStepResult res = ((IScriptDebugger)bltask.getScriptExecuter()).callDialogFunc(nReportID, dialogStateData, dialogID, id, nMode);
			checkDestroyBLTask(bltask, res, nReportID);
			return res;
		}catch(AScriptExecutionNotProperlyInitializedException sde){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: ContinueScript: ", sde);
   			ReportException ex = new ReportException(916, getErrorMessage(sde.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(sde);
		}
		catch(IScriptExecBase.AScriptExecutionException aee){
   			Logger.getLogger(CL_LOG_EXCEPTION).log(Level.SEVERE, "WebReport error: ContinueScript: ", aee);
   			ReportException ex = new ReportException(916, getErrorMessage(aee.getMessage(), bltask.getUILocale()));
			throw (ReportException) ex.initCause(aee);
		}
	}

	/**
	 * Returns the cached bundle for a locale, loading and caching it on first use. A null locale
	 * returns any cached bundle, or the English bundle when the cache is empty; that recursive
	 * call caches English under its own locale, never under null. Synchronized because the cache
	 * is static and shared.
	 */
	public static synchronized IResourceBundle getBundle(
			Locale locale 
	) {
		IResourceBundle r =(IResourceBundle) m_BundleList.get(locale);
		if (r == null){
			if (locale == null){
				if (m_BundleList.size() > 0){
					return (IResourceBundle)m_BundleList.values().iterator().next();
				}
				else{
					return getBundle(new Locale("en"));
				}
			}else
				r = ABLBundle.getBundle(locale);
			
			m_BundleList.put(locale, r);
		}
		
		return r;
	}


	/**
	 * Starts a non-debug run in the background and returns a progress adapter at once. The session
	 * is looked up first so its error can use a bundle for the report's language; prepareReport
	 * then validates the request, and an action is built around a fresh progress object. These
	 * runs are not entered in the report-id map, so the dialog and debugger methods of this class
	 * do not reach them.
	 */
	public IReportProgressBI startReportExec(
			AReportInfo aReportExecInfo, IArchiveSequenceInfo archiveSequenceInfo 
	) throws ReportException {
		ASession client = null;
		try{
			client = ABLManager.theInstance().getSessionManager().getSession(aReportExecInfo.getClientSessionID());
		}catch(ServerException e){
	    	throw (ReportException)new ReportException(214,
	    			getBundle(ALocaleConverter.getLocale(aReportExecInfo.getLanguage())).getString("REPORT.EXECUTE.ErrorGeneral.STR") +
	    				e.m_sErrorMessage).initCause(e);
		}
		
		AReportProgress prog = new AReportProgress();
		PreparedReport pr = prepareReport(aReportExecInfo, archiveSequenceInfo);

		AReportProgressAction action = new AReportProgressAction(client, this.m_Profile, aReportExecInfo, pr, m_IScriptService, prog, archiveSequenceInfo);
		ABLServerTask task = new ABLServerTask(client, false);
		
		IReportProgressBI ret = IReportProgressFactory.createAdapter(m_Profile, prog);

		// The adapter is registered with the session's deactivators before the task starts.
		client.addObjectDeactivator(new AObjectDeactivator((IAdapter) ret));						
		task.start(action);

		return ret;
	}
}

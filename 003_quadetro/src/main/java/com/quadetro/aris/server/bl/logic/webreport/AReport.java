/*
 * Serves the web report interface on the server. Most remote calls convert incoming transfer
 * objects to internal ones, delegate to the AReportImpl built in the constructor, and convert the
 * result back. The constructor first looks up the script service and registers use-case metadata,
 * and only then builds the login-info factory and the implementation; the implementation receives
 * that script service, and the factory later passes it to each provider it creates. Debugger
 * results go through makeSlim, which shares one set of source URLs across all calls on this
 * instance, so each source text is sent only once. Font upload, font checks and large-result
 * download are handled here through the font persistence and file transfer objects.
 */
package com.quadetro.aris.server.bl.logic.webreport;

import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.webreport.CoContextData;
import com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult;
import com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry;
import com.quadetro.aris.cltech.common.core.webreport.CoReportInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI;
import com.quadetro.aris.cltech.common.core.webreport.ReportException;
import com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation;
import com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.webreportbase.conversion.CorbaConverter;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptLangHelpInfo;
import com.quadetro.aris.cscommon.webreportbase.javascript.IClassShutterFactory;
import com.quadetro.aris.server.bl.common.AFileImportHelper;
import com.quadetro.aris.server.bl.common.reportobjects.IProvideLoginInfo;
import com.quadetro.aris.server.bl.common.reportobjects.IReportComponent;
import com.quadetro.aris.server.bl.common.reportobjects.general.logic.ADeveloperLanguageHelper;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.webreport.reportimpl.AReportImpl;
import com.quadetro.aris.server.bl.logic.webreport.reportinterface.logic.AReportScriptInterface;
import com.quadetro.aris.server.bl.properties.ABLBundle;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.services.rpts.AFontPersistenceFactory;
import com.quadetro.aris.server.services.rpts.IFontPersistence;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.report.execution.interpreter.AJReportDebugger;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AReport extends AArisWebComponent implements 
    IReportBI, IHaveReportExtension, IReportComponent
{
    /**
     * Receives execution, debugging and lookup calls. It is created last in the constructor so it
     * gets the script service looked up just before.
     */
    AReportImpl m_reportImpl;
    /**
     * Null when the naming lookup in the constructor failed. It is passed on as-is to the
     * implementation and to every login-info provider.
     */
    IScriptServiceBI m_iScriptService;
    private ALoginInfoFactory m_LoginInfoFactory;
    
    private IFontPersistence m_iFontPersistence;


    /**
     * Source URLs that makeSlim has already sent. The set is not keyed by session id, and nothing
     * in this class removes entries. A URL sent once therefore stays shortened in every later
     * debug result from this instance.
     */
    private HashSet m_setTransferredSourceFiles;
    
    public AReport(String sName)
	{
		super(sName);
		m_iFontPersistence = AFontPersistenceFactory.getFontPersistence();
		m_setTransferredSourceFiles = new HashSet();

		
		try {
			// A failed lookup of any kind is logged and leaves the script service null instead of
			// aborting construction.
			m_iScriptService = IScriptServiceHelper.narrow(
				ANamingClientFactory.createNaming(
					AArisServerCfgReader.theInstance().getPrivateNameService())
					.lookup("QuadeTro.ARIS71.Site.ScriptService"));
		}
		catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "WebReport error:", e);
			m_iScriptService = null;
		}
		
		try{
			// Registers the use-case descriptions from WebReportMetaData.xml, loaded next to this
			// class. An ID that is already registered is printed, and construction continues.
			AUseCaseManager
			.theInstance()
			.getRegistry()
			.register(
				AReport.class.getResourceAsStream("WebReportMetaData.xml"));
			}
		catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e)
		{
			ABLHelper.printUnexpectedException(e);
			ADebug.println("*** id = "+e.m_iID);
		}
		
		m_LoginInfoFactory = new ALoginInfoFactory();
		m_reportImpl = new AReportImpl(m_iScriptService, sName);
		
	}
    
    public boolean isAvailable(int iPort)
    {
        return m_reportImpl.isAvailable(iPort);
    }
        
        
    public int[] getAllOutputFormats(int iCategory)
    {
        return m_reportImpl.getAllOutputFormats(iCategory);
    }
  
  public String getScriptEditorSyntax(long sessionId, int kind)
		throws ReportException
	{
		return m_reportImpl.getScriptEditorSyntax(
			sessionId,
			kind);
	}
    
  public CoScriptLangHelpInfo[] getHelpInfo(
    long sessionId,
    int kind,
    String pattern)
    throws ReportException
    {
    // The session id is not passed on, so help entries depend only on kind and pattern.
    return AScriptLangHelpInfo.toCO(m_reportImpl.getHelpInfo(kind, pattern)
            );
    }
    
    public CoScriptCategory[] getCategoriesAndScripts(int iRepositoryScript, long liClientSessionID, long liFolder, String sContext, int iGroup, int[] aiType, VASNInfo ASNInfo) throws ReportException
    {
        // The context is converted to the developer language before the implementation sees it.
        sContext = ADeveloperLanguageHelper.changeToDeveloperLangauge(sContext);

        return
            m_reportImpl.getCategoriesAndScripts(iRepositoryScript, 
            	liClientSessionID,	
                liFolder,
                sContext,
                iGroup,
                aiType,
                AASNConvertor.toASN(ASNInfo));
    }
  
    public boolean cancelReport(long sessionId
        )
       throws ReportException
   {
       return m_reportImpl.cancelReport(
        sessionId);
   }
  
    public CoReportResult continueScript(
            long sessionId,
            ADialogStateData corba_dlgStateData
        ) throws ReportException
    {
        // The dialog state is converted from its transfer form to the internal ADialogStateData,
        // and the result is converted back to a transfer object.
        return CorbaConverter.toCO(m_reportImpl.continueScript(sessionId, com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData.fromCO(corba_dlgStateData)));
    }
   
    public CoReportResult callDialogFunc(
            long sessionId,
            ADialogStateData corba_dlgstatedata,
            long funcId,
            int field,
            int options)
        throws ReportException
    {
        return CorbaConverter.toCO(m_reportImpl.callDialogFunc(sessionId,
        		com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData.fromCO(corba_dlgstatedata), 
            funcId, 
            field,
            options));
    }
/************************  debugger commands ********************/
    private CoDebugStepResult makeSlim(ADebugStepResult in)
    {
        // Converts the step result and goes through every context frame in order. A frame whose
        // URL was already sent gets "*" as its source; otherwise the URL is recorded and the
        // source is kept. Example: two frames from the same new URL in one result, where the first
        // keeps its source and the second gets "*".
        CoDebugStepResult result = CorbaConverter.toCO(in);
        
        // set source for repeated sourceUrls to "*"
        for (int i = 0; i<result.aContextData.length; i++)
        {
            if (m_setTransferredSourceFiles.contains(result.aContextData[i].sourceAndPosition.si.sourceUrl))
            {   
                result.aContextData[i].sourceAndPosition.si.source ="*";
            }
            else{
                m_setTransferredSourceFiles.add(result.aContextData[i].sourceAndPosition.si.sourceUrl);
            }
        }    
        
        return result;
    }   
    
    
    private CoContextData makeSlim(AContextData in)
    {
        // Applies the same shortening to a single context and shares the same set. A URL first
        // sent in a step result is therefore also shortened here.
        CoContextData data = CorbaConverter.toCO(in);
        
        // set source for repeated sourceUrls to "*"
        if (m_setTransferredSourceFiles.contains(data.sourceAndPosition.si.sourceUrl))
        {   
            data.sourceAndPosition.si.source ="*";
        }
        else{
            m_setTransferredSourceFiles.add(data.sourceAndPosition.si.sourceUrl);
        }
        
        return data;
    }   

    public CoErrorEntry[] syntaxCheck(long liClientSessionId,
			 int iLanguage,
             String source
            ) throws ReportException
    {   
        try{
            // A fresh debugger is built on each call with an English bundle and a class shutter
            // from the plugin registered for IClassShutterFactory; no session state is used.
            IResourceBundle bundle = ABLBundle.getBundle(new Locale("en",""));
            IClassShutterFactory factory = AServerRuntime.theInstance().getPluginManager().getPlugin(IClassShutterFactory.class);
            AJReportDebugger dbg = new AJReportDebugger(bundle, factory.createClassShutter());
    
            AErrorEntry[] aDebugErrors; 
            
            aDebugErrors = dbg.syntaxCheck(iLanguage, source);
            // Each debugger error entry is converted one to one, so no errors yields an empty
            // array.
            CoErrorEntry[] errors = new CoErrorEntry[aDebugErrors.length];
            for (int i = 0; i < aDebugErrors.length; i++)
                {errors[i] = CorbaConverter.toCO(aDebugErrors[i]);}
            return errors;
        }
        catch(Exception e)
        {
            // Any failure is logged and rethrown as a ReportException with code 800, keeping the
            // original as its cause.
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "WebReport error: syntaxCheck: ", e);
			ReportException ewr = new ReportException("WebReport error: syntaxCheck",800,e.getLocalizedMessage());
			ewr.initCause(e);
			throw ewr;
        }
    }

    

    public CoContextData startDebugSession(
            CoReportInfo reportInfo,
            VASNInfo ASNInfo)
        throws ReportException
    {
        try
        {
            // The report info is rebuilt with the server's OID and GUID factories and the ASN info
            // is converted before the session starts. The initial context is not passed through
            // makeSlim.
            return CorbaConverter.toCO(m_reportImpl.startDebugSession(AReportInfo.fromCO(
            		reportInfo,
                AServerRuntime.theInstance().getOIDFactory(),
                AServerRuntime.theInstance().getGUIDFactory()),
              AASNConvertor.toASN(ASNInfo)
                    ));   
        }
        catch (ReportException e)
        {
        	// A ReportException is replaced by a new one with the same error number and message,
        	// with the original kept as its cause.
        	ReportException ewr =new ReportException(e.nError,e.message);
        	ewr.initCause(e);
        	throw ewr;
        }
    }
    

            
	public IProvideLoginInfo getLoginInfo(long liClientSessionId, int iLoginType)
	{
		// Client login type numbers are grouped: 1, 2, 7, 8 and 10 map to ARISLOGIN, 6 maps to
		// BOLOGIN, and any other number yields null without asking the factory. The factory can
		// also return null when no class is configured for the type.
		switch(iLoginType)
		{
			case 1:
			case 2:
			case 7:
			case 8:
			case 10:
				return m_LoginInfoFactory.createLoginInfo(ALoginType.ARISLOGIN, liClientSessionId, m_iScriptService);
			case 6:
				return m_LoginInfoFactory.createLoginInfo(ALoginType.BOLOGIN, liClientSessionId, m_iScriptService);
			default:
				return null;
		}		
	}



	public CoDebugStepResult runToCursor(long sessionId, String sourceUrl, int lineNo)
            throws ReportException
        {
            // The stepping commands below delegate with the same session and shorten repeated
            // sources through makeSlim.
            return makeSlim(m_reportImpl.runToCursor(sessionId,sourceUrl,lineNo));
        }

        public CoDebugStepResult go(long sessionId)
            throws ReportException
        {
			return makeSlim(m_reportImpl.go(sessionId));
        }

        public CoDebugStepResult stepOver(long sessionId)
            throws ReportException
        {
            return makeSlim(m_reportImpl.stepOver(sessionId));
        }

        public CoDebugStepResult stepInto(long sessionId)
            throws ReportException
        {
            return makeSlim(m_reportImpl.stepInto(sessionId));
        }

        public CoDebugStepResult stepOut(long sessionId)
            throws ReportException
        {
            return makeSlim(m_reportImpl.stepOut(sessionId));
        }

        public CoContextData doBreak(long sessionId) throws ReportException
        {
            // A break returns one context, so the single-context makeSlim applies.
            return makeSlim(m_reportImpl.doBreak(sessionId));
        }

        public void exit(long sessionId) throws ReportException
        {
        	m_reportImpl.exit(sessionId);
        }

        public boolean setBreakpoints(
            long s,
            String sourceUrl,
            int[] breakpoints)
            throws ReportException
        {
            return m_reportImpl.setBreakpoints(s, sourceUrl, breakpoints);
        }

        public boolean setBreakpointList(
                long s,
                ABreakpointInformation[] breakpointInfo)
            throws ReportException
        {
            // The breakpoint information is converted from its transfer form before delegating.
            return m_reportImpl.setBreakpointList(s,com.quadetro.aris.cscommon.webreportbase.debugger.clientserver.ABreakpointInformation.fromCO(breakpointInfo));
        }
        
        public void clearAllBreakpoints(long s) throws ReportException
        {
        	m_reportImpl.clearAllBreakpoints(s);
        }

        public void setBreakOnExceptions(long s, boolean breakOnExceptions)
            throws ReportException
        {
        	m_reportImpl.setBreakOnExceptions(s,breakOnExceptions);
        }

        public void setBreakOnEnter(long s, boolean breakOnEnter)
            throws ReportException
        {
        	m_reportImpl.setBreakOnEnter(s,breakOnEnter);
        }

        public void setBreakOnReturn(long s, boolean breakOnReturn)
            throws ReportException
        {
        	m_reportImpl.setBreakOnReturn(s,breakOnReturn);
        }

        public String eval(long s, String aeval)
            throws ReportException
        {
            return m_reportImpl.eval(s, aeval);
        }

        public CoContextData contextSwitch(long s, int contextDepth)
            throws ReportException
        {
            // Switching the context depth also goes through the shortening, so a frame from an
            // already-sent URL comes back with "*" as its source.
            return makeSlim(m_reportImpl.contextSwitch(s, contextDepth));
        }

        public CoDebugStepResult debugContinueScript(
                long s,
                ADialogStateData corba_dialogstatedata)
            throws ReportException
        {
            // Dialog continuations during debugging return step results and are shortened just
            // like the stepping commands.
            return makeSlim(m_reportImpl.debugContinueScript(s, 
            		com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData.fromCO(corba_dialogstatedata)
                    ));
        }

        public CoDebugStepResult debugCallDialogFunc(
                long s,
                ADialogStateData dialogstatedata,
                long funcId,
                int field,
                int options)
            throws ReportException
        {
            return makeSlim(m_reportImpl.debugCallDialogFunc(s, 
            		com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData.fromCO(dialogstatedata),
                    funcId,
                    field,
                    options));
        }
        
        
    	public IReportProgressBI startReportExec(
    	    CoReportInfo report,
    	    com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn)
    	    throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    	{
            try {
                // The report info is rebuilt with the OID and GUID factories, as in
                // startDebugSession.
                return m_reportImpl.startReportExec(
                		AReportInfo.fromCO(
                                report,
                                AServerRuntime.theInstance().getOIDFactory(),
                                AServerRuntime.theInstance().getGUIDFactory()),
                                AASNConvertor.toASN(asn)
                                );
            } catch (ReportException t) {
                // ReportExceptions pass through unchanged; every other Throwable becomes a
                // ReportException with code 207 below.
                throw t;
            }
            catch (Throwable t) {
                String localizedMessage = t.getLocalizedMessage();
                // A non-empty localized message serves as both text and message. Otherwise, for
                // example with a NullPointerException that has no message, the message is taken
                // from the bundle for the report's evaluation locale.
                if (localizedMessage != null && localizedMessage.length() > 0) {
                    ReportException reportException = new ReportException(
                            localizedMessage,
                            207,
                            localizedMessage);
                    reportException.initCause(t);
                    throw reportException;
                }
                
                ReportException reportException = new ReportException(
                        t.getLocalizedMessage(),
                        207,
                        AReportImpl.getBundle(new Locale(report.m_sEvaluationLocale)).getString("REPORT.CREATE.InvalidUserData.STR"));
                reportException.initCause(t);
                throw reportException;
            }
       }
     
        
    public String[] checkFonts(String[] asNames)
		throws ReportException {
    		
    	// An empty array is returned as given, without asking the font persistence.
    	if (asNames.length == 0)
    		return asNames;
    	
    	try
		{
			// Returns the names the font persistence reports as missing. Any failure is logged and
			// reported with code 208.
			return m_iFontPersistence.filterToNotExistingFonts(asNames);
		}
    	catch (Throwable t)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "WebReport.checkFonts error:",t);
			throw new ReportException(208, t.getLocalizedMessage());
		}
	}	

	public IFileTransferBI createFileTransfer(long sessionID
		) throws ServerException
	{
		// ensure path to font dir exists
		java.io.File _fileFontDir = new java.io.File(AServerPath.getFontDir());
		// The font directory is created with all its parents when absent, before the import is
		// prepared for the "fonts" target.
		if (!_fileFontDir.exists()) {
			_fileFontDir.mkdirs();
		}
		
		return AFileImportHelper.prepareImport(
								sessionID,
								getProfile(),
								"fonts");
	}
	
	public IFileTransferBI getLargeResult(long sessionID, String sServerFileName
	)	throws ServerException
	{

		try
		{
			ASession cASession = null;
	
			try
			{
				// The session is looked up first because the transfer object is later handed to
				// it.
				cASession =
					ABLManager.theInstance().getSessionManager().getSession(sessionID);
			}
			catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException se)
			{
				throw se;
			}
	
				String sTransferDir = AServerPath.getFileTransferDir();
				// The requested name must resolve inside the transfer directory. Otherwise an
				// IllegalArgumentException is thrown, which the outer catch converts like any
				// other failure.
				if (!isInsideDirectory(sTransferDir, sServerFileName)) {
					throw new IllegalArgumentException("Invalid server file name: " + sServerFileName);
				}
	
				// Create the FileTransfer object
				IFileTransferBI fileTrans =  AFileTransfer.CreateFileTransfer(
					getProfile(),
					eTransferDirection.PULL,
					sTransferDir);
					
				// Publish this object for the calling session
				try{
					// Gives the transfer object to the session wrapped in an AObjectDeactivator.
					// The cast requires the transfer object to implement IAdapter.
					cASession.addObjectDeactivator (
						new AObjectDeactivator((IAdapter)fileTrans));
					}
				catch (Exception e){
					throw e;
					}
					
				// Tell the name of the file, the server knows it.
				fileTrans.SetFileName(sServerFileName);		
			
			// The transfer is returned after the file name has been set, so the client pulls
			// exactly the checked name from the transfer directory.
			return fileTrans;
		}
		catch (Throwable t)
		{
			// Every failure here is logged and converted to a ServerException for the session.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!",t);
			throw AServerExceptionFactory.createServerException(t, sessionID);
		}
	}
	
	private static boolean isInsideDirectory(String sDir, String sFileName) throws IOException
	{
		// A null name is never inside the directory.
		if (sFileName == null) {
			return false;
		}
		// Both paths are canonicalized, so ".." segments and links are resolved before comparing.
		// A null directory resolves against the current working directory.
		File baseDir = new File(sDir == null ? "" : sDir).getCanonicalFile();
		File target = new File(baseDir, sFileName).getCanonicalFile();
		String sBase = baseDir.getPath();
		// The trailing separator stops a sibling such as /data/ft2 from matching the base
		// /data/ft. It also rejects a name that resolves to the base itself. Example: base
		// /data/ft with the name ../x gives /data/x, which does not start with /data/ft/, so the
		// result is false.
		if (!sBase.endsWith(File.separator)) {
			sBase = sBase + File.separator;
		}
		return target.getPath().startsWith(sBase);
	}
	
	public void addFonts(long sessionID, IFileTransferBI fileTrans) throws ServerException {
		
		File file = null;
		try
		{	
			// At first, we need the file name.
			file = new File(fileTrans.GetServerDirectory(),fileTrans.GetFileName());
			// The uploaded file is found in the transfer's server directory under its transfer
			// file name and given to the font persistence.
			m_iFontPersistence.addFonts(file);
		}
		catch (Throwable t)
		{
			throw AServerExceptionFactory.createServerException(t, sessionID);
		} 
		finally {			
			// remove the transfered file again
			try {
				// The uploaded file is deleted whether or not adding succeeded. The file is still
				// null here only if building its path failed.
				if(file != null) {
					file.delete();
				}
			}  catch (Exception e) {
				AServerExceptionFactory.createServerException(e, sessionID);
			}
		}			
	}

	
	

        public int getVersionNr()
        {
            // Identity data for the component framework: version 3, the IReport interface name,
            // and the symbolic name WEBREPORT.
            return 3;
        }
        
        public String getInterfaceName()
	{
		return "com.quadetro.aris.cltech.common.core.webreport.IReport";
	}
    
    public String getSymbolicName()
    {
        return "WEBREPORT";
    }
    
    public AValueTypeInfo[] getValueTypes()
    {
        // No value types are declared, so an empty array is returned.
        return new AValueTypeInfo[0];
    }
    
    /**
     * Releases nothing; the method body is empty.
     */
    public void delete()
    {
    }
    
    public IReportExtension getRootObject()
    {
        // A new script interface wrapping this component is created on every call and is paired
        // with the root object name "Report".
        return new AReportScriptInterface(this);
    }

    public String getRootObjectName()
    {
        return "Report";
    }



}

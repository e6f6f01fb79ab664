/*
 * Serves the XML import interface: a client prepares a file transfer, then starts a standard, ESR,
 * express or ARISAlign import. For each of the first three imports, the method resolves the
 * session and database session and creates an AResultProgress. It wraps the options in an import
 * action that shares that progress, then hands the action to _startImport, which starts it as a
 * server task and returns a progress adapter. The action's fillMapping later stores a
 * VXMLImportResult in that progress. The ARISAlign import instead runs inside its start method
 * through a report root obtained from a report extension. The component also offers an XML import
 * script interface as its report extension root.
 */
package com.quadetro.aris.server.tl.xmlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressFactory;
import com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI;
import com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages;
import com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR;
import com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults;
import com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult;
import com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisData;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.server.bl.common.AFileImportHelper;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AProvideArisWebLoginInfo;
import com.quadetro.aris.server.bl.logic.aml.reader.AMLOptions;
import com.quadetro.aris.server.bl.logic.aml.reader.AModelDefaults;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.bl.logic.arisalign.AASImporterExporterType;
import com.quadetro.aris.server.bl.logic.arisalign.AASModelInfo;
import com.quadetro.aris.server.bl.logic.arisalign.AASModelOptions;
import com.quadetro.aris.server.bl.logic.arisalign.importer.AASImporter;
import com.quadetro.aris.server.bl.logic.merge.ARegisterMergeUseCase;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.ABaseMergeImportAction;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.AMergeOptions;
import com.quadetro.aris.server.bl.logic.xmlimport.IXMLImport;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.tl.xmlimport.scriptinterface.AXMLImportScriptInterface;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class AXMLImportComponent extends AArisComponent implements IXMLImportBI, IHaveReportExtension
{

	public AXMLImportComponent(final String strLoggerName)
	{
		super(strLoggerName);
		// the import reads and writes through the merge's readers, whose plans the merge registers
		ARegisterMergeUseCase.register();
	}

	public String getInterfaceName()
	{
		return "com.quadetro.aris.cltech.common.core.xmlimport.IXMLImport";
	}

	public String getSymbolicName()
	{
		return "XMLIMPORT";
	}

	public AValueTypeInfo [] getValueTypes()
	{
        return new AValueTypeInfo[0];
	}

    /**
     * Delegates to the shared file import helper with this component's profile and its "xmlimp"
     * directory. The returned transfer object is the one the start methods later read the server
     * directory and file name from.
     */
    public IFileTransferBI prepareImport(long lSessionId) throws ServerException
    {
        return AFileImportHelper.prepareImport(lSessionId, getProfile(), getXMLImportDirectory());
    }

    /**
     * The progress created here is shared by the action and the returned adapter; the action's
     * fillMapping later stores the client statistics in it.
     */
    public IResultProgressBI startImport(
    		long			 lSessionId
    	,	long			 lDBSessionId
    	, final VImportOptions oOptions
    	, IFileTransferBI iFileTransfer
    )
        throws ServerException
    {
        final ASession session = getSession(lSessionId);
        final IArisDbSession dbSession = getArisDbSession(lDBSessionId);
        AResultProgress progress = new AResultProgress();
        return _startImport(session, progress, new AXMLImportAction(oOptions, iFileTransfer, progress, session, getProfile(), dbSession));
    }

    /**
     * Same flow as startImport; the ESR action unwraps the standard options nested in m_Options
     * and adds an operation type and archive sequence info.
     */
    public IResultProgressBI startESRImport(
    		long			 lSessionId
    	,	long			 lDBSessionId
        , final VImportOptionsESR m_Options
        , IFileTransferBI iFileTransfer
    )
        throws ServerException
    {
        final ASession session = getSession(lSessionId);
        final IArisDbSession dbSession = getArisDbSession(lDBSessionId);
        AResultProgress progress = new AResultProgress();
        return _startImport(session, progress, new AESRXMLImportAction(m_Options, iFileTransfer, progress, session, getProfile(), dbSession));
    }

    /**
     * Same flow as startImport; passing VExpressImportOptions selects the AXMLImportAction
     * constructor that carries the store-in-main-model-group flag into the AML options.
     */
    public IResultProgressBI startExpressImport(
    		long			 lSessionId
    	,	long			 lDBSessionId
    	, final VExpressImportOptions oOptions
    	, IFileTransferBI iFileTransfer
    )
        throws ServerException
    {
        final ASession session = getSession(lSessionId);
        final IArisDbSession dbSession = getArisDbSession(lDBSessionId);
        AResultProgress progress = new AResultProgress();
        return _startImport(session, progress, new AExpressXMLImportAction(oOptions, iFileTransfer, progress, session, getProfile(), dbSession));
	}

    /**
     * Runs the whole import in this method and returns a progress that is already ended. A
     * ServerException raised while obtaining the report root factory propagates to the caller. Any
     * Exception inside the try, such as a missing target group or an unreadable file, is logged
     * and marks the progress unsuccessful, and the adapter is still returned.
     */
    public IResultProgressBI startARISAlignImport(
    		long				  lSessionId
		, VARISAlignImportOptions  oARISAlignImportOptions
        , IFileTransferBI         iFileTransfer
    ) throws ServerException
    {
        // Start time for the duration set in the finally block, so a duration is recorded on both
        // success and failure.
        long intTime = System.currentTimeMillis();

        IHaveReportExtension reportRootFactory = getReportRootFactory(oARISAlignImportOptions.m_importGroupID, getArisDbSession(lSessionId));
        IArisData reportRoot = getReportRoot(reportRootFactory);

        // Save is called with 1 before any change is made; the matching Save(2) in saveChanges
        // runs only if the import and the stream close did not throw.
        disableAutomaticSave(reportRoot);
	
        AResultProgress progress = new AResultProgress();
        IResultProgressBI progressAdapter = IResultProgressFactory.createAdapter(getProfile(), progress);
        VXMLImportResult result = new VXMLImportResult();
        // The result is attached before the import, so on this path GetStatisticValues does not
        // return null; only its duration is filled in later.
        progress.setResult(result);
        try
        {
            // get the target obj
            IGroup targetGroup = getTargetGroup(reportRoot);

            AASModelInfo modelInfo = getModelInfo(oARISAlignImportOptions);

            // determine import type
            boolean isWhiteBoardImport = isWhiteBoardImport(oARISAlignImportOptions);

            InputStream inputStream = getInputStream(iFileTransfer);
            try
            {
                // The model type option picks the importer: WHITEBOARD for whiteboard models and
                // PROCESS for every other value.
                AASImporter
                        .getImporter(isWhiteBoardImport ? AASImporterExporterType.WHITEBOARD : AASImporterExporterType.PROCESS)
                        .doImport(targetGroup, inputStream, modelInfo);
            }
            finally
            {
                // Closing in finally releases the file even when doImport throws; that exception
                // then reaches the outer catch.
                inputStream.close();
            }
            
            // now we can save the report changes:
            saveChanges(reportRoot);

            progress.setSuccess(true);            
        }
        catch(Exception e)
        {
            progress.setSuccess(false);
            ADebug.printStackTrace(e);
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Error importing from ARISAlign", e);
        }
        finally
        {
            // Milliseconds narrowed to int; for example, a start at 1000 and an end at 3500 give
            // 2500.
            result.m_lDuration = (int)(System.currentTimeMillis() - intTime);
            // Because this runs in finally, the factory's delete is called whether or not the
            // import succeeded.
            cleanupReportRootFactory(reportRootFactory);
        }
        progress.setDuration(result.m_lDuration);
        progress.ending();

        return progressAdapter;
	}

    /**
     * Repackages the client model defaults into ARISAlign model options. The argument order
     * follows the AASModelOptions constructor and differs from the order in
     * AClientToServerAdapter.createModelDefaults.
     */
    private static AASModelInfo getModelInfo(VARISAlignImportOptions oARISAlignImportOptions) {
        VModelDefaults modelDefaults = oARISAlignImportOptions.m_oModelDefaults;
        AASModelOptions modelOptions = new AASModelOptions(
                modelDefaults.m_nOrthoCxn,
                modelDefaults.m_bUseGrid,
                modelDefaults.m_nGridSize,
                modelDefaults.m_nPrintScale,
                modelDefaults.m_nScale,
                modelDefaults.m_lBackColor,
                modelDefaults.m_nAttrHandling);
        return new AASModelInfo(
                oARISAlignImportOptions.m_strDescription,
                oARISAlignImportOptions.m_strModelName, modelOptions);
    }

    private void cleanupReportRootFactory(IHaveReportExtension reportRootFactory) {
        reportRootFactory.delete();
    }

    private InputStream getInputStream(IFileTransferBI iFileTransfer) throws FileNotFoundException {
        // Joins the transfer's server directory and file name with the platform separator. A
        // missing file throws FileNotFoundException, which the ARISAlign caller handles as a
        // failed import.
        return new FileInputStream(iFileTransfer.GetServerDirectory() + File.separator + iFileTransfer.GetFileName());
    }
    
    private boolean isWhiteBoardImport(VARISAlignImportOptions oARISAlignImportOptions) {
        return oARISAlignImportOptions.m_eARISAlignModelType == eARISAlignModelType.WHITEBOARD;
    }

    private IGroup getTargetGroup(IArisData report) throws ServerException {
        IGroup[] selectedGroups = report.getSelectedGroups();
        // Exactly one selected group is required; none or several both raise ServerException
        // 40204, which inside startARISAlignImport becomes an unsuccessful progress rather than a
        // thrown error.
        if (selectedGroups.length != 1) {
            throw new ServerException(
                    "Target group not found on the server.",
                    40204,
                    new String[] {
                            "com.quadetro.aris.server.tl.xmlimport.AXMLImportComponent.getTargetGroup"
                    });
        }
        return selectedGroups[0];
    }

    private IArisData getReportRoot(IHaveReportExtension e) {
        // Unchecked cast: the factory's root object must implement IArisData or a
        // ClassCastException follows.
        IArisData r = (IArisData)e.getRootObject();
        return r;
    }

    private IHaveReportExtension getReportRootFactory(VSOID groupOID, IArisDbSession dbSession) throws ServerException {
        // The report root is opened over a single selection built from the target group OID, with
        // an AReportLogger collecting its messages. A null factory becomes ServerException 40007.
        IHaveReportExtension ret = new AProvideArisWebLoginInfo(dbSession.getSession().getSessionId()).
                                                   getExternalReportRootFactory(dbSession, new ASelectionInfo[] { createSelectionFromGroupOID(groupOID) }, new AReportLogger());
        if(ret == null) {
            throw new ServerException(
                    "Report extension is not available.",
                    40007,
                    new String[] {
                            "com.quadetro.aris.server.tl.xmlimport.AXMLImportComponent.getReportRootFactory"
                    });
        }
        return ret;
    }

    private ASelectionInfo createSelectionFromGroupOID(VSOID groupOID) {
        // Converts the client OID into a server OID through the runtime's OID factory and passes
        // the runtime's GUID factory along with it.
        ASelectionInfo selection = new ASelectionInfo(
                10003,
                0,
                AConvertor.toAOID(groupOID, AServerRuntime.theInstance().getOIDFactory()),
                AServerRuntime.theInstance().getGUIDFactory());
        return selection;
    }

    private void saveChanges(IArisData reportRoot) {
        reportRoot.Save(2);
    }
    
    private void disableAutomaticSave(IArisData reportRoot) {
        reportRoot.Save(1);
    }

    private IResultProgressBI _startImport(
    		final ASession session
    	,	IResultProgressBI resultProgress
    	,	final AAction action
    )
    {
		// The progress adapter is created and registered with the session before the task starts,
		// and that same adapter is returned to the client.
		ABLServerTask task = new ABLServerTask(session, true) ;
		
		IResultProgressBI progressAdapter = IResultProgressFactory.createAdapter(getProfile(), resultProgress);
		// The cast requires the adapter returned by the factory to implement IAdapter.
		session.addObjectDeactivator(new AObjectDeactivator((IAdapter)progressAdapter));
		
		task.start(action);
		
		return progressAdapter;
    }
    
    public int getVersionNr() {
        return 2;
    }
    
    private String getXMLImportDirectory()
    {
        return "xmlimp";
    }

    /**
     * Each call builds a new script interface object.
     */
    public IReportExtension getRootObject()
    {
        return new AXMLImportScriptInterface();
    }

    public String getRootObjectName()
    {
        return "XMLImport";
    }

    public void delete()
    {
    // nihil agit
    }

    /**
     * Progress shared between an import action and the client-facing adapter. m_Result stays null
     * until setResult is called, either before an ARISAlign import or from fillMapping in an
     * import action.
     */
    private final static class AResultProgress extends AProgressResultsFileTransfer implements IResultProgressBI
    {
    	private VXMLImportResult m_Result;


        public VXMLImportResult GetStatisticValues()
        {
        	return m_Result;
        }

		public void setResult(VXMLImportResult result) {
			m_Result = result;
		}
    	
    }
    
    private static class AESRXMLImportAction extends AXMLImportAction {
        private int m_OperationType;
        private AArchiveSequenceInfo m_ASN;
        

        private AESRXMLImportAction(
        		final VImportOptionsESR options
        	, IFileTransferBI iFileTransfer
        	, AResultProgress progress
        	, ASession session
        	, String resourcePath
        	, IArisDbSession dbSession
        )
        {
            super(options.m_ImportOptions, iFileTransfer, progress, session, resourcePath, dbSession);
            // A sync import gives operation type 202 and sequence status 0; any other import gives
            // 201 and 1, and the SWCV from the options goes into the archive sequence info.
            m_OperationType = options.m_isSyncImport == true ? 202 : 201;
            int sequenceStatus = options.m_isSyncImport == true ? 0 : 1;
            m_ASN = new AArchiveSequenceInfo(options.m_SWCV, sequenceStatus);
        }

        public int getOperationType() {
            return m_OperationType;
        }

        public IArchiveSequenceInfo getASN() {
            return m_ASN;
        }
    }
    
    private static class AExpressXMLImportAction extends AXMLImportAction {
        /**
         * This copy serves the getter; the superclass constructor stores its own copy of the flag
         * for the AML options.
         */
        private boolean m_ImportAssignedModelsToSameGroupPath;

        private AExpressXMLImportAction(
        		final VExpressImportOptions options
        	, IFileTransferBI iFileTransfer
        	, AResultProgress progress
        	, ASession session
        	, String resourcePath
        	, IArisDbSession dbSession
        )
        {
            super(options, iFileTransfer, progress, session, resourcePath, dbSession);
            m_ImportAssignedModelsToSameGroupPath = options.m_bStoreContentInMainModelGroup;
        }

        public boolean getImportAssignedModelToSameGroupPathFlag() {
            return m_ImportAssignedModelsToSameGroupPath;
        }
    }
    

    /**
     * getImportOptions gathers the options the XML import needs, and fillMapping turns the import
     * result back into a client VXMLImportResult on the shared progress.
     */
    private static class AXMLImportAction extends ABaseMergeImportAction
    {

        private final VImportOptions m_Options;
        private final IFileTransferBI m_ImportFile;
        private IArisDbSession m_DbSession;
        /**
         * Set only by the express constructor; the standard and ESR paths leave it false, so
         * createAMLOptions receives false for them.
         */
        private boolean m_StoreContentInMainModelGroup;

        private AXMLImportAction(
        		final VImportOptions options
        	,	IFileTransferBI iFileTransfer
        	,	AResultProgress progress
        	,	ASession session
        	,	String resourcePath
        	,	IArisDbSession dbSession
        )
        {
            // The action name embeds the database name; for example, a database named demo gives
            // "XML-Import (database: demo)".
            super("XML-Import (database: " + dbSession.getArisDbName() + ")", session, progress, resourcePath, options.m_GUILocaleId);
            m_Options = options;
            m_ImportFile = iFileTransfer;
            m_DbSession = dbSession;
            setProgress(progress);
        }

        private AXMLImportAction(
        	final VExpressImportOptions options
        ,	IFileTransferBI iFileTransfer
        , 	AResultProgress progress
        , 	ASession session
        , 	String resourcePath
        , 	IArisDbSession dbSession
        )
        {
            super("XML-Import (database: " + dbSession.getArisDbName() + ")", session, progress, resourcePath, options.m_ImportOptions.m_GUILocaleId);
            m_Options = options.m_ImportOptions;
            m_ImportFile = iFileTransfer;
            m_DbSession = dbSession;
            m_StoreContentInMainModelGroup = options.m_bStoreContentInMainModelGroup;
            setProgress(progress);
        }
      
        protected IXMLImport.AImportOptions getImportOptions(
        	IWritableProgress iWritableProgress
        ) throws AException 
        {
            // Filter, database name, user name and system filters come from the database session's
            // login data; locale, license, time zone and OEM profile come from the client session.
            final ILoginData loginData = m_DbSession.getLoginInfo();
            
            // Model defaults are built twice, once inside the AML options and once as a separate
            // argument, giving two distinct objects with equal values.
            return new IXMLImport.AImportOptions(
            		  AClientToServerAdapter.createAMLOptions(m_Options, m_ImportFile, m_StoreContentInMainModelGroup)
                , m_Options.m_ConfictLocaleId
                , getGUILocale()
                , AClientToServerAdapter.createOptions(m_Options)
                , loginData.getFilter()
                , AClientToServerAdapter.createModelDefaults(m_Options.m_oModelDefaults)
                , iWritableProgress
                , loginData.getDatabaseName()
                , getClientText()
                , getSession().getLicenseKey()
                , loginData.getUserName()
                , loginData.getSystemFilters()
                , getSession().getClientInfo().m_ClientTimeZone
                , m_DbSession.getDbSessionId()
                , getSession().getClientOEMProfile()
            );
        }

        protected void fillMapping(IXMLImport.AImportResult reportResult)
        {
            VXMLImportResult result = new VXMLImportResult();
            // The array is sized from the message list, so an empty list gives an empty error
            // array rather than null.
            result.m_lstErrors = new VErrorMessages[reportResult.getMsgs().size()];

            int index = 0;
            for (APair error : (List<APair>) reportResult.getMsgs()) {
                // Each message pair must hold an Integer code first and a String text second; any
                // other types fail with a ClassCastException.
                result.m_lstErrors[index] = new VErrorMessages(((Integer)error.getFirst()).intValue(), (String)error.getSecond());
                index++;
            }

            // Success and the duration, narrowed to int, are copied from the import result. The
            // finished VXMLImportResult then replaces the shared progress's result, which requires
            // getProgressResult to return the AResultProgress given to the constructor.
            result.m_bSuccess = reportResult.isSuccessfull();
            result.m_lDuration = (int)reportResult.getDuration();

            ((AResultProgress) getProgressResult()).setResult(result);
        }
        
        /**
         * Builds "user@host" from the client info; for example, user u1 on host h1 gives "u1@h1".
         */
        private String getClientText()
        {
            return getSession().getClientInfo().m_User + "@" + getSession().getClientInfo().m_HostName;
        }
    }
}

/*
 * Offers content-filtered transfer as a web component. startFilteredTransfer checks the database
 * session, builds an AContentFilteringAction and starts it on a background server task, then
 * returns a progress adapter at once for the caller to poll. The action exports the selected
 * source items to an XML file with the handler plugin's filtering callback attached, runs the
 * handler's filtering algorithm, and imports only the released object GUIDs into the target
 * through the release-import plugin, pairing source and target versions by position. During export
 * and during import a version entry for the session sits in ASwcVersionRegistry and is removed
 * afterwards. Results and errors go to AFileProgress; the export file and the filtering container
 * are cleaned up at the end.
 */
package com.quadetro.aris.server.tl.contentfiltering;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringBI;
import com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressFactory;
import com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions;
import com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages;
import com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter;
import com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult;
import com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aml.reader.AMLOptions;
import com.quadetro.aris.server.bl.logic.aml.reader.AModelDefaults;
import com.quadetro.aris.server.bl.logic.aml.writer.AContentFilteringException;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLAbortException;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLArisExportEngine;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportProperties;
import com.quadetro.aris.server.bl.logic.aml.writer.IContenFilteringCallback;
import com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringHandler;
import com.quadetro.aris.server.bl.logic.aml.writer.IXMLArisExportEngine;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AFileTransferHelper;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.ASessionInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AWriteException;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.AMergeOptions;
import com.quadetro.aris.server.bl.logic.swcversion.ASwcVersionRegistry;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.xmlimport.IReleaseContentImport;
import com.quadetro.aris.server.bl.logic.xmlimport.IXMLImport;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AProgressServerAdapter;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.tl.contentfiltering.properties.AContentFilteringBundle;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * AContentFilteringComponent
 *
 */
public class AContentFilteringComponent extends AArisWebComponent
	implements IContentFilteringBI 
{

	public AContentFilteringComponent(String sInstanceName) {
		super(sInstanceName);
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.web.AArisWebComponent#getInterfaceName()
	 */
	public String getInterfaceName() {
		return "com.quadetro.aris.cltech.common.core.contentfiltering.IContentFiltering";
	}

	public String getSymbolicName() {
		return "CONTENTFILTERING";
	}

	public AValueTypeInfo[] getValueTypes() {
		return new AValueTypeInfo[]{};
	}

	/**
	 * Looks up the content filtering handler plugin and passes the filtering options to it.
	 * @param cf
	 * @return
	 */
	private static IContentFilteringHandler getContentFilteringFactory(VContentFilteringOptions cf) 
	{
		// The handler comes from the plugin manager on each call, and the options are set on it
		// before it is returned, so the callback, algorithm and container it hands out work from
		// these options.
		IContentFilteringHandler handler = AServerRuntime.theInstance()
        .getPluginManager()
        .getPlugin(IContentFilteringHandler.class);
		handler.setFilteringOptions(cf);
		return handler;
	}


	/**
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringBI#startFilteredTransfer(long, VContentFilteringOptions, String[], String[], long)
	 */
	public IFileProgressBI startFilteredTransfer(long sId, VContentFilteringOptions cf, String[] arrSourceGUID, String[] arrTargetGUID,
	long lDbSessionId) throws ServerException {
		// Only a database session of type AArisDbSession is accepted, because the action needs its
		// user object manager to export and to name the database.
		ADbSession dbSession = ADbSession.getDbSession(lDbSessionId);
        if (!(dbSession instanceof AArisDbSession))
        {
        	throw AServerExceptionFactory.createServerException("IDS_INVALID_DBSESSION", 40605);
        }
        AArisDbSession arisDbSession = (AArisDbSession)dbSession;
        ASession session = ABLManager.theInstance().getSessionManager().getSession(sId);
        AFileProgress progress = new AFileProgress();
        // The whole transfer runs inside this action; nothing is exported or imported until the
        // task starts it.
        AContentFilteringAction action = new AContentFilteringAction(cf, progress, getProfile(), session, arrSourceGUID, arrTargetGUID, arisDbSession.getUserObjectManager(), dbSession);
		
        return startFilteredTransfer(session, action, progress);
	}

	/**
	 * @param session
	 * @param action
	 * @param progress
	 * @return
	 */
	private IFileProgressBI startFilteredTransfer(ASession session, AContentFilteringAction action, AFileProgress progress)
	{
		// The task runs the action apart from this call, so the adapter is returned while the
		// transfer is still going on.
		ABLServerTask task = new ABLServerTask(session, false);
        // The adapter wraps the same AFileProgress the action writes to, so results set by the
        // action become visible through GetStatisticValues.
        IFileProgressBI adapter = IFileProgressFactory.createAdapter(getProfile(), progress);
        // Registering the adapter with the session ties its deactivation to the session.
        session.addObjectDeactivator(new AObjectDeactivator((IAdapter)adapter));
        task.start(action);
        return adapter;
	}

	
    public int getVersionNr()
    {
        return 1; 
    }


	/**
	 * Exports the selected source items, filters the exported content and
	 * imports the released objects into the target.
	 */
	private static class AContentFilteringAction extends AAction
	{
		private VContentFilteringOptions m_Options;
    	private String                   m_Profile = null;
    	private ASession                 m_Session;
    	private IUserObjectManager       m_UOM;
    	private ADbSession				  m_dbSession;
    	private IContentFilteringHandler m_filteringHandler = null;
    	/**
    	 * Stays null until the release import has run; run uses that null to tell a failure before
    	 * import from a failure during import.
    	 */
    	private IXMLImport.AImportResult aImportResult = null;
    	private IReleaseContentImport m_rcImport = null;
        
        /**
         * Set once the export finishes, read by doImport for its directory and file name, and
         * deleted in run's finally block.
         */
        private File exporedFile = null;

        /**
         * Kept after the export because its duration goes into the reported total.
         */
        private IXMLArisExportEngine oEngine = null;
        
        /**
         * Milliseconds measured in run around the filtering step.
         */
        private long filteringDuration = 0L;
        
        private String[] m_GUIDSourceList = null;
        private String[] m_GUIDTargetList = null;

    	/**
         * Constructor for AContentFilteringAction.
         */
        private AContentFilteringAction(VContentFilteringOptions cf, AFileProgress progress, String profile,
                ASession session, String[] arrSourceGUID, String[] arrTargetGUID, IUserObjectManager uom, ADbSession dbSession)
        {
            // The action name carries the database name, e.g. "Transfer Filtering Content
            // (database: X)".
            super("Transfer Filtering Content"+" " +"(database: "+uom.getDatabaseName()+")");

            setProgress(progress);
            m_Options = cf;
            m_Profile = profile;
            m_Session = session;
            m_dbSession = dbSession;
            m_UOM = uom;
            m_GUIDSourceList = arrSourceGUID;
            m_GUIDTargetList = arrTargetGUID;
        }
        
        /**
         * Pairs the GUID lists by index; sources [a, b] and targets [x, y] give {a→x, b→y}, and a
         * source GUID that appears twice keeps its last target.
         */
        private Map<String,String> getSourceToTargetSWCVMap() throws AContentFilteringException
        {
        	Map<String,String> map = null;
        	if(m_GUIDSourceList.length == m_GUIDTargetList.length )
        	{
        		map = new HashMap<String,String>();
        		for(int i= 0; i < m_GUIDTargetList.length; i++)
        		{
        			map.put(m_GUIDSourceList[i], m_GUIDTargetList[i]);
        		}
        	}
        	else
        	{
        		// Lists of different lengths cannot be paired, so the import stops here and run
        		// reports the filtering error.
        		throw new AContentFilteringException("The nummber of Source SWCVs must be corresponding with the number of the Target SVCVs");
        	}
        	return map;	
        }
        
        /**
         * doExport
         * @return
         * @throws AException
         */
        private boolean doExport() throws AException
        {
            boolean result = false;
            AXMLExportProperties format = new AXMLExportProperties();

            // Only the selected source items and the chosen languages go into the export; -1 is
            // passed for hierarchy and relation depth, complete group paths are included, and the
            // file is written unzipped.
            format.setSelectedItems((new HashSet<>(Arrays.asList(AConvertor.toIOIDs(m_Options.m_SelectedSourceItems, AServerRuntime.theInstance().getOIDFactory())))));
            format.setLanguageList(new HashSet<>(Arrays.asList(AConvertor.toIOIDs(m_Options.m_Languages, AServerRuntime.theInstance().getOIDFactory()))));
            format.setHierarchy(-1);
            format.setMinimizedExport(false);
            format.setExportUsersAndUsergroups(false);
            format.setRelationDepth(-1);
            format.setExportCompleteGroupPaths(true);
			format.setZipExport(false);
            // Exporting

            oEngine = new AXMLArisExportEngine(format, new AProgressServerAdapter(this));

            // The engine exports from this user object manager, so it must be set before
            // startExport.
            ADebug.Assert(m_UOM != null);

            m_filteringHandler = getContentFilteringFactory(m_Options);
            IContenFilteringCallback contentFilteringCallback = m_filteringHandler.getContenFilteringCallback();
            // Without a callback the engine cannot pass items to the filter, so the transfer fails
            // before any export starts.
            if(contentFilteringCallback == null)
            {
            	throw new AContentFilteringException(getTranslatedString("CONTENT_FILTERING.transfer.ESRException.ERR"));
            }
            else
            {
            	oEngine.setContentFilterCallback(contentFilteringCallback); 
            }
            {
            	// Registers the version of the first selected source item for this session; at
            	// least one source item must be selected, and an empty array throws here and is
            	// reported by run as an unexpected error.
            	VSwcVersionInfo swcVersionInfo = new VSwcVersionInfo();
            	swcVersionInfo.m_Type = 204;
            	swcVersionInfo.m_VersionNr = AConvertor.toAOID(m_Options.m_SelectedSourceItems[0], AServerRuntime.theInstance().getOIDFactory()).getSwcv();
            	ASwcVersionRegistry.add(m_Session.getSessionId(), swcVersionInfo);
            }
            // The finally block takes the registry entry away even when the export throws, so no
            // entry is left behind for the session.
            try
            {
            	result = oEngine.startExport(m_UOM);
            	// The file is read after startExport so doImport can find what was written.
            	exporedFile = oEngine.getExportFile();
            	return result;
            }
            finally
            {
            	ASwcVersionRegistry.remove(m_Session.getSessionId());
            }
        }

        /**
         * doImport
         * @throws AWriteException
         */
        private boolean doImport() throws AWriteException, AContentFilteringException
        {
            // The same defaults object is handed to both AMLOptions and the import options so both
            // use the same values.
            AModelDefaults modelDefaults = new AModelDefaults(true, -1
			                 , (short) 2, (short) 50, (short) 1, (short) 100, (short) 100);

            boolean bEnableObjectEventPosting = true;
            boolean objDetailsOnlySet = false;
            String dirname = exporedFile.getParent();
            String filename = exporedFile.getName();
            // Allowing deletions is the only merge setting taken from the caller; every other flag
            // below is fixed for a release import.
            boolean deleteAllowed = m_Options.m_isDeleteAllowed; 
           
            boolean ignoreDateRevision = false;
            boolean searchNotExistingObjects  =false;
            boolean overwriteWithEmpty = false;
            boolean forRelease = true;
            boolean importAllItems = true;
            boolean importWithRerouting = true;
            boolean importCxnSymbols = true;
            boolean importModelSymbols = true;
            boolean importWithRenaming = true; 
            boolean importAlsoUserGroupAssignment = true;
            boolean importSwitchBPaMappingToModelType = true;
            boolean dedupeAttributes = true;
            boolean validateUnlimitedAscending = true;
            
            int restrictionType = 0;
            // An empty restriction set, used together with restriction type 0.
            Set m_restrictions = new HashSet(); 

            // The import reads the file the export wrote, from its directory and name, into the
            // group given by m_importGroupID.
            AMLOptions xmloptions = new AMLOptions(
                    AConvertor.toAOID(m_Options.m_importGroupID, AServerRuntime.theInstance().getOIDFactory()),
                    m_Options.m_DBLocaleId, dirname, filename, 
                    modelDefaults, Boolean.TRUE, Boolean.FALSE , false);

            AMergeOptions mergeoptions = new AMergeOptions(importAllItems, importSwitchBPaMappingToModelType, importWithRerouting, importWithRenaming, importCxnSymbols,
					importAlsoUserGroupAssignment, true, restrictionType, m_Options.m_DBLocaleId, importModelSymbols, objDetailsOnlySet, overwriteWithEmpty, m_restrictions, ignoreDateRevision, searchNotExistingObjects,
					dedupeAttributes, validateUnlimitedAscending, true, forRelease, deleteAllowed, bEnableObjectEventPosting, false);
            
            // Client text, license key, user name, time zone and database session id come from the
            // current sessions, so the import runs on behalf of the user who started the transfer.
            IXMLImport.AImportOptions aImportOptions = new IXMLImport.AImportOptions(xmloptions,
                     m_Options.m_GUILocaleId, m_Session.getLocale(), mergeoptions,
                    AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID(),
                    modelDefaults, this,
                    m_UOM.getDatabaseName(), getClientTextFromSession(m_Session),
                    m_Session.getLicenseKey(), m_UOM.getUserName(), new IGUID[0],
                    m_Session.getClientInfo().m_ClientTimeZone, m_dbSession.getDbSessionId(), AServerRuntime.theInstance().getOEMProfile());
            
            {
            	// Registers the version of the first selected target item, in the same way as the
            	// source version was registered during export; at least one target item is
            	// required.
            	VSwcVersionInfo swcVersionInfo = new VSwcVersionInfo();
            	swcVersionInfo.m_Type = 202;
            	swcVersionInfo.m_VersionNr = AConvertor.toAOID(m_Options.m_SelectedTargetItems[0], AServerRuntime.theInstance().getOIDFactory()).getSwcv();
            	ASwcVersionRegistry.add(m_Session.getSessionId(), swcVersionInfo);
            }
            
            try
            {
            	// The released set is filled by the filtering step, which must have run before
            	// this.
            	Set<IGUID> releasedObjs = m_filteringHandler.getFilteringContentContainer().getReleasedObjsContainer();
            	// An empty or null released set skips the import and returns true; aImportResult
            	// then stays null, so handleResult sets no result and a poller sees the default
            	// from GetStatisticValues.
            	if (releasedObjs != null && releasedObjs.size() > 0)
            	{
            		m_rcImport = AServerRuntime.theInstance().getPluginManager().getPlugin(IReleaseContentImport.class);
            		// The released GUIDs act as a whitelist, so only objects the filter released
            		// are imported.
            		m_rcImport.setReleaseContentWhiteList(releasedObjs);
            		m_rcImport.setSourceToTargetSWCVMap(getSourceToTargetSWCVMap());
            		aImportResult = m_rcImport.doImport(aImportOptions);
            		// Success needs both a result and its success flag.
            		return (aImportResult != null && aImportResult.isSuccessfull());
            	}            
            	else
            	{
            		// nothing released, nothing to import
            		return true;
            	}
            	
            }
            finally
            {
            	// Removes the target version entry whether the import succeeds, fails or throws.
            	ASwcVersionRegistry.remove(m_Session.getSessionId());
            }
        }
        
        private static String getClientTextFromSession(ASession session) {
            // Gives the client as "user@host", e.g. "jdoe@ws1".
            return session.getClientInfo().m_User + "@" + session.getClientInfo().m_HostName;
        }

        private void clearUpContainer(IContentFilteringHandler handler)
        {
        	// Only runs when a handler was obtained; if the export failed before the handler
        	// lookup there is nothing to clear.
        	if(handler != null && handler.getFilteringContentContainer() != null)
        	{
        		//cleanup the filtering content container
        		handler.getFilteringContentContainer().removeAllElements();
        		try
        		{
        			
        			// The registry entry is normally gone already because doExport and doImport
        			// remove it in finally; an exception here is only logged.
        			if(ASwcVersionRegistry.list(m_Session.getSessionId()) != null)
        			{
        				ASwcVersionRegistry.remove(m_Session.getSessionId());
        			}
        			
        		}
        		catch(Exception e)
        		{
        			logMessage("Done ClearUp before!");
        		}
        	}
        }
        /**
         * setProgressBarMsg
         * @param percentage
         * @param msgID
         */
        private void setProgressBarMsg(int percentage, String msgID)
        {
            // The percentage is cast to a byte, so values are expected in the 0 to 100 range used
            // by run.
            m_Progress.pending((byte)percentage, getTranslatedString(msgID));
        }
        
        private String getTranslatedString(String key)
        {
        	// Message keys are resolved with the session's locale, so the texts follow the
        	// client's language.
        	return AContentFilteringBundle.getBundle(
                        m_Session.getLocale()).getString(key);
        }
        /* (non-Javadoc)
         * @see com.quadetro.aris.server.common.AAction#run()
         */
        public void run()
        {
            String errorMsg;
            // starting() here pairs with ending() in the finally block, which runs on every path,
            // including the early return.
            starting();
            boolean successful = false;

            try
            {
                // Filtering and import happen only if the export reports success; a false result
                // with no exception falls through to the failure handling below.
                successful = doExport() ;

                if(successful)
                {
                	// The bar is set to 97, then 100 after filtering, then back to 0 because the
                	// import phase reports its own progress.
                	setProgressBarMsg(97, "CONTENT_FILTERING.ProgressDialog.Text.Starting.PGR");
                	long start = System.currentTimeMillis();
                	m_filteringHandler.getContentFilteringAlgorithm().filterContent();
                	setProgressBarMsg(100, "CONTENT_FILTERING.ProgressDialog.Text.Successful.PGR");
                	setProgressBarMsg(0, "CONTENT_FILTERING.ProgressDialog.Text.Import.PGR");
                	// The measured time covers filterContent and the two progress updates that
                	// follow it.
                	filteringDuration = (System.currentTimeMillis() - start);
                	successful = doImport();
                }
            }
            catch(AXMLAbortException e)
            {
                // An abort is not reported here; since no import ran, aImportResult is null and
                // the block below reports the export error.
                successful = false;
            }
            catch(OutOfMemoryError e)
            {
            	successful = false;
                // The general out-of-memory text is used first, with the filtering bundle's text
                // as fallback when it is missing or empty.
                errorMsg = AServerExceptionFactory.getLocalizedMsg("GENERAL.OutOfMemory.STR", m_Session.getLocale());
                if(null == errorMsg || errorMsg.length() == 0) errorMsg = getTranslatedString("CONTENT_FILTERING.transfer.outofmemory.ERR");
                error(new AException(40009L, errorMsg, e));
            }
            catch(AContentFilteringException e)
            {
            	successful = false;
            	
            	// Filtering exceptions, including the length mismatch from
            	// getSourceToTargetSWCVMap, get their own message apart from export and import
            	// errors.
            	errorMsg = getTranslatedString("CONTENT_FILTERING.transfer.filtering.ERR");
                error(new AException(errorMsg, e));
            }
            catch(AException e)
            {
                successful = false;
                
                errorMsg = getTranslatedString("CONTENT_FILTERING.transfer.expimp.ERR");
                error(new AException(errorMsg, e));
            }
            catch(Exception e)
            {
                successful = false;
                errorMsg = getTranslatedString("CONTENT_FILTERING.transfer.unexpectederror.ERR");
                error(new AException(errorMsg, e));
            }
            // A second try block, so that failures while logging or handing out results are still
            // reported and the cleanup in finally still runs.
            try
            {
                if(!successful)
                {
                	// A null import result means the failure came before or during the export, or
                	// while preparing the import.
                	if( null == aImportResult)
                	{
                		errorMsg = getTranslatedString("CONTENT_FILTERING.transfer.exp.ERR");
                		error(new AException(errorMsg));
                		// This return skips logging and handleResult, but the finally block still
                		// runs.
                		return;
                	}
                	else
                	{
                		errorMsg = getTranslatedString("CONTENT_FILTERING.transfer.expimp.ERR");
                		VErrorMessages[] msgs = new VErrorMessages[1];
                		msgs[0] = new VErrorMessages(1, errorMsg);
                		// A one-message failure result with the export duration; handleResult then
                		// replaces it through fillMapping, because aImportResult is not null on
                		// this path.
                		VXMLTransferResult result = new VXMLTransferResult(msgs, new VItemKindCounter[0], (int)oEngine.getDuration(), false);
                		((AFileProgress)m_Progress).setResult(result);
                	}
                }
                // Logs the list of released GUIDs whether the transfer succeeded or not.
                logMessage(getTranferResult());
                
                handleResult();
                
            }
            catch(Exception e)
            {
                error(new AException(getTranslatedString("CONTENT_FILTERING.transfer.unexpectederror.ERR"), e));
                return;
            }
            finally
            {
            	// Cleanup order: drop the engine, delete the export file if one was written, drop
            	// the import references, clear the filtering container and registry, then report
            	// ending.
            	oEngine = null;
                //delete the export file
                if (exporedFile != null){
                	exporedFile.delete();
                }
                
            	m_rcImport = null;
            	aImportResult = null;
                //release the filteringContentContainer
                clearUpContainer(m_filteringHandler);
                ending();
            }
        }
        
        private static void logMessage(String sMessage)
        {
            // Messages go to the server output logger at INFO level.
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO, 
            sMessage);
        }

        protected void handleResult()
        {
            // The log file is offered for transfer first, then the final result is set on the
            // progress.
            transmitLogfile();
            fillMapping();
        }
        
        private void fillMapping()
        {
            // Returns without setting anything when there is no import result, so the progress
            // keeps whatever result it already holds.
            VXMLTransferResult result=new VXMLTransferResult();
            if (aImportResult==null)
               return;
            
            result.m_lstErrors = new VErrorMessages[aImportResult.getMsgs().size()];
            int i=0;
            // Each message pair holds an Integer code and a String text, copied into the error
            // array in order.
            for (APair pair : (List<APair>)aImportResult.getMsgs())
            {
                result.m_lstErrors[i]=new VErrorMessages(((Integer)pair.getFirst()).intValue(), (String)pair.getSecond());
                i++;
            }
            result.m_Success=aImportResult.isSuccessfull();
            // Total duration is export plus filtering plus import, e.g. 1200 + 300 + 2500 gives
            // 4000, cast to int.
            result.m_lDuration=(int)(oEngine.getDuration()+filteringDuration+aImportResult.getDuration());

            ((AFileProgress)m_Progress).setResult(result);
        }
        
        private void transmitLogfile()
        {
            try
            {
                // Nothing is transferred when no import ran or the import produced no log file.
                if (aImportResult==null || aImportResult.getLogFile() == null)
                    return;
   
                // m_Progress is the AFileProgress given in the constructor, and AFileProgress
                // extends AProgressResultsFileTransfer, so the cast holds.
                AFileTransferHelper.createProgressResultFileTransfer( aImportResult.getLogFile().getLogfileName(), new ASessionInfo(m_Session, m_Profile, (AProgressResultsFileTransfer)m_Progress));
            }
            catch(Exception e)
            {
                // Failures are logged and not rethrown, so handleResult still goes on to
                // fillMapping.
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"Cannot be!", e);
            }
        }
        
        private String getTranferResult()
        {
        	// Builds a header, a filtering line and then one line per released GUID.
        	StringBuffer sb = new StringBuffer();
        	sb.append(getTranslatedString("CONTENT_FILTERING.transfer.result.INF"));
        	sb.append("\n");
        	sb.append(getTranslatedString("CONTENT_FILTERING.transfer.filtering.INF"));
        	Set<IGUID> releasedObjs = m_filteringHandler.getFilteringContentContainer().getReleasedObjsContainer();
        	// A null released set yields only the two header lines.
        	Iterator it_Set = releasedObjs != null ? releasedObjs.iterator() : null;
        	while(it_Set != null && it_Set.hasNext())
        	{
        		sb.append("\n");
        		sb.append((IGUID)it_Set.next());
        	}
        	return sb.toString();
        	
        }
    }


	/**
	 * Progress of a filtered transfer that holds the transfer result.
	 *
	 * @see com.quadetro.aris.server.common.AProgressResultsFileTransfer
	 */
	private static class AFileProgress extends AProgressResultsFileTransfer
			implements IFileProgressBI{

		/**
		 * m_Result
		 */
		private VXMLTransferResult m_Result;

		
		/**
		 * GetStatisticValues
		 * @return
		 */
		public synchronized VXMLTransferResult GetStatisticValues() {
			// Creates an empty, unsuccessful result on first request, so pollers never get null
			// before the action sets one.
			if (m_Result == null)
			{
				m_Result = new VXMLTransferResult(new VErrorMessages[0],new VItemKindCounter[0],
					0, false);
				
			}
			return m_Result;
		}
		
		/**
		 * setResult
		 * @param result
		 */
		public synchronized void setResult(VXMLTransferResult result) {
			// Synchronized with GetStatisticValues, so a poll sees either the old result or the
			// new one.
			m_Result = result;
		}
	}
	
}

/*
 * Synchronizes SAP BI info areas into ARIS groups and models through a JCo-backed repository, and
 * also offers one-shot lookups of the logical system and the info area tree. Each public call logs
 * a repository on with the connection data converted at construction and logs it off in a finally
 * block. sync walks the requested versions, then data flow models and their child models
 * recursively, then optionally child info areas. Recoverable ABIExceptions are logged and recorded
 * in the warning and error flags, while three error kinds abort the run. AState is shared by every
 * step and carries the version, the already-synced model keys, logging and progress.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import com.quadetro.aris.cltech.common.core.bimodeler.InfoArea;
import com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.ABIDownloadQueryFilesOption;
import com.quadetro.aris.cscommon.bimodeler.ABISyncOptions;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;
import com.quadetro.aris.cscommon.bimodeler.AParentInfoAreaInfo;
import com.quadetro.aris.cscommon.bimodeler.BIVersion;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.ABISynchroHelper;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.ADataFlowModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.AMultiProviderMappingModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.ASAPHelper;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.AStructureModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.ATransformationModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.test.ABITestDFModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.downloadQueryFilesObject.ADownloadQueryFilesGenerator;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIBundle;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

public class ASAPBIExecutor
{
  //Data
	private final IUserObjectManager 			m_userobjectmanager;
	private final AR3CxnData 				m_connection;
	private final AState 				m_state;
	/**
	 * Info areas this executor has finished; never cleared, so a later sync call on the same
	 * executor skips an info area already done, and the child recursion does not revisit one.
	 */
	private final HashSet<AInfoArea>			m_alreadySyncInfoAreas;
	/**
	 * Sticky flags: once set by any sync they stay true for the executor's lifetime and are read
	 * through syncWithWarnings and syncWithErrors.
	 */
	private boolean 							m_syncWithWarnings;
	private boolean 							m_syncWithErrors;

  //Constructors
	public ASAPBIExecutor(IUserObjectManager userobjectmanager, AState state, SAPR3Connection sapconnection)
  	{
  		m_userobjectmanager = userobjectmanager;
  		m_state				= state;
  		// Converted once here; every logon of every call reuses the same AR3CxnData.
  		m_connection 		= this.convertSAPR3CxnToAR3Cxn(sapconnection);
  		m_alreadySyncInfoAreas = new HashSet<AInfoArea>();
  		m_syncWithWarnings = false;
  		m_syncWithErrors   = false;
  	}
	
  //Methods
  	public String getLogSys(Locale clientLang) throws ABIException
  	{
  		// Lookups build the repository from the client language rather than from m_state, and each
  		// call opens and closes its own session.
  		ASAPBIRepository repository = new ASAPBIRepository(clientLang);
  		try {
  			repository.logon(m_connection);
  			return repository.getLogSys();
  		} finally {
  			repository.logoff();
  		}
  	}
  	
  	public AInfoArea[] getRootInfoAreas(Locale clientLang) throws ABIException
  	{
  		ASAPBIRepository repository = new ASAPBIRepository(clientLang);
  		try {
  			repository.logon(m_connection);
  			return repository.getRootInfoAreas();
  		} finally {
  			repository.logoff();
  		}
  	}
  	
  	public AInfoArea[] getChildInfoAreas(Locale clientLang, AInfoArea infoArea) throws ABIException
  	{
  		ASAPBIRepository repository = new ASAPBIRepository(clientLang);		
  		try {
  			repository.logon(m_connection);
  			return repository.getChildInfoAreas(infoArea);
  		} finally {
  			repository.logoff();
  		}
  	}
  	
  	public boolean syncWithWarnings()
  	{
  		return m_syncWithWarnings;
  	}
  	
  	public boolean syncWithErrors()
  	{
  		return m_syncWithErrors;
  	}

  	/**
  	 * Opens one session for the whole recursive sync; the finally clears the BI state and logs off
  	 * even when an aborting exception escapes.
  	 */
  	public void sync(AInfoArea infoArea, IOID group, ABISyncOptions options) throws ABIException
  	{
  		//Create connection and do synch.
  		ASAPBIRepository repository = new ASAPBIRepository(m_state);
  		try {
  		    repository.logon(m_connection);
  		    sync(infoArea, group, options, repository);
  		} finally {
  		    m_state.getBIState().clear();
  			repository.logoff();
  		}
  	}
  	
  	//Methods
  	private void sync(AInfoArea infoArea, IOID group, ABISyncOptions options, ASAPBIRepository repository) throws ABIException
  	{
  		//Sync model content (this one, childs).
  		if(!m_alreadySyncInfoAreas.contains(infoArea))
  		{
      		// The whole body is skipped for an info area already in m_alreadySyncInfoAreas; it is
      		// added only at the end, after its versions and child areas are done.
      		IResourceBundle m_Bundle = ASAPBIBundle.getBundle(m_state.getLocaleGUI());
      		AInfoArea resolvedInfoArea = infoArea;
  			// Each character of the versions string is one pass; for example "AM" gives ACTIVE
  			// then MODIFIED.
  			for (int i=0; i<options.getVersions().length(); ++i)
  			{
  				String version 							= String.valueOf(options.getVersions().charAt(i));
  				// Clearing the already-synced model keys on every pass lets the same child model
  				// be written again for the next version.
  				m_state.setVersion(getBIVersion(version));

  				//Reset through several versions
  				m_state.clearAlreadySynchedModel();
  				IBIModel dataFlowModel       			= null;
  				IOID groupIOID							= null;
  				AInfoArea currentInfoArea				= null;
  				
  				try 
  				{					
  					// A null info area or one with an empty technical name means the group
  					// identifies the info area: its key is read from the group's model, the area
  					// is loaded from the repository, and child areas are later fetched for this
  					// resolved area.
  					if (infoArea == null || infoArea.getTechnicalName().length() == 0)
  					{
  						groupIOID = group;
  						final ABIKey key 		= getInfoAreaKey(group, m_userobjectmanager);
  						dataFlowModel 			= repository.getDataFlowModel(key.getObjectId(), getBIVersion(version), key.getSystemmId());
  						currentInfoArea 		= getInfoArea(repository, version, key);
  						resolvedInfoArea 		= currentInfoArea;
  						ABIHelper.doProgressAndLog(0, m_Bundle.getString("BI_MODEL_DATAFLOW.DBI"), m_state);
   					}
  					else
  					{
  						// Otherwise the key comes from the passed info area, its parents chain is
  						// copied onto the freshly loaded one, and parent groups are created under
  						// the given group to hold it.
  						final ABIKey iakey  		= new ABIKey(infoArea.getType(), infoArea.getTechnicalName(), getBIVersion(infoArea.getObjectVersion()), infoArea.getSystemId(), null);
  						currentInfoArea  			= getInfoArea(repository, version, iakey);
  						currentInfoArea.setParentsInfo(infoArea.getParentsInfo());
  						m_state.getLogfile().addNewLine();
  						ABIHelper.doProgressAndLog(1, m_Bundle.formatString("ID_LOG_CREATE_INFO_AREA.INF", new String[] {currentInfoArea.getNameOrTechname(), version}), m_state);
  						dataFlowModel 				= repository.getDataFlowModel(currentInfoArea.getTechnicalName(), getBIVersion(version), currentInfoArea.getSystemId());
  						ABIHelper.doProgressAndLog(1, m_Bundle.formatString("BI_INFO_AREA_GROUP.DBI", new String[] {currentInfoArea.getNameOrTechname()}), m_state);
						groupIOID								= ABISynchroHelper.createParentGroups(group, getAllParentInfoAreas(currentInfoArea), m_state);
						
  					}
  					
  					ABISynchroHelper.initializeGroupStructure(groupIOID, m_state, currentInfoArea);
  					
					// The target wraps the SAP-side model; read tells whether it already exists in
					// ARIS, so it is created only when missing and then updated and saved in both
					// cases.
					IBIModel dataFlowTargetModel = new ADataFlowModel(groupIOID, dataFlowModel, dataFlowModel.getKey(), m_state);

  					// An empty data flow model is not an error: it is logged as a warning, both
  					// the state and executor warning flags are set, and the pass continues.
  					if(dataFlowModel.getContent().size() == 0)
					{
						ABIHelper.logMessageWithNames("ID_LOG_WARNING_INFO_AREA_HAS_NO_CONTENT_IN_VERSION.WRG", new String[] {currentInfoArea.getNameOrTechname(), version}, m_state);
						m_state.setSyncWithWarnings(true);
						m_syncWithWarnings = true;
					}
					
					if(!dataFlowTargetModel.read()) {
						dataFlowTargetModel.create();
					}
					dataFlowTargetModel.update(dataFlowModel);
					dataFlowTargetModel.save();
  					
  					if(isUnrestrictedLicenceKey()) {
  						synchChildren(dataFlowModel);
  					} 					
				} 
				catch (ABIException e)
				{
  					// Non-aborting errors are logged and the loop moves on to the next version.
  					handleBISynchException(e);
  				}
  			}

  			//Now to the child info areas...
  			if(options.withChildInfoAreas())
  			{
  				//Get childs
	  			final AInfoArea[] infoAreas = repository.getChildInfoAreas(resolvedInfoArea);
	  			// Sorting by AInfoArea's natural ordering gives the child areas a stable
	  			// processing order.
	  			Arrays.sort(infoAreas);

	  			//Sync them
	  			for (AInfoArea infoArea2 : infoAreas)
	  			{

	  				// Child areas already done are skipped; each other child gets its parents
	  				// chain extended with the current area before recursing with the same group
	  				// and options.
	  				if (!m_alreadySyncInfoAreas.contains(infoArea2))
                    {
						infoArea2.setParentsInfo(AInfoArea.extendParentsInfo(resolvedInfoArea.getParentsInfo(), new AParentInfoAreaInfo(resolvedInfoArea.getLangNameMap(), resolvedInfoArea.getTechnicalName(), resolvedInfoArea.getName())));
	  					sync(infoArea2, group, options, repository);
	  				}
				}
  			}

  			m_alreadySyncInfoAreas.add(infoArea);
  		}
  	}

	/**
	 * True when the licence key has no expiry date; with an expiry date it is true only if module
	 * "dm" is present, otherwise an informational message is logged and false is returned.
	 */
	private boolean isUnrestrictedLicenceKey()
	{
		ALicenseKey licenceKey = new ALicenseKey(m_state.getUserObjectManager().getLicenseKey());
		if(licenceKey.getExpiryDate() != null)
		{
			if(licenceKey.checkModule("dm"))
			{
				return true;
			}
			else
			{
				String message = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).getString("ID_LOG_DEMOKEY.INF");
				ABIHelper.logInfo(message, m_state);
			}
		}
		return (licenceKey.getExpiryDate() == null);
	}

	/**
	 * Builds a placeholder with an empty name from the key, asks the repository for attributes,
	 * and returns the first area whose technical name equals the key's object ID ignoring case; if
	 * none matches, the placeholder is returned.
	 */
	private AInfoArea getInfoArea(ASAPBIRepository repository, String version, ABIKey key) throws ABIException
	{
		//Get info area attributes
		AInfoArea resultIa = new AInfoArea("",key.getObjectId(), version, false, key.getSystemmId(), key.getType(), null, null); 

		HashSet<AInfoArea> infoAreas = new HashSet<AInfoArea>();
		infoAreas.add(resultIa);
		for(Iterator iterator = repository.getInfoAreasAttr(infoAreas).iterator(); iterator.hasNext();)
		{
			AInfoArea ia = (AInfoArea) iterator.next();
			if (key.getObjectId().equalsIgnoreCase(ia.getTechnicalName()))
			{
				resultIa = ia;
				break;					
			}
		}
		return  resultIa;
	}	
	
	/**
	 * Depth-first walk over the model tree. A child is keyed by its own and its parent's key, so
	 * the same model under two parents is handled twice, and a pair already recorded in the state
	 * is skipped.
	 */
	private void synchChildren(IBIModel parent) throws ABIException
	{
		Collection<IBIModel> children = parent.getChildren();
		if(children != null)
		{
			IBIModel read2 = null;
			IBIModel write2 = null;
			for(Iterator<IBIModel> it = children.iterator(); it.hasNext();)
			{
				read2 = it.next();
				long start = System.currentTimeMillis();
				AModelKey modelKey = new AModelKey(read2.getKey(), read2.getParent().getKey());
				if(!m_state.isAlreadySynchedModel(modelKey))
				{
					//Read
					if(read2.read())
					{
						ABIHelper.traceBITime(start, "LOADING MODEL FROM SAP BI " + read2.getParent().getKey(), m_state);
						try{		
							//Create
							write2 = createTargetModel(read2, m_state);
							// Only some source types have a target model; for others write2 is
							// null and nothing is written, though the pair is still marked and the
							// child's own children are still walked.
							if(write2 != null)
							{
								if(!write2.read())
								{
									write2.create();
								}
							
								//Update
								write2.update(read2);
	
								//Save
								write2.save();
							}
							
							write2 = null;
							// Marking before recursing keeps a later occurrence of the same pair
							// from being synced again within this pass.
							m_state.addAlreadySynchedModel(modelKey);
							synchChildren(read2);
						} 
						catch (ABIException e)
						{
							handleBISynchChildrenException(e);
						}
						ABIHelper.addTotalTimeElapsedMsg(m_state);
					}
					else if (m_state.isUpdate())
					{	
						//Delete necessary models
						write2 = createTargetModel(read2, m_state);
						// When the source can no longer be read and the state is in update mode,
						// an existing ARIS target is deleted and saved; nothing happens if no
						// target exists.
						if(write2 != null)
						{
							if(write2.read())
							{
								write2.delete();
								write2.save();
								m_state.addAlreadySynchedModel(modelKey);
							}
						}
					}
				}
				
				read2 = null;
				// Removing each processed child empties the parent's children collection as the
				// walk proceeds.
				it.remove();
			}
		}
	}

	/**
	 * Three error kinds are rethrown and end the whole sync through the public sync's finally;
	 * every other error is logged with its stack trace, sets m_syncWithErrors, and the walk
	 * continues with the next child.
	 */
	private void handleBISynchChildrenException(ABIException e) throws ABIException {
	    
		switch (e.getBIError()) {
			case ERROR_CANNOTBE:
			case ERROR_NOT_ENOUGH_RIGHTS:
		    case ERROR_SYNC_CANCELED_BY_USER:
				//these are exceptions that break the synchronization
				throw e;
				
			default:
                ABIHelper.logError(e.getMessage(), m_state);
				ABIDebug.printStackTrace(e);
				m_syncWithErrors = true;
				//we shouldn't break, because there are also others...
		}
  	}
	
	/**
	 * Same split as for child models, used per version pass; a null message falls back to the
	 * error code string so the log line has text.
	 */
	private void handleBISynchException(ABIException e) throws ABIException {
        switch (e.getBIError()) {
            case ERROR_CANNOTBE:
            case ERROR_NOT_ENOUGH_RIGHTS:
            case ERROR_SYNC_CANCELED_BY_USER:
                //these are exceptions that break the synchronization
                throw e;
                
            default:
                String errorMessage = e.getMessage();
                if (errorMessage == null) {
                    errorMessage = e.getErrorCodeString();
                }
                ABIHelper.logError(errorMessage, m_state);
                ABIDebug.printStackTrace(e);
                m_syncWithErrors = true;
                //we shouldn't break, because there are also others...
        }
    }
  	
  	/**
  	 * One AInfoArea per parent entry, in the same order, named from the entry but taking version,
  	 * children flag, system ID and type from the given area; an area with no parents yields an
  	 * empty array.
  	 */
  	private AInfoArea[] getAllParentInfoAreas(AInfoArea infoArea)
  	{
  		AInfoArea [] result = new AInfoArea[infoArea.getParentsInfo().length];

  		int i = 0;
		for(AParentInfoAreaInfo parentInfo : infoArea.getParentsInfo()) {
			result[i++] =  new AInfoArea(parentInfo.getCurrentName(),
					                     parentInfo.getTechName(),
					                     infoArea.getObjectVersion(),
					                     infoArea.hasChildren(),
					                     infoArea.getSystemId(),
					                     infoArea.getType(),
					                     parentInfo.getLangNameMap(),
					                     new AParentInfoAreaInfo[0]);
		}

  		return result;
  	}

  	/**
  	 * Reads the info area ID stored for the model and parses it into a key.
  	 */
  	private ABIKey getInfoAreaKey(IOID model, IUserObjectManager userObjectManager) throws ABIException
  	{
  		return ABIKey.fromStringString(ASAPHelper.getInfoAreaIdFromModel(model, userObjectManager), null);
  	}
  	
  	/**
  	 * Exact, case-sensitive match: "D" is DELIVERED, "M" is MODIFIED, and everything else, such as
  	 * "d" or "A", is ACTIVE.
  	 */
  	private BIVersion getBIVersion(String version)
  	{
  		if (version.equals("D"))
  			return BIVersion.DELIVERED;
  		else if (version.equals("M"))
  			return BIVersion.MODIFIED;
  		else
  			return BIVersion.ACTIVE;
  	}

  	/**
  	 * Field-by-field copy in the order of AR3CxnData's constructor.
  	 */
  	private AR3CxnData convertSAPR3CxnToAR3Cxn(SAPR3Connection sapConnection)
	{
		return new AR3CxnData(
				sapConnection.m_sClient, 
				sapConnection.m_sUser, 
				sapConnection.m_sPassword, 
				sapConnection.m_sLanguage, 
				sapConnection.m_sSysNr, 
				sapConnection.m_sAppServer, 
				sapConnection.m_sSapRouterString, 
				sapConnection.m_sOrigin, 
				sapConnection.m_sRouter2, 
				sapConnection.m_sRouterChoice, 
				sapConnection.m_sDescription,
				sapConnection.m_sMSSrvName,
				sapConnection.m_sMSSysName,
				sapConnection.m_sMSSrvPort,
				sapConnection.m_sUrl,
				sapConnection.m_sWebServiceUrl);
	}
  	
  	//For test only
	private void synchTestModel(InfoArea infoArea, IOID group, ABIKey key, AState state) throws ABIException
	{
  		final IBIModel dataFlowModel = new ABITestDFModel("inforarea", getBIVersion(infoArea.m_sObjectVersion));
		
		IBIModel dataFlowTargetModel = new ADataFlowModel(group, dataFlowModel, key, state);
		if(!dataFlowTargetModel.read()) {
			dataFlowTargetModel.create();
		}
		dataFlowTargetModel.update(dataFlowModel);
		dataFlowTargetModel.save();
		
		Collection<IBIModel> children = dataFlowModel.getChildren();
		IBIModel write2 = null;
		if(children != null)
		{
			for (IBIModel read2 : children) {
				//Create
				write2 = createTargetModel(read2, state);
				if (!write2.read()) {
					write2.create();
				}		
						
				//Update
				write2.update(read2);		
					
				//Save
				write2.save();
			}
			write2 = null;
		}
	}
	
	/**
	 * downloadQueryFiles
	 * downloads the query files for the given objects
	 * @param idTBD ids of the objects
	 * @param option selected download options
	 * @param arisSession database session
	 * @throws AULException
	 * @throws ABIException
	 */
	public void downloadQueryFiles(IOID[] idTBD, ABIDownloadQueryFilesOption option, IArisDbSession arisSession) throws AULException, ABIException 
	{
		// Declared outside the try so the finally logs off only when a repository was created; the
		// BI state is cleared either way.
		ASAPBIRepository repository = null;
		try {
			repository = new ASAPBIRepository(m_state);
			repository.logon(m_connection);
			
			new ADownloadQueryFilesGenerator(idTBD, m_state, repository, option, arisSession).downloadQueryFiles();
		}
		finally {
		    m_state.getBIState().clear();
			if (repository != null) {
				repository.logoff();
			}
		}
	}	
	
	private IBIModel createTargetModel(IBIModel sourceModel, AState state)
	{
		// Maps source key types 190, 191 and 207 to transformation, structure and multiprovider
		// mapping targets; any other type returns null, which callers take as nothing to write.
		switch(sourceModel.getKey().getType())
		{
			case 190:
				return new ATransformationModel(sourceModel, state);
			case 191:
				return new AStructureModel(sourceModel, state);
			case 207:
				return new AMultiProviderMappingModel(sourceModel, state);
			default:
				return null;
		}
	}

}

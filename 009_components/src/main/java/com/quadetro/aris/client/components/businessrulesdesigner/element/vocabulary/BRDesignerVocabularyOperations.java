package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary;

import com.corticon.eclipse.core.IModelAPI;
import com.corticon.eclipse.core.util.ModelAPIStateManager;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.corticon.eclipse.studio.vocabulary.tree.core.VocabularyTreeModelAPIFactory;
import com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.BRDesignerArisObjectUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttribute;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.config.BRDesignerPreferencesDelegate;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.localization.BRDElementLocalizationManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementSynchronizationState;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDVocabularyTreeOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFile;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileManager;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.EBRDesignerLocalTempFileType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Operations for a vocabulary element; the element is held in mBRDElement and is always cast to
 * BRDesignerVocabulary.
 */
public class BRDesignerVocabularyOperations extends ABRDesignerElementOperations {

	private BRDVocabularyTreeOperations mVocabularyTreeOperations;

	public BRDesignerVocabularyOperations(BRDesignerComponent component,
			BRDesignerVocabulary owner) throws BRDesignerLowLevelException {
		super(component, owner);
		// The tree operations are built after super() so that they receive a fully initialised
		// owner.
		mVocabularyTreeOperations = new BRDVocabularyTreeOperations(this);
	}

	/**
	 * Get owner.
	 *
	 * @return Owner of this Operations.
	 */
	public BRDesignerVocabulary getVocabulary() {
		return (BRDesignerVocabulary) mBRDElement;
	}

	/**
	 * Get BRDesigner Vocabulary tree operations.
	 *
	 * @return The Vocabulary tree operations.
	 */
	public BRDVocabularyTreeOperations getVocabularyTreeOperations() {
		return mVocabularyTreeOperations;
	}

	/**
	 * Create a new empty Vocabulary.
	 *
	 *
	 * @param newVocabularyNodeID
	 *            The new Vocabulary node id in the DB.
	 * @param vocabularyName
	 *            The new Vocabulary name.
	 * @throws BRDesignerLowLevelException
	 */
	public void constructNewVocabulary(INodeId newVocabularyNodeID,
			String vocabularyName) throws BRDesignerLowLevelException {

		//Create the new element
		if (!super.createNewElement(newVocabularyNodeID, vocabularyName, (IModelAPI) null,
				(IModelAPI) null)) {
			// A false result from createNewElement carries no cause, so a generic ERROR is thrown.
			throw new BRDesignerLowLevelException(
					EBRDesignerExceptionSeverity.ERROR, false);
		}

		//Set the temp directory names
		setTempDirNames(newVocabularyNodeID);

		// Create the Corticon Vocabulary
		IVocabularyTreeModelAPI vocModelApi = null;
		BRDElementLocalizationManager localMgr = mBRDElement.getLocalizationManager();
		try{
			// Notifications stay inhibited while the vocabulary is built. The finally block
			// re-enables them even when a step throws.
			vocModelApi = VocabularyTreeModelAPIFactory.getInstance();
			vocModelApi.setInhibitNotification(true);
			//set the vocabulary created locale
			Locale defaultDbLocale = localMgr.getCurrentDatabaseLocale();
			vocModelApi.setLocale(defaultDbLocale);

			// The model API state for the temp file URI is set before createVocabulary on that
			// same URI.
			vocModelApi.setModelAPIState(ModelAPIStateManager.getModelAPIState(mBRDElement.getLocalTempFile().getEMFFileURI()));
			vocModelApi.createVocabulary(mBRDElement.getLocalTempFile().getEMFFileURI());
			vocModelApi.addView();
			// The element holds the API from this point, so a failure in the following steps
			// leaves it attached.
			mBRDElement.setAssetModelAPI(vocModelApi);
			vocModelApi.setPreferencesDelegate(BRDesignerPreferencesDelegate.getInstance());
			//mark the vocabulary with the language it was created in
			EPackage vocPackage = (EPackage)vocModelApi.getPrimaryResource().getContents().get(0);
			BRDVocabularyTreeUtils.setAnnotationValue(vocPackage, EBRDConfigItem.VOCABULARY_ANNOTATION_CREATED_IN_LANGUAGE,
					defaultDbLocale.toString());
		}
		catch(Exception exception){
			// Any exception, including runtime ones, is rethrown as a BRDesigner exception.
			throw createBRDesignerCorticonException(exception);
		}
		finally{
			if(null != vocModelApi){
				vocModelApi.setInhibitNotification(false);
			}
		}

		//Save the element
		if(!super.saveElement()){
			throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR, false);
		}
	}

	/**
	 * Load Vocabulary ARIS structure.
	 *
	 * @param currentVocNodeID
	 *            The Vocabulary node ID in the DB.
	 * @param vocModel
	 * @param readonly
	 *
	 * @throws BRDesignerLowLevelException
	 *             In case of any failure.
	 */
	public void loadVocabularyArisStructure(INodeId currentVocNodeID, IBRDesignerArisModel vocModel, boolean readonly) throws BRDesignerLowLevelException {

		// Only an assertion is made here; execution continues when both arguments are null.
		if((null == currentVocNodeID) && (null == vocModel)){
			ADebug.Assert(false, "Either the given INodeID or IBRDesignerArisModel must be not null");
		}

		try{
			if(null == vocModel){
				vocModel = super.getServerAccessFacade().openModel(currentVocNodeID, readonly);
			}
			if(null == vocModel){
				throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Vocabulary.CanNotOpenModel.ERR.ZZZ");
			}
			// The locale is set before the model data is read.
			setCurrentAndDefaultDatabseLocale(currentVocNodeID, mBRDElement.getLocalizationManager());

			// Reopen the model if its writability does not match the requested mode
			if(!super.getServerAccessFacade().isModelReadonly(vocModel) != readonly){
				super.getServerAccessFacade().closeModel(vocModel);
				super.getServerAccessFacade().openModel(vocModel, readonly);
			}

			boolean writable = !super.getServerAccessFacade().isModelReadonly(vocModel);

			// Get the Corticon EMF data
			IBRDesignerArisAttribute attribute = super.getServerAccessFacade()
					.getAttribute(vocModel, vocModel, 3417, null);

			if((null == attribute) || (null == attribute.getValue())){
				throw new BRDesignerLowLevelException("BRDESIGNER.llexception.BRDElement.NullAttribute.ERR.ZZZ");
			}

			//Get the vocabulary GUID
			String vocGUID = super.getServerAccessFacade().getGUIDString(vocModel);
			// The temp dir names must be set before the temp file is created. The file is keyed by
			// server, database and the model GUID.
			setTempDirNames(currentVocNodeID);
			BRDesignerLocalTempFile brdLocalTempFile = BRDesignerLocalTempFileManager.getInstance().
					createLocalTempFile(EBRDesignerLocalTempFileType.VOCABULARY, getServerName(), getDatabaseName(), vocGUID);
			//write the iassetData into the brdLocalTempFile
			brdLocalTempFile.writeIntoFile(attribute.getValue());
			IBRDesignerArisObjDef model = super.getServerAccessFacade().getObjDef(vocModel, 370);
			getVocabulary().init(currentVocNodeID, vocGUID, vocModel, model, null, null, brdLocalTempFile, writable);

		}
		catch(BRDesignerLowLevelException exception){
			//close the BRDesigner ServerAccessFacade if model is not needed.
			if(null != vocModel){
				// Cleanup runs only for BRDesignerLowLevelException; other exceptions leave the
				// model and facade open.
				getServerAccessFacade().closeModel(vocModel);
				// The facade is destroyed here, so updateVocabulary recreates it on demand.
				destroyServerAccessFacade();
			}
			throw exception;
		}
	}

	/**
	 * Load Vocabulary Corticon structure.
	 *
	 * @throws BRDesignerLowLevelException
	 *             In case of any failure.
	 */
	public void loadVocabularyCorticonStructure() throws BRDesignerLowLevelException {
		IVocabularyTreeModelAPI vocModelApi = null;
		try{
			//get default locale
			BRDElementLocalizationManager localMgr = mBRDElement.getLocalizationManager();
			vocModelApi = VocabularyTreeModelAPIFactory.getInstance();
			vocModelApi.setInhibitNotification(true);
			//load resource which suppresses broken link validation
			vocModelApi.setSuppressBrokenLinkValidation(true);
			//set default locale
			vocModelApi.setLocale(localMgr.getDefaultDatabaseLocale());
			vocModelApi.setModelAPIState(ModelAPIStateManager.getModelAPIState(mBRDElement.getLocalTempFile().getEMFFileURI()));
			Resource vocTreeResource = vocModelApi.loadResource(mBRDElement.getLocalTempFile().getEMFFileURI());
			localMgr.setSupportedLocales(mBRDElement.getNodeID(), vocModelApi);//set supported locales
			String createdInLoc = BRDVocabularyTreeUtils.getVocabularyCreatedLnaguage(vocTreeResource);
			// Vocabularies without the created-in annotation fall back to the current database
			// locale.
			if(null == createdInLoc){
				vocModelApi.setLocale(localMgr.getCurrentDatabaseLocale());
			}
			else{
				vocModelApi.setLocale(BRDVocabularyTreeUtils.getLocale(createdInLoc));
			}
			vocModelApi.setPrimaryResource(vocTreeResource);
			//Sets the preference delegate
			vocModelApi.setPreferencesDelegate(BRDesignerPreferencesDelegate.getInstance());
			//save the primary resource
			vocModelApi.saveResource(vocModelApi.getPrimaryResource());
			mBRDElement.setAssetModelAPI(vocModelApi);
		}
		catch(Exception exception){
			throw createBRDesignerCorticonException(exception);
		}
		finally{
			if(null != vocModelApi){
				vocModelApi.setInhibitNotification(false);
				vocModelApi.setSuppressBrokenLinkValidation(false);
			}
		}
	}

	/**
	 * Updates the Vocabulary from the given ARIS model.
	 *
	 * @param model
	 * @throws BRDesignerLowLevelException
	 */
	public void updateVocabulary(IBRDesignerArisModel model) throws BRDesignerLowLevelException {
		super.updateArisPartOfBRDElement(model);

		// The facade may have been destroyed by a failed load; it is rebuilt before the GUID
		// lookup.
		if(isServerAccessFacadeDestroyed()){
			createNewServerAccessFacade();
		}

		String guid = getServerAccessFacade().getGUIDString(mBRDElement.getBRDesignerArisModel());

		setTempDirNames(mBRDElement.getNodeID());

		INodeId nodeId = BRDesignerArisObjectUtils.getNodeID(mBRDElement.getBRDesignerArisModel());
		BRDesignerLocalTempFile localFile =
			BRDesignerLocalTempFileManager.getInstance().createLocalTempFile(
				mBRDElement.getElementType().getLocalTempFileType(), BRDesignerLocalTempFileUtils.getServerName(nodeId),
				BRDesignerLocalTempFileUtils.getDatabaseName(nodeId), guid);

		// This builds a fresh vocabulary in a new temp file instead of reloading the stored data.
		IVocabularyTreeModelAPI vocModelApi = null;
		try{
			//create the vocabulary
			vocModelApi = VocabularyTreeModelAPIFactory.getInstance();
			vocModelApi.setModelAPIState(ModelAPIStateManager.getModelAPIState(localFile.getEMFFileURI()));
			vocModelApi.createVocabulary(localFile.getEMFFileURI());
			vocModelApi.addView();
			vocModelApi.setPreferencesDelegate(BRDesignerPreferencesDelegate.getInstance());
			//save the primary resource
			vocModelApi.saveResource(vocModelApi.getPrimaryResource());
			//get supported locales
			mBRDElement.getLocalizationManager().setSupportedLocales(mBRDElement.getNodeID(), vocModelApi);
			//set the default locale
			String createdInLoc = BRDVocabularyTreeUtils.getVocabularyCreatedLnaguage(vocModelApi.getPrimaryResource());
			if(null == createdInLoc){
				vocModelApi.setLocale(mBRDElement.getLocalizationManager().getCurrentDatabaseLocale());
			}
			else{
				vocModelApi.setLocale(BRDVocabularyTreeUtils.getLocale(createdInLoc));
			}
		}
		catch(Exception exception){
			throw createBRDesignerCorticonException(exception);
		}
		// Initialisation runs only when no exception was thrown, and the element is always marked
		// writable.
		mBRDElement.init(nodeId, guid, mBRDElement.getBRDesignerArisModel(),
			mBRDElement.getBRDesignerArisObjDef(), vocModelApi, null, localFile, true);
	}

	/**
	 * This method find the Voc Node ID for the given Data Type.
	 *
	 * @param dataType
	 *            The Voc Data Type
	 * @return The Voc Node ID
	 * @throws BRDesignerLowLevelException
	 *             In case of any failure.
	 */
	public INodeId getNodeIdForDataType(CustomDataType dataType) throws BRDesignerLowLevelException {
		// Returns null for a null data type, a null or empty GUID, or a missing database.
		INodeId retNodeId = null;

		if(null != dataType){
			String dataTypeGUID = dataType.getGuid();
			if((null != dataTypeGUID) && (0 != dataTypeGUID.length())){
				IBRDesignerArisDatabase vocDB = getArisObjectFactory().createBRDesignerArisDatabase(mBRDElement.getNodeID());
				if(null != vocDB){
					retNodeId = getServerAccessFacade().getNodeIdForGUID(vocDB, dataTypeGUID, false);
				}
			}
		}
		return retNodeId;
	}

	/**
	 * Creates a list of corresponding NodeIDs for a list of entities.
	 *
	 * @param entities
	 * @return The NodeIDs found for the entities.
	 */
	public List<INodeId> getNodeIDsForEntities(List<IEntity> entities){
		// The input order is kept. Entities whose lookup fails or yields null are skipped, so the
		// result can be shorter than the input. A null list throws.
		List<INodeId> nodeIDs = new ArrayList<INodeId>();
		for (IEntity entity : entities) {
			try {
				INodeId nodeID = getNodeIDForIElement(entity);
				if(null!=nodeID){
					nodeIDs.add(nodeID);
				}
			} catch (BRDesignerLowLevelException e) {
				e.printStackTrace();
			}
		}
		return nodeIDs;
	}

	/**
	 * Creates a list of corresponding NodeIDs for a list of custom data types.
	 *
	 * @param dataTypes
	 * @return The NodeIDs found for the custom data types.
	 */
	public List<INodeId> getNodeIDsForCustomDataTypes(List<CustomDataType> dataTypes){
		// Same rule as getNodeIDsForEntities: failures and null ids are skipped.
		List<INodeId> nodeIDs = new ArrayList<INodeId>();
		for (CustomDataType dataType : dataTypes) {
			try {
				INodeId nodeID = getNodeIDForCustomDataType(dataType);
				if(null!=nodeID){
					nodeIDs.add(nodeID);
				}
			} catch (BRDesignerLowLevelException e) {
				e.printStackTrace();
			}
		}
		return nodeIDs;
	}

	/**
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations#synchronize(boolean, boolean)
	 */
	@Override
	public boolean synchronize(boolean silently, boolean forceLoad) throws BRDesignerLowLevelException {

		boolean returnValue = false;

		ABRDElementStateManager stateManager = mBRDElement.getStateManager();
		try{

			// When the base synchronisation fails, the method returns false, yet the finally block
			// still sets FINISHED although RUNNING was never set.
			returnValue = super.synchronize(silently, forceLoad);
			if(!returnValue){
				return false;
			}

			//Set the state to RUNNING
			stateManager.setSynchronizationState(EBRDElementSynchronizationState.RUNNING);

			//Synchronize entities
			getVocabulary().getVocabularyTreeSynchronizer().synchronize(silently);
			returnValue = true;
		}
		finally{
			//Set the state to FINISHED
			stateManager.setSynchronizationState(EBRDElementSynchronizationState.FINISHED);
		}
		return returnValue;
	}

	/**
	 * Deletes the corresponding ARIS Object occurence from the model.
	 *
	 * @param entityGUID
	 * @param customDataType
	 * @throws BRDesignerLowLevelException
	 */
	public void removeEntityObjOccFromVocabulary(String entityGUID, IElement customDataType) throws BRDesignerLowLevelException {
		// Nothing is deleted when the model has no allowed occurrences or when the element is not
		// an IEntity.
		List objOccList = getObjOccsOfModel(BRDesignerMappableObjects.ALLOWED_OBJECTS);
		if(!objOccList.isEmpty()){
			if(customDataType instanceof IEntity){
				//delete entity obj occurence
				getServerAccessFacade().deleteObjOcc(this.getVocabulary().getBRDesignerArisModel(),
						getArisObjOccByGUID(entityGUID, objOccList));
			}
		}
	}
}

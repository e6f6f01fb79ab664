/*
 * Builds and loads the ARIS and Corticon sides of a business-rules ruletest element held in
 * mBRDElement. An ARIS model's source attribute is written into a local temp file by
 * loadRuletestARISStructure, and loadRuletestCorticonStructure then loads that file into a
 * ruletest API plus a testsheet API that share its state. New or replaced ruletests instead get a
 * fresh ruletest with one testsheet and views. The class also resolves cooperating rulesheets and
 * ruleflows through the component's element pool and cascades synchronization state to the
 * assigned vocabulary and cooperating elements.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest;

import com.corticon.eclipse.core.util.ModelAPIStateManager;
import com.corticon.eclipse.studio.test.ruletest.tabfolder.core.IRuletestTabFolderModelAPI;
import com.corticon.eclipse.studio.test.ruletest.tabfolder.core.RuletestTabFolderModelAPIFactory;
import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.corticon.eclipse.studio.test.testsheet.treeset.core.TestsheetTreeSetModelAPIFactory;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.BRDesignerArisObjectUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttribute;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementSynchronizationState;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.invalidvocabulary.BRDesignerAssignNewVocabularyToRulesheetWizard;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFile;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileManager;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.EBRDesignerLocalTempFileType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerRuletestOperations extends ABRDesignerElementOperations
{
	public BRDesignerRuletestOperations(BRDesignerComponent brdComponent, ABRDesignerElement brdElement)
			throws BRDesignerLowLevelException
	{
		super(brdComponent, brdElement);
	}

	public BRDesignerRuletest getRuletest()
	{
		// The cast holds only if the constructor was given a BRDesignerRuletest; any other element
		// type fails here with a ClassCastException.
		return (BRDesignerRuletest)mBRDElement;
	}

	public void constructNewRuletest(INodeId newParentNodeID, String newItemName) throws BRDesignerLowLevelException
	{
		// The base class must create the element and its local temp file first, because every API
		// call below is keyed on that temp file's EMF URI.
		if(!super.createNewElement(newParentNodeID, newItemName, null, null))
		{
			throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR);
		}
		
		try
		{
			final IRuletestTabFolderModelAPI ruletestModelAPI = RuletestTabFolderModelAPIFactory.getInstance();
			// The API state is looked up by the temp file URI so that both the ruletest and the
			// testsheet API below work on the same shared state.
			ruletestModelAPI.setModelAPIState(ModelAPIStateManager.getModelAPIState(mBRDElement.getLocalTempFile().getEMFFileURI()));
			
			ruletestModelAPI.createRuletest(mBRDElement.getLocalTempFile().getEMFFileURI());
			
			ruletestModelAPI.addView();
			
			final ITestsheetTreeSetModelAPI testsheetModelAPI = TestsheetTreeSetModelAPIFactory.getInstance();
			testsheetModelAPI.setLocale(mBRDComponent.getInterfaceLocale());
			// The testsheet API takes its state and primary resource from the ruletest API, so it
			// must be configured after createRuletest and addView have produced that resource.
			testsheetModelAPI.setAPIState(ruletestModelAPI);
			testsheetModelAPI.setPrimaryResource(ruletestModelAPI.getPrimaryResource());
			
			// A new ruletest gets exactly one testsheet, and its view is added only after the
			// sheet exists.
			ruletestModelAPI.addTestsheet();
			
			testsheetModelAPI.addView();
			
			mBRDElement.setAssetModelAPI(ruletestModelAPI);
			mBRDElement.setSecondaryBusinessRulesLogic(testsheetModelAPI);
		}
		catch (Exception e)
		{
			// Every Corticon failure is wrapped into a BRDesignerLowLevelException, so callers see
			// a single exception type.
			throw createBRDesignerCorticonException(e);
		}

		// Saving happens only after both APIs are attached to the element; a failed save still
		// throws, even though the element was already created.
		if(!super.saveElement())
		{
			throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR, false);
		}
	}
	
	public void loadRuletestARISStructure(INodeId ruletestModelNodeID, IBRDesignerArisModel ruletestModel, boolean swtResourcesAvailable) throws BRDesignerLowLevelException
	{
		// The node ID and the model can each be derived from the other, so at least one must be
		// given.
		if(null == ruletestModelNodeID && null == ruletestModel)
		{
			ADebug.Assert(false, "Either the given INodeID or IBRDesignerArisModel must be not null");//$NON-NLS-1$
		}

		try
		{
			if(null == ruletestModel)
			{
				// If only the node ID is given, the model is opened through the server facade,
				// honouring swtResourcesAvailable.
				ruletestModel = super.getServerAccessFacade().openModel(ruletestModelNodeID, swtResourcesAvailable);
			}
			
			if(null == ruletestModel)
			{
				throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Ruletest.NotOpenedModel.ERR.ZZZ");//$NON-NLS-1$
			}

			if(null == ruletestModelNodeID)
			{
				ruletestModelNodeID = BRDesignerArisObjectUtils.getNodeID(ruletestModel);
			}

			setCurrentAndDefaultDatabseLocale(ruletestModelNodeID, mBRDElement.getLocalizationManager());
			
			// Reopens the model whenever its editable state does not match swtResourcesAvailable.
			// For example, with swtResourcesAvailable true and the model opened read-only,
			// editable is false, which differs from true, so the model is closed and reopened with
			// true.
			if (!super.getServerAccessFacade().isModelReadonly(ruletestModel) != swtResourcesAvailable)
			{
				super.getServerAccessFacade().closeModel(ruletestModel);
				super.getServerAccessFacade().openModel(ruletestModel, swtResourcesAvailable);
			}
			
			boolean modelEditable = !super.getServerAccessFacade().isModelReadonly(ruletestModel);
			
			// The ruletest content is stored as a model attribute; a missing attribute or an empty
			// value aborts loading before any temp file is written.
			IBRDesignerArisAttribute ruletestSourceAttribute = super.getServerAccessFacade().getAttribute(ruletestModel, ruletestModel, 3417, null);
			
			if(null == ruletestSourceAttribute || null == ruletestSourceAttribute.getValue())
			{
				throw new BRDesignerLowLevelException("BRDESIGNER.llexception.BRDElement.NullAttribute.ERR.ZZZ");//$NON-NLS-1$
			}
			
			IBRDesignerArisObjDef ruletestObjDef = super.getServerAccessFacade().getObjDef(ruletestModel, 373);
			
			if(null == ruletestObjDef)
			{
				throw new BRDesignerLowLevelException("BRDESIGNER.llexception.BRDElement.NoObjDefCreated.ERR.ZZZ");//$NON-NLS-1$
			}
			
			String assetModelGUID = super.getServerAccessFacade().getGUIDString(ruletestModel);
			
			setTempDirNames(ruletestModelNodeID);
			
			// The temp file is keyed by server, database and model GUID, and setTempDirNames must
			// run first because getServerName and getDatabaseName depend on it.
			final BRDesignerLocalTempFile ruletestTmpFile = BRDesignerLocalTempFileManager.getInstance().createLocalTempFile(EBRDesignerLocalTempFileType.RULETEST, getServerName(), getDatabaseName(), assetModelGUID);
			ruletestTmpFile.writeIntoFile(ruletestSourceAttribute.getValue());
			
			// The Corticon APIs are passed as null here; loadRuletestCorticonStructure attaches
			// them later from the temp file written above.
			getRuletest().init(ruletestModelNodeID, assetModelGUID, ruletestModel, ruletestObjDef, null, null, ruletestTmpFile, modelEditable);
		}
		catch(BRDesignerLowLevelException blle)
		{
			// On a BRDesignerLowLevelException, the model is closed and the facade is destroyed,
			// even when the caller supplied the model. Other exception types pass through without
			// this cleanup.
			if(null != ruletestModel)
			{
				getServerAccessFacade().closeModel(ruletestModel);
				
				destroyServerAccessFacade();
			}
			
			throw blle;
		}
	}
	
	public boolean loadRuletestCorticonStructure() throws BRDesignerLowLevelException
	{
		// Returns false without loading when loadRuletestARISStructure or createNewElement has not
		// yet produced a temp file.
		if(null == mBRDElement.getLocalTempFile())
		{
			return false;
		}
		
		IRuletestTabFolderModelAPI ruletestModelAPI = null;
		try
		{
			ruletestModelAPI = RuletestTabFolderModelAPIFactory.getInstance();
			ruletestModelAPI.setModelAPIState(ModelAPIStateManager.getModelAPIState(mBRDElement.getLocalTempFile().getEMFFileURI()));
			ruletestModelAPI.setLocale(mBRDComponent.getInterfaceLocale());
			// Notifications stay suppressed while loading, and the finally block restores them
			// even when loading fails.
			ruletestModelAPI.setInhibitNotification(true);
			
			ruletestModelAPI.setPrimaryResource(ruletestModelAPI.loadResource(mBRDElement.getLocalTempFile().getEMFFileURI()));
			
			final ITestsheetTreeSetModelAPI testsheetModelAPI = TestsheetTreeSetModelAPIFactory.getInstance();
			testsheetModelAPI.setAPIState(ruletestModelAPI);
			testsheetModelAPI.setLocale(mBRDComponent.getInterfaceLocale());
			testsheetModelAPI.setPrimaryResource(ruletestModelAPI.getPrimaryResource());
			
			// The loaded resource is saved straight back to the temp file. Unlike
			// constructNewRuletest, no views or testsheets are added here.
			ruletestModelAPI.saveResource(ruletestModelAPI.getPrimaryResource());
			
			mBRDElement.setAssetModelAPI(ruletestModelAPI);
			mBRDElement.setSecondaryBusinessRulesLogic(testsheetModelAPI);
		}
		catch (Exception e)
		{
			throw createBRDesignerCorticonException(e);
		}
		finally
		{
			if(null != ruletestModelAPI)
			{
				ruletestModelAPI.setInhibitNotification(false);
			}
		}
		
		return true;
	}
	
	public void updateRuletest(IBRDesignerArisModel activeARISModel) throws BRDesignerLowLevelException
	{
		super.updateArisPartOfBRDElement(activeARISModel);
		
		// The facade may have been destroyed by a failed ARIS load, so a new one is created before
		// the GUID is read from the model.
		if(isServerAccessFacadeDestroyed())
		{
			createNewServerAccessFacade();
		}
		
		String assetModelGUID = getServerAccessFacade().getGUIDString(mBRDElement.getBRDesignerArisModel());
		setTempDirNames(mBRDElement.getNodeID());
		
		// A new temp file is created for the current model GUID, and a blank ruletest with one
		// testsheet is built in it rather than reusing the element's old file.
		final BRDesignerLocalTempFile ruletestTmpFile = BRDesignerLocalTempFileManager.getInstance().createLocalTempFile(mBRDElement.getElementType().getLocalTempFileType(), getServerName(), getDatabaseName(), assetModelGUID);
		
		IRuletestTabFolderModelAPI ruletestModelAPI;
		ITestsheetTreeSetModelAPI testsheetModelAPI;
		try
		{
			ruletestModelAPI = RuletestTabFolderModelAPIFactory.getInstance();
			ruletestModelAPI.setLocale(mBRDComponent.getInterfaceLocale());
			ruletestModelAPI.setModelAPIState(ModelAPIStateManager.getModelAPIState(ruletestTmpFile.getEMFFileURI()));
			
			ruletestModelAPI.createRuletest(ruletestTmpFile.getEMFFileURI());
			
			ruletestModelAPI.addView();
			
			testsheetModelAPI = TestsheetTreeSetModelAPIFactory.getInstance();
			testsheetModelAPI.setLocale(mBRDComponent.getInterfaceLocale());
			testsheetModelAPI.setAPIState(ruletestModelAPI);
			testsheetModelAPI.setPrimaryResource(ruletestModelAPI.getPrimaryResource());
			
			ruletestModelAPI.addTestsheet();
			
			testsheetModelAPI.addView();
		}
		catch (Exception e)
		{
			throw createBRDesignerCorticonException(e);
		}
		
		// The element is reinitialized with the new APIs and temp file and is always marked
		// editable. If the Corticon steps above throw, init is never reached and the element keeps
		// its old state.
		mBRDElement.init(BRDesignerArisObjectUtils.getNodeID(mBRDElement.getBRDesignerArisModel()), 
				assetModelGUID, 
				mBRDElement.getBRDesignerArisModel(), 
				mBRDElement.getBRDesignerArisObjDef(),
				ruletestModelAPI, 
				testsheetModelAPI,
				ruletestTmpFile, 
				true);
	}
	
	public ABRDesignerElementWithAssignedVocabulary openAssignedRuleActivity(INodeId ruleActivityNodeID) throws BRDesignerLowLevelException
	{
		// When the node's model type equals 215 the pool is searched for a rulesheet, otherwise
		// for a ruleflow. The type is checked before openCooperatingElement, which places the
		// opened element in the pool.
		boolean ruleActivityTypeIsACTtoREQ = BRDesignerMappableObjects.equalsModelTypes(215, ruleActivityNodeID);
		
		super.openCooperatingElement(ruleActivityNodeID, false);
		
		ABRDesignerElementWithAssignedVocabulary ruleActivityBRDElement = null;
		if(ruleActivityTypeIsACTtoREQ)
		{
			ruleActivityBRDElement = mBRDComponent.getElementPool().findRulesheetByNodeID(ruleActivityNodeID);
		}
		else
		{
			ruleActivityBRDElement = mBRDComponent.getElementPool().findRuleflowByNodeID(ruleActivityNodeID); 
		}
		
		if(null == ruleActivityBRDElement)
		{
			throw new BRDesignerLowLevelException("BRDESIGNER.ruletest.create.NoRuleActivity.ERR"); //$NON-NLS-1$
		}
		
		return ruleActivityBRDElement;
	}
	
	public BRDesignerRulesheet obtainRulesheetByWizard(BRDesignerRuletest assetObj) throws BRDesignerLowLevelException
	{
		final IResourceBundle resources = assetObj.getResourceBundle();
		// The warning is shown before the wizard starts, so the user learns why a rulesheet must
		// be chosen again.
		AMessageDialog.showWarning(mBRDComponent.getParentFrame(), resources.getString("BRDESIGNER.ruletest.open.InvalidAssignedRulesheet.DBI"), resources.getString("BRDESIGNER.warrning.dialog.DBT")); //$NON-NLS-1$ //$NON-NLS-2$

		BRDesignerAssignNewVocabularyToRulesheetWizard vocabularyWizard = new BRDesignerAssignNewVocabularyToRulesheetWizard(mBRDComponent, assetObj.getNodeID());

		boolean wizardResult = startRulesheetWizard(vocabularyWizard);

		// A cancelled wizard yields null, not an exception, so callers must handle null.
		if (!wizardResult)return null;

		INodeId vocabularyNodeID = vocabularyWizard.getVocabularyNodeID();
		
		if(null == vocabularyNodeID)
		{
			throw new BRDesignerLowLevelException("BRDESIGNER.internal.ERR"); //$NON-NLS-1$
		}

		// A rulesheet already in the pool is reused; otherwise it is opened as a cooperating
		// element and looked up again.
		BRDesignerRulesheet rulesheet = mBRDComponent.getElementPool().findRulesheetByNodeID(vocabularyNodeID);

		if(null == rulesheet)
		{
			super.openCooperatingElement(vocabularyNodeID, false);
			rulesheet = mBRDComponent.getElementPool().findRulesheetByNodeID(vocabularyNodeID);

			if(null == rulesheet)
			{
				throw new BRDesignerLowLevelException("BRDESIGNER.internal.ERR"); //$NON-NLS-1$
			}

		}
		
		return rulesheet;
	}

	private boolean startRulesheetWizard(BRDesignerAssignNewVocabularyToRulesheetWizard vocabularyWizard)
	{
		boolean wizardResult = false;
		// execute runs only when startWizard reports that the user completed the wizard.
		if (vocabularyWizard.startWizard())
		{
			vocabularyWizard.execute();
			
			wizardResult = true;
		}
		return wizardResult;
	}

	@Override
	public boolean synchronize(boolean saveModelAfterSyncro, boolean synchronizeWholeFolder) throws BRDesignerLowLevelException
	{
		ABRDElementStateManager stateManager = mBRDElement.getStateManager();
		
		try
		{
			// If the base synchronization declines, false is returned at once, but the finally
			// block still sets this element's state to FINISHED.
			if(!super.synchronize(saveModelAfterSyncro, synchronizeWholeFolder))
			{
				return false;
			}
			
			stateManager.setSynchronizationState(EBRDElementSynchronizationState.RUNNING);
			
			BRDesignerVocabulary vocabulary = getRuletest().getVocabulary();
			if(null != vocabulary)
			{
				// The vocabulary is marked WAITING before its own synchronize call, and that
				// call's result is ignored.
				vocabulary.getStateManager().setSynchronizationState(EBRDElementSynchronizationState.WAITING);
				
				vocabulary.getOperations().synchronize(saveModelAfterSyncro, synchronizeWholeFolder);
			}
			
			for(ABRDesignerElement cooperatingElement : getRuletest().getCooperatingElements() )
			{
				if(null != cooperatingElement)
				{
					// Cooperating elements are marked FINISHED without being synchronized
					// themselves.
					cooperatingElement.getStateManager().setSynchronizationState(EBRDElementSynchronizationState.FINISHED);
				}
			}

		}
		finally
		{
			// This element always ends in FINISHED, whether synchronization returned normally,
			// returned early or threw.
			stateManager.setSynchronizationState(EBRDElementSynchronizationState.FINISHED);
		}
		
		return true;
	}
}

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
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.BRDElementStateManagerFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.invalidvocabulary.BRDesignerAssignNewVocabularyToRulesheetWizard;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFile;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileManager;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.EBRDesignerLocalTempFileType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Operations for a Ruletest element: create, load (the ARIS part first, then the Corticon part),
 * rebuild after an ARIS model change, and resolve the Rulesheet or Ruleflow it is assigned to.
 */
public class BRDesignerRuletestOperations extends ABRDesignerElementOperations {
	/**
	 * Constructor
	 * 
	 * @param componentBRD
	 *            A reference to the Business Rules Designer Component from
	 *            which this BRDesigner object is called.
	 * @param brdObject
	 *            The corresponding BRDesigner element
	 * @throws BRDesignerLowLevelException
	 */
	public BRDesignerRuletestOperations(BRDesignerComponent componentBRD, ABRDesignerElement brdObject) throws BRDesignerLowLevelException {
		super(componentBRD, brdObject);
	}

	/**
	 * The cast assumes this instance was built for a BRDesignerRuletest; any other element type
	 * throws ClassCastException here.
	 */
	public BRDesignerRuletest getRuletest() {
		return (BRDesignerRuletest)mBRDElement;
	}

	/**
	 * Creates a new Ruletest with a Testsheet and saves it.
	 * 
	 * @param parentNodeID
	 * @param nodeName
	 * @throws BRDesignerLowLevelException
	 */
	public void constructNewRuletest(INodeId parentNodeID, String nodeName)
		throws BRDesignerLowLevelException {

		// Creating Ruletest model on the server and building BRDesignerRuletest
		// element:
		if (!super.createNewElement(parentNodeID, nodeName, null, null)) {
			throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR);
		}

		// Open and prepare the new Ruletest element to follow-up processing:
		try {
			// Creating Ruletest:
			IRuletestTabFolderModelAPI apiRuletest = RuletestTabFolderModelAPIFactory.getInstance();
			apiRuletest.setLocale(mBRDComponent.getInterfaceLocale());
			// The API state is keyed by the temp file's EMF URI, so it must be set before
			// createRuletest on that same URI.
			apiRuletest.setModelAPIState(ModelAPIStateManager.getModelAPIState(
				mBRDElement.getLocalTempFile().getEMFFileURI()));
			apiRuletest.createRuletest(mBRDElement.getLocalTempFile().getEMFFileURI());
			apiRuletest.addView();

			// Creating Testsheet in the Ruletest:
			ITestsheetTreeSetModelAPI apiTestsheet = TestsheetTreeSetModelAPIFactory.getInstance();
			apiTestsheet.setLocale(mBRDComponent.getInterfaceLocale());
			// The Testsheet API shares the Ruletest API's state and primary resource, so it can
			// only be prepared after createRuletest has produced that resource.
			apiTestsheet.setAPIState(apiRuletest);
			apiTestsheet.setPrimaryResource(apiRuletest.getPrimaryResource());
			apiTestsheet.addTestsheet();			
			apiTestsheet.addView();
			
			// Link the Ruletest and its Testsheet
			mBRDElement.setBusinessRulesLogic(apiRuletest);
			mBRDElement.setSecondaryBusinessRulesLogic(apiTestsheet);
		} catch (Exception exRuletest) {
			throw createBRDesignerCorticonException(exRuletest);
		}
			
		// Saving the new Ruletest model to the server:
		if (!super.saveElement())
			throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR, false);
	}
		
	/**
	 * Loads only the ARIS side: opens the model by node ID unless a model is passed, writes the
	 * stored Ruletest content to a local temp file and initializes the element with no Corticon
	 * APIs. One of nodeID or editableModel must be non-null.
	 */
	public void loadRuletestARISStructure(INodeId nodeID, IBRDesignerArisModel editableModel, boolean openEditable)
		throws BRDesignerLowLevelException {
		if (null == nodeID && null==editableModel) {
			ADebug.Assert(false, "Either the given INodeID or IBRDesignerArisModel must be not null");
		}
		
		try {			
			// Open the Ruletest - if not passed as argument:
			if (null == editableModel) {
				editableModel = super.getServerAccessFacade().openModel(nodeID, openEditable);
			}
			if (null == editableModel)
				throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Ruletest.NotOpenedModel.ERR.ZZZ");

			// Reopening the Ruletest if the accessibility to the server model
			// is not correspond to the requested editability state:
			if (!super.getServerAccessFacade().isModelReadonly(editableModel) != openEditable) {
				super.getServerAccessFacade().closeModel(editableModel);
				// Editability is read back after any reopen, so the element state follows what the
				// server actually granted, not what was requested.
				super.getServerAccessFacade().openModel(editableModel, openEditable);
			}

			// Get the editability state for the ARIS model - used later in BRDElementState:
			boolean editableRuletest = ! super.getServerAccessFacade().isModelReadonly(editableModel);

			// Extracting the Ruletest attribute from the model (has fixed AttrTypeNum=3417):
			IBRDesignerArisAttribute brdArisAttribute =
				super.getServerAccessFacade().getAttribute(editableModel, editableModel, 3417, null);
			if (null == brdArisAttribute || null == brdArisAttribute.getValue()) {				
				throw new BRDesignerLowLevelException("BRDESIGNER.llexception.BRDElement.NullAttribute.ERR.ZZZ");
			}

			// Getting fixed ObjDef (RULETEST)
			IBRDesignerArisObjDef brdArisObjDef =
				super.getServerAccessFacade().getObjDef(editableModel, 373);
			if (null == brdArisObjDef) {				
				throw new BRDesignerLowLevelException("BRDESIGNER.llexception.BRDElement.NoObjDefCreated.ERR.ZZZ");
			}

			// Getting GUID-string:
			String guidString = super.getServerAccessFacade().getGUIDString(editableModel);

			// Configure the element directories
			if (null == nodeID) {
				nodeID = BRDesignerArisObjectUtils.getNodeID(editableModel);
			}
			setTempDirNames(nodeID);

			// Creating new Local Temp File object and write to disk:
			BRDesignerLocalTempFile brdLocalTempFile =
				BRDesignerLocalTempFileManager.getInstance().createLocalTempFile(
					EBRDesignerLocalTempFileType.RULETEST,
					getServerName(), getDatabaseName(), guidString);
			// The temp file must hold the attribute content before init, because
			// loadRuletestCorticonStructure later reads the Ruletest from this file's EMF URI.
			brdLocalTempFile.writeIntoFile(brdArisAttribute.getValue());

			// Set the remained Ruletest component elements:
			getRuletest().init(nodeID, guidString, editableModel, brdArisObjDef,
					null, null,
					brdLocalTempFile, BRDElementStateManagerFactory.createElementState(mBRDElement, editableRuletest));
		}
		catch (BRDesignerLowLevelException exBrd) {
			// The model is closed and the facade destroyed only when a model was obtained.
			// updateRuletest recreates a destroyed facade.
			if (null != editableModel) {
				getServerAccessFacade().closeModel(editableModel);
				destroyServerAccessFacade();
			}
			throw exBrd;
		}
	}

	/**
	 * Loads the Corticon side from the element's local temp file. Returns false, touching no
	 * Corticon API, when the element has no temp file yet.
	 */
	public boolean loadRuletestCorticonStructure() throws BRDesignerLowLevelException {
		if (null == mBRDElement.getLocalTempFile()) {
			return false;
		}

		IRuletestTabFolderModelAPI apiRuletest = null;
		try {
			// Prepare Ruletest API to access to the Ruletest data in the local temp file:
			apiRuletest = RuletestTabFolderModelAPIFactory.getInstance();
			apiRuletest.setModelAPIState(ModelAPIStateManager.getModelAPIState(
				mBRDElement.getLocalTempFile().getEMFFileURI()));
			apiRuletest.setLocale(mBRDComponent.getInterfaceLocale());
			// Notifications stay off while the resource is loaded and wired to the Testsheet API.
			// The finally block turns them back on even on failure.
			apiRuletest.setInhibitNotification(true);

			// Initializing Ruletest element:
			apiRuletest.setPrimaryResource(
				apiRuletest.loadResource(mBRDElement.getLocalTempFile().getEMFFileURI()));
			
			// Initializing Testsheet element in the Ruletest:
			ITestsheetTreeSetModelAPI apiTestsheet =
				TestsheetTreeSetModelAPIFactory.getInstance();
			apiTestsheet.setAPIState(apiRuletest);
			apiTestsheet.setLocale(mBRDComponent.getInterfaceLocale());
			apiTestsheet.setPrimaryResource(apiRuletest.getPrimaryResource());
			// The primary resource is saved back to the temp file once both APIs point at it.
			apiRuletest.saveResource(apiRuletest.getPrimaryResource());

			// Set all element together:
			mBRDElement.setBusinessRulesLogic(apiRuletest);
			mBRDElement.setSecondaryBusinessRulesLogic(apiTestsheet);
		} catch (Exception exCorticon) {
			throw createBRDesignerCorticonException(exCorticon);
		} finally { 
			// apiRuletest is still null when the factory call itself failed.
			if (null != apiRuletest)
				apiRuletest.setInhibitNotification(false);
		}
		return true;		
	}

	/**
	 * Updates the BRDElement for a Localtemp file and creates a new Ruletest
	 * with a Testsheet for the model given by the parameter arisModel.
	 * 
	 * @param arisModel
	 * @throws BRDesignerLowLevelException
	 */
	public void updateRuletest(IBRDesignerArisModel arisModel) throws BRDesignerLowLevelException {
		// Update the Aris part of the BRD element:
		super.updateArisPartOfBRDElement(arisModel);

		// Recreate the server access facade if it was destroyed:
		if (isServerAccessFacadeDestroyed()) {
			// A failed loadRuletestARISStructure destroys the facade, so it may be missing here.
			createNewServerAccessFacade();
		}
		
		// Get the GUID for localtempfile name:
		String guidString = getServerAccessFacade().getGUIDString(mBRDElement.getBRDesignerArisModel());

		// Create a new instance of BRDesignerLocalTempFile
		BRDesignerLocalTempFile brdLocalTempFile = 
			BRDesignerLocalTempFileManager.getInstance().createLocalTempFile(
				mBRDElement.getElementType().getLocalTempFileType(),
				getServerName(), getDatabaseName(), guidString);

		// Creating Ruletest:
		// Create Ruletest API and initialize with the new emf-URI:
		ITestsheetTreeSetModelAPI apiTestsheet;
		IRuletestTabFolderModelAPI apiRuletest;
		try {	
			apiRuletest = RuletestTabFolderModelAPIFactory.getInstance();
			apiRuletest.setLocale(mBRDComponent.getInterfaceLocale());
			apiRuletest.setModelAPIState(ModelAPIStateManager.getModelAPIState(
				brdLocalTempFile.getEMFFileURI()));
			apiRuletest.createRuletest(brdLocalTempFile.getEMFFileURI());
			apiRuletest.addView();

			// Creating Testsheet in the Ruletest:
			apiTestsheet = TestsheetTreeSetModelAPIFactory.getInstance();
			apiTestsheet.setLocale(mBRDComponent.getInterfaceLocale());
			apiTestsheet.setAPIState(apiRuletest);
			apiTestsheet.setPrimaryResource(apiRuletest.getPrimaryResource());
			apiTestsheet.addTestsheet();			
			apiTestsheet.addView();
		} catch (Exception exRuletest) {
			throw createBRDesignerCorticonException(exRuletest);
		}
		
		// Set all processed elements together
		mBRDElement.init(
			BRDesignerArisObjectUtils.getNodeID(mBRDElement.getBRDesignerArisModel()),
			guidString,
			mBRDElement.getBRDesignerArisModel(),
			mBRDElement.getBRDesignerArisObjDef(),
			apiRuletest, apiTestsheet,
			brdLocalTempFile,
			BRDElementStateManagerFactory.createElementState(mBRDElement, true));
	}

	/**
	 * Opens the assigned model through the cooperating-element path, then takes the element from
	 * the pool. Model type 215 is looked up as a Rulesheet, any other type as a Ruleflow. Throws
	 * if the pool has no match.
	 */
	public ABRDesignerElementWithAssignedVocabulary openAssignedRuleActivity(INodeId assignedRA)
		throws BRDesignerLowLevelException {
		boolean isRulesheet = BRDesignerMappableObjects.equalsModelTypes(215, assignedRA);
		// opens the model (a BRDElement should start that)
		super.openCooperatingElement(assignedRA, false);

		ABRDesignerElementWithAssignedVocabulary assignedRuleActivity;
		if (isRulesheet) {
			assignedRuleActivity = mBRDComponent.getElementPool().findRulesheetByNodeID(assignedRA);
		} else {
			assignedRuleActivity = mBRDComponent.getElementPool().findRuleflowByNodeID(assignedRA);
		}
		if (null == assignedRuleActivity) {
			throw new BRDesignerLowLevelException(
				"BRDESIGNER.ruletest.create.NoRuleActivity.ERR");
		}
		return assignedRuleActivity;
	}

	/**
	 * Puts up a warning that the assigned Rulesheet of the Ruletest is invalid and
	 * starts the Wizard responsible for assigning a new Rulesheet to a Ruletest.
	 * Returns the Rulesheet based on the Wizard's assignment, or null if the
	 * Wizard was not completed.
	 * 
	 * Throws an exception if the Wizard delivers no node ID or no matching
	 * Rulesheet is found in the Pool.
	 */
	public BRDesignerRulesheet obtainRulesheetByWizard(BRDesignerRuletest brdRuletest)
		throws BRDesignerLowLevelException {
		IResourceBundle rb = brdRuletest.getResourceBundle();
		AMessageDialog.showWarning(
				mBRDComponent.getParentFrame(),
				rb.getString("BRDESIGNER.ruletest.open.InvalidAssignedRulesheet.DBI"),
				rb.getString("BRDESIGNER.warrning.dialog.DBT"));
		BRDesignerAssignNewVocabularyToRulesheetWizard brdWizard =
			new BRDesignerAssignNewVocabularyToRulesheetWizard(
				mBRDComponent,
				brdRuletest.getNodeID());
		// null means the user cancelled. Any other outcome either returns a pooled Rulesheet or
		// throws.
		if (!startRulesheetWizard(brdWizard)) {
			return null; // user cancelled the wizard
		}
		// get modelID which should be assigned to the current Ruletest:
		INodeId assignedRuleflowNodeId = brdWizard.getVocabularyNodeID();
		if (null == assignedRuleflowNodeId) {
			throw new BRDesignerLowLevelException("BRDESIGNER.internal.ERR");
		}
		BRDesignerRulesheet newAssignedRulesheet =
			mBRDComponent.getElementPool().findRulesheetByNodeID(assignedRuleflowNodeId);
		if (null == newAssignedRulesheet) {
			super.openCooperatingElement(assignedRuleflowNodeId, false);
			newAssignedRulesheet = mBRDComponent.getElementPool().findRulesheetByNodeID(assignedRuleflowNodeId);
			if (null == newAssignedRulesheet) {
				throw new BRDesignerLowLevelException("BRDESIGNER.internal.ERR");
			}
		}
		return newAssignedRulesheet;
	}

	/**
	 * Start Rulesheet-Wizard given by the parameter
	 */
	private boolean startRulesheetWizard(BRDesignerAssignNewVocabularyToRulesheetWizard brdWizard)	{
		// execute runs only after startWizard reports completion.
		if (brdWizard.startWizard()) {
			brdWizard.execute();
			return true;
		}
		return false;
	}

	/**
	 * Ruletests need no synchronization step, so this is intentionally empty.
	 */
	@Override
	public void synchronize() throws BRDesignerLowLevelException {
	}
}

/*
 * Binds a ruletest to the rulesheet or ruleflow it tests, and drives the ruletest editor's docked
 * panes, test runs and tree edits. Cooperating elements supply the vocabulary and the test
 * subject, and the first of them is treated as the assigned element. The primary model API handles
 * test tabs and runs. The secondary one handles nodes inside a testsheet's trees. The active test
 * tree and the cut/copy clipboard are held here, and together they decide which menu commands are
 * enabled and what delete, cut, copy, paste and gotoEntity act on.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.corticon.eclipse.core.util.Selection;
import com.corticon.eclipse.core.util.TreeviewSelection;
import com.corticon.eclipse.studio.test.ruletest.tabfolder.core.IRuletestTabFolderModelAPI;
import com.corticon.eclipse.studio.test.testsheet.treeset.core.AssociationHREFDialogAPIFactory;
import com.corticon.eclipse.studio.test.testsheet.treeset.core.IAssociationHREFDialogAPI;
import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.RuleActivity;
import com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAttribute;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestEntity;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDElementWithVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockingManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeSynchronizer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.ABRDesignerRuletestComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.messagestable.BRDesignerRuletestMessagesTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs.BRDesignerRuletestTestsheetTabs;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs.BRDesignerTestsheetTabItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree.BRDesignerTestsheetTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.vocabularytree.BRDRuletestVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerExceptionHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.selectruleactivity.BRDesignerRuletestSelectRuleActivityDialogView;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;

import java.util.ArrayList;
import java.util.List;

import javax.swing.RootPaneContainer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;

/**
 * Element for populating and running Ruletests.
 **/

public class BRDesignerRuletest extends ABRDesignerElementWithAssignedVocabulary {

	/**
	 * Tree whose selection the edit commands and menu checks work on; null while no tree is
	 * active, for example after a tab is closed. The delete, cut, copy, paste and gotoEntity
	 * methods dereference it without a check, so their enable checks must have confirmed it is
	 * set.
	 */
	private BRDesignerTestsheetTree	mActiveTestTree = null;
	/**
	 * Written by the progress-dialog task when a test run throws, and read once the task returns,
	 * so the failure can be reported outside the task.
	 */
	private boolean mErrorDuringRunTest = false;

	/** Model API for handling associations in dependence of target objects. */
	private IAssociationHREFDialogAPI mAssocDialogAPI;

	/** Keeps the copy of the last selection. */
	private TreeviewSelection mCutCopyTreeSelectionClipboard;
	
	/**
	 * Creates the operations helper and takes the association dialog API from its factory; the GUI
	 * is only built later by initGUI.
	 */
	public BRDesignerRuletest (BRDesignerComponent aBRDComponent) throws BRDesignerLowLevelException {
		super (aBRDComponent, 7803);
		mBRDesignerElementOperations = new BRDesignerRuletestOperations (aBRDComponent, this);
		mAssocDialogAPI = AssociationHREFDialogAPIFactory.getInstance();
		mCutCopyTreeSelectionClipboard=null;
	}

	/*
	 * ABRDesignerElement:
	 */

	/**
	 * Initializes the GUI regarding ruletest specifics.
	 * @throws BRDesignerLowLevelException
	 */
	public void initGUI() throws BRDesignerLowLevelException {
		// The view is created before the docking manager, which receives this element and works
		// with its frames.
		mView = new BRDesignerRuletestView (this);

		// The parent frame is cast to RootPaneContainer, so the container's frame must implement
		// it.
		mDockingManager = new BRDesignerDockingManager((RootPaneContainer) mBRDComponent.getContainer().getParentFrame(), this);

		// The dockable frames are not floatable.
		mDockingManager.setFloatable (false);
		// Only the three dockable frames added below are shown; the central workspace stays
		// hidden.
		mDockingManager.getWorkspace().setVisible (false);
		
		// Add the panes
		super.initAndAddDockableFrameToDockingManager (new BRDRuletestVocabularyTree (this), "BRDESIGNER.CLOSEABLEPANE.Vocabulary.DBI");
		// Each pane is registered as a component of this element, which is what the getters below
		// use to find the messages table, testsheet tabs and vocabulary tree by element type.
		super.initAndAddDockableFrameToDockingManager (new BRDesignerRuletestMessagesTable (this), "BRDESIGNER.CLOSEABLEPANE.TestMessages.DBI");
		super.initAndAddDockableFrameToDockingManager (new BRDesignerRuletestTestsheetTabs (this), "BRDESIGNER.CLOSEABLEPANE.RuletestTestsheetTabs.DBI");
		// Arrange all the dockable frames in a default layout
		mDockingManager.resetToDefault();
		// Set initially the components writable state
		updateGUIAccordingToWritableState();
		
		// Now GUI is initialized!
		mStateManager.setGUIInitialized (true);
		
	}

	/**
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement#updateModel()
	 */
	public void updateModel() {
		// Pushes GUI state of every registered pane back into the model; updateGUI goes the other
		// way.
		for (ABRDesignerElementComponent aBRDComponentToUpdate : super.getRegisteredComponents()) {
			aBRDComponentToUpdate.updateModel();
		}
	}

	/**
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement#updateGUI()
	 */
	public void updateGUI () {
		// Refreshes every registered pane from the model and then selects tab 0, when the
		// testsheet tabs pane exists.
		for (ABRDesignerElementComponent aBRDComponentToUpdate : super.getRegisteredComponents()) {
			aBRDComponentToUpdate.updateGUI();
		}
		
		// Select the first tab
		if (null != getTestsheetTabs())
			getTestsheetTabs().setSelectedIndex(0);
	}

	/**
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement#updateGUIAccordingToWritableState()
	 */
	public void updateGUIAccordingToWritableState() {
		// The writable state is shown only as an icon on this element's tab in the component's
		// tabbed pane.
		mBRDComponent.getTabbedPane().setWritableIcon (this);
	}

	/*
	 * getter/setter:
	 */

	/**
	 * Returns the model API for this object.
	 * @return Model API.
	 */
	public final IRuletestTabFolderModelAPI getAssetModelAPI() {
		// The primary model API is expected to be the ruletest tab-folder API; a different type
		// causes a ClassCastException here.
		return (IRuletestTabFolderModelAPI) mAssetModelAPI;
	}
	
	public ITestsheetTreeSetModelAPI getSecondaryAssetModelAPI() {
		// Secondary model API for the testsheet tree set, used by every tree edit, validation and
		// paste check in this class.
		return (ITestsheetTreeSetModelAPI) mSecondaryAssetModelAPI;
	}

	public BRDesignerRuletestView getView() {
		return (BRDesignerRuletestView) mView;
	}

	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULETEST;
	}

	public BRDesignerRuletestOperations getOperations() {
		return (BRDesignerRuletestOperations) mBRDesignerElementOperations;
	}

	/**
	 * The ruletest has no vocabulary tree synchronizer.
	 */
	public BRDVocabularyTreeSynchronizer getVocabularyTreeSynchronizer() {
		// Callers must handle null, since no synchronizer exists for a ruletest.
		return null;
	}

	public ABRDesignerRuletestComponent getRegisteredComponentByElementType (EBRDesignerElementType aBRDComponentElementType) {
		// Narrows the inherited lookup; every component registered here must be an
		// ABRDesignerRuletestComponent, or the cast fails.
		return (ABRDesignerRuletestComponent) super.getRegisteredComponentByElementType (aBRDComponentElementType);
	}

	public BRDRuletestVocabularyTree getRuletestVocabularyTree() {
		// Returns null when no vocabulary tree pane is registered, which getVocabularyTree checks
		// for.
		return (BRDRuletestVocabularyTree) super.getRegisteredComponentByElementType (EBRDesignerElementType.RULETEST_VOCABULARY_TREE);
	}

	public BRDesignerRuletestMessagesTable getMessagesTable () {
		return (BRDesignerRuletestMessagesTable) getRegisteredComponentByElementType (EBRDesignerElementType.RULETEST_MESSAGES_TABLE);
	}

	public BRDesignerRuletestTestsheetTabs getTestsheetTabs () {
		return (BRDesignerRuletestTestsheetTabs) getRegisteredComponentByElementType (EBRDesignerElementType.RULETEST_TESTSHEET_TABS);
	}

	/*
	 * ABRDElementWithVocabulary:
	 */

	public BRDesignerVocabulary getVocabulary() {
		// Delegates to all cooperating elements and returns the first that gives
		// a vocabulary.
		BRDesignerVocabulary aToReturnVocabulary = null;
				
		// Cooperating elements are walked in list order, and null entries and elements without a
		// vocabulary are skipped. For example, if the list is [ruleflow without vocabulary,
		// rulesheet with vocabulary V], the method returns V. It returns null when none has one.
		for (ABRDesignerElement aCoop : super.getCooperatingElements()) {
			if (null != aCoop && aCoop instanceof ABRDElementWithVocabulary) {
				aToReturnVocabulary = ((ABRDElementWithVocabulary) aCoop).getVocabulary();
				if (null != aToReturnVocabulary)
					break;
			}
		}
		return aToReturnVocabulary;
	}

	/**
	 * Returns null when the vocabulary tree pane is missing; otherwise it returns the Swing tree
	 * inside that pane's view.
	 */
	public BRDVocabularyTree getVocabularyTree() {
		// The vocabulary tree gets delegated to the BRD Vocabulary Additional Tree, cause it is
		// the only until which hold the tree of the vocabulary
		
		return (null == this.getRuletestVocabularyTree() ? null : this.getRuletestVocabularyTree().getView().getTree());
	}

	/**
	 * Returns all the vocabulary from all running process and ruleset elements.
	 * @return List of 0..n <code>BRDesignerVocabulary</code>. 
	 */
	public List<BRDesignerVocabulary> getAllVocabularyFromTheCooperatingElemens() {
		// Collects every non-null vocabulary in cooperating-element order; the result is an empty
		// list, never null, when there is none.
		List<BRDesignerVocabulary> aToReturnAllVocabulary = new ArrayList<BRDesignerVocabulary>();
		
		for (ABRDesignerElement aCoop : super.getCooperatingElements()) {
			if (null != aCoop && aCoop instanceof ABRDElementWithVocabulary) {
				BRDesignerVocabulary aVocabulary = ((ABRDElementWithVocabulary) aCoop).getVocabulary();
				if (null != aVocabulary)
					aToReturnAllVocabulary.add (aVocabulary);
			}
		}

		return aToReturnAllVocabulary;
	}


	/*
	 * Test invocation:
	 */

	public void runTest (final boolean aRunAll) {
		// aRunAll differentiates between Run and Run All
		final IRuletestTabFolderModelAPI aRuletestTabFolderModelAPI = getAssetModelAPI();
		// All test tabs are fetched up front: Run All checks every tab for errors, and a single
		// Run indexes this list with the selected testsheet index.
		EList<TestTab> allTestTabList = aRuletestTabFolderModelAPI.findTestTabFolder().getTestTabList();
		
		final BRDesignerTestsheetTabItem aTestsheetTabItem = getTestsheetTabs().getSelectedTestsheetTabItem();
		// A single Run on a tab whose tree 1 is empty only shows an information message and stops.
		// Run All skips this check.
		if ((false == aRunAll) && (aTestsheetTabItem.isTreeEmpty(1))) {
			AOptionPane.showMessageDialog(mBRDComponent.getParentFrame(),
										  getResourceString("BRDESIGNER.ruletest.execute.EmptyInputTree.INF"),
										  getResourceString("BRDESIGNER.ruletest.execute.Title.DBT"),
										  1);
			
		}
		else {
			// A run starts only if no affected tab has errors. Run All stops scanning at the first
			// tab with errors, and a single Run checks only the selected testsheet.
			boolean anErrorExists = false;
			if (aRunAll) {
				for (int i = 0; i < allTestTabList.size(); i++) {
					if (aRuletestTabFolderModelAPI.hasErrors(allTestTabList.get(i))) {
						anErrorExists = true;
						break;
					}
				}
			}
			else
				anErrorExists = aRuletestTabFolderModelAPI.hasErrors(allTestTabList.get(aRuletestTabFolderModelAPI.getSelectedTestsheetIndex()));
			if (anErrorExists) {
				AOptionPane.showMessageDialog(mBRDComponent.getParentFrame(),
											  getResourceString("BRDESIGNER.ruletest.execute.TestSubjectErr.INF"),
											  getResourceString("BRDESIGNER.ruletest.execute.Title.DBT"),
											  1);				
			}
			else {
				// Progress dialog with a maximum of 100, made modal so the user cannot edit while
				// the tests execute.
				AProgressDialog aDlg = new AProgressDialog (mBRDComponent.getParentFrame(), null,
						getResourceString("BRDESIGNER.ruletest.execute.Title.DBT"),
						getResourceString("BRDESIGNER.ruletest.execute.Msg.PGR"),
						100, false, false);
				aDlg.setModal(true);

				// The flag is reset before each run, so an error from an earlier run is not
				// reported again.
				mErrorDuringRunTest = false;
				
				// Messages raised during the run are held back here and shown together by
				// showPostponedMessage after the task ends.
				mBRDComponent.getMessageBoxDelegate().postponeShowingOfMessages();

				// Inhibit notification while the tests run
				
				aRuletestTabFolderModelAPI.setInhibitNotification(true);
				// The tests run as the progress dialog's task. Trees and the messages table are
				// refreshed only when the run reports a non-empty output tree. Any exception is
				// caught and only recorded in the flag, so the steps after the task still run.
				aDlg.startTaskAndWait(new Runnable() {
					public void run() {
						try {
							boolean aNotEmptyOutputTree = false;
							if (aRunAll)
								aNotEmptyOutputTree = aRuletestTabFolderModelAPI.runAllTests();
							else
								aNotEmptyOutputTree = aRuletestTabFolderModelAPI.runTest();
							if (aNotEmptyOutputTree) {
								aTestsheetTabItem.updateAllTrees(false);
								getMessagesTable().updateTable();
							}
						} catch (Exception e) {
							mErrorDuringRunTest = true; 
						}
					}
				});
				// Notification is switched back on after the task, whether or not the run threw,
				// because the exception never leaves the runnable.
				aRuletestTabFolderModelAPI.setInhibitNotification(false);
				
				if (mErrorDuringRunTest) {
					AOptionPane.showMessageDialog(mBRDComponent.getParentFrame(),
							getResourceString("BRDESIGNER.ruletest.execute.Exception.ERR"),
							getResourceString("BRDESIGNER.ruletest.execute.Title.DBT"),
							0);
				}
				
				// Show the possible messages after the test run
				
				mBRDComponent.getMessageBoxDelegate().showPostponedMessage();
	
				// The model-changed event is sent after every run that got past the error checks,
				// including a run that failed.
				sendArisModelChangedEvent();
			}
		}
	}

	/*
	 * Handling Testsheets:
	 */

	public void addTestsheet () {
		// Both entry points share one dialog flow; true adds a new testsheet, and false replaces
		// the test subject of the current one.
		addTestsheetOrAddChangeTestSubject (true);
	}

	public void changeTestSubject () {
		addTestsheetOrAddChangeTestSubject (false);
	}

	/**
	 * Goes to the test subject: opens and visualizes it as rulesheet or as ruleflow
	 * and focuses its tab.
	 */
	public void gotoTestSubject () {
		// The test subject is opened with the rulesheet action when its node ID matches model type
		// 215, and with the ruleflow action otherwise. Its tab is then focused using the action
		// result.
		INodeId aNodeID = getTestSubjectElement().getNodeID(); 
		ArrayList<BRDesignerActionParameter> actionParameters = new ArrayList<BRDesignerActionParameter>();
		actionParameters.add(new BRDesignerActionParameter (EBRDesignerActionParameterName.SELECTED_NODE_ID, aNodeID));
			
		BRDesignerActionResult anInvoked = BRDesignerActionManager.invokeAction (BRDesignerMappableObjects.equalsModelTypes(215, aNodeID) ?
							  EBRDesignerActionType.OPEN_AND_VISUALIZE_RULESHEET_ACTION :
							  EBRDesignerActionType.OPEN_AND_VISUALIZE_RULEFLOW_ACTION,
							  null, true,
							  actionParameters.toArray (new BRDesignerActionParameter [actionParameters.size()]));

		setFocuseTab(aNodeID, anInvoked);
	}

	public ABRDesignerElement getTestSubjectElement () {
		// The element is found by a GUID built from this ruletest's node ID and the subject URI's
		// last segment without its extension. For example, a URI ending in "Checks.ers" gives the
		// segment "Checks". It returns null when the model has no test subject URI or the pool has
		// no such element.
		URI aTestSubjectURI = getAssetModelAPI().getTestSubjectURI();
		if (null != aTestSubjectURI) {
			String aBRDGUID = ABRDesignerElement.constructBRDGUID (getNodeID(), aTestSubjectURI.trimFileExtension().lastSegment());
			return mBRDComponent.getElementPool().findElementByBRDGUID (aBRDGUID);
		}
		else
			return null;
	}

	private void addTestsheetOrAddChangeTestSubject (boolean anAddTestsheet) {
		
		// The dialog is built with the currently assigned element, so the user chooses a rule
		// activity with the present subject as context. Nothing happens if the dialog is
		// cancelled.
		BRDesignerRuletestSelectRuleActivityDialogView aSelectRuleSetDlg =
			new BRDesignerRuletestSelectRuleActivityDialogView (mBRDComponent,
					(ABRDesignerElementWithAssignedVocabulary) getAssignedElement (), getNodeID());
		if (aSelectRuleSetDlg.startDialog()) {
			IRuletestTabFolderModelAPI aModelAPI = getAssetModelAPI();

			// The name is read before addTestsheet runs and is later used as the title of the new
			// tab.
			String aNewTestsheetName = aModelAPI.getNewTestsheetName();

			boolean aSuccessfullyAddedModelling = true;

			// First ensure that add/change did proceed correctly in then model
			// API:
			if (anAddTestsheet) {
				// When changing the test subject, no model step is needed first, so the flag stays
				// true.
				aSuccessfullyAddedModelling = aModelAPI.addTestsheet();
			}

			if (aSuccessfullyAddedModelling) {
				try {
					ABRDesignerElementWithAssignedVocabulary anAssignedElement = getOperations().openAssignedRuleActivity (aSelectRuleSetDlg.getSelectedNodeOrGroup());
					BRDesignerRuletestTestsheetTabs aTestsheetTabs = getTestsheetTabs ();
					if (anAddTestsheet) {
						// The new sheet's index is the current tab count, which is the position
						// after the last tab. For example, with 3 tabs open, the new sheet gets
						// index 3.
						aModelAPI.setTestsheetIndex (aTestsheetTabs.getView().getTabbedPane().getTabCount());
					}
					// The old subject is looked up before setRuleActivity runs, because
					// getTestSubjectElement reads the test subject URI from the model as it
					// currently stands.
					ABRDesignerElement anOldTestSubject = anAddTestsheet ? null : getTestSubjectElement();
					RuleActivity aRuleActivity;
					// Only rulesheets and ruleflows are expected here; any other assigned type is
					// cast as a ruleflow.
					if(anAssignedElement instanceof BRDesignerRulesheet)
						aRuleActivity = (RuleActivity) ((BRDesignerRulesheet) anAssignedElement).getAssetModelAPI().findRuleset();
					else
						aRuleActivity = (RuleActivity) ((BRDesignerRuleflow) anAssignedElement).getAssetModelAPI().findRuleflow();
					aModelAPI.setRuleActivity (aRuleActivity);

					if (!anAddTestsheet) {
						// When changing the subject, the old subject is unlinked before the new
						// one is added as a cooperating element.
						getOperations().removeAssignedBRDElementFromBRDelement (this, anOldTestSubject);
					}

					getOperations().addCooperatingBRDElementToBRDElement (this, anAssignedElement, true);

					if (anAddTestsheet) {
						aTestsheetTabs.addNewTab (aNewTestsheetName, true);
					}
					else {
						BRDesignerTestsheetTabItem anActiveTab = aTestsheetTabs.getSelectedTestsheetTabItem();
						// An existing tab only needs its subject path refreshed; icons and
						// tooltips of all tabs are updated next in both cases.
						anActiveTab.updateTestSubjectPath();
					}

					aTestsheetTabs.updateAllTabsIconsAndTooltips();


				} catch (BRDesignerLowLevelException e) {
					// Low-level failures while opening or linking the rule activity are only
					// logged, and any model changes made before the failure remain.
					ADebug.printStackTrace (e);
				}
			}
		}
	}

	/*
	 * Managing the active testtree:
	 */

	/**
	 * Sets the active test treee, that means input-,output,  or expected-tree. When the new test tree 
	 * is different to the previous the selection gets cleared. The active tree could also be null.
	 * This should be done when closing a tab.
	 * @param anActiveTestTree
	 */
	public void setActiveTestTree (BRDesignerTestsheetTree anActiveTestTree) {
		// Now allow also null (when closing a tab)
		if (mActiveTestTree != anActiveTestTree) {
			// Clear the current tree before activating the new one
			// TODO: check whether the current tree was really changed (i.e. had lost the focus before):
			if (null != mActiveTestTree)
				mActiveTestTree.getView().getTree().clearSelection();

			// Setting the same tree again does nothing, so its selection is kept; switching trees
			// clears the old tree's selection first.
			mActiveTestTree = anActiveTestTree;
		}
	}

	public BRDesignerTestsheetTree getActiveTestTree () {
		return mActiveTestTree;
	}

	public boolean hasActiveTestTree () {
		// Guards every command that reads the active tree's selection.
		return null != mActiveTestTree;
	}

	public boolean isActiveInputOrExpectedTree () {
		// True only for trees with ID 1 or 3; cut and paste are allowed only in these trees.
		return null != mActiveTestTree && (mActiveTestTree.getTreeID() == 1 ||
										   mActiveTestTree.getTreeID() == 3);
	}

	/*
	 *  Context menu operations:
	 */

	/**
	 * Adds an additional HREF association to the selected treenode if there are targets available.
	 * @param the predefined associationEnd for adding the association  
	 * @param the node for which the HREF becomes adjusted
	 * @param the tree in which the node resides in
	 * @return Returns whether the association was added.
	 */
	public boolean addHREFAssociation (IAssociationEnd anAssociationEnd, TestNode aSelectedNode, int anActiveTreeId) {
		// TODO: Crosscheck if so ensured
		// Calling the API requires at least non null testsheets treeview
		mAssocDialogAPI.setAssociationEnd(anAssociationEnd);
		// All four settings must be applied before potential targets are queried, because the
		// dialog API answers for the end, node, tree set and tree ID given.
		mAssocDialogAPI.setTestNodeTarget(aSelectedNode);
		mAssocDialogAPI.setTestsheetTreeSetModelAPI(getSecondaryAssetModelAPI());
		mAssocDialogAPI.setTreeviewID(anActiveTreeId);

		if(mAssocDialogAPI.existsPotentialTargets())
		{
			List<String> listPotenTargets = mAssocDialogAPI.getListPotentialTargets();
			// The first potential target is the preselected choice. This is reached only when
			// existsPotentialTargets returned true.
			Object[] potentialValues = listPotenTargets.toArray(new String [listPotenTargets.size()]);
			Object selectedValue = AOptionPane.showInputDialog (getBRDesignerComponent().getParentFrame(), 
				getResourceString("BRDESIGNER.ruletest.AddHREF.DBI"),
				getResourceString("BRDESIGNER.ruletest.AddHREF.DBT"),
				potentialValues, potentialValues[0]);
			// A null result means the dialog was dismissed, and the method returns false.
			// Otherwise the single chosen target is passed on as a one-element list.
			if(selectedValue!=null) {
				List<String> listOfTargets = new ArrayList<String>(1);
				listOfTargets.add((String)selectedValue);
				return mAssocDialogAPI.addHREFAssociations(listOfTargets);
			}
		}
		else
			mAssocDialogAPI.displayNoPotentialTargetsMessageBox();
		return false;
	}
	
	public void gotoEntity() {
		ITestsheetTreeSetModelAPI aModelAPI = getSecondaryAssetModelAPI();
		// The model moves its selection to the entity. The tree's node is selected only when the
		// new selection is a treeview selection in the same tree as the active one.
		if (aModelAPI.goToEntity (mActiveTestTree.getTreeviewSelection())) {
			// Check whether there is an entity selected in the active tree: 
			Selection aSel = aModelAPI.getSelection(); 
			if (aSel instanceof TreeviewSelection) {
				TreeviewSelection aTrSel = (TreeviewSelection) aSel;
				if ((aTrSel).getTreeviewID() == mActiveTestTree.getTreeID()) {
					mActiveTestTree.setSelectedTestNode((TestNode) aTrSel.getFirstSelectedObject());
				}
			}
		}
	}

	/*
	 * Testsheet tree views operations:
	 */

	/**
	 * Validates the test results and refreshes the affected trees.
	 */
	public void validate () {
		// When validation reports a result, trees 2 and 3 of the selected testsheet each save
		// their selection before being rebuilt, so the rebuild can restore it.
		ITestsheetTreeSetModelAPI aModelAPI = getSecondaryAssetModelAPI();
		if (aModelAPI.validateTestResults()) {
			// Refresh the trees 2 and 3 of the current testsheet
			BRDesignerTestsheetTabItem aTestsheetTabItem = 
				getTestsheetTabs().getSelectedTestsheetTabItem();
			aTestsheetTabItem.saveSelection (2);
			aTestsheetTabItem.updateTree (2, true);
			aTestsheetTabItem.saveSelection (3);
			aTestsheetTabItem.updateTree (3, true);
		}
	}
	/*
	 * ABRDesignerElement
	 */

	/**
	 * Returns the first cooperating element, or null if there is none.
	 */
	public ABRDesignerElement getAssignedElement() {
		// The first cooperating element counts as the assigned element, meaning the test subject's
		// rule activity; it is null when there are no cooperating elements.
		if (!mCooperatingElements.isEmpty()) {
			return super.getCooperatingElements().get(0);
		}
		return null;
	}
	/*
	 * Tree operations to be deferred
	 */
	public void delete() {
		// Save the current selection and expand-state:
		mActiveTestTree.saveSelection();
		// Precondition: an active test tree exists, which isEnabledDelete ensures. The selection
		// is saved first so the tree can be re-expanded and reselected after the model deletes.
		getSecondaryAssetModelAPI().delete(mActiveTestTree.getTreeviewSelection());
		// After editing always restore selection and expand-state:
		mActiveTestTree.expandCollapseAsInApi (true);
	}

	/**
	 * The clipboard keeps the cut selection so that isEnabledPaste can check later targets against
	 * it; the model performs the actual cut.
	 */
	public void cut() {
		// Save the current selection as copy/cut selection:
		mCutCopyTreeSelectionClipboard= (TreeviewSelection) mActiveTestTree.getTreeviewSelection().clone();
		// Save the current selection and expand-state:
		mActiveTestTree.saveSelection();
		getSecondaryAssetModelAPI().cut(mActiveTestTree.getTreeviewSelection());
		// After editing always restore selection and expand-state:
		mActiveTestTree.expandCollapseAsInApi (true);
	}

	/**
	 * Copy changes no tree structure, so there is no save and restore of the selection around it.
	 */
	public void copy() {
		// Save the current selection as copy/cut selection:
		mCutCopyTreeSelectionClipboard= (TreeviewSelection) mActiveTestTree.getTreeviewSelection().clone();
		getSecondaryAssetModelAPI().copy(mActiveTestTree.getTreeviewSelection());
	}

	/**
	 * Paste goes through the model with the current selection as the target; isEnabledPaste
	 * decides beforehand whether this is allowed.
	 */
	public void paste() {
		// Save the current selection and expand-state:
		mActiveTestTree.saveSelection();
		getSecondaryAssetModelAPI().paste(mActiveTestTree.getTreeviewSelection());
		// After editing always restore selection and expand-state:
		mActiveTestTree.expandCollapseAsInApi (true);
	}

	/**
	 * Synchronization failures are reported through the exception handler with a
	 * synchronization-failed message instead of being thrown to the caller.
	 */
	public void refresh() {
		try {
			getOperations().synchronize(false, true);
		} catch (BRDesignerLowLevelException e) {
			BRDesignerExceptionHandler.manageException (new BRDesignerClientException ("BRDESIGNER.synchronization.Failed.ERR", e));
		}
	}
	
	/*
	 * IBRDElementWithSingleVocabularyOperations
	 */

	/** 
	 * delegates to the vocabulary tree with the implemented Interface
	 */
	public INodeId getNodeIdFromVocabularyTree () {
		// Requires a registered vocabulary tree pane with a vocabulary; nothing here checks for
		// null.
		return getRuletestVocabularyTree().getVocabulary().getNodeIdFromVocabularyTree();
	}

	/*
	 * ICommonMenuBRDElement
	 */

  public boolean isEnabledDelete ()
  {
    // Delete works in any active tree, but only when the element is writable and the model accepts
    // the current selection.
    return mStateManager.isWritable()
           && hasActiveTestTree()
           && getSecondaryAssetModelAPI().isEnabledDelete (mActiveTestTree.getTreeviewSelection());
  }

  public boolean isEnabledCut ()
  {
    // Stricter than delete: cut also requires the active tree to be tree 1 or 3.
    return mStateManager.isWritable()
           && isActiveInputOrExpectedTree()
           && getSecondaryAssetModelAPI().isEnabledCut (mActiveTestTree.getTreeviewSelection());
  }

  public boolean isEnabledCopy ()
  {
	  // Copy reads only, so it does not need write access.
	  return hasActiveTestTree() 
	  		 && getSecondaryAssetModelAPI().isEnabledCopy (mActiveTestTree.getTreeviewSelection());
  }

  public boolean isEnabledPaste ()
  {
	// Two cases set the result. If a node is selected, paste is blocked when that node is a
	// TestAttribute or when a clipboard node is judged already present. If the active tree has no
	// selected node, paste is blocked unless the clipboard holds only entities. In both cases the
	// model, write access and a tree 1 or 3 must also agree.
	List<TestNode> selectionListTemp = null;
	boolean isAttributeSelected = false;
	ElementExistence anElementIsAlreadyPresented = new ElementExistence(false);
	if (null!=getActiveTestTree() && null!=getActiveTestTree().getSelectedTestNode() &&  null != getSecondaryAssetModelAPI()) {
		isAttributeSelected = (getActiveTestTree().getSelectedTestNode() instanceof TestAttribute);
		if(null!=mCutCopyTreeSelectionClipboard){
			// The helper removes items from the list it gets, so it works on a shallow ArrayList
			// copy and the clipboard's own list stays unchanged.
			selectionListTemp = (ArrayList<TestNode>)mCutCopyTreeSelectionClipboard.getSelectedObjects().clone();
			isElementsAlreadyPresented(anElementIsAlreadyPresented,selectionListTemp);
		}
	}
	else if(null!=getActiveTestTree() && null == getActiveTestTree().getSelectedTestNode() && null!=mCutCopyTreeSelectionClipboard){
		selectionListTemp = (ArrayList<TestNode>)mCutCopyTreeSelectionClipboard.getSelectedObjects().clone();
		isPastingJustEntity(anElementIsAlreadyPresented, selectionListTemp);
	}
	return !anElementIsAlreadyPresented.isPresented() && !isAttributeSelected && mStateManager.isWritable() 
	  && isActiveInputOrExpectedTree()
	  && getSecondaryAssetModelAPI().isEnabledPaste (mActiveTestTree.getTreeviewSelection());
  }

  public boolean isEnabledRefresh ()
  {
    return mStateManager.isWritable();
  }
  
  public boolean isEnabledProperties() {
	  // Properties and both goto commands need a vocabulary and are disabled while an extended
	  // transient attribute is selected in the vocabulary tree.
	  return null != getVocabulary() && false == isTransientAttributeSelected();
  }

  public boolean isEnabledGotoExplorerOccurence() {
	  return null != getVocabulary() && false == isTransientAttributeSelected();
  }

  public boolean isEnabledGotoUMLOccurence() {
	  return null != getVocabulary() && false == isTransientAttributeSelected();
  }
  
  protected boolean isTransientAttributeSelected () {
	  // Only an IAttribute marked extended transient counts; no selection or any other element
	  // type gives false.
	  IElement anElement = getRuletestVocabularyTree().getSelectedElement();
	  
	  return ((anElement instanceof IAttribute) && ((IAttribute) anElement).isExtendedTransient());
  }
   
	/**
	 * Depending on the writable state, lock and unlock dragging in the vocabulary
	 * tree.
	 */
  public void updateElementsWritableState() {
	// Dragging from the vocabulary tree is allowed only while the element is writable.
	getRuletestVocabularyTree().getView().getTree().setDragForBRD(mStateManager.isWritable(), true);
  }
  
	/**
	 * recursive function to check the clipboard and inner data selection for the similarity
	 * @param anElementIsAlreadyPresented
	 * @param selectionListInner
	 */
	private void isElementsAlreadyPresented(ElementExistence anElementIsAlreadyPresented,
			List<TestNode> selectionListInner) {

		// Handles one clipboard node per call and recurses on the rest, stopping when the list is
		// empty, the flag is set, or a null node is met. The recursion depth equals the clipboard
		// size.
		if(!selectionListInner.isEmpty() && !anElementIsAlreadyPresented.isPresented()){
			TestNode node = selectionListInner.remove(0);
			if(null == node)
				return;
			// For each selected node, the clipboard node is flagged as present if it equals a
			// child or has the same name as a child. It is also flagged if elementExistInEntity
			// does not find it among that node's facade children. For example, with clipboard [A,
			// B] and one selected entity E with a child named B, checking B sets the flag.
			for (TestNode selectedTemp : (ArrayList<TestNode>) (ArrayList) mActiveTestTree.getTreeviewSelection().getSelectedObjects()) {
				for (Object obj : selectedTemp.getChildren()) {
					TestNode childNode = (TestNode) obj;
					if(obj.equals(node)||isSameName(childNode, node)){
						anElementIsAlreadyPresented.setPresented(true);
						return;
					}
				}
				if(!elementExistInEntity(selectedTemp, node)){
					anElementIsAlreadyPresented.setPresented(true);
					return;
				}
			}
			isElementsAlreadyPresented(anElementIsAlreadyPresented, selectionListInner);
		}
		return;
	}

	private boolean elementExistInEntity(TestNode selectedTemp, TestNode node) {
		// Returns false for a null argument, which makes the caller set the flag.
		if(null == selectedTemp || null == node)
			return false;
		// Compares facades, not test nodes: it is true when the node's facade equals any child of
		// the selected node's facade.
		for (Object childNode : getSecondaryAssetModelAPI().getFacade(selectedTemp).getChildren()) {
			if(getSecondaryAssetModelAPI().getFacade(node).equals(childNode))
				return true;
		}
		return false;
	}

	private void isPastingJustEntity(
			ElementExistence anElementIsAlreadyPresented, List<TestNode> selectionListInner) {
		
		// Used when no node is selected: the first clipboard item that is not a TestEntity sets
		// the flag, so only entities may be pasted there.
		for (Object obj : selectionListInner) {
			if(!(obj instanceof TestEntity)){
				anElementIsAlreadyPresented.setPresented(true);
				break;
			}
		}
	}

	private boolean isSameName(TestNode node, TestNode selectedElement) {
		// Compares the display names from the model by string equality.
		return getSecondaryAssetModelAPI().getTestNodeName(node).equals(getSecondaryAssetModelAPI().getTestNodeName(selectedElement));
	}

	private void isElementPresentedInTreeSelection(ElementExistence anElementIsAlreadyPresented, List<TestNode> selectionList, String nameOfSelectedElement) {
		// Walks the list breadth first, since the children of each removed node are appended to
		// the end. It sets the flag when a node's name matches, and the next call stops because
		// the flag is set. A null node ends the walk.
		if(!selectionList.isEmpty() && !anElementIsAlreadyPresented.isPresented()){
			TestNode node = selectionList.remove(0);
			if(null == node)
				return;
			if(nameOfSelectedElement.equals(getSecondaryAssetModelAPI().getTestNodeName(node))){
				anElementIsAlreadyPresented.setPresented(true);
			}
			if(!node.getChildren().isEmpty()){
				selectionList.addAll(node.getChildren());
			}
			isElementPresentedInTreeSelection(anElementIsAlreadyPresented, selectionList, nameOfSelectedElement);
		}
		
		
	}

	/**
	 * Mutable boolean holder passed down the recursive helpers, so they can report a hit to the
	 * caller through a parameter without a return value.
	 */
	class ElementExistence{
		private boolean mPresentedElement;
		
		ElementExistence(boolean isPresented){mPresentedElement = isPresented;}
		
		public boolean isPresented(){
			return mPresentedElement;
		}
		public void setPresented(boolean isPresented){
			mPresentedElement = isPresented;
		}
	}
}

package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest;

import com.corticon.eclipse.studio.test.ruletest.tabfolder.core.IRuletestTabFolderModelAPI;
import com.corticon.eclipse.studio.test.testsheet.treeset.core.AssociationHREFDialogAPIFactory;
import com.corticon.eclipse.studio.test.testsheet.treeset.core.IAssociationHREFDialogAPI;
import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IVocabularyModelAPI;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.RuleActivity;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDElementHasVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockingManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.ABRDesignerRuletestComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.messagestable.BRDesignerRuletestMessagesTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs.BRDesignerRuletestTestsheetTabs;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs.BRDesignerTestsheetTabItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree.BRDesignerTestsheetTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.vocabularytree.BRDesignerRuletestVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerExceptionHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.selectruleactivity.BRDesignerRuletestSelectRuleActivityDialogView;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.RootPaneContainer;

import org.eclipse.emf.common.util.URI;

public class BRDesignerRuletest extends ABRDesignerElementWithAssignedVocabulary implements IBRDElementHasVocabulary
{
	private BRDesignerTestsheetTree mActiveTestTree = null;
	private IAssociationHREFDialogAPI mAssocDialogAPI;
	
	/** During running the test an error can occur. */
	private boolean mErrorDuringRunTest = false;

	
	// ----------------------------------------------------------------------------------------------	
	// ------ Constructor ---------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------------	
	
	public BRDesignerRuletest(BRDesignerComponent brDesignerComponent) throws BRDesignerLowLevelException
	{
		super(brDesignerComponent, 7803);
		// Created after the super constructor, so the element exists before its operations object
		// is built.
		mBRDesignerElementOperations = new BRDesignerRuletestOperations(brDesignerComponent, this);
		
		mAssocDialogAPI= AssociationHREFDialogAPIFactory.getInstance();
	}
	

	
	// ----------------------------------------------------------------------------------------------	
	// ------ BRDesignerElement Overridden Methods --------------------------------------------------
	// ----------------------------------------------------------------------------------------------	
	
	@Override
	public void initGUI() throws BRDesignerLowLevelException
	{
		mView = new BRDesignerRuletestView(this);
		mDockingManager = new BRDesignerDockingManager((RootPaneContainer) mBRDComponent.getContainer().getParentFrame(), this);
		mDockingManager.setFloatable(false);

		// The docking workspace is hidden; only the dockable frames show.
		mDockingManager.getWorkspace().setVisible(false);

		// Create the panel (vocabulary tree) and add it into the view.
		super.initAndAddDockableFrameToDockingManager(new BRDesignerRuletestVocabularyTree(this), "BRDESIGNER.CLOSEABLEPANE.Vocabulary.DBI");		
		// Create the panel (messages table) and add it into the view.
		super.initAndAddDockableFrameToDockingManager(new BRDesignerRuletestMessagesTable(this), "BRDESIGNER.CLOSEABLEPANE.TestMessages.DBI");
		// Create the panel (testsheet tabs) and add it into the view.
		super.initAndAddDockableFrameToDockingManager(new BRDesignerRuletestTestsheetTabs(this), "BRDESIGNER.CLOSEABLEPANE.RuletestTestsheetTabs.DBI");

		// The layout is loaded only after all three frames are added, so it can apply to them; the
		// GUI is flagged initialized last.
		mDockingManager.loadLayoutData();
		updateGUIAccordingToWritableState();
		mStateManager.setGUIInitialized(true);
	}

	
	@Override
	public void updateGUI()
	{
		for(ABRDesignerElementComponent component : super.getRegisteredComponents())
			component.updateGUI();

		// Select the first testsheet tab
		getTestsheetTabs().setSelectedIndex(0);
	}
	
	
	/**
	 * Updates the GUI according to the current writable state of this element.
	 */
	@Override
	public void updateGUIAccordingToWritableState()
	{
		mBRDComponent.getTabbedPane().setWritableIcon(this);
	}
	
	
	/**
	 * Returns the business rules logic instance for this element type. 
	 * @return The business rules logic instance for this element type. 
	 */
	@Override
	public final IRuletestTabFolderModelAPI getBusinessRulesLogic() 
	{
		return (IRuletestTabFolderModelAPI) mBusinessRulesLogic;
	}
	
	@Override
	public ITestsheetTreeSetModelAPI getSecondaryBusinessRulesLogic()
	{
		return (ITestsheetTreeSetModelAPI) mSecondaryBusinessRulesLogic;
	}

	
	/**
	 * Returns the view for this element type. 
	 * @return The view instance for this element type. 
	 */
	@Override
	public BRDesignerRuletestView getView() 
	{
		return (BRDesignerRuletestView) mView;
	}
	
	
	/**
	 * Returns the element type.
	 * @return the element type.
	 */
	public EBRDesignerElementType getElementType()
	{
		return EBRDesignerElementType.RULETEST;
	}

	
	/**
	 * Returns the BRD Designer elements operations object.
	 * @return The BRD Designer elements operations object.
	 */
	@Override
	public BRDesignerRuletestOperations getOperations()
	{
		return (BRDesignerRuletestOperations) mBRDesignerElementOperations;
	}
	
	
	@Override
	public ABRDesignerRuletestComponent getRegisteredComponentByElementType(EBRDesignerElementType elementType)
	{
		return (ABRDesignerRuletestComponent) super.getRegisteredComponentByElementType(elementType);
	}
	
	
	public BRDesignerRuletestVocabularyTree getRuletestVocabularyTree()
	{
		return (BRDesignerRuletestVocabularyTree) super.getRegisteredComponentByElementType(EBRDesignerElementType.RULETEST_VOCABULARY_TREE);
	}
	
	
	/**
	 * This method returns the reference to the Ruletest Messages Table.
	 * @return The instance of the Ruletest message table.
	 */
	public BRDesignerRuletestMessagesTable getMessagesTable()
	{
		return (BRDesignerRuletestMessagesTable) this.getRegisteredComponentByElementType(EBRDesignerElementType.RULETEST_MESSAGES_TABLE);
	}
	
	
	/**
	 * This method returns the reference to the Ruletest Testsheet Tabs.
	 * @return The instance of the Ruletest Testsheet Tabs.
	 */
	public BRDesignerRuletestTestsheetTabs getTestsheetTabs()
	{
		return (BRDesignerRuletestTestsheetTabs) this.getRegisteredComponentByElementType(EBRDesignerElementType.RULETEST_TESTSHEET_TABS);
	}
	
	
	/**
	 * Returns the first vocabulary found among the cooperating elements.
	 */
	@Override
	public BRDesignerVocabulary getVocabulary()
	{
		BRDesignerVocabulary vocabulary = null;
		for(ABRDesignerElement element : super.getCooperatingElements())
		{
			// The order of the cooperating elements decides which vocabulary wins; the result is
			// null when none of them has one.
			if(null!=element && element instanceof IBRDElementHasVocabulary)
			{
				vocabulary = ((IBRDElementHasVocabulary)element).getVocabulary();
				if(null!=vocabulary)
					break;
			}
		}
		return vocabulary;
	}

	
	/** Retrieves all existing vocabularies from the cooperating elements.
	 * @return All vocabularies from the cooperating elements.
	 */
	public List<BRDesignerVocabulary> getAllVocabularyFromTheCooperatingElemens()
	{
		List<BRDesignerVocabulary> list = new ArrayList<BRDesignerVocabulary>();
		for(ABRDesignerElement element : super.getCooperatingElements())
		{
			// Elements without a vocabulary are skipped, so the list can be empty but never holds
			// null.
			if(null!=element && element instanceof IBRDElementHasVocabulary)
			{
				BRDesignerVocabulary vocabulary = ((IBRDElementHasVocabulary)element).getVocabulary();
				if(null!=vocabulary)
					list.add(vocabulary);
			}
		}
		return list;
	}

	/**
	 * Returns the vocabulary model API, or null if it is not available.
	 * @return The vocabulary model API, or null if it is not available.
	 */
	@Override
	public IVocabularyModelAPI getVocabularyModelAPI()
	{
		try
		{
			return getSecondaryBusinessRulesLogic().getVocabularyModelAPI();
		}
		catch (IllegalStateException e)
		{
			return null;
		}
	}

	public BRDesignerTestsheetTree getActiveTestTree()
	{
		return mActiveTestTree;
	}

	
	// ----------------------------------------------------------------------------------------------	
	// ------ Operations ----------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------------	
	
	/**
	 * Runs the test for the current selected testsheet tab.
	 */
	public void runTest()
	{
		/*
		 * Verify the existence of a valid input data for running the test
		 */
		final BRDesignerRuletestTestsheetTabs tabs = this.getTestsheetTabs();
    	final BRDesignerTestsheetTabItem tabItem = tabs.getSelectedTestsheetTabItem();
		if(tabItem.isTreeEmpty(1))
		{
			// Verify that input tree is not empty
			AOptionPane.showMessageDialog(mBRDComponent.getParentFrame(),
					getResourceString("BRDESIGNER.ruletest.execute.EmptyInputTree.INF"), 
					getResourceString("BRDESIGNER.ruletest.execute.Title.DBT"), 
					JOptionPane.INFORMATION_MESSAGE);
		}
		else
		{
			// Display the progress dialog
    		final AProgressDialog dialog = new AProgressDialog(mBRDComponent.getParentFrame(), null, getResourceString("BRDESIGNER.ruletest.execute.Title.DBT"), 
    				getResourceString("BRDESIGNER.ruletest.execute.Msg.PGR"), 100, false, false);
    		dialog.setModal(true);
        
    		/*
    		 * During running the test an error can occur. 
    		 */
    		mErrorDuringRunTest = false;
    		
    		// Postpone showing of messages while the test runs
    		mBRDComponent.getMessageBoxDelegate().postponeShowingOfMessages();    		

    		// Run the test
    		final ITestsheetTreeSetModelAPI testAPI = getSecondaryBusinessRulesLogic();    		
    		// Notifications stay inhibited for the whole run and are switched back on after the
    		// task; the trees are refreshed explicitly inside the task instead.
    		testAPI.setInhibitNotification(true);
    		// The Runnable cannot assign local variables of this method, so failures go through
    		// the mErrorDuringRunTest field, which is reset just before this call and read only
    		// after startTaskAndWait returns.
    		dialog.startTaskAndWait(
    		new Runnable()
    		{
    			@Override
    			public void run() 
    			{
    				// Any Exception is caught here, so nothing propagates out of startTaskAndWait;
    				// the user learns of it through the error dialog after the task.
    				try
    				{
    					// Save the expand/collapse state of the trees changed by the test run
    					tabItem.saveTreeExpandCollapseState(2);
                		tabItem.saveTreeExpandCollapseState(3);
                		
                		// Also save this state for the next testsheet, if it is linked to the selected one.
                		BRDesignerTestsheetTabItem testsheetTabItem = null;
                		// Read once and reused after the run, so the linked tab's tree 1 is saved
                		// and updated only if the link existed before the run.
                		final boolean nextTestTabLinkedToSelected = tabs.isNextTestTabLinkedToSelected();
                		if(nextTestTabLinkedToSelected)
                		{
                    		testsheetTabItem = tabs.getNextToSelectedTestsheetTabItem();
                    		testsheetTabItem.saveTreeExpandCollapseState(1);
                		}

                		// run test
                		if(testAPI.runTest())
                		{
                			// update changed trees
                			tabItem.updateTree(2);
                			tabItem.updateTree(3);
                			
                			// update also the linked testsheet
                			if(nextTestTabLinkedToSelected)
                				testsheetTabItem.updateTree(1);

                			getMessagesTable().updateTable();
                		}
    				}
    				catch (Exception e) 
					{
    					// Remember the failure to notify the user after the task has finished
    					mErrorDuringRunTest=true;
					}
    			}
    		});
    		testAPI.setInhibitNotification(false);
    		
    		// during running the test an exception was thrown
    		if(mErrorDuringRunTest)
    		{
    			AOptionPane.showMessageDialog(mBRDComponent.getParentFrame(),
                        getResourceString("BRDESIGNER.ruletest.execute.Exception.ERR"), 
                        getResourceString("BRDESIGNER.ruletest.execute.Title.DBT"), 
                        JOptionPane.ERROR_MESSAGE);
    		}
    		
    		// show the postponed messages
    		mBRDComponent.getMessageBoxDelegate().showPostponedMessage();
            
			// Reached whether the run succeeded, returned false or threw, so every attempted run
			// marks the element modified and fires a model change.
			getStateManager().setModified(true);
			
			sendArisModelChangedEvent();
		}
	}
	
    
	/**
	 * Add new testsheet to the file after confirming user information.
	 */
	public void addTestsheet()
	{
		this.addTestsheetOrAddChangeTestSubject(true);
	}
	

	/**
	 * Change the test subject of an already created testsheet after confirming user information.
	 */
	public void changeTestSubject()
	{
		this.addTestsheetOrAddChangeTestSubject(false);
	}

	
	/**
	 * Opens and visualizes the test subject of this ruletest.
	 */
	public void gotoTestSubject()
	{
        // Requires a test subject; getTestSubjectElement returns null when none is set or found.
        INodeId selectedNodeID = getTestSubjectElement().getNodeID();
        
        // Model type 215 opens the rulesheet, every other type the ruleflow
        EBRDesignerActionType openAndVisualize =
            BRDesignerMappableObjects.equalsModelTypes(215,selectedNodeID)
                ? EBRDesignerActionType.OPEN_AND_VISUALIZE_RULESHEET_ACTION
                : EBRDesignerActionType.OPEN_AND_VISUALIZE_RULEFLOW_ACTION;
        BRDesignerActionManager.invokeAction(openAndVisualize,
            null, true,
            new BRDesignerActionParameter[]{
                new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, selectedNodeID)});
	}
	

    /**
     * Returns the test subject open in the editor.
     * @return The test subject element, or null if there is none.
     */
    public ABRDesignerElement getTestSubjectElement()
    {
    	ABRDesignerElement subject = null;
        
    	final URI uri = getBusinessRulesLogic().getTestSubjectURI();
    	if(null != uri)
    	{    	        
    		// The subject name is the last URI segment without its extension, e.g. a URI ending in
    		// "Check.ext" gives "Check", which is combined with this ruletest's node ID. The
    		// result is null if no element with that GUID is in the pool.
    		final String guid = ABRDesignerElement.constructBRDGUID(getNodeID(), uri.trimFileExtension().lastSegment());
    		subject = mBRDComponent.getElementPool().findElementByBRDGUID(guid);
    	}                                  	

        return subject;
    }

    
    /** Adds a new testsheet or changes the test subject of the selected one.
	 * @param addNew flag if is the operation Add New Test Sheet or Change Test Subject.
	 */
    private void addTestsheetOrAddChangeTestSubject(boolean addNew)
    {
		// show the dialog for selecting the right Test subject
		final BRDesignerRuletestSelectRuleActivityDialogView dialogView =
        	new BRDesignerRuletestSelectRuleActivityDialogView(mBRDComponent, (ABRDesignerElementWithAssignedVocabulary)getAssignedElement(),super.getNodeID());
		if(dialogView.startDialog())
		{			
			final IRuletestTabFolderModelAPI api = getBusinessRulesLogic();
			
			// the default name has to be fetched before adding the testsheet
			final String newTestsheetName = api.getNewTestsheetName();

			// for "Add Test Sheet" the testsheet has to be added to the model first
			if(!addNew/* Change Test Subject operation */ || api.addTestsheet())
			{
				// open the test subject and add it into this test
				try
				{
					// The result must be a BRDesignerRulesheet or a BRDesignerRuleflow; any other
					// type fails the cast in the ternary below.
					ABRDesignerElementWithAssignedVocabulary assignedElem = 
						getOperations().openAssignedRuleActivity(dialogView.getSelectedNodeOrGroup());				
					final ABRDesignerElement oldSubject = addNew ? null : getTestSubjectElement();
					// set the assigned rule activity for this ruletest						
					api.setRuleActivity(
							assignedElem instanceof BRDesignerRulesheet 
							? ((RuleActivity)((BRDesignerRulesheet) assignedElem).getBusinessRulesLogic().findRuleset()) 
							: ((RuleActivity)((BRDesignerRuleflow) assignedElem).getBusinessRulesLogic().findRuleflow()));
					
					// The old subject is detached only when changing, so a ruletest gets a second
					// test subject only through adding a testsheet.
					if(!addNew)
						getOperations().removeAssignedBRDElementFromBRDelement(this, oldSubject, false);				
					
					// add the test subject as cooperating element
					getOperations().addCooperatingBRDElementToBRDElement(this, assignedElem, true);
				
					final BRDesignerRuletestTestsheetTabs testsheetTabs = getTestsheetTabs();
					if(addNew)
						testsheetTabs.addNewTab(newTestsheetName, true);
					else
						testsheetTabs.getSelectedTestsheetTabItem().updateTestSubjectPath();

					// update the icons of all tabs
					testsheetTabs.updateAllTabsIcons();
				} catch (BRDesignerLowLevelException e)
				{
					// Failures are only printed; this method never reports them to the user and
					// returns normally.
					ADebug.printStackTrace(e);
				}
			}
		}
    }
	

	
	/** Sets the active test tree and clears the selection of the previous one.
	 * @param activeTestTree the new active test tree
	 */
	public void setActiveTestTree(BRDesignerTestsheetTree activeTestTree)
	{
		// Passing the current tree does nothing. Selection is cleared only on the tree being left,
		// and null is allowed, which makes hasActiveTestTree false.
		if(mActiveTestTree != activeTestTree)
		{
			if(null!=mActiveTestTree)
				mActiveTestTree.getView().getTree().clearSelection();
			
			mActiveTestTree = activeTestTree;
		}
	}
	
	
	public boolean hasActiveTestTree()
	{
		return null != mActiveTestTree;
	}	

	
	/**
	 * Returns true when activated test tree is either the input tree (1) or the expected tree (3), otherwise returns false. 
	 * @return true when activated test tree is either the input tree or the expected tree, otherwise returns false.
	 */
	public boolean isActiveInputOrExpectedTree()
	{
		// Only trees 1 and 3 count; cut and paste are enabled only for them, while delete and copy
		// work on any active tree.
		return (null != mActiveTestTree) && 
		(mActiveTestTree.getTreeID() == 1 || mActiveTestTree.getTreeID() == 3);
	}
	
	
	/** Adds a potential existing HREF target for a TestNode.
	 * @param associationEnd is the association end of the reference.
	 * @param testNodeTarget is the TestNode on which the HREF reference will be added.
	 * @param treeID is the id of the tree view.
	 * @return true if the association was added, otherwise false.
	 */
	public boolean addHREFAssociation(IAssociationEnd associationEnd,TestNode testNodeTarget, int treeID)
	{
		boolean success = false;
		// The dialog API is held in a field and reused, so all four inputs are set on every call
		// before it is queried.
		mAssocDialogAPI.setAssociationEnd(associationEnd);
		mAssocDialogAPI.setTestNodeTarget(testNodeTarget);
		mAssocDialogAPI.setTestsheetTreeSetModelAPI(getSecondaryBusinessRulesLogic());
		mAssocDialogAPI.setTreeviewID(treeID);
		// let the user choose one of the potential targets
		if(mAssocDialogAPI.existsPotentialTargets())
		{
			List listPotentialTargets = mAssocDialogAPI.getListPotentialTargets();
			String[] items= (String[]) listPotentialTargets.toArray(new String[listPotentialTargets.size()]);
	    	Object obj = AOptionPane.showInputDialog(getBRDesignerComponent().getParentFrame(),
	            	getResourceString("BRDESIGNER.ruletest.AddHREF.DBI"),
	            	getResourceString("BRDESIGNER.ruletest.AddHREF.DBT"),
	            	items,items[0]);

	    	// A cancelled dialog returns null and leaves success false; otherwise the single
	    	// choice is passed as a one-element list.
	    	if( obj != null )
	    	{
	    		ArrayList<Object> list = new ArrayList<Object>(1);
	    		list.add(obj);
	    		success = mAssocDialogAPI.addHREFAssociations(list);
	    	}else
	    	{
	    		success = false;
	    	}
			
		}else
		{
			mAssocDialogAPI.displayNoPotentialTargetsMessageBox();
		}
		return success;
	}

	
	@Override
	public ABRDesignerElement getAssignedElement()
	{
		// The assigned element is always the first cooperating element, or null when there are
		// none.
		if(!mCooperatingElements.isEmpty())
			return super.getCooperatingElements().get(0);
		else
			return null;
	}
	
	/**
	 * Shows/Hides inherited concepts in vocabulary tree.
	 * @param showInherited Show or hide inherited concepts.
	 */
	@Override
	public void showInherited(boolean showInherited)
	{
    	// The flag is set first so isEnabledShowInherited and isEnabledHideInherited reflect the
    	// new mode. Expansion is saved before the model switches and restored only after the
    	// change event.
    	mShowInherited = showInherited;
		
		BRDesignerTree vocTree = this.getRuletestVocabularyTree().getView().getTree();
		
		// Save current Expand and Collapse state in View Tree
		vocTree.saveExpandCollapseState(true);
    	((BRDesignerVocabularyTreeModel) vocTree.getModel()).setShowInherited(showInherited);
    	
	    sendArisModelChangedEvent();
		
		vocTree.restoreExpandCollapseState(true);
	}

	/**
	 * Requires an active test tree, which isEnabledDelete checks. The expand/collapse state is
	 * saved before the model changes so updateTree can restore it.
	 */
	@Override
	public void delete()
	{
		// Save current Expand and Collapse state in View Tree
		mActiveTestTree.saveTreeExpandCollapseState();

		// Perform the delete operation
		getSecondaryBusinessRulesLogic().delete(mActiveTestTree.getTreeviewSelection());

		// update the tree.
		mActiveTestTree.updateTree();
	}

	/**
	 * Requires an active test tree, which isEnabledCut checks. The state is saved before cutting
	 * so the tree keeps its expansion after updateTree.
	 */
	@Override
	public void cut()
	{
		// Save current Expand and Collapse state in View Tree
		mActiveTestTree.saveTreeExpandCollapseState();

		// Perform the cut operation
		getSecondaryBusinessRulesLogic().cut(mActiveTestTree.getTreeviewSelection());
		
		// update the tree.
		mActiveTestTree.updateTree();
	}

	/**
	 * Copy does not change the tree, so no state is saved and no update is made; isEnabledCopy
	 * also does not require a writable state.
	 */
	@Override
	public void copy()
	{
        // Perform the copy operation
    	getSecondaryBusinessRulesLogic().copy(mActiveTestTree.getTreeviewSelection());
	}

	/**
	 * Requires an active test tree, which isEnabledPaste checks. The state is saved before pasting
	 * and restored through updateTree.
	 */
	@Override
	public void paste()
	{
		// Save current Expand and Collapse state in View Tree
		mActiveTestTree.saveTreeExpandCollapseState();

		// Perform the paste operation
		getSecondaryBusinessRulesLogic().paste(mActiveTestTree.getTreeviewSelection());
		
		// update the tree.
		mActiveTestTree.updateTree();
	}

	@Override
	public void refresh()
	{
		try
		{
			// Perform the refresh/synchronization operation
			getOperations().synchronize();
		}
		catch (BRDesignerLowLevelException e)
		{
			BRDesignerExceptionHandler.manageException(
				new BRDesignerClientException("BRDESIGNER.synchronization.Failed.ERR", e));
		}
	}

	@Override
	protected INodeId getNodeIdFromVocabularyTree()
	{
		INodeId nodeID = null;
		try
		{
			nodeID = getOperations().getNodeIdForElement(this.getRuletestVocabularyTree().getSelectedElement());
		}
		catch (BRDesignerLowLevelException e)
		{
			ADebug.printStackTrace(e);
		}
		
		// Falls back to the vocabulary's node when the tree selection maps to no node or the
		// lookup throws.
		if(null == nodeID)
			nodeID = getVocabulary().getNodeID();
		
		return nodeID;
	}


	
	// ----------------------------------------------------------------------------------------------	
	// ---- Handler for the GUI components (PopupMenu, Menu, Toolbar, etc.) --------------------------
	// ----------------------------------------------------------------------------------------------	

	@Override
	public boolean isEnabledShowInherited()
	{
		// Show and hide are mutually exclusive and both need a vocabulary.
		return null != getVocabulary() && !mShowInherited;
	}

	@Override
	public boolean isEnabledHideInherited()
	{
		return null != getVocabulary() && mShowInherited;
	}

	@Override
	public boolean isEnabledDelete()
	{
		return mStateManager.isWritable() && this.hasActiveTestTree() && getSecondaryBusinessRulesLogic().isEnabledDelete(mActiveTestTree.getTreeviewSelection());
	}

	@Override
	public boolean isEnabledCut()
	{
		return mStateManager.isWritable() && this.isActiveInputOrExpectedTree()
				&& getSecondaryBusinessRulesLogic().isEnabledCut(mActiveTestTree.getTreeviewSelection());
	}

	@Override
	public boolean isEnabledCopy()
	{
		return this.hasActiveTestTree() && getSecondaryBusinessRulesLogic().isEnabledCopy(mActiveTestTree.getTreeviewSelection());
	}

	@Override
	public boolean isEnabledPaste()
	{
		return mStateManager.isWritable() && this.isActiveInputOrExpectedTree() && 
		getSecondaryBusinessRulesLogic().isEnabledPaste(mActiveTestTree.getTreeviewSelection());
	}

	@Override
	public boolean isEnabledRefresh()
	{
		return mStateManager.isWritable();
	}

	@Override
	public boolean isEnabledProperties()
	{
		return null != getVocabulary();
	}

	@Override
	public boolean isEnabledGotoExplorerOccurence()
	{
		return null != getVocabulary();
	}

	@Override
	public boolean isEnabledGotoUMLOccurence()
	{
		return null != getVocabulary();
	}

	/**
	 * Enables dragging in the vocabulary tree according to the writable state.
	 */
	public void updateElementsWritableState()
	{
		// Dragging in the vocabulary tree follows the writable state.
		this.getRuletestVocabularyTree().getView().getTree().setDragForBRD(mStateManager.isWritable(), true);
	}

}

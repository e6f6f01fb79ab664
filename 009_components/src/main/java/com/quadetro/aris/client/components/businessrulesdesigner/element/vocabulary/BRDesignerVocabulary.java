package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary;

import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDElementWithVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockableFrame;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockingManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyMutableTreeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeSynchronizer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.ABRDesignerVocabularyComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.datatypes.BRDesignerUserDatatypes;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.propertytable.BRDesignerVocabularyPropertyTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDVocabularyTreeComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerExceptionHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDVocabularyMessageHandler;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.table.ATable;

import javax.swing.RootPaneContainer;
import javax.swing.tree.TreePath;

/**
 * This class is the main class which represents the Business Rules Designer
 * Vocabulary tab. Meant for managing the vocabulary structure, its behaviour,
 * event handling, selections, manipulating and editing the vocabulary.
 */
public class BRDesignerVocabulary extends ABRDElementWithVocabulary {
	
	private ABRDesignerVocabularyComponent mActiveComp;
	/**
	 * One-element array that is reused as the payload of every selection event, so each event
	 * carries this same array instance. After construction it never holds null, because every
	 * lookup that fails or yields null falls back to the root node ID.
	 */
	private INodeId[] mSelectedNodes = new INodeId[1];
	private boolean mDatatypesSelectionNotification = true;
	private BRDVocabularyMessageHandler mMappingMessages;
	
	/**
	 * Creates a new BRDesignerVocabulary instance.
	 * 
	 * @param inComponent
	 * @throws BRDesignerLowLevelException
	 */
	public BRDesignerVocabulary(BRDesignerComponent inComponent) throws BRDesignerLowLevelException {
		// 7805: model type of the vocabulary
		super(inComponent, 7805);
		this.mBRDesignerElementOperations = new BRDesignerVocabularyOperations(inComponent, this);
		// Starts with the root node so getNodeIdFromVocabularyTree has a value before any
		// selection is made.
		mSelectedNodes[0] = getNodeID();
		mMappingMessages = new BRDVocabularyMessageHandler();
	}
	
	/**
	 * Sets the selected element and sends a selection change event in order to propagate the selected element.
	 * In case of any low level exceptions, the Vocabulary root node will be selected.
	 * 
	 * @param vocaElement
	 */
	public void sendSelectionChangedEvent(IElement vocaElement) {
		try {
			mSelectedNodes[0] = getOperations().getNodeIDForIElement(vocaElement);
		} catch ( BRDesignerLowLevelException e ) {
			// send Vocabulary root node as selected
			mSelectedNodes[0] = null;
		}
		// A null result and a lookup exception are handled the same way, so the event always names
		// a node, the Vocabulary root at worst.
		if ( null == mSelectedNodes[0] ) {
			mSelectedNodes[0] = getNodeID();
		}
		// 3000/200: Business Rules Designer selection changed event
		getBRDesignerComponent().getContainer().getEventController()
				.sendEvent(AClientEventFactory.createEvent(3000, 200, mSelectedNodes));
	}
	
	/**
	 * This flag decides whether the selection change event will be sent for the selection change of Custom Datatypes 
	 * @param datatypesNotificationFlag
	 */
	public void setDatatypesSelectionNotification(boolean datatypesNotificationFlag) {
		mDatatypesSelectionNotification = datatypesNotificationFlag;
	}
	
	/**
	 * Sets the selected element and sends a selection change event in order to propagate the selected element.
	 * @param inDataTypes
	 */
	public void sendSelectionChangedEvent(CustomDataType inDataTypes) {
		
		// When notification is off, nothing happens: the last selected node stays and no event is
		// sent.
		if ( mDatatypesSelectionNotification ) {
		
			try {
				mSelectedNodes[0] = getOperations().getNodeIDForCustomDataType(inDataTypes);
			} catch ( BRDesignerLowLevelException e ) {
				// send Vocabulary root node as selected
				mSelectedNodes[0] = null;
			}
			if ( null == mSelectedNodes[0] ) {
				mSelectedNodes[0] = getNodeID();
			}
			// 3000/200: Business Rules Designer selection changed event
			getBRDesignerComponent().getContainer().getEventController()
					.sendEvent(AClientEventFactory.createEvent(3000, 200, mSelectedNodes));
		}
	}
	
	@Override
	public void initGUI() throws BRDesignerLowLevelException {
		
		mView = new BRDesignerVocabularyView(this);
		
		// The parent frame must be a RootPaneContainer, otherwise this cast throws
		// ClassCastException.
		mDockingManager = new BRDesignerDockingManager((RootPaneContainer) mBRDComponent.getContainer()
				.getParentFrame(), this);
		mDockingManager.setFloatable(false);
		mDockingManager.getWorkspace().setVisible(false);
		
		// *************************** PROPERTY TABLE *******************************
		BRDesignerVocabularyPropertyTable propertyTable = new BRDesignerVocabularyPropertyTable(this);
		// Frames are created and added in this order: property table, datatypes, then vocabulary
		// tree.
		super.initAndAddDockableFrameToDockingManager(propertyTable,
				"BRDESIGNER.CLOSEABLEPANE.PropertyTable.DBI");
		// *************************** PROPERTY TABLE *******************************
		
		// *************************** CUSTOM DATATYPES *******************************
		BRDesignerUserDatatypes userDatatypes = new BRDesignerUserDatatypes(this);
		super.initAndAddDockableFrameToDockingManager(userDatatypes,
				"BRDESIGNER.CLOSEABLEPANE.DataType.DBI");
		// *************************** CUSTOM DATATYPES *******************************
		
		// **************************** VOCABULARY TREE ******************************
		BRDVocabularyTreeComponent vocaTree = new BRDVocabularyTreeComponent(this);
		super.initAndAddDockableFrameToDockingManager(vocaTree,
				"BRDESIGNER.CLOSEABLEPANE.VocabularyTree.DBI");
		// The tree is the active component after initialization, so delete and isEnabledDelete act
		// on the tree until setActiveVocabularyComponent switches to another component.
		mActiveComp = vocaTree;
		// **************************** VOCABULARY TREE ******************************
		
		mStateManager.setGUIInitialized(true);
	}
	
	@Override
	public void updateModel() {
		// Delegates to every registered component in the order getRegisteredComponents returns
		// them. updateGUI below follows the same pattern.
		for ( ABRDesignerElementComponent comp : super.getRegisteredComponents() ) {
			comp.updateModel();
		}
	}
	
	@Override
	public void updateGUI() {
		for ( ABRDesignerElementComponent comp : super.getRegisteredComponents() ) {
			comp.updateGUI();
		}
		
	}
	
	@Override
	public void updateGUIAccordingToWritableState() {
		mBRDComponent.getTabbedPane().setWritableIcon(this);
	}
	
	@Override
	public BRDVocabularyTreeSynchronizer getVocabularyTreeSynchronizer() {
		// A new synchronizer is built on every call. It gets a null tree when no tree component is
		// registered.
		return new BRDVocabularyTreeSynchronizer(this,
				(null != getVocabularyTreeComponent() ? getVocabularyTreeComponent().getView().getTree() : null));
	}
	
	/**
	 * Selects the Vocabulary root node and the first datatype, and shows the
	 * Datatypes table.
	 */
	public void initSelections() {
		// Requires the tree and datatypes components to be registered, which initGUI does. Called
		// earlier, these chains hit a null.
		BRDVocabularyTree vocabularyTree = getVocabularyTreeComponent().getView().getTree();
		vocabularyTree.clearSelection();
		vocabularyTree.setSelectionPath(new TreePath(vocabularyTree.getTreeModel().getRoot()));
		// show the Datatypes table and select the first datatype
		ATable datatypesTable = getUserDatatypesTable().getView().getDatatypesTable();
		// Row 0 exists only when the table is not empty, so the selection is skipped for an empty
		// table.
		if ( datatypesTable.getRowCount() > 0 ) {
			datatypesTable.clearSelection();
			datatypesTable.setRowSelectionInterval(0, 0);
		}
		showDatatypes();
	}
	
	/**
	 * Show (enable) the Datatypes if necessary
	 */
	public void showDatatypes() {
		BRDesignerDockableFrame datatypes = getUserDatatypesTable().getDockableFrame();
		// Shows the frame only when it is not hidden, not already showing, available and not
		// active, so a frame that is hidden stays hidden.
		if ( !datatypes.isHidden() && !datatypes.isShowing() && datatypes.isAvailable() && !datatypes.isActive() ) {
			mDockingManager.showFrame(datatypes);
		}
	}
	
	/**
	 * Show (enable) the Properties Table if necessary
	 */
	public void showPropertiesTable() {
		BRDesignerDockableFrame properties = getPropertyTable().getDockableFrame();
		if ( !properties.isHidden() && !properties.isShowing() && properties.isAvailable() && !properties.isActive() ) {
			mDockingManager.showFrame(properties);
		}
	}
	
	/**
	 * Handle the change of the Vocabulary submodel that is shown in the
	 * Vocabulary Editor. Set it here when its Tab is active.
	 * 
	 * @param activeComp the Vocabulary component that is shown in the Vocabulary
	 *           Editor.
	 */
	public void setActiveVocabularyComponent(ABRDesignerVocabularyComponent activeComp) {
		mActiveComp = activeComp;
	}
	
	/**
	 * Get the Properties Table component
	 * 
	 * @return the Properties table of the Vocabulary Editor Tab.
	 */
	public BRDesignerVocabularyPropertyTable getPropertyTable() {
		return (BRDesignerVocabularyPropertyTable) getRegisteredComponentByElementType(EBRDesignerElementType.VOCABULARY_PROPERTIES_TABLE);
	}
	
	/**
	 * Get the User Datatypes component
	 * 
	 * @return the User Datatypes component of the Vocabulary Editor Tab.
	 */
	public BRDesignerUserDatatypes getUserDatatypesTable() {
		return (BRDesignerUserDatatypes) getRegisteredComponentByElementType(EBRDesignerElementType.VOCABULARY_USER_DATATYPES);
	}
	
	@Override
	public final IVocabularyTreeModelAPI getAssetModelAPI() {
		return (IVocabularyTreeModelAPI) mAssetModelAPI;
	}
	
	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.VOCABULARY;
	}
	
	@Override
	public BRDesignerVocabularyView getView() {
		return (BRDesignerVocabularyView) mView;
	}
	
	@Override
	public BRDesignerVocabularyOperations getOperations() {
		return (BRDesignerVocabularyOperations) mBRDesignerElementOperations;
	}
	
	@Override
	public BRDesignerVocabulary getVocabulary() {
		return this;
	}
	
	@Override
	public BRDVocabularyTree getVocabularyTree() {
		return (null == getVocabularyTreeComponent() ? null : getVocabularyTreeComponent().getView().getTree());
	}
	
	@Override
	public IVocabularyTreeModelAPI getVocabularyModelAPI() {
		return (IVocabularyTreeModelAPI) mAssetModelAPI;
	}
	
	/**
	 * @return the VocabularyTreeComponent
	 */
	public BRDVocabularyTreeComponent getVocabularyTreeComponent() {
		return (BRDVocabularyTreeComponent) super
				.getRegisteredComponentByElementType(EBRDesignerElementType.VOCABULARY_TREE);
	}
	
	@Override
	public void delete() {
		// With no active component, or one that is neither the tree nor the datatypes table,
		// delete does nothing.
		if ( null != mActiveComp ) {
			switch (mActiveComp.getElementType()) {
			case VOCABULARY_TREE:
				BRDesignerActionManager
						.invokeAction(
								EBRDesignerActionType.REMOVE_VOCABULARY_TREE_ITEM,
								this,
								new BRDesignerActionParameter[] { new BRDesignerActionParameter(
										EBRDesignerActionParameterName.TREE_COMPONENT, mActiveComp) });
				break;
			case VOCABULARY_USER_DATATYPES:
				((BRDesignerUserDatatypes) mActiveComp).removeDatatype();
				break;
			default:
				break;
			}
		}
	}
	
	@Override
	public void cut() {
	}
	
	@Override
	public void copy() {
	}
	
	@Override
	public void paste() {
	}
	
	@Override
	public void refresh() {
		try {
			getOperations().synchronize(false, true);
		} catch ( BRDesignerLowLevelException e ) {
			// A failed synchronization is passed to the exception handler and is not rethrown from
			// refresh.
			BRDesignerExceptionHandler.manageException(new BRDesignerClientException(
					"BRDESIGNER.synchronization.Failed.ERR", e));
		}
	}
	
	@Override
	public INodeId getNodeIdFromVocabularyTree() {
		// Returns the last node sent in a selection event, or the root node if none was sent.
		return mSelectedNodes[0];
	}
	
	/**
	 * Checks whether the vocabulary tree is active and if the selected tree node is
	 * an extended transient attribute.
	 * 
	 * @return true if an extended transient attribute is selected, otherwise false
	 */
	@Override
	protected boolean isTransientAttributeSelected() {
		// Only a selection in the vocabulary tree counts. When another component is active this
		// returns false, so the actions below stay enabled.
		if ( null != mActiveComp && mActiveComp.getElementType() == EBRDesignerElementType.VOCABULARY_TREE ) {
			IElement selectedElement = getVocabularyTreeComponent().getSelectedElement();
			return selectedElement instanceof IAttribute && ((IAttribute) selectedElement).isExtendedTransient();
		}
		return false;
	}
	
	@Override
	public boolean isEnabledDelete() {
		// Delete requires a writable state and an active component. Without either it falls
		// through to false.
		if ( mStateManager.isWritable() && null != mActiveComp ) {
			switch (mActiveComp.getElementType()) {
			case VOCABULARY_TREE:
				
				BRDVocabularyTreeComponent comp = (BRDVocabularyTreeComponent) mActiveComp;
				// if the root is selected, the component can't be deleted
				if ( comp.isRootSelected(true) ) {
					return false;
				}
				// if an attribute that is not extended transient is selected
				// the component can't be deleted
				for (BRDVocabularyMutableTreeNode node : comp.getSelectedTreeNodesAsList()) {
					// A GUID with no matching element gives null, which fails the instanceof test
					// and does not block deletion. Only attributes are checked here.
					IElement element = getVocabularyModelAPI().findElementByGUID(node.getTreeNodeUserObject().getGUID());
					if ( element instanceof IAttribute ) {
						// One attribute in the selection whose mode is not "ExtendedTransient"
						// disables delete for the whole selection.
						if ( !"ExtendedTransient".equals(((IAttribute) element).getMode()) ) {
							return false;
						}
					}
				}
				// Also reached when the selection list is empty, as long as the root is not
				// selected.
				return true;
			case VOCABULARY_USER_DATATYPES:
				// Enabled whenever the table has rows, whether or not a row is selected.
				return ((BRDesignerUserDatatypes) mActiveComp).getView().getDatatypesTable().getRowCount() > 0;
			default:
				break;
			}
		}
		return false;
	}
	
	@Override
	public boolean isEnabledCut() {
		return false;
	}
	
	@Override
	public boolean isEnabledCopy() {
		return false;
	}
	
	@Override
	public boolean isEnabledPaste() {
		return false;
	}
	
	@Override
	public boolean isEnabledRefresh() {
		return true;
	}
	
	@Override
	public boolean isEnabledProperties() {
		// Properties and both Goto actions are disabled while an extended transient attribute is
		// selected in the tree.
		return !isTransientAttributeSelected();
	}
	
	@Override
	public boolean isEnabledGotoExplorerOccurence() {
		return !isTransientAttributeSelected();
	}
	
	@Override
	public boolean isEnabledGotoUMLOccurence() {
		return !isTransientAttributeSelected();
	}
	
	@Override
	public void release() {
		// Cleared before the superclass release, so later delete calls see no active component and
		// do nothing.
		mActiveComp = null;
		super.release();
	}
	
	/**
	 * Handle mapping warnings and errors
	 * @return the handler of the mapping messages
	 */
	public BRDVocabularyMessageHandler getMappingMessages() {
		return mMappingMessages;
	}
}

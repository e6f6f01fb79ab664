/*
 * Manages the vocabulary element of the business rules designer: it builds a docking workspace
 * with three panes (property table, user datatypes table and vocabulary tree) and remembers which
 * pane is active. Delete, refresh, node-id lookup and the delete enablement check all branch on
 * the active pane's element type. The pane getters look up registered components by element type,
 * so they only return panes once those are registered. The shared business-rules logic field is
 * cast both to the tree model API and to the vocabulary model API. release clears the active pane
 * and the event before the superclass releases the rest.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary;

import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.eclipse.studio.vocabulary.core.IVocabularyModelAPI;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDElementHasVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockableFrame;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockingManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.ABRDesignerVocabularyComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.datatypes.BRDesignerUserDatatypes;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.propertytable.BRDesignerVocabularyPropertyTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerExceptionHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.table.ATable;

import java.util.UUID;

import javax.swing.RootPaneContainer;
import javax.swing.tree.TreePath;

/**
 * Business Rules Designer Vocabulary Element.
 */
public class BRDesignerVocabulary extends ABRDesignerElement implements IBRDElementHasVocabulary {
	/** the currently active Vocabulary Component */
	private ABRDesignerVocabularyComponent mActiveComp;
	/** vocabulary selection has changed event */
	private IClientEvent mSelectionChangedEvent;
	
	/**
	 * class constructor
	 * @param pBRDesignerComp Business Rules Designer Component
	 * @throws BRDesignerLowLevelException
	 */
	public BRDesignerVocabulary(BRDesignerComponent pBRDesignerComp) throws BRDesignerLowLevelException {
		super(pBRDesignerComp, 7805);
		mBRDesignerElementOperations = new BRDesignerVocabularyOperations(pBRDesignerComp, this);
		// The event is created once here and the same instance is re-sent on every selection
		// change.
		mSelectionChangedEvent = AClientEventFactory.createEvent(7807, getBRDesignerComponent());
	}
	
	@Override
	public void initGUI() throws BRDesignerLowLevelException {
		// create the view and the docking manager
		mView = new BRDesignerVocabularyView(this);
		// The docking manager is attached to the container's parent frame, which must be a
		// RootPaneContainer or this cast throws ClassCastException.
		mDockingManager = new BRDesignerDockingManager((RootPaneContainer) mBRDComponent.getContainer().getParentFrame(), this);
		// Frames cannot float, and the workspace is hidden, so only the dockable panes take up the
		// area.
		mDockingManager.setFloatable(false);
		this.mDockingManager.getWorkspace().setVisible(false);
		// add the property table
		super.initAndAddDockableFrameToDockingManager(new BRDesignerVocabularyPropertyTable(this), "BRDESIGNER.CLOSEABLEPANE.PropertyTable.DBI");
		// add the table with the user datatypes
		super.initAndAddDockableFrameToDockingManager(new BRDesignerUserDatatypes(this), "BRDESIGNER.CLOSEABLEPANE.DataType.DBI");
		// add the vocabulary tree
		BRDesignerVocabularyTree aVocTree = new BRDesignerVocabularyTree(this); 
		// The tree is added last and made the active component, so delete and the enablement
		// checks act on the tree until another pane becomes active.
		super.initAndAddDockableFrameToDockingManager(aVocTree, "BRDESIGNER.CLOSEABLEPANE.VocabularyTree.DBI");
		mActiveComp = aVocTree;
		
		// update the writable icon
		this.updateGUIAccordingToWritableState();
		
		// declare GUI as initialized with this
		mStateManager.setGUIInitialized(true);
	}
	
	@Override
	public void updateGUI() {
		// update GUI of all registered components
		for (ABRDesignerElementComponent anElemComp : super.getRegisteredComponents()) {
			// Each registered pane refreshes its own GUI, with no particular order among them.
			anElemComp.updateGUI();
		}
	}

	@Override
	public void updateGUIAccordingToWritableState() {
		mBRDComponent.getTabbedPane().setWritableIcon(this);
	}
	
	public void initSelections() {
		// select root node
		ATree aTree = getVocabularyVocabularyTree().getView().getTree();
		aTree.clearSelection();
		// Clearing first makes the root the only selected node, even if other nodes were selected
		// before.
		aTree.setSelectionPath(new TreePath(aTree.getModel().getRoot()));
		// select the first row of the datatypes table
		ATable aTable = getUserDatatypesTable().getView().getDatatypesTable();
		// The row-count guard skips the selection on an empty datatypes table, because there is no
		// row 0 to select.
		if (aTable.getRowCount() > 0) {
			aTable.clearSelection();
			aTable.setRowSelectionInterval(0, 0);
		}
	}

	/**
	 * Shows the dockable frame, which belongs to the datatypes.
	 */
	public void showDatatypes() {
		BRDesignerDockableFrame aDockFrame = getUserDatatypesTable().getDockableFrame();
		// The frame is shown only if it is not hidden, not already showing, available and not
		// active; for example, a frame already on screen is left as it is.
		if (!aDockFrame.isHidden() && !aDockFrame.isShowing() && aDockFrame.isAvailable() && !aDockFrame.isActive()) {
			mDockingManager.showFrame(aDockFrame);
		}
	}
	
	/**
	 * Shows the dockable frame, which belongs to the property table.
	 */
	public void showPropertiesTable() {
		BRDesignerDockableFrame aDockFrame = getPropertyTable().getDockableFrame();
		if (!aDockFrame.isHidden() && !aDockFrame.isShowing() && aDockFrame.isAvailable() && !aDockFrame.isActive()) {
			mDockingManager.showFrame(aDockFrame);
		}
	}
	
	/**
	 * set the active Vocabulary Component
	 * @param pVocabularyComponent active vocabulary component
	 */
	public void setActiveVocabularyComponent(ABRDesignerVocabularyComponent pVocabularyComponent) {
		mActiveComp = pVocabularyComponent;
		// The event is sent on every call, even when the same component is set again.
		sendSelectionChangedEvent();
	}
	
	/**
	 * Send an event, that vocabulary selection has changed
	 */
	public void sendSelectionChangedEvent() {
		mBRDComponent.getContainer().getEventController().sendEvent(mSelectionChangedEvent);
	}
	
	/**
	 * @return the vocabulary tree
	 */
	public BRDesignerVocabularyTree getVocabularyVocabularyTree() {
		return (BRDesignerVocabularyTree) super.getRegisteredComponentByElementType(EBRDesignerElementType.VOCABULARY_TREE);
	}

	/**
	 * @return the vocabulary property table
	 */
	public BRDesignerVocabularyPropertyTable getPropertyTable() {
		return (BRDesignerVocabularyPropertyTable) getRegisteredComponentByElementType(EBRDesignerElementType.VOCABULARY_PROPERTIES_TABLE);
	}
	
	/**
	 * @return the user datatypes component
	 */
	public BRDesignerUserDatatypes getUserDatatypesTable() {
		return (BRDesignerUserDatatypes) getRegisteredComponentByElementType(EBRDesignerElementType.VOCABULARY_USER_DATATYPES);
	}
	
	@Override
	public final IVocabularyTreeModelAPI getBusinessRulesLogic() {
		return (IVocabularyTreeModelAPI) mBusinessRulesLogic;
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
	
	public BRDesignerVocabulary getVocabulary() {
		return this;
	}
	
	public IVocabularyModelAPI getVocabularyModelAPI() {
		return (IVocabularyModelAPI) mBusinessRulesLogic;
	}
	
	/**
	 * adds a transient attribute
	 */
	public void addTransientAttribute() {
		// add the transient attribute
		BRDesignerTree aTree = getVocabularyVocabularyTree().getView().getTree();
		// The expand/collapse state is saved before the model changes, so the tree's layout can be
		// restored after the attribute is added.
		aTree.saveExpandCollapseState(true);
		IVocabularyTreeModelAPI aModelAPI = getBusinessRulesLogic();
		// The selected tree element is cast to IEntity, so a selected attribute or other
		// non-entity element makes this throw ClassCastException; a null result skips the rest,
		// and then nothing is selected.
		IAttribute aTransientAttribute = aModelAPI.addAttribute((IEntity) getVocabularyVocabularyTree().getSelectedElement());
		if (null != aTransientAttribute) {
			// The GUID combines a fixed prefix with a random UUID, giving each transient attribute
			// a distinct identifier.
			aModelAPI.setGUID(aTransientAttribute, "AttrTrans-" + UUID.randomUUID().toString());
			// This mode is what isEnabledDelete checks, so only attributes marked this way may be
			// deleted from the tree.
			aModelAPI.setAttributeMode(aTransientAttribute, "ExtendedTransient");
			// select the new attribute
			aTree.restoreExpandCollapseState(false);
			// The new attribute is appended as a child of the last selected path, i.e. the entity
			// it was added to, and then selected.
			aTree.setSelectionPath(aTree.getLastSelectionPath().pathByAddingChild(aTransientAttribute));
		}
	}
	
	@Override
	public void showInherited(boolean pShow) {
		// The flag drives isEnabledShowInherited and isEnabledHideInherited, so exactly one of the
		// two actions is enabled at a time.
		mShowInherited = pShow;
		// change the model
		BRDesignerTree aTree = getVocabularyVocabularyTree().getView().getTree();
		aTree.saveExpandCollapseState(true);
		((BRDesignerVocabularyTreeModel) aTree.getModel()).setShowInherited(pShow);
		// Listeners are notified between the model switch and the restore, so the saved expand
		// state is reapplied after they react.
		sendArisModelChangedEvent();
		aTree.restoreExpandCollapseState(true);
	}
	
	// ---------- Operations ----------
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
	public void delete() {
		// With no active pane, delete does nothing; with the property table active, it also does
		// nothing.
		if (null != mActiveComp) {
			switch (mActiveComp.getElementType()) {
				case VOCABULARY_TREE:
					// remove element from tree
					BRDesignerActionManager.invokeAction(
							EBRDesignerActionType.REMOVE_VOCABULARY_TREE_ITEM, 
							this, 
							new BRDesignerActionParameter(
									EBRDesignerActionParameterName.TREE_COMPONENT, 
									mActiveComp
							)
					);
					break;
				case VOCABULARY_USER_DATATYPES:
					// remove datatype from table
					((BRDesignerUserDatatypes)mActiveComp).removeDatatype();
					break;
				case VOCABULARY_PROPERTIES_TABLE:
					break;
				default:
					break;
			}
		}
	}
	
	@Override
	public void refresh() {
		try {
			// A failed synchronization is wrapped in a client exception and handed to the
			// exception handler instead of being thrown to the caller.
			getOperations().synchronize();
		} catch (BRDesignerLowLevelException aLLE) {
			BRDesignerExceptionHandler.manageException(
					new BRDesignerClientException("BRDESIGNER.synchronization.Failed.ERR", aLLE)
			);
		}
	}

	/**
	 * Gets the corresponding NodeID to the active component in the Vocabulary element
	 * @return the NodeID to the active component in the Vocabulary element
	 */
	@Override
	protected INodeId getNodeIdFromVocabularyTree() {
		// Falls back to the element's own node id when no pane is active, when the property table
		// is active, when the lookup returns null, or when it throws.
		INodeId aNodeId = null;
		if (null != mActiveComp) {
			try {
				switch (mActiveComp.getElementType()) {
					case VOCABULARY_TREE:
						aNodeId = getOperations().getNodeIdForElement(getVocabularyVocabularyTree().getSelectedElement());
						break;
					case VOCABULARY_USER_DATATYPES:
						// For the datatypes pane, the id comes from the root extension's current
						// custom datatype, not from a table row.
						aNodeId = getOperations().getNodeIdForDataType(getBusinessRulesLogic().findRootExtension().getCurrentCustomDataType());
						break;
					default:
						break;
				}
			} catch (BRDesignerLowLevelException aLLE) {
				// The exception is only printed, so the fallback below still returns a usable id.
				ADebug.printStackTrace(aLLE);
			}
		}
		if (null == aNodeId) {
			aNodeId = getNodeID();
		}
		return aNodeId;
	}
	
	// ---------- GUI Enabling ----------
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
	public boolean isEnabledDelete() {
		// Deletion requires a writable state and an active pane; the property table and any other
		// type fall through to false.
		if (mStateManager.isWritable() && null != mActiveComp) {
			switch (mActiveComp.getElementType()) {
				case VOCABULARY_TREE:
					BRDesignerVocabularyTree aVocTree = (BRDesignerVocabularyTree) mActiveComp;
					// The root can never be deleted, whatever else is selected with it.
					if (aVocTree.isRootSelected(true)) {
						return false;
					}
					// Only attribute elements are checked: selecting an entity plus a transient
					// attribute gives true, but adding one non-transient attribute to that
					// selection gives false.
					for (IElement aElem : aVocTree.getSelectedElements()) {
						if (aElem instanceof IAttribute) {
							if (!"ExtendedTransient".equals(((IAttribute) aElem).getMode())) {
								return false;
							}
						}
					}
					return true;
				case VOCABULARY_USER_DATATYPES:
					// The datatypes table allows deletion only while it has at least one row.
					return ((BRDesignerUserDatatypes) mActiveComp).getView().getDatatypesTable().getRowCount() > 0;
				case VOCABULARY_PROPERTIES_TABLE:
				default:
					break;
			}
		}
		return false;
	}
	
	@Override
	public boolean isEnabledRefresh() {
		return true;
	}
	
	@Override
	public boolean isEnabledShowInherited() {
		return !mShowInherited;
	}

	@Override
	public boolean isEnabledHideInherited() {
		return mShowInherited;
	}
	
	@Override
	public boolean isEnabledProperties() {
		return true;
	}
	
	@Override
	public boolean isEnabledGotoExplorerOccurence() {
		return true;
	}
	
	@Override
	public boolean isEnabledGotoUMLOccurence() {
		return true;
	}
	
	@Override
	public void release() {
		// References are cleared before the superclass release so this element no longer holds the
		// active pane or the event.
		mActiveComp = null;
		mSelectionChangedEvent = null;
		super.release();
	}
}

/*
 * Shared base for the SAP BI menu and popup actions: it keeps the current selection and the owning
 * component, and derives the action state from that selection. On each update the selection is
 * replaced by the event's selected nodes and getState is evaluated again. getState checks
 * visibility first, then the subclass hook shouldShowAction, then that the first node is not an
 * object of the wrong type. checkSynchroAvailability is a static selection check that subclasses
 * can call from shouldShowAction, and checkPrecondition needs a selection of at least one node.
 */
package com.quadetro.aris.client.components.bimodeler.logic;

import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.ISymbolMethod;

import javax.swing.Icon;

public abstract class ASAPBIAction extends AGuiAction {
	
	/**
	 * The selection the state is computed from; set by the constructor and replaced on every
	 * updateState.
	 */
	protected INodeId[] m_nodeIds;
	protected ASAPBIComponent m_component = null;

	public ASAPBIAction(
		String actionName, 
		char mnemonic,
		Icon actionIcon, 
		String toolTipText,
		ASAPBIComponent component,
		int guiSection,
		INodeId[] nodeIds) {

		super(actionName, actionIcon, toolTipText, AGuiActionState.ACTIVE, guiSection);
		setGuiSection(guiSection);
		m_component = component;
		m_nodeIds = nodeIds;
		setMnemonic(mnemonic);
	}

	public int[] getEventsForUpdate() {
		// Codes of the events this action asks to be updated on; updateState then reads the
		// selection from the event.
		return new int[]{3000, 6210};
	}

	public void updateState(IClientEvent event) {
		m_nodeIds = event.getSelectedNodes();
		if (!isVisible()) {				
			setState(getState());	     
		}     
		setState(getState());
	}

	protected boolean isModelReadOnly(INodeId id) {
		IDesigner designer = null;
		boolean readOnly = true;
		try {
			 // The designer is released in finally on every path, including when creating the
			 // model throws.
			 designer = 
				 AMacroDesignerHelper.getMacroDesigner(
					 m_component.getContainer());

			IModel model;
			// An object occurrence is resolved through the designer to the model it sits in; any
			// other id is taken as a model itself.
			if (id.getKind() == ANodeKind.OBJOCC) {
				model = designer.getModel(
					(IObjOcc)AMacroObjectFactory.createObject(id));
			} else {
				model = (IModel)AMacroObjectFactory.createObject(id);
			}
			// True only when the model is open and read-only in the designer; after a macro
			// exception the initial true is returned.
			readOnly = designer.isOpen(model) && designer.isReadonly(model);
		} catch (AMacroException e) {
			ADebug.printStackTrace(e);
		} finally {
			AMacroDesignerHelper.destroy(designer);
		}
		return readOnly;
	}

	/**
	 * Ermittelt den Status dieser konkreten Operation.
	 *
	 * @return AGuiActionState
	 */
	public AGuiActionState getState() {
		
		// The checks run in order, so an invisible action is INVISIBLE even when the subclass hook
		// would reject the selection.
		if (!isVisible())
			return AGuiActionState.INVISIBLE;

		if (!shouldShowAction(m_nodeIds))
			return AGuiActionState.INACTIVE;
		
		if (m_nodeIds == null || m_nodeIds.length == 0) {
			return AGuiActionState.INACTIVE;
		} else {
			// Only the first selected node is checked: an object occurrence, definition or
			// definition shortcut keeps the action active only when getItemTypeNum maps it to type
			// number 22.
			if (m_nodeIds[0].getKind() == ANodeKind.OBJOCC 
				|| m_nodeIds[0].getKind() == ANodeKind.OBJDEF 
				|| m_nodeIds[0].getKind() == ANodeKind.OBJDEFSHORTCUT) {
				if (ASAPBIComponent.getItemTypeNum(m_nodeIds[0]) != 22) {
					return AGuiActionState.INACTIVE;
				}
			}
		}

		return AGuiActionState.ACTIVE;
	}

	protected boolean isVisible() {
		if (m_nodeIds == null || m_nodeIds.length == 0) 
			return isAvailableInModul();
		else {
			// A first node in an archive selection hides the action regardless of the module.
			if (AContainerHelper.isArchiveSelection(m_nodeIds[0]))
				return false;
			else
				return isAvailableInModul();
		}
	}

	protected boolean isAvailableInModul() {
		// In embedded runtime mode the action is always available; otherwise the explorer,
		// designer or matrix modeller module must be selected.
		if (m_component.getContainer().getEnvironmentController()
			.getRuntimeMode() == ARuntimeMode.EMBEDDED)
			return true;
		else {
			IModuleController moduleController = 
				m_component.getContainer().getModuleController();
			return
				moduleController.isModuleSelected(AModuleType.EXPLORER) || 
				moduleController.isModuleSelected(AModuleType.DESIGNER) ||
				moduleController.isModuleSelected(AModuleType.MATRIXMODELLER);
		}
	}

	/**
	 * mit ueberladenen Methoden koennen Action-spezifische Kriterien 
	 * eingebunden werden.
	 */
	protected boolean shouldShowAction(INodeId[] nodeIds) {
		return true;
	}

	/**
	 * Ermittelt, ob der Benutzer die Synchronisation im Kontext der aktuellen
	 * Auswahl anstossen kann.
	 *
	 * @param nodeIds         Auswahl
	 * @return Soll diese Aktion enabled werden
	 */
	public static boolean checkSynchroAvailability(INodeId[] nodeIds) {
	 
		if(nodeIds == null || nodeIds.length == 0) {
			return false;
		}
		
		for (int i = 0; i < nodeIds.length; i++) {
			// The kind is read before a shortcut is replaced by its target id, so a shortcut keeps
			// its own kind while the type number comes from the target; the replacement is written
			// into the caller's array.
			ANodeKind kind = nodeIds[i].getKind();
			if (nodeIds[i] instanceof IHasShortcutId) {
				nodeIds[i] = ((IHasShortcutId)nodeIds[i]).getShortcutId();
			}
			int nodeType = ANodeIdHelper.getNodeType(nodeIds[i]);
	     
			// A group ends the check at once and is accepted only as the sole node, so [group]
			// gives true and [group, model] gives false.
			if(kind == ANodeKind.GROUP) {
				return nodeIds.length == 1;
			}         
			else
			if (kind == ANodeKind.OBJOCC) {
				// An object occurrence is mapped to its object type through the symbol table of
				// the current method and is then checked like a definition; if the lookup fails,
				// the symbol number stays as the type.
				ISymbolMethod method = 
					nodeIds[i].getDatabaseContext().getLoginInfo().getCurrentMethod();
				try {
					nodeType = method.getSymbolTblEntry(nodeType).ObjTypeNum;
					kind = ANodeKind.OBJDEF;
				} catch (Exception e) {
					ADebug.printStackTrace(e);
				}
			}   
	     
			if (kind == ANodeKind.OBJDEF || kind == ANodeKind.OBJDEFSHORTCUT) {
				// Type 31 is accepted only on its own, and any type other than 22 rejects the
				// whole selection; other kinds such as models pass, so two definitions of type 22
				// give true.
				if (nodeType == 31) {
					return nodeIds.length == 1;
				} else
				if (nodeType != 22) {
					return false;
				}
			}
		}
		return true;
	 }   
	 
	/**
	 * Checks the necessary preconditions for the execution of the actual Action.
	 * @return true if preconditions are met, false otherwise.
	 */	
	public boolean checkPrecondition() {
		// Reads the first node, so the selection must not be empty; when the proxy reports JCo as
		// missing, an error code dialog is shown and false is returned.
		if ( m_component.getProxy(m_nodeIds[0].getServerContext()).isJcoMissing() ) {
			AErrorCodeDialog.showErrorDialog(
				m_component, 
				m_component.getErrorCodeBundle().
				getCode("CONN_0001.SOLAR.ERROR_NO_JCO.ERR"));
			return false;
		}
		return true;
	}
}

/*
 * Runs an overtake from a source model in the macro designer. init picks the allowed source object
 * types from the target's level, opens the model, shows the dialog and registers this handler with
 * the explorer's event handler, and then calls the subclass's startOvertake. doEventHandling
 * passes a single selected object occurrence to handleSelect while m_ignoreEvent blocks re-entry,
 * and it closes the overtake on the other listed event ids. overtake sends the chosen node ids to
 * the server as children, stores a model graphic as a path image and advances m_pathCounter. Each
 * designer access fetches a designer and releases it with AMacroDesignerHelper.destroy in a
 * finally block.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner;

import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.testcompositionenvironment.ATCEClientRegistry;
import com.quadetro.aris.client.common.testcompositionenvironment.ITCEProfil;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.overtakedesigner.ATCEOvertakeDesignerDialog;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.overtakedesigner.ITCEOvertakeDesignerDialog;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEExplorerComponentHandler;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCENodeId;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEProjectDataHolder;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCESettings;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.testcompositionenvironment.ATCEProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEOptions;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.framework.gui.AGuiHelper;

import java.awt.Color;
import java.util.Set;

public abstract class ATCEAbstractOvertakeDesignerHandler implements
		ITCEOvertakeDesignerHandler {

	/**
	 * Symbol numbers that isAllowedToAdd refuses for object type 22; it checks both the
	 * occurrence's own symbol and, for a user-defined symbol, the original symbol.
	 */
	private static final int[] FUNCTION_TYES_NOT_ALLOWED_TO_ADD = new int[] { 94 };

	/**
	 * Object types that isFunctionType rejects before the rights and allowed-type checks; with no
	 * entries that loop rejects nothing.
	 */
	private static final int[] OBJECTS_NOT_ALLOWED_TO_ADD = new int[] {};

	// this is the component to which the overtake is bound
	protected ATCEComponent m_component;

	/**
	 * this is the node from which the elements originate (the source model)
	 */
	protected INodeId m_source;

	// this is the node to which new elements get added
	protected INodeId m_target;

	/**
	 * Source model opened by init; every designer helper below acts on it, and doEventHandling
	 * vetoes a request to close it.
	 */
	protected IModel m_model;

	// the dialog which is the 'anchor' for the whole procedure.
	protected ITCEOvertakeDesignerDialog dialog;

	/**
	 * Set while a selection is handled or while the offered occurrences are rebuilt, so designer
	 * selection events that arrive meanwhile are dropped.
	 */
	protected boolean m_ignoreEvent;

	/**
	 * Occurrences currently offered for selection; belongsToSelectableOccs tests clicks against
	 * this array, and null means nothing is offered.
	 */
	protected IObjOcc[] selectableOccs;

	protected ITCEProfil m_TCEprofil;

	/**
	 * Number of completed overtakes. At 0 the next overtake fills m_target itself; at 1 or more it
	 * creates a new child of the target's parent and offsets that child's insertion index by this
	 * value.
	 */
	protected int m_pathCounter;

	/**
	 * Object type numbers that isFunctionType accepts; init sets them, so they are null until init
	 * runs.
	 */
	private Set<Integer> allowedObjectsForSelection;

	public ATCEAbstractOvertakeDesignerHandler(ATCEComponent component,
			INodeId source, INodeId node, ATCEOvertakeDesignerDialog dialog) {

		this.m_component = component;
		this.m_source = source;
		this.m_target = node;
		this.dialog = dialog;

		// The profile is read once, for the profile id in the settings at construction time, and
		// isAllowedToAdd uses it for its filtered-next check.
		this.m_TCEprofil = ATCEClientRegistry.getInstance().getProfil(
				ATCESettings.getInstance().getProfilId());

		this.m_pathCounter = 0;
	}

	/**
	 * opens the source model in the designer, shows the dialog, registers
	 * this handler and starts the overtake
	 */
	protected void init() {

		IDesigner designer = null;

		try {

			// The choice depends on the level below the target: an IT level selects the PFC source
			// types, any other level the EPC source types.
			if (ATCEHelper.isITLevel(((ATCENodeId) m_target).getTCEObject()
					.getLevel() + 1)) {

				this.allowedObjectsForSelection = ATCEOptions
						.getAllowedSourcePFCObjDefTypes();
			} else {

				this.allowedObjectsForSelection = ATCEOptions
						.getAllowedSourceEPCObjDefTypes();
			}

			designer = AMacroDesignerHelper.getMacroDesigner(m_component
					.getContainer());

			m_model = (IModel) AMacroObjectFactory.createObject(m_source);

			// The model must be open before startOvertake, because startOvertake reads its
			// occurrences from the designer.
			designer.openModel(m_model, false, true, false);
			designer.setToFront(m_model);

			// The next-path control is disabled when the target is the project root node and
			// enabled for any other target.
			if (this.m_target.equals(ATCEProjectDataHolder.getInstance()
					.getProjectRootNodeId())) {

				this.dialog.setNextPathState(false);
			} else {
				this.dialog.setNextPathState(true);
			}

			this.dialog.showDialog(true);

			// set the needed handlers...
			((ATCEExplorerComponentHandler) this.m_component.getEventHandler())
					.registerOvertakeDesignerHandler(this);

			// An AMacroException from startOvertake is only printed, so the dialog stays shown and
			// the handler stays registered.
			this.startOvertake();
		} catch (AMacroException e1) {
			ADebug.printStackTrace(e1);
		} finally {
			AMacroDesignerHelper.destroy(designer);
		}
	}

	public void setCounter(int counter) {

		this.m_pathCounter = counter;
	}

	public int getCounter() {

		return this.m_pathCounter;
	}

	/**
	 * A null or empty array returns true before any server call; the outer finally still resets
	 * the wait cursor.
	 */
	public boolean overtake(final INodeId[] nidArray, boolean setDialogDirty) {

		try {

			AGuiHelper.setWaitCursor(m_component.getContainer()
					.getParentFrame(), true);

			if (nidArray == null || nidArray.length <= 0) {
				return true;
			}

			// The first path (counter 0) passes the target and later paths pass the target's
			// parent. A result of -1 or less aborts with false. For the first path the image is
			// stored only when the result is 0.
			int resultDeleted = ATCEHelper.handlePathImageDeleting(m_component,
					this.m_pathCounter < 1 ? (ATCENodeId) m_target
							: (ATCENodeId) ATCEHelper.getTCENodeParent(
									m_component, (ATCENodeId) m_target),
					this.m_pathCounter < 1);

			if (resultDeleted <= -1) {
				return false;
			}

			// Example: after two overtakes m_pathCounter is 2, so a new sibling node becomes the
			// target; if createNewChildNode returns null, the method returns false.
			ATCENodeId targetNode;
			if (this.m_pathCounter < 1) {
				targetNode = (ATCENodeId) m_target;
			} else {
				targetNode = createNewChildNode();
				if (targetNode == null) {
					return false;
				}
			}

			// The server call passes m_target as parent together with the chosen ids converted to
			// IOIDs, the TCE object of targetNode, index 0 and an empty name.
			m_component.getProxy(m_target.getServerContext())
					.createTCEChildren(
							m_target,
							ATCEHelper.convertFromINodeIdToIOID(nidArray),
							targetNode.getTCEObject(),
							0,
							"",
							false,
							ATCESettings.getInstance().extractTCEOptions());

			IDesigner designer = null;
			try {
				designer = AMacroDesignerHelper.getMacroDesigner(m_component
						.getContainer());

				// The model is reopened if it is no longer open, and brought to front, before the
				// graphic is created from it.
				if (!designer.isOpen(m_model))
					designer.openModel(m_model, false, true, false);
				designer.setToFront(m_model);

				if (resultDeleted == 0 || this.m_pathCounter >= 1) {
					storePathImage(
							AMacroDesignerHelper.createGraphic(
									m_component.getContainer(), m_model, null,
									true, 100,
									AMacroDesignerHelper.AGraphicFormat.EMF),
							targetNode);
				}
			} catch (AMacroException e) {
				e.printStackTrace();
			} finally {
				AMacroDesignerHelper.destroy(designer);
			}

			// The counter advances only when no proxy exception occurred; a proxy exception
			// returns false before this point, while a failure while storing the image does not
			// stop it.
			this.m_pathCounter++;
			this.m_component.refreshDesignerAndExplorerTree();
			this.m_component.reloadProject();

			// With setDialogDirty false the dialog list is cleared and the selection starts over;
			// with true the current selection stays.
			if (!setDialogDirty)
				restartOvertake();
			return true;

		} catch (ATCEProxyException e) {
			ATCEHelper.handleATCEProxyException(e, m_component);
			return false;
		} finally {

			AGuiHelper
					.setWaitCursor(this.m_component.getContainer()
							.getParentFrame(), false);
		}

	}

	/**
	 * Zips the graphic and writes it as a persistent attribute of the object definition of
	 * targetNode; a null or empty zip result writes nothing, and macro failures are only printed.
	 */
	protected void storePathImage(byte[] data, ATCENodeId targetNode) {

		byte[] zippedImage = ATCEHelper.zipPathImage(data);

		IDesigner designer = null;

		try {
			if (zippedImage != null && zippedImage.length != 0) {
				designer = AMacroDesignerHelper.getMacroDesigner(m_component
						.getContainer());
				// 3828: attribute holding the path image
				designer.setAttributePersistent((IObjDef) AMacroObjectFactory
						.createObject(targetNode),
						3828,
						zippedImage, null);
			}

		} catch (AMacroException e) {
			e.printStackTrace();
		} finally {
			AMacroDesignerHelper.destroy(designer);
		}
	}

	/**
	 * Creates a sibling of m_target under the target's tree parent, placed m_pathCounter positions
	 * after the target, and returns its node id; for example, a target at index 3 with counter 2
	 * gives index 5. The tree is refreshed, the parent selected, the project reloaded and the
	 * parent expanded before the new child is read at that index. The result is null when the
	 * server returns no objects or no child exists there.
	 */
	protected ATCENodeId createNewChildNode() throws ATCEProxyException {

		ATreeNode selectedNode = this.m_component.getExplorerComp()
				.getTreeComponent().getTreeNode(m_target);
		ATreeNode parentNode = (ATreeNode) selectedNode.getParent();

		ATCENodeId tmpNodeId = (ATCENodeId) parentNode.getExplorerNode()
				.getNodeHandler().getID();

		int insertionIndex = parentNode.getIndex(selectedNode)
				+ this.m_pathCounter;

		if (insertionIndex == -1) {
			insertionIndex = m_component.getExplorerComp().getTreeComponent()
					.getTreeNode(tmpNodeId).getChildCount();
		}

		ITCEObject[] objects = m_component
				.getProxy(m_target.getServerContext())
				.createTCEChildren(
						tmpNodeId,
						getSourceNodes(),
						tmpNodeId.getTCEObject(),
						insertionIndex,
						ATCEHelper.getNextFreeChildName(m_component, parentNode,
								((ATCENodeId) m_target).getNodeName()), false,
						ATCESettings.getInstance().extractTCEOptions());

		m_component.refreshDesignerAndExplorerTree();

		m_component.getExplorerComp().getTreeComponent()
				.selectNode(tmpNodeId);

		m_component.reloadProject();
		m_component.getExplorerComp().expandNode(tmpNodeId);

		ATCENodeId newNodeId = null;

		if (objects != null && objects.length != 0) {

			ATreeNode newNode = (ATreeNode) m_component.getExplorerComp()
					.getTreeComponent().getTreeNode(tmpNodeId)
					.getChildAt(insertionIndex);

			if (newNode != null) {
				newNodeId = ((ATCENodeId) newNode.getExplorerNode()
						.getNodeHandler().getID());
			}

		}

		return newNodeId;
	}

	/**
	 * Gives a one-element array holding the target's TCE object OID when that object has a source
	 * OID, and an empty array otherwise.
	 */
	private IOID[] getSourceNodes() {
		if (((ATCENodeId) m_target).getTCEObject().getSourceOid() != null) {
			return new IOID[] { ((ATCENodeId) m_target).getTCEObject().getOid() };
		}
		return new IOID[] {};
	}

	/**
	 * Dispatches on the event id; the 3027 and 6203 branches read nodes[0], so those events need
	 * at least one selected node.
	 */
	public void doEventHandling(IClientEvent event) {

		int id = event.getID();

		INodeId[] nodes = event.getSelectedNodes();

		switch (id) {

		// selection in the designer changed
		case 3000:

			// A selection event that arrives while another is being handled is dropped; the
			// finally clears the flag even if handleSelect throws.
			if (!this.m_ignoreEvent) {
				try {
					m_ignoreEvent = true;

					// Only a single selected object occurrence is handled; empty or multiple
					// selections and other node kinds are ignored.
					if (nodes != null && nodes.length == 1
							&& nodes[0].getKind() == ANodeKind.OBJOCC) {
						handleSelect((IObjOcc) AMacroObjectFactory
								.createObject(nodes[0]));
					}

				} finally {
					m_ignoreEvent = false;
				}

			}

			break;

		// vetoable closing of a model
		case 3027:

			// Only the overtaken model's close is rejected, with a localized message; other models
			// close normally.
			if (this.m_model != null) {
				if (this.m_model.equals(AMacroObjectFactory
						.createObject(nodes[0]))) {
					((IVetoableClientEvent) event)
							.reject(m_component
									.getResourceBundle()
									.getString(
											"TCE.TAKEOVER_MODEL_CLOSE_MODEL_VETO.ERR"));

				}
			}
			break;

		// Ends the overtake only when the event's node lies in the project's database context.
		case 6203:
			if (ATCEProjectDataHolder.getInstance().getDatabaseContext()
					.equals(nodes[0].getDatabaseContext())) {

				closeOvertakeDesigner();
			}
			break;
		case 6201:
		case 6215:
		case 6213:

			// These event ids end the overtake without further checks.
			closeOvertakeDesigner();
			break;

		}

	}

	/**
	 * Deregisters first so later events no longer reach this handler. Clears the read-only flag
	 * that the helpers leave set before closing the model, then hides the dialog. Any exception is
	 * printed and gives false.
	 */
	public boolean closeOvertakeDesigner() {

		IDesigner designer = null;

		try {
			// deregister this handler from the explorer's event handler
			((ATCEExplorerComponentHandler) this.m_component.getEventHandler())
					.deregisterOvertakeDesignerHandler();

			designer = AMacroDesignerHelper.getMacroDesigner(m_component
					.getContainer());

			if (designer.isOpen(this.m_model)) {
				designer.setReadonlyFlag(m_model, false);
				designer.closeModel(m_model);
			}

			this.dialog.showDialog(false);

			return true;

		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return false;
		} finally {

			AMacroDesignerHelper.destroy(designer);
		}
	}

	/**
	 * The dialog list is cleared before startOvertake rebuilds the offered occurrences.
	 */
	protected void restartOvertake() {
		try {

			this.dialog.clear();
			startOvertake();
		} catch (AMacroException e1) {
			ADebug.printStackTrace(e1);

		}
	}

	protected abstract void handleSelect(IObjOcc selectedOcc);

	protected abstract void setNextElements(IObjOcc selectedOcc);

	/**
	 * This helper and the ones below clear the model's read-only flag before their designer
	 * changes and set it again afterwards, so the model ends up read-only.
	 */
	protected void setActiveState(IDesigner designer, IOcc[] occsToSetActive,
			boolean isActive) {
		try {
			designer.setReadonlyFlag(this.m_model, false);
			for (IOcc currentOcc : occsToSetActive) {

				// Only connectable occurrences are switched; deactivating one also removes its
				// info tip.
				if (currentOcc instanceof IConnectableOcc) {

					designer.setActive(m_model, (IConnectableOcc) currentOcc,
							isActive);
					if (!isActive) {
						designer.removeInfoTip(this.m_model, currentOcc);
					}

				}

			}

			designer.setReadonlyFlag(this.m_model, true);

		} catch (AMacroException e) {
			ADebug.printStackTrace(e);
		}
	}

	protected void removeSelected(IDesigner designer, IObjOcc currentOcc) {

		try {
			designer.setReadonlyFlag(this.m_model, false);
			designer.setActive(this.m_model, currentOcc, false);
			designer.removeInfoTip(this.m_model, currentOcc);
			designer.setSelection(this.m_model, new IOcc[] {});
			designer.setReadonlyFlag(this.m_model, true);
		} catch (AMacroException e) {
			ADebug.printStackTrace(e);
		}

	}

	/**
	 * Marks one occurrence as chosen: it becomes active, gets a red info tip and becomes the only
	 * designer selection.
	 */
	protected void setSelected(IDesigner designer, IObjOcc currentOcc) {

		try {
			designer.setReadonlyFlag(this.m_model, false);
			designer.setActive(this.m_model, currentOcc, true);
			designer.setInfoTip(this.m_model, currentOcc, "test");
			designer.setInfoTipColor(this.m_model, currentOcc, Color.RED);
			AMacroDesignerHelper.setInfoTipIcon(designer, currentOcc, null);
			designer.setSelection(this.m_model, new IOcc[] { currentOcc });
			designer.setReadonlyFlag(this.m_model, true);
		} catch (AMacroException e) {

			ADebug.printStackTrace(e);

		}
	}

	/**
	 * The array is stored before it is activated, so later belongsToSelectableOccs and
	 * setNextElements calls see the same occurrences.
	 */
	protected void setSelectableOccs(IDesigner designer,
			IObjOcc[] occsToSelect) {

		this.selectableOccs = occsToSelect;
		setSelectable(designer, occsToSelect);
	}

	/**
	 * Does nothing for null; each given occurrence loses its info tip and is made active, which
	 * removes the chosen marking that setSelected adds.
	 */
	protected void setSelectable(IDesigner designer, IObjOcc[] occsToSelect) {

		if (occsToSelect != null) {
			try {

				designer.setReadonlyFlag(this.m_model, false);
				designer.getReadonlyFlag(this.m_model);
				for (IObjOcc currentOcc : occsToSelect) {

					designer.removeInfoTip(this.m_model, currentOcc);
					designer.setActive(this.m_model, currentOcc, true);

				}

				designer.setReadonlyFlag(this.m_model, true);

			} catch (AMacroException e) {
				ADebug.printStackTrace(e);
			}
		}
	}

	/**
	 * Accepts an occurrence only if its object type is not excluded, the user can read its
	 * definition and its type is in allowedObjectsForSelection; a method lookup failure gives
	 * false. init must have run first.
	 */
	protected boolean isFunctionType(IDesigner designer, IObjOcc occ) {

		try {
			int symbolType = getMethod().getSymbolTblEntry(occ.getSymbolNum()).ObjTypeNum;

			for (int i : OBJECTS_NOT_ALLOWED_TO_ADD) {

				if (symbolType == i) {
					return false;
				}
			}

			if (!hasNeededRights(designer, occ)) {
				return false;
			}

			else {
				for (Integer i : allowedObjectsForSelection) {
					if (symbolType == i) {
						return true;
					}
				}
			}
		} catch (AMethodException e) {
			ADebug.printStackTrace(e);
			return false;
		}

		return false;

	}

	/**
	 * method is called when an occurrence is selected and adding of the
	 * occurrence to the list has to acknowledged.
	 * 
	 * @param occ
	 *            the occurrence to add
	 * @return true if occurrence might be overtaken, false otherwise
	 */
	protected boolean isAllowedToAdd(IDesigner designer, IObjOcc occ) {

		try {

			// Example: a function with a user-defined symbol whose original symbol is 94 passes
			// the first loop but is refused by the second.
			int tmpSymbolNum = occ.getSymbolNum();

			// functions (object type 22) with an excluded symbol can't be
			// added
			if (getMethod().getSymbolTblEntry(occ.getSymbolNum()).ObjTypeNum == 22) {

				for (int i : FUNCTION_TYES_NOT_ALLOWED_TO_ADD) {
					if (i == tmpSymbolNum) {
						return false;
					}
				}
				// if tmpSymbol  is user defined (e.g.: copy) we get it's original symbol 
				if (getMethod().isUserDefinedSymbol(tmpSymbolNum)) {
					tmpSymbolNum = getMethod().getOrgSymbolNum(tmpSymbolNum);

					for (int i : FUNCTION_TYES_NOT_ALLOWED_TO_ADD) {
						if (tmpSymbolNum == i) {
							return false;
						}
					}
				}
			}
			if (!hasNeededRights(designer, occ)) {
				return false;
			}
			// there has to exist a filtered next profile else the element
			// SHALL NOT BE LINKED
			ITCEObject currentObject = ((ATCENodeId) m_target).getTCEObject();

			// The profile must return exactly one filtered next for the occurrence against the
			// target's TCE object; zero or several matches refuse it.
			if (m_TCEprofil.getFilteredNexts(currentObject,
					new INodeId[] { AObjectAccessor.getNodeId(occ) }).length == 1) {
				return true;
			} else {
				return false;
			}

		} catch (AMethodException e) {
			// After this exception the occurrence is refused.
			ADebug.printStackTrace(e);
			return false;
		}
	}

	/**
	 * Read access to the occurrence's definition is required; a macro failure counts as missing
	 * rights.
	 */
	protected boolean hasNeededRights(IDesigner designer, IOcc occ) {
		try {
			// check whether the occurrence's definition has read access...

			boolean matchingRight = designer.hasReadAccess(designer
					.getDefinition(occ));
			if (!matchingRight) {
				return false;
			}

		} catch (AMacroException e) {
			ADebug.printStackTrace(e);
			return false;
		}
		return true;
	}

	/**
	 * The method comes from the login of the source node's database context, so symbol table
	 * lookups follow the source model's database.
	 */
	protected IMethod getMethod() {
		return m_source.getDatabaseContext().getLoginInfo()
				.getCurrentMethod();
	}

	/**
	 * Linear search; returns false while no occurrences are offered.
	 */
	protected boolean belongsToSelectableOccs(IObjOcc selectedOcc) {

		if (this.selectableOccs != null) {
			for (IObjOcc currOcc : this.selectableOccs) {
				if (currOcc.equals(selectedOcc)) {
					return true;
				}
			}

		}
		return false;
	}

}

/*
 * Builds and runs the drop list for nodes dragged within the selected modeling pane: move,
 * occurrence copy, definition copy, variant and master copies, plus BPMN actions for BPMN 2
 * models. Every action ends in the pane's ContainerDragAndDropController, found through
 * ADesignerDropHandler.getDndController. Move passes null as transfer mode, while copies pass
 * TransferHandler.COPY. Definition, variant and master copies force a paste mode on the document's
 * APasteHandler and restore the previous mode in a finally block, so the forced mode lasts for one
 * drop only. Eligibility rules come from the static helpers of ADesignerDropHandler.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.dnd;

import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragAndDropController;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.transfer.ABPMNTransferHelper;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsPopupMenuID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ADropAction;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.TransferHandler;

/**
 * Drop-Broker zum Verschieben bzw Kopieren von Designer-Nodes innerhalb des aktuellen Modeling-Panes.
 */
public class ADesignerInsideModelingPaneDropBroker implements IDragDropBroker {

	/**
	 * The designer whose selected modeling panel every call reads; set once in the constructor.
	 */
	private final ADesignerComponent m_designer;

	public ADesignerInsideModelingPaneDropBroker(ADesignerComponent designer) {
		m_designer = designer;
	}

	public boolean canDrop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options) {
		ContainerDragAndDropController dndController = ADesignerDropHandler.getDndController(getDesignerComponent());
		// False when the selected panel has no container controller.
		return dndController != null && dndController.canDrop(sourceContext, targetContext, options);
	}

	private ADesignerComponent getDesignerComponent() {
		return m_designer;
	}

	public IDropAction[] createDropActions(ITransferSourceContext context, ITransferTargetContext targetContext, ADragDropOptions options) {

		//Keine droplets drüber schieben bei directread only, d.h. Gfxocc oder readonly model, egal auf welchem target!
		final INodeId[] sourceNodes = context.getSourceNodes();
		if(AContainerHelper.isReadOnlyNode(sourceNodes)
				|| AContainerHelper.isReadOnlyNode(targetContext.getTargetNode())){
			return new IDropAction[0];
		}

		ArrayList<ADropAction> dropActions = new ArrayList<ADropAction>();
		ADesignerComponent designerComponent = getDesignerComponent();

		// Non-web panels get only move and occurrence copy, with no eligibility checks.
		if (designerComponent.getSelectedModelingPanel() instanceof AWebDesignerTabItem) {
			//create a move action
			if(ADesignerDropHandler.isVariantEnabled(designerComponent, context)){
				// When variants are allowed, the full list (move, occurrence copy, definition
				// copy, variant, master, then BPMN) is returned at once, skipping the occurrence
				// and definition checks below.
				List<ADropAction> actions = new ArrayList<ADropAction>();
				actions.add(createDefaultDropAction());
				actions.add(createCopyDropAction(false)); //Normale occurence copy (oder Attributvorkommenkopie)
				actions.add(createCopyDropAction(true)); //Definitionskopie
				actions.add(createVariantOrMasterDropAction(APasteMode.VARIANT_PASTE));
				actions.add(createVariantOrMasterDropAction(APasteMode.MASTER_PASTE));
				addBPMNDropActions(context, actions, designerComponent);
				return actions.toArray(new ADropAction[actions.size()]);
			}

			// Otherwise move always comes first, and each copy follows only if its check passes.
			dropActions.add(createDefaultDropAction());

			//create Copy from diagram drop-action
			boolean occCopyEnabled = ADesignerDropHandler.isOccurenceCopyEnabled(context);
			if(occCopyEnabled){
				dropActions.add(createCopyDropAction(false)); //Normale occurence copy (oder Attributvorkommenkopie)
			}
			//create Definition copy
			if(isDefinitionEnabled(context) && designerComponent.getContainer().getCommandController().SWCIsOriginal(context.getSourceNodes()[0])){
				// Definition copy needs isDefinitionEnabled and SWCIsOriginal on the first source
				// node only.
				dropActions.add(createCopyDropAction(true)); //Definitionskopie
			}

			addBPMNDropActions(context, dropActions, designerComponent);

		} else {
			dropActions.add(createDefaultDropAction());
			dropActions.add(createCopyDropAction(false));
		}

		return dropActions.toArray(new IDropAction[dropActions.size()]);
	}

	private void addBPMNDropActions(ITransferSourceContext context, List<ADropAction> dropActions,
			ADesignerComponent designerComponent) {
		// BPMN actions are appended only when the selected model is a BPMN 2 model. The helper
		// gets the designer component looked up from the container.
		if(ABPMNHelper.isBPMN2Model(designerComponent.getSelectedModel()))
			dropActions.addAll(new ABPMNTransferHelper(ADesignerComponent.getDesignerComponent(designerComponent.getContainer()), getSourceNodes(context.getSourceNodes())).createDropActions());
	}

	private Collection<INodeId> getSourceNodes (INodeId[] sourceNodes) {
		// Null becomes an empty list; otherwise a read-only view over the array is returned, so
		// the helper cannot add or remove nodes.
		return sourceNodes == null ? Collections.<INodeId>emptyList() : Collections.unmodifiableCollection(Arrays.asList(sourceNodes));
	}


	/**
	 * Refuses when all sources are attribute occurrences, when any is a GFXOBJ, or when any
	 * TEXTOCC object displays a model attribute. Example: an ATTROCC plus a TEXTOCC that shows no
	 * model attribute passes, since not all are ATTROCC. An empty array is refused.
	 */
	private boolean isDefinitionEnabled(ITransferSourceContext context) {
		final INodeId[] sourceNodes = context.getSourceNodes();
		//no defaction wenn nur attributvorkommen
		if(ADesignerDropHandler.containsOnlyAttrOccs(sourceNodes))
			return false;
		for (INodeId node : sourceNodes) {
			if (node.getKind() == ANodeKind.GFXOBJ)
				return false;
			if (node.getKind() == ANodeKind.TEXTOCC && ((ATextOcc)getDesignerComponent().getArisObject(node)).displayModelAttribute())
				return false;
		}
		return true;
	}

	private ADropAction createDefaultDropAction() {
		ADropAction action = new ADropAction(
				getDesignerComponent().getBundle().getString("MAINWND.POPUP.DNDMOVE.MNI"),
				getDesignerComponent().getBundle().getMnemonic("MAINWND.POPUP.DNDMOVE.MNI"),
				true) {
			public boolean drop(ITransferSourceContext context, ITransferTargetContext target, ADragDropOptions options) {
				return dropDefaultAction(context, target, options);
			}
		};
		action.setActionID(ABaseComponentsPopupMenuID.POPUP_DND_MOVE_HERE);
		return action;
	}

	private ADropAction createVariantOrMasterDropAction(final APasteMode pasteMode) {
		// Example: MASTER_PASTE picks the DNDMASTER key and POPUP_DND_CREATE_MASTER; any mode
		// other than VARIANT_PASTE maps the same way.
		String nodeID = pasteMode == APasteMode.VARIANT_PASTE ? "MAINWND.POPUP.DNDVARIANT.MNI" : "MAINWND.POPUP.DNDMASTER.MNI";
		ABaseComponentsPopupMenuID id = ABaseComponentsPopupMenuID.POPUP_DND_CREATE_VARIANT;
		if(pasteMode != APasteMode.VARIANT_PASTE)
			id = ABaseComponentsPopupMenuID.POPUP_DND_CREATE_MASTER;
		IResourceBundle res = getDesignerComponent().getBundle();
		ADropAction action = new ADropAction(res.getString(nodeID), res.getMnemonic(nodeID), true) {
			public boolean drop (ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options) {
				IDesignerTabItem tabItem = getDesignerComponent().getSelectedModelingPanel();
				// The paste handler is fetched at drop time from the document of the selected
				// panel.
				APasteHandler pasteHandler = (APasteHandler) tabItem.getDesignerComponent().getDesignerDocument().getPasteHandler();
				// setForcedCopyMode returns the previous mode, which is kept so the finally block
				// restores it even if the drop throws.
				APasteMode oldPasteMode = pasteHandler.setForcedCopyMode(pasteMode);
				try {
					return dropCopyAction(sourceContext, targetContext, options);
				}
				finally {
					pasteHandler.setForcedCopyMode(oldPasteMode);
				}
			}
		};
		action.setActionID(id);
		return action;
	}

	private ADropAction createCopyDropAction(boolean definitionCopy) {
		IResourceBundle res = getDesignerComponent().getBundle();
		// Occurrence copy uses whatever paste mode is currently in force; definition copy forces
		// DEFINITION_PASTE for the length of the drop.
		if(!definitionCopy){
			ADropAction action = new ADropAction(res.getString("MAINWND.POPUP.DNDCOPYOCC.MNI"), res.getMnemonic("MAINWND.POPUP.DNDCOPYOCC.MNI"), true) {
				public boolean drop(ITransferSourceContext context, ITransferTargetContext target, ADragDropOptions options) {
					return dropCopyAction(context, target, options);
				}
			};
			action.setActionID(ABaseComponentsPopupMenuID.POPUP_DND_CREATE_OCC_COPY);
			return action;
		} else{
			ADropAction action = new ADropAction(res.getString("MAINWND.POPUP.DNDCOPYDEF.MNI"), res.getMnemonic("MAINWND.POPUP.DNDCOPYDEF.MNI"), true) {
				public boolean drop(ITransferSourceContext context, ITransferTargetContext target, ADragDropOptions options) {
					IDesignerTabItem tabItem = getDesignerComponent().getSelectedModelingPanel();
					APasteHandler pasteHandler = (APasteHandler) tabItem.getDesignerComponent().getDesignerDocument().getPasteHandler();
					APasteMode oldPasteMode = pasteHandler.setForcedCopyMode(APasteMode.DEFINITION_PASTE);
					try {
						return dropCopyAction(context, target, options);
					}
					finally {
						pasteHandler.setForcedCopyMode(oldPasteMode);
					}
				}
			};
			action.setActionID(ABaseComponentsPopupMenuID.POPUP_DND_CREATE_DEF_COPY);

			return action;
		}
	}

	public boolean dropDefaultAction(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options) {
		ContainerDragAndDropController dndController = ADesignerDropHandler.getDndController(getDesignerComponent());
		// Passes null for both transfer mode and custom data; false when no controller exists.
		return dndController != null && dndController.drop(sourceContext, targetContext, options, null, null);
	}

	public boolean dropCopyAction(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options) {
		// The instance form uses m_designer and no custom data.
		return dropCopyAction(sourceContext, targetContext, options, getDesignerComponent(), null);
	}

	/**
	 * Public and static: takes the designer component and custom data explicitly and passes the
	 * data through to the controller. It returns false when that component's selected panel has no
	 * container controller.
	 */
	public static boolean dropCopyAction(ITransferSourceContext sourceContext, ITransferTargetContext targetContext,
			ADragDropOptions options, ADesignerComponent designerComponent, Object customData) {
		ContainerDragAndDropController dndController = ADesignerDropHandler.getDndController(designerComponent);
		return dndController != null && dndController.drop(sourceContext, targetContext, options, Integer.valueOf(TransferHandler.COPY), customData);
	}
}

/*
 * Works out which drop actions the designer offers when nodes are dragged in from outside a
 * modeling pane, and runs each one by handing it to the selected tab item or to a new
 * ADesignerDropAction with a paste mode. getTargetContext maps the Swing component under the
 * cursor to the model node of its tab item. createDropActions then builds the list from read-only
 * checks, whether an assignment can be made at the drop point, and variant rights.
 * getDragDropBrokers puts the inside-pane broker ahead of this handler, and the static helpers are
 * shared with that broker. Building and running actions read the selected modeling panel at call
 * time, so the result depends on which tab is active.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDragAndDropController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragAndDropController;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ADesignerDropAction;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.AComponentDropHandler;
import com.quadetro.aris.client.framework.transfer.implementation.ADropAction;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferTargetContext;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

public class ADesignerDropHandler extends AComponentDropHandler {

	public ADesignerDropHandler (ADesignerComponent clientComponent) {
		super(clientComponent);
	}

	@Override
	public ITransferTargetContext getTargetContext(ADragDropOptions options) {
		// Walks every tab item and returns a context for the first one whose JComponent is or
		// contains the drop component. It returns null when the drop lands outside all tab items.
		Component dropComponent = options.getComponent();

		for (IDesignerTabItem tabItem : getDesignerComponent().getAllTabItems()) {
			if (SwingUtilities.isDescendingFrom(dropComponent, tabItem.getJComponent())) {
				return new ATransferTargetContext(getDesignerComponent().getComponentId(), tabItem.getModel().getNodeId());
			}
		}

		return null;
	}

	private ADesignerComponent getDesignerComponent() {
		// The cast holds because the only constructor accepts an ADesignerComponent.
		return (ADesignerComponent)getClientComponent();
	}

	public IDropAction[] createDropActions(ITransferSourceContext context, ITransferTargetContext targetContext, ADragDropOptions options) {
		//Keine droplets drüber schieben bei directread only, d.h. Gfxocc oder readonly model, egal auf welchem target!
		if(AContainerHelper.isReadOnlyNode(context.getSourceNodes())
				|| AContainerHelper.isReadOnlyNode(targetContext.getTargetNode())){
			return new IDropAction[0];
		}

		ArrayList<IDropAction> actionList = new ArrayList<IDropAction>();
		// Only web designer tabs get assignment and copy options; any other panel offers just the
		// default drop.
		if (getDesignerComponent().getSelectedModelingPanel() instanceof AWebDesignerTabItem) {
			// The drop point is converted from pixels to logical units of the selected pane before
			// asking whether the first source node can be assigned there. When it can, the default
			// action is listed first and assignment second; otherwise only the default is listed.
			if(canCreateAssignment(context, (AWebDesignerTabItem) getDesignerComponent().getSelectedModelingPanel(), 
					getDesignerPane(getDesignerComponent()).convertPixelsToLogUnits(options.getLocation()))){
				actionList.add(createDefaultDropActionFromExternal(context));
				actionList.add(createAssignmentDropAction());
			}
			else{
				actionList.add(createDefaultDropActionFromExternal(context));
			}
			//add def- and variant-copydrop
			if(context.getSourceNodes()[0].getKind() != ANodeKind.MODEL
					&& getDesignerComponent().getContainer().getCommandController().SWCIsOriginal(context.getSourceNodes()[0])){
				// Definition copy is offered only when the first source node is not a model and
				// SWCIsOriginal accepts it. Variant and master copies also need isVariantEnabled.
				actionList.add(createDefCopyDropAction());
				if(isVariantEnabled(getDesignerComponent(), context)){
					actionList.add(createVariantOrMasterCopyDropAction(APasteMode.VARIANT_PASTE));
					actionList.add(createVariantOrMasterCopyDropAction(APasteMode.MASTER_PASTE));
				}
			}
		} else {
			actionList.add(createDefaultDropActionFromExternal(context));
		}

		return actionList.toArray(new IDropAction[actionList.size()]);
	}

	private boolean canCreateAssignment(ITransferSourceContext context, AWebDesignerTabItem tabItem, Point location){
		// A throwaway ADesignerDropAction with a null paste mode is used only to ask
		// canCreateAssignment about the first source node.
		return new ADesignerDropAction(tabItem, null).canCreateAssignment(context.getSourceNodes()[0], location);
	}

	private DesignerPane getDesignerPane(ADesignerComponent designerComponent) {
		// Goes through the selected modeling panel, so it depends on one being selected.
		return designerComponent.getSelectedModelingPanel().getDesignerComponent().getDesignerPane();
	}

	private ADropAction createDefaultDropActionFromExternal(final ITransferSourceContext context) {
		// The label key defaults to the occurrence-copy text and switches to the open-model text
		// when the first source node is a model; only that first node decides.
		String nodeID = "MAINWND.POPUP.DNDCOPYOCC.MNI";
		IResourceBundle res = getDesignerComponent().getBundle();
		if(context.getSourceNodes()[0].getKind() == ANodeKind.MODEL){
			nodeID = "MAINWND.POPUP.DNDOPENMODEL.MNI";
		}
		// The action does no copying of its own but forwards to the drop of the selected tab item.
		return new ADropAction(res.getString(nodeID), true) {
			public boolean drop(ITransferSourceContext context, ITransferTargetContext target, ADragDropOptions options) {
				return forwardDropToSelectedTabItem(context, target, options);
			}
		};
	}

	private IDropAction createAssignmentDropAction() {
		return new ADropAction(getDesignerComponent().getBundle().getString("MAINWND.POPUP.DNDCREATEASSIGNMENT.MNI"), false) {

			public boolean drop(ITransferSourceContext context, ITransferTargetContext target, ADragDropOptions options) {
				IDesignerTabItem item = getDesignerComponent().getSelectedModelingPanel();

				// Reads the selected panel again at drop time and runs the drop in ASSIGNMENT
				// mode.
				return new ADesignerDropAction((AWebDesignerTabItem)item, APasteMode.ASSIGNMENT).drop(context, options);
			}
		};
	}

	private IDropAction createDefCopyDropAction() {
		return new ADropAction(getDesignerComponent().getBundle().getString("MAINWND.POPUP.DNDCOPYDEF.MNI"), false) {

			public boolean drop(ITransferSourceContext context, ITransferTargetContext target, ADragDropOptions options) {
				IDesignerTabItem item = getDesignerComponent().getSelectedModelingPanel();

				// Returns false if the selected panel has changed to a non-web tab since the list
				// was built.
				if (!(item instanceof AWebDesignerTabItem))
					return false;

				return new ADesignerDropAction((AWebDesignerTabItem)item, APasteMode.DEFINITION_PASTE).drop(context, options);
			}
		};
	}

	private IDropAction createVariantOrMasterCopyDropAction(final APasteMode pasteMode) {
		// Example: VARIANT_PASTE yields "MAINWND.POPUP.DNDVARIANT.MNI"; any other mode, including
		// MASTER_PASTE, yields "MAINWND.POPUP.DNDMASTER.MNI".
		String nodeID = "MAINWND.POPUP.DND"+(pasteMode == APasteMode.VARIANT_PASTE ? "VARIANT" : "MASTER")+".MNI";

		return new ADropAction(getDesignerComponent().getBundle().getString(nodeID), false) {

			public boolean drop(ITransferSourceContext context, ITransferTargetContext target, ADragDropOptions options) {
				IDesignerTabItem item = getDesignerComponent().getSelectedModelingPanel();

				return new ADesignerDropAction((AWebDesignerTabItem) item, pasteMode).drop(context, options);
			}
		};
	}

	boolean forwardDropToSelectedTabItem (ITransferSourceContext context, ITransferTargetContext target, ADragDropOptions options) {
		IDesignerTabItem tabItem = getDesignerComponent().getSelectedModelingPanel();
		// Returns false when no panel is selected.
		return tabItem != null ? tabItem.drop(context, target, options) : false;
	}

	public IDragDropBroker[] getDragDropBrokers() {
		// The inside-pane broker comes first and this handler second.
		return new IDragDropBroker[]{new ADesignerInsideModelingPaneDropBroker(getDesignerComponent()), this};
	}

	public IDragSourceHandler getDragSourceHandler () {
		// Prefers the pane's ContainerDragAndDropController as drag source. It falls back to the
		// inherited handler when getDndController finds none.
		ContainerDragAndDropController dndController = getDndController(getDesignerComponent());
		return dndController == null ? super.getDragSourceHandler() : dndController;
	}

	public IDropTargetHandler getDropTargetHandler () {
		ContainerDragAndDropController dndController = getDndController(getDesignerComponent());
		// Same choice as the drag source: the container controller if present, else the inherited
		// drop target handler.
		return dndController == null ? super.getDropTargetHandler() : dndController;
	}

	public boolean canDrop(ITransferSourceContext context, ITransferTargetContext target, ADragDropOptions options) {
		IDesignerTabItem item = getDesignerComponent().getSelectedModelingPanel();
		// Delegates to the selected panel; false with no selection.
		if(item != null)
			return item.canDrop(context, target, options);
		else
			return false;
	}

	static ContainerDragAndDropController getDndController(ADesignerComponent designerComponent){
		IDesignerTabItem item = designerComponent.getSelectedModelingPanel();

		// Yields null unless the selected panel is an AAbstractTabItem whose pane controller is a
		// ContainerDragAndDropController. Callers in both files treat null as having no
		// controller.
		if (item instanceof AAbstractTabItem) {
			IDragAndDropController dndController = ((AAbstractTabItem)item).getPane().getDragAndDropController();
			if (dndController instanceof ContainerDragAndDropController)
				return (ContainerDragAndDropController)dndController;
		}

		return null;
	}

	/**
	 * Three gates in order: the command controller must allow variant creation, the component must
	 * be running in the architect with client component 93 present, and the sources must pass the
	 * attribute-occurrence and per-node checks below.
	 */
	static boolean isVariantEnabled(ADesignerComponent designerComponent, ITransferSourceContext context) {
		// Account may not do that
		if(!designerComponent.getContainer().getCommandController().isCreateVariantAllowed())
			return false;

		// variants only in the architect with client component 93 present
		if(designerComponent.isRunningInArchitect()
				&&designerComponent.getContainer().getComponentController().getClientComponent(93)!= null){
			//keine varianten erzeugen wenn nur attributvorkommen
			final INodeId[] sourceNodes = context.getSourceNodes();
			if(containsOnlyAttrOccs(sourceNodes))
				return false;

			// Every node must be permanent and not a GFXOBJ, TEXTOCC or COMOBJOCC. Example: a
			// permanent node of another kind followed by a TEXTOCC fails on the second node.
			for(INodeId sourceNode : sourceNodes) {
				if (!sourceNode.getObjectId().isPermanent() || ANodeKind.GFXOBJ == sourceNode.getKind()|| ANodeKind.TEXTOCC == sourceNode.getKind()
						|| ANodeKind.COMOBJOCC == sourceNode.getKind())
					return false;
			}
			return true;
		}
		// Reached when isRunningInArchitect is false or client component 93 is absent.
		return false;
	}

	/**
	 * Occurrence copy is refused when the plugin forces definition copies, or when every source is
	 * an attribute occurrence.
	 */
	static boolean isOccurenceCopyEnabled(ITransferSourceContext context) {
		//copies are now by default definition copies, so if option is set, there are no possible copies
		if(AFunctionalityPluginHelper.getPlugin().createDefCopiesAlways())
			return false;
		//keine kopien erzeugen wenn nur attributvorkommen
		return !containsOnlyAttrOccs(context.getSourceNodes());
	}

	/**
	 * True when every node is ATTROCC. For an empty array the loop never runs, so it also returns
	 * true, and both the variant and the occurrence-copy checks then refuse.
	 */
	static boolean containsOnlyAttrOccs(final INodeId[] sourceNodes){
		for(INodeId sourceNode : sourceNodes) {
			if (sourceNode.getKind()!= ANodeKind.ATTROCC)
				return false;
		}
		return true;
	}
}

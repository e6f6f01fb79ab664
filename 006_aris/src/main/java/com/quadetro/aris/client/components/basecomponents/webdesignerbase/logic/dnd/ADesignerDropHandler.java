/*
 * Turns drops coming from outside the designer's drawing pane into a list of drop actions the user
 * can choose from, and routes the chosen one to the selected modeling panel. createDropActions
 * looks at the source nodes and at the type of the selected tab item. It then builds anonymous
 * ADropAction instances whose drop methods either forward to the tab item or create an
 * ADesignerDropAction with a paste mode. getDragDropBrokers lists
 * ADesignerInsideModelingPaneDropBroker first and this handler second. The static helpers
 * getDndController, isVariantEnabled, isOccurenceCopyEnabled and containsOnlyAttrOccs are shared
 * with that broker in the same package.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDragAndDropController;
import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragAndDropController;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ADesignerDropAction;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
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

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts the drag and drop objects in commands.
 */
public class ADesignerDropHandler extends AComponentDropHandler
{
  public ADesignerDropHandler(ADesignerComponent clientComponent)
  {
    // getDesignerComponent later casts getClientComponent back to ADesignerComponent, so it relies
    // on the argument stored here being of that type.
    super(clientComponent);
  }

  ///////////////////////////////////////////////////////////////////////////
  // DRAG AND DROP
  // /////////////////////////////////////////////////////////////////////////

  /**
   * Overwrites the super method to add the drag and drop context of the modeling
   * panel as a target context.
   */
  public ITransferTargetContext getTargetContext(ADragDropOptions options)
  {
    // The target node is the node id of the model shown in whichever modeling panel is selected at
    // the time of the call; the options argument is not used.
    return new ATransferTargetContext(getDesignerComponent()
        .getComponentId(), getDesignerComponent().getSelectedModelingPanel()
        .getModel().getNodeId());
  }

  private ADesignerComponent getDesignerComponent()
  {
    return (ADesignerComponent) getClientComponent();
  }

  /**
   * Builds a {@link IDropAction} from the given source.
   * 
   * @param sourceContext
   *          the drag&drop source context
   * @param options
   *          the concrete options (e.g. where ...)
   * @return the generated {@link IDropAction}
   */
  public IDropAction[] createDropActions(ITransferSourceContext sourceContext,
      ITransferTargetContext targetContext, ADragDropOptions options)
  {
    // If any source node or the target node is read-only, an empty array comes back, so no drop
    // action is offered at all.
    if (AContainerHelper.isReadOnlyNode(sourceContext.getSourceNodes())
        || AContainerHelper.isReadOnlyNode(targetContext.getTargetNode()))
    {
      return new IDropAction[] {};
    }

    // the drop target
    ADesignerComponent designerComponent = getDesignerComponent();
    IDesignerTabItem tabItem = designerComponent.getSelectedModelingPanel();

    // Actions are returned in the order they are added, so the default drop action is always the
    // first entry of a non-empty result.
    List<IDropAction> actions = new ArrayList<IDropAction>();
    // Only an AWebDesignerTabItem panel gets the assignment, definition and variant options; any
    // other tab item gets just the default drop.
    if (tabItem instanceof AWebDesignerTabItem)
    {
      // default dnd
      AWebDesignerTabItem modelingPanel = (AWebDesignerTabItem) tabItem;
      // normalize the drop point to logical unit
      Point dropPosition = modelingPanel.getDesignerComponent()
          .getDesignerPane().convertPixelsToLogUnits(options.getLocation());
      // check for attribute dnd
      if (new ADesignerDropAction(modelingPanel, null).canCreateAssignment(
          sourceContext.getSourceNodes()[0], dropPosition))
      {
        // A throwaway ADesignerDropAction with a null paste mode is used only to test whether the
        // first source node can be assigned at the drop point. When it can, the assignment action
        // is offered after the default one. Only the first source node is examined.
        actions.add(createDefaultDropActionFromExternal(sourceContext));
        actions.add(createAssignmentDropAction());
      }
      else
      {
        // default drag and drop (provided by the container)
        actions.add(createDefaultDropActionFromExternal(sourceContext));
      }
      // add the copy paste options
      ANodeKind nodeKind = sourceContext.getSourceNodes()[0].getKind();
      // Copy as definition is offered only when the first source node is not a model and
      // SWCIsOriginal reports true for it. The variant and master pair is additionally gated by
      // isVariantEnabled.
      if (nodeKind != ANodeKind.MODEL
          && getDesignerComponent().getContainer().getCommandController()
              .SWCIsOriginal(sourceContext.getSourceNodes()[0]) == true)
      {
        // add copy as definition
        actions.add(createDefCopyDropAction());
        if (ADesignerDropHandler.isVariantEnabled(designerComponent,
            sourceContext))
        {
          actions
              .add(createVariantOrMasterCopyDropAction(APasteMode.VARIANT_PASTE));
          actions
              .add(createVariantOrMasterCopyDropAction(APasteMode.MASTER_PASTE));
        }
      }
    }
    else
    {
      // simple web canvas
      actions.add(createDefaultDropActionFromExternal(sourceContext));
    }
    return (IDropAction[]) actions.toArray(new IDropAction[actions.size()]);
  }

  /**
   * Creates the default drag and drop from external to inside.
   */
  private ADropAction createDefaultDropActionFromExternal(
      ITransferSourceContext sourceContext)
  {
    // model? : Open(copy) model instance, else add occurrence
    IResourceBundle bundle = getDesignerComponent().getBundle();
    // The label depends only on the first source node: a model gets the open-model text, and any
    // other kind gets the copy-occurrence text.
    String actionName;
    if (sourceContext.getSourceNodes()[0].getKind() == ANodeKind.MODEL)
      actionName = bundle.getString("MAINWND.POPUP.DNDOPENMODEL.MNI");
    else
      actionName = bundle.getString("MAINWND.POPUP.DNDCOPYOCC.MNI");

    // This action passes true as the second constructor argument, while the assignment, definition
    // and variant/master actions in this class pass false.
    ADropAction dropAction = new ADropAction(actionName, true)
    {
      public boolean drop(ITransferSourceContext sourceContext,
          ITransferTargetContext targetContext, ADragDropOptions options)
      {
        // The selected panel is looked up again at drop time, not captured when the action was
        // created.
        return forwardDropToSelectedTabItem(sourceContext, targetContext,
            options);
      }
    };

    return dropAction;
  }

  /**
   * Creates the assignment drop action.
   */
  private IDropAction createAssignmentDropAction()
  {
    ADesignerComponent designerComponent = getDesignerComponent();
    IResourceBundle bundle = designerComponent.getBundle();
    return new ADropAction(bundle
        .getString("MAINWND.POPUP.DNDCREATEASSIGNMENT.MNI"), false)
    {

      public boolean drop(ITransferSourceContext sourceContext,
          ITransferTargetContext targetContext, ADragDropOptions options)
      {
        // This action is added only in the branch where the selected panel was an
        // AWebDesignerTabItem, which is the type the cast below expects.
        IDesignerTabItem tabItem = getDesignerComponent()
            .getSelectedModelingPanel();
        ADesignerDropAction dropAction = new ADesignerDropAction(
            (AWebDesignerTabItem) tabItem, APasteMode.ASSIGNMENT);
        return dropAction.drop(sourceContext, options);
      }
    };
  }

  /**
   * Creates a copy all drop action.
   */
  private IDropAction createDefCopyDropAction()
  {
    ADesignerComponent designerComponent = getDesignerComponent();
    IResourceBundle bundle = designerComponent.getBundle();
    IDropAction dropAction = new ADropAction(bundle
        .getString("MAINWND.POPUP.DNDCOPYDEF.MNI"), false)
    {
      public boolean drop(ITransferSourceContext sourceContext,
          ITransferTargetContext targetContext, ADragDropOptions options)
      {
        IDesignerTabItem tabItem = getDesignerComponent()
            .getSelectedModelingPanel();

        // Unlike the assignment and variant actions, this one checks the panel type at drop time
        // and reports false instead of casting.
        if (!(tabItem instanceof AWebDesignerTabItem))
        {
          // not supported
          return false;
        }
        ADesignerDropAction dropAction = new ADesignerDropAction(
            (AWebDesignerTabItem) tabItem, APasteMode.DEFINITION_PASTE);
        return dropAction.drop(sourceContext, options);
      }
    };
    return dropAction;
  }

  /**
   * Create drop action for variant or master copy.
   */
  private IDropAction createVariantOrMasterCopyDropAction(
      final APasteMode pasteMode)
  {
    // The resource key is assembled from the mode. VARIANT_PASTE reads
    // "MAINWND.POPUP.DNDVARIANT.MNI", and any other mode, MASTER_PASTE included, reads
    // "MAINWND.POPUP.DNDMASTER.MNI".
    final String mnemonics;
    if (pasteMode == APasteMode.VARIANT_PASTE)
      mnemonics = "VARIANT";
    else
      mnemonics = "MASTER";

    ADesignerComponent designerComponent = getDesignerComponent();
    IResourceBundle bundle = designerComponent.getBundle();
    IDropAction dropAction = new ADropAction(bundle
        .getString("MAINWND.POPUP.DND" + mnemonics + ".MNI"), false)
    {
      public boolean drop(ITransferSourceContext sourceContext,
          ITransferTargetContext targetContext, ADragDropOptions options)
      {
        IDesignerTabItem tabItem = getDesignerComponent()
            .getSelectedModelingPanel();
        ADesignerDropAction dropAction = new ADesignerDropAction(
            (AWebDesignerTabItem) tabItem, pasteMode);
        return dropAction.drop(sourceContext, options);
      }
    };
    return dropAction;
  }

  /**
   * Passes the drop to the selected tabItem.
   */
  boolean forwardDropToSelectedTabItem(ITransferSourceContext sourceContext,
      ITransferTargetContext targetContext, ADragDropOptions options)
  {
    // default dnd
    IDesignerTabItem tabItem = getDesignerComponent()
        .getSelectedModelingPanel();
    // Without a selected panel the drop is reported as not performed.
    if (tabItem != null)
    {
      return tabItem.drop(sourceContext, targetContext, options);
    }
    return false;
  }

  /**
   * Implements the base handler method.
   */
  public IDragDropBroker[] getDragDropBrokers()
  {
    // The inside-pane broker comes first, then this handler.
    return new IDragDropBroker[] {
        new ADesignerInsideModelingPaneDropBroker(getDesignerComponent()), this };
  }

  /**
   * Overwrites {@link AComponentDropHandler#getDragSourceHandler()} to forward
   * dnd to the container as well.
   * 
   * @see AComponentDropHandler#getDragSourceHandler()
   */
  public IDragSourceHandler getDragSourceHandler()
  {
    // instead of super method
    ContainerDragAndDropController result = getDndController(getDesignerComponent());
    // Falls back to the inherited handler when getDndController finds no container controller on
    // the selected panel.
    return (result == null) ? super.getDragSourceHandler() : result;
  }

  /**
   * Overwrites {@link AComponentDropHandler#getDropTargetHandler()} to forward
   * dnd to the container as well.
   * 
   * @see AComponentDropHandler#getDropTargetHandler()
   */
  public IDropTargetHandler getDropTargetHandler()
  {
    // instead of super method
    ContainerDragAndDropController result = getDndController(getDesignerComponent());
    // Same fallback rule as getDragSourceHandler.
    return (result == null) ? super.getDropTargetHandler() : result;
  }

  public boolean canDrop(ITransferSourceContext src,
      ITransferTargetContext dest, ADragDropOptions options)
  {
    // Whether a drop is possible is decided entirely by the selected tab item; with no tab item
    // selected the answer is false.
    IDesignerTabItem tabItem = getDesignerComponent()
        .getSelectedModelingPanel();
    if (tabItem != null)
    {
      return tabItem.canDrop(src, dest, options);
    }
    return false;
  }

  static ContainerDragAndDropController getDndController(
      ADesignerComponent designerComponent)
  {
    // hack to get the selected canvas, which contains the dnd controller
    IDesignerTabItem tabItem = designerComponent.getSelectedModelingPanel();
    // Returns null in two cases: when the selected panel is not an AAbstractTabItem (including
    // when none is selected), and when its pane's controller is not a
    // ContainerDragAndDropController.
    if (!(tabItem instanceof AAbstractTabItem))
      return null;
    IDragAndDropController result = ((AAbstractTabItem) tabItem)
        .getPane().getDragAndDropController();
    if (!(result instanceof ContainerDragAndDropController))
      return null;
    else
      return (ContainerDragAndDropController) result;
  }

  /**
   * The checks run in this order: the command controller must allow variant creation; the designer
   * must run in Architect mode and the component controller must return a client component for the
   * given id; the sources must not be only attribute occurrences; and each source node must have a
   * permanent object id and be none of GFXOBJ, TEXTOCC or COMOBJOCC. For example, two object
   * occurrences where one has a non-permanent id give false.
   */
  static boolean isVariantEnabled(ADesignerComponent designerComponent,
      ITransferSourceContext context)
  {
    // variants allowed?
    if (!designerComponent.getContainer().getCommandController()
        .isCreateVariantAllowed())
    {
      return false;
    }

    if (!(designerComponent.isRunningInArchitect() && designerComponent
        .getContainer().getComponentController().getClientComponent(93) != null))
    {
      return false;
    }

    // An empty source array counts as all attribute occurrences in the next check, so it yields
    // false.
    INodeId[] nodeIds = context.getSourceNodes();
    // check for drag and drop of attributes
    if (containsOnlyAttrOccs(nodeIds))
      return false;

    // variant only for occurrence copy
    for (int i = 0; i < nodeIds.length; ++i)
    {
      if (!nodeIds[i].getObjectId().isPermanent()
          || nodeIds[i].getKind() == ANodeKind.GFXOBJ
          || nodeIds[i].getKind() == ANodeKind.TEXTOCC
          || nodeIds[i].getKind() == ANodeKind.COMOBJOCC)
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Occurrence copy is refused only when every source node is an attribute occurrence; an empty
   * array also gives false.
   */
  static boolean isOccurenceCopyEnabled(ITransferSourceContext context)
  {
    if (containsOnlyAttrOccs(context.getSourceNodes()))
      return false;
    return true;
  }

  /**
   * Returns false at the first node of any other kind, and true for an empty array because the
   * loop never runs.
   */
  static boolean containsOnlyAttrOccs(INodeId[] nodeIds)
  {
    for (INodeId nodeId : nodeIds)
    {
      if (nodeId.getKind() != ANodeKind.ATTROCC)
        return false;
    }
    return true;
  }
}

/*
 * Builds drop actions for drags that start and end inside the designer's drawing pane, and carries
 * them out through the selected canvas's ContainerDragAndDropController. createDropActions picks a
 * set of move, occurrence copy, definition copy and variant or master actions from the source
 * nodes and the selected panel type, reusing ADesignerDropHandler's static checks. Each action's
 * drop ends in dropDefaultAction or dropCopyAction. Definition, variant and master copies first
 * force a copy mode on the document's APasteHandler and restore the previous mode in a finally
 * block, so the forced mode lasts only for that one drop.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.dnd;

import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragAndDropController;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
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
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.dnd.DnDConstants;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts the dnd objects in action objects for dnd inside the drawing pane.
 */
class ADesignerInsideModelingPaneDropBroker implements IDragDropBroker
{
  /**
   * The designer whose selected modeling panel is consulted on every call; it is fixed at
   * construction.
   */
  private final ADesignerComponent m_designer;

  public ADesignerInsideModelingPaneDropBroker(ADesignerComponent designer)
  {
    m_designer = designer;
  }

  /**
   * Implements base handler method.
   */
  public boolean canDrop(ITransferSourceContext src,
      ITransferTargetContext dest, ADragDropOptions options)
  {
    ContainerDragAndDropController ctc = ADesignerDropHandler.getDndController(getDesignerComponent());
    // Without a container controller on the selected panel, no drop is accepted.
    return (ctc != null) && ctc.canDrop(src, dest, options);
  }

  private ADesignerComponent getDesignerComponent()
  {
    return m_designer;
  }

  /**
   * Creates the drop actions.
   */
  public IDropAction[] createDropActions(ITransferSourceContext sourceContext,
      ITransferTargetContext targetContext, ADragDropOptions options)
  {
    // If any source node or the target node is read-only, an empty array comes back and nothing is
    // offered.
    if (AContainerHelper.isReadOnlyNode(sourceContext.getSourceNodes())
        || AContainerHelper.isReadOnlyNode(targetContext.getTargetNode()))
    {
      return new IDropAction[] {};
    }

    List<IDropAction> actions = new ArrayList<IDropAction>();
    ADesignerComponent designer = getDesignerComponent();
    if (designer.getSelectedModelingPanel() instanceof AWebDesignerTabItem)
    {
      // When variants are enabled, the full set is returned at once in a fixed order: move,
      // occurrence copy, definition copy, variant, master. The occurrence-copy and definition
      // checks used further down are skipped in this case.
      if (ADesignerDropHandler.isVariantEnabled(designer, sourceContext))
      {
        // copy
        actions.add(createDefaultDropAction());
        actions.add(createCopyDropAction(false));
        actions.add(createCopyDropAction(true));
        // variants or master
        actions.add(createVariantOrMasterDropAction(APasteMode.VARIANT_PASTE));
        actions.add(createVariantOrMasterDropAction(APasteMode.MASTER_PASTE));
        // return
        return (IDropAction[]) actions.toArray(new IDropAction[actions.size()]);
      }
      // default copy (move) inside modeling pane
      actions.add(createDefaultDropAction());
      // Move is always offered on this path. Occurrence copy is skipped when only attribute
      // occurrences are dragged. Definition copy needs isDefinitionEnabled and SWCIsOriginal true
      // for the first source node.
      if (ADesignerDropHandler.isOccurenceCopyEnabled(sourceContext))
      {
        // copy occurrence
        actions.add(createCopyDropAction(false));
      }
      if (isDefinitionEnabled(sourceContext)
          && designer.getContainer().getCommandController().SWCIsOriginal(
              sourceContext.getSourceNodes()[0]) == true)
      {
        // add copy as definition elements
        actions.add(createCopyDropAction(true));
      }

    }
    else
    {
      // move or copy occurrence
      actions.add(createDefaultDropAction());
      // Panels other than AWebDesignerTabItem always get move and occurrence copy.
      actions.add(createCopyDropAction(false));
    }

    return (IDropAction[]) actions.toArray(new IDropAction[actions.size()]);
  }

  /**
   * Checks for the definition option.
   */
  private boolean isDefinitionEnabled(ITransferSourceContext sourceContext)
  {
    final INodeId[] nodeIds = sourceContext.getSourceNodes();
    // The result is false in three cases: the selection is only attribute occurrences (an empty
    // array included), any node is a GFXOBJ, or a TEXTOCC node's object reports
    // displayModelAttribute as true. The cast assumes getArisObject returns an ATextOcc for
    // TEXTOCC nodes.
    if (ADesignerDropHandler.containsOnlyAttrOccs(nodeIds))
      return false;
    for (INodeId nodeId : nodeIds)
    {
      if (nodeId.getKind() == ANodeKind.GFXOBJ)
        return false;
      if (nodeId.getKind() == ANodeKind.TEXTOCC)
      {
        // check for regular text occurrence
        ATextOcc textOcc = (ATextOcc) getDesignerComponent().getArisObject(
            nodeId);
        if (textOcc.displayModelAttribute())
          return false;
      }
    }
    return true;
  }

  /**
   * Creates the default drag and drop job.
   */
  private ADropAction createDefaultDropAction()
  {
    IResourceBundle bundle = getDesignerComponent().getBundle();
    String actionName;
    actionName = bundle.getString("MAINWND.POPUP.DNDMOVE.MNI");

    // The same resource key supplies both the label and the mnemonic.
    ADropAction dropAction = new ADropAction(actionName, bundle.getMnemonic(
        "MAINWND.POPUP.DNDMOVE.MNI"), true)
    {
      public boolean drop(ITransferSourceContext sourceContext,
          ITransferTargetContext targetContext, ADragDropOptions options)
      {
        return dropDefaultAction(sourceContext, targetContext, options);
      }
    };

    return dropAction;
  }

  /**
   * Create drop action for variant or master copy.
   */
  private ADropAction createVariantOrMasterDropAction(
      final APasteMode pasteMode)
  {
    String mnemonics;
    if (pasteMode == APasteMode.VARIANT_PASTE)
      mnemonics = "MAINWND.POPUP.DNDVARIANT.MNI";
    else
      mnemonics = "MAINWND.POPUP.DNDMASTER.MNI";

    IResourceBundle bundle = getDesignerComponent().getBundle();
    ADropAction dropAction = new ADropAction(bundle.getString(mnemonics),
        bundle.getMnemonic(mnemonics), true)
    {
      public boolean drop(ITransferSourceContext sourceContext,
          ITransferTargetContext targetContext, ADragDropOptions options)
      {
        APasteHandler pHandler = (APasteHandler) getDesignerComponent().getSelectedModelingPanel()
            .getDesignerComponent().getDesignerDocument().getPasteHandler();
        // setForcedCopyMode returns the mode it replaces, and the finally block puts it back even
        // if dropCopyAction throws. This keeps the forced mode from carrying over into later
        // pastes.
        APasteMode old = pHandler.setForcedCopyMode(pasteMode);
        try
        {
          return dropCopyAction(sourceContext, targetContext, options);
        }
        finally
        {
          pHandler.setForcedCopyMode(old);
        }
      }
    };
    return dropAction;
  }

  /**
   * Creates the copy drop operation, which copies the occurrence or the
   * definition.
   */
  private ADropAction createCopyDropAction(boolean copyMaster)
  {
    final String actionName;
    final String mnemonics;
    final APasteMode pasteMode;
    IResourceBundle bundle = getDesignerComponent().getBundle();
    if (!copyMaster)
    {
      actionName = bundle.getString("MAINWND.POPUP.DNDCOPYOCC.MNI");
      mnemonics = "MAINWND.POPUP.DNDCOPYOCC.MNI";
      // A null mode means an occurrence copy goes straight to dropCopyAction, leaving the paste
      // handler's forced mode untouched.
      pasteMode = null;
    }
    else
    {
      // copy all
      actionName = bundle.getString("MAINWND.POPUP.DNDCOPYDEF.MNI");
      mnemonics = "MAINWND.POPUP.DNDCOPYDEF.MNI";
      pasteMode = APasteMode.DEFINITION_PASTE;
    }

    ADropAction dropAction = new ADropAction(actionName, bundle.getMnemonic(
        mnemonics), true)
    {
      public boolean drop(ITransferSourceContext sourceContext,
          ITransferTargetContext targetContext, ADragDropOptions options)
      {
        if (pasteMode != null)
        {
          APasteHandler pHandler = (APasteHandler) getDesignerComponent().getSelectedModelingPanel()
              .getDesignerComponent().getDesignerDocument().getPasteHandler();
          // Same save-and-restore of the forced copy mode as in the variant and master action.
          APasteMode old = pHandler.setForcedCopyMode(pasteMode);
          try
          {
            return dropCopyAction(sourceContext, targetContext, options);
          }
          finally
          {
            pHandler.setForcedCopyMode(old);
          }
        }
        return dropCopyAction(sourceContext, targetContext, options);
      }
    };

    return dropAction;
  }

  /**
   * Executes the default drop operation.
   */
  public boolean dropDefaultAction(ITransferSourceContext sourceContext,
      ITransferTargetContext targetContext, ADragDropOptions options)
  {
    ContainerDragAndDropController ctc = ADesignerDropHandler.getDndController(getDesignerComponent());
    // Passes null as the requested action, which is the only difference from dropCopyAction. Both
    // return false when no container controller is found.
    return (ctc != null) && ctc.drop(sourceContext, targetContext, options, null);
  }

  /**
   * Drops the copy operation.
   */
  public boolean dropCopyAction(ITransferSourceContext sourceContext,
      ITransferTargetContext targetContext, ADragDropOptions options)
  {
    ContainerDragAndDropController ctc = ADesignerDropHandler.getDndController(getDesignerComponent());
    // Requests DnDConstants.ACTION_COPY, boxed as an Integer, from the container controller.
    return (ctc != null) && ctc.drop(sourceContext, targetContext, options, new Integer(DnDConstants.ACTION_COPY));
  }

}

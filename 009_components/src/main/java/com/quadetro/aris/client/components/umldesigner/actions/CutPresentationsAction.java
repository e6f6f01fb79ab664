/*
 * Cuts the selected presentations from the open diagram. The items are converted to clipboard
 * items, placed on the designer clipboard with MOVE effect, and only then deleted from the
 * diagram. The action is disabled on read-only diagrams, when the single item is an
 * IUmlDesignerDiagramItem, and when no items are selected.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.ClipboardContent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerDiagramItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.PasteEffect;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.DnDUtilities;

import java.util.List;

public class CutPresentationsAction extends UmlDesignerComponentAction
{
  public CutPresentationsAction(IUmlDesignerContainer commandsBridge,
                                UmlDesignerWorkingSet workingSet)
  {
    super(commandsBridge,
          AGuiActionType.CUT,
          new ActionConfig
          (
          APopupActionConfig.CUT,
          AMenuActionConfig.EDIT_CUT,
          3),
          workingSet);
  }

  protected boolean isActiveImpl()
  {
    if (getUmlDesignerComponent().isDiagramReadOnly())
      return false;

    // A lone IUmlDesignerDiagramItem blocks cutting even though the item list is then non-empty.
    final Object singleItem = getSingleItem();
    if (singleItem instanceof IUmlDesignerDiagramItem)
      return false;

    return getItems().size() > 0;
  }
  protected void actionPerformed()
  {
    final UmlDesignerComponent umlDesignerComponent = getUmlDesignerComponent();
    if (umlDesignerComponent == null)
      return;
    final List items = getItems();
    if (items.isEmpty())
      return;

    // erst in das Clipboard legen, danach löschen
    List clipboardItems = DnDUtilities.createItemsForClipboard(umlDesignerComponent,
      items);
    // MOVE marks this content as cut rather than copied, the same effect the tree cut action uses.
    ClipboardContent clipboardContent =
      new ClipboardContent(clipboardItems, PasteEffect.MOVE);
    getDesignerContainer().setClipboardContent(clipboardContent, null);
    // Deletion runs only after the clipboard already holds the converted items; the false flag is
    // passed through to deleteItems unchanged.
    umlDesignerComponent.deleteItems(items, false);
  }
}

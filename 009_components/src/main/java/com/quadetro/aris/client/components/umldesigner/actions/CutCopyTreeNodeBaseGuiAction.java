/*
 * Shared base for cutting and copying package tree nodes. It asks the package tree's copy/paste
 * access which of the working set's items may go to the clipboard, and the action is active only
 * when that list is non-empty. When run, it wraps the same list in a ClipboardContent with COPY or
 * MOVE effect, as chosen by the subclass through isCopyAction, and hands it to the designer
 * container.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.ClipboardContent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.PasteEffect;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;

import java.util.Collections;
import java.util.List;

public abstract class CutCopyTreeNodeBaseGuiAction extends PackageTreeNodeGuiAction
{

  protected CutCopyTreeNodeBaseGuiAction(IUmlDesignerContainer umlDesignerContainer,
                                         AGuiActionType actionType, ActionConfig config,
                                         UmlDesignerWorkingSet workingSet)
  {
    super(umlDesignerContainer, actionType, config, workingSet);
  }
  
  /**
   * Returns an empty list when the working set or the package tree is missing, so callers treat
   * both cases like an empty selection.
   */
  private final List getItemsToCutCopy()
  {
    final UmlDesignerWorkingSet workingSet = getWorkingSet();
    if (workingSet == null)
      return Collections.EMPTY_LIST;
    
    final UmlPackageTree packageTree = getPackageTree();
    if (packageTree == null)
      return Collections.EMPTY_LIST;
    
    final List itemsToCopy = packageTree.getCopyPasteAccess().getItemsToCopy(workingSet.items());
    return itemsToCopy;
  }

  /**
   * true gives PasteEffect.COPY and false gives MOVE; in either case this class only fills the
   * clipboard and removes nothing from the tree.
   */
  protected abstract boolean isCopyAction();
  
  protected boolean isActiveImpl()
  {
    return canCutCopy();
  }




  protected final void actionPerformed()
  {
    final List itemsToCopy = getItemsToCutCopy();
    // A null list from the copy/paste access and an empty list both leave the clipboard untouched.
    if (itemsToCopy == null || itemsToCopy.size() <= 0)
      return;
    final PasteEffect effect = isCopyAction() ? PasteEffect.COPY : PasteEffect.MOVE;
    final ClipboardContent content = new ClipboardContent(itemsToCopy, effect);
    getDesignerContainer().setClipboardContent(content, null);
  }

  /**
   * The list is recomputed on every activity check, using the same null and empty rules as
   * actionPerformed.
   */
  private boolean canCutCopy()
  {
    final List itemsToCopy = getItemsToCutCopy();
    return itemsToCopy != null && itemsToCopy.size() > 0;
  }

  
  
}

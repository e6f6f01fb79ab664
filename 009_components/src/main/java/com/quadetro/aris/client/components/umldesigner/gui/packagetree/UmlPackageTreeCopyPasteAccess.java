/*
 * Declares the copy-and-paste contract for package tree nodes: a paste is checked with
 * canPasteItems before pasteItems applies it, and getItemsToCopy filters a selection.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.dataaccess.ClipboardContent;

import java.util.List;

public interface UmlPackageTreeCopyPasteAccess
{
   public boolean canPasteItems(IUmlDesignerPackageTreeNodeItem target, ClipboardContent content);

   public void pasteItems(IUmlDesignerPackageTreeNodeItem target, ClipboardContent content);

   public List getItemsToCopy(List selectedItems);
}

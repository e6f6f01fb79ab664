/*
 * Implements tree copy and paste by leaving the decision to the target node. canPasteItems and
 * pasteItems both derive an insert operation from the clipboard content, then ask the target node
 * through canInsertData whether it accepts exactly that operation. pasteItems inserts only when
 * the answer matches. getItemsToCopy keeps the designer items of the tree nodes that can be
 * copied.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.dataaccess.ClipboardContent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.PasteEffect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UmlPackageTreeCopyPasteAccessImpl implements UmlPackageTreeCopyPasteAccess
{
   public UmlPackageTreeCopyPasteAccessImpl()
   {
   }

   public boolean canPasteItems(IUmlDesignerPackageTreeNodeItem target, ClipboardContent content)
   {
      // content is read before any check, so a null content throws; an empty item list or a null
      // target yields false without asking the node.
      List items = content.getItems();

      if (target == null || !(target instanceof IUmlDesignerPackageTreeNodeItem) || items.size() == 0)
      {
         return false;
      }

      InsertDataOperation insertOperation = getInsertDataOperation(content.getPasteEffect(), items);

      UmlPackageTreeNode targetNode = target.getPackageTreeNode();

      // Any answer other than the requested operation, including a different operation, counts as
      // not pasteable.
      return targetNode.canInsertData(items, insertOperation) == insertOperation;
   }

   private static InsertDataOperation getInsertDataOperation(PasteEffect pasteEffect, List items)
   {
      InsertDataOperation insertDataOperation;

      // Unless every item is accepted here, the paste is a Move whatever paste effect the
      // clipboard carries.
      if (UmlPackageTreeUtilities.containsOnlyPackageTreeItems(items))
      {
         // copy and paste elements inside the tree
         insertDataOperation = InsertDataOperation.fromPasteEffect(pasteEffect);
      }
      else
      {
         // items from outside the tree are always moved
         insertDataOperation = InsertDataOperation.Move;
      }
      return insertDataOperation;
   }

   public void pasteItems(IUmlDesignerPackageTreeNodeItem target, ClipboardContent content)
   {
      List items = content.getItems();

      if (target == null || !(target instanceof IUmlDesignerPackageTreeNodeItem) || items.size() == 0)
      {
         return;
      }

      InsertDataOperation insertOperation = getInsertDataOperation(content.getPasteEffect(), items);

      UmlPackageTreeNode treeNode = target.getPackageTreeNode();

      InsertDataOperation op = treeNode.canInsertData(items, insertOperation);

      // Applies the same rule as canPasteItems, so a refused paste does nothing and reports
      // nothing.
      if (op == insertOperation)
      {
         treeNode.insertData(items, op);
      }
   }

   public List getItemsToCopy(List items)
   {
      ArrayList copyItems = new ArrayList();

      for (Iterator it = items.iterator(); it.hasNext(); )
      {
         IUmlDesignerItem item = (IUmlDesignerItem) it.next();

         // Items that are not package tree items, and nodes whose canCopy is false, are dropped;
         // the result may be empty and keeps the input order.
         if (item instanceof IUmlDesignerPackageTreeNodeItem)
         {
            UmlPackageTreeNode node = ((IUmlDesignerPackageTreeNodeItem) item).getPackageTreeNode();

            if (node.canCopy())
            {
               copyItems.add(node.getUmlDesignertem());
            }
         }
      }
      return copyItems;
   }
}

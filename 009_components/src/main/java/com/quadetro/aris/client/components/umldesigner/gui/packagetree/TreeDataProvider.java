/*
 * Base class for the providers that fill and update the package tree. Subclasses must supply child
 * nodes, react to model notifications and list create-new entries. Insertion, selection and path
 * lookup default to refusing (None, false, null), and canAddChildNode defaults to accepting every
 * child. The tree model is fixed at construction and asserted to be non-null.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

public abstract class TreeDataProvider {
   public TreeDataProvider(UmlPackageTreeModel treeModel) {
      ADebug.Assert(treeModel != null,
            "Parameter darf nicht null sein!");
      m_treeModel = treeModel;
   }

   public abstract List getChildNodes(UmlPackageTreeNode umlpackagetreenode)
         throws UmlDesignerException;

   public boolean canAddChildNode(UmlPackageTreeNode parent,
         UmlPackageTreeNode child) {
      return true;
   }

   public abstract void handleUmlNotify(UmlPackageTreeNode umlpackagetreenode,
         UpdateHint updatehint);

   public InsertDataOperation canInsertData(UmlPackageTreeNode umlpackagetreenode,
         List list, InsertDataOperation insertdataoperation) {
      return InsertDataOperation.None;
   }

   public void insertData(UmlPackageTreeNode umlpackagetreenode, List list,
         InsertDataOperation insertdataoperation)
         throws UmlDesignerException {
      // do nothing
   }

   public abstract List getCreateNewItemInfos(UmlPackageTreeNode umlpackagetreenode);

   protected final UmlPackageTreeModel getTreeModel() {
      return m_treeModel;
   }

   public boolean canSelectItem(IUmlDesignerItem item) {
      return false;
   }

   /**
    * Null means this provider knows no tree path for the item.
    */
   public AbstractNamespaceElementAccess[] getPath(IUmlDesignerItem item) {
      return null;
   }

   private final UmlPackageTreeModel m_treeModel;
}

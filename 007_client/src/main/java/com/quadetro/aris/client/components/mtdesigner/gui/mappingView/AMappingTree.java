/*
 * Shows a mapping model as a Swing tree whose nested renderer picks each node's icon from its
 * type, its root element type or its group state. Only the model-taking constructor installs that
 * renderer. updateModel hands new content to the AMappingTreeModel and then refreshes the tree.
 * Tooltips fall back to the text of the node under the mouse, and a stored flag marks whether this
 * tree is the target side.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.mappingView;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.AMappingViewSelectionController;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AKeyListenerTree;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

public class AMappingTree extends AKeyListenerTree
{
   private static class ATreeNodeRenderer extends DefaultTreeCellRenderer
   {
      /**
       * Icons are fetched once per renderer instance, and that one instance paints every cell of
       * the tree.
       */
      Icon m_iconGroup = AIconType.FOLDER_CLOSED.getIcon();
      Icon m_iconGroupOpen = AIconType.FOLDER_OPENED.getIcon();
      Icon m_iconAttr = AIconType.ATTRIBUTE.getIcon();
      Icon m_iconAttrMaintained = AIconType.ATTRIBUTE.getIcon();
      Icon m_iconProperty = AIconType.PROPERTIES.getIcon();
      Icon m_iconPropertyMaintained = AIconType.MT_PROPERTY_MAINTAINED.getIcon();
      Icon m_iconCtxInfo = AIconType.MT_CTX_INFO.getIcon();
      Icon m_iconModel = AIconType.MODEL.getIcon();
      Icon m_iconObject = AIconType.OBJECT.getIcon();
      Icon m_iconConnection = AIconType.CONNECTION.getIcon();
      Icon m_iconMc = AIconType.MT_TRANSFORM_PROPERTY.getIcon();
      Icon m_iconMcMaintained = AIconType.MT_TRANSFORM_PROPERTY_MAINTAINED.getIcon();
      Icon m_iconRoot = AIconType.ARIS_NETWORK.getIcon();

      public ATreeNodeRenderer()
      {

      }


      /**
       * Return the default tree cell renderer Component that displays the tree node value
       * using the JLabel inherited methods. The node icon is changed and then shown
       * in the component.
       */
      public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean isLeaf, int row, boolean isFocused)
      {
         // The super call sets text, colours and a default icon first, so the setIcon calls below
         // replace only the icon.
         super.getTreeCellRendererComponent(tree, value, isSelected, expanded, isLeaf, row, isFocused);

         // Every node value must be an AMappingTreeNode, or this cast throws.
         AMappingTreeNode node = (AMappingTreeNode)value;
         // Type constants are checked before isRoot and isGroup, so a typed node never gets a root
         // or folder icon.
         if (node.getType().equals(AMappingTreeNode.TYPE_ATTRIBUTE))
            setIcon(m_iconAttr);
         else if (node.getType().equals(AMappingTreeNode.TYPE_PROPERTY))
            setIcon(m_iconProperty);
         else if (node.getType().equals(AMappingTreeNode.TYPE_MODEL))
            setIcon(m_iconModel);
         else if (node.getType().equals(AMappingTreeNode.TYPE_OBJECT))
            setIcon(m_iconObject);
         else if (node.getType().equals(AMappingTreeNode.TYPE_CONNECTION))
            setIcon(m_iconConnection);
         else if (node.getType().equals(AMappingTreeNode.TYPE_MISC))
            setIcon(m_iconMc);
         else if(node.getType().equals(AMappingTreeNode.TYPE_CONTEXT_INFO))
            setIcon(m_iconCtxInfo);
         else if (node.isRoot())
         {
            // A root with element type 1, 2 or 3 gets the model, connection or object icon; any
            // other value keeps the default icon from the super call.
            if (node.getElementType() == 1)
               setIcon(m_iconModel);
            else if (node.getElementType() == 2)
               setIcon(m_iconConnection);
            else if (node.getElementType() == 3)
               setIcon(m_iconObject);
         }
         else if (node.isGroup())
         {
            // A group node shows an open folder while expanded and a closed one otherwise.
            if (expanded)
               setIcon(m_iconGroupOpen);
            else
               setIcon(m_iconGroup);
         }
         else
            setIcon(m_iconRoot);

         // The same renderer component is returned for every cell, reconfigured on each call.
         return this;
      }
   }

   /**
    * Set through setIsTarget; this class only stores and reports it.
    */
   private boolean mIsTargetTree;

   public AMappingTree(AMappingTreeModel aModel)
   {
      super(aModel);
      // Replaces the default renderer so icons follow the node types.
      setCellRenderer(new ATreeNodeRenderer());
      //enable tool tip
      ToolTipManager.sharedInstance().registerComponent(this);
   }

   public AMappingTree()
   {
      // Only tooltips are registered here, so getRootNode and updateModel need an
      // AMappingTreeModel set through setModel before they are called.
      ToolTipManager.sharedInstance().registerComponent(this);
   }

   /**
    * Sets the tree's mapping model.
    *
    * @param aMappingTreeModel
    */
   public void setModel(AMappingTreeModel aMappingTreeModel)
   {
      super.setModel(aMappingTreeModel);
   }

   /**
    * Updates the underlying mapping tree model and refreshes the tree.
    */
   public void updateModel(IModel aModel, AMTDesignerActionHandler aModelSourceWrapper, AMappingViewSelectionController aSelCon,
         INodeId[] aNodeIdsOfOutputObjects, AMappingTreeMappedObject aModelMap, boolean aTarger)
   {
      ((AMappingTreeModel) super.getModel()).updateModel(aModel, aModelSourceWrapper, aSelCon, aNodeIdsOfOutputObjects,
            aModelMap, aTarger);
      
      // Revalidate and repaint after the model changes so size and display match the new nodes.
      revalidate();
      repaint();
   }

   // falls back to the tool tip of the node under the mouse
   public String getToolTipText(MouseEvent e)
   {
      String tip = super.getToolTipText(e);
      if (tip == null)
      {
         // Both the row and the path must resolve; over empty space the tip stays null and no
         // tooltip shows.
         int row = getRowForLocation(e.getX(), e.getY());
         TreePath path = getPathForLocation(e.getX(), e.getY());
         if (null != path && -1 != row)
         {
            tip = ((AMappingTreeNode) path.getLastPathComponent()).getToolTipText();
         }
      }
      return tip;
   }

   /**
    * @return the root node of the underlying mapping tree model
    */
   public AMappingTreeNode getRootNode()
   {
      // Throws ClassCastException if the current model is not an AMappingTreeModel.
      return (AMappingTreeNode) ((AMappingTreeModel) super.getModel()).getRoot();
   }

   public void setIsTarget(boolean isTarget)
   {
      mIsTargetTree = isTarget;
   }

   public boolean isTarget()
   {
      return mIsTargetTree;
   }

}

/*
 * Builds the element tree for a given node. The node id is turned into a macro object. A model is
 * used directly and an occurrence is mapped to its model, and a tree model is then built from that
 * model with a macro designer taken from the component's container. The resulting ATree gets a
 * renderer that picks each node's icon from its type. The designer is destroyed as soon as
 * construction ends.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ATree;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class AMTConditionSelectElementTree
{
	private INodeId mNodeId;
	private AMTDesignerComponent mComponent;
	private ATree mTree;

	
	/**
	 * ctor
	 * 
	 * @param masterNodeId
	 * @param component
	 */
	public AMTConditionSelectElementTree(INodeId masterNodeId,	AMTDesignerComponent component){
		super();
		mNodeId = masterNodeId;
		mComponent = component;
		createTree();
	}
	
	
	/**
	 * create the complete tree
	 */
	private void createTree()
	{
		// With no node id, no tree is built and getTree returns null.
		if(mNodeId == null){
			return;
		}
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mComponent.getContainer());
		
		AMacroObject initObject = AMacroObjectFactory.createObject(mNodeId);
		
		try{
			AMTConditionSelectElementTreeModel mtspasdsAsTree = null;
			// A model is used directly, while an occurrence is first mapped to its model through
			// the designer.
			if(initObject instanceof IModel){
				mtspasdsAsTree = new AMTConditionSelectElementTreeModel((IModel)initObject, macroDesigner, mComponent);
			}
			else if (initObject instanceof IOcc){
				IModel model = macroDesigner.getModel((IOcc)initObject);
				mtspasdsAsTree = new AMTConditionSelectElementTreeModel(model, macroDesigner, mComponent);
			}
			// If the object is neither a model nor an occurrence, the tree is still created, but
			// with a null model.
			mTree = new ATree(mtspasdsAsTree);
			mTree.setCellRenderer(new ATreeNodeRenderer());
		}
		catch(AMacroException e){
			// On an AMacroException, mTree stays null and getTree then returns null.
			IClientLogger.Logger.severe(e, "");
		}
		finally{
			// The finally block destroys the designer both on success and after an exception.
			AMacroDesignerHelper.destroy(macroDesigner);	
		}
	}
	
	
	
	public ATree getTree(){
		return mTree;
	}
	
	
	/**
	 * renderer for the tree nodes (icons)
	 */
	private static class ATreeNodeRenderer extends DefaultTreeCellRenderer
		  {
		
			/**
			 * The icons are fetched once per renderer instance and reused for every cell it
			 * paints.
			 */
			Icon m_iconGroup = AIconType.FOLDER_CLOSED.getIcon();
			Icon m_iconGroupOpen = AIconType.FOLDER_OPENED.getIcon();
			Icon m_iconAttr = AIconType.ATTRIBUTE.getIcon();
			Icon m_iconProperty = AIconType.PROPERTIES.getIcon();
			Icon m_iconModel = AIconType.MODEL.getIcon();
			Icon m_iconObject = AIconType.OBJECT.getIcon();
			Icon m_iconConnection = AIconType.CONNECTION.getIcon();
			Icon m_iconMc = AIconType.MT_TRANSFORM_PROPERTY.getIcon();
			
			public ATreeNodeRenderer()
			{  
			}

			/*
			 * overrides the getTreeCellRendererComponent method
			 * to provide icons for the different tree nodes
			 * @see javax.swing.tree.DefaultTreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int, boolean)
			 */
		      public Component getTreeCellRendererComponent(JTree tree, Object value,
													   boolean sel,
													   boolean expanded,
													   boolean leaf,
													   int row,
													   boolean hasFocus)
		      {
			      // The superclass call first sets the text, colours and default icon, and the
			      // icon is then replaced according to the node type.
			      super.getTreeCellRendererComponent(tree, value, sel,
											  expanded, leaf, row,
											  hasFocus);
				  // Every value rendered in this tree must be an
				  // AMTConditionSelectElementAndItemTreeNode, or this cast fails.
				  AMTConditionSelectElementAndItemTreeNode node = (AMTConditionSelectElementAndItemTreeNode)value;
				  // A group node shows an open or closed folder depending on whether it is
				  // expanded. The other types map to their own icons, and an unmatched type such
				  // as the root keeps the superclass's default icon.
				  if(node.isGroup()){
					  if(expanded){
						  setIcon(m_iconGroupOpen);
					  }
					  else{
						  setIcon(m_iconGroup);
					  }					 
				  }
				  else if(node.getType().equals(AMTConditionSelectElementAndItemTreeNode.TYPE_ATTRIBUTE)){					  
					  setIcon(m_iconAttr);					  
				  }
				  else if(node.getType().equals(AMTConditionSelectElementAndItemTreeNode.TYPE_PROPERTY)){
					  setIcon(m_iconProperty);					  
				  }
				  else if(node.getType().equals(AMTConditionSelectElementAndItemTreeNode.TYPE_MODEL)){
					  setIcon(m_iconModel);					  
				  }
				  else if(node.getType().equals(AMTConditionSelectElementAndItemTreeNode.TYPE_OBJECT)){
					  setIcon(m_iconObject);					  
				  }
				  else if(node.getType().equals(AMTConditionSelectElementAndItemTreeNode.TYPE_CONNECTION)){
					  setIcon(m_iconConnection);					  
				  }
				  else if(node.getType().equals(AMTConditionSelectElementAndItemTreeNode.TYPE_MISC)){
					  setIcon(m_iconMc);					  
				  }
				  // Returns the renderer itself, as configured by the superclass call and setIcon.
				  return this;
		      }
		  } 
}

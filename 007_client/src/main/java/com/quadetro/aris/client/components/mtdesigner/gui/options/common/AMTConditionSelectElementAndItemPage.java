/*
 * Builds the dialog page from two trees in one row: elements reachable from the given node on the
 * left and items of the selected element on the right. A selection listener on the element tree
 * rebuilds the item tree's model whenever the element selection changes. It passes the condition
 * type given to the constructor. The dialog and the handler read the selections back through
 * getElementTree and getItemTree.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.BorderFactory;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class AMTConditionSelectElementAndItemPage extends ADefaultPage{

	INodeId mNodeId;
	AMTDesignerComponent     mComponent;
	AMTConditionSelectItemTree mItemTree;
	AMTConditionSelectElementTree mElementTree;
	
	
	
	public AMTConditionSelectElementAndItemPage(INodeId nodeId, AMTDesignerComponent component, String conditionType){
		super();
		mNodeId = nodeId;
		mComponent = component;
		// mNodeId and mComponent must be assigned before this call, because createPanel reads both
		// of them.
		setPanel(createPanel(conditionType));
	}

	
	private ALayoutablePanel createPanel(final String aConditionTYpe){
		ALayoutablePanel panelSelection = new ALayoutablePanel();
		
		// The first row holds the two column captions from the component's bundle, and neither
		// caption resizes.
		ARow row = new ARow();
		ALabel lblElements = new ALabel(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_ELEMENTS.DBI"));		
		ALabel lblItems = new ALabel(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_ITEMS.DBI"));	
		
		row.add( lblElements, AResizing.NONE);
		row.add( lblItems, AResizing.NONE);
		
		panelSelection.add( row);
		
		row = new ARow();
		
		mElementTree = new AMTConditionSelectElementTree(mNodeId, mComponent);
		// The item tree is created without a node, and the listener below sets its content later
		// through updateModel.
		mItemTree = new AMTConditionSelectItemTree(null, mComponent);
		
		// refill the item tree whenever another element is selected
		mElementTree.getTree().addTreeSelectionListener(new TreeSelectionListener(){

			public void valueChanged(TreeSelectionEvent e){
				// A cleared selection or a node with no object leads to updateModel with a null
				// node id.
				AMTConditionSelectElementAndItemTreeNode lastSelectedNode = (AMTConditionSelectElementAndItemTreeNode)mElementTree.getTree().getLastSelectedPathComponent();
				AMacroObject mo = lastSelectedNode != null ? (AMacroObject)lastSelectedNode.getObject() : null;
				if(mo != null){
					// The item tree is refilled from the node id of the selected macro object, not
					// from the object itself.
					INodeId nodeId = AObjectAccessor.getNodeId(mo);
					mItemTree.updateModel(nodeId, aConditionTYpe);	
				}
				else{
					mItemTree.updateModel(null, aConditionTYpe);	
				}				
			}
		});
		
		// The left pane shows the element tree. Both panes get a line border coloured from the
		// same UI defaults key and a size of 200 by 200.
		AScrollPane scrollPaneAttr = new AScrollPane();
		scrollPaneAttr.setViewportView(mElementTree.getTree());
		scrollPaneAttr.setBorder(BorderFactory.createLineBorder(UIManager.getColor("A_CONTROL_BORDER_COLOR")));
		scrollPaneAttr.setSize(200, 200);
		
		mItemTree.getTree().setSize(200, 200);
		
		
		AScrollPane scrollPaneProp = new AScrollPane();
		scrollPaneProp.setViewportView(mItemTree.getTree());
		scrollPaneProp.setBorder(BorderFactory.createLineBorder(UIManager.getColor("A_CONTROL_BORDER_COLOR")));
		scrollPaneProp.setSize(200, 200);
		
		// Both panes use AResizing.BOTH, so each can grow horizontally and vertically with the
		// dialog.
		row.add(scrollPaneAttr, AResizing.BOTH);
		row.add(scrollPaneProp, AResizing.BOTH);
		panelSelection.add( row);
		return panelSelection;
	}

	
	
	/* 
	 * @see com.quadetro.framework.gui.dialog.pages.IPage#getHelpId()
	 */
	public String getHelpId(){
		return null;
	}



	/**
	 * @return the selected element
	 */
	public AMacroObject getSelectedElement(){
		// Assumes an element is selected and casts its node's object to AMacroObject.
		AMTConditionSelectElementAndItemTreeNode lastSelectedNode = (AMTConditionSelectElementAndItemTreeNode)mElementTree.getTree().getLastSelectedPathComponent();
		return (AMacroObject)lastSelectedNode.getObject();
	}


	
	
	/**
	 * @return the name of the chosen item
	 */
	public String getItemName(){
		AMTConditionSelectElementAndItemTreeNode lastSelectedNode = (AMTConditionSelectElementAndItemTreeNode)mItemTree.getTree().getLastSelectedPathComponent();
		return lastSelectedNode.getName();
	}
	
	
	
	/**
	 * @return the node type of the chosen item
	 */
	public String getItemAPIName(){
		// Returns the node's type string, whereas
		// AMTConditionSelectElementAndItemDialog.getItemAPIName returns the node's object.
		AMTConditionSelectElementAndItemTreeNode lastSelectedNode = (AMTConditionSelectElementAndItemTreeNode)mItemTree.getTree().getLastSelectedPathComponent();
		return lastSelectedNode.getType();
	}
	
	
	
public AMTConditionSelectElementTree getElementTree(){
	return mElementTree;
	}



public AMTConditionSelectItemTree getItemTree(){
	return mItemTree;
}
	
}

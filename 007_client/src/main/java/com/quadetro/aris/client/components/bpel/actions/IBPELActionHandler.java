package com.quadetro.aris.client.components.bpel.actions;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

/**
 * Contract for BPEL operations shown both in menus and in popups. Each implementation supplies a
 * config for both.
 */
public interface IBPELActionHandler extends IOperationHandler
{
	void setSourceNodes(INodeId[] selectedNodeIds);

	INodeId[] getSourceNodes();
	
	/**
	 * Return true if the current selection is valid for this handler/operation
	 * 
	 * @param sourceNodes
	 *            The nodes for the operation
	 * 
	 * @return Enables or disables the operation for the selection, true means enabled
	 */
	public boolean isValidSelection(INodeId[] sourceNodes);
	
	/**
	 * Return the name of the handled operation
	 * 
	 * @return String with the name of the operation
	 */
	public String getName();

	/**
	 * Return the icon for the operation
	 * 
	 * @return Icon of the operation
	 */
	public Icon getIcon();
	
	/**
	 * Return the tooltip for the operation
	 * 
	 * @return String to be displayed as tooltip
	 */
	public String getToolTip();

	/**
	 * Returns the mnemonic for the operation
	 * 
	 * @return char as the mnemonic
	 */
	public char getMnemonic();
	
	/**
	 * Return the action configuration for the PopUp gui of this action.
	 * 
	 * @return Configuration of this handler for the PopUp gui
	 */
	public APopupActionConfig getPopupActionConfig();
	
	/**
	 * Return the action configuration for the Menu gui of this action.
	 * 
	 * @return Configuration of this handler for the Menu gui
	 */
	public AMenuActionConfig getMenuActionConfig();
}

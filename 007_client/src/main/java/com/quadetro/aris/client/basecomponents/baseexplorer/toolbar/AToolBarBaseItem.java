package com.quadetro.aris.client.basecomponents.baseexplorer.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.framework.testframework.ToolBarItemID;

import javax.swing.Icon;

/**
 * Base for tool bar items whose text, tool tip and icon are fixed at construction; only the test
 * ID can change later.
 */
public abstract class AToolBarBaseItem implements IToolBarItem {

	private final String m_text;
	private final String m_toolTip;
	private final Icon m_icon;
	private ToolBarItemID m_id;
	
	public AToolBarBaseItem(String text, String toolTip, Icon icon)
	{
		m_text = text;
		m_toolTip = toolTip;
		m_icon = icon;
		m_id = null;
	}
	
	/**
	 * @return object's text representation
	 */
	public String getText()
	{
		return m_text;
	}

	/**
	 * @return object's tool tip text representation
	 */
	public String getToolTipText()
	{
		return m_toolTip;
	}

	/**
	 * @return object's icon. may be null
	 */
	public Icon getIcon()
	{
		return m_icon;
	}

	/**
	 * @return indicator if this tool bar item has an enabled state
	 */
	public boolean isEnabled(ISelectionController selectionController)
	{
		// Always enabled regardless of selection; subclasses may override to depend on the
		// selection controller.
		return true;
	}

	/**
	 * set method for tool bar item id
	 * 
	 * @param id
	 *            new tool bar item
	 */
	public void setTestID(ToolBarItemID id)
	{
		m_id = id;
	}

	/**
	 * get tool bar item id
	 * 
	 * @return tool bar item id (null is default)
	 */
	public ToolBarItemID getTestID()
	{
		return m_id;
	}
}

/*
 * Toolbar button that, when run, asks the table component's explorer handler for its add-server
 * action and calls connectServer on it. The text, tooltip and icon go to the base item and are
 * also kept in this class's own fields, which the getters return.
 */
package com.quadetro.aris.client.components.explorerpool.common.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTableComponent;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;

import javax.swing.Icon;

public class AConnectToolbarButton extends AToolBarBaseItem implements IToolBarButton
{

	private String m_text = null;

	private String m_toolTip = null;

	private Icon m_icon = null;

	private AClientExplorerTableComponent m_component = null;

	public AConnectToolbarButton( AClientExplorerTableComponent component, String text, String toolTip, Icon icon )
	{
		super( text, toolTip, icon );
		m_component = component;
		m_text = text;
		m_toolTip = toolTip;
		m_icon = icon;
		// Registers the add-server test identifier for this button.
		setTestID( AToolBarItemID.TB_BUTTON_ADD_SERVER_ID );
	}

	@Override
	public void execute( IExplorerComponent component )
	{
		// Ignores both the explorer component passed in and the current selection; the action
		// always comes from the table component given at construction.
		m_component.getExplorerComponentHandler().getAddServerAction().connectServer( "" );
	}

	@Override
	public String getText()
	{
		return m_text;
	}

	@Override
	public String getToolTipText()
	{
		return m_toolTip;
	}

	@Override
	public Icon getIcon()
	{
		return m_icon;
	}

	@Override
	public boolean isEnabled( ISelectionController controller )
	{
		// Enabled for any selection, including none, so connecting is always offered.
		return true;
	}
}

/*
 * Swing action that makes a designer frame refresh its toolbar. It holds only the frame it was
 * given and forwards every trigger to it.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerFrame;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action to force a refresh on the toolbar.
 */
public class RefreshToolBarAction extends AbstractAction
{
	// Attributes ---------------------------------------------------------------------------------
	private final DesignerFrame m_designerFrame;

	// Constructors -------------------------------------------------------------------------------
	public RefreshToolBarAction( DesignerFrame designerFrame )
	{
		super();
		m_designerFrame = designerFrame;

		// Swing uses NAME as the label of buttons and menu items built from this action.
		putValue( NAME, "Refresh Toolbar" );
		// Swing uses SHORT_DESCRIPTION as the tooltip text.
		putValue( SHORT_DESCRIPTION, "F\u00fchrt ein SymbolToolBar-Refresh durch (Neuladen aus ToolBarHandler)" );
	}

	// Methods ------------------------------------------------------------------------------------
	public void actionPerformed( ActionEvent e )
	{
		// The refresh itself is done by the frame passed to the constructor.
		m_designerFrame.refreshToolBar();
	}
}

/*
 * Lays out its child components in a single white column with vertical padding, and reports the
 * widest child's preferred width as its minimum width.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.GridLayout;

import javax.swing.BorderFactory;

@SuppressWarnings("serial")
class ToolBarButtonSubPanel extends APanel
{
	public ToolBarButtonSubPanel()
	{
		// Zero rows with one column lets the grid add a row for each added component, with no gaps
		// between them.
		setLayout(new GridLayout(0, 1, 0, 0));
	}
	
	// ----------------------------------------------------------------------------------------------------

	public void updateUI()
	{
		super.updateUI();
		
		// Set after super.updateUI() so the padding and white background are applied again on
		// every look-and-feel update.
		setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
		setBackground(ALookAndFeel.getWhite());
	}

	public boolean isRequestFocusEnabled()
	{
		return false;
	}

	// ----------------------------------------------------------------------------------------------------
	
	/**
	 * Methode, die die minimale Breite dieses Panels aus der groessten bevorzugten Breite der enthaltenen
	 * Komponenten berechnet.
	 * @return minimale Breite
	 */
	public int getMinimumWidth()
	{
		int minimumWidth = 0;
		// An empty panel yields 0; children preferring widths 80 and 120 yield 120.
		for (int i = 0, n = getComponentCount(); i < n; ++i)
		{
			minimumWidth = Math.max(minimumWidth, getComponent(i).getPreferredSize().width );
		}

		return minimumWidth;
	}
	
}

package com.quadetro.aris.client.components.soadesigner.utils;

import java.awt.Component;

/**
 * GUI utils for the service browser dlg.
 * 
 */
public class ServiceBrowserGuiUtils
{

	/**
	 * Calculate width of the tree panel from the width of the surrounding panel, the scroll pane wrapping the
	 * tree and a scrollbar offset.
	 * 
	 * @return width for the tree panel, at least 0
	 */
	public int calculateWidth(Component panel, Component scrollPane, int scrollbarOffset)
	{
		// Example: panel 400, scroll pane 350, offset 20 gives 70. A scroll pane wider than panel
		// plus offset would give a negative width, which is clamped to 0.
		int treePanelSize =
				(int) (panel.getSize().getWidth()) - (int) (scrollPane.getSize().getWidth()) + scrollbarOffset;
		if (treePanelSize < 0)
			return 0;
		return treePanelSize;
	}

	/**
	 * Calculate the width of the given components (Buttons of the dialog)
	 * 
	 * @return maximum width of all button
	 */
	public int calculateWidth(Component buttons[])
	{
		// default width if no buttons are given
		int width = 100;
		if (buttons != null)
		{
			// Starts from the first button's preferred width and keeps the largest. For example,
			// widths 80, 120 and 95 give 120.
			width = (int) buttons[0].getPreferredSize().getWidth();
			for (int i = 1; i <= buttons.length - 1; i++)
				if (width < (int) buttons[i].getPreferredSize().getWidth())
					width = (int) buttons[i].getPreferredSize().getWidth();
		}
		return width;
	}

}

package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

/**
 * Gives the keyboard focus back to the text the format toolbar works on after one of its
 * buttons was pressed, so that typing continues there.
 */
class AGrapFocusActionListener implements ActionListener
{
	private final AFormatToolBar m_ToolBar;

	AGrapFocusActionListener(AFormatToolBar toolBar)
	{
		m_ToolBar = toolBar;
	}

	public void actionPerformed(ActionEvent e)
	{
		final AReportTextPane editor = m_ToolBar.getEditor();
		if (editor != null)
		{
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					editor.requestFocusInWindow();
				}
			});
		}
	}
}

package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Removes an image from its text.
 */
public class ADeleteImageAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;
	private final AIconComponent m_Icon;
	private final AReportTextPane m_TextPane;

	public ADeleteImageAction(IActionHandler actionHandler, AIconComponent icon, AReportTextPane textPane)
	{
		super("Remove image");
		m_ActionHandler = actionHandler;
		m_Icon = icon;
		m_TextPane = textPane;
		setEnabled(icon != null && textPane != null);
	}

	public void execute()
	{
		if (m_Icon == null || m_TextPane == null)
		{
			return;
		}
		m_ActionHandler.recordEditList();
		if (!m_TextPane.removeReportComponent(m_Icon) && m_Icon.getParent() != null)
		{
			m_Icon.getParent().remove(m_Icon);
		}
		m_ActionHandler.saveEditList();
		m_TextPane.revalidate();
		m_TextPane.repaint();
	}

	public void actionPerformed(ActionEvent e)
	{
		execute();
	}
}

package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.common.AImagePropertyPanel;
import com.quadetro.reportdesigner.client.gui.ADialogHelper;
import com.quadetro.reportdesigner.client.gui.AInsertImagePanel;
import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.settings.AIconProperties;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Edits size and place of an image in a dialog.
 */
public class AEditImageAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;
	private final AIconComponent m_Icon;
	private final AReportTextPane m_TextPane;

	public AEditImageAction(IActionHandler actionHandler, AIconComponent icon, AReportTextPane textPane)
	{
		super("Image properties...");
		m_ActionHandler = actionHandler;
		m_Icon = icon;
		m_TextPane = textPane;
		setEnabled(icon != null);
	}

	public void execute()
	{
		if (m_Icon == null)
		{
			return;
		}
		boolean fixed = m_Icon.getLocationMM() != null;
		int maxWidth = m_TextPane != null ? m_TextPane.getMaxWidth() : m_ActionHandler.getActualWidth();
		int maxHeight = AInsertImagePanel.getMaxHeigth(m_TextPane, fixed);
		AImagePropertyPanel panel = new AImagePropertyPanel(m_ActionHandler.getLocale());
		panel.setHasFixPosition(fixed);
		if (fixed)
		{
			panel.setImageLocation(m_Icon.getLocationMM());
		}
		panel.setData(m_Icon.getProperties(), maxWidth, maxHeight, m_Icon);
		if (!ADialogHelper.showDialog(m_ActionHandler.getParentFrame(m_TextPane), (String) getValue(NAME), panel))
		{
			return;
		}
		m_ActionHandler.recordEditList();
		AIconProperties properties = panel.getData();
		m_Icon.setProperties(properties);
		if (fixed)
		{
			Point location = panel.getImageLocation();
			m_Icon.setImageLocationMM(location);
			m_Icon.getModel().setBehindText(panel.isBehindText());
		}
		m_ActionHandler.saveEditList();
		if (m_TextPane != null)
		{
			m_TextPane.revalidate();
			m_TextPane.repaint();
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		execute();
	}
}

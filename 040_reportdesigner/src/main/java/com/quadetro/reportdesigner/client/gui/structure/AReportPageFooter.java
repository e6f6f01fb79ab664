package com.quadetro.reportdesigner.client.gui.structure;

import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.APageFooterModel;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * The page footer of a report design: a text repeated on every page.
 */
public class AReportPageFooter extends JPanel
{
	private final AEditorPanel m_EditorPanel;
	private final APageFooterModel m_Model;

	public AReportPageFooter(APageFooterModel model, IActionHandler actionHandler)
	{
		super(new BorderLayout());
		m_Model = model;
		setBorder(BorderFactory.createTitledBorder("Page footer"));
		m_EditorPanel = new AEditorPanel(0, actionHandler);
		m_EditorPanel.setModel(model.getEditorPanelModel());
		add(m_EditorPanel, BorderLayout.CENTER);
	}

	public AEditorPanel getEditorPanel()
	{
		return m_EditorPanel;
	}

	public APageFooterModel getModel()
	{
		return m_Model;
	}
}

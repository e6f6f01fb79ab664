package com.quadetro.reportdesigner.client.gui.structure;

import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.APageHeaderModel;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * The page header of a report design: a text repeated on every page.
 */
public class AReportPageHeader extends JPanel
{
	private final AEditorPanel m_EditorPanel;
	private final APageHeaderModel m_Model;

	public AReportPageHeader(APageHeaderModel model, IActionHandler actionHandler)
	{
		super(new BorderLayout());
		m_Model = model;
		setBorder(BorderFactory.createTitledBorder("Page header"));
		m_EditorPanel = new AEditorPanel(0, actionHandler);
		m_EditorPanel.setModel(model.getEditorPanelModel());
		add(m_EditorPanel, BorderLayout.CENTER);
	}

	public AEditorPanel getEditorPanel()
	{
		return m_EditorPanel;
	}

	public APageHeaderModel getModel()
	{
		return m_Model;
	}
}

package com.quadetro.reportdesigner.client.gui.structure;

import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.AEditorPanelModel;
import com.quadetro.reportdesigner.common.AFirstPageModel;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * The first (title) page of a report design.
 */
public class AFirstPagePanel extends JPanel
{
	private final AEditorPanel m_EditorPanel;
	private final AFirstPageModel m_Model;

	public AFirstPagePanel(AFirstPageModel model, IActionHandler actionHandler)
	{
		super(new BorderLayout());
		m_Model = model;
		setBorder(BorderFactory.createTitledBorder("First page"));
		m_EditorPanel = new AEditorPanel(0, actionHandler);
		AEditorPanelModel editorModel = new AEditorPanelModel();
		editorModel.setTextPaneDocument(model.getTextPaneDocument());
		m_EditorPanel.setModel(editorModel);
		add(m_EditorPanel, BorderLayout.CENTER);
	}

	public AEditorPanel getEditorPanel()
	{
		return m_EditorPanel;
	}

	public AFirstPageModel getModel()
	{
		return m_Model;
	}
}

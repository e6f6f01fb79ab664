package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AEditorPanel;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;
import com.quadetro.reportdesigner.client.gui.structure.ASection;
import com.quadetro.reportdesigner.common.ASectionModel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Creates a section inside a section, behind the current text.
 */
public class ACreateInnerSection extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;
	private ASection m_Section;
	private AReportTextPane m_TextPane;

	public ACreateInnerSection(IActionHandler actionHandler)
	{
		super("Insert section");
		m_ActionHandler = actionHandler;
	}

	public void setData(ASection section, AReportTextPane textPane)
	{
		m_Section = section;
		m_TextPane = textPane;
	}

	private AReportTextPane getTextPane()
	{
		return m_TextPane != null ? m_TextPane : m_ActionHandler.getActivTextPane();
	}

	public void configureAction()
	{
		AReportTextPane pane = getTextPane();
		boolean enabled = pane != null && pane.getParentEditorPanel() != null && pane.getParentTable() == null
				&& (m_Section != null || AComponentHierarchyHelper.getSectionAncestor(pane) != null) && !m_ActionHandler.isInsidePageHeaderOrFooter()
				&& !m_ActionHandler.isOnCoverpage();
		setEnabled(enabled);
	}

	public void execute()
	{
		AReportTextPane pane = getTextPane();
		if (pane != null)
		{
			execute(pane.getParentEditorPanel());
		}
	}

	/**
	 * Creates the section behind the given part of a section.
	 */
	public ASection execute(AEditorPanel editorPanel)
	{
		AReportDesignerPanel panel = m_ActionHandler.getReportDesignerPanel();
		if (editorPanel == null || panel == null)
		{
			return null;
		}
		ASection origin = m_Section != null ? m_Section : AComponentHierarchyHelper.getSectionAncestor(editorPanel);
		if (origin == null)
		{
			return null;
		}
		if (editorPanel.getTextPane() != null && m_ActionHandler.getActivTextPane() != editorPanel.getTextPane())
		{
			m_ActionHandler.registerActivEditorPane(editorPanel.getTextPane());
		}
		ASectionModel model = new ASectionModel(origin.getPageAttributes(), m_ActionHandler.getReportComponentModelFactory());
		m_ActionHandler.recordEditList();
		ASection section = panel.createSection(1, null, model, origin, true);
		m_ActionHandler.saveEditList();
		return section;
	}

	public void actionPerformed(ActionEvent e)
	{
		execute();
	}
}

package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;
import com.quadetro.reportdesigner.client.gui.structure.ASection;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * Removes a section with everything in it, after asking; the last section of a report stays.
 */
public class ARemoveSection extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;
	private ASection m_Section;

	public ARemoveSection(IActionHandler actionHandler)
	{
		super("Remove section");
		m_ActionHandler = actionHandler;
		setEnabled(false);
	}

	public void setData(ASection section)
	{
		m_Section = section;
		AReportDesignerPanel panel = m_ActionHandler.getReportDesignerPanel();
		boolean enabled = section != null && section.getParent() != null;
		if (enabled && section.getDepth() == 0 && panel != null)
		{
			int sections = 0;
			for (int i = 0; i < panel.getGroupCount(); i++)
			{
				if (panel.getGroupAt(i) instanceof ASection)
				{
					sections++;
				}
			}
			enabled = sections > 1;
		}
		setEnabled(enabled);
	}

	public void execute()
	{
		if (m_Section == null)
		{
			return;
		}
		AReportDesignerPanel panel = m_ActionHandler.getReportDesignerPanel();
		m_ActionHandler.recordEditList();
		if (m_Section.getDepth() == 0 && panel != null)
		{
			int index = -1;
			for (int i = 0; i < panel.getGroupCount(); i++)
			{
				if (panel.getGroupAt(i) == m_Section)
				{
					index = i;
				}
			}
			panel.removeGroup(m_Section);
			m_ActionHandler.saveEditList();
			m_ActionHandler.setActiveGroup(null);
			if (panel.getGroupCount() > 0)
			{
				ARemoveGroupAction.setFocusToRemainingGroup(panel.getGroupAt(Math.max(0, Math.min(index, panel.getGroupCount() - 1))));
			}
		}
		else
		{
			m_Section.removeFromParent();
			m_ActionHandler.saveEditList();
			m_ActionHandler.setActiveGroup(null);
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		if (m_Section == null)
		{
			return;
		}
		int answer = JOptionPane.showConfirmDialog(m_ActionHandler.getParentFrame(m_Section), "Remove the section and its content?",
				(String) getValue(NAME), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		if (answer == JOptionPane.YES_OPTION)
		{
			execute();
		}
	}
}

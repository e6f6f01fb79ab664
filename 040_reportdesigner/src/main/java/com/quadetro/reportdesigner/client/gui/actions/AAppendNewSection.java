package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;
import com.quadetro.reportdesigner.client.gui.structure.ASection;
import com.quadetro.reportdesigner.common.ASectionModel;
import com.quadetro.reportdesigner.common.settings.APageAttributes;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Adds a new section to the report behind a section of the report (the one of the current text
 * if none is given).
 */
public class AAppendNewSection extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;
	private ASection m_Section;

	public AAppendNewSection(IActionHandler actionHandler)
	{
		super("Append section");
		m_ActionHandler = actionHandler;
	}

	public void setData(ASection section)
	{
		m_Section = section;
	}

	/**
	 * The top-level section the new one follows.
	 */
	private ASection getOrigin()
	{
		ASection section = m_Section;
		if (section == null && m_ActionHandler.getActivTextPane() != null)
		{
			section = AComponentHierarchyHelper.getSectionAncestor(m_ActionHandler.getActivTextPane());
		}
		while (section != null && section.getDepth() > 0)
		{
			ASection outer = AComponentHierarchyHelper.getSectionAncestor(section.getParent());
			if (outer == null)
			{
				break;
			}
			section = outer;
		}
		return section;
	}

	public void configureAction()
	{
		setEnabled(m_ActionHandler.getReportDesignerPanel() != null && !m_ActionHandler.isInsidePageHeaderOrFooter() && !m_ActionHandler.isOnCoverpage());
	}

	public void execute()
	{
		AReportDesignerPanel panel = m_ActionHandler.getReportDesignerPanel();
		if (panel == null)
		{
			return;
		}
		APageAttributes pageAttributes = panel.getPageAttributes();
		ASectionModel model = new ASectionModel(pageAttributes, m_ActionHandler.getReportComponentModelFactory());
		m_ActionHandler.recordEditList();
		ASection section = panel.createSection(0, null, model, getOrigin(), true);
		m_ActionHandler.saveEditList();
		if (section != null && section.getBody() != null && section.getBody().getInitialTextPane() != null)
		{
			section.getBody().getInitialTextPane().requestFocusInWindow();
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		execute();
	}
}

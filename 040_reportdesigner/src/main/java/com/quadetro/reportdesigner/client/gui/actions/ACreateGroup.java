package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AEditorPanel;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.AGroupModel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Creates a group nested in the group of a text, behind that text.
 */
public class ACreateGroup extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;

	public ACreateGroup(IActionHandler actionHandler)
	{
		super("Insert group");
		m_ActionHandler = actionHandler;
	}

	/**
	 * @return the new group, or null if none was created
	 */
	public AGroup execute(AEditorPanel editorPanel)
	{
		AGroup parent = editorPanel == null ? null : editorPanel.getParentGroup();
		if (parent == null)
		{
			return null;
		}
		AGroupModel model = new AGroupModel(parent.getModel(), m_ActionHandler.getReportComponentModelFactory(), parent.getPageAttributes());
		AGroup group = new AGroup(parent.getDepth() + 1, null, m_ActionHandler);
		group.setModel(model);
		group = parent.fireGroupCreated(group, true);
		if (group != null)
		{
			m_ActionHandler.recordEditList();
			parent.insertGroup(editorPanel, group);
			m_ActionHandler.saveEditList();
		}
		return group;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (m_ActionHandler.getActivTextPane() != null)
		{
			execute(m_ActionHandler.getActivTextPane().getParentEditorPanel());
		}
	}
}

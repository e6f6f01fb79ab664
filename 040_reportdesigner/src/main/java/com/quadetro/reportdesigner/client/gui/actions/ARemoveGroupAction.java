package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;
import com.quadetro.reportdesigner.client.gui.structure.ASection;
import com.quadetro.reportdesigner.client.gui.structure.IReportContainerPanel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * Removes a group (not a section) with everything in it, after asking.
 */
public class ARemoveGroupAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final Locale m_Locale;
	private AGroup m_Group;

	public ARemoveGroupAction(Locale locale)
	{
		super("Remove group");
		m_Locale = locale;
		setEnabled(false);
	}

	public void setData(AGroup group)
	{
		m_Group = group;
		setEnabled(group != null && !(group instanceof ASection) && group.getParent() != null);
	}

	public Locale getLocale()
	{
		return m_Locale;
	}

	public void execute()
	{
		if (m_Group == null)
		{
			return;
		}
		Component parent = m_Group.getParent();
		IReportContainerPanel container = null;
		for (Component c = parent; c != null; c = c.getParent())
		{
			if (c instanceof IReportContainerPanel)
			{
				container = (IReportContainerPanel) c;
				break;
			}
		}
		if (m_Group.getActionHandler() != null)
		{
			m_Group.getActionHandler().recordEditList();
		}
		m_Group.removeFromParent();
		if (m_Group.getActionHandler() != null)
		{
			m_Group.getActionHandler().saveEditList();
			m_Group.getActionHandler().setActiveGroup(null);
		}
		if (container != null)
		{
			setFocusToRemainingGroup(container);
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		if (m_Group == null)
		{
			return;
		}
		int answer = JOptionPane.showConfirmDialog(m_Group, "Remove the group and its content?", (String) getValue(NAME), JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE);
		if (answer == JOptionPane.YES_OPTION)
		{
			execute();
		}
	}

	/**
	 * Puts the keyboard focus into the first text of a group.
	 */
	public static void setFocusToRemainingGroup(AGroup group)
	{
		if (group == null)
		{
			return;
		}
		AReportTextPane pane = null;
		if (group.getHeader() != null)
		{
			pane = group.getHeader().getInitialTextPane();
		}
		if (pane == null && group.getBody() != null)
		{
			pane = group.getBody().getInitialTextPane();
		}
		if (pane != null)
		{
			pane.requestFocusInWindow();
		}
		else
		{
			group.getTitelPanel().requestFocusInWindow();
		}
	}

	/**
	 * Puts the keyboard focus into the group that holds the container, or into the first group
	 * of the designer.
	 */
	public static void setFocusToRemainingGroup(IReportContainerPanel container)
	{
		if (container instanceof AGroup)
		{
			setFocusToRemainingGroup((AGroup) container);
		}
		else if (container instanceof AReportDesignerPanel)
		{
			AReportDesignerPanel panel = (AReportDesignerPanel) container;
			if (panel.getGroupCount() > 0)
			{
				setFocusToRemainingGroup(panel.getGroupAt(0));
			}
		}
		else if (container instanceof AGroup.AInfoEditorPanelList)
		{
			setFocusToRemainingGroup(((AGroup.AInfoEditorPanelList) container).getGroup());
		}
		else if (container instanceof Component)
		{
			for (Component c = ((Component) container).getParent(); c != null; c = c.getParent())
			{
				if (c instanceof AGroup)
				{
					setFocusToRemainingGroup((AGroup) c);
					return;
				}
			}
		}
	}
}

/*
 * Shows the user's task history on the home screen as a column of link buttons, one per entry from
 * the component's task history manager, followed by a link to the task administration module. With
 * no entries it shows a greyed first-start hint instead. The constructor and update() both rebuild
 * the inner panel from the current entries, so update() must be called after the history changes.
 * A task link switches to task administration and then opens the task's node through the command
 * controller.
 */
package com.quadetro.aris.client.components.home.gui;

import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.components.home.logic.ATaskHistoryEntry;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOvalPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.UIManager;

public class ATaskListPanel extends AOvalPanel {
	private final AHomeComponent	m_component;

	public ATaskListPanel(final String caption, final AHomeComponent component) {
		super(caption);
		m_component = component;
		setBackground(UIManager.getColor("A_HOME_BACKGROUND_COLOR"));
		setPanel(getPanel());
		setPreferredSize(new Dimension(340, 100));
	}

	/**
	 * Replaces the whole inner panel with a fresh one; validate() then lays the new content out.
	 */
	public void update() {
		setPanel(getPanel());
		validate();
	}

	private ALayoutablePanel getPanel() {
		final ALayoutablePanel panel = new ALayoutablePanel();
		// An empty history shows only the hint label, without the heading or the more-tasks link.
		if (!m_component.getTaskHistoryManager().getTaskEntries().isEmpty()) {
			panel.add(new ARow(new ALabel(
					getResourceString("HOME.TASK_LIST_PANEL.TASKS.STR")),
					AResizing.NONE));
			for (final AHomeLinkButton button : getButtons()) {
				panel.add(new ARow(button, AResizing.NONE), ASpace.NONE,
						ASpace.NONE);
			}
			panel.add(new ARow(createMoreTasksLink(), AResizing.NONE));
		} else
			panel.add(new ARow(createFirstStartHistory(), AResizing.NONE));

		panel.add(createGapPanel());
		return panel;
	}

	private List<AHomeLinkButton> getButtons() {
		final List<ATaskHistoryEntry> taskEntries = m_component
				.getTaskHistoryManager().getTaskEntries();
		final List<AHomeLinkButton> list = new ArrayList<AHomeLinkButton>();
		for (final ATaskHistoryEntry entry : taskEntries) {
			final AHomeLinkButton button = createLink(entry);
			if (button != null)
				list.add(button);
		}
		return list;
	}

	private ALabel createFirstStartHistory() {
		final ALabel label = new ALabel(
				getResourceString("HOME.TASK_LIST_PANEL.TASKS.FIRST_START.STR"));
		label.setForeground(ALookAndFeel.getInactiveControlTextColor());
		return label;
	}

	private AHomeLinkButton createMoreTasksLink() {
		final AHomeLinkButton button = new AHomeLinkButton(
				getResourceString("HOME.TASK_LIST_PANEL.MORE_TASKS.STR"),
				m_component.getBundle());
		button.addActionListener(new AMoreTasksActionListener());
		return button;
	}

	/**
	 * Produces link text of the form name [priority title=priority, due-date title=date, status
	 * title=status, started text, server title=server], with every title taken from the bundle.
	 * The same text becomes the tooltip, so the full line stays readable if the button is cut
	 * short.
	 */
	private AHomeLinkButton createLink(final ATaskHistoryEntry entry) {
		final String name = entry.getTaskName();
		final String priority = entry.getTaskPriority();
		final String date = g_formatter.format(entry.getDueDate().getTime());
		final String status = entry.getStatus();
		// The started flag picks one of two localized phrases and, unlike the other fields, has no
		// title prefix.
		final String started = (entry.getStarted().booleanValue() ? getResourceString("HOME.TASK_LIST_PANEL.TASKS.Started.TRUE.STR")
				: getResourceString("HOME.TASK_LIST_PANEL.TASKS.Started.FALSE.STR"));
		final String serverName = entry.getServerContext().getServerName();

		final String priorityStr = getResourceString("HOME.TASK_LIST_PANEL.TASKS.Priority.TITLE.STR");
		final String dueDateStr = getResourceString("HOME.TASK_LIST_PANEL.TASKS.DueDate.TITLE.STR");
		final String statusStr = getResourceString("HOME.TASK_LIST_PANEL.TASKS.Status.TITLE.STR");
		final String serverNameStr = getResourceString("HOME.TASK_LIST_PANEL.TASKS.ServerName.TITLE.STR");

		final String text = name + " [" + priorityStr + "=" + priority + ", "
				+ dueDateStr + "=" + date + ", " + statusStr + "=" + status
				+ ", " + started + ", " + serverNameStr + "=" + serverName
				+ "]";
		final AHomeLinkButton button = new AHomeLinkButton(text,
				m_component.getBundle());
		AToolTipManager.setToolTipText(button, text);
		button.addActionListener(new AOpenTaskActionListener(entry, m_component
				.getContainer()));
		return button;
	}

	private String getResourceString(final String key) {
		return m_component.getBundle().getString(key);
	}

	/**
	 * Shared by all panels; the month abbreviation follows the default locale, as usual for
	 * SimpleDateFormat.
	 */
	private static final SimpleDateFormat	g_formatter	= new SimpleDateFormat(
																												"dd-MMM-yyyy");

	/**
	 * Only switches the selected module to task administration and opens no particular task.
	 */
	private class AMoreTasksActionListener implements ActionListener {
		public void actionPerformed(final ActionEvent event) {
			m_component
					.getContainer()
					.getModuleController()
					.setSelectedModule(
							AModuleType.TASK_ADMINISTRATION);
		}
	}

	/**
	 * Static, so it keeps its own entry and container rather than the panel's fields. It selects
	 * the module first and only then opens the task's node.
	 */
	private static class AOpenTaskActionListener implements ActionListener {
		private final ATaskHistoryEntry	 m_entry;

		private IClientContainer					m_container;

		public AOpenTaskActionListener(
				final ATaskHistoryEntry taskHistoryEntry,
				final IClientContainer container) {
			m_entry = taskHistoryEntry;
			m_container = container;
		}

		public void actionPerformed(final ActionEvent event) {
			m_container
					.getModuleController()
					.setSelectedModule(
							AModuleType.TASK_ADMINISTRATION);
			m_container.getCommandController().openNode(m_entry.getNodeId(),
					true, true, false, AOpenNodeReason.UNKNOWN);
		}
	}
}

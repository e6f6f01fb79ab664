/*
 * Builds the fixed-size home panel. It holds two action rows (new model wizard, first-steps help),
 * a dashed separator and a model history list. A database history list is added only when the
 * component reports an architect user. Each history list shows its first four linkable entries as
 * rows and puts the rest in a separate panel, both handed to AHistoryPanel. Clicking a model link
 * connects to its server and database before opening the model, and clicking a database link
 * connects and switches to the explorer module. A connect that returns false shows an error,
 * removes the entry from the component's history manager and refreshes that history; an
 * AUserCancelException is ignored.
 */
package com.quadetro.aris.client.components.home.gui;

import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.dialog.ANewModelWizard;
import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.components.home.logic.ADatabaseHistoryEntry;
import com.quadetro.aris.client.components.home.logic.AHistoryEntry;
import com.quadetro.aris.client.components.home.logic.AModelHistoryEntry;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AOvalPanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * This panel displays new model and steps button, model history and database
 * history (for architects). The panel size is fixed.
 */
class AUserActionsPanel extends AOvalPanel {
	/**
	 * Shared source of the resource bundle, both history lists, the user-role checks and the
	 * container used by the listeners.
	 */
	private final AHomeComponent m_component;
	/**
	 * Holds the model history list; rebuildHistoryPanel swaps only its content, so the row that
	 * createHistoryPanel placed it in stays where it is.
	 */
	private final APanel m_modelHistoryPanelContainer = new APanel(new BorderLayout()) {
		public void updateUI() {
			super.updateUI();
			setBackground(ALookAndFeel.getHomeBackground());
		}
	};
	private final APanel m_DatabaseHistoryPanelContainer = new APanel(new BorderLayout()) {
		public void updateUI() {
			super.updateUI();
			setBackground(ALookAndFeel.getHomeBackground());
		}
	};
	/**
	 * Entries at index 0 to 3 become visible rows; index 4 and beyond go into the more-elements
	 * panel.
	 */
	private static final int NUMBER_OF_ELEMENTS_TO_SHOW = 4;

	public AUserActionsPanel(String title, AHomeComponent component) {
		super(title);
		m_component = component;
		setPanel(createPanel());
		// Architects get 100 pixels more height (360 instead of 260) to fit the second, database
		// history panel added in createPanel.
		setPreferredSize(m_component.isArchitect() ? new Dimension(340, 360) : new Dimension(340, 260));
	}

	public void updateUI() {
		super.updateUI();
		setBackground(ALookAndFeel.getHomeBackground());
	}

	private ALayoutablePanel createPanel() {
		ALayoutablePanel panel = new ALayoutablePanel() {
			public void updateUI() {
				super.updateUI();
				setBackground(ALookAndFeel.getHomeBackground());
			}
		};
		// Rows are stacked in order: actions, dashed separator, model history, then database
		// history for architects only.
		panel.add(new ARow(createActionsPanel(), AResizing.NONE), ASpace.NONE, ASpace.NONE);
		panel.add(new ARow(new ADashedLine(), AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
		panel.add(new ARow(createHistoryPanel(0), AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);

		if (m_component.isArchitect()) {
			panel.add(new ARow(createHistoryPanel(1), AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
		}

		panel.add(createGapPanel());
		return panel;
	}

	private ALayoutablePanel createActionsPanel() {
		ALayoutablePanel panel = new ALayoutablePanel() {
			public void updateUI() {
				super.updateUI();
				setBackground(ALookAndFeel.getHomeBackground());
				setForeground(ALookAndFeel.getBlack());
			}
		};
		panel.add(createNewModelRow(), ASpace.LINESPACE, ASpace.NONE);
		panel.add(createStepsRow(), ASpace.LINESPACE, ASpace.NONE);
		panel.add(createGapPanel());
		return panel;
	}

	private ARow createStepsRow() {
		AToolBarButton button = new AToolBarButton(AIconType.HOME_STEPS.getIcon());
		AHomeLinkButton link = new AHomeLinkButton(getResourceString("HOME.USER_ACTION_PANEL.FIRST_STEPS.STR"),
				m_component.getBundle());
		// Button and link each get their own listener, and both pass the link to the help call.
		link.addActionListener(new AStepsListener(link));
		button.addActionListener(new AStepsListener(link));
		return createButtonLinkRow(button, link);
	}

	private ARow createNewModelRow() {
		AToolBarButton button = new AToolBarButton(AIconType.HOME_NEW.getIcon());
		AHomeLinkButton link = new AHomeLinkButton(getResourceString("HOME.USER_ACTION_PANEL.NEW_MODEL.STR"),
				m_component.getBundle());
		// The link is named with the toolbar item id string so it can be looked up by that name.
		link.setName(AToolBarItemID.TB_NEW_MODEL_ID.toString());
		link.addActionListener(new ANewModelListener());
		button.addActionListener(new ANewModelListener());
		return createButtonLinkRow(button, link);
	}

	private ARow createButtonLinkRow(AToolBarButton button, AHomeLinkButton link) {
		ARow row = new ARow();
		row.add(button, AResizing.NONE);
		row.add(link, AResizing.VERTICAL);
		return row;
	}

	/**
	 * Rebuilds one history list from the component's current entries; validate makes the container
	 * lay out its new child.
	 */
	public void rebuildHistoryPanel(int historyType) {
		APanel container = isModelHistoryType(historyType) ? m_modelHistoryPanelContainer : m_DatabaseHistoryPanelContainer;
		container.removeAll();
		container.add(new AHistoryPanel(m_component, historyType, getRows(historyType),
				createMoreElementsPanel(historyType)), BorderLayout.CENTER);
		container.validate();
	}

	/**
	 * Only 0 means model history, so any other value selects database history.
	 */
	private boolean isModelHistoryType(int historyType) {
		return historyType == 0;
	}

	private ALayoutablePanel createHistoryPanel(int historyType) {
		ALayoutablePanel panel = new ALayoutablePanel() {
			public void updateUI() {
				super.updateUI();
				setBackground(ALookAndFeel.getHomeBackground());
			}
		};
		ARow row = new ARow();
		String title = isModelHistoryType(historyType) ? "HOME.USER_ACTION_PANEL.MODELS.STR"
				: "HOME.USER_ACTION_PANEL.DATABASES.STR";
		row.add(new ALabel(getResourceString(title)), AResizing.HORIZONTAL);
		panel.add(row, ASpace.NONE, ASpace.NONE);
		APanel container = isModelHistoryType(historyType) ? m_modelHistoryPanelContainer : m_DatabaseHistoryPanelContainer;
		// Argument order matters: getRows runs before createMoreElementsPanel and may already have
		// removed unlinkable entries from the list.
		container.add(new AHistoryPanel(m_component, historyType, getRows(historyType),
				createMoreElementsPanel(historyType)), BorderLayout.CENTER);
		panel.add(new ARow(container, AResizing.NONE));
		return panel;
	}

	private JComponent[] getRows(int historyType) {
		List idList = isModelHistoryType(historyType) ? m_component.getHistoryEntries() : m_component.getDBHistoryEntries();
		List rows = new ArrayList();
		// The bound is recomputed on each pass, and after a removal i-- revisits the same index,
		// which now holds the next entry. Example: with six entries where entry 1 has no link,
		// entry 1 is removed, the old entry 2 is checked at index 1, and four rows result if the
		// rest link.
		for (int i = 0; i < Math.min(idList.size(), NUMBER_OF_ELEMENTS_TO_SHOW); i++) {
			AHistoryEntry historyEntry = (AHistoryEntry) idList.get(i);
			AHomeLinkButton link = createLink(historyEntry);
			if (link != null) {
				// Only the first model row gets the last-opened-model name; database rows and
				// later model rows keep no name.
				if (i == 0 && isModelHistoryType(historyType)) {
					link.setName(AToolBarItemID.TB_LAST_OPENED_MODEL_ID.toString());
				}
				rows.add(link);
			} else {
				// Removes the entry from the list returned by the component, so later reads of
				// that list no longer see it.
				idList.remove(i--);
			}
		}
		return (JComponent[]) rows.toArray(new JComponent[rows.size()]);
	}

	/**
	 * Creates the appropriate link (action listener and label) for a history
	 * entry. A model entry gets a link only if its language is the same as the
	 * interface language; a database entry gets a link only if the user is an
	 * architect. Otherwise no link is created.
	 */
	private AHomeLinkButton createLink(AHistoryEntry historyItem) {
		// Database entries append their server, e.g. a database "Sales" on server "main" shows as
		// "Sales [main]".
		String text = historyItem instanceof AModelHistoryEntry
				? historyItem.getNodeName()
				: historyItem.getNodeName() + " [" + historyItem.getServerName() + "]";
		AHomeLinkButton link = new AHomeLinkButton(text, m_component.getBundle());
		AToolTipManager.setToolTipText(link, getTooltip(historyItem));

		// The locale is compared as a string, case-insensitively, against the model entry's
		// locale.
		String interfaceLocale = m_component.getInterfaceLocale().toString();

		// model history?
		if (historyItem instanceof AModelHistoryEntry
				// -> user is allowed to open model?
				&& historyItem.getLocale().equalsIgnoreCase(interfaceLocale)) {
			// -> open model
			link.addActionListener(new AOpenModelActionListener(new INodeId[] {historyItem}, link));
			return link;
		}

		// database history?
		if (historyItem instanceof ADatabaseHistoryEntry
				// -> user is allowed to login?
				&& m_component.isArchitect()) {
			// -> login database
			link.addActionListener(new ALoginDBActionListener(new INodeId[] {historyItem}, link));
			return link;
		}
		// A null result makes getRows drop the entry and createMoreElementsPanel skip it.
		return null;
	}

	private String getTooltip(AHistoryEntry historyItem) {
		if (historyItem instanceof AModelHistoryEntry) {
			return ATooltipHelper.createTooltip(new String[][] {
					{
							getResourceString("HOME.USER_ACTION_PANEL.MODELS_NAME.TTP"),
							ANodeIdHelper.getNodeName(historyItem)},
					{
							getResourceString("HOME.USER_ACTION_PANEL.MODELS_TYPE.TTP"),
							((AModelHistoryEntry) historyItem).getModelTypeName()},
					{
							getResourceString("HOME.USER_ACTION_PANEL.MODELS_SERVER.TTP"),
							historyItem.getServerName()},
					{
							getResourceString("HOME.USER_ACTION_PANEL.MODELS_DATABASE.TTP"),
							historyItem.getDatabaseName()}});
		} else if (historyItem instanceof ADatabaseHistoryEntry) {
			return ATooltipHelper.createTooltip(new String[][] {
					{
							getResourceString("HOME.USER_ACTION_PANEL.MODELS_SERVER.TTP"),
							historyItem.getServerName()},
					{
							getResourceString("HOME.USER_ACTION_PANEL.MODELS_DATABASE.TTP"),
							historyItem.getDatabaseName()}});
		}
		// Entries of any other type get an empty tooltip.
		return "";
	}

	/**
	 * Walks up the parent chain recursively and returns the nearest enclosing JDialog, or null
	 * when the top is reached without one.
	 */
	private JDialog getDialog(Component component) {
		if (component == null || component.getParent() == null) {
			return null;
		}
		if (component.getParent() instanceof JDialog) {
			return (JDialog) component.getParent();
		} else {
			return getDialog(component.getParent());
		}
	}

	private void hideDialog(AHomeLinkButton link) {
		Component dialog = getDialog(link);
		if (dialog == null) {
			return;
		}
		if (dialog instanceof JDialog) {
			dialog.setVisible(false);
		}
	}

	/**
	 * Starts at index 4, so with four or fewer entries the panel stays empty; entries without a
	 * link are skipped but not removed here.
	 */
	private ALayoutablePanel createMoreElementsPanel(int historyType) {
		ALayoutablePanel panel = new ALayoutablePanel();
		List idList = isModelHistoryType(historyType) ? m_component.getHistoryEntries() : m_component.getDBHistoryEntries();
		for (int i = NUMBER_OF_ELEMENTS_TO_SHOW; i < idList.size(); i++) {
			AHistoryEntry historyEntry = (AHistoryEntry) idList.get(i);
			AHomeLinkButton link = createLink(historyEntry);
			if (link != null) {
				panel.add(new ARow(link, AResizing.NONE), ASpace.NONE, ASpace.NONE);
			}
		}
		return panel;
	}

	private String getResourceString(String resKey) {
		return m_component.getBundle().getString(resKey);
	}

	// -----------------------------------------------------------------------------------------------------------------
	// inner classes
	// -----------------------------------------------------------------------------------------------------------------

	private class AOpenModelActionListener implements ActionListener {
		/**
		 * Only the first element of the array passed in is kept.
		 */
		private final INodeId m_node;
		private final AHomeLinkButton m_button;

		private AOpenModelActionListener(INodeId[] nodes, AHomeLinkButton button) {
			m_node = nodes[0];
			m_button = button;
		}

		public void actionPerformed(ActionEvent e) {
			// For designers, a model the access manager rejects shows a warning and stops before
			// any dialog is hidden or connection made.
			if (m_component.isDesigner()
					&& !m_component.getGuiAccessManager().isModelAllowed((AModelHistoryEntry) m_node)) {
				m_component.getGuiAccessManager().showOpenModelWarning((AModelHistoryEntry) m_node);
				return;
			}

			// Hides any dialog holding the link, such as one showing the more-elements list,
			// before connecting.
			hideDialog(m_button);

			final String serverName = ((AModelHistoryEntry) m_node).getServerName();
			// The server must connect before the database is tried; if the server connect fails
			// nothing else happens.
			if (AHomeGuiHelper.connectServer(m_component, serverName)) {
				String databaseName = ((AModelHistoryEntry) m_node).getDatabaseName();
				try {
					if (AHomeGuiHelper.connectDatabase(m_component, serverName, databaseName)) {
						try {
							// Rebuilds the node id against the database context, keeping the node
							// type when the entry carries one.
							IDatabaseContext databaseContext = m_node.getServerContext().getDatabaseContext(
									ADatabaseType.ARIS, databaseName);
							INodeId openedNode;
							if (m_node instanceof IHasNodeType) {
								openedNode = ANodeIdFactory.createNodeId(m_node.getObjectId(), m_node.getKind(),
										((IHasNodeType) m_node).getNodeType(), databaseContext);
							} else {
								openedNode = ANodeIdFactory.createNodeId(m_node.getObjectId(), m_node.getKind(),
										databaseContext);
							}
							AContainerHelper.openModel(m_component, openedNode);
						} catch (AServerAccessException ex) {
							ADebug.printStackTrace(ex);
							// Resets the wait cursor before the blocking error dialog appears.
							AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
							AOptionPane.showMessageDialog(m_component.getParentFrame(), ex.getLocalizedMessage(),
									getResourceString("HOME.USER_ACTION_PANEL.OPEN_MODEL.DBT"), JOptionPane.ERROR_MESSAGE);
						}
					} else {
						// A false result from connectDatabase is reported as the model or database
						// being gone, so the entry is removed from the model history and the list
						// refreshed.
						AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
						final String message = ATextHelper.FormatString(
								getResourceString("HOME.USER_ACTION_PANEL.OPEN_MODEL_DELETED.ERR"),
								((AModelHistoryEntry) m_node).getNodeName(), databaseName);
						AOptionPane.showMessageDialog(m_component.getParentFrame(), message,
								getResourceString("HOME.USER_ACTION_PANEL.OPEN_MODEL.DBT"), JOptionPane.ERROR_MESSAGE);
						m_component.getModelHistoryManager().remove(m_node);
						m_component.updateModelHistory();
					}
				} catch (AUserCancelException ace) {
				}
			}
		}
	}

	private class ALoginDBActionListener implements ActionListener {
		private final INodeId m_node;
		private final AHomeLinkButton m_button;

		private ALoginDBActionListener(INodeId[] nodes, AHomeLinkButton button) {
			m_node = nodes[0];
			m_button = button;
		}

		public void actionPerformed(ActionEvent e) {
			// The wait cursor is set first and reset at the end after success, failure or cancel.
			AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), true);
			final String serverName = ((ADatabaseHistoryEntry) m_node).getServerName();
			boolean serverConnected = AHomeGuiHelper.connectServer(m_component, serverName);
			hideDialog(m_button);
			if (serverConnected) {
				ADatabaseHistoryEntry database = (ADatabaseHistoryEntry) m_node;
				String databaseName = database.getDatabaseName();
				int version = database.getVersion();
				try {
					if (AHomeGuiHelper.connectDatabase(m_component, serverName, databaseName, version)) {
						// Switches to the explorer module first; gotoNode is queued with
						// invokeLater so it runs after the events already pending from the switch.
						m_component.getContainer().getModuleController().setSelectedModule(AModuleType.EXPLORER);
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								m_component.getContainer().getCommandController().gotoNode(m_node, true);
							}
						});
					} else {
						final String message = ATextHelper.FormatString(
								getResourceString("HOME.USER_ACTION_PANEL.OPEN_DATABASE.ERR"), databaseName, serverName);
						AOptionPane.showMessageDialog(m_component.getParentFrame(), message,
								getResourceString("HOME.USER_ACTION_PANEL.OPEN_DATABASE.DBT"), JOptionPane.ERROR_MESSAGE);
						// Same handling as for models: a failed database connect removes the entry
						// from the database history and refreshes it.
						m_component.getDatabaseHistoryManager().remove(m_node);
						m_component.updateDatabaseHistory();
					}
				} catch (AUserCancelException e1) {
					// ignore
				}
			}
			AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
		}
	}

	/**
	 * Shared by the new-model button and link; starts the new model wizard with the component
	 * fetched from the component controller.
	 */
	private class ANewModelListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			ANewModelWizard.startWizard(
					(AExplorerProviderComponent) m_component.getContainer().getComponentController()
							.getClientComponent(15), null);
		}
	}

	/**
	 * Static because it needs only the link, which the help call receives.
	 */
	private static class AStepsListener implements ActionListener {
		private final AHomeLinkButton m_link;

		public AStepsListener(AHomeLinkButton link) {
			m_link = link;
		}

		public void actionPerformed(ActionEvent e) {
			AHelp.getInstance().callHelp(AHelpSetType.HOME, m_link);
		}
	}

	/**
	 * Paints a dashed line along the top edge across the panel's full width, with 7-pixel dashes
	 * and 7-pixel gaps.
	 */
	private static class ADashedLine extends APanel {
		private final static int DASH_LENGTH = 7;
		private final static int DASH_SPACE_LENGTH = 7;

		public void paint(Graphics g) {
			g.setColor(ALookAndFeel.getGroupBoxBorderColor());
			drawDashedLine(g, 0, 0, getWidth(), 0, DASH_LENGTH, DASH_SPACE_LENGTH);
		}

		/**
		 * Steps along the line one dash-plus-space segment at a time. Example for (0,0) to (30,0)
		 * with 7 and 7: the segment step is 14 and the dash step is 7. The loop draws 0-7 and
		 * 14-21, stops when a reaches 28, which is not below 23, and the tail draws 28-30.
		 */
		public void drawDashedLine(Graphics g, int x1, int y1, int x2, int y2, double dash_length, double space_length) {
			// zero-length line: draw a single point
			if (x1 == x2 && y1 == y2) {
				g.drawLine(x1, y1, x2, y2);
				return;
			}

			// the length of the line
			double lineLength = Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));

			// change-rate of x (and y) for each segment (dash plus space)
			double dxPerSegment = (x2 - x1) / (lineLength / (dash_length + space_length));
			double dyPerSegment = (y2 - y1) / (lineLength / (dash_length + space_length));

			// change-rate of x (and y) for each dash
			double dx = (x2 - x1) / (lineLength / dash_length);
			double dy = (y2 - y1) / (lineLength / dash_length);

			int n = 0;
			// Stopping one dash length before the end keeps each full dash from running past the
			// end point.
			for (double a = 0; a < lineLength - dash_length; a += (dash_length + space_length)) {
				g.drawLine((int) (x1 + dxPerSegment * n), (int) (y1 + dyPerSegment * n), (int) (x1 + dxPerSegment * n
						+ dx), (int) (y1 + dyPerSegment * n + dy));
				n++;
			}

			// trailing partial dash up to the end point
			if ((dash_length + space_length) * n <= lineLength) {
				g.drawLine((int) (x1 + dxPerSegment * n), (int) (y1 + dyPerSegment * n), x2, y2);
			}
		}
	}
}

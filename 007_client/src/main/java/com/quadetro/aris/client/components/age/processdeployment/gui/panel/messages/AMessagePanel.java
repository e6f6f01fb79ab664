/*
 * Shows deployment messages in a sortable two-column table (severity icon and text) inside a
 * scroll pane, and reacts to client events and mouse input on that table. A double-click or a
 * popup trigger records the message under the cursor in m_messageToShow. showInfoTips and
 * showMessageDetails then act on that recorded message, so they only have something to show after
 * a click has set it. addMessageList replaces the contents and addMessageListWithoutClear appends
 * them; both make a dockable component visible and may offer to switch to the designer module when
 * an error is present.
 */
package com.quadetro.aris.client.components.age.processdeployment.gui.panel.messages;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.age.processdeployment.AProcessDeploymentComponent;
import com.quadetro.aris.client.components.age.processdeployment.gui.action.AClearAllHandler;
import com.quadetro.aris.client.components.age.processdeployment.gui.action.ACopyHandler;
import com.quadetro.aris.client.components.age.processdeployment.gui.action.AMessageDetailsHandler;
import com.quadetro.aris.client.components.age.processdeployment.gui.action.AMessageNavigateHandler;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.deployment.ADeployMessage;
import com.quadetro.aris.client.components.agebase.common.renderers.AMultiLineTableCellRenderer;
import com.quadetro.aris.client.components.agebase.common.testid.APATableID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.cltech.common.core.georchestration.ESeverity;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.table.ASortInfo;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

public class AMessagePanel extends ALayoutablePanel
{
	/**
	 * Caps the icon column so it stays only as wide as the icon.
	 */
	private static final int ICON_COLUMN_WIDTH = 25; // we want to have a column only big enough to show the icon
	private final AMessageTableModel m_model;
	private final ATable m_table;
	private final AProcessDeploymentComponent m_component;
	private final ADeployInfoTipsController m_infoTipsController;
	private final AGuiAction m_copyAction;
	private final AGuiAction m_navigateAction;
	private final AGuiAction m_detailsAction;
	private final AGuiAction m_clearAllAction;
	/**
	 * Shared state between the mouse listener and the public show methods; it is rewritten on
	 * every double-click and popup, and is null when the click hit no row.
	 */
	private ADeployMessage m_messageToShow = null; // can be null

	public AMessagePanel(AProcessDeploymentComponent component)
	{
		m_component = component;

		m_infoTipsController = new ADeployInfoTipsController(component.getContainer());

		m_model = new AMessageTableModel(component.getBundle());
		m_table = new ATable(m_model);
		m_table.setDefaultRenderer(String.class, new AMultiLineTableCellRenderer()); // needed for multilining
		// Only a maximum width is set here, so the icon column can still shrink while the
		// description column takes the remaining space.
		m_table.getColumnModel().getColumn(AMessageTableModel.ICON_COLUMN).setMaxWidth(ICON_COLUMN_WIDTH);

		// Starts the table sorted on the icon column with order value 1.
		m_table.setSortInfo(new ASortInfo(AMessageTableModel.ICON_COLUMN, 1));

		IResourceBundle resourceBundle = ACommonBundle.getBundle(component.getBundle().getLocale());
		ACopyHandler copyHandler = new ACopyHandler(m_table);
		AMessageNavigateHandler navigateHandler = new AMessageNavigateHandler(m_component);
		AMessageDetailsHandler detailsHandler = new AMessageDetailsHandler(m_component);
		AClearAllHandler clearHandler = new AClearAllHandler(m_component);

		m_copyAction = AGuiActionType.COPY.createPopupMenuAction(resourceBundle, copyHandler, null);
		m_navigateAction = AGuiActionType.GOVERNANCE_DP_NAVIGATE.createPopupMenuAction(resourceBundle, navigateHandler, null);
		m_detailsAction = AGuiActionType.GOVERNANCE_DP_DETAILS.createPopupMenuAction(resourceBundle, detailsHandler, null);
		m_clearAllAction = AGuiActionType.GOVERNANCE_DP_CLEAR_ALL.createPopupMenuAction(resourceBundle, clearHandler, null);

		JPopupMenu popup = new APopupMenu();
		popup.add(m_copyAction);
		popup.add(m_navigateAction);
		popup.add(m_detailsAction);
		popup.add(m_clearAllAction);

		DoubleClickAndPopupListener mouseListener = new DoubleClickAndPopupListener(popup);
		m_table.addMouseListener(mouseListener);

		// The table name carries the test identifier so the table can be found by that identifier.
		m_table.setName(APATableID.PD_DEPLOY_MESSAGES.getTestID());

		fillMainPanel();
	}

	/**
	 * Returns the message under the point and stores it for later calls; rowAtPoint gives -1
	 * outside any row, which clears the selection to null. The view row is used directly as a
	 * model index, which holds because the model sorts its own row list.
	 */
	private ADeployMessage updateMessageToShow(Point point)
	{
		int row = m_table.rowAtPoint(point);
		if ((row > -1) && (row < m_table.getRowCount()))
		{
			m_messageToShow = m_model.getRowAt(row);
		}
		else
		{
			m_messageToShow = null;
		}
		return m_messageToShow;
	}

	private ADeployMessage getMessageToShow()
	{
		return m_messageToShow;
	}

	public void showInfoTips()
	{
		ADeployMessage messageToShow = getMessageToShow();
		if (messageToShow != null)
		{
			m_infoTipsController.showInfoTips(messageToShow);
		}
	}

	/**
	 * The dialog title is read before the null check, but no dialog opens unless a message was
	 * recorded by an earlier click.
	 */
	public void showMessageDetails()
	{
		IResourceBundle bundle = m_component.getBundle();
		String title = bundle.getString("DEPLOYMENT.Details.MSG.DBT");
		ADeployMessage messageToShow = getMessageToShow();
		if (messageToShow != null)
		{
			final ADetailsPage page = new ADetailsPage(messageToShow, bundle);
			ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(title, "", page)
			{
				public ADialogPageSize getPreferredPageSize()
				{
					return ADialogPageSize.NORM;
				}
			};
			new AActionDialog(m_component.getParentFrame(), handler).startDialog();
		}
	}

	private void fillMainPanel()
	{
		add(new AScrollPane(m_table), AResizing.BOTH);
	}

	/**
	 * Unlike the event handling below, this also clears the info tips controller, not just the
	 * table rows.
	 */
	public void clearPanelAndInfoTips()
	{
		m_model.removeAll();
		m_infoTipsController.clearInfoTips();
	}

	public void processEvent(IClientEvent evt)
	{
		switch (evt.getID())
		{
			case 6201:
			case 6215:
				m_model.removeAll();
				break;
			// Clears the rows, then selects the parent component (if any) before selecting this
			// component, so this component ends up as the selected one.
			case 8602:
				m_model.removeAll();

				IClientComponent parent = m_component.getParentComponent();
				if (parent != null)
				{
					IModuleController moduleController = m_component.getContainer().getModuleController();
					moduleController.setSelectedComponent(parent, true, true);
				}
				IModuleController moduleController = m_component.getContainer().getModuleController();
				moduleController.setSelectedComponent(m_component, true, true);
				break;
		}
	}

	/**
	 * One listener handles both double-click info tips and the context menu for the table.
	 */
	private class DoubleClickAndPopupListener extends MouseAdapter
	{
		private final JPopupMenu m_popup;

		private DoubleClickAndPopupListener(JPopupMenu popup)
		{
			m_popup = popup;
		}

		public void mouseClicked(MouseEvent event)
		{
			// A double-click that is also a popup trigger is skipped, leaving it to the popup
			// handling.
			if ((event.getClickCount() == 2) && !event.isPopupTrigger())
			{
				updateMessageToShow(event.getPoint());
				showInfoTips();
			}
		}

		/**
		 * Popup triggers are checked on both press and release because Swing reports the trigger
		 * on different events depending on the platform.
		 */
		public void mousePressed(MouseEvent event)
		{
			showPopup(event);
		}

		public void mouseReleased(MouseEvent event)
		{
			showPopup(event);
		}

		private void showPopup(MouseEvent event)
		{
			if ((m_popup != null) && event.isPopupTrigger())
			{
				m_popup.show(event.getComponent(), event.getX(), event.getY());
				// Runs after show, so the recorded message and the enabled state of the details
				// and navigate entries are updated for the row under the cursor.
				setActionsState(event);
			}
		}

		private void setActionsState(MouseEvent event)
		{
			ADeployMessage message = updateMessageToShow(event.getPoint());
			boolean possibleToShowMessage = ADeployInfoTipsController.possibleToShowMessage(message);
			IGUID nullguid = ADeployInfoTipsController.GUID_FACTORY.getNULLGUID();
			// The && chain stops early, so the id list is read only when showing is possible. For
			// example, an empty id list or a first id equal to the null GUID leaves navigation
			// disabled while details may stay enabled.
			boolean canNavigate = possibleToShowMessage &&
			                      !message.getObjIdList().isEmpty() &&
			                      !(message.getObjIdList().get(0).equals(nullguid));
			m_detailsAction.setState(AGEUtil.UI.toState(possibleToShowMessage));
			m_navigateAction.setState(AGEUtil.UI.toState(canNavigate));
		}
	}

	/**
	 * Stops scanning at the first ERROR message; the confirm dialog appears only when the selected
	 * module is not the designer, and the module changes only on OK.
	 */
	private void forwardToDesignerIfErrorsExist(List<ADeployMessage> messages)
	{
		boolean hasErrors = false;
		for (ADeployMessage message : messages)
		{
			if (message.getMessage().getSeverity() == ESeverity.ERROR)
			{
				hasErrors = true;
				break;
			}
		}
		if (hasErrors)
		{
			IModuleController moduleController = m_component.getContainer().getModuleController();
			if (moduleController.getTypeOfSelectedModule() != AModuleType.DESIGNER)
			{
				int answer = AMessageDialog.showConfirmDialog(m_component.getParentFrame(),
				                                              m_component.getBundle().getString("PROCESS_DEPLOYMENT.CHANGE_TO_DESIGNER_MODULE.DBI"));
				if (answer == JOptionPane.OK_OPTION)
				{
					moduleController.setSelectedModule(AModuleType.DESIGNER);
				}
			}
		}
	}

	private void setComponentVisible()
	{
		// Looks up the client component with id 219 and shows its dockable; nothing happens when
		// no such component exists.
		IClientComponent clientComponent = m_component.getContainer().getComponentController().getClientComponent(219);
		if (clientComponent != null)
		{
			clientComponent.getDockable().setVisible(true);
		}
	}

	/**
	 * Order matters: the dockable is shown, rows are appended, the table is resorted with its
	 * current sort info (appending alone does not sort), and only then the designer prompt may
	 * block. Only the newly passed messages are checked for errors, not rows already in the table.
	 */
	public void addMessageListWithoutClear(List<ADeployMessage> messages)
	{
		setComponentVisible();
		m_model.addAll(messages);
		m_table.resort(m_table.getActualSortInfo());
		forwardToDesignerIfErrorsExist(messages);
	}

	/**
	 * Replaces the table contents; an empty list leaves the table empty and triggers no designer
	 * prompt.
	 */
	public void addMessageList(List<ADeployMessage> messages)
	{
		m_model.removeAll();
		addMessageListWithoutClear(messages);
	}
}

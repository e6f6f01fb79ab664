package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.events.ILaneSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.INotifyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IPopupEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IPresentationSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.ISwitchDesignerComponentsEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;

import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.MenuElement;

/**
 * The event handler for the rule flow designer controller. Handles all events which are triggered
 * by the user and which effect the graphical document in some weys.
 *
 */
public class BRDesignerRuleflowEnvironmentController extends DefaultEnvironmentController {

	private BRDesignerRuleflow mController = null;
	private APopupMenu mPopupMenu;

	/**
	 * Creates a new instance of {@link BRDesignerRuleflowEnvironmentController}. 
	 * 
	 * @param ruleflowController The controller for the businessrule designer component.
	 * @param designerComponent The corresponding business rule designer component.
	 */
	public BRDesignerRuleflowEnvironmentController(BRDesignerRuleflow ruleflowController,
			DesignerComponent designerComponent) {

		// call super
		super(designerComponent.getDesignerDocument(), ruleflowController.getBRDesignerComponent()
				.getBRDesignerResourceBundle().getBundle().getLocale());

		// init member
		mController = ruleflowController;
	}

	/**
	 * This method notifies the event handler of a dispatched event.
	 *
	 * @param notifyEvent The event returned
	 */
	public void notifyEvent(INotifyEvent notifyEvent) {

		// Only the first matching branch runs, so an event implementing several of these
		// interfaces is handled as the earliest one. Event types not listed here are ignored.
		if (notifyEvent instanceof IPopupEvent) {

			createContextMenu((IPopupEvent) notifyEvent);

		} else if (notifyEvent instanceof ISwitchDesignerComponentsEvent) {

			onSwitchDesignerComponentsEvent((ISwitchDesignerComponentsEvent) notifyEvent);
		} else if (notifyEvent instanceof IPresentationSelectionChangeEvent
				|| notifyEvent instanceof ILaneSelectionChangeEvent) {
			sendArisSelectionChangedEvent();
		}
	}

	/**
	 * This method is called when a popup event was triggered. It creates the context menu.
	 * 
	 * @param popupEvent The popup event.
	 */
	private void createContextMenu(IPopupEvent popupEvent) {
		createPaneContextMenu(popupEvent.getMouseEvent());
	}

	/**
	 * This method is called when a user performs a tab or shift tab event. According to this event
	 * the next or previous designer component will be selected.
	 * 
	 * @param switchDesignerComponentsEvent The tab or shift tab key event from the user.
	 */
	private void onSwitchDesignerComponentsEvent(
			ISwitchDesignerComponentsEvent switchDesignerComponentsEvent) {

		String direction;
		String message;

		// Only the forward-switch key selects the first wording. Any other key event, not just
		// shift tab, gets the backwards wording.
		direction = KeyboardHelper.areEqual(StandardKeyEvent.SWITCH_FORWARDS.getKeyEvent(),
				switchDesignerComponentsEvent.getKeyEvent()) ? "nächsten" : "vorhergehenden";
		message = "<html>Wechsel zur " + direction + " Komponente.</html>";

		// show information
		getDesignerDocument().getMessageHandler().showOptionDialog(
				getDesignerComponent().getJComponent(), message,
				"Wechsel zwischen Designerkomponenten", JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE, null, null, null);

		// The key event is consumed after the dialog closes, so later listeners and the standard
		// Swing handling see it as already handled.
		switchDesignerComponentsEvent.getKeyEvent().consume();
	}

	/**
	 * This method is responsible to create the context menu on a right click on a pane.
	 * 
	 * @param mouseClick The right mouse click on the designer pane.
	 * @return true, if a popup menu has to be opened.
	 */
	private boolean createPaneContextMenu(MouseEvent mouseClick) {

		AMenuItem menuItem;
		AGuiAction[] guiActions;

		// get source
		if (!(mouseClick.getSource() instanceof DesignerPane)) {
			return false;
		}

		// A fresh menu is built on every click, so its items always mirror the current action
		// list.
		mPopupMenu = new APopupMenu();

		guiActions = mController.getBRDesignerComponent().getGuiAccessHandler()
				.getRuleflowPopupMenuActions();

		// Items are added in array order. updatePopupMenuItemsState pairs the i-th menu element
		// with the i-th action and depends on this order.
		for (AGuiAction guiAction : guiActions) {
			menuItem = new AMenuItem(guiAction.getName(), guiAction.getIcon(), guiAction
					.getMnemonic(), guiAction.getAccelerator(), guiAction);
			mPopupMenu.add(menuItem);
		}

		// States are applied before show, so the menu never appears with stale enabled or visible
		// flags.
		updatePopupMenuItemsState();

		mPopupMenu.show(mouseClick.getComponent(), mouseClick.getX(), mouseClick.getY());

		return true;
	}

	/**
	 * This method gets the designer component which is associated with the graphical document.
	 * 
	 * @return the designer component for the document.
	 */
	private DesignerComponent getDesignerComponent() {
		return mController.getView().getDesignerComponent();
	}

	/**
	 * Enable or disable menu items in the popup menu.
	 */
	public void updatePopupMenuItemsState() {
		// mPopupMenu must already exist, having been built by createPaneContextMenu.
		// getRuleflowPopupMenuActions must return the actions in the same order, with at least as
		// many entries as the menu has items.
		int i = 0;
		final AGuiAction[] actions = mController.getBRDesignerComponent().getGuiAccessHandler()
				.getRuleflowPopupMenuActions();

		// ACTIVE enables an item. Every state except INVISIBLE shows it, so any other state yields
		// a visible but disabled item.
		for (MenuElement menuElement : mPopupMenu.getSubElements()) {
			((JMenuItem) menuElement).setEnabled(actions[i].getHandler().getState(null) == AGuiActionState.ACTIVE);
			((JMenuItem) menuElement).setVisible(actions[i].getHandler().getState(null) != AGuiActionState.INVISIBLE);
			i++;
		}
	}

	/**
	 * Sends an event for selection change to ARIS framework.
	 */
	private void sendArisSelectionChangedEvent() {
		// The event carries only the component id and an empty node id array, so no selected nodes
		// are passed along.
		mController.getBRDesignerComponent().getContainer().getEventController().sendEvent(
				AClientEventFactory.createEvent(3000, mController.getBRDesignerComponent().getComponentId(),
						new INodeId[] {}));
	}

}

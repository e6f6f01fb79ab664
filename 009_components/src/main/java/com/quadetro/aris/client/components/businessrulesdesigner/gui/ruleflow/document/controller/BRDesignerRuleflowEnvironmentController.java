/*
 * Routes designer notifications for a ruleflow document to three reactions and ignores every other
 * event type. A popup event over a designer pane builds a fresh context menu from the component's
 * ruleflow popup actions, sets each item's enabled and visible flags from its action's handler
 * state, and shows it at the mouse point. A component-switch key event shows a message dialog and
 * consumes the key. A presentation or lane selection change broadcasts a selection event through
 * the component container's event controller. The popup menu is kept in a field so its item states
 * can be refreshed after it is built.
 */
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
import javax.swing.MenuElement;

public class BRDesignerRuleflowEnvironmentController extends DefaultEnvironmentController
{
  /**
   * Ruleflow element that supplies the component, its GUI action list, its view and its container.
   */
  private BRDesignerRuleflow mController;
  /**
   * Menu from the latest popup on a designer pane; null until the first one, and replaced by a new
   * menu on each later one.
   */
  private APopupMenu mPopupMenu;

  public BRDesignerRuleflowEnvironmentController(BRDesignerRuleflow ruleflowController, DesignerComponent designerComponent)
  {
    // The locale passed to the base controller comes from the component's resource bundle.
    super(designerComponent.getDesignerDocument(), ruleflowController.getBRDesignerComponent().getBRDesignerResourceBundle().getBundle().getLocale());
    this.mController = ruleflowController;
  }

  public void notifyEvent(INotifyEvent event)
  {
    if (event instanceof IPopupEvent) {
      createContextMenu((IPopupEvent)event);
    } else if (event instanceof ISwitchDesignerComponentsEvent) {
      onSwitchDesignerComponentsEvent((ISwitchDesignerComponentsEvent)event);
    }
    else if (((event instanceof IPresentationSelectionChangeEvent)) || ((event instanceof ILaneSelectionChangeEvent)))
      sendArisSelectionChangedEvent();
  }

  private void createContextMenu(IPopupEvent event)
  {
    createPaneContextMenu(event.getMouseEvent());
  }

  private void onSwitchDesignerComponentsEvent(ISwitchDesignerComponentsEvent event)
  {
    // The message names the next component when the event's key equals the forward-switch key, and
    // the previous one for any other key.
    String str = "<html>Wechsel zur " + (KeyboardHelper.areEqual(StandardKeyEvent.SWITCH_FORWARDS.getKeyEvent(), event.getKeyEvent()) ? "nächsten" : "vorhergehenden");
    str = str + " Komponente.</html>";

    getDesignerDocument().getMessageHandler().showOptionDialog(getDesignerComponent().getJComponent(), str, "Wechsel zwischen Designerkomponenten", -1, 1, null, null, null);

    // Marks the key event consumed once the dialog has been shown.
    event.getKeyEvent().consume();
  }

  private boolean createPaneContextMenu(MouseEvent event)
  {
    // Popups from any other source get no menu and return false.
    if ((event.getSource() instanceof DesignerPane))
    {
      this.mPopupMenu = new APopupMenu();
      // Items are added in the order of the action array, and updatePopupMenuItemsState depends on
      // that order.
      for (AGuiAction action : mController.getBRDesignerComponent().getGuiAccessHandler().getRuleflowPopupMenuActions())
      {
        JMenuItem menuItem = mPopupMenu.add(new AMenuItem(action.getName(), action.getIcon(), action.getMnemonic(), action.getAccelerator(), action));
        // The item name is set to the action ID text only when an ID exists; otherwise it is left
        // unset.
        if (action.getActionID() != null) {
          menuItem.setName(action.getActionID().toString());
        }
      }
      // Item states are set before the menu is shown.
      updatePopupMenuItemsState();
      mPopupMenu.show(event.getComponent(), event.getX(), event.getY());
      return true;
    }
    return false;
  }

  private DesignerComponent getDesignerComponent()
  {
    // Resolved through the ruleflow's view on each call rather than from the constructor argument.
    return mController.getView().getDesignerComponent();
  }

  /**
   * Requires a menu already built by createPaneContextMenu, and pairs the i-th menu element with
   * the i-th action, so the menu must hold one item per action in the same order. Handler state is
   * queried with a null argument: ACTIVE enables an item, INVISIBLE hides it, and any other state
   * leaves it visible but disabled.
   */
  public void updatePopupMenuItemsState()
  {
    int i = 0;
    AGuiAction[] actionList = mController.getBRDesignerComponent().getGuiAccessHandler().getRuleflowPopupMenuActions();
    for (MenuElement menu : mPopupMenu.getSubElements()) {
      ((JMenuItem)menu).setEnabled( actionList[(i)].getHandler().getState(null) == AGuiActionState.ACTIVE);
      ((JMenuItem)menu).setVisible( actionList[(i)].getHandler().getState(null) != AGuiActionState.INVISIBLE);
      i++;
    }
  }

  /**
   * Sends the event under the component's id with an empty node-id array, so no specific nodes are
   * carried.
   */
  private void sendArisSelectionChangedEvent()
  {
    // 3000: selection changed event type
    mController.getBRDesignerComponent().getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(3000, mController.getBRDesignerComponent().getComponentId(), new INodeId[0]));
  }
}

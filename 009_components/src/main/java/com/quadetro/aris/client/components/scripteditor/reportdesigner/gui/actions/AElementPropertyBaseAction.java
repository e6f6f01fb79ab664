/*
 * Shared base for actions that open the element properties dialog for a report designer selection.
 * A subclass passes a dialog page ID and a last-active page key to showPropertyDialog. That method
 * builds an options dialog handler, turns the stored mouse event and node selection into a client
 * event, and lets the selected script panel add its property pages under the handler's root node.
 * It then sorts the pages, shows the dialog and hands its result back to the pages. Menu-bar
 * instances start with an event on an empty component and a null selection, and both are replaced
 * from the active text pane each time the dialog is shown.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ISelectionProperties;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.ASelectionHelper;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AOptionsDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;

import java.awt.Component;
import java.awt.event.MouseEvent;

abstract class AElementPropertyBaseAction extends AReportDesignerDefaultGuiAction {

  /**
   * Source event for the client event; for menu-bar instances its source is an empty component
   * until showPropertyDialog first runs.
   */
  private MouseEvent m_event;
  private INodeId[] m_aSelection;
  
  /**
   * Falls mit dem Konstruktor "AElementPropertyBaseAction(AScriptActionHandler scriptActionHandler)"
   * erzeugt, so ist die Action über das Hauptmen&uuml; aufgerufen worden und handlet selbst das Event. 
   * Dieser Fall wird beim Durchführen der Aktion kontrolliert <B>action.m_MainMenuAction==true</B>
   */
  private boolean m_MainMenuAction = false;

  protected AElementPropertyBaseAction(AScriptActionHandler scriptActionHandler, MouseEvent event, INodeId[] aSelection) {
    super(scriptActionHandler);
    m_event = event;
    m_aSelection = aSelection;
  }

  /**
   * Dieser Konstruktor wird aufgerufen, wenn das Properties-Menü über die Menüleiste aufgerufen wird. <br> 
   * die Action bildet das Event selbst nach. 
   */
  protected AElementPropertyBaseAction(AScriptActionHandler scriptActionHandler) {
    // MouseEvent rejects a null source, so an empty anonymous Component serves as its source; id,
    // time, modifiers, position and click count are all zero and popupTrigger is false.
    this(scriptActionHandler, new MouseEvent(new Component(){} , 0, 0, 0, 0, 0, 0, false), null);
    m_MainMenuAction = true;
  }
  
  /** simuliert das Properties-Item des allgemeinen Kontext-Menüs  */
  private void initForMainMenu() {
    // Runs on every dialog opening, not once, so the event source and the selection reflect the
    // active text pane at that moment; the active text pane must be non-null because MouseEvent
    // rejects a null source.
    if (m_MainMenuAction) {
      AARISActionManager manager = getActionManager();
      AReportTextPane activTextPane = manager.getActivTextPane();
      m_event = new MouseEvent(activTextPane, 0, 0, 0, 0, 0, 0, false);
      m_aSelection = ASelectionHelper.getSelection(manager);
    }
  }
    
  protected void showPropertyDialog(AARISActionManager manager, String pageID, final String lastActivePage) {
    initForMainMenu();
    // The anonymous handler subclass makes the dialog report the caller's key as the last active
    // page.
    ADefaultOptionsDialogHandler handler = new ADefaultOptionsDialogHandler(manager.getScriptActionHandler().getBundle().getString("ID_CONTEXT_PROPERTIES.DBT"), pageID, ARegistry.getInstance()) {
      public String getLastActivePage() {
        return lastActivePage;
      }
    };
    IExternalTreeNode rootNodeEntry = handler.getRootNodeEntry();
    // The event ID is passed through unchanged, together with the script editor component's ID and
    // the stored selection.
    IClientEvent iclientevent = AClientEventFactory.createEvent(m_event, 7400, 
                                                                manager.getScriptActionHandler().getIComponent().getComponentId(), 
                                                                m_aSelection);
    ISelectionProperties iselectionproperties = manager.getScriptActionHandler().getSelectedScriptPanel().createObjectPropertyPages(rootNodeEntry, iclientevent);
    // Sorting happens after the script panel has added its pages, so those pages are ordered as
    // well.
    handler.getRootNodeEntry().sort();
    AOptionsDialog dialog = new AOptionsDialog(manager.getScriptActionHandler().getIContainer().getParentFrame(), handler);
    // The value returned by startDialog for the given page is handed to propertyPagesClosed of the
    // same selection properties object that created the pages.
    iselectionproperties.propertyPagesClosed(dialog.startDialog(pageID));    
  }

  /**
   * Default state is ACTIVE; the table actions override it to hide themselves outside tables.
   */
  protected AGuiActionState stateIfReportDesigner() {
    return AGuiActionState.ACTIVE;
  }

  protected MouseEvent getEvent() {
    return m_event;
  }

}

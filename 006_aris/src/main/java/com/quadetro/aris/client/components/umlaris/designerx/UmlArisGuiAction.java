/*
 * Wraps a UmlDesignerBaseAction as an AGuiAction so it can appear in a toolbar, main menu or
 * context menu, and passes clicks on to the wrapped action. The ActionUsage decides the label,
 * tooltip and section. Toolbar entries get no name, use the action text as their tooltip, and have
 * their section mapped into a toolbar range. The state is ACTIVE, INACTIVE or INVISIBLE. It is
 * computed from the action's own flags and from which modules the container's controller has
 * selected, and updateState computes it again against a given working set.
 */
package com.quadetro.aris.client.components.umlaris.designerx;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.umldesigner.actions.ActionConfig;
import com.quadetro.aris.client.components.umldesigner.actions.ActionUsage;
import com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerBaseAction;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;

import java.awt.event.ActionEvent;

/**
 * Klasse {@link UmlArisGuiAction}
 */
@SuppressWarnings("serial")
public final class UmlArisGuiAction extends AGuiAction {

  private final UmlDesignerBaseAction m_umlDesignerAction;
  private final ActionUsage m_usage;
  private final IClientContainer m_container;

  /**
   * Konstruktor UmlArisGuiAction
   * 
   */
  public UmlArisGuiAction (UmlDesignerBaseAction umlDesignerAction,
                            IClientContainer container,
                            ActionUsage usage,
                            UmlDesignerWorkingSet workingSet)
  {
    // The static helpers run before any field is assigned, so they take the action, usage and
    // container as arguments instead of reading fields.
    super (getName (umlDesignerAction, usage),
            umlDesignerAction.getIcon (),
            getTooltipText (umlDesignerAction, usage),
            umlDesignerAction.getMnemonic (),
            getSection (umlDesignerAction, usage),
            getActionState (container, umlDesignerAction),
            umlDesignerAction.getAccelerator ());

    ADebug.Assert (umlDesignerAction != null, "Parameter darf nicht null sein!");
    ADebug.Assert (container != null, "Parameter darf nicht null sein!");

    m_container = container;
    m_umlDesignerAction = umlDesignerAction;
    m_usage = usage;

    ActionConfig cfg = m_umlDesignerAction.getConfig ();
    AGuiActionConfig actionConfig = null;

    // Only context-menu and main-menu usage pick a config; for toolbar usage, setActionConfig is
    // not called at all.
    if (usage == ActionUsage.ContextMenu)
    {
      actionConfig = cfg.getPopupConfig();
    }
    else if (usage == ActionUsage.MainMenu)
    {
      actionConfig = cfg.getMenuConfig ();
    }

    if (actionConfig != null)
    {
      setActionConfig (actionConfig);
    }

    setGlobalStatePattern (umlDesignerAction.getGlobalStatePattern ());

    // The super call worked out the state from whatever working set the action already held; this
    // call works it out again with the given set attached.
    updateState (workingSet);
  }

  private static String getName (UmlDesignerBaseAction umlDesignerAction, ActionUsage usage)
  {
    if (usage == ActionUsage.Toolbar)
    {
      return null;
    }
    else
    {
      return umlDesignerAction.getText ();
    }
  }

  private static String getTooltipText (UmlDesignerBaseAction umlDesignerAction, ActionUsage usage)
  {
    if (usage == ActionUsage.Toolbar)
      return umlDesignerAction.getText ();
    else
      return "";
  }

  /**
   * Status UmlArisGuiAction
   * 
   */
  public final void updateState (UmlDesignerWorkingSet workingSet)
  {
    // The working set is attached only while the state and name are read, and is detached again at
    // the end, so the wrapped action does not keep holding it.
    if (workingSet != null)
      m_umlDesignerAction.setWorkingSet (workingSet, false); // kein update status
    
    setState (UmlArisGuiAction.getActionState (m_container, m_umlDesignerAction));

    // For toolbar usage the name is null, so the NAME value is left as it was.
    String name = getName (m_umlDesignerAction, m_usage);
    if (name != null)
      putValue (AGuiAction.NAME, name);

    if (workingSet != null)
      m_umlDesignerAction.setWorkingSet (null, true); // do update status (s.o.)
  }

  /**
   * Status UmlArisGuiAction
   * 
   */
  private static AGuiActionState getActionState (IClientContainer container, UmlDesignerBaseAction action)
  {
    AGuiActionState state;

    // Visibility is checked first, and isActive is only consulted for visible actions; a hidden
    // action is INVISIBLE whether or not it is active.
    if (isActionVisible (container, action))
    {
      if (action.isActive ())
        state = AGuiActionState.ACTIVE;
      else
        state = AGuiActionState.INACTIVE;
    }
    else
    {
      state = AGuiActionState.INVISIBLE;
    }
    return state;
  }

  private static boolean isActionVisible (IClientContainer container, UmlDesignerBaseAction action)
  {
    if (!action.isVisible ())
      return false;
    
    // Which module is selected decides visibility, and it is read anew on every state update, so
    // switching modules changes the result.
    IModuleController controller = container.getModuleController ();
    
    if (action instanceof IArisAction)
    {
      // Aris-Action -> Designer, Explorer und Matrix sichtbar
      if (controller.isModuleSelected (AModuleType.DESIGNER) || 
          controller.isModuleSelected (AModuleType.EXPLORER) || 
          controller.isModuleSelected (AModuleType.MATRIXMODELLER))
      {
        return true;
      }
    }
    else
    {
      // Standard-Action -> nur Designer sichtbar
      if (controller.isModuleSelected (AModuleType.DESIGNER))
      {
        return true;
      }
    }
    
    return false;
  }

  /**
   * Section UmlArisGuiAction
   * 
   */
  private static int getSection (UmlDesignerBaseAction action, ActionUsage usage)
  {
    // For any usage other than the toolbar, the action's own section is returned unchanged.
    int section = action.getSection (usage);

    if (usage == ActionUsage.Toolbar)
    {
      AGuiActionType guiActionType = action.getGuiActionType();
      
      // Key für die direkte Zuweisung eines Sections-Index ---------
      if (guiActionType != null)
      {
        // An explicit AGuiActionType takes priority over mapping the menu section.
        return guiActionType.getToolBarSection();
      }
      
      // Example: menu section 120 maps to 150100 + 20 = 150120, while section 250 maps to 150050 +
      // 50 = 150100, so the 200 range ends up before the 100 range. Sections 100 and 250 land on
      // the same index.
      return UmlArisGuiAction.toToolbarSection(section);
    }
    
    return section;
  }

  // Bildet einen Menue-Section-Index auf einen Toolbar-Section-Index ab
  private static int toToolbarSection(int section) {
    
    // 150000 + 0-99
    if (section < 100)
      return 150000 + section - 0;

    // 150100 + 100-199
    if (100 <= section && section < 200)
      return 150100 + section - 100;

    // 150050 + 200-299
    if (200 <= section && section < 300)
      return 150050 + section - 200;

    // 150200 + 300-399
    if (300 <= section && section < 400)
      return 150200 + section - 300;

    // 150150 + 400-19999
    if (400 <= section && section < 20000)
      return 150150 + section - 400;

    // 150400 + 20000+
    if (20000 <= section)
      return 150400 + section - 20000;

    return 150050;
  }

  /**
   * actionPerformed UmlArisGuiAction
   * 
   */
  public void actionPerformed (ActionEvent e)
  {
    // Clicks go straight to the wrapped action; its state is not refreshed here.
    m_umlDesignerAction.actionPerformed (e);
  }
}

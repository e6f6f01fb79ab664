/*
 * Provides the transform-into entry in two places. A menu/toolbar action is built once in the
 * constructor and bound to a transformation action. A popup action is rebuilt on every popup
 * request and bound to a popup transformation action. Both take their label and mnemonic from the
 * same resource key. The menu entry is always created active, while the popup entry's state comes
 * from the popup action for the current event.
 */
package com.quadetro.aris.client.components.oracle.logic.transform;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.actions.transform.ExtTransformationAction;
import com.quadetro.aris.client.components.oracle.actions.transform.ExtTransformationPopupAction;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Class that creates access to all transformation extensions
 */
public class ExtTransformGuiAccessHandler implements IGuiAccessHandler {
   private final IActionInput m_Input;
   private AGuiAction extTransformationActionMenu;
   /**
    * Replaced with a new action on each createPopupAccess call, so it reflects only the most
    * recent popup event.
    */
   private AGuiAction extTransformationActionPopMenu;
   private ExtTransformationAction extAction;
   private ExtTransformationPopupAction extPopupAction;

   /**
    * Cached from the input before createActions runs, because building the menu action reads its
    * label and mnemonic from this bundle. Reversing those constructor steps would fail with a null
    * reference.
    */
   private IResourceBundle bundle;

   public ExtTransformGuiAccessHandler(IActionInput input) {
      m_Input = input;
      bundle = m_Input.getBundle();
      createActions();
   }

   private void createActions() {
      extAction = new ExtTransformationAction(m_Input);
      extPopupAction = new ExtTransformationPopupAction(m_Input);
      // Common action for toolbar/menu
      extTransformationActionMenu = new AGuiAction(bundle.getString("MAINWND.MAINMENU.TRANSFORM_INTO.MNI"),
              null, null, bundle.getMnemonic("MAINWND.MAINMENU.TRANSFORM_INTO.MNI"), AMenuActionConfig.Ext_TRANSFORMATION.getSection(),
              AGuiActionState.ACTIVE, null);
      extTransformationActionMenu.setHandler(extAction);
   }

   private IActionInput getInput() {
      return m_Input;
   }

   /**
    * Only the second bar access receives the entry, placed under the SOA path; the first parameter
    * is not read.
    */
   public void createGuiBarAccess(IGuiBarAccess guibarAccess, IGuiBarAccess handlerGuiBarAccess) {
      handlerGuiBarAccess.addGuiAction(APathItemType.SOA.getPath(), extTransformationActionMenu);
   }

   public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
      extTransformationActionPopMenu = new AGuiAction(bundle.getString("MAINWND.MAINMENU.TRANSFORM_INTO.MNI"),
              null, null, bundle.getMnemonic("MAINWND.MAINMENU.TRANSFORM_INTO.MNI"),
              APopupActionConfig.EXT_TRANSFORMATION.getSection(), AGuiActionState.INACTIVE, null);
      // Overrides the inactive state given at construction with the state the popup action
      // computes for this event.
      extTransformationActionPopMenu.setState(extPopupAction.getState(event));
      extTransformationActionPopMenu.setHandler(extPopupAction);
      extTransformationActionPopMenu.setActionConfig(APopupActionConfig.EXT_TRANSFORMATION);
      popupAccess.addPopupAction(APathItemType.SOA_DESIGNER.getPath(), extTransformationActionPopMenu);
   }

   private static void addPopupActions(IPopupAccess popupAccess, IActionInput input, INodeId[] ids) {
   }
}

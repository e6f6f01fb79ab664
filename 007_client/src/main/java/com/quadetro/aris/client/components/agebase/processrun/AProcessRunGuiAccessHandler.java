/*
 * Adds the run-process dialog action to the component's GUI, both as a menu entry on the bar and
 * as a popup entry for the current selection. Each entry is backed by its own ARunHandler.
 */
package com.quadetro.aris.client.components.agebase.processrun;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.agebase.common.testid.APAPopupMenuTestID;
import com.quadetro.aris.client.components.agebase.processrun.rundialog.ARunHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Class for handling gui accesses
 */
public class AProcessRunGuiAccessHandler implements IGuiAccessHandler
{

   /**
    * component
    */
   private final AProcessRunComponent m_component;

   /**
    * common bundle
    */
   private final IResourceBundle m_commonBundle;


   /**
    * @param component component
    */
   public AProcessRunGuiAccessHandler( AProcessRunComponent component )
   {
      m_component = component;
      // The bundle is read once here; the component caches it, so this is the same bundle that
      // getCommonBundle returns later in createPopupAccess.
      m_commonBundle = m_component.getCommonBundle();
   }


   @Override
   public void createGuiBarAccess( IGuiBarAccess guiBarAccess, IGuiBarAccess oldGuiBarAccess )
   {
      // A bar-triggered handler is built without selected nodes or the popup flag, and its action
      // is added to the oldGuiBarAccess argument.
      ARunHandler handler = new ARunHandler( m_component );
      oldGuiBarAccess.addGuiAction( null, AGuiActionType.GOVERNANCE_DP_RUN_PROCESS_DLG.createMenuAction( m_commonBundle,
            handler, null ) );

   }


   @Override
   public void createPopupAccess( IPopupAccess popupAccess, IClientEvent event )
   {
      // The popup handler is marked as popup and receives the nodes selected in the event, which
      // its process provider later depends on.
      ARunHandler handler = new ARunHandler( m_component, true, event.getSelectedNodes() );
      AGuiAction action = AGuiActionType.GOVERNANCE_DP_RUN_PROCESS_DLG.createPopupMenuAction(
            m_component.getCommonBundle(), handler, APAPopupMenuTestID.RUN_PROCESS_DLG );
      // The state is updated from the event before the action is added, so the popup entry already
      // reflects the selection when shown.
      action.updateState( event );
      popupAccess.addPopupAction( null, action );
   }
}

/*
 * A toolbar button that opens the new-script popup under a fixed parent folder. The caller chooses
 * the label and tooltip through a bundle key prefix. The provider and parent node stored here
 * travel unchanged into the popup action that execute builds and runs.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.scriptadmin.actions.AActionFactory;
import com.quadetro.aris.client.components.scriptadmin.actions.AScriptAdminOperation;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * This button opens the required popup-dialog to add a new script
 *
 */
public class ANewScriptButton extends AToolBarBaseItem implements IToolBarButton
{
   /** {@link IResourceProvider} */
   private IResourceProvider m_resourceProvider;
   /** Parent folder */
   private INodeId m_parentNode;

   /**
    * Constructor
    */
   public ANewScriptButton(final IResourceProvider resourceProvider, final INodeId parentNode, String toolTip)
   {
      // Given prefix "P", the label is read from "P.BTN" and the tooltip from "P.BTN.TTP". The
      // icon is always NEW_SCRIPT_FILE, whatever prefix is used.
      super (resourceProvider.getBundle().getString (toolTip + ".BTN"), resourceProvider.getBundle().getString (toolTip + ".BTN.TTP"), AIconType.NEW_SCRIPT_FILE.getIcon ());
      m_resourceProvider = resourceProvider;
      m_parentNode = parentNode;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isEnabled(final ISelectionController context)
   {
      // Delegates unchanged, so the selection rules of the base item are the only ones applied.
      return super.isEnabled (context);
   }

   /**
    * {@inheritDoc}
    */
   public void execute(IExplorerComponent component)
   {
      // Opens the NEW_SCRIPT popup for the stored parent node alone, wrapped as a one-element
      // array. Whatever is currently selected is not passed on.
      AActionFactory.getPopupAction(AScriptAdminOperation.NEW_SCRIPT, m_resourceProvider, new INodeId[] { m_parentNode}).getHandler ().execute();
   }
}

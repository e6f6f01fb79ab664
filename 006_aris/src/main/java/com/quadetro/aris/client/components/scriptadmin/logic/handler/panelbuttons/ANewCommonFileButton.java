/*
 * A toolbar button that opens the add-common-file popup under a fixed parent folder. The label and
 * tooltip come from fixed bundle keys, and the icon is the script-file icon. The stored provider
 * and parent node are handed to AActionFactory when execute is called.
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
 * This button opens the required popup-dialog to add a new common file
 *
 */
public class ANewCommonFileButton extends AToolBarBaseItem implements IToolBarButton
{
   /** {@link IResourceProvider} */
   private IResourceProvider m_resourceProvider;
   /** Parent folder */
   private INodeId m_parentNode;

   /**
    * Constructor
    */
   public ANewCommonFileButton(final IResourceProvider resourceProvider, final INodeId parentNode)
   {
      // The keys are fixed rather than passed in; the icon is NEW_SCRIPT_FILE even though the
      // popup opened later is the ADD_COMMONFILE operation.
      super (resourceProvider.getBundle().getString ("ID_EXPLORERTABLE_NEWCOMMONFILE.BTN"), resourceProvider.getBundle().getString ("ID_EXPLORERTABLE_NEWCOMMONFILE.BTN.TTP"), AIconType.NEW_SCRIPT_FILE.getIcon ());
      m_resourceProvider = resourceProvider;
      m_parentNode = parentNode;
   }

   /** {@inheritDoc} */
   @Override
   public boolean isEnabled(final ISelectionController context)
   {
      // Nothing is added to the base check, so this button is enabled whenever the base item
      // allows it.
      return super.isEnabled (context);
   }

   /** {@inheritDoc} */
   public void execute(IExplorerComponent component)
   {
      // The ADD_COMMONFILE popup is built for the parent node captured at construction and run
      // immediately; the component argument plays no part.
      AActionFactory.getPopupAction(AScriptAdminOperation.ADD_COMMONFILE, m_resourceProvider, new INodeId[] { m_parentNode}).getHandler ().execute();
   }
}

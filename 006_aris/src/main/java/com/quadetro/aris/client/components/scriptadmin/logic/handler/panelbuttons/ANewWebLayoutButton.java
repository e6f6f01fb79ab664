/*
 * A toolbar button that opens the popup for adding a new web publishing layout under a fixed
 * parent folder. The caller supplies the bundle key prefix for the label and tooltip. execute
 * passes the stored provider and parent node to AActionFactory and runs the handler it returns.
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
 * This button opens the required popup-dialog to add a new WebPublisher layout
 *
 */
public class ANewWebLayoutButton extends AToolBarBaseItem implements IToolBarButton
{
   /** {@link IResourceProvider} */
   private IResourceProvider m_resourceProvider;
   /** Parent folder */
   private INodeId m_parentNode;

   /**
    * Constructor
    */
   public ANewWebLayoutButton(final IResourceProvider resourceProvider, final INodeId parentNode, String toolTip)
   {
      // Prefix "P" resolves the label from "P.BTN" and the tooltip from "P.BTN.TTP". The icon is
      // the same NEW_SCRIPT_FILE icon the script and common-file buttons use.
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
      // Adds no restriction beyond the base item's own enablement check.
      return super.isEnabled (context);
   }

   /**
    * {@inheritDoc}
    */
   public void execute(IExplorerComponent component)
   {
      // The NEW_WP_LAYOUT popup always targets the parent node fixed at construction, not the
      // selection, and its handler runs as soon as it is built.
      AActionFactory.getPopupAction(AScriptAdminOperation.NEW_WP_LAYOUT, m_resourceProvider, new INodeId[] { m_parentNode}).getHandler ().execute();
   }
}

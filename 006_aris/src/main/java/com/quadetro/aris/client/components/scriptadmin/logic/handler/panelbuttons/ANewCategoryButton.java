/*
 * A toolbar button that opens the new-category popup under a fixed parent folder. Its label and
 * tooltip come from fixed bundle keys. The resource provider and parent node are kept so that
 * execute can pass them to AActionFactory and run the resulting handler.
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
 *  This button opens the required popup-dialog to add a new category
 *
 */
public class ANewCategoryButton extends AToolBarBaseItem implements IToolBarButton
{
   /** {@link IResourceProvider} */
   private IResourceProvider m_resourceProvider;
   /** Parent folder */
   private INodeId m_parentNode;

   /**
    * Constructor
    */
   public ANewCategoryButton(final IResourceProvider resourceProvider, final INodeId parentNode)
   {
      // The key pair is fixed: "ID_EXPLORERTABLE_NEWCATEGORY.BTN" gives the label and the same key
      // with ".TTP" appended gives the tooltip. Both are resolved before the fields below are
      // assigned.
      super (resourceProvider.getBundle().getString ("ID_EXPLORERTABLE_NEWCATEGORY.BTN"), resourceProvider.getBundle().getString ("ID_EXPLORERTABLE_NEWCATEGORY.BTN.TTP"), AIconType.NEW_CATEGORY.getIcon ());
      m_resourceProvider = resourceProvider;
      m_parentNode = parentNode;
   }

   /** {@inheritDoc} */
   @Override
   public boolean isEnabled(final ISelectionController context)
   {
      // Enablement is left entirely to the base toolbar item's check of the selection.
      return super.isEnabled (context);
   }

   /** {@inheritDoc} */
   public void execute(IExplorerComponent component)
   {
      // The popup always receives the parent node stored at construction, not the current
      // selection, as a single-element array.
      AActionFactory.getPopupAction(AScriptAdminOperation.NEW_CATEGORY, m_resourceProvider, new INodeId[] { m_parentNode}).getHandler ().execute();
   }
}

/*
 * A toolbar button in the script administration explorer that opens the import-script popup for
 * one fixed parent node. The constructor reads the label and tooltip through a key prefix the
 * caller passes in, then stores the provider and parent node for execute to use.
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
 * This button opens the required popup-dialog to import a script
 *
 */
public class AImportScriptButton extends AToolBarBaseItem implements IToolBarButton
{
   /** {@link IResourceProvider} */
   protected IResourceProvider m_resourceProvider;
   /** Parent folder */
   protected INodeId m_parentNode;

   /**
    * Constructor
    */
   public AImportScriptButton(final IResourceProvider resourceProvider, final INodeId parentNode, String toolTip)
   {
      // The caller-supplied prefix is expanded twice: for example, "X" reads "X.BTN" for the label
      // and "X.BTN.TTP" for the tooltip. So the bundle needs both keys at construction time.
      super (resourceProvider.getBundle().getString (toolTip + ".BTN"), resourceProvider.getBundle().getString (toolTip + ".BTN.TTP"), AIconType.IMPORT.getIcon ());
      m_resourceProvider = resourceProvider;
      m_parentNode = parentNode;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isEnabled(final ISelectionController context)
   {
      // Adds no rule of its own, so enablement depends only on the base item's check of the
      // selection and never on the stored parent node.
      return super.isEnabled (context);
   }

   /**
    * {@inheritDoc}
    */
   public void execute(IExplorerComponent component)
   {
      // Always targets the parent node captured at construction, wrapped in a one-element array,
      // and runs the built action's handler at once; neither the component argument nor the
      // current selection is read.
      AActionFactory.getPopupAction(AScriptAdminOperation.IMPORT_SCRIPT, m_resourceProvider, new INodeId[] { m_parentNode}).getHandler ().execute();
   }
}

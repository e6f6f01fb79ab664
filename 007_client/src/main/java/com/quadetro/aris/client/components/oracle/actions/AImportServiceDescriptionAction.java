/*
 * Enables a service-description import when any selected node is a group. On start it picks the
 * first group, or falls back to the first node, and wraps it in a dialog input with the
 * interface-locale bundle. It passes the input to AServiceHandler.importService and disposes the
 * input afterwards. It has the same structure as the data-structure import and differs only in the
 * code name, the handler call and the config keys.
 */
package com.quadetro.aris.client.components.oracle.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.oracle.gui.extensions.AExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.AServiceHandler;
import com.quadetro.aris.client.components.oracle.properties.AOracleResourceBundle;
import com.quadetro.aris.client.components.soadesigner.actions.ISoaAction;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Imports a service description through AServiceHandler.importService for the first selected group node.
 * It is offered both as a popup entry and as a menu entry.
 */
public class AImportServiceDescriptionAction extends ISoaAction
{

   public AImportServiceDescriptionAction(final IClientComponent component)
   {
      super(component);
   }

   /**
    * Used for every config passed to getCodeNameForActionConfig.
    */
   private static final String CODE_NAME = "SOA_IMPORT_SERVICE_DESCRIPTION";

   @Override
   public String getCodeNameForActionConfig(final AGuiActionConfig config)
   {
      return CODE_NAME;
   }

   @Override
   public boolean applyAction(final INodeId[] ids, final int event)
   {
      // applicable as soon as one selected node is a group
      boolean b = false;
      // Returns true at the first group node and false for an empty or group-free selection.
      for (int i = 0; i < ids.length; i++)
      {
         if (ids[i].getKind() == ANodeKind.GROUP)
         {
            b = true;
            break;
         }
      }
      return b;
   }

   @Override
   public void startAction()
   {
      // Index 0 is read unconditionally, so the selection must not be empty. If no group is found,
      // the first node is used as is.
      INodeId node = selectedNodes[0];
      for (int i = 0; i < selectedNodes.length; i++)
      {
         if (selectedNodes[i].getKind() == ANodeKind.GROUP)
         {
            node = selectedNodes[i];
            break;
         }
      }
      final AExtensionDialogInput input = new AExtensionDialogInput(
            component, node, AOracleResourceBundle
            .getBundle(getContainer().getLocaleController().getInterfaceLocale()), false);
      // The input is disposed in finally, whether importService completes or throws.
      try
      {
         AServiceHandler.importService(input, node);
      }
      finally
      {
         input.dispose();
      }
   }

   @Override
   public APopupActionConfig[] getAPopupActionConfigs()
   {
      // A fresh array on each call, with the SOA_IMPORT_SERVICE_DESC key; the menu entry below
      // uses the same key.
      return new APopupActionConfig[]
             {APopupActionConfig.SOA_IMPORT_SERVICE_DESC};
   }

   @Override
   public AMenuActionConfig[] getAMenuActionConfigs()
   {
      return new AMenuActionConfig[]
             {AMenuActionConfig.SOA_IMPORT_SERVICE_DESC};
   }
}

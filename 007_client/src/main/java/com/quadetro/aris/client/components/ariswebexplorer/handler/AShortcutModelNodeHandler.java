/*
 * Handles a model shortcut node, which behaves like a model node but can also report the
 * identifier of the model the shortcut points to.
 */
package com.quadetro.aris.client.components.ariswebexplorer.handler;

import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IModelShortcut;

/**
 * Class AShortcutModelNodeHandler
 */
public class AShortcutModelNodeHandler extends AModelNodeHandler {

   public AShortcutModelNodeHandler(AExplorerNetwork network, AExplorerProviderComponent component, IExplorerObject object, AExplorerProfileType type) {
      super(network, component, object, type);
   }

   /**
    * Returns the shortcut's target id when the wrapped explorer object is an IModelShortcut. For
    * any other object it returns null, so callers must be ready for null.
    */
   public IIdentifier getTargetID() {
      if (getExplorerObject() instanceof IModelShortcut) {
         return ((IModelShortcut)getExplorerObject()).getTargetID();
      }
      return null;
   }
   
}

package com.quadetro.aris.client.components.locking.logic.exlporer.filter;

import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IExternalFilter;
import com.quadetro.aris.client.components.locking.ILockingLogger;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.locking.VQueryLock;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * AFilterFactory implementiert entsprechende Methode, um Filter auszuführen
 * 
 */
public class AFilterFactory implements ILockingLogger
{

  /**
   * Gibt den Filter zurück
   * 
   * @param component
   *          Clientkomponente
   * @param bundle
   *          Ressourcenbundle
   * @param contextId
   *          Kontext
   * @return Filter
   */
  static public IExternalFilter<VQueryLock> createServerFilter(IClientComponent component, IResourceBundle bundle,
      INodeId contextId)
  {
    // Each call builds a new filter. If the component is an ALockingComponent, that filter
    // registers itself with the component's event handler.
    return new ALockingFilter(component, bundle, contextId);
  }
}

/*
 * Client-side wrapper that binds a key and an ISimModelTypes stub to the core ISimModelTypesBI
 * interface; AAdapter stores the stub, and _stub recasts it on demand.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class ISimModelTypesAdapter extends com.quadetro.aris.common.cl.framework.ejb.AAdapter
    implements com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI
{
  public ISimModelTypesAdapter(String key, com.quadetro.aris.cltech.common.ejb.simulation.ISimModelTypes stub) {
    super(key, stub);
  }

  private com.quadetro.aris.cltech.common.ejb.simulation.ISimModelTypes _stub() {
    return (com.quadetro.aris.cltech.common.ejb.simulation.ISimModelTypes) _getStub();
  }
}

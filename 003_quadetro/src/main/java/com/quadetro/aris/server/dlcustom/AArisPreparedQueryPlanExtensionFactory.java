/*
 * Adapts a prepared query plan to IArisPreparedQueryPlanExtension, the interface that
 * AArisDatatypeExtension requests through getAdapter.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.dl.IDLAdapterFactory;
import com.quadetro.dl.logic.base.qpleng.ICustomizablePreparedQueryPlan;

/**
 * register custom interface for prepared query plans
 * 
 */
class AArisPreparedQueryPlanExtensionFactory implements IDLAdapterFactory {

  public Class<?>[] getAdapterList() {
    return new Class[] { IArisPreparedQueryPlanExtension.class };
  }

  /**
   * Returns a new wrapper for each request of that interface and null for any other type; the
   * adaptable object must be an ICustomizablePreparedQueryPlan or the cast throws.
   */
  public Object getAdapter(Object adaptableObject, Class<?> adapterType) {
    return (adapterType == IArisPreparedQueryPlanExtension.class) ? new AArisPreparedQueryPlanExtension(
      (ICustomizablePreparedQueryPlan) adaptableObject) : null;
  }

}

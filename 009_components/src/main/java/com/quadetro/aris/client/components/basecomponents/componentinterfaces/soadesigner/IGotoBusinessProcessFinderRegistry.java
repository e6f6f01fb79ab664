/*
 * Registry that accepts business process finders, one per call.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner;

public abstract interface IGotoBusinessProcessFinderRegistry
{
  public abstract void registerBusinessProcessFinder(IGoToBusinessProcessFinder finder);
}

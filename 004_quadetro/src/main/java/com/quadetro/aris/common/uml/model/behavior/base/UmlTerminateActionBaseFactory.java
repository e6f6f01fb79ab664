/*
 * Adds no methods; it only inherits the accessors of UmlActionBaseFactory.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

public interface UmlTerminateActionBaseFactory
  extends UmlActionBaseFactory
{
}

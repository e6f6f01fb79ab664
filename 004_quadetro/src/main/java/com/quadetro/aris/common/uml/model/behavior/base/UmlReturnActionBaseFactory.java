/*
 * Adds no methods; it only inherits the accessors declared by UmlActionBaseFactory.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

public interface UmlReturnActionBaseFactory
  extends UmlActionBaseFactory
{
}

/*
 * Adds no methods; it only extends UmlInstanceBaseFactory under a distinct type name.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

public interface UmlUseCaseInstanceBaseFactory
  extends UmlInstanceBaseFactory
{
}

/*
 * Final states use only the accessors inherited from UmlStateBaseFactory, adding none.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

public interface UmlFinalStateBaseFactory extends UmlStateBaseFactory {
}

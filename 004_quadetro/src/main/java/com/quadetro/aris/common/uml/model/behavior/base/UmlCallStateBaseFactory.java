/*
 * Call state accessors are exactly those of UmlActionStateBaseFactory, with none added.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

public interface UmlCallStateBaseFactory extends UmlActionStateBaseFactory {
}

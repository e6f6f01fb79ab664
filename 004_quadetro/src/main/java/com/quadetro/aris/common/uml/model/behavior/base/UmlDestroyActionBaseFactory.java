/*
 * Destroy actions need only the generic UmlActionBaseFactory accessors; none are added.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

public interface UmlDestroyActionBaseFactory extends UmlActionBaseFactory {
}

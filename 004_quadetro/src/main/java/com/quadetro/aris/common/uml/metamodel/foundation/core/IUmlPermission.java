/*
 * Dependency subtype that adds only a constant IS_ABSTRACT set to false.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

public interface IUmlPermission extends IUmlDependency {

    public final static boolean IS_ABSTRACT = false;

}

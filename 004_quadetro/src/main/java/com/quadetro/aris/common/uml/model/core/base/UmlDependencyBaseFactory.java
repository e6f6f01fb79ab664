/*
 * A relationship factory type for dependencies, declaring no methods itself.
 */
package com.quadetro.aris.common.uml.model.core.base;

public interface UmlDependencyBaseFactory extends UmlRelationshipBaseFactory {

}

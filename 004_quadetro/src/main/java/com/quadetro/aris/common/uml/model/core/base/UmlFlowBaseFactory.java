/*
 * A relationship factory type for flows, declaring no methods itself.
 */
package com.quadetro.aris.common.uml.model.core.base;

public interface UmlFlowBaseFactory extends UmlRelationshipBaseFactory {

}

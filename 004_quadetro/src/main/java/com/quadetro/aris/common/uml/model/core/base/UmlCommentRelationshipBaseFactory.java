/*
 * Gives comment relationships their own factory type, adding no methods.
 */
package com.quadetro.aris.common.uml.model.core.base;

public interface UmlCommentRelationshipBaseFactory extends
		UmlRelationshipBaseFactory {

}

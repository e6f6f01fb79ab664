/*
 * Template argument factory type; declares no methods beyond relationship ones.
 */
package com.quadetro.aris.common.uml.model.core.base;

public interface UmlTemplateArgumentBaseFactory extends UmlRelationshipBaseFactory {

}

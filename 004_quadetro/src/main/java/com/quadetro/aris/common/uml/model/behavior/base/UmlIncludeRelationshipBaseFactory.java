/*
 * Include relationships share every UmlRelationshipBaseFactory accessor and declare no others.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.model.core.base.UmlRelationshipBaseFactory;

public interface UmlIncludeRelationshipBaseFactory extends UmlRelationshipBaseFactory {
}

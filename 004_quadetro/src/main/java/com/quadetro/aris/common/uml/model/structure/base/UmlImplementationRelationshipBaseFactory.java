/*
 * Binds implementation-relationship base factories to the plain relationship contract without
 * adding any methods.
 */
package com.quadetro.aris.common.uml.model.structure.base;

import com.quadetro.aris.common.uml.model.core.base.UmlRelationshipBaseFactory;

public interface UmlImplementationRelationshipBaseFactory extends UmlRelationshipBaseFactory
{
}

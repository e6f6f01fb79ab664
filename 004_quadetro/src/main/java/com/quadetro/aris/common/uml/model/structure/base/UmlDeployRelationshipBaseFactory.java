/*
 * Ties deploy-relationship base factories to the relationship contract, declaring no methods.
 */
package com.quadetro.aris.common.uml.model.structure.base;

import com.quadetro.aris.common.uml.model.core.base.UmlRelationshipBaseFactory;

public interface UmlDeployRelationshipBaseFactory extends UmlRelationshipBaseFactory
{
}

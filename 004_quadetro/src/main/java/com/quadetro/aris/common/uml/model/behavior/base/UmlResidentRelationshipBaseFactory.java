/*
 * Adds no methods of its own; it only extends UmlRelationshipBaseFactory under a distinct type
 * name.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.model.core.base.UmlRelationshipBaseFactory;

public interface UmlResidentRelationshipBaseFactory
  extends UmlRelationshipBaseFactory
{
}

/*
 * Merges the association and class base-factory contracts without adding methods of its own.
 */
package com.quadetro.aris.common.uml.model.structure.base;

import com.quadetro.aris.common.uml.model.core.base.UmlAssociationBaseFactory;

public interface UmlAssociationClassBaseFactory extends UmlAssociationBaseFactory, UmlClassBaseFactory
{
}

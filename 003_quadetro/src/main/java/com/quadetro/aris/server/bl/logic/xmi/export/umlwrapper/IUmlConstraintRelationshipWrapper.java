/*
 * Constraint relationship wrapper, declaring nothing beyond the relationship wrapper.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlConstraintRelationshipWrapper extends IUmlRelationshipWrapper {
  
}

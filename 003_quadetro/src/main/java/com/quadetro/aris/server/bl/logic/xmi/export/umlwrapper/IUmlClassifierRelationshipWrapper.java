/*
 * Relationship wrapper for classifier relationships, with no members of its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlClassifierRelationshipWrapper extends IUmlRelationshipWrapper {
  
}

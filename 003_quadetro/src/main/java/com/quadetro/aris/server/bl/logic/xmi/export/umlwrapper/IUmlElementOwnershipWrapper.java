/*
 * Element ownership wrapper: a bare relationship wrapper subtype.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlElementOwnershipWrapper extends IUmlRelationshipWrapper {
  
}

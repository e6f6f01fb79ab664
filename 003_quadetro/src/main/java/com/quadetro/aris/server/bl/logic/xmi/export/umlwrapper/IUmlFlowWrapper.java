/*
 * Flow wrapper: a relationship wrapper subtype without members.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlFlowWrapper extends IUmlRelationshipWrapper {
  
}

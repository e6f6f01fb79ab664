/*
 * Comment relationship wrapper: a relationship wrapper with no added members.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlCommentRelationshipWrapper extends IUmlRelationshipWrapper {
  
}

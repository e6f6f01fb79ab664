/*
 * Instance ownership wrapper: a relationship wrapper with nothing added.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlInstanceOwnershipWrapper extends IUmlRelationshipWrapper {
  
}

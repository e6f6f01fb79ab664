/*
 * Association wrapper: a classifier wrapper that declares no members of its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlAssociationWrapper extends IUmlClassifierWrapper {
  
}

/*
 * Actor wrapper that is a classifier wrapper with no extra members.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlActorWrapper extends IUmlClassifierWrapper {
  
}

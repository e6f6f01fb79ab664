/*
 * Artifact wrapper: a classifier wrapper declaring nothing of its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlArtifactWrapper extends IUmlClassifierWrapper {
  
}

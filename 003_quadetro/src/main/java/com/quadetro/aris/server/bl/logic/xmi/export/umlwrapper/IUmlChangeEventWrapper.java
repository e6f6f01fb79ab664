/*
 * Change event wrapper: an event wrapper declaring no members.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlChangeEventWrapper extends IUmlEventWrapper {
  
}

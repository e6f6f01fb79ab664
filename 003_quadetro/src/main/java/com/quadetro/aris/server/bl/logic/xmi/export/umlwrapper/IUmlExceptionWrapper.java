/*
 * Exception wrapper: a signal wrapper subtype declaring no members.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlExceptionWrapper extends IUmlSignalWrapper {
  
}

/*
 * Data value wrapper: an instance wrapper declaring no members of its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlDataValueWrapper extends IUmlInstanceWrapper {
  
}

/*
 * Enumeration wrapper: a data type wrapper with no added members.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlEnumerationWrapper extends IUmlDataTypeWrapper {
  
}

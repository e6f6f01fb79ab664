/*
 * Data type wrapper: a classifier wrapper with no members, on which the enumeration wrapper
 * builds.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlDataTypeWrapper extends IUmlClassifierWrapper {
  
}

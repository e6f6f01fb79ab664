/*
 * Binding wrapper: a dependency wrapper with no additional members.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlBindingWrapper extends IUmlDependencyWrapper {
  
}

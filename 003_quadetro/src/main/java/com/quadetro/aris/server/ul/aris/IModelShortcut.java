package com.quadetro.aris.server.ul.aris;

/**
 * Modelshortcut object interface
 */
public interface IModelShortcut extends IShortcut {

}

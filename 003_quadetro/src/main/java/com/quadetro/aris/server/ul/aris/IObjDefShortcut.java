package com.quadetro.aris.server.ul.aris;

/**
 * Objectdefshortcut interface
 */
public interface IObjDefShortcut extends IShortcut {

}

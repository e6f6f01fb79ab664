/*
 * Declares a marker interface with no members, so implementers need provide nothing.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro;

public interface IDisplayState {}

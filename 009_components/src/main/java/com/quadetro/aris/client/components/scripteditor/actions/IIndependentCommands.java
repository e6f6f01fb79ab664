/*
 * Declares editor-wide commands for creating, closing and saving scripts and switching tabs, each
 * returning a boolean.
 */
package com.quadetro.aris.client.components.scripteditor.actions;

public interface IIndependentCommands
{
	public boolean newScript();
	public boolean closeSelected();
	public boolean closeAll();
	public boolean saveAll();
	public boolean setPrevSelectedTabItem();
	public boolean setNextSelectedTabItem();
}

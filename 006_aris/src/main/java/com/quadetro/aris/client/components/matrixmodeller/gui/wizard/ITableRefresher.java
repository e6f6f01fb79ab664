/*
 * Lets a holder ask a table model to reload all its contents.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

public interface ITableRefresher {

	public void refreshContents();
}

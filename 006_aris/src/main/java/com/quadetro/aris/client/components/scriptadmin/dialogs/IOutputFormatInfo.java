/*
 * Setter and getter pair for output format codes held as an int array.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

public interface IOutputFormatInfo {
	public void setAvailableOutputFormats(int[] availableOutputFormats);

	public int[] getAvailableOutputFormats();
}

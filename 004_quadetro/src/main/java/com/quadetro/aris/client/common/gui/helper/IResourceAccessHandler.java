/*
 * Gives access to a resource bundle and to its strings and mnemonics by name.
 */
package com.quadetro.aris.client.common.gui.helper;

import com.quadetro.utils.resource.IResourceBundle;

public interface IResourceAccessHandler {
	public IResourceBundle getBundle();

	public String getString(String p_strName);

	public char getMnemonic(String p_strName);
	
} /*- END class IResourceAccessHandler */

package com.quadetro.aris.client.components.siteadmin.logic;

import java.io.File;

/**
 * Supplies the target file of a database backup; null means that no backup is to be made.
 */
public interface IFileBuilder
{
	public File buildFile(String sSuggestedName, String extension);
}

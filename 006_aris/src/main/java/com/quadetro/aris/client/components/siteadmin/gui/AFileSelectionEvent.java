package com.quadetro.aris.client.components.siteadmin.gui;

import java.io.File;
import java.util.EventObject;

/**
 * The selection of a directory in an {@link ADirectoryChooser}.
 */
public class AFileSelectionEvent extends EventObject
{
	private final File m_directory;

	public AFileSelectionEvent(Object source, File directory)
	{
		super(source);
		m_directory = directory;
	}

	public File getDirectory()
	{
		return m_directory;
	}
}

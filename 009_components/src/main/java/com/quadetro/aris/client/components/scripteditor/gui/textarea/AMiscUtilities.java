package com.quadetro.aris.client.components.scripteditor.gui.textarea;

import java.io.File;

/**
 * Path helpers of the script editor.
 */
public class AMiscUtilities
{
	private AMiscUtilities()
	{
	}

	/**
	 * Returns the path up to and including its last separator, e.g. "/a/b/" for "/a/b/c.xml".
	 */
	public static String getParentOfPath(String path)
	{
		int index = Math.max(path.lastIndexOf('/'), path.lastIndexOf(File.separatorChar));
		return index < 0 ? "" : path.substring(0, index + 1);
	}

	/**
	 * Joins a directory and a name; an absolute name is returned as it is.
	 */
	public static String constructPath(String parent, String path)
	{
		if (parent == null || path == null || new File(path).isAbsolute())
		{
			return path;
		}
		return new File(parent, path).getPath();
	}
}

/*
 * Deletes the file at a given path, printing rather than throwing any exception raised while doing
 * so.
 */
package com.quadetro.aris.server.services.rpts.converter.tools;

import java.io.File;

/**
 * Deletes a file, printing any error.
 *  
 */
public class FileDeleter
{
	public static void deleteFile (String strTargetFile)
	{
		try
		{
			File fTarget = new File(strTargetFile);
			fTarget.delete();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}

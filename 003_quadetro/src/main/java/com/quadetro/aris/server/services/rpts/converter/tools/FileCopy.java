/*
 * Copies a file's raw bytes to a target path in 2048-byte chunks; copyFile wraps performCopy and
 * only prints any exception, so its callers never learn of a failure.
 */
package com.quadetro.aris.server.services.rpts.converter.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * CopyFile-Methode als RAW-Copy
 * 
 *  
 */
public class FileCopy
{
	private static final int FILEBUFFLEN = 2048;

	/**
	 * Performt eine schnelle Datei-Kopie.
	 * 
	 * @param strSourceFile Quell-Datei
	 * @param strTargetFile Zieldatei
	 */
	public static void copyFile (String strSourceFile, String strTargetFile)
	{
		try
		{
			FileCopy fc = new FileCopy();
			fc.performCopy(new File(strSourceFile), new File(strTargetFile));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void performCopy (File fSource, File fTarget) throws Exception
	{
		FileInputStream fis = new FileInputStream(fSource);
		// The nested try/finally blocks close the output before the input, and they close the
		// input even when the target cannot be opened.
		try
		{
		FileOutputStream fos = new FileOutputStream(fTarget);
		try
		{
		
		byte byteBuff[] = new byte[FILEBUFFLEN];
		
		int bytesCopied = 0;
		
		int len;
		// read returns the count actually filled, so only len bytes are written; a 5000-byte file
		// goes out as 2048, 2048 and 904.
		while ((len = fis.read(byteBuff)) != -1)
		{
			fos.write(byteBuff, 0, len);
		}
		
		}
		finally
		{
			fos.close();
		}
		}
		finally
		{
			fis.close();
		}
	}
}

package com.quadetro.aris.server.services.rpts.filehandling;

import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.report.AZipEntry;

/**
 *
 * Helper class to provide ZIP uncompress
 *
 */

public class AZipHelper {

	/**
	 * Uncompresses a ZIP buffer into its entries
	 *
	 * @param byCompressed - Buffer containing a ZIP File
	 * @return the entries of the ZIP File
	 */
	public static AZipEntry[] uncompress(byte[] byCompressed) 
	{
		// Passes the buffer to AArchivator; entry handling is entirely its own.
		return AArchivator.uncompress(byCompressed);
	}
}

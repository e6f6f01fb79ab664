/*
 * Checked exception for unreadable metafile data, carrying a message such as the
 * signature-mismatch constant.
 */
package com.quadetro.framework.graphics.publicinterface.metafiles;

public class AMetafileFormatException extends Exception
{
	public static final String METAFILE_SIGNATUR_INCORRECT = "Metafile signatur is incorrect";

	public AMetafileFormatException( String message )
	{
		super( message );
	}
}

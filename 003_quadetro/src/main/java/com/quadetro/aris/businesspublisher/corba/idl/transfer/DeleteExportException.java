/*
 * Checked CORBA user exception with no data members; the reason constructor appends text to the
 * repository id, so reason "gone" gives "IDL:transfer/DeleteExportException:1.0 gone".
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of exception "DeleteExportException"
 */

public final class DeleteExportException
	extends org.omg.CORBA.UserException
{
	private static final String _ob_id = "IDL:transfer/DeleteExportException:1.0";

	public DeleteExportException()
	{
		super(_ob_id);
	}

	public DeleteExportException(String reason)
	{
		super(_ob_id + " " + reason);
	}

}

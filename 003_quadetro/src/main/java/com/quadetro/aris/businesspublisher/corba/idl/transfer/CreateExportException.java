/*
 * A CORBA user exception without data members; its message is the repository id from
 * CreateExportExceptionHelper.id(), followed by a space and the reason when one is given.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of exception "CreateExportException"
 */

public final class CreateExportException
	extends org.omg.CORBA.UserException
{
    private final static String _ob_id = "IDL:transfer/CreateExportException:1.0";
	public CreateExportException ()
	{
		super(CreateExportExceptionHelper.id());
	}

	public CreateExportException (String reason)
	{
		super(CreateExportExceptionHelper.id() + " " + reason);
	}

}

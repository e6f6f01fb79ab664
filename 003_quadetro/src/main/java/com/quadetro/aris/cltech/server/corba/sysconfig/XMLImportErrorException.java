/*
 * CORBA user exception for the sysconfig XML import error; it has no fields and only a message
 * built from its repository ID.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class XMLImportErrorException extends org.omg.CORBA.UserException
{
	private static final String repositoryId = "IDL:sysconfig/XMLImportErrorException:1.0";
	public XMLImportErrorException()
	{
		super( XMLImportErrorExceptionHelper.id() );
	}

	/**
	 * With a reason, the message is the repository ID, a space, then the reason.
	 */
	public XMLImportErrorException( String $reason )
	{
		super( XMLImportErrorExceptionHelper.id() + " " + $reason );
	}

}

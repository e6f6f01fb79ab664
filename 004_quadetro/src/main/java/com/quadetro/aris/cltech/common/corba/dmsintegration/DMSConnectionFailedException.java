package com.quadetro.aris.cltech.common.corba.dmsintegration;

/** 
 * DMS Connection Failed Exception
 * DMS hängt nicht an der Leitung
*/
public final class DMSConnectionFailedException
	extends org.omg.CORBA.UserException
{

	/* constants */


	/**
	 * The repository identifier for this exception
	 */
	private static final String _ob_id = "IDL:dmsintegration/DMSConnectionFailedException:1.0";

	/* Constructors */

	/**
	 * Default initializer
	 */
	public DMSConnectionFailedException()
	{
		super(DMSConnectionFailedException._ob_id);
	}

	/**
	 * Initializer with a reason appended to the repository identifier
	 */
	public DMSConnectionFailedException(String s)
	{
		// The message is the repository ID, a space, then s; s "busy" gives
		// "IDL:dmsintegration/DMSConnectionFailedException:1.0 busy".
		super(DMSConnectionFailedException._ob_id + " " + s);
	}
}

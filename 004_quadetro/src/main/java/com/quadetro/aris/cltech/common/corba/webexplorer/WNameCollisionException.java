/*
 * CORBA user exception carrying an error message, a numeric code and a list of duplicated names;
 * each constructor passes the repository id to the superclass as its message.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.UserException;

final public class WNameCollisionException
  extends UserException
{
	public String m_sErrorMessage;
	public int m_shErrorCode;
	public String[] m_duplicatedNames;


  private static final String _ob_id = "IDL:webexplorer/WNameCollisionException:1.0";

	public WNameCollisionException ()
	{
		super("IDL:webexplorer/WNameCollisionException:1.0");
	}

	public WNameCollisionException (final String _id, final String errorMessage, final int errorCode, final String[] duplicatedNames)
	{
		// Appends the given id after the repository id, separated by a space, to form the
		// exception message.
		super("IDL:webexplorer/WNameCollisionException:1.0 " + _id);
		m_sErrorMessage = errorMessage;
		m_shErrorCode = errorCode;
		m_duplicatedNames = duplicatedNames;
	}

	public WNameCollisionException (final String errorMessage, final int errorCode, final String[] duplicatedNames)
	{
		super("IDL:webexplorer/WNameCollisionException:1.0");
		m_sErrorMessage = errorMessage;
		m_shErrorCode = errorCode;
		m_duplicatedNames = duplicatedNames;
	}

}

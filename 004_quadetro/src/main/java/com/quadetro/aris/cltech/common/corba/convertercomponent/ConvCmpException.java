/*
 * CORBA user exception for the converter component, carrying a numeric error type plus localized
 * and original message texts; every constructor passes the repository ID to UserException as the
 * base of the message.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public final class ConvCmpException
	extends org.omg.CORBA.UserException
{
	private static final String _id = "IDL:convertercomponent/ConvCmpException:1.0";
	public int exception_type;
	public String localized_err_message;
	public String original_err_message;

	public ConvCmpException()
	{
		super(_id);
	}

	public ConvCmpException(int exception_type, String localized_err_message, String original_err_message)
	{
		super(_id);
		this.exception_type = exception_type;
		this.localized_err_message = localized_err_message;
		this.original_err_message = original_err_message;
	}

	public ConvCmpException(String reason, int exception_type, String localized_err_message, String original_err_message)
	{
		// With a reason, the message is the ID, a space, then the reason, e.g.
		// "IDL:convertercomponent/ConvCmpException:1.0 disk full".
		super(_id + " " + reason);
		this.exception_type = exception_type;
		this.localized_err_message = localized_err_message;
		this.original_err_message = original_err_message;
	}

}

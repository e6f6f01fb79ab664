package com.quadetro.aris.cscommon.businesspublisher.drawing.util;

import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPException;

/**
 * Thrown by ABPIconLoader when an icon file or its bundled fallback cannot be read; the original
 * exception travels as the cause, so its message is only in the cause and in this message when
 * built from the cause alone.
 */
public class ABPIconLoadException extends ABPException
{
	/**
	 * Fixed so serialized instances stay compatible; changing it makes previously serialized forms
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 6552749483441901671L;

	/**
	 * Constructs an <code>ABPIconLoadException</code> with <code>null</code> as its
	 * error detail message.
	 */
	public ABPIconLoadException()
	{
		super();
	}

	/**
	 * Constructs an <code>ABPIconLoadException</code> with the specified detail message.
	 * 
	 * @param a_message The detail message (which is saved for later retrieval by
	 *        the {@link #getMessage()} method)
	 */
	public ABPIconLoadException(final String a_message)
	{
		super(a_message);
	}

	/**
	 * Constructs an <code>ABPIconLoadException</code> with the specified detail message
	 * and cause.
	 * 
	 * <p>
	 * Note that the detail message associated with <code>cause</code> is <i>not</i>
	 * automatically incorporated into this exception's detail message.
	 * 
	 * @param a_message The detail message (which is saved for later retrieval by the
	 *        {@link #getMessage()} method)
	 * 
	 * @param a_cause The cause (which is saved for later retrieval by the
	 *        {@link #getCause()} method). (A <code>null</code> value is permitted, and
	 *        indicates that the cause is nonexistent or unknown.)
	 */
	public ABPIconLoadException(final String a_message, final Throwable a_cause)
	{
		super(a_message, a_cause);
	}

	/**
	 * Constructs an <code>ABPIconLoadException</code> with the specified cause and a
	 * detail message of <tt>(a_cause==null ? null : a_cause.toString())</tt> (which
	 * typically contains the class and detail message of <tt>cause</tt>). This
	 * constructor is useful for IO exceptions that are little more than wrappers for
	 * other throwables.
	 * 
	 * @param a_cause The cause (which is saved for later retrieval by the
	 *        {@link #getCause()} method). (A <code>null</code> value is permitted, and
	 *        indicates that the cause is nonexistent or unknown.)
	 */
	public ABPIconLoadException(final Throwable a_cause)
	{
		super(a_cause);
	}

}

package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * 		<p>CORBA Streamable holder for arrays of VFailedToDeleteConDefInfo values.</p>
 * 	
 */

public final class VFailedToDeleteConDefInfoListHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until set by the constructor or by _read; _write hands this reference to the list
	 * helper as it stands.
	 */
	public VFailedToDeleteConDefInfo value[];

	/** Create a VFailedToDeleteConDefInfoListHolder without an initial value. */

	public VFailedToDeleteConDefInfoListHolder()
	{
	}

	/** Create a VFailedToDeleteConDefInfoListHolder with an initial value. */

	public VFailedToDeleteConDefInfoListHolder(VFailedToDeleteConDefInfo[] initial)
	{
		value = initial;
	}

	/** Read in the sequence in the input stream. */

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VFailedToDeleteConDefInfoListHelper.read(in);
	}

	/** Write this sequence into the output stream. */

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VFailedToDeleteConDefInfoListHelper.write(out, value);
	}

	/**
	 * Reports the sequence TypeCode from the list helper, the same one the helper uses for
	 * marshalling.
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return VFailedToDeleteConDefInfoListHelper.type();
	}
}

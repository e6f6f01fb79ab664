package com.quadetro.aris.cltech.common.corba.solar;

/**
 *	Holder for IDL type "DocumentationType".
 */
public final class DocumentationTypeHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * The instance to hold.
	 */
	public DocumentationType value;

	/**
	 * Create an instance with a null-instance to hold.
	 */
	public DocumentationTypeHolder()
	{
	}

	/**
	 * Create an instance keeping the specified instance to hold.
	 *
	 * @param v the instance to hold
	 */
	public DocumentationTypeHolder( final DocumentationType v )
	{
		// The reference is kept as given, not copied, so later changes to that instance are seen
		// through this holder.
		this.value = v;
}

	/**
	 * Reads the data for the held instance from the stream.
	 *
	 * @param is input stream to read from
	 */
	public void _read( final org.omg.CORBA.portable.InputStream is )
	{
		// Replaces the held reference with a newly read instance; an instance held before is
		// dropped, not filled in.
		this.value = DocumentationTypeHelper.read( is );
	}

	/**
	 * Writes the data for the held instance into the stream.
	 *
	 * @param os output stream to write to
	 */
	public void _write( final org.omg.CORBA.portable.OutputStream os )
	{
		// The no-argument constructor leaves value null, so set it before this is called.
		DocumentationTypeHelper.write( os, this.value );
	}

	/**
	 * Get the {@link org.omg.CORBA.TypeCode TypeCode} for the held instance.
	 *
	 * @return the TypeCode
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		// Both calls go through the helper, so this holder and the helper always report the same
		// type code.
		return DocumentationTypeHelper.type();
	}
}

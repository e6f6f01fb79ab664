package com.quadetro.aris.cltech.common.corba.solar;

/**
 *	Holder for IDL alias "DocumentationTypeList".
 */
public final class DocumentationTypeListHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * The instance to hold.
	 */
	public DocumentationType[] value;

	/**
	 * Create an instance with a null-instance to hold.
	 */
	public DocumentationTypeListHolder()
	{
		// Nothing to do.
	}

	/**
	 * Create an instance keeping the specified instance to hold.
	 *
	 * @param v the instance to hold
	 */
	public DocumentationTypeListHolder( final DocumentationType[] v )
	{
		// The array is kept by reference, not copied, so changes to it are seen through this
		// holder.
		this.value = v;
	}

	/**
	 * Reads the data for the held instance from the stream.
	 *
	 * @param is input stream to read from
	 */
	public void _read( final org.omg.CORBA.portable.InputStream is )
	{
		// Replaces the held array with a newly allocated one, sized by the count read from the
		// stream.
		this.value = DocumentationTypeListHelper.read( is );
	}

	/**
	 * Writes the data for the held instance into the stream.
	 *
	 * @param os output stream to write to
	 */
	public void _write( final org.omg.CORBA.portable.OutputStream os )
	{
		// Value must be non-null, because the helper reads its length; the no-argument constructor
		// leaves it null.
		DocumentationTypeListHelper.write( os, this.value );
	}

	/**
	 * Get the {@link org.omg.CORBA.TypeCode TypeCode} for the held instance.
	 *
	 * @return the TypeCode
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		// Returns the alias type code, not the bare sequence type code.
		return DocumentationTypeListHelper.type();
	}
}

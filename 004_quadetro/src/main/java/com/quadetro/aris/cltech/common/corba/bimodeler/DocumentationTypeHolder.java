package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Holder class for : DocumentationType
 */

public final class DocumentationTypeHolder implements org.omg.CORBA.portable.Streamable
{
    /** Internal DocumentationType value */
    public DocumentationType value;

    /** Default constructor */
    public DocumentationTypeHolder ()
    {
    }

    /** Constructor with value initialisation */
    public DocumentationTypeHolder (DocumentationType s)
    {
		value = s;
    }

    /** Read DocumentationType from a marshalled stream */
    public void _read (org.omg.CORBA.portable.InputStream in)
    {
		// Replaces value with a newly read instance rather than filling the existing one.
		value = DocumentationTypeHelper.read(in);
    }

    /** Write DocumentationType into a marshalled stream */
    public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		// value must not be null here, because write() reads its fields directly.
		DocumentationTypeHelper.write(out, value);
    }

    /** Typecode for DocumentationType */
    public org.omg.CORBA.TypeCode _type ()
	{
		return DocumentationTypeHelper.type();
    }

}

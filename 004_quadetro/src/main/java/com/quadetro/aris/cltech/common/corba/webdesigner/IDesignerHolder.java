package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Carrier for out and inout IDesigner parameters. A null value is allowed; read returns null for a
 * nil reference.
 */
public final class IDesignerHolder implements org.omg.CORBA.portable.Streamable {
	/** Public data member */
	public IDesigner value;

	/** Constructor */
	public IDesignerHolder() {}

	/** Constructor with default initial value */
	public IDesignerHolder(IDesigner value) {
		// Holds the reference as given; no narrowing or copying is done.
		this.value = value;
	}

	/** Reads this object from the stream */
	public void _read(org.omg.CORBA.portable.InputStream istream) 
	{
		value = IDesignerHelper.read(istream);
	}

	/** Writes this object to the stream */
	public void _write(org.omg.CORBA.portable.OutputStream ostream) 
	{
		IDesignerHelper.write(ostream, value);
	}

	/** Returns the TypeCode of IDesigner */
	public org.omg.CORBA.TypeCode _type() 
	{
		return IDesignerHelper.type();
	}
} /* Interface Holder */

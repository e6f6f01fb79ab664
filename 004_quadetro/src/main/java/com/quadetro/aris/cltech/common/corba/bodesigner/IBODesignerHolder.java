package com.quadetro.aris.cltech.common.corba.bodesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * CORBA holder for <code>IBODesigner</code>.
 */
public final class IBODesignerHolder implements Streamable
{

	/** The contained object */
  public IBODesigner value;

	/**
	 * Instantiates a new holder without a value
	 */
	public IBODesignerHolder()
	{
	}

	/**
	 * Creates a new holder with a value 
	 * @param value The initial value
	 */
	public IBODesignerHolder(IBODesigner value)
	{
		this.value=value;
	}

	/**
	 * Reads from input stream 
	 * @param in The input stream to read from 
	 */
	public void _read(InputStream in)
	{
		// A nil reference in the stream leaves value null.
		this.value = IBODesignerHelper.read(in);
	}

	/**
	 * Writes into output stream 
	 * @param out The output stream to write to 
	 */
	public void _write(OutputStream out)
	{
		IBODesignerHelper.write(out,this.value);
	}
      
	/**
	 * @return The corresponding type-code 
	 */
	public TypeCode _type()
	{
		// Shares the cached type code of IBODesignerHelper.
		return IBODesignerHelper.type();
	}

}

package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * holder for {@link VConfTemplModel}
 */
public final class VConfTemplModelHolder implements Streamable
{

	/**
	 * containing value
	 */
	public VConfTemplModel value;

	/**
	 * value stays null until set or read; _write on a null value fails inside the helper's write.
	 */
	public VConfTemplModelHolder()
	{
	}

	/**
	 * translates outside values (value=x) to holder-object
	 * 
	 * @param initialValue
	 */
	public VConfTemplModelHolder(VConfTemplModel initialValue)
	{
		value = initialValue;
	}

	/**
     * reads the holder-object from given input-stream
     * 
     * @param in
     */
	public void _read(InputStream in)
	{
		// A new struct replaces value; the previous object is not filled in.
		value = VConfTemplModelHelper.read(in);
	}

	/**
     * writes currently held object to given stream
     * 
     * @param out
     */
	public void _write(OutputStream out)
	{
		VConfTemplModelHelper.write(out, value);
	}

	/**
     * corba-type description of current holder-object
     * 
     * @return
     */
	public TypeCode _type()
	{
		// Returns the helper's cached type code, the same instance every Any of this type uses.
		return VConfTemplModelHelper.type();
	}

}

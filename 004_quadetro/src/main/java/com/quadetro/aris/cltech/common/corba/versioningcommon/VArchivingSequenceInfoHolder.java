package com.quadetro.aris.cltech.common.corba.versioningcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * This class is a  Holder for structure type VArchivingSequenceInfo.
 */
@SuppressWarnings("all")
public final class VArchivingSequenceInfoHolder
	implements Streamable
{
	/**
	 * This class contains an instance of corresponding
	 * dataType to manipulate
	 */
	public VArchivingSequenceInfo value;

	/**
	 * Constructor using the value field: initializes the
	 * instance with a given VArchivingSequenceInfo.
	 * @param initial A VArchivingSequenceInfo to wrap.
	 */
	public VArchivingSequenceInfoHolder(VArchivingSequenceInfo initial)
	{
		// The reference is stored as given, so the holder and the caller share one
		// VArchivingSequenceInfo.
		value = initial;
	}

	/**
	 * Default constructor.
	 */
	public VArchivingSequenceInfoHolder()
	{
	}

	/**
	 * This method read the value field from the
	 * give stream.
	 * @param input InputStream representation of
	 * VArchivingSequenceInfo.
	 */
	public void _read(InputStream input)
	{
		// Replaces value with a struct newly built by the helper; the previous object is left
		// untouched.
		value = VArchivingSequenceInfoHelper.read(input);
	}

	/**
	 * This method writes the value field onto the
	 * wrapped corba object stream.
	 * @param output OutputStream representation
	 * of VArchivingSequenceInfo.
	 */
	public void _write(OutputStream output)
	{
		// The helper dereferences value's fields, so value must be set before writing.
		VArchivingSequenceInfoHelper.write(output, value);
	}

	/**
	 * This method retrieves the typecode for
	 * VArchivingSequenceInfo.
	 * @return TypeCode A typecode corresponding
	 * to this datatype.
	 */
	public TypeCode _type()
	{
		// Same typecode as the helper, so Any and stream handling agree on the struct.
		return VArchivingSequenceInfoHelper.type();
	}
}

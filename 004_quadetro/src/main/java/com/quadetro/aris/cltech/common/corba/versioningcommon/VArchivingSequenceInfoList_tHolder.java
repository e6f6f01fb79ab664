package com.quadetro.aris.cltech.common.corba.versioningcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * This class is a  Holder for sequence VArchivingSequenceInfoList_t.
 */
@SuppressWarnings("all")
public final class VArchivingSequenceInfoList_tHolder
	implements Streamable
{
	/**
	 * This class contains an instance of corresponding
	 * dataType to manipulate
	 */
	public VArchivingSequenceInfo[] value;

	/**
	 * Constructor using the value field: initializes the
	 * instance with a given VArchivingSequenceInfoList_t.
	 * @param initial A VArchivingSequenceInfoList_t to wrap.
	 */
	public VArchivingSequenceInfoList_tHolder(VArchivingSequenceInfo[] initial)
	{
		// The array reference is stored as given, so holder and caller share one array.
		value = initial;
	}

	/**
	 * Default constructor.
	 */
	public VArchivingSequenceInfoList_tHolder()
	{
	}

	/**
	 * This method read the value field from the
	 * give stream.
	 * @param input InputStream representation of
	 * VArchivingSequenceInfoList_t.
	 */
	public void _read(InputStream input)
	{
		// Replaces value with a newly allocated array read from the stream; the previous array is
		// not modified.
		value = VArchivingSequenceInfoList_tHelper.read(input);
	}

	/**
	 * This method writes the value field onto the
	 * wrapped corba object stream.
	 * @param output OutputStream representation
	 * of VArchivingSequenceInfoList_t.
	 */
	public void _write(OutputStream output)
	{
		// value must be non-null, because the helper reads its length first. An empty array is
		// written as a count of 0.
		VArchivingSequenceInfoList_tHelper.write(output, value);
	}

	/**
	 * This method retrieves the typecode for
	 * VArchivingSequenceInfoList_t.
	 * @return TypeCode A typecode corresponding
	 * to VArchivingSequenceInfoList_t.
	 */
	public TypeCode _type()
	{
		// Returns the alias typecode, not a bare sequence typecode, so the type name travels with
		// the value.
		return VArchivingSequenceInfoList_tHelper.type();
	}
}

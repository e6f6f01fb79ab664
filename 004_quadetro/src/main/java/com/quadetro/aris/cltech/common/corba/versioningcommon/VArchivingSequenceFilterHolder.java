package com.quadetro.aris.cltech.common.corba.versioningcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * This class is a  Holder for structure type VArchivingSequenceFilter.
 */
@SuppressWarnings("all")
public final class VArchivingSequenceFilterHolder
	implements Streamable
{
	/**
	 * This class contains an instance of corresponding
	 * dataType to manipulate
	 */
	public VArchivingSequenceFilter value;

	/**
	 * Constructor using the value field: initializes the
	 * instance with a given VArchivingSequenceFilter.
	 * @param initial A VArchivingSequenceFilter to wrap.
	 */
	public VArchivingSequenceFilterHolder(VArchivingSequenceFilter initial)
	{
		// The reference is stored as given, so the holder and the caller share one
		// VArchivingSequenceFilter object.
		value = initial;
	}

	/**
	 * Default constructor.
	 */
	public VArchivingSequenceFilterHolder()
	{
	}

	/**
	 * This method read the value field from the
	 * give stream.
	 * @param input InputStream representation of
	 * VArchivingSequenceFilter.
	 */
	public void _read(InputStream input)
	{
		// Replaces value with whatever the helper reads; the object held before is not filled in
		// place.
		value = VArchivingSequenceFilterHelper.read(input);
	}

	/**
	 * This method writes the value field onto the
	 * wrapped corba object stream.
	 * @param output OutputStream representation
	 * of VArchivingSequenceFilter.
	 */
	public void _write(OutputStream output)
	{
		// Writes value as it stands, so set it before marshalling.
		VArchivingSequenceFilterHelper.write(output, value);
	}

	/**
	 * This method retrieves the typecode for
	 * VArchivingSequenceFilter.
	 * @return TypeCode A typecode corresponding
	 * to this datatype.
	 */
	public TypeCode _type()
	{
		// Uses the helper's typecode, so Any handling and stream handling describe the same type.
		return VArchivingSequenceFilterHelper.type();
	}
}

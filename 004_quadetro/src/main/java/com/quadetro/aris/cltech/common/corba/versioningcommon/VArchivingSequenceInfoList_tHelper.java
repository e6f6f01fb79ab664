package com.quadetro.aris.cltech.common.corba.versioningcommon;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

/**
 * This class represents a helper for VArchivingSequenceInfoList_t sequence.
 */
@SuppressWarnings("all")
public final class VArchivingSequenceInfoList_tHelper
{
	/**
	 * This method inserts VArchivingSequenceInfoList_t into
	 * given Any.
	 * @param any An Any to hold VArchivingSequenceInfoList_t
	 * @param that A VArchivingSequenceInfoList_t
	 */
	public static void insert(org.omg.CORBA.Any any, VArchivingSequenceInfo[] that)
	{
		// Marshals into the Any's stream and reads it back with the alias typecode, so the Any
		// reports VArchivingSequenceInfoList_t.
		OutputStream out= any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * This method extracts VArchivingSequenceInfoList_t
	 * from given any stream.
	 *
	 * @param any An Any holds VArchivingSequenceInfoList_t
	 * @return VArchivingSequenceInfoList_t
	 */
	public static VArchivingSequenceInfo[] extract(org.omg.CORBA.Any any)
	{
		// An Any of any non-equivalent type gets BAD_OPERATION and nothing is read.
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	/**
	 * Built on the first call to type() and reused afterwards.
	 */
	private static TypeCode typeCode_= null;

	/**
	 * This method retrieves corresponding typeCode.
	 *
	 * @return TypeCode corresponding for this
	 * VArchivingSequenceInfoList_t data type.
	 */
	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb= ORB.init();
			// Bound 0 makes the sequence unbounded. The alias gives it its own name and repository
			// id on top of the element struct typecode.
			typeCode_ = orb.create_alias_tc(id(), "VArchivingSequenceInfoList_t", orb.create_sequence_tc(0, VArchivingSequenceInfoHelper.type()));
		}
		return typeCode_;
	}

	/**
	 * This method retrieves the repository id.
	 *
	 * @return  Repository id.
	 */
	public static String id()
	{
		String _ob_id = "IDL:versioningcommon/VArchivingSequenceInfoList_t:1.0";
		return _ob_id;
	}
	/**
	 * This method reads VArchivingSequenceInfoList_t from the input stream.
	 */
	public static VArchivingSequenceInfo[] read(org.omg.CORBA.portable.InputStream _is)
	{
		VArchivingSequenceInfo[] _result;
		{
			// The count arrives as a CDR unsigned long held in a Java int. A count above
			// Integer.MAX_VALUE turns negative, and the allocation below then throws
			// NegativeArraySizeException.
			int _l_result= _is.read_ulong();
			_result = new VArchivingSequenceInfo[_l_result];
			// Elements are read in index order, each using the struct layout from
			// VArchivingSequenceInfoHelper.
			for (int _i= 0; _i < _l_result; _i++)
			{
				_result[_i] = VArchivingSequenceInfoHelper.read(_is);
			}
		}
		return _result;
	}
	/**
	 * This method write VArchivingSequenceInfoList_t into output stream.
	 *
	 * @param out An OutputStream holds VArchivingSequenceInfoList_t's members.
	 * @param that Corresponding VArchivingSequenceInfoList_t.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, VArchivingSequenceInfo[] that)
	{
		// The length prefix goes first, then each element in index order. A null array, or a null
		// element, throws NullPointerException. For example, an empty array writes only a count of
		// 0.
		int _l_that= that.length;
		out.write_ulong(_l_that);
		for (int _i= 0; _i < _l_that; _i++)
		{
			VArchivingSequenceInfoHelper.write(out, that[_i]);
		}
	}
}

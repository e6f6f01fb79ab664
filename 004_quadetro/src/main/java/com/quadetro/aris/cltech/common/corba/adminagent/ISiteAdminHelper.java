/*
 * Marshals ISiteAdmin object references for CORBA. It supplies the repository id and the interface
 * TypeCode, puts references into and out of Any values, reads and writes them on streams, and
 * narrows generic objects to ISiteAdmin. Reading, extracting and narrowing return either the
 * object itself, when it already implements ISiteAdmin, or a new _ISiteAdminStub that shares the
 * source object's delegate.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for {@link ISiteAdmin} - used mainly for narrowing.
 *
 */
public final class ISiteAdminHelper
{

	/**
	 * Built on the first call to type() and reused after that.
	 */
	private static TypeCode m_typeCode;


	public static void insert(final Any anAny, final ISiteAdmin that)
	{
		anAny.insert_Object(that, type());
	}


	public static ISiteAdmin extract(final Any anAny)
	{
		// The Any's TypeCode must be equivalent to the ISiteAdmin interface TypeCode. Otherwise
		// BAD_OPERATION is thrown and no narrowing is attempted.
		if (anAny.type().equivalent(type()))
		{
			return narrow(anAny.extract_Object());
		}

		throw new BAD_OPERATION();
	}


	public static TypeCode type()
	{
		if (m_typeCode == null)
		{
			// ORB.init() without arguments returns the singleton ORB, which is enough to create
			// TypeCodes.
			final ORB theOrb = ORB.init();

			m_typeCode = theOrb.create_interface_tc(id(), "ISiteAdmin");
		}

		return m_typeCode;
	}


	public static String id()
	{
		return "IDL:adminagent/ISiteAdmin:1.0";
	}


	public static ISiteAdmin read(final InputStream anInputStream)
	{
		final org.omg.CORBA.Object theObject = anInputStream.read_Object();

		if (theObject != null)
		{
			if (theObject instanceof ISiteAdmin)
			{
				return (ISiteAdmin) theObject;
			}

			// Any other reference must be an ObjectImpl. The stub reuses its delegate and so
			// addresses the same object, without checking that it supports ISiteAdmin.
			final ObjectImpl theObjectImpl = (ObjectImpl) theObject;

			final _ISiteAdminStub theStub = new _ISiteAdminStub();
			theStub._set_delegate(theObjectImpl._get_delegate());

			return theStub;
		}

		return null;
	}


	public static void write(final OutputStream anOutputStream, final ISiteAdmin that)
	{
		anOutputStream.write_Object(that);
	}


	public static ISiteAdmin narrow(final org.omg.CORBA.Object that)
	{
		if (that != null)
		{
			if (that instanceof ISiteAdmin)
			{
				return (ISiteAdmin) that;
			}

			// _is_a may ask the remote object whether it supports this id, so the check can
			// involve a remote call. A negative answer raises BAD_PARAM.
			if (that._is_a(id()))
			{
				final _ISiteAdminStub theStub = new _ISiteAdminStub();
				theStub._set_delegate(((ObjectImpl) that)._get_delegate());

				return theStub;
			}

			throw new BAD_PARAM();
		}

		return null;
	}


	public static ISiteAdmin unchecked_narrow(final org.omg.CORBA.Object that)
	{
		if (that != null)
		{
			if (that instanceof ISiteAdmin)
			{
				return (ISiteAdmin) that;
			}

			// Unlike narrow, no _is_a check is made, so the reference is wrapped as an ISiteAdmin
			// without confirming that it supports that interface.
			final _ISiteAdminStub theStub = new _ISiteAdminStub();
			theStub._set_delegate(((ObjectImpl) that)._get_delegate());

			return theStub;
		}

		return null;
	}
}

/*
 * Static CORBA helper for IBOCockpit references. It builds and caches the interface type code,
 * moves references into and out of Any values, reads and writes them on streams, and narrows
 * generic object references. Reading and narrowing either return an object that already implements
 * IBOCockpit or wrap the incoming reference's delegate in a new _IBOCockpitStub.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

public final class IBOCockpitHelper
{

	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any a, IBOCockpit that)
	{
		a.insert_Object(that, type());
	}

	public static IBOCockpit extract(org.omg.CORBA.Any a)
	{
		// Extraction is allowed only when the Any's type code is equivalent to this interface's
		// type code; otherwise BAD_OPERATION is thrown.
		if (a.type().equivalent(type()))
		{
			return narrow(a.extract_Object());
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// The type code is built on first use from the singleton ORB and reused afterwards.
		if (typeCode_ == null)
			typeCode_ = org.omg.CORBA.ORB.init()
					.create_interface_tc(id(), "IBOCockpit");
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:bocockpit/IBOCockpit:1.0";
	}

	public static IBOCockpit read(org.omg.CORBA.portable.InputStream in)
	{
		org.omg.CORBA.Object obj = in.read_Object();
		if (obj != null)
		{
			if (obj instanceof IBOCockpit)
			{
				return (IBOCockpit)obj;
			}
			else
			{
				// A reference that is not already typed as IBOCockpit is cast to ObjectImpl. Its
				// delegate is reused, so the new stub talks to the same remote object.
				org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
				_IBOCockpitStub stub = new _IBOCockpitStub();
				stub._set_delegate(impl._get_delegate());
				return (IBOCockpit)stub;
			}
		}
		else
		{
			return null;
		}
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
			IBOCockpit that)
	{
		out.write_Object(that);
	}

	public static IBOCockpit narrow(org.omg.CORBA.Object from)
	{
		if (from != null)
		{
			if (from instanceof IBOCockpit)
				return (IBOCockpit)from;
			else if (from._is_a(id()))
			{
				// narrow wraps the delegate only after _is_a confirms the repository ID, and it
				// throws BAD_PARAM otherwise. unchecked_narrow below skips that check and wraps
				// any non-null reference.
				_IBOCockpitStub stub = new _IBOCockpitStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)from)
						._get_delegate());
				return (IBOCockpit)stub;
			}
			else
				throw new org.omg.CORBA.BAD_PARAM();
		}
		else
		{
			return null;
		}
	}

	public static IBOCockpit unchecked_narrow(org.omg.CORBA.Object from)
	{
		if (from != null)
		{
			if (from instanceof IBOCockpit)
				return (IBOCockpit)from;
			else
			{
				_IBOCockpitStub stub = new _IBOCockpitStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)from)
						._get_delegate());
				return (IBOCockpit)stub;
			}
		}
		else
		{
			return null;
		}
	}

}

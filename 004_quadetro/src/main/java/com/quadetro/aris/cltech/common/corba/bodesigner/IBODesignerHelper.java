package com.quadetro.aris.cltech.common.corba.bodesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper for <code>IBODesigner</code>.
 */
public final class IBODesignerHelper {
	
	/**
	 * Created on the first call to type() and reused afterwards; the field has no synchronization.
	 */
	private static TypeCode typeCode_;

	/**
	 * Insert Object into Any
	 * @param a Any object
	 * @param that Object to insert
	 */
	public static void insert(Any a, IBODesigner that)
	{
		a.insert_Object(that, type());
	}

	/**
	 * Extract object from Any
	 * @param a Anyobject
	 * @return The extracted object
	 */
	public static IBODesigner extract(Any a)
	{
		// Only an Any whose type code is equivalent to this interface's is accepted; anything else
		// raises BAD_OPERATION.
		if (a.type().equivalent(type())) {
			return narrow(a.extract_Object());
		}
		throw new BAD_OPERATION();
	}

	/**
	 * @return The corresponding type-code
	 */
	public static TypeCode type()
	{
		if (typeCode_ == null) {
			// The argument-less ORB.init() returns the singleton ORB, used here only as a
			// type-code factory.
			ORB orb = ORB.init();
			typeCode_ = orb.create_interface_tc( id(), "IBODesigner" );
		}
			return typeCode_;
		}

	/**
	 * @return The corresponding repository-id
	 */
	public static String id()
	{
		// Both sides must agree on this repository id; narrow passes it to _is_a.
		return "IDL:bodesigner/IBODesigner:1.0";
	}

	/**
	 * Reads from input stream
	 * @param in The input stream to read from
	 * @return The object read from stream
	 */
	public static IBODesigner read( InputStream in )
	{
		org.omg.CORBA.Object obj = in.read_Object();
		if (obj != null) {
			if (obj instanceof IBODesigner) {
				return (IBODesigner) obj;
			} else {
				// must create new stub
				ObjectImpl o = (ObjectImpl)obj;
				// There is no _is_a check here. The reference read from the stream is taken as an
				// IBODesigner, and only its delegate is reused.
				_IBODesignerStub s = new _IBODesignerStub();
				s._set_delegate(o._get_delegate());

				return (IBODesigner) s;
			}
		} else {
			return null;
		}

	}

	/**
	 * Writes into output stream
	 * @param out The output stream to write to
	 * @param that object to write
	 */
	public static void write(OutputStream out, IBODesigner that)
	{
		out.write_Object(that);
	}

	/**
	 * Narrows an object
	 * @param obj object to narrow
	 * @return The narrowed object
	 */
	public static IBODesigner narrow(org.omg.CORBA.Object obj)
	{
		if (obj != null) {
			if (obj instanceof IBODesigner) {
				// A local implementation is returned as is, without building a stub.
				return (IBODesigner) obj;
			} else if (obj._is_a(id())) {
				// Must be a remote stub
				_IBODesignerStub s = new _IBODesignerStub();
				ObjectImpl o = (ObjectImpl) obj;
				s._set_delegate(o._get_delegate());
				return s;
			}
			else {
				// Reached when _is_a reports a different interface.
				throw new BAD_PARAM();
			}
		} else {
			return null;
		}
	}

	/**
	 * Unchecked-narrows an object
	 * @param obj object to narrow
	 * @return The narrowed object
	 */
	public static IBODesigner unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj != null) {
			if (obj instanceof IBODesigner) {
				return (IBODesigner) obj;
			} else {
				// This skips the _is_a query, so a wrong reference only fails when a method is
				// invoked. An argument that is not an ObjectImpl fails on the cast below.
				_IBODesignerStub s = new _IBODesignerStub();
				ObjectImpl o = (ObjectImpl) obj;
				s._set_delegate(o._get_delegate());
				return s;
			}
		} else {
			return null;
		}
	}

	
}

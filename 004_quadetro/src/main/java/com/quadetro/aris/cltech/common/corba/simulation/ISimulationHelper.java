/*
 * Supports CORBA marshalling for ISimulation references. It inserts into and extracts from Any
 * values, reads and writes references on streams, and narrows generic CORBA objects to
 * ISimulation. Any object that is not already an ISimulation is wrapped in a new _ISimulationStub
 * that shares its delegate.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL:simulation/ISimulation:1.0
 */
public final class ISimulationHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert (Any a, ISimulation t)
	{
		a.insert_Object (t, type ());
	}

	/**
	 * Throws BAD_OPERATION unless the Any's type code is equivalent to type(), and otherwise
	 * narrows with the remote check.
	 */
	public static ISimulation extract (Any a)
	{
		if (a.type ().equivalent (type ()))
			return narrow (a.extract_Object ());
		throw new BAD_OPERATION ();
	}

	/**
	 * The type code is created on the first call from id() and then reused on every later call.
	 */
	public static TypeCode type ()
	{
		if (typeCode_ == null)
			typeCode_ = ORB.init ().create_interface_tc (id (), "ISimulation");

		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:simulation/ISimulation:1.0";
	}

	/**
	 * Unlike narrow, this performs no _is_a check, so any non-null reference read from the stream
	 * is accepted. It must be an ObjectImpl, or the cast fails.
	 */
	public static ISimulation read (InputStream stream)
	{
		org.omg.CORBA.Object obj = stream.read_Object ();
		if (obj != null)
		{
			if (obj instanceof ISimulation)
				return (ISimulation) obj;
			ObjectImpl impl = (ObjectImpl) obj;
			_ISimulationStub stub = new _ISimulationStub ();
			stub._set_delegate (impl._get_delegate ());
			return stub;
		}
		else
			return null;
	}

	public static void write (OutputStream stream, ISimulation obj)
	{
		stream.write_Object (obj);
	}

	/**
	 * Narrows with a remote type check; throws BAD_PARAM if the object is no ISimulation.
	 */
	public static ISimulation narrow (org.omg.CORBA.Object obj)
	{
		if (obj != null)
		{
			if (obj instanceof ISimulation)
				return (ISimulation) obj;
			if (obj._is_a (id ()))
			{
				_ISimulationStub stub = new _ISimulationStub ();
				stub._set_delegate (((ObjectImpl) obj)._get_delegate ());
				return stub;
			}
			else
				throw new BAD_PARAM ();
		}
		return null;
	}

	/**
	 * Narrows without a remote type check.
	 */
	public static ISimulation unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj != null)
		{
			if (obj instanceof ISimulation)
				return (ISimulation) obj;
			_ISimulationStub stub = new _ISimulationStub ();
			stub._set_delegate (((ObjectImpl) obj)._get_delegate ());
			return stub;
		}
		return null;
	}
}

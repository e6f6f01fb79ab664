/*
 * Converts between ISimulation and CORBA's generic forms: Any values, marshalling streams and
 * plain object references. type() builds the interface TypeCode once and caches it in _type;
 * insert, extract and ISimulationHolder depend on it. A reference that is not already an
 * ISimulation is wrapped in a new _ISimulationStub that shares its delegate.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * ISimulation is the fundamental interface for the simulation server component.
 * 
 * Helper class for : ISimulation
 */

public final class ISimulationHelper {

	private static TypeCode _type;

public static void insert(Any a, ISimulation that)
	{
		a.insert_Object(that, type());
	}

	public static ISimulation extract(final Any a) {
		// An Any holding a value of any other TypeCode raises BAD_OPERATION rather than returning
		// null.
		if (a.type().equivalent(type())) {
			return narrow(a.extract_Object());
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (_type == null) {
			// ORB.init() without arguments returns the singleton ORB. Here it is used only to
			// create the TypeCode.
			final ORB orb = ORB.init();
			_type = orb.create_interface_tc(ISimulationHelper.id(), "ISimulation");
		}
		return _type;
	}

	public static String id() {
		return "IDL:simulationserver/components/simulation/ISimulation:1.0";
	}

	public static ISimulation read(InputStream in)
	{
		ISimulation _ob_v = null;
		final org.omg.CORBA.Object _ob_o = in.read_Object();
		// A nil reference read from the stream gives null. Unlike narrow, read makes no _is_a
		// check, so the stub is built without asking the remote side.
		if (_ob_o != null) {
			if (_ob_o instanceof ISimulation) {
				_ob_v = (ISimulation) _ob_o;
			} else {
				final ObjectImpl _ob_impl = (ObjectImpl)_ob_o;
				final _ISimulationStub _ob_stub = new _ISimulationStub();
				_ob_stub._set_delegate(_ob_impl._get_delegate());
				_ob_v = (ISimulation)_ob_stub;
			}
		}
		return _ob_v;
	}

	public static void write(final OutputStream out, ISimulation that)
	{
		out.write_Object((org.omg.CORBA.Object)that);
	}

	public static ISimulation narrow(final org.omg.CORBA.Object object) {
		ISimulation _ob_v = null;
		if (object != null) {
			if (object instanceof ISimulation) {
				_ob_v = (ISimulation) object;
			} else {
				// _is_a can require a remote call. A reference that does not support the
				// ISimulation ID raises BAD_PARAM, while a null input returns null.
				if (object._is_a(ISimulationHelper.id())) {
					final ObjectImpl _ob_impl = (ObjectImpl)object;
					final _ISimulationStub _ob_stub = new _ISimulationStub();
					_ob_stub._set_delegate(_ob_impl._get_delegate());
					_ob_v = _ob_stub;
				} else {
					throw new BAD_PARAM();
				}
			}
		}
		return _ob_v;
	}

	/**
	 * Works like narrow but skips the _is_a test, so a reference to another interface is accepted
	 * here.
	 */
	public static ISimulation unchecked_narrow(final org.omg.CORBA.Object object) {
		ISimulation _ob_v = null;
		if (object != null) {
			if (object instanceof ISimulation) {
				_ob_v = (ISimulation) object;
			} else {
				final ObjectImpl _ob_impl = (ObjectImpl)object;
				final _ISimulationStub _ob_stub = new _ISimulationStub();
				_ob_stub._set_delegate(_ob_impl._get_delegate());
				_ob_v = _ob_stub;
			}
		}
		return _ob_v;
	}

}

/*
 * Lets an IServerNode reference travel as a CORBA out or inout parameter. value stays null until
 * set or read, and streaming and the TypeCode come from IServerNodeHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

//IDL Generated Code
final public class IServerNodeHolder
	implements org.omg.CORBA.portable.Streamable {
	public IServerNode value;

	public IServerNodeHolder() {
    }

	public IServerNodeHolder(IServerNode initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = IServerNodeHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		IServerNodeHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return IServerNodeHelper.type();
	}
}

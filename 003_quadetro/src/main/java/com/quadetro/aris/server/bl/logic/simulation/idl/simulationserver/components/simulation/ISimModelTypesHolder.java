/*
 * Streamable holder that carries one ISimModelTypes reference where CORBA passes values through
 * holders. Reading, writing and the type code are all handed to ISimModelTypesHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Interface definition: <code>ISimModelTypes</code>
 */
public final class ISimModelTypesHolder implements Streamable {

    /**
     * The no-argument constructor leaves this null until it is assigned or filled by _read.
     */
    public ISimModelTypes value;

    public ISimModelTypesHolder() {
	}

    public ISimModelTypesHolder(ISimModelTypes arg) {

        value = arg;
    }

    @Override
	public void _read(InputStream is) {

        value = ISimModelTypesHelper.read(is);
	}

    @Override
	public void _write(OutputStream os) {

        ISimModelTypesHelper.write(os, value);
	}

    @Override
	public TypeCode _type() {

        return ISimModelTypesHelper.type();
	}
}

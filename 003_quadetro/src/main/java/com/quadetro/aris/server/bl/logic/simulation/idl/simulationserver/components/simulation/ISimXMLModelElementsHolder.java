/*
 * Streamable holder for one ISimXMLModelElements reference, used where CORBA passes values through
 * holders. Reading, writing and the type code all go to ISimXMLModelElementsHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Interface definition: <code>ISimXMLModelElements</code>
 */
public final class ISimXMLModelElementsHolder implements Streamable {

    /**
     * Null after the no-argument constructor, until it is assigned or filled by _read.
     */
    public ISimXMLModelElements value;

    public ISimXMLModelElementsHolder() {
	}

    public ISimXMLModelElementsHolder(ISimXMLModelElements arg) {

        value = arg;
    }

    @Override
	public void _read(InputStream is) {

        // This overwrites any earlier value with the reference read from the stream, which can be
        // null.
        value = ISimXMLModelElementsHelper.read(is);
	}

    @Override
	public void _write(OutputStream os) {

        ISimXMLModelElementsHelper.write(os, value);
	}

    @Override
	public TypeCode _type() {

        return ISimXMLModelElementsHelper.type();
	}
}

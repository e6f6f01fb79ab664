/*
 * Streamable holder that carries an IOrchestration reference for CORBA out and inout parameters;
 * reading, writing and the TypeCode all delegate to IOrchestrationHelper, and _read replaces value
 * with the reference read.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Interface Definition: orchestration
 *
 */
public final class IOrchestrationHolder
    implements org.omg.CORBA.portable.Streamable {

    public IOrchestration value;

    public IOrchestrationHolder() {
    }

    public IOrchestrationHolder(IOrchestration value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream stream) {
        value = IOrchestrationHelper.read(stream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream stream) {
        IOrchestrationHelper.write(stream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IOrchestrationHelper.type();
    }

}

package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Holder-Klasse für das IDL-Interface <code>ILockService</code>.
 *
 * @see com.quadetro.aris.cltech.server.corba.lockservice.ILockService
 */
public final class ILockServiceHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Holds mandatory CORBA out/inout parameters. CorbaObjHolder are Streamables so that CORBA ORBs can interrogate
     * them to determine their content.
     */
    public ILockService value;

    /**
     * value stays null until assigned or filled by _read.
     */
    public ILockServiceHolder() {
        value = null;
    }

    public ILockServiceHolder(ILockService value) {
        this.value = value;
    }

    /**
     * Reading and writing go through ILockServiceHelper, so the holder marshals exactly like a
     * plain parameter.
     */
    public void _read(org.omg.CORBA.portable.InputStream _i_in) {
        value = ILockServiceHelper.read(_i_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _i_out) {
        ILockServiceHelper.write(_i_out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ILockServiceHelper.type();
    }

}

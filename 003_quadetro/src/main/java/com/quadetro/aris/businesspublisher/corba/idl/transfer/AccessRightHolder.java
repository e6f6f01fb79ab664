/*
 * Wraps one AccessRight in a Streamable so it can be passed as an out or inout argument, passing
 * each stream and type call on to AccessRightHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class AccessRightHolder implements org.omg.CORBA.portable.Streamable
{
    
    public AccessRight value;

    public AccessRightHolder() {
    }
    public AccessRightHolder(AccessRight initialValue) {
        value = initialValue;
    }
    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = AccessRightHelper.read(istream);
    }
    /**
     * value must be set before this call, since the helper reads each of its fields.
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        AccessRightHelper.write(ostream, value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return AccessRightHelper.type();
    }
}

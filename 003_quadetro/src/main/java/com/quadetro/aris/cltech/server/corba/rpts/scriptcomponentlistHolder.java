/*
 * Streamable holder for a scriptcomponentlist array, for use where the list is an out or inout
 * value; reading, writing and the TypeCode all delegate to scriptcomponentlistHelper.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class scriptcomponentlistHolder implements Streamable {

    /**
     * Must be non-null before _write, since the helper reads its length.
     */
    public com.quadetro.aris.cltech.server.corba.rpts.AScriptComponentInfo[] value;


    public scriptcomponentlistHolder() {}


    public scriptcomponentlistHolder(com.quadetro.aris.cltech.server.corba.rpts.AScriptComponentInfo[] _value) {
        value = _value;
    } 


    /**
     * Replaces value with a newly decoded array.
     */
    public void _read(InputStream input) {
        value = scriptcomponentlistHelper.read(input);
    } 


    public void _write(OutputStream output) {
        scriptcomponentlistHelper.write(output, value);
    } 


    public TypeCode _type() {
        return scriptcomponentlistHelper.type();
    } 

}

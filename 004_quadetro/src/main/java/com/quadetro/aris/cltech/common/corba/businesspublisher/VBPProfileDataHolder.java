/*
 * Streamable holder wrapping one VBPProfileData for CORBA out and inout parameters. _read replaces
 * value with a newly read struct and _write marshals the current value, both through
 * VBPProfileDataHelper, which _type also uses.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBPProfileDataHolder implements Streamable {
    public VBPProfileData value;
    public VBPProfileDataHolder() {
    }
    
    public VBPProfileDataHolder(VBPProfileData initial) {
        value = initial;
    }
    
    public void _read(InputStream i) {
        value = VBPProfileDataHelper.read(i);
    }
    
    public void _write(OutputStream o) {
        VBPProfileDataHelper.write(o, value);
    }
    
    public TypeCode _type() {
        return VBPProfileDataHelper.type();
    }
    
}

/*
 * Wraps a VModelGenerationOptionsEx in a mutable value slot so the ORB can stream it as an out or
 * inout argument. _read, _write and _type all delegate to VModelGenerationOptionsExHelper.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

public final class VModelGenerationOptionsExHolder implements org.omg.CORBA.portable.Streamable {
//{{{ Section: 'public_attributes'

    public VModelGenerationOptionsEx value;
//}}}
//{{{ Section: 'construction'

    public VModelGenerationOptionsExHolder() {
    }

    public VModelGenerationOptionsExHolder(VModelGenerationOptionsEx initial) {
        value = initial;
    }
//}}}
//{{{ Section: 'public_methods'
    public void _read(org.omg.CORBA.portable.InputStream input) {
        // Replaces value with a newly decoded struct.
        value = VModelGenerationOptionsExHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        VModelGenerationOptionsExHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VModelGenerationOptionsExHelper.type();
    }

//}}}

}

package com.quadetro.aris.cltech.common.corba.bomerge;

/**
    The Holder class enables to choose whether to transfer an operation as a 'out' or 
    'inout' parameter.
 **/
public final class VBOMatrixTargetHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null after the no-argument constructor; set it before _write, or read it after _read.
     */
    public VBOMatrixTarget value;

    public VBOMatrixTargetHolder() {
    }

    public VBOMatrixTargetHolder(
        final VBOMatrixTarget initialValue
    ) {
        value = initialValue;
    }

    public void _read(
        final org.omg.CORBA.portable.InputStream is
    ) {
        // Replaces value with a newly read object.
        value = VBOMatrixTargetHelper.read(is);
    }

    public void _write(
        final org.omg.CORBA.portable.OutputStream os
    ) {
        VBOMatrixTargetHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VBOMatrixTargetHelper.type();
    }
}

/*
 * Wraps one VBOChartDef in a mutable value field so it can travel as an IDL out or inout
 * parameter. Reading, writing and type lookup all delegate to VBOChartDefHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOChartDefHolder implements org.omg.CORBA.portable.Streamable {

    public VBOChartDef value;

    public VBOChartDefHolder()
    {
    }

    public VBOChartDefHolder(VBOChartDef value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = VBOChartDefHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        VBOChartDefHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VBOChartDefHelper.type();
    }

}

/*
 * Wraps a VBOChartDef array so it can be passed as an IDL out or inout parameter. Streaming and
 * type lookup go through VBOChartDefListHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOChartDefListHolder implements org.omg.CORBA.portable.Streamable {

    public VBOChartDef value[];

    public VBOChartDefListHolder()
    {
    }

    public VBOChartDefListHolder(VBOChartDef value[]) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = VBOChartDefListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        VBOChartDefListHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VBOChartDefListHelper.type();
    }

}

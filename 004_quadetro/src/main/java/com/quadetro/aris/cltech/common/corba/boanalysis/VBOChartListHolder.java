/*
 * Wraps an array of charts so it can be passed as an out or inout CORBA argument. It uses
 * VBOChartListHelper to read, write and describe the array, and _read replaces the whole array.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Holder for a sequence of VBOChart.
*/
final public class VBOChartListHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VBOChart[] value;
    public VBOChartListHolder() {
    }

    public VBOChartListHolder(VBOChart[] value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = VBOChartListHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        VBOChartListHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VBOChartListHelper.type();
    }

}

/*
 * Wraps an array of chart layers so it can be passed as an out or inout CORBA argument. It uses
 * VBOChartLayerListHelper to read, write and describe the array, and _read replaces the whole
 * array.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Holder for a sequence of VBOChartLayer.
 */
final public class VBOChartLayerListHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VBOChartLayer[] value;

    public VBOChartLayerListHolder() {
    }

    public VBOChartLayerListHolder(VBOChartLayer[] value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = VBOChartLayerListHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        VBOChartLayerListHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VBOChartLayerListHelper.type();
    }

}

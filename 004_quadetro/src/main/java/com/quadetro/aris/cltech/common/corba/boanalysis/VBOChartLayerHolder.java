/*
 * Wraps one chart layer so it can travel as an out or inout CORBA argument. Reading, writing and
 * the type code all go to VBOChartLayerHelper, and _read replaces value with a newly read layer.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

final public class VBOChartLayerHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VBOChartLayer value;

    public VBOChartLayerHolder() {
    }

    public VBOChartLayerHolder(VBOChartLayer value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = VBOChartLayerHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        VBOChartLayerHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VBOChartLayerHelper.type();
    }

}

/*
 * Value factory that unmarshals a KPI by creating an empty VBOKPIImpl and letting the stream fill
 * its fields.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBOKPIDefaultFactory implements org.omg.CORBA.portable.ValueFactory {
    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is) {
        VBOKPIImpl bo = new VBOKPIImpl();
        return is.read_value(bo);
    }
}

/*
 * Value factory that unmarshals a KPI group by creating an empty VBOKPIGroupImpl and letting the
 * stream fill its fields.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBOKPIGroupDefaultFactory implements org.omg.CORBA.portable.ValueFactory {
    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is) {
        VBOKPIGroupImpl bo = new VBOKPIGroupImpl();
        return is.read_value(bo);
    }
}

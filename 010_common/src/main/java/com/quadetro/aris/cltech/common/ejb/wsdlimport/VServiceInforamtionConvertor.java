package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VServiceInforamtionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion convert (VServiceInforamtion value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VServiceInforamtion.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion result = new com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion();
        result.applicationSystemTypes= VSOIDConvertor.convert(value.applicationSystemTypes);
        return result;
    }
    
    public static VServiceInforamtion convert (com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VServiceInforamtion.class.getName());
        if (convertor != null) return (VServiceInforamtion)convertor.convert(value);
        VServiceInforamtion result = new VServiceInforamtion();
        result.applicationSystemTypes= VSOIDConvertor.convert(value.applicationSystemTypes);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[] convert (VServiceInforamtion[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[0];
        com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[] result = new com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[][] convert (VServiceInforamtion[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[0][];
        com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[][] result = new com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VServiceInforamtion[] convert (com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[] values) {
        if (values == null) return new VServiceInforamtion[0];
        VServiceInforamtion[] result = new VServiceInforamtion[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VServiceInforamtion[][] convert (com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[][] values) {
        if (values == null) return new VServiceInforamtion[0][];
        VServiceInforamtion[][] result = new VServiceInforamtion[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}

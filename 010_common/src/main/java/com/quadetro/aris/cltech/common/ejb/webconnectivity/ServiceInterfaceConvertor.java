package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ServiceInterfaceConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface convert (ServiceInterface value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ServiceInterface.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface result = new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface();
        result.oid= VSOIDConvertor.convert(value.oid);
        result.serviceInterfaceName= value.serviceInterfaceName;
        return result;
    }
    
    public static ServiceInterface convert (com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ServiceInterface.class.getName());
        if (convertor != null) return (ServiceInterface)convertor.convert(value);
        ServiceInterface result = new ServiceInterface();
        result.oid= VSOIDConvertor.convert(value.oid);
        result.serviceInterfaceName= value.serviceInterfaceName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[] convert (ServiceInterface[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[][] convert (ServiceInterface[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[0][];
        com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ServiceInterface[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[] values) {
        if (values == null) return new ServiceInterface[0];
        ServiceInterface[] result = new ServiceInterface[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ServiceInterface[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[][] values) {
        if (values == null) return new ServiceInterface[0][];
        ServiceInterface[][] result = new ServiceInterface[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}

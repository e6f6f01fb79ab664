package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoSciptUserRightsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights convert (CoSciptUserRights value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoSciptUserRights.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights result = new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights();
        result.guidUser= value.guidUser;
        result.isUserGroup= value.isUserGroup;
        result.rights= value.rights;
        return result;
    }
    
    public static CoSciptUserRights convert (com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoSciptUserRights.class.getName());
        if (convertor != null) return (CoSciptUserRights)convertor.convert(value);
        CoSciptUserRights result = new CoSciptUserRights();
        result.guidUser= value.guidUser;
        result.isUserGroup= value.isUserGroup;
        result.rights= value.rights;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[] convert (CoSciptUserRights[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[0];
        com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[][] convert (CoSciptUserRights[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoSciptUserRights[] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[] values) {
        if (values == null) return new CoSciptUserRights[0];
        CoSciptUserRights[] result = new CoSciptUserRights[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoSciptUserRights[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[][] values) {
        if (values == null) return new CoSciptUserRights[0][];
        CoSciptUserRights[][] result = new CoSciptUserRights[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}

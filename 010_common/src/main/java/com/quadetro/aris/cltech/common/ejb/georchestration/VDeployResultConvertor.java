package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * The registry is keyed by the ejb-layer class name in both directions, so a registered convertor
 * must accept both ejb and corba objects.
 */
public class VDeployResultConvertor {

/**
 * Conversion from an ejb-layer component to a corba-layer component
 */
public static com.quadetro.aris.cltech.common.core.georchestration.VDeployResult convert(VDeployResult obj) {
    if (obj == null)
        return null;

         /**
     * Try to get the converter from the ARegistry
     * If not found create the corba component by a field-to-field conversion
     */
    IConvertor helper = ARegistry.getUserDefConvertor(VDeployResult.class.getName());
    // A registered convertor bypasses the field copy, including the nested VDeployError
    // conversion.
    if(helper!=null)
    {
        return (com.quadetro.aris.cltech.common.core.georchestration.VDeployResult) helper.convert(obj);
    }

    com.quadetro.aris.cltech.common.core.georchestration.VDeployResult out = new com.quadetro.aris.cltech.common.core.georchestration.VDeployResult();
  
    // The primitive is copied as is.
    out.m_success = obj.m_success;
  
    // A null error list comes back as an empty array, and each element gets its own registry
    // lookup.
    out.m_deployErrorList = VDeployErrorConvertor.convert(obj.m_deployErrorList);
  
    return out;
}

/**
 * Conversion from an corba-layer component to a ejb-layer component
 */
public static VDeployResult convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployResult  obj) {
    if (obj == null)
        return null;

         /**
     * Try to get the converter from the ARegistry
     * If not found create the ejb component by a field-to-field conversion
     */
    IConvertor helper = ARegistry.getUserDefConvertor(VDeployResult.class.getName());
    // The key is the same as in the forward direction. If the convertor returns another type, the
    // cast throws ClassCastException.
    if(helper!=null)
    {
        return (VDeployResult) helper.convert(obj);
    }

    VDeployResult out = new VDeployResult();
  
    out.m_success = obj.m_success;
  
    out.m_deployErrorList = VDeployErrorConvertor.convert(obj.m_deployErrorList);
  
    return out;
}

/**
* Conversion from ejb-layer component array to corba-layer component array
*/
public static com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[] convert(VDeployResult[] obj) {
    if (obj == null)
        return new com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[0];

    com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[] out = new com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[obj.length];
    for (int i = 0; i < obj.length; ++i) {
    // Null entries stay null at the same index.
    out[i] = convert(obj[i]);
    }

    return out;
}

/**
* Conversion from 2 dim ejb-layer component array to 2 dim corba-layer component array
*/
public static com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[][] convert(VDeployResult[][] obj) {
    if (obj == null)
        return new com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[0][];

    com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[][] out = new com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[obj.length][];
    for (int i = 0; i < obj.length; ++i) {
    // Rows use the 1-dim overload, so a null row becomes an empty row.
    out[i] = convert(obj[i]);
    }

    return out;
}   

/**
* Conversion from corba-layer component array to ejb-layer component array
*/
public static VDeployResult[] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[] obj) {
    if (obj == null)
        return new VDeployResult[0];

    VDeployResult[] out = new VDeployResult[obj.length];
    for (int i = 0; i < obj.length; ++i) {
    out[i] = convert(obj[i]);
    }

    return out;
}

/**
* Conversion from 2 dim corba-layer component array to 2 dim ejb-layer component array to 
*/
public static VDeployResult[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[][] obj) {
    if (obj == null)
        return new VDeployResult[0][];

    VDeployResult[][] out = new VDeployResult[obj.length][];
    for (int i = 0; i < obj.length; ++i) {
    out[i] = convert(obj[i]);
    }

    return out;
}   

}

package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Both directions query the registry under the ejb-layer class name, so one registered convertor
 * must accept both ejb and corba objects.
 */
public class VDeployErrorConvertor {

/**
 * Conversion from an ejb-layer component to a corba-layer component
 */
public static com.quadetro.aris.cltech.common.core.georchestration.VDeployError convert(VDeployError obj) {
    if (obj == null)
        return null;

         /**
     * Try to get the converter from the ARegistry
     * If not found create the corba component by a field-to-field conversion
     */
    IConvertor helper = ARegistry.getUserDefConvertor(VDeployError.class.getName());
    // A registered convertor replaces the whole field-by-field copy below.
    if(helper!=null)
    {
        // The result is cast, so a convertor that returns another type causes a
        // ClassCastException.
        return (com.quadetro.aris.cltech.common.core.georchestration.VDeployError) helper.convert(obj);
    }

    com.quadetro.aris.cltech.common.core.georchestration.VDeployError out = new com.quadetro.aris.cltech.common.core.georchestration.VDeployError();
  
    out.m_modelId = VGUIDConvertor.convert(obj.m_modelId);
  
    // The id arrays use the array overloads of VGUIDConvertor, while m_modelId uses the single
    // overload.
    out.m_objId = VGUIDConvertor.convert(obj.m_objId);
  
    out.m_cxnId = VGUIDConvertor.convert(obj.m_cxnId);
  
    out.m_message = AGEMessageConvertor.convert(obj.m_message);
  
    return out;
}

/**
 * Conversion from an corba-layer component to a ejb-layer component
 */
public static VDeployError convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployError  obj) {
    if (obj == null)
        return null;

         /**
     * Try to get the converter from the ARegistry
     * If not found create the ejb component by a field-to-field conversion
     */
    IConvertor helper = ARegistry.getUserDefConvertor(VDeployError.class.getName());
    // This uses the same ejb-layer key as the forward direction.
    if(helper!=null)
    {
        return (VDeployError) helper.convert(obj);
    }

    VDeployError out = new VDeployError();
  
    out.m_modelId = VGUIDConvertor.convert(obj.m_modelId);
  
    out.m_objId = VGUIDConvertor.convert(obj.m_objId);
  
    out.m_cxnId = VGUIDConvertor.convert(obj.m_cxnId);
  
    out.m_message = AGEMessageConvertor.convert(obj.m_message);
  
    return out;
}

/**
* Conversion from ejb-layer component array to corba-layer component array
*/
public static com.quadetro.aris.cltech.common.core.georchestration.VDeployError[] convert(VDeployError[] obj) {
    // A null array becomes a length-0 array. When copied field by field, VDeployResult error lists
    // and list-holder values therefore come out non-null.
    if (obj == null)
        return new com.quadetro.aris.cltech.common.core.georchestration.VDeployError[0];

    com.quadetro.aris.cltech.common.core.georchestration.VDeployError[] out = new com.quadetro.aris.cltech.common.core.georchestration.VDeployError[obj.length];
    for (int i = 0; i < obj.length; ++i) {
    // The registry is queried again for each element, so a registered convertor also applies
    // inside arrays.
    out[i] = convert(obj[i]);
    }

    return out;
}

/**
* Conversion from 2 dim ejb-layer component array to 2 dim corba-layer component array
*/
public static com.quadetro.aris.cltech.common.core.georchestration.VDeployError[][] convert(VDeployError[][] obj) {
    if (obj == null)
        return new com.quadetro.aris.cltech.common.core.georchestration.VDeployError[0][];

    com.quadetro.aris.cltech.common.core.georchestration.VDeployError[][] out = new com.quadetro.aris.cltech.common.core.georchestration.VDeployError[obj.length][];
    for (int i = 0; i < obj.length; ++i) {
    // Rows go through the 1-dim overload, so a null row becomes an empty row.
    out[i] = convert(obj[i]);
    }

    return out;
}   

/**
* Conversion from corba-layer component array to ejb-layer component array
*/
public static VDeployError[] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployError[] obj) {
    if (obj == null)
        return new VDeployError[0];

    VDeployError[] out = new VDeployError[obj.length];
    for (int i = 0; i < obj.length; ++i) {
    out[i] = convert(obj[i]);
    }

    return out;
}

/**
* Conversion from 2 dim corba-layer component array to 2 dim ejb-layer component array to 
*/
public static VDeployError[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployError[][] obj) {
    if (obj == null)
        return new VDeployError[0][];

    VDeployError[][] out = new VDeployError[obj.length][];
    for (int i = 0; i < obj.length; ++i) {
    out[i] = convert(obj[i]);
    }

    return out;
}   

}

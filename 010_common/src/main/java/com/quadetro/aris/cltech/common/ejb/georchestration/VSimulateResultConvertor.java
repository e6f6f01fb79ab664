/*
 * Converts simulate results in both directions between the VSimulateResult in this package and the
 * VSimulateResult in the core georchestration package, for single objects, arrays and
 * two-dimensional arrays. The single-object overloads do the real work: they first ask ARegistry
 * for a user-defined convertor and hand the whole job to it if one exists. Otherwise they build a
 * new object, copy three fields directly and pass the deploy error list through
 * VDeployErrorConvertor. Array overloads call the single-object overload for each element, and
 * two-dimensional overloads call the array overload for each row. A null object gives null, while
 * a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimulateResultConvertor
{
    public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult convert(VSimulateResult oldObj)
    {
        if (oldObj == null)
            return null;

        // The lookup key is this package's class name, and a registered convertor replaces the
        // field-by-field copy below entirely.
        IConvertor convertor  = ARegistry.getUserDefConvertor(VSimulateResult.class.getName());
        if (convertor != null)
            return (com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult)convertor.convert(oldObj);

        com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult newObj = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult();
        newObj.m_success                      = oldObj.m_success;
        newObj.m_notAllActivitiesMsgsSpecified= oldObj.m_notAllActivitiesMsgsSpecified;
        newObj.m_waitForContinue              = oldObj.m_waitForContinue;
        // Unlike the three fields above, the deploy error list is not assigned as is but goes
        // through VDeployErrorConvertor.
        newObj.m_deployErrorList              = VDeployErrorConvertor.convert(oldObj.m_deployErrorList);
        return newObj;
    }

    public static VSimulateResult convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult newObj)
    {
        if (newObj == null)
            return null;

        // The same key as the other direction is used here, so a registered convertor is handed a
        // core object on this path and must cope with both types.
        IConvertor convertor  = ARegistry.getUserDefConvertor(VSimulateResult.class.getName());
        if (convertor != null)
            return (VSimulateResult)convertor.convert(newObj);

        VSimulateResult oldObj = new VSimulateResult();
        oldObj.m_success                      = newObj.m_success;
        oldObj.m_notAllActivitiesMsgsSpecified= newObj.m_notAllActivitiesMsgsSpecified;
        oldObj.m_waitForContinue              = newObj.m_waitForContinue;
        oldObj.m_deployErrorList              = VDeployErrorConvertor.convert(newObj.m_deployErrorList);
        return oldObj;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult[] convert(VSimulateResult oldObj[]) 
    {
        // A null array gives an empty array rather than null, so callers can loop over the result
        // without a null check.
        if (oldObj == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult[0];

        // The result keeps the input's length and order, and null elements stay null through the
        // single-object overload, for example [a, null] becomes [convert(a), null].
        com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult ret[] = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult[oldObj.length];
        for (int i=0; i<oldObj.length; i++) 
        {
            ret[i] = convert(oldObj[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult[][] convert(VSimulateResult oldObj[][]) 
    {
        // A null row is not kept as null, because the array overload turns it into an empty row,
        // for example [[x], null] becomes [[x'], []].
        if (oldObj == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult[0][];

        com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult ret[][] = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult[oldObj.length][];
        for (int i=0; i<oldObj.length; i++) 
        {
            ret[i] = convert(oldObj[i]);
        }
        return ret;
    }

    public static VSimulateResult[] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult newObj[])
    {
        if (newObj == null)
            return new VSimulateResult[0];

        VSimulateResult ret[] = new VSimulateResult[newObj.length];
        for (int i=0; i<newObj.length; i++) 
        {
            ret[i] = convert(newObj[i]);
        }
        return ret;
    }

    public static VSimulateResult[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult newObj[][])
    {
        // As in the other direction, null rows come back as empty arrays, not null.
        if (newObj == null)
            return new VSimulateResult[0][];

        VSimulateResult ret[][] = new VSimulateResult[newObj.length][];
        for (int i=0; i<newObj.length; i++) 
        {
            ret[i] = convert(newObj[i]);
        }
        return ret;
    }

}

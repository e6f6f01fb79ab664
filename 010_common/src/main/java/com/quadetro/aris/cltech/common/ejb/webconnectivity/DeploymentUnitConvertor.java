/*
 * Converts DeploymentUnit values between this package's ejb type and the core.webconnectivity
 * type, in both directions, as single values and as one- and two-dimensional arrays. The array
 * overloads walk their input and pass each element to the next lower overload: a 2D array goes row
 * by row to the 1D overload, and that goes element by element to the single-value overload. Only
 * the single-value overloads check ARegistry for a user-defined convertor and otherwise copy oid
 * and deploymentUnitName field by field. The class holds no state, so the order of calls does not
 * matter.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * All members are static and no instance fields exist, so calls from different threads share
 * nothing here beyond what ARegistry holds.
 */
public class DeploymentUnitConvertor {

    /**
     * Turns one ejb DeploymentUnit into a core DeploymentUnit. A null input returns null, so the
     * array overloads keep null elements as null slots instead of failing.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit convert(DeploymentUnit sparm) {
        if (sparm == null) {
            return null;
        }

        // A registered convertor replaces the field copy entirely, and its result is cast to the
        // core type. If it returns some other type, the cast throws ClassCastException.
        IConvertor customConvertor = ARegistry.getUserDefConvertor(DeploymentUnit.class.getName());
        if (customConvertor != null) {
            return (com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit)customConvertor.convert(sparm);
        }

        // Default path: a new core object gets each field copied across, and the source object is
        // not changed.
        com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit bparm = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit();
        
        // The oid goes through VSOIDConvertor rather than being assigned directly, because the two
        // sides use different VSOID types.
        bparm.oid                = VSOIDConvertor.convert(sparm.oid);
        bparm.deploymentUnitName = sparm.deploymentUnitName;

        return bparm;
    }


    /**
     * Reverse direction, from core to ejb. Null handling and the custom-convertor check follow the
     * forward overload.
     */
    public static DeploymentUnit convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit bparm) {
        if (bparm == null) {
            return null;
        }

        // The lookup key is again the ejb DeploymentUnit class name, the same key as in the
        // forward overload. A convertor registered under that name must therefore accept both ejb
        // and core objects and return the opposite type.
        IConvertor customConvertor = ARegistry.getUserDefConvertor(DeploymentUnit.class.getName());
        if (customConvertor != null) {
            return (DeploymentUnit)customConvertor.convert(bparm);
        }

        DeploymentUnit sparm = new DeploymentUnit();

        // The oid is mapped back with VSOIDConvertor's reverse overload, and the name string is
        // shared, not copied.
        sparm.oid                = VSOIDConvertor.convert(bparm.oid);
        sparm.deploymentUnitName = bparm.deploymentUnitName;

        return sparm;
    }


    /**
     * The result has the same length as the input, and element i comes from element i. For
     * example, {a, null} becomes {a', null}, because the single-value overload returns null for
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[] convert(DeploymentUnit[] sparmArray) {
        if (sparmArray == null) {
            // Null input yields an empty array instead of null.
            return new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[0];
        }

        // The array is sized up front, so the result never shrinks, even when elements convert to
        // null.
        com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[] bparmArray = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[sparmArray.length];
        for (int i = 0; i < sparmArray.length; ++i) {
            bparmArray[i] = convert(sparmArray[i]);
        }
        return bparmArray;
    }


    /**
     * Each row goes through the 1D overload, so a null row becomes an empty row rather than null.
     * For example, {{a}, null} becomes {{a'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[][] convert(DeploymentUnit[][] sparmArray2) {
        if (sparmArray2 == null) {
            // Null input yields an empty array instead of null.
            return new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[0][];
        }

        // Only the outer dimension is allocated here. Each row is the fresh array that the 1D
        // overload returns, so rows may differ in length exactly as the input rows do.
        com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[][] bparmArray2 = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[sparmArray2.length][];
        for (int i = 0; i < sparmArray2.length; ++i) {
            bparmArray2[i] = convert(sparmArray2[i]);
        }
        return bparmArray2;
    }

    
    /**
     * Core-to-ejb counterpart of the forward 1D overload, with the same length-preserving element
     * mapping.
     */
    public static DeploymentUnit[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[] bparmArray) {
        if (bparmArray == null) {
            // Null input yields an empty array instead of null.
            return new DeploymentUnit[0];
        }

        DeploymentUnit[] sparmArray = new DeploymentUnit[bparmArray.length];
        for (int i = 0; i < bparmArray.length; ++i) {
            sparmArray[i] = convert(bparmArray[i]);
        }
        return sparmArray;
    }


    /**
     * Core-to-ejb counterpart of the forward 2D overload. Null rows likewise become empty rows.
     */
    public static DeploymentUnit[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[][] bparmArray2) {
        if (bparmArray2 == null) {
            // Null input yields an empty array instead of null.
            return new DeploymentUnit[0][];
        }

        DeploymentUnit[][] sparmArray2 = new DeploymentUnit[bparmArray2.length][];
        for (int i = 0; i < bparmArray2.length; ++i) {
            sparmArray2[i] = convert(bparmArray2[i]);
        }
        return sparmArray2;
    }

}

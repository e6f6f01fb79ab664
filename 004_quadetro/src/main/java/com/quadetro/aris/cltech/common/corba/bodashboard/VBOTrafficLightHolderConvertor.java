/*
 * Converts traffic light holders between the core holder class and this package's CORBA holder, in
 * both directions, for single holders, arrays and two-level arrays. Each single conversion makes a
 * new holder and converts its value with VBOTrafficLightConvertor. The array overloads apply that
 * per element, and the two-level overloads apply the array ones per row.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class VBOTrafficLightHolderConvertor 
{
    public static VBOTrafficLightHolder convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder clientVal)
    {
        // A null holder yields null; a holder whose value is null yields a new holder with a null
        // value, since VBOTrafficLightConvertor maps null to null.
        if (clientVal == null) return null;
        VBOTrafficLightHolder dest = new VBOTrafficLightHolder();
        dest.value = VBOTrafficLightConvertor.convert(clientVal.value);
        return dest;

    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder convert(VBOTrafficLightHolder clientVal)
    {
        if (clientVal == null) return null;
        com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder dest = new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder();
        dest.value = VBOTrafficLightConvertor.convert(clientVal.value);
        return dest;

    }

    public static VBOTrafficLightHolder[] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[] clientVal)
    {
        // A null array becomes an empty array, not null; otherwise the length is kept and null
        // entries stay null.
        if (clientVal == null) return new VBOTrafficLightHolder[0];
        VBOTrafficLightHolder[] dest = new VBOTrafficLightHolder[clientVal.length];
        for (int i = 0; i < clientVal.length; i++)
        {
            dest[i] = convert(clientVal[i]);
        }
        return dest;
    }

    public static VBOTrafficLightHolder[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[][] clientVal)
    {
        if (clientVal == null) return new VBOTrafficLightHolder[0][];
        // Row conversion uses the one-level overload, so with input {{h}, null} the result is
        // {{H}, {}}, the null row turning into an empty one.
        VBOTrafficLightHolder[][] dest = new VBOTrafficLightHolder[clientVal.length][];
        for (int i = 0; i < clientVal.length; i++)
        {
            dest[i] = convert(clientVal[i]);
        }
        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[] convert(VBOTrafficLightHolder[] clientVal)
    {
        if (clientVal == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[0];
        com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[] dest = new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[clientVal.length];
        for (int i = 0; i < clientVal.length; i++)
        {
            dest[i] = convert(clientVal[i]);
        }
        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[][] convert(VBOTrafficLightHolder[][] clientVal)
    {
        if (clientVal == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[0][];
        com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[][] dest = new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[clientVal.length][];
        for (int i = 0; i < clientVal.length; i++)
        {
            dest[i] = convert(clientVal[i]);
        }
        return dest;
    }
}

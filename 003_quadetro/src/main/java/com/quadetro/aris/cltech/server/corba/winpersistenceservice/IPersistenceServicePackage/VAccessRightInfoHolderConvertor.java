/*
 * Converts VAccessRightInfoHolder objects in both directions between this CORBA package and the
 * same-named class in the core package, for single holders, arrays and two-dimensional arrays.
 * VAccessRightInfoConvertor converts the inner value, which is then placed in a newly created
 * holder, so the result never shares a holder object with the input. The array overloads call the
 * single-holder overloads element by element. A null array maps to an empty array, while a null
 * element stays null.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage;

public class VAccessRightInfoHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoHolder convert(VAccessRightInfoHolder value)
    {
        // A null holder gives null, not an empty holder, and the array overloads rely on this to
        // keep null slots as null.
        if (value == null) return null;

        com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoHolder ret = new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoHolder(); 
        ret.value = com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoConvertor.convert(value.value);

        return ret;
    }

    public static VAccessRightInfoHolder convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoHolder value)
    {
        if (value == null) return null;

        VAccessRightInfoHolder ret = new VAccessRightInfoHolder(); 
        ret.value = com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoConvertor.convert(value.value);

        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoHolder[] convert(VAccessRightInfoHolder[] array)
    {
        // A null array becomes an empty array rather than null, so callers can loop over the
        // result without a null check.
        if (array == null) return new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoHolder[0];

        com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoHolder[] ret = new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoHolder[array.length];
        for(int i=0; i<array.length; i++) ret[i] = VAccessRightInfoHolderConvertor.convert(array[i]); 

        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoHolder[][] convert(VAccessRightInfoHolder[][] array)
    {
        // Each row has the one-dimensional type, so the loop picks the 1-D overload and a null row
        // turns into an empty row. For example, {{h}, null} becomes {{h'}, {}}, where h' is the
        // converted holder.
        if (array == null) return new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoHolder[0][];

        com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoHolder[][] ret = new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoHolder[array.length][];
        for(int i = 0; i < array.length; i++) ret[i] = VAccessRightInfoHolderConvertor.convert(array[i]);

        return ret;
    }

    public static VAccessRightInfoHolder[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoHolder[] array)
    {
        if (array == null) return new VAccessRightInfoHolder[0];

        VAccessRightInfoHolder[] ret = new VAccessRightInfoHolder[array.length];
        for(int i=0; i<array.length; i++) ret[i] = VAccessRightInfoHolderConvertor.convert(array[i]); 

        return ret;
    }

    public static VAccessRightInfoHolder[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoHolder[][] array)
    {
        // Rows are handled the same way as in the other two-dimensional overload, here in the
        // core-to-CORBA direction.
        if (array == null) return new VAccessRightInfoHolder[0][];

        VAccessRightInfoHolder[][] ret = new VAccessRightInfoHolder[array.length][];
        for(int i = 0; i < array.length; i++) ret[i] = VAccessRightInfoHolderConvertor.convert(array[i]);

        return ret;
    }

}

/*
 * Converts layout-info holders between this package's VBPLayoutInfoHolder and the core
 * businesspublisher class of the same name, in both directions, for single holders, arrays and
 * two-dimensional arrays. Each array overload allocates a result of the same length and fills it
 * slot by slot through the overload one dimension lower. That chain ends in a single-holder
 * overload, which hands the wrapped value to VBPLayoutInfoConvertor. Java picks the overload from
 * the argument's static type, so the direction depends on which holder class the caller passes.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

/**
	This class contains several methods to convert different business objects.
	
 */
public class VBPLayoutInfoHolderConvertor
{

    /**
     * Builds this package's holder from a core holder. A null holder gives null, but a non-null
     * holder whose value is null still passes that null value to VBPLayoutInfoConvertor.
     */
    public static VBPLayoutInfoHolder convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfoHolder objCorba)
    {
        if (objCorba == null)
        {
            return null;
        }
        
        VBPLayoutInfoHolder objImpl = new VBPLayoutInfoHolder();
        objImpl.value = VBPLayoutInfoConvertor.convert(objCorba.value);
        return objImpl;
    }
    
    /**
     * Does the reverse of the method above, building a core holder from this package's holder,
     * with the same null rule.
     */
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfoHolder convert (
        VBPLayoutInfoHolder objImpl)
    {
        if (objImpl == null)
        {
            return null;
        }
        
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfoHolder objCorba = 
			new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfoHolder();
        objCorba.value = VBPLayoutInfoConvertor.convert(objImpl.value);
        return objCorba;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfoHolder[] convert (
        VBPLayoutInfoHolder listImpl[])
    {

        if (listImpl == null)
        {
            // NULL -> empty
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfoHolder[0];
        }
        
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfoHolder[] listCorba = 
			new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfoHolder[listImpl.length];
        
        for (int i = 0; i < listImpl.length; i++)
        {
            // A null element comes back as null from the single-holder overload, so the result can
            // hold null slots; only a null array as a whole becomes an empty array.
            listCorba[i] = convert(listImpl[i]);
        }
        return listCorba;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfoHolder[][] convert (
        VBPLayoutInfoHolder listImpl[][])
    {

        if (listImpl == null)
        {
            // NULL -> empty
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfoHolder[0][];
        }
        
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfoHolder[][] listCorba = 
			new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfoHolder[listImpl.length][];
        
        for (int i = 0; i < listImpl.length; i++)
        {
            // A null row goes to the array overload and comes back as an empty array, not null;
            // for example {null, {h}} converts to {{}, {h'}}.
            listCorba[i] = convert(listImpl[i]);
        }
        return listCorba;
    }
    
    public static VBPLayoutInfoHolder[] convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfoHolder listCorba[])
    {

        if (listCorba == null)
        {
            // NULL -> empty
            return new VBPLayoutInfoHolder[0];
        }
        
        VBPLayoutInfoHolder[] listImpl = new VBPLayoutInfoHolder[listCorba.length];
        
        for (int i = 0; i < listCorba.length; i++)
        {
            listImpl[i] = convert(listCorba[i]);
        }
        return listImpl;
    }

    public static VBPLayoutInfoHolder[][] convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfoHolder listCorba[][])
    {

        if (listCorba == null)
        {
            // NULL -> empty
            return new VBPLayoutInfoHolder[0][];
        }
        
        VBPLayoutInfoHolder[][] listImpl = new VBPLayoutInfoHolder[listCorba.length][];
        
        for (int i = 0; i < listCorba.length; i++)
        {
            // Null rows become empty rows here too, as in the other two-dimensional overload.
            listImpl[i] = convert(listCorba[i]);
        }
        return listImpl;
    }

}

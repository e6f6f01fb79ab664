/*
 * Each conversion creates a new holder of the target kind and converts its value through
 * VEmailInfoConvertor, which leaves the attachment bytes shared between the two structs. Array
 * overloads allocate a result of the input's length and call the next lower overload for each
 * element. A two-dimensional call therefore ends in one single-holder conversion per entry.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

/**
 * Converts between the POJO holder and the corresponding CORBA IDL holder.
 */
public class VEmailInfoHolderConvertor
{

	public static VEmailInfoHolder convert(com.quadetro.aris.cltech.common.core.adminagent.VEmailInfoHolder pojo)
    {
        // A null holder gives null; a holder with a null value gives a new holder whose value is
        // null.
        if (pojo == null) return null;
        VEmailInfoHolder corba = new VEmailInfoHolder();
        corba.value = VEmailInfoConvertor.convert(pojo.value);
        return corba;
    }
     
    public static com.quadetro.aris.cltech.common.core.adminagent.VEmailInfoHolder convert(VEmailInfoHolder corba)
    {
        if (corba == null) return null;
        com.quadetro.aris.cltech.common.core.adminagent.VEmailInfoHolder pojo = new com.quadetro.aris.cltech.common.core.adminagent.VEmailInfoHolder();
        pojo.value = VEmailInfoConvertor.convert(corba.value);
        return pojo;
    }
    
    public static VEmailInfoHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.VEmailInfoHolder[] pojos)
    {
        // Null arrays come back as zero-length arrays, and null holders inside an array stay null.
        if (pojos == null) return new VEmailInfoHolder[0];
       
		VEmailInfoHolder[] result = new VEmailInfoHolder[pojos.length];
       
		for (int i = 0; i < pojos.length; ++i)
        {
            result[i] = convert(pojos[i]);
        }
       
		return result;
    }
     
    public static com.quadetro.aris.cltech.common.core.adminagent.VEmailInfoHolder[] convert(VEmailInfoHolder[] corbas)
    {
        if (corbas == null) return new com.quadetro.aris.cltech.common.core.adminagent.VEmailInfoHolder[0];
       
		com.quadetro.aris.cltech.common.core.adminagent.VEmailInfoHolder[] result = new com.quadetro.aris.cltech.common.core.adminagent.VEmailInfoHolder[corbas.length];
       
		for (int i = 0; i < corbas.length; ++i)
        {
            result[i] = convert(corbas[i]);
        }
       
		return result;
    }
    
    public static VEmailInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.VEmailInfoHolder[][] pojos)
    {
        // A null outer array returns a zero-length array. A null row is turned into an empty row
        // by the one-dimensional overload, e.g. {null, {h}} becomes {{}, {h'}}.
        if (pojos == null) return new VEmailInfoHolder[0][];
       
		VEmailInfoHolder[][] result = new VEmailInfoHolder[pojos.length][];
       
		for (int i = 0; i < pojos.length; ++i)
        {
            result[i] = convert(pojos[i]);
        }
       
		return result;
    }
     
    public static com.quadetro.aris.cltech.common.core.adminagent.VEmailInfoHolder[][] convert(VEmailInfoHolder[][] corbas)
    {
        if (corbas == null) return new com.quadetro.aris.cltech.common.core.adminagent.VEmailInfoHolder[0][];
       
		com.quadetro.aris.cltech.common.core.adminagent.VEmailInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.adminagent.VEmailInfoHolder[corbas.length][];
       
		for (int i = 0; i < corbas.length; ++i)
        {
            result[i] = convert(corbas[i]);
        }
       
		return result;
    }
    
}

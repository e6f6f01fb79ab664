/*
 * Maps email info between the core object and the CORBA struct in both directions, for single
 * objects and for one- and two-dimensional arrays. Each array overload delegates element by
 * element to the next lower one. Subject and text are copied as references, and the attachment
 * array is assigned rather than cloned. As a result, both objects share the same bytes, and a
 * change made through one is seen through the other.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

/**
 * Converts between the POJO object and the corresponding CORBA IDL object.
 */
public class VEmailInfoConvertor
{

	public static VEmailInfo convert(com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo pojo)
    {
        // Null in gives null out, which keeps null entries of an array null after conversion.
        if (pojo == null) return null;
        VEmailInfo corba = new VEmailInfo();
        corba.m_Subject = pojo.m_Subject;
        corba.m_Text = pojo.m_Text;
        corba.m_Attachement = pojo.m_Attachement;
        return corba;
    }
     
    public static com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo convert(VEmailInfo corba)
    {
        if (corba == null) return null;
        com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo pojo = new com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo();
        pojo.m_Subject = corba.m_Subject;
        pojo.m_Text = corba.m_Text;
        pojo.m_Attachement = corba.m_Attachement;
        return pojo;
    }
    
    public static VEmailInfo[] convert(com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[] pojos)
    {
        // Null arrays become zero-length arrays, so the result is never null.
        if (pojos == null) return new VEmailInfo[0];
       
		VEmailInfo[] result = new VEmailInfo[pojos.length];
       
		for (int i = 0; i < pojos.length; ++i)
        {
            result[i] = convert(pojos[i]);
        }
       
		return result;
    }
     
    public static com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[] convert(VEmailInfo[] corbas)
    {
        if (corbas == null) return new com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[0];
       
		com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[] result = new com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[corbas.length];
       
		for (int i = 0; i < corbas.length; ++i)
        {
            result[i] = convert(corbas[i]);
        }
       
		return result;
    }
    
    public static VEmailInfo[][] convert(com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[][] pojos)
    {
        // A null outer array gives a zero-length array; a null inner row becomes an empty row,
        // e.g. {null} becomes {{}}.
        if (pojos == null) return new VEmailInfo[0][];
       
		// Only the outer dimension is allocated here. Each row is created by the one-dimensional
		// overload with its own length, so ragged input stays ragged.
		VEmailInfo[][] result = new VEmailInfo[pojos.length][];
       
		for (int i = 0; i < pojos.length; ++i)
        {
            result[i] = convert(pojos[i]);
        }
       
		return result;
    }
     
    public static com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[][] convert(VEmailInfo[][] corbas)
    {
        if (corbas == null) return new com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[0][];
       
		com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[][] result = new com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[corbas.length][];
       
		for (int i = 0; i < corbas.length; ++i)
        {
            result[i] = convert(corbas[i]);
        }
       
		return result;
    }
    
}

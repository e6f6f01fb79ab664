/*
 * Copies email info between this package's VEmailInfo and the core VEmailInfo, field by field, in
 * both directions, with array overloads for one and two dimensions. Subject, text and attachment
 * are assigned directly, so source and result share the same attachment byte array, and a change
 * to its bytes through one object shows through the other. Null objects map to null, null arrays
 * map to empty arrays, and null elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.serveradmin;

public class VEmailInfoConvertor {

    public static com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo convert (VEmailInfo x) {
        if(x == null)
            return null;
        com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo y = new com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo();
        y.m_Subject = x.m_Subject;
        y.m_Text = x.m_Text;
        y.m_Attachement = x.m_Attachement;
        return y;
    }
    
    public static VEmailInfo convert (com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo y) {
        if(y == null)
            return null;
        VEmailInfo x = new VEmailInfo();
        x.m_Subject = y.m_Subject;
        x.m_Text = y.m_Text;
        x.m_Attachement = y.m_Attachement;
        return x;
    }
    
    public static com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[] convert(VEmailInfo[] x)
    {
        // Each element goes through the single-object overload, so {a, null} becomes {a', null},
        // where a' is a new object.
        if(x == null) {
            return new com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[0];
        }
        com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[] y = new com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[x.length];
        for(int i = 0; i < x.length; i++)
            y[i] = convert(x[i]);
        return y;
    }
    
    public static com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[][] convert(VEmailInfo[][] x)
    {
        if(x == null) {
            return new com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[0][];
        }
        com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[][] y = new com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[x.length][];
        for(int i = 0; i < x.length; i++)
            y[i] = convert(x[i]);
        return y;
    }
    
    public static VEmailInfo[] convert(com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[] x)
    {
        if(x == null) {
            return new VEmailInfo[0];
        }
        VEmailInfo[] y = new VEmailInfo[x.length];
        for(int i = 0; i < x.length; i++)
            y[i] = convert(x[i]);
        return y;
    }    
    
    public static VEmailInfo[][] convert(com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[][] x)
    {
        if(x == null) {
            // Null rows come back as empty arrays from the one-dimensional overload, so {null}
            // becomes {{}}.
            return new VEmailInfo[0][];
        }
        VEmailInfo[][] y = new VEmailInfo[x.length][];
        for(int i = 0; i < x.length; i++)
            y[i] = convert(x[i]);
        return y;
    }    


}

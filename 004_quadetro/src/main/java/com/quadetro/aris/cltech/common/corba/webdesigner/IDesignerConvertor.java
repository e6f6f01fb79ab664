package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Maps IDesigner object references to the core IDesignerBI type and back. The core side is an
 * IDesignerAdapter wrapping the CORBA reference.
 */
public class IDesignerConvertor
{
    /**
     * Konvertiert ein IDesigner - Objekt vom Auto-Corba-Typ in ein IDesignerBI -
     * Objekt vom Core-Typ.
     */
    public static IDesignerBI convert(com.quadetro.aris.cltech.common.corba.webdesigner.IDesigner obj)
    {
        if(obj == null)
            return null;

        // A new adapter is built on every call, so converting the same reference twice yields two
        // distinct objects.
        return new IDesignerAdapter(obj);
    }

    /**
     * Konvertiert ein IDesignerBI - Objekt vom Core-Typ in ein IDesigner -
     * Objekt vom Auto-Corba-Typ.
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.IDesigner convert(IDesignerBI obj)
    {
        if(obj == null)
            return null;

        // The core object must be an AAdapter whose _getStub result is an IDesigner; any other
        // implementation fails with ClassCastException.
        return (com.quadetro.aris.cltech.common.corba.webdesigner.IDesigner) ((AAdapter) obj)._getStub();
    }

    /**
     * Konvertiert ein IDesignerBI-Array vom Core-Typ in ein IDesigner-Array
     * vom Auto-Corba-Typ.
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.IDesigner[] convert(IDesignerBI[] obj)
    {
        // A null array becomes an empty array. Null elements stay null, because the single-object
        // overload maps null to null.
        if(obj == null)
            return new com.quadetro.aris.cltech.common.corba.webdesigner.IDesigner[0];

        com.quadetro.aris.cltech.common.corba.webdesigner.IDesigner[] newObj = new com.quadetro.aris.cltech.common.corba.webdesigner.IDesigner[obj.length];
        for(int i = 0; i < obj.length; i++)
        {
            newObj[i] = convert(obj[i]);
        }
        return newObj;
    }

    /**
     * Konvertiert ein zweidimensionales IDesignerBI-Array vom Core-Typ in ein zweidimensionales 
     * IDesigner-Array vom Auto-Corba-Typ.
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.IDesigner[][] convert(IDesignerBI[][] obj)
    {
        // Each row uses the one-dimensional overload, so a null row becomes an empty row rather
        // than null.
        if(obj == null)
            return new com.quadetro.aris.cltech.common.corba.webdesigner.IDesigner[0][];

        com.quadetro.aris.cltech.common.corba.webdesigner.IDesigner[][] newObj = new com.quadetro.aris.cltech.common.corba.webdesigner.IDesigner[obj.length][];
        for(int i = 0; i < obj.length; i++)
        {
            newObj[i] = convert(obj[i]);
        }
        return newObj;
    }

    /**
     * Konvertiert ein IDesigner-Array vom Auto-Corba-Typ in ein IDesignerBI-Array
     * vom Core-Typ.
     */
    public static IDesignerBI[] convert(com.quadetro.aris.cltech.common.corba.webdesigner.IDesigner[] obj)
    {
        if(obj == null)
            return new IDesignerBI[0];

        IDesignerBI[] newObj = new IDesignerBI[obj.length];
        for(int i = 0; i < obj.length; i++)
        {
            newObj[i] = convert(obj[i]);
        }
        return newObj;
    }

    /**
     * Konvertiert ein zweidimensionales IDesigner-Array vom Auto-Corba-Typ in ein zweidimensionales 
     * IDesignerBI-Array vom Core-Typ.
     */
    public static IDesignerBI[][] convert(com.quadetro.aris.cltech.common.corba.webdesigner.IDesigner[][] obj)
    {
        if(obj == null)
            return new IDesignerBI[0][];

        IDesignerBI[][] newObj = new IDesignerBI[obj.length][];
        for(int i = 0; i < obj.length; i++)
        {
            newObj[i] = convert(obj[i]);
        }
        return newObj;
    }

}

package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * Converts VBOKPI values between the core classes and the CORBA classes. A user-registered
 * converter for the value's id wins. Ids other than VBOKPI's own go to the convertor registered
 * for them.
 */
public class VBOKPIConvertor implements IConvertor
{

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI _JAVA_TYPE;
    public static VBOKPI _CORBA_TYPE;

    /**
     * Shared instance behind the static overloads. The class has no instance fields, so one
     * instance serves every caller.
     */
    static VBOKPIConvertor converter = new VBOKPIConvertor();


    /**
     * convert a TLType from CL to Corba
     * @param src the CL TypeTL object
     * @return the corba object
     */
    public ITLObject convert(ICLObject src)
    {
        com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI ucvrt = null;
        VBOKPI convert = null;
        try
        {
            // Src Object
            if (src==null) return null;
            // A src that is not a core VBOKPI throws ClassCastException here.
            ucvrt = (com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI)src;
        
            // If the user has registered a converter than use it!
            IConvertor c = ARegistry.getUserDefConvertor(ucvrt._getCLID());
            // The user converter receives the whole object and its result is returned as is,
            // skipping the field copy below.
            if (c != null) return c.convert(ucvrt);
        
            // Check for KnownTypes
    		if ("IDL:boanalysis/VBOKPI:1.0".equals(ucvrt._getCLID()))
                convert = new VBOKPIImpl();
            else
            {
                // Use KnownType Convertor
                c = ARegistry.getValueTypeConvertor(ucvrt._getCLID());
                // This path is reached only for ids other than VBOKPI's own, so derived types are
                // handled by the convertor registered for their id.
                return c.convert(src);
            }
        
            // Convert Now!!!
            convert.m_NodeId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(ucvrt.m_NodeId);
            // The strings and m_iKind are copied as they are. Only m_NodeId needs its own
            // convertor.
            convert.m_Name = ucvrt.m_Name;
            convert.m_iKind = ucvrt.m_iKind;
        }
        catch (IllegalAccessException ex)
        {
            // Checked failures from the registry or reflection are rethrown as UnknownException,
            // which convert throws without declaring it.
            throw new UnknownException(ex);
        }
        catch (InstantiationException ex)
        {
            throw new UnknownException(ex);
        }
        catch (ClassNotFoundException ex)
        {
            throw new UnknownException(ex);
        }
        return (com.quadetro.aris.common.cl.framework.ITLObject) convert;
    }
    /**
     * convert a CL TypeTL from Corba to CL
     * @param src the corba TypeTL object
     * @return the CL object
     */
    public ICLObject convert(ITLObject src)
    {
        VBOKPI ucvrt;
        com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI convert = null;
        try
        {
            // Src Object
            if (src==null) return null;
            // The registry key on this side is the id from _truncatable_ids()[0]. The other
            // direction uses _getCLID().
            ucvrt = (VBOKPI)src;
        
            // If the user has registered a converter than use it!
            IConvertor c = ARegistry.getUserDefConvertor(ucvrt._truncatable_ids()[0]);
            if (c != null) return c.convert(src);
        
            // Check for KnownTypes
            if (ucvrt.getClass() == VBOKPIImpl.class)
            {
                // Only an exact VBOKPIImpl, not a subclass, gets the field copy. The core object
                // is created from the class name that ARegistry gives for the id, using its
                // no-argument constructor.
                convert = (com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI)Class.forName(ARegistry.getValueTypeImplementor(ucvrt._truncatable_ids()[0])).newInstance();
            }
            else
            {
                // Use KnownType Convertor
                c = ARegistry.getValueTypeConvertor(ucvrt._truncatable_ids()[0]);
                return c.convert(src);
            }
        
            // Convert Now!!!
            convert.m_NodeId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(ucvrt.m_NodeId);
            convert.m_Name = ucvrt.m_Name;
            convert.m_iKind = ucvrt.m_iKind;
        }
        catch (IllegalAccessException ex)
        {
            throw new UnknownException(ex);
        }
        catch (InstantiationException ex)
        {
            throw new UnknownException(ex);
        }
        catch (ClassNotFoundException ex)
        {
            throw new UnknownException(ex);
        }
        return convert;
    }

    /**
     * convert a KnownType from CL to Corba
     * @param src the CL TypeTL object
     * @return the corba object
     */
    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOKPI convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI src)
    {
        // The cast selects the instance method. Without it, overload resolution would choose this
        // static method and it would call itself.
        return (VBOKPI)converter.convert((ICLObject)src);
    }
    /**
     * convert a KnownType from Corba to CL
     * @param src the corba TypeTL object
     * @return the CL object
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI convert(com.quadetro.aris.cltech.common.corba.boanalysis.VBOKPI src)
    {
        return (com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI)converter.convert((ITLObject)src);
    }

    /**
     * convert a array of KnownType from CL to Corba
     * @param src the CL TypeTL objects
     * @return the corba objects
     */
    public static VBOKPI[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[] src)
    {
        //Arrays
        if (src==null) return new VBOKPI[0];
        // Length and order are kept. Null elements convert to null, and a null array converts to
        // an empty one.
        VBOKPI[] convert = new VBOKPI[src.length];
        for(int i=0; i<src.length; i++)
            convert[i] = convert(src[i]);
        return convert;
    }

    /**
     * convert a multi dimensional array of KnownType from CL to Corba
     * @param src the CL TypeTL objects
     * @return the corba objects
     */
    public static VBOKPI[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[][] src)
    {
        //Arrays
        if (src==null) return new VBOKPI[0][];
        // Each row goes through the one-dimensional overload, so a null row becomes a zero-length
        // array.
        VBOKPI[][] convert = new VBOKPI[src.length][];
        for(int i=0; i<src.length; i++)
            convert[i] = convert(src[i]);
        return convert;
    }

    /**
     * convert a array of KnownType from Corba to CL
     * @param src the corba TypeTL objects
     * @return the CL objects
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[] convert(VBOKPI[] src)
    {
        //Arrays
        if (src==null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[] convert = new com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[src.length];
        for(int i=0; i<src.length; i++)
            convert[i] = convert(src[i]);
        return convert;
    }

    /**
     * convert a multi dimensional array of KnownType from Corba to CL
     * @param src the corba TypeTL objects
     * @return the CL objects
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[][] convert(VBOKPI[][] src)
    {
        //Arrays
        if (src==null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[][] convert = new com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI[src.length][];
        for(int i=0; i<src.length; i++)
            convert[i] = convert(src[i]);
        return convert;
    }
}

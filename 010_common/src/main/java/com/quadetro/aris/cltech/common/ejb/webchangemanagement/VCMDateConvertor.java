/*
 * Translates VCMDate values both ways between the core family (ICLObject) and this package's
 * transport family (ITLObject). Static overloads call the shared instance _CNV. Its two instance
 * methods try a user-defined convertor from ARegistry first, then copy fields for the base type,
 * and otherwise defer to the registry value-type convertor for the CLID. Array overloads convert
 * element by element, return empty arrays for null input, and wrap reflection exceptions in
 * UnknownException.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VDateConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor for VCMDate java type
 */
public class VCMDateConvertor
	implements IConvertor
{
	//===============================================================================
	// conversion methods: ICLObject <--> ITLObject
	//===============================================================================
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate _JAVA_TYPE;
    public static VCMDate _CORBA_TYPE;
    /**
     * Shared instance used by every static overload; the class declares no instance fields.
     */
    static VCMDateConvertor _CNV = new VCMDateConvertor();

    //--------------------------------------------------------------------------
    // convert VCMDate to ITLObject
    //--------------------------------------------------------------------------
    public static VCMDate convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate in)
    {
        // The ICLObject cast picks the instance method; uncast, the call would resolve to this
        // more specific static overload and recurse.
        return (VCMDate)_CNV.convert((ICLObject)in);
    }

    //--------------------------------------------------------------------------
    // convert VCMDate to ITLObject
    //--------------------------------------------------------------------------
    public ITLObject convert(ICLObject in)
    {
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate v = ((com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate)in);

        try
        {
            if(v==null)
                return null;
            // A registered user-defined convertor takes precedence over the built-in mapping
            // below.
            IConvertor cnv = ARegistry.getUserDefConvertor(v._getCLID());
            if(cnv!=null)return cnv.convert((ICLObject)v);
            // Only the base CLID is copied field by field; any other CLID, such as a subtype's,
            // goes to the registry convertor.
            if("IDL:webchangemanagement/VCMDate:1.0".equals(v._getCLID()))
            {
                VCMDateImpl ret = new VCMDateImpl();
                    // Both nested values, the date and the language id, pass through their own
                    // convertors to reach the transport types; only the int attribute type is
                    // copied as is.
                    ret.m_DateValue = VDateConvertor.convert(v.m_DateValue);
                    ret.m_LangId = VNodeIdConvertor.convert(v.m_LangId);
                ret.m_iAttrType = v.m_iAttrType;
                return ret;
            }
            IConvertor tlhelper = ARegistry.getValueTypeConvertor(v._getCLID());
            return tlhelper.convert((ICLObject)v);
        }
        catch(IllegalAccessException e)
        {
            throw new UnknownException(e);
        }
        catch(InstantiationException e)
        {
            throw new UnknownException(e);
        }
        catch(ClassNotFoundException e)
        {
            throw new UnknownException(e);
        }
    }

    //--------------------------------------------------------------------------
    // convert VCMDate to ICLObject
    //--------------------------------------------------------------------------
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate convert(VCMDate in)
    {
        // The ITLObject cast routes to the instance method instead of back into this static
        // overload.
        return (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate)_CNV.convert((ITLObject)in);
    }

    //--------------------------------------------------------------------------
    // convert VCMDate to ICLObject
    //--------------------------------------------------------------------------
    public ICLObject convert(ITLObject in)
    {
        VCMDate v = (VCMDate)in;
        try
        {
            if(v==null)
                return null;
            IConvertor cnv = ARegistry.getUserDefConvertor(v._getCLID());
            if(cnv!=null)return cnv.convert(in);

            // This is an exact class check, unlike the CLID check above; subclasses of VCMDateImpl
            // fall through to the registry convertor.
            if(v.getClass()==VCMDateImpl.class)
            {
                // The core class to create is named by ARegistry for this CLID and built
                // reflectively, so it needs an accessible no-argument constructor; lookup or
                // construction failures become UnknownException.
                com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate ret = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate)Class.forName(ARegistry.getValueTypeImplementor(v._getCLID())).newInstance();
                    ret.m_DateValue = VDateConvertor.convert(v.m_DateValue);
                    ret.m_LangId = VNodeIdConvertor.convert(v.m_LangId);
                ret.m_iAttrType = v.m_iAttrType;
                return ret;
            }
            IConvertor tlhelper = ARegistry.getValueTypeConvertor(v._getCLID());
            return tlhelper.convert(in);
        }
        catch(IllegalAccessException e)
        {
            throw new UnknownException(e);
        }
        catch(InstantiationException e)
        {
            throw new UnknownException(e);
        }
        catch(ClassNotFoundException e)
        {
            throw new UnknownException(e);
        }
    }

    public static VCMDate[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[] in)
    {
        // A null array gives an empty array, and null elements map to null through the
        // single-value convert.
        if(in==null)
            return new VCMDate[0];
        VCMDate[] out = new VCMDate[in.length];
        for(int i=0;i<in.length;i++)
        {
            out[i] = convert(in[i]);
        }
        return out;
    }

    public static VCMDate[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[][] in)
    {
        if(in==null)
            return new VCMDate[0][];
        VCMDate[][] out = new VCMDate[in.length][];
        for(int i=0;i<in.length;i++)
        {
            // Rows use the one-dimensional overload, so {{d, null}, null} becomes {{d', null},
            // {}}.
            out[i] = convert(in[i]);
        }
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[] convert(VCMDate[] in)
    {
        // Same rules in the core direction: null input yields an empty core array.
        if(in==null)
            return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[0];
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[] out = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[in.length];
        for(int i=0;i<in.length;i++)
        {
            out[i] = convert(in[i]);
        }
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[][] convert(VCMDate[][] in)
    {
        if(in==null)
            return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[0][];
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[][] out = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[in.length][];
        for(int i=0;i<in.length;i++)
        {
            // A null row becomes an empty core array rather than null.
            out[i] = convert(in[i]);
        }
        return out;
    }
}

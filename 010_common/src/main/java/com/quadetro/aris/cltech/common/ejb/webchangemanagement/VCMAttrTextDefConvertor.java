/*
 * Translates VCMAttrTextDef values both ways between the core object family (ICLObject) and this
 * package's transport family (ITLObject). The static overloads delegate to the shared instance
 * _CNV. Its two instance methods first ask ARegistry for a user-defined convertor keyed by the
 * value's CLID. Failing that, they copy fields for the built-in type, and otherwise hand off to a
 * registry value-type convertor. Array overloads map element by element through the single-value
 * methods, and reflection exceptions are rethrown wrapped in UnknownException.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor for VCMAttrTextDef java type
 */
public class VCMAttrTextDefConvertor
	implements IConvertor
{
	//===============================================================================
	// conversion methods: ICLObject <--> ITLObject
	//===============================================================================
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef _JAVA_TYPE;
    public static VCMAttrTextDef _CORBA_TYPE;
    /**
     * One instance backs every static overload; the class declares no instance fields, so calls
     * share no state through it.
     */
    static VCMAttrTextDefConvertor _CNV = new VCMAttrTextDefConvertor();

    //--------------------------------------------------------------------------
    // convert VCMAttrTextDef to ITLObject
    //--------------------------------------------------------------------------
    public static VCMAttrTextDef convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef in)
    {
        // The cast to ICLObject selects the instance convert(ICLObject); passing the core type
        // uncast would bind to this static overload again, as the more specific match, and
        // recurse.
        return (VCMAttrTextDef)_CNV.convert((ICLObject)in);
    }

    //--------------------------------------------------------------------------
    // convert VCMAttrTextDef to ITLObject
    //--------------------------------------------------------------------------
    public ITLObject convert(ICLObject in)
    {
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef v = ((com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef)in);

        try
        {
            if(v==null)
                return null;
            // A convertor registered for the CLID takes precedence over the built-in handling,
            // even for the exact base type.
            IConvertor cnv = ARegistry.getUserDefConvertor(v._getCLID());
            if(cnv!=null)return cnv.convert((ICLObject)v);
            // Only the base CLID takes the field-copy path; a value reporting any other CLID is
            // passed to the registry value-type convertor below.
            if("IDL:webchangemanagement/VCMAttrTextDef:1.0".equals(v._getCLID()))
            {
                VCMAttrTextDefImpl ret = new VCMAttrTextDefImpl();
                ret.m_sTextValue = v.m_sTextValue;
                    // The language id is converted into the transport type through
                    // VNodeIdConvertor, while the text and the int attribute type are assigned
                    // directly.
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
    // convert VCMAttrTextDef to ICLObject
    //--------------------------------------------------------------------------
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef convert(VCMAttrTextDef in)
    {
        // As above, the ITLObject cast routes to the instance method rather than back into this
        // static overload.
        return (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef)_CNV.convert((ITLObject)in);
    }

    //--------------------------------------------------------------------------
    // convert VCMAttrTextDef to ICLObject
    //--------------------------------------------------------------------------
    public ICLObject convert(ITLObject in)
    {
        VCMAttrTextDef v = (VCMAttrTextDef)in;
        try
        {
            if(v==null)
                return null;
            IConvertor cnv = ARegistry.getUserDefConvertor(v._getCLID());
            if(cnv!=null)return cnv.convert(in);

            // This is an exact class test, unlike the CLID test in the other direction: a subclass
            // of VCMAttrTextDefImpl skips the copy path and goes to the registry convertor.
            if(v.getClass()==VCMAttrTextDefImpl.class)
            {
                // ARegistry supplies the core-side class name for this CLID, and that class is
                // instantiated reflectively, so it needs an accessible no-argument constructor; a
                // missing class or failed construction surfaces as UnknownException.
                com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef ret = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef)Class.forName(ARegistry.getValueTypeImplementor(v._getCLID())).newInstance();
                ret.m_sTextValue = v.m_sTextValue;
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

    public static VCMAttrTextDef[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[] in)
    {
        // A null array yields an empty array rather than null; null elements stay null because the
        // single-value convert returns null for them.
        if(in==null)
            return new VCMAttrTextDef[0];
        VCMAttrTextDef[] out = new VCMAttrTextDef[in.length];
        for(int i=0;i<in.length;i++)
        {
            out[i] = convert(in[i]);
        }
        return out;
    }

    public static VCMAttrTextDef[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[][] in)
    {
        if(in==null)
            return new VCMAttrTextDef[0][];
        VCMAttrTextDef[][] out = new VCMAttrTextDef[in.length][];
        for(int i=0;i<in.length;i++)
        {
            // Each row goes through the one-dimensional overload, so input {{a, null}, null}
            // becomes {{a', null}, {}}: the null row turns into an empty array.
            out[i] = convert(in[i]);
        }
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[] convert(VCMAttrTextDef[] in)
    {
        // Same contract in the core direction: null input gives an empty core array, and each
        // element is converted separately.
        if(in==null)
            return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[0];
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[] out = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[in.length];
        for(int i=0;i<in.length;i++)
        {
            out[i] = convert(in[i]);
        }
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[][] convert(VCMAttrTextDef[][] in)
    {
        if(in==null)
            return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[0][];
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[][] out = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[in.length][];
        for(int i=0;i<in.length;i++)
        {
            // Null rows become empty arrays here too, via the one-dimensional overload.
            out[i] = convert(in[i]);
        }
        return out;
    }
}

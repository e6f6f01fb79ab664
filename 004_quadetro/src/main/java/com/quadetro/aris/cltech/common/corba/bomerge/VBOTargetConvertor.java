/*
 * Converts VBOTarget objects between the core class and this package's CORBA value type, in both
 * directions and for arrays and matrices. The static entry points go through the shared instance
 * _CNV, whose instance methods first ask ARegistry for a user-defined convertor keyed by the type
 * id. If there is none, an object of exactly the base type has its m_DBSessionId copied by hand,
 * and anything else goes to the registry's value-type convertor. Checked reflection exceptions
 * come back as UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOTargetConvertor implements IConvertor
{

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOTarget _JAVA_TYPE;
    public static VBOTarget _CORBA_TYPE;
    
    /**
     * A single stateless instance that lets the static overloads reach the IConvertor instance
     * methods.
     */
    static VBOTargetConvertor _CNV = new VBOTargetConvertor();

    /**
     * The cast to ICLObject selects the instance method; without it, overload resolution would
     * pick this static method again and recurse.
     */
    public static VBOTarget convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTarget javaObject)
    {
        return (VBOTarget)_CNV.convert((ICLObject)javaObject);
    }

    public ITLObject convert(ICLObject cl)
    {
        com.quadetro.aris.cltech.common.core.bomerge.VBOTarget jt = (com.quadetro.aris.cltech.common.core.bomerge.VBOTarget)cl;
        try
        {
            IConvertor con = null;
            if(jt == null)
            {
            	return null;
            }
            // A user-defined convertor registered for the object's CLID takes precedence over the
            // built-in field copy.
            con = ARegistry.getUserDefConvertor(jt._getCLID());
            if(con != null)
            {
                return con.convert(jt);
            }
            else if("IDL:bomerge/VBOTarget:1.0".equals(jt._getCLID()))
            {
            	// Reached only when the CLID is exactly the base type's id, so subtypes with other
            	// ids fall through to the registry lookup below.
            	VBOTargetImpl ct = new VBOTargetImpl();
            	ct.m_DBSessionId = jt.m_DBSessionId;
                return ct;
            }
            // Subtypes reach this point, and the registry chooses the convertor that matches their
            // CLID.
            con = ARegistry.getValueTypeConvertor(jt._getCLID());
			return con.convert(jt);
        }
        catch(IllegalAccessException iae)
        {
            // The three caught exceptions come from reflective instantiation and are rethrown
            // unchecked so the IConvertor signature stays unchanged.
            throw new UnknownException(iae);
        }
        catch(InstantiationException ie)
        {
            throw new UnknownException(ie);
        }
        catch(ClassNotFoundException cne)
        {
            throw new UnknownException(cne);
        }
    	
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOTarget convert(VBOTarget cl)
    {
        // The cast to ITLObject likewise routes to the instance method instead of recursing into
        // this static overload.
        return (com.quadetro.aris.cltech.common.core.bomerge.VBOTarget)_CNV.convert((ITLObject)cl);
    }

    public ICLObject convert(ITLObject tl)
    {
        VBOTarget ct = (VBOTarget)tl;
        try
        {
            IConvertor con = null;
            if(ct == null)
            {
            	return null;
            }
            
            // The CORBA side is keyed by the first truncatable id, which for VBOTarget itself is
            // VBOTargetHelper.id().
            con = ARegistry.getUserDefConvertor(ct._truncatable_ids()[0]);
            if(con != null)
            {
                return con.convert(tl);
            }
            else if(ct.getClass() == VBOTargetImpl.class)
            {
                // An exact class match, not instanceof, is used, so subclasses of VBOTargetImpl go
                // to the registry convertor. The core object's class name comes from the
                // registry's implementor for the id and is created reflectively.
                com.quadetro.aris.cltech.common.core.bomerge.VBOTarget jt = (com.quadetro.aris.cltech.common.core.bomerge.VBOTarget)Class.forName(ARegistry.getValueTypeImplementor(ct._truncatable_ids()[0])).newInstance();

				jt.m_DBSessionId = ct.m_DBSessionId;
                return jt;
            }
            con = ARegistry.getValueTypeConvertor(ct._truncatable_ids()[0]);
			return con.convert(tl);
            
        }
        catch(IllegalAccessException iae)
        {
            throw new UnknownException(iae);
        }
        catch(InstantiationException ie)
        {
            throw new UnknownException(ie);
        }
        catch(ClassNotFoundException cne)
        {
            throw new UnknownException(cne);
        }
    }

    public static VBOTarget[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[] jt)
    {
        // A null array becomes an empty one, not null.
        if(jt == null)
            return new VBOTarget[0];
        VBOTarget ct[] = new VBOTarget[jt.length];
        for(int i = 0; i < jt.length; i++)
            ct[i] = convert(jt[i]);

        return ct;
    }

    public static VBOTarget[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[][] jt)
    {
        if(jt == null)
            return new VBOTarget[0][];
        // Rows are built by the array overload, so a null row becomes an empty row.
        VBOTarget ct[][] = new VBOTarget[jt.length][];
        for(int i = 0; i < jt.length; i++)
            ct[i] = convert(jt[i]);

        return ct;
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[] convert(VBOTarget[] ct)
    {
        if(ct == null)
            return new com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[0];
        com.quadetro.aris.cltech.common.core.bomerge.VBOTarget jt[] = new com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[ct.length];
        // Each element goes through the single-object conversion, so null elements stay null.
        for(int i = 0; i < ct.length; i++)
            jt[i] = convert(ct[i]);

        return jt;
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[][] convert(VBOTarget[][] ct)
    {
        if(ct == null)
            return new com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[0][];
        com.quadetro.aris.cltech.common.core.bomerge.VBOTarget jt[][] = new com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[ct.length][];
        for(int i = 0; i < ct.length; i++)
            jt[i] = convert(ct[i]);

        return jt;
    }

}

/*
 * Converts template nodes between the core VBOTemplateNode type and this package's
 * VBOTemplateNode, in both directions, singly and as one- and two-dimensional arrays. Static entry
 * points delegate to the instance methods of _CNV, created in the static initializer. A single
 * conversion tries a user-defined convertor from ARegistry for the node's CLID first. It then
 * copies the five fields of a plain template node itself and leaves any other object to the
 * registry's value-type convertor.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOTemplateNodeConvertor
    implements IConvertor
{

    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode _JAVA_TYPE;
    public static VBOTemplateNode _CORBA_TYPE;
    /**
     * Instance used by the static convert methods; the static initializer assigns it before any of
     * them can run.
     */
    static VBOTemplateNodeConvertor _CNV;

    public VBOTemplateNodeConvertor()
    {
    }

    /**
     * Casting to ICLObject makes the call reach the instance method; with the uncast argument,
     * overload resolution would choose this static method and recurse.
     */
    public static VBOTemplateNode convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode java)
    {
        return (VBOTemplateNode)_CNV.convert((ICLObject)java);
    }

    /**
     * Returns null for null. The built-in copy applies only when the CLID string equals the plain
     * template node id; a registered user-defined convertor is consulted before that check. The
     * three checked exceptions are rethrown wrapped in UnknownException.
     */
    public ITLObject convert(ICLObject value)
    {
        com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode java = (com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode)value;
        try
        {
            if(java == null)
                return null;
            IConvertor c = ARegistry.getUserDefConvertor(java._getCLID());
            if(c != null)
                return c.convert(java);
            if("IDL:boexplorer/VBOTemplateNode:1.0".equals(java._getCLID()))
            {
                VBOTemplateNodeImpl i = new VBOTemplateNodeImpl();
                i.m_sDesc = java.m_sDesc;
                // Only the node id needs its own convertor; the description, kind, name and access
                // rights are assigned as they are.
                i.m_nodeId = VNodeIdConvertor.convert(java.m_nodeId);
                i.m_iItemKind = java.m_iItemKind;
                i.m_sName = java.m_sName;
                i.m_accessRights = java.m_accessRights;
                return i;
            } else
            {
                return ARegistry.getValueTypeConvertor(java._getCLID()).convert(java);
            }
        }
        catch(IllegalAccessException ex1)
        {
            throw new UnknownException(ex1);
        }
        catch(InstantiationException ex)
        {
            throw new UnknownException(ex);
        }
        catch(ClassNotFoundException ex)
        {
            throw new UnknownException(ex);
        }
    }

    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode convert(VBOTemplateNode corba)
    {
        return (com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode)_CNV.convert((ITLObject)corba);
    }

    /**
     * Dispatch here uses the exact runtime class rather than the CLID. A VBOTemplateNodeImpl gets
     * the built-in copy, and every other class, subclasses of it included, goes to the registry
     * convertor.
     */
    public ICLObject convert(ITLObject value)
    {
        VBOTemplateNode corba = (VBOTemplateNode)value;
        try
        {
            if(corba == null)
                return null;
            IConvertor c = ARegistry.getUserDefConvertor(corba._getCLID());
            if(c != null)
                return c.convert(value);
            if(corba.getClass() == VBOTemplateNodeImpl.class)
            {
                // The class name comes from ARegistry for this CLID and is instantiated
                // reflectively with its no-argument constructor. A missing class or a failed
                // instantiation becomes UnknownException.
                com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode i = (com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode)Class.forName(ARegistry.getValueTypeImplementor(corba._getCLID())).newInstance();
                i.m_sDesc = corba.m_sDesc;
                i.m_nodeId = VNodeIdConvertor.convert(corba.m_nodeId);
                i.m_iItemKind = corba.m_iItemKind;
                i.m_sName = corba.m_sName;
                i.m_accessRights = corba.m_accessRights;
                return i;
            } else
            {
                return ARegistry.getValueTypeConvertor(corba._getCLID()).convert(value);
            }
        }
        catch(IllegalAccessException ex1)
        {
            throw new UnknownException(ex1);
        }
        catch(InstantiationException ex)
        {
            throw new UnknownException(ex);
        }
        catch(ClassNotFoundException ex)
        {
            throw new UnknownException(ex);
        }
    }

    /**
     * A null input yields an empty array, never null, and each null element converts to null.
     */
    public static VBOTemplateNode[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode java[])
    {
        if(java == null)
            return new VBOTemplateNode[0];
        VBOTemplateNode res[] = new VBOTemplateNode[java.length];
        for(int i = 0; i < java.length; i++)
            res[i] = convert(java[i]);

        return res;
    }

    public static VBOTemplateNode[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode java[][])
    {
        if(java == null)
            return new VBOTemplateNode[0][];
        VBOTemplateNode res[][] = new VBOTemplateNode[java.length][];
        for(int i = 0; i < java.length; i++)
            res[i] = convert(java[i]);

        return res;
    }

    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode[] convert(VBOTemplateNode corba[])
    {
        if(corba == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode[0];
        com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode res[] = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode[corba.length];
        for(int i = 0; i < corba.length; i++)
            res[i] = convert(corba[i]);

        return res;
    }

    /**
     * Rows reuse the one-dimensional method, so a null row turns into an empty array: {{a}, null}
     * gives {{a'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode[][] convert(VBOTemplateNode corba[][])
    {
        if(corba == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode[0][];
        com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode res[][] = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode[corba.length][];
        for(int i = 0; i < corba.length; i++)
            res[i] = convert(corba[i]);

        return res;
    }

    static 
    {
        _CNV = new VBOTemplateNodeConvertor();
    }
}

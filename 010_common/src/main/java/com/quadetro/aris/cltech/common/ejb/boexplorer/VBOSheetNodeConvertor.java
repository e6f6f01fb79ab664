/*
 * Converts boexplorer sheet nodes between the core VBOSheetNode type and this package's
 * VBOSheetNode, in both directions, singly and as one- and two-dimensional arrays. The static
 * methods forward to the instance convert methods of the shared _CNV object. Each single
 * conversion asks ARegistry for a user-defined convertor keyed by the node's CLID. Failing that,
 * it copies the plain node type's seven fields itself, and anything else goes to the registry's
 * value-type convertor for that CLID.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOSheetNodeConvertor
    implements IConvertor
{

    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode _JAVA_TYPE;
    public static VBOSheetNode _CORBA_TYPE;
    /**
     * Shared instance behind the static convert methods; the static initializer sets it when the
     * class loads, so it is non-null before any static call runs.
     */
    static VBOSheetNodeConvertor _CNV;

    public VBOSheetNodeConvertor()
    {
    }

    /**
     * The cast to ICLObject selects the instance overload; without it the call would resolve to
     * this static method again and recurse.
     */
    public static VBOSheetNode convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode java)
    {
        return (VBOSheetNode)_CNV.convert((ICLObject)java);
    }

    /**
     * Null in gives null out, and a registered user-defined convertor wins over the built-in copy.
     * Only an object whose CLID equals the plain sheet node id is copied here, so a subtype
     * reporting another id goes to the registry convertor. The three checked exceptions surface as
     * UnknownException.
     */
    public ITLObject convert(ICLObject value)
    {
        com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode java = (com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode)value;
        try
        {
            if(java == null)
                return null;
            IConvertor c = ARegistry.getUserDefConvertor(java._getCLID());
            if(c != null)
                return c.convert(java);
            if("IDL:boexplorer/VBOSheetNode:1.0".equals(java._getCLID()))
            {
                VBOSheetNodeImpl i = new VBOSheetNodeImpl();
                i.m_iCategOrderNum_1 = java.m_iCategOrderNum_1;
                i.m_iCategOrderNum_2 = java.m_iCategOrderNum_2;
                i.m_isEnable = java.m_isEnable;
                // The node id has a different type on each side, so it goes through
                // VNodeIdConvertor; the other fields are copied by plain assignment.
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

    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode convert(VBOSheetNode corba)
    {
        return (com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode)_CNV.convert((ITLObject)corba);
    }

    /**
     * Same order as the other direction, but the built-in copy is chosen by exact runtime class.
     * Only a VBOSheetNodeImpl itself qualifies; any other class, including a subclass of it, is
     * handed to the registry convertor.
     */
    public ICLObject convert(ITLObject value)
    {
        VBOSheetNode corba = (VBOSheetNode)value;
        try
        {
            if(corba == null)
                return null;
            IConvertor c = ARegistry.getUserDefConvertor(corba._getCLID());
            if(c != null)
                return c.convert(value);
            if(corba.getClass() == VBOSheetNodeImpl.class)
            {
                // ARegistry names the core class for this CLID, and it is built reflectively
                // through its no-argument constructor. A missing or non-instantiable class ends as
                // UnknownException.
                com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode i = (com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode)Class.forName(ARegistry.getValueTypeImplementor(corba._getCLID())).newInstance();
                i.m_iCategOrderNum_1 = corba.m_iCategOrderNum_1;
                i.m_iCategOrderNum_2 = corba.m_iCategOrderNum_2;
                i.m_isEnable = corba.m_isEnable;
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
     * A null array gives an empty array, not null; null elements stay null because the single
     * convert returns null for them.
     */
    public static VBOSheetNode[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode java[])
    {
        if(java == null)
            return new VBOSheetNode[0];
        VBOSheetNode res[] = new VBOSheetNode[java.length];
        for(int i = 0; i < java.length; i++)
            res[i] = convert(java[i]);

        return res;
    }

    /**
     * Each row goes through the one-dimensional method, so a null row becomes an empty row: {null,
     * {a}} becomes {{}, {a'}}.
     */
    public static VBOSheetNode[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode java[][])
    {
        if(java == null)
            return new VBOSheetNode[0][];
        VBOSheetNode res[][] = new VBOSheetNode[java.length][];
        for(int i = 0; i < java.length; i++)
            res[i] = convert(java[i]);

        return res;
    }

    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode[] convert(VBOSheetNode corba[])
    {
        if(corba == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode[0];
        com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode res[] = new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode[corba.length];
        for(int i = 0; i < corba.length; i++)
            res[i] = convert(corba[i]);

        return res;
    }

    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode[][] convert(VBOSheetNode corba[][])
    {
        if(corba == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode[0][];
        com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode res[][] = new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode[corba.length][];
        for(int i = 0; i < corba.length; i++)
            res[i] = convert(corba[i]);

        return res;
    }

    static 
    {
        _CNV = new VBOSheetNodeConvertor();
    }
}

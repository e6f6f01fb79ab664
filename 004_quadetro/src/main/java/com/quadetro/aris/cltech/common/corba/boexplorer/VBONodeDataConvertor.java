/*
 * Converts node data between the CORBA valuetype and the core class of the same simple name, in
 * both directions and for one- and two-dimensional arrays. The static single-object overloads go
 * through the shared _CNV instance into the IConvertor methods, which choose a path by type id. A
 * user-defined convertor registered in ARegistry for that id wins. The plain node-data type is
 * copied field by field here, and any other id is handed to the value-type convertor ARegistry
 * holds for it.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBONodeDataConvertor implements IConvertor
{
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData _JAVA_TYPE;
    public static VBONodeData _CORBA_TYPE;

    /**
     * The cast to ITLObject selects the instance method below instead of this static overload.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData convert(VBONodeData x) { return (com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData) _CNV.convert((ITLObject) x); }
    public ICLObject convert(ITLObject x)
    {
        VBONodeData y = (VBONodeData) x;
        try
        {
            if ( y == null )
            {
                return null;
            }
            else
            {
                // The first truncatable id is the lookup key; a convertor registered for it takes
                // over the whole conversion.
                IConvertor cnv = ARegistry.getUserDefConvertor(y._truncatable_ids()[0]);
                if ( cnv != null )
                {
                    return cnv.convert(x);
                }
                else if ( y.getClass() == VBONodeDataImpl.class )
                {
                    // Only an object whose class is exactly VBONodeDataImpl is copied here;
                    // subclasses fall through to the registered value-type convertor. The core
                    // class name is looked up by id and instantiated reflectively, so it needs an
                    // accessible no-argument constructor.
                    com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData z =
                            (com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData) Class.forName(ARegistry.getValueTypeImplementor(y._truncatable_ids()[0])).newInstance();
                    // The node id is itself converted, while the item kind, name and access rights
                    // are copied as they are.
                    z.m_nodeId = VNodeIdConvertor.convert(y.m_nodeId);
                    z.m_iItemKind = y.m_iItemKind;
                    z.m_sName = y.m_sName;
                    z.m_accessRights = y.m_accessRights;
                    return z;
                }
                else
                {
                    return ARegistry.getValueTypeConvertor(y._truncatable_ids()[0]).convert(x);
                }
            }
        }
        catch (IllegalAccessException e)
        {
            // Reflection failures are rethrown wrapped in UnknownException.
            throw new UnknownException(e);
        }
        catch (InstantiationException e)
        {
            throw new UnknownException(e);
        }
        catch (ClassNotFoundException e)
        {
            throw new UnknownException(e);
        }
    }

    public static com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[] convert(VBONodeData[] xA)
    {
        // A null input array yields a zero-length array; null elements stay null.
        if ( xA == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[0];
        else
        {
            com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[] yA = new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[xA.length];
            for ( int x=0; x<xA.length; x++ ) yA[x] = convert(xA[x]);
            return yA;
        }
    }

    public static com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[][] convert(VBONodeData[][] xAA)
    {
        if ( xAA == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[0][];
        else
        {
            // Rows use the one-dimensional overload, so a null row becomes a zero-length row:
            // {null, {n}} becomes {{}, {n'}}.
            com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[][] yAA = new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[xAA.length][];
            for ( int x=0; x<xAA.length; x++ ) yAA[x] = convert(xAA[x]);
            return yAA;
        }
    }

    /**
     * Casting to ICLObject picks the reverse-direction instance method.
     */
    public static VBONodeData convert(com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData y)  { return  (VBONodeData) _CNV.convert((ICLObject) y); }
    public ITLObject convert(ICLObject y)
    {
        com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData x = (com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData) y;
        try
        {
            if ( x == null )
            {
                return null;
            }
            else
            {
                // In this direction the key is the core object's _getCLID() value.
                IConvertor cnv = ARegistry.getUserDefConvertor(x._getCLID());
                if ( cnv != null )
                    return cnv.convert(y);
                else if ( "IDL:boexplorer/VBONodeData:1.0".equals(x._getCLID()) )
                {
                    // An object whose id equals the plain VBONodeData repository id is rebuilt as
                    // a VBONodeDataImpl, with the same four fields and the node id converted.
                    VBONodeDataImpl z = new VBONodeDataImpl();
                    z.m_nodeId = VNodeIdConvertor.convert(x.m_nodeId);
                    z.m_iItemKind = x.m_iItemKind;
                    z.m_sName = x.m_sName;
                    z.m_accessRights = x.m_accessRights;
                    return z;
                }
                else
                {
                    // Any other id is delegated to its registered value-type convertor.
                    return ARegistry.getValueTypeConvertor(x._getCLID()).convert(y);
                }
            }

        }
        catch (IllegalAccessException e) { throw new UnknownException(e); }
        catch (InstantiationException e) { throw new UnknownException(e); }
        catch (ClassNotFoundException e) { throw new UnknownException(e); }
    }

    public static VBONodeData[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[] yA)
    {
        if ( yA == null) return new VBONodeData[0];
        else
        {
            VBONodeData[] xA = new VBONodeData[yA.length];
            for ( int x=0; x<yA.length; x++ ) xA[x] = convert(yA[x]);
            return xA;
        }
    }

    public static VBONodeData[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[][] yAA)
    {
        if ( yAA == null) return new VBONodeData[0][];
        else
        {
            VBONodeData[][] xAA = new VBONodeData[yAA.length][];
            for ( int x=0; x<yAA.length; x++ ) xAA[x] = convert(yAA[x]);
            return xAA;
        }
    }

    /**
     * Shared instance that the static overloads cast into to reach the IConvertor methods.
     */
    static VBONodeDataConvertor _CNV = new VBONodeDataConvertor();
}

/*
 * Converts VBOExplorerNode values in both directions between the core class in
 * com.quadetro.aris.cltech.common.core.boexplorer and the CORBA valuetype in this package, with
 * single, array and two-dimensional array overloads. Each static single-object method passes its
 * argument to the shared instance _CNV, whose IConvertor methods pick one of three paths in a
 * fixed order. The order is a user-defined converter from ARegistry, then a field copy for the
 * default type, then the value-type converter registered for the object's ID. The node data and
 * children are copied through VBONodeDataConvertor.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * Class for converting VBOExplorerNode between CORBA structures and the common core classes equivalent.
 */
public class VBOExplorerNodeConvertor implements IConvertor {
    /**
     * Shared instance through which the static methods reach the IConvertor instance methods.
     */
    static VBOExplorerNodeConvertor _CNV = new VBOExplorerNodeConvertor();

    /**
     * The cast to ICLObject makes the call bind to the instance method; without it the call would
     * resolve to this same static method and recurse without end.
     */
    public static VBOExplorerNode convert(
        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode src) {
        return (VBOExplorerNode) _CNV.convert((ICLObject) src);
    }

    /**
     * A null source gives null; otherwise the first matching branch below produces the CORBA
     * object.
     */
    public ITLObject convert(ICLObject src) {
        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode s = (com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode) src;

        ITLObject result = null;

        try {
            if (s == null)
                result = null;
            else {
                // The lookup comes before the default check, so a converter registered for the
                // default ID still overrides the built-in copy.
                IConvertor userDefConvertor = ARegistry.getUserDefConvertor(s._getCLID());
                // user-defined or registered converter exists?
                if (userDefConvertor != null) {
                    result = userDefConvertor.convert(s);
                }
                // default converter exists
                else if ("IDL:boexplorer/VBOExplorerNode:1.0".equals(s._getCLID())) {
                    // Only an object whose class-level ID equals the repository ID also returned
                    // by VBOExplorerNodeHelper.id() gets VBOExplorerNodeImpl, the concrete class
                    // that VBOExplorerNodeDefaultFactory also creates when reading.
                    result = new VBOExplorerNodeImpl();
                    ((VBOExplorerNodeImpl) result).m_node = VBONodeDataConvertor.convert(s.m_node);
                    ((VBOExplorerNodeImpl) result).m_children = VBONodeDataConvertor
                            .convert(s.m_children);
                }
                // converter registered for the value type
                else {
                    // Any other ID, such as that of a derived type, goes to the converter
                    // ARegistry holds for that ID.
                    IConvertor cnv = null;
                    cnv = ARegistry.getValueTypeConvertor(s._getCLID());
                    result = cnv.convert(s);
                }
            }
        } catch (IllegalAccessException iae) {
            // Catching these checked exceptions is only legal because some call in the try
            // declares them; they are rethrown as UnknownException, which must be unchecked
            // because this method declares no throws clause.
            throw new UnknownException(iae);
        } catch (InstantiationException ie) {
            throw new UnknownException(ie);
        } catch (ClassNotFoundException ce) {
            throw new UnknownException(ce);
        }
        return result;
    }

    /**
     * The cast to ITLObject selects the instance method, for the same reason as in the opposite
     * direction.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode convert(
        VBOExplorerNode src) {
        return (com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode) _CNV
                .convert((ITLObject) src);
    }

    /**
     * Keys on the first truncatable ID, the repository ID of the value's most derived type.
     */
    public ICLObject convert(ITLObject src) {
        VBOExplorerNode s = (VBOExplorerNode) src;

        ICLObject result = null;

        try {
            if (s == null)
                result = null;
            else {
                // As in the other direction, a user-defined converter is checked before the
                // built-in copy.
                IConvertor userDefConvertor = ARegistry.getUserDefConvertor(s._truncatable_ids()[0]);
                // user-defined or registered converter exists?
                if (userDefConvertor != null) {
                    result = userDefConvertor.convert(src);
                }
                // default converter exists
                else if (s.getClass() == VBOExplorerNodeImpl.class) {
                    // The core class is chosen at run time: ARegistry maps the repository ID to a
                    // class name, which is loaded and built through its no-argument constructor;
                    // this is where the reflective exceptions come from.
                    com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode node = (com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode) Class
                            .forName(ARegistry.getValueTypeImplementor(s._truncatable_ids()[0]))
                            .newInstance();
                    node.m_node = VBONodeDataConvertor.convert(s.m_node);
                    node.m_children = VBONodeDataConvertor.convert(s.m_children);
                    result = node;
                }
                // converter registered for the value type
                else {
                    IConvertor cnv = null;
                    cnv = ARegistry.getValueTypeConvertor(s._truncatable_ids()[0]);
                    result = cnv.convert(src);
                }
            }
        } catch (IllegalAccessException iae) {
            throw new UnknownException(iae);
        } catch (InstantiationException ie) {
            throw new UnknownException(ie);
        } catch (ClassNotFoundException ce) {
            throw new UnknownException(ce);
        }
        return result;
    }

    /**
     * A null array gives an empty array, not null; elements are converted one by one and a null
     * element stays null, so {a, null} becomes {a', null}.
     */
    public static VBOExplorerNode[] convert(
        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[] src) {
        if (src == null)
            return new VBOExplorerNode[0];

        VBOExplorerNode[] trg = new VBOExplorerNode[src.length];

        for (int i = 0; i < src.length; i++)
            trg[i] = convert(src[i]);

        return trg;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes a zero-length row:
     * {null, {a}} becomes {{}, {a'}}.
     */
    public static VBOExplorerNode[][] convert(
        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[][] src) {
        if (src == null)
            return new VBOExplorerNode[0][];

        VBOExplorerNode[][] trg = new VBOExplorerNode[src.length][];

        for (int i = 0; i < src.length; i++)
            trg[i] = convert(src[i]);

        return trg;
    }

    /**
     * Same rules as the opposite direction: null gives an empty array, and null elements stay
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[] convert(
        VBOExplorerNode[] src) {
        if (src == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[0];

        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[] trg = new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[src.length];

        for (int i = 0; i < src.length; i++)
            trg[i] = convert(src[i]);

        return trg;
    }

    /**
     * Null rows become zero-length rows through the one-dimensional overload.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[][] convert(
        VBOExplorerNode[][] src) {
        if (src == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[0][];

        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[][] trg = new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[src.length][];

        for (int i = 0; i < src.length; i++)
            trg[i] = convert(src[i]);

        return trg;
    }

    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode _JAVA_TYPE;
    public static VBOExplorerNode _CORBA_TYPE;
}

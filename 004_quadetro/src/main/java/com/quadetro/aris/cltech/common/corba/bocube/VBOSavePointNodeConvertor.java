/*
 * Converts save-point nodes between the core type and the CORBA valuetype, for single nodes,
 * arrays and two-dimensional arrays. The static single-node methods hand off to one shared
 * instance, whose interface methods first ask ARegistry for a user-defined convertor keyed by the
 * node's repository id. With none registered, a node of exactly the base save-point kind is copied
 * field by field here, and any other kind goes to the valuetype convertor the registry holds for
 * its id. Reflection failures from these steps are rethrown as UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * IDL:bocube/VBOSavePointNode:1.0
 *
 */
public class VBOSavePointNodeConvertor implements IConvertor {
    public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode _JAVA_TYPE;
    public static VBOSavePointNode _CORBA_TYPE;

    public static VBOSavePointNode convert(com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode source) {
        // The casts pick the interface overload on the shared instance, so the registry dispatch
        // runs for every static single-node call.
        return (VBOSavePointNode) _CNV.convert((ICLObject) source);
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode convert(VBOSavePointNode source) {
        return (com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode) _CNV.convert((ITLObject) source);
    }

    /**
     * Created when the class is initialised, so it exists before any static convert call runs.
     */
    static VBOSavePointNodeConvertor _CNV = new VBOSavePointNodeConvertor();

    /**
     * IDL:bocube/VBOSavePointNode:1.0
     */
    public ITLObject convert(ICLObject object) {
        com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode source = (com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode) object;
        try {
            if (source == null) return null;
            // A user-defined convertor registered for the node's id takes priority over both
            // built-in paths.
            IConvertor valueTypeConvertor = ARegistry.getUserDefConvertor(source._getCLID());
            if (valueTypeConvertor != null) {
                return valueTypeConvertor.convert(source);
            } else {
                if ("IDL:bocube/VBOSavePointNode:1.0".equals(source._getCLID())) { // its an abstract valuetype
                    // The target is the concrete VBOSavePointNodeImpl, since VBOSavePointNode
                    // itself is abstract and cannot be instantiated.
                    VBOSavePointNodeImpl myTarget = new VBOSavePointNodeImpl();
                    myTarget.m_isOutOfSync = source.m_isOutOfSync;
                    // Nested values go through their own convertors; the same ten assignments
                    // appear in the reverse method, so a change to the copied fields has to be
                    // made in both.
                    myTarget.m_ID = com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeIDConvertor.convert(source.m_ID);
                    myTarget.m_nodeId = VNodeIdConvertor.convert(source.m_nodeId);
                    myTarget.m_operationCode = source.m_operationCode;
                    myTarget.m_calcAccuracy = source.m_calcAccuracy;
                    myTarget.m_iTypeValue = source.m_iTypeValue;
                    myTarget.m_sValue = source.m_sValue;
                    myTarget.m_range = com.quadetro.aris.cltech.common.corba.bocube.VRangeConvertor.convert(source.m_range);
                    myTarget.m_nextNodes = com.quadetro.aris.cltech.common.corba.bocube.VRangeConvertor.convert(source.m_nextNodes);
                    // The dependent save points are converted as an array, so a null list arrives
                    // as an empty array.
                    myTarget.m_dependentSavePoints = com.quadetro.aris.cltech.common.corba.bocube.VBOSavePointInfoConvertor.convert(source.m_dependentSavePoints);
                    return myTarget;
                } else {
                    // Any other id goes to the registry's valuetype convertor for that id.
                    valueTypeConvertor = ARegistry.getValueTypeConvertor(source._getCLID());
                    return valueTypeConvertor.convert(source);
                }
            }
        } catch (IllegalAccessException e) {
            throw new UnknownException(e);
        } catch (InstantiationException e) {
            throw new UnknownException(e);
        } catch (ClassNotFoundException e) {
            throw new UnknownException(e);
        }
    }

    /**
     * IDL:bocube/VBOSavePointNode:1.0
     */
    public ICLObject convert(ITLObject object) {
        VBOSavePointNode source = (VBOSavePointNode) object;
        try {
            if (source == null) return null;
            // The first truncatable id is the node's most derived repository id, so a subclass
            // that overrides _truncatable_ids is looked up under its own id.
            IConvertor valueTypeConvertor = ARegistry.getUserDefConvertor(source._truncatable_ids()[0]);
            if (valueTypeConvertor != null) {
                return valueTypeConvertor.convert((ITLObject) source);
            } else {
                // The exact class test, not instanceof, sends subclasses of VBOSavePointNodeImpl
                // to the registry path below.
                if (source.getClass() == VBOSavePointNodeImpl.class) {
                    // The core class is named by the registry for this id and built by reflection,
                    // so it needs a public no-argument constructor; an unknown class name surfaces
                    // as UnknownException wrapping ClassNotFoundException.
                    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode myTarget = (com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode) Class.forName(ARegistry.getValueTypeImplementor(source._truncatable_ids()[0])).newInstance();
                    myTarget.m_isOutOfSync = source.m_isOutOfSync;
                    myTarget.m_ID = com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeIDConvertor.convert(source.m_ID);
                    myTarget.m_nodeId = VNodeIdConvertor.convert(source.m_nodeId);
                    myTarget.m_operationCode = source.m_operationCode;
                    myTarget.m_calcAccuracy = source.m_calcAccuracy;
                    myTarget.m_iTypeValue = source.m_iTypeValue;
                    myTarget.m_sValue = source.m_sValue;
                    myTarget.m_range = com.quadetro.aris.cltech.common.corba.bocube.VRangeConvertor.convert(source.m_range);
                    myTarget.m_nextNodes = com.quadetro.aris.cltech.common.corba.bocube.VRangeConvertor.convert(source.m_nextNodes);
                    // Same array rule as the other direction: a null dependent list becomes an
                    // empty array.
                    myTarget.m_dependentSavePoints = com.quadetro.aris.cltech.common.corba.bocube.VBOSavePointInfoConvertor.convert(source.m_dependentSavePoints);
                    return myTarget;
                } else {
                    valueTypeConvertor = ARegistry.getValueTypeConvertor(source._truncatable_ids()[0]);
                    return valueTypeConvertor.convert((ITLObject) source);
                }
            }
        } catch (IllegalAccessException e) {
            throw new UnknownException(e);
        } catch (InstantiationException e) {
            throw new UnknownException(e);
        } catch (ClassNotFoundException e) {
            throw new UnknownException(e);
        }
    }

    public static VBOSavePointNode[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[] source) {
        if (source != null) {
            VBOSavePointNode[] target = new VBOSavePointNode[source.length];
            for (int i = 0; i < source.length; i++) {
                // Each element runs the full registry dispatch, so one array can mix node kinds;
                // null elements stay null and a null array gives an empty one.
                target[i] = convert(source[i]);
            }
            return target;
        } else {
            return new VBOSavePointNode[0];
        }
    }

    public static VBOSavePointNode[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[][] source) {
        if (source != null) {
            VBOSavePointNode[][] target = new VBOSavePointNode[source.length][];
            for (int i = 0; i < source.length; i++) {
                // A null row becomes an empty row, since the one-dimensional overload returns an
                // empty array for null.
                target[i] = convert(source[i]);
            }
            return target;
        } else {
            return new VBOSavePointNode[0][];
        }
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[] convert(VBOSavePointNode[] source) {
        if (source != null) {
            com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[] target = new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[source.length];
            for (int i = 0; i < source.length; i++) {
                // Same per-element dispatch in the CORBA-to-core direction.
                target[i] = convert(source[i]);
            }
            return target;
        } else {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[0];
        }
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[][] convert(VBOSavePointNode[][] source) {
        if (source != null) {
            com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[][] target = new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[source.length][];
            for (int i = 0; i < source.length; i++) {
                target[i] = convert(source[i]);
            }
            return target;
        } else {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[0][];
        }
    }

}

/*
 * Converts VBORatioNode values between the Java model class and the CORBA valuetype, in both
 * directions. The static convert methods delegate to one shared instance, whose IConvertor methods
 * choose a route in this order: null, then a user-defined convertor from ARegistry, then a
 * field-by-field copy for this exact type, then the registry's value-type convertor. Nested
 * identifiers, ranges and save points go through their own convertors. Array overloads apply the
 * single-value conversion to each element, and nested arrays are handled one row at a time.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBORatioNodeConvertor
    implements IConvertor
{
    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNode _JAVA_TYPE;
    public static VBORatioNode _CORBA_TYPE;

    public VBORatioNodeConvertor()
    {
    }

    /**
     * Java to CORBA entry point. A null argument yields null because the instance method checks
     * for null first.
     */
    public static VBORatioNode convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNode _JAVA_TYPE)
    {
        // the cast selects the instance overload
        return (VBORatioNode)_CNV.convert((ICLObject)_JAVA_TYPE);
    }

    /**
     * Picks one route by the object's CL id. A registered user-defined convertor wins, an exact id
     * match is copied here, and any other id is handed to the registry's value-type convertor.
     */
    public ITLObject convert(ICLObject _JAVA_TYPE)
    {
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNode java_obj = (com.quadetro.aris.cltech.common.core.bocube.VBORatioNode)_JAVA_TYPE;
        try
        {
            if(java_obj == null)
                return null;
            // The user-defined lookup runs before the built-in copy, so registering a convertor
            // for this id replaces the mapping below completely.
            IConvertor userDefCNV = ARegistry.getUserDefConvertor(java_obj._getCLID());
            if(userDefCNV != null)
                return userDefCNV.convert(java_obj);
            // Only an object whose id is exactly this type is copied field by field. A subtype
            // reports a different id and falls through to the registry convertor, which can carry
            // its extra state.
            if("IDL:bocube/VBORatioNode:1.0".equals(java_obj._getCLID()))
            {
                VBORatioNodeImpl _CORBA_TYPE = new VBORatioNodeImpl();
                _CORBA_TYPE.m_ID = VBORatioNodeIDConvertor.convert(java_obj.m_ID);
                _CORBA_TYPE.m_nodeId = VNodeIdConvertor.convert(java_obj.m_nodeId);
                _CORBA_TYPE.m_operationCode = java_obj.m_operationCode;
                _CORBA_TYPE.m_calcAccuracy = java_obj.m_calcAccuracy;
                _CORBA_TYPE.m_iTypeValue = java_obj.m_iTypeValue;
                _CORBA_TYPE.m_sValue = java_obj.m_sValue;
                // m_range and m_nextNodes both use VRangeConvertor; overload resolution picks the
                // single-value or array form from the field's declared type.
                _CORBA_TYPE.m_range = VRangeConvertor.convert(java_obj.m_range);
                _CORBA_TYPE.m_nextNodes = VRangeConvertor.convert(java_obj.m_nextNodes);
                _CORBA_TYPE.m_dependentSavePoints = VBOSavePointInfoConvertor.convert(java_obj.m_dependentSavePoints);
                return _CORBA_TYPE;
            }
            IConvertor vcnv = ARegistry.getValueTypeConvertor(java_obj._getCLID());
            return vcnv.convert(java_obj);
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

    /**
     * CORBA to Java entry point, routed through the shared instance just like the reverse
     * direction.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNode convert(VBORatioNode _CORBA_TYPE)
    {
        // the cast selects the instance overload
        return (com.quadetro.aris.cltech.common.core.bocube.VBORatioNode)_CNV.convert((ITLObject)_CORBA_TYPE);
    }

    public ICLObject convert(ITLObject _CORBA_TYPE)
    {
        VBORatioNode corba_obj = (VBORatioNode)_CORBA_TYPE;
        try
        {
            if(corba_obj == null)
                return null;
            // Index 0 of the truncatable ids is the value's own repository id, so lookups key on
            // the most-derived type.
            IConvertor userDefCNV = ARegistry.getUserDefConvertor(corba_obj._truncatable_ids()[0]);
            if(userDefCNV != null)
                return userDefCNV.convert(_CORBA_TYPE);
            // This is an exact class comparison, not instanceof, so a subclass of VBORatioNodeImpl
            // goes to the registry convertor instead of being copied as the base type.
            if(corba_obj.getClass() == VBORatioNodeImpl.class)
            {
                // The Java class is whatever the registry names as implementor for this id, built
                // with its no-arg constructor. A missing or unconstructible class ends up as
                // UnknownException.
                com.quadetro.aris.cltech.common.core.bocube.VBORatioNode _JAVA_TYPE = (com.quadetro.aris.cltech.common.core.bocube.VBORatioNode)Class.forName(ARegistry.getValueTypeImplementor(corba_obj._truncatable_ids()[0])).newInstance();
                _JAVA_TYPE.m_ID = VBORatioNodeIDConvertor.convert(corba_obj.m_ID);
                _JAVA_TYPE.m_nodeId = VNodeIdConvertor.convert(corba_obj.m_nodeId);
                _JAVA_TYPE.m_operationCode = corba_obj.m_operationCode;
                _JAVA_TYPE.m_calcAccuracy = corba_obj.m_calcAccuracy;
                _JAVA_TYPE.m_iTypeValue = corba_obj.m_iTypeValue;
                _JAVA_TYPE.m_sValue = corba_obj.m_sValue;
                _JAVA_TYPE.m_range = VRangeConvertor.convert(corba_obj.m_range);
                _JAVA_TYPE.m_nextNodes = VRangeConvertor.convert(corba_obj.m_nextNodes);
                _JAVA_TYPE.m_dependentSavePoints = VBOSavePointInfoConvertor.convert(corba_obj.m_dependentSavePoints);
                return _JAVA_TYPE;
            } else
            {
                IConvertor vcnv = ARegistry.getValueTypeConvertor(corba_obj._truncatable_ids()[0]);
                return vcnv.convert(_CORBA_TYPE);
            }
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

    /**
     * A null array gives an empty array, not null. Null elements stay null, because the
     * single-value convert returns null for them.
     */
    public static VBORatioNode[] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNode _JAVA_TYPE[])
    {
        if(_JAVA_TYPE == null)
            return new VBORatioNode[0];
        VBORatioNode _CORBA_TYPE[] = new VBORatioNode[_JAVA_TYPE.length];
        for(int i = 0; i < _JAVA_TYPE.length; i++)
            _CORBA_TYPE[i] = convert(_JAVA_TYPE[i]);

        return _CORBA_TYPE;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
     * example, {{a}, null} becomes {{a'}, {}}.
     */
    public static VBORatioNode[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNode _JAVA_TYPE[][])
    {
        if(_JAVA_TYPE == null)
            return new VBORatioNode[0][];
        VBORatioNode _CORBA_TYPE[][] = new VBORatioNode[_JAVA_TYPE.length][];
        for(int i = 0; i < _JAVA_TYPE.length; i++)
            _CORBA_TYPE[i] = convert(_JAVA_TYPE[i]);

        return _CORBA_TYPE;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[] convert(VBORatioNode _CORBA_TYPE[])
    {
        if(_CORBA_TYPE == null)
            return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[0];
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNode _JAVA_TYPE[] = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[_CORBA_TYPE.length];
        for(int i = 0; i < _CORBA_TYPE.length; i++)
            _JAVA_TYPE[i] = convert(_CORBA_TYPE[i]);

        return _JAVA_TYPE;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[][] convert(VBORatioNode _CORBA_TYPE[][])
    {
        if(_CORBA_TYPE == null)
            return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNode _JAVA_TYPE[][] = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[_CORBA_TYPE.length][];
        for(int i = 0; i < _CORBA_TYPE.length; i++)
            _JAVA_TYPE[i] = convert(_CORBA_TYPE[i]);

        return _JAVA_TYPE;
    }

    /**
     * Stateless instance shared by every static convert call.
     */
    static VBORatioNodeConvertor _CNV = new VBORatioNodeConvertor();

}

/*
 * Converts VBORatioNodeID values between the Java model class and the CORBA valuetype. Each
 * direction tries, in order, null, a user-defined convertor from ARegistry, an exact-type field
 * copy, and finally the registry's value-type convertor. The three node-id fields are converted
 * with VNodeIdConvertor, using its array overload for the subject list. Static overloads delegate
 * to one shared instance, and array overloads convert element by element.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBORatioNodeIDConvertor
    implements IConvertor
{
    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID _JAVA_TYPE;
    public static VBORatioNodeID _CORBA_TYPE;

    public VBORatioNodeIDConvertor()
    {
    }

    /**
     * Java to CORBA entry point; a null argument comes back as null.
     */
    public static VBORatioNodeID convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID _JAVA_TYPE)
    {
        // the cast selects the instance overload
        return (VBORatioNodeID)_CNV.convert((ICLObject)_JAVA_TYPE);
    }

    public ITLObject convert(ICLObject _JAVA_TYPE)
    {
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID java_obj = (com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID)_JAVA_TYPE;
        try
        {
            if(java_obj == null)
                return null;
            // A user-defined convertor registered for this CL id overrides the built-in copy
            // entirely.
            IConvertor userDefCNV = ARegistry.getUserDefConvertor(java_obj._getCLID());
            if(userDefCNV != null)
                return userDefCNV.convert(java_obj);
            // Only an exact id match is copied here. Any other id, such as a subtype's, falls
            // through to the registry convertor.
            if("IDL:bocube/VBORatioNodeID:1.0".equals(java_obj._getCLID()))
            {
                VBORatioNodeIDImpl _CORBA_TYPE = new VBORatioNodeIDImpl();
                _CORBA_TYPE.m_sheetId = VNodeIdConvertor.convert(java_obj.m_sheetId);
                // A null subject list becomes an empty array if VNodeIdConvertor follows the same
                // array rule used in this file.
                _CORBA_TYPE.m_subjectIds = VNodeIdConvertor.convert(java_obj.m_subjectIds);
                _CORBA_TYPE.m_kpiId = VNodeIdConvertor.convert(java_obj.m_kpiId);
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

    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID convert(VBORatioNodeID _CORBA_TYPE)
    {
        // the cast selects the instance overload
        return (com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID)_CNV.convert((ITLObject)_CORBA_TYPE);
    }

    /**
     * The reverse direction keys registry lookups on the value's first truncatable id, its
     * most-derived repository id.
     */
    public ICLObject convert(ITLObject _CORBA_TYPE)
    {
        VBORatioNodeID corba_obj = (VBORatioNodeID)_CORBA_TYPE;
        try
        {
            if(corba_obj == null)
                return null;
            IConvertor userDefCNV = ARegistry.getUserDefConvertor(corba_obj._truncatable_ids()[0]);
            if(userDefCNV != null)
                return userDefCNV.convert(_CORBA_TYPE);
            // The exact class check sends subclasses of VBORatioNodeIDImpl to the registry
            // convertor rather than copying them as the base type.
            if(corba_obj.getClass() == VBORatioNodeIDImpl.class)
            {
                // Instantiates the Java class the registry names for this id through its no-arg
                // constructor. Lookup or construction failures become UnknownException.
                com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID _JAVA_TYPE = (com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID)Class.forName(ARegistry.getValueTypeImplementor(corba_obj._truncatable_ids()[0])).newInstance();
                _JAVA_TYPE.m_sheetId = VNodeIdConvertor.convert(corba_obj.m_sheetId);
                _JAVA_TYPE.m_subjectIds = VNodeIdConvertor.convert(corba_obj.m_subjectIds);
                _JAVA_TYPE.m_kpiId = VNodeIdConvertor.convert(corba_obj.m_kpiId);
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
     * A null array yields an empty array, and null elements stay null.
     */
    public static VBORatioNodeID[] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID _JAVA_TYPE[])
    {
        if(_JAVA_TYPE == null)
            return new VBORatioNodeID[0];
        VBORatioNodeID _CORBA_TYPE[] = new VBORatioNodeID[_JAVA_TYPE.length];
        for(int i = 0; i < _JAVA_TYPE.length; i++)
            _CORBA_TYPE[i] = convert(_JAVA_TYPE[i]);

        return _CORBA_TYPE;
    }

    /**
     * Each row uses the one-dimensional overload, so a null row becomes empty. For example, {null,
     * {x}} becomes {{}, {x'}}.
     */
    public static VBORatioNodeID[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID _JAVA_TYPE[][])
    {
        if(_JAVA_TYPE == null)
            return new VBORatioNodeID[0][];
        VBORatioNodeID _CORBA_TYPE[][] = new VBORatioNodeID[_JAVA_TYPE.length][];
        for(int i = 0; i < _JAVA_TYPE.length; i++)
            _CORBA_TYPE[i] = convert(_JAVA_TYPE[i]);

        return _CORBA_TYPE;
    }

    /**
     * CORBA-to-Java array conversion, with the same null rules as the other direction.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[] convert(VBORatioNodeID _CORBA_TYPE[])
    {
        if(_CORBA_TYPE == null)
            return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[0];
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID _JAVA_TYPE[] = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[_CORBA_TYPE.length];
        for(int i = 0; i < _CORBA_TYPE.length; i++)
            _JAVA_TYPE[i] = convert(_CORBA_TYPE[i]);

        return _JAVA_TYPE;
    }

    /**
     * Row-by-row conversion, where a null row yields an empty array.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[][] convert(VBORatioNodeID _CORBA_TYPE[][])
    {
        if(_CORBA_TYPE == null)
            return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID _JAVA_TYPE[][] = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[_CORBA_TYPE.length][];
        for(int i = 0; i < _CORBA_TYPE.length; i++)
            _JAVA_TYPE[i] = convert(_CORBA_TYPE[i]);

        return _JAVA_TYPE;
    }

    /**
     * Stateless instance shared by every static convert call.
     */
    static VBORatioNodeIDConvertor _CNV = new VBORatioNodeIDConvertor();

}

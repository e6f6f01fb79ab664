/*
 * Translates VAttrLongDefActionObject between its core Java form and its CORBA value-type form, in
 * both directions, for single objects and for one- and two-dimensional arrays. The static convert
 * methods route through the shared instance _CNV, whose IConvertor methods choose how to build the
 * result. A user-defined convertor registered in ARegistry for the object's type id wins.
 * Otherwise an object of exactly this type is copied field by field, and anything else goes to the
 * registry's value-type convertor for its id. Checked reflection exceptions surface as
 * UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VAttrLongDefActionObjectConvertor
    implements IConvertor 
{
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject _JAVA_TYPE;

    public static VAttrLongDefActionObject _CORBA_TYPE;

    /**
     * Casting to ICLObject selects the instance overload convert(ICLObject) instead of recursing
     * into this static method.
     */
    public static VAttrLongDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject _obj)
    {
        return (VAttrLongDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)_obj);
    }

    public ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject _orig)
    {
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject _JAVA_TYPE = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject)_orig;
        try
        {
        // A null input returns null before any registry lookup.
        if (_JAVA_TYPE==null)
        {
            return null;
        }

        // The id from _getCLID drives the dispatch, and a registered user-defined convertor
        // overrides the built-in copy.
        IConvertor convert = ARegistry.getUserDefConvertor(_JAVA_TYPE._getCLID());
        if (convert!=null)
        {
            return convert.convert(_orig);
        }

        // Only an object whose id equals this type's repository id is copied here; an object
        // reporting any other id falls through to the registry.
        if ("IDL:webactionobject/VAttrLongDefActionObject:1.0".equals(_JAVA_TYPE._getCLID()))
        {
		    VAttrLongDefActionObject _CORBA_TYPE = new VAttrLongDefActionObjectImpl();

            // Copies m_iLongValue plus the six inherited fields. Ids go through
            // VActionObjectIdConvertor and VNodeIdConvertor, and primitives are assigned directly.
            _CORBA_TYPE.m_iLongValue = _JAVA_TYPE.m_iLongValue;
            _CORBA_TYPE.m_ParentID = VActionObjectIdConvertor.convert(_JAVA_TYPE.m_ParentID);
            _CORBA_TYPE.m_LangId = VNodeIdConvertor.convert(_JAVA_TYPE.m_LangId);
            _CORBA_TYPE.m_iAttrType = _JAVA_TYPE.m_iAttrType;
            _CORBA_TYPE.m_ID = VActionObjectIdConvertor.convert(_JAVA_TYPE.m_ID);
            _CORBA_TYPE.m_shActionType = _JAVA_TYPE.m_shActionType;
            _CORBA_TYPE.m_iItemKind = _JAVA_TYPE.m_iItemKind;
            return (ITLObject)_CORBA_TYPE;
        }

        ITLObject value;
    	// Fallback for other ids: the registry's value-type convertor for that id produces the
    	// result.
    	value = ARegistry.getValueTypeConvertor(_JAVA_TYPE._getCLID()).convert(_orig);
        return value;
        
        }
        catch(IllegalAccessException ex)
        {
            throw new UnknownException(ex);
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
     * Static CORBA-to-core entry; casting to ITLObject selects the instance overload.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject convert(VAttrLongDefActionObject _corba)
    {
        return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)_corba);
    }


    public com.quadetro.aris.common.cl.framework.ICLObject convert(ITLObject _orig)
    {
        VAttrLongDefActionObject _CORBA_TYPE = (VAttrLongDefActionObject)_orig;
        try
        {
        if (_CORBA_TYPE==null)
        {
            return null;
        }

        // The first truncatable id names the object's own type; for this class it is
        // VAttrLongDefActionObjectHelper.id().
        IConvertor convert = ARegistry.getUserDefConvertor(_CORBA_TYPE._truncatable_ids()[0]);
        if (convert!=null)
        {
            return convert.convert(_orig);
        }

        // The class comparison is exact, so subclasses of VAttrLongDefActionObjectImpl skip the
        // field copy and take the registry fallback.
        if (_CORBA_TYPE.getClass()==VAttrLongDefActionObjectImpl.class)
        {
		    // The core class is not fixed here. ARegistry supplies the implementor's class name
		    // for the id, and Class.forName and newInstance raise the reflection exceptions caught
		    // below.
		    com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject _JAVA_TYPE = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject)Class.forName(ARegistry.getValueTypeImplementor(_CORBA_TYPE._truncatable_ids()[0])).newInstance();

            _JAVA_TYPE.m_iLongValue = _CORBA_TYPE.m_iLongValue;
            _JAVA_TYPE.m_ParentID = VActionObjectIdConvertor.convert(_CORBA_TYPE.m_ParentID);
            _JAVA_TYPE.m_LangId = VNodeIdConvertor.convert(_CORBA_TYPE.m_LangId);
            _JAVA_TYPE.m_iAttrType = _CORBA_TYPE.m_iAttrType;
            _JAVA_TYPE.m_ID = VActionObjectIdConvertor.convert(_CORBA_TYPE.m_ID);
            _JAVA_TYPE.m_shActionType = _CORBA_TYPE.m_shActionType;
            _JAVA_TYPE.m_iItemKind = _CORBA_TYPE.m_iItemKind;
            return _JAVA_TYPE;
        }

        ICLObject value;
    	value = ARegistry.getValueTypeConvertor(_CORBA_TYPE._truncatable_ids()[0]).convert(_orig);
        return value;
        
        }
        catch(IllegalAccessException ex)
        {
            throw new UnknownException(ex);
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
     * A null array yields an empty array. Each element goes through the static single-object
     * convert, so null elements stay null.
     */
    public static VAttrLongDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject[] _orig)
    {
        if (_orig==null)
        {
            return new VAttrLongDefActionObject[0];
        }
        VAttrLongDefActionObject[] _conv = new VAttrLongDefActionObject[_orig.length];
        for (int i=0; i<_orig.length; i++)
        {
            _conv[i] = convert(_orig[i]);
        }
        return _conv;
    }

    public static VAttrLongDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject[][] _orig)
    {
        if (_orig==null)
        {
            return new VAttrLongDefActionObject[0][];
        }
        // Rows are converted by the one-dimensional overload, so a null row becomes an empty row.
        VAttrLongDefActionObject[][] _conv = new VAttrLongDefActionObject[_orig.length][];
        for (int i=0; i<_orig.length; i++)
        {
            _conv[i] = convert(_orig[i]);
        }
        return _conv;
    }

    /**
     * Reverse array forms, with the same null handling as the forward ones.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject[] convert(VAttrLongDefActionObject[] _orig)
    {
        if (_orig==null)
        {
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject[0];
        }
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject[] _conv = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject[_orig.length];
        for (int i=0; i<_orig.length; i++)
        {
            _conv[i] = convert(_orig[i]);
        }
        return _conv;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject[][] convert(VAttrLongDefActionObject[][] _orig)
    {
        if (_orig==null)
        {
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject[0][];
        }
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject[][] _conv = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject[_orig.length][];
        for (int i=0; i<_orig.length; i++)
        {
            _conv[i] = convert(_orig[i]);
        }
        return _conv;
    }

    /**
     * Single shared convertor instance; the class has no instance fields, so every static method
     * can reuse it.
     */
    static VAttrLongDefActionObjectConvertor _CNV=new VAttrLongDefActionObjectConvertor();
}

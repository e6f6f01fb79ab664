/*
 * Translates connection-occurrence action objects between the core webactionobject class and the
 * CORBA valuetype of the same name in this package. It also handles one- and two-dimensional
 * arrays of either. Each direction first asks ARegistry for a user-defined convertor keyed by
 * repository id. If none is registered and the object is exactly this type, every field is copied
 * across, with nested pens, ids and positions passed to their own convertors. Any other id goes to
 * the registry's value-type convertor, so subtypes are built by their own code. All static
 * overloads route through the shared instance _CNV.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPenConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor;

/**
 * Convertor for : VCxnOccBaseActionObject
 */
public class VCxnOccBaseActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor
{
    public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject _JAVA_TYPE;
    public static VCxnOccBaseActionObject _CORBA_TYPE;

    // convert from CL to TLObject
    public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject in_CLObject)
    {
        // The cast runs before the try block, so an argument of another client-layer type fails
        // with ClassCastException rather than UnknownException; a null argument casts without
        // error and is returned as null just below.
        com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject _In = (com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject) in_CLObject;
        try
        {
            if (_In == null)
                return null;
        	// A registered user-defined convertor for this id takes precedence over the built-in
        	// copy and receives the object unchanged.
        	com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(_In._getCLID());
	        if(cnv!=null)
	        	return cnv.convert(_In);
	        else
	        {
            // Only an exact repository-id match is copied here; an object carrying a subtype's id
            // falls through to the registry convertor, so it is built by that subtype's convertor
            // instead of being cut down to these fields.
            if ("IDL:webactionobject/VCxnOccBaseActionObject:1.0".equals(_In._getCLID()))
            {
                VCxnOccBaseActionObjectImpl _Out = new VCxnOccBaseActionObjectImpl();
			// Nested objects go through their own convertors, while the remaining fields are
			// assigned directly.
			_Out.m_Pen = VPenConvertor.convert( _In.m_Pen );
			_Out.m_FromObjOccID = VActionObjectIdConvertor.convert( _In.m_FromObjOccID );
			_Out.m_ToObjOccID = VActionObjectIdConvertor.convert( _In.m_ToObjOccID );
			_Out.m_Points = VPositionConvertor.convert( _In.m_Points );
			_Out.m_bHasAccess = _In.m_bHasAccess;
			_Out.m_iFlags = _In.m_iFlags;
			_Out.m_iHints = _In.m_iHints;
			_Out.m_DefnId = VActionObjectIdConvertor.convert( _In.m_DefnId );
			_Out.m_ParentUnionId = VActionObjectIdConvertor.convert( _In.m_ParentUnionId );
			_Out.m_iZOrder = _In.m_iZOrder;
			_Out.m_ID = VActionObjectIdConvertor.convert( _In.m_ID );
			_Out.m_shActionType = _In.m_shActionType;
			_Out.m_iItemKind = _In.m_iItemKind;
			return _Out;
            }
	            else 
		            return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(_In._getCLID()).convert(_In);           		
	        }
        }
        catch(IllegalAccessException t)
        {
            // Each of the three reflective checked exceptions is rewrapped in UnknownException,
            // which must be unchecked because the method declares no throws clause.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(t);
        }
        catch(InstantiationException t)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(t);
        }
        catch(ClassNotFoundException t)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(t);
        }
    }

    // convert from CL to TLObject
    public static VCxnOccBaseActionObject convert (com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject _In)
    {
        // The cast to ICLObject selects the instance overload; without it this static overload
        // would be the more specific match and the call would recurse into itself.
        return (VCxnOccBaseActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject) _In);
    }



    // convert from TLObject to CL
    public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject in_TLObject)
    {
        // Mirrors the other direction, but the registry lookup is keyed by the value's first
        // truncatable id rather than a client-layer id.
        VCxnOccBaseActionObject _In = (VCxnOccBaseActionObject) in_TLObject;
        try
        {
            if (_In == null)
                return null;
        	com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(_In._truncatable_ids()[0]);
	        if(cnv!=null)
	        	return 	cnv.convert(in_TLObject);
	        else
	        {
            // Class identity, not instanceof, is tested, so any subclass of the Impl is delegated
            // to the registry convertor below.
            if (_In.getClass() == VCxnOccBaseActionObjectImpl.class)
            {
                // The output class is not fixed here: the registry maps the id to an implementor
                // class name, which is loaded and instantiated reflectively. A missing class, or
                // one without an accessible no-argument constructor, raises the exceptions caught
                // below.
                com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject _Out = (com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject)
                    Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(_In._truncatable_ids()[0]))
                    .newInstance();
		_Out.m_Pen = VPenConvertor.convert( _In.m_Pen );
		_Out.m_FromObjOccID = VActionObjectIdConvertor.convert( _In.m_FromObjOccID );
		_Out.m_ToObjOccID = VActionObjectIdConvertor.convert( _In.m_ToObjOccID );
		_Out.m_Points = VPositionConvertor.convert( _In.m_Points );
		_Out.m_bHasAccess = _In.m_bHasAccess;
		_Out.m_iFlags = _In.m_iFlags;
		_Out.m_iHints = _In.m_iHints;
		_Out.m_DefnId = VActionObjectIdConvertor.convert( _In.m_DefnId );
		_Out.m_ParentUnionId = VActionObjectIdConvertor.convert( _In.m_ParentUnionId );
		_Out.m_iZOrder = _In.m_iZOrder;
		_Out.m_ID = VActionObjectIdConvertor.convert( _In.m_ID );
		_Out.m_shActionType = _In.m_shActionType;
		_Out.m_iItemKind = _In.m_iItemKind;
		 return _Out;
            }
		    else
		    		return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(_In._truncatable_ids()[0]).convert(in_TLObject);
	         }
        }
        catch(IllegalAccessException t)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(t);
        }
        catch(InstantiationException t)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(t);
        }
        catch(ClassNotFoundException t)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(t);
        }
    }

    // convert from TLObject to CL
    public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject convert (VCxnOccBaseActionObject _In)
    {
        // As above, the cast to ITLObject picks the instance overload instead of recursing.
        return (com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject) _In);
    }



    // array conversion

    public static VCxnOccBaseActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject[] _Ar)
    {
        // A null array yields an empty array, not null; a null element stays null because the
        // per-object conversion returns null for it.
        if (_Ar == null)
            return new VCxnOccBaseActionObject[ 0 ];
        VCxnOccBaseActionObject[] _ArRes = new VCxnOccBaseActionObject[_Ar.length];
        for (int i = 0; i < _Ar.length; i++)
            _ArRes[i] = VCxnOccBaseActionObjectConvertor.convert(_Ar[i]);
        return _ArRes;
    }

    public static VCxnOccBaseActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject[][] _Ar)
    {
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
        // {{a}, null} turns into {{a'}, {}}, keeping both rows.
        if (_Ar == null)
            return new VCxnOccBaseActionObject[ 0 ][];
        VCxnOccBaseActionObject[][] _ArRes = new VCxnOccBaseActionObject[_Ar.length][];
        for (int i = 0; i < _Ar.length; i++)
            _ArRes[i] = VCxnOccBaseActionObjectConvertor.convert(_Ar[i]);
        return _ArRes;
    }



    /**
     * Reverse-direction counterparts of the two array overloads above, with the same empty-array
     * result for null input.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject[] convert(VCxnOccBaseActionObject[] _Ar)
    {
        if (_Ar == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject[ 0 ];
        com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject[] _ArRes = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject[_Ar.length];
        for (int i = 0; i < _Ar.length; i++)
            _ArRes[i] = VCxnOccBaseActionObjectConvertor.convert(_Ar[i]);
        return _ArRes;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject[][] convert(VCxnOccBaseActionObject[][] _Ar)
    {
        if (_Ar == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject[ 0 ][];
        com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject[][] _ArRes = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject[_Ar.length][];
        for (int i = 0; i < _Ar.length; i++)
            _ArRes[i] = VCxnOccBaseActionObjectConvertor.convert(_Ar[i]);
        return _ArRes;
    }

    /**
     * The shared instance that every static overload delegates to; it holds no instance state.
     */
    static VCxnOccBaseActionObjectConvertor _CNV = new VCxnOccBaseActionObjectConvertor();
}

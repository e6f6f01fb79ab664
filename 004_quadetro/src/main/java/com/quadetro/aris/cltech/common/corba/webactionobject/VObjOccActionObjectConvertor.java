/*
 * Converts VObjOccActionObject values between the core model class and the CORBA valuetype, in
 * both directions, for single values, arrays and two-dimensional arrays. Each single-value path
 * first asks ARegistry for a user-defined convertor keyed by the repository id. When there is
 * none, it copies fields itself only if the object is exactly this type, and otherwise hands off
 * to the convertor the registry maps to the id. The static methods route through the shared
 * instance _CNV to reach the IConvertor overloads, and checked reflection exceptions surface as
 * UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VObjOccActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {

	public static com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject _JAVA_TYPE;
	public static VObjOccActionObject _CORBA_TYPE;

	public static VObjOccActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject obj) {
		// The cast to ICLObject selects the instance convert(ICLObject) overload instead of
		// recursing into this static method; null input comes back as null.
		return (VObjOccActionObject) _CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject) obj);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject obj) {
		com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject _CLtype = (com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject) obj;

		try {
			if (_CLtype == null) {
				return null;
			}

            // A registered user convertor for this id takes precedence over the built-in field
            // copy below.
            com.quadetro.aris.common.cl.framework.IConvertor myCNV = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(_CLtype._getCLID());
            if (myCNV != null) {
                return myCNV.convert(_CLtype);
            }
            
            // Only an object whose CL id equals this type's repository id is copied here; an
            // object reporting another id falls through to the registry lookup at the end.
            if ("IDL:webactionobject/VObjOccActionObject:1.0".equals(_CLtype._getCLID())) {
            	VObjOccActionObject _CORBAtype;
            	
            	// The concrete Impl is needed because VObjOccActionObject itself is abstract.
            	_CORBAtype = new VObjOccActionObjectImpl();
            	
                // Nested values go through their own convertors, which decide how nulls and
                // subtypes are mapped.
                _CORBAtype.m_Pen = com.quadetro.aris.cltech.common.corba.ariscommon.VPenConvertor.convert(_CLtype.m_Pen);
                _CORBAtype.m_iSymbolNum = _CLtype.m_iSymbolNum;
                _CORBAtype.m_Brush = com.quadetro.aris.cltech.common.corba.ariscommon.VBrushConvertor.convert(_CLtype.m_Brush);
                _CORBAtype.m_bHasAccess = _CLtype.m_bHasAccess;
                _CORBAtype.m_Position = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(_CLtype.m_Position);
                _CORBAtype.m_Size = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(_CLtype.m_Size);
                _CORBAtype.m_iFlags = _CLtype.m_iFlags;
                _CORBAtype.m_externalGUID = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(_CLtype.m_externalGUID);
                _CORBAtype.m_sequenceNumber = _CLtype.m_sequenceNumber;
                // These remaining fields are not declared in VObjOccActionObject and come from its
                // base types; they are copied here because this branch builds the whole object and
                // calls no base convertor.
                _CORBAtype.m_iHints = _CLtype.m_iHints;
                _CORBAtype.m_DefnId = VActionObjectIdConvertor.convert(_CLtype.m_DefnId);
                _CORBAtype.m_ParentUnionId = VActionObjectIdConvertor.convert(_CLtype.m_ParentUnionId);
                _CORBAtype.m_iZOrder = _CLtype.m_iZOrder;
                _CORBAtype.m_ID = VActionObjectIdConvertor.convert(_CLtype.m_ID);
                _CORBAtype.m_shActionType = _CLtype.m_shActionType;
                _CORBAtype.m_iItemKind = _CLtype.m_iItemKind;
                return (com.quadetro.aris.common.cl.framework.ITLObject) _CORBAtype;
            }
            
            com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(_CLtype._getCLID());
			return cnv.convert(_CLtype);
		} catch(IllegalAccessException illEx) {
			// Reflection failures are wrapped in UnknownException, so callers see a single
			// framework exception type.
			throw new com.quadetro.aris.common.cl.framework.UnknownException(illEx);
		} catch(InstantiationException insEx) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(insEx);
		} catch(ClassNotFoundException classEx) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(classEx);
		}
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject convert(VObjOccActionObject obj) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject) _CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject) obj);
	}
	
	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject obj) {
		VObjOccActionObject _CORBAtype = (VObjOccActionObject) obj;
		com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject _CLtype;

		try {
			if (_CORBAtype == null) {
				return null;
			}

            // The key is the object's first truncatable id, so a class that overrides
            // _truncatable_ids is looked up under its own id.
            com.quadetro.aris.common.cl.framework.IConvertor myCNV = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(_CORBAtype._truncatable_ids()[0]);
            if (myCNV != null) {
                return myCNV.convert(obj);
            }
		
			// This is an exact class comparison, not instanceof, so any subclass of
			// VObjOccActionObjectImpl is left to the registry convertor below.
			if (_CORBAtype.getClass() == VObjOccActionObjectImpl.class) {
				// The core class is not fixed here. ARegistry names the implementor class for the
				// id, and reflection creates it through its no-argument constructor. A missing
				// class or an inaccessible constructor raises the exceptions caught below.
				Class clazz = Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(_CORBAtype._truncatable_ids()[0]));
				_CLtype = (com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject) clazz.newInstance();

                _CLtype.m_Pen = com.quadetro.aris.cltech.common.corba.ariscommon.VPenConvertor.convert(_CORBAtype.m_Pen);
                _CLtype.m_iSymbolNum = _CORBAtype.m_iSymbolNum;
                _CLtype.m_Brush = com.quadetro.aris.cltech.common.corba.ariscommon.VBrushConvertor.convert(_CORBAtype.m_Brush);
                _CLtype.m_bHasAccess = _CORBAtype.m_bHasAccess;
                _CLtype.m_Position = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(_CORBAtype.m_Position);
                _CLtype.m_Size = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(_CORBAtype.m_Size);
                _CLtype.m_iFlags = _CORBAtype.m_iFlags;
                _CLtype.m_externalGUID = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(_CORBAtype.m_externalGUID);
                _CLtype.m_sequenceNumber = _CORBAtype.m_sequenceNumber;
                _CLtype.m_iHints = _CORBAtype.m_iHints;
                _CLtype.m_DefnId = VActionObjectIdConvertor.convert(_CORBAtype.m_DefnId);
                _CLtype.m_ParentUnionId = VActionObjectIdConvertor.convert(_CORBAtype.m_ParentUnionId);
                _CLtype.m_iZOrder = _CORBAtype.m_iZOrder;
                _CLtype.m_ID = VActionObjectIdConvertor.convert(_CORBAtype.m_ID);
                _CLtype.m_shActionType = _CORBAtype.m_shActionType;
                _CLtype.m_iItemKind = _CORBAtype.m_iItemKind;

				return _CLtype;
			}
		
			// For any other class, the registry must supply the convertor for this id.
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(_CORBAtype._truncatable_ids()[0]);
			return cnv.convert(obj);
		} catch(IllegalAccessException illEx) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(illEx);
		} catch(InstantiationException insEx) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(insEx);
		} catch(ClassNotFoundException classEx) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(classEx);
		}
	}

	/**
	 * A null array becomes an empty array, while null elements stay null because the single-value
	 * convert returns null for them.
	 */
	public static VObjOccActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[] obj) {
		if (obj == null) {
			return new VObjOccActionObject[0];
		}

		VObjOccActionObject[] result = new VObjOccActionObject[obj.length];
		for (int i=0; i < obj.length; i++) {
			result[i] = VObjOccActionObjectConvertor.convert(obj[i]);
		}

		return result;
	}

	/**
	 * Each row goes through the one-dimensional convert, so a null row becomes an empty row: for
	 * {{a}, null} the result is {{a'}, {}}, where a' is a converted.
	 */
	public static VObjOccActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[][] obj) {
		if (obj == null) {
			return new VObjOccActionObject[0][];
		}

		VObjOccActionObject[][] result = new VObjOccActionObject[obj.length][];
		for (int i=0; i < obj.length; i++) {
			result[i] = VObjOccActionObjectConvertor.convert(obj[i]);
		}

		return result;
	}
	
	/**
	 * This is the CORBA-to-core counterpart of the array conversion above, with the same null
	 * handling: a null array yields an empty array and null elements stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[] convert(VObjOccActionObject[] obj) {
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[0];
		}

		com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[obj.length];
		for (int i=0; i < obj.length; i++) {
			result[i] = VObjOccActionObjectConvertor.convert(obj[i]);
		}

		return result;
	}

	/**
	 * Null rows again become empty rows rather than null rows.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[][] convert(VObjOccActionObject[][] obj) {
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[0][];
		}

		com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[obj.length][];
		for (int i=0; i < obj.length; i++) {
			result[i] = VObjOccActionObjectConvertor.convert(obj[i]);
		}

		return result;
	}

	/**
	 * Shared stateless instance behind the static convert methods; class initialization completes
	 * before any static method runs, so it is set by the time they use it.
	 */
	static VObjOccActionObjectConvertor _CNV = new VObjOccActionObjectConvertor();

}

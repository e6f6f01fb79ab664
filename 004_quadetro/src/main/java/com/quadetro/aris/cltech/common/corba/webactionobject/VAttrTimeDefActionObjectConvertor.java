/*
 * Converts the attribute time-definition action object between its core (CL) class and its CORBA
 * (TL) valuetype, both for single objects and for one- and two-dimensional arrays. Each scalar
 * conversion first asks ARegistry for a user-defined convertor. It copies the fields itself only
 * when the object is exactly this type, and otherwise uses the registry's convertor for the
 * object's actual id. The static overloads reach the instance methods through the shared _CNV, and
 * the array overloads call the scalar ones element by element.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VTimeConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VAttrTimeDefActionObjectConvertor implements IConvertor {

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject _JAVA_TYPE;
	public static VAttrTimeDefActionObject _CORBA_TYPE;

	/**
	 * The casts select the ICLObject instance overload on _CNV, so a null input comes back as
	 * null.
	 */
	public static VAttrTimeDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject from) {
		return (VAttrTimeDefActionObject) _CNV.convert((ICLObject) from);
	}

	public ITLObject convert(ICLObject from) {
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject clVideftimeattr =
		    (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject) from;

		ITLObject tlVideftimeattr;
		try {
			if(clVideftimeattr == null) return null;

			// A convertor registered for the object's CLID takes precedence over all built-in
			// handling, including the field copy below.
			IConvertor convertor = ARegistry.getUserDefConvertor(clVideftimeattr._getCLID());
			if (convertor != null) return convertor.convert(clVideftimeattr);

			// Only a CLID equal to this type's repository id is copied here. Nested ids and the
			// time value go through their own convertors, while the int and short fields are
			// copied directly.
			if ("IDL:webactionobject/VAttrTimeDefActionObject:1.0".equals(clVideftimeattr._getCLID())) {
				VAttrTimeDefActionObjectImpl impl = new VAttrTimeDefActionObjectImpl();
				impl.m_timeValue = VTimeConvertor.convert(clVideftimeattr.m_timeValue);
				impl.m_ParentID  = VActionObjectIdConvertor.convert(clVideftimeattr.m_ParentID);
				impl.m_LangId    = VNodeIdConvertor.convert(clVideftimeattr.m_LangId);
				impl.m_iAttrType = clVideftimeattr.m_iAttrType;
				impl.m_ID        = VActionObjectIdConvertor.convert(clVideftimeattr.m_ID);
				impl.m_shActionType = clVideftimeattr.m_shActionType;
				impl.m_iItemKind    = clVideftimeattr.m_iItemKind;
				tlVideftimeattr  = impl;
				return tlVideftimeattr;
			}

			// Any other CLID is handed to the convertor the registry keeps for that id.
			return ARegistry.getValueTypeConvertor(clVideftimeattr._getCLID()).convert(clVideftimeattr);
		}
		catch (IllegalAccessException e) {
			throw new UnknownException(e);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject convert(VAttrTimeDefActionObject from) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject)_CNV.convert((ITLObject) from);
	}

	public ICLObject convert(ITLObject from) {
		VAttrTimeDefActionObject              tlVideftimeattr = (VAttrTimeDefActionObject)from;
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject clVideftimeattr;

		try {
			if(tlVideftimeattr == null) return null;

			// In the TL direction, the registry is keyed by the first truncatable id the object
			// reports rather than by a CLID.
			IConvertor convertor = ARegistry.getUserDefConvertor(tlVideftimeattr._truncatable_ids()[0]);
			if (convertor != null) return convertor.convert(from);

			// The exact-class test means that any other class, even one extending
			// VAttrTimeDefActionObjectImpl, falls through to the registry convertor below.
			if (tlVideftimeattr.getClass() == VAttrTimeDefActionObjectImpl.class) {
				// The CL object is built reflectively from the implementor class name that the
				// registry holds for the id. This needs an accessible no-argument constructor, and
				// a missing class or a failed instantiation ends as UnknownException.
				clVideftimeattr = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject)
				                  Class.forName(ARegistry.getValueTypeImplementor(tlVideftimeattr._truncatable_ids()[0])).newInstance();

				clVideftimeattr.m_timeValue = VTimeConvertor.convert(tlVideftimeattr.m_timeValue);
				clVideftimeattr.m_ParentID  = VActionObjectIdConvertor.convert(tlVideftimeattr.m_ParentID);
				clVideftimeattr.m_LangId    = VNodeIdConvertor.convert(tlVideftimeattr.m_LangId);
				clVideftimeattr.m_iAttrType = tlVideftimeattr.m_iAttrType;
				clVideftimeattr.m_ID        = VActionObjectIdConvertor.convert(tlVideftimeattr.m_ID);
				clVideftimeattr.m_shActionType = tlVideftimeattr.m_shActionType;
				clVideftimeattr.m_iItemKind    = tlVideftimeattr.m_iItemKind;
				return clVideftimeattr;
			}

			String[] truncatable = tlVideftimeattr._truncatable_ids();
			return ARegistry.getValueTypeConvertor(truncatable[0]).convert(from);
		}
		catch (IllegalAccessException e) {
			throw new UnknownException(e);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}
	/**
	 * The static overloads go through this shared instance to reach the instance convert methods.
	 */
	static VAttrTimeDefActionObjectConvertor _CNV = new VAttrTimeDefActionObjectConvertor();
	// One-dimensional array: CL to TL arrays
	public static VAttrTimeDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[] from) {
		// A null array yields an empty array rather than null, while null elements stay null
		// because the scalar convert returns null for them.
		if (from == null) return new VAttrTimeDefActionObject[0];
		else {
			VAttrTimeDefActionObject[] result = new VAttrTimeDefActionObject[from.length];
			for (int i = 0; i < from.length; i++) {
				result[i] = convert(from[i]);
			}
			return result;
		}
	};

	// Two-dimensional array: CL to TL arrays
	public static VAttrTimeDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[][] from) {
		// Rows go through the one-dimensional overload, so a null row becomes an empty row: {{a},
		// null} becomes {{a'}, {}}.
		if (from == null) return new VAttrTimeDefActionObject[0][];
		else {
			VAttrTimeDefActionObject[][] result = new VAttrTimeDefActionObject[from.length][];
			for (int i=0;i < from.length;i++) {
				result[i] = convert(from[i]);
			}
			return result;
		}
	};

	// One-dimensional array: TL to CL arrays
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[] convert(VAttrTimeDefActionObject[] from) {
		if (from == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[0];
		else {
			com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[] result = 
				new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[from.length];
			for (int i= 0; i < from.length; i++) {
				result[i] = convert(from[i]);
			}
			return result;
		}
	};

	// Two-dimensional array: TL to CL arrays
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[][] convert(VAttrTimeDefActionObject[][] from) {
		// As in the CL to TL case, null rows come back as empty arrays and a null outer array as a
		// zero-length one.
		if (from == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[0][];
		else {
			com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[][] result = 
				new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[from.length][];
			for (int i= 0; i < from.length; i++) {
				result[i] = convert(from[i]);
			}
			return result;
		}
	};
} // class VAttrTimeDefActionObjectConvertor

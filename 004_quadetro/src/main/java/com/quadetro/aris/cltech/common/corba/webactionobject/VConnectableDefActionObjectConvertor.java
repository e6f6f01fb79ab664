/*
 * Converts VConnectableDefActionObject between the CORBA form in this package and the core
 * webactionobject form, in both directions, singly or as one- and two-dimensional arrays. The
 * static single-object methods route through the shared instance _CNV. Its instance methods first
 * ask ARegistry for a user-defined convertor. If none exists, they copy the fields by hand when
 * the object is exactly this type, and otherwise pass it to the registry's value-type convertor,
 * so that subtypes are converted by their own code. Reflection failures while creating the core
 * object are rethrown as UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VConnectableDefActionObjectConvertor
	implements
		com.quadetro.aris.common.cl.framework.IConvertor {

	public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject convert(VConnectableDefActionObject object) {
		// The cast to ITLObject selects the instance overload that returns the core form.
		return (com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject)_CNV.convert((ITLObject) object);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject object) {
		com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject inObj = (com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject)object;
		try {
			// A null input converts to null before any registry lookup is made.
			if (inObj == null) return null;

			// A user-defined convertor registered for the object's CLID takes precedence over all
			// the conversion below.
			IConvertor userConvertor = ARegistry.getUserDefConvertor(inObj._getCLID());
			if (userConvertor != null) return userConvertor.convert(inObj);

			// Only an exact match with this type's repository id is copied here; a subtype carries
			// a different CLID and goes to the else branch.
			if ("IDL:webactionobject/VConnectableDefActionObject:1.0".equals(inObj._getCLID())) {
			  	VConnectableDefActionObjectImpl out = new VConnectableDefActionObjectImpl();
				// Copies the three fields declared in this type and then the inherited ones. Node
				// ids, the GUID and the action object id go through their own convertors, and
				// primitives are copied directly. The reverse method copies the same list, so a
				// new field has to be added in both places.
				out.m_iReorgFlags = inObj.m_iReorgFlags;
				out.m_isCompletelyUmlLoaded = inObj.m_isCompletelyUmlLoaded;
				out.m_assignedModelIDs = VNodeIdConvertor.convert(inObj.m_assignedModelIDs);
				out.m_originalObject = VNodeIdConvertor.convert(inObj.m_originalObject);
				out.m_isFakeObject = inObj.m_isFakeObject;
				out.m_originalLanguage = VNodeIdConvertor.convert(inObj.m_originalLanguage);
				out.m_GUID = VGUIDConvertor.convert(inObj.m_GUID);
				out.m_ID = VActionObjectIdConvertor.convert(inObj.m_ID);
				out.m_shActionType = inObj.m_shActionType;
				out.m_iItemKind = inObj.m_iItemKind;
				return out;
			} else {
		    	// For any other CLID, the registry supplies the convertor that handles it.
		    	IConvertor valueTypeConvertor = ARegistry.getValueTypeConvertor(inObj._getCLID());
				return valueTypeConvertor.convert(inObj);
			}
		} catch (IllegalAccessException e) {
		    throw new UnknownException(e);
		} catch (InstantiationException e) {
		    throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
		    throw new UnknownException(e);
		}
	}

	public static VConnectableDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject object) {
		// The cast to ICLObject selects the instance overload that returns the CORBA form.
		return (VConnectableDefActionObject)_CNV.convert((ICLObject) object);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject object) {
		VConnectableDefActionObject inObj = (VConnectableDefActionObject)object;
		try {
			if (inObj == null) return null;

			// The CORBA object has no CLID, so entry 0 of _truncatable_ids(), which for this class
			// is its own repository id, serves as the registry key.
			IConvertor userConvertor = ARegistry.getUserDefConvertor(inObj._truncatable_ids()[0]);
			if (userConvertor != null) return userConvertor.convert(object);

			// This is an exact class test; a subclass of the Impl fails it and goes to the
			// registry convertor instead.
			if (inObj.getClass() == VConnectableDefActionObjectImpl.class) {
			  	// The core class is not named here. ARegistry maps the repository id to an
			  	// implementor class name, which is then loaded and instantiated by reflection;
			  	// that step is the source of the three caught exceptions.
			  	com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject out = (com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject)Class.forName(ARegistry.getValueTypeImplementor(inObj._truncatable_ids()[0])).newInstance();
				out.m_iReorgFlags = inObj.m_iReorgFlags;
				out.m_isCompletelyUmlLoaded = inObj.m_isCompletelyUmlLoaded;
				out.m_assignedModelIDs = VNodeIdConvertor.convert(inObj.m_assignedModelIDs);
				out.m_originalObject = VNodeIdConvertor.convert(inObj.m_originalObject);
				out.m_isFakeObject = inObj.m_isFakeObject;
				out.m_originalLanguage = VNodeIdConvertor.convert(inObj.m_originalLanguage);
				out.m_GUID = VGUIDConvertor.convert(inObj.m_GUID);
				out.m_ID = VActionObjectIdConvertor.convert(inObj.m_ID);
				out.m_shActionType = inObj.m_shActionType;
				out.m_iItemKind = inObj.m_iItemKind;
				return out;
			} else {
		    	IConvertor valueTypeConvertor = ARegistry.getValueTypeConvertor(inObj._truncatable_ids()[0]);
				return valueTypeConvertor.convert(object);
			}
		} catch (IllegalAccessException e) {
		    throw new UnknownException(e);
		} catch (InstantiationException e) {
		    throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
		    throw new UnknownException(e);
		}
	}

	public static VConnectableDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[] objArray) {
		// A null array gives an empty array rather than null, and null elements convert to null.
		if (objArray == null) return new VConnectableDefActionObject[0];

		VConnectableDefActionObject[] retVals = new VConnectableDefActionObject[objArray.length];
		for (int i=0;i < objArray.length; i++) {
			retVals[i] = convert(objArray[i]);
		}
		return retVals;
	}

	public static VConnectableDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[][] objArray) {
		// Each row goes through the one-dimensional overload, so a null row comes back as an empty
		// array, not null.
		if (objArray == null) return new VConnectableDefActionObject[0][];

		VConnectableDefActionObject[][] retVals = new VConnectableDefActionObject[objArray.length][];
		for (int i=0;i < objArray.length; i++) {
			retVals[i] = convert(objArray[i]);
		}
		return retVals;
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[] convert(VConnectableDefActionObject[] objArray) {
		// The same rules apply toward the core form: null becomes an empty array, and null
		// elements stay null.
		if (objArray == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[0];

		com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[] retVals = new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[objArray.length];
		for (int i=0;i < objArray.length; i++) {
			retVals[i] = convert(objArray[i]);
		}
		return retVals;
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[][] convert(VConnectableDefActionObject[][] objArray) {
		// A row that is null becomes a zero-length row, for example {{o}, null} turns into {{o'},
		// {}}.
		if (objArray == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[0][];

		com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[][] retVals = new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[objArray.length][];
		for (int i=0;i < objArray.length; i++) {
			retVals[i] = convert(objArray[i]);
		}
		return retVals;
	}

	/**
	 * Shared instance behind the static convert methods; the class has no instance fields, so one
	 * object serves all calls.
	 */
	static VConnectableDefActionObjectConvertor _CNV = new com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableDefActionObjectConvertor();
	public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject _JAVA_TYPE;
	public static VConnectableDefActionObject _CORBA_TYPE;
}

/*
 * Maps lane action objects between the core Java model and the CORBA value type in both
 * directions, for single objects and for one- and two-dimensional arrays. The static convert
 * methods route through the shared instance _CNV, and its instance methods do the work. A
 * user-defined convertor registered in ARegistry for the object's id takes priority. An object of
 * exactly the base lane type is copied field by field. Any other id is handed to the registry's
 * value-type convertor. Reflection failures are rethrown as UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VBrushConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VPenConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * Simple mapper class between corba and core impl classes
 */
public class VLaneActionObjectConvertor implements IConvertor {

	/**
	 * Left unassigned in this class; their declared types name the core and CORBA classes this
	 * convertor pairs.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject _JAVA_TYPE;

	public static VLaneActionObject _CORBA_TYPE;

	public static VLaneActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject obj) {
		// cast selects the instance overload instead of this static one
		return ((VLaneActionObject)_CNV.convert((ICLObject)obj));
	}

	public ITLObject convert(ICLObject objJava) {
		com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject jObj = (com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject)objJava;
		try {
			if (jObj == null) {
				return null;
			}
			// The core object's class id selects the path. A registered user-defined convertor
			// overrides all built-in mapping, including for the base lane type.
			IConvertor userdefConv = ARegistry.getUserDefConvertor(jObj._getCLID());
			if (userdefConv !=null) {
				return userdefConv.convert(objJava);
			}
			// Only an object whose id is exactly the lane type's repository id is copied here;
			// every other id goes to the registry lookup below.
			if ("IDL:webactionobject/VLaneActionObject:1.0".equals(jObj._getCLID())) {
				// Nested ids, pen, brush, GUID and node ids each go through their own convertor,
				// while primitive fields are copied directly. The assignments after m_iTypeNum
				// cover fields beyond the seven that VLaneActionObject itself declares.
				com.quadetro.aris.cltech.common.corba.webactionobject.VLaneActionObjectImpl cobj = new com.quadetro.aris.cltech.common.corba.webactionobject.VLaneActionObjectImpl();
				cobj.m_ModelId = VActionObjectIdConvertor.convert(jObj.m_ModelId);
				cobj.m_Pen = VPenConvertor.convert(jObj.m_Pen);
				cobj.m_Brush = VBrushConvertor.convert(jObj.m_Brush);
				cobj.m_iStartBorder = jObj.m_iStartBorder;
				cobj.m_iEndBorder = jObj.m_iEndBorder;
				cobj.m_shOrientation = jObj.m_shOrientation;
				cobj.m_iTypeNum = jObj.m_iTypeNum;
				cobj.m_originalObject = VNodeIdConvertor.convert(jObj.m_originalObject);
				cobj.m_isFakeObject = jObj.m_isFakeObject;
				cobj.m_originalLanguage = VNodeIdConvertor.convert(jObj.m_originalLanguage);
				cobj.m_GUID = VGUIDConvertor.convert(jObj.m_GUID);
				cobj.m_ID = VActionObjectIdConvertor.convert(jObj.m_ID);
				cobj.m_shActionType = jObj.m_shActionType;
				cobj.m_iItemKind = jObj.m_iItemKind;
				return cobj;
			}
			// Any other id is delegated to the value-type convertor the registry holds for that
			// id.
			return ARegistry.getValueTypeConvertor(jObj._getCLID()).convert(jObj);
		} catch (IllegalAccessException e) {
			throw new UnknownException(e);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject convert(VLaneActionObject obj) {
		// cast selects the instance overload instead of this static one
		return ((com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject)_CNV.convert((ITLObject)obj));
	}

	public ICLObject convert(ITLObject objCorba) {
		VLaneActionObject ctObj = (VLaneActionObject)objCorba;
		try {
			if (ctObj == null) {
				return null;
			}
			// The CORBA object has no class id, so the first truncatable id, which is its
			// repository id, serves as the registry key.
			IConvertor userdefConv = ARegistry.getUserDefConvertor(ctObj._truncatable_ids()[0]);
			if (userdefConv != null) {
				return userdefConv.convert(objCorba);
			}
			// This is an exact class check, not instanceof. Only a plain VLaneActionObjectImpl is
			// copied here; any subclass falls through to the registry convertor.
			if (ctObj.getClass() == com.quadetro.aris.cltech.common.corba.webactionobject.VLaneActionObjectImpl.class) {
				// The core class is not fixed in code. The registry names the implementor for the
				// repository id, and that class is created reflectively through its no-argument
				// constructor, which is where the three caught exceptions can arise.
				com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject jObj = (com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject)Class.forName(ARegistry.getValueTypeImplementor(ctObj._truncatable_ids()[0])).newInstance();
				jObj.m_ModelId = VActionObjectIdConvertor.convert(ctObj.m_ModelId);
				jObj.m_Pen = VPenConvertor.convert(ctObj.m_Pen);
				jObj.m_Brush = VBrushConvertor.convert(ctObj.m_Brush);
				jObj.m_iStartBorder = ctObj.m_iStartBorder;
				jObj.m_iEndBorder = ctObj.m_iEndBorder;
				jObj.m_shOrientation = ctObj.m_shOrientation;
				jObj.m_iTypeNum = ctObj.m_iTypeNum;
				jObj.m_originalObject = VNodeIdConvertor.convert(ctObj.m_originalObject);
				jObj.m_isFakeObject = ctObj.m_isFakeObject;
				jObj.m_originalLanguage = VNodeIdConvertor.convert(ctObj.m_originalLanguage);
				jObj.m_GUID = VGUIDConvertor.convert(ctObj.m_GUID);
				jObj.m_ID = VActionObjectIdConvertor.convert(ctObj.m_ID);
				jObj.m_shActionType = ctObj.m_shActionType;
				jObj.m_iItemKind = ctObj.m_iItemKind;
				return jObj;
			}
			return ARegistry.getValueTypeConvertor(ctObj._truncatable_ids()[0]).convert(objCorba);
		} catch (IllegalAccessException e) {
			throw new UnknownException(e);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	/**
	 * Convert java sequence to corba sequence
	 */
	public static VLaneActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[] objSeqJava) {
		// A null sequence becomes an empty array, while null elements stay null through the
		// single-object overload; for example [a, null] maps to [convert(a), null].
		if (objSeqJava == null) {
			return new VLaneActionObject[0];
		}
		VLaneActionObject[] seqResult = new VLaneActionObject[objSeqJava.length];
		for (int i=0; i < objSeqJava.length; i++) {
			seqResult[i] = convert(objSeqJava[i]);
		}
		return seqResult;
	}

	/**
	 * Convert java sequence of sequences to corba sequence of sequences
	 */
	public static VLaneActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[][] objSeqJava) {
		if (objSeqJava == null) {
			return new VLaneActionObject[0][];
		}
		// Each row goes through the one-dimensional overload, so a null row becomes an empty array
		// instead of null.
		VLaneActionObject[][] seqResult = new VLaneActionObject[objSeqJava.length][];
		for (int i=0; i < objSeqJava.length; i++) {
			seqResult[i] = convert(objSeqJava[i]);
		}
		return seqResult;
	}

	/**
	 * Convert corba sequence to java sequence
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[] convert(VLaneActionObject[] objSeqCorba) {
		if (objSeqCorba == null) {
			// The same empty-array rule applies in the CORBA-to-core direction.
			return new com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[0];
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[] seqResult = new com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[objSeqCorba.length];
		for (int i=0; i < objSeqCorba.length; i++) {
			seqResult[i] = convert(objSeqCorba[i]);
		}
		return seqResult;
	}

	/**
	 * Convert corba sequence of sequences to java sequence of sequences
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[][] convert(VLaneActionObject[][] objSeqCorba) {
		if (objSeqCorba == null) {
			return new com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[0][];
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[][] seqResult = new com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[objSeqCorba.length][];
		for (int i=0; i < objSeqCorba.length; i++) {
			seqResult[i] = convert(objSeqCorba[i]);
		}
		return seqResult;
	}

	/**
	 * A shared instance with no fields of its own, used by the static overloads. It is created
	 * when the class initialises, so it exists before any static convert call.
	 */
	static VLaneActionObjectConvertor _CNV = new VLaneActionObjectConvertor();

}

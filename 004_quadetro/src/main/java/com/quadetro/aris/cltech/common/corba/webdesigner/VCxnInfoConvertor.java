/*
 * Translates VCxnInfo values between the core webdesigner type and this CORBA valuetype. The
 * static convert methods pass single values to the shared _CNV instance. Its IConvertor methods
 * first look for a user-defined convertor registered under the value's id, and copy fields
 * directly when the value is exactly a plain VCxnInfo. Any other subtype goes to the convertor
 * ARegistry holds for its id. Array overloads apply the single-value conversion element by
 * element, and reflection failures surface as UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * Converts VCxnInfo between its corba and its core version.
 */
public class VCxnInfoConvertor implements IConvertor {


	public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo _JAVA_TYPE;

	public static VCxnInfo _CORBA_TYPE;

	public static VCxnInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo jtype) {
		// The cast to ICLObject selects the instance method convert(ICLObject) on _CNV instead of
		// recursing into this static overload.
		return (VCxnInfo)_CNV.convert((ICLObject) jtype);
	}

	
	public ITLObject convert(ICLObject core) {
		com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo jtype = (com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo)core;
		try {
			if (jtype == null) return null;
			// A user-defined convertor registered for the value's CLID overrides all built-in
			// handling, including for the plain VCxnInfo id.
			IConvertor cnv = ARegistry.getUserDefConvertor(jtype._getCLID()); 
			if (cnv != null) return cnv.convert(jtype);

			// Only a value whose CLID is exactly VCxnInfo's repository id is copied field by
			// field. A subtype reports its own CLID and goes to the registered value-type
			// convertor instead.
			if ("IDL:webdesigner/VCxnInfo:1.0".equals(jtype._getCLID())) { 
				VCxnInfoImpl otype = new VCxnInfoImpl();
				otype.m_ConnectionId = VNodeIdConvertor.convert(jtype.m_ConnectionId);
				otype.m_iCxnTypeNum = jtype.m_iCxnTypeNum;
				otype.m_iObjTypeNum = jtype.m_iObjTypeNum;
				otype.m_iObjDefDefaultSymbol = jtype.m_iObjDefDefaultSymbol;
				otype.m_iFlag = jtype.m_iFlag;
				otype.m_bImplicit = jtype.m_bImplicit;
				otype.m_objDefAtOtherEnd = VActionObjectIdConvertor.convert(jtype.m_objDefAtOtherEnd);
				otype.m_reorgFlags = jtype.m_reorgFlags;
				// These four fields come from VArisInfo and are copied alongside VCxnInfo's own
				// members. A field added to either class needs a matching line in both directions.
				otype.m_ID = VNodeIdConvertor.convert(jtype.m_ID);
				otype.m_sName = jtype.m_sName;
				otype.m_GroupID = VNodeIdConvertor.convert(jtype.m_GroupID);
				otype.m_isFakeObject = jtype.m_isFakeObject;
				return otype;
			} else {
				cnv = ARegistry.getValueTypeConvertor(jtype._getCLID());
				return cnv.convert(jtype);
			} 
		}
		catch (IllegalAccessException e) {
			throw new UnknownException(e);
		} 
		catch (InstantiationException e) {
			throw new UnknownException(e);
		} 
		catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		} 
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo convert(VCxnInfo otype) {
		return (com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo)_CNV.convert((ITLObject)otype);
	}

	public ICLObject convert(ITLObject otype) {
		VCxnInfo ovtype = (VCxnInfo)otype;
		try {
			if (ovtype == null) return null;
			// The first truncatable id is the value's repository id. It keys both the user-defined
			// lookup and the implementor lookup below.
			IConvertor cnv = ARegistry.getUserDefConvertor(ovtype._truncatable_ids()[0]);
			if (cnv != null) return cnv.convert(otype);

			// Uses an exact class comparison, not instanceof, so a subclass of VCxnInfoImpl falls
			// through to the value-type convertor registered for its id.
			if (ovtype.getClass() == VCxnInfoImpl.class) {
				// The core class is not fixed here: ARegistry names the implementor class for the
				// id, and Class.forName plus newInstance create it. These calls are where the
				// caught reflection exceptions can arise.
				com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo jvtype = (com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo) Class.forName(ARegistry.getValueTypeImplementor(ovtype._truncatable_ids()[0])).newInstance();
				jvtype.m_ConnectionId = VNodeIdConvertor.convert(ovtype.m_ConnectionId);
				jvtype.m_iCxnTypeNum = ovtype.m_iCxnTypeNum;
				jvtype.m_iObjTypeNum = ovtype.m_iObjTypeNum;
				jvtype.m_iObjDefDefaultSymbol = ovtype.m_iObjDefDefaultSymbol;
				jvtype.m_iFlag = ovtype.m_iFlag;
				jvtype.m_bImplicit = ovtype.m_bImplicit;
				jvtype.m_objDefAtOtherEnd = VActionObjectIdConvertor.convert(ovtype.m_objDefAtOtherEnd);
				jvtype.m_reorgFlags = ovtype.m_reorgFlags;
				jvtype.m_ID = VNodeIdConvertor.convert(ovtype.m_ID);
				jvtype.m_sName = ovtype.m_sName;
				jvtype.m_GroupID = VNodeIdConvertor.convert(ovtype.m_GroupID);
				jvtype.m_isFakeObject = ovtype.m_isFakeObject;
				return jvtype;
			} else {
				cnv = ARegistry.getValueTypeConvertor(ovtype._truncatable_ids()[0]);
				return cnv.convert(otype);
			} 
		}
		catch (IllegalAccessException e) {
			// Checked reflection failures are rethrown unchecked as UnknownException, with the
			// cause wrapped.
			throw new UnknownException(e);
		} 
		catch (InstantiationException e) {
			throw new UnknownException(e);
		} 
		catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		} 
	}

	/**
	* convert whole array from jtypes to otypes
	*/
	public static VCxnInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo jtypes[]) {
		// A null array becomes an empty array rather than null. Null elements stay null, because
		// the single-value conversion returns null for null.
		if (jtypes == null) { return new VCxnInfo[0]; }
		VCxnInfo otypes[] = new VCxnInfo[jtypes.length];
		for (int i = 0; i < jtypes.length; i++) {
			otypes[i] = convert(jtypes[i]);
		}
		return otypes;
	}

	/**
	* convert whole array from jtypes to otypes
	*/
	public static VCxnInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo jtypes[][]) {
		if (jtypes == null) { return new VCxnInfo[0][]; }
		VCxnInfo otypes[][] = new VCxnInfo[jtypes.length][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty
		// array: {null, {a}} converts to {{}, {a'}}.
		for (int i = 0; i < jtypes.length; i++) {
			otypes[i] = convert(jtypes[i]);
		}
		return otypes;
	}

	/**
	* convert whole array from otypes to jtypes
	*/
	public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[] convert(VCxnInfo otypes[]) {
		if (otypes == null) { return new com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[0]; }
		com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo jtypes[] = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[otypes.length];
		for (int i = 0; i < otypes.length; i++) {
			jtypes[i] = convert(otypes[i]);
		}
		return jtypes;
	}

	/**
	* convert whole array from otypes to jtypes
	*/
	public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[][] convert(VCxnInfo otypes[][]) {
		if (otypes == null) { return new com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[0][]; }
		com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo jtypes[][] = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[otypes.length][];
		for (int i = 0; i < otypes.length; i++) {
			jtypes[i] = convert(otypes[i]);
		}
		return jtypes;
	}

	/**
	 * Shared instance used by the static single-value converters.
	 */
	static VCxnInfoConvertor _CNV = new VCxnInfoConvertor();

} //End of class

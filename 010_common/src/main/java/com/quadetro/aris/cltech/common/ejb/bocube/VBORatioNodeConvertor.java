/*
 * Converts VBORatioNode values between this package's type and the same-named type in
 * com.quadetro.aris.cltech.common.core.bocube, in both directions, for single values, arrays and
 * two-dimensional arrays. The static methods hand each value to the shared instance _CNV, whose
 * instance methods choose a path from the object's CLID. A user-defined convertor registered in
 * ARegistry for that CLID takes precedence. Otherwise the known implementation is copied field by
 * field, with nested values going through their own convertors, or else the registry's value-type
 * convertor for the CLID is used. Reflection failures are rethrown as UnknownException.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBORatioNodeConvertor implements IConvertor {
	/**
	 * Casting to ITLObject selects the instance overload that builds the core type, and a null
	 * argument returns null.
	 */
	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNode convert(VBORatioNode obj) {
		return (com.quadetro.aris.cltech.common.core.bocube.VBORatioNode) _CNV.convert((ITLObject) obj);
	}

	public ICLObject convert(ITLObject obj) {
		VBORatioNode inst = (VBORatioNode) obj;
		try {
			if (inst == null)
				return null;

			// When a user-defined convertor is registered for this CLID, it performs the whole
			// conversion and none of the field copying below runs.
			IConvertor cnv = ARegistry.getUserDefConvertor(inst._getCLID());
			if (cnv != null) {
				return cnv.convert(obj);
			}
			// The test is on the exact class, not instanceof, so only plain VBORatioNodeImpl
			// instances are copied here. Subclasses go to the registry's value-type convertor.
			if (inst.getClass() == VBORatioNodeImpl.class) {
				// ARegistry names the core class to build for this CLID, and it is created through
				// its no-argument constructor. A missing class or a failing constructor ends in
				// UnknownException.
				Class<?> cls = Class.forName(ARegistry.getValueTypeImplementor(inst._getCLID()));
				com.quadetro.aris.cltech.common.core.bocube.VBORatioNode r = (com.quadetro.aris.cltech.common.core.bocube.VBORatioNode) cls.newInstance();
				// The nested ID, node id, ranges and save points go through their own convertors,
				// while the three shorts and the string are assigned directly.
				r.m_ID = VBORatioNodeIDConvertor.convert(inst.m_ID);
				r.m_nodeId = VNodeIdConvertor.convert(inst.m_nodeId);
				r.m_operationCode = inst.m_operationCode;
				r.m_calcAccuracy = inst.m_calcAccuracy;
				r.m_iTypeValue = inst.m_iTypeValue;
				r.m_sValue = inst.m_sValue;
				r.m_range = VRangeConvertor.convert(inst.m_range);
				r.m_nextNodes = VRangeConvertor.convert(inst.m_nextNodes);
				r.m_dependentSavePoints = VBOSavePointInfoConvertor.convert(inst.m_dependentSavePoints);
				return r;
			} else {
				return ARegistry.getValueTypeConvertor(inst._getCLID()).convert(obj);
			}
		} catch (java.lang.IllegalAccessException e2) {
			throw new UnknownException(e2);
		} catch (java.lang.InstantiationException e1) {
			throw new UnknownException(e1);
		} catch (java.lang.ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	/**
	 * Casting to ICLObject selects the reverse overload, which builds this package's type.
	 */
	public static VBORatioNode convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNode obj) {
		return (VBORatioNode) _CNV.convert((ICLObject) obj);
	}

	public ITLObject convert(ICLObject obj) {
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNode inst = (com.quadetro.aris.cltech.common.core.bocube.VBORatioNode) obj;
		try {
			if (inst == null)
				return null;

			IConvertor cnv = ARegistry.getUserDefConvertor(inst._getCLID());
			if (cnv != null)
				return cnv.convert(obj);
			// This direction matches the CLID string rather than the class, and it creates a
			// VBORatioNodeImpl with new instead of asking the registry for a class name.
			if ("IDL:bocube/VBORatioNode:1.0".equals(inst._getCLID())) {
				VBORatioNodeImpl r = new VBORatioNodeImpl();
				r.m_ID = VBORatioNodeIDConvertor.convert(inst.m_ID);
				r.m_nodeId = VNodeIdConvertor.convert(inst.m_nodeId);
				r.m_operationCode = inst.m_operationCode;
				r.m_calcAccuracy = inst.m_calcAccuracy;
				r.m_iTypeValue = inst.m_iTypeValue;
				r.m_sValue = inst.m_sValue;
				r.m_range = VRangeConvertor.convert(inst.m_range);
				r.m_nextNodes = VRangeConvertor.convert(inst.m_nextNodes);
				r.m_dependentSavePoints = VBOSavePointInfoConvertor.convert(inst.m_dependentSavePoints);
				return r;
			} else {
				return ARegistry.getValueTypeConvertor(inst._getCLID()).convert(obj);
			}
		} catch (java.lang.IllegalAccessException e2) {
			throw new UnknownException(e2);
		} catch (java.lang.InstantiationException e1) {
			throw new UnknownException(e1);
		} catch (java.lang.ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	/**
	 * A null array becomes a zero-length array, not null. Each element goes through the
	 * single-value convert, so a null element stays null in the result.
	 */
	public static VBORatioNode[] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[] obj) {
		if (obj == null)
			return new VBORatioNode[0];
		VBORatioNode[] tmp = new VBORatioNode[obj.length];
		for (int i = 0; i < obj.length; ++i)
			tmp[i] = convert(obj[i]);

		return tmp;
	}

	/**
	 * Each row passes through the one-dimensional overload, so a null row becomes an empty row.
	 * For example, {null, {a}} converts to {{}, {a'}}.
	 */
	public static VBORatioNode[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[][] obj) {
		if (obj == null)
			return new VBORatioNode[0][];
		VBORatioNode[][] tmp = new VBORatioNode[obj.length][];
		for (int i = 0; i < obj.length; ++i)
			tmp[i] = convert(obj[i]);

		return tmp;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[] convert(VBORatioNode[] obj) {
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[0];
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[] tmp = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[obj.length];
		for (int i = 0; i < obj.length; ++i)
			tmp[i] = convert(obj[i]);

		return tmp;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[][] convert(VBORatioNode[][] obj) {
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[0][];
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[][] tmp = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[obj.length][];
		for (int i = 0; i < obj.length; ++i)
			tmp[i] = convert(obj[i]);

		return tmp;
	}

	/**
	 * This shared instance has no fields and backs every static convert method in this class.
	 */
	static VBORatioNodeConvertor _CNV = new VBORatioNodeConvertor();
	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNode _JAVA_TYPE;
	public static VBORatioNode _CORBA_TYPE;
}

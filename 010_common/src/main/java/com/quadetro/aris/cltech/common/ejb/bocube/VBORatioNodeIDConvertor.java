/*
 * Converts VBORatioNodeID values between this package's type and the same-named core type, for
 * single values, arrays and two-dimensional arrays in both directions. The static methods delegate
 * to the shared instance _CNV. Its instance methods first use any user-defined convertor that
 * ARegistry holds for the CLID, then copy the three ids field by field for the known
 * implementation, and otherwise use the registry's value-type convertor. Reflection failures
 * surface as UnknownException.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBORatioNodeIDConvertor implements IConvertor {
	/**
	 * Casting to ITLObject selects the instance overload that builds the core type, and a null
	 * argument returns null.
	 */
	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID convert(VBORatioNodeID obj) {
		return (com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID) _CNV.convert((ITLObject) obj);
	}

	public ICLObject convert(ITLObject obj) {
		VBORatioNodeID inst = (VBORatioNodeID) obj;
		try {
			if (inst == null)
				return null;

			// A registered user-defined convertor replaces the field copying entirely.
			IConvertor cnv = ARegistry.getUserDefConvertor(inst._getCLID());
			if (cnv != null) {
				return cnv.convert(obj);
			}
			// Only instances whose class is exactly VBORatioNodeIDImpl are copied here. Subclasses
			// go to the registry's value-type convertor.
			if (inst.getClass() == VBORatioNodeIDImpl.class) {
				// The core class is named by ARegistry for this CLID and created by reflection. If
				// it cannot be found or instantiated, the conversion ends in UnknownException.
				Class<?> cls = Class.forName(ARegistry.getValueTypeImplementor(inst._getCLID()));
				com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID r = (com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID) cls.newInstance();
				r.m_sheetId = VNodeIdConvertor.convert(inst.m_sheetId);
				r.m_subjectIds = VNodeIdConvertor.convert(inst.m_subjectIds);
				r.m_kpiId = VNodeIdConvertor.convert(inst.m_kpiId);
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

	public static VBORatioNodeID convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID obj) {
		return (VBORatioNodeID) _CNV.convert((ICLObject) obj);
	}

	public ITLObject convert(ICLObject obj) {
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID inst = (com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID) obj;
		try {
			if (inst == null)
				return null;

			IConvertor cnv = ARegistry.getUserDefConvertor(inst._getCLID());
			if (cnv != null)
				return cnv.convert(obj);
			// The reverse direction matches on the CLID string and builds a VBORatioNodeIDImpl
			// directly, without reflection.
			if ("IDL:bocube/VBORatioNodeID:1.0".equals(inst._getCLID())) {
				VBORatioNodeIDImpl r = new VBORatioNodeIDImpl();
				r.m_sheetId = VNodeIdConvertor.convert(inst.m_sheetId);
				r.m_subjectIds = VNodeIdConvertor.convert(inst.m_subjectIds);
				r.m_kpiId = VNodeIdConvertor.convert(inst.m_kpiId);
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
	 * A null array gives a zero-length array. Each element uses the single-value convert, so null
	 * elements remain null.
	 */
	public static VBORatioNodeID[] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[] obj) {
		if (obj == null)
			return new VBORatioNodeID[0];
		VBORatioNodeID[] tmp = new VBORatioNodeID[obj.length];
		for (int i = 0; i < obj.length; ++i)
			tmp[i] = convert(obj[i]);

		return tmp;
	}

	/**
	 * Rows are converted by the one-dimensional overload, so a null row comes back as an empty
	 * row. For example, {null} becomes {{}}.
	 */
	public static VBORatioNodeID[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[][] obj) {
		if (obj == null)
			return new VBORatioNodeID[0][];
		VBORatioNodeID[][] tmp = new VBORatioNodeID[obj.length][];
		for (int i = 0; i < obj.length; ++i)
			tmp[i] = convert(obj[i]);

		return tmp;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[] convert(VBORatioNodeID[] obj) {
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[0];
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[] tmp = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[obj.length];
		for (int i = 0; i < obj.length; ++i)
			tmp[i] = convert(obj[i]);

		return tmp;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[][] convert(VBORatioNodeID[][] obj) {
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[0][];
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[][] tmp = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[obj.length][];
		for (int i = 0; i < obj.length; ++i)
			tmp[i] = convert(obj[i]);

		return tmp;
	}

	/**
	 * Stateless shared instance that every static convert method in this class routes through.
	 */
	static VBORatioNodeIDConvertor _CNV = new VBORatioNodeIDConvertor();
	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID _JAVA_TYPE;
	public static VBORatioNodeID _CORBA_TYPE;
}

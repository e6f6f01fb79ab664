/*
 * Converts VSaveFailedInfo values between the core webdesigner type and this package's type, both
 * ways, for single objects and for one- and two-dimensional arrays. A single object first goes to
 * a user-defined convertor if ARegistry has one. Otherwise a new object is built, the reason is
 * copied and the id is converted by VActionObjectIdConvertor. Unlike VOpenInfoConvertor, there is
 * no type-id dispatch and no reflective creation. Array overloads loop into the single-object
 * methods, and null arrays return empty.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSaveFailedInfoConvertor {

	public static VSaveFailedInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[] ps) {
		if (ps == null)
			return new VSaveFailedInfo[0];

		int i;
		VSaveFailedInfo[] ret = new VSaveFailedInfo[ps.length];
		for (i = 0; i < ps.length; ++i) {
			ret[i] = VSaveFailedInfoConvertor.convert(ps[i]);
		}
		return ret;
	}

	public static VSaveFailedInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo p) {
		if (p == null)
			return null;

		// The registry key is this package's class name in both directions, so one registered
		// convertor must handle core and local inputs alike.
		IConvertor m = ARegistry.getUserDefConvertor(VSaveFailedInfo.class.getName());
		if (m != null) {
			// A registered convertor that returns another type fails here with ClassCastException.
			return (VSaveFailedInfo) m.convert(p);
		}

		VSaveFailedInfo ret = new VSaveFailedInfo();
		ret.m_idOfFailedObject = VActionObjectIdConvertor.convert(p.m_idOfFailedObject);
		// The reason string reference is shared; strings are immutable, so no copy is needed.
		ret.m_reason = p.m_reason;
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[] convert(VSaveFailedInfo[] ps) {
		if (ps == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[0];

		int i;
		com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[] ret = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[ps.length];
		for (i = 0; i < ps.length; ++i) {
			ret[i] = VSaveFailedInfoConvertor.convert(ps[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo convert(VSaveFailedInfo p) {
		if (p == null)
			return null;

		IConvertor m = ARegistry.getUserDefConvertor(VSaveFailedInfo.class.getName());
		if (m != null) {
			return (com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo) m.convert(p);
		}

		com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo ret = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo();
		ret.m_idOfFailedObject = VActionObjectIdConvertor.convert(p.m_idOfFailedObject);
		ret.m_reason = p.m_reason;
		return ret;
	}

	public static VSaveFailedInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[][] ps) {
		if (ps == null)
			return new VSaveFailedInfo[0][];

		int i;
		VSaveFailedInfo[][] ret = new VSaveFailedInfo[ps.length][];
		for (i = 0; i < ps.length; ++i) {
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// array.
			ret[i] = VSaveFailedInfoConvertor.convert(ps[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[][] convert(VSaveFailedInfo[][] ps) {
		if (ps == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[0][];

		int i;
		com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[][] ret = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[ps.length][];
		for (i = 0; i < ps.length; ++i) {
			ret[i] = VSaveFailedInfoConvertor.convert(ps[i]);
		}
		return ret;
	}
}

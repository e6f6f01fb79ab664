/*
 * Converts VOpenInfo values between the core webdesigner type and this package's type, both ways,
 * for single objects and for one- and two-dimensional arrays. The static single-object methods
 * hand off to the shared instance _CNV, whose two IConvertor methods choose a path. A user-defined
 * convertor registered in ARegistry for the object's type id wins; otherwise a plain VOpenInfo is
 * copied field by field, and anything else goes to the value-type convertor that ARegistry returns
 * for that id. Reflection failures are rethrown wrapped in UnknownException. Array overloads loop
 * into the single-object methods and turn null arrays into empty ones.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VOpenInfoConvertor implements IConvertor {
	public static com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo _JAVA_TYPE;
	public static VOpenInfo _CORBA_TYPE;
	static VOpenInfoConvertor _CNV = new VOpenInfoConvertor();

	public static VOpenInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[] ps) {
		if (ps == null)
			return new VOpenInfo[0];

		int i;
		VOpenInfo[] ret = new VOpenInfo[ps.length];
		for (i = 0; i < ps.length; ++i) {
			ret[i] = VOpenInfoConvertor.convert(ps[i]);
		}
		return ret;
	}

	public static VOpenInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo p) {
		// The cast to ICLObject selects the instance method below instead of recursing into this
		// static overload.
		return (VOpenInfo) _CNV.convert((ICLObject) p);
	}

	public ITLObject convert(ICLObject __p) {
		com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo p = (com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo) __p;
		try {
			if (p == null)
				return null;

			// The registry is checked before the type id, so a registered convertor overrides the
			// built-in field copy even for this id.
			IConvertor cnv = ARegistry.getUserDefConvertor(p._getCLID());
			if (cnv != null) {
				return cnv.convert(p);
			}
			// Core subclasses that report a different type id skip the copy and go to the
			// convertor registered for their own id.
			if ("IDL:webdesigner/VOpenInfo:1.0".equals(p._getCLID())) {
				VOpenInfoImpl ret = new VOpenInfoImpl();
				ret.m_iErrorCode = p.m_iErrorCode;
				ret.m_sErrorMessage = p.m_sErrorMessage;
				return ret;
			} else {
				return ARegistry.getValueTypeConvertor(p._getCLID()).convert(p);
			}
		} catch (IllegalAccessException e) {
			throw new UnknownException(e);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo convert(VOpenInfo p) {
		// The ITLObject cast routes to the instance method instead of back into this static
		// overload.
		return (com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo) _CNV.convert((ITLObject) p);
	}

	public ICLObject convert(ITLObject __p) {
		VOpenInfo p = (VOpenInfo) __p;
		try {
			if (p == null)
				return null;

			IConvertor cnv = ARegistry.getUserDefConvertor(p._getCLID());
			if (cnv != null) {
				return cnv.convert(__p);
			}
			// This is an exact class match: a VOpenInfo that is not exactly VOpenInfoImpl,
			// including any subclass, goes to the registered value-type convertor.
			if (p.getClass() == VOpenInfoImpl.class) {
				// The target class name comes from ARegistry for the type id and is instantiated
				// through its no-argument constructor; lookup and construction failures land in
				// the catch blocks below.
				com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo ret = (com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo) Class
						.forName(ARegistry.getValueTypeImplementor(p._getCLID())).newInstance();
				ret.m_iErrorCode = p.m_iErrorCode;
				ret.m_sErrorMessage = p.m_sErrorMessage;
				return ret;
			} else
				return ARegistry.getValueTypeConvertor(p._getCLID()).convert(__p);
		} catch (IllegalAccessException e) {
			throw new UnknownException(e);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}
	public static VOpenInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[][] ps) {
		if (ps == null)
			return new VOpenInfo[0][];

		int i;
		VOpenInfo[][] ret = new VOpenInfo[ps.length][];
		for (i = 0; i < ps.length; ++i) {
			// Null rows become empty arrays through the one-dimensional overload.
			ret[i] = VOpenInfoConvertor.convert(ps[i]);
		}
		return ret;
	}
	public static com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[] convert(VOpenInfo[] ps) {
		if (ps == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[0];

		int i;
		com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[] ret = new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[ps.length];
		for (i = 0; i < ps.length; ++i) {
			ret[i] = VOpenInfoConvertor.convert(ps[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[][] convert(VOpenInfo[][] ps) {
		if (ps == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[0][];

		int i;
		com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[][] ret = new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[ps.length][];
		for (i = 0; i < ps.length; ++i) {
			ret[i] = VOpenInfoConvertor.convert(ps[i]);
		}
		return ret;
	}
}

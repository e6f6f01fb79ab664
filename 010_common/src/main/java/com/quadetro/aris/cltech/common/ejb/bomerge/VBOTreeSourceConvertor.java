/*
 * Converts VBOTreeSource values between the core.bomerge classes, handled as ICLObject, and the
 * ejb.bomerge classes, handled as ITLObject. It works in both directions, for single values,
 * arrays and two-dimensional arrays. A single conversion first asks ARegistry for a user-defined
 * convertor keyed by the object's _getCLID(). For the base type it copies m_OIDs, through
 * VNodeIdConvertor, and m_DBSessionId itself; for anything else it hands the object to the
 * registry's value type convertor for that id. The array overloads loop over the single-value
 * overloads.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOTreeSourceConvertor implements IConvertor {
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource _JAVA_TYPE;
	public static VBOTreeSource _CORBA_TYPE;
	/**
	 * Shared instance, with no fields of its own, through which the static overloads reach the
	 * instance convert methods.
	 */
	static VBOTreeSourceConvertor _CNV = new VBOTreeSourceConvertor();

	public static VBOTreeSource convert (com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource arg){
		// The cast to ICLObject makes the call resolve to the instance method rather than back to
		// a static overload.
		return (VBOTreeSource)_CNV.convert((ICLObject)arg);
	}

	public ITLObject convert(ICLObject arg) {
		com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource arg_ = (com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource)arg;

		try {
			if (arg_ == null) {
				return null;
			}
			// A user-defined convertor registered for this id takes precedence over the built-in
			// copy below.
			IConvertor uCnv = ARegistry.getUserDefConvertor(arg_._getCLID());
			if (uCnv != null) {
				return uCnv.convert(arg_);
			}
			// Only the exact base id is copied here; any other id, such as a subtype's, goes to
			// the registry convertor for that id.
			if ("IDL:bomerge/VBOTreeSource:1.0".equals(arg_._getCLID())) {
				VBOTreeSourceImpl retObj = new VBOTreeSourceImpl();
				retObj.m_OIDs = VNodeIdConvertor.convert(arg_.m_OIDs);
				retObj.m_DBSessionId = arg_.m_DBSessionId;
				return retObj;
			} else {
				return ARegistry.getValueTypeConvertor(arg_._getCLID()).convert(arg_);
			}
		} catch (IllegalAccessException e) {
			throw new UnknownException(e);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource convert (VBOTreeSource arg){
		// The ITLObject cast likewise picks the instance method.
		return (com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource)_CNV.convert((ITLObject)arg);
	}

	public ICLObject convert(ITLObject arg) {
		VBOTreeSource arg_ = (VBOTreeSource)arg;

		try {
			if (arg_ == null) {
				return null;
			}
			IConvertor uCnv = ARegistry.getUserDefConvertor(arg_._getCLID());
			if (uCnv != null) {
				return uCnv.convert(arg);
			}
			// This direction tests the exact runtime class, not the id, so a subclass of
			// VBOTreeSourceImpl goes to the registry convertor whatever its id.
			if (arg_.getClass() == VBOTreeSourceImpl.class) {
				// The class to create is named by the registry for the id and built with its
				// no-argument constructor; an unknown class or failed construction surfaces as
				// UnknownException.
				com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource retObj = (com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource)Class.forName(ARegistry.getValueTypeImplementor(arg_._getCLID())).newInstance();
				retObj.m_OIDs = VNodeIdConvertor.convert(arg_.m_OIDs);
				retObj.m_DBSessionId = arg_.m_DBSessionId;
				return retObj;
			} else {
				return ARegistry.getValueTypeConvertor(arg_._getCLID()).convert(arg);
			}
		} catch (IllegalAccessException e) {
			throw new UnknownException(e);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	public static VBOTreeSource[] convert (com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[] arg) {
		// A null array gives an empty array, not null, while a null element still converts to a
		// null element.
		if (arg == null)
			return new VBOTreeSource[0];
		VBOTreeSource[] _ret = new VBOTreeSource[arg.length];
		for (int _i=0; _i<arg.length; _i++) {
			_ret[_i] = convert(arg[_i]);
		}
		return _ret;
	}

	public static VBOTreeSource[][] convert (com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[][] arg) {
		// Rows go through the one-dimensional overload, so a null row becomes an empty row: {{a},
		// null} becomes {{a'}, {}}.
		if (arg == null)
			return new VBOTreeSource[0][];
		VBOTreeSource[][] _ret = new VBOTreeSource[arg.length][];
		for (int _i=0; _i<arg.length; _i++) {
			_ret[_i] = convert(arg[_i]);
		}
		return _ret;
	}

	public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[] convert (VBOTreeSource[] arg) {
		if (arg == null)
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[0];
		com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[] _ret = new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[arg.length];
		for (int _i=0; _i<arg.length; _i++) {
			_ret[_i] = convert(arg[_i]);
		}
		return _ret;
	}

	public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[][] convert (VBOTreeSource[][] arg) {
		if (arg == null)
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[0][];
		com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[][] _ret = new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[arg.length][];
		for (int _i=0; _i<arg.length; _i++) {
			_ret[_i] = convert(arg[_i]);
		}
		return _ret;
	}

}

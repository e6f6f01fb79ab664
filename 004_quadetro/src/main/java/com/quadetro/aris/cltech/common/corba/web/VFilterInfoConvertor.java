/*
 * Converts VFilterInfo value types between the CORBA side (tl-objects) and the core web side
 * (cl-objects) as an IConvertor. The static convert methods delegate to the shared instance _CNV.
 * Its instance methods first let a user-defined convertor from ARegistry take over, then copy the
 * four fields when the object is exactly the base type. Otherwise they hand the object to the
 * value-type convertor that ARegistry holds for its repository id, so derived value types are
 * converted elsewhere. Array forms convert element by element through the static single-object
 * methods.
 */
package com.quadetro.aris.cltech.common.corba.web;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VFilterInfoConvertor implements IConvertor {
	public static com.quadetro.aris.cltech.common.core.web.VFilterInfo _JAVA_TYPE;
	public static VFilterInfo _CORBA_TYPE;


	public static com.quadetro.aris.cltech.common.core.web.VFilterInfo convert(VFilterInfo in) {
		// The cast selects the instance convert(ITLObject) overload on the shared instance, which
		// carries the registry lookups.
		return (com.quadetro.aris.cltech.common.core.web.VFilterInfo) _CNV.convert((ITLObject) in);
	}

	public ICLObject convert(ITLObject tlIn) {
		VFilterInfo in = (VFilterInfo) tlIn;
		try {
			if (in == null)
				return null;

			// The first truncatable id is the most derived repository id of the actual value, so a
			// user-defined convertor registered for a subtype takes precedence over the rest of
			// this method.
			IConvertor cnvclass = ARegistry.getUserDefConvertor(in._truncatable_ids()[0]);
			if (cnvclass != null) {
				return cnvclass.convert(tlIn);
			}
			// This uses class equality, not instanceof: only a plain VFilterInfoImpl is copied
			// here, and any subclass falls through to the registry convertor for its own id.
			if (VFilterInfoImpl.class == in.getClass()) {
				// The target class is not fixed; its name comes from ARegistry for this id and it
				// is instantiated reflectively. A missing class or a failed construction surfaces
				// as UnknownException through the catch blocks below.
				com.quadetro.aris.cltech.common.core.web.VFilterInfo out = (com.quadetro.aris.cltech.common.core.web.VFilterInfo) Class.forName(ARegistry.getValueTypeImplementor(in._truncatable_ids()[0])).newInstance();
	
	
				out.m_sFilterGUID = in.m_sFilterGUID;
				out.m_sName = in.m_sName;
				out.m_sDescription = in.m_sDescription;
				out.m_bDefaultFilter = in.m_bDefaultFilter;
	
				return out;
			}
	
			return ARegistry.getValueTypeConvertor(in._truncatable_ids()[0]).convert(tlIn);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (IllegalAccessException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	public static VFilterInfo convert(com.quadetro.aris.cltech.common.core.web.VFilterInfo in) {
		return (VFilterInfo) _CNV.convert((ICLObject) in);
	}

	public ITLObject convert(ICLObject clIn) {
		com.quadetro.aris.cltech.common.core.web.VFilterInfo in = (com.quadetro.aris.cltech.common.core.web.VFilterInfo) clIn;
		try {
			if (in == null)
				return null;

			// The core object reports its repository id through _getCLID, which serves as the
			// registry key in this direction.
			IConvertor cnvclass = ARegistry.getUserDefConvertor(in._getCLID());
			if (cnvclass != null) {
				return cnvclass.convert(clIn);
			}
			// This literal is the same id that VFilterInfoHelper.id() returns; only objects
			// carrying exactly that id get a new VFilterInfoImpl with the fields copied.
			if ("IDL:web/VFilterInfo:1.0".equals(in._getCLID())) {
				VFilterInfo out = new VFilterInfoImpl();
	
	
				out.m_sFilterGUID = in.m_sFilterGUID;
				out.m_sName = in.m_sName;
				out.m_sDescription = in.m_sDescription;
				out.m_bDefaultFilter = in.m_bDefaultFilter;
	
				return (com.quadetro.aris.common.cl.framework.ITLObject) out;
			}
	
			// Any other id is handed to the registry's value-type convertor for that id.
			return ARegistry.getValueTypeConvertor(in._getCLID()).convert(clIn);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (IllegalAccessException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	/**
	 * Converts an array to tl-object
	 * @param ain c-object
	 * @return tl-object
	 */
	public static VFilterInfo[] convert(com.quadetro.aris.cltech.common.core.web.VFilterInfo[] ain) {
		// A null array becomes an empty array; null elements still map to null through the
		// single-object conversion.
		if (ain == null)
			return new VFilterInfo[0];
		VFilterInfo aout[] = new VFilterInfo[ain.length];
		for (int i = 0; i < ain.length; i++)
			aout[i] = convert(ain[i]);
		return aout;
	}

	/**
	 * Converts an array to tl-object
	 * @param ain c-object
	 * @return tl-object
	 */
	public static VFilterInfo[][] convert(com.quadetro.aris.cltech.common.core.web.VFilterInfo[][] ain) {
		if (ain == null)
			return new VFilterInfo[0][];
		VFilterInfo aout[][] = new VFilterInfo[ain.length][];
		// A null row passes through the one-dimensional overload and becomes an empty array rather
		// than null.
		for (int i = 0; i < ain.length; i++)
			aout[i] = convert(ain[i]);
		return aout;
	}

	/**
	 * Converts an array to cl-object
	 * @param ain tl-object
	 * @return c-object
	 */
	public static com.quadetro.aris.cltech.common.core.web.VFilterInfo[] convert(VFilterInfo[] ain) {
		if (ain == null)
			return new com.quadetro.aris.cltech.common.core.web.VFilterInfo[0];
		com.quadetro.aris.cltech.common.core.web.VFilterInfo aout[] = new com.quadetro.aris.cltech.common.core.web.VFilterInfo[ain.length];
		for (int i = 0; i < ain.length; i++)
			aout[i] = convert(ain[i]);
		return aout;
	}

	/**
	 * Converts an array to cl-object
	 * @param ain tl-object
	 * @return c-object
	 */
	public static com.quadetro.aris.cltech.common.core.web.VFilterInfo[][] convert(VFilterInfo[][] ain) {
		if (ain == null)
			return new com.quadetro.aris.cltech.common.core.web.VFilterInfo[0][];
		com.quadetro.aris.cltech.common.core.web.VFilterInfo aout[][] = new com.quadetro.aris.cltech.common.core.web.VFilterInfo[ain.length][];
		for (int i = 0; i < ain.length; i++)
			aout[i] = convert(ain[i]);
		return aout;
	}
	/**
	 * Shared instance used by every static convert method; it holds no state of its own.
	 */
	static VFilterInfoConvertor _CNV = new VFilterInfoConvertor();
}

/*
 * Converts VBOKPI between the core boexplorer type and this package's type, in both directions,
 * for single objects and arrays. The static overloads go through the shared _CNV instance into the
 * IConvertor methods. Those try a user-defined convertor registered in ARegistry for the class id
 * first. They then do a direct copy of the four fields inherited from VBOItemData, used for the
 * KPI id or an exact VBOKPIImpl. Otherwise they delegate to the registry's value-type convertor
 * for that id. Reflective failures surface as UnknownException.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOKPIConvertor implements IConvertor {

	/**
	 * Convert from its JAVA type to its CORBA type
	 */
	public static VBOKPI convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI p_java) {
		// The ICLObject cast picks the instance convert(ICLObject) instead of this static
		// overload, which would otherwise recurse.
		return (VBOKPI) _CNV.convert((ICLObject) p_java);
	}

	public ITLObject convert(ICLObject p_java) {
		com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI java =
			(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI) p_java;
		try {
			if (java == null) {
				return null;
			}

			// A registered user-defined convertor for the KPI class id overrides everything below.
			IConvertor conv = ARegistry.getUserDefConvertor(java._getCLID());
			if (conv != null) {
				return conv.convert(java);

			} else if ("IDL:boexplorer/VBOKPI:1.0".equals(java._getCLID())) {

				// Taken only when the class id equals the KPI id exactly. VBOKPIImpl is built
				// because the reverse method's direct copy accepts exactly that class.
				VBOKPI corba = new VBOKPIImpl();

				// VBOKPI declares no fields of its own, so these four inherited fields are the
				// whole copy. The node id goes through its own convertor.
				corba.m_nodeId = VNodeIdConvertor.convert(java.m_nodeId);
				corba.m_iItemKind = java.m_iItemKind;
				corba.m_sName = java.m_sName;
				corba.m_accessRights = java.m_accessRights;
				return corba;
			} else {
				// Objects reporting any other class id are converted by ARegistry's value-type
				// convertor for that id.
				return ARegistry.getValueTypeConvertor(java._getCLID()).convert(java);
			}
		} catch (IllegalAccessException e) {
			// UnknownException needs no throws clause here, so it is unchecked, and the three
			// reflective failures reach callers as one runtime type.
			throw new UnknownException(e);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	/**
	 * Convert from its CORBA type to its JAVA type
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI convert(VBOKPI p_corba) {
		// The ITLObject cast routes to the instance method for the same overload reason.
		return (com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI) _CNV.convert((ITLObject) p_corba);
	}

	public ICLObject convert(ITLObject p_corba) {
		VBOKPI corba = (VBOKPI) p_corba;
		try {
			if (corba == null) {
				return null;
			}
			IConvertor conv = ARegistry.getUserDefConvertor(corba._getCLID());
			if (conv != null) {
				return conv.convert(p_corba);
			}

			else if (VBOKPIImpl.class == corba.getClass()) {

				// Only objects whose runtime class is exactly VBOKPIImpl get here. The Java
				// instance is created from the class name ARegistry maps to the CORBA class id, so
				// the mapping decides its concrete type.
				com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI java =
					(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI) Class.forName(
					ARegistry.getValueTypeImplementor(corba._getCLID())).newInstance();

				java.m_nodeId = VNodeIdConvertor.convert(corba.m_nodeId);
				java.m_iItemKind = corba.m_iItemKind;
				java.m_sName = corba.m_sName;
				java.m_accessRights = corba.m_accessRights;
				return java;
			} else {
				// Any other runtime class is passed to the value-type convertor registered for its
				// class id.
				return ARegistry.getValueTypeConvertor(corba._getCLID()).convert(p_corba);
			}
		} catch (IllegalAccessException e) {
			throw new UnknownException(e);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	/**
	 * Convert from its JAVA type to its CORBA type
	 */

	public static VBOKPI[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[] p_java) {
		if (p_java == null)
			return new VBOKPI[0];
		// A null array yields a zero-length array. Otherwise length and order are kept, and null
		// elements stay null.
		VBOKPI[] corba = new VBOKPI[p_java.length];
		for (int i = 0; i < p_java.length; ++i)
			corba[i] = convert(p_java[i]);
		return corba;
	}

	/**
	 * Convert from its JAVA type to its CORBA type
	 */

	public static VBOKPI[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[][] p_java) {
		if (p_java == null)
			return new VBOKPI[0][];
		// Each row is converted by the one-dimensional overload, so a null row comes back empty.
		VBOKPI[][] corba = new VBOKPI[p_java.length][];
		for (int i = 0; i < p_java.length; ++i)
			corba[i] = convert(p_java[i]);
		return corba;
	}

	/**
	 * Convert from its CORBA type to its JAVA type
	 */

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[] convert(VBOKPI[] p_corba) {
		if (p_corba == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[0];
		// Mirror of the Java-to-CORBA array method.
		com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[] java =
			new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[p_corba.length];
		for (int i = 0; i < p_corba.length; ++i)
			java[i] = convert(p_corba[i]);
		return java;
	}

	/**
	 * Convert from its CORBA type to its JAVA type
	 */

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[][] convert(VBOKPI[][] p_corba) {
		if (p_corba == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[0][];
		// Only the outer dimension is allocated here, and the rows are filled by the
		// one-dimensional overload.
		com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[][] java =
			new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[p_corba.length][];
		for (int i = 0; i < p_corba.length; ++i)
			java[i] = convert(p_corba[i]);
		return java;
	}

	/**
	 * Reference to itself
	 */
	static VBOKPIConvertor _CNV = new VBOKPIConvertor();

	/**
	 * This value type's CORBA type
	 */
	public static VBOKPI _CORBA_TYPE;

	/**
	 * This value type's java complement
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI _JAVA_TYPE;
}

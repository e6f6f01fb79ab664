/*
 * Converts VBOItemData between the core boexplorer type and this package's type, in both
 * directions, for single objects and arrays. The static overloads cast their argument and route it
 * through the shared instance _CNV into the two IConvertor methods. Each of those picks one of
 * three paths. A convertor registered in ARegistry for the object's class id is used first.
 * Otherwise a field-by-field copy is made when the object matches the base type. In any other case
 * the value-type convertor that ARegistry returns for the id is used. Reflection exceptions are
 * wrapped in UnknownException.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOItemDataConvertor implements IConvertor {

	/**
	 * Convert from its JAVA type to its CORBA type
	 */
	public static VBOItemData convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData p_java) {
		// The cast to ICLObject makes the call resolve to the instance method convert(ICLObject).
		// Without it, this static overload would be the most specific match and would call itself
		// without end.
		return (VBOItemData) _CNV.convert((ICLObject) p_java);
	}

	public ITLObject convert(ICLObject p_java) {
		com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData java =
			(com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData) p_java;
		try {
			if (java == null) {
				return null;
			}

			// A user-defined convertor registered for this class id takes precedence over the
			// built-in copy and replaces it entirely.
			IConvertor conv = ARegistry.getUserDefConvertor(java._getCLID());
			if (conv != null) {
				return conv.convert(java);

			} else if ("IDL:boexplorer/VBOItemData:1.0".equals(java._getCLID())) {

				// Reached only when _getCLID equals the base item id exactly. An object reporting
				// any other id skips this copy and goes to the registry branch below.
				// VBOItemDataImpl is the class the reverse method accepts for its direct copy.
				VBOItemData corba = new VBOItemDataImpl();

				// The node id has its own convertor. The kind, name and access rights are plain
				// values and are assigned as they are.
				corba.m_nodeId = VNodeIdConvertor.convert(java.m_nodeId);
				corba.m_iItemKind = java.m_iItemKind;
				corba.m_sName = java.m_sName;
				corba.m_accessRights = java.m_accessRights;
				return corba;
			} else {
				// Any class id other than the base one is handed to the value-type convertor that
				// ARegistry holds for that id.
				return ARegistry.getValueTypeConvertor(java._getCLID()).convert(java);
			}
		} catch (IllegalAccessException e) {
			// UnknownException is thrown from a method without a throws clause, so it must be
			// unchecked. Callers therefore see these three reflective failures as one runtime
			// exception.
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
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData convert(VBOItemData p_corba) {
		// The cast to ITLObject selects the instance method, for the same overload reason as the
		// Java-to-CORBA direction.
		return (com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData) _CNV.convert((ITLObject) p_corba);
	}

	public ICLObject convert(ITLObject p_corba) {
		VBOItemData corba = (VBOItemData) p_corba;
		try {
			if (corba == null) {
				return null;
			}
			// The same precedence applies in this direction: a registered user-defined convertor
			// is tried first.
			IConvertor conv = ARegistry.getUserDefConvertor(corba._getCLID());
			if (conv != null) {
				return conv.convert(p_corba);
			}

			else if (VBOItemDataImpl.class == corba.getClass()) {

				// The copy applies only when the runtime class is exactly VBOItemDataImpl, not a
				// subclass of it. The Java object is created reflectively from the class name
				// ARegistry maps to the class id, so its concrete class follows that mapping.
				com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData java =
					(com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData) Class.forName(
					ARegistry.getValueTypeImplementor(corba._getCLID())).newInstance();

				java.m_nodeId = VNodeIdConvertor.convert(corba.m_nodeId);
				java.m_iItemKind = corba.m_iItemKind;
				java.m_sName = corba.m_sName;
				java.m_accessRights = corba.m_accessRights;
				return java;
			} else {
				// A CORBA object of any other runtime class, such as a subtype instance, is
				// converted by the value-type convertor registered for its class id.
				return ARegistry.getValueTypeConvertor(corba._getCLID()).convert(p_corba);
			}
		} catch (IllegalAccessException e) {
			// Class.forName and newInstance above are the source of these checked reflective
			// exceptions.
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

	public static VBOItemData[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[] p_java) {
		if (p_java == null)
			return new VBOItemData[0];
		// Null input gives a zero-length array. Otherwise the result has the same length, with
		// each element converted by the single-object overload, so null elements stay null.
		VBOItemData[] corba = new VBOItemData[p_java.length];
		for (int i = 0; i < p_java.length; ++i)
			corba[i] = convert(p_java[i]);
		return corba;
	}

	/**
	 * Convert from its JAVA type to its CORBA type
	 */

	public static VBOItemData[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[][] p_java) {
		if (p_java == null)
			return new VBOItemData[0][];
		// Rows are converted one at a time by the one-dimensional overload, so a null row becomes
		// an empty row.
		VBOItemData[][] corba = new VBOItemData[p_java.length][];
		for (int i = 0; i < p_java.length; ++i)
			corba[i] = convert(p_java[i]);
		return corba;
	}

	/**
	 * Convert from its CORBA type to its JAVA type
	 */

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[] convert(VBOItemData[] p_corba) {
		if (p_corba == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[0];
		// Mirror of the Java-to-CORBA array method; order and length are kept.
		com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[] java =
			new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[p_corba.length];
		for (int i = 0; i < p_corba.length; ++i)
			java[i] = convert(p_corba[i]);
		return java;
	}

	/**
	 * Convert from its CORBA type to its JAVA type
	 */

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[][] convert(VBOItemData[][] p_corba) {
		if (p_corba == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[0][];
		// Only the outer dimension is allocated, and each row is filled by the one-dimensional
		// overload.
		com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[][] java =
			new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[p_corba.length][];
		for (int i = 0; i < p_corba.length; ++i)
			java[i] = convert(p_corba[i]);
		return java;
	}

	/**
	 * Reference to itself
	 */
	static VBOItemDataConvertor _CNV = new VBOItemDataConvertor();

	/**
	 * This value type's CORBA type
	 */
	public static VBOItemData _CORBA_TYPE;

	/**
	 * This value type's java complement
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData _JAVA_TYPE;
}

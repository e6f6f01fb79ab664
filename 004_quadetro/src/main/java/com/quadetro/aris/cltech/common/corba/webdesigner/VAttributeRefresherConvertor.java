/*
 * Converts VAttributeRefresher values between the core and corba packages, both as an IConvertor
 * instance and through static overloads that delegate to the shared _CNV instance. Each direction
 * first asks ARegistry for a user-defined convertor keyed by the type id. Only for the exact base
 * type does it copy the four fields itself; otherwise it hands the value to the registry's
 * value-type convertor. Array overloads convert element by element.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VAttributeRefresherConvertor
	implements IConvertor
{


	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher _JAVA_TYPE;

	public static com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher _CORBA_TYPE;

	/**
	 * Shared instance behind the static overloads; it has no instance state.
	 */
	static VAttributeRefresherConvertor _CNV = new VAttributeRefresherConvertor();


	public static com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher convert (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher value)
	{
		// The cast to ICLObject selects the instance method; without it overload resolution would
		// pick this static method again and recurse endlessly.
		return (com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher) _CNV.convert((ICLObject) value);
	}

	/**
	 * A null input returns null before any lookup. A registered user-defined convertor wins even
	 * for the base id, and the field copy runs only when _getCLID() equals the base repository id
	 * exactly, so other ids go to getValueTypeConvertor.
	 */
	public ITLObject convert (ICLObject value)
	{
		com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher attrArgValue = (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher) value;

		try {
			if ( attrArgValue == null ) {
				return null;
			} else {
				// first check, if there is a "special" convertor for this class
				IConvertor conv = ARegistry.getUserDefConvertor(attrArgValue._getCLID());
				if (conv != null) {
					return conv.convert(value);
				} else if ("IDL:webdesigner/VAttributeRefresher:1.0".equals(attrArgValue._getCLID())) {

					// An Impl is created because the corba VAttributeRefresher is abstract; nested
					// ids and mappers use their own convertors.
					VAttributeRefresherImpl result = new VAttributeRefresherImpl();
					result.m_oAttrDefObjectId = VNodeIdConvertor.convert(attrArgValue.m_oAttrDefObjectId);
					result.m_GroupId = VNodeIdConvertor.convert(attrArgValue.m_GroupId);
					result.m_isFakeObject = attrArgValue.m_isFakeObject;
					result.m_aAttrMapper = VAttrMapperConvertor.convert(attrArgValue.m_aAttrMapper);
					return result;
				} else {
					conv = ARegistry.getValueTypeConvertor(attrArgValue._getCLID());
					return conv.convert(value);
				}
			}
		} catch (IllegalAccessException e) {
			// Checked reflection exceptions are rethrown inside UnknownException, which must be
			// unchecked since the method declares no throws clause.
			throw new UnknownException(e);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher convert (com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher value)
	{
		// Casting to ITLObject likewise picks the instance overload instead of recursing here.
		return (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher) _CNV.convert((ITLObject) value);
	}

	/**
	 * Here the first truncatable id serves as the registry key; unless a subclass overrides
	 * _truncatable_ids, this is VAttributeRefresherHelper.id().
	 */
	public ICLObject convert (ITLObject value)
	{
		com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher attrArgValue = (com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher) value;
		try {
			if ( attrArgValue == null ) {
				return null;
			} else {
				// first check, if there is a "special" convertor for this class
				IConvertor conv = ARegistry.getUserDefConvertor(attrArgValue._truncatable_ids()[0]);
				if (conv != null) {
					return conv.convert(value);
				} else if (attrArgValue.getClass() == VAttributeRefresherImpl.class) {
					// The core class name comes from the registry and is instantiated reflectively
					// through its no-argument constructor; a missing class or failing constructor
					// ends in the exceptions caught below.
					String type = ARegistry.getValueTypeImplementor(attrArgValue._truncatable_ids()[0]);
					com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher result = (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher) Class.forName(type).newInstance();
					result.m_oAttrDefObjectId = VNodeIdConvertor.convert(attrArgValue.m_oAttrDefObjectId);
					result.m_GroupId = VNodeIdConvertor.convert(attrArgValue.m_GroupId);
					result.m_isFakeObject = attrArgValue.m_isFakeObject;
					result.m_aAttrMapper = VAttrMapperConvertor.convert(attrArgValue.m_aAttrMapper);
					return result;
				} else {
	   				conv = ARegistry.getValueTypeConvertor(attrArgValue._truncatable_ids()[0]);
					return conv.convert(value);
				}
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
	 * A null array becomes empty, while null elements stay null, e.g. [r, null] gives [r', null].
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[] convert (com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher[] array)
	{
		if (array == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[0];
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[] nv = new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[array.length];
			for ( int i = 0; i < array.length; i++ ) {
				nv[i] = convert(array[i]);
			}
			return nv;
		}
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row becomes empty.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[][] convert (com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher[][] array)
	{
		if (array == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[0][];
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[][] nv = new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[array.length][];
			for ( int i = 0; i < array.length; i++ ) {
				nv[i] = convert(array[i]);
			}
			return nv;
		}
	}

	/**
	 * Core-to-corba counterpart with the same null rules.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[] array)
	{
		if (array == null) {
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher[0];
		} else {
			com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher[] nv = new com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher[array.length];
			for ( int i = 0; i < array.length; i++ ) {
				nv[i] = convert(array[i]);
			}
			return nv;
		}
	}

	/**
	 * Core-to-corba counterpart of the two-dimensional case.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[][] array)
	{
		if (array == null) {
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher[0][];
		} else {
			com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher[][] nv = new com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher[array.length][];
			for ( int i = 0; i < array.length; i++ ) {
				nv[i] = convert(array[i]);
			}
			return nv;
		}
	}
}

/*
 * Converts boexplorer template nodes in both directions between the core Java form and the CORBA
 * value-type form, one object at a time or as one- and two-dimensional arrays. Every static
 * overload passes its elements through the shared _CNV instance. Its two instance methods first
 * ask ARegistry for a user-defined convertor keyed by the object's type id. If there is none, they
 * copy the fields when the object is exactly the template-node type, and otherwise hand it to the
 * registry's value-type convertor for that id. The array overloads turn a null array into an empty
 * one and keep null elements as null.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOTemplateNodeConvertor implements IConvertor
{
	public VBOTemplateNodeConvertor()
	{
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode _JAVA_TYPE;

	public static com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNode _CORBA_TYPE;

	/**
	 * The cast to ICLObject makes overload resolution pick the instance convert; without it this
	 * call would resolve back to this same static method.
	 */
	public static com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNode convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode j)
	{
		return (com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNode)_CNV.convert((ICLObject) j);
	}

	/**
	 * Core-to-CORBA direction: the CL id read from the object picks the path, so a more derived
	 * core type reaches the convertor registered for its own id instead of being cut down to the
	 * fields copied here.
	 */
	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject j)
	{
		com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode jx;
		jx = (com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode) j;
		try {
			// A null input yields null, which is why null array elements stay null after
			// conversion.
			if(jx == null)
				return null;
			// A user-defined convertor registered for the id takes precedence over the built-in
			// copy below.
			IConvertor conv = ARegistry.getUserDefConvertor(jx._getCLID());
			if(conv != null)
				return conv.convert(j);
			// Only an exact match on the template-node id is copied field by field; any other id
			// is handled by the registry lookup in the else branch.
			if("IDL:boexplorer/VBOTemplateNode:1.0".equals(jx._getCLID()))
			{
				com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeImpl jCORBA = new com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeImpl();
				jCORBA.m_sDesc = jx.m_sDesc;
				// The node id is a nested value with its own convertor, so it is converted; the
				// description, item kind, name and access rights are assigned directly.
				jCORBA.m_nodeId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(jx.m_nodeId);
				jCORBA.m_iItemKind = jx.m_iItemKind;
				jCORBA.m_sName = jx.m_sName;
				jCORBA.m_accessRights = jx.m_accessRights;
				return jCORBA;
			} else
			{
				conv = ARegistry.getValueTypeConvertor(jx._getCLID());
				return conv.convert(j);
			}
		}
		catch(IllegalAccessException illegalaccessexception)
		{
			// The registry calls may throw these checked reflective exceptions; each is wrapped in
			// UnknownException, which the method can throw without declaring, so callers deal with
			// a single unchecked type.
			throw new UnknownException(illegalaccessexception);
		}
		catch(InstantiationException instantiationexception)
		{
			throw new UnknownException(instantiationexception);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new UnknownException(classnotfoundexception);
		}
	}

	/**
	 * As in the other direction, the ITLObject cast routes the call to the instance method instead
	 * of back into this overload.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode convert(com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNode jCORBA)
	{
		return (com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode)_CNV.convert((ITLObject) jCORBA);
	}

	/**
	 * CORBA-to-core direction: the first entry of _truncatable_ids() is the key for the
	 * user-defined lookup, for the implementor class name and for the fallback convertor.
	 */
	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject jCORBA)
	{
		com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNode jCORBAx;
		jCORBAx = (com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNode) jCORBA;
		try {
			if(jCORBAx == null)
				return null;
			IConvertor conv = ARegistry.getUserDefConvertor(jCORBAx._truncatable_ids()[0]);
			if(conv != null)
				return conv.convert(jCORBA);
			// The exact-class test matches only VBOTemplateNodeImpl, which the default factory
			// creates; a subclass fails it and goes to the registry's value-type convertor.
			if(jCORBAx.getClass() == com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeImpl.class)
			{
				// The core object is created by reflection from the class name that the registry
				// maps to the id, so registration decides the concrete core class. An unknown
				// class, an abstract class or an inaccessible no-arg constructor ends up in the
				// catch blocks below.
				com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode j = (com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode)Class.forName(ARegistry.getValueTypeImplementor(jCORBAx._truncatable_ids()[0])).newInstance();
				j.m_sDesc = jCORBAx.m_sDesc;
				j.m_nodeId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(jCORBAx.m_nodeId);
				j.m_iItemKind = jCORBAx.m_iItemKind;
				j.m_sName = jCORBAx.m_sName;
				j.m_accessRights = jCORBAx.m_accessRights;
				return j;
			} else
			{
				conv = ARegistry.getValueTypeConvertor(jCORBAx._truncatable_ids()[0]);
				return conv.convert(jCORBA);
			}
		}
		catch(IllegalAccessException illegalaccessexception)
		{
			throw new UnknownException(illegalaccessexception);
		}
		catch(InstantiationException instantiationexception)
		{
			throw new UnknownException(instantiationexception);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new UnknownException(classnotfoundexception);
		}
	}

	/**
	 * Example: null gives a length-0 array, and {a, null} gives {a', null}, where a' is the CORBA
	 * copy of a.
	 */
	public static com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNode[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode nodes[])
	{
		if(nodes == null)
			return new com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNode[0];
		com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNode nodes1[] = new com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNode[nodes.length];
		for(int i = 0; i < nodes.length; i++)
			nodes1[i] = convert(nodes[i]);

		return nodes1;
	}

	/**
	 * Each row goes through the one-dimensional overload, so a null row becomes an empty row:
	 * {{a}, null} gives {{a'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNode[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode nodes[][])
	{
		if(nodes == null)
			return new com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNode[0][];
		com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNode nodes1[][] = new com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNode[nodes.length][];
		for(int i = 0; i < nodes.length; i++)
			nodes1[i] = convert(nodes[i]);

		return nodes1;
	}

	/**
	 * Mirrors the core-to-CORBA array overload: null gives a length-0 array, and null elements
	 * stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode[] convert(com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNode nodes[])
	{
		if(nodes == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode[0];
		com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode nodes1[] = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode[nodes.length];
		for(int i = 0; i < nodes.length; i++)
			nodes1[i] = convert(nodes[i]);

		return nodes1;
	}

	/**
	 * Rows are converted by the one-dimensional overload, so a null row comes back as an empty
	 * array.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode[][] convert(com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNode nodes[][])
	{
		if(nodes == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode[0][];
		com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode nodes1[][] = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode[nodes.length][];
		for(int i = 0; i < nodes.length; i++)
			nodes1[i] = convert(nodes[i]);

		return nodes1;
	}

	/**
	 * The single convertor that every static overload delegates to; the class keeps no
	 * per-instance state.
	 */
	static VBOTemplateNodeConvertor _CNV = new VBOTemplateNodeConvertor();

}

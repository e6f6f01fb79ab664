/*
 * Converts boexplorer tree nodes in both directions between the core Java form and the CORBA
 * value-type form, one object at a time or as one- and two-dimensional arrays. The static
 * overloads go through the shared _CNV instance. A registry-supplied user-defined convertor for
 * the type id wins. Otherwise an exact tree-node type is copied field by field, and any other id
 * goes to the registry's value-type convertor. Null arrays become empty arrays, and null elements
 * stay null.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOTreeNodeConvertor implements IConvertor
{
	public VBOTreeNodeConvertor()
	{
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode _JAVA_TYPE;

	public static com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode _CORBA_TYPE;

	/**
	 * Without the ICLObject cast this call would resolve to this static overload again, not to the
	 * instance method.
	 */
	public static com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode j)
	{
		return (com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode)_CNV.convert((ICLObject) j);
	}

	/**
	 * Core-to-CORBA direction: the object's CL id decides the branch, so a more derived core type
	 * reaches the convertor for its own id instead of losing fields.
	 */
	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject j)
	{
		com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode jx;
		jx = (com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode) j;
		try {
			// A null node converts to null, which keeps null array slots as null.
			if(jx == null)
				return null;
			// A user-defined convertor registered for the id overrides the built-in copy.
			IConvertor conv = ARegistry.getUserDefConvertor(jx._getCLID());
			if(conv != null)
				return conv.convert(j);
			// Only an exact match on the tree-node id is copied here; any other id goes to the
			// registry fallback in the else branch.
			if("IDL:boexplorer/VBOTreeNode:1.0".equals(jx._getCLID()))
			{
				com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNodeImpl jCORBA = new com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNodeImpl();
				jCORBA.m_iUserType = jx.m_iUserType;
				// The node id is converted through its own convertor, while the user type, item
				// kind, name and access rights are plain assignments.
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
			// The checked reflective exceptions from the registry are wrapped in UnknownException,
			// which needs no throws clause, so callers see one unchecked type.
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
	 * The ITLObject cast selects the instance method; otherwise the call would bind to this static
	 * overload.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode convert(com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode jCORBA)
	{
		return (com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode)_CNV.convert((ITLObject) jCORBA);
	}

	/**
	 * CORBA-to-core direction: the first truncatable id serves as the key for the user-defined
	 * lookup, for the implementor class name and for the fallback convertor.
	 */
	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject jCORBA)
	{
		com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode jCORBAx;
		jCORBAx = (com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode) jCORBA;
		try {
			if(jCORBAx == null)
				return null;
			IConvertor conv = ARegistry.getUserDefConvertor(jCORBAx._truncatable_ids()[0]);
			if(conv != null)
				return conv.convert(jCORBA);
			// Only an object whose class is exactly VBOTreeNodeImpl, as built by the default
			// factory, is copied here; subclasses go to the registry's value-type convertor.
			if(jCORBAx.getClass() == com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNodeImpl.class)
			{
				// The core class is looked up by name from the registry and instantiated
				// reflectively; an unknown name, an abstract class or an inaccessible no-arg
				// constructor lands in the catch blocks below.
				com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode j = (com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode)Class.forName(ARegistry.getValueTypeImplementor(jCORBAx._truncatable_ids()[0])).newInstance();
				j.m_iUserType = jCORBAx.m_iUserType;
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
	 * Example: {a, null} gives {a', null}, and a null array gives a length-0 array.
	 */
	public static com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode nodes[])
	{
		if(nodes == null)
			return new com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode[0];
		com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode nodes1[] = new com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode[nodes.length];
		for(int i = 0; i < nodes.length; i++)
			nodes1[i] = convert(nodes[i]);

		return nodes1;
	}

	/**
	 * Rows go through the one-dimensional overload, so {{a}, null} gives {{a'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode nodes[][])
	{
		if(nodes == null)
			return new com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode[0][];
		com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode nodes1[][] = new com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode[nodes.length][];
		for(int i = 0; i < nodes.length; i++)
			nodes1[i] = convert(nodes[i]);

		return nodes1;
	}

	/**
	 * Mirror of the core-to-CORBA overload: a null array gives a length-0 array, and null elements
	 * stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode[] convert(com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode nodes[])
	{
		if(nodes == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode[0];
		com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode nodes1[] = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode[nodes.length];
		for(int i = 0; i < nodes.length; i++)
			nodes1[i] = convert(nodes[i]);

		return nodes1;
	}

	/**
	 * A null row comes back as an empty array, because each row passes through the one-dimensional
	 * overload.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode[][] convert(com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode nodes[][])
	{
		if(nodes == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode[0][];
		com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode nodes1[][] = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode[nodes.length][];
		for(int i = 0; i < nodes.length; i++)
			nodes1[i] = convert(nodes[i]);

		return nodes1;
	}

	/**
	 * The single convertor instance that the static overloads delegate to; the class keeps no
	 * per-instance state.
	 */
	static VBOTreeNodeConvertor _CNV = new VBOTreeNodeConvertor();

}

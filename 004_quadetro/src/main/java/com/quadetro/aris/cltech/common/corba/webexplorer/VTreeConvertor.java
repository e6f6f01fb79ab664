package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * <code>VTreeConvertor</code> converts <code>VTree</code> objects between
 * internal (Java w/ CORBA type-specifics) and flat (pure Java) representations.
 */
public class VTreeConvertor implements IConvertor
{

	/**
	 * The static entry points go through the shared instance _CNV, so the registry lookups in the
	 * instance methods apply.
	 */
	public static com.quadetro.aris.cltech.common.core.webexplorer.VTree convert( VTree corbaObject )
	{
		return (com.quadetro.aris.cltech.common.core.webexplorer.VTree)_CNV.convert( (ITLObject)corbaObject );
	}

	public static VTree convert( com.quadetro.aris.cltech.common.core.webexplorer.VTree abstObj )
	{
		return (VTree)_CNV.convert( (ICLObject)abstObj );
	}

	/**
	 * Checked in order: null, then a user-defined converter registered for the repository id, then
	 * an exact VTreeImpl. Anything else goes to the registry's value type converter.
	 */
	public ICLObject convert( ITLObject objReal )
	{
		VTree corbaObject =(VTree)objReal;
		try
		{
			if( corbaObject == null )
				return null;
			IConvertor cnv;
			// Index 0 of the truncatable ids is this object's repository id.
			if( ( cnv = ARegistry.getUserDefConvertor( corbaObject._truncatable_ids()[0] )) != null )
			{
				return cnv.convert( objReal);
			}
			// Exact class comparison, not instanceof, so a subclass of VTreeImpl is handed to the
			// converter the registry holds for its id.
			if ( corbaObject.getClass() ==  VTreeImpl.class)
			{
				// The flat class name comes from the registry and is created reflectively. A
				// missing class or one that cannot be created surfaces as UnknownException.
				com.quadetro.aris.cltech.common.core.webexplorer.VTree abstractObject =
				(com.quadetro.aris.cltech.common.core.webexplorer.VTree)Class.forName( ARegistry
						.getValueTypeImplementor(  corbaObject._truncatable_ids()[0])).newInstance();
				
				//member m_itemData
				abstractObject.m_itemData = VItemDataConvertor.convert( corbaObject.m_itemData );
				
				//member m_subTrees
				abstractObject.m_subTrees = VTreeConvertor.convert( corbaObject.m_subTrees );
				
				// m_subTrees was converted recursively through the array overload, so a null
				// subtree list arrives here as an empty array. Recursion depth equals tree depth.
				return abstractObject;
			}
			else //It is not our object so CLFramework should convert it
				return ARegistry.getValueTypeConvertor(
						corbaObject._truncatable_ids()[0]).convert( objReal);
		}
		catch( IllegalAccessException e )
		{
			throw new UnknownException(e);
		}
		catch( InstantiationException e )
		{
			throw new UnknownException(e);
		}
		catch( ClassNotFoundException e )
		{
			throw new UnknownException(e);
		}
	}

	/**
	 * Mirror of the method above. The flat object gives its id through _getCLID instead of
	 * truncatable ids.
	 */
	public ITLObject convert( ICLObject abstObjReal )
	{
		com.quadetro.aris.cltech.common.core.webexplorer.VTree abstractObject =(com.quadetro.aris.cltech.common.core.webexplorer.VTree)abstObjReal;
		try
		{
			if( abstractObject == null )
				return null;
			IConvertor cnv;
			if( ( cnv = ARegistry.getUserDefConvertor( abstractObject._getCLID() )) != null )
			{
				return cnv.convert( abstObjReal);
			}
			// This literal must equal VTreeHelper.id(). Only that id is built here as VTreeImpl,
			// and other ids go to the registry.
			if ( "IDL:webexplorer/VTree:1.0".equals( abstractObject._getCLID() ) )
			{
				VTreeImpl corbaObject = new VTreeImpl();
				
				//member m_itemData
				corbaObject.m_itemData = VItemDataConvertor.convert( abstractObject.m_itemData );
				
				//member m_subTrees
				corbaObject.m_subTrees = VTreeConvertor.convert( abstractObject.m_subTrees);
				
				
				return corbaObject;
				}
			else //It is not our object so CLFramework should convert it
				return  ARegistry.getValueTypeConvertor(
						abstractObject._getCLID()).convert( abstObjReal);
		}
		catch( IllegalAccessException e )
		{
			throw new UnknownException(e);
		}
		catch( InstantiationException e )
		{
			throw new UnknownException(e);
		}
		catch( ClassNotFoundException e )
		{
			throw new UnknownException(e);
		}
	}
	
	
	
	
	/**
	 * Converts <code>iList</code> from flat to internal.
	 * 
	 * @param iList
	 *                  List of objects to convert.
	 * @return Converted list.
	 */
	public static VTree[] convert( com.quadetro.aris.cltech.common.core.webexplorer.VTree[] iList )
	{
		// A null array gives an empty array, while null elements stay null.
		if( iList == null )
			return new VTree[0];

		VTree[] fList = new VTree[iList.length];
		for( int i = 0; i < iList.length; i++ )
		{
			fList[i] = VTreeConvertor.convert( iList[i] );
		}

		return fList;
	}

	/**
	 * Converts <code>iList</code> from flat to internal.
	 * 
	 * @param iList
	 *                  List of objects to convert.
	 * @return Converted list.
	 */
	public static VTree[][] convert( com.quadetro.aris.cltech.common.core.webexplorer.VTree[][] iList )
	{
		// A null inner array becomes an empty inner array, not null.
		if( iList == null )
			return new VTree[0][];

		VTree[][] fList = new VTree[iList.length][];
		for( int i = 0; i < iList.length; i++ )
		{
			fList[i] = VTreeConvertor.convert( iList[i] );
		}

		return fList;
	}

	/**
	 * Converts <code>fList</code> from internal to flat.
	 * 
	 * @param fList
	 *                  List of objects to convert.
	 * @return Converted list.
	 */
	public static com.quadetro.aris.cltech.common.core.webexplorer.VTree[] convert( VTree[] fList )
	{
		// A null array gives an empty array. Each element goes through the shared instance's
		// dispatch.
		if( fList == null )
			return new com.quadetro.aris.cltech.common.core.webexplorer.VTree[0];

		com.quadetro.aris.cltech.common.core.webexplorer.VTree[] iList = new com.quadetro.aris.cltech.common.core.webexplorer.VTree[fList.length];
		for( int i = 0; i < fList.length; i++ )
		{
			iList[i] = VTreeConvertor.convert( fList[i] );
		}

		return iList;
	}

	/**
	 * Converts <code>fList</code> from internal to flat.
	 * 
	 * @param fList
	 *                  List of objects to convert.
	 * @return Converted list.
	 */
	public static com.quadetro.aris.cltech.common.core.webexplorer.VTree[][] convert( VTree[][] fList )
	{
		if( fList == null )
			return new com.quadetro.aris.cltech.common.core.webexplorer.VTree[0][];

		com.quadetro.aris.cltech.common.core.webexplorer.VTree[][] iList = new com.quadetro.aris.cltech.common.core.webexplorer.VTree[fList.length][];
		for( int i = 0; i < fList.length; i++ )
		{
			iList[i] = VTreeConvertor.convert( fList[i] );
		}

		return iList;
	}
	/**
	 * The class has no instance fields, so one shared instance serves every static call.
	 */
	static VTreeConvertor _CNV = new VTreeConvertor();
}

/*
 * Converts cockpit tree node values between the CORBA value type and the Java class of the core
 * package, in both directions. The instance methods choose how to convert in a fixed order. A
 * user-defined convertor registered in ARegistry for the node's type id is used first. An object
 * of exactly the generated class is copied field by field. Any other class, such as a subtype, is
 * handed to the value-type convertor registered for its id. The static overloads route single
 * values through the shared _CNV instance and build arrays element by element.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOCockpitTreeNodeConvertor
  implements IConvertor
{
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode _JAVA_TYPE;
	public static VBOCockpitTreeNode _CORBA_TYPE;

	/**
	 * Goes through _CNV so that registry lookups and subtype dispatch apply to single values as
	 * well.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode convert( VBOCockpitTreeNode corbaType )
  {
  	return (com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode)_CNV.convert( (ITLObject)corbaType );
  }
  
  public ICLObject convert( ITLObject corbaType )
  {
  	com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode javaType = null;
  	VBOCockpitTreeNode object = (VBOCockpitTreeNode)corbaType; 
    try 
    {
      if ( object == null )
      {
        return null;
      }
      // Registry lookups are keyed by the first entry of _truncatable_ids(), which for this class
      // is VBOCockpitTreeNodeHelper.id().
      IConvertor cnv = ARegistry.getUserDefConvertor( object._truncatable_ids()[ 0 ] );
      if ( cnv != null )
      {
        return cnv.convert( corbaType );
      }
      // An exact class test rather than instanceof, so a subclass with more fields falls through
      // to its own registered convertor instead of being cut down to these six fields.
      if ( object.getClass() == VBOCockpitTreeNodeImpl.class )
      {
    	  // The Java class is looked up by name in ARegistry and created by reflection, so it
    	  // needs an accessible no-argument constructor; reflection failures are rethrown below as
    	  // UnknownException.
    	  javaType = (com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode)Class.forName( ARegistry.getValueTypeImplementor( object._truncatable_ids()[ 0 ] ) ).newInstance();
    	  javaType.m_isCockpitVisible = object.m_isCockpitVisible;
    	  javaType.m_iUserType = object.m_iUserType;
    	  // Only the node id needs its own convertor; the other fields are assigned as they are.
    	  javaType.m_nodeId = VNodeIdConvertor.convert( object.m_nodeId );
    	  javaType.m_iItemKind = object.m_iItemKind;
    	  javaType.m_sName = object.m_sName;
    	  javaType.m_accessRights = object.m_accessRights;
    	  return javaType;
      }
      // Reached for any other class, where the registry's value-type convertor for that id does
      // the work.
      IConvertor cnvDisp = ARegistry.getValueTypeConvertor( object._truncatable_ids()[ 0 ] );
			return cnvDisp.convert( corbaType );
		}
    catch ( IllegalAccessException dre )
    {
     throw new UnknownException( dre );
    }
    catch ( InstantiationException dre )
    {
     throw new UnknownException( dre );
    }
    catch ( ClassNotFoundException dre )
    {
     throw new UnknownException( dre );
    }
  }

	public static VBOCockpitTreeNode convert( com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode javaType )
  {
  	return (VBOCockpitTreeNode)_CNV.convert( (ICLObject)javaType );
  }
  
  /**
   * Mirrors the CORBA-to-Java direction, but keys its lookups on the Java object's _getCLID().
   */
  public ITLObject convert( ICLObject itlo )
  {
		try 
		{
			com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode java = (com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode) itlo;
			if ( java == null )
			{
					return null;
			}
        
			IConvertor cnv = ARegistry.getUserDefConvertor( java._getCLID() );
			if ( cnv != null )
			{
					return cnv.convert( itlo );
			}
			// Matches exactly the id from VBOCockpitTreeNodeHelper.id(); any other id means a
			// different type and goes to the registry below.
			if ( "IDL:boexplorer/VBOCockpitTreeNode:1.0".equals( java._getCLID() ) )
			{
				// Builds the generated implementation class, the same class that the CORBA-to-Java
				// branch tests for.
				VBOCockpitTreeNodeImpl corba = new VBOCockpitTreeNodeImpl();
				corba.m_isCockpitVisible = java.m_isCockpitVisible;
				corba.m_iUserType = java.m_iUserType;
				corba.m_nodeId = VNodeIdConvertor.convert( java.m_nodeId );
				corba.m_iItemKind = java.m_iItemKind;
				corba.m_sName = java.m_sName;
				corba.m_accessRights = java.m_accessRights;
				return corba;
			}
			
			IConvertor cnvDisp = ARegistry.getValueTypeConvertor( java._getCLID() );
			return cnvDisp.convert( itlo );
		}
		catch ( IllegalAccessException dre )
		{
			 throw new UnknownException( dre );
		}
		catch ( InstantiationException dre )
		{
			 throw new UnknownException( dre );
		}
		catch ( ClassNotFoundException dre )
		{
			 throw new UnknownException( dre );
		}
  }

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[] convert( VBOCockpitTreeNode[] corbaType )
	{
		com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[] javaType;
		if ( corbaType == null )
		{
			// Null arrays become empty arrays, and each element goes through the single-value
			// convert with its registry dispatch; null elements stay null.
			javaType = new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[0];
		}
		else
		{
			javaType = new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[corbaType.length];
			for ( int i=0; i < corbaType.length; i++ )
			{
				javaType[i] = convert( corbaType[i] );
			}
		}
		return javaType ;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[][] convert( VBOCockpitTreeNode[][] corbaType )
	{
		com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[][] javaType;
		if ( corbaType == null )
		{
			javaType = new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[0][];
		}
		else
		{
			javaType = new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[corbaType.length][];
			for ( int i=0; i < corbaType.length; i++ )
			{
				javaType[i] = convert( corbaType[i] );
			}
		}
		return javaType ;
	}

	public static VBOCockpitTreeNode[] convert( com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[] javaType )
	{
		VBOCockpitTreeNode[] corbaType;
		if ( javaType == null )
		{
			corbaType = new VBOCockpitTreeNode[0];
		}
		else
		{
			corbaType = new VBOCockpitTreeNode[javaType.length];
			for ( int i = 0; i < javaType.length; i++ )
			{
				corbaType[i] = convert( javaType[i] );
			}
		}
		return corbaType ;
	}

	public static VBOCockpitTreeNode[][] convert( com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[][] javaType )
	{
		VBOCockpitTreeNode[][] corbaType;
		if ( javaType == null )
		{
			corbaType = new VBOCockpitTreeNode[0][];
		}
		else
		{
			corbaType = new VBOCockpitTreeNode[javaType.length][];
			for ( int i = 0; i < javaType.length; i++ )
			{
				corbaType[i] = convert( javaType[i] );
			}
		}
		return corbaType ;
	}

	/**
	 * Shared instance with no fields, used by the static single-value methods and created when the
	 * class initialises.
	 */
	static VBOCockpitTreeNodeConvertor _CNV = new VBOCockpitTreeNodeConvertor();

}

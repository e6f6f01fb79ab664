package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Converts VBODimension between the TL type in this package and the CL type in core.boanalysis.
 * The static overloads delegate to the shared instance _CNV, so a user-defined convertor
 * registered in ARegistry for the object's CLID always takes precedence.
 */
public class VBODimensionConvertor implements IConvertor
{
	
	/**
	 * Converts the TL-type VBODimension to its CL-type
	 * @param tlobj the TL-VBODimension
	 * @return the CL-VBODimension
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBODimension convert( VBODimension tlobj )
	{
		// The cast selects the convert(ITLObject) overload rather than this static one.
		return ( com.quadetro.aris.cltech.common.core.boanalysis.VBODimension ) _CNV.convert ( ( ITLObject ) tlobj );
	}
	
	
	/**
	 * Implements the convert method of IConvertor.
	 * @param obj the CL-object.
	 * @return the corresponding TL-object.
	 * @throws UnknownException if some error occurs.
	 */	
	public ITLObject convert( ICLObject obj )
	{
		com.quadetro.aris.cltech.common.core.boanalysis.VBODimension xobj = ( com.quadetro.aris.cltech.common.core.boanalysis.VBODimension ) obj;
		try
		{
			if ( xobj == null )
			{ 
				return null;
			}
			// A user-defined convertor registered for this CLID replaces the built-in conversion
			// entirely.
			com.quadetro.aris.common.cl.framework.IConvertor t = ARegistry.getUserDefConvertor ( xobj._getCLID() );
			if ( t != null )
			{
				return t.convert ( xobj );
			}

			// Only the exact base CLID is copied field by field here. Any other CLID is handed to
			// the value-type convertor registered for it.
			if ( "IDL:boanalysis/VBODimension:1.0".equals ( xobj._getCLID() ) )
			{
				// The result is a VBODimensionImpl so that it carries the ITLObject marker.
				VBODimensionImpl ret = new VBODimensionImpl();
				ret.m_iKind = xobj.m_iKind;
				return ret;
			}
			else
			{
				t = ARegistry.getValueTypeConvertor ( xobj._getCLID() );
				return t.convert ( xobj );
			}
		}
		catch ( IllegalAccessException ex )
		{ 
			// This method declares no checked exceptions, so reflection failures are rethrown
			// wrapped in UnknownException.
			throw new UnknownException ( ex );
		}
		catch ( InstantiationException ex ) 
		{
			throw new UnknownException ( ex );
		}
		catch ( ClassNotFoundException ex ) 
		{
			throw new UnknownException ( ex );
		}
		
	}

	/**
	 * Converts the CL-type VBODimension into its TL-type
	 * @param objcld the CL-VBODimension
	 * @return the TL-VBODimension
	 */
	
	public static VBODimension convert( com.quadetro.aris.cltech.common.core.boanalysis.VBODimension objcld )
	{
		return ( VBODimension ) _CNV.convert ( ( ICLObject ) objcld );
	}


	/**
	 * Implements the convert method of IConvertor.
	 * @param obj The TL-Object.
	 * @return Returns the corresponding CL-Object.
	 * @throws UnknownException if some error occurs.
	 */
	public ICLObject convert( ITLObject obj )
	{
		VBODimension xobj = ( VBODimension ) obj;
		try
		{
			if ( xobj == null )
			{
				return null;
			}
			com.quadetro.aris.common.cl.framework.IConvertor t = ARegistry.getUserDefConvertor ( xobj._getCLID() );
			if ( t != null )
			{
				return t.convert ( obj );
			}

			// This is an exact class test, not instanceof, so subclasses of VBODimensionImpl go to
			// their registered value-type convertor.
			if ( xobj.getClass() == VBODimensionImpl.class )
			{
				// The CL class is loaded by the implementor name registered for the CLID, so the
				// result may be a registered subclass of the CL VBODimension.
				Class c = Class.forName ( ARegistry.getValueTypeImplementor ( xobj._getCLID() ) );
				com.quadetro.aris.cltech.common.core.boanalysis.VBODimension ret = ( com.quadetro.aris.cltech.common.core.boanalysis.VBODimension ) c.newInstance();

				ret.m_iKind = xobj.m_iKind;
				return ret;
			}
			else
			{
				t = ARegistry.getValueTypeConvertor ( xobj._getCLID() );
				return t.convert ( obj );
			}
		}
		catch ( IllegalAccessException ex )
		{
			throw new UnknownException ( ex );
		}
		catch ( InstantiationException ex )
		{
			throw new UnknownException ( ex );
		}
		catch ( ClassNotFoundException ex )
		{
			throw new UnknownException ( ex );
		}
	}


	/**
	 * Converts the corresponding array into the TL-type. 
	 * @param objclds An Array of CL-VBODimension.
	 * @return The corresponding TL-VBODimension.
	 */
	
	public static VBODimension[] convert( com.quadetro.aris.cltech.common.core.boanalysis.VBODimension[] objclds )
	{
		// A null array yields an empty array rather than null. Null elements stay null.
		if ( objclds == null)
		{
			return new VBODimension[0];
		}
		VBODimension[] objs = new VBODimension [ objclds.length ];
		for ( int i = 0; i < objclds.length; i++)
		{
			objs[i] = convert( objclds[i] );
		}
		return objs;
	}


	/**
	 * Converts a bidimensional array.
	 * @param objclds An Array of CL-VBODimension.
	 * @return The corresponding TL-VBODimension.
	 */
	
	public static VBODimension[][] convert ( com.quadetro.aris.cltech.common.core.boanalysis.VBODimension[][] objclds )
	{
		if (objclds == null)
		{
			// A null outer array yields an empty array. A null row becomes an empty row, for
			// example {null, {a}} becomes {{}, {a'}}.
			return new VBODimension[0][];
		}
		VBODimension[][] objs = new VBODimension [ objclds.length ][];
		for ( int i = 0; i < objclds.length; i++)
		{
			objs[i] = convert(objclds[i]);
		}
		return objs;
	}

	 
	/**
	 * Converts the corresponding array into the CL-type. 
	 * @param ojbs An Array of TL-VBODimension.
	 * @return The corresponding CL-VBODimension.
	 */
	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBODimension [] convert( VBODimension ojbs [] )
	{
		if (ojbs == null)
		{
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBODimension[0];
		}
		com.quadetro.aris.cltech.common.core.boanalysis.VBODimension[] objclds = new com.quadetro.aris.cltech.common.core.boanalysis.VBODimension [ ojbs.length ];
		for ( int i = 0; i < ojbs.length; i++)
		{
			objclds[i] = convert( ojbs[i] );
		}
		return objclds;
	}


	/**
	 * Converts a bidimensional array.
	 * @param ojbs An Array of TL-VBODimension.
	 * @return The corresponding CL-VBODimension.
	 */	
	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBODimension [][] convert ( VBODimension ojbs [][] )
	{
		if (ojbs == null)
		{
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBODimension[0][];
		}
		com.quadetro.aris.cltech.common.core.boanalysis.VBODimension[][] objclds = new com.quadetro.aris.cltech.common.core.boanalysis.VBODimension [ ojbs.length ][];
		for ( int i = 0; i < ojbs.length; i++)
		{
			objclds[i] = convert(ojbs[i]);
		}
		return objclds;
	}


	/** internal VBODimensionConvertor to enable the other convert methods.	 */
	static VBODimensionConvertor _CNV = new VBODimensionConvertor();
		
	/** The CL-Datatype */	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBODimension _JAVA_TYPE = null;
	/** The TL-Datatype */
	public static VBODimension _CORBA_TYPE = null;
}

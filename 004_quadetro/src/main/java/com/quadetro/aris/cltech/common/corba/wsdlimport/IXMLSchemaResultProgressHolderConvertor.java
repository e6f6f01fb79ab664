/*
 * Converts IXMLSchemaResultProgress holders between the corba.wsdlimport and core.wsdlimport
 * packages, in both directions. It handles single holders and one- and two-dimensional arrays of
 * them. A single holder is rebuilt as a fresh holder of the other package, and its wrapped value
 * passes through IXMLSchemaResultProgressConvertor. Each array overload loops and hands every
 * element to the next lower overload, so the 2D form calls the 1D form, which calls the single
 * form.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

/**
 * Konvertierungsklasse zwischen einem Interface mit dem Suffix Holder und einem CORBA Interface Holder
 */
public class IXMLSchemaResultProgressHolderConvertor
{
	
	/**
	 * Returns null for a null holder; otherwise returns a new core holder, so the input holder
	 * object itself never reaches the other package.
	 */
	public static com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder convert( final IXMLSchemaResultProgressHolder acObj )
	{
		if( acObj == null )
		{
			return null;
		}
		else
		{
			final com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder aciObj = new com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder();
			aciObj.value = IXMLSchemaResultProgressConvertor.convert( acObj.value );
			return aciObj;
		}
	}
	
	public static IXMLSchemaResultProgressHolder convert( final com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder aciObj )
	{
		if( aciObj == null )
		{
			return null;
		}
		else
		{
			final IXMLSchemaResultProgressHolder acObj = new IXMLSchemaResultProgressHolder();
			acObj.value = IXMLSchemaResultProgressConvertor.convert( aciObj.value );
			return acObj;
		}
	}
	
	public static com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[] convert( final IXMLSchemaResultProgressHolder[] acArray )
	{
		if( acArray == null )
		{
			// A null array yields an empty array rather than null, unlike the single-holder
			// overloads. Null elements inside a non-null array stay null, because the single form
			// maps null to null.
			return new com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[ 0 ];
		}
		else
		{
			final com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[] aciArray = new com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[ acArray.length ];
			for( int i = 0; i < acArray.length; i++ )
			{
				aciArray[ i ] = convert( acArray[ i ] );
			}
			return aciArray;
		}
	}
	
	public static com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[][] convert( final IXMLSchemaResultProgressHolder[][] acArray )
	{
		if( acArray == null )
		{
			return new com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[ 0 ][];
		}
		else
		{
			final com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[][] aciArray = new com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[ acArray.length ][];
			for( int i = 0; i < acArray.length; i++ )
			{
				// Each row goes through the one-dimensional overload, so a null row becomes an
				// empty row rather than null; for example {{h}, null} converts to {{h'}, {}}.
				aciArray[ i ] = convert( acArray[ i ] );
			}
			return aciArray;
		}
	}
	
	public static IXMLSchemaResultProgressHolder[] convert( final com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[] aciArray )
	{
		if( aciArray == null )
		{
			return new IXMLSchemaResultProgressHolder[ 0 ];
		}
		else
		{
			final IXMLSchemaResultProgressHolder[] acArray = new IXMLSchemaResultProgressHolder[ aciArray.length ];
			for( int i = 0; i < aciArray.length; i++ )
			{
				acArray[ i ] = convert( aciArray[ i ] );
			}
			return acArray;
		}
	}
	
	public static IXMLSchemaResultProgressHolder[][] convert( final com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[][] aciArray )
	{
		if( aciArray == null )
		{
			return new IXMLSchemaResultProgressHolder[ 0 ][];
		}
		else
		{
			final IXMLSchemaResultProgressHolder[][] acArray = new IXMLSchemaResultProgressHolder[ aciArray.length ][];
			for( int i = 0; i < aciArray.length; i++ )
			{
				acArray[ i ] = convert( aciArray[ i ] );
			}
			return acArray;
		}
	}
}

/*
 * Converts VImportOptions holders between the corba.wsdlimport and core.wsdlimport packages, in
 * both directions, for single holders and one- and two-dimensional arrays. A single holder is
 * rebuilt as a new holder of the other package, with its struct converted through
 * VImportOptionsConvertor. The array overloads loop and pass each element to the next lower
 * overload, so the 2D form reaches the single form through the 1D form.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

/**
 * Konvertierungsklasse zwischen einem Interface mit dem Suffix Holder und einem CORBA Interface Holder
 */
public class VImportOptionsHolderConvertor
{
	
	public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptionsHolder convert( final VImportOptionsHolder acObj )
	{
		if( acObj == null )
		{
			return null;
		}
		else
		{
			final com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptionsHolder aciObj = new com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptionsHolder();
			// The wrapped struct is converted through VImportOptionsConvertor. A non-null value
			// therefore becomes a new struct of the other package, and a null value stays null.
			aciObj.value = VImportOptionsConvertor.convert( acObj.value );
			return aciObj;
		}
	}
	
	public static VImportOptionsHolder convert( final com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptionsHolder aciObj )
	{
		if( aciObj == null )
		{
			return null;
		}
		else
		{
			final VImportOptionsHolder acObj = new VImportOptionsHolder();
			// The reverse direction follows the same pattern and also builds a new corba struct
			// from the core one.
			acObj.value = VImportOptionsConvertor.convert( aciObj.value );
			return acObj;
		}
	}
	
	public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptionsHolder[] convert( final VImportOptionsHolder[] acArray )
	{
		if( acArray == null )
		{
			// A null array yields an empty array rather than null. A null element inside the array
			// becomes null through the single overload.
			return new com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptionsHolder[ 0 ];
		}
		else
		{
			final com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptionsHolder[] aciArray = new com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptionsHolder[ acArray.length ];
			for( int i = 0; i < acArray.length; i++ )
			{
				aciArray[ i ] = convert( acArray[ i ] );
			}
			return aciArray;
		}
	}
	
	public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptionsHolder[][] convert( final VImportOptionsHolder[][] acArray )
	{
		if( acArray == null )
		{
			return new com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptionsHolder[ 0 ][];
		}
		else
		{
			final com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptionsHolder[][] aciArray = new com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptionsHolder[ acArray.length ][];
			for( int i = 0; i < acArray.length; i++ )
			{
				// Rows are converted by the one-dimensional overload, so a null row becomes an
				// empty row; for example {{h}, null} becomes {{h'}, {}}.
				aciArray[ i ] = convert( acArray[ i ] );
			}
			return aciArray;
		}
	}
	
	public static VImportOptionsHolder[] convert( final com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptionsHolder[] aciArray )
	{
		if( aciArray == null )
		{
			return new VImportOptionsHolder[ 0 ];
		}
		else
		{
			final VImportOptionsHolder[] acArray = new VImportOptionsHolder[ aciArray.length ];
			for( int i = 0; i < aciArray.length; i++ )
			{
				acArray[ i ] = convert( aciArray[ i ] );
			}
			return acArray;
		}
	}
	
	public static VImportOptionsHolder[][] convert( final com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptionsHolder[][] aciArray )
	{
		if( aciArray == null )
		{
			return new VImportOptionsHolder[ 0 ][];
		}
		else
		{
			final VImportOptionsHolder[][] acArray = new VImportOptionsHolder[ aciArray.length ][];
			for( int i = 0; i < aciArray.length; i++ )
			{
				acArray[ i ] = convert( aciArray[ i ] );
			}
			return acArray;
		}
	}
}

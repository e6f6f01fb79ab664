/*
 * Converts VImportOptions structs between the corba.wsdlimport and core.wsdlimport packages, in
 * both directions, for single structs and one- and two-dimensional arrays. A single struct is
 * rebuilt field by field, and each VSOID goes through VSOIDConvertor. The array overloads loop and
 * hand each element to the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VImportOptionsConvertor
{
	
	public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions convert( final VImportOptions acObj )
	{
		if( acObj == null )
		{
			return null;
		}
		else
		{
			final com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions aciObj = new com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions();
			// Each of the three fields is converted on its own. A field added to the struct needs
			// a line here and in the reverse overload, or it keeps whatever the new object's
			// constructor gives it.
			aciObj.groupOID = VSOIDConvertor.convert( acObj.groupOID );
			aciObj.serviceTypeOID = VSOIDConvertor.convert( acObj.serviceTypeOID );
			aciObj.softwareServiceOID = VSOIDConvertor.convert( acObj.softwareServiceOID );
			return aciObj;
		}
	}
	
	public static VImportOptions convert( final com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions aciObj )
	{
		if( aciObj == null )
		{
			return null;
		}
		else
		{
			// The fresh corba struct starts with all three OIDs null until the lines below fill
			// them.
			final VImportOptions acObj = new VImportOptions();
			acObj.groupOID = VSOIDConvertor.convert( aciObj.groupOID );
			acObj.serviceTypeOID = VSOIDConvertor.convert( aciObj.serviceTypeOID );
			acObj.softwareServiceOID = VSOIDConvertor.convert( aciObj.softwareServiceOID );
			return acObj;
		}
	}
	
	public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[] convert( final VImportOptions[] acArray )
	{
		if( acArray == null )
		{
			// A null array yields an empty array, not null. Null elements in a non-null array map
			// to null.
			return new com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[ 0 ];
		}
		else
		{
			final com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[] aciArray = new com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[ acArray.length ];
			for( int i = 0; i < acArray.length; i++ )
			{
				aciArray[ i ] = convert( acArray[ i ] );
			}
			return aciArray;
		}
	}
	
	public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[][] convert( final VImportOptions[][] acArray )
	{
		if( acArray == null )
		{
			return new com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[ 0 ][];
		}
		else
		{
			final com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[][] aciArray = new com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[ acArray.length ][];
			for( int i = 0; i < acArray.length; i++ )
			{
				// Each row goes through the one-dimensional overload, so {null, {o}} becomes {{},
				// {o'}} and null rows turn into empty rows.
				aciArray[ i ] = convert( acArray[ i ] );
			}
			return aciArray;
		}
	}
	
	public static VImportOptions[] convert( final com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[] aciArray )
	{
		if( aciArray == null )
		{
			return new VImportOptions[ 0 ];
		}
		else
		{
			final VImportOptions[] acArray = new VImportOptions[ aciArray.length ];
			for( int i = 0; i < aciArray.length; i++ )
			{
				acArray[ i ] = convert( aciArray[ i ] );
			}
			return acArray;
		}
	}
	
	public static VImportOptions[][] convert( final com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[][] aciArray )
	{
		if( aciArray == null )
		{
			return new VImportOptions[ 0 ][];
		}
		else
		{
			final VImportOptions[][] acArray = new VImportOptions[ aciArray.length ][];
			for( int i = 0; i < aciArray.length; i++ )
			{
				acArray[ i ] = convert( aciArray[ i ] );
			}
			return acArray;
		}
	}
}

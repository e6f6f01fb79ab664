/*
 * Converts VAttrGUIDandLongDefActionObject values between core and CORBA forms, using the same
 * lookup order as the double-valued convertor. A user-defined convertor from ARegistry wins, an
 * exact type match is copied field by field, and anything else goes to the registry's value-type
 * convertor. Beyond the shared action-object fields, the copy converts the GUID through
 * VGUIDConvertor and copies the int directly. The static overloads for single values and arrays
 * all reach the instance methods through _CNV.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrGUIDandLongDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor
{
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject _JAVA_TYPE; 
	public static VAttrGUIDandLongDefActionObject _CORBA_TYPE; 

	/**
	 * Casting to ICLObject is required to reach the instance method; the uncast call would resolve
	 * to this static overload and recurse.
	 */
	public static VAttrGUIDandLongDefActionObject convert ( com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject value )
	{
		return ( VAttrGUIDandLongDefActionObject )_CNV.convert ( ( com.quadetro.aris.common.cl.framework.ICLObject )value );
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert ( com.quadetro.aris.common.cl.framework.ICLObject value ) 
	{
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject in = ( com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject ) value;
		try { 
			if ( in == null ) 
			{ 
				return null; 
			} 
			// A convertor registered for the value's _getCLID() id takes over the whole
			// conversion, and no fields are copied here.
			com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor( in._getCLID() );
			if ( convertor != null )
			{
				return convertor.convert( value );
			}
			// The id is compared as a literal; a core object reporting any other id falls through
			// to the registry's value-type convertor.
			if ( "IDL:webactionobject/VAttrGUIDandLongDefActionObject:1.0".equals( in._getCLID() )) 
			{
				VAttrGUIDandLongDefActionObjectImpl out = new VAttrGUIDandLongDefActionObjectImpl();
				// The GUID is converted by VGUIDConvertor rather than assigned, because the core
				// and CORBA GUID fields have different types.
				out.m_GUIDValue = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert ( in.m_GUIDValue );
				out.m_iLongValue = in.m_iLongValue;
				out.m_ParentID = VActionObjectIdConvertor.convert ( in.m_ParentID );
				out.m_LangId = VNodeIdConvertor.convert ( in.m_LangId );
				out.m_iAttrType = in.m_iAttrType;
				out.m_ID = VActionObjectIdConvertor.convert ( in.m_ID );
				out.m_shActionType = in.m_shActionType;
				out.m_iItemKind = in.m_iItemKind;
				return out;
			} else {
				convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor( in._getCLID() );
				return convertor.convert( value );
			}
		} catch ( IllegalAccessException ex ) { 
			throw new com.quadetro.aris.common.cl.framework.UnknownException( ( java.lang.Exception ) ex ); 
		} catch ( InstantiationException ex ) { 
			throw new com.quadetro.aris.common.cl.framework.UnknownException( ( java.lang.Exception ) ex ); 
		} catch ( ClassNotFoundException ex ) { 
			throw new com.quadetro.aris.common.cl.framework.UnknownException( ( java.lang.Exception ) ex ); 
		} 
	} 

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject convert ( VAttrGUIDandLongDefActionObject value )
	{
		return ( com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject )_CNV.convert ( ( com.quadetro.aris.common.cl.framework.ITLObject )value );
	}

	/**
	 * CORBA to core: null maps to null, and lookups key on _truncatable_ids()[0], the type's own
	 * repository id as set in VAttrGUIDandLongDefActionObject.
	 */
	public com.quadetro.aris.common.cl.framework.ICLObject convert ( com.quadetro.aris.common.cl.framework.ITLObject value ) 
	{
		VAttrGUIDandLongDefActionObject in = ( VAttrGUIDandLongDefActionObject ) value;
		try { 
			if ( in == null ) 
			{ 
				return null; 
			} 
			com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor( in._truncatable_ids()[0] );
			if ( convertor != null )
			{
				return convertor.convert( value );
			}
			// Only the exact Impl class is copied here; any subclass or other implementation is
			// sent to the registry's value-type convertor instead.
			if ( in.getClass() == VAttrGUIDandLongDefActionObjectImpl.class ) 
			{ 
				// ARegistry names the core implementor class for the id, which is loaded and
				// created reflectively; failures surface as the three checked exceptions caught
				// below and are rethrown as UnknownException.
				com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject out = ( com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject ) Class.forName( com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor ( in._truncatable_ids() [ 0 ] )).newInstance ();
				out.m_GUIDValue = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert ( in.m_GUIDValue );
				out.m_iLongValue = in.m_iLongValue;
				out.m_ParentID = VActionObjectIdConvertor.convert ( in.m_ParentID );
				out.m_LangId = VNodeIdConvertor.convert ( in.m_LangId );
				out.m_iAttrType = in.m_iAttrType;
				out.m_ID = VActionObjectIdConvertor.convert ( in.m_ID );
				out.m_shActionType = in.m_shActionType;
				out.m_iItemKind = in.m_iItemKind;
				return out;
			} else {
				// Values that are not the exact Impl are converted by whichever convertor the
				// registry holds for their leading truncatable id.
				convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor( in._truncatable_ids()[0] );
				return convertor.convert( value );
			}
		} catch ( IllegalAccessException ex ) { 
			throw new com.quadetro.aris.common.cl.framework.UnknownException( ( java.lang.Exception ) ex ); 
		} catch ( InstantiationException ex ) { 
			throw new com.quadetro.aris.common.cl.framework.UnknownException( ( java.lang.Exception ) ex ); 
		} catch ( ClassNotFoundException ex ) { 
			throw new com.quadetro.aris.common.cl.framework.UnknownException( ( java.lang.Exception ) ex ); 
		} 
	} 

	/**
	 * A null input array gives an empty array; each element, null or not, goes through the
	 * single-value convert, so {a, null} yields {convert(a), null}.
	 */
	public static VAttrGUIDandLongDefActionObject [] convert ( com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject [] value )
	{
		if ( value == null ) 
		{ 
			return new VAttrGUIDandLongDefActionObject [0]; 
		} 
		VAttrGUIDandLongDefActionObject [] result = new VAttrGUIDandLongDefActionObject [ value.length ]; 
		for ( int i = 0; i < value.length; i++ ) 
		{ 
			result[ i ] = VAttrGUIDandLongDefActionObjectConvertor.convert ( value [ i ] );
		} 
		return result; 
	} 

	/**
	 * Because each row is converted by the one-dimensional overload, a null row becomes an empty
	 * row: {{a}, null} gives {{convert(a)}, {}}.
	 */
	public static VAttrGUIDandLongDefActionObject [] [] convert ( com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject [] [] value )
	{
		if ( value == null ) 
		{ 
			return new VAttrGUIDandLongDefActionObject [0] []; 
		} 
		VAttrGUIDandLongDefActionObject [] [] result = new VAttrGUIDandLongDefActionObject [ value.length ] []; 
		for ( int i = 0; i < value.length; i++ ) 
		{ 
			result[ i ] = convert ( value [ i ] );
		} 
		return result; 
	}

	/**
	 * The reverse array direction follows the same rule: a null input gives an empty core array,
	 * not null.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject [] convert ( VAttrGUIDandLongDefActionObject [] value )
	{
		if ( value == null ) 
		{ 
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject [0]; 
		} 
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject [] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject [ value.length ]; 
		for ( int i = 0; i < value.length; i++ ) 
		{ 
			result[ i ] = VAttrGUIDandLongDefActionObjectConvertor.convert ( value [ i ] );
		} 
		return result; 
	} 

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject [] [] convert ( VAttrGUIDandLongDefActionObject [] [] value )
	{
		if ( value == null ) 
		{ 
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject [0] []; 
		} 
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject [] [] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject [ value.length ] []; 
		for ( int i = 0; i < value.length; i++ ) 
		{ 
			result[ i ] = convert ( value [ i ] );
		} 
		return result; 
	}

	/**
	 * Shared instance with no fields of its own, so one copy serves every static call.
	 */
	static VAttrGUIDandLongDefActionObjectConvertor _CNV = new VAttrGUIDandLongDefActionObjectConvertor();
}

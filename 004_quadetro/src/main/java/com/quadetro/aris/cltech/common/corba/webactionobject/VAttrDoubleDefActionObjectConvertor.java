/*
 * Translates VAttrDoubleDefActionObject values between the core class and the CORBA value type, in
 * both directions, for single values, arrays and two-dimensional arrays. Each static overload goes
 * through the shared instance _CNV. Its instance methods first ask ARegistry for a user-defined
 * convertor keyed by the value's type id. If none is registered, they copy the fields by hand when
 * the value is exactly this type, and otherwise hand it to the registry's value-type convertor.
 * The array overloads call the single-value ones element by element, so every element follows the
 * same lookup order.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrDoubleDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor
{
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject _JAVA_TYPE; 
	public static VAttrDoubleDefActionObject _CORBA_TYPE; 

	/**
	 * The cast to ICLObject is what selects the instance overload; without it, overload resolution
	 * would pick this static method again and recurse without end.
	 */
	public static VAttrDoubleDefActionObject convert ( com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject value ) 
	{
		return ( VAttrDoubleDefActionObject )_CNV.convert( ( com.quadetro.aris.common.cl.framework.ICLObject )value );
	}

	/**
	 * Core to CORBA: a null input maps to null, and the registry lookups are keyed by the core
	 * object's _getCLID() id.
	 */
	public com.quadetro.aris.common.cl.framework.ITLObject convert ( com.quadetro.aris.common.cl.framework.ICLObject value ) 
	{
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject in = ( com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject ) value;
		try { 
			if ( in == null ) 
			{ 
				return null; 
			} 
			com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor( in._getCLID() );
			if ( convertor != null )
			{
				return convertor.convert( value );
			}
			// Only an exact match on this type's repository id gets the field-by-field copy, in
			// which nested ids pass through their own convertors and primitives are copied; any
			// other id goes to the registry's value-type convertor.
			if ( "IDL:webactionobject/VAttrDoubleDefActionObject:1.0".equals( in._getCLID() )) 
			{
				VAttrDoubleDefActionObjectImpl out = new VAttrDoubleDefActionObjectImpl();
				out.m_dDoubleValue = in.m_dDoubleValue;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject convert ( VAttrDoubleDefActionObject value ) 
	{
		return ( com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject )_CNV.convert( ( com.quadetro.aris.common.cl.framework.ITLObject )value );
	}

	/**
	 * CORBA to core: null maps to null, and the registry key is the first truncatable id, the
	 * value's own repository id.
	 */
	public com.quadetro.aris.common.cl.framework.ICLObject convert ( com.quadetro.aris.common.cl.framework.ITLObject value ) 
	{
		VAttrDoubleDefActionObject in = ( VAttrDoubleDefActionObject ) value;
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
			// The exact-class test sends subclasses of the Impl, and other implementations of the
			// abstract value type, to the registry's value-type convertor.
			if ( in.getClass() == VAttrDoubleDefActionObjectImpl.class ) 
			{ 
				// The core class to build is not fixed here: ARegistry maps the repository id to
				// an implementor class name, which is loaded and instantiated reflectively, so
				// this is where the caught checked exceptions can arise.
				com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject out = ( com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject )Class.forName( com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor ( in._truncatable_ids() [ 0 ] )).newInstance();
				out.m_dDoubleValue = in.m_dDoubleValue;
				out.m_ParentID = VActionObjectIdConvertor.convert ( in.m_ParentID );
				out.m_LangId = VNodeIdConvertor.convert ( in.m_LangId );
				out.m_iAttrType = in.m_iAttrType;
				out.m_ID = VActionObjectIdConvertor.convert ( in.m_ID );
				out.m_shActionType = in.m_shActionType;
				out.m_iItemKind = in.m_iItemKind;
				return out;
			} else {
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
	 * A null array becomes an empty array rather than null, while null elements stay null through
	 * the single-value path; for example {a, null} gives {convert(a), null}.
	 */
	public static VAttrDoubleDefActionObject [] convert ( com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject [] value )
	{
		if ( value == null ) 
		{ 
			return new VAttrDoubleDefActionObject [0]; 
		} 
		VAttrDoubleDefActionObject [] result = new VAttrDoubleDefActionObject [ value.length ]; 
		for ( int i = 0; i < value.length; i++ ) 
		{ 
			result[ i ] = VAttrDoubleDefActionObjectConvertor.convert ( value [ i ] );
		} 
		return result; 
	} 

	/**
	 * Each row goes through the one-dimensional overload, so a null row turns into an empty row:
	 * {null, {a}} gives {{}, {convert(a)}}.
	 */
	public static VAttrDoubleDefActionObject [] [] convert ( com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject [] [] value )
	{
		if ( value == null ) 
		{ 
			return new VAttrDoubleDefActionObject [0] []; 
		} 
		VAttrDoubleDefActionObject [] [] result = new VAttrDoubleDefActionObject [ value.length ] []; 
		for ( int i = 0; i < value.length; i++ ) 
		{ 
			result[ i ] = convert ( value [ i ] );
		} 
		return result; 
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject [] convert ( VAttrDoubleDefActionObject [] value )
	{
		if ( value == null ) 
		{ 
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject [0]; 
		} 
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject [] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject [ value.length ]; 
		for ( int i = 0; i < value.length; i++ ) 
		{ 
			result[ i ] = VAttrDoubleDefActionObjectConvertor.convert ( value [ i ] );
		} 
		return result; 
	} 

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject [] [] convert ( VAttrDoubleDefActionObject [] [] value )
	{
		if ( value == null ) 
		{ 
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject [0] []; 
		} 
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject [] [] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject [ value.length ] []; 
		for ( int i = 0; i < value.length; i++ ) 
		{ 
			result[ i ] = convert ( value [ i ] );
		} 
		return result; 
	}

	/**
	 * Shared instance, with no fields of its own, through which every static overload reaches the
	 * instance convert methods.
	 */
	static VAttrDoubleDefActionObjectConvertor _CNV = new VAttrDoubleDefActionObjectConvertor();
}

/*
 * Supplies the CORBA plumbing for the value type: a lazily built TypeCode, the fixed repository
 * id, Any insertion and extraction, and stream read and write that require CORBA 2.3 streams.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Helper class
 */
public final class VAttrDoubleDefActionObjectHelper
{
	/**
	 * Cached TypeCode, built on the first type() call and reused after that.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert ( Any a, VAttrDoubleDefActionObject that )
	{ 
		a.insert_Value(that, type()); 
	} 

	public static VAttrDoubleDefActionObject extract ( Any a ) 
	{ 
		if ( !a.type().equivalent(type()) )
		{
			throw new BAD_OPERATION(); 
		} 
		Serializable s = a.extract_Value(); 
		// A null value is accepted and returned as null; any other value that is not this type is
		// rejected with BAD_OPERATION.
		if ( s instanceof VAttrDoubleDefActionObject || s == null )
		{
			return ( VAttrDoubleDefActionObject ) s; 
		} 
		throw new BAD_OPERATION(); 
	} 

	public static TypeCode type ( ) 
	{ 
		if ( typeCode_ == null )
		{
			ORB _orb = ORB.init(); 
			// Only the field this subtype adds is listed; the inherited members come in through
			// the base TypeCode from VAttrDefActionObjectHelper.
			ValueMember[] _members = new ValueMember[1]; 
			_members[0] = new ValueMember(); 
			_members[0].name = "m_dDoubleValue"; //$NON-NLS-1$
			_members[0].type = _orb.get_primitive_tc( TCKind.tk_double ); 
			// Access 1 is the standard CORBA PUBLIC_MEMBER value, and the type modifier 0 passed
			// below is VM_NONE.
			_members[0].access = 1; 
			TypeCode _baseTC = VAttrDefActionObjectHelper.type(); 
			typeCode_= _orb.create_value_tc(id(), "VAttrDoubleDefActionObject", ( short ) 0, _baseTC, _members); //$NON-NLS-1$
		}
		return typeCode_; 
	} 

	public static String id () 
	{ 
		return "IDL:webactionobject/VAttrDoubleDefActionObject:1.0"; //$NON-NLS-1$
	} 

	public static VAttrDoubleDefActionObject read ( InputStream is ) 
	{ 
		// Value types can only be read and written through CORBA 2.3 streams, so older streams get
		// BAD_PARAM.
		if ( ! ( is instanceof org.omg.CORBA_2_3.portable.InputStream ) )
		{
			throw new BAD_PARAM (); 
		} 
		return ( VAttrDoubleDefActionObject )( ( org.omg.CORBA_2_3.portable.InputStream ) is ).read_value( id() );
	} 

	public static void write ( OutputStream os, VAttrDoubleDefActionObject val ) 
	{ 
		if ( ! ( os instanceof org.omg.CORBA_2_3.portable.OutputStream ) )
		{
			throw new BAD_PARAM (); 
		} 
		( ( org.omg.CORBA_2_3.portable.OutputStream ) os ).write_value( val, id() );
	} 
}

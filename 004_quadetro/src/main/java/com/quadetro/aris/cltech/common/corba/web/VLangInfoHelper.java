/*
 * Marshals VLangInfo as a CORBA value type. type() builds and caches a value type code whose four
 * public members mirror VLangInfo's fields in wire order. read and write require CORBA 2.3 streams
 * and let them encode the value by repository id. insert and extract move a VLangInfo into and out
 * of an Any, checking type-code equivalence first.
 */
package com.quadetro.aris.cltech.common.corba.web;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.VM_NONE;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VLangInfoHelper
{
  public static void insert (Any a, VLangInfo that)
  {
    // The value goes into the Any with this type code, so extract on the same Any passes the
    // equivalence check.
    a.insert_Value( that, type() );
  }
  
  public static VLangInfo extract (Any a)
  {
    if ( a.type ().equivalent( type() ) )
    {
      Serializable s = a.extract_Value();
      // A null value passes and is returned as null. A value of another class, like a
      // non-equivalent type code, ends in BAD_OPERATION.
      if (s == null || s instanceof VLangInfo)
      {
        return (VLangInfo)s;
      }
    }
    throw new BAD_OPERATION();
  }
  
  private static TypeCode typeCode_;
  
  public static TypeCode type ()
  {
    if (typeCode_ == null)
    {
      // The type code is built once and cached on first call, and later calls reuse it.
      ORB orb = ORB.init();
      
      // The order of these four members must match VLangInfo._read and _write, because the type
      // code describes the same layout the streams carry.
      ValueMember[] members = new ValueMember[4];
      members[0] = new ValueMember();
      members[0].name = "m_langId";
      members[0].type = VNodeIdHelper.type();
      members[0].access = PUBLIC_MEMBER.value;
      members[1] = new ValueMember();
      members[1].name = "m_localeId";
      members[1].type = LocaleId_tHelper.type();
      members[1].access = PUBLIC_MEMBER.value;
      members[2] = new ValueMember();
      members[2].name = "m_langFamilyId";
      members[2].type = VNodeIdHelper.type();
      members[2].access = PUBLIC_MEMBER.value;
      members[3] = new ValueMember();
      members[3].name = "m_IsDefaultLanguage";
      // The flag is a primitive boolean type code, while the other members reuse the helpers' type
      // codes.
      members[3].type = orb.get_primitive_tc (TCKind.tk_boolean);
      members[3].access = PUBLIC_MEMBER.value;
      // VM_NONE with a null concrete base declares a plain value type with no base type.
      typeCode_ = orb.create_value_tc( id(), "VLangInfo", VM_NONE.value, null, members );
    }
    return typeCode_;
  }
  
  public static String id ()
  {
    return "IDL:web/VLangInfo:1.0";
  }
  
  public static VLangInfo read (InputStream _is)
  {
    // Value types need the CORBA 2.3 stream API, so a plain stream is rejected with BAD_PARAM
    // before anything is read.
    if ( ! ( _is instanceof org.omg.CORBA_2_3.portable.InputStream ) )
    {
      throw new BAD_PARAM ();
    }
    
    org.omg.CORBA_2_3.portable.InputStream _is2 =
      (org.omg.CORBA_2_3.portable.InputStream)_is;
    // The repository id tells the stream which value type to expect. The cast throws
    // ClassCastException if something other than a VLangInfo is decoded.
    Serializable _value = _is2.read_value (id ());
    return (VLangInfo)_value;
  }
  
  public static void write (OutputStream _os, VLangInfo _value)
  {
    // As in read, only a CORBA 2.3 stream can write value types, so anything else fails before
    // output starts.
    if ( ! ( _os instanceof org.omg.CORBA_2_3.portable.OutputStream ) )
    {
      throw new BAD_PARAM ();
    }
    
    org.omg.CORBA_2_3.portable.OutputStream _os2 =
      (org.omg.CORBA_2_3.portable.OutputStream)_os;
    _os2.write_value (_value, id ());
  }
}

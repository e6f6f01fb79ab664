/*
 * Static CORBA helper for the time-definition valuetype. It keeps the repository id, builds the
 * type code once on demand, and moves values into and out of Any objects and CORBA 2.3 streams.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VTimeHelper;

import java.io.Serializable;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ValueMember;

public final class VAttrTimeDefActionObjectHelper
{

  private static org.omg.CORBA.TypeCode typeCode_;
	private static String  _id = "IDL:webactionobject/VAttrTimeDefActionObject:1.0";

  public static void insert (org.omg.CORBA.Any a, VAttrTimeDefActionObject that)
  {
    a.insert_Value(that, type());
  }

  public static VAttrTimeDefActionObject extract (org.omg.CORBA.Any a)
  {
    // Extraction requires an equivalent type code and a value that is either null or of this type;
    // anything else raises BAD_OPERATION.
    if ( a.type().equivalent(type()) ) {
      Serializable in = a.extract_Value();
      if (in == null || in instanceof VAttrTimeDefActionObject)
        return (VAttrTimeDefActionObject)in;
      else
        throw new  org.omg.CORBA.BAD_OPERATION();
    }
    else {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // The type code is built on first use and then cached. It declares m_timeValue as its only
    // member, with access 1 (the CORBA public-member value) and no value modifier, on top of the
    // attribute-definition type code as base.
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      ValueMember[] valueMembers = new ValueMember[1];
      ValueMember valueMember;
      valueMember = new ValueMember();
      valueMember.name="m_timeValue";
      valueMember.type=VTimeHelper.type();
      valueMember.access=1;
      valueMembers[0] = valueMember;
      typeCode_ = orb.create_value_tc(id(),"VAttrTimeDefActionObject",(short)0,VAttrDefActionObjectHelper.type(),valueMembers);
    }
    return typeCode_;
  }

  public static String id()
  {
    return _id;
  }

  public static VAttrTimeDefActionObject read (org.omg.CORBA.portable.InputStream istream)
  {
    // Valuetypes need read_value and write_value, which only the CORBA 2.3 stream classes offer,
    // so other streams raise BAD_PARAM here and in write.
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    return (VAttrTimeDefActionObject) ((org.omg.CORBA_2_3.portable.InputStream )istream).read_value(id());
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, VAttrTimeDefActionObject value)
  {
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    ((org.omg.CORBA_2_3.portable.OutputStream )ostream).write_value(value, id());
  }
} // class VAttrTimeDefActionObjectHelper

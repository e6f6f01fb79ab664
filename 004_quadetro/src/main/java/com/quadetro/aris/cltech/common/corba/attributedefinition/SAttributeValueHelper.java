/*
 * Marshals the SAttributeValue union to and from CORBA streams and Any values, and builds its
 * TypeCode. write emits the AttrKind discriminator first and then the payload of the alternative
 * it selects; read consumes them in the same order and hands the payload to the matching setter,
 * so both must stay in step per case for a value to survive a round trip. type() builds, on first
 * call, a union TypeCode of ten members, each labelled with the AttrKind whose number equals its
 * index, and caches it in a static field. insert and extract use that TypeCode to tag an Any and
 * to check an Any before reading from it.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

/**
* The helper class for the SAttributeValue union.
*/
public final class SAttributeValueHelper {

   //Internal TypeCode
   private static org.omg.CORBA.TypeCode typeCode_ = null;

   /**
    * Writes the union into a stream obtained from the Any, then loads those bytes back into the
    * Any under this union's TypeCode, so the Any's type and content agree.
    */
   public static void insert (org.omg.CORBA.Any a, SAttributeValue value) {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
      SAttributeValueHelper.write (out, value);
      a.read_value (out.create_input_stream (), SAttributeValueHelper.type ());
   }

   public static SAttributeValue extract (org.omg.CORBA.Any a) {
      // Rejects any Any whose type is not equivalent to this union's TypeCode with BAD_OPERATION
      // before anything is read.
      if (!a.type().equivalent(SAttributeValueHelper.type())) throw new org.omg.CORBA.BAD_OPERATION();
      return read (a.create_input_stream ());
   }

   public static org.omg.CORBA.TypeCode type () {
      // Built only on the first call; later calls return the cached object.
      if (typeCode_ == null)
      {
         // The argument-less ORB.init() gives the singleton ORB, used here only as a factory for
         // TypeCodes and Any labels.
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
         // Ten slots, one per alternative; slot i is labelled with AttrKind.from_int(i), matching
         // the kind numbers the union and the read and write switches use.
         org.omg.CORBA.UnionMember[] _members = new org.omg.CORBA.UnionMember [10];
         _members[0] = new org.omg.CORBA.UnionMember ();
         _members[0].name = "m_TEXTDEF";
         // A wide string, matching read_wstring and write_wstring below.
         _members[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
         _members[0].label = orb.create_any ();
         com.quadetro.aris.cltech.common.corba.attributedefinition.AttrKindHelper.insert (_members[0].label, AttrKind.from_int(0));

         _members[1] = new org.omg.CORBA.UnionMember ();
         _members[1].name = "m_LONGDEF";
         // tk_long is a 32-bit integer, matching the Java int held by this alternative.
         _members[1].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
         _members[1].label = orb.create_any ();
         com.quadetro.aris.cltech.common.corba.attributedefinition.AttrKindHelper.insert (_members[1].label, AttrKind.from_int(1));

         _members[2] = new org.omg.CORBA.UnionMember ();
         _members[2].name = "m_DOUBLEDEF";
         _members[2].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
         _members[2].label = orb.create_any ();
         com.quadetro.aris.cltech.common.corba.attributedefinition.AttrKindHelper.insert (_members[2].label, AttrKind.from_int(2));

         _members[3] = new org.omg.CORBA.UnionMember ();
         _members[3].name = "m_TIMEDEF";
         // Structured members take their TypeCodes from their own helpers, so those are built as
         // part of this call.
         _members[3].type = com.quadetro.aris.cltech.common.corba.ariscommon.VTimeHelper.type();
         _members[3].label = orb.create_any ();
         com.quadetro.aris.cltech.common.corba.attributedefinition.AttrKindHelper.insert (_members[3].label, AttrKind.from_int(3));

         _members[4] = new org.omg.CORBA.UnionMember ();
         _members[4].name = "m_DATEDEF";
         _members[4].type = com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper.type();
         _members[4].label = orb.create_any ();
         com.quadetro.aris.cltech.common.corba.attributedefinition.AttrKindHelper.insert (_members[4].label, AttrKind.from_int(4));

         _members[5] = new org.omg.CORBA.UnionMember ();
         _members[5].name = "m_TIMESTAMPDEF";
         _members[5].type = com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper.type();
         _members[5].label = orb.create_any ();
         com.quadetro.aris.cltech.common.corba.attributedefinition.AttrKindHelper.insert (_members[5].label, AttrKind.from_int(5));

         _members[6] = new org.omg.CORBA.UnionMember ();
         _members[6].name = "m_PERIODDEF";
         _members[6].type = com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodHelper.type();
         _members[6].label = orb.create_any ();
         com.quadetro.aris.cltech.common.corba.attributedefinition.AttrKindHelper.insert (_members[6].label, AttrKind.from_int(6));

         _members[7] = new org.omg.CORBA.UnionMember ();
         _members[7].name = "m_DOUBLEANDLONGDEF";
         _members[7].type = com.quadetro.aris.cltech.common.corba.attributedefinition.SDoubleAndLongHelper.type();
         _members[7].label = orb.create_any ();
         com.quadetro.aris.cltech.common.corba.attributedefinition.AttrKindHelper.insert (_members[7].label, AttrKind.from_int(7));

         _members[8] = new org.omg.CORBA.UnionMember ();
         _members[8].name = "m_GUIDANDLONGDEF";
         _members[8].type = com.quadetro.aris.cltech.common.corba.attributedefinition.SGuidAndLongHelper.type();
         _members[8].label = orb.create_any ();
         com.quadetro.aris.cltech.common.corba.attributedefinition.AttrKindHelper.insert (_members[8].label, AttrKind.from_int(8));

         _members[9] = new org.omg.CORBA.UnionMember ();
         _members[9].name = "m_TEXTANDLONGDEF";
         _members[9].type = com.quadetro.aris.cltech.common.corba.attributedefinition.STextAndLongHelper.type();
         _members[9].label = orb.create_any ();
         com.quadetro.aris.cltech.common.corba.attributedefinition.AttrKindHelper.insert (_members[9].label, AttrKind.from_int(9));

         // The discriminator's TypeCode comes from AttrKindHelper, the same helper that writes
         // each member label.
         org.omg.CORBA.TypeCode _disTc = AttrKindHelper.type ();
         // No default member is given, so only the ten labelled alternatives are described.
         typeCode_ = orb.create_union_tc (SAttributeValueHelper.id (), "SAttributeValue", _disTc, _members);
      }
      return typeCode_;
   }

   public static String id () {
      // The repository id that create_union_tc records, which is what identifies this union in
      // TypeCode comparisons.
      return "IDL:attributedefinition/SAttributeValue:1.0";
   }

   public static SAttributeValue read (org.omg.CORBA.portable.InputStream istream) {
     SAttributeValue new_one = new SAttributeValue ();
     AttrKind disc;
     // The discriminator is read first because it decides which type, and how many bytes, follow.
     disc = com.quadetro.aris.cltech.common.corba.attributedefinition.AttrKindHelper.read (istream);
     switch (disc.value ()) {
       case 0:
         String comp_m_TEXTDEF;
         // Text is read as a wide string, matching how write emits case 0.
         comp_m_TEXTDEF = istream.read_wstring ();
         new_one.m_TEXTDEF (comp_m_TEXTDEF);
         break;
       case 1:
         int comp_m_LONGDEF;
         // A 32-bit value, matching write_long in write.
         comp_m_LONGDEF = istream.read_long ();
         new_one.m_LONGDEF (comp_m_LONGDEF);
         break;
       case 2:
         double comp_m_DOUBLEDEF;
         comp_m_DOUBLEDEF = istream.read_double ();
         new_one.m_DOUBLEDEF (comp_m_DOUBLEDEF);
         break;
       case 3:
         com.quadetro.aris.cltech.common.corba.ariscommon.VTime comp_m_TIMEDEF;
         // Structured payloads are read by their own helpers, which consume exactly what the
         // matching helper write produced.
         comp_m_TIMEDEF = com.quadetro.aris.cltech.common.corba.ariscommon.VTimeHelper.read (istream);
         new_one.m_TIMEDEF (comp_m_TIMEDEF);
         break;
       case 4:
         com.quadetro.aris.cltech.common.corba.ariscommon.VDate comp_m_DATEDEF;
         comp_m_DATEDEF = com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper.read (istream);
         new_one.m_DATEDEF (comp_m_DATEDEF);
         break;
       case 5:
         com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime comp_m_TIMESTAMPDEF;
         comp_m_TIMESTAMPDEF = com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper.read (istream);
         new_one.m_TIMESTAMPDEF (comp_m_TIMESTAMPDEF);
         break;
       case 6:
         com.quadetro.aris.cltech.common.corba.ariscommon.VPeriod comp_m_PERIODDEF;
         comp_m_PERIODDEF = com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodHelper.read (istream);
         new_one.m_PERIODDEF (comp_m_PERIODDEF);
         break;
       case 7:
         SDoubleAndLong comp_m_DOUBLEANDLONGDEF;
         comp_m_DOUBLEANDLONGDEF = com.quadetro.aris.cltech.common.corba.attributedefinition.SDoubleAndLongHelper.read (istream);
         new_one.m_DOUBLEANDLONGDEF (comp_m_DOUBLEANDLONGDEF);
         break;
       case 8:
         SGuidAndLong comp_m_GUIDANDLONGDEF;
         comp_m_GUIDANDLONGDEF = com.quadetro.aris.cltech.common.corba.attributedefinition.SGuidAndLongHelper.read (istream);
         new_one.m_GUIDANDLONGDEF (comp_m_GUIDANDLONGDEF);
         break;
       case 9:
         STextAndLong comp_m_TEXTANDLONGDEF;
         comp_m_TEXTANDLONGDEF = com.quadetro.aris.cltech.common.corba.attributedefinition.STextAndLongHelper.read (istream);
         new_one.m_TEXTANDLONGDEF (comp_m_TEXTANDLONGDEF);
         break;
       // An unknown discriminator leaves new_one uninitialized, so a later discriminator() or
       // getter call on it throws BAD_OPERATION.
       default:
         break;
     } //switch
     return new_one;
   }

   public static void write (org.omg.CORBA.portable.OutputStream ostream, SAttributeValue value) {
      AttrKind disc;
      // Throws BAD_OPERATION for an uninitialized union, before anything is written to the stream.
      disc = value.discriminator ();
      com.quadetro.aris.cltech.common.corba.attributedefinition.AttrKindHelper.write (ostream, disc);
        switch (disc.value ()) {
           case 0 :
             // The getter's kind check passes because the switch uses the same discriminator that
             // was just read from value.
             ostream.write_wstring (value.m_TEXTDEF ());
            break;
           case 1 :
             ostream.write_long (value.m_LONGDEF ());
            break;
           case 2 :
             ostream.write_double (value.m_DOUBLEDEF ());
            break;
           case 3 :
             com.quadetro.aris.cltech.common.corba.ariscommon.VTimeHelper.write (ostream, value.m_TIMEDEF ());
            break;
           case 4 :
             com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper.write (ostream, value.m_DATEDEF ());
            break;
           case 5 :
             com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper.write (ostream, value.m_TIMESTAMPDEF ());
            break;
           case 6 :
             com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodHelper.write (ostream, value.m_PERIODDEF ());
            break;
           case 7 :
             com.quadetro.aris.cltech.common.corba.attributedefinition.SDoubleAndLongHelper.write (ostream, value.m_DOUBLEANDLONGDEF ());
            break;
           case 8 :
             com.quadetro.aris.cltech.common.corba.attributedefinition.SGuidAndLongHelper.write (ostream, value.m_GUIDANDLONGDEF ());
            break;
           case 9 :
             com.quadetro.aris.cltech.common.corba.attributedefinition.STextAndLongHelper.write (ostream, value.m_TEXTANDLONGDEF ());
            break;
        } //switch
    }
}

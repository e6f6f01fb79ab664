package com.quadetro.aris.cltech.common.corba.soadesigner;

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

/**
 * SOAGroupData helper class: creates the value type's <code>TypeCode</code>
 * and reads, writes, inserts and extracts values.<br>
 */
public final class SOAGroupDataHelper
{
   /** Inserts this value type into an <code>org.omg.CORBA.Any</code>. */
   public static void insert( Any a, com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData that )
   {
      a.insert_Value( that, type() );
   }

	/** Extracts this value type from an <code>org.omg.CORBA.Any</code>. */
   public static com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData extract( Any a )
   {
      // Rejects an Any whose TypeCode is not equivalent before extracting.
      if ( !a.type().equivalent( type() ))
         throw new BAD_OPERATION();

      Serializable v = a.extract_Value();
      // A null value is allowed and returned as null; any other type is rejected.
      if( v == null || v instanceof com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData ) {
         return (com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData)v;
      } else {
         throw new BAD_OPERATION();
      }
   }

   /**
    * Built on the first type() call and reused afterwards.
    */
   private static TypeCode typeCode_ = null;

   /** Returns CORBA type code of this value type. */
   public static TypeCode type()
   {
      if (typeCode_ == null) {
         ORB orb = ORB.init();

			// SOAGroupData declares no own members; all members belong to the SOAElementData base
		
			ValueMember[] implBaseValueMember= new ValueMember[0];
		 
			// All four members belong to the SOAElementData base; their order is part of the
			// TypeCode and affects equivalent().
			ValueMember[] abstractValueMember= new ValueMember[4];
				
				abstractValueMember[0] = new ValueMember();
				abstractValueMember[0].name = "name";
 		 		abstractValueMember[0].type = orb.get_primitive_tc( TCKind.tk_wstring );
 		 		abstractValueMember[0].access = PUBLIC_MEMBER.value;

				abstractValueMember[1] = new ValueMember();
				abstractValueMember[1].name = "description";
 		 		abstractValueMember[1].type = orb.get_primitive_tc( TCKind.tk_wstring );
 		 		abstractValueMember[1].access = PUBLIC_MEMBER.value;

				abstractValueMember[2] = new ValueMember();
				abstractValueMember[2].name = "id";
 		 		abstractValueMember[2].type = VNodeIdHelper.type();
 		 		abstractValueMember[2].access = PUBLIC_MEMBER.value;

				abstractValueMember[3] = new ValueMember();
				abstractValueMember[3].name = "group";
 		 		// group refers back to SOAGroupData by id; the recursive placeholder resolves once
 		 		// the enclosing TypeCode with id() is created below.
 		 		abstractValueMember[3].type = orb.create_recursive_tc( id() );
 		 		abstractValueMember[3].access = PUBLIC_MEMBER.value;

		// The base TypeCode has no concrete base of its own and carries the members listed above.
		TypeCode baseTypeCode = orb.create_value_tc(
				com.quadetro.aris.cltech.common.corba.soadesigner.SOAElementDataHelper.id(), "SOAElementData",
				VM_NONE.value, null, abstractValueMember );
	  // The value's own TypeCode has no members and names the SOAElementData TypeCode as concrete
	  // base.
	  typeCode_ = orb.create_value_tc( 
	  		id(), "SOAGroupData",
   
				VM_NONE.value, 
					baseTypeCode, implBaseValueMember

 		 	);
       }
      return typeCode_;
   }

   /** Returns CORBA id of this value type. */
   public static String id()
   {
      return "IDL:soadesigner/SOAGroupData:1.0";
   }

  /** Deserializes IDL valuetype from an IDL input stream with CORBA v2.3. */
   public static com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData read( InputStream is )
   {
      // Valuetype marshalling needs a CORBA 2.3 stream; other streams get BAD_PARAM.
      if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream))
         throw new BAD_PARAM();

      // Reading by repository id lets the ORB use the registered value factory.
      return (com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData)((org.omg.CORBA_2_3.portable.InputStream)is).read_value( id() );
   }

   /** Serializes IDL valuetype to an IDL output stream with CORBA v2.3. */
   public static void write( OutputStream os, com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData that )
   {
      if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
         throw new BAD_PARAM();

      ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value( that, id() );
   }

}

/*
 * Marshals SOAIdlException as a CORBA exception. write emits the repository id, then the error
 * message as a wide string, then the stack trace through TraceListHelper, and read expects exactly
 * that order. insert and extract pass the exception through an Any by way of that Any's streams.
 * type builds a type code with the same two members once and caches it.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.TraceListHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * SOAIdlException helper class.<br>
 */
public final class SOAIdlExceptionHelper
{
   /** Inserts this exception into an <code>org.omg.CORBA.Any</code>. */
   public static void insert( Any a, com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException that )
   {
      // The exception is written to a scratch stream first and then loaded into the Any together
      // with its type code, so the Any holds marshalled data rather than the Java object.
      OutputStream output = a.create_output_stream();
      SOAIdlExceptionHelper.write( output, that );
      a.read_value( output.create_input_stream(), type() );
   }

/** Extracts this exception from an <code>org.omg.CORBA.Any</code>. */
   public static com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException extract( Any a )
   {
      // The Any's type code must be equivalent to this exception's before its stream is read;
      // otherwise BAD_OPERATION is thrown.
      if ( !a.type().equivalent( SOAIdlExceptionHelper.type() )) {
         throw new BAD_OPERATION();
      }
      InputStream input = a.create_input_stream();
      return SOAIdlExceptionHelper.read( input );
   }

/**
    * TypeCode of this exception
    */
   private static TypeCode typeCode_ = null;

   /** Returns CORBA type code of this exception. */
   public static TypeCode type()
   {
      // The type code is built on the first call and cached in typeCode_ for all later calls.
      if ( typeCode_ == null ) {
         // lazy construction of type code
         ORB orb = ORB.init();
         StructMember aStructMember[] = new StructMember[2];

         aStructMember[0] = new StructMember();
         aStructMember[0].name = "m_sErrorMessage";
         aStructMember[0].type = orb.get_primitive_tc( TCKind.tk_wstring );

         aStructMember[1] = new StructMember();
         aStructMember[1].name = "m_sServerStackTrace";
			// The stack trace member takes its type from TraceListHelper, matching how read and
			// write marshal that field.
			aStructMember[1].type = TraceListHelper.type();

         typeCode_ = orb.create_exception_tc( com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlExceptionHelper.id(), "SOAIdlException", aStructMember );
      }
      return typeCode_;
   }

   /** Returns CORBA id of this exception. */
   public static String id()
   {
      return "IDL:soadesigner/SOAIdlException:1.0";
   }


   /** Deserializes IDL exception from an IDL input stream. */
   public static SOAIdlException read( InputStream input )
   {
      // The first string on the stream must be this exception's repository id; any other id raises
      // MARSHAL before any field is read.
      if ( !id().equals( input.read_string() ) ) throw new MARSHAL();
      SOAIdlException that = new SOAIdlException();
      that.m_sErrorMessage = input.read_wstring();
      that.m_sServerStackTrace = TraceListHelper.read(input);
      return that;
   }

   /** Serializes IDL exception to an IDL output stream. */
   public static void write( OutputStream output, SOAIdlException that )
   {
      // The order written here (id, message, trace) must match the order read expects.
      output.write_string( id() );
      output.write_wstring( that.m_sErrorMessage );
      TraceListHelper.write(output, that.m_sServerStackTrace);
   }
}

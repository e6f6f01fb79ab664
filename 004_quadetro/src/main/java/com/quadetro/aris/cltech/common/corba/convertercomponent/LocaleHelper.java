/*
 * Marshals a two-string locale struct over CORBA streams and into or out of Any values. write and
 * read handle the fields in one fixed order, language then country. insert and extract are built
 * on those two, and type() builds the struct TypeCode once and keeps it in a static field.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Corba Helper LocaleHelper
 * 
 * Assists in reading, writing, inserting and extracting Any values containing Locale IDL
 */
public final class LocaleHelper {

  /**
   * Stays null until the first call to type(), which fills it; later calls return the same
   * TypeCode.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, Locale val) {
    org.omg.CORBA.portable.OutputStream out;

    // insert writes val into a fresh stream, then loads those bytes back into the Any with the
    // struct TypeCode, so the Any holds both value and type.
    out = any.create_output_stream();

    write(out, val);

    any.read_value(out.create_input_stream(), type());
  }

  public static Locale extract(Any any) {
    // Extraction is allowed only when the Any's TypeCode is equivalent to this struct's; any other
    // type raises BAD_OPERATION instead of misreading bytes.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    } else {
      throw new BAD_OPERATION();
    }
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();

      // Member order here must match read and write: language first, country second, both
      // unbounded strings.
      StructMember[] _members0 = new StructMember[2];
      TypeCode _tcOf_members0 = orb.get_primitive_tc(TCKind.tk_string);
      _members0[0] = new StructMember();
      _members0[0].name = "language";
      _members0[0].type = _tcOf_members0;
      _tcOf_members0 = orb.get_primitive_tc(TCKind.tk_string);
      _members0[1] = new StructMember();
      _members0[1].name = "country";
      _members0[1].type = _tcOf_members0;
      typeCode_ = orb.create_struct_tc(LocaleHelper.id(), "Locale", _members0);
    }

    return typeCode_;
  }

  public static String id() {
    return "IDL:convertercomponent/Locale:1.0";
  }

  public static Locale read(InputStream in) {
    Locale result = new Locale();

    // Fields are read in the order write emits them; swapping one side would put the country into
    // language.
    result.language = in.read_string();
    result.country = in.read_string();

    return result;
  }

  public static void write(OutputStream out, Locale val) {
    out.write_string(val.language);
    out.write_string(val.country);
  }
}

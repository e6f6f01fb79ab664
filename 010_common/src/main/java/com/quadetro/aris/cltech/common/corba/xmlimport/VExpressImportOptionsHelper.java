/*
 * Marshals the VExpressImportOptions struct for CORBA. write and read stream the nested
 * VImportOptions first and the boolean flag second. type builds the matching struct TypeCode once,
 * and insert and extract move a value into and out of an Any through those same streams and that
 * TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * VExpressImportOptionsHelper
 * 
 *         <pre>
 * struct  VExpressImportOptions
 * {                                 
 * 	 VImportOptions	m_ImportOptions;    ///<! import options                   
 * 	 boolean             m_bStoreContentInMainModelGroup;  
 * };
 * </pre>
 */

public final class VExpressImportOptionsHelper
{
  /**
   * Cached struct TypeCode; it stays null until the first type() call builds it, and later calls
   * return the same object.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(Any anAny, VExpressImportOptions value)
  {
    OutputStream out = anAny.create_output_stream();
    write(out, value);
    // Reads the just-written bytes back into the Any, tagging them with the struct TypeCode so
    // that extract's equivalence check succeeds later.
    anAny.read_value(out.create_input_stream(), type());
  }

  public static VExpressImportOptions extract(Any anAny)
  {
    // An Any holding any other type raises BAD_OPERATION instead of being misread as this struct.
    if (anAny.type().equivalent(type()))
    {
      return read(anAny.create_input_stream());
    }
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      StructMember[] _members = new StructMember[2];
      _members[0] = new StructMember();
      _members[0].name = "m_ImportOptions";
      _members[0].type = VImportOptionsHelper.type();
      _members[1] = new StructMember();
      _members[1].name = "m_bStoreContentInMainModelGroup";
      _members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);
      // The member order and types here must match read and write; id() supplies the repository ID
      // for the TypeCode.
      typeCode_ = orb.create_struct_tc(id(), "VExpressImportOptions", _members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:xmlimport/VExpressImportOptions:1.0";
  }

  public static VExpressImportOptions read(InputStream istream)
  {
    VExpressImportOptions value = new VExpressImportOptions();
    // Fields are read in the same order write emits them; swapping the two calls would misdecode
    // every value.
    value.m_ImportOptions = VImportOptionsHelper.read(istream);
    value.m_bStoreContentInMainModelGroup = istream.read_boolean();
    return value;
  }

  public static void write(OutputStream ostream, VExpressImportOptions value)
  {
    VImportOptionsHelper.write(ostream, value.m_ImportOptions);
    ostream.write_boolean(value.m_bStoreContentInMainModelGroup);
  }

}

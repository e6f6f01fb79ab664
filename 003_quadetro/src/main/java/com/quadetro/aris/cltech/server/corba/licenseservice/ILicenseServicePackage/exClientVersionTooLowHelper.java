package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

/**
 * Marshals the member-less exception as its repository id string alone. read and write must agree
 * on that layout.
 */
public final class exClientVersionTooLowHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  /**
   * Inserts a exClientVersionTooLow object into an Any.
   *
   * @param self The Any object to insert into.
   * @param exClientVersionTooLowParam The exClientVersionTooLow object to be inserted into self.
   */
  public static void insert(org.omg.CORBA.Any self,
                            exClientVersionTooLow exClientVersionTooLowParam)
  {
    // Writing and then reading back through read_value stores the value together with type(),
    // which extract later checks.
    org.omg.CORBA.portable.OutputStream out = self.create_output_stream();
    write(out, exClientVersionTooLowParam);
    self.read_value(out.create_input_stream(), type());
  }

  /**
   * Extracts a exClientVersionTooLow object from an Any.
   *
   * @param self The Any object to extract from.
   * @return The exClientVersionTooLow object that was extracted.
   */
  public static exClientVersionTooLow extract(org.omg.CORBA.Any self)
  {
    // Type codes are compared by equivalence, not identity. Any other type raises BAD_OPERATION.
    if (self.type().equivalent(type()))
    {
      return read(self.create_input_stream());
    }
    else
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Retrieves the TypeCode for exClientVersionTooLow.
   *
   * @return The TypeCode of exClientVersionTooLow.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    // The type code is built on first use and kept in typeCode_ for later calls.
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      /* The exception has no members. */
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
      /* Create and cache the type. */
      typeCode_ = orb.create_exception_tc(id(), "exClientVersionTooLow", members);
    }
    return typeCode_;
  }

  /**
   * Retrieves the repository id of this type.
   *
   * @return The repository id of exClientVersionTooLow.
   */
  public static String id()
  {
    // Must equal _ob_id in exClientVersionTooLow. It is the only thing write puts on the stream,
    // so the parameter may be null.
    return "IDL:licenseservice/ILicenseService/exClientVersionTooLow:1.0";
  }

  /**
   * Unmarshals a exClientVersionTooLow object from an input stream.
   *
   * @param in The stream to read from.
   * @return The exClientVersionTooLow object that was read in.
   */
  public static exClientVersionTooLow read(org.omg.CORBA.portable.InputStream in)
  {
    exClientVersionTooLow exClientVersionTooLowResult = null;
    // The id must match id() exactly or MARSHAL is thrown. Nothing else is read.
    String _id = in.read_string();
    if (!id().equals(_id))
      throw new org.omg.CORBA.MARSHAL();
    exClientVersionTooLowResult = new exClientVersionTooLow();
    return exClientVersionTooLowResult;
  }

  /**
   * Marshals the specified exClientVersionTooLow object to the passed output stream.
   *
   * @param out The stream to write into.
   * @param exClientVersionTooLowParam The exClientVersionTooLow object.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out,
                           exClientVersionTooLow exClientVersionTooLowParam)
  {
    /* Write the exception's repository id. */
    out.write_string(id());
  }
}

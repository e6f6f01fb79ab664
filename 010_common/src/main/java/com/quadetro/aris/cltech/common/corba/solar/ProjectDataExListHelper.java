package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for :  ProjectDataExList
 */

public final class ProjectDataExListHelper
{
  /**
   * Built on the first call to type() and reused by every later call, so the ORB is initialised
   * only once for this typecode.
   */
  private static TypeCode typeCode_;

  /* Insert  into an any */
  public static void insert(Any any, ProjectDataEx[] that)
  {
    OutputStream out = any.create_output_stream();
    write(out,that);
    // The value is encoded and then read back so that the Any holds the encoded sequence tagged
    // with the alias typecode, not the Java array itself.
    any.read_value(out.create_input_stream(), type());
  }

  /* Extract from an any */
  public static ProjectDataEx[] extract(Any any)
  {
    // Typecodes are compared for equivalence, not identity, so any Any whose typecode matches the
    // structure is accepted. Anything else raises BAD_OPERATION.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  /* Return a typecode (and initialize it, if necessary) for ProjectDataExList*/
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB _orb = ORB.init();

      // An alias over an unbounded sequence of ProjectDataEx; a bound of 0 means no length limit.
      typeCode_ = _orb.create_alias_tc(id(),"ProjectDataExList",_orb.create_sequence_tc(0,ProjectDataExHelper.type()));    }
    return typeCode_;
  }

  /* Return the ID for this type */
  public static String id()
  {
    return "IDL:solar/ProjectDataExList:1.0";
    }

  /* Read an instance from an InputStream */
  public static ProjectDataEx[] read(InputStream in)
  {
    ProjectDataEx[] result;
    // The element count comes first, as write puts it there. For example, a 3 is followed by three
    // records.
    int _len0 = in.read_ulong();
    result = new ProjectDataEx[_len0];
    for (int i = 0; i < _len0; i++) {
      result[i] = ProjectDataExHelper.read(in);
    }
    return result;
  }

  /* Write an instance to an OutputStream */
  public static void write(OutputStream out, ProjectDataEx[] that)
  {
  /* Write the array size */
  int _len0 = that.length;
  // The length goes before the elements, so read can size its array first. The array must not be
  // null, since its length is taken here.
  out.write_ulong(_len0);
  for (int i = 0; i < _len0; i++) {
     ProjectDataExHelper.write(out,that[i]);
  }
  }
}

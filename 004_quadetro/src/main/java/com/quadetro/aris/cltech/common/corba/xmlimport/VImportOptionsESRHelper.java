/*
 * Marshals VImportOptionsESR to and from CORBA streams and Any values and supplies its TypeCode
 * and repository id. read and write handle the fields in the same order as the TypeCode members,
 * and both pass the nested options to VImportOptionsHelper. insert and extract build on write and
 * read.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public final class VImportOptionsESRHelper
{

  //~--- static fields -------------------------------------------------------

  private static org.omg.CORBA.TypeCode typeCode_ = null;

  //~--- methods -------------------------------------------------------------

  public static void insert(org.omg.CORBA.Any a,VImportOptionsESR that)
  {
    // Writes the struct into a scratch stream, then loads that stream into the Any together with
    // this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();

    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static VImportOptionsESR extract(org.omg.CORBA.Any a)
  {
    // An Any holding any other type is rejected with BAD_OPERATION before any bytes are read.
    if (!a.type().equivalent(type()))
    { throw new org.omg.CORBA.BAD_OPERATION(); }

    return read(a.create_input_stream());
  }

  //~--- get methods ---------------------------------------------------------

  public static org.omg.CORBA.TypeCode type()
  {
    // The TypeCode is built on first use and cached in typeCode_ for later calls.
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Member order here must match the order used by read and write.
      org.omg.CORBA.StructMember _members_[] = new org.omg.CORBA.StructMember[3];

      _members_[0] = new org.omg.CORBA.StructMember();
      _members_[0].name = "m_ImportOptions";
      _members_[0].type = VImportOptionsHelper.type();
      _members_[1] = new org.omg.CORBA.StructMember();
      _members_[1].name = "m_isSyncImport";
      _members_[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members_[2] = new org.omg.CORBA.StructMember();
      _members_[2].name = "m_SWCV";
      _members_[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
      typeCode_ = orb.create_struct_tc(id(),"VImportOptionsESR",_members_);
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:xmlimport/VImportOptionsESR:1.0";
  }

  //~--- get/set methods -----------------------------------------------------

  public static VImportOptionsESR read(org.omg.CORBA.portable.InputStream istream)
  {
    VImportOptionsESR value = new VImportOptionsESR();

    value.m_ImportOptions = com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHelper.read(istream);
    value.m_isSyncImport = istream.read_boolean();
    value.m_SWCV = istream.read_short();

    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream,VImportOptionsESR value)
  {
    // value must be non-null, since its fields are read here; the field order must stay the same
    // as in read.
    com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHelper.write(ostream,value.m_ImportOptions);
    ostream.write_boolean(value.m_isSyncImport);
    ostream.write_short(value.m_SWCV);
  }
}

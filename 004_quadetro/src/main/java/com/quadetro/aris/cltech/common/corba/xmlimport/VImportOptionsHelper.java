/*
 * Marshals VImportOptions to and from CORBA streams and Any values and builds its struct TypeCode.
 * read and write process the seven fields in declaration order. Locale ids, the group id, merge
 * options and model defaults go to their own helpers, and the two flags are handled as booleans.
 * insert and extract wrap write and read around an Any, and VImportOptionsESRHelper and
 * VImportOptionsHolder call into this class for the nested or held options.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public final class VImportOptionsHelper
{

  //~--- static fields -------------------------------------------------------

  private static org.omg.CORBA.TypeCode typeCode_ = null;

  //~--- methods -------------------------------------------------------------

  public static void insert(org.omg.CORBA.Any a,VImportOptions that)
  {
    // Encodes into a scratch stream and loads the result into the Any with this TypeCode, so the
    // Any carries both the bytes and the type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();

    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static VImportOptions extract(org.omg.CORBA.Any a)
  {
    // The type check comes first; a mismatched Any throws BAD_OPERATION and nothing is read.
    if (!a.type().equivalent(type()))
    { throw new org.omg.CORBA.BAD_OPERATION(); }

    return read(a.create_input_stream());
  }

  //~--- get methods ---------------------------------------------------------

  public static org.omg.CORBA.TypeCode type()
  {
    // Built lazily on the first call and cached; the nested helpers' type() calls run only during
    // that first build.
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember _members_[] = new org.omg.CORBA.StructMember[7];

      _members_[0] = new org.omg.CORBA.StructMember();
      _members_[0].name = "m_ConfictLocaleId";
      // Both locale ids use the LocaleId_t TypeCode even though the Java fields are plain ints.
      _members_[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.type();
      _members_[1] = new org.omg.CORBA.StructMember();
      _members_[1].name = "m_GUILocaleId";
      _members_[1].type = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.type();
      _members_[2] = new org.omg.CORBA.StructMember();
      _members_[2].name = "m_importGroupID";
      _members_[2].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type();
      _members_[3] = new org.omg.CORBA.StructMember();
      _members_[3].name = "m_oMergeOptions";
      _members_[3].type = VImportMergeOptionsHelper.type();
      _members_[4] = new org.omg.CORBA.StructMember();
      _members_[4].name = "m_oModelDefaults";
      _members_[4].type = VModelDefaultsHelper.type();
      _members_[5] = new org.omg.CORBA.StructMember();
      _members_[5].name = "m_bImport";
      _members_[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members_[6] = new org.omg.CORBA.StructMember();
      _members_[6].name = "m_bStopOnError";
      _members_[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      typeCode_ = orb.create_struct_tc(id(),"VImportOptions",_members_);
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:xmlimport/VImportOptions:1.0";
  }

  //~--- get/set methods -----------------------------------------------------

  public static VImportOptions read(org.omg.CORBA.portable.InputStream istream)
  {
    VImportOptions value = new VImportOptions();

    // Fields are read in exactly the order write emits them; reordering either side would misalign
    // every later field.
    value.m_ConfictLocaleId = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read(istream);
    value.m_GUILocaleId = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read(istream);
    value.m_importGroupID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(istream);
    value.m_oMergeOptions = VImportMergeOptionsHelper.read(istream);
    value.m_oModelDefaults = VModelDefaultsHelper.read(istream);
    value.m_bImport = istream.read_boolean();
    value.m_bStopOnError = istream.read_boolean();

    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream,VImportOptions value)
  {
    // value must be non-null since its fields are dereferenced; these seven writes form the wire
    // layout that read and the TypeCode follow.
    com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.write(ostream,value.m_ConfictLocaleId);
    com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.write(ostream,value.m_GUILocaleId);
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(ostream,value.m_importGroupID);
    VImportMergeOptionsHelper.write(ostream,value.m_oMergeOptions);
    VModelDefaultsHelper.write(ostream,value.m_oModelDefaults);
    ostream.write_boolean(value.m_bImport);
    ostream.write_boolean(value.m_bStopOnError);
  }
}

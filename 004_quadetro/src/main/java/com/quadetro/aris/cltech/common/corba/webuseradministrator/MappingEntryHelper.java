/*
 * Encodes and decodes the MappingEntry union on CORBA streams and in Any values. write puts the
 * tag through MappingTypeHelper and then the branch's wide string, and read consumes them in that
 * same order. type builds a matching union type code once and caches it.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class MappingEntryHelper
{
  private static String  _id = "IDL:webuseradministrator/MappingEntry:1.0";

  public static void insert (org.omg.CORBA.Any a, MappingEntry that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static MappingEntry extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // The union has two members, each a wide string, labelled with the MappingType values for
      // tags 0 and 1. Their order must match the cases in read and write.
      org.omg.CORBA.UnionMember[] members = new org.omg.CORBA.UnionMember[2];

      members[0] = new org.omg.CORBA.UnionMember ();
      members[0].name = "m_T_DELIMITER";
      members[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      members[0].label = orb.create_any ();
      MappingTypeHelper.insert (members[0].label, com.quadetro.aris.cltech.common.corba.webuseradministrator.MappingType.from_int (0));

      members[1] = new org.omg.CORBA.UnionMember ();
      members[1].name = "m_T_LDAPATTR";
      members[1].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      members[1].label = orb.create_any ();
      MappingTypeHelper.insert (members[1].label, com.quadetro.aris.cltech.common.corba.webuseradministrator.MappingType.from_int (1));

      // The discriminator type comes from MappingTypeHelper, so the union's labels and its tag
      // encoding come from the same helper.
      __typeCode = orb.create_union_tc (com.quadetro.aris.cltech.common.corba.webuseradministrator.MappingEntryHelper.id (), "MappingEntry", com.quadetro.aris.cltech.common.corba.webuseradministrator.MappingTypeHelper.type (), members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static MappingEntry read (org.omg.CORBA.portable.InputStream istream)
  {
    MappingEntry new_one = new MappingEntry ();
    MappingType disc = null;
    disc = MappingTypeHelper.read (istream);
    // A tag outside 0 and 1 reads no payload and returns an entry with no branch set.
    switch (disc.value ()) {
      case 0: // delimiter
        String _T_DELIMITER = null;
        _T_DELIMITER = istream.read_wstring ();
        new_one.m_T_DELIMITER (_T_DELIMITER);
        break;
      case 1: // LDAP attribute
        String _T_LDAPATTR = null;
        _T_LDAPATTR = istream.read_wstring ();
        new_one.m_T_LDAPATTR (_T_LDAPATTR);
        break;
    }
    return new_one;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, MappingEntry value)
  {
    // The tag goes first because read needs it to know which string follows. An entry with no
    // branch set throws BAD_OPERATION here, before anything is written.
    MappingTypeHelper.write (ostream, value.discriminator ());
    switch (value.discriminator ().value ()) {
      case 0: // delimiter
        ostream.write_wstring (value.m_T_DELIMITER ());
        break;
      case 1: // LDAP attribute
        ostream.write_wstring (value.m_T_LDAPATTR ());
        break;
    }
  }

}

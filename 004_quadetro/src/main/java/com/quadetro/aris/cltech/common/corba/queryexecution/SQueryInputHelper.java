/*
 * Marshals SQueryInput to and from CORBA streams and Any values and builds its TypeCode. read,
 * write and the TypeCode member list all follow one order: query id, start object list, match
 * operator, attribute match list. Changing the order in one place and not the others breaks
 * interoperability. insert and extract use write, read and type, so they follow that order too.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/** Helper class for : SQueryInput. */
public final class SQueryInputHelper
{
  //--------------------------------------------------------------------------
  private static org.omg.CORBA.TypeCode typeCode_;
  //--------------------------------------------------------------------------
  /** insert into an Any for: SQueryInput */
  public static void insert(org.omg.CORBA.Any a, SQueryInput that)
  {
    // Writes the struct into a stream made by the Any, then has the Any read that stream back with
    // the struct TypeCode, so the Any holds the encoded value tagged with its type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    SQueryInputHelper.write(out, that);
    a.read_value(out.create_input_stream(), SQueryInputHelper.type());
  }
  //--------------------------------------------------------------------------
  /** extract from an Any for: SQueryInput */
  public static SQueryInput extract(org.omg.CORBA.Any a)
  {
    // Rejects an Any whose TypeCode is not equivalent by throwing BAD_OPERATION before its stream
    // is read.
    if ( !a.type().equivalent(SQueryInputHelper.type())) throw new org.omg.CORBA.BAD_OPERATION();
    return SQueryInputHelper.read(a.create_input_stream());
  }
  //--------------------------------------------------------------------------
  /** get TypeCode for: SQueryInput */
  public static org.omg.CORBA.TypeCode type()
  {
    // The TypeCode is built on the first call and cached in the static field; later calls return
    // the cached object.
    if (typeCode_ == null)
    {
      // ORB.init() with no arguments returns the singleton ORB, which is used here only as a
      // TypeCode factory.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Four members, listed in the same order that read and write use.
      org.omg.CORBA.StructMember slist[] = new org.omg.CORBA.StructMember[4];
      slist[0] = new org.omg.CORBA.StructMember();
      slist[0].name = "m_QueryID";
      slist[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type();
      slist[1] = new org.omg.CORBA.StructMember();
      slist[1].name = "m_StartObjects";
      // Both arrays are described through the list helpers, so they travel as CORBA sequences.
      slist[1].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type();
      slist[2] = new org.omg.CORBA.StructMember();
      slist[2].name = "m_AttrMatchOp";
      slist[2].type = com.quadetro.aris.cltech.common.corba.queryexecution.AttrMatchOpHelper.type();
      slist[3] = new org.omg.CORBA.StructMember();
      slist[3].name = "m_ResultAttrMatches";
      slist[3].type = com.quadetro.aris.cltech.common.corba.queryexecution.AttrMatchesList_tHelper.type();
      // The struct TypeCode takes its repository id from id(), the same string held in
      // SQueryInput's _ob_id.
      typeCode_ = orb.create_struct_tc(SQueryInputHelper.id(), "SQueryInput", slist);
    }
    return typeCode_;
  }
  //--------------------------------------------------------------------------
  /** get repository id for: SQueryInput */
  public static java.lang.String id()
  {
    return "IDL:queryexecution/SQueryInput:1.0";
  }
  //--------------------------------------------------------------------------
  /** read from an InputStream for: SQueryInput */
  public static SQueryInput read(org.omg.CORBA.portable.InputStream istream)
  {
    // Builds a new instance and fills it field by field in wire order; the fields are read in this
    // fixed sequence.
    SQueryInput value = new SQueryInput();
    value.m_QueryID = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(istream);
    value.m_StartObjects = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(istream);
    value.m_AttrMatchOp = com.quadetro.aris.cltech.common.corba.queryexecution.AttrMatchOpHelper.read(istream);
    value.m_ResultAttrMatches = com.quadetro.aris.cltech.common.corba.queryexecution.AttrMatchesList_tHelper.read(istream);
    return value;
  }
  //--------------------------------------------------------------------------
  /** write to an OutputStream for: SQueryInput */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, SQueryInput value)
  {
    // value must not be null: its fields are read directly, so a null value throws
    // NullPointerException before anything is written.
    com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(ostream, value.m_QueryID);
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(ostream, value.m_StartObjects);
    com.quadetro.aris.cltech.common.corba.queryexecution.AttrMatchOpHelper.write(ostream, value.m_AttrMatchOp);
    com.quadetro.aris.cltech.common.corba.queryexecution.AttrMatchesList_tHelper.write(ostream, value.m_ResultAttrMatches);
  }
  //--------------------------------------------------------------------------
}

/*
 * Converts a Record, a union whose active branch is chosen by a Types discriminator, to and from
 * CORBA streams and Any values. type() builds the union TypeCode once and caches it. It has thirty
 * branches, labelled by Types.from_int(0) through Types.from_int(29), and each branch uses the
 * TypeCode from that branch type's own helper. write() puts the discriminator on the stream first
 * and then only the branch it selects; read() follows the same order in reverse, so the two
 * switches must stay in step with each other and with the labels in type(). insert() and extract()
 * wrap that stream format in an Any, tagged with the cached TypeCode.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class RecordHelper
{
  /**
   * Repository ID returned by id() and used as the union TypeCode's ID, so both ends must use
   * exactly this string for TypeCode comparisons to match.
   */
  private static String  _id = "IDL:transfer/Record:1.0";

  /**
   * Marshals the union into a stream created by the Any, then has the Any load those bytes with
   * the union TypeCode, so the Any holds both the data and its type for a later extract().
   */
  public static void insert (org.omg.CORBA.Any a, Record that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * equivalent() compares the Any's TypeCode with this union's TypeCode; a mismatch raises
   * BAD_OPERATION instead of reading bytes of another type as a Record, and a match reads the
   * discriminator and branch from a fresh input stream.
   */
  public static Record extract (org.omg.CORBA.Any a)
  {
    if ( a.type().equivalent( type() ) ) {
        return read( a.create_input_stream() );
    } else {
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Stays null until the first type() call, which stores the union TypeCode here; every later call
   * returns this same object.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The no-argument ORB.init() yields the singleton ORB, which is used here only to make
      // TypeCodes and label Anys, not to make remote calls.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // The size must equal the number of branches filled in below (indices 0 to 29); adding a
      // branch means enlarging this array and adding a case to both switches.
      org.omg.CORBA.UnionMember[] _members0 = new org.omg.CORBA.UnionMember [30];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _members0[0] = new org.omg.CORBA.UnionMember ();
      _members0[0].name = "aUser";
      _members0[0].type = UserHelper.type ();
      // Each label is an Any holding one Types value; the union TypeCode uses these labels to
      // match a discriminator to a member. For example, index 6 gets label Types.from_int(6) and
      // member aModel.
      _members0[0].label = orb.create_any ();
      // Throughout the array, a member's label number equals its index, and it is the same number
      // that the read() and write() switches use, e.g. 0 for aUser.
      TypesHelper.insert (_members0[0].label, Types.from_int (0));
      _members0[1] = new org.omg.CORBA.UnionMember ();
      _members0[1].name = "aUserGroup";
      _members0[1].type = UserGroupHelper.type ();
      _members0[1].label = orb.create_any ();
      TypesHelper.insert (_members0[1].label, Types.from_int (1));
      _members0[2] = new org.omg.CORBA.UnionMember ();
      _members0[2].name = "aUserToUserGroup";
      _members0[2].type = UserToUserGroupHelper.type ();
      _members0[2].label = orb.create_any ();
      TypesHelper.insert (_members0[2].label, Types.from_int (2));
      _members0[3] = new org.omg.CORBA.UnionMember ();
      _members0[3].name = "aGroup";
      _members0[3].type = GroupHelper.type ();
      _members0[3].label = orb.create_any ();
      TypesHelper.insert (_members0[3].label, Types.from_int (3));
      _members0[4] = new org.omg.CORBA.UnionMember ();
      _members0[4].name = "aAccessRight";
      _members0[4].type = AccessRightHelper.type ();
      _members0[4].label = orb.create_any ();
      TypesHelper.insert (_members0[4].label, Types.from_int (4));
      _members0[5] = new org.omg.CORBA.UnionMember ();
      _members0[5].name = "aLanguage";
      _members0[5].type = LanguageHelper.type ();
      _members0[5].label = orb.create_any ();
      TypesHelper.insert (_members0[5].label, Types.from_int (5));
      _members0[6] = new org.omg.CORBA.UnionMember ();
      _members0[6].name = "aModel";
      _members0[6].type = ModelHelper.type ();
      _members0[6].label = orb.create_any ();
      TypesHelper.insert (_members0[6].label, Types.from_int (6));
      _members0[7] = new org.omg.CORBA.UnionMember ();
      _members0[7].name = "aLane";
      _members0[7].type = LaneHelper.type ();
      _members0[7].label = orb.create_any ();
      TypesHelper.insert (_members0[7].label, Types.from_int (7));
      _members0[8] = new org.omg.CORBA.UnionMember ();
      _members0[8].name = "aObjDef";
      _members0[8].type = ObjDefHelper.type ();
      _members0[8].label = orb.create_any ();
      TypesHelper.insert (_members0[8].label, Types.from_int (8));
      _members0[9] = new org.omg.CORBA.UnionMember ();
      _members0[9].name = "aCxnDef";
      _members0[9].type = CxnDefHelper.type ();
      _members0[9].label = orb.create_any ();
      TypesHelper.insert (_members0[9].label, Types.from_int (9));
      _members0[10] = new org.omg.CORBA.UnionMember ();
      _members0[10].name = "aTextDef";
      _members0[10].type = TextDefHelper.type ();
      _members0[10].label = orb.create_any ();
      TypesHelper.insert (_members0[10].label, Types.from_int (10));
      _members0[11] = new org.omg.CORBA.UnionMember ();
      _members0[11].name = "aObjAssignment";
      _members0[11].type = ObjAssignmentHelper.type ();
      _members0[11].label = orb.create_any ();
      TypesHelper.insert (_members0[11].label, Types.from_int (11));
      _members0[12] = new org.omg.CORBA.UnionMember ();
      _members0[12].name = "aCxnAssignment";
      _members0[12].type = CxnAssignmentHelper.type ();
      _members0[12].label = orb.create_any ();
      TypesHelper.insert (_members0[12].label, Types.from_int (12));
      _members0[13] = new org.omg.CORBA.UnionMember ();
      _members0[13].name = "aObjOcc";
      _members0[13].type = ObjOccHelper.type ();
      _members0[13].label = orb.create_any ();
      TypesHelper.insert (_members0[13].label, Types.from_int (13));
      _members0[14] = new org.omg.CORBA.UnionMember ();
      _members0[14].name = "aCxnOcc";
      _members0[14].type = CxnOccHelper.type ();
      _members0[14].label = orb.create_any ();
      TypesHelper.insert (_members0[14].label, Types.from_int (14));
      _members0[15] = new org.omg.CORBA.UnionMember ();
      _members0[15].name = "aAttrOcc";
      _members0[15].type = AttrOccHelper.type ();
      _members0[15].label = orb.create_any ();
      TypesHelper.insert (_members0[15].label, Types.from_int (15));
      _members0[16] = new org.omg.CORBA.UnionMember ();
      _members0[16].name = "aTextOcc";
      _members0[16].type = TextOccHelper.type ();
      _members0[16].label = orb.create_any ();
      TypesHelper.insert (_members0[16].label, Types.from_int (16));
      _members0[17] = new org.omg.CORBA.UnionMember ();
      _members0[17].name = "aGrouping";
      _members0[17].type = GroupingHelper.type ();
      _members0[17].label = orb.create_any ();
      TypesHelper.insert (_members0[17].label, Types.from_int (17));
      _members0[18] = new org.omg.CORBA.UnionMember ();
      _members0[18].name = "aModelShortcut";
      _members0[18].type = ModelShortcutHelper.type ();
      _members0[18].label = orb.create_any ();
      TypesHelper.insert (_members0[18].label, Types.from_int (18));
      _members0[19] = new org.omg.CORBA.UnionMember ();
      _members0[19].name = "aObjDefShortcut";
      _members0[19].type = ObjDefShortcutHelper.type ();
      _members0[19].label = orb.create_any ();
      TypesHelper.insert (_members0[19].label, Types.from_int (19));
      _members0[20] = new org.omg.CORBA.UnionMember ();
      _members0[20].name = "aComObjOcc";
      _members0[20].type = ComObjOccHelper.type ();
      _members0[20].label = orb.create_any ();
      TypesHelper.insert (_members0[20].label, Types.from_int (20));
      _members0[21] = new org.omg.CORBA.UnionMember ();
      _members0[21].name = "aComObjDef";
      _members0[21].type = ComObjDefHelper.type ();
      _members0[21].label = orb.create_any ();
      TypesHelper.insert (_members0[21].label, Types.from_int (21));
      _members0[22] = new org.omg.CORBA.UnionMember ();
      _members0[22].name = "aAttr";
      _members0[22].type = AttrHelper.type ();
      _members0[22].label = orb.create_any ();
      TypesHelper.insert (_members0[22].label, Types.from_int (22));
      _members0[23] = new org.omg.CORBA.UnionMember ();
      _members0[23].name = "aEllipse";
      _members0[23].type = EllipseHelper.type ();
      _members0[23].label = orb.create_any ();
      TypesHelper.insert (_members0[23].label, Types.from_int (23));
      _members0[24] = new org.omg.CORBA.UnionMember ();
      _members0[24].name = "aPolygon";
      _members0[24].type = PolygonHelper.type ();
      _members0[24].label = orb.create_any ();
      TypesHelper.insert (_members0[24].label, Types.from_int (24));
      _members0[25] = new org.omg.CORBA.UnionMember ();
      _members0[25].name = "aFSSheet";
      _members0[25].type = FSSheetHelper.type ();
      _members0[25].label = orb.create_any ();
      TypesHelper.insert (_members0[25].label, Types.from_int (25));
      _members0[26] = new org.omg.CORBA.UnionMember ();
      _members0[26].name = "aFSNode";
      _members0[26].type = FSNodeHelper.type ();
      _members0[26].label = orb.create_any ();
      TypesHelper.insert (_members0[26].label, Types.from_int (26));
      _members0[27] = new org.omg.CORBA.UnionMember ();
      _members0[27].name = "aDmsObject";
      _members0[27].type = DMSObjectHelper.type ();
      _members0[27].label = orb.create_any ();
      TypesHelper.insert (_members0[27].label, Types.from_int (27));
      _members0[28] = new org.omg.CORBA.UnionMember ();
      _members0[28].name = "aEllipse2";
      _members0[28].type = Ellipse2Helper.type ();
      _members0[28].label = orb.create_any ();
      TypesHelper.insert (_members0[28].label, Types.from_int (28));
      _members0[29] = new org.omg.CORBA.UnionMember ();
      _members0[29].name = "aPolygon2";
      _members0[29].type = Polygon2Helper.type ();
      _members0[29].label = orb.create_any ();
      TypesHelper.insert (_members0[29].label, Types.from_int (29));
      // The discriminator TypeCode is the Types TypeCode, so it has the same type as the labels
      // inserted above.
      _tcOf_members0 = TypesHelper.type ();
      // No member carries a default label, so a discriminator value outside 0 to 29 has no branch
      // in this TypeCode.
      __typeCode = orb.create_union_tc (id (), "Record", _tcOf_members0, _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Reads the discriminator, then reads only the branch it names, using that branch's helper, and
   * stores it through Record's setter of the same name. For example, a discriminator of 13 makes
   * ObjOccHelper.read fill aObjOcc, and a discriminator of 29 reads an aPolygon2.
   */
  public static Record read (org.omg.CORBA.portable.InputStream istream)
  {
    Record value = new Record ();
    Types _dis = null;
    // The discriminator has to come first, because it alone tells which branch's bytes follow on
    // the stream.
    _dis = TypesHelper.read (istream);
    switch (_dis.value ())
    {
      case 0:
        value.aUser ( UserHelper.read (istream) );
          break;
      case 1:
        value.aUserGroup ( UserGroupHelper.read (istream) );
          break;
      case 2:
        value.aUserToUserGroup ( UserToUserGroupHelper.read (istream) );
          break;
      case 3:
        value.aGroup ( GroupHelper.read (istream) );
          break;
      case 4:
        value.aAccessRight ( AccessRightHelper.read (istream) );
          break;
      case 5:
        value.aLanguage ( LanguageHelper.read (istream) );
          break;
      case 6:
        value.aModel ( ModelHelper.read (istream) );
          break;
      case 7:
        value.aLane ( LaneHelper.read (istream) );
          break;
      case 8:
        value.aObjDef ( ObjDefHelper.read (istream) );
          break;
      case 9:
        value.aCxnDef ( CxnDefHelper.read (istream) );
          break;
      case 10:
        value.aTextDef ( TextDefHelper.read (istream) );
          break;
      case 11:
        value.aObjAssignment ( ObjAssignmentHelper.read (istream) );
          break;
      case 12:
        value.aCxnAssignment ( CxnAssignmentHelper.read (istream) );
          break;
      case 13:
        value.aObjOcc ( ObjOccHelper.read (istream) );
          break;
      case 14:
        value.aCxnOcc ( CxnOccHelper.read (istream) );
          break;
      case 15:
        value.aAttrOcc ( AttrOccHelper.read (istream) );
          break;
      case 16:
        value.aTextOcc ( TextOccHelper.read (istream) );
          break;
      case 17:
        value.aGrouping ( GroupingHelper.read (istream) );
          break;
      case 18:
        value.aModelShortcut ( ModelShortcutHelper.read (istream) );
          break;
      case 19:
        value.aObjDefShortcut ( ObjDefShortcutHelper.read (istream) );
          break;
      case 20:
        value.aComObjOcc ( ComObjOccHelper.read (istream) );
          break;
      case 21:
        value.aComObjDef ( ComObjDefHelper.read (istream) );
          break;
      case 22:
        value.aAttr ( AttrHelper.read (istream) );
          break;
      case 23:
        value.aEllipse ( EllipseHelper.read (istream) );
          break;
      case 24:
        value.aPolygon ( PolygonHelper.read (istream) );
          break;
      case 25:
        value.aFSSheet ( FSSheetHelper.read (istream) );
          break;
      case 26:
        value.aFSNode ( FSNodeHelper.read (istream) );
          break;
      case 27:
        value.aDmsObject ( DMSObjectHelper.read (istream) );
          break;
      case 28:
        value.aEllipse2 ( Ellipse2Helper.read (istream) );
          break;
      case 29:
        value.aPolygon2 ( Polygon2Helper.read (istream) );
          break;
      // A discriminator without a case reads no more bytes and returns the Record as its
      // no-argument constructor left it.
      default:
        break;
    }
    return value;
  }

  /**
   * Takes the discriminator from value.discriminator(), writes it, and then writes the branch
   * returned by the matching getter. For example, a discriminator of 24 writes value.aPolygon()
   * through PolygonHelper. A null value throws NullPointerException at the discriminator() call.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, Record value)
  {
    Types _dis = null;
    _dis = value.discriminator ();
    // Writing the discriminator before the branch matches the order read() expects on the
    // receiving side.
    TypesHelper.write (ostream, _dis);
    switch (_dis.value ())
    {
      case 0:
        UserHelper.write (ostream, value.aUser ());
          break;
      case 1:
        UserGroupHelper.write (ostream, value.aUserGroup ());
          break;
      case 2:
        UserToUserGroupHelper.write (ostream, value.aUserToUserGroup ());
          break;
      case 3:
        GroupHelper.write (ostream, value.aGroup ());
          break;
      case 4:
        AccessRightHelper.write (ostream, value.aAccessRight ());
          break;
      case 5:
        LanguageHelper.write (ostream, value.aLanguage ());
          break;
      case 6:
        ModelHelper.write (ostream, value.aModel ());
          break;
      case 7:
        LaneHelper.write (ostream, value.aLane ());
          break;
      case 8:
        ObjDefHelper.write (ostream, value.aObjDef ());
          break;
      case 9:
        CxnDefHelper.write (ostream, value.aCxnDef ());
          break;
      case 10:
        TextDefHelper.write (ostream, value.aTextDef ());
          break;
      case 11:
        ObjAssignmentHelper.write (ostream, value.aObjAssignment ());
          break;
      case 12:
        CxnAssignmentHelper.write (ostream, value.aCxnAssignment ());
          break;
      case 13:
        ObjOccHelper.write (ostream, value.aObjOcc ());
          break;
      case 14:
        CxnOccHelper.write (ostream, value.aCxnOcc ());
          break;
      case 15:
        AttrOccHelper.write (ostream, value.aAttrOcc ());
          break;
      case 16:
        TextOccHelper.write (ostream, value.aTextOcc ());
          break;
      case 17:
        GroupingHelper.write (ostream, value.aGrouping ());
          break;
      case 18:
        ModelShortcutHelper.write (ostream, value.aModelShortcut ());
          break;
      case 19:
        ObjDefShortcutHelper.write (ostream, value.aObjDefShortcut ());
          break;
      case 20:
        ComObjOccHelper.write (ostream, value.aComObjOcc ());
          break;
      case 21:
        ComObjDefHelper.write (ostream, value.aComObjDef ());
          break;
      case 22:
        AttrHelper.write (ostream, value.aAttr ());
          break;
      case 23:
        EllipseHelper.write (ostream, value.aEllipse ());
          break;
      case 24:
        PolygonHelper.write (ostream, value.aPolygon ());
          break;
      case 25:
        FSSheetHelper.write (ostream, value.aFSSheet ());
          break;
      case 26:
        FSNodeHelper.write (ostream, value.aFSNode ());
          break;
      case 27:
        DMSObjectHelper.write (ostream, value.aDmsObject ());
          break;
      case 28:
        Ellipse2Helper.write (ostream, value.aEllipse2 ());
          break;
      case 29:
        Polygon2Helper.write (ostream, value.aPolygon2 ());
          break;
      // For a discriminator without a case, only the discriminator is written.
      default:
        break;
    }
  }

}

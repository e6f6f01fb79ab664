/*
 * Turns a raw data-layer record into the matching ARIS object wrapper for a direct context. The
 * table ID in the record's ARIS ID alone decides which wrapper class is built and which record
 * interface the record is cast to. The chosen constructor receives both the record and the
 * context, so the new object reads its data from the record and reaches other objects and
 * relations through the context. Creation keeps no state: nothing is cached here and each call
 * builds a fresh wrapper, so any reuse of existing objects has to happen in the caller.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAccessRightRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IArisRootRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrBlobDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDateDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrGUIDAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrPeriodDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeStampDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleNodeRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGfxRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILaneRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelShortcutRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefShortcutRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUnionRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserToUserGroupRec;
import com.quadetro.dl.IRecord;

/**
 * Factory for AArisObject implementations
 */
final class AObjectFactory implements IObjectFactory {

  /**
   * Precondition: getArisRecord(rec).getID() must yield an ID, and rec must implement the record
   * interface that belongs to that table ID. For example, a record with table ID 38 is cast to
   * IAttrOccRec and wrapped as AAttrOcc. A record whose interface does not match its table ID
   * fails with ClassCastException rather than the IllegalArgumentException below.
   */
  public IArisObject create(IRecord rec, ADirectContext ctx) {

    // The order of the cases has no effect on the result, and Java rejects a table ID listed
    // twice; a new record type is only supported once a case for it is added here, otherwise
    // create rejects it.
    switch (AArisDatatypeExtension.getArisRecord(rec).getID().getTableID()) {

      case 22:
        return new AArisRoot((IArisRootRec) rec, ctx);
      case 30:
        return new AModel((IModelRec) rec, ctx);
      case 11:
        return new ALanguage((ILanguageRec) rec, ctx);
      case 8:
        return new APrefix((IIdPrefixRec) rec, ctx);

      case 14:
        return new AUser((IUserRec) rec, ctx);

      case 15:
        return new AUserGroup((IUserGroupRec) rec, ctx);

      case 16:
        return new AUserUserGroup((IUserToUserGroupRec) rec, ctx);

      case 20:
        return new AGroup((IGroupRec) rec, ctx);

      case 21:
        return new AAccessRight((IAccessRightRec) rec, ctx);

      case 25:
        return new AObjDef((IObjDefRec) rec, ctx);

      case 26:
        return new ACxnDef((ICxnDefRec) rec, ctx);

      case 27:
        return new AComObjDef((IComObjDefRec) rec, ctx);

      case 28:
        return new ATextDef((ITextDefRec) rec, ctx);

      case 29:
        // Tables 29 and 62 take IRelationDefRec and IRelationOccRec records but produce AExtCxnDef
        // and AExtCxnOcc wrappers, so the record interface name and the wrapper name differ here.
        return new AExtCxnDef((IRelationDefRec) rec, ctx);

      case 33:
        return new AObjOcc((IObjOccRec) rec, ctx);

      case 34:
        return new ACxnOcc((ICxnOccRec) rec, ctx);

      case 35:
        return new AComObjOcc((IComObjOccRec) rec, ctx);

      case 36:
        return new ATextOcc((ITextOccRec) rec, ctx);

      case 37:
        return new AGfxObj((IGfxRec) rec, ctx);

      case 62:
        return new AExtCxnOcc((IRelationOccRec) rec, ctx);

      case 32:
        return new AUnion((IUnionRec) rec, ctx);

      // Table IDs 101 through 111 cover the eleven AAttr...Def wrappers, each cast to its own
      // record interface; they are listed out of numeric order, which the switch ignores.
      case 101:
        return new AAttrTextDef((IAttrTextDefRec) rec, ctx);
      case 106:
        return new AAttrLongDef((IAttrLongDefRec) rec, ctx);
      case 107:
        return new AAttrDoubleDef((IAttrDoubleDefRec) rec, ctx);
      case 102:
        return new AAttrDateDef((IAttrDateDefRec) rec, ctx);
      case 103:
        return new AAttrTimeDef((IAttrTimeDefRec) rec, ctx);
      case 104:
        return new AAttrTimeStampDef((IAttrTimeStampDefRec) rec, ctx);
      case 105:
        return new AAttrPeriodDef((IAttrPeriodDefRec) rec, ctx);
      case 111:
        return new AAttrBlobDef((IAttrBlobDefRec) rec, ctx);
      case 108:
        return new AAttrDoubleAndLongDef((IAttrDoubleAndLongDefRec) rec, ctx);
      case 109:
        return new AAttrTextAndLongDef((IAttrTextAndLongDefRec) rec, ctx);
      case 110:
        return new AAttrGUIDAndLongDef((IAttrGUIDAndLongDefRec) rec, ctx);

      // Table 38 must stay in step with AOcc, which creates records for this table and also routes
      // getRelation(38, ...) to its attribute occurrence relation.
      case 38:
        return new AAttrOcc((IAttrOccRec) rec, ctx);

      case 39:
        return new AAssignement((IAssignmentRec) rec, ctx);

      case 40:
        return new ALane((ILaneRec) rec, ctx);

      case 13:
        return new AFontStyleNode((IFontStyleNodeRec) rec, ctx);

      case 12:
        return new AFontStyleSheet((IFontStyleSheetRec) rec, ctx);

      case 44:
        return new AObjDefShortcut((IObjDefShortcutRec) rec, ctx);

      case 45:
        return new AModelShortcut((IModelShortcutRec) rec, ctx);

      // Any table ID without a case ends here, so the exception is the only outcome for unlisted
      // record types, and no wrapper is created.
      default:
        throw new IllegalArgumentException("unknown Record type");
    }
  }
}

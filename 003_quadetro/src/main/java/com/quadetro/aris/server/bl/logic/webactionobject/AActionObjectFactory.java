/*
 * Translates between server ARIS objects and client-side action objects in both directions by
 * switching on a numeric item kind. getVActionObject reads the kind from an IArisObject and calls
 * the matching AS subclass's static createNewActionObject to build a V action object. Any failure
 * there is wrapped in a server exception tagged with the collection's database session id.
 * getActionObject goes the other way: it reads m_iItemKind from a V action object and wraps it in
 * the matching AS subclass. The attribute builders copy the ARIS item kind into m_iItemKind, so a
 * V object they produce selects the same AS class on the way back.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject;
import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ILanguage;

/**
 * Both methods are static and the class keeps no state. The item kinds in the two switches are
 * literal ints, so a new kind has to be added to each switch or it reaches that switch's default
 * branch.
 */
public class AActionObjectFactory implements IClassIDConstants {

   /** return ActionObject from IULObject
    * @param pLanguage action objects that have no language do not need a parameter
    * @throws ServerException
    */

   public static VActionObject getVActionObject(final ILanguage pLanguage, final IArisObject pULObject,
                                                final AActionObjectCollection pActionObjectCollection) throws ServerException {
      // Every switch branch assigns this, default included with null, so it is definitely assigned
      // when it is returned after the try.
      VActionObject vActionObject;
      // Every exception from a builder is caught below and rethrown as a ServerException. That
      // includes a ClassCastException when the object does not implement the interface its builder
      // casts to.
      try {
         // getItemKind is called inside the try, so a null pULObject also ends in the catch block
         // and surfaces as a ServerException.
         switch (pULObject.getItemKind()) {
            // This is the only branch that passes pLanguage on; every other builder gets the ARIS
            // object alone.
            case 10003 :
               vActionObject = ASGroupActionObject.createNewActionObject(pLanguage, pULObject);
               break;
            // Each of these cases calls a static factory that takes only the ARIS object. For a
            // round trip to yield the same AS type, the class chosen here must match the one
            // getActionObject picks for the same kind.
            case 10001 :
               vActionObject = ASDatabaseActionObject.createNewActionObject(pULObject);
               break;
            case 10005 :
               vActionObject = ASModelActionObject.createNewActionObject(pULObject);
               break;
            case 10006 :
               vActionObject = ASUserActionObject.createNewActionObject(pULObject);
               break;
            case 10007 :
               vActionObject = ASUserGroupActionObject.createNewActionObject(pULObject);
               break;
            case 10008 :
               vActionObject = ASCxnDefActionObject.createNewActionObject(pULObject);
               break;
            case 10009 :
               vActionObject = ASObjDefActionObject.createNewActionObject(pULObject);
               break;
            case 10010 :
               vActionObject = ASComObjDefActionObject.createNewActionObject(pULObject);
               break;
            case 10011 :
               vActionObject = ASFontStyleSheetActionObject.createNewActionObject(pULObject);
               break;
            case 10012 :
               vActionObject = ASTextDefActionObject.createNewActionObject(pULObject);
               break;
            case 10020 :
               vActionObject = ASLaneActionObject.createNewActionObject(pULObject);
               break;
            case 10021 :
               vActionObject = ASExtCxnDefActionObject.createNewActionObject(pULObject);
               break;
            // Cases 20001 to 20012 select attribute builders. Each casts the object to its
            // attribute interface and fills id, item kind, action type 1, attribute type, language
            // id and parent id through initVAttrDefActionObject, then copies the typed value. Kind
            // 20004 has no case and goes to default.
            case 20001 :
               vActionObject = ASAttrDateDefActionObject.createNewActionObject(pULObject);
               break;
            case 20002 :
               vActionObject = ASAttrDoubleDefActionObject.createNewActionObject(pULObject);
               break;
            case 20003 :
               vActionObject = ASAttrDoubleAndLongDefActionObject.createNewActionObject(pULObject);
               break;
            case 20005 :
               vActionObject = ASAttrLongDefActionObject.createNewActionObject(pULObject);
               break;
            case 20006 :
               vActionObject = ASAttrPeriodDefActionObject.createNewActionObject(pULObject);
               break;
            case 20007 :
               vActionObject = ASAttrTextDefActionObject.createNewActionObject(pULObject);
               break;
            case 20008 :
               vActionObject = ASAttrTimeDefActionObject.createNewActionObject(pULObject);
               break;
            case 20009 :
               vActionObject = ASAttrDateAndTimeDefActionObject.createNewActionObject(pULObject);
               break;
            case 20010 :
               vActionObject = ASAttrGUIDandLongDefActionObject.createNewActionObject(pULObject);
               break;
            case 20011 :
               vActionObject = ASAttrTextAndLongDefActionObject.createNewActionObject(pULObject);
               break;
            case 20012 :
               vActionObject = ASAttrBlobDefActionObject.createNewActionObject(pULObject);
               break;
            // Occurrence kinds 30001 to 30005 are each handed to their own builder with only the
            // ARIS object.
            case 30001 :
               vActionObject = ASCxnOccActionObject.createNewActionObject(pULObject);
               break;
            case 30002 :
               vActionObject = ASObjOccActionObject.createNewActionObject(pULObject);
               break;
            case 30003 :
               vActionObject = ASComOccActionObject.createNewActionObject(pULObject);
               break;
            case 30004 :
               vActionObject = ASTextOccActionObject.createNewActionObject(pULObject);
               break;
            case 30005 :
               vActionObject = ASExtCxnOccActionObject.createNewActionObject(pULObject);
               break;
            // Kind 60003 has no case in either switch, so it reaches the default branch in both
            // methods.
            case 60001 :
               vActionObject = ASAttrOccActionObject.createNewActionObject(pULObject);
               break;
            case 60002 :
               vActionObject = ASFontStyleNodeActionObject.createNewActionObject(pULObject);
               break;
            case 60004 :
               vActionObject = ASUnionActionObject.createNewActionObject(pULObject);
               break;
            case 60005 :
               vActionObject = ASGfxOccActionObject.createNewActionObject(pULObject);
               break;
            // Reached for any kind without a case. The assertion flags the unexpected kind, and if
            // Assert returns, the method returns null rather than throwing, so callers must handle
            // a null result.
            default :
               ADebug.Assert(false);
               vActionObject = null;
         }
      } catch (Exception pE1) {
         // pActionObjectCollection is dereferenced only here. It therefore needs a non-null
         // m_dbSession whenever a builder can fail, and its session id is passed along with the
         // original cause.
         throw AWebExceptionFactory.createException(pE1, pActionObjectCollection.m_dbSession.getDbSessionId());
      }
      return vActionObject;
   }

   /**
    * Rebuilds the server-side wrapper for a V action object, keyed by its m_iItemKind. For the
    * attribute kinds, the constructor passes the V object up to ASActionObject, which keeps the
    * reference, so later writes such as the parent id in modify land in the same instance.
    */
   public static ASActionObject getActionObject(final VActionObject pVActionObject) {
      ASActionObject actionObject;
      try {
         // If the kind disagrees with the runtime class of pVActionObject, the cast throws
         // ClassCastException and the catch turns it into null. A null argument ends the same way
         // through a NullPointerException.
         switch (pVActionObject.m_iItemKind) {
            case 10001 :
               actionObject = new ASDatabaseActionObject((VDatabaseActionObject) pVActionObject);
               break;
            case 10005 :
               actionObject = new ASModelActionObject((VModelActionObject) pVActionObject);
               break;
            case 10006 :
               actionObject = new ASUserActionObject((VUserActionObject) pVActionObject);
               break;
            case 10007 :
               actionObject = new ASUserGroupActionObject((VUserGroupActionObject) pVActionObject);
               break;
            case 10008 :
               actionObject = new ASCxnDefActionObject((VCxnDefActionObject) pVActionObject);
               break;
            case 10009 :
               actionObject = new ASObjDefActionObject((VObjDefActionObject) pVActionObject);
               break;
            case 10010 :
               actionObject = new ASComObjDefActionObject((VComObjDefActionObject) pVActionObject);
               break;
            case 10011 :
               actionObject = new ASFontStyleSheetActionObject((VFontStyleSheetActionObject) pVActionObject);
               break;
            case 10012 :
               actionObject = new ASTextDefActionObject((VTextDefActionObject) pVActionObject);
               break;
            case 10020 :
               actionObject = new ASLaneActionObject((VLaneActionObject) pVActionObject);
               break;
            case 10021 :
               actionObject = new ASExtCxnDefActionObject((VExtCxnDefActionObject) pVActionObject);
               break;
            // Attribute kinds get ASAttrDefActionObject subclasses, which report
            // needsLockingOnSave as true until create decides otherwise.
            case 20001 :
               actionObject = new ASAttrDateDefActionObject((VAttrDateDefActionObject) pVActionObject);
               break;
            case 20002 :
               actionObject = new ASAttrDoubleDefActionObject((VAttrDoubleDefActionObject) pVActionObject);
               break;
            case 20003 :
               actionObject = new ASAttrDoubleAndLongDefActionObject((VAttrDoubleAndLongDefActionObject) pVActionObject);
               break;
            case 20005 :
               actionObject = new ASAttrLongDefActionObject((VAttrLongDefActionObject) pVActionObject);
               break;
            case 20006 :
               actionObject = new ASAttrPeriodDefActionObject((VAttrPeriodDefActionObject) pVActionObject);
               break;
            case 20007 :
               actionObject = new ASAttrTextDefActionObject((VAttrTextDefActionObject) pVActionObject);
               break;
            case 20008 :
               actionObject = new ASAttrTimeDefActionObject((VAttrTimeDefActionObject) pVActionObject);
               break;
            case 20009 :
               actionObject = new ASAttrDateAndTimeDefActionObject((VAttrDateAndTimeDefActionObject) pVActionObject);
               break;
            case 20010 :
               actionObject = new ASAttrGUIDandLongDefActionObject((VAttrGUIDandLongDefActionObject) pVActionObject);
               break;
            case 20011 :
               actionObject = new ASAttrTextAndLongDefActionObject((VAttrTextAndLongDefActionObject) pVActionObject);
               break;
            case 20012 :
               actionObject = new ASAttrBlobDefActionObject((VAttrBlobDefActionObject) pVActionObject);
               break;
            case 30001 :
               actionObject = new ASCxnOccActionObject((VCxnOccActionObject) pVActionObject);
               break;
            case 30002 :
               actionObject = new ASObjOccActionObject((VObjOccActionObject) pVActionObject);
               break;
            case 30003 :
               actionObject = new ASComOccActionObject((VComOccActionObject) pVActionObject);
               break;
            case 30004 :
               actionObject = new ASTextOccActionObject((VTextOccActionObject) pVActionObject);
               break;
            case 30005 :
               actionObject = new ASExtCxnOccActionObject((VExtCxnOccActionObject) pVActionObject);
               break;
            case 60001 :
               actionObject = new ASAttrOccActionObject((VAttrOccActionObject) pVActionObject);
               break;
            case 60002 :
               actionObject = new ASFontStyleNodeActionObject((VFontStyleNodeActionObject) pVActionObject);
               break;
            case 60004 :
               actionObject = new ASUnionActionObject((VUnionActionObject) pVActionObject);
               break;
            case 60005 :
               actionObject = new ASGfxOccActionObject((VGfxOccActionObject) pVActionObject);
               break;
            default :
               // Unlike the other factory method, this assertion message includes the unexpected
               // kind value, and the method then returns null.
               ADebug.Assert(false, "Unexcpeted item kind: " + pVActionObject.m_iItemKind);
               actionObject = null;
         }
      } catch (Exception e) {
         // The failure is only printed, not rethrown. A null result can therefore mean an unknown
         // kind, a failed cast or a failed construction, and the caller cannot tell which.
         ADebug.printStackTrace(e);
         actionObject = null;
      }
      return actionObject;
   }
}

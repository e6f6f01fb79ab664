/*
 * Decides whether two action objects describe the same object by comparing their public fields
 * value by value, not by identity. The entry point same handles nulls and the shared item-kind
 * number, then casts both objects to the class that kind selects and calls that class's comparer.
 * Each comparer checks its own fields and hands the inherited ones to the comparer for the parent
 * class, so object occurrences, for example, pass through the connectable occurrence, occurrence
 * and has-union checks. Small value types such as brushes, pens, positions, dates, times, GUIDs,
 * IDs and arrays have their own helpers near the end. Before the first comparison, a one-time
 * reflective check asserts that each compared class still has the public field count the comparers
 * expect.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject;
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
import com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

/**
 * Callers use same, sameModelExceptScale, samePosition and main, all static. The only state is the
 * static flag set by consistencyCheck.
 */
public class AActionObjectEqualityChecker implements IClassIDConstants {

  /**
   * Set once the consistency check has been run.
   */
  private static boolean g_consistencyCheckDone = false;

  // Auxiliary class:
  private AActionObjectEqualityChecker() {}

  /**
   * Returns true, if and only if the given VActionObjects represent the same object.
   * <p>
   * If an exception occurs during the comparison, false is returned.
   * 
   * @param aoObject1 one of the objects to compare with
   * @param aoObject2 one of the objects to compare with
   * @return true, if, and only if, aoObject1 and aoObject2 represent the same object
   */
  public static boolean same(VActionObject aoObject1, VActionObject aoObject2) {
    // Any exception thrown below is caught at the end and turns the result into false. Examples
    // are a ClassCastException when an object's item kind does not match its class, or a
    // NullPointerException from a null field reaching a helper that has no null guard.
    try {
      // Runs before the null test, so the field-count assertions fire on the first call even when
      // an argument is null. Later calls return at once because of the flag.
      consistencyCheck();
      if ((aoObject1 == null) || (aoObject2 == null)) {
        // Two nulls give true and exactly one null gives false, since a null reference is
        // identical only to null.
        return (aoObject1 == aoObject2);
      }
      // Objects of different types aren't regarded to be equal:
      if (aoObject1.m_iItemKind != aoObject2.m_iItemKind) {
        return false;
      }
      // The first object's kind number picks both the cast and the comparer, and the check above
      // guarantees the second object has the same kind. For example, two objects of kind 10005 are
      // cast to VModelActionObject and compared by sameModel, which includes the scale.
      switch (aoObject1.m_iItemKind) {
      case 10006    : return sameUser((VUserActionObject) aoObject1, (VUserActionObject) aoObject2);
      case 10007    : return sameUserGroup((VUserGroupActionObject) aoObject1, (VUserGroupActionObject) aoObject2);
      case 10005    : return sameModel((VModelActionObject) aoObject1, (VModelActionObject) aoObject2);
      case 10001    : return sameDatabase((VDatabaseActionObject) aoObject1, (VDatabaseActionObject) aoObject2);
      case 10011    : return sameFontStyleSheet((VFontStyleSheetActionObject) aoObject1, (VFontStyleSheetActionObject) aoObject2);
      case 60002    : return sameFontStyleNode((VFontStyleNodeActionObject) aoObject1, (VFontStyleNodeActionObject) aoObject2);
      case 10008    : return sameCxnDef((VCxnDefActionObject) aoObject1, (VCxnDefActionObject) aoObject2);
      case 10009    : return sameObjDef((VObjDefActionObject) aoObject1, (VObjDefActionObject) aoObject2);
      case 10010    : return sameComDef((VComObjDefActionObject) aoObject1, (VComObjDefActionObject) aoObject2);
      case 10012    : return sameTextDef((VTextDefActionObject) aoObject1, (VTextDefActionObject) aoObject2);
      case 10021    : return sameExtCxnDef((VExtCxnDefActionObject) aoObject1, (VExtCxnDefActionObject) aoObject2);
      case 30001    : return sameCxnOcc((VCxnOccActionObject) aoObject1, (VCxnOccActionObject) aoObject2);
      case 30005    : return sameExtCxnOcc((VExtCxnOccActionObject) aoObject1, (VExtCxnOccActionObject) aoObject2);
      case 30002    : return sameObjOcc((VObjOccActionObject) aoObject1, (VObjOccActionObject) aoObject2);
      case 30003    : return sameComOcc((VComOccActionObject) aoObject1, (VComOccActionObject) aoObject2);
      case 30004    : return sameTextOcc((VTextOccActionObject) aoObject1, (VTextOccActionObject) aoObject2);
      case 60004    : return sameUnion((VUnionActionObject) aoObject1, (VUnionActionObject) aoObject2);
      case 60005    : return sameGfxObj((VGfxOccActionObject) aoObject1, (VGfxOccActionObject) aoObject2);
      case 10020    : return sameLane((VLaneActionObject) aoObject1, (VLaneActionObject) aoObject2);
      case 20012    : return sameAttrBlobDef((VAttrBlobDefActionObject) aoObject1, (VAttrBlobDefActionObject) aoObject2);
      case 20001    : return sameAttrDateDef((VAttrDateDefActionObject) aoObject1, (VAttrDateDefActionObject) aoObject2);
      case 20009    : return sameAttrDateAndTimeDef((VAttrDateAndTimeDefActionObject) aoObject1, (VAttrDateAndTimeDefActionObject) aoObject2);
      case 20002    : return sameAttrDoubleDef((VAttrDoubleDefActionObject) aoObject1, (VAttrDoubleDefActionObject) aoObject2);
      case 20003    : return sameAttrDoubleAndLongDef((VAttrDoubleAndLongDefActionObject) aoObject1, (VAttrDoubleAndLongDefActionObject) aoObject2);
      case 20010    : return sameAttrGUIDAndLongDef((VAttrGUIDandLongDefActionObject) aoObject1, (VAttrGUIDandLongDefActionObject) aoObject2);
      case 20005    : return sameAttrLongDef((VAttrLongDefActionObject) aoObject1, (VAttrLongDefActionObject) aoObject2);
      case 20006  : return sameAttrPeriodDef((VAttrPeriodDefActionObject) aoObject1, (VAttrPeriodDefActionObject) aoObject2);
      case 20007  : return sameAttrTextDef((VAttrTextDefActionObject) aoObject1, (VAttrTextDefActionObject) aoObject2);
      case 20011    : return sameAttrTextAndLongDef((VAttrTextAndLongDefActionObject) aoObject1, (VAttrTextAndLongDefActionObject) aoObject2);
      case 20008    : return sameAttrTimeDef((VAttrTimeDefActionObject) aoObject1, (VAttrTimeDefActionObject) aoObject2);
      case 60001    : return sameAttrOcc((VAttrOccActionObject) aoObject1, (VAttrOccActionObject) aoObject2);
      default   :
        // A kind with no case is reported through a soft assertion and falls through to the false
        // return below, so an unlisted kind never compares equal.
        ADebug.SoftAssert(false, "Unexpected item kind: "+aoObject1.m_iItemKind);
      }
      return false;
    } catch (Exception e) {
      // The trace is printed and false is returned, so same does not pass an Exception on to its
      // caller. A pair that cannot be compared is treated as different.
      ADebug.printStackTrace(e);
      return false;
    }
  }
  
  /**
   * The shared attribute-definition fields are compared first, then both stored values. Because &&
   * stops at the first mismatch, the value comparisons run only when the definition fields already
   * agree.
   */
  private static boolean sameAttrDoubleAndLongDef(VAttrDoubleAndLongDefActionObject aoDef1, VAttrDoubleAndLongDefActionObject aoDef2) {
    return (sameAttrDef(aoDef1, aoDef2) &&
            (aoDef1.m_dDoubleValue == aoDef2.m_dDoubleValue) &&
            (aoDef1.m_iLongValue == aoDef2.m_iLongValue));
  }

  /**
   * The GUID value goes through sameGUID, so two null GUID values count as equal while a null and
   * a non-null one do not.
   */
  private static boolean sameAttrGUIDAndLongDef(VAttrGUIDandLongDefActionObject aoDef1, VAttrGUIDandLongDefActionObject aoDef2) {
    return (sameAttrDef(aoDef1, aoDef2) &&
            sameGUID(aoDef1.m_GUIDValue, aoDef2.m_GUIDValue) &&
            (aoDef1.m_iLongValue == aoDef2.m_iLongValue));
  }

  private static boolean sameAttrLongDef(VAttrLongDefActionObject aoDef1, VAttrLongDefActionObject aoDef2) {
    return (sameAttrDef(aoDef1, aoDef2) &&
            (aoDef1.m_iLongValue == aoDef2.m_iLongValue));
  }

  /**
   * The blob is compared byte by byte in sameByteArray. A null blob on either side throws there,
   * and same then returns false.
   */
  private static boolean sameAttrBlobDef(VAttrBlobDefActionObject aoDef1, VAttrBlobDefActionObject aoDef2) {
    return (sameAttrDef(aoDef1, aoDef2) &&
            sameByteArray(aoDef1.m_BlobValue, aoDef2.m_BlobValue));
  }

  /**
   * Date and time are compared part by part through sameDateAndTime, which uses sameDate and
   * sameTime.
   */
  private static boolean sameAttrDateAndTimeDef(VAttrDateAndTimeDefActionObject aoDef1, VAttrDateAndTimeDefActionObject aoDef2) {
    return (sameAttrDef(aoDef1, aoDef2) &&
            sameDateAndTime(aoDef1.m_DateAndTimeValue, aoDef2.m_DateAndTimeValue));
  }

  private static boolean sameAttrTimeDef(VAttrTimeDefActionObject aoDef1, VAttrTimeDefActionObject aoDef2) {
    return (sameAttrDef(aoDef1, aoDef2) &&
            sameTime(aoDef1.m_timeValue, aoDef2.m_timeValue));
  }

  /**
   * The text is compared with equals called on the first object's value, so a null text there
   * throws and same reports false.
   */
  private static boolean sameAttrTextAndLongDef(VAttrTextAndLongDefActionObject aoDef1, VAttrTextAndLongDefActionObject aoDef2) {
    return (sameAttrDef(aoDef1, aoDef2) &&
            aoDef1.m_sTextValue.equals(aoDef2.m_sTextValue) &&
            (aoDef1.m_iLongValue == aoDef2.m_iLongValue));
  }

  private static boolean sameAttrTextDef(VAttrTextDefActionObject aoDef1, VAttrTextDefActionObject aoDef2) {
    return (sameAttrDef(aoDef1, aoDef2) &&
            aoDef1.m_sTextValue.equals(aoDef2.m_sTextValue));
  }

  /**
   * samePeriod compares the day count and then the time part down to milliseconds.
   */
  private static boolean sameAttrPeriodDef(VAttrPeriodDefActionObject aoDef1, VAttrPeriodDefActionObject aoDef2) {
    return (sameAttrDef(aoDef1, aoDef2) &&
            samePeriod(aoDef1.m_PeriodValue, aoDef2.m_PeriodValue));
  }

  private static boolean sameAttrDoubleDef(VAttrDoubleDefActionObject aoDef1, VAttrDoubleDefActionObject aoDef2) {
    return (sameAttrDef(aoDef1, aoDef2) &&
            (aoDef1.m_dDoubleValue == aoDef2.m_dDoubleValue));
  }

  private static boolean sameAttrDateDef(VAttrDateDefActionObject aoDef1, VAttrDateDefActionObject aoDef2) {
    return (sameAttrDef(aoDef1, aoDef2) &&
            sameDate(aoDef1.m_DateValue, aoDef2.m_DateValue));
  }

  /**
   * Every typed attribute comparer starts here: the attribute type number, language ID and parent
   * ID must all match. The IDs go through sameID, which treats two nulls as equal.
   */
  private static boolean sameAttrDef(VAttrDefActionObject aoDef1, VAttrDefActionObject aoDef2) {
    return (sameActionObject(aoDef1, aoDef2) &&
            (aoDef1.m_iAttrType == aoDef2.m_iAttrType) &&
            sameID(aoDef1.m_LangId, aoDef2.m_LangId) &&
            sameID(aoDef1.m_ParentID, aoDef2.m_ParentID));
  }

  /**
   * Inherited occurrence fields are checked through sameConnectableOcc, sameOcc and sameHasUnion
   * before the fields listed here. The size is held in a VPosition and is compared through
   * samePosition as its x and y values.
   */
  private static boolean sameObjOcc(VObjOccActionObject aoOcc1, VObjOccActionObject aoOcc2) {
    return (sameConnectableOcc(aoOcc1, aoOcc2) &&
            (aoOcc1.m_bHasAccess == aoOcc2.m_bHasAccess) &&
            (aoOcc1.m_iFlags == aoOcc2.m_iFlags) &&
            (aoOcc1.m_iSymbolNum == aoOcc2.m_iSymbolNum) &&
            sameBrush(aoOcc1.m_Brush, aoOcc2.m_Brush) &&
            samePen(aoOcc1.m_Pen, aoOcc2.m_Pen) &&
            samePosition(aoOcc1.m_Position, aoOcc2.m_Position) &&
            samePosition(aoOcc1.m_Size, aoOcc2.m_Size) &&
            sameGUID(aoOcc1.m_externalGUID, aoOcc2.m_externalGUID) &&
            (aoOcc1.m_sequenceNumber == aoOcc2.m_sequenceNumber));
  }

  /**
   * Adds the scale to sameModelExceptScale. Two models that differ only in m_shScale give false
   * here but true from sameModelExceptScale.
   */
  private static boolean sameModel(VModelActionObject aoModel1, VModelActionObject aoModel2) {
    return (sameModelExceptScale(aoModel1, aoModel2) &&
            (aoModel1.m_shScale == aoModel2.m_shScale));
  }

  /**
   * Public, so code outside this class can call it directly. Unlike same, it has no try-catch and
   * runs no consistency check, so an exception from a null field reaches the caller.
   */
  public static  boolean sameModelExceptScale(VModelActionObject aoModel1, VModelActionObject aoModel2) {
    return (sameAttrDefObject(aoModel1, aoModel2) &&
            (aoModel1.m_iArcRadius == aoModel2.m_iArcRadius) &&
            (aoModel1.m_iAttrHandling == aoModel2.m_iAttrHandling) &&
            (aoModel1.m_iBackGroundColor == aoModel2.m_iBackGroundColor) &&
            (aoModel1.m_iCurveRadius == aoModel2.m_iCurveRadius) &&
            (aoModel1.m_iFlags == aoModel2.m_iFlags) &&
            (aoModel1.m_iItemType == aoModel2.m_iItemType) &&
            sameID(aoModel1.m_ParentGroupID, aoModel2.m_ParentGroupID) &&
            (aoModel1.m_shGridSize == aoModel2.m_shGridSize) &&
            (aoModel1.m_shPrintScale == aoModel2.m_shPrintScale) &&
            sameGUID(aoModel1.m_template, aoModel2.m_template));
  }

  /**
   * Graphic occurrences skip sameOcc and go straight to sameHasUnion, so no definition ID is
   * compared. The raw data is compared byte by byte.
   */
  private static boolean sameGfxObj(VGfxOccActionObject aoOcc1, VGfxOccActionObject aoOcc2) {
    return (sameHasUnion(aoOcc1, aoOcc2) &&
            sameByteArray(aoOcc1.m_Data, aoOcc2.m_Data) &&
            (aoOcc1.m_iTypeNum == aoOcc2.m_iTypeNum) &&
            samePosition(aoOcc1.m_Position, aoOcc2.m_Position) &&
            samePosition(aoOcc1.m_Size, aoOcc2.m_Size));
  }

  /**
   * Adds the two arrow fields to the checks that connection occurrences share with external
   * connection occurrences in sameCxnOccBase.
   */
  private static boolean sameCxnOcc(VCxnOccActionObject aoOcc1, VCxnOccActionObject aoOcc2) {
    return (sameCxnOccBase(aoOcc1, aoOcc2) &&
            (aoOcc1.m_sourceArrow == aoOcc2.m_sourceArrow) &&
            (aoOcc1.m_targetArrow == aoOcc2.m_targetArrow));
  }

  /**
   * External connection occurrences have no fields of their own here, so they match exactly when
   * the shared connection-occurrence checks match.
   */
  private static boolean sameExtCxnOcc(VExtCxnOccActionObject aoOcc1, VExtCxnOccActionObject aoOcc2) {
    return sameCxnOccBase(aoOcc1, aoOcc2);
  }

  /**
   * Endpoints are compared by occurrence ID, not by content, and the bend points are compared in
   * order through samePoints.
   */
  private static boolean sameCxnOccBase(VCxnOccBaseActionObject aoOcc1, VCxnOccBaseActionObject aoOcc2) {
    return (sameConnectableOcc(aoOcc1, aoOcc2) &&
            (aoOcc1.m_bHasAccess == aoOcc2.m_bHasAccess) &&
            sameID(aoOcc1.m_FromObjOccID, aoOcc2.m_FromObjOccID) &&
            sameID(aoOcc1.m_ToObjOccID, aoOcc2.m_ToObjOccID) &&
            (aoOcc1.m_iFlags == aoOcc2.m_iFlags) &&
            samePen(aoOcc1.m_Pen, aoOcc2.m_Pen) &&
            samePoints(aoOcc1.m_Points, aoOcc2.m_Points));
  }

  /**
   * Connectable occurrences add only the hints value to the checks in sameOcc.
   */
  private static boolean sameConnectableOcc(VConnectableOccActionObject aoOcc1, VConnectableOccActionObject aoOcc2) {
    return ((aoOcc1.m_iHints == aoOcc2.m_iHints) &&
            sameOcc(aoOcc1, aoOcc2));
  }

  /**
   * An occurrence is tied to its definition only through the definition ID. The definition objects
   * themselves are not compared.
   */
  private static boolean sameOcc(VOccActionObject aoOcc1, VOccActionObject aoOcc2) {
    return (sameHasUnion(aoOcc1, aoOcc2) &&
            sameID(aoOcc1.m_DefnId, aoOcc2.m_DefnId));
  }

  /**
   * Base of the occurrence, union and graphic chains. The z-order and parent union ID must match,
   * so the same element at another z-order counts as different.
   */
  private static boolean sameHasUnion(VHasUnionActionObject aoOcc1, VHasUnionActionObject aoOcc2) {
    return (sameActionObject(aoOcc1, aoOcc2) &&
            (aoOcc1.m_iZOrder == aoOcc2.m_iZOrder) &&
            sameID(aoOcc1.m_ParentUnionId, aoOcc2.m_ParentUnionId));
  }

  /**
   * sameConnectableDef covers the reorg flags, the UML-load flag, the assigned model IDs and the
   * shared definition fields. Access right, parent group, type, subtype and default symbol are
   * added after it.
   */
  private static boolean sameObjDef(VObjDefActionObject aoDef1, VObjDefActionObject aoDef2) {
    return (sameConnectableDef(aoDef1, aoDef2) &&
            (aoDef1.m_iAccessRight == aoDef2.m_iAccessRight) &&
            sameID(aoDef1.m_ParentGroupID, aoDef2.m_ParentGroupID) &&
            (aoDef1.m_iSubTypeNum == aoDef2.m_iSubTypeNum) &&
            (aoDef1.m_iDefaultSymbolNum == aoDef2.m_iDefaultSymbolNum) &&
            (aoDef1.m_iTypeNum == aoDef2.m_iTypeNum));
  }

  /**
   * Common object definitions go through sameDef rather than sameConnectableDef, so reorg flags
   * and assigned models play no part. The link uses equals on the first object's value, and both
   * byte arrays are compared element by element.
   */
  private static boolean sameComDef(VComObjDefActionObject aoDef1, VComObjDefActionObject aoDef2) {
    return (sameDef(aoDef1, aoDef2) &&
            aoDef1.m_sLink.equals(aoDef2.m_sLink) &&
            sameByteArray(aoDef1.m_Data, aoDef2.m_Data) &&
            sameByteArray(aoDef1.m_MetaFileData, aoDef2.m_MetaFileData));
  }

  /**
   * Text definitions match whenever the shared definition fields match.
   */
  private static boolean sameTextDef(VTextDefActionObject aoDef1, VTextDefActionObject aoDef2) {
    return sameDef(aoDef1, aoDef2);
  }

  /**
   * Text occurrences go straight to sameOcc, so no hints value is compared.
   */
  private static boolean sameTextOcc(VTextOccActionObject aoOcc1, VTextOccActionObject aoOcc2) {
    return (sameOcc(aoOcc1, aoOcc2) &&
            (aoOcc1.m_iFlags == aoOcc2.m_iFlags) &&
            (aoOcc1.m_shAlignment == aoOcc2.m_shAlignment) &&
            samePosition(aoOcc1.m_Position, aoOcc2.m_Position));
  }

  /**
   * Unions add only their flags to the has-union checks.
   */
  private static boolean sameUnion(VUnionActionObject aoUnion1, VUnionActionObject aoUnion2) {
    return (sameHasUnion(aoUnion1, aoUnion2) &&
            (aoUnion1.m_flags == aoUnion2.m_flags));
  }

  /**
   * Attribute occurrences do not use the has-union chain. Their owner is identified through
   * m_OccId, and font ID, offsets, rotation and size are compared beside it.
   */
  private static boolean sameAttrOcc(VAttrOccActionObject aoOcc1, VAttrOccActionObject aoOcc2) {
    return (sameActionObject(aoOcc1, aoOcc2) &&
            sameID(aoOcc1.m_Font, aoOcc2.m_Font) &&
            (aoOcc1.m_iAttrTypeNum == aoOcc2.m_iAttrTypeNum) &&
            (aoOcc1.m_iFlags == aoOcc2.m_iFlags) &&
            sameID(aoOcc1.m_OccId, aoOcc2.m_OccId) &&
            (aoOcc1.m_shAlignment == aoOcc2.m_shAlignment) &&
            (aoOcc1.m_shOrderNum == aoOcc2.m_shOrderNum) &&
            (aoOcc1.m_shPort == aoOcc2.m_shPort) &&
            (aoOcc1.m_XOffset == aoOcc2.m_XOffset) &&
            (aoOcc1.m_YOffset == aoOcc2.m_YOffset) &&
            (aoOcc1.m_rotation == aoOcc2.m_rotation) &&
            samePosition(aoOcc1.m_size, aoOcc2.m_size));
  }

  /**
   * Sheet and language are compared with equals called on the first node's values, and the font
   * with ==, which for a reference type matches only the identical instance.
   */
  private static boolean sameFontStyleNode(VFontStyleNodeActionObject aoNode1, VFontStyleNodeActionObject aoNode2) {
    return (sameActionObject(aoNode1, aoNode2) &&
            aoNode1.m_FontStyleSheet.equals(aoNode2.m_FontStyleSheet) &&
            aoNode1.m_Language.equals(aoNode2.m_Language) &&
            aoNode1.m_Font == aoNode2.m_Font);
  }

  /**
   * Style sheets add the default-sheet flag to the attribute-definition-object checks.
   */
  private static boolean sameFontStyleSheet(VFontStyleSheetActionObject aoSheet1, VFontStyleSheetActionObject aoSheet2) {
    return (sameAttrDefObject(aoSheet1, aoSheet2) &&
            (aoSheet1.m_bDefaultStyleSheet == aoSheet2.m_bDefaultStyleSheet));
  }

  /**
   * Users, and likewise user groups and databases below, compare only the fields checked by
   * sameAttrDefObject.
   */
  private static boolean sameUser(VUserActionObject aoUser1, VUserActionObject aoUser2) {
    return sameAttrDefObject(aoUser1, aoUser2);
  }

  private static boolean sameUserGroup(VUserGroupActionObject aoUserGroup1, VUserGroupActionObject aoUserGroup2) {
    return sameAttrDefObject(aoUserGroup1, aoUserGroup2);
  }

  /**
   * Lanes identify their model by ID and also compare brush, pen, both borders, type and
   * orientation.
   */
  private static boolean sameLane(VLaneActionObject aoLane1, VLaneActionObject aoLane2) {
    return (sameActionObject(aoLane1, aoLane2) &&
            sameBrush(aoLane1.m_Brush, aoLane2.m_Brush) &&
            (aoLane1.m_iEndBorder == aoLane2.m_iEndBorder) &&
            (aoLane1.m_iStartBorder == aoLane2.m_iStartBorder) &&
            (aoLane1.m_iTypeNum == aoLane2.m_iTypeNum) &&
            sameID(aoLane1.m_ModelId, aoLane2.m_ModelId) &&
            samePen(aoLane1.m_Pen, aoLane2.m_Pen) &&
            (aoLane1.m_shOrientation == aoLane2.m_shOrientation));
  }

  private static boolean sameDatabase(VDatabaseActionObject aoDatabase1, VDatabaseActionObject aoDatabase2) {
    return sameAttrDefObject(aoDatabase1, aoDatabase2);
  }

  /**
   * Common object occurrences add position and size to the checks in sameOcc.
   */
  private static boolean sameComOcc(VComOccActionObject aoOcc1, VComOccActionObject aoOcc2) {
    return (sameOcc(aoOcc1, aoOcc2) &&
            samePosition(aoOcc1.m_Position, aoOcc2.m_Position) &&
            samePosition(aoOcc1.m_Size, aoOcc2.m_Size));
  }

  /**
   * Connection definitions and external connection definitions both defer entirely to
   * sameCxnDefBase.
   */
  private static boolean sameCxnDef(VCxnDefActionObject aoDef1, VCxnDefActionObject aoDef2) {
    return sameCxnDefBase(aoDef1, aoDef2);
  }

  private static boolean sameExtCxnDef(VExtCxnDefActionObject aoDef1, VExtCxnDefActionObject aoDef2) {
    return sameCxnDefBase(aoDef1, aoDef2);
  }

  /**
   * Endpoints are compared by definition ID, on top of the connectable-definition checks, access
   * right, parent group and type.
   */
  private static boolean sameCxnDefBase(VCxnDefBaseActionObject aoDef1, VCxnDefBaseActionObject aoDef2) {
    return (sameConnectableDef(aoDef1, aoDef2) &&
            sameID(aoDef1.m_FromObjDefID, aoDef2.m_FromObjDefID) &&
            sameID(aoDef1.m_ToObjDefID, aoDef2.m_ToObjDefID) &&
            (aoDef1.m_iAccessRight == aoDef2.m_iAccessRight) &&
            sameID(aoDef1.m_ParentGroupID, aoDef2.m_ParentGroupID) &&
            (aoDef1.m_iTypeNum == aoDef2.m_iTypeNum));
  }

  /**
   * The assigned model IDs are compared in order through sameOIDs, so the same models listed in
   * another order do not match.
   */
  private static boolean sameConnectableDef(VConnectableDefActionObject aoDef1, VConnectableDefActionObject aoDef2) {
    return ((aoDef1.m_iReorgFlags == aoDef2.m_iReorgFlags) &&
            (aoDef1.m_isCompletelyUmlLoaded == aoDef2.m_isCompletelyUmlLoaded) &&
            sameOIDs(aoDef1.m_assignedModelIDs, aoDef2.m_assignedModelIDs) &&
            sameDef(aoDef1, aoDef2));
  }

  /**
   * Compares element by element and in order: [A, B] against [B, A] gives false, and two empty
   * arrays give true. Each element goes through sameID, which accepts a VNodeId as a
   * VActionObjectId.
   */
  private static boolean sameOIDs(VNodeId[] aoModelIds1, VNodeId[] aoModelIds2) {
    if (aoModelIds1.length != aoModelIds2.length) {
      return false;
    }
    for (int i = 0; i < aoModelIds1.length; ++i) {
      if (!sameID(aoModelIds1[i], aoModelIds2[i])) {
        return false;
      }
    }
    return true;
  }

  /**
   * Definitions add no fields of their own to the attribute-definition-object checks.
   */
  private static boolean sameDef(VDefActionObject aoDef1, VDefActionObject aoDef2) {
    return sameAttrDefObject(aoDef1, aoDef2);
  }

  /**
   * Root of every definition chain: the original-object and fake flags, the original language ID
   * and the GUID must all match.
   */
  private static boolean sameAttrDefObject(VAttrDefObjectActionObject aoDef1, VAttrDefObjectActionObject aoDef2) {
    return ((aoDef1.m_originalObject == aoDef2.m_originalObject) &&
            (aoDef1.m_isFakeObject == aoDef2.m_isFakeObject) &&
            sameID(aoDef1.m_originalLanguage, aoDef2.m_originalLanguage) &&
            sameGUID(aoDef1.m_GUID, aoDef2.m_GUID) &&
            sameActionObject(aoDef1, aoDef2));
  }

  private static boolean sameActionObject(VActionObject aoObject1, VActionObject aoObject2) {
    return true;
  }

  // Fields (and tiny classes):
  private static boolean sameBrush(VBrush aBrush1, VBrush aBrush2) {
    // Validity, both colours and the brush type must match. A null brush throws here, which same
    // turns into false.
    return ((aBrush1.m_bValid == aBrush2.m_bValid) &&
            (aBrush1.m_lColor == aBrush2.m_lColor) &&
            (aBrush1.m_lColor2 == aBrush2.m_lColor2) &&
            (aBrush1.m_lBrushType == aBrush2.m_lBrushType));
  }

  /**
   * Validity, colour, width and style must match. There is no null guard, as with sameBrush.
   */
  private static boolean samePen(VPen aPen1, VPen aPen2) {
    return ((aPen1.m_bValid == aPen2.m_bValid) &&
            (aPen1.m_lColor == aPen2.m_lColor) &&
            (aPen1.m_lWidth == aPen2.m_lWidth) &&
            (aPen1.m_lStyle == aPen2.m_lStyle));
  }

  /**
   * Public and used for positions, sizes and bend points alike; only x and y are compared, with no
   * null guard.
   */
  public static boolean samePosition(VPosition aPos1, VPosition aPos2) {
    return ((aPos1.m_lX == aPos2.m_lX) &&
            (aPos1.m_lY == aPos2.m_lY));
  }

  private static boolean sameGUID(VGUID aGUID1, VGUID aGUID2) {
    // Two null GUIDs count as equal, and one null GUID counts as different.
    if (aGUID1 == null || aGUID2 == null) {
      return aGUID1 == aGUID2;
    }
    // Both GUIDs are compared after conversion by the runtime's GUID factory.
    IGUIDFactory factory = AClientRuntime.theInstance().getGUIDFactory();
    // The converted values decide through equals, so this depends on AClientRuntime.theInstance()
    // returning a runtime. Inside same, any exception from it becomes false.
    return AConvertor.toAGUID(aGUID1, factory).equals(AConvertor.toAGUID(aGUID2, factory));
  }

  /**
   * Day, month and year must all match. Their order affects only which check stops first.
   */
  private static boolean sameDate(VDate aDate1, VDate aDate2) {
    return ((aDate1.m_byDay == aDate2.m_byDay) &&
            (aDate1.m_byMonth == aDate2.m_byMonth) &&
            (aDate1.m_lYear == aDate2.m_lYear));
  }

  /**
   * Both the date part and the time part must match.
   */
  private static boolean sameDateAndTime(VDateAndTime aDAT1, VDateAndTime aDAT2) {
    return (sameDate(aDAT1.m_Date, aDAT2.m_Date) &&
            sameTime(aDAT1.m_Time, aDAT2.m_Time));
  }

  /**
   * Equal day counts and equal time parts are required.
   */
  private static boolean samePeriod(VPeriod aPeriod1, VPeriod aPeriod2) {
    return ((aPeriod1.m_lDays == aPeriod2.m_lDays) &&
            sameTime(aPeriod1.m_Time, aPeriod2.m_Time));
  }

  /**
   * Compared down to the millisecond, so times one millisecond apart do not match.
   */
  private static boolean sameTime(VTime aTime1, VTime aTime2) {
    return ((aTime1.m_byHours == aTime2.m_byHours) &&
            (aTime1.m_byMinutes == aTime2.m_byMinutes) &&
            (aTime1.m_bySeconds == aTime2.m_bySeconds) &&
            (aTime1.m_shMilliSeconds == aTime2.m_shMilliSeconds));
  }

  /**
   * Points are compared in order: [(0,0),(10,5)] against [(10,5),(0,0)] fails at index 0, because
   * (0,0) is compared with (10,5).
   */
  private static boolean samePoints(VPosition[] aPoints1, VPosition[] aPoints2) {
    if (aPoints1.length != aPoints2.length) {
      return false;
    }
    for (int i = 0; i < aPoints1.length; ++i) {
      if (!samePosition(aPoints1[i], aPoints2[i])) {
        return false;
      }
    }
    return true;
  }

  /**
   * Gives the same result as java.util.Arrays.equals for two non-null arrays. Lengths are checked
   * first, so the loop never indexes past the shorter array; for example {1,2} against {1,2,3}
   * stops at the length check.
   */
  private static boolean sameByteArray(byte[] aByteArray1, byte[] aByteArray2) {
    if (aByteArray1.length != aByteArray2.length) {
      return false;
    }
    for (int i = 0; i < aByteArray1.length; ++i) {
      if (aByteArray1[i] != aByteArray2[i]) {
        return false;
      }
    }
    return true;
  }

  /**
   * Two nulls give true and one null gives false. Otherwise VActionObjectId.equals on the first ID
   * decides.
   */
  private static boolean sameID(VActionObjectId aID1, VActionObjectId aID2) {
    if ((aID1 == null) || (aID2 == null)) {
      return (aID1 == aID2);
    }
    return aID1.equals(aID2);
  }

  // Consistency check: asserts once that the compared classes still have the expected number of public fields.
  private static void consistencyCheck() {
    // After the first call, every later call returns here without any reflection.
    if (g_consistencyCheckDone) {
      return;
    }
    // Set before the checks, so the assertions are not repeated on later calls even if one of them
    // reports a mismatch.
    g_consistencyCheckDone = true;
	  // Class.getFields returns all public fields, including inherited ones. VPosition expects 2
	  // because samePosition compares exactly m_lX and m_lY, so a third public field would make
	  // the assertion report found 3.
	  checkNumOfMembers(VBrush.class, 4);
	  checkNumOfMembers(VDate.class, 3);
	  checkNumOfMembers(VDateAndTime.class, 2);
	  checkNumOfMembers(VGUID.class, 2);
	  checkNumOfMembers(VPen.class, 4);
	  checkNumOfMembers(VPeriod.class, 2);
	  checkNumOfMembers(VPosition.class, 2);
	  checkNumOfMembers(VTime.class, 4);
    // Because inherited public fields are counted, subclasses expect at least their parent's
    // count; for example VCxnDefBaseActionObject expects 20 and VCxnDefActionObject 21.
    checkNumOfMembers(VActionObject.class, 4);
    checkNumOfMembers(VAttrBlobDefActionObject.class, 10);
    checkNumOfMembers(VAttrDateAndTimeDefActionObject.class, 10);
    checkNumOfMembers(VAttrDateDefActionObject.class, 10);
    checkNumOfMembers(VAttrDefActionObject.class, 8);
    checkNumOfMembers(VAttrDefObjectActionObject.class, 9);
    checkNumOfMembers(VAttrDoubleAndLongDefActionObject.class, 11);
    checkNumOfMembers(VAttrDoubleDefActionObject.class, 10);
    checkNumOfMembers(VAttrGUIDandLongDefActionObject.class, 11);
    checkNumOfMembers(VAttrLongDefActionObject.class, 10);
    checkNumOfMembers(VAttrOccActionObject.class, 16);
    checkNumOfMembers(VAttrPeriodDefActionObject.class, 10);
    checkNumOfMembers(VAttrTextAndLongDefActionObject.class, 11);
    checkNumOfMembers(VAttrTextDefActionObject.class, 10);
    checkNumOfMembers(VAttrTimeDefActionObject.class, 10);
    checkNumOfMembers(VComObjDefActionObject.class, 14);
    checkNumOfMembers(VComOccActionObject.class, 12);
    checkNumOfMembers(VConnectableDefActionObject.class, 14);
    checkNumOfMembers(VConnectableOccActionObject.class, 11);
    checkNumOfMembers(VCxnDefActionObject.class, 21);
    checkNumOfMembers(VCxnDefBaseActionObject.class, 20);
    checkNumOfMembers(VCxnOccActionObject.class, 21);
    checkNumOfMembers(VCxnOccBaseActionObject.class, 18);
    checkNumOfMembers(VDatabaseActionObject.class, 10);
    checkNumOfMembers(VDefActionObject.class, 10);
    checkNumOfMembers(VExtCxnDefActionObject.class, 21);
    checkNumOfMembers(VExtCxnOccActionObject.class, 19);
    checkNumOfMembers(VFontStyleSheetActionObject.class, 11);
    checkNumOfMembers(VFontStyleNodeActionObject.class, 8);
    checkNumOfMembers(VGfxOccActionObject.class, 12);
    checkNumOfMembers(VHasUnionActionObject.class, 7);
    checkNumOfMembers(VLaneActionObject.class, 17);
    checkNumOfMembers(VModelActionObject.class, 24);
    checkNumOfMembers(VObjDefActionObject.class, 21);
    checkNumOfMembers(VObjOccActionObject.class, 21);
    checkNumOfMembers(VOccActionObject.class, 9);
    checkNumOfMembers(VTextDefActionObject.class, 11);
    checkNumOfMembers(VTextOccActionObject.class, 13);
    checkNumOfMembers(VUnionActionObject.class, 9);
  }
  
  /**
   * Only public fields are counted, since getFields ignores the others. The count is taken once
   * for the test and again for the message, which shows both expected and found values.
   */
  private static void checkNumOfMembers(Class aClass, int anNumOfMembers) {
    ADebug.SoftAssert(aClass.getFields().length == anNumOfMembers, "AActionObjectEqualityChecker.same needs adaption. Expected: "+anNumOfMembers+", found: "+aClass.getFields().length);
  }
  
  /**
   * Runs only the field-count check, without comparing any objects.
   */
  public static void main(String[] args) {
    consistencyCheck();
  }
  
}

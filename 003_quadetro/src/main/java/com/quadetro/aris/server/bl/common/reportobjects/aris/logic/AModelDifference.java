/*
 * Adapts one difference from the comparison engine to the report interface IModelDifference. It
 * turns the difference's class and enum values into integer codes, and it resolves the
 * difference's designer objects into report objects. Objects on the left side are looked up by OID
 * string in the first model's database, and objects on the right side in the second model's
 * database, both reached through the owning AModelDifferenceInfo. Text descriptions are passed
 * straight through. Side-specific element and sub-element details exist only for differences
 * changed on both sides.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelDifferenceBothChanged;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelDifferenceLeftOnly;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelDifferenceRightOnly;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelDifference;

public class AModelDifference implements IModelDifference {

  /**
   * Owner that supplies the first and second models, whose databases turn OIDs back into report
   * objects.
   */
  private AModelDifferenceInfo m_main;
  /**
   * Wrapped engine difference; every query reads from it, so it must be non-null.
   */
  private com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelDifference m_difference;
  
  /**
   * Package-private, so instances are created only from this package, as
   * AModelDifferenceInfo.getDifferences does for each engine difference.
   */
  AModelDifference(AModelDifferenceInfo main, com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelDifference difference) {
    m_main = main;
    m_difference = difference;
  }

  /**
   * The instanceof tests run in order and the first match wins: both-changed gives 3, left-only
   * gives 1, right-only gives 2, and any other class gives 0.
   */
  public int getDifferenceType() {
    if (m_difference instanceof AModelDifferenceBothChanged)
      return 3;
    if (m_difference instanceof AModelDifferenceLeftOnly)
      return 1;
    if (m_difference instanceof AModelDifferenceRightOnly)
      return 2; 

    return 0;
  }

  public int getDifferenceSubType() {
    // Maps the sub-element enum to a fixed code, for example ATTRIBUTE_DEF to 5; any constant not
    // listed falls through to 0.
    switch (m_difference.getSubElementKind()) {
      case MODEL:
        return 3;
      case OCCURENCE:
        return 1;
      case DEFINITION:
        return 2;
      case ATTRIBUTE_OCC:
        return 4;
      case ATTRIBUTE_DEF:
        return 5;
      default:
        return 0;
    }
  }

  public int getDifferenceKind() {
    // Codes are not in enum order, for example TEMPLATE gives 5 and SHADE gives 4. Constants
    // without a case yield 0, so a new engine kind is reported as 0 until it is added here.
    switch (m_difference.getDifferenceKind()) {
      case SIZE:
        return 1;
      case POSITION:
        return 2;
      case COLOR:
        return 3;
      case TEMPLATE:
        return 5;
      case SHADE:
        return 4;
      case OBJECT_TEXT_APPEARENCE:
        return 6;
      case CXNPOINTS:
        return 7;
      case VALUE:
        return 8;
      case POINTS:
        return 9;
      case FILLING:
        return 10;
      case ROUNDNESS:
        return 11;
      case GRID:
        return 12;
      case SYMBOL:
        return 13;
      case CXNOCC:
        return 14;
      case CXNDEF:
        return 15;
      case ATTROCC:
        return 16;
      case ATTR_PLACEMENT:
        return 17;
      case ATTR_ORDERNUM:
        return 18;
      case ATTR_PORT:
        return 19;
      case ATTR_POSITION:
        return 20;
      case GROUPING:
        return 21;
      case APPEARENCE:
        return 22;
      case CXN_SOURCE:
        return 23;
      case CXN_TARGET:
        return 24;
      case BACKGROUND_COLOR:
        return 25;
      case ASSIGNMENT_SYMBOL:
        return 26;
      case ATTR_FONTSTYLE_SHEET:
        return 27;
      case ASSIGNMENT:
        return 28;
      case OCCURENCE:
        return 29;
      default:
        return 0;
    }
  }

  public IArisObject getLeft() {
    // A null left object, as in a right-only difference, yields null instead of a database lookup.
    IDesignerHasOID obj = m_difference.getLeft();
    if (obj != null) {
        // The left side always resolves against the first model, matching the pairing in
        // AModelDifferenceInfo.
        return (IArisObject)m_main.getFirstModel().Database().FindOID(obj.getIOID().toString());
    }
    return null;
  }

  public IArisObject getRight() {
    IDesignerHasOID obj = m_difference.getRight();
    if (obj != null) {
        // The right side always resolves against the second model's database.
        return (IArisObject)m_main.getSecondModel().Database().FindOID(obj.getIOID().toString());
    }
    return null;
  }

  public IArisObject getExistingElement() {
    IDesignerHasOID obj = m_difference.getExistingElement();
    if (obj != null) {
      // The existing element is matched by OID to the left object first, so if both sides carry
      // the same OID it resolves in the first model. An element that matches neither side returns
      // null.
      if ((m_difference.getLeft() != null) && (obj.getIOID().equals(m_difference.getLeft().getIOID())))
        return (IArisObject)m_main.getFirstModel().Database().FindOID(obj.getIOID().toString());
      else if ((m_difference.getRight() != null) && (obj.getIOID().equals(m_difference.getRight().getIOID())))
        return (IArisObject)m_main.getSecondModel().Database().FindOID(obj.getIOID().toString());
    }
    return null;
  }

  public String getDifferenceDescription() {
    return m_difference.getDifferenceDescription();
  }

  public String getElementDescription(boolean showElementName) {
    return m_difference.getElementDescription(showElementName);
  }

  public String getElementDescription() {
    // Same as getElementDescription(true), so the element name is included.
    return m_difference.getElementDescription(true);
  }

  public String getElementDescriptionLeft() {
    // Only both-changed differences have separate left and right descriptions; every other kind
    // gets an empty string, not null.
    if (m_difference instanceof AModelDifferenceBothChanged) {
      return ((AModelDifferenceBothChanged)m_difference).getElementDescriptionLeft();
    }
    return "";
  }

  public String getElementDescriptionRight() {
    if (m_difference instanceof AModelDifferenceBothChanged) {
      return ((AModelDifferenceBothChanged)m_difference).getElementDescriptionRight();
    }
    return "";
  }

  public String getSubElementDescription() {
    return m_difference.getSubElementDescription();
  }

  public IArisObject getSubElementLeft() {
    // Sub-elements are read only for both-changed differences; any other kind, or a missing
    // sub-element, returns null.
    if (m_difference instanceof AModelDifferenceBothChanged) {
      IDesignerHasOID obj = ((AModelDifferenceBothChanged)m_difference).getSubElementLeft();
      if (obj != null) {
        return (IArisObject)m_main.getFirstModel().Database().FindOID(obj.getIOID().toString());
      }
    }
    return null;
  }

  public IArisObject getSubElementRight() {
    if (m_difference instanceof AModelDifferenceBothChanged) {
      IDesignerHasOID obj = ((AModelDifferenceBothChanged)m_difference).getSubElementRight();
      if (obj != null) {
        return (IArisObject)m_main.getSecondModel().Database().FindOID(obj.getIOID().toString());
      }
    }
    return null;
  }

  public String getValueDescriptionLeft() {
    return m_difference.getValueDescriptionLeft();
  }

  public String getValueDescriptionRight() {
    return m_difference.getValueDescriptionRight();
  }

  public boolean isSubElementChanged() {
    return m_difference.isSubElementChanged();
  }
  
  @Override
  public String toString() {
    // The identity is built from hashCode, not from any field of the difference.
    return "ModelDifference@"+Integer.toHexString(hashCode());
  }
  
}

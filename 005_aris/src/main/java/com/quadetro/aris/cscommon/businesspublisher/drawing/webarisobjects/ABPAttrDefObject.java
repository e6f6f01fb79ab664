/*
 * Holds the attribute definitions of one object, identified by a GUID, and serves them for exactly
 * two languages, a current one and an original one. Every read and every create goes to the one
 * ABPAttributeDefHolder passed in. The language argument only controls whether access is allowed.
 * createDesignerAttrDef asks the method for the attribute type's base type, builds a definition
 * with a default value of the matching class, and stores it in the holder so later lookups find
 * it. Deleting definitions is not supported.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDefObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Set;

/**
 * Base class for IDesignerAttrDefObject implementations.
 */
public abstract class ABPAttrDefObject extends ABPArisObject implements IDesignerAttrDefObject {
  private final IGUID m_guid;
  private final IDesignerLanguage m_currentLanguage;
  private final IDesignerLanguage m_originalLanguage;
  private final IMethod m_method;
  /**
   * The holder is not keyed by language, so the current and the original language see the same set
   * of definitions.
   */
  private final ABPAttributeDefHolder m_attributeDefHolder;

  protected ABPAttrDefObject(final IGUID guid, final IDesignerLanguage currentLanguage,
          final IDesignerLanguage originalLanguage, final IMethod method,
          final ABPAttributeDefHolder attributeDefHolder) {
    // Each required argument is checked through the logger before any field is assigned.
    ABPLoggerProvider.getLogger().assureIf(null, guid != null, "Parameter guid must not be null!");
    ABPLoggerProvider.getLogger().assureIf(null, currentLanguage != null,
            "Parameter currentLanguage must not be null!");
    ABPLoggerProvider.getLogger().assureIf(null, originalLanguage != null,
            "Parameter originalLanguage must not be null!");
    ABPLoggerProvider.getLogger().assureIf(null, method != null, "Parameter method must not be null!");
    ABPLoggerProvider.getLogger().assureIf(null, attributeDefHolder != null,
            "Parameter attributeHolder must not be null!");

    m_guid = guid;
    m_currentLanguage = currentLanguage;
    m_originalLanguage = originalLanguage;
    m_method = method;
    m_attributeDefHolder = attributeDefHolder;
  }

  /**
   * After the language check, the holder returns the first definition in its set whose type number
   * matches, or null if none matches. This method never creates a definition;
   * createDesignerAttrDef does that.
   */
  public final IDesignerAttrDef getDesignerAttrDef(final int attrTypeNum, final IDesignerLanguage language) {
    checkLanguage(language);
    return m_attributeDefHolder.getDesignerAttrDef(attrTypeNum);
  }

  /**
   * The language argument is not used here. Any exception is caught, logged and turned into a null
   * result, for example a NullPointerException when getAttrTypeTblEntry returns null, or a
   * ClassCastException from the base type 3 branch. In that case nothing is added to the holder.
   */
  public final IDesignerAttrDef createDesignerAttrDef(final int attrTypeNum, final IDesignerLanguage language) {
    try {
      ABPDesignerAttrDef designerAttrDef = null;

      // the attribute base type decides which kind of attribute definition is created
      AttrTypeTbl attrType = m_method.getAttrTypeTblEntry(attrTypeNum);
      switch (attrType.AttrBaseTypeNum) {
        // Base types 1, 4 and 13 all start as an empty styled text document.
        case 1:
        case 4:
        case 13:
          designerAttrDef = new ABPDesignerAttrTextDef(attrTypeNum,
                  new AStyledDocument(CommonDefaultValues.EMPTY_STRING));
          break;

        case 2:
          // Base type 2 starts with the fixed long value 4.
          designerAttrDef = new ABPDesignerAttrLongDef(attrTypeNum, 4);
          break;

        case 3:
          // With several allowed value types, the pick is whichever element the set's iterator
          // yields first, so the order comes from the returned set. An empty set gives 0, and a
          // non-Integer element throws a ClassCastException, which is caught below.
          final Set allowedAttrValueTypeNums = m_method.getAllowedAttrValueTypeNums(attrTypeNum);

          int attrValueTypeNum = 0;
          if (!allowedAttrValueTypeNums.isEmpty()) {
            attrValueTypeNum = ((Integer) allowedAttrValueTypeNums.iterator().next()).intValue();
          }

          designerAttrDef = new ABPDesignerAttrLongDef(attrTypeNum, attrValueTypeNum);
          break;

        case 5:
          designerAttrDef = new ABPDesignerAttrLongDef(attrTypeNum, 0);
          break;

        case 6:
          // With a range entry, for example LowerBound 1, UpperBound 10 and Initial 5, the
          // definition gets value 5, minimum 1 and maximum 10. Without a range entry it gets 0 and
          // no bounds are set.
          AttrRangeTbl rangeEntry = m_method.getAttrRangeTblEntry(attrTypeNum);
          if (rangeEntry != null) {
            int value = rangeEntry.Initial;

            final ABPDesignerAttrLongDef attr = new ABPDesignerAttrLongDef(attrTypeNum, value);
            attr.setMinValue(rangeEntry.LowerBound);
            attr.setMaxValue(rangeEntry.UpperBound);
            designerAttrDef = attr;
          } else {
            designerAttrDef = new ABPDesignerAttrLongDef(attrTypeNum, 0);
          }
          break;

        // Base types 7 and 8 take the same path: a double definition whose initial value comes
        // from AMethodHelper.
        case 7:
          designerAttrDef = new ABPDesignerAttrDoubleDef(attrTypeNum,
                  AMethodHelper.getInitialValueForIntOrDoubleAttr(m_method, attrTypeNum));
          break;

        case 8:
          designerAttrDef = new ABPDesignerAttrDoubleDef(attrTypeNum,
                  AMethodHelper.getInitialValueForIntOrDoubleAttr(m_method, attrTypeNum));
          break;

        case 9:
          // Only base type 9 takes its default from the clock, so two calls give different dates.
          // The time, timestamp and period types below all start at 0.
          designerAttrDef = new ABPDesignerAttrDateDef(attrTypeNum, new ADate(System
                  .currentTimeMillis()));
          break;

        case 10:
          designerAttrDef = new ABPDesignerAttrTimeDef(attrTypeNum, new ATime(0L));
          break;

        case 11:
          designerAttrDef = new ABPDesignerAttrTimestampDef(attrTypeNum, new ATimeStamp(0L));
          break;

        case 12:
          designerAttrDef = new ABPDesignerAttrPeriodDef(attrTypeNum, new APeriod(0L));
          break;

        case 14:
          // Base type 14 starts with a null GUID and a long value of 0.
          designerAttrDef = new ABPDesignerAttrGUIDAndLongDef(attrTypeNum, null, 0);
          break;

        case 15:
        case 16:
          // The double part comes from the attribute type's DefAttrTypeValueNum; the long part is
          // 0.
          designerAttrDef = new ABPDesignerAttrDoubleAndLongDef(attrTypeNum,
                  attrType.DefAttrTypeValueNum, 0);
          break;

        case 17:
          designerAttrDef = new ABPDesignerAttrLongAndTextDef(attrTypeNum,
                  CommonDefaultValues.EMPTY_STRING, 0);
          break;

        case 18:
        case 19:
          // Base types 18 and 19 start as an empty blob.
          designerAttrDef = new ABPDesignerAttrBlobDef(attrTypeNum, new ABLOB(new byte[0]));
          break;

        default:
          // For an unknown base type the method returns before the holder is touched, so no
          // partial definition is stored.
          ABPLoggerProvider.getLogger().softAssureIf(null, false,
                  "Unknown attribute base type: " + attrType.AttrBaseTypeNum);
          return null;
      }

      // The definition is stored only for recognised base types, and from here on
      // getDesignerAttrDef and getDesignerAttrDefs return it.
      m_attributeDefHolder.addDesignerAttrDef(designerAttrDef);
      return designerAttrDef;
    } catch (Exception e) {
      // attribute wasn't added; the failure is logged and null is returned
      ABPLoggerProvider.getLogger().softAssureIf(null, false,
              "Creating attribute definition " + attrTypeNum + " failed: " + e);
    }
    return null;
  }

  /**
   * Always throws; neither argument is looked at.
   */
  public final void deleteDesignerAttrDef(final int attrTypeNum, final IDesignerLanguage language) {
    throw new java.lang.UnsupportedOperationException(
            "So far, this method is only used in attribute modeling " + "that is not part of the BP functionality.");
  }

  public final IDesignerLanguage getDesignerOriginalLanguage() {
    return m_originalLanguage;
  }

  /**
   * After the language check, the holder's array is returned; when the holder is empty this is the
   * holder's shared empty-array constant.
   */
  public final IDesignerAttrDef[] getDesignerAttrDefs(final IDesignerLanguage language) {
    checkLanguage(language);
    return m_attributeDefHolder.getAttrDefs();
  }

  /**
   * A language is accepted if it equals either the current or the original language. Any other
   * language throws IllegalArgumentException, with the locale id in the message.
   */
  private void checkLanguage(final IDesignerLanguage language) {
    if (!m_currentLanguage.equals(language) && !m_originalLanguage.equals(language))
      throw new IllegalArgumentException(
              "Language not supported with id " + ALocaleConverter.getLocaleId(language.getLocale()));
  }

  public final IGUID getGUID() {
    return m_guid;
  }
}

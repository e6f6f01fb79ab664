/*
 * Turns attribute-editor values into displayable styled documents. getStringValue finds the
 * attribute's base type in a weak cache keyed by method and attribute type. On a miss it reads the
 * type from the method's attribute type table. It then picks a conversion for that base type; base
 * type 16 hands off to getTypeName, which asks the method for an item type name. Method-layer
 * failures give an empty string or empty document instead of an exception.
 */
package com.quadetro.aris.client.components.info.attreditor;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.WeakHashMap;

/**
 * AAEHelper contains static methods used in different classes in the the
 * attribute editor.
 */
public class AAEHelper
{
  /**
   * Returns a string that displays the item type.
   * 
   * @param object
   *          Object.
   * @param value
   *          Value containing the type number.
   * @return String containing the type.
   */
  static public String getTypeName(final IAEAttrDefObject object,
      final AAEAttrDoubleAndLongValue value)
  {
    try
    {
      // The anonymous IItemTypeInfo reads value and object each time the method queries it, so it
      // sees their state at lookup time.
      return object.getContext().getMethod().getItemTypeName(
          new IItemTypeInfo()
          {
            public int getItemKindNum()
            {
              return value.getLong();
            }

            public int getItemTypeNum()
            {
              // The double part carries the item type number and is truncated toward zero, so 12.0
              // gives 12.
              return (int) value.getDouble();
            }

            public int getSymbolNum()
            {
              return object.getSymbolNum();
            }

            public IDisplayFormat getFormat()
            {
              return AModelOption.getOptions().getItemTypeDisplayOption();
            }
          });
    }
    catch (AMethodException e)
    {
      // An AMethodException gives an empty name, which case 16 of getStringValue wraps into a
      // document unchanged.
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * Caches the attribute base type per method and attribute type.
   */
  private static WeakHashMap<MethodIntPair, Integer> g_attrBaseTypeCache = new WeakHashMap<MethodIntPair, Integer>();

  /**
   * Helper class for the cache
   */
  private static class MethodIntPair
  {
    private final IMethod method;
    private final int intValue;

    public MethodIntPair(final IMethod method, final int intValue)
    {
      this.method = method;
      this.intValue = intValue;
    }

    @Override
    public boolean equals(final Object o)
    {
      if (this == o)
      {
        return true;
      }
      if (o == null || getClass() != o.getClass())
      {
        return false;
      }

      final MethodIntPair pair = (MethodIntPair) o;
      // Two keys match only if the attribute type and the method are both equal, so one attribute
      // type is cached separately for each method.
      return intValue == pair.intValue && method.equals(pair.method);
    }

    /**
     * Equal keys give equal hashes; for a method hash of 10 and attribute type 3 the result is
     * 293.
     */
    @Override
    public int hashCode()
    {
      // a simple hashcode composition
      return 29 * method.hashCode() + intValue;
    }
  }

  /**
   * Returns the string representation of an attribute value.
   * 
   * @param object
   *          Object.
   * @param attrType
   *          Attribute identification of the attribute.
   * @param value
   *          Value of the attribute.
   * @return String representation of the attribute value.
   */
  static public AStyledDocument getStringValue(final IAEAttrDefObject object,
      final int attrType, final AAEAttrValue value)
  {
    AStyledDocument result = null;
    int baseType;
    final IMethod method = object.getContext().getMethod();

    try
    {
      // prefer cached base type
      final MethodIntPair key = new MethodIntPair(method, attrType);

      final Integer cachedBaseType = g_attrBaseTypeCache.get(key);
      if (cachedBaseType != null)
      {
        baseType = cachedBaseType.intValue();
      }
      else
      {
        // A lookup that throws AMethodException skips the put, so failed types are never cached
        // and go to the empty-document return.
        baseType = method.getAttrTypeTblEntry(attrType).AttrBaseTypeNum;
        g_attrBaseTypeCache.put(key, baseType);
      }

      // The base type alone picks the cast applied to value; a value of another class throws
      // ClassCastException, which the general handler logs before returning an empty document.
      switch (baseType)
      {
        case 1:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 18:
        case 19:
          // depending on the client side attribute the value class can be
          // AAEAttrValue or AAEAttrTextValue
          if (value instanceof AAEAttrTextValue)
          {
            // A text value can yield null here; the null check after the try turns that into an
            // empty document plus a soft assertion.
            result = ((AAEAttrTextValue)value).getValue();
          }
          else
          {
            result = new AStyledDocument(value.getValueAsString());
          }
          break;

        case 2:
          final int booleanValue = ((AAEAttrLongValue) value).getValue();
          // The long value is passed with method and attribute type to
          // AMethodHelper.getStringForBoolean, which builds the text.
          result = new AStyledDocument(AMethodHelper.getStringForBoolean(booleanValue, method, attrType));
          break;

        case 3:
          final int listValue = ((AAEAttrLongValue) value).getValue();
          // The long value selects the list entry in the attribute's value-type table, and that
          // entry's text is shown.
          final String listString = method.getAttrValueTypeTblEntry(attrType,
              listValue).AttrValueTypeEntry;
          result = new AStyledDocument(listString);
          break;

        case 15:
          final AAEAttrDoubleAndLongValue combinedValue = (AAEAttrDoubleAndLongValue) value;

          // Both numeric parts go to AAttrOccDrawer, which combines them into one string.
          final String combinedString = AAttrOccDrawer.getTextForCombined(method, attrType,
              combinedValue.getDouble(),
              combinedValue.getLong());
          result = new AStyledDocument(combinedString);
          break;

        case 16:
          result = new AStyledDocument(getTypeName(object,
              (AAEAttrDoubleAndLongValue) value));
          break;

        case 17:
          final AAEAttrTextAndLongValue longTextValue = (AAEAttrTextAndLongValue) value;
          // The long value and the text are passed together to AAttrOccDrawer.getTextForLongText.
          result = new AStyledDocument(AAttrOccDrawer.getTextForLongText(method,
              attrType, longTextValue.getLong(),
              longTextValue.getText()));
          break;

        default:
          // Unknown base types trip a debug assertion but still return an empty document.
          ADebug.Assert(false, "unexpected attr base type"); //$NON-NLS-1$
          result = AStyledDocumentHelper.getEmptyDocument();
          break;
      }
    }
    catch (final AMethodException e)
    {
      return AStyledDocumentHelper.getEmptyDocument();
    }
    catch (final Exception e)
    {
      ADebug.printStackTrace(e);
      return AStyledDocumentHelper.getEmptyDocument();
    }
    // result is null only when a branch produced null, such as a text value with no document.
    if (result == null)
    {
      // The message includes base type, attribute type, object kind and type number to locate the
      // failing attribute.
      ADebug.SoftAssert(false, "BaseType " + baseType + ", attrType " //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
          + attrType + ", object kind " + object.getItemKind() + ", type " //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
          + object.getTypeNum() + ", unable to get attrvalue!!!"); //$NON-NLS-1$
      result = AStyledDocumentHelper.getEmptyDocument();
    }
    return result;
  }

}

/*
 * Static helpers that read and write attribute values of server UL objects. modifyTextAttr and
 * modifyBoolAttr create, update or delete an attribute definition so its stored state matches the
 * wanted value. getText turns an attribute into text: it looks up the attribute type in the method
 * and picks a rendering by the type's base type number, using locale number, date and time formats
 * and the method's value-type tables. getTypeName and ItemTypeInfo supply the item type name used
 * for base type 16. Failed method lookups end as empty strings.
 */
package com.quadetro.aris.server.bl.common;

import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDateDef;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrDoubleDef;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrPeriodDef;
import com.quadetro.aris.server.ul.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.Locale;

/**
 * UL Helper functions for the server
 */
public final class AULHelper
{
   /**
    * Creates/modifies the text of the corresponding attribute definition
    * 
    * @param aAttrDefObject
    * @param aAttrDef
    * @param aText
    * @param aTypeNum
    * @param aLanguage
    * @throws com.quadetro.aris.server.ul.AULException
    */
   public static void modifyTextAttr(IAttrDefObject aAttrDefObject, IAttrTextDef aAttrDef, String aText, int aTypeNum, ILanguage aLanguage) throws AULException
   {
      // Non-empty text with no definition creates one, and non-empty text that differs from the
      // stored text updates it; empty text with an existing definition deletes it. Equal text, or
      // empty text with no definition, changes nothing; aText must not be null.
      if (aText.length() > 0 && null == aAttrDef)
      {
         aAttrDefObject.createAttrTextDef(aTypeNum, aLanguage, aText);
      }
      else if (aText.length() > 0 && !aText.equals(aAttrDef.getText()))
      {
         aAttrDef.setText(aText);
      }
      else if (aText.length() == 0 && null != aAttrDef)
      {
         aAttrDef.delete();
      }
   }

   /**
    * Creates/modifies the text of an bool attribute
    * 
    * @param aAttrDefObject
    * @param aAttrDef
    * @param aBool
    * @param aTypeNum
    * @param aLanguage
    * @throws com.quadetro.aris.server.ul.AULException
    */
   public static void modifyBoolAttr(IAttrDefObject aAttrDefObject, IAttrLongDef aAttrDef, boolean aBool, int aTypeNum, ILanguage aLanguage) throws AULException
   {
      // True is stored as the value 5: with no definition one is created holding 5, and any other
      // stored value is overwritten with 5. False deletes the definition only if it currently
      // holds 5; a definition holding any other value is left as it is.
      if (aBool && null == aAttrDef)
      {
         aAttrDefObject.createAttrLongDef(aTypeNum, aLanguage, 5);
      }
      else if (aBool && 5 != aAttrDef.getInt())
      {
         aAttrDef.setInt(5);
      }
      else if (!aBool && null != aAttrDef)
      {
         if (5 == aAttrDef.getInt())
         {
            aAttrDef.delete();
         }
      }
   }

   public static String getTypeName(final IAttrDefObject aAttrDefObject, IMethod aMethod, IDisplayFormat aFormat, boolean aUseTranslatedItemTypeName)
   {
      // Returns "" when any argument is null or the method throws AMethodException; an empty item
      // type name is never prefixed.
      if (null == aAttrDefObject || null == aMethod || null == aFormat)
         return "";
      else
      {
         try
         {
            // The method resolves the name from the kind, type and symbol numbers that
            // ItemTypeInfo exposes.
            String result = aMethod.getItemTypeName(new ItemTypeInfo(aAttrDefObject, aFormat));
            if (aUseTranslatedItemTypeName && !result.equals(""))
            {
               // prefix with the name of attribute type 389
               AttrTypeTbl attrTypeTblEntry = aMethod.getAttrTypeTblEntry(389);
               result = attrTypeTblEntry.AttrTypeName + ": " + result;
            }
            return result;
         }
         catch (AMethodException e)
         {
            return "";
         }
      }
   }

   public static String getTypeName(final IAttrDefObject aAttrDefObject, IMethod aMethod, IDisplayFormat aFormat)
   {
      return getTypeName(aAttrDefObject, aMethod, aFormat, false);
   }

   public static IMethod getCurrentMethod(IArisObject aArisObject)
   {
      // Returns null for a null object, for a manager without a current method instance, or on an
      // AULException, whose stack trace is printed.
      if (null == aArisObject)
         return null;

      try
      {
         IMethodInstance methodInstance = aArisObject.getManager().getCurrentMethodInstance();
         if (null == methodInstance)
            return null;
         else
            return methodInstance.getIMethod();
      }
      catch (AULException ex)
      {
         ADebug.printStackTrace(ex);
         return null;
      }
   }

   public static String getText(IAttrDef aAttrDef, IDisplayFormat aFormat, Locale aLocale) throws AULException
   {
      // Resolves the method through the attribute's own manager and renders display entries rather
      // than API names; if no method is found, the result is "".
      return getText(aAttrDef, aFormat, aLocale, getCurrentMethod(aAttrDef), false);
   }

   public static String getText(IAttrDef aAttrDef, IDisplayFormat aFormat, Locale aLocale, IMethod aMethod) throws AULException
   {
      return getText(aAttrDef, aFormat, aLocale, aMethod, false);
   }

   /**
    * @param aAttrDef
    * @param aFormat
    * @param aLocale
    * @param aMethod
    * @param aApiName
    * @throws AULException
    */
   public static String getText(IAttrDef aAttrDef, final IDisplayFormat aFormat, Locale aLocale, IMethod aMethod, final boolean aApiName) throws AULException
   {
      // The result is "" for a null attribute or method, an unhandled base type, or an
      // AMethodException from the method tables. aApiName matters only for base types 3, 15 and
      // 17, which go through getValueAttrValue. Each case casts the attribute to the interface its
      // base type implies, so a mismatched definition raises a ClassCastException that is not
      // caught here.
      String res = "";

      if (null == aAttrDef || null == aMethod)
         return res;

      try
      {
         AttrTypeTbl attrType;

         final int attrTypeNum = aAttrDef.getAttrTypeNum();
         attrType = aMethod.getAttrTypeTblEntry(attrTypeNum);

         // attribute base type numbers decide how the value is rendered
         switch (attrType.AttrBaseTypeNum)
         {
            case 14 :
               {
                  IAttrGUIDAndLongDef gguid = (IAttrGUIDAndLongDef) aAttrDef;

                  // The GUID and the integer are joined by a semicolon, for example a GUID g with
                  // integer 3 gives "g;3".
                  res = gguid.getGUID().toString() + ";" + Integer.toString(gguid.getInt());
               }
               break;
            case 18 :
               {
                  res = "";
               }
               break;
            case 1 :
            case 4 :
            case 13 :
               {
                  IAttrTextDef attrTextDef;

                  attrTextDef = (IAttrTextDef) aAttrDef;

                  res = attrTextDef.getText();
               }
               break;
            case 7 :
            case 8 :
               {
                  double dVal;
                  IAttrDoubleDef attrDef;

                  attrDef = (IAttrDoubleDef) aAttrDef;

                  dVal = attrDef.getDouble();
                  res = AMethodHelper.getNumberFormat(aLocale).format(dVal);
               }
               break;
            case 5 :
            case 6 :
               {
                  IAttrLongDef intAttrDef = (IAttrLongDef) aAttrDef;

                  // Integer values use the same locale number format as base types 7 and 8.
                  res = AMethodHelper.getNumberFormat(aLocale).format(intAttrDef.getInt());
               }
               break;
            case 3 :
               {
                  final IAttrLongDef intAttrDef = (IAttrLongDef) aAttrDef;
                  res = getValueAttrValue(aMethod, attrTypeNum, intAttrDef.getInt(), aApiName);
               }
               break;
            case 2 :
               {
                  IAttrLongDef intAttrDef = (IAttrLongDef) aAttrDef;

                  // The boolean text is looked up by AMethodHelper using the attribute type
                  // number, not only the stored int.
                  res = AMethodHelper.getStringForBoolean(intAttrDef.getInt(), aMethod, attrTypeNum);
               }
               break;
            case 9 :
               {
                  IAttrDateDef attrDef = (IAttrDateDef) aAttrDef;
                  DateFormat sdf = AMethodHelper.getDateInstance(aLocale);
                  res = sdf.format(attrDef.getDate());
               }
               break;
            case 10 :
               {
                  IAttrTimeDef attrDef = (IAttrTimeDef) aAttrDef;
                  DateFormat sdf = AMethodHelper.getTimeInstance(aLocale);
                  res = sdf.format(attrDef.getTime());
               }
               break;
            case 11 :
               {
                  IAttrTimeStampDef attrDef = (IAttrTimeStampDef) aAttrDef;
                  // Whether the timestamp format depends on the time zone is decided per attribute
                  // type number.
                  DateFormat sdf = AMethodHelper.getDateTimeInstance(aLocale, AAttrMethodHelper.isAttrTimeZoneDependent(attrType.AttrTypeNum));
                  res = sdf.format(attrDef.getTimeStamp());
               }
               break;
            case 12 :
               {
                  IAttrPeriodDef attrDef = (IAttrPeriodDef) aAttrDef;
                  res = periodToString(attrDef.getPeriod(), aLocale);
               }
               break;
            case 16 :
               {
                  // Renders the item type name of the attribute's definition object, without the
                  // translated prefix.
                  res = getTypeName(((IAttrDoubleAndLongDef) aAttrDef).getAttrDefObject(), aMethod, aFormat);
               }
               break;
            case 17 :
               {
                  final IAttrTextAndLongDef valTextAttrDef = (IAttrTextAndLongDef) aAttrDef;
                  // Value-type entry first, then a space and the free text, for example entry
                  // "High" with text "note" gives "High note".
                  res = getValueAttrValue(aMethod, attrTypeNum, valTextAttrDef.getInt(), aApiName) + " " + valTextAttrDef.getText();
               }
               break;
            case 15 :
               {
                  final IAttrDoubleAndLongDef valDoubleAttrDef = (IAttrDoubleAndLongDef) aAttrDef;
                  final String valStr = getValueAttrValue(aMethod, attrTypeNum, valDoubleAttrDef.getInt(), aApiName);
                  // Unlike base type 17 the number comes first, and it uses Java's default
                  // double-to-string rather than the locale format: 2.5 with entry "kg" gives "2.5
                  // kg".
                  res = valDoubleAttrDef.getDouble() + " " + valStr;
               }
               break;
            default :
               {
                  res = "";
               }
         }

         return res;
      }
      catch (AMethodException ex)
      {
         ADebug.printStackTrace(ex);
         return "";
      }
   }

   /**
    * @param method method
    * @param attrTypeNum attribute type num
    * @param i int
    * @return
    * @throws AMethodException
    */
   private static String getValueAttrValue(IMethod method, int attrTypeNum, final int i, final boolean aApiName) throws AMethodException
   {
      // Finds the value-type entry by attribute type and stored int; aApiName selects the API name
      // instead of the display entry.
      AttrValueTypeTbl attrValueTypeTblEntry = method.getAttrValueTypeTblEntry(attrTypeNum, i);

      return aApiName ? attrValueTypeTblEntry.a_APIName : attrValueTypeTblEntry.AttrValueTypeEntry;
   }

   /**
    * Converts a APeriod object into a String made of the days (at least four digits), a colon and the time
    * formatted for the given locale.
    * 
    * @param period a APeriod object
    * @return String representing the period
    */
   private static String periodToString(APeriod period, Locale aLocale)
   {
      // Days are zero-padded to at least four digits: 12 days with a time of 3:30 give "0012:"
      // followed by the locale's time text for 3:30.
      DecimalFormat df = new DecimalFormat("####");
      df.setMinimumIntegerDigits(4);

      VPeriod vPeriod = AConvertor.toVPeriod(period);
      // The period's time part is turned into a calendar, and its Date is formatted as a clock
      // time in the locale's time format.
      Date d = AConvertor.getCalendar(vPeriod.m_Time).getTime();

      DateFormat sdf = AMethodHelper.getTimeInstance(aLocale);

      return df.format(vPeriod.m_lDays) + ":" + sdf.format(d);
   }

   /**
    * 
    * ItemTypeInfo provides a IItemTypeInfo implementation to retrieve type informations for a IAttrDefObject.
    */
   private static class ItemTypeInfo implements IItemTypeInfo
   {
      /**
       * Each getter returns 0 when the wrapped object throws, so a failed lookup reaches the
       * method as kind, type or symbol 0 instead of as an exception.
       */
      private final IAttrDefObject  m_ado;
      private final IDisplayFormat  m_displayFormat;

      public ItemTypeInfo(IAttrDefObject aAttrDefObject, IDisplayFormat format)
      {
         m_ado = aAttrDefObject;
         m_displayFormat = format;
      }

      public int getItemKindNum()
      {
         try
         {
            return m_ado.getItemKind();
         }
         catch (final Exception ex)
         {
            return 0;
         }
      }

      public int getItemTypeNum()
      {
         try
         {
            return m_ado.getItemTypeNum();
         }
         catch (final Exception ex)
         {
            return 0;
         }
      }

      public int getSymbolNum()
      {
         try
         {
            // Only object definitions carry a symbol number; any other definition object reports
            // 0.
            if (!(m_ado instanceof IObjDef))
            {
               return 0;
            }

            return ((IObjDef) m_ado).getSymbolNum();
         }
         catch (final Exception ex)
         {
            return 0;
         }
      }

      public IDisplayFormat getFormat()
      {
         return m_displayFormat;
      }
   }

}

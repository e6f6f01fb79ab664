/*
 * Wraps an integer font character set code together with a resource bundle, so the code can be
 * shown by a localized name, for example in a chooser list. Equality compares only the code, and
 * toString maps the code to a bundle text. compareTo hands both entries to
 * ATextHelper.compareStrings.
 */
package com.quadetro.aris.client.common.gui.fontchooser;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

public class ACharSetEntry
   implements Comparable
{
   private int                   m_value;
   private IResourceBundle       m_bundle;

   /**
    * The bundle must hold every key used in toString, because getResourceText looks the key up
    * again on each call.
    */
   public ACharSetEntry(int value, IResourceBundle bundle)
   {
      m_value = value;
      m_bundle = bundle;
   }

   public int getValue()
   {
      return m_value;
   }

   /**
    * Two entries with the same code are equal even when they carry different bundles.
    */
   public boolean equals(Object anObject)
   {
      if (anObject instanceof ACharSetEntry)
         return getValue() == ((ACharSetEntry)anObject).getValue();

      return false;
   }

   public String toString()
   {
      // font charset codes
      switch (getValue())
      {
         case 2:
            return getResourceText("ID.CLIENT.AFONTCHAR.Symbol.CharSet.CBI");
         case 77:
            return getResourceText("ID.CLIENT.AFONTCHAR.Mac.CharSet.CBI");
         case 128:
            return getResourceText("ID.CLIENT.AFONTCHAR.Japanese.CharSet.CBI");
         case 129:
            return getResourceText("ID.CLIENT.AFONTCHAR.Korean.CharSet.CBI");
         case 136:
            return getResourceText("ID.CLIENT.AFONTCHAR.Chinese.CharSet.CBI");
         case 161:
            return getResourceText("ID.CLIENT.AFONTCHAR.Greek.CharSet.CBI");
         case 162:
            return getResourceText("ID.CLIENT.AFONTCHAR.Turkish.CharSet.CBI");
         case 163:
            return getResourceText("ID.CLIENT.AFONTCHAR.Vietnamese.CharSet.CBI");
         case 177:
            return getResourceText("ID.CLIENT.AFONTCHAR.Hebrew.CharSet.CBI");
         case 178:
            return getResourceText("ID.CLIENT.AFONTCHAR.Arabic.CharSet.CBI");
         case 186:
            return getResourceText("ID.CLIENT.AFONTCHAR.Baltic.CharSet.CBI");
         case 204:
            return getResourceText("ID.CLIENT.AFONTCHAR.Cyrillic.CharSet.CBI");
         case 238:
            return getResourceText("ID.CLIENT.AFONTCHAR.Europe.CharSet.CBI");
         case 255:
            return getResourceText("ID.CLIENT.AFONTCHAR.Oem_Dos.CharSet.CBI");

         case -1:
            return " ";

         default:
            return getResourceText("ID.CLIENT.AFONTCHAR.Default.CharSet.CBI");
      }
   }

   /**
    * Leaves ordering to ATextHelper.compareStrings, which receives the two entries themselves
    * rather than their codes.
    */
   public int compareTo(Object anObject)
   {
      return ATextHelper.compareStrings(this, anObject);
   }

   /**
    * Every displayed name except the blank for -1 goes through this lookup, so a null bundle fails
    * at the first toString call.
    */
   private String getResourceText(String resId)
   {
      return m_bundle.getString(resId);
   }
}

/*
 * Turns a numeric error id plus an optional nested exception into a localized macro exception. The
 * id picks a bundle key, the key's text is looked up for the locale and followed by the nested
 * message, and the resulting exception carries both that text and the id. A second variant also
 * fills placeholders from an argument array.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.properties.ADesignerMacroBundle;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

public class AExceptionFactory {
   /**
    * Error ids: each nonzero id n maps to bundle key ID_n, and 0 maps to ID_UNKNOWN.
    */
   public static final int UNKNOWN = 0;
   public static final int ATTR_NOT_ALLOWED = 1;
   public static final int MODEL_NOT_OPEN = 2;
   public static final int WRONG_TYPE = 3;
   public static final int ATTRDEFOBJECT_NEEDS_SAVE = 4;
   public static final int SET_SIZE_ONLYALLOWED_ON_NODES = 5;
   public static final int GROUPING_EXPECTED = 6;
   public static final int OBJECT_MUST_BE_SAVED = 7;
   public static final int METHOD_ERRROR = 8;
   public static final int MODEL_IS_READONLY = 9;
   public static final int OBJDEF_IS_READONLY = 10;
   public static final int MODEL_IS_UML_MODEL = 11;
   public static final int SOURCE_AND_TARGET_DIFFERENT_MODELS = 12;
   public static final int GET_SUPERIOR_CONNECTABLES_NOT_SUPPORTED = 13;
   public static final int CAN_NOT_LOCK = 14;
   public static final int UNDEFINED_FILLTYPE = 15;
   public static final int TEXT_ATTRIBUTE_EXPECTED = 16;
   public static final int MODEL_MUST_BE_VISIBLE = 17;

   public static AMacroException createException(int id, Locale locale, Exception nestedException) {
      return new AMacroException(getMessage(id, locale, nestedException), id);
   }

   private static String getMessage(int id, Locale locale, Exception nestedException) {
      // For id 0 with a ServerException, the server's own message is used as is. In every other
      // case the id key's text is followed by the nested message, or by nothing when there is none.
      return id == 0 && nestedException instanceof ServerException?((ServerException)nestedException).m_sErrorMessage:ADesignerMacroBundle.getBundle(locale).getString(getKey(id)) + getMessage(nestedException);
   }

   public static AMacroException createException(int id, Locale locale, Exception nestedException, String[] args) {
      // Placeholders are filled after the nested message is appended, so the arguments apply to
      // the combined text.
      return new AMacroException(ATextHelper.FormatString(getMessage(id, locale, nestedException), args), id);
   }

   private static String getKey(int id) {
      // Example: id 7 gives key ID_7, and id 0 gives ID_UNKNOWN.
      return id == 0?"ID_UNKNOWN":"ID_" + id;
   }

   private static String getMessage(Exception nestedException) {
      // A null exception and a null message both yield an empty suffix, so the key text is never
      // followed by the word null.
      if(nestedException == null) {
         return "";
      } else {
         String tmp = nestedException.getMessage();
         return tmp == null?"":tmp;
      }
   }
}

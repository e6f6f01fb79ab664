package com.quadetro.aris.client.components.matrixmodeller.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.matrixmodeller.macro.properties.AMatrixDesignerMacroBundle;

import java.util.Locale;

public class AMatrixExceptionFactory {
   public static final int UNKNOWN = 0;
   public static final int MATRIX_NOT_OPEN = 1;
   public static final int MATRIX_IS_READONLY = 2;
   public static final int MATRIX_CELL_NOT_FOUND = 3;
   public static final int MATRIX_OBJECT_MUST_NOT_BE_NULL = 4;

   /**
    * The id gives the message key and is also stored on the exception; the message of ex, which may
    * be null, follows the bundle's text.
    */
   public static AMacroException createException(int id, Locale locale, Exception ex) {
      return new AMacroException(getMessage(getKey(id), locale) + ((ex != null) ? ex.getMessage() : ""), id);
   }

   /**
    * UNKNOWN maps to ID_UNKNOWN and any other id to ID_ plus the number, so 3 gives ID_3.
    */
   private static String getKey(int id) {
      if(id == UNKNOWN) {
         return "ID_UNKNOWN";
      } else {
         return "ID_" + id;
      }
   }
   
   private static String getMessage(String key, Locale locale) {
      return AMatrixDesignerMacroBundle.getBundle(locale).getString(key);
   }

}

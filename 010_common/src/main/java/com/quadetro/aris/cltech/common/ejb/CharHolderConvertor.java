/*
 * Copies a char between the core-package CharHolder and this package's CharHolder, in both
 * directions; the compiler picks which convert overload runs from the static type of the argument.
 */
package com.quadetro.aris.cltech.common.ejb;

//##################################################################################################

public class CharHolderConvertor
{
   //###############################################################################################
   //###                                    Convert To Dataholder                                ###
   //###############################################################################################

   public static CharHolder convert(com.quadetro.aris.cltech.common.core.CharHolder holder)
   {
      // The field is read without a check, so a null holder throws NullPointerException; the
      // result is a fresh holder that shares no state with the argument.
      return new CharHolder(holder.value);
   }



   //###############################################################################################
   //###                                    Convert From Dataholder                              ###
   //###############################################################################################

   public static com.quadetro.aris.cltech.common.core.CharHolder convert(CharHolder holder)
   {
      // Reverse direction, with the same behaviour on null: it throws, it does not return null.
      return new com.quadetro.aris.cltech.common.core.CharHolder(holder.value);
   }
}

/*
 * Copies a long between the core-package LongHolder and this package's LongHolder, in both
 * directions; the compiler picks which convert overload runs from the static type of the argument.
 */
package com.quadetro.aris.cltech.common.ejb;

//##################################################################################################

public class LongHolderConvertor 
{
   //###############################################################################################
   //###                                    Convert To Dataholder                                ###
   //###############################################################################################

   public static LongHolder convert(com.quadetro.aris.cltech.common.core.LongHolder holder)
   {
      // The field is read without a check, so a null holder throws NullPointerException; the
      // result is a fresh holder that shares no state with the argument.
      return new LongHolder(holder.value);
   }


   //###############################################################################################
   //###                                    Convert From Dataholder                              ###
   //###############################################################################################

   public static com.quadetro.aris.cltech.common.core.LongHolder convert(LongHolder holder)
   {
      // Reverse direction, with the same behaviour on null: it throws, it does not return null.
      return new com.quadetro.aris.cltech.common.core.LongHolder(holder.value);
   }
}

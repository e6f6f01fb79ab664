/*
 * Copies a double between the core-package DoubleHolder and this package's DoubleHolder, in both
 * directions; the compiler picks which convert overload runs from the static type of the argument.
 */
package com.quadetro.aris.cltech.common.ejb;

//##################################################################################################

public class DoubleHolderConvertor
{
   //###############################################################################################
   //###                                    Convert To Dataholder                                ###
   //###############################################################################################

   public static DoubleHolder convert(com.quadetro.aris.cltech.common.core.DoubleHolder holder)
   {
      // The field is read without a check, so a null holder throws NullPointerException; the
      // result is a fresh holder that shares no state with the argument.
      return new DoubleHolder(holder.value);
   }



   //###############################################################################################
   //###                                    Convert From Dataholder                              ###
   //###############################################################################################

   public static com.quadetro.aris.cltech.common.core.DoubleHolder convert(DoubleHolder holder)
   {
      // Reverse direction, with the same behaviour on null: it throws, it does not return null.
      return new com.quadetro.aris.cltech.common.core.DoubleHolder(holder.value);
   }
}

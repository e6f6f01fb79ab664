/*
 * Copies a byte between the core-package ByteHolder and this package's ByteHolder, in both
 * directions; the compiler picks which convert overload runs from the static type of the argument.
 */
package com.quadetro.aris.cltech.common.ejb;

//##################################################################################################

public class ByteHolderConvertor
{
   //###############################################################################################
   //###                                    Convert To Dataholder                                ###
   //###############################################################################################

   public static ByteHolder convert(com.quadetro.aris.cltech.common.core.ByteHolder holder)
   {
      // The field is read without a check, so a null holder throws NullPointerException; the
      // result is a fresh holder that shares no state with the argument.
      return new ByteHolder(holder.value);
   }



   //###############################################################################################
   //###                                    Convert From Dataholder                              ###
   //###############################################################################################

   public static com.quadetro.aris.cltech.common.core.ByteHolder convert(ByteHolder holder)
   {
      // Reverse direction, with the same behaviour on null: it throws, it does not return null.
      return new com.quadetro.aris.cltech.common.core.ByteHolder(holder.value);
   }
}

/*
 * Copies a short between the core-package ShortHolder and this package's ShortHolder, in both
 * directions; the compiler picks which convert overload runs from the static type of the argument.
 */
package com.quadetro.aris.cltech.common.ejb;

//##################################################################################################

public class ShortHolderConvertor 
{
   //###############################################################################################
   //###                                    Convert To Dataholder                                ###
   //###############################################################################################

   public static ShortHolder convert(com.quadetro.aris.cltech.common.core.ShortHolder holder)
   {
      // The field is read without a check, so a null holder throws NullPointerException; the
      // result is a fresh holder that shares no state with the argument, so writes to one don't
      // show in the other.
      return new ShortHolder(holder.value);
   }



   //###############################################################################################
   //###                                    Convert From Dataholder                              ###
   //###############################################################################################

   public static com.quadetro.aris.cltech.common.core.ShortHolder convert(ShortHolder holder)
   {
      // Reverse direction, with the same behaviour on null: it throws, it does not return null.
      return new com.quadetro.aris.cltech.common.core.ShortHolder(holder.value);
   }
}

//##################################################################################################

/*
 * Copies a boolean between the core-package BooleanHolder and this package's BooleanHolder, in
 * both directions; the compiler picks which convert overload runs from the static type of the
 * argument.
 */
package com.quadetro.aris.cltech.common.ejb;

//##################################################################################################

public class BooleanHolderConvertor
{
   //###############################################################################################
   //###                                    Convert To Dataholder                                ###
   //###############################################################################################

   public static BooleanHolder convert(com.quadetro.aris.cltech.common.core.BooleanHolder holder)
   {
      // Reads the public value field directly, so a null holder throws NullPointerException
      // instead of yielding null; the result is a new holder, so later changes to either holder's
      // field don't reach the other.
      return new BooleanHolder(holder.value);
   }



   //###############################################################################################
   //###                                    Convert From Dataholder                              ###
   //###############################################################################################

   public static com.quadetro.aris.cltech.common.core.BooleanHolder convert(BooleanHolder holder)
   {
      // Reverse direction; it has no null check either, unlike the adminagent convertors, which
      // map null to null.
      return new com.quadetro.aris.cltech.common.core.BooleanHolder(holder.value);
   }
}

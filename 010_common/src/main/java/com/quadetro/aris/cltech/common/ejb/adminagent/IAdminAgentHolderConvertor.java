/*
 * Converts IAdminAgentHolder between this package and the core adminagent package, singly and as
 * one- and two-dimensional arrays. Unlike BLOB_tHolderConvertor, which copies the value reference,
 * it converts the inner value too, through IAdminAgentConvertor. That includes any user-defined
 * convertor registered there, and the null and array rules match the other holder convertors.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

//##################################################################################################

public class IAdminAgentHolderConvertor
{
   //###############################################################################################
   //###                                    Convert To Client Holder                             ###
   //###############################################################################################

   public static com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder convert(IAdminAgentHolder holder)
   { 
      // Null maps to null, as in the other adminagent holder convertors.
      if (holder != null)
      {
         com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder result = new com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder();
   
         // A holder whose value is null gives a result with a null value, because
         // IAdminAgentConvertor maps null to null.
         result.value = IAdminAgentConvertor.convert(holder.value);
         return result;
      }
      else
          return null;
   }

   
   /**
    * A null argument again yields null.
    */
   public static IAdminAgentHolder convert(com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder holder)
   { 
      if (holder != null)
      {
         IAdminAgentHolder result = new IAdminAgentHolder();
         // Without a user convertor, the core value must be an AAdapter, otherwise
         // IAdminAgentConvertor's cast throws ClassCastException.
         result.value = IAdminAgentConvertor.convert(holder.value); 
         return result;
      }
      else
          return null;
   }


   public static com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[] convert(IAdminAgentHolder[] holders)
   { 
      if (holders != null)
      {
         // The result has the input's length; null elements stay null.
         com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[] results = new com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[holders.length];
         for (int i = 0; i < holders.length; i++) results[i] = convert(holders[i]);
         return results; 
      }
      else
         return new com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[0];
   }

   public static com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[][] convert(IAdminAgentHolder[][] holders)
   { 
      if (holders != null)
      {
         // Rows are filled by the one-dimensional overload, so a null row becomes an empty row.
         com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[][] results = new com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[holders.length][];
         for (int i = 0; i < holders.length; i++) results[i] = convert(holders[i]);
         return results; 
      }
      else
         return new com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[0][];
   }


   public static IAdminAgentHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[] holders)
   { 
      if (holders != null)
      {
         // Element-wise conversion back to this package's holders, with the same null rules.
         IAdminAgentHolder[] results = new IAdminAgentHolder[holders.length];
         for (int i = 0; i < holders.length; i++) results[i] = convert(holders[i]);
         return results; 
      }
      else
         return new IAdminAgentHolder[0];
   }

   
   public static IAdminAgentHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHolder[][] holders)
   {
      if (holders != null)
      {
         // Rows are converted one by one; a null row yields a zero-length array.
         IAdminAgentHolder[][] results = new IAdminAgentHolder[holders.length][];
         for (int i = 0; i < holders.length; i++) results[i] = convert(holders[i]);
         return results; 
      }
      else
         return new IAdminAgentHolder[0][];
   }
}

/*
 * Translates between the client IAdminAgentBI and the serializable StubHolder that carries the key
 * and the remote stub. In both single-value directions, ARegistry is first asked for a
 * user-defined convertor registered under IAdminAgent's class name, and if one exists its result
 * is cast and returned. Otherwise, a holder becomes a new IAdminAgentAdapter, and an AAdapter is
 * unpacked back into a StubHolder. The array overloads apply these element by element and turn a
 * null array into an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

//##################################################################################################

public class IAdminAgentConvertor
{
   //###############################################################################################
   //###                                    Convert ES to Client                                 ###
   //###############################################################################################

   public static IAdminAgentBI convert(StubHolder holder)
   {
      // A null holder yields null; the array overloads rely on this to keep null slots.
      if (holder != null)
      {
         // if convertor set return calculated value from user defined convertor
         IConvertor uconvertor = ARegistry.getUserDefConvertor(IAdminAgent.class.getName());
         // The registry is consulted on every call, not cached, so a convertor registered later
         // applies to subsequent conversions; both directions look it up under the same name.
         if (uconvertor != null)
            return (IAdminAgentBI) uconvertor.convert(holder);

         // else return generated value
         return new IAdminAgentAdapter(holder.getKey(), (com.quadetro.aris.cltech.common.ejb.adminagent.IAdminAgent) holder.getStub());
      }
      else
          return null;
   }

   
   //###############################################################################################
   //###                                    Convert Client to ES                                 ###
   //###############################################################################################

   public static StubHolder convert(IAdminAgentBI  bi)
   {
      // A null bi yields null, just as a null holder does in the other direction.
      if (bi != null)
      {
         // if convertor set return calculated value from user defined convertor
         IConvertor uconvertor = ARegistry.getUserDefConvertor(IAdminAgent.class.getName());
         if (uconvertor != null)
            return (StubHolder) uconvertor.convert(bi);

         // else return generated value
         AAdapter adapter = (AAdapter) bi;
         // Without a user convertor, bi must be an AAdapter, such as the adapter built by the
         // other direction, holding an IAdminAgent stub; otherwise a cast throws
         // ClassCastException.
         return new StubHolder(adapter._getKey(), (com.quadetro.aris.cltech.common.ejb.adminagent.IAdminAgent) adapter._getStub());
      }
      else
          return null;
   }

   
   //###############################################################################################
   //###                                    Vector Converters                                    ###
   //###############################################################################################

   public static StubHolder[] convert(IAdminAgentBI[] bis)
   { 
      if (bis != null)
      {
         // Same length as the input; a null element stays null through the single convert.
         StubHolder[] results = new StubHolder[bis.length];
         for (int i = 0; i < bis.length; i++) results[i] = convert(bis[i]);
         return results; 
      }
      else
         return new StubHolder[0];
   }

   public static StubHolder[][] convert(IAdminAgentBI[][] bis)
   { 
      if (bis != null)
      {
         // Rows go through the one-dimensional overload, so a null row becomes an empty row.
         StubHolder[][] results = new StubHolder[bis.length][];
         for (int i = 0; i < bis.length; i++) results[i] = convert(bis[i]);
         return results; 
      }
      else
         return new StubHolder[0][];
   }


   public static IAdminAgentBI[] convert(StubHolder[] holders)
   { 
      if (holders != null)
      {
         // Each holder is wrapped separately, so n holders give n distinct adapters even if they
         // carry the same stub.
         IAdminAgentBI[] results = new IAdminAgentBI[holders.length];
         for (int i = 0; i < holders.length; i++) results[i] = convert(holders[i]);
         return results; 
      }
      else
          return new IAdminAgentBI[0];
   }

   public static IAdminAgentBI[][] convert(StubHolder[][] holders)
   {
      if (holders != null)
      {
         // Same rule: a null inner row becomes an empty IAdminAgentBI array.
         IAdminAgentBI[][] results = new IAdminAgentBI[holders.length][];
         for (int i = 0; i < holders.length; i++) results[i] = convert(holders[i]);
         return results; 
      }
      else
         return new IAdminAgentBI[0][];
   }
}

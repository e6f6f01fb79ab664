/*
 * Issues virtual OIDs from a class-wide counter and recognizes them by their table ID alone.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AServerRuntime;

public class ABOIDFactory {
   private static final int   VIRTUAL_TABLEID = 0xFFFF;
   private static final short VIRTUAL_SWCV    = -2;
   
   private static int g_counter = 0;
   
   public static IOID createVirtualOID()
   {
      try
      {
         int id;
         synchronized (ABOIDFactory.class)
         {
            // The lock gives each call a distinct counter value even across threads; any exception
            // from the OID factory makes the method return null.
            id = g_counter++;
         }
         return AServerRuntime.theInstance().getOIDFactory().createOID(
                            id, 0, VIRTUAL_TABLEID, VIRTUAL_SWCV);
      }
      catch (Exception ex)
      {
         return null;
      }
   }

   public static boolean isVirtual(IOID oid)
   {
      return oid.getTableID() == VIRTUAL_TABLEID;
   }
}

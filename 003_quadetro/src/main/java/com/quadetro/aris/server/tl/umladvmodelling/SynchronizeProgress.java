/*
 * Holds the result of a package synchronization for clients that read it through
 * IUmlAdvSynchronizeBI. SynchronizeAction fills it with a map from target group to moved elements,
 * which is converted into an array of VMovedElementsInfo.
 */
package com.quadetro.aris.server.tl.umladvmodelling;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeBI;
import com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.common.AProgress;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SynchronizeProgress extends AProgress implements
        IUmlAdvSynchronizeBI
{
   /**
    * Starts empty, so a client polling before synchronization finishes gets an empty array, never
    * null.
    */
   VMovedElementsInfo[] movedElements = new VMovedElementsInfo[0];

   public synchronized VMovedElementsInfo[] getMovedElements()
   {
      return movedElements;
   }
   
   /**
    * Both accessors are synchronized, so a reader waits until the whole array is built. Example:
    * {G1: [a, b], G2: [c]} gives two entries, the first with two moved elements; entry order
    * follows the map's key iteration.
    */
   final synchronized void setMovedElements(Map mappings)
   {
      movedElements = new VMovedElementsInfo[mappings.keySet().size()];
      int i=0;
      for (Iterator iterator = mappings.keySet().iterator(); iterator.hasNext();i++)
      {
         // key::= IOID; value::= (List of IOIDs)
         movedElements[i] = new VMovedElementsInfo();
         IOID targetOID = (IOID)iterator.next();
         movedElements[i].targetGroup = toVSOID(targetOID);
         List elements = (List)mappings.get(targetOID);
         movedElements[i].movedElements = new VSOID[elements.size()];
         for(int j=0;j<elements.size();j++)
         {
            movedElements[i].movedElements[j] = toVSOID((IOID)elements.get(j));
         }
      }
   }

   private VSOID toVSOID(IOID oid)
   {
      return AConvertor.toVSOID(oid);
   }
}

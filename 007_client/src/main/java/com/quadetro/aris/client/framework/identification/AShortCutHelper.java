package com.quadetro.aris.client.framework.identification;

import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;

/**
 * Encapsulates some often used functions of shortcut resolving.
 */
public class AShortCutHelper
{
   
   /**
    * Extracts the source node IDs from the source context and replaces each node that carries a shortcut ID
    * by that shortcut ID.
    * @param sourceContext Context whose source node IDs should be extracted.
    * @return the processed source nodes, or null if sourceContext is null
    * @see #getUnresolvedNodes(INodeId[])
    */
   public static INodeId[] getUnresolvedSourceNodes(ITransferSourceContext sourceContext)
   {
      if (null == sourceContext)
      {
         return null;
      }
      else 
      {
         // If the context has no source nodes, getUnresolvedNodes passes the null on.
         return getUnresolvedNodes(sourceContext.getSourceNodes());
      }   
   }

   /**
    * Replaces each node ID in the specified array that carries a shortcut ID by that shortcut ID.<br><br>
    * All other node IDs are stored unchanged. Thus the returned array
    * always has the same size as the original array.
    * @param nodeIds Nodes to process.
    * @return A corresponding array of the same size as the original array, or null if nodeIds is null.
    */
   public static INodeId[] getUnresolvedNodes(INodeId[] nodeIds)
   {
      if (nodeIds == null)
      {
         return null;
      }
      else
      {
         // Take the shortcut ID where there is one, otherwise the node ID itself
         INodeId [] unresolvedNodes = new INodeId[nodeIds.length];
         // An empty input gives an empty array, not null.
         for (int i = 0; i < nodeIds.length; i++)
         {
            // Index i of the result always matches index i of the input. A null entry fails
            // instanceof and is copied as null, and the input array is left unchanged.
            unresolvedNodes[i] = (nodeIds[i] instanceof IHasShortcutId)?
               ((IHasShortcutId) nodeIds[i]).getShortcutId():nodeIds[i];
         }
         return unresolvedNodes;
      }   
   }
   
}

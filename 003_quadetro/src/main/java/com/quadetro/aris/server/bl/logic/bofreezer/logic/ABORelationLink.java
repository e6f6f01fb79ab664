/*
 * Overrides the default model link so that the current node and the next models are the values
 * given at construction, not the model node; the array is returned as stored.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.logic;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;

public class ABORelationLink extends ABOModelLink
{
   private IBOGraphNode   m_currentNode;
   private IBOGraphNode[] m_nextModels;
   
   public ABORelationLink(IBOGraphNode modelNode, IBOGraphNode currentNode, IBOGraphNode[] nextModels)
   {
      super(modelNode);
      m_currentNode = currentNode;
      m_nextModels  = nextModels;
   }

   public IBOGraphNode getCurrentNode()
   {
      return m_currentNode;
   }

   public IBOGraphNode[] getNextModels()
   {
      return m_nextModels;
   }
}

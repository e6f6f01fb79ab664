package com.quadetro.aris.server.bl.logic.bofreezer.logic;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModelLink;

import java.util.HashSet;

/**
 * Default link in which the model node is both the current node and the only next model.
 * Subclasses override these methods for relations and assignments.
 */
public class ABOModelLink implements IBOModelLink
{
   private IBOGraphNode m_modelNode;
   
   public ABOModelLink (IBOGraphNode modelNode)
   {
      m_modelNode = modelNode;
   }
   
   public IBOGraphNode getModelNode()
   {
      return m_modelNode;
   }

   
   /*
    * Common:
    * 
    * The returned array must contain a node corresponding to the current
    * model (or relation). Normally, the following implementation should
    * be sufficient as a default implementation. Specialized BOModelLink classes
    * can override this method to provide the correct results.
    */
   public IBOGraphNode[] getNextModels()
   {
      // A new one-element array is created on each call.
      return ABOGraphNode.singleton(getModelNode());
   }

   
   /*
    * Common:
    * 
    * Create an explicit connection from a series of implicit connections
    * between nodes. The default implementation does nothing.
    * 
    * @param nodes    the array of currently active nodes
    * @param refNodes the set of referenced nodes, i.e. the end points of
    *                 implicit connections.
    */
   public void connectNodes(IBOGraphNode[] nodes, HashSet refNodes)
   {
   }

   
   /*
    * Specialised:
    * 
    * RelationLink  -> relation node
    * AssignmentLink-> object node
    * ModelLink     -> model node
    */
   public IBOGraphNode getCurrentNode()
   {
      return getModelNode();
   }

}

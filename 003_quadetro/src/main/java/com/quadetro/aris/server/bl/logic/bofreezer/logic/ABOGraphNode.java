/*
 * Builds a two-way graph over definition objects: each node wraps one IBOAttrDefObject and holds a
 * growable neighbour array, traversal flags and arbitrary data. Adding a neighbour links both
 * nodes to each other, and each array grows by copying. Each node derives two string IDs from a
 * context path plus its object's GUID and OID or type number; they are built on first request and
 * cached until addContext or setContext changes the context. The static createNodes factories wrap
 * definition arrays, one of them reusing nodes registered by OID in an ABOUniqueModelManager.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.logic;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze.ABOUniqueModelManager;

public class ABOGraphNode implements IBOGraphNode
{
   /**
    * Separates the definition ID from the OID or type number in the full ID.
    */
   public static final char FID_SEPARATOR     = ':';
   /**
    * Ends each OID entry appended to the context path, so a context reads like "A/B/".
    */
   public static final char CONTEXT_SEPARATOR = '/';
   
   /**
    * Null until the first neighbour is added; the first addNextNodes call keeps the caller's array
    * itself, and every later addition replaces it with a longer copy.
    */
   private IBOGraphNode[] m_nextNodes         = null;
   private boolean        m_bVisited          = false;
   private int            m_Priority          = 0;
   private StringBuffer   m_context           = new StringBuffer(0);
   private Object         m_Data;
   private IBOAttrDefObject m_attrDefObj;
   /**
    * Both IDs are built on first request; clearIDCache resets them whenever the context changes.
    */
   private String           m_cachedFID       = null;
   private String           m_cachedDefID     = null;
   
   public ABOGraphNode(IBOAttrDefObject attrDefObj)
   {
      m_attrDefObj = attrDefObj;
   }

   /**
    * Appends the whole array to this node's neighbours, then appends this node to each given node,
    * without the duplicate check that addNextNode applies; every element must be an ABOGraphNode
    * or the cast fails.
    */
   public void addNextNodes(IBOGraphNode[] nextNodes)
   {
      ABOGraphNode.addNodes(this, nextNodes);
      
      for (int i = 0; i < nextNodes.length; i++)
      {
         ABOGraphNode.addNext((ABOGraphNode)nextNodes[i], this);
      }
   }

   private static void addNodes(ABOGraphNode graphNode, IBOGraphNode[] nextNodes)
   {
      if (graphNode.m_nextNodes == null)
      {
         graphNode.m_nextNodes = nextNodes;
      }
      else
      {
         // Concatenates old neighbours first, then the new ones; 2 old plus 3 new gives a length-5
         // array.
         IBOGraphNode[] extendedNodes = new IBOGraphNode[graphNode.m_nextNodes.length + nextNodes.length];

         IBOGraphNode[] oldElements = graphNode.m_nextNodes;
         System.arraycopy(oldElements, 0, extendedNodes, 0,                 oldElements.length);
         System.arraycopy(nextNodes,   0, extendedNodes, oldElements.length, nextNodes.length);

         graphNode.m_nextNodes = extendedNodes;
      }
   }

   public void addNextNode(IBOGraphNode nextNode)
   {
      // Only this node's neighbours are checked; when the check passes the link is made in both
      // directions, otherwise neither side changes.
      if (checkNodeUnique(nextNode))
      {
         addNext(this, nextNode);
         addNext((ABOGraphNode)nextNode, this);
      }
   }

   private boolean checkNodeUnique(IBOGraphNode nextNode)
   {
      if (m_nextNodes == null)
         return true;

      for (int i = 0; i < m_nextNodes.length; i++)
      {
         // Compares the wrapped definition objects, not the nodes, so two distinct nodes over
         // equal objects count as duplicates.
         if (nextNode.getBOObject().equals(m_nextNodes[i].getBOObject()))
            return false;
      }

      return true;
   }

   private static void addNext(ABOGraphNode graphNode, IBOGraphNode nextNode)
   {
      if (graphNode.m_nextNodes == null)
      {
         graphNode.m_nextNodes = singleton(nextNode);
      }
      else
      {
         IBOGraphNode[] extendedNodes = new IBOGraphNode[graphNode.m_nextNodes.length + 1];
         IBOGraphNode[] oldElements = graphNode.m_nextNodes;
         System.arraycopy(oldElements, 0, extendedNodes, 0, oldElements.length);
         extendedNodes[oldElements.length] = nextNode;
         graphNode.m_nextNodes = extendedNodes;
      }
   }
   
   public IBOGraphNode[] getNextNodes()
   {
      // Returns the stored array itself, not a copy, or a new empty array when there are no
      // neighbours.
      return m_nextNodes != null ? m_nextNodes : new IBOGraphNode[0];
   }

   /**
    * Nulls each slot before dropping the reference, so any other holder of that array, including
    * one passed to addNextNodes, sees it emptied too.
    */
   public void removeNextNodes()
   {
      for (int i = 0; i < m_nextNodes.length; i++)
         m_nextNodes[i] = null;

      m_nextNodes = null;
   }

   public boolean isVisited()
   {
      return m_bVisited;
   }

   public void setVisited(boolean bVisited)
   {
      m_bVisited = bVisited;
   }

   public int getPriority()
   {
      return m_Priority;
   }

   public void setPriority(int priority)
   {
      m_Priority = priority;
   }

   /**
    * Returns the live buffer, not a copy; storeContext and setContext read other nodes' contexts
    * through it.
    */
   protected StringBuffer getContext()
   {
      return m_context;
   }
   
   /**
    * The handler must wrap an IBOObj, otherwise IllegalArgumentException; the context is appended
    * to, so repeated calls extend the path.
    */
   public void addContext(ABOGraphNode contextHandler)
   {
      checkObjNode(contextHandler);
      storeContext(contextHandler);
      clearIDCache();
   }
   
   /**
    * The handler must wrap an IBOModel; its context is copied over this node's, but an empty
    * handler context leaves both context and cached IDs unchanged.
    */
   public void setContext(ABOGraphNode contextHandler)
   {
      checkModelNode(contextHandler);
      StringBuffer newContext = contextHandler.getContext();
      if (newContext.length() != 0)
      {
         m_context = new StringBuffer(newContext.toString());
         clearIDCache();
      }
   }
   
   private void storeContext(ABOGraphNode contextHandler)
   {
      StringBuffer ctxtHandlerContext = contextHandler.getContext();
      if (ctxtHandlerContext.length() != 0)
         m_context.append(ctxtHandlerContext);
      // With handler context "A/" and a handler OID printing as "B", this node's context gains
      // "A/B/".
      m_context.append(contextHandler.getBOObject().getOID()).append(CONTEXT_SEPARATOR);
   }

   private static void checkModelNode(ABOGraphNode contextHandler)
   {
      if (!(contextHandler.getBOObject() instanceof IBOModel))
         throw new IllegalArgumentException("context handler must be model");
   }
        
   private static void checkObjNode(ABOGraphNode contextHandler)
   {
      if (!(contextHandler.getBOObject() instanceof IBOObj))
         throw new IllegalArgumentException("context must be object");
   }

   public String getID()
   {
      createFID();
      return m_cachedFID;
   }

   public String getDefID()
   {
      createDefID();
      return m_cachedDefID;
   }

   public Object getData()
   {
      return m_Data;
   }

   /**
    * Returns true only when nothing was stored before, so a first call returns true and later ones
    * false unless null was stored in between.
    */
   public boolean setData(Object data)
   {
      boolean bIsNull = (m_Data == null);
      m_Data = data;
      return bIsNull;
   }
   
   public IBOAttrDefObject getBOObject()
   {
      return m_attrDefObj;
   }
   
   private void createFID()
   {
      if (m_cachedFID == null)
      {
         // A virtual OID comes from a per-instance counter, so the type number replaces it;
         // virtual nodes of one type with the same definition ID therefore share one full ID.
         if (isVirtual())
            m_cachedFID = createVirtualFID();
         else
            m_cachedFID = createNormalFID();
      }
   }

   private String createNormalFID()
   {
      StringBuffer defIDText = new StringBuffer(getDefID());
      return defIDText.append(FID_SEPARATOR).append(getBOObject().getOID()).toString();
   }

   private String createVirtualFID()
   {
      StringBuffer id = new StringBuffer(getDefID());
      id.append(FID_SEPARATOR);
      id.append(getBOObject().getTypeNum());
      return id.toString();
   }
   
   private boolean isVirtual()
   {
      return ABOIDFactory.isVirtual(getBOObject().getOID());
   }
   
   private void createDefID()
   {
      if (m_cachedDefID == null)
      {
         // Context "A/" and GUID "G" give "A/G"; the full ID is then "A/G:" followed by the OID,
         // or by the type number for a virtual object.
         StringBuffer defIDText = new StringBuffer(getContext());
         defIDText.append(getBOObject().getGUID());
         m_cachedDefID = defIDText.toString();
      }
   }
   
   private void clearIDCache()
   {
      m_cachedFID   = null;
      m_cachedDefID = null;
   }

   public static IBOGraphNode[] singleton(IBOGraphNode element)
   {
      IBOGraphNode[] ary = new IBOGraphNode[1];
      ary[0] = element;
      return ary;
   }

   public static IBOGraphNode[] createNodes(IBOAttrDefObject[] objects)
   {
      IBOGraphNode[] nodes = new IBOGraphNode[objects.length];
      for (int idx = 0; idx < objects.length; idx++)
      {
         nodes[idx] = new ABOGraphNode(objects[idx]);
      }
      return nodes;
   }
   
   /**
    * Looks each OID up first and registers any new node, so equal OIDs within the array or across
    * calls share one node.
    */
   public static IBOGraphNode[] createNodes(IBOAttrDefObject[] objects, ABOUniqueModelManager umm)
   {
      IBOGraphNode[] nodes = new IBOGraphNode[objects.length];
      for (int idx = 0; idx < objects.length; idx++)
      {
         nodes[idx] = umm.getUniqueModel(objects[idx].getOID());
         if (nodes[idx] == null)
         {
            nodes[idx] = new ABOGraphNode(objects[idx]);
            umm.putUniqueModel(objects[idx].getOID(), (ABOGraphNode)nodes[idx]);
         }
      }
      return nodes;
   }
}

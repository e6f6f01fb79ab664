/*
 * Cache update handler that reacts when configuration meta nodes change. It keeps two sets of node
 * kinds, convention kinds and method-extension kinds, and reports their union as the kinds it is
 * notified about. For a batch of changed ids, refreshNodes asks ANodeHelper for the matching
 * father-node handlers and clears each handler's node cache. Then, if any changed id has a
 * method-extension kind, it refreshes the method extension once, through the configuration method
 * obtained from AConfigProxyHelper. The action input given at construction supplies the client
 * component for the base class and the client container for the proxy lookup.
 */
package com.quadetro.aris.client.components.configuration.logic;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AFatherNodeHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.handler.implementation.AUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.util.HashSet;
import java.util.Set;

public class AConfigUpdateHandler extends AUpdateHandler {

   /**
    * Convention meta-node kinds; they only widen the set of relevant kinds and never trigger a
    * method-extension refresh.
    */
   private final Set<ANodeKind> m_setConventionNodeKinds;

   /**
    * Kinds whose change makes refreshMethodExtension reload the method extension.
    */
   private final Set<ANodeKind> m_setMethodExtNodeKinds;
   
   private IActionInput m_actionInput;

   public AConfigUpdateHandler(IActionInput actionInput) {
      super(actionInput.getClientComponent());
      m_setConventionNodeKinds = new HashSet<ANodeKind>();
      m_setMethodExtNodeKinds = new HashSet<ANodeKind>();

      m_actionInput = actionInput;
      
      // Both sets are filled inside the constructor, so getRelevantNodeKinds never sees them
      // empty.
      initialize();
   }
   
   /**
    * Initialisiert die relevanten Node-Kinds.
    */
   private void initialize() {
      // META_CONFIGURATION goes into the method-extension set, not the convention set;
      // META_ATTRGROUPS is added twice below, and the set keeps it once.
      appendNodeKind(m_setMethodExtNodeKinds, ANodeKind.META_CONFIGURATION);
      appendNodeKind(m_setConventionNodeKinds, ANodeKind.META_CONVENTION);

      appendNodeKind(m_setConventionNodeKinds, ANodeKind.META_FILTER);
      appendNodeKind(m_setConventionNodeKinds, ANodeKind.META_TEMPLATE);
      appendNodeKind(m_setConventionNodeKinds, ANodeKind.META_QUERY);
      appendNodeKind(m_setConventionNodeKinds, ANodeKind.META_FONTSTYLE);
      appendNodeKind(m_setConventionNodeKinds, ANodeKind.META_LANGUAGE);

      appendNodeKind(m_setMethodExtNodeKinds, ANodeKind.META_METHOD);
      appendNodeKind(m_setMethodExtNodeKinds, ANodeKind.META_ATTRGROUPS);
      appendNodeKind(m_setMethodExtNodeKinds, ANodeKind.META_CXNTYPES);
      appendNodeKind(m_setMethodExtNodeKinds, ANodeKind.META_MODELTYPES);
      appendNodeKind(m_setMethodExtNodeKinds, ANodeKind.META_OBJECTTYPES);
      appendNodeKind(m_setMethodExtNodeKinds, ANodeKind.META_ATTRTYPES);
      appendNodeKind(m_setMethodExtNodeKinds, ANodeKind.META_ATTRGROUPS);
      appendNodeKind(m_setMethodExtNodeKinds, ANodeKind.META_SYMBOLS);
      appendNodeKind(m_setMethodExtNodeKinds, ANodeKind.META_MINISYMBOLS);
   }

   private void appendNodeKind(Set<ANodeKind> aSetOfKinds, ANodeKind aNodeKind) {
      aSetOfKinds.add(aNodeKind);
   }

   private IActionInput getActionInput() {
      return m_actionInput;
   }

   public int getOwnerId() {
      // Komponenten-ID der Konfiguration
      return 79;
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#getOwnerType()
    */
   public IUpdateHandler.AOwnerType getOwnerType() {
      return IUpdateHandler.AOwnerType.CACHE;
   }

   /**
    * Liefert die relevanten Knoten-Arten.
    * <br/>
    * 
    * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#getRelevantNodeKinds()
    */
   public ANodeKind[] getRelevantNodeKinds() {
      // A new array is built on each call from the union of both sets; its order follows HashSet
      // iteration, not the registration order in initialize.
      Set<ANodeKind> nodeKinds = new HashSet<ANodeKind>(m_setConventionNodeKinds);
      nodeKinds.addAll(m_setMethodExtNodeKinds);
      ANodeKind[] result = new ANodeKind[nodeKinds.size()];
      nodeKinds.toArray(result);
      return result;
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#refreshNodes(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner,
    * com.quadetro.aris.client.framework.identification.INodeId[])
    */
   public void refreshNodes(IUpdateHandler.IOwner owner, INodeId[] nodeIDs) {
      // An empty batch returns at once, before any helper lookup.
      if (0 == nodeIDs.length) {
         return;
      }
      AFatherNodeHandler[] metaNodeHandler = ANodeHelper.getMetaNodeHandler(nodeIDs);
      // If no id maps to a father-node handler, no cache is cleared and the method extension is
      // not refreshed, even when an id has a method-extension kind.
      if (null == metaNodeHandler || 0 == metaNodeHandler.length) {
         return;
      }

      clearCacheForMetaNodes(metaNodeHandler);

      refreshMethodExtension(nodeIDs);
   }

   /**
    * Aktualisiert die Methods-Extension, falls das Methode-Objekt betroffen ist.
    */
   private void refreshMethodExtension(INodeId[] nodeIDs) {
      // Falls ein Method betroffen ist, methodext aktualisieren.
      for (INodeId nodeID : nodeIDs) {
         ANodeKind kind = nodeID.getKind();
         // Only method-extension kinds lead to a refresh; convention kinds such as META_FILTER are
         // skipped.
         if (!m_setMethodExtNodeKinds.contains(kind)) {
            continue;
         }

         // Same fallback as in AConfigProxyHelper: the node's own archive sequence info if it
         // implements IHasASN, else the working area.
         IArchiveSequenceInfo aSI = AArchiveSequenceInfo.WORKING_AREA;
         if (nodeID instanceof IHasASN) {
            aSI = ((IHasASN) nodeID).getArchiveSequenceInfo();
         }

         IConfigMethod method = AConfigProxyHelper.getConfigurationMethod(getActionInput().getIClientContainer(), nodeID);
         method.refreshMethodExtension(aSI);

         // One refresh covers the whole batch. With ids of kind META_FILTER, META_METHOD and
         // META_SYMBOLS, the FILTER id is skipped, METHOD triggers refreshMethodExtension with its
         // own archive sequence info, and the loop stops before SYMBOLS.
         break;
      }
   }

   /**
    * Leert den Knoten-Cache der uebergebenen Meta-Knoten-Handler.
    */
   private void clearCacheForMetaNodes(AFatherNodeHandler[] anMetaNodeHandlers) {
      INodeId[] nodesToRemove = new INodeId[anMetaNodeHandlers.length];
      AFatherNodeHandler metaNodeHandler;

      for (int i = 0; i < anMetaNodeHandlers.length; i++) {
         metaNodeHandler = anMetaNodeHandlers[i];
         // Each handler from ANodeHelper has its node cache cleared, in array order.
         metaNodeHandler.clearNodeCache();
         nodesToRemove[i] = (INodeId) metaNodeHandler.getID();
      }
   }

}

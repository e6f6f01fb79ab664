/*
 * Decides which revision table definitions an explorer node gets. getTableDefs returns a single
 * new ARevisionTableView only when the identifier is an INodeId of kind MODEL or MODELSHORTCUT
 * whose database context supports versioning, and an empty array otherwise. The component and
 * bundle given to the constructor are passed to each view it creates.
 */
package com.quadetro.aris.client.components.versioning.logic.explorer.revision;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

public class ARevisionTableDefHandler implements ITableDefHandler {
   private IResourceBundle m_bundle = null;
   private IClientComponent m_component = null;

   public ARevisionTableDefHandler(IClientComponent component, IResourceBundle bundle) {
      m_bundle = bundle;
      m_component = component;
   }

   /**
    * Because of short-circuit evaluation, the database context is consulted only after the kind
    * check passes. A new view is built on every qualifying call.
    */
   public ITableDef[] getTableDefs(IIdentifier id) {
      ANodeKind kind = getKind(id);
      /**
       * We only need TableDefs on Model and Modelshortcut
       */
      if ((kind != ANodeKind.MODEL && kind != ANodeKind.MODELSHORTCUT)
           || !isVersioningSupported(id)) {
         // An empty array, not null, means no table applies. For example, a non-INodeId identifier
         // gets kind UNKNOWN and lands here.
         return new ITableDef[0];
      } else {
         return new ITableDef[] {new ARevisionTableView(m_component, m_bundle)};
      }
   }

   /**
    * Identifiers that are not INodeId map to UNKNOWN, which getTableDefs then rejects.
    */
   private ANodeKind getKind(IIdentifier id) {
      ANodeKind kind = ANodeKind.UNKNOWN;
      if (id instanceof INodeId) {
         kind = ((INodeId)id).getKind();
      }
      return kind;
   }

   /**
    * Identifiers that are not INodeId report no versioning support, so they never get a revision
    * table.
    */
   private boolean isVersioningSupported(IIdentifier id) {
      if (id instanceof INodeId) {
         INodeId nodeId = (INodeId)id;
         return nodeId.getDatabaseContext().isVersioningSupported();
      }
      return false;
   }

}

/*
 * Chooses which tables the explorer shows for a selected node. A group gets a model table and an
 * object definition table, a model or model shortcut gets an object occurrence table, and every
 * other node gets none. The object definition table gains a UML column only when the license
 * controller reports a component key that is listed among the UML designer packages.
 */
package com.quadetro.aris.client.components.ariswebexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.table.AModelTableView;
import com.quadetro.aris.client.components.ariswebexplorer.table.AObjDefTableView;
import com.quadetro.aris.client.components.ariswebexplorer.table.AObjOccTableView;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Class ATableDefHandler
 */
public class ATableDefHandler implements ITableDefHandler {

   private final AExplorerProviderComponent m_component;

   public ATableDefHandler(AExplorerProviderComponent component) {
      m_component = component;
   }

   public ITableDef[] getTableDefs(IIdentifier id) {
      ITableDef[] result = null;

      // Non-node identifiers map to UNKNOWN, so the INodeId casts in the branches below are only
      // reached when id really is a node id.
      ANodeKind kind = getKind(id);
      if (kind == ANodeKind.GROUP) {
         // create model table and object definition table
         IColumnDef[] objDefColumns;
         if (mustShowUMLColumn()) {
            objDefColumns = AObjDefTableView.createUMLColumns(m_component);
         } else {
            objDefColumns = AObjDefTableView.createColumns(m_component);
         }
         result = new ITableDef[] {
            new AModelTableView(m_component, (INodeId) id),
            new AObjDefTableView(m_component, objDefColumns, (INodeId) id)
         };
      } 
      else if (kind == ANodeKind.MODEL || kind == ANodeKind.MODELSHORTCUT) {
         // create the table for the object occurrences
         result = new ITableDef[] {
            new AObjOccTableView(getBundle(), m_component)
         };
      }
      // Covers every kind not handled above, so callers always get a non-null array.
      if (result == null) {
         // return empty array
         result = new ITableDef[0];
      }
      return result;
   }

   private ANodeKind getKind(IIdentifier id) {
      if (id instanceof INodeId) {
         return ((INodeId)id).getKind();
      }
      return ANodeKind.UNKNOWN;
   }

   private IResourceBundle getBundle() {
      return m_component.getBundle();
   }

   private boolean mustShowUMLColumn() {
      // currently, UML provides an additional column
      try {
         String[] keys = m_component.getContainer().getLicenseController().getComponentKeys();
      
         // Compares each licensed key with each UML designer package name and stops at the first
         // match. For example, keys {x, y}, with y in the package list, return true while checking
         // the second key.
         for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            for (int j = 0; j < APackagePool.PACKAGES_UML_DESIGNER.length; j++) {
               if (key.equals(APackagePool.PACKAGES_UML_DESIGNER[j])) {
                  return true;   
               }
            }   
         }
      } catch (Exception e) {
         return false;
      }
      return false;
   }

}

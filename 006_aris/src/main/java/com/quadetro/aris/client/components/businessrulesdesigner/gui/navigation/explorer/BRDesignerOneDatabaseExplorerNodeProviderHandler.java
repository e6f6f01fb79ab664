/*
 * Supplies child nodes for the one-database Business Rules Designer tree. Database nodes are
 * logged in through the container's database access controller before their children are built.
 * Group nodes load with getModelObjectToLoad(), other explorer objects with 0, and anything else,
 * including a non-INodeId parent, gets no children. The table view receives the same children as
 * the tree, and the handler reports the root section.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.ADebug;

import javax.swing.tree.ExpandVetoException;

public class BRDesignerOneDatabaseExplorerNodeProviderHandler extends BRDesignerExplorerBaseNodeProviderHandler {

  public BRDesignerOneDatabaseExplorerNodeProviderHandler(IClientContainer theContainer, AExplorerProviderComponent theExplorerProviderComponent, AExplorerProfileType theProfileType) {
    super(theContainer, theExplorerProviderComponent, theProfileType);
  }

  @Override
  public AExplorerNode[] getTreeChildren(IIdentifier theParent) throws ExpandVetoException {
    if (!(theParent instanceof INodeId)) {
      // Unlike the multi-server handler, no network node is made for a non-INodeId parent.
      return new AExplorerNode[0];
    }

    INodeId parentId = (INodeId) theParent;
    ANodeKind kind = parentId.getKind();
    if (ANodeKind.DATABASE == kind) {
      // dbCtx is the context handed to login, while the connection test below fetches the context
      // again from parentId.
      IDatabaseContext dbCtx = parentId.getDatabaseContext();
      try {
        // Logs in only when the database is disconnected. A server access failure is printed and,
        // like a user cancel, becomes an ExpandVetoException with the failure as its cause.
        if (!parentId.getDatabaseContext().isConnected()) {
          super.getContainer().getDatabaseAccessController().login(dbCtx);
        }
      } catch (AServerAccessException e) {
        ADebug.printStackTrace(e);
        throw (ExpandVetoException) new ExpandVetoException(null).initCause(e);
      } catch (AUserCancelException e) {
        throw (ExpandVetoException) new ExpandVetoException(null).initCause(e);
      }
      // Reached only when login succeeded or was not needed, since both handled failures throw.
      return createChildNodes(parentId, 0);
    } else if (isExplorerObject(parentId)) {
      if (ANodeKind.GROUP == kind) {
        return createChildNodes(parentId, getModelObjectToLoad());
      } else {
        return createChildNodes(parentId, 0);
      }
    } else {
      return new AExplorerNode[0];
    }
  }

  @Override
  public AExplorerNode[] getTableChildren(IIdentifier theParent) throws ExpandVetoException {
    // The table shows the same children as the tree, so a database expanded through the table also
    // logs in and can throw ExpandVetoException.
    return getTreeChildren(theParent);
  }

  @Override
  public AExplorerSection getSection() {
    return AExplorerSection.SECTION_ROOT;
  }

}

/*
 * Base for the sources an import wizard reads groups from. It holds the freezer component and the
 * update settings shared by one import. Subclasses provide the source's lifecycle, naming,
 * grouping rules and freezeGroup. setUpdateStrategy records which group ids are updates, with a
 * strategy and a values-only flag, and subclasses read these through isToUpdate, getStrategy and
 * isOnlyKPI. Until it is called, no group is an update, the strategy is REPLACE and the flag is
 * false.
 */
package com.quadetro.aris.client.components.bofreezer.logic;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.bofreezer.common.ABOFreezer;
import com.quadetro.aris.client.components.bofreezer.gui.AAnalyseGroupWizard;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.bofreezer.logic.AOperationStatus;
import com.quadetro.aris.cltech.common.core.boimport.eCMStrategy;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public abstract class AImportSource {

  private final ABOFreezer m_freezerComp;
  /**
   * Replaced as a whole by setUpdateStrategy; lookups rely on the ids' equals and hashCode.
   */
  private HashSet m_groupsToUpdate = new HashSet();

  private eCMStrategy m_eStrategy = eCMStrategy.REPLACE;
  private boolean m_bOnlyKPI = false;

  protected AImportSource(ABOFreezer client) {
    m_freezerComp = client;
  }

  public boolean isOnlyKPI() {
    return m_bOnlyKPI;
  }

  public eCMStrategy getStrategy() {
    return m_eStrategy;
  }
  protected ABOFreezer getClientComp() {
    return m_freezerComp;
  }

  public abstract boolean init();

  public abstract void destroy();

  public abstract String getName();

  public abstract String getResKey();

  public abstract void expandGroup(AGroupNode parent);

  public abstract IWizardPage getEditPage(AAnalyseGroupWizard wiz);

  public abstract boolean isGroupEditable();

  public abstract boolean isNewGroupAllowed();

  /**
   * modelIndex and modelCount place this group within the whole run for progress reporting;
   * recoverable per-item failures go into errorList rather than being thrown.
   */
  public abstract void freezeGroup(AGroupNode groupNode, VNodeId targetNode,
                                 AOperationStatus status,
                                 ArrayList errorList, // ABOImportErrorTuple
                                 int modelIndex, int modelCount, AProgressDialog progressDialog) throws
      InterruptedException, AFinalizeException, AServerAccessException;

  protected boolean isToUpdate(VActionObjectId node) {
    return m_groupsToUpdate.contains(node);
  }

  public void setUpdateStrategy(VNodeId[] nodes, eCMStrategy strategy, boolean bValuesOnly) {
    // The previous set is discarded rather than merged, and duplicate ids collapse into one entry.
    m_groupsToUpdate = new HashSet(Arrays.asList(nodes));
    m_eStrategy = strategy;
    m_bOnlyKPI = bValuesOnly;
  }

  /**
   * One file per group unless a subclass reports more; callers use this to size the status count.
   */
  public int getMaxFileCount() {
    return 1;
  }
}

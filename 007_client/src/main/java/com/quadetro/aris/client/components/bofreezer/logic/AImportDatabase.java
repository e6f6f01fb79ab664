/*
 * Freezes groups from one BO database into an ARIS database context that init obtains by logging
 * in. init must succeed before getName, expandGroup, freezeGroup or simulateGroup run, because
 * they all use m_arisContext; destroy logs out and clears the explorer cache. expandGroup fills a
 * group with model nodes and existing local file nodes. freezeGroup and simulateGroup both upload
 * the group's files as transfers and build a VFreezeInfo from model ids and server paths. They
 * then call the freezer component and destroy the transfers in finally.
 */
package com.quadetro.aris.client.components.bofreezer.logic;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.bofreezer.common.ABOFreezer;
import com.quadetro.aris.client.components.bofreezer.gui.AAnalyseGroupWizard;
import com.quadetro.aris.client.components.bofreezer.gui.AChooseModelPage;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bofreezer.logic.AOperationStatus;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo;
import com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.boimport.eCMStrategy;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Import source capable of freezing from one BO database.
 */
public class AImportDatabase extends AImportSource
{
  /**
   * Supplies the filter GUID used at login and the model type numbers shown on the edit page.
   */
  private final VFreezeInitData m_freezerData;
  private final IDatabaseContext m_boContext;
  /**
   * Null until login succeeds; logout returns early while it is null.
   */
  private IDatabaseContext m_arisContext = null;

  public AImportDatabase(ABOFreezer comp, IDatabaseContext boContext, VFreezeInitData data)
  {
    super(comp);
    m_boContext = boContext;
    m_freezerData = data;
  }

  private IDatabaseContext getBoContext()
  {
    return m_boContext;
  }

  @Override
  public boolean init()
  {
    return login();
  }

  @Override
  public void destroy()
  {
    logout();
  }

  @Override
  public String getName()
  {
    // Relies on a successful init, because m_arisContext is null before login.
    return getArisContext().getDatabaseName();
  }

  @Override
  public String getResKey()
  {
    return "Freeze";
  }

  @Override
  public void expandGroup(AGroupNode node)
  {
    try {
      // Items with an id become model nodes; the rest are read as local paths, and paths to
      // missing files are dropped.
      VBOItem[] items = getClientComp().expandGroup(getArisContext(), getBoContext(), node);
      for (int i = 0; i < items.length; i++) {
        VBOItem boItem = items[i];
        if (boItem.m_id != null) {
          node.add(createModelNode(boItem));
        }
        else {
          ATreeNode fileNode = createFileNode(boItem);
          if (fileNode != null) {
            node.add(fileNode);
          }
        }
      }
      // Marked loaded only after every item is added. On a server error the error is logged, no
      // child is added and the node stays unloaded.
      node.setLoaded();
    }
    catch (AServerAccessException ex) {
      ADebug.printStackTrace(ex);
    }
  }

  @Override
  public IWizardPage getEditPage(AAnalyseGroupWizard wz)
  {
    return new AChooseModelPage(wz, m_freezerData.m_modelTypeNums);
  }

  @Override
  public boolean isGroupEditable()
  {
    return true;
  }

  @Override
  public boolean isNewGroupAllowed()
  {
    return true;
  }

  @Override
  public void freezeGroup(AGroupNode node, VNodeId lock, AOperationStatus status, ArrayList boImportMsgs,
      int actIndex, int maxIndex, AProgressDialog progress) throws AServerAccessException, InterruptedException
  {
    // The same files array feeds the transfers and getClientPaths, so client paths line up index
    // by index with the server paths in info.m_importFiles.
    File[] files = getImportFiles(node);
    IFileTransferBI[] transfers = createFileTransfers(files, status);
    try {
      status.check(); // no freeze start for cancel request before

      VFreezeInfo info = createFreezeInfo(node, transfers);

      String boItemId = getClientComp().startFreeze(getArisContext(), getBoContext(), info, status);
      // A second check between startFreeze and startImport means a cancel during startFreeze
      // prevents the import.
      status.check();
      getClientComp().startImport(getBoContext(), boItemId, createBOItem(node), lock, getClientPaths(files), info.m_isValue,
          info.m_cmStrategy, status);
    }
    finally {
      // Transfers are destroyed whether the import succeeds, fails or is cancelled.
      releaseTransfers(transfers);
    }
  }

  /**
   * Uses the same upload and VFreezeInfo steps as freezeGroup, but calls startMiniSim and returns
   * its strings without importing anything.
   */
  public String[] simulateGroup(AGroupNode node, VNodeId lock, AOperationStatus status, int actIndex, int maxIndex, AProgressDialog progress)
	      throws AServerAccessException, InterruptedException
	  {
	    IFileTransferBI[] transfers = createFileTransfers(getImportFiles(node), status);
	    try {
	      status.check(); // no freeze start for cancel request before

	      VFreezeInfo info = createFreezeInfo(node, transfers);
	      String[] simulation = getClientComp().startMiniSim(getArisContext(), getBoContext(), info, status);
	      status.check();
	      return simulation;
	    }
	    finally {
	      releaseTransfers(transfers);
	    }
	  }

  // private area

  private boolean login()
  {
    try {
      // Logs into the ARIS database type on the BO database's server, filtered by the freeze
      // data's GUID. A user cancel returns false quietly; any other exception is logged and also
      // returns false. If setArisContext throws, m_arisContext is already set, so destroy still
      // logs out.
      m_arisContext = getDatabaseAccess().login(m_boContext.getServerContext(), ADatabaseType.ARIS, m_freezerData.m_filterGUID);
      getClientComp().setArisContext(m_arisContext);
    }
    catch (AUserCancelException ex) {
      return false;
    }
    catch (Exception ex) {
      ADebug.printStackTrace(ex);
      return false;
    }
    return true;
  }

  private void logout()
  {
    IDatabaseContext arisContext = getArisContext();
    if (arisContext == null) {
      return;
    }
    getDatabaseAccess().logout(arisContext);
    // After logout, the explorer cache entry for that database node is cleared.
    getExplorerProxy(arisContext).clearCache(createDbNodeId(arisContext));
  }

  private static IExplorerProxy getExplorerProxy(IDatabaseContext context)
  {
    return AServerProxyFactory.getExplorerProxy(context.getServerContext());
  }

  private static INodeId createDbNodeId(IDatabaseContext context)
  {
    return ANodeIdFactory.createNodeId(ANodeKind.DATABASE, context);
  }

  public IDatabaseContext getArisContext()
  {
    return m_arisContext;
  }

  private IDatabaseAccessController getDatabaseAccess()
  {
    return getContainer().getDatabaseAccessController();
  }

  private IClientContainer getContainer()
  {
    return getClientComp().getContainer();
  }

  private static ATreeNode createModelNode(VBOItem boItem)
  {
    return new AModelNode(boItem);
  }

  private static ATreeNode createFileNode(VBOItem boItem)
  {
    File file = new File(boItem.m_name);
    // Returns null for a missing file, which expandGroup then skips.
    return file.exists() ? new AFileNode(file) : null;
  }

  private IFileTransferBI[] createFileTransfers(File[] files, AOperationStatus status) throws AServerAccessException
  {
    // If creating a transfer fails, the ones already made are destroyed before rethrowing; a
    // failure at index 2 destroys transfers 0 and 1.
    IFileTransferBI[] transfers = new IFileTransferBI[files.length];
    for (int i = 0; i < files.length; i++) {
      try {
        transfers[i] = getClientComp().createFileTransfer(getBoContext().getServerContext(), files[i], status);
      }
      catch (AServerAccessException ex) {
        for (int j = 0; j < i; j++) {
          transfers[j].destroy();
        }
        throw ex;
      }
    }
    return transfers;
  }

  private VFreezeInfo createFreezeInfo(AGroupNode node, IFileTransferBI[] transfers)
  {
    VFreezeInfo info = new VFreezeInfo();
    info.m_modelOIDs = getModelIds(node);
    info.m_importFiles = getFileInfos(transfers);
    // For a group that isToUpdate accepts, the value flag and strategy come from isOnlyKPI and
    // getStrategy. Any other group gets false and REPLACE.
    info.m_isValue = isToUpdate(node.getID()) ? isOnlyKPI() : false;
    info.m_cmStrategy = isToUpdate(node.getID()) ? getStrategy() : eCMStrategy.REPLACE;
    return info;
  }

  private static String[] getFileInfos(IFileTransferBI[] transfers)
  {
    String[] info = new String[transfers.length];
    for (int i = 0; i < transfers.length; i++) {
      info[i] = createServerPath(transfers[i]);
    }
    return info;
  }

  private static String createServerPath(IFileTransferBI usedTransfer)
  {
    // Directory and file name are joined with nothing between them, so any separator must already
    // be part of the directory string.
    return usedTransfer.GetServerDirectory() + usedTransfer.GetFileName();
  }

  private static void releaseTransfers(IFileTransferBI[] transfers)
  {
    for (int i = 0; i < transfers.length; i++) {
      transfers[i].destroy();
    }
  }

  private static String[] getClientPaths(File[] files)
  {
    String[] paths = new String[files.length];
    for (int i = 0; i < files.length; i++) {
      paths[i] = files[i].getAbsolutePath();
    }
    return paths;
  }

  private static File[] getImportFiles(AGroupNode node)
  {
    // The set merges duplicate file nodes, and the resulting array order is whatever the HashSet
    // yields.
    HashSet<File> editedSet = new HashSet<File>();
    ATreeNode[] groups = node.getChildren();
    for (int i = 0; i < groups.length; i++) {
      if (groups[i] instanceof AFileNode) {
        editedSet.add(((AFileNode)groups[i]).getFile());
      }
    }
    return editedSet.toArray(new File[editedSet.size()]);
  }

  private static VNodeId[] getModelIds(AGroupNode node)
  {
    HashSet<VNodeId> modelIds = new HashSet<VNodeId>();
    ATreeNode[] groups = node.getChildren();
    for (int i = 0; i < groups.length; i++) {
      // Children without an id are skipped, and duplicate ids collapse to a single entry.
      if (groups[i].getID() != null) { // no new models
        modelIds.add((VNodeId) groups[i].getID());
      }
    }
    return modelIds.toArray(new VNodeId[modelIds.size()]);
  }

  private static VBOItem createBOItem(ATreeNode node)
  {
    // The BO item carries the group node's own id and name, which for a new group may be a
    // temporary id.
    return new VBOItem(node.getID(), node.getName());
  }

}

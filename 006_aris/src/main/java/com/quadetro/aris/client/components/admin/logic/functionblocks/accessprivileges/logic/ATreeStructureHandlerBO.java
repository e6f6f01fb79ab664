/*
 * Builds a lazily loaded tree of BO explorer objects that shows and edits one user or group's
 * access rights, with the root being the database object fetched through the explorer proxy for
 * the user base's server context. Each node reads explicit and absolute rights for the edited user
 * base, and individual rights for the logged-in user, from the admin proxy's access-right handler.
 * It clamps them to what its node kind supports and writes them back when the tree is saved. Nodes
 * for the same object id are grouped in NodeId2NodeTree, so a change on one node is copied to its
 * twins, and m_nodeIds reuses one node per context-sensitive id across loads. Responsible nodes
 * keep only four child kinds and read and write responsibility instead of rights. save and refresh
 * use m_rootNode directly, so getRootNode must run first.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.common.bo.identification.IHasContext;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightsOnObject;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.admin.logic.accessrights.AAccessRightsOnObject;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.logic.ABOContextSensitiveId;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APanel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

public class ATreeStructureHandlerBO implements IAccessTreeStructureHandler {
  /**
   * The user or group whose rights are shown and saved; its id also supplies the server context
   * for the explorer proxy and the database context for the root node.
   */
  protected IUserBase m_userBase;

  /**
   * Used only to read the individual rights each node shows for the person doing the editing.
   */
  protected IUser m_loggedinUser;

  private IAdminProxy m_proxyAdmin;

  protected ATreeNode m_rootNode;

  /**
   * True when the user base is not an IUser or has no groups; handed to every node created by this
   * handler.
   */
  boolean m_noGroupMember;

  /**
   * Node cache keyed by context-sensitive id: when loadChildren meets an object it has already
   * seen, it reuses the existing node and does not read its rights from the server again.
   */
  private HashMap<ABOContextSensitiveId, ATreeNode> m_nodeIds = new HashMap<ABOContextSensitiveId, ATreeNode>();

  // object id -> set of tree nodes representing the same object
  HashMap NodeId2NodeTree = new HashMap();

  /**
   * Panel that receives the wait cursor while children load; it is set through setPanel.
   */
  private APanel m_panel;

  /**
   * Only records its inputs and works out group membership; no server data is read until
   * getRootNode or loadChildren runs.
   */
  public ATreeStructureHandlerBO(IAdminProxy proxy, IUserBase userBase, IUser loggedinUser) throws AAdminException {
    m_userBase = userBase;
    m_loggedinUser = loggedinUser;
    m_proxyAdmin = proxy;
    // For example, an IUser with an empty or null group array, or any user base that is not an
    // IUser, is treated as no group member.
    if (userBase instanceof IUser) {
      IUserGroup[] userGroups = ((IUser) userBase).getUserGroups();
      m_noGroupMember = userGroups == null || userGroups.length == 0;
    } else
      m_noGroupMember = true;
  }

  /**
   * Built once and then cached. The first explorer lookup supplies the node kind, and a second
   * lookup of the same database id becomes the node's object.
   */
  public IAccessTreeNode getRootNode() {
    if (m_rootNode == null) {
      IBOExplorerObject rootObj = getExplorerProxy().getExplorerObject(createDatabaseNodeId());
      m_rootNode = new ATreeNode(new BONodeKind(rootObj), getExplorerProxy().getExplorerObject(createDatabaseNodeId()), m_noGroupMember);
    }
    return m_rootNode;
  }

  /**
   * Looked up from the factory on every call, using the server context of the edited user base.
   */
  protected IBOExplorerProxy getExplorerProxy() {
    return AServerProxyFactory.getBOExplorerProxy(m_userBase.getId().getServerContext());
  }

  protected INodeId createDatabaseNodeId() {
    return ANodeIdFactory.createNodeId(ANodeKind.DATABASE, m_userBase.getId().getDatabaseContext());
  }

  /**
   * Any error, including a root node that was never built, is only printed, so the caller cannot
   * tell that the save failed.
   */
  public void save() {
    try {
      m_rootNode.saveSubTree();
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
  }

  /**
   * groups is handed to the root node's refresh; errors are printed and not rethrown.
   */
  public void refresh(List groups) {
    try {
      m_rootNode.refresh(groups);
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
  }

  class ATreeNode extends ADefaultAccessTreeNode {
    protected ATreeNode[] m_children;

    protected IBOExplorerObject m_object;

    protected INodeId m_nodeId;

    protected IAccessRightAccessHandler m_arah;


    /**
     * init reads the node's rights before the node is registered. If an earlier node for the same
     * object already exists, this node takes that node's explicit rights, so twins start out
     * agreeing.
     */
    public ATreeNode(BONodeKind kind, IBOExplorerObject obj, boolean noGroupMember) {
      super(kind);
      m_object = obj;
      m_nodeId = m_object.getID();
      init(noGroupMember);
      try {
        if (m_nodeId instanceof IHasContext) {
          // The key is the object id, so the same object reached under different contexts lands in
          // one set. Only ids that implement IHasContext are grouped.
          HashSet nodes = (HashSet) NodeId2NodeTree.get(m_nodeId.getObjectId());
          if (nodes == null) {
            nodes = new HashSet();
            NodeId2NodeTree.put(m_nodeId.getObjectId(), nodes);
          } else {
            // HashSet order is unspecified, so this can be any earlier twin; they are expected to
            // hold the same explicit rights.
            ATreeNode first = (ATreeNode) nodes.iterator().next();
            setExplicitRightsInternal(first.getExplicitRights(), false);
          }
          nodes.add(this);
        }
      } catch (ARecursiveSettingNotAllowedException e) {
        ADebug.printStackTrace(e);
      } catch (MiscDbException e) {
        ADebug.printStackTrace(e);
      }
    }

    /**
     * Sets this node's rights and then those of every twin. Because this node is in its own set,
     * it is set a second time. Errors are printed and not thrown.
     */
    public synchronized void setExplicitRights(AAccessRightsEnum rights) {
      try {
        setExplicitRightsInternal(rights, false);
        setExplicitRightsForTwins(m_nodeId, rights);
      } catch (ARecursiveSettingNotAllowedException e) {
        ADebug.printStackTrace(e);
      } catch (MiscDbException e) {
        ADebug.printStackTrace(e);
      }
    }

    /**
     * Only this node's own subtree is set recursively; twins receive the rights non-recursively.
     */
    public synchronized void setExplicitRightsRecursively(AAccessRightsEnum rights)
      throws ARecursiveSettingNotAllowedException, MiscDbException {
      setExplicitRightsInternal(rights, true);
      setExplicitRightsForTwins(m_nodeId, rights);
    }

    private void setExplicitRightsInternal(AAccessRightsEnum rights, boolean recursively)
      throws ARecursiveSettingNotAllowedException, MiscDbException {
      if (recursively)
        super.setExplicitRightsRecursively(rights);
      else
        super.setExplicitRights(rights);
    }

    /**
     * If the node was never registered, because its id is not an IHasContext, there is no entry
     * and nothing happens.
     */
    private void setExplicitRightsForTwins(INodeId objectId, AAccessRightsEnum rights) throws ARecursiveSettingNotAllowedException, MiscDbException {
      Object key = objectId.getObjectId();
      if (NodeId2NodeTree.containsKey(key)) {
        Iterator nodes = ((HashSet) NodeId2NodeTree.get(key)).iterator();
        while (nodes.hasNext()) {
          ATreeNode nextNode = (ATreeNode) nodes.next();
          nextNode.setExplicitRightsInternal(rights, false);
        }
      }
    }

    /**
     * Unlike the explicit setters, this one lets the superclass apply the rights and then copies
     * them to twins as explicit rights.
     */
    protected synchronized void setRightsRecursively(AAccessRightsEnum rights) {
      try {
        super.setRightsRecursively(rights);
        setExplicitRightsForTwins(m_nodeId, rights);
      } catch (ARecursiveSettingNotAllowedException e) {
        ADebug.printStackTrace(e);
      } catch (MiscDbException e) {
        ADebug.printStackTrace(e);
      }
    }

    /**
     * Full load: every child kind is kept, and the wait cursor surrounds the possibly slow server
     * call.
     */
    public IAccessTreeNode[] loadChildren() {
      AGuiHelper.setWaitCursor(m_panel, true);
      IAccessTreeNode[] childNodes = loadChildren(true);
      AGuiHelper.setWaitCursor(m_panel, false);
      return childNodes;
    }

    /**
     * The first call fixes m_children for good, so a later call with a different fullLoad returns
     * the same array. A partial load keeps only analysis groups, nodes, KPI groups and folders, so
     * a BO_INSTANCE child is dropped.
     */
    protected IAccessTreeNode[] loadChildren(boolean fullLoad) {
      if (m_children != null)
        return m_children;
      IBOExplorerObject[] objects = m_object.getChildren();
      if (!fullLoad) {
        List relevantObj = new ArrayList();
        for (int i = 0; i < objects.length; i++) {
          IBOExplorerObject object = objects[i];
          if (object.getID().getKind() == ANodeKind.BO_ANALYSISGRP ||
              object.getID().getKind() == ANodeKind.BO_NODE ||
              object.getID().getKind() == ANodeKind.BO_KPI_GROUP ||
              object.getID().getKind() == ANodeKind.BO_FOLDER)
            relevantObj.add(object);
        }
        objects = (IBOExplorerObject[]) relevantObj.toArray(new IBOExplorerObject[relevantObj.size()]);
      }
      m_children = new ATreeNode[objects.length];
      for (int i = 0; i < objects.length; i++) {
        IBOExplorerObject object = objects[i];
        ABOContextSensitiveId hbc = new ABOContextSensitiveId(object.getID());

        // A cached node is reused whatever its class, so a node first built by a full load stays a
        // plain ATreeNode when it is reached again through a responsible parent.
        if (!m_nodeIds.containsKey(hbc)) {
          ATreeNode treenode;
          if (fullLoad)
            treenode = new ATreeNode(new BONodeKind(object), object, m_noGroupMember);
          else
            treenode = new ATreeNodeResponsible(object, m_noGroupMember);
          m_nodeIds.put(hbc, treenode);
          m_children[i] = treenode;
        } else {
          m_children[i] = (ATreeNode) m_nodeIds.get(hbc);
        }
      }
      return m_children;
    }

    /**
     * Saves this node's explicit rights non-recursively, then descends only into children that
     * have been loaded, so branches that were never expanded are not written.
     */
    public void saveSubTree() throws Exception {
      saveThisNode70(false); // kein setzen
      if (!areChildrenLoaded())
        return;
      IAccessTreeNode[] children = getChildren();
      for (int i = 0; i < children.length; i++) {
        Thread.yield();
        ((ADefaultAccessTreeNode) children[i]).saveSubTree();
      }
    }

    public String getName() {
      return m_object.getDisplayableName();
    }

    /**
     * Rights used for kinds that carry no rights and as a fallback when the server returns
     * nothing: READ as both explicit and absolute.
     */
    final AAccessRightsOnObject NO_RIGHTS = new AAccessRightsOnObject(AAccessRightsEnum.READ, AAccessRightsEnum.READ);

    /**
     * This method is private, so ATreeNodeResponsible's init does not override it. The ATreeNode
     * constructor always runs this version first.
     */
    private void init(boolean noGroupMember) {
      m_name = m_object.getDisplayableName();
      m_noGroupMember = noGroupMember;
      m_arah = getAccessRightsHandler();
      if (hasNoRights()) {
        m_explicitRights = NO_RIGHTS.getExplicitRights();
        m_absoluteRights = NO_RIGHTS.getAbsoluteRights();
      } else {
        IAccessRightsOnObject[] ridlist = new IAccessRightsOnObject[0];
        // If the call throws, ridlist stays empty. If it returns null or empty, the finally block
        // falls back to NO_RIGHTS.
        try {
          ridlist = m_arah.getAllAccessRightsOnObjects(m_userBase, new INodeId[]{m_object.getID()});
        } catch (AAdminException e) {
          ADebug.printStackTrace(e);
        } finally {
          if (ridlist != null && ridlist.length > 0) {
            m_explicitRights = ridlist[0].getExplicitRights();
            m_absoluteRights = ridlist[0].getAbsoluteRights();
          } else {
            m_explicitRights = NO_RIGHTS.getExplicitRights();
            m_absoluteRights = NO_RIGHTS.getAbsoluteRights();
          }
        }
      }
      // Individual rights belong to the logged-in user, not to the edited user base. A server
      // error here returns early and skips checkMaxSupportedRights.
      try {
        if (hasNoRights())
          m_individualRights = AAccessRightsEnum.NONE;
        else {
          IAccessRightsOnObject[] ridlist = m_arah.getAllAccessRightsOnObjects(m_loggedinUser, new INodeId[]{m_object.getID()});
          if (ridlist != null && ridlist.length > 0)
            m_individualRights = ridlist[0].getAbsoluteRights();
          else
            m_individualRights = AAccessRightsEnum.NONE;
        }
      } catch (AAdminException e) {
        ADebug.printStackTrace(e);
        return;
      }
      checkMaxSupportedRights();
    }

    /**
     * Each of the three values is replaced by the kind's supported rights whenever its
     * hasOtherLowerRights check against them holds.
     */
    protected void checkMaxSupportedRights() {
      if (m_explicitRights.hasOtherLowerRights(getSupportedRights())) {
        m_explicitRights = getSupportedRights();
      }
      if (m_absoluteRights.hasOtherLowerRights(getSupportedRights())) {
        m_absoluteRights = getSupportedRights();
      }
      if (m_individualRights.hasOtherLowerRights(getSupportedRights())) {
        m_individualRights = getSupportedRights();
      }
    }

    /**
     * Writes a single id with a single rights value; an AAdminException is wrapped in
     * MiscDbException.
     */
    public void saveThisNode70(boolean recursively) throws MiscDbException {
      try {
        m_arah.setAccessRightsOnObjects(
                m_userBase,
                new INodeId[]{m_object.getID()},
                new AAccessRightsEnum[]{getExplicitRights()},
                recursively);
      } catch (AAdminException e) {
        throw new MiscDbException(e);
      }
    }

    /**
     * The extended call reports failure by returning false, which is turned into
     * ARecursiveSettingNotAllowedException carrying the rights that were rejected.
     */
    public void saveThisNode71(boolean recursively) throws BadOperationException, ARecursiveSettingNotAllowedException, MiscDbException {
      boolean ok = false;
      try {
        ok = m_arah.setAccessRightsOnObjectsExt(
                m_userBase,
                new INodeId[]{m_object.getID()},
                new AAccessRightsEnum[]{getExplicitRights()},
                recursively);
      } catch (AAdminException e) {
        throw new MiscDbException(e);
      }
      if (!ok)
        throw new ARecursiveSettingNotAllowedException(getExplicitRights());
    }

    /**
     * Membership is worked out again from the new groups list. When the user base counts as no
     * group member, the absolute rights keep their old value.
     */
    protected void refreshThisNode(List groups) throws Exception {
      m_noGroupMember = !(m_userBase instanceof IUser) || groups.size() == 0;
      if (!m_noGroupMember)
        m_absoluteRights = newAbsRightsOnObject(groups);
    }

    /**
     * Starts from NONE and, for each group that has an entry, takes that group's explicit rights
     * when hasOtherLowerRights holds against the best so far. It stops early at READ_WRITE_DELETE.
     * An empty list returns NONE, and a server error propagates.
     */
    private AAccessRightsEnum newAbsRightsOnObject(List groups) throws AAdminException {
      if (hasNoRights())
        return NO_RIGHTS.getAbsoluteRights();
      INodeId[] nodeIds = {m_object.getID()};
      AAccessRightsEnum bestRights = AAccessRightsEnum.NONE;
      Iterator it = groups.iterator();
      while (it.hasNext()) {
        IUserGroup grp = (IUserGroup) it.next();
        IAccessRightsOnObject[] ridlist = m_arah.getAllAccessRightsOnObjects(grp, nodeIds);
        if (ridlist == null || ridlist.length == 0)
          continue;
        IAccessRightsOnObject ridO = ridlist[0];
        AAccessRightsEnum keep = ridO.getExplicitRights();
        if (keep.hasOtherLowerRights(bestRights)) {
          bestRights = keep;
          if (bestRights.equals(AAccessRightsEnum.READ_WRITE_DELETE))
            return bestRights;
        }
      }
      return bestRights;
    }

    /**
     * These five kinds never query the server: init and newAbsRightsOnObject use NO_RIGHTS for
     * them.
     */
    protected boolean hasNoRights() {
      ANodeKind kind = m_object.getID().getKind();
      return kind == ANodeKind.DATABASE ||
              kind == ANodeKind.BO_DIMENSION_TYPE ||
              kind == ANodeKind.BO_DIMENSION ||
              kind == ANodeKind.BO_TEMPLATES_FOLDER ||
              kind == ANodeKind.BO_INSTANCES_FOLDER;
    }
    
    public String toString() {
      return getName();
    }
  }

  /**
   * Fetched from the admin proxy each time a node is initialised.
   */
  protected IAccessRightAccessHandler getAccessRightsHandler() {
    return m_proxyAdmin.getAccessRightAccessHandler();
  }


  /**
   * Maps an explorer object's kind to its supported rights, icon and whether recursive setting is
   * allowed.
   */
  static class BONodeKind implements IAccessTreeNodeKind {
    protected IBOExplorerObject m_object;

    public BONodeKind(IBOExplorerObject object) {
      m_object = object;
    }

    /**
     * The two kind sets do not overlap, so the order of the checks does not matter. For example,
     * BO_FOLDER gives READ_WRITE, BO_SHEET gives READ_WRITE_DELETE and DATABASE gives NONE.
     */
    public AAccessRightsEnum getSupportedRights() {
      INodeId nodeId = m_object.getID();
      if (isReadWriteSupported(nodeId))
        return AAccessRightsEnum.READ_WRITE;
      if (isReadWriteDeleteSupported(nodeId))
        return AAccessRightsEnum.READ_WRITE_DELETE;
      return AAccessRightsEnum.NONE;
    }

    protected boolean isReadWriteDeleteSupported(INodeId nodeId) {
      return nodeId.getKind() == ANodeKind.BO_ANALYSISGRP ||
              nodeId.getKind() == ANodeKind.BO_INSTANCE ||
              nodeId.getKind() == ANodeKind.BO_TEMPLATE ||
              nodeId.getKind() == ANodeKind.BO_SHEET;
    }

    protected boolean isReadWriteSupported(INodeId nodeId) {
      return nodeId.getKind() == ANodeKind.BO_FOLDER ||
              nodeId.getKind() == ANodeKind.BO_COCKPIT_FOLDER ||
              nodeId.getKind() == ANodeKind.BO_NODE ||
              nodeId.getKind() == ANodeKind.BO_KPI_GROUP;
    }

    /**
     * bExpanded is not used. Any kind not listed, such as BO_KPI_GROUP, gets the closed-folder
     * icon.
     */
    public Icon getIcon(boolean bExpanded) {
      ANodeKind nodeKind = m_object.getID().getKind();
      if (nodeKind == ANodeKind.BO_INSTANCE)
      return AIconType.BO_TABLES_LIST.getIcon();
    else
    if (nodeKind == ANodeKind.BO_INSTANCES_FOLDER)
      return AIconType.BO_TABLES.getIcon();
    else
    if (nodeKind == ANodeKind.BO_TEMPLATE)
      return AIconType.BO_TEMPLATES_LIST.getIcon();
    else
    if (nodeKind == ANodeKind.BO_TEMPLATES_FOLDER)
      return AIconType.BO_TEMPLATES.getIcon();
    else
    if (nodeKind == ANodeKind.BO_NODE)
        return AIconType.BO_OBJECT_PCA.getIcon();
      else
    if (nodeKind == ANodeKind.BO_ANALYSISGRP)
        return AIconType.BO_GROUPS.getIcon();
      else
    if (nodeKind == ANodeKind.DATABASE)
      return AIconType.DATABASE_SIGNED_OFF.getIcon();
    else if (nodeKind == ANodeKind.BO_DIMENSION_TYPE
                || nodeKind == ANodeKind.BO_DIMENSION)
      return AIconType.BO_DIMENSIONS.getIcon();
    else if (nodeKind == ANodeKind.BO_SHEET)
      return AIconType.BO_DIMENSIONS_LIST.getIcon();
    else if (nodeKind == ANodeKind.BO_FOLDER)
      return AIconType.BO_VIEWS.getIcon();
    else if (nodeKind == ANodeKind.BO_COCKPIT_FOLDER)
      return AIconType.BO_COCKPIT_FOLDER.getIcon();
    return AIconType.FOLDER_CLOSED.getIcon();
    }

    /**
     * Only nodes, folders, cockpit folders and analysis groups allow recursive setting.
     */
    public boolean isRecursionAllowed() {
      return m_object.getID().getKind() == ANodeKind.BO_NODE
              || m_object.getID().getKind() == ANodeKind.BO_FOLDER
              || m_object.getID().getKind() == ANodeKind.BO_COCKPIT_FOLDER
              || m_object.getID().getKind() == ANodeKind.BO_ANALYSISGRP;
    }
  }

  /**
   * Node that edits responsibility instead of access rights and builds its children with a partial
   * load.
   */
  public class ATreeNodeResponsible extends ATreeNode {
    /**
     * super runs ATreeNode's private init, which reads rights. This class's init then reads
     * responsibility and overwrites those values, and finally the individual rights are forced to
     * BO_RESPONSIBLE.
     */
    public ATreeNodeResponsible(IBOExplorerObject obj, boolean noGroupMember) {
      super(new BONodeKindResponsible(obj), obj, noGroupMember);
      init(noGroupMember);
      m_individualRights = AAccessRightsEnum.BO_RESPONSIBLE;
    }

    /**
     * Same steps as ATreeNode's init, except that both lookups use getResponsibiltyOnObjects.
     */
    protected void init(boolean noGroupMember) {
      m_name = m_object.getDisplayableName();
      m_noGroupMember = noGroupMember;
      m_arah = getAccessRightsHandler();
      if (hasNoRights()) {
        m_explicitRights = NO_RIGHTS.getExplicitRights();
        m_absoluteRights = NO_RIGHTS.getAbsoluteRights();
      } else {
        IAccessRightsOnObject[] ridlist = new IAccessRightsOnObject[0];
        try {
          ridlist = m_arah.getResponsibiltyOnObjects(m_userBase, new INodeId[]{m_object.getID()});
        } catch (AAdminException e) {
          ADebug.printStackTrace(e);
        } finally {
          if (ridlist != null && ridlist.length > 0) {
            m_explicitRights = ridlist[0].getExplicitRights();
            m_absoluteRights = ridlist[0].getAbsoluteRights();
          } else {
            m_explicitRights = NO_RIGHTS.getExplicitRights();
            m_absoluteRights = NO_RIGHTS.getAbsoluteRights();
          }
        }
      }
      try {
        if (hasNoRights())
          m_individualRights = AAccessRightsEnum.NONE;
        else {
          IAccessRightsOnObject[] ridlist = m_arah.getResponsibiltyOnObjects(m_loggedinUser, new INodeId[]{m_object.getID()});
          if (ridlist != null && ridlist.length > 0)
            m_individualRights = ridlist[0].getAbsoluteRights();
          else
            m_individualRights = AAccessRightsEnum.NONE;
        }
      } catch (AAdminException e) {
        ADebug.printStackTrace(e);
        return;
      }
      checkMaxSupportedRights();
    }

    /**
     * A partial load, so the children are limited to the four kinds that can carry responsibility.
     */
    public IAccessTreeNode[] loadChildren() {
      AGuiHelper.setWaitCursor(m_panel, true);
      IAccessTreeNode[] children = loadChildren(false);
      AGuiHelper.setWaitCursor(m_panel, false);
      return children;
    }

    /**
     * Delegates to ATreeNode's version, so twins are updated here too.
     */
    public synchronized void setExplicitRights(AAccessRightsEnum rights) {
      super.setExplicitRights(rights);
    }

    /**
     * Same walk as ATreeNode's saveSubTree; each node's saveThisNode70 decides whether rights are
     * set or responsibility is added.
     */
    public void saveSubTree() throws Exception {
      saveThisNode70(false); // kein setzen
      if (!areChildrenLoaded())
        return;
      IAccessTreeNode[] children = getChildren();
      for (int i = 0; i < children.length; i++) {
        Thread.yield();
        ((ADefaultAccessTreeNode) children[i]).saveSubTree();
      }
    }

    /**
     * Adds responsibility through addAccessRightsOnObjects, which takes a single rights value
     * instead of an array.
     */
    public void saveThisNode70(boolean recursively) throws MiscDbException {
      try {
        m_arah.addAccessRightsOnObjects(
                m_userBase,
                new INodeId[]{m_object.getID()},
                getExplicitRights(),
                recursively);
      } catch (AAdminException e) {
        throw new MiscDbException(e);
      }
    }
  }

  /**
   * Keeps the icon and recursion rules but reports BO_RESPONSIBLE as the only supported right, so
   * checkMaxSupportedRights compares values against it.
   */
  static class BONodeKindResponsible extends BONodeKind {
    public BONodeKindResponsible(IBOExplorerObject object) {
      super(object);
    }

    public AAccessRightsEnum getSupportedRights() {
      return AAccessRightsEnum.BO_RESPONSIBLE;
    }

    /**
     * Same kind-to-icon mapping as BONodeKind; unlisted kinds get the closed folder.
     */
    public Icon getIcon(boolean bExpanded) {
      ANodeKind nodeKind = m_object.getID().getKind();
      if (nodeKind == ANodeKind.BO_INSTANCE)
      return AIconType.BO_TABLES_LIST.getIcon();
    else
    if (nodeKind == ANodeKind.BO_INSTANCES_FOLDER)
      return AIconType.BO_TABLES.getIcon();
    else
    if (nodeKind == ANodeKind.BO_TEMPLATE)
      return AIconType.BO_TEMPLATES_LIST.getIcon();
    else
    if (nodeKind == ANodeKind.BO_TEMPLATES_FOLDER)
      return AIconType.BO_TEMPLATES.getIcon();
    else
    if (nodeKind == ANodeKind.BO_NODE)
        return AIconType.BO_OBJECT_PCA.getIcon();
      else
    if (nodeKind == ANodeKind.BO_ANALYSISGRP)
        return AIconType.BO_GROUPS.getIcon();
      else
    if (nodeKind == ANodeKind.DATABASE)
      return AIconType.DATABASE_SIGNED_OFF.getIcon();
    else if (nodeKind == ANodeKind.BO_DIMENSION_TYPE
                || nodeKind == ANodeKind.BO_DIMENSION)
      return AIconType.BO_DIMENSIONS.getIcon();
    else if (nodeKind == ANodeKind.BO_SHEET)
      return AIconType.BO_DIMENSIONS_LIST.getIcon();
    else if (nodeKind == ANodeKind.BO_FOLDER)
      return AIconType.BO_VIEWS.getIcon();
    else if (nodeKind == ANodeKind.BO_COCKPIT_FOLDER)
      return AIconType.BO_COCKPIT_FOLDER.getIcon();
    return AIconType.FOLDER_CLOSED.getIcon();
    }

    /**
     * Same four kinds as BONodeKind allow recursive setting.
     */
    public boolean isRecursionAllowed() {
      return m_object.getID().getKind() == ANodeKind.BO_NODE
              || m_object.getID().getKind() == ANodeKind.BO_FOLDER
              || m_object.getID().getKind() == ANodeKind.BO_COCKPIT_FOLDER
              || m_object.getID().getKind() == ANodeKind.BO_ANALYSISGRP;
    }
  }

  /**
   * Should be set before children are loaded, because both loadChildren methods pass this panel to
   * the wait-cursor helper.
   */
  public void setPanel(APanel panel) {
    m_panel = panel;
  }
}

/*
 * Builds a lazily loaded tree of BO explorer objects, rooted at the database node, in which the
 * rights or responsibilities of one user or user group on each object are shown, edited and
 * written back. Each ATreeNode wraps one explorer object and reads two sets of values at
 * construction through the access right handler: the stored explicit and absolute rights of the
 * edited user base, and the rights of the logged-in user. It then caps them at what its node kind
 * supports. Nodes whose ids carry a context are grouped by object id in NodeId2NodeTree, so that
 * setting rights on one node also sets them on all nodes for the same object. The handler-wide
 * m_nodeIds map lets a child with the same context-sensitive id be reused rather than built twice.
 * save walks only the children that were loaded and writes each node's explicit rights, while
 * refresh recomputes absolute rights from a list of groups.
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
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

public class ATreeStructureHandlerBO implements IAccessTreeStructureHandler {

   /**
    * The user or group whose rights are read, edited and saved; m_loggedinUser is only consulted
    * for the individual rights shown next to them.
    */
   protected IUserBase m_userBase;
   protected IUser m_loggedinUser;

   private IAdminProxy m_proxyAdmin;
   protected ATreeNode m_rootNode;
   /**
    * Set by the constructor and by refreshThisNode; true when the edited user base is not an IUser
    * or belongs to no group. Each node receives it at construction.
    */
   boolean m_noGroupMember;

   /**
    * Shared by every node of this handler: a child whose context-sensitive id was already seen is
    * taken from here instead of being rebuilt. Because the key is only the id, the node kind
    * chosen at first creation is kept for later lookups.
    */
   private HashMap<ABOContextSensitiveId, ATreeNode> m_nodeIds = new HashMap<ABOContextSensitiveId, ATreeNode>();

   /** NodeId2NodeTree Structure (object id, twin tree nodes) */
   HashMap NodeId2NodeTree = new HashMap();

   /**
    * Orders only by KPI-group membership: every non-KPI object compares equal to every other, and
    * KPI groups follow them sorted by displayable name. For example, [folder A, KPI K2, node B,
    * KPI K1] sorts to [A, B, K1, K2].
    */
   class ABOComparator implements Comparator<IBOExplorerObject> {

      public int compare(IBOExplorerObject m, IBOExplorerObject n) {
         if ((m.getID().getKind() == ANodeKind.BO_KPI_GROUP) || (n.getID().getKind() == ANodeKind.BO_KPI_GROUP)) {
            if ((m.getID().getKind() == ANodeKind.BO_KPI_GROUP) && n.getID().getKind() != ANodeKind.BO_KPI_GROUP)
               return 1;
            else if (m.getID().getKind() != ANodeKind.BO_KPI_GROUP && (n.getID().getKind() == ANodeKind.BO_KPI_GROUP))
               return -1;
            else
               return m.getDisplayableName().compareTo(n.getDisplayableName());
         }
         // Neither object is a KPI group, so they count as equal. Because Arrays.sort on an object
         // array is stable, such objects keep the order returned by getChildren.
         return 0;
      }

      @Override
      public boolean equals(Object obj) {
         return false;
      }

   }

   /**
    * One tree node per explorer object, holding its rights and its cached children. The rights are
    * loaded in the constructor, so building a node costs server calls.
    */
   class ATreeNode extends ADefaultAccessTreeNode {

      protected ATreeNode[] m_children;
      protected IBOExplorerObject m_object;
      protected INodeId m_nodeId;
      protected IAccessRightAccessHandler m_arah;
      /** True while the rights of this node could not be read and were not set since. */
      protected boolean m_rightsNotLoaded;
      /**
       * Fallback pair, READ explicit and READ absolute. It is used for node kinds that hasNoRights
       * reports and whenever the server returns no entry or fails.
       */
      final AAccessRightsOnObject NO_RIGHTS = new AAccessRightsOnObject(AAccessRightsEnum.READ,
            AAccessRightsEnum.READ);

      /**
       * The rights are read first by init, then possibly replaced by a twin's. Because init is
       * private, this call always binds to ATreeNode.init, even when a subclass is being
       * constructed.
       */
      public ATreeNode(BONodeKind nodeKind, IBOExplorerObject object, boolean noGroupMember) {
         super(nodeKind);
         m_object = object;
         m_nodeId = m_object.getID();
         init(noGroupMember);

         try {

            // Only ids that implement IHasContext join a twin set. Other nodes are never found by
            // setExplicitRightsForTwins and keep their rights to themselves.
            if (m_nodeId instanceof IHasContext) {
               HashSet processNodes = (HashSet) NodeId2NodeTree.get(m_nodeId.getObjectId());
               // first node for this object id: start a new set of twin nodes
               if (processNodes == null) {
                  processNodes = new HashSet();
                  NodeId2NodeTree.put(m_nodeId.getObjectId(), processNodes);
               } else {
                  // The rights of a twin node are copied on the new node
                  ATreeNode existingNode = (ATreeNode) processNodes.iterator().next();
                  setExplicitRightsInternal(existingNode.getExplicitRights(), false);
                  // Must follow setExplicitRightsInternal, which clears the flag. A new twin of a
                  // node whose rights failed to load is thereby also skipped on save.
                  m_rightsNotLoaded = existingNode.m_rightsNotLoaded;
               }
               processNodes.add(this);
            }
         } catch (ARecursiveSettingNotAllowedException e) {
            ADebug.printStackTrace(e);
         } catch (MiscDbException e) {
            ADebug.printStackTrace(e);
         }
      }

      /**
       * Sets this node's explicit rights and then the same value on every twin. Exceptions are
       * printed and swallowed, so callers cannot tell whether the change took.
       */
      public synchronized void setExplicitRights(AAccessRightsEnum aare) {
         try {
            setExplicitRightsInternal(aare, false);
            setExplicitRightsForTwins(m_nodeId, aare);
         } catch (ARecursiveSettingNotAllowedException e) {
            ADebug.printStackTrace(e);
         } catch (MiscDbException e) {
            ADebug.printStackTrace(e);
         }
      }

      /**
       * Only this node applies the value recursively down its own subtree. Twins receive it
       * non-recursively, and exceptions propagate to the caller.
       */
      public synchronized void setExplicitRightsRecursively(AAccessRightsEnum exR)
            throws ARecursiveSettingNotAllowedException, MiscDbException {
         setExplicitRightsInternal(exR, true);
         setExplicitRightsForTwins(m_nodeId, exR);
      }

      /**
       * Sets the rights on the own node
       */
      private void setExplicitRightsInternal(AAccessRightsEnum exR, boolean recursively)
            throws ARecursiveSettingNotAllowedException, MiscDbException {
         m_rightsNotLoaded = false;
         if (recursively) {
            super.setExplicitRightsRecursively(exR);
         } else {
            super.setExplicitRights(exR);
         }

      }

      /**
       * Sets the rights on its twins
       */
      private void setExplicitRightsForTwins(INodeId nodeId, AAccessRightsEnum aare)
            throws ARecursiveSettingNotAllowedException, MiscDbException {
         // The set for this object id contains this node as well, so it is set a second time here.
         // Every twin also has m_rightsNotLoaded cleared, which makes it savable.
         if (NodeId2NodeTree.containsKey(nodeId.getObjectId())) {
            Iterator treeNodes = ((HashSet) NodeId2NodeTree.get(nodeId.getObjectId())).iterator();
            while (treeNodes.hasNext()) {
               ATreeNode node = (ATreeNode) treeNodes.next();
               node.setExplicitRightsInternal(aare, false);
            }
         }
      }

      /**
       * Applies the inherited recursive setting, then copies the value as explicit rights onto all
       * twins. Failures are only printed.
       */
      protected synchronized void setRightsRecursively(AAccessRightsEnum aare) {
         try {
            super.setRightsRecursively(aare);
            setExplicitRightsForTwins(m_nodeId, aare);
         } catch (ARecursiveSettingNotAllowedException e) {
            ADebug.printStackTrace(e);
         } catch (MiscDbException e) {
            ADebug.printStackTrace(e);
         }
      }

      /**
       * Loads the children as access-right nodes and shows a wait cursor on the panel while the
       * possibly slow load runs.
       */
      public IAccessTreeNode[] loadChildren() {
         AGuiHelper.setWaitCursor(m_panel, true);
         IAccessTreeNode[] nodes = loadChildren(true);
         AGuiHelper.setWaitCursor(m_panel, false);
         return nodes;
      }

      /**
       * Loads the children of this node.
       *
       * param method if true, all children are loaded as access right nodes; if false, only
       *        analysis groups, nodes, KPI groups and folders are loaded as responsibility nodes
       */
      protected IAccessTreeNode[] loadChildren(boolean method) {
         // Children are loaded once per node. Later calls return the same array, even if the
         // method flag differs.
         if (m_children != null) {
            return m_children;
         }

         IBOExplorerObject[] objects = m_object.getChildren();

         if (!method) {

            List parentdoList = new ArrayList();

            for (IBOExplorerObject object : objects) {
               if ((object.getID().getKind() == ANodeKind.BO_ANALYSISGRP)
                     || (object.getID().getKind() == ANodeKind.BO_NODE)
                     || (object.getID().getKind() == ANodeKind.BO_KPI_GROUP)
                     || (object.getID().getKind() == ANodeKind.BO_FOLDER))
                  parentdoList.add(object);
            }
            // In responsibility mode, objects of every other kind are dropped before sorting. For
            // instance, sheets and templates never appear under such a node.
            objects = (IBOExplorerObject[]) parentdoList.toArray(new IBOExplorerObject[parentdoList.size()]);
         }

         // Sorting happens before the array is filled, so index i of m_children matches the sorted
         // order of objects.
         Arrays.sort(objects, new ABOComparator());
         m_children = new ATreeNode[objects.length];

         for (int i = 0; i < objects.length; i++) {
            IBOExplorerObject object = objects[i];

            ABOContextSensitiveId nodeId = new ABOContextSensitiveId(object.getID());

            // A new node is created only when the id is unseen. Otherwise the existing instance is
            // placed here, so the same node can sit under more than one parent.
            if (!m_nodeIds.containsKey(nodeId)) {
               ATreeNode boNode;
               if (method)
                  boNode = new ATreeNode(new BONodeKind(object), object, m_noGroupMember);
               else
                  boNode = new ATreeNodeResponsible(object, m_noGroupMember);
               m_nodeIds.put(nodeId, boNode);
               m_children[i] = boNode;

            } else {
               m_children[i] = m_nodeIds.get(nodeId);
            }

         }
         return m_children;
      }

      /**
       * Writes this node non-recursively, then recurses only into children that were loaded.
       * Subtrees that were never expanded keep their stored rights untouched.
       */
      @Override
      public void saveSubTree() throws Exception {
         saveThisNode70(false); // save to DB
         if (!areChildrenLoaded()) {
            return; // did not investigate children, so hmm, what to save?
         }
         IAccessTreeNode[] children = getChildren();
         for (IAccessTreeNode node : children) {
            // Lets other threads run between children during what can be a long series of server
            // writes.
            Thread.yield();
            ((ADefaultAccessTreeNode) node).saveSubTree();
         }
      }

      @Override
      public String getName() {
         return m_object.getDisplayableName();
      }

      /**
       * Reads the edited user base's rights and the logged-in user's rights for this object. It
       * also records the starting absolute rights and finally caps all three values at the node
       * kind's supported rights.
       */
      private void init(boolean noGroupMember) {
         m_name = m_object.getDisplayableName(); // cache the name in ancestor's field
         m_noGroupMember = noGroupMember;
         m_arah = getAccessRightsHandler();
         // Set the explicit and absolut rights
         if (hasNoRights()) {
            m_explicitRights = NO_RIGHTS.getExplicitRights();
            m_absoluteRights = NO_RIGHTS.getAbsoluteRights();
         } else {
            // Get whole set of AR first
            IAccessRightsOnObject aAccessRights[] = new IAccessRightsOnObject[0];
            try {
               aAccessRights = m_arah.getAllAccessRightsOnObjects(m_userBase, new INodeId[] { m_object.getID() });
            } catch (AAdminException e) {
               ADebug.printStackTrace(e);
               m_rightsNotLoaded = true;
            } finally {
               if ((aAccessRights != null) && (aAccessRights.length > 0)) {
                  m_explicitRights = aAccessRights[0].getExplicitRights();
                  m_absoluteRights = aAccessRights[0].getAbsoluteRights();
               } else {
                  m_explicitRights = NO_RIGHTS.getExplicitRights();
                  m_absoluteRights = NO_RIGHTS.getAbsoluteRights();
               }
            }
         }
         // Get access rights of the logged-in user
         try {
            // The logged-in user's absolute rights become the individual rights. A node kind
            // without rights, an empty answer or a failure all give NONE.
            if (hasNoRights()) {
               m_individualRights = AAccessRightsEnum.NONE;
            } else {
               IAccessRightsOnObject aAccessRights2[] = m_arah.getAllAccessRightsOnObjects(m_loggedinUser,
                     new INodeId[] { m_object.getID() });
               if ((aAccessRights2 != null) && (aAccessRights2.length > 0)) {
                  m_individualRights = aAccessRights2[0].getAbsoluteRights();
               } else {
                  m_individualRights = AAccessRightsEnum.NONE;
               }
            }
         } catch (AAdminException e) {
            // An exception here leaves the logged-in user without individual rights.
            ADebug.printStackTrace(e);
            m_individualRights = AAccessRightsEnum.NONE;
         }
         // Captured before checkMaxSupportedRights runs, so this snapshot holds the absolute
         // rights as read, not the capped value.
         m_absoluteRightsAtTheStart = m_absoluteRights;
         checkMaxSupportedRights();
      }

      /**
       * Each of the explicit, absolute and individual rights is replaced by the kind's supported
       * rights whenever hasOtherLowerRights against them returns true.
       */
      protected void checkMaxSupportedRights() {
         if (m_explicitRights.hasOtherLowerRights(getSupportedRights()))
            m_explicitRights = getSupportedRights();
         if (m_absoluteRights.hasOtherLowerRights(getSupportedRights()))
            m_absoluteRights = getSupportedRights();

         if (m_individualRights.hasOtherLowerRights(getSupportedRights()))
            m_individualRights = getSupportedRights();

      }

      /**
       * Writes the explicit rights for the edited user base. Server failures are rethrown as
       * MiscDbException, and a node whose rights were never read is skipped entirely.
       */
      public void saveThisNode70(boolean recursive) throws MiscDbException {
         if (m_rightsNotLoaded) {
            return; // the stored rights were not read, so they are left as they are
         }
         try {
            m_arah.setAccessRightsOnObjects(m_userBase, new INodeId[] { m_object.getID() },
                  new AAccessRightsEnum[] { getExplicitRights() }, recursive);
         } catch (AAdminException e) {
            throw new MiscDbException(e);
         }
      }

      /**
       * Variant using the Ext call, which returns a success flag. A false result is turned into
       * ARecursiveSettingNotAllowedException carrying the rejected rights, and m_rightsNotLoaded
       * is not consulted.
       */
      public void saveThisNode71(boolean recursive)
            throws BadOperationException, ARecursiveSettingNotAllowedException, MiscDbException {
         boolean result;
         try {
            result = m_arah.setAccessRightsOnObjectsExt(m_userBase, new INodeId[] { m_object.getID() },
                  new AAccessRightsEnum[] { getExplicitRights() }, recursive);
         } catch (AAdminException e) {
            throw new MiscDbException(e);
         }
         if (!result)
            throw new ARecursiveSettingNotAllowedException(getExplicitRights());

      }

      /**
       * Recomputes absolute rights from the given groups only when the edited user base is a user
       * and the list is non-empty. Otherwise the flag is set and the absolute rights stay as they
       * were.
       */
      @Override
      protected void refreshThisNode(IUserBase[] groups) throws Exception {
         m_noGroupMember = !(m_userBase instanceof IUser) || groups.length == 0;
         if (!m_noGroupMember)
         {
            m_absoluteRights = newAbsRightsOnObject(groups);
         }

      }

      /**
       * Folds the explicit rights of all given user bases on this object into one value, starting
       * from NONE.
       */
      private AAccessRightsEnum newAbsRightsOnObject(IUserBase[] groups) throws AAdminException {
         if (hasNoRights()) {
            return NO_RIGHTS.getAbsoluteRights();
         }

         // Compute the absolute right from the explicit rights of all given user bases
         INodeId[] idcs = new INodeId[] { m_object.getID() };
         AAccessRightsEnum currentRight = AAccessRightsEnum.NONE;
         IAccessRightsOnObject[] accessRightsExt = m_arah.getAllAccessRightsOnObjectsExt(groups, idcs);
         for (IAccessRightsOnObject acRop : accessRightsExt) {
            AAccessRightsEnum explicitRights = acRop.getExplicitRights();
            // The running value is replaced by each explicit right that reports
            // hasOtherLowerRights against it. Reaching READ_WRITE_DELETE ends the loop early.
            if (explicitRights.hasOtherLowerRights(currentRight)) {
               currentRight = explicitRights;
               if (currentRight.equals(AAccessRightsEnum.READ_WRITE_DELETE))
                  break;
            }
         }
         return currentRight;
      }

      /**
       * @return Returns true if the current node is a database, dimension type, dimension,
       *         templates folder or instances folder node
       */
      protected boolean hasNoRights() {
         ANodeKind nodeKind = m_object.getID().getKind();
         return (nodeKind == ANodeKind.DATABASE || nodeKind == ANodeKind.BO_DIMENSION_TYPE
               || nodeKind == ANodeKind.BO_DIMENSION || nodeKind == ANodeKind.BO_TEMPLATES_FOLDER
               || nodeKind == ANodeKind.BO_INSTANCES_FOLDER);
      }

      @Override
      public String toString() {
         return getName();
      }

   }

   private APanel m_panel;

   /**
    * Decides group membership once at construction. A user with a null or empty group list, or any
    * user base that is not an IUser, counts as having no group.
    */
   public ATreeStructureHandlerBO(IAdminProxy proxyAdmin, IUserBase groups, IUser userRoot) throws AAdminException {
      m_userBase = groups;
      m_loggedinUser = userRoot;
      m_proxyAdmin = proxyAdmin;
      if ((m_userBase instanceof IUser)) {
         IUserGroup[] memberOf = ((IUser) m_userBase).getUserGroups();
         m_noGroupMember = (memberOf == null || memberOf.length == 0);
      } else {
         m_noGroupMember = true;
      }
   }

   private ATreeNode getRootNodeAsTreeNode() {
      return (ATreeNode) getRootNode();
   }

   /**
    * Creates the root on first call from the database node of the edited user base's context. The
    * node kind wraps the first fetched explorer object, and the node wraps a second fetch of the
    * same id.
    */
   public IAccessTreeNode getRootNode() {
      if (m_rootNode == null) {
         IBOExplorerObject root = getExplorerProxy().getExplorerObject(createDatabaseNodeId());
         m_rootNode = new ATreeNode(new BONodeKind(root),
               getExplorerProxy().getExplorerObject(createDatabaseNodeId()), m_noGroupMember);
      }
      return m_rootNode;
   }

   /**
    * Both the proxy and the database node id are derived from the edited user base's id, so the
    * tree always shows that user base's server and database.
    */
   protected IBOExplorerProxy getExplorerProxy() {
      return AServerProxyFactory.getBOExplorerProxy(m_userBase.getId().getServerContext());
   }

   protected INodeId createDatabaseNodeId() {
      return ANodeIdFactory.createNodeId(ANodeKind.DATABASE, m_userBase.getId().getDatabaseContext());
   }

   /**
    * Saves every loaded node starting from the root. Any exception is printed and stops the rest
    * of the walk, and none reaches the caller.
    */
   public void save() {
      try {
         getRootNodeAsTreeNode().saveSubTree();
      } catch (Exception e) {
         ADebug.printStackTrace(e);
      }
   }

   /**
    * Passes the groups down through the root's refresh. Exceptions are printed and not rethrown.
    */
   public void refresh(IUserBase[] groups) {
      try {
         getRootNode().refresh(groups);
      } catch (Exception e) {
         ADebug.printStackTrace(e);
      }
   }

   protected IAccessRightAccessHandler getAccessRightsHandler() {
      return m_proxyAdmin.getAccessRightAccessHandler();
   }

   public void setPanel(APanel mainPanel) {
      m_panel = mainPanel;
   }

   /**
    * Node kind for access-right nodes. The explorer object's kind decides the supported rights,
    * the icon and whether recursive setting is allowed.
    */
   static class BONodeKind implements IAccessTreeNodeKind {

      protected IBOExplorerObject m_object;

      public BONodeKind(IBOExplorerObject object) {
         m_object = object;
      }

      /**
       * The two kind sets are disjoint, so check order does not matter. Folder-like kinds give
       * READ_WRITE, content kinds give READ_WRITE_DELETE, and anything else, such as database or
       * dimension, gives NONE.
       */
      public AAccessRightsEnum getSupportedRights() {
         INodeId nodeId = m_object.getID();
         if (isReadWriteSupported(nodeId)) {
            return AAccessRightsEnum.READ_WRITE;
         }
         if (isReadWriteDeleteSupported(nodeId)) {
            return AAccessRightsEnum.READ_WRITE_DELETE;
         } else {
            return AAccessRightsEnum.NONE;
         }
      }

      /**
       * @return Returns true if the current node is an analysis group, instance, template or sheet
       *         node, otherwise false
       */
      protected boolean isReadWriteDeleteSupported(INodeId nodeId) {
         return (nodeId.getKind() == ANodeKind.BO_ANALYSISGRP || nodeId.getKind() == ANodeKind.BO_INSTANCE
               || nodeId.getKind() == ANodeKind.BO_TEMPLATE || nodeId.getKind() == ANodeKind.BO_SHEET);
      }

      /**
       * @return Returns true if the current node is a folder, cockpit folder, node or KPI group
       *         node, otherwise false
       */
      protected boolean isReadWriteSupported(INodeId nodeId) {
         return (nodeId.getKind() == ANodeKind.BO_FOLDER || nodeId.getKind() == ANodeKind.BO_COCKPIT_FOLDER
               || nodeId.getKind() == ANodeKind.BO_NODE || nodeId.getKind() == ANodeKind.BO_KPI_GROUP);
      }

      /**
       * Maps each known kind to its icon, with dimension types and dimensions sharing one. Unknown
       * kinds fall back to the closed folder icon.
       */
      public Icon getIcon(boolean selected) {
         ANodeKind kind = m_object.getID().getKind();

         if (kind == ANodeKind.BO_INSTANCE) {
            return AIconType.BO_TABLES_LIST.getIcon();
         }

         if (kind == ANodeKind.BO_INSTANCES_FOLDER) {
            return AIconType.BO_TABLES.getIcon();
         }

         if (kind == ANodeKind.BO_TEMPLATE) {
            return AIconType.BO_TEMPLATES_LIST.getIcon();
         }

         if (kind == ANodeKind.BO_TEMPLATES_FOLDER) {
            return AIconType.BO_TEMPLATES.getIcon();
         }

         if (kind == ANodeKind.BO_NODE) {
            return AIconType.BO_OBJECT_PCA.getIcon();
         }

         if (kind == ANodeKind.BO_ANALYSISGRP) {
            return AIconType.BO_GROUPS.getIcon();
         }
         if (kind == ANodeKind.DATABASE) {
            return AIconType.DATABASE_SIGNED_OFF.getIcon();
         }
         if (kind == ANodeKind.BO_DIMENSION_TYPE) {
            return AIconType.BO_DIMENSIONS.getIcon();
         }
         if (kind == ANodeKind.BO_DIMENSION) {
            return AIconType.BO_DIMENSIONS.getIcon();
         }
         if (kind == ANodeKind.BO_SHEET) {
            return AIconType.BO_DIMENSIONS_LIST.getIcon();
         }
         if (kind == ANodeKind.BO_FOLDER) {
            return AIconType.BO_VIEWS.getIcon();
         }
         if (kind == ANodeKind.BO_COCKPIT_FOLDER) {
            return AIconType.BO_COCKPIT_FOLDER.getIcon();
         }
         return AIconType.FOLDER_CLOSED.getIcon();

      }

      /**
       * Recursive setting is offered only for nodes, folders, cockpit folders and analysis groups.
       */
      public boolean isRecursionAllowed() {
         return m_object.getID().getKind() == ANodeKind.BO_NODE || m_object.getID().getKind() == ANodeKind.BO_FOLDER
               || m_object.getID().getKind() == ANodeKind.BO_COCKPIT_FOLDER
               || m_object.getID().getKind() == ANodeKind.BO_ANALYSISGRP;
      }
   }

   /**
    * Node kind for responsibility nodes. Supported rights are always BO_RESPONSIBLE, while the
    * icons and recursion rule give the same results as in BONodeKind.
    */
   static class BONodeKindResponsible extends BONodeKind {

      public BONodeKindResponsible(IBOExplorerObject object) {
         super(object);
      }

      public AAccessRightsEnum getSupportedRights() {

         return AAccessRightsEnum.BO_RESPONSIBLE;

      }

      public Icon getIcon(boolean selected) {
         ANodeKind kind = m_object.getID().getKind();

         if (kind == ANodeKind.BO_INSTANCE) {
            return AIconType.BO_TABLES_LIST.getIcon();
         }

         if (kind == ANodeKind.BO_INSTANCES_FOLDER) {
            return AIconType.BO_TABLES.getIcon();
         }

         if (kind == ANodeKind.BO_TEMPLATE) {
            return AIconType.BO_TEMPLATES_LIST.getIcon();
         }

         if (kind == ANodeKind.BO_TEMPLATES_FOLDER) {
            return AIconType.BO_TEMPLATES.getIcon();
         }

         if (kind == ANodeKind.BO_NODE) {
            return AIconType.BO_OBJECT_PCA.getIcon();
         }

         if (kind == ANodeKind.BO_ANALYSISGRP) {
            return AIconType.BO_GROUPS.getIcon();
         }
         if (kind == ANodeKind.DATABASE) {
            return AIconType.DATABASE_SIGNED_OFF.getIcon();
         }
         if (kind == ANodeKind.BO_DIMENSION_TYPE) {
            return AIconType.BO_DIMENSIONS.getIcon();
         }
         if (kind == ANodeKind.BO_DIMENSION) {
            return AIconType.BO_DIMENSIONS.getIcon();
         }
         if (kind == ANodeKind.BO_SHEET) {
            return AIconType.BO_DIMENSIONS_LIST.getIcon();
         }
         if (kind == ANodeKind.BO_FOLDER) {
            return AIconType.BO_VIEWS.getIcon();
         }
         if (kind == ANodeKind.BO_COCKPIT_FOLDER) {
            return AIconType.BO_COCKPIT_FOLDER.getIcon();
         }
         return AIconType.FOLDER_CLOSED.getIcon();

      }

      public boolean isRecursionAllowed() {
         return m_object.getID().getKind() == ANodeKind.BO_NODE || m_object.getID().getKind() == ANodeKind.BO_FOLDER
               || m_object.getID().getKind() == ANodeKind.BO_COCKPIT_FOLDER
               || m_object.getID().getKind() == ANodeKind.BO_ANALYSISGRP;
      }
   }

   /**
    * Node that edits responsibilities instead of access rights. Its children are loaded in the
    * filtered responsibility mode and saved through addAccessRightsOnObjects.
    */
   public class ATreeNodeResponsible extends ATreeNode {

      public ATreeNodeResponsible(IBOExplorerObject object, boolean noGroupMember) {
         super(new BONodeKindResponsible(object), object, noGroupMember);
         // The base constructor has already run ATreeNode's private init, which read access
         // rights. This call overwrites those values with responsibilities. BO_RESPONSIBLE is then
         // forced as individual rights, replacing what init read for the logged-in user.
         init(noGroupMember);
         m_individualRights = AAccessRightsEnum.BO_RESPONSIBLE;

      }

      /**
       * Mirrors ATreeNode's init but reads responsibilities through getResponsibiltyOnObjects.
       * Unlike that init, it does not set m_absoluteRightsAtTheStart, which keeps the value stored
       * by the base init.
       */
      protected void init(boolean noGroupMember) {
         m_name = m_object.getDisplayableName(); // cache the name in ancestor's field
         m_noGroupMember = noGroupMember;
         m_arah = getAccessRightsHandler();
         // Set the explicit and absolut rights
         if (hasNoRights()) {
            m_explicitRights = NO_RIGHTS.getExplicitRights();
            m_absoluteRights = NO_RIGHTS.getAbsoluteRights();
         } else {
            // Get whole set of AR first
            IAccessRightsOnObject aAccessRights[] = new IAccessRightsOnObject[0];
            try {
               // Cleared first because the base init may have set it after a failed access-right
               // read. Only a failure of this read should block saving.
               m_rightsNotLoaded = false;
               aAccessRights = m_arah.getResponsibiltyOnObjects(m_userBase, new INodeId[] { m_object.getID() });
            } catch (AAdminException e) {
               ADebug.printStackTrace(e);
               m_rightsNotLoaded = true;
            } finally {
               if ((aAccessRights != null) && (aAccessRights.length > 0)) {
                  m_explicitRights = aAccessRights[0].getExplicitRights();
                  m_absoluteRights = aAccessRights[0].getAbsoluteRights();
               } else {
                  m_explicitRights = NO_RIGHTS.getExplicitRights();
                  m_absoluteRights = NO_RIGHTS.getAbsoluteRights();
               }
            }
         }
         // Get responsibility of the logged-in user
         try {
            if (hasNoRights()) {
               m_individualRights = AAccessRightsEnum.NONE;
            } else {
               IAccessRightsOnObject aAccessRights2[] = m_arah.getResponsibiltyOnObjects(m_loggedinUser,
                     new INodeId[] { m_object.getID() });
               if ((aAccessRights2 != null) && (aAccessRights2.length > 0)) {
                  m_individualRights = aAccessRights2[0].getAbsoluteRights();
               } else {
                  m_individualRights = AAccessRightsEnum.NONE;
               }
            }
         } catch (AAdminException e) {
            ADebug.printStackTrace(e);
            m_individualRights = AAccessRightsEnum.NONE;
         }
         checkMaxSupportedRights();
      }

      /**
       * Uses responsibility mode, so only analysis groups, nodes, KPI groups and folders appear as
       * children, each built as a responsibility node.
       */
      public IAccessTreeNode[] loadChildren() {
         AGuiHelper.setWaitCursor(m_panel, true);
         IAccessTreeNode[] nodes = loadChildren(false);
         AGuiHelper.setWaitCursor(m_panel, false);
         return nodes;
      }

      @Override
      public synchronized void setExplicitRights(AAccessRightsEnum aare) {
         super.setExplicitRights(aare);

      }

      @Override
      public void saveSubTree() throws Exception {
         saveThisNode70(false); // save to DB
         if (!areChildrenLoaded()) {
            return; // did not investigate children, so hmm, what to save?
         }
         IAccessTreeNode[] children = getChildren();
         for (IAccessTreeNode node : children) {
            Thread.yield();
            ((ADefaultAccessTreeNode) node).saveSubTree();
         }
      }

      /**
       * Stores the explicit value as a responsibility entry for the edited user base through
       * addAccessRightsOnObjects. Nodes whose responsibility was not read are skipped, and
       * failures become MiscDbException.
       */
      @Override
      public void saveThisNode70(boolean recursive) throws MiscDbException {
         if (m_rightsNotLoaded) {
            return; // the stored responsibility was not read, so it is left as it is
         }
         try {
            m_arah.addAccessRightsOnObjects(m_userBase, new INodeId[] { m_object.getID() }, getExplicitRights(),
                  recursive);
         } catch (AAdminException e) {
            throw new MiscDbException(e);
         }
      }

   }

}

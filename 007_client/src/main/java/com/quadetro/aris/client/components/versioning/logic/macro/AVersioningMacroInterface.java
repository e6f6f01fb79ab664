/*
 * Exposes versioning operations to macros. Each query turns a macro object into its node id,
 * checks that the node's database supports versioning, calls the versioning proxy for that node's
 * server, and wraps the proxy data in small read-only adapter classes. AVersioningException from
 * the proxy is rethrown as AMacroException with code 0 and the original message. Archiving
 * collects node ids, validates the threshold and the database, starts the archive on the server
 * and pulls its progress before reading the result. getModelVersion opens an archive-state session
 * for a changelist and returns a model bound to that sub-database context.
 */
package com.quadetro.aris.client.components.versioning.logic.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.AVersioningDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.versioning.AVersioningException;
import com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy;
import com.quadetro.aris.client.serverproxy.versioning.data.implementation.AVersioningProxyOptions;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AVersioningMacroInterface implements IVersioningMacroInterface {
    /**
     * Supplies the localized messages for the validation failures thrown here; proxy failures
     * reuse the proxy exception's own message instead.
     */
    private final IResourceBundle m_bundle;

    AVersioningMacroInterface(IResourceBundle resourcebundle) {
        this.m_bundle = resourcebundle;
    }

    public IChangelist[] getChangelists(IDatabase idatabase) throws AMacroException {
        // Covers ASN 1 through the latest ASN, which costs two proxy calls, and the database check
        // runs in both.
        return this.getChangelists(1, this.getLastASN(idatabase), idatabase);
    }

    public IChangelist[] getChangelists(int startASN, int endASN, IDatabase database) throws AMacroException {
        INodeId db = AObjectAccessor.getNodeId(database);
        this.checkDatabaseType(db.getDatabaseContext());

        try {
            // The proxy receives a range filter built from startASN and endASN. A null or empty
            // answer becomes an empty array rather than null.
            List<com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist> changelists = this.getProxy(db).getChangelistInfo(AVersioningProxyOptions.getChanglistFilter(startASN, endASN), db.getDatabaseContext());
            return convertChangelists(changelists);
        } catch (AVersioningException e) {
            throw new AMacroException(e.getMessage(), 0, e);
        }
    }

    public int getLastASN(IDatabase database) throws AMacroException {
        INodeId db = AObjectAccessor.getNodeId(database);
        this.checkDatabaseType(db.getDatabaseContext());

        try {
            // This value is also the upper bound used by getChangelists(IDatabase).
            return this.getProxy(db).getLatestASN(db.getDatabaseContext());
        } catch (AVersioningException e) {
            throw new AMacroException(e.getMessage(), 0, e);
        }
    }

    public IRevision[] getRevisionInfos(IModel imodel) throws AMacroException {
        INodeId modelID = AObjectAccessor.getNodeId(imodel);
        this.checkDatabaseType(modelID.getDatabaseContext());

        try {
            // Revisions are looked up by the model's node id. getModelVersion treats the last
            // element of the resulting array as the newest archived revision, so it depends on the
            // order the proxy returns.
            List<com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision> revisions = this.getProxy(modelID).getRevisionInfos(modelID);
            return convertRevisions(revisions);
        } catch (AVersioningException e) {
            throw new AMacroException(e.getMessage(), 0, e);
        }
    }

    public IChangelist getChangelistInfo(int asn, IDatabase database) throws AMacroException {
        INodeId db = AObjectAccessor.getNodeId(database);
        this.checkDatabaseType(db.getDatabaseContext());

        try {
            // A single changelist is wrapped without a null check, and the adapter forwards every
            // getter straight to it.
            com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist changelist = this.getProxy(db).getChangelistInfo(asn, db.getDatabaseContext());
            return convertChangelist(changelist);
        } catch (AVersioningException e) {
            throw new AMacroException(e.getMessage(), 0, e);
        }
    }

    public IRevisionItem[] getArchivedItems(int asn, IDatabase database) throws AMacroException {
        INodeId db = AObjectAccessor.getNodeId(database);
        this.checkDatabaseType(db.getDatabaseContext());

        try {
            // Items archived under this ASN come back as plain revision items without changelist
            // fields; a null or empty list becomes an empty array.
            List<com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem> archivedItems = this.getProxy(db).getArchivedItems(asn, db.getDatabaseContext());
            return convertRevisionItems(archivedItems);
        } catch (AVersioningException e) {
            throw new AMacroException(e.getMessage(), 0, e);
        }
    }

    /**
     * Collects the node ids in array order and archives them without recursion; syncBPMN is passed
     * on as archive's globalLock argument. models must not be null.
     */
    public int archiveModels(IModel[] models, String message, boolean enableLock, boolean syncBPMN, int errorTresholdPercent) throws AMacroException {
        try {
            List<INodeId> nodes = new ArrayList<>();
            IModel[] modelArray = models;
            int count = models.length;

            for(int index = 0; index < count; ++index) {
                IModel gtpmDBObject = modelArray[index];
                nodes.add(AObjectAccessor.getNodeId(gtpmDBObject));
            }

            return archive(nodes, message, enableLock, syncBPMN, errorTresholdPercent, false);
        } catch (AVersioningException e) {
            throw new AMacroException(e.getMessage(), 0, e);
        }
    }

    /**
     * Works like archiveModels but for groups, and forwards recursive unchanged to the proxy.
     */
    public int archiveGroups(IGroup[] groups, String message, boolean enableLock, boolean syncBPMN, int errorTresholdPercent, boolean recursive) throws AMacroException {
        try {
            List<INodeId> nodes = new ArrayList<>();
            IGroup[] groupArray = groups;
            int count = groups.length;

            for(int index = 0; index < count; ++index) {
                IGroup gtpmDBObject = groupArray[index];
                nodes.add(AObjectAccessor.getNodeId(gtpmDBObject));
            }

            return archive(nodes, message, enableLock, syncBPMN, errorTresholdPercent, recursive);
        } catch (AVersioningException e) {
            throw new AMacroException(e.getMessage(), 0, e);
        }
    }

    /**
     * Unlike the other queries, this does not throw for a database without versioning; it simply
     * reports the context's flag.
     */
    public boolean isVersioningSupported(IDatabase database) {
        return AObjectAccessor.getNodeId(database).getDatabaseContext().isVersioningSupported();
    }

    /**
     * Reads the workspace flag of the database's version context without first checking versioning
     * support.
     */
    public boolean isWorkspace(IDatabase database) {
        return AObjectAccessor.getNodeId(database).getDatabaseContext().getVersionContext().isWorkspace();
    }

    /**
     * Returns null when the model has no node id or has no archived revisions.
     */
    public IModel getModelVersion(IModel gtpmDBObject, int changelist) throws AMacroException {
        INodeId nodeID = AObjectAccessor.getNodeId(gtpmDBObject);
        if (nodeID == null) {
            return null;
        } else {
            this.checkDatabaseType(nodeID.getDatabaseContext());

            try {
                IRevision[] revisions = this.getRevisionInfos(gtpmDBObject);
                if (revisions == null || revisions.length <= 0) {
                    return null;
                } else {
                    // the model has no state in a changelist older than its last archived revision
                    int modelMaxArchivedChangelist = revisions[revisions.length - 1].getChangelistNumber();
                    // For example, if the last revision was archived in changelist 40, asking for
                    // changelist 35 fails with a localized message naming 35, while 40 or 50 go
                    // on.
                    if (modelMaxArchivedChangelist > changelist) {
                        String msg = this.m_bundle.formatString("ID_VERSIONING_ERROR_MODEL_DONT_EXIST.ERR", new String[]{Integer.toString(changelist)});
                        throw new AMacroException(msg, 0);
                    } else {
                        // A sub-context bound to the requested changelist is derived and an
                        // archive-state session is opened on it. The model's object id is then
                        // rebound to that context, so the returned AMacroModel is tied to the
                        // changelist rather than to the current database.
                        IDatabaseContext databaseContext = nodeID.getDatabaseContext().getSubDatabaseContext(changelist);
                        AVersioningDatabaseAccessHandler.createArchiveStateSession(databaseContext);
                        INodeId oID = ANodeIdFactory.createNodeId(nodeID.getObjectId(), ANodeKind.MODEL, databaseContext);
                        return new AMacroModel(oID);
                    }
                }
            } catch (AServerAccessException e) {
                throw new AMacroException(this.m_bundle.getString("ID_VERSIONING_ERROR_CREATING_ARIVE_SESSION.ERR"), 0, e);
            } catch (Exception e) {
                throw new AMacroException(e.getMessage(), 0, e);
            }
        }
    }

    /**
     * The threshold must lie in 0 to 100 inclusive and the list must be non-empty, so 101 or -1
     * fails before any node is examined. The first node's database context is the reference: it
     * must support versioning, and every node's context must equal it.
     */
    private int archive(List<INodeId> nodeIDs, String message, boolean enableLock, boolean globalLock, int errorTresholdPercent, boolean recursive) throws AVersioningException, AMacroException {
        if (errorTresholdPercent <= 100 && errorTresholdPercent >= 0) {
            if (nodeIDs.size() <= 0) {
                throw new AMacroException(this.m_bundle.getString("ID_VERSIONING_MACRO_WRONG_SUBMIT_ITEM_SET.ERR"), 0);
            } else {
                IDatabaseContext databaseContext = nodeIDs.get(0).getDatabaseContext();
                this.checkDatabaseType(databaseContext);
                Iterator<INodeId> iterator = nodeIDs.iterator();

                // all items have to belong to the same database
                while(iterator.hasNext()) {
                    INodeId node = iterator.next();
                    if (!node.getDatabaseContext().equals(databaseContext)) {
                        throw new AMacroException(this.m_bundle.getString("ID_VERSIONING_MACRO_WRONG_ITEM_SET.ERR"), 0);
                    }
                }

                // pullProgress runs, with null as its second argument, before Successful() is
                // read. On success the new ASN is returned; otherwise the server's error message
                // and error code become the AMacroException.
                IVersioningProgressResultBI result = this.getProxy(nodeIDs.get(0)).archiveItems(nodeIDs, message, enableLock, globalLock, errorTresholdPercent, recursive);
                (new AProgressPuller(result, null)).pullProgress();
                if (result.Successful()) {
                    return result.getNewASN();
                } else {
                    throw new AMacroException(result.getErrorMessage(), result.getErrorCode());
                }
            }
        } else {
            throw new AMacroException(this.m_bundle.getString("ID_VERSIONING_MACRO_WRONG_PARAMETER_ASSIGNMENT.ERR"), 0);
        }
    }

    /**
     * A proxy is fetched from the factory on every call, keyed by the node's server context; this
     * class keeps no proxy of its own.
     */
    private IVersioningProxy getProxy(INodeId nodeID) {
        return AServerProxyFactory.getVersioningProxy(nodeID.getServerContext());
    }

    /**
     * A null context and a database without versioning both fail with the same localized
     * wrong-database-type message.
     */
    private void checkDatabaseType(IDatabaseContext context) throws AMacroException {
        if (context == null || !context.isVersioningSupported()) {
            throw new AMacroException(this.m_bundle.getString("ID_VERSIONING_MACRO_WRONG_DB_TYP.ERR"), 0);
        }
    }

    /**
     * Null and empty lists both map to an empty array, so the three list queries never return
     * null.
     */
    private static IChangelist[] convertChangelists(List<com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist> changelists) {
        if (changelists != null && changelists.size() > 0) {
            IChangelist[] result = new IChangelist[changelists.size()];

            for(int i = 0; i < changelists.size(); ++i) {
                result[i] = new AMacroChangelist(changelists.get(i));
            }

            return result;
        } else {
            return new IChangelist[0];
        }
    }

    private static IChangelist convertChangelist(com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist changelist) {
        return new AMacroChangelist(changelist);
    }

    private static IRevision[] convertRevisions(List<com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision> revisions) {
        if (revisions != null && revisions.size() > 0) {
            IRevision[] result = new IRevision[revisions.size()];

            for(int i = 0; i < revisions.size(); ++i) {
                result[i] = new AMacroRevision(revisions.get(i));
            }

            return result;
        } else {
            return new IRevision[0];
        }
    }

    private static IRevisionItem[] convertRevisionItems(List<com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem> items) {
        if (items != null && items.size() > 0) {
            IRevisionItem[] result = new IRevisionItem[items.size()];

            for(int i = 0; i < items.size(); ++i) {
                result[i] = new AMacroRevisionItem<>(items.get(i));
            }

            return result;
        } else {
            return new IRevisionItem[0];
        }
    }

    /**
     * Read-only adapter that forwards each getter to the wrapped proxy changelist.
     */
    private static class AMacroChangelist implements IChangelist {
        private com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist m_internalChangelist;

        private AMacroChangelist(com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist changelist) {
            this.m_internalChangelist = changelist;
        }

        public int getChangelistNumber() {
            return this.m_internalChangelist.getChangelistNumber();
        }

        public String getUser() {
            return this.m_internalChangelist.getUser();
        }

        public String getDescription() {
            return this.m_internalChangelist.getDescription();
        }

        public Date getSubmitDate() {
            return this.m_internalChangelist.getSubmitDate();
        }
    }

    /**
     * Generic so that AMacroRevision can reuse these item getters while reading its revision-only
     * fields from the same typed field.
     */
    private static class AMacroRevisionItem<T extends com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem> implements IRevisionItem {
        protected T m_internalRevison;

        private AMacroRevisionItem(T revision) {
            this.m_internalRevison = revision;
        }

        public int getRevisionNumber() {
            return this.m_internalRevison.getRevisionNumber();
        }

        public String getName() {
            return this.m_internalRevison.getName();
        }

        public String getGroupPath() {
            return this.m_internalRevison.getGroupPath();
        }

        public int getType() {
            return this.m_internalRevison.getType();
        }

        public int getSubmitAction() {
            com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem.SubmitAction action = this.m_internalRevison.getSubmitAction();
            // Maps the proxy enum to macro integers: CREATED is 1, CHANGED is 2, DELETED is 3 and
            // any other value is -1. A null action throws NullPointerException because equals is
            // called on it.
            return action.equals(com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem.SubmitAction.CREATED) ? 1 : (action.equals(com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem.SubmitAction.CHANGED) ? 2 : (action.equals(com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem.SubmitAction.DELETED) ? 3 : -1));
        }
    }

    /**
     * Adds the changelist number, description, date and user to the item getters, all read from
     * the same wrapped revision.
     */
    private static class AMacroRevision extends AMacroRevisionItem<com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision> implements IRevision {
        private AMacroRevision(com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision revision) {
            super(revision);
        }

        public int getChangelistNumber() {
            return this.m_internalRevison.getChangelistNumber();
        }

        public String getDescription() {
            return this.m_internalRevison.getDescription();
        }

        public Date getSubmitDate() {
            return this.m_internalRevison.getSubmitDate();
        }

        public String getUser() {
            return this.m_internalRevison.getUser();
        }
    }
}

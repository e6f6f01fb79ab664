/*
 * Turns a repository model, its object occurrences and its connection occurrences into AGE data
 * objects. It fills in GUIDs, type numbers and names, and adds attributes and linked-object maps
 * when the source configurator's switches allow. init must run first, because it sets the
 * preferred languages, configurator and attribute factory that every build method reads.
 * Connectables and connections are each memoized in a map keyed by occurrence OID, so one factory
 * hands out a single instance per occurrence. Building a connectable builds its connections, and
 * building a connection builds both of its ends, so the two build methods recurse into each other
 * and depend on the caches to stop.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.repository;

import com.quadetro.age.AARISGUIDRef;
import com.quadetro.age.AARISOIDRef;
import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;
import com.quadetro.aris.server.bl.logic.age.datasource.common.api.ISourceConfigurator;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.AConnectableObject;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.AConnectionObject;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.AModel;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectableObject;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectionObject;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IDataObject;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;

public class ARepositoryModelFactory {
    private static final Logger LOGGER = Logger.getLogger("com.quadetro.aris.age");
    /**
     * Entries are stored before they are fully populated, so a lookup made during recursion can
     * return an object whose connections or attributes are not set yet.
     */
    private final Map<IARISOIDRef, AConnectableObject> m_connectableCache = ACollections.newMap();
    private final Map<IARISOIDRef, AConnectionObject> m_connectionCache = ACollections.newMap();
    /**
     * Preferred languages, used for names when attributes are off and for every group name in the
     * model path.
     */
    private Collection<ILanguage> m_languages;
    private ARepositoryAttributeFactory m_repositoryAttributeFactory;
    private ISourceConfigurator m_configurator;

    public ARepositoryModelFactory() {
    }

    /**
     * Must be called once before any build method. The data source supplies the preferred
     * languages and is also used to initialize the attribute factory.
     */
    public void init(IAGEProcessDataSource dataSource, ISourceConfigurator configurator) throws AAGETransformationException {
        this.m_languages = dataSource.getPreferredLanguages();
        this.m_configurator = configurator;
        this.m_repositoryAttributeFactory = new ARepositoryAttributeFactory();
        this.m_repositoryAttributeFactory.init(dataSource);
    }

    /**
     * Models are not cached, so each call creates a new AModel. With model attributes on, the name
     * comes from the AT_NAME entry of the built attribute map; otherwise it is looked up in the
     * preferred languages.
     */
    public AModel buildModel(IModel model) throws AAGETransformationException {
        AARISOIDRef modelID = AARISOIDRef.valueOf(model.getID().toString());
        AARISGUIDRef modelGUID = AARISGUIDRef.fromExtString(model.getGUID().toExtendedString());
        AModel aModel = new AModel(modelID);
        String name;
        if (this.m_configurator.isModelAttributesOn()) {
            Map<String, Object> modelAttributes = this.m_repositoryAttributeFactory.buildAttributes(model.getAttrs(), model);
            aModel.setAttributes(modelAttributes);
            name = (String)modelAttributes.get("AT_NAME");
        } else {
            name = AAGESourceHelper.getName(model, this.m_languages);
        }

        aModel.setDefGUID(modelGUID);
        aModel.setTypeNum(model.getTypeNum());
        // A missing name becomes empty, so neither the stored name nor the start of the path is
        // null.
        name = name != null ? name : "";
        aModel.setName(name);
        // The path is built from the group chain above the model, for example "/Root/Sub/M" for
        // model M in group Sub under group Root.
        aModel.setPath(this.createModelPath(name, model.getGroup(), this.m_languages));
        // Linked objects are the superordinated definitions of the model, stored as
        // GUID-to-type-number pairs.
        if (this.m_configurator.isModelLinkedObjectsOn()) {
            aModel.setLinkedObjectsTypes(this.collectModelLinkedObjects(model));
        }

        this.logObject("Creating AGE model:", aModel);
        return aModel;
    }

    /**
     * Returns the cached object for the occurrence OID when there is one; otherwise it builds the
     * object from the occurrence and its definition, including all incoming and outgoing
     * connections.
     */
    public AConnectableObject buildConnectableObject(IObjOcc objOcc) throws AAGETransformationException {
        AARISOIDRef occID = AARISOIDRef.valueOf(objOcc.getID().toString());
        AConnectableObject entry = this.m_connectableCache.get(occID);
        if (entry != null) {
            return entry;
        } else {
            entry = new AConnectableObject(occID);
            // cached before the connections are built, so connections pointing back here reuse this entry
            this.m_connectableCache.put(occID, entry);
            IObjDef objDef = (IObjDef)objOcc.getDefinition();
            AARISGUIDRef defGUID = AARISGUIDRef.fromExtString(objDef.getGUID().toExtendedString());
            IGUID externalGUID = objOcc.getExternalGUID();
            // An occurrence without an external GUID gets a null occurrence GUID, and the source
            // builder's duplicate check skips such occurrences.
            AARISGUIDRef occGUID = externalGUID == null ? null : AARISGUIDRef.fromExtString(externalGUID.toExtendedString());
            entry.setDefGUID(defGUID);
            entry.setOccGUID(occGUID);
            entry.setTypeNum(objDef.getTypeNum());
            entry.setSymbolNum(objOcc.getSymbolNum());
            String name;
            if (this.m_configurator.isConnectableAttributesOn()) {
                Map<String, Object> objDefAttributes = this.m_repositoryAttributeFactory.buildAttributes(objDef.getAttrs(), objDef);
                entry.setAttributes(objDefAttributes);
                name = (String)objDefAttributes.get("AT_NAME");
            } else {
                name = AAGESourceHelper.getName(objDef, this.m_languages);
            }

            // A blank or missing name falls back to the OID text, so an object whose name is only
            // spaces is shown under its OID.
            entry.setName(StringUtils.isBlank(name) ? occID.toString() : name);
            if (this.m_configurator.isConnectableLinkedObjectsOn()) {
                entry.setLinkedObjectsTypes(this.collectConnectableDefLinkedObjects(objDef));
            }

            // Each connection may recurse into buildConnection and then into
            // buildConnectableObject for the far end. This object is already cached, so that
            // recursion returns it instead of building it again.
            entry.setIncomingConnections(this.addConnections(objOcc.getIncomingCxns()));
            entry.setOutgoingConnections(this.addConnections(objOcc.getOutgoingCxns()));
            this.logObject("Creating AGE connectable object:", entry);
            return entry;
        }
    }

    /**
     * Returns the cached connection for the OID, or builds both end objects first and then the
     * connection that joins them.
     */
    public AConnectionObject buildConnection(ICxnOcc cxnOcc) throws AAGETransformationException {
        AARISOIDRef occID = AARISOIDRef.valueOf(cxnOcc.getID().toString());
        AConnectionObject entry = this.m_connectionCache.get(occID);
        if (entry != null) {
            return entry;
        } else {
            IObjOcc source = cxnOcc.getSource();
            IObjOcc target = cxnOcc.getTarget();
            AARISOIDRef sourceOid = AARISOIDRef.valueOf(source.getID().toString());
            AARISOIDRef targetOid = AARISOIDRef.valueOf(target.getID().toString());
            // Ends that are not cached are built in full, including their own connections, before
            // this connection is created.
            IConnectableObject sourceConnectableObjectEntry = (IConnectableObject)this.m_connectableCache.get(sourceOid);
            if (sourceConnectableObjectEntry == null) {
                sourceConnectableObjectEntry = this.buildConnectableObject(source);
            }

            IConnectableObject targetConnectableObjectEntry = (IConnectableObject)this.m_connectableCache.get(targetOid);
            if (targetConnectableObjectEntry == null) {
                targetConnectableObjectEntry = this.buildConnectableObject(target);
            }

            // Building an end can already create this connection. For example, while building
            // target A, connection C from B to A builds B, B's outgoing list builds and caches C,
            // and this recheck then returns that C instead of a duplicate.
            entry = this.m_connectionCache.get(occID);
            if (entry != null) {
                return entry;
            }

            // The connection is cached before its definition data is filled in, in the same way as
            // connectables.
            entry = new AConnectionObject(occID, sourceConnectableObjectEntry, targetConnectableObjectEntry);
            this.m_connectionCache.put(occID, entry);
            ICxnDef cxnDef = (ICxnDef)cxnOcc.getDefinition();
            entry.setDefGUID(AARISGUIDRef.fromExtString(cxnDef.getGUID().toExtendedString()));
            entry.setTypeNum(cxnDef.getTypeNum());
            if (this.m_configurator.isConnectionAttributesOn()) {
                Map<String, Object> cxnDefAttributes = this.m_repositoryAttributeFactory.buildAttributes(cxnDef.getAttrs(), cxnDef);
                entry.setAttributes(cxnDefAttributes);
            }

            // Connections are always named by their OID text, even when attributes are built.
            entry.setName(occID.toString());
            if (this.m_configurator.isConnectionLinkedObjectsOn()) {
                entry.setLinkedObjectsTypes(this.collectConnectableDefLinkedObjects(cxnDef));
            }

            this.logObject("Creating AGE connection:", entry);
            return entry;
        }
    }

    /**
     * Keeps the order of the given array and adds one entry per occurrence, reused from the cache
     * or newly built; an empty array gives an empty list.
     */
    private Collection<IConnectionObject> addConnections(ICxnOcc[] connectionsOccurrences) throws AAGETransformationException {
        Collection<IConnectionObject> connections = new ArrayList(connectionsOccurrences.length);
        ICxnOcc[] occurrences = connectionsOccurrences;
        int count = connectionsOccurrences.length;

        for(int index = 0; index < count; ++index) {
            ICxnOcc connection = occurrences[index];
            AARISOIDRef cxnOid = AARISOIDRef.valueOf(connection.getID().toString());
            IConnectionObject connectionEntry = (IConnectionObject)this.m_connectionCache.get(cxnOid);
            if (connectionEntry == null) {
                connectionEntry = this.buildConnection(connection);
            }

            connections.add(connectionEntry);
        }

        return connections;
    }

    /**
     * Maps each superordinated definition's GUID to its type number; if a GUID appears twice, the
     * later entry wins.
     */
    private Map<IARISGUIDRef, Integer> collectModelLinkedObjects(IModel model) {
        Map<IARISGUIDRef, Integer> linkedObjects = new HashMap();

        for (IConnectableDef connectableDef : model.getSuperordinatedConnectableDefs()) {
            linkedObjects.put(AARISGUIDRef.fromExtString(connectableDef.getGUID().toExtendedString()), connectableDef.getTypeNum());
        }

        return linkedObjects;
    }

    /**
     * Maps the GUID of each model assigned to the definition to that model's type number; with no
     * assigned models, the map is empty.
     */
    private Map<IARISGUIDRef, Integer> collectConnectableDefLinkedObjects(IConnectableDef connectableDef) {
        Map<IARISGUIDRef, Integer> linkedObjects = new HashMap();

        for (IModel linkedModel : connectableDef.getAssignedModels()) {
            linkedObjects.put(AARISGUIDRef.fromExtString(linkedModel.getGUID().toExtendedString()), linkedModel.getTypeNum());
        }

        return linkedObjects;
    }

    /**
     * Group names are prepended from the nearest group up to the root, each followed by '/', and a
     * final leading '/' is added. Model M in Sub under Root gives "M", then "Sub/M", then
     * "Root/Sub/M", then "/Root/Sub/M". A group without a name adds an empty segment.
     */
    private String createModelPath(String modelName, IGroup parentGroup, Collection<ILanguage> preferredLanguages) {
        StringBuffer buf = new StringBuffer(modelName == null ? "" : modelName);

        IGroup group;
        String groupName;
        for(group = parentGroup; group != null; group = group.getParentGroup()) {
            groupName = AAGESourceHelper.getName(group, preferredLanguages);
            buf.insert(0, '/');
            buf.insert(0, groupName == null ? "" : groupName);
        }

        buf.insert(0, '/');
        return buf.toString();
    }

    /**
     * The message is built only when FINE logging is enabled, so nothing is formatted at coarser
     * levels.
     */
    private void logObject(String message, IDataObject dataObject) {
        if (LOGGER.isLoggable(Level.FINE)) {
            StringBuffer info = (new StringBuffer(message)).append("\n\tName").append(dataObject.getName()).append("\n\t ID: ").append(dataObject.getID()).append(" GUID: ").append(dataObject.getDefGUID().getExtString());
            LOGGER.fine(info.toString());
        }

    }
}

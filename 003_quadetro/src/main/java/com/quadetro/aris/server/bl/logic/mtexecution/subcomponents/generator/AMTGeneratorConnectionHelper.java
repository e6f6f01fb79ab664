/*
 * Turns connection nodes of a transformation graph into connection definitions (ICxnDef) and, when
 * a model is given, into connection occurrences (ICxnOcc) drawn between the source and target
 * object occurrences. getCxnDef is the entry point. It checks that the node has exactly one
 * predecessor and one successor, then reuses an object already attached to the node or held in the
 * created-item map. Otherwise it resolves both endpoints through the object helper and creates a
 * definition, falling back to configured default connections or to types the method allows. Two
 * per-instance caches, the invalid node set and the failed-occurrence list, stop known failures
 * from being retried, and every result is written back to the node, the created-item map and the
 * container information.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.mtexecution.DefaultConnection;
import com.quadetro.aris.common.mtexecution.DefaultConnectionsItem;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IDefaultConnection;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTGeneratorException;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AContainerConnectionInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTypeConstants;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AUMLHelper;
import com.quadetro.aris.server.methodimpl.AAPIName;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Both caches below only ever grow; nothing in this class clears them, so a node or triple
 * rejected once stays rejected for the lifetime of the instance.
 */
public class AMTGeneratorConnectionHelper extends AMTGeneratorNameHelper {

    /**
     * Resolves a graph node to an IObjDef or IObjOcc; getCxnDef calls it for each endpoint once
     * for the definition and again for the occurrence.
     */
    private AMTGeneratorObjectHelper m_objectHelper;
    /**
     * Definition/source/target triples whose occurrence creation threw; createCxnOcc scans them
     * linearly with InvalidCxnInfo.equals before trying again.
     */
    ArrayList<InvalidCxnInfo> m_ListInvalidCxnOccs = new ArrayList<InvalidCxnInfo>();
    /**
     * Nodes known to yield no connection. Not every null return adds to it: a level mismatch, a
     * free-text endpoint, a reuse-only abort or a missing occurrence leave the node out, so those
     * nodes are evaluated again on the next call.
     */
    Set<IGraphNodeWithItem> m_SetInvalidCxnNodes = new HashSet<IGraphNodeWithItem>();

    public AMTGeneratorConnectionHelper(AMTGeneratorSubComponent generatorSubComponent, AMTGeneratorObjectHelper aObjectHelper) {
        super(generatorSubComponent);
        m_objectHelper = aObjectHelper;
    }

    /**
     * Returns an ICxnDef when the node lives only at definition level or no model is given, an
     * ICxnOcc when both endpoints resolve to occurrences, and null in every other case; any
     * exception thrown inside is logged as a warning and also yields null.
     */
    protected IArisObject getCxnDef(IGraphNodeWithItem node, IGraph graph, IModel model, IGroup group) throws AMTGeneratorException {

        // A node rejected earlier is skipped without logging again.
        if (m_SetInvalidCxnNodes.contains(node)) {
            return null;
        }

        try {
            IGraphNodeWithItem currentSource;
            IGraphNodeWithItem currentTarget;

            // The empty checks run before the count checks, so a node with no predecessor is
            // reported as such even if it also has too many successors.
            if ((node.getAllPredecessorNodes() == null) || (node.getAllPredecessorNodes().size() == 0)) {
                m_SetInvalidCxnNodes.add(node);
                m_GeneratorSubComponent.getLogger().logErrorConstant("SUBCOMPONENT_GENERATOR_CONNECTION_HAS_NO_PREDECESSOR.ERR");
                return null;
            }
            if ((node.getAllSuccessorNodes() == null) || (node.getAllSuccessorNodes().size() == 0)) {
                m_SetInvalidCxnNodes.add(node);
                m_GeneratorSubComponent.getLogger().logErrorConstant("SUBCOMPONENT_GENERATOR_CONNECTION_HAS_NO_SUCCESSOR.ERR");
                return null;
            }
            // verbindung mit mehr als einem vorgaenger sind nicht erlaubt
            if (node.getAllPredecessorNodes().size() > 1) {
                m_SetInvalidCxnNodes.add(node);
                m_GeneratorSubComponent.getLogger().logErrorConstant("SUBCOMPONENT_GENERATOR_CONNECTION_HAS_MORE_PREDECESSORS.ERR");
                return null;
            }
            // verbindungen mit mehr als einem nachfolger sind nicht erlaubt
            if (node.getAllSuccessorNodes().size() > 1) {
                m_SetInvalidCxnNodes.add(node);
                m_GeneratorSubComponent.getLogger().logErrorConstant("SUBCOMPONENT_GENERATOR_CONNECTION_HAS_MORE_SUCCESSORS.ERR");
                return null;
            }

            // sowohl vorgaenger als auch nachfolger gibt es
            ICxnDef cxnDef = null;
            // Both endpoints are cast to IGraphNodeWithItem; any other node type throws here and
            // ends in the outer catch as a warning and a null result.
            currentSource = (IGraphNodeWithItem) node.getAllPredecessorNodes().get(0);
            currentTarget = (IGraphNodeWithItem) node.getAllSuccessorNodes().get(0);

            // Both endpoints must lie on the same level; this early return does not mark the node
            // invalid.
            if (currentSource.existsOnlyAtDefinitionLevel()!=currentTarget.existsOnlyAtDefinitionLevel()) {
                // TODO: die connection sollte in dem Fall unterbrochen werden
                return null;
            }

            if (isFreeTextNode(currentSource) || isFreeTextNode(currentTarget)) {
                //Object eines vorgaenger oder nachfolger ist Freitext.
                //Verbindung wird dadurch freitext.
                //Freitext wird jedoch nicht generiert.
                //Somit ist auch verbindung nicht vorhanden.
                return null;
            }

            // Doppelte mapping vermeiden
            if (node.getArisObject() != null) {
                // An occurrence already attached is returned as it is; its definition's attributes
                // are written only the first time, guarded by the shared mapped-nodes set, while
                // the container is recorded again on every call.
                if (node.getArisObject() instanceof ICxnOcc) {
                    if (!m_GeneratorSubComponent.getMappedNodes().contains(node)) {
                        setAttributesValue(((ICxnOcc) node.getArisObject()).getDefinition(), node.getAttributeMap(), node.getPropertiesMap(), node.getIdentificator().getValue());
                        m_GeneratorSubComponent.getMappedNodes().add(node);
                    }

                    setContainer(node, ((ICxnOcc) node.getArisObject()).getModel());

                    return node.getArisObject();
                }

                // A definition attached to a definition-level node is final; for a model-level
                // node it only becomes the candidate that still needs an occurrence.
                if (node.getArisObject() instanceof ICxnDef) {
                    if (node.existsOnlyAtDefinitionLevel()) {
                        if (!m_GeneratorSubComponent.getMappedNodes().contains(node)) {
                            setAttributesValue(((ICxnDef) node.getArisObject()), node.getAttributeMap(), node.getPropertiesMap(), node.getIdentificator().getValue());
                            m_GeneratorSubComponent.getMappedNodes().add(node);
                        }
                        return node.getArisObject();
                    } else {
                        cxnDef = (ICxnDef) node.getArisObject();
                    }
                }
            }

            // Wird die ArisObject im Map gesucht, wenn diese vorhanden ist.
            if (cxnDef == null) {
                // Fallback lookup by node in the created-item map; an entry that is not an ICxnDef
                // is ignored.
                IConnectableDef obj = getCreatedArisItem(node, graph);
                if (obj != null && obj instanceof ICxnDef) {
                    cxnDef = (ICxnDef) obj;
                }
            }

            // Source und Target ObjDef finden oder erzeugen
            IArisObject parent = m_objectHelper.getObjDef(currentSource, graph, model, group);
            // An unresolved source is fatal only for reuse-only nodes; otherwise sourceDef stays
            // null, and a later createCxnDef then fails inside its own catch and returns null.
            if ( parent == null && isOnlyForReuse(currentSource)) {
                return null;
            }
            IObjDef sourceDef = null;
            if (parent instanceof IObjDef) {
                sourceDef = (IObjDef) parent;
            } else if (parent instanceof IObjOcc) {
                sourceDef = (IObjDef) ((IObjOcc) parent).getDefinition();
            }
            parent = m_objectHelper.getObjDef(currentTarget, graph, model, group);
            // Same resolution for the target; an IObjOcc contributes its definition so both
            // endpoints are compared on definition level.
            if ( parent == null && isOnlyForReuse(currentTarget)) {
                return null;
            }
            IObjDef targetDef = null;
            if (parent instanceof IObjDef) {
                targetDef = (IObjDef) parent;
            } else if (parent instanceof IObjOcc) {
                targetDef = (IObjDef) ((IObjOcc) parent).getDefinition();
            }

            // A reused candidate must connect exactly the resolved endpoints, compared by
            // reference. For example, a cached definition A to B is dropped when the graph now
            // resolves the source to C, and a new C to B definition is looked up or created.
            if (cxnDef != null) {
                IObjDef currentSouce = cxnDef.getSource();
                IObjDef cxnTarget = cxnDef.getTarget();
                if (currentSouce != sourceDef || cxnTarget != targetDef ) {
                    cxnDef = null;
                }
            }

            if (cxnDef == null) {

                // Reuse-only connection nodes may attach to existing definitions but never create
                // new ones.
                if ( isOnlyForReuse(node) ) {
                    return null;
                }

                //Cxn erzeugen
                cxnDef = createCxnDef(sourceDef, targetDef, node.getItemApiName());

                // The node's own item type was rejected or threw, so a type is derived from the
                // endpoints instead, but only when default connections are enabled or the
                // transformation is hierarchical.
                if (cxnDef == null) {

                    // Wenn flag = true, dann wird eine verbindung mit default attributen erzeugt.
                    // alternativ koennen erlaubte verbindungen zwischen symbolen gesucht werden.
                    if (m_GeneratorSubComponent.getTransProperties().getCreateDefaultCxns() || m_GeneratorSubComponent.getTransProperties().getType() == AMTTypeConstants.TYPE_ID_HIERARCHICAL) {
                        try {
                            int cxnTypeNum = -1;
                            // get Connection Type with symbols
                            cxnTypeNum = getAllowedConnectionTypeNum(model, currentSource, currentTarget);

                            if (cxnTypeNum == -1) {
                                // get Connection Type with objects
                                cxnTypeNum = getAllowedConnectionTypeNum(model, sourceDef, targetDef, currentSource, currentTarget, cxnTypeNum);
                            }

                            if (cxnTypeNum > -1) {
                                // The found type number is turned back into an API name because
                                // createCxnDef resolves its type from a name; only a successful
                                // creation is logged and recorded as a default connection.
                                cxnDef = createCxnDef(sourceDef, targetDef, m_GeneratorSubComponent.getMethod().getAPIName(10008, cxnTypeNum));
                                if (cxnDef != null) {
                                    m_GeneratorSubComponent.getLogger().getDataMining().addDefaultCreatedConnection(node);
                                    m_GeneratorSubComponent.getLogger().logInfo(ATextHelper.FormatString(m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_DEFAULT_CONNECTION.INF"), m_GeneratorSubComponent.getMethod().getAPIName(10008, cxnTypeNum)), true);
                                }
                            }
                        } catch (Exception e) {
                            // keine Default-Verbindung moeglich, cxnDef bleibt null
                        }
                    }
                }
            }

            // Failure handling depends on the transformation type: process-oriented runs log an
            // error for a named item type and a warning naming both endpoints for
            // EMPTY_GRAPH_NODE, while other types warn only for named items and stay silent
            // otherwise. Every branch returns null.
            if (cxnDef == null) {
                // Verbindung wurde nicht erzeugt
                m_SetInvalidCxnNodes.add(node);

                if (m_GeneratorSubComponent.getTransProperties().getType() == AMTTypeConstants.TRANSFORMATION_TYPE_ID_PROCESS_ORIENTED) {
                    if (!node.getItemApiName().equals("EMPTY_GRAPH_NODE")) {
                        m_GeneratorSubComponent.getLogger().logError(ATextHelper.FormatString(m_GeneratorSubComponent.getResourceBundle().
                                getString("SUBCOMPONENT_GENERATOR_NOT_ALLOWED_CONNECTION.ERR"), node.getItemApiName()));
                        return null;
                    } else {
                        m_GeneratorSubComponent.getLogger().logWarning(ATextHelper.FormatString(m_GeneratorSubComponent.getResourceBundle().
                                getString("SUBCOMPONENT_GENERATOR_NO_CONNECTION_DEFINED.WRG"), getNodeName(currentSource), getNodeName(currentTarget)));
                        return null;
                    }
                } else {
                    if (!node.getItemApiName().equals("EMPTY_GRAPH_NODE")) {
                        m_GeneratorSubComponent.getLogger().logWarning(ATextHelper.FormatString(m_GeneratorSubComponent.getResourceBundle().
                                getString("SUBCOMPONENT_GENERATOR_NOT_ALLOWED_CONNECTION.ERR"), node.getItemApiName()));
                    }
                    return null;
                }
            } else {
                // The counter also counts definitions that were found again rather than newly
                // created.
                m_GeneratorSubComponent.getLogger().getDataMining().increaseNumberOfGeneratedConnections();
            }

            //Properties setzen
            if (isDeletedOrAddedNode(node)) {
                setAttributesValue((IHasAttr) cxnDef, node.getAttributeMap(), node.getPropertiesMap(), node.getIdentificator().getValue());

                if (com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AUMLHelper.needsSpecialUMLAPI(model, m_GeneratorSubComponent.getTransProperties())) {
                    cxnDef.setReorgFlag(AFlagHelper.setFlag(cxnDef.getReorgFlag(), 1));
                }
            }

            //Node mit dem erzeugte ArisObject versehen
            //Node ist auf der Definitions Ebebe
            if (node.existsOnlyAtDefinitionLevel() || model == null) {
                node.setArisObject(cxnDef);

                //cxndef werden im map gespeichert
                String modelNodeId = node.getIdentificator().getValue();
                if (modelNodeId != null && !"".equals(modelNodeId)) {
                    m_GeneratorSubComponent.getCreatedArisItemMap().put(modelNodeId, (IConnectableDef) node.getArisObject());
                }

                //Container feststellen und merken
                setContainer(node, model);

                return cxnDef;
            }

            // An endpoint that exists only at definition level has no occurrence to connect, so
            // the definition is returned without an occurrence and without being stored on the
            // node.
            if (currentSource.existsOnlyAtDefinitionLevel()) {
                // One of the objects is @ Definition level, the connection can't be created
                return cxnDef;
            }
            if (currentTarget.existsOnlyAtDefinitionLevel()){
                // One of the objects is @ Definition level, the connection can't be created
                return cxnDef;
            }

            // The endpoints are resolved again and cast to IObjOcc; if the helper returns a
            // definition here, the cast throws and the outer catch returns null.
            IObjOcc sourceOcc = (IObjOcc) m_objectHelper.getObjDef(currentSource, graph, model, group);
            IObjOcc targetOcc = (IObjOcc) m_objectHelper.getObjDef(currentTarget, graph, model, group);

            // A missing occurrence on either side ends in a warning and a null result, and the
            // node is not marked invalid.
            if (sourceOcc != null && targetOcc != null) {
                ICxnOcc cxnOcc = createCxnOcc(cxnDef, sourceOcc, targetOcc, currentSource, currentTarget);

                if (cxnOcc == null) {
                    return null;
                }
                // The line runs from the source's bottom centre to the target's top centre.
                // Example: source at (100,200) size (81,40) gives x = (int)(100+40.5) = 140, y =
                // 240; target at (300,400) size (60,30) gives (330,400).
                APosition sourcePosition = new APosition((int) (sourceOcc.getPosition().getX() + 0.5 * sourceOcc.getSize().getX()), (sourceOcc.getPosition().getY() + sourceOcc.getSize().getY()));
                APosition targetPosition = new APosition((int) (targetOcc.getPosition().getX() + 0.5 * targetOcc.getSize().getX()), targetOcc.getPosition().getY());
                APosition[] points = new APosition[]{sourcePosition, targetPosition};
                cxnOcc.setPoints(points);
                // Non-negative node flags are merged into the occurrence's existing flags;
                // otherwise the flags are overwritten with the fixed value 4.
                if (node.getFlags() > -1) {
                    cxnOcc.setFlags(AFlagHelper.setFlag(cxnOcc.getFlags(), node.getFlags()));
                } else {
                    cxnOcc.setFlags(4);
                }
                //Set the hints when the special UML API is needed
                if (AUMLHelper.needsSpecialUMLAPI(model, m_GeneratorSubComponent.getTransProperties())) {
                    if (cxnOcc.getDefinition().getTypeNum() == 425) {
                        cxnOcc.setHints(65);
                    } else if (cxnOcc.getDefinition().getTypeNum() == 360) {
                        cxnOcc.setHints(65);
                    } else {
                        cxnOcc.setHints(16);
                    }
                }

                // The node keeps the occurrence, but the created-item map stores its definition,
                // so getCreatedArisItem later finds an ICxnDef for this node id.
                node.setArisObject(cxnOcc);
                String modelNodeId = node.getIdentificator()
                        .getValue();
                if (modelNodeId != null && !"".equals(modelNodeId)) {
                    m_GeneratorSubComponent.getCreatedArisItemMap()
                            .put(
                                    modelNodeId,
                                    (IConnectableDef) ((IOcc) node.getArisObject()).getDefinition());
                }

                // Merge information is attached to the occurrence before the container is
                // recorded.
                setMergeInformation(cxnOcc, node);

                //Container feststellen und merken
                setContainer(node, model);

                return cxnOcc;

            } else {
                m_GeneratorSubComponent.
                        getLogger().
                        logWarning(m_GeneratorSubComponent.
                                getResourceBundle().
                                getString("SUBCOMPONENT_GENERATOR_PREDECESSOR_OR_SUCCESSOR_OF_CONNECTION_IS_NULL.ERR"));
            }
            return null;
        } catch (Exception e) {
            m_GeneratorSubComponent.getLogger().logWarning(e.getMessage());
            return null;
        }
    }

    /**
     * A node that already carries an object is never free text. Otherwise it counts as free text
     * when its item API name is "-1", its symbol is EMPTY_GRAPH_NODE, or its properties hold an
     * EMPTY_GRAPH_NODE key. The cast requires an IGraphNodeWithItem.
     */
    private boolean isFreeTextNode(IGraphNode graphNode) {
        IArisObject arisObject = ((IGraphNodeWithItem) graphNode).getArisObject();
        if ( arisObject != null ) {
            return false;
        }
        if (graphNode.getItemApiName().equals("-1")) {
            return true;
        }
        if ( graphNode.getSymbolApiName().equals("EMPTY_GRAPH_NODE") ) {
            return true;
        }
        if (graphNode.getPropertiesMap() != null && graphNode.getPropertiesMap().containsKey("EMPTY_GRAPH_NODE")) {
            return true;
        }
        return false;
    }

    /**
     * Placeholder names are rejected first. An outgoing definition of the source with the same
     * type and an equal target is then reused, and only if none exists does the source create one.
     * Any exception, such as a null endpoint or an unknown API name, gives null.
     */
    private ICxnDef createCxnDef(IObjDef sourceDef, IObjDef targetDef, String cxnDefApiName) {
        try {
            if ((cxnDefApiName.equals("-1")) || (cxnDefApiName.equals("EMPTY_GRAPH_NODE"))) {
                return null;
            }

            ICxnDef cxnDef = null;

            cxnDef = getCreatedCxnDef(sourceDef.getOutgoingCxns(), targetDef, AMethodHelper.getTypeNum(cxnDefApiName, m_GeneratorSubComponent.getMethod()));

            if (cxnDef != null) {
                return cxnDef;
            }

            cxnDef = sourceDef.createCxnDef(targetDef, AMethodHelper.getTypeNum(cxnDefApiName, m_GeneratorSubComponent.getMethod()));
            return cxnDef;
        } catch (Exception e) {
            return null;
        }
    }

    private ICxnOcc createCxnOcc(ICxnDef cxnDef, IObjOcc sourceOcc, IObjOcc targetOcc, IGraphNodeWithItem currentSource, IGraphNodeWithItem currentTarget) {
        //Bereits als ungueltig bekannte Verbindungen werden nicht erneut erzeugt.
        if(m_ListInvalidCxnOccs.size()>0){
            InvalidCxnInfo foundInvalidInfo = null;
            InvalidCxnInfo currentCxnInfo = new InvalidCxnInfo(cxnDef,sourceOcc,targetOcc);
            for(InvalidCxnInfo info : m_ListInvalidCxnOccs){
                if(currentCxnInfo.equals(info)){
                    foundInvalidInfo=info;
                    break;
                }
            }
            if (foundInvalidInfo != null){
                return null;
            }
        }
        try {
            ICxnOcc cxnOcc = null;

            // The lookup ignores the connection type, so without a container property a found
            // occurrence is reused only if its definition equals cxnDef.
            cxnOcc = getCreatedCxnOcc(sourceOcc.getOutgoingCxns(), targetOcc);
            if (cxnOcc != null && !currentSource.getPropertiesMap().containsKey("CONTAINER_CONNECTION") && cxnDef.equals(cxnOcc.getDefinition())) {
                return cxnOcc;
            }
            //Verbindungen mit dem gleichem Source und Target werden wieder gefunden.
            //Wenn diese jedoch unterschiedliche Werte im Container attribute haben,
            //dann muessen diese trotzdem getrennt erzeugt werden.
            if (cxnOcc != null && (currentSource.getPropertiesMap().containsKey("CONTAINER_CONNECTION"))) {
                boolean exists = false;
                if (currentSource.getPropertiesMap().get("CONTAINER_CONNECTION") instanceof ArrayList) {
                    for (AContainerConnectionInfo contInfo : ((ArrayList<AContainerConnectionInfo>) currentSource.getPropertiesMap().get("CONTAINER_CONNECTION"))) {
                        if (AAPIName.getCT_ItemTypeNum(contInfo.getApiName()).intValue() == cxnDef.getTypeNum()) {
                            exists = true;
                            break;
                        }
                    }
                } else if (currentSource.getPropertiesMap().get("CONTAINER_CONNECTION") instanceof AContainerConnectionInfo) {
                    if (AAPIName.getCT_ItemTypeNum(((AContainerConnectionInfo) currentSource.getPropertiesMap().get("CONTAINER_CONNECTION")).getApiName()).intValue() == cxnDef.getTypeNum()) {
                        exists = true;
                    }
                }

                if (exists) {
                    return cxnOcc;
                } else {
                    cxnOcc = null;
                }
            }

            // Only newly created occurrences increase this counter; reused ones return before it.
            cxnOcc = sourceOcc.createCxnOcc(cxnDef, targetOcc);
            m_GeneratorSubComponent.getLogger().getDataMining().increaseNumberOfGeneratedConnectionsOcc();
            return cxnOcc;
        } catch (Exception e) {
            // The triple is recorded so later identical requests are refused early. A warning
            // names both endpoints and an error names the type number.
            InvalidCxnInfo currentCxnInfo = new InvalidCxnInfo(cxnDef,sourceOcc,targetOcc);
            m_ListInvalidCxnOccs.add(currentCxnInfo);
            m_GeneratorSubComponent.getLogger().logWarning(m_GeneratorSubComponent.getResourceBundle().
                    getString("SUBCOMPONENT_GENERATOR_CREATE_OF_CONNECTION_OCCURANCE_FAILURE.ERR")
                    + " [" + getNodeName(currentSource) + ", " + getNodeName(currentTarget) + "]");
            m_GeneratorSubComponent.getLogger().logError(ATextHelper.FormatString(m_GeneratorSubComponent.getResourceBundle().
                    getString("SUBCOMPONENT_GENERATOR_NOT_ALLOWED_CONNECTION.ERR"), String.valueOf(cxnDef.getTypeNum())));
            return null;
        }
    }

    /**
     * Returns the first definition matching both the type number and an equal target; a null or
     * empty array gives null.
     */
    private ICxnDef getCreatedCxnDef(ICxnDef[] cdefs, IObjDef targetObjDef, int cxnTypeNum) {
        if ((cdefs != null) && (cdefs.length > 0)) {
            for (int i = 0; i < cdefs.length; i++) {
                if (cdefs[i].getTypeNum() == cxnTypeNum) {
                    if (cdefs[i].getTarget().equals(targetObjDef)) {
                        return cdefs[i];
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first connection whose target, or else whose source, equals the given
     * occurrence, without checking its type; a null or empty array gives null.
     */
    private ICxnOcc getCreatedCxnOcc(ICxnOcc[] cocc, IObjOcc targetObjDef) {
        if ((cocc != null) && (cocc.length > 0)) {
            for (int i = 0; i < cocc.length; i++) {
                if (cocc[i].getTarget().equals(targetObjDef)) {
                    return cocc[i];
                } else if (cocc[i].getSource().equals(targetObjDef)) {
                    return cocc[i];
                }
            }
        }
        return null;
    }

    /**
     * Prefers the configured default type when the method allows it between these two symbol types
     * in this model type; otherwise it takes whichever element the allowed set's iterator yields
     * first. Example: default 5 with allowed {7, 9} returns 7 or 9, while an empty set returns -1.
     */
    private int getAllowedConnectionTypeNum(IModel parentModel, IGraphNodeWithItem sourceNodeWithItem, IGraphNodeWithItem targetNodeWithItem) {
        int cxnTypeNum = -1;

        // get default connection
        cxnTypeNum = getDefaultConnection(sourceNodeWithItem, targetNodeWithItem);

        Set allowedConnections = m_GeneratorSubComponent.getMethod().getAllowedCxns(parentModel.getTypeNum(),
                AMethodHelper.getTypeNum(sourceNodeWithItem.getSymbolApiName(), m_GeneratorSubComponent.getMethod()),
                AMethodHelper.getTypeNum(targetNodeWithItem.getSymbolApiName(), m_GeneratorSubComponent.getMethod()));

        // check if default connections is allowed in parent model
        if (allowedConnections.contains(cxnTypeNum)) {
            return cxnTypeNum;
        } else if (!allowedConnections.isEmpty()) {
            cxnTypeNum = ((Integer) allowedConnections.iterator().next()).intValue();
            return cxnTypeNum;
        }
        cxnTypeNum = -1;
        return cxnTypeNum;
    }

    /**
     * Two sources are checked in order, and the first match wins. Configured
     * DefaultConnectionsItem entries need both object types to match exactly; the list of
     * IDefaultConnection entries needs, on each side, the object type or the symbol. Returns -1
     * when neither matches.
     */
    private int getDefaultConnection(IGraphNodeWithItem currentSource, IGraphNodeWithItem currentTarget) {
        int num = -1;

        for (Iterator iterator = m_GeneratorSubComponent.getDefaultConnections().iterateDefaultConnectionsItem(); iterator.hasNext();) {
            DefaultConnectionsItem obj = (DefaultConnectionsItem) iterator.next();
            if (obj != null) {
                boolean connection = true;
                DefaultConnection defaultConnection = obj.getDefaultConnection();
                if(!defaultConnection.getSourceObjectType().equals(currentSource.getItemApiName())
                  ||!defaultConnection.getTargetObjectType().equals(currentTarget.getItemApiName())){
                    connection = false;
                }
                // if there is symbol defined then check if it is equal to the source and target nodes with item symbol
                if(defaultConnection.getSourceSymbolType() != null && !"".equals(defaultConnection.getSourceSymbolType())) {
                    if (!defaultConnection.getSourceSymbolType().equals(currentSource.getSymbolApiName())) {
                        connection = false;
                    }
                }

                if(defaultConnection.getTargetSymbolType() != null && !"".equals(defaultConnection.getTargetSymbolType())) {
                    if (!defaultConnection.getTargetSymbolType().equals(currentTarget.getSymbolApiName())) {
                        connection = false;
                    }
                }

                if (connection) {
                    return AAPIName.getCT_ItemTypeNum(defaultConnection.getDefaultCxnType());
                }
            }
        }

        // Looser match: for example, an entry whose source symbol matches but whose source object
        // type differs still applies, provided the target side matches by object type or by
        // symbol.
        for (IDefaultConnection obj : m_GeneratorSubComponent.getListDefaultConnections()) {
            if (obj != null) {
                if ((obj.getSourceObjectApiName().equals(currentSource.getItemApiName())
                        || obj.getSourceSymbolApiName().equals(currentSource.getSymbolApiName()))
                        && (obj.getTargetObjectApiName().equals(currentTarget.getItemApiName())
                        || obj.getTargetSymbolApiName().equals(currentTarget.getSymbolApiName()))) {

                    return AAPIName.getCT_ItemTypeNum(obj.getConnectionApiName());
                }
            }
        }
        return num;
    }

    /**
     * Reads all allowed conenctions from method with the apiNames
     *
     * @param parentModel  The Parent model
     * @param sourceObjDef source object
     * @param targetObjDef target object
     * @return id from cxntypenum or -1 in case not possible
     */
    private int getAllowedConnectionTypeNum(IModel parentModel, IObjDef sourceObjDef, IObjDef targetObjDef, IGraphNodeWithItem sourceNodeWithItem, IGraphNodeWithItem targetNodeWithItem,
            int cxnTypeNum) {
        // Asks the method for types allowed between the two item kinds and object type numbers;
        // the first iterated element is parsed from its string form, and an empty set gives -1.
        Set allowedCxns = m_GeneratorSubComponent.getMethod().getAllowedCxns(sourceObjDef.getItemKind(), AMethodHelper.getTypeNum(sourceNodeWithItem.getItemApiName(), m_GeneratorSubComponent.getMethod()),
                targetObjDef.getItemKind(), AMethodHelper.getTypeNum(targetNodeWithItem.getItemApiName(), m_GeneratorSubComponent.getMethod()));

        if (allowedCxns.iterator().hasNext()) {
            return Integer.parseInt(allowedCxns.iterator().next().toString());
        }
        return -1;
    }

    /**
     * Value key for failed occurrence creations. equals compares all three fields null-safely and
     * requires the exact same class, and hashCode combines the same fields, so the two stay
     * consistent; only equals is used by the linear scan.
     */
    private class InvalidCxnInfo{
        ICxnDef cxnDef;
        IObjOcc objPredecessorOcc;
        IObjOcc  objSuccessorOcc;

        private InvalidCxnInfo(ICxnDef cxnDef, IObjOcc objPredecessorOcc, IObjOcc objSuccessorOcc) {
            this.cxnDef = cxnDef;
            this.objPredecessorOcc = objPredecessorOcc;
            this.objSuccessorOcc = objSuccessorOcc;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if ((o == null) || (getClass() != o.getClass())) return false;

            InvalidCxnInfo info = (InvalidCxnInfo) o;

            if (cxnDef != null ? !cxnDef.equals(info.cxnDef) : info.cxnDef != null) return false;
            if (objPredecessorOcc != null ? !objPredecessorOcc.equals(info.objPredecessorOcc) : info.objPredecessorOcc != null)
                return false;
            return objSuccessorOcc != null ? objSuccessorOcc.equals(info.objSuccessorOcc) : info.objSuccessorOcc == null;

        }

        @Override
        public int hashCode() {
            int result = cxnDef != null ? cxnDef.hashCode() : 0;
            result = 31 * result + (objPredecessorOcc != null ? objPredecessorOcc.hashCode() : 0);
            result = 31 * result + (objSuccessorOcc != null ? objSuccessorOcc.hashCode() : 0);
            return result;
        }
    }

}

package com.quadetro.aris.client.components.structureeditor.adapter;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ASEObjectConnector;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEConnector;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEConnectionMetaInfo;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.method.IMethod;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps the start and end connectors of a translated shape to the outside occurrences they stand
 * for. It also rebuilds the connections to those occurrences.
 */
public class ASEConnectorsHandler {
	private ASEDesignerAdapter m_adapter = null;

	/**
	 * internal map for mapping of connector objects to business objects.
	 * In start connectors represents source of connection.
	 */
	private ASEInternalMap<ISEConnector, IBaseObject> m_mapingForStartConnectors = new ASEInternalMap<ISEConnector, IBaseObject>();

	/**
	 * internal map for mapping of end connectors objects to business objects.
	 * In end connectors represents target objects of connections.
	 */
	private ASEInternalMap<ISEConnector, IBaseObject> m_mapingForEndConnectors = new ASEInternalMap<ISEConnector, IBaseObject>();

	/**
	 * Initialize instance of ASEConnectorsHandler
	 * @param adapter Adapter instance
	 */
	public ASEConnectorsHandler(ASEDesignerAdapter adapter) {
		m_adapter = adapter;
	}

	/**
	 * Returns map for mapping of start connectors to respective business objects
	 */
	protected ASEInternalMap<ISEConnector, IBaseObject> getIDMapForStartConnectors() {
		return m_mapingForStartConnectors;
	}

	/**
	 * Returns map for mapping of end connectors to respective business objects
	 */
	protected ASEInternalMap<ISEConnector, IBaseObject> getIDMapForEndConnectors() {
		return m_mapingForEndConnectors;
	}

	/**
	 * Called when adapter is disposed
	 */
	protected void dispose() {
		// Every other method reaches the model, designer and method through m_adapter, so none of
		// them can be used after this.
		m_adapter = null;
		m_mapingForStartConnectors.clear();
		m_mapingForEndConnectors.clear();
	}

	/**
	 * For each connector, this finds the connections between its mapped occurrence and the
	 * occurrence of sourceNode and replaces them with connections to the occurrence of targetNode.
	 * With isStartNode, a connection from the connector's occurrence to the source becomes one
	 * from that occurrence to the target. Otherwise, a connection from the source to the
	 * connector's occurrence becomes one from the target to that occurrence.
	 */
	public void reconectConnectors(ISEObjectNode sourceNode, ISEObjectNode targetNode, List<ISEConnector> occNodes, boolean isStartNode) {
		try {
			IOcc sourceOcc = (IOcc) m_adapter.getObjOccIDMap().getObject(sourceNode);
			IOcc targetOcc = (IOcc) m_adapter.getObjOccIDMap().getObject(targetNode);

			for (ISEConnector connector : occNodes) {
				if (isStartNode) {
					IOcc startOcc = (IOcc) getIDMapForStartConnectors().getObject(connector);

					for (IBaseCxnOcc cxnOcc : getDesigner().getOutgoingCxns(getModel(), (IConnectableOcc) startOcc)) {
						// Check whether the end node of the cxn corresponds to the source node of the edge node
						IConnectableOcc cxnTargetOcc = getDesigner().getTarget(getModel(), cxnOcc);
						// Occurrences are matched by node id, not by reference.
						if (AObjectAccessor.getNodeId(sourceOcc).equals(AObjectAccessor.getNodeId(cxnTargetOcc))) {
							reconnectConnector(startOcc,connector, targetOcc, cxnOcc);
						}
					}
				}
				else {
					IOcc endOcc = (IOcc) getIDMapForEndConnectors().getObject(connector);
					for (IBaseCxnOcc cxnOcc : getDesigner().getIncomingCxns(getModel(), (IConnectableOcc) endOcc)) {
						// Check whether the start node of the cxn corresponds to the source node of the edge node
						IConnectableOcc cxnSourceOcc = getDesigner().getSource(getModel(), cxnOcc);
						if (AObjectAccessor.getNodeId(sourceOcc).equals(AObjectAccessor.getNodeId(cxnSourceOcc))) {
							reconnectConnector(targetOcc, connector, endOcc, cxnOcc);
						}
					}
				}
			}
		}
		catch (AMacroException exception) {
			// Only a failure is logged. Connections already replaced for earlier connectors stay
			// replaced.
			handleException(exception);
		}
	}

	/**
	 * Task of this method is to resolve connection with consideration of SE allowed types.
	 * In case that the default connection type of a connector is allowed,
	 * then it will be used. In case that default connection type is not allowed, but other type is,
	 * then this allowed type is used instead. In all other cases, no new connection is created.
	 * @throws AMacroException
	 */
	private void reconnectConnector(IOcc startOcc, ISEConnector connector, IOcc endOcc, IBaseCxnOcc cxn) throws AMacroException {

		// The old connection is deleted before a replacement is tried. If no type is allowed, the
		// two occurrences are left unconnected.
		getDesigner().deleteOcc(getModel(), cxn);
		Point []endPoints = getConnectionEndPoints(startOcc, endOcc);

		int cxnType = ((ICxnDef)getDesigner().getDefinition(cxn)).getType();
		// The original type is kept only if the method allows it between the two symbols and it is
		// also the connector's default connection type.
		if (isDefaultConnectorCxnAllowed(startOcc, connector, endOcc, cxnType)) {
			getDesigner().createCxnOccAndDefinition(getModel(), (IObjOcc)startOcc, (IObjOcc)endOcc, cxnType, endPoints, false);
		}
		else {
			// Otherwise the first allowed type is used. Which type comes first depends on the
			// set's iteration order.
			Set acceptedTypes = getMethod().getAllowedCxns(getModel().getType(),
				getDesigner().getSymbol(getModel(),(IObjOcc)startOcc),
				getDesigner().getSymbol(getModel(),(IObjOcc)endOcc));
			// A null or empty set means no new connection is created.
			if (acceptedTypes != null && acceptedTypes.isEmpty() == false) {
				Integer[] array = new Integer[acceptedTypes.size()];
				acceptedTypes.toArray(array);
				getDesigner().createCxnOccAndDefinition(getModel(), (IObjOcc)startOcc, (IObjOcc)endOcc, array[0], endPoints, false);
			}
		}
	}

	/**
	 * Creates object connector for specified input parameter.
	 * @param initParam Contains object and existing connection occurrence.
	 * @return Created object connector.
	 * @throws AMacroException
	 */
	protected ASEObjectConnector createObjectConnector(APair<IOcc, IBaseCxnOcc> initParam) throws AMacroException {

		// The connection meta info comes from the type of the existing connection. The object meta
		// info comes from the type and symbol of the occurrence, so the first element must be an
		// object occurrence.
		int cxnType = ((ICxnDef)getDesigner().getDefinition(initParam.getSecond())).getType();
		ASEConnectionMetaInfo connectorCxnInfo = new ASEConnectionMetaInfo(cxnType);

		int objType = ((IObjDef)getDesigner().getDefinition(initParam.getFirst())).getType();
		ISEObjectMetaInfo initObjMetaInfo =
		m_adapter.getMetaConfig().getObjectMetaInfo(objType, ((IObjOcc)initParam.getFirst()).getSymbolNum());

		return new ASEObjectConnector(connectorCxnInfo, initObjMetaInfo);
	}

	/**
	 * Creates object connectors for input occurrences and put to the connector map.
	 * @param initParamsMap Map containing occurrences for start or end connectors.
	 * @param connectorMap Map where the occurrence will be put with its appropriate connector.
	 * @return List of created connectors.
	 * @throws AMacroException
	 */
	protected List<ISEConnector> createObjectConnectorsAndAddToMap(
		Map<String, List<APair<IOcc, IBaseCxnOcc>>> initParamsMap,
		ASEInternalMap<ISEConnector, IBaseObject> connectorMap) throws AMacroException {

		// Connectors for all nodes go into one flat list, and the grouping by node id is dropped.
		// The order follows the map's key iteration.
		Set nodes = initParamsMap.keySet();
		List<ISEConnector> resultList = new ArrayList<ISEConnector>();

		Iterator iter = nodes.iterator();
		while (iter.hasNext()) {
			String objectId = (String)iter.next();
			List<APair<IOcc,IBaseCxnOcc>> initParams = initParamsMap.get(objectId);

			for (APair<IOcc, IBaseCxnOcc> initParam : initParams) {
				// The connector is created through the adapter's connectors handler, not this
				// instance directly.
				ISEConnector connector = m_adapter.getConnectorsHandler().createObjectConnector(initParam);
				resultList.add(connector);
				// Each connector is keyed to the outside occurrence, and reconectConnectors looks
				// that occurrence up later.
				connectorMap.put(connector, initParam.getFirst());
			}
		}
		return resultList;
	}

	/**
	 * Returns list of created start connectors which will be used for shape translation.
	 * @param nodes List of objects which should be translated.
	 * @param nodesMap map of node occurrences.
	 * @return list of created connectors which will be used for initialization of shape translation context.
	 * @throws AMacroException
	 */
	protected List<ISEConnector> createStartObjectConnectors(List<ISEObjectNode> nodes,
																													 Map<IOcc, ISEObjectNode> nodesMap) throws AMacroException {

		Map<String, List<APair<IOcc,IBaseCxnOcc>>> initParamsMap = findStartConnectors(nodes, nodesMap);
		return createObjectConnectorsAndAddToMap(initParamsMap,m_mapingForStartConnectors);
	}

	/**
	 * Returns list of created end connectors which will be used for shape translation.
	 * @param nodes List of objects which should be translated.
	 * @param nodesMap map of node occurrences.
	 * @return list of created connectors which will be used for initialization of shape translation context.
	 * @throws AMacroException
	 */
	protected List<ISEConnector> createEndObjectConnectors(List<ISEObjectNode> nodes,
																												 Map<IOcc, ISEObjectNode> nodesMap) throws AMacroException {

		Map<String, List<APair<IOcc,IBaseCxnOcc>>> initParamsMap = findEndConnectors(nodes, nodesMap);
		return createObjectConnectorsAndAddToMap(initParamsMap,m_mapingForEndConnectors);
	}

	/**
	 * Returns map of source occurrences of incoming connections which are not in provided nodes map,
	 * grouped by the id of the translate shape node.
	 * @param translateShapeNodes objects in translate shape
	 * @param allNodesMap nodes of whole diagram
	 * @throws AMacroException
	 */
	public Map<String, List<APair<IOcc,IBaseCxnOcc>>> findStartConnectors(List<ISEObjectNode> translateShapeNodes,
																														 Map<IOcc, ISEObjectNode> allNodesMap) throws AMacroException {

		// A null list gives null rather than an empty map.
		if (translateShapeNodes == null) {
			return null;
		}
		Map<String, List<APair<IOcc,IBaseCxnOcc>>> result = new HashMap<String, List<APair<IOcc,IBaseCxnOcc>>>();
		ASEInternalMap occIDMap = m_adapter.getObjOccIDMap();

		for (ISEObjectNode translateShapeNode : translateShapeNodes) {
			IOcc objOcc = (IOcc)occIDMap.getObject(translateShapeNode);

			// Only connections whose source is absent from allNodesMap produce a connector.
			for (IBaseCxnOcc cxn : getDesigner().getIncomingCxns(getModel(), (IConnectableOcc) objOcc)) {

				IConnectableOcc startOcc = getDesigner().getSource(getModel(), cxn);
				// Perform add if start object is not part of translate shape
                addConnector(allNodesMap, result, translateShapeNode, cxn, startOcc);
			}
		}
		return result;
	}

	/**
	 * Returns map of target occurrences of outgoing connections which are not in provided nodes map,
	 * grouped by the id of the translate shape node.
	 * @param translateShapeNodes objects in translate shape
	 * @param allNodesMap nodes of whole diagram
	 * @throws AMacroException
	 */
	public Map<String, List<APair<IOcc,IBaseCxnOcc>>> findEndConnectors(List<ISEObjectNode> translateShapeNodes,
																														 Map<IOcc, ISEObjectNode> allNodesMap) throws AMacroException {

		Map<String, List<APair<IOcc,IBaseCxnOcc>>> result = new HashMap<String, List<APair<IOcc,IBaseCxnOcc>>>();
		ASEInternalMap occIDMap = m_adapter.getObjOccIDMap();

		for (ISEObjectNode translateShapeNode : translateShapeNodes) {
			IOcc objOcc = (IOcc)occIDMap.getObject(translateShapeNode);

			// Only connections whose target is absent from allNodesMap produce a connector.
			for (IBaseCxnOcc cxn : getDesigner().getOutgoingCxns(getModel(), (IConnectableOcc) objOcc)) {

				IConnectableOcc endOcc = getDesigner().getTarget(getModel(), cxn);
                // Perform add if end object is not part of translate shape
                addConnector(allNodesMap, result, translateShapeNode, cxn, endOcc);
			}
		}
		return result;
	}

    private void addConnector(Map<IOcc, ISEObjectNode> allNodesMap, Map<String, List<APair<IOcc, IBaseCxnOcc>>> result, ISEObjectNode translateShapeNode, IBaseCxnOcc cxn, IConnectableOcc occVertex) {
        // Lookup is by IOcc key. A node with several outside connections gets one pair per
        // connection, even when they lead to the same occurrence.
        if (!allNodesMap.containsKey(occVertex)) {
            List<APair<IOcc,IBaseCxnOcc>> connectorList = result.get(translateShapeNode.getId());
            if (connectorList != null) {
                connectorList.add(new APair<IOcc,IBaseCxnOcc>((IOcc)occVertex,cxn));
            }
            else {
                List<APair<IOcc, IBaseCxnOcc>> list = new ArrayList<APair<IOcc, IBaseCxnOcc>>();
                list.add(new APair<IOcc, IBaseCxnOcc>((IOcc) occVertex, cxn));
                result.put(translateShapeNode.getId(), list);
            }
        }
    }

	private boolean isDefaultConnectorCxnAllowed(IOcc startOcc, ISEConnector connector, IOcc endOcc, int cxnType) throws AMacroException {

		// Both conditions must hold: the method allows the type between the two symbols, and the
		// type equals the connector's default type.
		return (getMethod().isAllowedCxn(getModel().getType(), cxnType,
			getDesigner().getSymbol(getModel(),(IObjOcc)startOcc),
			getDesigner().getSymbol(getModel(),(IObjOcc)endOcc)) && connector.getDefaultConnectionMetaInfo().getType() ==
			cxnType);
	}

	private Point[] getConnectionEndPoints(IOcc startOcc, IOcc endOcc) throws AMacroException {
		return new Point[] {
			getDesigner().getPosition(getModel(), startOcc),
			getDesigner().getPosition(getModel(), endOcc)
		};
	}

	private IModel getModel() {
		return m_adapter.getModel();
	}

	private IDesigner getDesigner() {
		return m_adapter.getDesigner();
	}

	private IMethod getMethod() {
		return m_adapter.getMethod();
	}

	/**
	 * Handles exceptions of the ASEConnectorsHandler.
	 * @param e
	 */
	protected void handleException(Exception e) {
		// The exception is logged at severe level and not rethrown, so the caller carries on.
		ASELoggerHelper.getLogger().severe(e, null);
	}

}

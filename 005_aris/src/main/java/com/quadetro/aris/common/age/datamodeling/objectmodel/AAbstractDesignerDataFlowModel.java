/*
 * Keeps a data-flow model in step with a designer model. Subclasses build nodes in
 * loadNodesFromArisObjects, and a map from designer objects to data-flow elements is filled
 * through storeDataMappingElement. Later lookups use that map in both directions. The designer
 * model given to setArisModel supplies the method, the occurrences and the operator icons, so it
 * must be set before those calls. Collapsed flags are read from and written to the designer object
 * mapped to a node, and hidden operators are bridged by combined edges added to the inherited edge
 * list.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel;

import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFCombinedFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFOperatorNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFParameterSlotNode;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.geometry.CommonLineCalculationUtilities;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public abstract class AAbstractDesignerDataFlowModel extends ADataFlowModel
{
    /**
     * Keyed by designer object, so each key holds one element and a later store for the same key
     * replaces the earlier one; reverse lookups have to scan every entry.
     */
    protected HashMap<IDesignerHasOID, ADFElement> m_aris2DatamappingElementMap = new HashMap<IDesignerHasOID, ADFElement>();


    protected IDesignerModel m_designerModel;

    public IDesignerModel getArisModel()
    {
        return m_designerModel;
    }

    public void setArisModel(IDesignerModel _designerModel)
    {
        m_designerModel = _designerModel;
    }

    /**
     * Reads the operator's operation type, turns it into a symbol number and fetches the metafile
     * for that symbol from the cache for the designer model's method.
     */
    public AMetafile getIconForOperator(final ADFOperatorNode _node)
    {
        AOperationType operation = _node.getOperation().getType();
        return AMetafileCache.getMetafile(getArisModel().getIMethod(), ADFDesignerDataFlowModel.getArisSymbolNumberForOperator(operation));
    }

    public IMethod getIMethod()
    {
        return getArisModel().getIMethod();
    }

    /**
     * Hands the designer model's sorted occurrences to AModelHelper.getAllOccs and returns that
     * collection as it comes back.
     */
    protected Collection<IDesignerHasUnion> getAllOccs()
    {
        Collection<IDesignerHasUnion> allOccs = AModelHelper
                .getAllOccs(getArisModel().getSortedDesignerOccs());
        return allOccs;
    }

    public abstract ArrayList<ADFNode> loadNodesFromArisObjects(Collection<IDesignerHasUnion> arisObjects) throws IllegalDataflowModelException, AMethodException;

    /**
     * Reverse lookup by a linear scan comparing elements with equals; the first designer object
     * whose element matches is returned, or null when none does.
     */
    public IDesignerHasOID getArisObject(ADFElement _element)
    {
        for (IDesignerHasOID arisObject : m_aris2DatamappingElementMap.keySet())
        {
            ADFElement adfElement = m_aris2DatamappingElementMap.get(arisObject);
            if (adfElement != null && adfElement.equals(_element))
            {
                return arisObject;
            }
        }
        return null;
    }

    /**
     * Direct map lookup; null when the object was never stored or the map has been cleared since.
     */
    public ADFElement getDataMappingForArisObject(IDesignerHasOID _element)
    {
        ADFElement element = m_aris2DatamappingElementMap.get(_element);
        if (element != null)
        {
            return element;
        }
        return null;
    }

    protected void clearDataMappingElementMap()
    {
        this.m_aris2DatamappingElementMap.clear();
    }


    /**
     * Generic so a caller can store a concrete node or edge and keep its type in the same
     * expression.
     */
    protected <T extends ADFElement> T storeDataMappingElement(IDesignerHasOID designerElement, final T dmElement)
    {
        m_aris2DatamappingElementMap.put(designerElement, dmElement);
        return dmElement;
    }

    protected void log(String _msg)
    {
        ADebug.println(_msg);
    }


    /**
     * Only object occurrences can be operators; the occurrence's symbol number must map to an
     * operation, and anything else gives false.
     */
    public static boolean isOperator(IDesignerHasUnion elem)
    {
        if (elem.isObjOcc())
        {
            int symbolNumber = ADFMethod.getSymbolNumber((IDesignerObjOcc) elem);
            return ADFDesignerDataFlowModel.getOperationFromSymbolNum(symbolNumber) != null;
        }
        return false;
    }

    /**
     * check if the specified node is collapsed.
     *
     * @param _node the node to check
     * @return <code>true</code> if the node is collapsed and <code>false</code> otherwise
     */
    @Override
    public boolean isCollapsed(ADFControlFlowNode _node)
    {
        // Goes through the reverse lookup, so a node with no stored designer object counts as not
        // collapsed.
        IDesignerObjOcc arisObject = (IDesignerObjOcc) getArisObject(_node);
        return arisObject != null ? ADFMethod.isCollapsed(arisObject) : false;
    }

    /**
     * set the "collapsed" flag for the specified node.
     *
     * @param _node      the node to set the flag for
     * @param _collapsed the new value of the "collapsed" flag.
     */
    @Override
    public void setCollapsed(ADFControlFlowNode _node, boolean _collapsed)
    {
        ADFMethod.setCollapsed((IDesignerObjOcc) getArisObject(_node), _collapsed);
    }

    public abstract AbstractDataflowLocalisationHandler getLocalisationHandler();


    /**
     * Builds a combined edge for each invisible operator. The returned list gets one entry per
     * invisible operator, which is null where no edge could be built. Only non-null edges not
     * already present by equals are added to m_dataFlowEdges.
     */
    public ArrayList<ADFCombinedFlowEdge> updateVirtualEdges(ArrayList<ADFOperatorNode> nodes)
    {
        ArrayList<ADFCombinedFlowEdge> rtn = new ArrayList<ADFCombinedFlowEdge>();
        for (ADFOperatorNode node : nodes)
        {
            if (!node.isVisible())
            {
                ADFCombinedFlowEdge combinedEdge = createCombinedEdge(node, this);
                rtn.add(combinedEdge);
                if (combinedEdge != null && !m_dataFlowEdges.contains(combinedEdge))
                {
                    m_dataFlowEdges.add(combinedEdge);
                }
            }
        }
        return rtn;
    }

    /**
     * Joins the incoming edge of the operator's first parameter slot with the operator's first
     * outgoing edge. Returns null if either list is empty or either edge is missing.
     */
    protected static ADFCombinedFlowEdge createCombinedEdge(final ADFOperatorNode op, AAbstractDesignerDataFlowModel model)
    {

        ADFCombinedFlowEdge combinedEdge = null;

        ArrayList<ADFParameterSlotNode> parameterNodes = op.getParameterNodes();
        ArrayList<ADFlowEdge> outgoingEdges = op.getOutgoingEdges();
        if (parameterNodes.size() > 0 && outgoingEdges.size() > 0)
        {
            ADFParameterSlotNode paramNode = parameterNodes.get(0);
            ADFlowEdge inEdge = paramNode.getIncomingEdge();
            ADFlowEdge outEdge = outgoingEdges.get(0);
            if (inEdge != null && outEdge != null)
            {
                Point[] inPoints = inEdge.getPoints();
                Point[] outPoints = outEdge.getPoints();
                // The outgoing edge's first point is skipped, so an incoming edge of 3 points and
                // an outgoing edge of 4 give an array of 6, which the list returned by normalize
                // then replaces.
                Point[] combinedPoints = new Point[inPoints.length + outPoints.length - 1];
                System.arraycopy(inPoints, 0, combinedPoints, 0, inPoints.length);
                System.arraycopy(outPoints, 1, combinedPoints, inPoints.length, outPoints.length - 1);
                final ArrayList<Point> points = CommonLineCalculationUtilities.normalize(combinedPoints, true);
                combinedPoints = points.toArray(new Point[points.size()]);
                combinedEdge = new ADFCombinedFlowEdge(model, inEdge, op, outEdge, combinedPoints);
            }
        }
        return combinedEdge;
    }

    @Override
    public String getTypeTextRepresentation(ADFElementType _type)
    {
        return getLocalisationHandler().getTypeTextRepresentation(_type);
    }

    /**
     * Checked exception declared by loadNodesFromArisObjects, carrying a message and the
     * underlying cause.
     */
    public static class IllegalDataflowModelException extends Exception
    {
        public IllegalDataflowModelException(String _message, Throwable _t)
        {
            super(_message, _t);
        }

    }

}

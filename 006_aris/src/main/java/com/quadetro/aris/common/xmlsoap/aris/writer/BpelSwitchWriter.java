/*
 * Writes a BPEL switch as a switch node (symbol 0x0407) with one edge of type 603 per branch,
 * leading to the first node of that branch's activity. Case edges carry attribute 0x0966 set to
 * the NO value, the case condition under 0x095B and an order number under 0x0965; the otherwise
 * edge carries 0x0966 set to the YES value and no order number. All nodes of each branch are
 * embedded in the switch node, which is the only node reported outward. The public writeCase adds
 * a case to an existing switch node, numbering it one past the highest order number found on that
 * node's 603 edges.
 */
package com.quadetro.aris.common.xmlsoap.aris.writer;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelDefinition;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEdge;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.aris.update.AttributeMapping;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivityContainer;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCase;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSwitch;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BpelSwitchWriter extends WriterBase
{
    public BpelSwitchWriter(IBpelGraphNavigation nav, WriterData writerData, BpelSwitch bpelElem) {
        super(nav, writerData, bpelElem);
    }

    private BpelSwitch getBpelSwitch() {
        return (BpelSwitch)getBpelElement();
    }
    
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#write()
     */
    public void write() throws ArisBpelExcpetion, ProcessMalformedException
    {
        // The switch node must exist before the branches, because every branch edge starts at it.
        switchNode = createNode(0x0407);
        
        // schreibe die Condition-Blöcke (möglicherweise auch gar keine)
        writeCases();
        
        // Written after the cases, so the otherwise edge is created last.
        writeOtherwise();
    }
    
    private boolean writeOtherwise() throws ArisBpelExcpetion, ProcessMalformedException
    {
        final BpelActivityContainer otherwise = getBpelSwitch().getOtherwise();
        // Without an otherwise block no edge is written; the same holds when its activity yields
        // no writer.
        if (otherwise == null)
            return false;
        
        final IArisBpelGraph graph = getArisBpelGraph();
        
        final WriterBase subActivityWriter = writeBpelElement(otherwise.getActivity());
        if (subActivityWriter == null)
            return false;

        // an unseren Switch heften
        final IArisBpelNode innerActivityNode = subActivityWriter.getFirstNode();

        // Otherwise-Attribute
        final IArisBpelEdge condEdge = graph.createEdge(603, switchNode, innerActivityNode);
        final IArisBpelDefinition condDef = condEdge.getDefinition();
        // toArisValue(YES) gives 5, while case edges get 4 from toArisValue(NO).
        condDef.setAttribute(0x0966, AttributeMapping.toArisValue(TBoolean.YES));

        // die Knoten der Otherwise-Activity in den Switch einbetten
        final List subActivityNodes = subActivityWriter.getArisNodes();
        ArisBpelUtils.embedActivities(graph, switchNode, subActivityNodes);
        
        return true;
    }

    // schreibt die Condition-Blöcke.. und liefert die Anzahl der geschriebenen Cases
    private int writeCases() throws ArisBpelExcpetion, ProcessMalformedException
    {
        final IArisBpelGraph graph = getArisBpelGraph();
        final List allCases = getBpelSwitch().getCase();
        int countCases = 0;
        for (final Iterator casesIt = allCases.iterator(); casesIt.hasNext();) {
            final BpelCase condData = (BpelCase)casesIt.next();
            // countCases is passed as the order number and grows only on success, so for three
            // cases where the second has no writer, the first and third get order numbers 0 and 1.
            final boolean couldWriteCase = writeCase(graph, condData, countCases);
            if (couldWriteCase == true)
                countCases++;
        }
        
        return countCases;
    }

    public void writeCase(IArisBpelNode theSwitch, BpelCase condData) throws ArisBpelExcpetion, ProcessMalformedException
    {
        // Points this writer at an existing switch node; switchNode is overwritten, so later
        // accessor calls return that node.
        switchNode = theSwitch;
        
        // neue order-Nummer berechnen
        final int newOrderNum = calcNewOrderNum();
        
        final IArisBpelGraph graph = getArisBpelGraph();
        writeCase(graph, condData, newOrderNum);
    }
    
    // 0 ohne vorhandene Cases; ansonsten Max+1
    private int calcNewOrderNum() {
        // alle bisherigen orderNums ermitteln
        int newOrderNum = 0;

        // The otherwise edge is also of type 603 but has no 0x0965 attribute, so getOrderNum gives
        // -1 for it and it does not raise the result.
        final List outEdges = ArisBpelUtils.getOutgoingEdges(switchNode, 603);
        for (final Iterator edgeIt = outEdges.iterator(); edgeIt.hasNext();) {
            final IArisBpelEdge outEdge = (IArisBpelEdge)edgeIt.next();
            int edgeOrderNum = getOrderNum(outEdge);
            // Existing order numbers 0 and 2 give 3; if every edge lacks a number, the result
            // stays 0.
            if (edgeOrderNum >= newOrderNum)
                newOrderNum = edgeOrderNum + 1;
        }
        
        return newOrderNum;
    }
    
    private int getOrderNum(IArisBpelEdge edge) {
        final IArisBpelDefinition def = edge.getDefinition();
        final String orderNumStr = def.getAttribute(0x0965);
        // Missing and non-numeric values both give -1.
        if (orderNumStr == null)
            return -1;
        
        try {
            return Integer.parseInt(orderNumStr);
        } catch (Exception ex) {
            // wrong format
        }
        return -1;
    }
    
    private boolean writeCase(IArisBpelGraph graph, BpelCase condData, int orderNum) throws ArisBpelExcpetion, ProcessMalformedException {
        // The case's activity is written first; the edge is created only if a writer came back.
        final WriterBase subActivityWriter = writeBpelElement(condData.getActivity());
        if (subActivityWriter == null)
            // subActivity ist ungültig
            return false;

        // an unseren Switch heften
        final IArisBpelNode innerActivityNode = subActivityWriter.getFirstNode();

        final IArisBpelEdge caseEdge = graph.createEdge(603, switchNode, innerActivityNode);
        final IArisBpelDefinition edgeDef = caseEdge.getDefinition();
        edgeDef.setAttribute(0x0966, AttributeMapping.toArisValue(TBoolean.NO));
        edgeDef.setAttribute(0x095B, condData.getCondition());
        // Stored as a decimal string, which getOrderNum parses back when a later case is added.
        edgeDef.setAttribute(0x0965, Integer.toString(orderNum));

        // die Knoten der Case-Activity in den Switch einbetten
        final List subActivityNodes = subActivityWriter.getArisNodes();
        // All nodes of the branch go into the switch, not only the one the edge points to.
        ArisBpelUtils.embedActivities(graph, switchNode, subActivityNodes);
        
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#getFirstNode()
     */
    public IArisBpelNode getFirstNode()
    {
        return switchNode;
    }
    
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#getLastNode()
     */
    public IArisBpelNode getLastNode()
    {
        return switchNode;
    }
    
   /*
    * (non-Javadoc)
    * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#getArisNodes()
    */
   public List getArisNodes() {
       List result = new ArrayList();
       // The list stays empty until write or writeCase has set switchNode.
       if (switchNode != null)
           result.add(switchNode);
       return result;
   }

    private IArisBpelNode switchNode = null;
}

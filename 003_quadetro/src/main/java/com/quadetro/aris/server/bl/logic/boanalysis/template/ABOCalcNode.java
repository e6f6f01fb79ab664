/*
 * Base class for the nodes of a calculation expression read from template XML. createItem picks
 * the concrete node from the element name. Const becomes a constant, and Var becomes a node
 * reference that is also added to the caller's set so the template can bind it by id later. Every
 * other name becomes an operation, which receives the same set. Each node looks up the operation
 * code for its element name in a static table when it is built, and initVForm copies that code
 * into the client value object.
 */
package com.quadetro.aris.server.bl.logic.boanalysis.template;

import com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode;

import java.util.HashMap;
import java.util.HashSet;

import org.w3c.dom.Node;

abstract class ABOCalcNode extends ABOItemType {

    private int m_iOpCode;

    private static HashMap opCodeMap = createOpCodeMap();

    public ABOCalcNode(ABOAnalysisTemplate t, Node n, int k)
    {
        super(t, n, k);
        m_iOpCode = getOpCode( n.getNodeName());
    }

    private static int getOpCode( String strName)
    {
        // A null name yields -1 instead of a table lookup.
        if (strName == null)
            return -1;
        return ((Integer)opCodeMap.get(strName)).intValue();
    }
       
    /**
     * Var is the only case added to nodes here; for operations the set is passed on.
     */
    protected static ABOCalcNode createItem( ABOAnalysisTemplate t, Node n, int k, HashSet nodes)
    {
        String strName = n.getNodeName();
        if (strName.equals("Const")) {
            return new ABOConst( t, n, k);
        }
        else if (strName.equals("Var")) {
            ABONodeRef nr = new ABONodeRef( t, n, k);
            nodes.add(nr);
            return nr;
        }
        else {
            return new ABOOperation( t, n, k, nodes);
        }
    }

    // maps the XML element name to the operation code
    private static HashMap createOpCodeMap()
    {
        // The codes run from 0 to 16, one per element name, in the order listed.
        HashMap result = new HashMap( 17);
        addToMap( result, "Const", 0);
        addToMap( result, "Var", 1);
        addToMap( result, "Plus", 2);
        addToMap( result, "Minus", 3);
        addToMap( result, "Times", 4);
        addToMap( result, "Divide", 5);
        addToMap( result, "Modulo", 6);
        addToMap( result, "Power", 7);
        addToMap( result, "Root", 8);
        addToMap( result, "Max", 9);
        addToMap( result, "Min", 10);
        addToMap( result, "Mean", 11);
        addToMap( result, "Ceiling", 12);
        addToMap( result, "Floor", 13);
        addToMap( result, "Round", 14);
        addToMap( result, "Compare", 15);
        addToMap( result, "If", 16);

        return result;
    }

    private static void addToMap( HashMap m, String strKey, int iOccurrence)
    {
        m.put( strKey, new Integer( iOccurrence));
    }     

    protected void initVForm( VBOCalcNode vnd)
    {
        super.initVForm( vnd);
        vnd.m_iOpCode = m_iOpCode;
    }
}

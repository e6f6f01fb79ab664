package com.quadetro.aris.client.components.boinfo.logic;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.common.basedesigner.utilities.BooleanHelper;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

/**
 * This class wraps the object that is contained in the cells of
 * KPITableModels and is responsible for comparison of its contents:
 * It wraps the KPI-Nodes and Strings to ensure sorting based on the different classes.
 */
public class KPITableCellContents implements Comparable {
    
    private Object m_cellData;
    
    public Object getCellData() {
        return m_cellData;
    }
    
    public KPITableCellContents(Object cellData) {
        m_cellData = cellData;
    }

    /**
     * Type codes rank the groups. A mismatched pair sorts by the sign of the code difference:
     * numeric (4) against boolean (1) gives sign(3) = 1, so the numeric cell sorts after. Nodes
     * with no recognised type (0) rank first, and reordering these values reorders mixed columns.
     */
    private static int TYPE_NONE = 0;
    private static int TYPE_BOOLEAN = TYPE_NONE+1;
    private static int TYPE_DATE = TYPE_BOOLEAN+1;
    private static int TYPE_TIMESPAN = TYPE_DATE+1;
    private static int TYPE_NUMERIC = TYPE_TIMESPAN+1;
    private static int TYPE_STRING = TYPE_NUMERIC+1;
    
    /**
     * The checks run in this order, so a node that answers true to more than one predicate gets
     * the first matching type.
     */
    private int getNodeType(ABOAbstractRatioNode node) {
        if (node.isBoolean()) return TYPE_BOOLEAN;
        if (node.isDate()) return TYPE_DATE;
        if (node.isTimespan()) return TYPE_TIMESPAN;
        if (node.isNumeric()) return TYPE_NUMERIC;
        if (node.isString()) return TYPE_STRING;
        
        return TYPE_NONE;
    }
    
    /**
     * sorts KPI Node-Content based on the class of the nodes first
     * followed by inner sorting of the nodecontent.
     * 
     * Sorting order is:
     * 1. sort not calculated(null) at first
     * 2. boolean,Date,Timespan,Number,String sorted always in these kind of groups
     */
    public int compareTo(Object obj ) {
        
        // Anything that is not a cell wrapper compares as equal.
        if (obj instanceof KPITableCellContents == false) return 0;
        
        KPITableCellContents compObj = (KPITableCellContents) obj;
        
        // Two plain strings compare by String.compareTo. A string against a KPI node falls through
        // to the final 0.
        if (m_cellData instanceof String && compObj.m_cellData instanceof String)
            return ((String)m_cellData).compareTo((String)compObj.m_cellData);

        // KPI-node nodeData comparison
        if (m_cellData instanceof ABOAbstractRatioNode && compObj.m_cellData instanceof ABOAbstractRatioNode) {
            ABOAbstractRatioNode kpiNode1 = (ABOAbstractRatioNode) m_cellData;
            ABOAbstractRatioNode kpiNode2 = (ABOAbstractRatioNode) compObj.m_cellData;
            
            int nodeType1 = getNodeType(kpiNode1);
            int nodeType2 = getNodeType(kpiNode2);
            
            // A node without a value sorts before any filled one, whatever its type. The receiver
            // is checked first.
            if (!kpiNode1.isValueAvailable()) return kpiNode2.isValueAvailable() ? -1 : 0;
            if (!kpiNode2.isValueAvailable()) return 1;

            try {
                //both boolean -> sort after value
                if (nodeType1 == TYPE_BOOLEAN && nodeType2 == TYPE_BOOLEAN)
                    return BooleanHelper.compareTo(kpiNode1.getBooleanValue(false),
                      kpiNode2.getBooleanValue(false));
            
                //both date -> sort after UTC-value
                if (nodeType1 == TYPE_DATE && nodeType2 == TYPE_DATE)
                    return kpiNode1.getNumericValue(false,true).compareTo(kpiNode2.getNumericValue(false,true));
    
                //both timespan -> sort over absolute value
                if (nodeType1 == TYPE_TIMESPAN && nodeType2 == TYPE_TIMESPAN)
                        return kpiNode1.getNumericValue(false, true).compareTo(kpiNode2.getNumericValue(false, true));
    
                //both numeric -> sort after value
                if (nodeType1 == TYPE_NUMERIC && nodeType2 == TYPE_NUMERIC)
                    return kpiNode1.getNumericValue(false).compareTo(kpiNode2.getNumericValue(false));
    
    
                //both string -> sort over formatted value
                if (nodeType1 == TYPE_STRING && nodeType2 == TYPE_STRING)
                        return kpiNode1.getFormattedStringValue(false,false).compareTo(kpiNode2.getFormattedStringValue(false,false));

            }
            catch (ABOCannotCalculateException e) { return compareFailed(kpiNode1, kpiNode2, nodeType1); } // value not available -> is greater than filled ones
            catch (ABOValueTypeMismatchException e) { return compareFailed(kpiNode1, kpiNode2, nodeType1); } // value not available -> is greater than filled ones
            catch (ABOValueOutOfRangeException e) { return compareFailed(kpiNode1, kpiNode2, nodeType1); } // value not available -> is greater than filled ones
            
            // if we end up here both values are filled, but the corresponding datatypes do not match exactly each other
            // we return the sign of the difference between both datatypes
            
            //compareValues can differ if KPI data types are differ
            //compareValues are equals only if KPIs are of the same type
            return (nodeType1 == nodeType2 ) ? 0 : MathHelper.sign (nodeType1 - nodeType2);
            
        }
        
        // Mixed contents, such as a string against a node or unknown objects, compare as equal.
        return 0;
    }

    private int compareFailed(ABOAbstractRatioNode node1, ABOAbstractRatioNode node2, int type) {
        boolean failed1 = !canRead(node1, type);
        boolean failed2 = !canRead(node2, type);
        if (failed1 == failed2) return 0;
        return failed1 ? 1 : -1;
    }

    private boolean canRead(ABOAbstractRatioNode node, int type) {
        try {
            if (type == TYPE_BOOLEAN) node.getBooleanValue(false);
            else if (type == TYPE_DATE || type == TYPE_TIMESPAN) node.getNumericValue(false, true);
            else if (type == TYPE_NUMERIC) node.getNumericValue(false);
            else if (type == TYPE_STRING) node.getFormattedStringValue(false, false);
            return true;
        }
        catch (ABOCannotCalculateException e) { return false; }
        catch (ABOValueTypeMismatchException e) { return false; }
        catch (ABOValueOutOfRangeException e) { return false; }
    }
    
}

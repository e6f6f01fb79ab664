/*
 * Models a calculation node with a global value by reusing local-node construction with an empty
 * name, and changes only how the node is rendered as a message tag.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPIType;

import java.util.ArrayList;

import org.xml.sax.Attributes;

/**
 * Defines a globalcalculation node
 * ( a node with a global calculated value )
 */
public class ABOImportGlobalCalcNode extends ABOImportLocalCalcNode
{
    /**
     * Constructor
     */
    public ABOImportGlobalCalcNode( Attributes anAtts, ABOMethKPIType anMethKPIType ) throws ABOException
    {
        // With an empty name, a ".Name" KPI is checked and stored as the empty string, other KPIs
        // take "Val", and ".Activate" ends as "True".
        super( anAtts, "", anMethKPIType );
    }

    /**
     * Returns this calculation node as a string
     */
    @Override
    public String toString()
    {
        ABOImportXMLStr aXMLElement = ABOImportXMLStr.instance();
        // The list is presized from the attribute count for the same tag code later passed to
        // createMsgEmptyTag. Entries follow in a fixed order: node id, KPI id, value.
        ArrayList aTagEntries = new ArrayList( aXMLElement.getAttributeCount( 24 ) );
        aTagEntries.add( String.valueOf( getId() ) );
        aTagEntries.add( getKPIDef().getId() );
        aTagEntries.add( getValue() );
        return aXMLElement.createMsgEmptyTag( 24, aTagEntries );
    }
}

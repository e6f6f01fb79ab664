package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOProgressState;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPIType;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;

import java.util.ArrayList;

import org.xml.sax.Attributes;

/**
 * Defines a calculation node which refers to another calculation node
 */
public class ABOImportGlobalRefCalcNode extends ABOImportComplexCalcNode
{
    /** Defines the id of the GlobalRefCalcNode to which this CalcNode refers */
    private int m_Reference;

    /**
     * Constructor
     */
    public ABOImportGlobalRefCalcNode( Attributes anAtts, ABOMethKPIType anMethKPIType ) throws ABOException
    {
        // A missing or non-numeric "Ref" attribute throws NumberFormatException directly; it is
        // not wrapped the way the base class wraps a bad "Id".
        super( anAtts, anMethKPIType, false );
        m_Reference = Integer.parseInt( anAtts.getValue( "Ref" ) );
    }

    /** Returns the id of the node to which this node refers */
    public int getValue()
    {
        // Returns the referenced node id, the same value as getRefefence().
        return m_Reference;
    }

    /** returns the id of the GlobalRefCalcNode to which this node refers */
    private int getRefefence()
    {
        return m_Reference;
    }
    
    /**
     * A reference node counts as complete as soon as it is parsed.
     */
    @Override
    public boolean isComplete()
    {
        return true;
    }
     
    
    /** Returns this calculation node as a string */
    @Override
    public String toString()
    {
        ABOImportXMLStr aXMLElement = ABOImportXMLStr.instance();
        // Entries follow tag 26: id, KPI id, then the referenced id.
        ArrayList aTagEntries = new ArrayList( aXMLElement.getAttributeCount( 26 ) );
        aTagEntries.add( String.valueOf( getId() ));
        aTagEntries.add( getKPIDef().getId() );
        aTagEntries.add(  String.valueOf( getRefefence() ) );
        return aXMLElement.createMsgEmptyTag( 26, aTagEntries );
    }

    // clear the collator extended infos in this object to free memory
    @Override
    public void clearPart()
    {
    }
    
    /**
     * A reference node connects no ratio nodes of its own; its subject joins the source's ratio
     * node in writeToDB.
     */
    @Override
    public int connectRatioNodes( IBOImportProject aProject, IBOOut anOut ) throws ABOException
    {
        return 0;
    }

    @Override
    public int writeToDB( ABOImportLogNetManager aLogNetManager, ABOImportCalcNodeManager aCalcNodeManager, ABOProgressState aState ) throws ABOException
    {
        // Returns 0 when the chain of references ends at a node the manager does not hold; nothing
        // is written then.
        int aSource = findReferenceSource( this, aLogNetManager, aCalcNodeManager );    
        if( aSource == -1 )
        {
            aLogNetManager.getOut().println(  "Reference can't find KPI: " + getSubject().getName() + 
                                             " {" + getKPIDef().getName() +"}" );
            return 0;
        }        

        // Reuses the master node's ratio node instead of creating one, so all referencing subjects
        // share it.
        IOID aSourceRatioNodeID = aCalcNodeManager.getCompleteCalcNode( aSource ).getRatioNodeID();
        aLogNetManager.getProject().addTreeSubjectToNormalRatioNode( getSubject().getTreeSubjectID(), aSourceRatioNodeID );
        // After this the node has a ratio node ID, so later lookups that reach it treat it as a
        // source and stop here.
        setRatioNodeID( aSourceRatioNodeID ); // automatically put this subject in this ratio node   
        
        return 1;
    }
    
    /**
     * Follows references until a node with a ratio node ID is found and returns that node's id, or
     * -1. Example: A refers to B, B refers to C, and only C has a ratio node. A call for A returns
     * C's id and sets B's reference to C, so later calls skip B.
     */
    private static int findReferenceSource( ABOImportGlobalRefCalcNode aCalcNode, ABOImportLogNetManager aLogNetManager, ABOImportCalcNodeManager aCalcNodeManager )
    {
        // search the calcnode to which this node refers and if this calcnode is a Master node (not a reference node)
        // return this. If it's a referencenode than recurse  
        ABOImportCalcNodeBase aGlobalRefCalcNode = aCalcNodeManager.getCompleteCalcNode( aCalcNode.m_Reference );
        if( aGlobalRefCalcNode == null )
            return -1;
        // A node without a ratio node ID is taken to be another reference node; the cast fails for
        // any other kind.
        if( aGlobalRefCalcNode.getRatioNodeID() == null )   // if the nodeID is empty
        {   // this node is NOT the true reference source, so search further, the found source is the reference node
            // for this calcnode, and the result is return also for the current calcnode 
            ABOImportGlobalRefCalcNode aRefCalcNode = ( ABOImportGlobalRefCalcNode )aGlobalRefCalcNode;
            int aSource = findReferenceSource( aRefCalcNode, aLogNetManager, aCalcNodeManager );    
            // Shortens the chain for later calls; if the chain ends at a missing node, -1 is
            // stored here.
            aRefCalcNode.m_Reference = aSource;
            return aSource;
        }
        else
        {   // this node obviously is a mastercalculationnode, which means that the reference source is found
            // return in the calcnode the id of the found source
            return aCalcNode.m_Reference;
        }    
    }
}

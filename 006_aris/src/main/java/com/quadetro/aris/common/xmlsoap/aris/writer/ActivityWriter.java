/*
 * Writes a single BPEL activity as one ARIS node and picks the node's symbol type in three steps:
 * the symbol type stored in the activity's extension data, then the TypeMapping entry for the
 * activity's BPEL type, then the fixed fallback 0x040b. The created node is kept in activityNode
 * and serves as first node, last node and sole reported node, so enclosing writers link to and
 * embed just this node. Until write has run, the node accessors return null and getArisNodes
 * returns an empty list.
 */
package com.quadetro.aris.common.xmlsoap.aris.writer;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.aris.update.TypeMapping;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.ExtensionData;

import java.util.ArrayList;
import java.util.List;

public class ActivityWriter extends WriterBase
{
    public ActivityWriter(IBpelGraphNavigation nav, WriterData data, BpelActivity bpelElem) {
        super(nav, data, bpelElem);
    }
    
    private BpelActivity getBpelActivity() {
        return (BpelActivity)getBpelElement();
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#write()
     */
    public void write() throws ArisBpelExcpetion, ProcessMalformedException
    {
        final BpelActivity activity = getBpelActivity();
        
        int arisSymTypenum = TypeMapping.UNDEFINED_SYM_TYPE;
        
        // gibt's in der BPEL-Extension eine Symbol-ID?
        final ExtensionData extData = activity.__getExtensionData();
        // Extension data may still report UNDEFINED_SYM_TYPE, in which case the type mapping below
        // is tried next.
        if (extData != null)
            arisSymTypenum = extData.getSymbolType();

        // sonst über den BPEL-Typ ermitteln
        if (TypeMapping.UNDEFINED_SYM_TYPE == arisSymTypenum) {
            final String bpelType = activity.__getType();
            // For a BpelWait activity without extension data this yields 0x0400; an unregistered
            // type name gives null and the value stays undefined, leading to the fallback.
            final TypeMapping.Entry mappedSymType = TypeMapping.getArisType(bpelType);
            if (mappedSymType != null)
                arisSymTypenum = mappedSymType.getArisTypenum();
        }
        
        // nicht bestimmbar
        if (TypeMapping.UNDEFINED_SYM_TYPE == arisSymTypenum)
            arisSymTypenum = 0x040b;

        // createNode is inherited; the node is kept so the accessors below can return it.
        activityNode = createNode( arisSymTypenum );
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#getFirstNode()
     */
    public IArisBpelNode getFirstNode() {
        return activityNode;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#getLastNode()
     */
    public IArisBpelNode getLastNode() {
        return activityNode;
    }
    
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#getArisNodes()
     */
    public List getArisNodes() {
        List result = new ArrayList();
        // The list stays empty if write has not run.
        if (activityNode != null)
            result.add(activityNode);
        return result;
    }

    private IArisBpelNode activityNode = null;

}

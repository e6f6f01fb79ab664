/*
 * Identifies a node in the configuration tree and carries the handler that builds and manages it,
 * an optional parent handler, and the archive sequence info used for versioned access. Both
 * constructors pass the null database from ANodeIdFactory, so the id is tied only to a server
 * context. Callers mark the node or its parent changed through this id, which forwards the flag to
 * the respective handler.
 */
package com.quadetro.aris.client.components.configuration.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

public class AConfigurationNodeID extends ANodeId implements IHasNodeName, IHasASN{
    /**
     * Neither constructor sets this, so it stays null until setParentNodeHandler is called, and
     * setParentChanged does nothing while it is null.
     */
    private INodeHandler m_ParentNodeHandler;
    private AConfigurationNodeHandler m_ConfigNodeHandler;
    private IArchiveSequenceInfo m_ArchiveSequenceInfo;

    public AConfigurationNodeID(IObjectId id, ANodeKind kind, IServerContext sc, AConfigurationNodeHandler nh) {
        this(id, kind, sc, nh, null);
    }
        
    public AConfigurationNodeID(IObjectId id, ANodeKind kind, IServerContext sc, AConfigurationNodeHandler nh,
            IArchiveSequenceInfo asi) {
        super(id, kind, ANodeIdFactory.NULL_DATABASE, sc);
        m_ConfigNodeHandler = nh;
        m_ArchiveSequenceInfo = getArchiveSequenzeInfo(asi, id);
    }
    
    /**
     * Picks the archive sequence info by priority. A non-null explicit value is used as is.
     * Otherwise a global object id yields the software component version read from its GUID with
     * sequence 1, so a GUID carrying version 3 gives (3, 1). Any other id falls back to the
     * working area.
     */
    private IArchiveSequenceInfo getArchiveSequenzeInfo(IArchiveSequenceInfo istASI, IObjectId iid){
        IArchiveSequenceInfo asi;
        if(istASI != null){
            asi = istASI;
        } else if(iid instanceof IGlobalObjectId){ // only the global object id has the swcv(software componente version) 
            short swcv = AXIHelper.getSWCV(((IGlobalObjectId)iid).getGUID());
            asi = new AArchiveSequenceInfo(swcv, 1);
        } else {
            asi = AArchiveSequenceInfo.WORKING_AREA;
        }
        return asi;
    }
    
    public void setChanged(){
        if(m_ConfigNodeHandler != null)
            m_ConfigNodeHandler.setChanged(true);
    }
    
    public void setParentChanged(){
        if(m_ParentNodeHandler != null)
            m_ParentNodeHandler.setChanged(true);
    }
    
    public void setParentNodeHandler(INodeHandler parentNodeHandler){
        m_ParentNodeHandler = parentNodeHandler;
    }
    
    public INodeHandler getParentNodeHandler(){
        return m_ParentNodeHandler;
    }
    
    public AConfigurationNodeHandler getConfigNodeHandler(){
        return m_ConfigNodeHandler;
    }

    public String getNodeName() {
        return getConfigNodeHandler().getNodeName();
    }


    public IArchiveSequenceInfo getArchiveSequenceInfo() {
        return m_ArchiveSequenceInfo;
    }

    /**
     * A null argument is ignored, so the info resolved earlier is kept rather than cleared.
     */
    public void setArchiveSequenceInfo(IArchiveSequenceInfo archiveSequenseInfo) {
        if(archiveSequenseInfo != null){
            m_ArchiveSequenceInfo = archiveSequenseInfo;
        }
    }

}

/*
 * Wraps a named node for the service view. Once a database context is known, it hands identity and
 * context lookups to an inner node id that ANodeIdFactory builds from the name, node kind and
 * context. Until that inner id exists, the context, object id and server getters return the
 * factory's NULL_ placeholders, equals returns false and hashCode is 0. Building the inner id also
 * sets the node type to -1, so setTypeNum must follow the constructor or setOID if a type is to be
 * kept.
 */
package com.quadetro.aris.client.components.connectivity.serviceviewer.logic.serviceview;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

public class ASAPServiceViewNodeId implements INodeId, IHasNodeType, IHasNodeName{
	private INodeId m_nodeId;
	
	private String m_name;
	private ANodeKind m_nodeKind;
	private int typeNum;
	private ANodeKind internal;
	private VSOID oid;
	private IDatabaseContext m_context;

    private INodeId parentNode;
    
    public VSOID getVSOID() {
		return oid;
	}

	public ASAPServiceViewNodeId(String name){
		m_name = name;
	}

   
    public void setParent(INodeId node){
        parentNode = node;
    }

    public INodeId getParent(){
        return parentNode;
    }

    public void setInternal(ANodeKind intern){
        internal = intern;
    }

    /**
     * With useDatabase false, the inner id is keyed on the VSOID and built only if a context
     * exists. With useDatabase true, it is keyed on the name against NULL_DATABASE and built only
     * when no context was given. In the other cases the existing inner id stays.
     */
    public void setOID(VSOID oid,boolean useDatabase){
        this.oid = oid;
        if(!useDatabase){
            if(m_context!=null){
                m_nodeId = ANodeIdFactory.createNodeId(this.oid,m_nodeKind, m_context);
                typeNum = -1;
            }
        }else if(m_context==null){
            m_nodeId = ANodeIdFactory.createNodeId(new AStringObjectId(m_name),m_nodeKind, ANodeIdFactory.NULL_DATABASE);
            typeNum = -1;
        }
    }

    /**
     * The VSOID is only stored; the inner id is rebuilt from the name and the given context,
     * replacing any earlier one.
     */
    public void setOID(VSOID oid,IDatabaseContext db){
        this.oid = oid;
        m_nodeId = ANodeIdFactory.createNodeId(new AStringObjectId(m_name),m_nodeKind, db);
        typeNum = -1;
    }

    public ANodeKind getInternal(){
        return internal;
    }
    
	/**
	 * A null context leaves the inner id unset and typeNum at 0 until setOID supplies one.
	 */
	public ASAPServiceViewNodeId(String name, ANodeKind nodeKind, IDatabaseContext context){
		m_name = name;
		m_nodeKind = nodeKind;
		m_context = context;
		if(m_context!=null){
			m_nodeId = ANodeIdFactory.createNodeId(new AStringObjectId(m_name),m_nodeKind, context);
			typeNum = -1;
		}
	}
	
	public IDatabaseContext getDatabaseContext() {
		if(m_nodeId!=null){
            return m_nodeId.getDatabaseContext();
		}else{
            return ANodeIdFactory.NULL_DATABASE;
		}
	}

	public IObjectId getObjectId() {
		if(m_nodeId!=null){
			return m_nodeId.getObjectId();
		}else{
			return ANodeIdFactory.NULL_OBJECTID;
		}
	}

	public int getNodeType() {
		return typeNum;
	}

	public ANodeKind getKind() {
		return m_nodeKind;
	}

	public String getNodeName() {
		return m_name;
	}

	public IServerContext getServerContext() {
		if(m_nodeId!=null){
			return m_nodeId.getServerContext();
		}else{
			return ANodeIdFactory.NULL_SERVER;
		}
	}
	
	public boolean equals(Object o){
		if(m_nodeId!=null&&o!=null){
			return m_nodeId.equals(o);
		}else{
			return false;
		}
	}

	public int hashCode(){
		return m_nodeId!=null ? m_nodeId.hashCode() : 0;
	}

	public INodeId getNodeId() {
		return m_nodeId;
	}
	
	public void setTypeNum(int num){
		typeNum = num;
	}
}

/*
 * Base for executors that need an object's IOID and its SAP id. The constructor converts the VSOID
 * and passes the history key to ABLExecuter; subclasses call loadParam with a net, after which
 * getSapId returns the text of the single kind-10009 item's SAP id attribute, or "".
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

public abstract class ASolarNodeExecutor extends ABLExecuter{
    protected IOID m_IOID   = null;
    /**
     * Null until loadParam runs, which always leaves it at least "".
     */
    protected String m_sSapId = null;
    
    ASolarNodeExecutor(VSOID oid, long historyKey){
        super(historyKey);
        m_IOID = convertOIDs(new VSOID[]{oid})[0];
    }
    
    /**
     * @param net
     * @throws AULException
     * @throws AConnectivityException 
     */
    protected void loadParam(IUserObjectNet net) throws AULException, AConnectivityException {
        IArisObject objects [] = null;
        objects = net.getArisItemKind(10009);
        m_sSapId= "";
        // Read only when exactly one item of kind 10009 exists.
        if (objects.length == 1){
            IAttrTextDef attributeSapId = AHelper.getSapId(objects[0]);
            // The instanceof test also rejects null, keeping m_sSapId at "".
            if (attributeSapId instanceof IAttrTextDef){
                m_sSapId = attributeSapId.getText();
            }
        }
    }

    public String getSapId(){
        return m_sSapId;
    }
    
    private IOID[] convertOIDs(VSOID[] VSOIDs) {
        IOID[] oids = new IOID[VSOIDs.length];

        for (int i = 0; i < VSOIDs.length; i++) {
            oids[i] = com.quadetro.aris.server.bl.logic.solar.logic.AHelper.createOid(VSOIDs[i]);
        }
        return oids;
    }
}

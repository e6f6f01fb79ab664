/*
 * Serializable transport record for one simulate check result entry: a boolean flag, an int symbol
 * number, a name string and three VGUID references, all public fields.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Web Service Object holding one entry of a simulate check result.
 */
public class VSimulateCheckResultEntry implements Serializable, ITLObject
{
    static final long serialVersionUID = -3704753655781699904L;

    public boolean m_simuDataMaintained;
    public int m_symbolNr;
    public String m_actName;
    public VGUID m_modelGUID;
    public VGUID m_actDefGUID;
    public VGUID m_actOccGUID;

    /**
     * Leaves the fields at their defaults: false, 0 and null.
     */
    public VSimulateCheckResultEntry()
    {
    }

    /**
     * The last three parameters are all VGUID, so swapping the model, definition and occurrence
     * GUIDs would still compile; callers must keep this order.
     */
    public VSimulateCheckResultEntry(boolean newsimuDataMaintained, int newsymbolNr,
            String newactName, VGUID newmodelGUID, VGUID newactDefGUID, VGUID newactOccGUID)
    {
        m_simuDataMaintained=newsimuDataMaintained;
        m_symbolNr=newsymbolNr;
        m_actName=newactName;
        m_modelGUID=newmodelGUID;
        m_actDefGUID=newactDefGUID;
        m_actOccGUID=newactOccGUID;
    }

}

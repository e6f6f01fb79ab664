/*
 * Plain data record for a simulation client response: an object id string and three int fields for
 * a stat id, a column id and a type. The fields are public and unchecked, and
 * VSimClientResponseHelper serializes them exactly as they are set.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimClientResponse
    implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:simulationserver/components/simulation/VSimClientResponse:1.0";

    public String m_objectId;
    public int m_statId;
    public int m_columnId;
    public int m_type;

    public VSimClientResponse()
    {
    }

    public VSimClientResponse
    (
        String m_objectId,
        int m_statId,
        int m_columnId,
        int m_type
    )
    {
        this.m_objectId = m_objectId;
        this.m_statId = m_statId;
        this.m_columnId = m_columnId;
        this.m_type = m_type;
    }

}

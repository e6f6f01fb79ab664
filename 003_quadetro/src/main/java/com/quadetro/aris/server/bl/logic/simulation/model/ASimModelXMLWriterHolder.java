/*
 * Holds one ASimModelXMLWriter reference that is set and read later; it starts out null.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

public class ASimModelXMLWriterHolder
{
    private ASimModelXMLWriter m_Writer;

    public ASimModelXMLWriter getWriter()
    {
        return this.m_Writer;
    }
    
    public void setWriter(final ASimModelXMLWriter writer)
    {
        this.m_Writer = writer;
    }

}

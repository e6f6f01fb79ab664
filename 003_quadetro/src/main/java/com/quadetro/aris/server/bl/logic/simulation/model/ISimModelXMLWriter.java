/*
 * Minimal writer contract giving access to the output stream and a call that finishes it.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

import java.io.PrintWriter;

public interface ISimModelXMLWriter
{
    PrintWriter getWriter();
    
    void close();
}

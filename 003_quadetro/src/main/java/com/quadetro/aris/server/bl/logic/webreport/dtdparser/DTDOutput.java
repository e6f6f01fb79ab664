package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A part of a DTD that writes itself back in DTD syntax.
 */
public interface DTDOutput {
    public void write(PrintWriter writer) throws IOException;
}

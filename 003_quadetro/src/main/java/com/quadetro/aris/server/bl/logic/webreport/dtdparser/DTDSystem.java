/*
 * Represents a SYSTEM external identifier, written as the keyword SYSTEM followed by the system
 * literal in double quotes, with equality narrowed to DTDSystem instances.
 */
package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.io.PrintWriter;

@Arishelp(toclocation = TOCLocation.OM, tocpath = "DTD")
public class DTDSystem extends DTDExternalID {

    DTDSystem() {
    }

    @Override
    public void write(PrintWriter writer) {
        // When no system literal is set, nothing at all is written, not even the keyword.
        if (system != null) {
            writer.print("SYSTEM \"");
            writer.print(system);
            writer.print("\"");
        }
    }

    @Override
    protected String getString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("SYSTEM \"");
        buffer.append(system);
        buffer.append("\"");
        return buffer.toString();
    }

    @Override
    public boolean equals(Object o) {
        boolean bEquals = super.equals(o);
        return bEquals ? o instanceof DTDSystem : false;
    }
}

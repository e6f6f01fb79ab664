package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * The external identifier of an entity or notation: a SYSTEM literal, or a PUBLIC id with one.
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DTD")
public abstract class DTDExternalID implements DTDOutput {

    protected String system;

    DTDExternalID() {
    }

    public abstract void write(PrintWriter writer) throws IOException;

    protected abstract String getString();

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DTDExternalID)) return false;
        String other = ((DTDExternalID) o).system;
        return system == null ? other == null : system.equals(other);
    }

    @Override
    public int hashCode() {
        return system == null ? 0 : system.hashCode();
    }

    public String GetSystem() {
        return system;
    }
}

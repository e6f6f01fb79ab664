package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A notation declaration with its external id.
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DTD")
public class DTDNotation implements DTDOutput {

    protected String name;

    protected DTDExternalID externalID;

    DTDNotation(String name) {
        this.name = name;
    }

    public void write(PrintWriter writer) throws IOException {
        writer.print(getString());
    }

    String getString() {
        return "<!NOTATION " + name + (externalID == null ? "" : " " + externalID.getString()) + ">\n";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DTDNotation && getString().equals(((DTDNotation) o).getString());
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public String GetName() {
        return name;
    }

    public DTDExternalID GetExternalID() {
        return externalID;
    }
}

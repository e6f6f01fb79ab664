package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.io.PrintWriter;

@Arishelp(toclocation = TOCLocation.OM, tocpath = "DTD")
public class DTDPublic extends DTDExternalID {

    protected String pub;

    DTDPublic() {
    }

    @Override
    public void write(PrintWriter writer) {
        writer.print(getString());
    }

    /**
     * PUBLIC "pub" "system"; the system literal is left out when there is none.
     */
    @Override
    protected String getString() {
        StringBuffer buffer = new StringBuffer("PUBLIC \"").append(pub).append("\"");
        if (system != null) {
            buffer.append(" \"").append(system).append("\"");
        }
        return buffer.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o) || !(o instanceof DTDPublic)) return false;
        String other = ((DTDPublic) o).pub;
        return pub == null ? other == null : pub.equals(other);
    }

    public String GetPublic() {
        return pub;
    }
}

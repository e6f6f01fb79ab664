package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * An entity declaration: general or parameter (isParsed), with a literal value or an external id
 * (and NDATA notation for an unparsed one).
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DTD")
public class DTDEntity implements DTDOutput {

    protected String name;

    protected boolean isParsed;

    protected String value;

    protected DTDExternalID externalID;

    protected String ndata;

    DTDEntity(String name) {
        this.name = name;
    }

    public void write(PrintWriter writer) throws IOException {
        writer.print(getString());
    }

    String getString() {
        StringBuffer buffer = new StringBuffer("<!ENTITY ");
        if (isParsed) {
            buffer.append("% ");
        }
        buffer.append(name);
        if (value != null) {
            buffer.append(" \"").append(value).append("\"");
        }
        else if (externalID != null) {
            buffer.append(" ").append(externalID.getString());
            if (ndata != null) {
                buffer.append(" NDATA ").append(ndata);
            }
        }
        return buffer.append(">\n").toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DTDEntity && getString().equals(((DTDEntity) o).getString());
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public String GetName() {
        return name;
    }

    public boolean IsParameterEntity() {
        return isParsed;
    }

    public String GetValue() {
        return value;
    }

    public DTDExternalID GetExternalID() {
        return externalID;
    }

    public String GetNdata() {
        return ndata;
    }
}

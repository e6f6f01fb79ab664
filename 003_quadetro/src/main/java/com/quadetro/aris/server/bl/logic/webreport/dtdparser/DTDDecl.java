package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * The default declaration of an attribute: #FIXED, #REQUIRED, #IMPLIED or a plain default value.
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DTD")
public class DTDDecl implements DTDOutput {

    static final DTDDecl FIXED = new DTDDecl(0, "FIXED");

    static final DTDDecl REQUIRED = new DTDDecl(1, "REQUIRED");

    static final DTDDecl IMPLIED = new DTDDecl(2, "IMPLIED");

    static final DTDDecl VALUE = new DTDDecl(3, "VALUE");

    int type;

    String name;

    DTDDecl(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public void write(PrintWriter writer) throws IOException {
        writer.print(getString());
    }

    /**
     * A plain default value (VALUE) writes nothing; the attribute writes the value itself.
     */
    String getString() {
        return this == VALUE ? "" : " #" + name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DTDDecl && ((DTDDecl) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    public String GetName() {
        return name;
    }
}

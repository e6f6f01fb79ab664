package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.constants.IDTDConstants;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

@Arishelp(toclocation = TOCLocation.OM, tocpath = "DTD")
public class DTDMixed extends DTDContainer {

    DTDMixed() {
    }

    @Override
    public void write(PrintWriter writer) throws IOException {
        writer.print(getString());
    }

    @Override
    protected String getString() {
        StringBuffer buffer = new StringBuffer("(");
        Enumeration enumeration = getItemsVec().elements();
        boolean first = true;
        while (enumeration.hasMoreElements()) {
            if (!first) {
                buffer.append("|");
            }
            first = false;
            buffer.append(((DTDItem) enumeration.nextElement()).getString());
        }
        buffer.append(")");
        buffer.append(cardinal.getString());
        return buffer.toString();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && o instanceof DTDMixed;
    }

    @Override
    public int GetItemType() {
        return IDTDConstants.DTDITEMTYPE_MIXED;
    }
}

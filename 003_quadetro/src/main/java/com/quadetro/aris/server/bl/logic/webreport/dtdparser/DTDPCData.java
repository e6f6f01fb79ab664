package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.constants.IDTDConstants;

import java.io.IOException;
import java.io.PrintWriter;

@Arishelp(toclocation = TOCLocation.OM, tocpath = "DTD")
public class DTDPCData extends DTDItem {

    DTDPCData() {
    }

    @Override
    public void write(PrintWriter writer) throws IOException {
        writer.print(getString());
    }

    @Override
    protected String getString() {
        return "#PCDATA" + cardinal.getString();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && o instanceof DTDPCData;
    }

    @Override
    public int GetItemType() {
        return IDTDConstants.DTDITEMTYPE_PCDATA;
    }
}

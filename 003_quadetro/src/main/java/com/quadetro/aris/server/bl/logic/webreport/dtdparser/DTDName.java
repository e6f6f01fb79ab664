package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.constants.IDTDConstants;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A child element named in a content model.
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DTD")
public class DTDName extends DTDItem {

    protected String value;

    DTDName(String value) {
        this.value = value;
    }

    @Override
    public void write(PrintWriter writer) throws IOException {
        writer.print(getString());
    }

    @Override
    protected String getString() {
        return value + cardinal.getString();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && o instanceof DTDName && value.equals(((DTDName) o).value);
    }

    @Override
    public int GetItemType() {
        return IDTDConstants.DTDITEMTYPE_NAME;
    }

    public String GetValue() {
        return value;
    }
}

package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A comment of the DTD.
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DTD")
public class DTDComment implements DTDOutput {

    protected String text;

    DTDComment(String text) {
        this.text = text;
    }

    public void write(PrintWriter writer) throws IOException {
        writer.print(getString());
    }

    String getString() {
        return "<!--" + text + "-->\n";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DTDComment && text.equals(((DTDComment) o).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    public String GetText() {
        return text;
    }
}

package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * The notations a NOTATION attribute may name.
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DTD")
public class DTDNotationList implements DTDOutput {

    protected Vector items = new Vector();

    DTDNotationList() {
    }

    void add(String item) {
        items.addElement(item);
    }

    public void write(PrintWriter writer) throws IOException {
        writer.print(getString());
    }

    String getString() {
        StringBuffer buffer = new StringBuffer("NOTATION (");
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                buffer.append("|");
            }
            buffer.append(items.elementAt(i));
        }
        return buffer.append(")").toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DTDNotationList && items.equals(((DTDNotationList) o).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    public int GetItemCount() {
        return items.size();
    }

    public String GetItemAt(int index) {
        return (String) items.elementAt(index);
    }
}

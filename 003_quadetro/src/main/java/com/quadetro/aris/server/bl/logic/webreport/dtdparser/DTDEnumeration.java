package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * The values an enumerated attribute may take.
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DTD")
public class DTDEnumeration implements DTDOutput {

    protected Vector items = new Vector();

    DTDEnumeration() {
    }

    void add(String item) {
        items.addElement(item);
    }

    public void write(PrintWriter writer) throws IOException {
        writer.print(getString());
    }

    String getString() {
        StringBuffer buffer = new StringBuffer("(");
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
        return o instanceof DTDEnumeration && items.equals(((DTDEnumeration) o).items);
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

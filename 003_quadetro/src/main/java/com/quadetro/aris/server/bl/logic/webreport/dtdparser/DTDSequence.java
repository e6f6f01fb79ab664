/*
 * Renders a DTD sequence content particle. write streams the children to a PrintWriter and
 * getString builds the same text in memory; both produce a parenthesised, comma-separated list of
 * the child items followed by the cardinality suffix. Equality adds a class check on top of the
 * container comparison, and GetItemType reports the sequence code.
 */
package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.constants.IDTDConstants;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

@Arishelp(toclocation = TOCLocation.OM, tocpath = "DTD")
public class DTDSequence extends DTDContainer {

    DTDSequence() {
    }

    @Override
    public void write(PrintWriter writer) throws IOException {
        writer.print("(");
        Enumeration enumeration = getItemsVec().elements();
        // The flag suppresses the comma before the first child, so children a and b with
        // cardinality "*" give "(a,b)*", and an empty item list gives "()" followed by the suffix.
        boolean first = true;
        while (enumeration.hasMoreElements()) {
            if (!first) {
                writer.print(",");
            }
            first = false;
            DTDItem item = (DTDItem) enumeration.nextElement();
            item.write(writer);
        }
        writer.print(")");
        cardinal.write(writer);
    }

    @Override
    protected String getString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("(");
        Enumeration enumeration = getItemsVec().elements();
        boolean first = true;
        while (enumeration.hasMoreElements()) {
            if (!first) {
                buffer.append(",");
            }
            first = false;
            DTDItem item = (DTDItem) enumeration.nextElement();
            buffer.append(item.getString());
        }
        buffer.append(")");
        buffer.append(cardinal.getString());
        return buffer.toString();
    }

    @Override
    public boolean equals(Object o) {
        boolean bEquals = super.equals(o);
        // The other object must also be a DTDSequence, so an object of another container type
        // never compares equal here, whatever the container check returns.
        return bEquals ? o instanceof DTDSequence : false;
    }

    @Override
    public int GetItemType() {
        return IDTDConstants.DTDITEMTYPE_SEQUENCE;
    }
}

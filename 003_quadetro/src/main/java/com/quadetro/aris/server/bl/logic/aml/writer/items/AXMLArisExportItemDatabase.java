/*
 * Writes a database's attribute definitions as a Database element. The tag is opened at the
 * current indent, the inherited doAttrDefs writes the children one level deeper, and the tag is
 * closed at the original indent again. An AULException from the data layer goes to
 * handleException.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IDatabase;

public class AXMLArisExportItemDatabase extends AXMLArisExportItemAttrDefObject {
    public AXMLArisExportItemDatabase(IGlobals globals, IArisObject arisObject) {
        super(globals, arisObject);
    }

    @Override
    public void doItem() throws AXMLExportException {

        IDatabase db = (IDatabase) getArisObject();

        try {

            // A database without attribute definitions produces no output at all, not even an
            // empty Database element.
            if (db.getAttrDefs().length == 0)
                return;

            db.getOID();

            write(
                AXMLTagHelper.openTag(
                    getIndent(),
                    "Database")
                    + "\r\n");

            incIndent();

            doAttrDefs();

            // Stepping back before closeTag puts the closing tag at the same indent as the opening
            // one.
            decIndent();

            write(AXMLTagHelper.closeTag(getIndent(), "Database") + "\r\n");
        }
        catch (AULException e) {
            handleException(e);
        }

    }
}

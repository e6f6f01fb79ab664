/*
 * Holds an attribute definition pairing a text in slot 6 with an int in slot 7. The text is kept
 * as an AStyledDocument: setText wraps a plain string in a new document, and getText returns only
 * that document's plain text. The int and the text are independent, so writing one leaves the
 * other unchanged, and storage failures are printed and rethrown as code 30106.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrTextAndLongDef;

final class AAttrTextAndLongDef extends AAttrDef implements IAttrTextAndLongDef {

	public AAttrTextAndLongDef(IDBObject occu, AUserObjectNet objectNet) {
		super(occu, objectNet);
	}

	public int getInt() throws AULException {
		int rv    = 0;
		IDBObject miObj = getDbObject();
		try {
			rv = miObj.getInt(7);
		} catch (OLException exc) {
			exc.printStackTrace();
			throw new AULException(30106L, exc);
		}
		return rv;
	}

	public String getText() throws AULException {
            String rv       = null;
            IDBObject miObj = getDbObject();
            try {
                AStyledDocument doc = miObj.getStyledDocument(6);
                rv = doc.getPlainText();
            } catch (OLException exc) {
                exc.printStackTrace();
                throw new AULException(30106L, exc);
            }
            return rv;
	}

	public void setInt(int val) throws AULException {
		try {
			getDbObject().setInt(7,val);
		} catch (OLException exc) {
			exc.printStackTrace();
			throw new AULException(30106L, exc);
		}
	}

	public void setText(String text) throws AULException {
        // Null text is rejected with code 30108 before a document is built, so slot 6 keeps its
        // old content.
        ADebug.Assert(text != null);
        if (text == null) {
            throw new AULException(30108L, null);
        }
        try {
            AStyledDocument doc = new AStyledDocument(text);
            getDbObject().setStyledDocument(6, doc);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30106L, exc);
        }
	}
}

package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IFontStyleNode;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;

// fontstylenode
final class AFontStyleNode extends AArisObject implements
		IFontStyleNode {
	/**
	 * Create an ArisObject from a DBObject
	 * 
	 * @param dbObject
	 *            DataBase object describing the ArisObject
	 * @param userObjectNet
	 *            User network where the ArisObject should belong to
	 */
	public AFontStyleNode(IDBObject dbObject, AUserObjectNet userObjectNet) {
		super(dbObject, userObjectNet);
	}


	/**
	 * Tells whether deletion is allowed.
	 * 
	 * @return always true
	 */
	protected boolean isDeletedAllowed() {
		// Never blocks deletion of a font style node.
		return true;
	}
	
	/**
	 * @return default font of the node
	 * @throws AULException
	 */
	public ALogfont getDefaultFont() throws AULException {
		try {
			// Column 4 holds the node's font. createFontStyleNode writes the same column when it
			// creates a node.
			return getDbObject().getLogfont(4);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * @return font style sheet the node belongs to
	 * @throws AULObjectNotInNetException
	 * @throws AULException
	 */
	public IFontStyleSheet getFontStyleSheet()
			throws AULObjectNotInNetException, AULException {
		try {
			// Column 2 holds the owning sheet's OID, set by createFontStyleNode to the sheet's own
			// OID.
			IOID fontStyleSheetGUID = getDbObject().getOID(2); // Col:2
			return (IFontStyleSheet) getUserObjectNet().getArisObject(fontStyleSheetGUID);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * @return language of the node
	 * @throws AULObjectNotInNetException
	 * @throws AULException
	 */
	public ILanguage getLanguage() throws AULObjectNotInNetException,
			AULException {
		try {
			// Column 3 holds the language OID. getFont compares this value to pick the node for a
			// language.
			IOID languageGUID = getDbObject().getOID( 3); // Col:3
			return (ILanguage) getUserObjectNet().getArisObject(languageGUID);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * @param font
	 * @throws AULException
	 */
	public void setDefaultFont(final ALogfont font) throws AULException {
		// A null font is rejected with 30108 before the database object is touched, also when
		// assertions are off.
		ADebug.Assert( font != null);
		if( font == null){
			throw new AULException( 30108L, null);
		}
		
		try {
			getDbObject().setLogfont(4, font);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}
}

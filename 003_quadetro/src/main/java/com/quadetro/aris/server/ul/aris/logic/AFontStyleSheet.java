package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IFontStyleNode;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;

import java.util.Collection;
import java.util.Iterator;

// FontStyleSheet

final class AFontStyleSheet extends AAttrDefObject implements
		IFontStyleSheet {
	/**
	 * Create an ArisObject from a DBObject
	 * 
	 * @param dbObject
	 *            DataBase object describing the ArisObject
	 * @param userObjectNet
	 *            User network where the ArisObject should belong to
	 */
	public AFontStyleSheet(IDBObject dbObject, AUserObjectNet userObjectNet) {
		super(dbObject, userObjectNet);
	}

	/**
	 * Derived classes can prevent deletion by overriding this method. By
	 * default deletion is allowed.
	 * 
	 * @return true if deletion allowed, false otherwise
	 */
	@Override
	protected boolean isDeleteAllowed() {
		// Font style sheets can always be deleted.
		return true;
	}

	/**
	 * @param language
	 * @param font
	 * @return the existing or newly created font style node for the language
	 * @throws AULException
	 */
	@SuppressWarnings("unchecked")
	public IFontStyleNode createFontStyleNode(ILanguage language, ALogfont font)
			throws AULException {
		// Both arguments must be non-null. The explicit check still rejects nulls with 30108 when
		// assertions are disabled.
		ADebug.Assert( language != null);
		ADebug.Assert( font != null);
		
		if( language == null || font == null){
			throw new AULException( 30108L, null);
		}
		
		try {
			// check if fontStyleNode already exists. Only one FontNode per language is allowed.
			Collection<IDBObject> fontStyleNodes = getObjectNet().getDBObjects(13);
			for( IDBObject fontStyleNode : fontStyleNodes){
				if( fontStyleNode.getOID( 2).equals( getOID())
				&& fontStyleNode.getOID( 3).equals( language.getOID())){
					return (IFontStyleNode) AArisObjectFactory.createArisObject(fontStyleNode, getUserObjectNet());
				}
			}

			// The new node is created in the same swcv as this sheet.
			IDBObject fontStyleNode = getObjectNet().createDBObject(13, null, getOID().getSwcv());
			fontStyleNode.setOID(3, language.getOID());
			fontStyleNode.setLogfont(4, font);
			fontStyleNode.setOID(2, getOID());
			// The owner column and relation 292 are both set. The existence check above reads the
			// columns, while getFontStyleNodes and getFont read the relation.
			getDbObject().addToRelation(292, fontStyleNode.getOID());
			return (IFontStyleNode) AArisObjectFactory.createArisObject(fontStyleNode, getUserObjectNet());			
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30370L, e);
		}
	}

	/**
	 * @param language
	 * @return font for the language, or the language's default font
	 * @throws AULObjectNotInNetException
	 * @throws AULException
	 */
	public ALogfont getFont(ILanguage language)
			throws AULObjectNotInNetException, AULException {

		ADebug.Assert( language != null);
		if( language == null){
			throw new AULException( 30108L, null);
		}


		// Linear search where the first node with a matching language OID wins. -1 means no node
		// was found.
		int foundIndex = -1;
		IFontStyleNode[] fontStyleNodes = getFontStyleNodes();
		for (int i = 0; i < fontStyleNodes.length; ++i) {
			if( fontStyleNodes[i].getLanguage().getOID().equals( language.getOID())){
				foundIndex = i;
				break;
			}
		}
		
		// With no node for the language, the language's own default font is used.
		if( foundIndex == -1){
			return language.getDefaultFont();
		}

		return fontStyleNodes[foundIndex].getDefaultFont();
	}

	/**
	 * @return font style nodes of the sheet
	 * @throws AULException
	 */
	public IFontStyleNode[] getFontStyleNodes() throws AULException {
		// The array is sized from the collection and filled in its iteration order, so index order
		// follows relation 292.
		Collection<IDBObject> styleNodeObjects = getRelationCollection(292);
		Iterator<IDBObject> styleNodes = styleNodeObjects.iterator();
		IFontStyleNode[] nodes = new IFontStyleNode[styleNodeObjects.size()];

		int index = 0;
		AUserObjectNet objectNet = getUserObjectNet();
		while( styleNodes.hasNext()){
			IDBObject styleNode = styleNodes.next();
			IFontStyleNode node = (IFontStyleNode) AArisObjectFactory.createArisObject(styleNode, objectNet);
			nodes[index++] = node;
		}

		return nodes;
	}

	/**
	 * @return GUID of the sheet
	 * @throws AULException
	 */
	public IGUID getGUID() throws AULException {
		try {
			// Column 2 holds the sheet GUID, which setGUID writes.
			return getDbObject().getGUID(2);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * @return true if this is the default font style sheet
	 * @throws AULException
	 */
	public boolean isDefaultFontStyleSheet() throws AULException {
		try {
			return getDbObject().getBoolean(3);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * @param isDefaultFontStyleSheet
	 * @throws AULException
	 */
	public void isDefaultFontStyleSheet( boolean isDefaultFontStyleSheet) throws AULException {
		try {
			// Despite its name, this overload is the setter for the default flag in column 3.
			getDbObject().setBoolean(3, isDefaultFontStyleSheet);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * @param guid
	 * @throws AULException
	 */
	public void setGUID(final IGUID guid) throws AULException {
		// A null GUID is rejected with 30108 and nothing is written.
		ADebug.Assert( guid != null);
		if( guid == null){
			throw new AULException( 30108L, null);
		}

		try {
			getDbObject().setGUID(2, guid);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	public int getItemTypeNum() throws AULException {
		// Always 0, and no type number is read from the database object.
		return 0;
	}
}

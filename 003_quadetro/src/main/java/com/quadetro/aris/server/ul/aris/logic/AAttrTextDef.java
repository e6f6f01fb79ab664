/*
 * Stores a text attribute value as a styled document in field 6 of the backing db object, and
 * derives the plain-text getter and setter from it. setText and getText both go through
 * getStyledText and setStyledText, so every write gets the same checks. setStyledText checks the
 * text length against the method. For attribute type 1 on items whose table ID is 20, 30, 44 or
 * 45, it also requires the name to be unique in the current language before writing. Storage
 * errors are printed and rethrown as AULException 30106 with the original cause attached.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULUniqueNameException;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;

final class AAttrTextDef extends AAttrDef implements IAttrTextDef {

	public AAttrTextDef(IDBObject dbObject, AUserObjectNet net) {
		super(dbObject, net);
	}

	/**
	 * @see IAttrTextDef#getText()
	 */
	@Override
	public String getText() throws AULException {
		// The plain text comes from a full styled-document read, so an empty or unreadable value
		// behaves exactly as getStyledText does.
		return getStyledText().getPlainText();
	}

	/**
	 * 
	 * @see IAttrTextDef#getStyledText()
	 * 
	 */
	@Override
	public AStyledDocument getStyledText() throws AULException {
	    try {
	        return getDbObject().getStyledDocument(6);
	    } catch (OLException openException) {
	        openException.printStackTrace();
	        throw new AULException(30106L, openException);
	    }
	}

	@Override
	public void setStyledText(AStyledDocument styledDocument) throws AULException {
	    ADebug.Assert(styledDocument != null);
	    if (styledDocument == null)
	      throw new AULException(30108L, null);

	     // The length check uses the plain text only. The item kind and attribute type number
	     // decide which limit applies.
	     int typeNum = getAttrTypeNum();
	     String value = styledDocument.getPlainText();
	     if (!AAttrDefObject.isTextLenOk(getEntireMethodInstance(), getAttrDefObject().getItemKind(), typeNum, value)) {
	        // A name that is too long gets its own code 30522. Every other type gets a
	        // method-specific exception built from the item kind, item type number and attribute
	        // type number.
	        if (typeNum == 1)
	          throw new AULException(30522L, null);
  	        throw AMethodExceptionFactory.createException(getEntireMethodInstance(), 30051L,
		          getAttrDefObject().getItemKind(), getAttrDefObject().getItemTypeNum(), typeNum);
	     }

	     try {
	        // attribute type 1 is the name
	        if (1 != typeNum) {
	            getDbObject().setStyledDocument(6, styledDocument);
	            return;
	        }

	        int classId = (int) AClassID2TableIDConverter.getTableID(getAttrDefObject().getItemKind());

	        // names of these item tables must be unique
	        if (classId == 20
	              || classId == 30
	              || classId == 45
	              || classId == 44) {
	            // The cast assumes items in these tables are ANamedObject. A duplicate name throws
	            // 30333 with the locale ID and nothing is written.
	            if (((ANamedObject) getAttrDefObject()).isNameUnique(value, getLanguage()))
	                getDbObject().setStyledDocument(6, styledDocument);
	            else
	                throw new AULUniqueNameException(30333L, null, getLanguage().getLocaleId());
	        } else {
	            getDbObject().setStyledDocument(6, styledDocument);
	        }

	     } catch (OLException openException) {
	          openException.printStackTrace();
	          throw new AULException(30106L, openException);
	     }
	}

	/**
	 * @see IAttrTextDef#setText(java.lang.String)
	 */
	@Override
	public void setText(String text) throws AULException {
		// The new document is built from the current one, so a rename of a type-1 attribute still
		// passes through the length and uniqueness checks.
		setStyledText(getStyledText().replaceByPlainText(text));
	}

}

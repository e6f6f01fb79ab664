/*
 * Resolves an object's name from its text attributes: the current name is the attribute of
 * getNameAttrTypeNum in the language from getCurrentLanguageForName, and subclasses can override
 * both hooks. Missing attributes read as an empty string in the text getters, while getAttrTextDef
 * passes a missing attribute back as null and throws for a null language.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IHasCurrentName;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;

public abstract class ANamedObjectBase extends AAttrDefObject implements IHasCurrentName, IAttrTypeTblNum {

    ANamedObjectBase(IDBObject obj, AUserObjectNet net) {
        super(obj, net);
    }
    
    protected int getNameAttrTypeNum() {
        return 1;
    }

    protected ILanguage getCurrentLanguageForName() throws AULException {
    	return getCurrentLanguage();
    }
    
    @Override
	public String getCurrentName() throws AULObjectNotInNetException, AULException {
    	IAttrTextDef nameAttrDef = getCurrentNameAttrDef();
    	// With no name attribute in the current language the result is an empty string, so callers
    	// need not handle null.
    	if(null == nameAttrDef) {
    		return "";
    	}
    	return nameAttrDef.getText();
    }

    @Override
	public IAttrTextDef getCurrentNameAttrDef() throws AULObjectNotInNetException, AULException {
    	ILanguage currentLanguage = getCurrentLanguageForName();
    	return (IAttrTextDef)getAttrDef(getNameAttrTypeNum(), currentLanguage);
    }
    
    protected IAttrTextDef getAttrTextDef(int AttrDefTypeId, ILanguage dbLanguage) throws AULException{
        ADebug.Assert(null != dbLanguage);
        if(dbLanguage == null)
        	throw new AULException(30108L,null);
        // The attribute found for this type is cast to IAttrTextDef, so the type is expected to
        // hold text; a null attribute stays null.
        IAttrDef attrDef = getAttrDef(AttrDefTypeId,dbLanguage);
        if(!(attrDef instanceof IAttrTextDef) && dbLanguage==null ){
        	throw new AULException(30108L,null);
        }
        IAttrTextDef attrTextDef = (IAttrTextDef)attrDef;
        return attrTextDef;
    }

    /**
     * Gives the text of the attribute type in the language, or an empty string when that attribute
     * is absent.
     */
    protected String getAttrTextDefValue(int AttrDefTypeId, ILanguage dbLanguage) throws AULException{
    	IAttrTextDef atd = getAttrTextDef(AttrDefTypeId,dbLanguage);
    	if(null == atd) {
    		return "";
    	}
    	return atd.getText();
    }
    
}

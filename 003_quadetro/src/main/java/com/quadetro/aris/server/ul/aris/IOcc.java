package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;

/**
 * Every occurrence sits in a model, carries attribute occurrences and points back to its
 * definition. createAttrOcc takes the language as a short, while getAttrDef takes an ILanguage
 * object.
 */
public interface IOcc extends IHasModel, IHasTypeNum {

	/**
     * create a new attributeoccurence.
	 * @param typeNum, the type of the occurence
	 * @param language, the language
	 * @param fontstylesheet, the fontstylesheet
	 * @return
	 */
    IAttrOcc createAttrOcc(int typeNum, short language, IFontStyleSheet fontstylesheet) throws AULException;

	/**
	 * Attribute defition by language and typenumber
	 * @param ilanguage, the attribute language
	 * @param typeNum, the attribute type of the attribute
	 * @return the attributedefiniton
	 */
    IAttrDef getAttrDef(ILanguage ilanguage, int typeNum) throws AULObjectNotInNetException, AULException;

	/**
	 * Get a list of all attributes of the occurence
	 * @exception AULException
	 */
    IAttrOcc[] getAttrOccs() throws AULPermissionException, AULException;

	/**
	 * The object which owns a Attribute.
	 * @return the ownerobject of this attribute
	 * @throws AULObjectNotInNetException
	 * @throws AULException
	 */
    IAttrDefObject getDefinition() throws AULObjectNotInNetException, AULException;

}

/*
 * Owner of attribute definitions. One create method per value kind builds an attribute for a type
 * number and language. Lookups find them by type number and language, by a list of languages, or
 * by a list of type numbers. Some lookups accept an allowFallbackLanguage flag. The interface also
 * offers a deletability check, a touch operation, a change timestamp and copying of attributes
 * from another owner.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULPermissionException;

public interface IAttrDefObject extends IArisObject {
	public IAttrTimeStampDef 	createAttrTimeStampDef(	int attrTypeNum, ILanguage language, ATimeStamp timeStamp) throws AULException;
	public IAttrDateDef 		createAttrDateDef(		int attrTypeNum, ILanguage language, ADate date) throws AULException;
	/**
	 * Stores a double and an int together in one attribute.
	 */
	public IAttrDoubleAndLongDef createAttrDoubleAndLongDef(int attrTypeNum, ILanguage language, double doubleNumber, int longNumber) throws AULException;
	public IAttrDoubleDef 		createAttrDoubleDef(	int attrTypeNum, ILanguage language, double doubleNumber) throws AULException;
	public IAttrLongDef 		createAttrLongDef(		int attrTypeNum, ILanguage language, int number) throws AULException;
	public IAttrPeriodDef 		createAttrPeriodDef(	int attrTypeNum, ILanguage language, APeriod period) throws AULException;
	/**
	 * Stores a text and an int together in one attribute.
	 */
	public IAttrTextAndLongDef 	createAttrTextAndLongDef(int attrTypeNum, ILanguage language, String text, int longNumber) throws AULException;
	public IAttrTextDef 		createAttrTextDef(		int attrTypeNum, ILanguage language, String text) throws AULException;
	public IAttrTimeDef 		createAttrTimeDef(		int attrTypeNum, ILanguage language, ATime time) throws AULException;
    /**
     * Stores a GUID and an int together in one attribute.
     */
    public IAttrGUIDAndLongDef  createAttrGUIDAndLongDef(   int attrTypeNum, ILanguage language, IGUID guid, int longNumber) throws AULException;
	public IAttrBLOBDef			createAttrBLOBDef(int attrTypeNum, ILanguage language, ABLOB ablob) throws AULException;

	/**
	 * The two-argument form has no allowFallbackLanguage flag; the next overload adds it.
	 */
	public IAttrDef 			getAttrDef(int 			attrTypeNum, ILanguage language) throws AULException, AULPermissionException;
	public IAttrDef 			getAttrDef(int 			attrTypeNum, ILanguage language, boolean allowFallbackLanguage) throws AULException, AULPermissionException;
	public IAttrDef[] 			getAttrDefs() throws AULException, AULPermissionException;
	/**
	 * Restricts the result to definitions in the given languages.
	 */
	public IAttrDef[] 			getAttrDefs( ILanguage[] langs) throws AULException, AULPermissionException;

	
	/**
	 * Returns an int rather than a boolean, so the result is a code and not a yes or no.
	 */
	public int					canDelete() 	throws AULException;	
	public void					touch()			throws AULException;
	/**
	 * The change time is returned as a timestamp attribute definition, not as a raw ATimeStamp.
	 */
	public IAttrTimeStampDef	getChangeTimeStamp()	throws AULException;

	/**
	 * Selects by several type numbers at once and takes the same fallback flag as the single
	 * lookup.
	 */
	public IAttrDef[] getAttrDefs(int[] attrTypeNums, boolean allowFallbackLanguage) throws AULException, AULPermissionException;
	public int getItemTypeNum() throws AULException;
	

	/**
	 * Overloads with addDefaultAttributes exist only for the date, int and text kinds.
	 */
	public IAttrDateDef createAttrDateDef(int attrTypeNum, ILanguage language,
		ADate aDate, boolean addDefaultAttributes) throws AULException;
        
    public IAttrLongDef createAttrLongDef(int attrTypeNum, ILanguage language, int number,
		boolean addDefaultAttributes) throws AULException;

    public IAttrTextDef createAttrTextDef(int attrTypeNum, ILanguage language, String zString,
		boolean addDefaultAttributes) throws AULException;
		
    /**
     * The source is another IAttrDefObject, passed as the argument.
     */
    public void copyAttributes(IAttrDefObject obj) throws AULException;
}

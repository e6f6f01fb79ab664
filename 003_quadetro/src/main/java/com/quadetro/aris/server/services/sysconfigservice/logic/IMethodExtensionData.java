package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ACouldNotAddUserDefModelException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ACouldNotAddUserDefSymbolException;

import java.util.Map;
import java.util.Set;

/**
 * Storage file for the method extensions: user-defined symbols, models and attributes, their names
 * in each language, and the icon-attribute assignments. As an IStorageFile, its content reaches
 * the file only through save().
 */
public interface IMethodExtensionData extends IStorageFile {
	
	/**
	 * Deletes a language and all names, descriptions of this language
	 * 
	 * @param localeid
	 */
	public void deleteLanguage(final int localeid);

	/**
	 * deletes symbols and all their references, inclusive all graphical
	 * representations (sub-symbols)
	 * 
	 * @param symbolnumbers
	 *            the symbols allready shifted to normal symbols in the methode
	 *            extensions
	 */
	public void deleteUserSymbols(final int[] symbolnumbers);

	/**
	 * add or modify a user defined symbol. Symbol numbers of the existing
	 * symbols must be leaved untouched!
	 * if the symbol is an icon-symbol(symbolkind==1) then the symbol will be added as an icon-symbol,
	 * apart from that it will be added as a normal symbol
	 * 
	 * @param newSymbol
	 *            the symbol to add or modify
	 * @throws ACouldNotAddUserDefSymbolException 
	 */
	public void addUserDefSymbol(final ACompleteUserDefSymbol newSymbol) throws ACouldNotAddUserDefSymbolException;

	/**
	 * modify a user defined symbol.
	 * @param newSymbol
	 */
	public void setUserDefSymbol(final ACompleteUserDefSymbol newSymbol);

	/**
	 * add list of new itemiconattrassignments
	 * 
	 * @param iconAssigns
	 *            containing AIconAttrAssignment
	 */
	public void addIconAttrAssignment(final AIconAttrAssignment[] iconAssigns);

	/**
	 * looks for a itemiconattrassignment with the given attrnumber and returns
	 * it, or null if none is found
	 * 
	 * @param attributeTypeNumber
	 *            the attributtypenumber to look for
	 * @return the found itemiconattrassignment or null
	 */
	public AIconAttrAssignment getIconAttrAssginment(
			final int attributeTypeNumber);

	/**
	 * This function replaces all assignments set in file by the new assignments
	 * given by list
	 * 
	 * @param iconAssigns
	 *            list of iconattributassigments that replace the old ones
	 *            containing AIconAttrAssignment
	 */
	public void setIconAttrAssginment(final AIconAttrAssignment[] iconAssigns);

	/**
	 * returns a list of AUserDefSymbol containing all data of the symbol
	 * without attached symbols
	 * 
	 * @return the list of AUserDefSymbol
	 */
	public AUserDefSymbol[] getMethodExtSymbols();

	/**
	 * deletes all itemiconattrassignments, attributes and symbols
	 */
	public void reset();

	/**
	 * returns a list of AUserDefSymbolName containing all names of a symbol for
	 * the symbol given by 'symbolnumber'
	 * 
	 * @param symbolnumber
	 *            the sn of the symbol without names
	 * @return list of AUserDefSymbolName or null if there was no symbol with
	 *         the given 'symbolnumber'
	 */
	public ANameStruct[] getUserDefSymbolNames(final int symbolnumber);

	/**
	 * returns the user defined names for the given item kind and item type
	 * 
	 * @param itemKind
	 * @param itemTypeNum
	 */
	public ANameStruct[] getUserDefNames(final int itemKind, final int itemTypeNum);

	/**
	 * returns a AUserDefSymbol with all data of the symbol including all
	 * attached graphics symbols, if an array of symbolnumbers was given or only
	 * one symbol without names if only a single symbolguid was given.
	 * 
	 * @param guids
	 *            array containing the guids of the symbols to get or null
	 * @return the symbol
	 */
	public AUserDefSymbol[] getUserSymbols(final IGUID[] guids);

	/**
	 * returns a AUserDefSymbol with all data of the symbol including all
	 * attached graphics symbols, if an array of symbolnumbers was given or only
	 * one symbol without names if only a single symbolnumber was given.
	 * 
	 * @param guid
	 *            the guid of the symbol to get
	 * @return the symbol
	 */
	public AUserDefSymbol getUserSymbol(final IGUID guid);

	/**
	 * returns a AUserDefSymbol with all data of the symbol including all
	 * attached graphics symbols, if an array of symbolnumbers was given or only
	 * one symbol without names if only a single symbolnumber was given.
	 * 
	 * @param symbolnumber
	 *            the sn of the symbol to get
	 * @return the symbol
	 */
	public AUserDefSymbol getUserSymbol(final int symbolnumber);

	/**
	 * Sets the user defined group name. If the attrgroupguid already exists
	 * then just the name of the group will be changed else a new group with the
	 * given name will be created.
	 * 
	 * @param attrgroup
	 *            The guid of the group to change/create with additional data
	 */
	public void setItemKindName(final ANameStruct attrgroup);

	/**
	 * Replaces the user defined renames with newly generated renames
	 * 
	 * @param renames
	 *            An Array containing ANameStructs for each attribute to rename
	 */
	public void setRenames(final ANameStruct[] renames);

	/**
	 * Sets existing assignments from attribute set to tool tab
	 * 
	 * @param attrs
	 *            The attributes to change
	 */
	public void setAttrAssigns(final AUserAttr[] attrs);

	/**
	 * Returns the name stored for this item kind and item type in the given locale. It is the read
	 * side of setItemKindName.
	 */
	public String getItemKindName(final int nItemKindNum, final int nItemTypeNum, final int nLocaleId);

	/**
	 * returns a List of all user defined cxnTypenames 
	 * 
	 * @return
	 */
	public ANameStruct[] getMethodExtNames();

	/**
	 * Replaces the user defined cxnTypenames with newly generated AUserDefCxnTypes
	 * and the according names
	 * 
	 * @param cxnTypes
	 */
	public void setMethodExtNames(ANameStruct[] cxnTypes);

	/**
	 * Returns the user-defined attribute groups. setMethodExtAttrGroups writes them.
	 */
	public AUserAttr[] getMethodExtAttrGroups();

	/**
	 * Writes the given attribute groups. getMethodExtAttrGroups reads them back.
	 */
	public void setMethodExtAttrGroups(final AUserAttr[] groups);

	/**
	 * This is a separate call from reset(). Read reset() for what reset clears.
	 */
	public void delete();

	/**
	 * Adds all files related to the user defined symbols to files or creates the USymbols subfolder if necessary.
	 * 
	 * @param files
	 */
	public void getSymbolFilesForBackup(final Set<String> files);

	/**
	 * Fills the caller's set in place, as getSymbolFilesForBackup does. It adds the symbol
	 * metadata files.
	 */
	public void getSymbolMetaDataFilesForBackup(final Set<String> files);

	/**
	 * Adds all files related to the user defined models to files or creates the USymbols subfolder if necessary.
	 * 
	 * @param files
	 */
	public void getUserDefinedModelFilesForBackup(final Set<String> files);

	/**
	 * Fills the caller's set in place with the files of the user-defined attributes.
	 */
	public void getUserDefinedAttributeFilesForBackup(final Set<String> files);

	/**
	 * Model counterpart of getMethodExtSymbols.
	 */
	public AUserDefModel[] getMethodExtModels();

	/**
	 * Looks up a user-defined model by its number. The overload below looks it up by guid.
	 */
	public AUserDefModel getUserModel(final int modelNum);

	/**
	 * Same lookup as above, but keyed by guid.
	 */
	public AUserDefModel getUserModel(final IGUID modelguid);

	/**
	 * Model counterpart of getUserDefSymbolNames. It returns the names in all languages for one
	 * model number.
	 */
	public ANameStruct[] getUserDefModelNames(final int modelnumber);

	/**
	 * 
	 * @param newModel
	 * @throws ACouldNotAddUserDefModelException
	 */
	public void addUserDefModel(final ACompleteUserDefModel newModel) throws ACouldNotAddUserDefModelException;

	/**
	 * Takes an array of plain models. setUserDefModel below takes a single complete model.
	 */
	public void setUserDefModels(final AUserDefModel[] newModels);

	/**
	 * Modifies one existing model, as setUserDefSymbol does for symbols. Adding a model goes
	 * through addUserDefModel.
	 */
	public void setUserDefModel(final ACompleteUserDefModel newModel);

	/**
	 * Model counterpart of deleteUserSymbols.
	 */
	public void deleteUserModels(final int[] modelnumbers);

	/**
	 * Model counterpart of getUserSymbols(IGUID[]).
	 */
	public AUserDefModel[] getUserModels(final IGUID[] modelguids);

	/**
	 * Looks up a user-defined attribute by atn. getUserAttribute below looks it up by guid.
	 */
	public AUserDefAttr getUserAttr(final int atn);

	/**
	 * Returns the names in all languages for the attribute with this atn.
	 */
	public ANameStruct[]  getUserDefAttrNames(final int atn);

	/**
	 * Returns every user-defined attribute in this file.
	 */
	public AUserDefAttr[] getMethodExtAttributes();

	/**
	 * Returns every icon-attribute assignment. getIconAttrAssginment returns a single one by
	 * attribute type number.
	 */
	public AIconAttrAssignment[] getMethodExtIconAttrAssigns();

	/**
	 * Looks up a user-defined attribute by guid. getUserAttr above looks it up by atn.
	 */
	public AUserDefAttr getUserAttribute(final IGUID attrguid);

	/**
	 * Writes one attribute and returns an AUserDefAttr. Callers should use the returned object
	 * rather than the argument.
	 */
	public AUserDefAttr  setUserDefAttribute(final AUserDefAttr attr);

	/**
	 * 
	 * @param newattrs
	 * 		Set containing AUserDefAttr
	 */
	public void setUserDefAttributes(final Set<AUserDefAttr> newattrs);
	
	/**
	 * 
	 * @param attributetypenumbers
	 * 		the type numbers of the attributes to delete
	 */
	public void deleteUserAttributes(final int[] attributetypenumbers);

	/**
	 * Redeclares IStorageFile.setContentData with the same signature. Here the boolean is named
	 * isEncrypted.
	 */
	public void setContentData(final Object contentData, final boolean isEncrypted);

	/**
	 * USymbol.xml is always local to a single system configuration.
	 * 
	 * @return
	 */
	public boolean alwaysReload();
	
	/**
	 * returns the checksum of this file
	 * 
	 * @return
	 * 			byte[] with the checksum
	 */
	public byte[] getCheckSum();
	
	/**
	 * Returns a cached Map zu decide if MethExt items exists.  
	 * Currently models and symbols. 
	 * @return
	 */
	public Map<String, Integer> getAllMethExtItems();
}

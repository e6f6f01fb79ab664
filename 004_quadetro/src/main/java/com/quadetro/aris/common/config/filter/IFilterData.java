package com.quadetro.aris.common.config.filter;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * Raw Map and Set types. Element types are fixed only by the comments below, so callers must cast
 * what they read.
 */
public interface IFilterData extends Serializable {
	
	/**
	 * Allgemeine Angaben aus Filterlisten
	 */
	
	public boolean isFullMethod();
	
	/**
	 * Its GUIDs identify the filter and system filters in use.
	 */
	public IFilterList getFilterList(); 
	
	public int getGroup();
	
	/**
	 * Key = IGUID aFilterGuid
	 * Value = AFilterInfo ai
	 */
	public Map getFilterInfoTbl();	
	
	/**
	 * Objekte aus allen Filtern
	 */
	public Set getModelTbl();
		
	public Set getObjectTbl();
	
	public Set getCxnDefs();
	
	/**
	 * Erlaubte Beziehungen
	 * 
	 * Keys = Kontexte
	 * Values = Set von AllowedAssign
	 */
	public Map getAllowedAssignTbl();
	
	/**
	 * Erlaubte Symbole fuer Modelltypen
	 * 
	 * Keys = TypeNums
	 * Values = Sets von TypeNums
	 */
	public Map getAllowedModelSymbolTbl();
	
	
	/**
	 * Erlaubte Beziehungen zwischen Objekten in einem Modell
	 * 
	 * Keys = Pairs von TypeNums
	 * Values = Sets von Paaren von cxns
	 */
	public Map getAllowedModelCxnTbl();


	/**
	 * Attribute, die Symbole zugeordnet werden duerfen
	 * 
	 * Keys = Modelltypnummern
	 * Values = Sets von Paaren (cxnDef, attrTypeNum)
	 */
	public Map getAllowedItemAttrTbl();
	

	/**
	 * Nicht konfigurieren
	 * 
	 * Keys = guids
	 * Values = grpTypeNum
	 */
	public Map getAllowedNotConfAttrTbl();
	


	/**
	 * Versionsabhaengiges Ergebnis in den FilterData
	 */
	
	public int getVersion();
}

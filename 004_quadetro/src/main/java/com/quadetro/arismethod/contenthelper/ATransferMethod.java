/*
 * Carries one ARIS method as 42 public arrays, one per schema table type, plus an OEM profile
 * string fixed at construction. Since nothing in the class sets the arrays, they start as null and
 * have to be assigned by whoever builds the object. ATransferARISMethod reads them through its
 * getters, and AMethodKiller replaces them with empty arrays.
 */
package com.quadetro.arismethod.contenthelper;

import com.quadetro.arismethod.content.schema.AllowedExpandTbl;
import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;
import com.quadetro.arismethod.content.schema.AllowedModelCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;
import com.quadetro.arismethod.content.schema.AllowedSymbolLaneKey;
import com.quadetro.arismethod.content.schema.AttrBaseTypeTbl;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;
import com.quadetro.arismethod.content.schema.AttrTypeCollectionTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.arismethod.content.schema.AutoLaneCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.ClassItemClassKey;
import com.quadetro.arismethod.content.schema.ClassTbl;
import com.quadetro.arismethod.content.schema.CustomerTbl;
import com.quadetro.arismethod.content.schema.CustomerVersionKey;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.CxnStyleTbl;
import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.arismethod.content.schema.IconTbl;
import com.quadetro.arismethod.content.schema.ItemClassTypeTbl;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;
import com.quadetro.arismethod.content.schema.ItemKindTbl;
import com.quadetro.arismethod.content.schema.ItemTypeClassKey;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;
import com.quadetro.arismethod.content.schema.ModelHeaderTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnKeyTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymKeyTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;
import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;
import com.quadetro.arismethod.content.schema.PortCollectionTbl;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.arismethod.content.schema.SymDependKey;
import com.quadetro.arismethod.content.schema.SymbolTbl;

import java.io.Serializable;

/**
 * Transfer object for an ARIS method, which is described by the set of tables
 * in the IARISMethod interface.
 */
public final class ATransferMethod implements Serializable
{
	/**
	 * Set only by the constructor and never changed afterwards; AMethodKiller does not touch it,
	 * so it outlives destroy.
	 */
	private String m_sOEMProfile = null;
	
    /**
     * Public and mutable with no initializer, so each array is null until assigned; readers
     * through ATransferARISMethod get that null as is.
     */
    public AllowedExpandTbl[] aAllowedExpandTbl;
    public AllowedItemAttrTbl[] aAllowedItemAttrTbl;
    public AllowedModelCxnTypeSymbolKey[] aAllowedModelCxnTypeSymbolKey;
    public AllowedModelLaneKey[] aAllowedModelLaneKey;
    public AllowedModelSymbolKey[] aAllowedModelSymbolKey;
    public AllowedSymbolLaneKey[] aAllowedSymbolLaneKey;
    /**
     * Attribute tables follow the same rules; the object holds references, so an array assigned
     * here stays shared with whoever created it.
     */
    public AttrBaseTypeTbl[] aAttrBaseTypeTbl;
    public AttrRangeTbl[] aAttrRangeTbl;
    public AttrTypeAttrTypeValueKey[] aAttrTypeAttrTypeValueKey;
    public AttrTypeCollectionTbl[] aAttrTypeCollectionTbl;
    public AttrTypeTbl[] aAttrTypeTbl;
    public AttrValueTypeTbl[] aAttrValueTypeTbl;
    public AutoLaneCxnTypeSymbolKey[] aAutoLaneCxnTypeSymbolKey;
    public ClassItemClassKey[] aClassItemClassKey;
    public ClassTbl[] aClassTbl;
    public CustomerTbl[] aCustomerTbl;
    public CustomerVersionKey[] aCustomerVersionKey;
    /**
     * Connection tables: replacing one of these fields after a wrapper exists is visible through
     * that wrapper's getter on the next call.
     */
    public CxnBaseTypeTbl[] aCxnBaseTypeTbl;
    public CxnBaseTypeTextPosTbl[] aCxnBaseTypeTextPosTbl;
    public CxnStyleTbl[] aCxnStyleTbl;
    public CxnTypeSymbolTbl[] aCxnTypeSymbolTbl;
    public CxnTypeTbl[] aCxnTypeTbl;
    public IconTbl[] aIconTbl;
    public ItemClassTypeTbl[] aItemClassTypeTbl;
    public ItemItemRefKey[] aItemItemRefKey;
    public ItemKindTbl[] aItemKindTbl;
    public ItemTypeClassKey[] aItemTypeClassKey;
    public LaneTypeTbl[] aLaneTypeTbl;
    /**
     * This class keeps no link between the model tables, so for example aModelPrioSymTbl and
     * aModelPrioSymKeyTbl can differ in length.
     */
    public ModelHeaderTbl[] aModelHeaderTbl;
    public ModelPrioCxnKeyTbl[] aModelPrioCxnKeyTbl;
    public ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl;
    public ModelPrioSymKeyTbl[] aModelPrioSymKeyTbl;
    public ModelPrioSymTbl[] aModelPrioSymTbl;
    public ModelPruneAwayTbl[] aModelPruneAwayTbl;
    public ModelTypeTbl[] aModelTypeTbl;
    public ObjTypeTbl[] aObjTypeTbl;
    public ObjTypeTextPosTbl[] aObjTypeTextPosTbl;
    public ParentAttrTypeTbl[] aParentAttrTypeTbl;
    public PortCollectionTbl[] aPortCollectionTbl;
    /**
     * aSymbolTbl and aSymDependKey end the list; the field count here, 42, matches the arrays
     * AMethodKiller resets.
     */
    public PortTbl[] aPortTbl;
    public SymbolTbl[] aSymbolTbl;
    public SymDependKey[] aSymDependKey;
    
    /**
     * A null profile is stored as given; the explicit null initializer runs first and is then
     * overwritten by this assignment.
     */
    public ATransferMethod(String sOEMProfile)
    {
    	m_sOEMProfile = sOEMProfile;
    }
    
    /**
     * Plain accessor; it returns the same value before and after AMethodKiller empties the tables.
     */
    public String getOEMProfile() {
		return m_sOEMProfile;
	}
};

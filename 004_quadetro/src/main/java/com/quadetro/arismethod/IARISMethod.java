/*
 * Declares read access to the method tables: one getter per table or key type, each returning an
 * array of that schema class, plus an OEM profile string and a version constant. The interface
 * fixes no order, nullness or copy rule for the returned arrays, so those depend on the
 * implementing class.
 */
package com.quadetro.arismethod;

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

/**
 * Methoden und Properties der Tabellen für die ARISMethod.
 */
public interface IARISMethod {

	/**
	 * Interface fields are implicitly public static final, and this literal is a compile-time
	 * constant, so classes compiled against it hold their own copy and must be recompiled when it
	 * changes; the trailing marker tells Eclipse string externalization to leave it untranslated.
	 */
	public static final String METHODDBVERSION = "71"; //$NON-NLS-1$

	/**
	 * The only member that returns a single String rather than an array.
	 */
	public String getOEMProfile();

	/**
	 * Getters follow the alphabetical order of their return type names, ignoring case, and names
	 * ending in Tbl and in Key are treated alike here.
	 */
	public AllowedExpandTbl[] getAllowedExpandTbl();

	public AllowedItemAttrTbl[] getAllowedItemAttrTbl();

	public AllowedModelCxnTypeSymbolKey[] getAllowedModelCxnTypeSymbolKey();

	public AllowedModelLaneKey[] getAllowedModelLaneKey();

	public AllowedModelSymbolKey[] getAllowedModelSymbolKey();

	public AllowedSymbolLaneKey[] getAllowedSymbolLaneKey();

	public AttrBaseTypeTbl[] getAttrBaseTypeTbl();

	public AttrRangeTbl[] getAttrRangeTbl();

	public AttrTypeAttrTypeValueKey[] getAttrTypeAttrTypeValueKey();

	public AttrTypeCollectionTbl[] getAttrTypeCollectionTbl();

	public AttrTypeTbl[] getAttrTypeTbl();

	public AttrValueTypeTbl[] getAttrValueTypeTbl();

	public AutoLaneCxnTypeSymbolKey[] getAutoLaneCxnTypeSymbolKey();

	public ClassItemClassKey[] getClassItemClassKey();

	public ClassTbl[] getClassTbl();

	public CustomerTbl[] getCustomerTbl();

	public CustomerVersionKey[] getCustomerVersionKey();

	public CxnBaseTypeTbl[] getCxnBaseTypeTbl();

	public CxnBaseTypeTextPosTbl[] getCxnBaseTypeTextPosTbl();

	public CxnStyleTbl[] getCxnStyleTbl();

	public CxnTypeSymbolTbl[] getCxnTypeSymbolTbl();

	public CxnTypeTbl[] getCxnTypeTbl();

	public IconTbl[] getIconTbl();

	public ItemClassTypeTbl[] getItemClassTypeTbl();

	public ItemItemRefKey[] getItemItemRefKey();

	public ItemKindTbl[] getItemKindTbl();

	public ItemTypeClassKey[] getItemTypeClassKey();

	public LaneTypeTbl[] getLaneTypeTbl();

	/**
	 * Callers cannot tell from this interface whether a returned array is shared or copied, or
	 * whether it may be null, so they should check for null and not write into it.
	 */
	public ModelHeaderTbl[] getModelHeaderTbl();

	public ModelPrioCxnKeyTbl[] getModelPrioCxnKeyTbl();

	public ModelPrioCxnTypeSymbolTbl[] getModelPrioCxnTypeSymbolTbl();

	public ModelPrioSymKeyTbl[] getModelPrioSymKeyTbl();

	public ModelPrioSymTbl[] getModelPrioSymTbl();

	public ModelPruneAwayTbl[] getModelPruneAwayTbl();

	public ModelTypeTbl[] getModelTypeTbl();

	public ObjTypeTbl[] getObjTypeTbl();

	public ObjTypeTextPosTbl[] getObjTypeTextPosTbl();

	public ParentAttrTypeTbl[] getParentAttrTypeTbl();

	public PortCollectionTbl[] getPortCollectionTbl();

	public PortTbl[] getPortTbl();

	public SymbolTbl[] getSymbolTbl();

	/**
	 * Every implementing class must provide each getter, so adding one here breaks all
	 * implementations unless it gets a default body.
	 */
	public SymDependKey[] getSymDependKey();

}

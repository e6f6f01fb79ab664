/*
 * Empties an ATransferMethod in place by pointing each of its 42 public table arrays at a new
 * zero-length array of the same element type. ATransferARISMethod.destroy calls it, so afterwards
 * each table getter of that wrapper returns an empty array instead of the loaded rows. The private
 * OEM profile string is left as it is.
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

/**
 * Holds no state; its single static method works on whatever ATransferMethod it is handed.
 */
final class AMethodKiller
{
	/**
	 * Changes the argument rather than returning a new object, so every wrapper sharing this
	 * ATransferMethod sees the emptied tables; a null argument throws NullPointerException at the
	 * first assignment.
	 */
	static void killMethod(ATransferMethod itemMethodData)
	{
		// Zero-length arrays are used rather than null, so code that loops up to a table's length
		// simply runs no iterations after the kill.
		itemMethodData.aAllowedExpandTbl = new AllowedExpandTbl[0];
		itemMethodData.aAllowedItemAttrTbl = new AllowedItemAttrTbl[0];
		itemMethodData.aAllowedModelCxnTypeSymbolKey = new AllowedModelCxnTypeSymbolKey[0];
		itemMethodData.aAllowedModelLaneKey = new AllowedModelLaneKey[0];
		itemMethodData.aAllowedModelSymbolKey = new AllowedModelSymbolKey[0];
		itemMethodData.aAllowedSymbolLaneKey = new AllowedSymbolLaneKey[0];
		// An array a caller fetched earlier keeps its rows, because only this object's field is
		// repointed; the old array is not cleared element by element.
		itemMethodData.aAttrBaseTypeTbl = new AttrBaseTypeTbl[0];
		itemMethodData.aAttrRangeTbl = new AttrRangeTbl[0];
		itemMethodData.aAttrTypeAttrTypeValueKey = new AttrTypeAttrTypeValueKey[0];
		itemMethodData.aAttrTypeCollectionTbl = new AttrTypeCollectionTbl[0];
		itemMethodData.aAttrTypeTbl = new AttrTypeTbl[0];
		itemMethodData.aAttrValueTypeTbl = new AttrValueTypeTbl[0];
		itemMethodData.aAutoLaneCxnTypeSymbolKey = new AutoLaneCxnTypeSymbolKey[0];
		itemMethodData.aClassItemClassKey = new ClassItemClassKey[0];
		itemMethodData.aClassTbl = new ClassTbl[0];
		itemMethodData.aCustomerTbl = new CustomerTbl[0];
		itemMethodData.aCustomerVersionKey = new CustomerVersionKey[0];
		// The order of the assignments does not matter; each one touches a single independent
		// field and none reads another.
		itemMethodData.aCxnBaseTypeTbl = new CxnBaseTypeTbl[0];
		itemMethodData.aCxnBaseTypeTextPosTbl = new CxnBaseTypeTextPosTbl[0];
		itemMethodData.aCxnStyleTbl = new CxnStyleTbl[0];
		itemMethodData.aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[0];
		itemMethodData.aCxnTypeTbl = new CxnTypeTbl[0];
		itemMethodData.aIconTbl = new IconTbl[0];
		itemMethodData.aItemClassTypeTbl = new ItemClassTypeTbl[0];
		itemMethodData.aItemItemRefKey = new ItemItemRefKey[0];
		itemMethodData.aItemKindTbl = new ItemKindTbl[0];
		itemMethodData.aItemTypeClassKey = new ItemTypeClassKey[0];
		itemMethodData.aLaneTypeTbl = new LaneTypeTbl[0];
		// Each new array is typed to its field, so for example aModelTypeTbl gets a
		// ModelTypeTbl[0] and still has length 0 when read through getModelTypeTbl.
		itemMethodData.aModelHeaderTbl = new ModelHeaderTbl[0];
		itemMethodData.aModelPrioCxnKeyTbl = new ModelPrioCxnKeyTbl[0];
		itemMethodData.aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[0];
		itemMethodData.aModelPrioSymKeyTbl = new ModelPrioSymKeyTbl[0];
		itemMethodData.aModelPrioSymTbl = new ModelPrioSymTbl[0];
		itemMethodData.aModelPruneAwayTbl = new ModelPruneAwayTbl[0];
		itemMethodData.aModelTypeTbl = new ModelTypeTbl[0];
		itemMethodData.aObjTypeTbl = new ObjTypeTbl[0];
		itemMethodData.aObjTypeTextPosTbl = new ObjTypeTextPosTbl[0];
		itemMethodData.aParentAttrTypeTbl = new ParentAttrTypeTbl[0];
		itemMethodData.aPortCollectionTbl = new PortCollectionTbl[0];
		itemMethodData.aPortTbl = new PortTbl[0];
		itemMethodData.aSymbolTbl = new SymbolTbl[0];
		// This is the last of the 42 fields; a table field added to ATransferMethod has to be
		// added here too, or destroy would leave its rows in place.
		itemMethodData.aSymDependKey = new SymDependKey[0];
	}
}

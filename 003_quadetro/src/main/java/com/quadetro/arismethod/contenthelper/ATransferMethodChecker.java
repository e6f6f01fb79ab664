/*
 * Fixes up an ATransferMethod in place. Each of its table and key arrays that is null is replaced
 * with a new zero-length array of the matching element type. Afterwards, code reading the object
 * can loop over any of these arrays or take its length without a null check. Arrays that are
 * already set, empty ones included, are left as they are, and their elements are never examined.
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
 * Final, with a single static method and no fields, so it keeps no state between calls and changes
 * only the object passed in.
 */
public final class ATransferMethodChecker {

    /* ------------------------------------------------------------------------- */
    public static void check(ATransferMethod pTransferMethod) {
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aAllowedExpandTbl == null) {
            // The argument must not be null. Otherwise reading this first field throws
            // NullPointerException before any array has been replaced.
            pTransferMethod.aAllowedExpandTbl = new AllowedExpandTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aAllowedItemAttrTbl == null) {
            // Each field is tested and filled on its own, so the blocks do not depend on one
            // another and their order does not change the outcome.
            pTransferMethod.aAllowedItemAttrTbl = new AllowedItemAttrTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aAllowedModelCxnTypeSymbolKey == null) {
            // A new zero-length array is created for each field, so two fields that were both null
            // never end up sharing one array object.
            pTransferMethod.aAllowedModelCxnTypeSymbolKey = new AllowedModelCxnTypeSymbolKey[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aAllowedModelLaneKey == null) {
            // Only the array reference is tested. A non-null array that holds null elements passes
            // through with those elements still null.
            pTransferMethod.aAllowedModelLaneKey = new AllowedModelLaneKey[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aAllowedModelSymbolKey == null) {
            pTransferMethod.aAllowedModelSymbolKey = new AllowedModelSymbolKey[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aAllowedSymbolLaneKey == null) {
            // An array that is already set, even one of length zero, keeps its identity, so other
            // references to it still point to the array the object holds.
            pTransferMethod.aAllowedSymbolLaneKey = new AllowedSymbolLaneKey[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aAttrBaseTypeTbl == null) {
            pTransferMethod.aAttrBaseTypeTbl = new AttrBaseTypeTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aAttrRangeTbl == null) {
            // The blocks follow the alphabetical order of the field names, ignoring letter case,
            // which makes it easier to check that every array field has a block.
            pTransferMethod.aAttrRangeTbl = new AttrRangeTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aAttrTypeAttrTypeValueKey == null) {
            pTransferMethod.aAttrTypeAttrTypeValueKey = new AttrTypeAttrTypeValueKey[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aAttrTypeCollectionTbl == null) {
            pTransferMethod.aAttrTypeCollectionTbl = new AttrTypeCollectionTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aAttrTypeTbl == null) {
            // Example: if aAttrTypeTbl is null and aAttrTypeCollectionTbl holds three entries, the
            // object leaves with a length-0 aAttrTypeTbl and the same three-entry collection
            // array.
            pTransferMethod.aAttrTypeTbl = new AttrTypeTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aAttrValueTypeTbl == null) {
            pTransferMethod.aAttrValueTypeTbl = new AttrValueTypeTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aAutoLaneCxnTypeSymbolKey == null) {
            pTransferMethod.aAutoLaneCxnTypeSymbolKey = new AutoLaneCxnTypeSymbolKey[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aClassItemClassKey == null) {
            // The check returns nothing, so callers see its effect only through the fields of the
            // object they passed in.
            pTransferMethod.aClassItemClassKey = new ClassItemClassKey[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aClassTbl == null) {
            pTransferMethod.aClassTbl = new ClassTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aCustomerTbl == null) {
            pTransferMethod.aCustomerTbl = new CustomerTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aCustomerVersionKey == null) {
            pTransferMethod.aCustomerVersionKey = new CustomerVersionKey[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aCxnBaseTypeTbl == null) {
            // A zero-length array has no slots, so the replacement carries no data and nothing can
            // be stored into it.
            pTransferMethod.aCxnBaseTypeTbl = new CxnBaseTypeTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aCxnBaseTypeTextPosTbl == null) {
            pTransferMethod.aCxnBaseTypeTextPosTbl = new CxnBaseTypeTextPosTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aCxnStyleTbl == null) {
            pTransferMethod.aCxnStyleTbl = new CxnStyleTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aCxnTypeSymbolTbl == null) {
            pTransferMethod.aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aCxnTypeTbl == null) {
            // After the call, a null table and an empty table look the same, so later code cannot
            // tell whether a table was absent or present but empty.
            pTransferMethod.aCxnTypeTbl = new CxnTypeTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aIconTbl == null) {
            pTransferMethod.aIconTbl = new IconTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aItemClassTypeTbl == null) {
            pTransferMethod.aItemClassTypeTbl = new ItemClassTypeTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aItemItemRefKey == null) {
            pTransferMethod.aItemItemRefKey = new ItemItemRefKey[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aItemKindTbl == null) {
            // Running the check again on the same object changes nothing, because every field it
            // covers is already non-null after the first run.
            pTransferMethod.aItemKindTbl = new ItemKindTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aItemTypeClassKey == null) {
            pTransferMethod.aItemTypeClassKey = new ItemTypeClassKey[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aLaneTypeTbl == null) {
            pTransferMethod.aLaneTypeTbl = new LaneTypeTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aModelHeaderTbl == null) {
            pTransferMethod.aModelHeaderTbl = new ModelHeaderTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aModelPrioCxnKeyTbl == null) {
            // An array field added to ATransferMethod stays null after the check unless a matching
            // block is added here.
            pTransferMethod.aModelPrioCxnKeyTbl = new ModelPrioCxnKeyTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aModelPrioCxnTypeSymbolTbl == null) {
            pTransferMethod.aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aModelPrioSymKeyTbl == null) {
            pTransferMethod.aModelPrioSymKeyTbl = new ModelPrioSymKeyTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aModelPrioSymTbl == null) {
            pTransferMethod.aModelPrioSymTbl = new ModelPrioSymTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aModelPruneAwayTbl == null) {
            // No element of any array is read, so the work depends only on the number of fields
            // and not on table sizes.
            pTransferMethod.aModelPruneAwayTbl = new ModelPruneAwayTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aModelTypeTbl == null) {
            pTransferMethod.aModelTypeTbl = new ModelTypeTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aObjTypeTbl == null) {
            pTransferMethod.aObjTypeTbl = new ObjTypeTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aObjTypeTextPosTbl == null) {
            pTransferMethod.aObjTypeTextPosTbl = new ObjTypeTextPosTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aParentAttrTypeTbl == null) {
            pTransferMethod.aParentAttrTypeTbl = new ParentAttrTypeTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aPortCollectionTbl == null) {
            pTransferMethod.aPortCollectionTbl = new PortCollectionTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aPortTbl == null) {
            pTransferMethod.aPortTbl = new PortTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aSymbolTbl == null) {
            pTransferMethod.aSymbolTbl = new SymbolTbl[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
        if (pTransferMethod.aSymDependKey == null) {
            // After this last block, all 42 array fields handled by this method are non-null.
            pTransferMethod.aSymDependKey = new SymDependKey[]{};
        }
        /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
    }

    /* ------------------------------------------------------------------------- */
}

package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.IARISMethod;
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
 * Each getter returns the static array held by the matching underscore-prefixed class in this
 * package. No copy is made here, so every caller gets the same array object, and a write into it
 * changes the table for all later callers of this profile. This class keeps no state of its own,
 * so every instance returns the same arrays.
 */
public final class AARISMethod
 implements IARISMethod {
  /**
   * The returned key matches the last segment of this class's package, where all table holder
   * classes of this profile live.
   */
  public String getOEMProfile() {
    return "oem04";
  }

  /**
   * Returns all currently known entities (rows) of table 'allowed expand'.
   * 
   * @return all currently known entities (rows) of table 'allowed expand'.
   */
  public final AllowedExpandTbl[] getAllowedExpandTbl() {
    // The first read of a holder's static array runs that holder's static initialization, so each
    // table is built lazily on its first request and only once per class loader. The JVM makes
    // what the initializer wrote visible to every thread that reads the field afterwards, so these
    // getters need no locking of their own.
    return _AllowedExpandTbl.aAllowedExpandTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'allowed item attribute type'.
   * 
   * @return all currently known entities (rows) of table 'allowed item attribute type'.
   */
  public final AllowedItemAttrTbl[] getAllowedItemAttrTbl() {
    // Like every getter here, this hands out the live shared array, so callers should only read
    // from it.
    return _AllowedItemAttrTbl.aAllowedItemAttrTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'allowed model connection symbol key'.
   * 
   * @return all currently known entities (rows) of table 'allowed model connection symbol key'.
   */
  public final AllowedModelCxnTypeSymbolKey[] getAllowedModelCxnTypeSymbolKey() {
    return _AllowedModelCxnTypeSymbolKey.aAllowedModelCxnTypeSymbolKey;
  }

  /**
   * Returns all currently known entities (rows) of table 'allowed model lane key'.
   * 
   * @return all currently known entities (rows) of table 'allowed model lane key'.
   */
  public final AllowedModelLaneKey[] getAllowedModelLaneKey() {
    return _AllowedModelLaneKey.aAllowedModelLaneKey;
  }

  /**
   * Returns all currently known entities (rows) of table 'allowed model symbol key'.
   * 
   * @return all currently known entities (rows) of table 'allowed model symbol key'.
   */
  public final AllowedModelSymbolKey[] getAllowedModelSymbolKey() {
    return _AllowedModelSymbolKey.aAllowedModelSymbolKey;
  }

  /**
   * Returns all currently known entities (rows) of table 'allowed symbol lane key'.
   * 
   * @return all currently known entities (rows) of table 'allowed symbol lane key'.
   */
  public final AllowedSymbolLaneKey[] getAllowedSymbolLaneKey() {
    return _AllowedSymbolLaneKey.aAllowedSymbolLaneKey;
  }

  /**
   * Returns all currently known entities (rows) of table 'attribute basic type'.
   * 
   * @return all currently known entities (rows) of table 'attribute basic type'.
   */
  public final AttrBaseTypeTbl[] getAttrBaseTypeTbl() {
    // All 19 slots are filled by the holder, and the row with id n sits at index n - 1. For
    // example, index 4 holds id 5.
    return _AttrBaseTypeTbl.aAttrBaseTypeTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'attribute type value range'.
   * 
   * @return all currently known entities (rows) of table 'attribute type value range'.
   */
  public final AttrRangeTbl[] getAttrRangeTbl() {
    // All 75 slots are filled by the holder. The rows are ordered by ascending first value (3 up
    // to 3989), with no repeats.
    return _AttrRangeTbl.aAttrRangeTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'attribute type attribute type value key'.
   * 
   * @return all currently known entities (rows) of table 'attribute type attribute type value key'.
   */
  public final AttrTypeAttrTypeValueKey[] getAttrTypeAttrTypeValueKey() {
    return _AttrTypeAttrTypeValueKey.aAttrTypeAttrTypeValueKey;
  }

  /**
   * Returns all currently known entities (rows) of table 'attribute type collection'.
   * 
   * @return all currently known entities (rows) of table 'attribute type collection'.
   */
  public final AttrTypeCollectionTbl[] getAttrTypeCollectionTbl() {
    return _AttrTypeCollectionTbl.aAttrTypeCollectionTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'attribute type'.
   * 
   * @return all currently known entities (rows) of table 'attribute type'.
   */
  public final AttrTypeTbl[] getAttrTypeTbl() {
    return _AttrTypeTbl.aAttrTypeTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'attribute value type'.
   * 
   * @return all currently known entities (rows) of table 'attribute value type'.
   */
  public final AttrValueTypeTbl[] getAttrValueTypeTbl() {
    return _AttrValueTypeTbl.aAttrValueTypeTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'automatic lane connection type symbol key'.
   * 
   * @return all currently known entities (rows) of table 'automatic lane connection type symbol key'.
   */
  public final AutoLaneCxnTypeSymbolKey[] getAutoLaneCxnTypeSymbolKey() {
    return _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey;
  }

  /**
   * Returns all currently known entities (rows) of table 'class item class key'.
   * 
   * @return all currently known entities (rows) of table 'class item class key'.
   */
  public final ClassItemClassKey[] getClassItemClassKey() {
    return _ClassItemClassKey.aClassItemClassKey;
  }

  /**
   * Returns all currently known entities (rows) of table 'class'.
   * 
   * @return all currently known entities (rows) of table 'class'.
   */
  public final ClassTbl[] getClassTbl() {
    return _ClassTbl.aClassTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'customer'.
   * 
   * @return all currently known entities (rows) of table 'customer'.
   */
  public final CustomerTbl[] getCustomerTbl() {
    return _CustomerTbl.aCustomerTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'customer version key'.
   * 
   * @return all currently known entities (rows) of table 'customer version key'.
   */
  public final CustomerVersionKey[] getCustomerVersionKey() {
    return _CustomerVersionKey.aCustomerVersionKey;
  }

  /**
   * Returns all currently known entities (rows) of table 'connection base type'.
   * 
   * @return all currently known entities (rows) of table 'connection base type'.
   */
  public final CxnBaseTypeTbl[] getCxnBaseTypeTbl() {
    return _CxnBaseTypeTbl.aCxnBaseTypeTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'connection base type text position'.
   * 
   * @return all currently known entities (rows) of table 'connection base type text position'.
   */
  public final CxnBaseTypeTextPosTbl[] getCxnBaseTypeTextPosTbl() {
    return _CxnBaseTypeTextPosTbl.aCxnBaseTypeTextPosTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'connection style'.
   * 
   * @return all currently known entities (rows) of table 'connection style'.
   */
  public final CxnStyleTbl[] getCxnStyleTbl() {
    return _CxnStyleTbl.aCxnStyleTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'connection type symbol'.
   * 
   * @return all currently known entities (rows) of table 'connection type symbol'.
   */
  public final CxnTypeSymbolTbl[] getCxnTypeSymbolTbl() {
    return _CxnTypeSymbolTbl.aCxnTypeSymbolTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'connection type'.
   * 
   * @return all currently known entities (rows) of table 'connection type'.
   */
  public final CxnTypeTbl[] getCxnTypeTbl() {
    return _CxnTypeTbl.aCxnTypeTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'icon'.
   * 
   * @return all currently known entities (rows) of table 'icon'.
   */
  public final IconTbl[] getIconTbl() {
    return _IconTbl.aIconTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'item class type'.
   * 
   * @return all currently known entities (rows) of table 'item class type'.
   */
  public final ItemClassTypeTbl[] getItemClassTypeTbl() {
    return _ItemClassTypeTbl.aItemClassTypeTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'item item reference key'.
   * 
   * @return all currently known entities (rows) of table 'item item reference key'.
   */
  public final ItemItemRefKey[] getItemItemRefKey() {
    return _ItemItemRefKey.aItemItemRefKey;
  }

  /**
   * Returns all currently known entities (rows) of table 'item kind'.
   * 
   * @return all currently known entities (rows) of table 'item kind'.
   */
  public final ItemKindTbl[] getItemKindTbl() {
    return _ItemKindTbl.aItemKindTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'item type class key'.
   * 
   * @return all currently known entities (rows) of table 'item type class key'.
   */
  public final ItemTypeClassKey[] getItemTypeClassKey() {
    return _ItemTypeClassKey.aItemTypeClassKey;
  }

  /**
   * Returns all currently known entities (rows) of table 'lane type'.
   * 
   * @return all currently known entities (rows) of table 'lane type'.
   */
  public final LaneTypeTbl[] getLaneTypeTbl() {
    return _LaneTypeTbl.aLaneTypeTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'model header'.
   * 
   * @return all currently known entities (rows) of table 'model header'.
   */
  public final ModelHeaderTbl[] getModelHeaderTbl() {
    return _ModelHeaderTbl.aModelHeaderTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'model priority connection key'.
   * 
   * @return all currently known entities (rows) of table 'model priority connection key'.
   */
  public final ModelPrioCxnKeyTbl[] getModelPrioCxnKeyTbl() {
    return _ModelPrioCxnKeyTbl.aModelPrioCxnKeyTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'model priority connection type symbol'.
   * 
   * @return all currently known entities (rows) of table 'model priority connection type symbol'.
   */
  public final ModelPrioCxnTypeSymbolTbl[] getModelPrioCxnTypeSymbolTbl() {
    return _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'model priority symbol key'.
   * 
   * @return all currently known entities (rows) of table 'model priority symbol key'.
   */
  public final ModelPrioSymKeyTbl[] getModelPrioSymKeyTbl() {
    return _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'model priority symbol'.
   * 
   * @return all currently known entities (rows) of table 'model priority symbol'.
   */
  public final ModelPrioSymTbl[] getModelPrioSymTbl() {
    return _ModelPrioSymTbl.aModelPrioSymTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'model prune away'.
   * 
   * @return all currently known entities (rows) of table 'model prune away'.
   */
  public final ModelPruneAwayTbl[] getModelPruneAwayTbl() {
    return _ModelPruneAwayTbl.aModelPruneAwayTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'model type'.
   * 
   * @return all currently known entities (rows) of table 'model type'.
   */
  public final ModelTypeTbl[] getModelTypeTbl() {
    return _ModelTypeTbl.aModelTypeTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'object type'.
   * 
   * @return all currently known entities (rows) of table 'object type'.
   */
  public final ObjTypeTbl[] getObjTypeTbl() {
    return _ObjTypeTbl.aObjTypeTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'object type text position'.
   * 
   * @return all currently known entities (rows) of table 'object type text position'.
   */
  public final ObjTypeTextPosTbl[] getObjTypeTextPosTbl() {
    return _ObjTypeTextPosTbl.aObjTypeTextPosTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'parent attribute type'.
   * 
   * @return all currently known entities (rows) of table 'parent attribute type'.
   */
  public final ParentAttrTypeTbl[] getParentAttrTypeTbl() {
    return _ParentAttrTypeTbl.aParentAttrTypeTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'port collection'.
   * 
   * @return all currently known entities (rows) of table 'port collection'.
   */
  public final PortCollectionTbl[] getPortCollectionTbl() {
    return _PortCollectionTbl.aPortCollectionTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'port'.
   * 
   * @return all currently known entities (rows) of table 'port'.
   */
  public final PortTbl[] getPortTbl() {
    return _PortTbl.aPortTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'symbol'.
   * 
   * @return all currently known entities (rows) of table 'symbol'.
   */
  public final SymbolTbl[] getSymbolTbl() {
    return _SymbolTbl.aSymbolTbl;
  }

  /**
   * Returns all currently known entities (rows) of table 'symbol dependent key'.
   * 
   * @return all currently known entities (rows) of table 'symbol dependent key'.
   */
  public final SymDependKey[] getSymDependKey() {
    return _SymDependKey.aSymDependKey;
  }
}

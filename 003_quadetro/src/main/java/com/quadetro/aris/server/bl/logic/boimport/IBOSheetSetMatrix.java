/*
 * Exposes the sheet, set instance, subcategory, set definition, rules and structural category
 * records as arrays, and builds lookup maps from them. The maps are raw HashMap, HashMap arrays or
 * an ABOMultiMap, so their key and value types are not declared.
 */
package com.quadetro.aris.server.bl.logic.boimport;

import com.quadetro.aris.common.bo.ABOMultiMap;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBORulesRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetDefRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetInstanceRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetSetInstanceRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IStructuralCategoryRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubCategoryRec;

import java.util.HashMap;

public interface IBOSheetSetMatrix
{
  public abstract ISheetSetInstanceRec[] getSheetSetInstances();

  public abstract ISetInstanceRec[] getSetInstances();

  public abstract ISheetRec[] getSheets();

  public abstract ISubCategoryRec[] getSubCategorys();

  public abstract ISetDefRec[] getSetDefs();

  public abstract IBORulesRec[] getRules();

  public abstract IStructuralCategoryRec[] getStructCategorys();

  /**
   * Returns an array of maps for one set definition, not a single map, so callers must index into
   * it before looking anything up.
   */
  public abstract HashMap[] createSubCatNameMap(IOID setDefID);

  public abstract HashMap[] createSubCatOIDMap(IOID setDefID);

  public abstract HashMap createSetDefNameMap();

  public abstract HashMap createSetDefOIDMap();

  public abstract HashMap createSetInstOIDMap();

  /**
   * Built as an ABOMultiMap rather than a HashMap, so one key can carry several values.
   */
  public abstract ABOMultiMap createSheetSetInstanceMap();

  public abstract HashMap createSetInstanceMap();
}

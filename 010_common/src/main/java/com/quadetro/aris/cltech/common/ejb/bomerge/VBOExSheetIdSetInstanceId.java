/*
 * Adds a VBODimensionPair of subcategory ids to the inherited sheet and set-instance ids, and
 * returns the CLID that VBOExSheetIdSetInstanceIdConvertor uses for its ARegistry lookups.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * IDL:bomerge/VBOExSheetIdSetInstanceId:1.0
 *
 */
public class VBOExSheetIdSetInstanceId extends VBOSheetIdSetInstanceId implements Serializable,
        ITLObject {
  
  static final long serialVersionUID = 444355447511356416L;
  
  public VBODimensionPair m_SubCategoryIds;
  
  /**
   * Public, static and not final, so reassigning it changes what every instance returns.
   */
  public static String _CLID = "IDL:bomerge/VBOExSheetIdSetInstanceId:1.0";

    /**
     * Returns the CLID for the value type.
     */
    @Override
    public String _getCLID() {
        return _CLID;
    }

}

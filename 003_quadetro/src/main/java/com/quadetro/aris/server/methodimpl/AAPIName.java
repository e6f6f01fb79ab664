package com.quadetro.aris.server.methodimpl;

import com.quadetro.arismethod.content.api.ABaseAPIName;

/**
 * Extension of <code>ABaseAPIName<code> in the server jvm.
 * Contains some additional methods for the server needed api names. 
 * @see com.quadetro.arismethod.content.api.ABaseAPIName
 */
public final class AAPIName extends ABaseAPIName {

  /**
   * Returns for a given APIName the Item Type Number from the Item Type.  
   * @param apiname The given APIName  
   * @return Returns for APIName "Symbol" with <code>IItemType<code> Symbol 
   * the Item Type Number <code>IItemType.TYPE_SYMBOLTYPE<code>
   */
  static public Integer getItemTypeNum(final String apiname)
      throws NoAPINameException {
    Integer integer = null;
    // A null lookup result means the name is unknown. It is turned into a checked exception, so
    // callers never receive null.
    if ((integer = AAPIName.g_mapAPINames.getItemTypeNum(apiname)) != null) {
      return integer;
    } else {
      throw new NoAPINameException(apiname);
    }
  }

}

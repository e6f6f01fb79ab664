/*
 * Answers which attribute type numbers are allowed for an item of a given kind and type number. It
 * asks the current method instance once per pair and keeps the answer in a per-instance map. The
 * private key class makes two pairs with equal numbers act as one map key.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker;

import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AAttrTypeNumChecker extends AMethodCheckerBase implements IAttrTypeNumChecker {

  private class AItemInfo {
    private int m_iItemKindNum;
    private int m_iItemTypeNum;

    public AItemInfo(int iItemKindNum, int iItemTypeNum) {
      m_iItemKindNum = iItemKindNum;
      m_iItemTypeNum = iItemTypeNum;
    }

    public int getItemKindNum() {
      return m_iItemKindNum;
    }

    public int getItemTypeNum() {
      return m_iItemTypeNum;
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;

      } else if (false == obj instanceof AItemInfo) {
        return false;
      }
      AItemInfo other = (AItemInfo) obj;

      if (m_iItemKindNum != other.m_iItemKindNum) {
        return false;

      } else if (m_iItemTypeNum != other.m_iItemTypeNum) {
        return false;
      } else {
        return true;
      }
    }

    /**
     * Equal pairs give equal hashes, as the map lookup needs: kind 1 with type 5 gives 29 + 5 =
     * 34.
     */
    public int hashCode() {
      return 29 * m_iItemKindNum + m_iItemTypeNum;
    }
  }

  /**
   * Maps each kind/type key to its allowed set; entries are only added, never removed.
   */
  private Map m_mapAllowedAttrTypes;

  public AAttrTypeNumChecker(IUserObjectManager uom) {
    super(uom);
    m_mapAllowedAttrTypes = new HashMap();
  }

  public Set getAllowedAttrTypes(int iObjKindNum, int iObjTypeNum) {
    AItemInfo itemInfo = getItemInfo(iObjKindNum, iObjTypeNum);

    // Testing containsKey rather than checking get for null means a null answer from the method is
    // also kept and returned without asking again.
    if (m_mapAllowedAttrTypes.containsKey(itemInfo)) {
      return (Set) m_mapAllowedAttrTypes.get(itemInfo);
      
    } else {
      Set result = createAllowedAttrTypes(itemInfo);
      m_mapAllowedAttrTypes.put(itemInfo, result);
      return result;
    }
  }

  private Set createAllowedAttrTypes(AItemInfo itemInfo) {
    return getMethodInstance().getIAttributeMethod().getAllowedAttrTypeNums(
        itemInfo.getItemKindNum(), itemInfo.getItemTypeNum(), false);
  }

  private AItemInfo getItemInfo(int iObjKindNum, int iObjTypeNum) {
    return new AItemInfo(iObjKindNum, iObjTypeNum);
  }
}

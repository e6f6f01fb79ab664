/*
 * Restricts model, object and connection type numbers to those a caller asks for that the current
 * method also allows, then answers whether a type number is allowed for a class ID.
 * setUserAllowedItemTypes must fill the set for a class ID before isTypeAllowed is asked about it,
 * or that check throws. Class IDs 10008 and 10021 share one connection set.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashSet;
import java.util.Set;

public class AFilterHelper extends AMethodCheckerBase implements IFilterHelper, IClassIDConstants {

  private Set m_allowedModelTypeNums;
  private Set m_allowedObjTypeNums;
  private Set m_allowedCxnTypeNums;

  /**
   * All three sets start null, which marks a kind as not yet set.
   */
  public AFilterHelper(IUserObjectManager uom) {
    super(uom);
    m_allowedModelTypeNums = null;
    m_allowedObjTypeNums = null;
    m_allowedCxnTypeNums = null;
  }

  protected Set getAllowedCxnTypeNums() {
    return m_allowedCxnTypeNums;
  }

  protected Set getAllowedModelTypeNums() {
    return m_allowedModelTypeNums;
  }

  protected Set getAllowedObjTypeNums() {
    return m_allowedObjTypeNums;
  }

  /**
   * Any class ID other than the four handled throws IllegalArgumentException.
   */
  public void setUserAllowedItemTypes(int iClassID, int[] intArray) {
    switch (iClassID) {
      case 10008:
      case 10021:
        setAllowedCxnTypes(intArray);
        break;

      case 10009:
        setAllowedObjTypes(intArray);
        break;

      case 10005:
        setAllowedModelTypes(intArray);
        break;

      default:
        throw new IllegalArgumentException();
    }
  }

  private void setAllowedModelTypes(int[] iTypes) {
    // Only the first call per kind takes effect; later calls with other arrays are ignored while
    // the set is non-null.
    if (null == m_allowedModelTypeNums)
      m_allowedModelTypeNums = createAllowedModelTypes(iTypes);
  }

  private void setAllowedObjTypes(int[] iTypes) {
    if (null == m_allowedObjTypeNums)
      m_allowedObjTypeNums = createAllowedObjectTypes(iTypes);
  }

  private void setAllowedCxnTypes(int[] iTypes) {
    if (null == m_allowedCxnTypeNums)
      m_allowedCxnTypeNums = createAllowedCxnTypes(iTypes);
  }

  public boolean isTypeAllowed(int iClassID, int iTypeNum) {
    switch (iClassID) {
      case 10005:
        return isTypeAllowed(getAllowedModelTypeNums(), iTypeNum);
      case 10008:
      case 10021:
        return isTypeAllowed(getAllowedCxnTypeNums(), iTypeNum);
      case 10009:
        return isTypeAllowed(getAllowedObjTypeNums(), iTypeNum);
    }
    // Class IDs outside the four filtered ones are never restricted.
    return true;
  }
  
  private boolean isTypeAllowed(Set allowedKinds, int iTypeNum) {
    // An unset set and an empty one both throw. So an intersection that kept nothing, such as {9}
    // against {1, 2, 3}, makes every later check for that kind throw rather than return false.
    if (null == allowedKinds || 0 == allowedKinds.size())
      throw new IllegalArgumentException();

    // Type numbers are boxed through AIntegerFactory so they compare by Integer equality with the
    // stored elements.
    return allowedKinds.contains(AIntegerFactory.create(iTypeNum));
  }

  private Set createAllowedCxnTypes(int[] intArray) {
    return createResult(getMethodInstance().getIConnectionMethod().getAllowedCxnBaseTypeNums(),
        intArray);
  }

  /**
   * A null or empty array means every type the method allows, and the method's own set is kept
   * (the wizard sends an empty list for a kind it does not restrict, such as the objects' with
   * Objects off). Otherwise only array types the method also allows remain: {1, 2, 9} against
   * {1, 2, 3} gives {1, 2}.
   */
  private Set createResult(Set allowedCxnTypeNums, int[] intArray) {
    if (null == intArray || 0 == intArray.length)
      return allowedCxnTypeNums;
    else {
      HashSet result = AArrayConverter.getSet(intArray);
      result.retainAll(allowedCxnTypeNums);
      return result;
    }
  }

  private Set createAllowedModelTypes(int[] intArray) {
    return createResult(getMethodInstance().getIModelMethod().getAllowedModelTypeNums(), intArray);
  }

  private Set createAllowedObjectTypes(int[] intArray) {
    return createResult(getMethodInstance().getIObjectMethod().getAllowedObjTypeNums(), intArray);
  }

}

package com.quadetro.aris.client.components.simulation.model;

/**
 * This class represents the animation inputdata for a special object
 */
public class ASimAnimationObjectInputData extends ASimObjectInputData{

  private Object[] mIsActiveValue;
  private boolean mIsSpecialValueAvaiaible;

  /**
   * Without an is-active value, getAnimationValue returns null and the flag is false.
   */
  public ASimAnimationObjectInputData(String strOID, int[] lInputTypeIDs, Object[] lInputData) {
    super(strOID, lInputTypeIDs, lInputData);
    mIsActiveValue = null;
    mIsSpecialValueAvaiaible = false;
  }

  public ASimAnimationObjectInputData(String strOID, int[] lInputTypeIDs,
                               Object[] lInputData, Object oIsActive) {
    this(strOID, lInputTypeIDs, lInputData);
    // The single value is wrapped in a one-element array. The flag is set even when oIsActive is
    // null.
    mIsActiveValue = new Object[]{oIsActive};
    mIsSpecialValueAvaiaible = true;
  }
  
  public ASimAnimationObjectInputData(String strOID, int[] lInputTypeIDs,
      Object[] lInputData, Object[] oIsActive) {
    this(strOID, lInputTypeIDs, lInputData);
    // The caller's array is kept, not copied. The flag is true even for a null or empty array.
    mIsActiveValue = oIsActive;
    mIsSpecialValueAvaiaible = true;
  }
  

  /**
   *
   * @return returns the first animation value or null if it does not exist
   */
  public Object getAnimationValue() {
    if (mIsActiveValue!=null && mIsActiveValue.length>0)
      return mIsActiveValue[0];
    return null;
  }
  
  public Object[] getAnimationValues() {
    // Returns the internal array itself, which may be null.
    return mIsActiveValue;
  }
  
  /**
   * returns true, if a special isActiveValue is set in this object
   * @return
   */
  public boolean isSpecialIsActiveValueAvailable() {
    return mIsSpecialValueAvaiaible;
  }

}

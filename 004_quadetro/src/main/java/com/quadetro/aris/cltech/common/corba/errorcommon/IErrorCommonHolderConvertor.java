package com.quadetro.aris.cltech.common.corba.errorcommon;

/**
 * Die Klasse IErrorCommon enthält alle gemeinsamen Fehler und Konstanten.
 * 
 */
public class IErrorCommonHolderConvertor {

  /**
   * Constructor for an IErrorCommonHolderConvertor
   */
  public IErrorCommonHolderConvertor() {
  } // constructor

  /**
   * Convert a BI holder into a COR holder
   * @param stubHolder BI holder
   * @return COR holder
   */
  public static IErrorCommonHolder convert(com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder stubHolder) {
    // A null holder maps to null. Otherwise a new holder is made, so setting its value does not
    // change the original.
    if(stubHolder == null)
      return null;
    IErrorCommonHolder adapterHolder = new IErrorCommonHolder();
    // The adapter is unwrapped to its stub, so the value must be an AAdapter. A null value stays
    // null.
    adapterHolder.value = IErrorCommonConvertor.convert(stubHolder.value);
    return adapterHolder;
  } // public static IErrorCommonHolder convert(core IErrorCommonHolder stubHolder)

  /**
   * Convert a COR holder into a BI holder
   * @param adapterHolder COR holder
   * @return BI holder
   */
  public static com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder convert(IErrorCommonHolder adapterHolder) {
    if(adapterHolder == null)
      return null;
    // A fresh holder is made each time; the input holder is never modified.
    com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder stubHolder = new com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder();
    // The stub is wrapped in a new adapter; a null value stays null.
    stubHolder.value = IErrorCommonConvertor.convert(adapterHolder.value);
    return stubHolder;
  } // public static core IErrorCommonHolder convert(IErrorCommonHolder adapterHolder)

  /**
   * Convert a BI holder array into a COR holder array
   * @param stubHolderArray BI holder array
   * @return COR holder array
   */
  public static IErrorCommonHolder[] convert(com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[] stubHolderArray) {
    if(stubHolderArray == null) {
      // A null array gives an empty array, not null. Null holders inside stay null.
      return new IErrorCommonHolder[0];
    } else {
      IErrorCommonHolder[] adapterHolderArray = new IErrorCommonHolder[stubHolderArray.length];
      for(int i = 0; i < stubHolderArray.length; i++)
        adapterHolderArray[i] = convert(stubHolderArray[i]);
      return adapterHolderArray;
    } // if
  } // public static IErrorCommonHolder[] convert(core IErrorCommonHolder[] stubHolderArray)

  /**
   * Convert a COR holder array into a BI holder array
   * @param adapterHolderArray COR holder array
   * @return BI holder array
   */
  public static com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[] convert(IErrorCommonHolder[] adapterHolderArray) {
    if(adapterHolderArray == null) {
      // The same rule applies in this direction: an empty array for null, with null entries kept.
      return new com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[0];
    } else {
      com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[] stubHolderArray = new com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[adapterHolderArray.length];
      for(int i = 0; i < adapterHolderArray.length; i++)
        stubHolderArray[i] = convert(adapterHolderArray[i]);
      return stubHolderArray;
    } // if
  } // public static core IErrorCommonHolder[] convert(IErrorCommonHolder[] adapterHolderArray)

  /**
   * Convert a BI holder array into a COR holder array
   * @param stubHolderArray BI holder array
   * @return COR holder array
   */
  public static IErrorCommonHolder[][] convert(com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[][] stubHolderArray) {
    if(stubHolderArray == null) {
      // Rows come from the one-dimensional convert, so a null row turns into an empty array rather
      // than null.
      return new IErrorCommonHolder[0][];
    } else {
      IErrorCommonHolder[][] adapterHolderArray = new IErrorCommonHolder[stubHolderArray.length][];
      for(int i = 0; i < stubHolderArray.length; i++)
        adapterHolderArray[i] = convert(stubHolderArray[i]);
      return adapterHolderArray;
    } // if
  } // public static IErrorCommonHolder[][] convert(core IErrorCommonHolder[][] stubHolderArray)

  /**
   * Convert a COR holder array into a BI holder array
   * @param adapterHolderArray COR holder array
   * @return BI holder array
   */
  public static com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[][] convert(IErrorCommonHolder[][] adapterHolderArray) {
    if(adapterHolderArray == null) {
      // A null row becomes an empty array here as well.
      return new com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[0][];
    } else {
      com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[][] stubHolderArray = new com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[adapterHolderArray.length][];
      for(int i = 0; i < adapterHolderArray.length; i++)
        stubHolderArray[i] = convert(adapterHolderArray[i]);
      return stubHolderArray;
    } // if
  } // public static core IErrorCommonHolder[][] convert(IErrorCommonHolder[][] adapterHolderArray)
  
} // class IErrorCommonHolderConvertor

/*
 * Converts between this package's IMiniSimHolder and the core package's IMiniSimHolder, singly and
 * as arrays. Each direction builds a new holder and passes the value through the matching
 * IMiniSimConvertor overload. That means a StubHolder becomes an IMiniSimBI and back, and any user
 * convertor registered for IMiniSim applies.
 */
package com.quadetro.aris.cltech.common.ejb.minisim;

public class IMiniSimHolderConvertor
{
  /**
   * Returns a new core holder and leaves the input untouched. A null holder gives null, and a null
   * value stays null through IMiniSimConvertor.
   */
  public static com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder convert(IMiniSimHolder holder)
  {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder result = new com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder();
    result.value = IMiniSimConvertor.convert(holder.value);
    return result;
  }
  
  /**
   * The reverse direction works the same way. Going through IMiniSimConvertor here needs the core
   * value to be an AAdapter unless a user convertor is registered.
   */
  public static IMiniSimHolder convert(com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder holder)
  {
    if (holder == null) {
      return null;
    }
    IMiniSimHolder result = new IMiniSimHolder();
    result.value = IMiniSimConvertor.convert(holder.value);
    return result;
  }
  
  /**
   * A null array gives an empty array, while null entries stay null in the result.
   */
  public static com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[] convert(IMiniSimHolder[] holders)
  {
    if (holders == null) {
      return new com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[0];
    }
    com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[] results = new com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[holders.length];
    for (int i = 0; i < holders.length; i++) {
      results[i] = convert(holders[i]);
    }
    return results;
  }
  
  public static com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[][] convert(IMiniSimHolder[][] holders)
  {
    if (holders == null) {
      return new com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[0][];
    }
    // Only the outer array is allocated here, and each row comes from the one-dimensional convert.
    // For example, a null row becomes an empty row rather than null.
    com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[][] results = new com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[holders.length][];
    for (int i = 0; i < holders.length; i++) {
      results[i] = convert(holders[i]);
    }
    return results;
  }
  
  /**
   * This mirrors the core-to-ejb array conversion above, with the same null and empty rules.
   */
  public static IMiniSimHolder[] convert(com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[] holders)
  {
    if (holders == null) {
      return new IMiniSimHolder[0];
    }
    IMiniSimHolder[] results = new IMiniSimHolder[holders.length];
    for (int i = 0; i < holders.length; i++) {
      results[i] = convert(holders[i]);
    }
    return results;
  }
  
  public static IMiniSimHolder[][] convert(com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[][] holders)
  {
    if (holders == null) {
      return new IMiniSimHolder[0][];
    }
    // Rows are filled one by one, so {null, {h}} becomes {{}, {converted h}}.
    IMiniSimHolder[][] results = new IMiniSimHolder[holders.length][];
    for (int i = 0; i < holders.length; i++) {
      results[i] = convert(holders[i]);
    }
    return results;
  }
}

package com.quadetro.aris.cltech.common.ejb.locking;

/**
 * This class does the conversions for the <i>ILockResultIteratorHolder</i>
 * type.
 */

public class ILockResultIteratorHolderConvertor {

  /**
   * Converts the specified EJB holder to the corresponding core holder.
   * 
   * @param holder
   *          The holder to convert.
   * @return The resulting core holder.
   */
  public static com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder convert(
      ILockResultIteratorHolder holder) {
    // A null holder converts to null, so a missing holder stays missing.
    if (holder == null)
      return null;
    com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder g_holder = new com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder();
    // The value goes through ILockResultIteratorConvertor, so any registered user-defined
    // convertor applies here too. A null value stays null inside a non-null holder.
    g_holder.value = ILockResultIteratorConvertor.convert(holder.value);
    return g_holder;
  }

  /**
   * Converts the specified core holder to the corresponding EJB holder.
   * 
   * @param holder
   *          The holder to convert.
   * @return The resulting EJB holder.
   */
  public static ILockResultIteratorHolder convert(
      com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder holder) {
    if (holder == null)
      return null;
    ILockResultIteratorHolder g_holder = new ILockResultIteratorHolder();
    // In the reverse direction the adapter is unwrapped back into a stub holder, under the same
    // null and user-defined convertor rules.
    g_holder.value = ILockResultIteratorConvertor.convert(holder.value);
    return g_holder;
  }

  /**
   * Converts an array of EJB holders to an array of core holders.
   * 
   * @param holders
   *          The EJB holders to convert.
   * @return The resulting core holders.
   */
  public static com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[] convert(
      ILockResultIteratorHolder[] holders) {
    // A null array yields an empty array, not null. Null elements become null entries, because the
    // single-holder overload returns null for them.
    if (holders == null)
      return new com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[0];
    com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[] g_holders = new com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[holders.length];
    for (int i = 0; i < holders.length; i++)
      g_holders[i] = convert(holders[i]);
    return g_holders;
  }

  /**
   * Converts a two-dimensional array of EJB holders to an array of core
   * holders.
   * 
   * @param holders
   *          The EJB holders to convert.
   * @return The resulting core holders.
   */
  public static com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[][] convert(
      ILockResultIteratorHolder[][] holders) {
    if (holders == null)
      return new com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[0][];
    // Only the outer dimension is allocated here. Each row goes through the one-dimensional
    // overload, so a null row becomes an empty row rather than null.
    com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[][] g_holders = new com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[holders.length][];
    for (int r = 0; r < holders.length; r++) {
      g_holders[r] = convert(holders[r]);
    }
    return g_holders;
  }

  /**
   * Converts an array of core holders to an array of EJB holders.
   * 
   * @param holders
   *          The core holders to convert.
   * @return The resulting EJB holders.
   */
  public static ILockResultIteratorHolder[] convert(
      com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[] holders) {
    // As for the other direction, null gives an empty array and null elements stay null.
    if (holders == null)
      return new ILockResultIteratorHolder[0];
    ILockResultIteratorHolder[] g_holders = new ILockResultIteratorHolder[holders.length];
    for (int i = 0; i < holders.length; i++)
      g_holders[i] = convert(holders[i]);
    return g_holders;
  }

  /**
   * Converts a two-dimensional array of core holders to an array of EJB
   * holders.
   * 
   * @param holders
   *          The core holders to convert.
   * @return The resulting EJB holders.
   */
  public static ILockResultIteratorHolder[][] convert(
      com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[][] holders) {
    // Null rows become empty rows, because the one-dimensional overload never returns null.
    if (holders == null)
      return new ILockResultIteratorHolder[0][];
    ILockResultIteratorHolder[][] g_holders = new ILockResultIteratorHolder[holders.length][];
    for (int r = 0; r < holders.length; r++) {
      g_holders[r] = convert(holders[r]);
    }
    return g_holders;
  }

}

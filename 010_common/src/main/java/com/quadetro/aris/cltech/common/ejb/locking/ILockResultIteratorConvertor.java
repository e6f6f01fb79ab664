package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * This class does the conversions for the <i>ILockResultIterator</i> interface
 * type.
 */

public class ILockResultIteratorConvertor {

  /**
   * Creates a generation independent <i>ILockResultIteratorBI</i> using the
   * specified stub holder.
   * 
   * @param holder
   *          The stub holder to use for generation independent
   *          <i>ILockResultIteratorBI</i> creation.
   * @return The generation independent interface.
   */
  public static ILockResultIteratorBI convert(StubHolder holder) {
    // A null holder maps to null rather than to an adapter, so a missing iterator stays null on
    // the caller's side.
    if (holder == null)
      return null;
    // A user-defined convertor registered under the EJB interface's class name takes precedence
    // over the default adapter. It is looked up again on every call, so one registered at runtime
    // applies from then on.
    IConvertor convertor = ARegistry
        .getUserDefConvertor(ILockResultIterator.class.getName());
    if (convertor != null)
      return (ILockResultIteratorBI) convertor.convert(holder);
    // The default path casts the stub to ILockResultIterator, so a holder carrying any other stub
    // type fails here with a ClassCastException.
    return new ILockResultIteratorAdapter(holder.getKey(),
        (ILockResultIterator) holder.getStub());
  }

  /**
   * Creates a stub holder using the specified generation independent interface.
   * 
   * @param ref
   *          The generation independent interface.
   * @return The resulting stub holder.
   */
  public static StubHolder convert(ILockResultIteratorBI ref) {
    if (ref == null)
      return null;
    IConvertor convertor = ARegistry
        .getUserDefConvertor(ILockResultIterator.class.getName());
    if (convertor != null)
      return (StubHolder) convertor.convert(ref);
    // Without a user-defined convertor, every ILockResultIteratorBI must be an AAdapter. Any other
    // implementation fails this cast with a ClassCastException.
    AAdapter adapter = (AAdapter) ref;
    return new StubHolder(adapter._getKey(),
        (ILockResultIterator) adapter._getStub());
  }

  /**
   * Converts an array of generation independent <i>ILockResultIteratorBI</i> to
   * an array of stub holders.
   * 
   * @param refs
   *          The interfaces to convert.
   * @return The resulting holder array corresponding to the interface array.
   */
  public static StubHolder[] convert(ILockResultIteratorBI[] refs) {
    // A null array yields an empty array, not null, so callers can iterate without checking. Null
    // elements inside a non-null array still become null entries.
    if (refs == null)
      return new StubHolder[0];
    StubHolder[] g_refs = new StubHolder[refs.length];
    for (int i = 0; i < refs.length; i++)
      g_refs[i] = convert(refs[i]);
    return g_refs;
  }

  /**
   * Converts a two-dimensional array of generation independent
   * <i>ILockResultIteratorBI</i> to an array of stub holders.
   * 
   * @param refs
   *          The interfaces to convert.
   * @return The resulting holder array corresponding to the interface array.
   */
  public static StubHolder[][] convert(ILockResultIteratorBI[][] refs) {
    if (refs == null)
      return new StubHolder[0][];
    // Only the outer dimension is allocated here; each row comes from the one-dimensional
    // overload. A null row therefore becomes an empty row, not null: {null, {a}} gives {{}, {a'}}.
    StubHolder[][] g_refs = new StubHolder[refs.length][];
    for (int r = 0; r < refs.length; r++) {
      g_refs[r] = convert(refs[r]);
    }
    return g_refs;
  }

  /**
   * Converts an array of stub holders to an array of generation independent
   * <i>ILockResultIteratorBI</i>.
   * 
   * @param refs
   *          The stub holders to convert.
   * @return The generation independent interfaces.
   */
  public static ILockResultIteratorBI[] convert(StubHolder[] refs) {
    if (refs == null)
      return new ILockResultIteratorBI[0];
    ILockResultIteratorBI[] g_refs = new ILockResultIteratorBI[refs.length];
    for (int i = 0; i < refs.length; i++)
      g_refs[i] = convert(refs[i]);
    return g_refs;
  }

  /**
   * Converts a two-dimensional array of stub holders to an array of generation
   * independent <i>ILockResultIteratorBI</i> interfaces.
   * 
   * @param refs
   *          The stub holders to convert.
   * @return The array of generation independent interfaces corresponding to the
   *         stub holders.
   */
  public static ILockResultIteratorBI[][] convert(StubHolder[][] refs) {
    // Same shape rules as the reverse direction: null gives an empty outer array, and each null
    // row gives an empty row.
    if (refs == null)
      return new ILockResultIteratorBI[0][];
    ILockResultIteratorBI[][] g_refs = new ILockResultIteratorBI[refs.length][];
    for (int r = 0; r < refs.length; r++) {
      g_refs[r] = convert(refs[r]);
    }
    return g_refs;
  }

}

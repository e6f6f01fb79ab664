/*
 * Converts holders of VMTProfileInfo between the CORBA and core packages in both directions, for
 * single holders, arrays and two-level arrays. Each single holder gets a new holder whose value is
 * converted by VMTProfileInfoConvertor; array overloads loop down to that case.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public class VMTProfileInfoHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder convert (VMTProfileInfoHolder cs_in)
  {
    // A null holder maps to null; a holder with a null value maps to a new holder whose value is
    // null, since the single-struct convert returns null for null.
    if (cs_in == null)
      return null;
    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder cc_ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder ();
    cc_ret.value = VMTProfileInfoConvertor.convert (cs_in.value);
    return cc_ret;
  }

  public static VMTProfileInfoHolder convert (com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder cc_in)
  {
    if (cc_in == null)
      return null;
    VMTProfileInfoHolder cs_ret = new VMTProfileInfoHolder ();
    cs_ret.value = VMTProfileInfoConvertor.convert (cc_in.value);
    return cs_ret;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[] convert (VMTProfileInfoHolder[] cs_in)
  {
    // A null array yields an empty array, while null holder elements inside it stay null.
    if (cs_in == null)
		return new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[0];

    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[] cc_ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[cs_in.length];

    for (int i = 0; i < cs_in.length; i++) cc_ret[i] = convert (cs_in[i]);
    return cc_ret;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[][] convert (VMTProfileInfoHolder[][] cs_in)
  {
    // A null row goes through the one-level overload and comes back as an empty row, so {null,
    // {h}} becomes {{}, {h'}}.
    if (cs_in == null)
		return new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[0][];

    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[][] cc_ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[cs_in.length][];

    for (int i = 0; i < cs_in.length; i++) cc_ret[i] = convert (cs_in[i]);
    return cc_ret;
  }

  public static VMTProfileInfoHolder[] convert (com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[] cc_in)
  {
    // Mirror of the other direction: null yields a zero-length array.
    if (cc_in == null)
		return new VMTProfileInfoHolder[0];

    VMTProfileInfoHolder[] cs_ret = new VMTProfileInfoHolder[cc_in.length];

    for (int i = 0; i < cc_in.length; i++) cs_ret[i] = convert (cc_in[i]);
    return cs_ret;
  }

  public static VMTProfileInfoHolder[][] convert (com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[][] cc_in)
  {
    if (cc_in == null)
		return new VMTProfileInfoHolder[0][];

    VMTProfileInfoHolder[][] cs_ret = new VMTProfileInfoHolder[cc_in.length][];

    for (int i = 0; i < cc_in.length; i++) cs_ret[i] = convert (cc_in[i]);
    return cs_ret;
  }



}

/*
 * Converts holders of VMTProfileInfo arrays between the CORBA and core packages in both
 * directions, for single holders, arrays and two-level arrays. The held array goes through the
 * array overload of VMTProfileInfoConvertor, and the holder array overloads loop down to the
 * single-holder case.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public class VMTProfileInfoList_tHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder convert (VMTProfileInfoList_tHolder cs_in)
  {
    if (cs_in == null)
      return null;
    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder cc_ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder ();
    // The held array uses the array overload, so a null value becomes an empty array rather than
    // null: a holder whose value is null converts to one whose value has length 0.
    cc_ret.value = VMTProfileInfoConvertor.convert (cs_in.value);
    return cc_ret;
  }

  public static VMTProfileInfoList_tHolder convert (com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder cc_in)
  {
    if (cc_in == null)
      return null;
    VMTProfileInfoList_tHolder cs_ret = new VMTProfileInfoList_tHolder ();
    // Same rule here: a null core value arrives as an empty CORBA array.
    cs_ret.value = VMTProfileInfoConvertor.convert (cc_in.value);
    return cs_ret;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[] convert (VMTProfileInfoList_tHolder[] cs_in)
  {
    // A null holder array yields an empty array; null holders inside it stay null because the
    // single-holder case returns null.
    if (cs_in == null)
		return new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[0];

    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[] cc_ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[cs_in.length];

    for (int i = 0; i < cs_in.length; i++) cc_ret[i] = convert (cs_in[i]);
    return cc_ret;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[][] convert (VMTProfileInfoList_tHolder[][] cs_in)
  {
    // Null rows come back as empty rows through the one-level overload.
    if (cs_in == null)
		return new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[0][];

    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[][] cc_ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[cs_in.length][];

    for (int i = 0; i < cs_in.length; i++) cc_ret[i] = convert (cs_in[i]);
    return cc_ret;
  }

  public static VMTProfileInfoList_tHolder[] convert (com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[] cc_in)
  {
    if (cc_in == null)
		return new VMTProfileInfoList_tHolder[0];

    VMTProfileInfoList_tHolder[] cs_ret = new VMTProfileInfoList_tHolder[cc_in.length];

    for (int i = 0; i < cc_in.length; i++) cs_ret[i] = convert (cc_in[i]);
    return cs_ret;
  }

  public static VMTProfileInfoList_tHolder[][] convert (com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[][] cc_in)
  {
    if (cc_in == null)
		return new VMTProfileInfoList_tHolder[0][];

    VMTProfileInfoList_tHolder[][] cs_ret = new VMTProfileInfoList_tHolder[cc_in.length][];

    for (int i = 0; i < cc_in.length; i++) cs_ret[i] = convert (cc_in[i]);
    return cs_ret;
  }



}

/*
 * Wraps a core breakpoint record (a file name plus line numbers) so it can be handed out as an
 * IBreakpointInformation, and converts single objects and arrays between the wrapper and the core
 * type in both directions. The wrapper holds the core record by reference, so fromCO, toCO and the
 * getters all share that record rather than copying it.
 */
package com.quadetro.aris.cscommon.webreportbase.debugger.clientserver;

import com.quadetro.report.execution.IBreakpointInformation;

public class ABreakpointInformation implements IBreakpointInformation
{
  private com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation m_bpInfo;

  /**
   * Leaves m_bpInfo null; the fromCO methods assign it straight after construction.
   */
  private ABreakpointInformation()
  {
  }

  /**
   * The given line number array is stored as is, so later changes to it show through
   * getLineNumbers.
   */
  public ABreakpointInformation(String sFileName, int[] aLineNumbers)
  {
    m_bpInfo = new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation();
    m_bpInfo.m_aLineNumbers = aLineNumbers;
    m_bpInfo.m_sFileName = sFileName;
  }

  public static ABreakpointInformation fromCO(com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation bpInfo)
  {
    ABreakpointInformation breakpoint = new ABreakpointInformation();
    breakpoint.m_bpInfo = bpInfo;
    return breakpoint;
  }

  /**
   * Output has the same length and order as the input; an empty array gives an empty array.
   */
  public static ABreakpointInformation[] fromCO(com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[] breakpoints)
  {
    ABreakpointInformation[] a_BpInfos;
    a_BpInfos = new ABreakpointInformation[breakpoints.length];
    for (int iBp = 0; iBp < breakpoints.length; iBp++)
    {
      a_BpInfos[iBp] = new ABreakpointInformation();
      a_BpInfos[iBp].m_bpInfo = breakpoints[iBp];
    }
    return a_BpInfos;
  }

  public com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation toCO()
  {
    return m_bpInfo;
  }

  /**
   * Each element is unwrapped through toCO, so the result holds the same core records the wrappers
   * hold.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[] toCO(ABreakpointInformation[] aBreakpoints)
  {
    com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[] a_BpInfos;
    a_BpInfos = new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[aBreakpoints.length];
    for (int iBp = 0; iBp < aBreakpoints.length; iBp++)
    {
      a_BpInfos[iBp] = aBreakpoints[iBp].toCO();
    }
    return a_BpInfos;
  }

  // ** IBreakpointInformation Implementierung **
  public int[] getLineNumbers()
  {
    return m_bpInfo.m_aLineNumbers;
  }

  public String getFileName()
  {
    return m_bpInfo.m_sFileName;
  }
  // ** EOF

}

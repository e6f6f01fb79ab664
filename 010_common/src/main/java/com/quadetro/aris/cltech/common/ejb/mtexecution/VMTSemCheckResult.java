/*
 * Serializable record of one check outcome: the pattern VGUID, a failure flag, the check's name
 * and description, and an array of per-model VMTSemCheckModelInfo details. All fields are public
 * so that the converters can copy them directly.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMTSemCheckResult implements Serializable, ITLObject
{
  static final long serialVersionUID = 4310331567737331090L;

  public VGUID m_SemCheckPatternGUID;
  /**
   * False after the no-argument constructor, until it is assigned.
   */
  public boolean m_bFailed;
  public String m_sSemCheckName;
  public String m_sSemCheckDescription;
  public VMTSemCheckModelInfo[] m_aDetailInfoList;

  public VMTSemCheckResult()
  {
  }

  /**
   * Stores each argument as given. The detail array is shared with the caller, not copied.
   */
  public VMTSemCheckResult( VGUID semCheckPatternGUID,
                            boolean bFailed,
                            String sSemCheckName,
                            String sSemCheckDescription,
                            VMTSemCheckModelInfo[] aDetailInfoList )
  {
    m_SemCheckPatternGUID = semCheckPatternGUID;
    m_bFailed = bFailed;
    m_sSemCheckName = sSemCheckName;
    m_sSemCheckDescription = sSemCheckDescription;
    m_aDetailInfoList = aDetailInfoList;
  }
}

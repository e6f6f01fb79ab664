/*
 * Returns an id's original SWCV: the stored original for an IXIOID that reports one as set, and
 * otherwise the id's own SWCV.
 */
package com.quadetro.aris.cscommon.ariscommon;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.IXIOID;

public class AXIOIDHelper
  {
  public static short getOriginalSWCVFromOID(IOID oid)
  {
    short originalSWCV = oid.getSwcv();
    if(oid instanceof IXIOID)
    {
      IXIOID xioid = (IXIOID) oid;
      if ( xioid.isInUnderlayingSWCV() )
      {
        originalSWCV = xioid.getOriginalSWCV();
      }
    }
    return originalSWCV;
  }

}

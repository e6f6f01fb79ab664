/*
 * Holds a sequence of ints as the only public field of a CORBA IDL struct, storing the array
 * exactly as given.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.portable.IDLEntity;

public final class TCEMatrixValues
  implements IDLEntity
{
  public int[] values;
  private static final String _ob_id = "IDL:webconnectivity/TCEMatrixValues:1.0";
  
  public TCEMatrixValues() {}
  
  public TCEMatrixValues(int[] values)
  {
    this.values = values;
  }
}

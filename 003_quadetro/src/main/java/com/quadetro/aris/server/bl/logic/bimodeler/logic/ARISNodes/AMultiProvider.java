/*
 * An AInfoCube variant that reuses its read() and update() unchanged and differs only in symbol
 * type, so its key is built with 958 instead of 956.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.ul.aris.IObjDef;

public class AMultiProvider extends AInfoCube
{
  public AMultiProvider(AState state, IBIObject methodObj, AARISBIModel parentModel)
  {
    super(state, methodObj, parentModel);
  }

  public AMultiProvider(AState state, IObjDef objDef, AARISBIModel parentModel)
  {
    super(state, objDef, parentModel);
  }

  int getSymbolTypeNum()
  {
    return 958;
  }
}

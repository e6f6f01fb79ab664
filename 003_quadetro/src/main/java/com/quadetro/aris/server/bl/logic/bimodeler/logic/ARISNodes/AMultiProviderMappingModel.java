/*
 * A BI model whose type number is 207, the value AKPI checks to decide that its objects have
 * multiple occurrences.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;

public class AMultiProviderMappingModel extends AARISBIModel
{
  public AMultiProviderMappingModel(IBIModel methodModel, AState state)
  {
    super(methodModel, state);
  }

  int getModelTypeNum()
  {
    return 207;
  }
}

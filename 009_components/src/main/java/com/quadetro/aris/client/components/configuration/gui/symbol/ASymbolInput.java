package com.quadetro.aris.client.components.configuration.gui.symbol;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.logic.symbol.ASymbolModel;

/** User type input for symbols */
public class ASymbolInput extends AUserTypeInput {

  /**
   * Creates a ASymbolInput object.
   * @param dialog The Action-Input with the MMethod to select the symbol
   * @param symbolInfo The symbol to select
   * @param parameterName The parameter (out) to display
   */
  public ASymbolInput(IActionInput dialog, ASymbolModel symbolInfo, String parameterName) {
    // symbolInfo must not be null, because its method is read to build the superclass arguments.
    super(dialog, symbolInfo, symbolInfo.getMethod(), parameterName);
  }

  public ASymbolModel getSymbolInformation() {
    // The cast relies on the user type info being the ASymbolModel that the constructor passed up.
    return (ASymbolModel) getUserTypeInfo();
  }

}

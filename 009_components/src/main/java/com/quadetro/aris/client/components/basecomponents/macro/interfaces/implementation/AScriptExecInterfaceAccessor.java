package com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation;

public class AScriptExecInterfaceAccessor {

  /**
   * Sets the functionality name for the script execution interface.
   */
  public static void setFunctionalityName(AScriptExecMacroInterface execInterface, String functionalityName) {
    // Forwards the name to the given interface; a null interface throws NullPointerException.
    execInterface.setFunctionalityName(functionalityName);
  }
}

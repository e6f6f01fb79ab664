/*
 * Holds process-wide public static switches and one integer strategy setting; being mutable
 * statics in an abstract class, any change is seen by every reader.
 */
package com.quadetro.aris.common.method;

public abstract class AMethodConfigurationSwitches
{
  public static boolean g_bConsiderConnectionOrthogonalSettingFromMethod = true;
  public static boolean g_bChangeModelTypeToLayoutAlgoMapForExpress = false;
  public static boolean g_bUseLayoutForStructureEditing = false;
  public static int g_iStructureEditLayoutStrategy = 1;
  public static boolean g_bOverrideSmartDesignLayoutAlgo = false;
}

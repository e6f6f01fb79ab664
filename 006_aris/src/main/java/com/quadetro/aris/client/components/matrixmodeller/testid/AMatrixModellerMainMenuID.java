/*
 * Defines a test identifier for the matrix modeller's main menu close entry; the private
 * constructor keeps the set of constants fixed.
 */
package com.quadetro.aris.client.components.matrixmodeller.testid;

import com.quadetro.framework.testframework.MainMenuID;

public class AMatrixModellerMainMenuID extends MainMenuID
{
  private AMatrixModellerMainMenuID(String p_strId)
  {
    super(p_strId);
  }

  public static final AMatrixModellerMainMenuID FILE_CLOSE_ID = new AMatrixModellerMainMenuID(
      "AMatrixModellerMainMenuID.FILE_CLOSE_ID");
}

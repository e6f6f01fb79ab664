/*
 * Checks whether a parsed AML model fits a method configuration. Each check walks the model's
 * object definitions and returns false at the first one that does not fit. An empty model passes
 * both checks.
 */
package com.quadetro.aris.client.components.adfimport.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.adfimport.logic.aml.AAIAmlModel;
import com.quadetro.aris.client.components.adfimport.logic.aml.AAIAmlObjectDefDO;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

public class AAIMethodHelper
{
  /**
   * Each object type string from the AML is turned into a type number through the method, and that
   * number must be an allowed object type.
   */
  public static boolean areObjectsAllowed(IMethod method, AAIAmlModel model)
  {
    for (AAIAmlObjectDefDO amlObjDef : model.getObjDefs())
      if(!method.isAllowedObj(getTypeNumFromApiName(method, amlObjDef.getObjectType())))
        return false;
    return true;
  }
  
  public static boolean areSymbolsAllowed(IMethod method, AAIAmlModel model, int connectionType)
  {
    for (AAIAmlObjectDefDO amlObjDef : model.getObjDefs())
    {
      // Object definitions with no symbol GUID are skipped, so they cannot make the check fail.
      if (amlObjDef.getSymbolGUID() == null)
        continue;

      IGUID guid = AClientRuntime.theInstance().getGUIDFactory().createGUID(amlObjDef.getSymbolGUID());
      try
      {
        // A user-defined symbol number of zero or less, or a lookup that throws, means the symbol
        // is unknown to the method.
        if (method.getUserDefinedSymbolNum(guid) <= 0)
          return false;
      } catch (AMethodException e)
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns the type number of the element specified by APIName.
   * 
   * @param apiName
   *          The APIName used for look-up.
   * @return The type number.
   */
  private static int getTypeNumFromApiName(IMethod method, String apiName)
  {
    // The method returns a pair, and the type number is its second element.
    return method.getTypeNumFromAPIName(apiName).getSecond();
  }  
}

/*
 * Checks that every given object type has at least one allowed symbol in the model type, returning
 * false at the first null or empty list and true when no object types are given.
 */
package com.quadetro.aris.client.components.soadesigner.actions.serviceview;

import com.quadetro.aris.common.method.IMethod;

import java.util.List;

class ASearchInServiceViewUtil {

  static boolean doPlacableSymbolsExistsForGivenObjTypes(IMethod method, int modelType, int... objTypes) {
    for (int objType : objTypes) {
      List<?> allowedSymbols = method.getAllowedSymbolsToModelAndObj(modelType, objType, true);
      if (allowedSymbols == null || allowedSymbols.isEmpty()) {
        return false;
      }
    }
    return true;
  }
}

/*
 * Validation entry points for EPC functions. They check a single occurrence, an array of
 * occurrences, or all process steps of a model, and each returns a list of findings.
 */
package com.quadetro.aris.server.tl.soadesigner.scriptinterface;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;

import java.util.List;

public abstract interface IValidationScriptInterface
{
  public abstract List<IValidationResultItem> validateEpcFunction(IObjOcc functionOcc);

  public abstract List<IValidationResultItem> validateEpcFunctions(IObjOcc[] functionOccs);

  public abstract List<IValidationResultItem> validateEpcProcessSteps(IModel model);
}

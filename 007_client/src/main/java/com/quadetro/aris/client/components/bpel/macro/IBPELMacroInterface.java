package com.quadetro.aris.client.components.bpel.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;

/**
 * Macro interface for running a BPEL export synchronously and writing each model's zip archive to
 * a given path.
 */
public interface IBPELMacroInterface extends IMacroInterface {

  /**
   * Exports the given models immediately to the given file paths.
   * 
   * @param models The models to get exported.
   * @param filePaths A list of corresponding paths (Including filename) for the exported zip file to be
   *        saved into.
   * @param useWSDL Specify, if WSDL is exported too.
   * @param scriptIDs A list of Att_IDs which should get exported to the zip file.
   * @return true, if export successfully.
   */
  public boolean doBPELExport(IModel[] models, String[] filePaths, boolean useWSDL, int[] scriptIDs);

}

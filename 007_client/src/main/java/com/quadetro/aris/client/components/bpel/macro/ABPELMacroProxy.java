/*
 * Runs a BPEL export on behalf of macro callers. The models are turned into node ids and checked
 * for unsaved edits, then the export starts on the server. Its progress object is polled until it
 * finishes, and each result is written to the file path at the same index. Any failed step leaves
 * the result false.
 */
package com.quadetro.aris.client.components.bpel.macro;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.bpel.logic.ABPELExportEngine;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn;
import com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;

import java.io.File;

public class ABPELMacroProxy implements IBPELMacroInterface {

  private final IActionInput m_input;

  public ABPELMacroProxy(final IActionInput input) {
    m_input = input;
  }

  private IActionInput getActionInput() {
    return m_input;
  }

  public boolean doBPELExport(IModel[] models, String[] filePaths, boolean useWSDL, int[] scriptIDs) {
    boolean success = false;
    INodeId[] id = AObjectAccessor.getNodeIds(models);

    // An empty selection, or any open model with unsaved changes, stops the export before the
    // server is called.
    if (id != null && id.length > 0 && ABPELExportEngine.areModelsNotEdited(getActionInput(), id)) {

      IResultProgressBI res = ABPELExportEngine.doExport(id, useWSDL, scriptIDs);

      BPELExportReturn[] str = null;
      if (res != null) {
        try {
          // The wait has no upper bound. It ends only when hasFinished returns true or the thread
          // is interrupted.
          while (!res.hasFinished()) {
            Thread.sleep(1000);
          }
          str = res.getResults();
        } catch (eProcessingError pe) {
          pe.printStackTrace();
        } catch (InterruptedException ie) {
          ie.printStackTrace();
          // Restores the interrupt flag so callers still see the interruption after the wait is
          // abandoned.
          Thread.currentThread().interrupt();
        }
      }
      if (str != null){
        // filePaths must be at least as long as the result array, since saveToFiles reads file[i]
        // for every result.
        File[] file = new File[filePaths.length];
        for (int i = 0; i < filePaths.length; i++) {
          file[i] = new File(filePaths[i]);
        }
        success = saveToFiles(m_input, id, str, file);
      }
    }
    return success;
  }

  public static boolean saveToFiles(IActionInput actionInput, INodeId[] id,
      BPELExportReturn[] resobj, File[] file) {
    // An empty result array counts as failure. With two results where the second save fails, the
    // result is true & false = false.
    boolean success = resobj.length > 0;
    for (int i = 0; i < resobj.length; i++) {
      // Every result is saved; true is returned only if all saves succeed.
      success &= ABPELExportEngine.saveModelInFile(file[i], resobj[i], actionInput, id[i]);
    }
    return success;
  }

}

/*
 * Base for writing experiment result rows to a file in one of several formats. getExporter picks
 * the subclass from the component's selected file format. exportResponses opens the file as UTF-8
 * text, lets the subclass's writeContent fill it, closes it and then may open the written
 * document.
 */
package com.quadetro.aris.client.components.simulation.experiments.results;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.simulation.experiments.AExperimentsModels;
import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.util.LinkedList;

public abstract class AExpResultExporter {

  protected IExperimentsComponent component;
  protected AExperimentsModels models;
  protected IResourceBundle bundle;

  protected AExpResultExporter(IExperimentsComponent component, AExperimentsModels models) {
    this.component = component;
    this.models = models;
    this.bundle = component.getBundle();
  }

  public static AExpResultExporter getExporter(IExperimentsComponent component, AExperimentsModels models) {

    // Formats other than CSV, Excel XML and MTW yield null, so callers must check the result
    // before use.
    switch (component.getSelectedFileFormat()) {
      case CSV_FORMAT:
        return new AExpResultExporterCSV(component, models);
      case EXCEL_FORMAT:
        return new AExpResultExporterExcelXML(component, models);
      case MINITAB_FORMAT_MTW:
        return new AExpResultExporterMTW(component, models);
      default:
        return null;
    }
  }

  public boolean exportResponses(LinkedList<AExpResultRow> data, File file) throws IOException {
    // Null arguments return false before the file is opened or created.
    if (file == null || data == null)
      return false;

    // Opening the stream creates or truncates the file. If writeContent throws, the finally block
    // still closes the stream, but the exception propagates and displayResult is not reached.
    OutputStream stream = new FileOutputStream(file);
    try {
      OutputStreamWriter streamwriter = new OutputStreamWriter(stream, "UTF-8");
      BufferedWriter streamWriter = new BufferedWriter(streamwriter);

      this.writeContent(data, streamWriter);

      // Closing the buffered writer flushes its content and closes the underlying stream, so the
      // later close in finally has nothing left to do.
      streamWriter.close();
    } finally {
      stream.close();
    }

    this.displayResult();
    return true;

  }

  protected abstract void writeContent(LinkedList<AExpResultRow> data, BufferedWriter streamWriter) throws IOException;

  protected void displayResult() {

    // Runs only when the component asks for results to be displayed. It opens the file from
    // component.getSelectedFile(), not the file passed to exportResponses, and a bad URL is logged
    // as a warning and not rethrown.
    if (component.isDisplayResult()) {
      try {
        component.getContainer().getEnvironmentController().showDocument(component.getSelectedFile().toURL());
      } catch (MalformedURLException e) {
        IClientLogger.Logger.warning(e, "Opening of file failed.");
      }
    }
  }
}

package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.ATextMultiProgress;
import com.quadetro.aris.client.common.logic.IMultiTextProgress;
import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.common.xmlexportimport.IXMLExportOptions;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLExportProxy;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLExportResult;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLTextID;
import com.quadetro.aris.common.ADefaultProgress;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * A class representing utility class for xml export action.
 *
 */
public class AXMLExportEngine implements IXMLTextID {

  /** Store for xml export informations. */
  public static IXMLExportResult xmlExportResult;

  /**
   * Export the objects from various models into an xml file. The export may run in Thread or in the
   * invoking one.
   *
   * @param p_input - an instance of IActionInput.
   * @param p_serverContext - an instance of IServerContext.
   * @param p_options - IXMLExportOptions.
   * @return true if the whole export is successfull, false otherwise.
   */
  public static boolean doExport(final IActionInput p_input,
      final IServerContext p_serverContext, final IXMLExportOptions p_options) {

    // Captured before the branch because the worker thread only receives final locals.
    final boolean bShowGUIElements = p_options.getShowResult();
    final IXMLExportProxy proxy = getXMLExportProxy(p_serverContext);
    // With showResult, the export runs on a worker thread with a progress dialog and a result
    // message. Without it, the export runs synchronously with no UI.
    if (p_options.getShowResult()) {
      final IMultiTextProgress progress =
          AXMLHelper.getProgress(
          p_input,
          p_input.getString("XMLEXPORT.ProgressDialog.Message.DBT"),
          p_input.getString("XMLEXPORT.Result.CANCELLED.ERR"),
          getExportProgressTextMapping(p_input.getBundle()),
          "XMLEXPORT.ProgressDialog.BAR.PGR");
      // startProgress below runs on the calling thread while the export itself runs on this
      // thread.
      new Thread() {
        public void run() {
          xmlExportResult =
              startExport(bShowGUIElements, p_input, p_options, proxy,
              progress);
        }
      }.start();
      // getProgress may return null; then no progress dialog is started.
      if (progress != null) {
        progress.startProgress();
      }
    } else {
      // no progress and no result messageboxes
      doMacroExport(p_input, proxy, p_options);
    }
    // Reads the shared static field and returns false while no result has been stored.
    return (xmlExportResult == null) ? false : xmlExportResult.isSuccessFull();
  }

  /**
   * Export the objects from various models into an xml file in the invoking thread, without
   * showing any result messageboxes.
   *
   * @param p_input - an instance of IActionInput.
   * @param p_proxy - IXMLExportProxy.
   * @param p_options - IXMLExportOptions.
   * @return true if the whole export is successfull, false otherwise.
   */
  public static boolean doMacroExport(IActionInput p_input, IXMLExportProxy p_proxy,
      IXMLExportOptions p_options) {
    // No text is displayed, so a default progress with an empty text mapping is enough.
    xmlExportResult = startExport(
        false,
        p_input,
        p_options,
        p_proxy,
        new ATextMultiProgress(new ADefaultProgress(), new HashMap<String, String>()));

    return xmlExportResult.isSuccessFull();
  }

  private static IXMLExportResult startExport(
      boolean bShowGUIElements,
      final IActionInput p_input,
      IXMLExportOptions p_options,
      IXMLExportProxy proxy,
      IMultiTextProgress progress) {

    // Stays null when the proxy throws; the exception then propagates after the finally block.
    IXMLExportResult result = null;

    try {
      result = proxy.startExport(p_options, progress);
      progress.finishProgress();
    } finally {

      // This runs in finally, so the progress is also closed when the export threw or the
      // connection was lost.
      if (result == null || connectionInterrupted(p_options)) {
        progress.finishProgress();
      }

      // A final copy is needed for capture by the anonymous Runnable.
      final IXMLExportResult exportResult = result;
      if (bShowGUIElements) {
        // Dialogs must be created on the Swing event thread, and this code may run on the worker
        // thread.
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            showResult(p_input, exportResult);
          }
        });
      }

    }
    return result;
  }

  /**
   * Checks if the connection was interrupted.
   *
   * @param p_options - an instance of IXMLExportOptions
   * @return true if one of connections was broken, false otherwise.
   */
  private static boolean connectionInterrupted(IXMLExportOptions p_options) {
    // Only the first export item's database and server contexts are checked. Null or empty items
    // give false.
    return p_options.getExportItems() != null &&
        p_options.getExportItems().length > 0 && (
        !p_options.getExportItems()[0].getDatabaseContext().isConnected() ||
            !p_options.getExportItems()[0].getServerContext().isConnected());

  }

  /**
   * Create the text IDs mapping for multiprogress bar.
   *
   * @param p_bundle - the resource bundle.
   * @return a map of text IDs for the multiprogress bar.
   */
  private static Map getExportProgressTextMapping(IResourceBundle p_bundle) {
    // Maps each progress bar text ID to its localized text from the bundle.
    Map<String, String> retVal = new HashMap<String, String>();
    retVal.put(
        "XMLEXPORT.ProgressDialog.BAR.PGR",
        p_bundle.getString("XMLEXPORT.ProgressDialog.BAR.PGR"));
    retVal.put(
        "XMLEXPORT.ProgressDialog.GetXMLFile.BAR.PGR",
        p_bundle.getString("XMLEXPORT.ProgressDialog.GetXMLFile.BAR.PGR"));
    return retVal;
  }

  /**
   * Shows the xml export result.
   *
   * @param p_input - an instance of IActionInput.
   * @param p_result - an instance of IXMLExportResult.
   */
  private static void showResult(final IActionInput p_input, final IXMLExportResult p_result) {
    // A null result (the proxy threw) shows no dialog.
    if (p_result == null) {
      return;
    }
    // An attached exception gets an error dialog with the result text. Otherwise an information
    // dialog shows the text in a scroll pane.
    if (p_result.getException() != null) {
      AExceptionDialog.showErrorDialog(
          p_input.getParentFrame(),
          p_input.getString("XMLEXPORT.Finished.Title.DBT"),
          createTextArea(p_input.getBundle(), p_result).getText(),
          p_result.getException());
    } else {
      AOptionPane.showMessageDialog(
          p_input.getParentFrame(),
          createResultInfo(p_input.getBundle(), p_result),
          p_input.getString("XMLEXPORT.Finished.Title.DBT"),
          JOptionPane.INFORMATION_MESSAGE);
    }
  }

  /**
   * Create a scrollpane containing the result details.
   *
   * @param p_bundle - an instance of IResourceBundle.
   * @param p_result - an instance of IXMLExportResult.
   * @return - an instance of AScrollPane.
   */
  private static AScrollPane createResultInfo(IResourceBundle p_bundle, IXMLExportResult p_result) {
    return new AScrollPane(createTextArea(p_bundle, p_result));
  }

  /**
   * Create a text area containing the result details.
   *
   * @param p_bundle - an instance of IResourceBundle.
   * @param p_result - an instance of IXMLExportResult.
   * @return - an instance of ATextArea.
   */
  private static ATextArea createTextArea(IResourceBundle p_bundle, IXMLExportResult p_result) {
    boolean bSuccessFull = p_result.isSuccessFull();
    int duration = p_result.getDuration();

    ATextArea infoArea = new ATextArea();
    infoArea.setEditable(false);

    if (bSuccessFull) {
      infoArea.append(p_bundle.getString("XMLEXPORT.Result.Success.INF"));
    } else {
      infoArea.append(p_bundle.getString("XMLEXPORT.Result.No.Success.ERR"));
      // On failure, the error message and a newline come before the duration line. On success, the
      // duration follows directly.
      infoArea.append(p_result.getErrorMessage());
      infoArea.append("\n");
    }

    infoArea.append(getExportTime(p_bundle, duration));
    return infoArea;
  }

  /**
   * Formats the time information of an xml export action.
   *
   * @param p_bundle - an instance of IResourceBundle.
   * @param p_duration - the duration time in seconds.
   * @return - a text of format hours/minutes/seconds
   */
  private static String getExportTime(IResourceBundle p_bundle, int p_duration) {
    // Splits seconds into hours, minutes and seconds, e.g. 3725 gives 1 h, 2 min, 5 s. Hours are
    // not capped.
    long seconds = p_duration;
    long minutes = seconds / 60;
    seconds = seconds % 60;
    long hours = minutes / 60;
    minutes = minutes % 60;

    // The placeholder order must match the duration text: hours, minutes, seconds.
    String[] placeholders = {
        Long.toString(hours), Long.toString(minutes), Long.toString(seconds)
    };
    String infoTime = ATextHelper.FormatString(
        p_bundle.getString(
        "XMLEXPORT.Result.Information.Duration.INF"), placeholders);
    return infoTime;
  }

  /**
   * Creates an xml export proxy.
   *
   * @param p_Context - an instance of IServerContext.
   * @return - an instance of IXMLExportProxy.
   */
  private static IXMLExportProxy getXMLExportProxy(IServerContext p_Context) {
    return AServerProxyFactory.getXMLExportProxy(p_Context);
  }

}

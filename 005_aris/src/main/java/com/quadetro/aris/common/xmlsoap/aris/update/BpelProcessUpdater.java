/*
 * Updates a graph from a BPEL process as a fixed chain of passes. Navigation first drives the
 * element handler over the graph; links, leftover-node deletion, optional outline changes,
 * embeddings and layout then run in turn, each over the same graph and locale. A
 * ProcessMalformedException from any pass aborts the rest and is rethrown as an ArisBpelExcpetion
 * with a localized message.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.common.BpelGraphNavigator;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.aris.layout.LayoutUpdater;
import com.quadetro.aris.common.xmlsoap.aris.outlinechanges.OutlineChanges;
import com.quadetro.aris.common.xmlsoap.aris.outlinechanges.OutlineChangesUpdater;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelProcess;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;

import java.util.Locale;

public class BpelProcessUpdater
{
  private final IArisBpelGraph arisBpelGraph;
  private final BpelProcess bpelProcess;
  private final OutlineChanges outlineChanges;

  public BpelProcessUpdater(IArisBpelGraph argArisBpelGraph, BpelProcess argBpelProcess, OutlineChanges argOutlineChanges)
  {
    arisBpelGraph = argArisBpelGraph;
    bpelProcess = argBpelProcess;
    outlineChanges = argOutlineChanges;
  }

  public final void run() throws ArisBpelExcpetion
  {
    // A new handler per run keeps business-step state from one run out of the next.
    BpelProcessUpdateElementHandler elementHandler = new BpelProcessUpdateElementHandler(arisBpelGraph, bpelProcess);

    // The process's locale is shared by every pass for the messages it produces.
    Locale locale = bpelProcess.__getRuntimeEnvironment().getLocale();
    BpelGraphNavigator navigator = new BpelGraphNavigator(arisBpelGraph, elementHandler, locale);

    try
    {
      navigator.navigate();

      LinksUpdater linksUpdater = new LinksUpdater(arisBpelGraph, locale);
      linksUpdater.run();

      WasteNodeDeleter wasteNodeDeleter = new WasteNodeDeleter(arisBpelGraph, locale);
      wasteNodeDeleter.run();

      // The outline pass runs only when outline changes were supplied; the other passes always
      // run.
      if (outlineChanges != null)
      {
        OutlineChangesUpdater outlineChangesUpdater = new OutlineChangesUpdater(arisBpelGraph,
                                                                                bpelProcess,
                                                                                outlineChanges,
                                                                                locale);
        outlineChangesUpdater.run();
      }

      EmbeddingsUpdater embeddingsUpdater = new EmbeddingsUpdater(arisBpelGraph, locale);
      embeddingsUpdater.run();

      LayoutUpdater layoutUpdater = new LayoutUpdater(arisBpelGraph, locale);
      layoutUpdater.run();

    }
    catch (ProcessMalformedException ex)
    {
      // The PROCESSMALFORMED.ERR text is formatted with the original message as its single
      // argument, and the original exception is kept as the cause.
      String msg = XmlSoapResourceBundle.getBundle(locale).formatString("PROCESSMALFORMED.ERR",
          new String[] { ex.getMessage() });
      throw new ArisBpelExcpetion(msg, ex);
    }
  }
}

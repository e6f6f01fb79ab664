/*
 * Export hooks: exportStarting and exportFinished receive the Document, and createProcessExtension
 * builds a per-process extension from the process, its export action and that Document.
 */
package com.quadetro.aris.server.plugins.bpel;

import org.w3c.dom.Document;

public abstract interface IBpelExportExtension
{
  public abstract IBpelProcessExtension createProcessExtension(IBpelProcess process, IBpelProcessExportAction exportAction, Document document);

  public abstract void exportStarting(Document document);

  public abstract void exportFinished(Document document);
}

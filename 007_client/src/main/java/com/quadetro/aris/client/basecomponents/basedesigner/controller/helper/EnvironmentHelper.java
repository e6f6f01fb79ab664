package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;

import java.awt.Frame;

/**
 * Helper Class to get required instances from a given DesignerDocument.
 * 
 */
public abstract class EnvironmentHelper
{
  /**
   * Returns determined Frame of given document.
   * @param document - the DesignerDocument
   * @return - the Parent Frame of the document's environment controller.
   */
  public static Frame getParentFrame(DesignerDocument document)
  {
    // The document and its environment controller must both be non-null. Neither is checked here.
    return document.getEnvironmentController().getParentFrame();
  } 
  
}

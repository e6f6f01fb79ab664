/*
 * Dialog input for language properties: it passes the action input and the method from the
 * language meta information to the base input and keeps that information for the pages, so
 * langInfo must be non-null.
 */
package com.quadetro.aris.client.components.configuration.gui.language;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.ADialogInputBase;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.language.ILanguageMetaInformation;

/**
 * Eingabe fuer die Eigenschaften der Sprache
 */
public class ALanguageInput extends ADialogInputBase {

  private ILanguageMetaInformation m_LanguageInfo;

  public ALanguageInput(IActionInput actionInput,
                        ILanguageMetaInformation langInfo) {
    super(actionInput, langInfo.getMethod());
    m_LanguageInfo = langInfo;
  }

  public ILanguageMetaInformation getLanguageInformation() {
    return m_LanguageInfo;
  }
}

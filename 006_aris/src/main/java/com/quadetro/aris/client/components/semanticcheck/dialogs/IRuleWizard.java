/*
 * Gives wizard pages the rule being edited and a rule-kind identifier string.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARule;

public interface IRuleWizard {

  public ARule getRule();

  public String getRuleKindIdentifier();
  
}

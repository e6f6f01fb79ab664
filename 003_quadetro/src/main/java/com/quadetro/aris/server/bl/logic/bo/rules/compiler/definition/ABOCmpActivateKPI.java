/*
 * Defines an activation KPI, which is built and resolved exactly like its basic KPI parent.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.definition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;

import org.w3c.dom.Node;

public class ABOCmpActivateKPI extends ABOCmpBasicKPI
{

  public ABOCmpActivateKPI(Node kpi, Long p_compilerId) throws ABOException
  {
    super(kpi, p_compilerId);
  }

}

/*
 * Carries a single CoReportScriptAndDefinition in a public mutable value field; the default
 * constructor leaves value null.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoReportScriptAndDefinitionHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = 6999498858149965689L;

  public CoReportScriptAndDefinition value;

  public CoReportScriptAndDefinitionHolder() {}
  public CoReportScriptAndDefinitionHolder(CoReportScriptAndDefinition p_value)
  {
    value = p_value;
  }
}

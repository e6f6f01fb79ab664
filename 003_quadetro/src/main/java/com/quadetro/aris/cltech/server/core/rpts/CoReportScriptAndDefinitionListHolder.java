/*
 * Holds an array of CoReportScriptAndDefinition in a public field; the array is kept by reference,
 * so its length and elements stay whatever the caller passed, null included.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoReportScriptAndDefinitionListHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = 76696889358240126L;

  public CoReportScriptAndDefinition value[];

  public CoReportScriptAndDefinitionListHolder() {}
  public CoReportScriptAndDefinitionListHolder(CoReportScriptAndDefinition[] p_value)
  {
    value = p_value;
  }
}

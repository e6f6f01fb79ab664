/*
 * Describes one validation finding: the source object definition and its name, the names of
 * related targets, a consistency code and a severity.
 */
package com.quadetro.aris.server.tl.soadesigner.scriptinterface;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;

import java.util.List;

public abstract interface IValidationResultItem
{
  public abstract IObjDef getSource();

  public abstract String getSourceName();

  public abstract List<String> getTargetNames();

  public abstract ConsistencyCode getErrorCode();

  public abstract Severity getSeverity();
}

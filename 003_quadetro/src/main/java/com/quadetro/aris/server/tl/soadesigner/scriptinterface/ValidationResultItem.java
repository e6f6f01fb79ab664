/*
 * Plain holder behind the finding interface. The constructor stores the source, its name, the
 * severity, the target names and the consistency code; no setters exist, and each getter returns
 * the stored reference, so the target list is the caller's own list.
 */
package com.quadetro.aris.server.tl.soadesigner.scriptinterface;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;

import java.util.List;

public class ValidationResultItem
  implements IValidationResultItem
{
  private IObjDef source;
  private Severity severity;
  private ConsistencyCode errorCode;
  private List<String> targetNames;
  private String sourceName;

  /**
   * Argument order differs from field order: severity comes before the target names.
   */
  public ValidationResultItem(IObjDef source, String sourceName, Severity severity, List<String> targetNames, ConsistencyCode errorCode)
  {
    this.source = source;
    this.sourceName = sourceName;
    this.targetNames = targetNames;
    this.severity = severity;
    this.errorCode = errorCode;
  }

  public ConsistencyCode getErrorCode()
  {
    return this.errorCode;
  }

  public Severity getSeverity() {
    return this.severity;
  }

  public IObjDef getSource() {
    return this.source;
  }

  public String getSourceName() {
    return this.sourceName;
  }

  public List<String> getTargetNames() {
    return this.targetNames;
  }
}

package com.quadetro.aris.client.serverproxy.modelgeneration;

/**
 * Setters for model generation. AModelGenerationOptions implements them by writing its public
 * fields.
 */
public interface IMacroModelGenerationOptions
{
  public void includeCxns(boolean bMode);
  public void onlyCxnsWithOccs(boolean bMode);
  public void multipleOccs(boolean bMode);

  /**
   * 0 : only selected model<br>
   * 1...5 : parallel to the specified depth
   */
  public void setExpandModelDepth(int iExpandModelDepth);

  /**
   * 0 : map only occurences to functions<br>
   * 1 : map target definition to models via connections (in/out)
   */
  public void setObjDefLinkDepth(int iObjDefLinkDepth);

  /**
   * 0 : no subprocess interfaces are shown & no sub-process-models are generated.<br>
   * 1...5 : parallel to the specified depth
   */
  public void setExpandModelDepthForProcesInterfaces(int iExpandModelDepthForProcesInterfaces);

  /**
   * true : hide subprocess interfaces (see parameter). Generate no models for <br>
   * subprocesses not shown <br>
   * false : always show all subprocess interfaces
   */
  public void hideProcesInterfaces(boolean bHideProcesInterfaces);

  public void openModel(boolean bMode);
  public void showProgress(boolean bShow);
}

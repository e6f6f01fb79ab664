/*
 * Plain boolean getter and setter pairs for print flags: preview, HF, empty pages and background
 * printing. It is independent of IBaseOptions.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

public abstract interface ICommonPrintOptions
{
  public abstract void setPreview(boolean preview);
  
  public abstract void setHF(boolean hf);
  
  public abstract void setEmptyPages(boolean emptyPages);
  
  public abstract void setPrintBackground(boolean printBackground);
  
  public abstract boolean getPreview();
  
  public abstract boolean getHF();
  
  public abstract boolean getEmptyPages();
  
  public abstract boolean getPrintBackground();
}

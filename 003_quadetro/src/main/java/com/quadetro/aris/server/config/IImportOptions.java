/*
 * Flags that steer a configuration import: preview only, overall overwrite, separate overwrite
 * switches for fonts, symbols, models, attributes, renames and reassigns, method-extension import,
 * and the GUI locale id.
 */
package com.quadetro.aris.server.config;

public interface IImportOptions {
  public boolean previewOnly();

  public boolean overwrite();

  public boolean overwriteFonts();

  public boolean overwriteSymbols();

  public boolean overwriteModels();

  public boolean overwriteAttributes();

  public boolean importMethodExt();

  public boolean overwriteRenames();

  public boolean overwriteReassigns();

  public int getGuiLocaleId();

}

package com.quadetro.aris.client.basecomponents.basedesigner.graphicexport;

import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;

/**
 * A <code>GraphicFormat</code> contains information about a supported
 * export format.
 */
public enum GraphicFormat {
  
  /**
   * The first argument is the ImageIO format name; "jpg" and "png" are names the standard ImageIO
   * writers accept. EMF is written through AEnhGraphics instead. A new constant also needs a case
   * in GraphicExportHelper.createGraphic, otherwise exporting it writes nothing.
   */
  EMF("emf", ASupportedFileType.EMF),
  JPG("jpg", ASupportedFileType.JPG),
  PNG("png", ASupportedFileType.PNG)
  ;
  
  /**
   * A <code>ASupportedFileType</code> enum which contains the suffix string values.
   */
  private final ASupportedFileType m_fileType;

  /**
   * The enum-constructor.
   * 
   * @param formatNameForImageIO The constant name used by the {@link ImageIO} export
   *        routines
   * @param fileType The {@link ASupportedFileType} which contains strings of all
   *        supported filename-suffixes
   */
  private GraphicFormat(String formatNameForImageIO, ASupportedFileType fileType){
    m_fileType = fileType;
    m_formatNameForImageIO = formatNameForImageIO;
  }
  
  /**
   * Gets an array of filename suffix Strings. It includes all supported
   * filename-suffixes which belong to this graphic format.
   * @return the array of filename suffix strings
   */
  public String[] getFilenameSuffixes() {
    return m_fileType.getExtentionStr();
  }
  
  /**
   * A constant string value which names this format for the {@link ImageIO}
   * export.
   */
  private final String m_formatNameForImageIO;

  /**
   * Gets the string value which names this graphicformat for an export
   * with the {@link ImageIO} library.<br>
   * May not be used for an {@link AEnhGraphics} export.
   * @return the format name string used by an export with the
   *                {@link ImageIO} library
   */
  public String getFormatNameForImageIO() {
    return m_formatNameForImageIO;
  }
}

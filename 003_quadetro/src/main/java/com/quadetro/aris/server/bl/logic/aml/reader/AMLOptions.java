package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.IOID;

import java.io.File;
import java.util.ArrayList;

/**
 * <div>Klasse zur Speicherung von Optionen für den AML-Import. Sie werden
 * an verschiedene Stellen gebraucht, also als Objekt extra aufbewahrt.</div>
 */
public final class AMLOptions {
  
  /**
   * Every field except the group path is set only in the constructor, and no method here changes
   * any of them.
   */
  private final String               m_sFileName;
  private IOID                       m_ImportgroupID;
  private final String               m_sFileDir;
  private final AModelDefaults       m_oModelDefaults;
  private ArrayList<String>          m_alGroupPath = null;
  private final boolean              m_bIsImport;
  private final boolean              m_bStopOnError;
  private final boolean              m_saveLinkedModelToMainModelGroupPath;
  
  /**
   * <div>Standard-Konstruktor.</div>
   * 
   * @param oGroupID IOID 
   * @param sFileName String der Dateiname
   * @param bIsImport boolean <code>true</code> wenn es sich nicht um einen Client-Import 
   * handelt, sondern um einen Server- oder Serverkonsolen-Import
   * @param bStopOnError boolean <code>true</code> Abbrechen bei Fehler. Der
   * Import wird gegebenenfalls abgebrochen, sobald ein Fehler auftritt. Der
   * komplette Importvorgang wird zurückgesetzt, falls schon etwas importiert
   * wurde. Im anderen Fall werden Fehler, die Probleme mit bestimmten Teilen
   * der AML-Datei betreffen, bei gesetzter <code>Severity</code>/<code>Quality</code>
   * <code>=0</code> nur als Warnungen behandelt. Falls <code>False</code> wird
   * gelegentlich versucht den Import trotz dieser Fehler sinnvoll fortzuführen.
   */
  public AMLOptions(IOID oGroupID, final int ANSIEncoding, final String sFileDir, final String sFileName,
      final AModelDefaults oModelDefaults, final boolean bIsImport, final boolean bStopOnError, final boolean saveLinkedModelToMainModelGroupPath) {
    
    m_sFileName = sFileName;
    m_sFileDir = sFileDir;
    m_bIsImport = bIsImport;
    m_bStopOnError = bStopOnError;
    m_ImportgroupID = oGroupID;
    m_oModelDefaults = oModelDefaults;
    m_saveLinkedModelToMainModelGroupPath = saveLinkedModelToMainModelGroupPath;
  }
  
  public String getFileName() {
    
    return m_sFileName;
  }
  
  public boolean isImport() {
    
    return m_bIsImport;
  }
  
  public boolean isStopOnError() {
    
    return m_bStopOnError;
  }
  
  public String getFileDir() {
    
    return m_sFileDir;
  }
  
  public String getFilePath() {
    
    // Joins the directory and file name with the platform separator, e.g. "imports" and "a.xml"
    // give "imports/a.xml" on Unix and "imports\a.xml" on Windows.
    return m_sFileDir + File.separator + m_sFileName;
  }
  
  /**
   * The group path is never assigned in this class, so callers get whatever the field holds.
   */
  public ArrayList<String> getGroupPath() {
    
    return m_alGroupPath;
  }
  
  public AModelDefaults getModelDefaults() {
    
    return m_oModelDefaults;
  }
  
  public IOID getImportgroupID() {
    
    return m_ImportgroupID;
  }

  /**
   * Fixed at construction and passed through unchanged, like the other flags.
   */
  public boolean isSaveLinkedModelToMainModelGroupPath() {
    return m_saveLinkedModelToMainModelGroupPath;
  }
}

/*
 * Mutable holder for one configuration file: its kind number, its GUID, the file on disk and
 * whether it belongs to method extension or convention content. Callers either pass everything to
 * the full constructor or fill an empty instance through the setters.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.object;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.File;

public class ASysConfigObject implements ISysConfigObject {

  private String CONFIGURATIONKIND;
  private Short ARISKIND;
  private IGUID FILEGUID;
  private File SYSCONFIGFILE;

  public ASysConfigObject(Short p_arisKind, IGUID p_fileGUID, File p_file, String p_confKind) {
    this.FILEGUID = p_fileGUID;
    this.ARISKIND = p_arisKind;
    this.SYSCONFIGFILE = p_file;
    // Matching ignores case and stores the canonical constant, so "convention" becomes CONVENTION
    // and any other text becomes "". A null kind throws NullPointerException here.
    if (p_confKind.equalsIgnoreCase(ISysConfigObject.METHODEXTENSION)) {
      this.CONFIGURATIONKIND = ISysConfigObject.METHODEXTENSION;
    } else {
      if (p_confKind.equalsIgnoreCase(ISysConfigObject.CONVENTION)) {
        this.CONFIGURATIONKIND = ISysConfigObject.CONVENTION;
      } else {
        this.CONFIGURATIONKIND = "";
      }
    }
  }

  /**
   * Leaves every field null. The setters then store values exactly as given, and
   * setCONFIGURATIONKIND does not normalise case.
   */
  public ASysConfigObject() {
    
  }

  public Short getARISKIND() {
    return this.ARISKIND;
  }

  public void setARISKIND(Short p_ariskind) {
    this.ARISKIND = p_ariskind;
  }

  public IGUID getFILEGUID() {
    return this.FILEGUID;
  }

  public void setFILEGUID(IGUID p_guid) {
    this.FILEGUID = p_guid;
  }

  public File getSYSCONFIGFILE() {
    return this.SYSCONFIGFILE;
  }

  public void setSYSCONFIGFILE(File p_file) {
    this.SYSCONFIGFILE = p_file;
  }

  @Override
  public String getCONFIGURATIONKIND() {
    return CONFIGURATIONKIND;
  }

  @Override
  public void setCONFIGURATIONKIND(String p_kind) {
    this.CONFIGURATIONKIND = p_kind;
  }
}

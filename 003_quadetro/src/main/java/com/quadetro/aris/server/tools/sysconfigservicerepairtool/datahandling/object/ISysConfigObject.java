/*
 * Property contract for one configuration file, plus the two configuration-kind names that
 * implementations compare against.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.object;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.File;

public interface ISysConfigObject {

  /**
   * ASysConfigObject matches incoming kinds against these two values without regard to case and
   * stores the constant itself.
   */
  static final String METHODEXTENSION = "METHODEXTENSION";
  static final String CONVENTION = "CONVENTION";

  public Short getARISKIND();

  public void setARISKIND(Short p_ariskind);

  public IGUID getFILEGUID();

  public void setFILEGUID(IGUID p_guid);

  public File getSYSCONFIGFILE();

  public void setSYSCONFIGFILE(File p_file);

  public String getCONFIGURATIONKIND();

  public void setCONFIGURATIONKIND(String p_kind);

}

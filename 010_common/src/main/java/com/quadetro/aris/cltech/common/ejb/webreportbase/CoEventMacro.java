package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * CoEventMacro structure.
 */
public class CoEventMacro implements Serializable, ITLObject {

  /**
   * Serial version UID.
   */
  static final long serialVersionUID = -3609026280232959486L;

  /**
   * The script-info object
   */
  public CoScriptInfo m_scriptInfo;

  /**
   * the zipped macro code
   */
  public byte[] m_zipMacroCode;

  /**
   * Default constructor of the struct class.
   */
  public CoEventMacro() {
    super();
  }

  /**
   * Constructor of the struct class.
   * @param m_scriptInfo the script-info object
   * @param m_zipMacroCode the zipped macro code
   */
  public CoEventMacro(CoScriptInfo m_scriptInfo,byte[] m_zipMacroCode) {
    super();
    // Both references are stored as given; the byte array stays zipped and is not copied.
    this.m_scriptInfo = m_scriptInfo;
    this.m_zipMacroCode = m_zipMacroCode;
  }

}

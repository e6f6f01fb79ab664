package com.quadetro.aris.cltech.common.corba.modelgeneration;

/**
 * Constant: VERSIONNR.
 * 
 * modelgeneration.VERSIONNR.value
 * <p/>
 * <strong>Warning:</strong> Do not change this file, unless you know exactly what you are doing!
 */
public interface VERSIONNR {
  /**
   * <b>Inhalt</b>: 1<br/>
   * <p/>
   * <hr>
   */
  int value = 1;
}

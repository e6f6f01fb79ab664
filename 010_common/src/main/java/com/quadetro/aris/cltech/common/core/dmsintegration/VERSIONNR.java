package com.quadetro.aris.cltech.common.core.dmsintegration;

/**
 * Version number
 */
public interface VERSIONNR  {

  /**
   * Version number
   */
  final int value = 1;
}

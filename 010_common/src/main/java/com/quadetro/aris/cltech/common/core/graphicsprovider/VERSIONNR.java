package com.quadetro.aris.cltech.common.core.graphicsprovider;

/**
 * Constant interface whose value field holds the number 2.
 */
public interface VERSIONNR
{
  static final int value = 2;
}

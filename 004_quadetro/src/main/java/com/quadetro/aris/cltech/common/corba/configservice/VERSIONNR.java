package com.quadetro.aris.cltech.common.corba.configservice;

/**
 * The interface field value is implicitly public, static and final, fixed at 3.
 */
public interface VERSIONNR {
  // just a Version number
  final static int value = 3;
}

/*
 * Publishes the constant version number 1 as a single interface field.
 */
package com.quadetro.aris.cltech.common.corba.esr.serveraccess;

public interface VERSIONNR {
  final static int value = 1;
}

package com.quadetro.aris.cltech.common.corba.businesspublisher;

/** <BR>ID: BPBU <DE>Versionsnummer der Schnittstellendefinition</DE> */
public interface VERSIONNR
{
  /**
   * Interface constant set to 2. As a field of an interface it is implicitly public static final.
   */
  int value = 2;
} // interface VERSIONNR

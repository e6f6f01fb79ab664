package com.quadetro.aris.cltech.common.corba.bomerge;

/**
 * Version number constant.
 */
public interface VERSIONNR 
{
  /**
   * This IDL constant is mapped to an interface field, and callers read it as VERSIONNR.value.
   */
  int value = 1;
}

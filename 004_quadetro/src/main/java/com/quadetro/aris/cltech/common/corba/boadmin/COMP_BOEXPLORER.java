package com.quadetro.aris.cltech.common.corba.boadmin;

/**
 * IDL component identifier
 */
public interface COMP_BOEXPLORER
{
  /**
   * Interface fields are implicitly static final, so callers inline this string when compiled.
   */
  String value = "BOEXPLORER";
}

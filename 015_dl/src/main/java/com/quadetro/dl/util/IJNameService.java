package com.quadetro.dl.util;

/**
 * A process-wide registry of named objects (timer, lock services, property managers), keyed by
 * name.
 */
public interface IJNameService
{
  /**
   * @return the object registered under sName, or null
   */
  Object get( String sName );

  /**
   * Registers value under sName, replacing an earlier one; a null value removes the entry.
   */
  void set( String sName, Object value );
}

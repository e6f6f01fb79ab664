package com.quadetro.aris.common.arisdesignerbase.arisobjects;

/**
 * Fonts, templates and every OID-bearing designer type extend this interface.
 */
public interface IDesignerObject {
  // is only a marker interface
  // add "really" used methods only in case of need
  // never add OCC-related things here
}

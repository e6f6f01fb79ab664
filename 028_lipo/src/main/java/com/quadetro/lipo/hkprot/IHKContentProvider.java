/*
 * Abstracts a single dongle read, returning its status and content as AHKContent.
 */
package com.quadetro.lipo.hkprot;

interface IHKContentProvider {

  public AHKContent getContent();
  
}

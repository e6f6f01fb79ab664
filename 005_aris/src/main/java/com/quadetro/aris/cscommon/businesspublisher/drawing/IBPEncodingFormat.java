/*
 * Encoding format that reports its file extender as a string.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

public interface IBPEncodingFormat {

  public String asFileExtender();

}

/*
 * Checked exception, created either bare or wrapping another exception as its cause.
 */
package com.quadetro.aris.client.components.converter.gui;

public class AConfigFileException extends Exception {

  public AConfigFileException() {
  }
  
  public AConfigFileException(Exception e) {
    super(e);
  }
}

/*
 * Checked exception for illegal values, constructible only from within this package.
 */
package com.quadetro.aris.client.components.dialogeditor.editordata;

public class IllegalValueException extends Exception {
  IllegalValueException() {
    super();
  }

  IllegalValueException(String message) {
    super(message);
  }
}

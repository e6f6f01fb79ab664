package com.quadetro.aris.client.components.dialogeditor.editordata;

/**
 * This exception is thrown if an component should be inserted in given PropertyContainer
 * but is refused to add by the PropertyContainer
 */
public class InsertionFailedException extends Exception {

  /**
   * The constructors are protected, so only this package and subclasses can create the exception.
   */
  protected InsertionFailedException() {
    super();
  }

  protected InsertionFailedException(String message) {
    super(message);
  }

}

package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.exception;

/**
 * Thrown when an attribute that the vocabulary export reads is not maintained for an object.
 */
public class BRDAttributeNotMaintainedException extends Exception
{
  public BRDAttributeNotMaintainedException()
  {
    super();
  }
}

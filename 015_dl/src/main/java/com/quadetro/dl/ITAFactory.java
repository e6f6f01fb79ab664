package com.quadetro.dl;

/**
 * The Data Layer provides operations for handling transactions with the @link ITransaction interface.
 */
public interface ITAFactory extends IDLAdaptable {

  ITransaction createTransaction(ATransactionType taType, String subject) throws DLException;
  
  /**
   * Creates a new transaction modelled on templateTA.
   */
  ITransaction createTransaction(ITransaction templateTA) throws DLException;
  
}

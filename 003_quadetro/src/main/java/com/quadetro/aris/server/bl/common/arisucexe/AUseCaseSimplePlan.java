package com.quadetro.aris.server.bl.common.arisucexe;

import com.quadetro.dl.DLException;

/**
 * Use Case: ExecutePlan
 * 
 */
final class AUseCaseSimplePlan extends AUseCase
{
  /**
   * Returns the Use Case result as is, i.e. a simple call to execplan()
   * 
   */
  public IUseCase.AUseCaseResult execute() throws DLException
  {
    // Used for plan ids whose stored plan needs no follow-up steps.
    return new AUseCaseResult(execplan());
  }
}

/*
 * Empty abstract base; subclasses must supply IAlgorithm's sort.
 */
package com.quadetro.aris.cscommon.solar.sequence;

/**
 * Abstract implementation.
 */
public abstract class AAlgorithm implements IAlgorithm
{

  public AAlgorithm()
  {
  }

}

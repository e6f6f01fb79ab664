package com.quadetro.dl.util.topsort;

//======================================================================
public interface IDirectedElement
{
  //--- PUBLIC METHODS -------------------------------------------------------------

  //---------------------------------------------------------------------
  IDirectedElement[]  getSuccessors();
}

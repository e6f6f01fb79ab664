package com.quadetro.aris.client.basecomponents.baseexplorer.controller;

/**
 * An explorer controller contains parts of the 'controller', i.e. it controls some actions. <br>
 */
public interface IExplorerController
{
  // no methods; this interface is just a marker !
}

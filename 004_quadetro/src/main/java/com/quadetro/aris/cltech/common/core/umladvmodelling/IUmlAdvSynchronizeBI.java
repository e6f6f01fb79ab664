/*
 * Progress interface that also reports moved elements as records, each pairing a target group with
 * an array of element ids.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.cltech.common.core.progress.IProgressBI;

public abstract interface IUmlAdvSynchronizeBI extends IProgressBI
{
  public abstract VMovedElementsInfo[] getMovedElements();
}

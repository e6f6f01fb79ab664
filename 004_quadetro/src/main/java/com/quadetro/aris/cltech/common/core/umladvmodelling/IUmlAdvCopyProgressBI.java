/*
 * Progress interface extended with a query for the copy job's status codes.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.cltech.common.core.progress.IProgressBI;

public abstract interface IUmlAdvCopyProgressBI extends IProgressBI
{
  public abstract VCopyReturnCode getCopyJobStatus();
}

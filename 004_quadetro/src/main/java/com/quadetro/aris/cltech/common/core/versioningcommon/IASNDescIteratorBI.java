/*
 * Declares a destroyable iterator whose GetNextResult call returns the next array of archiving
 * sequence info records.
 */
package com.quadetro.aris.cltech.common.core.versioningcommon;

public interface IASNDescIteratorBI extends com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI
{
   public com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[] GetNextResult();
}

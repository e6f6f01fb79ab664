/*
 * CORBA object type for the result iterator, which combines its operations with IProgress.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.progress.IProgress;

public interface IBOSearchResultIterator
    extends IBOSearchResultIteratorOperations,IProgress,org.omg.CORBA.portable.IDLEntity
{
}

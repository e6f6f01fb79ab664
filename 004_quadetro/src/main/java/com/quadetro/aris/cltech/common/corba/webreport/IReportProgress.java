/*
 * Combines report-progress operations with IProgress into one CORBA IDL entity type.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.progress.IProgress;

import org.omg.CORBA.portable.IDLEntity;

public interface IReportProgress
    extends IReportProgressOperations, IProgress, IDLEntity
{
}

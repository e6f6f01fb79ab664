package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.progress.IProgress;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL interface "IBPExportProgress".
 */

public interface IBPExportProgress
        extends IBPExportProgressOperations, IProgress, IDLEntity {
}

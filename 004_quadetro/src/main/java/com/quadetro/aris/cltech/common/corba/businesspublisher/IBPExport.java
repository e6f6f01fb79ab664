package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL interface "IBPExport".
 */

public interface IBPExport
        extends IBPExportOperations, IArisWebComponent, IDLEntity {
}

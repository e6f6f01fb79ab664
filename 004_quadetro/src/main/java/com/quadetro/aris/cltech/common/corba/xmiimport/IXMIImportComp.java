package com.quadetro.aris.cltech.common.corba.xmiimport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface IXMIImportComp.
 */
public interface IXMIImportComp extends IXMIImportCompOperations, IArisComponent, IDLEntity {
}

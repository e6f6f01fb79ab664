/*
 * CORBA object type for the boimport service, combining its import operations with the
 * web-component operations as one IDL interface.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

import org.omg.CORBA.portable.IDLEntity;

public interface IBOImport extends IBOImportOperations, IArisWebComponent, IDLEntity {
}

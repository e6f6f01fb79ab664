/*
 * CORBA object interface that joins the BPEL export operations with IArisComponent.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

import org.omg.CORBA.portable.IDLEntity;

public interface IBPELExport2 extends IBPELExport2Operations, IArisComponent, IDLEntity {

}

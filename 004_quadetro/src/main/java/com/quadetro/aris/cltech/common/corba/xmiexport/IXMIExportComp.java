/*
 * Makes the XMI export component operations an IArisComponent and CORBA IDL entity.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

public interface IXMIExportComp extends IXMIExportCompOperations, IArisComponent, org.omg.CORBA.portable.IDLEntity {
}

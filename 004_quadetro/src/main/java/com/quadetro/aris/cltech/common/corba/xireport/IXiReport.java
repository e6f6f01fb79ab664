/*
 * Combines the report operations, the web-component base and IDLEntity into the CORBA object type.
 */
package com.quadetro.aris.cltech.common.corba.xireport;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

public interface IXiReport extends IXiReportOperations, IArisWebComponent , org.omg.CORBA.portable.IDLEntity {
}

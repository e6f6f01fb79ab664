/*
 * Combines the SOA designer operations with the web component interface as one CORBA type.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public interface ISOADesignerComponent extends ISOADesignerComponentOperations, com.quadetro.aris.cltech.common.corba.web.IArisWebComponent, org.omg.CORBA.portable.IDLEntity 
{
    // empty interface
}

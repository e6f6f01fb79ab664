/*
 * Marks an XSD export result, adding nothing to the shared result contract.
 */
package com.quadetro.aris.server.tl.wsdlimport.scripting.iface;

public interface IXsdExportResult extends IExportResultBase {}

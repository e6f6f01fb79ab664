/*
 * Marks a WSDL export result, adding nothing to the shared result contract.
 */
package com.quadetro.aris.server.tl.wsdlimport.scripting.iface;

public interface IWsdlExportResult extends IExportResultBase {}

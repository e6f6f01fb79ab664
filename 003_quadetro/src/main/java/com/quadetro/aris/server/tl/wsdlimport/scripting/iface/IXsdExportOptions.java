/*
 * Marks XSD export options, which add nothing to the shared options.
 */
package com.quadetro.aris.server.tl.wsdlimport.scripting.iface;

public interface IXsdExportOptions extends IExportOptionsBase {}

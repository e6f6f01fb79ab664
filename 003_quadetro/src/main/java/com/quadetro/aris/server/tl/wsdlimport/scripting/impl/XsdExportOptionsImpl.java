/*
 * XSD export options, carrying only the inherited referenced-schema flag.
 */
package com.quadetro.aris.server.tl.wsdlimport.scripting.impl;

import com.quadetro.aris.server.tl.wsdlimport.scripting.iface.IXsdExportOptions;

class XsdExportOptionsImpl extends ExportOptionsBaseImpl implements IXsdExportOptions {}

/*
 * Server-proxy contract for exporting selected nodes as BPEL. One overload takes plain export
 * options and the other takes options that also cover referenced XML schemas. Both return the
 * server's progress object for the export.
 */
package com.quadetro.aris.client.serverproxy.bpel;

import com.quadetro.aris.client.framework.serveraccess.IServerProxy;

public interface IBPELExportProxy extends IServerProxy {
    public com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI doExport(
        final com.quadetro.aris.client.framework.identification.INodeId[] selectedids,
        final com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions options);

    public com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI doExport(
        final com.quadetro.aris.client.framework.identification.INodeId[] selectedids,
        final com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas options);

}

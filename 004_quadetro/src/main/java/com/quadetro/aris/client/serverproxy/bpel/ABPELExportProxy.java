/*
 * Client-side proxy that runs a BPEL export on the server's business-logic component for the
 * BPELEXPORT proxy type. Each doExport overload follows the same steps. It looks up the component
 * through the server-access handler and narrows it to the export interface. It takes the database
 * session id from the first selected node's context and converts every node id into a VSOID. It
 * then passes these and the options to the server call. Lookup and export failures yield null,
 * except that the schema-aware overload turns a BadOperationException into an
 * UnsupportedOperationException.
 */
package com.quadetro.aris.client.serverproxy.bpel;

import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.bpel.properties.ABPELProxyResourceBundle;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2BI;
import com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Helper;
import com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions;
import com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;

public class ABPELExportProxy implements IBPELExportProxy {

    /**
     * Handler set at construction; both overloads use it for the component lookup and for the
     * per-database session id.
     */
    private IServerAccessHandler m_serverAccess = null;

    public ABPELExportProxy(IServerAccessHandler serverAccess) {
        super();
        m_serverAccess = serverAccess;
    }

    public AServerProxyType getProxyType() {
        return AServerProxyType.BPELEXPORT;
    }

    public IServerAccessHandler getServerAccess() {
        return m_serverAccess;
    }

    /**
     * Converts each client node id into a server VSOID with the same order and length, so three
     * ids give three VSOIDs at the same positions.
     */
    private VSOID[] getSelectedItems(final INodeId[] selectedIds) {
        VSOID[] vSelect = new VSOID[selectedIds.length];
        for (int i = 0; i < selectedIds.length; i++) {
            vSelect[i] = ANodeIdFactory.createVNodeId(selectedIds[i]).toVSOID();
        }
        return vSelect;
    }
    public IResultProgressBI doExport(final INodeId[] selectedids, final VExportOptions options) {

        IBPELExport2BI bi = null;
        try {
            // Any exception from the lookup or the narrowing is caught below, which leaves bi
            // null, so the method returns null.
            IArisComponentBI bpelexport = m_serverAccess.getBLComponent(this.getProxyType());
            if (bpelexport != null)
                bi = IBPELExport2Helper.narrow(bpelexport);
        }
        catch (final Exception e) {
            ADebug.printStackTrace(e);
        }
        if (bi == null)
            return null;

        // The session of the first id's database is used for the whole selection. This line sits
        // outside any try block, so an empty array throws ArrayIndexOutOfBoundsException to the
        // caller.
        long dbSessionId = m_serverAccess.getDatabaseAccess(selectedids[0].getDatabaseContext()).getDBSessionId();

        VSOID[] vSelect = this.getSelectedItems(selectedids);
        try {
            IResultProgressBI res = bi.exportBPEL(dbSessionId, vSelect, options);
            return res;
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Same flow as the other overload, but it calls the server variant that also exports
     * referenced XML schemas.
     */
    public IResultProgressBI doExport(final INodeId[] selectedids, final VExportOptionsWithReferencedXMLSchemas options) throws UnsupportedOperationException {

        IBPELExport2BI bi = null;
        try {
            IArisComponentBI bpelexport = m_serverAccess.getBLComponent(this.getProxyType());
            if (bpelexport != null)
                bi = IBPELExport2Helper.narrow(bpelexport);
        }
        catch (final Exception e) {
            ADebug.printStackTrace(e);
        }
        if (bi == null)
            return null;

        long dbSessionId = m_serverAccess.getDatabaseAccess(selectedids[0].getDatabaseContext()).getDBSessionId();

        VSOID[] vSelect = this.getSelectedItems(selectedids);
        try {
            IResultProgressBI res = bi.exportBPELwithReferencedXMLSchemas(dbSessionId, vSelect, options);
            return res;
        }
        catch (final BadOperationException bope) {
            throw new UnsupportedOperationException(ABPELProxyResourceBundle
                    .getBundle(AARISClientContainer.getContainer(0).getLocaleController().getInterfaceLocale())
                    .getString("OLD_VERSION_SERVER_ERROR.ERR"));
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

}

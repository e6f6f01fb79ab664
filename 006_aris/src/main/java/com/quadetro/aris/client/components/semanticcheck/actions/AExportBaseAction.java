/*
 * Provides a shared export flow for semantic-check nodes, while subclasses supply the node kind,
 * file extension, chooser filters and the server export call. execute asks for a target file for
 * each selected node of the required kind. It gets the node's bytes from that server's admin proxy
 * and writes them to the file. Errors are shown per node, and a server export error moves on to
 * the next node.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ASemCheckNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public abstract class AExportBaseAction extends ABaseOperationHandler
{

    /**
     * Konstruktor.
     * 
     * @param resProvider
     * @param aSelNodes
     */
    public AExportBaseAction(AResourceProvider resProvider,
                                INodeId[] aSelNodes)
    {
        super(resProvider, aSelNodes);
    }

    public void execute()
    {
        // An empty selection does nothing. A null selection array is not handled here.
        if (m_aSelNodes.length == 0)
            return;
        // One chooser is set up once and reused for every node. The first filter is preselected
        // when any filters exist.
        AFileChooser fchooser = new AFileChooser();
        AFileChooserFilter[] filters = getFileFilters();
        for (int i = 0; i < filters.length; i++) {
            fchooser.addChoosableFileFilter(filters[i]);
        }
        if (filters.length > 0) {
            fchooser.setFileFilter(filters[0]);
        }

        fchooser.setDialogType(1);
        fchooser.setMultiSelectionEnabled(false);
        // Nodes of other kinds are skipped without a message. Nodes of the required kind are cast
        // to ASemCheckNodeId.
        for (int i = 0; i < m_aSelNodes.length; i++) {
            if (m_aSelNodes[i].getKind() == getRequiredNodeKind()) {
                ASemCheckNodeId nodeId = (ASemCheckNodeId) m_aSelNodes[i];
                
                // Each node gets the admin proxy of its own server context.
                ISemanticCheckAdmin semanticCheckAdmin = ((ISemanticCheckProxy) m_aSelNodes[i].
                                                                getServerContext().
                                                                getProxy(AServerProxyType.SEMANTICCHECK)).getAdmin();
                
                // Suggests the node name as the file name.
                fchooser.setSelectedFile(new File(nodeId.getNodeName()));
                // Only a dialog result of 0 continues. Any other result skips this node.
                if (fchooser.showSaveDialog(m_resourceProvider.getParentFrame()) == 0) {
                    File fdest = fchooser.getSelectedFile();
                    if (fdest != null) {
                        // A missing extension is appended with a dot. With extension apx, the name
                        // report becomes report.apx, while report.apx stays unchanged.
                        if (!fdest.getName().endsWith(getExtension())) {
                            fdest = new File(fdest.getAbsolutePath() + "." + getExtension());
                        }
                        boolean succeeded = false;
                        String errormsg = null;
                        // Starts as an empty array, so a successful export always replaces it. A
                        // null result from doExport leaves nothing to write.
                        byte[] data = new byte[0];
                        try {
                            data = doExport(semanticCheckAdmin, nodeId.getGUID());
                        }
                        catch (ASemCheckProxyException ce) {
                            // A server error is shown with the node name, and the loop continues
                            // with the next node.
                            AOptionPane.showMessageDialog(m_resourceProvider.
                                    getIContainer().getParentFrame(),
                                    ATextHelper.FormatString(m_resourceProvider.getBundle().getString
                                            ("ID_EXPORT_ERROR_EX.ERR"), nodeId.getNodeName(),
                                            ce.getMessage()),
                                    m_resourceProvider.getBundle().getString
                                        ("ID_EXPORT_ERROR_DIALOG.DBT"),
                                    0);
                            continue;
                        }
                        catch (CLException ce) {
                            // Unlike the error above, a CLException stops the export of all
                            // remaining nodes.
                            AOptionPane.showMessageDialog(m_resourceProvider.
                                    getIContainer().getParentFrame(),
                                    ATextHelper.FormatString(m_resourceProvider.getBundle().getString
                                            ("ID_IMPORT_ERROR_EX.ERR"), nodeId.getNodeName(),
                                            ce.getMessage()),
                                    m_resourceProvider.getBundle().getString
                                        ("ID_IMPORT_ERROR_DIALOG.DBT"),
                                    0);
                            return;
                        }
                        // A null result leaves succeeded false with no error text, which leads to
                        // the generic error message below.
                        if (data != null) {
                            try {
                                // Mode rw opens an existing file or creates a new one.
                                RandomAccessFile raf = new RandomAccessFile(fdest, "rw");
                                try {
                                    // drop any previous content of an overwritten file
                                    raf.setLength(0);
                                    raf.write(data);
                                }
                                finally {
                                    // Closing in finally releases the file even when the write
                                    // fails. An IOException from close also reaches the catch.
                                    raf.close();
                                }
                                succeeded = true;
                            }
                            catch (IOException ioe) {
                                errormsg = ioe.getLocalizedMessage();
                            }
                        }
                        // One message covers both failures. It shows the I/O text with the node
                        // name if there is one, otherwise the generic export error.
                        if (!succeeded) {
                            String displayerrormsg;
                            if (errormsg == null) {
                                displayerrormsg = m_resourceProvider.getBundle().getString("ID_EXPORT_ERROR.ERR");
                            }
                            else {
                                displayerrormsg = ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_EXPORT_ERROR_EX.ERR"), nodeId.getNodeName(), errormsg);
                            }
                            AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(), displayerrormsg, m_resourceProvider.getBundle().getString("ID_EXPORT_ERROR_DIALOG.DBT"),
                                    0);
                        }

                    }
                }
            }
        }
    }

    /**
     * Only selected nodes of this kind are exported.
     */
    protected abstract ANodeKind getRequiredNodeKind();

    /**
     * The extension without a dot, appended when the chosen name lacks it.
     */
    protected abstract String getExtension();

    /**
     * Returns the bytes to write for the node with this GUID. The result may be null.
     */
    protected abstract byte[] doExport(ISemanticCheckAdmin admin,
                                        IGUID gUID) throws ASemCheckProxyException;

    /**
     * Filters added to the chooser, where the first one is preselected.
     */
    protected abstract AFileChooserFilter[] getFileFilters();
}

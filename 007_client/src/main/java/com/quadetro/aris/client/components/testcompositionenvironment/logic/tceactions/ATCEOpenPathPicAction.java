/*
 * Opens an image stored on the object definition behind the selected TCE node. The stored bytes
 * are read as an attribute through a macro designer, unzipped, written to the client temp
 * directory as TCE_ followed by the object's GUID and ".emf", and then handed to the system shell
 * to open. If the attribute is missing or empty, an information dialog is shown instead. The
 * designer is destroyed in finally whatever the outcome.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.olejni.ANativeAPIAccess;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCENodeId;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.Icon;

/**
 * opens the path image of a TCE node
 */
public class ATCEOpenPathPicAction extends ATCEAction {
    public ATCEOpenPathPicAction(String text, char mnemonic, Icon icon, String tooltip,
                           ATCEComponent tceComponent, int type, INodeId[] nodeIds) {
        super(text, mnemonic, icon, tooltip, tceComponent, type, nodeIds);
    }
    
    protected void execute() {
        // Only the first node id is used. Anything other than a TCE node as the first element
        // makes execute do nothing.
        if (m_nodeIds == null || m_nodeIds.length <= 0 || !(m_nodeIds[0] instanceof ATCENodeId)) {
        } else {
            // The node id is turned into a macro object definition so that the designer can read
            // its attribute and GUID.
            IObjDef objDef = (IObjDef) AMacroObjectFactory.createObject(m_nodeIds[0]);

            IDesigner designer = null;
            try {
                designer = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());

                // attribute holding the zipped path image
                IAttribute attr = designer.getAttribute(objDef, 3828, null);
                // A null attribute, a null value or a zero-length byte array all lead to the
                // information dialog rather than to a file.
                if (attr != null && attr.getValue() != null && ((byte[]) attr.getValue()).length != 0) {

                    byte[] zippedBytes = (byte[]) attr.getValue();
                    byte[] unzippedBytes = ATCEHelper.unzipPathImage(zippedBytes);

                    // The unzipped bytes are copied to the file in chunks of 8192 bytes.
                    int BUFF_SIZE = 8192;
                    byte buffer[] = new byte[BUFF_SIZE];
                    ByteArrayInputStream in = new ByteArrayInputStream(unzippedBytes);

                    // generate PathPicName: temp-dir + TCE_GUID.emf
                    String picName = "TCE_"+designer.getGUID(objDef) + ".emf"; //$NON-NLS-1$ //$NON-NLS-2$

                     //Output stream to write data to PathImage
                    FileOutputStream out = new FileOutputStream(AClientPath.getTempDir() + picName);

                    int bytesRead;
                    try {
                    while ((bytesRead = in.read(buffer, 0, BUFF_SIZE)) != -1) {
                    out.write(buffer, 0, bytesRead);
                    }
                    } finally {
                    // The file is closed in finally, so it is released even if a write fails.
                    out.close();
                    }
                    in.close();
                    // The shell is called only after the file has been closed, so the complete
                    // image is on disk when it opens.
                    ANativeAPIAccess.showDocumentInShell(AClientPath.getTempDir() + picName);
                } else {
                        // info that path image does not exist
                    AMessageDialog.showInformation(m_component.getContainer().getParentFrame(),
                            m_component.getResourceBundle().getString("TCE.OPEN_PATH_IMAGE.INF"),//$NON-NLS-1$,
                            m_component.getResourceBundle().getString("TCE.OPEN_PATH_IMAGE.DBT")); //$NON-NLS-1$
                }

            } catch (AMacroException e) {
                    // Macro and IO failures are only printed, and the user sees no dialog for
                    // them.
                    e.printStackTrace();
            } catch (IOException e) {
                    e.printStackTrace();
            } finally {
                AMacroDesignerHelper.destroy(designer);
            }
        }
    }

    /**
     * Requires a non-empty selection whose first element is a TCE node, the same condition execute
     * checks.
     */
    protected boolean shouldShowAction(INodeId[] nodeIds) {
        boolean showAction = true;

        if (nodeIds == null || nodeIds.length <= 0) {
            showAction = false;
        } else {
            // action could only be done on a ATCENode
            if (! (nodeIds[0] instanceof ATCENodeId)) {
                showAction = false;
            }
        }
        return showAction;
    }
}

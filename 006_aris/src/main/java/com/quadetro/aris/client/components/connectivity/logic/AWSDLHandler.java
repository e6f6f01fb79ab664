package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.mysap.AMySapHelper;
import com.quadetro.aris.client.common.olejni.ANativeAPIAccess;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Surrounding class for wsdl-documents
 */
public class AWSDLHandler {
    private INodeId m_nodeId;
    private IDesigner m_designer;
    private AConnectivityComponent m_parent;
    private static final String FileExtensionWSDL = ".wsdl";

    public AWSDLHandler(INodeId _nodeId, IDesigner _designer, AConnectivityComponent _parent) {
        m_nodeId = _nodeId;
        m_designer = _designer;
        m_parent = _parent;
    }

    /**
     * Method to display a wsdl-document through the shell.
     * 
     * @return boolean Successfull done
     */
    public boolean display() throws AMacroException {
        //we need the definition to read the blob from it
        IObjDef objDef = getDefinition();
        // Returns false when no definition is found or the attribute is absent.
        if (objDef != null) {
            //get the blob
            IAttribute attr = m_designer.getAttribute(objDef, 3365, null);
            if (attr != null) {
                displayWSDLAsFile(new ABLOB((byte[]) attr.getValue()), objDef);
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the attributeOcc to model, and gets the objDef.
     * 
     * @return IObjDef Definition of execution
     */
    private IObjDef getDefinition() throws AMacroException {
        // For attribute occurrences only a 3622 attribute type on an object occurrence yields a
        // definition; everything else gives null.
        if (m_nodeId.getKind() == ANodeKind.ATTROCC) {
            IAttrOcc attrOcc = (IAttrOcc) AMacroObjectFactory.createObject(m_nodeId);
            IModel model = m_designer.getSelectedModel();
            IOcc contextObjOcc = m_designer.getOcc(model, attrOcc);
            //we need to check the OleObjectAttribute for good data
            if (m_designer.getAttrTypeNum(model, attrOcc) == 3622 && contextObjOcc instanceof IObjOcc) {
                //now get the definition
                return (IObjDef) m_designer.getDefinition(contextObjOcc);
            } else {
                return null;
            }
        } //ENDOF: called from attributeOcc
        else {
            return AConnectivityHelper.getObjDefFromNodeId(m_nodeId, m_designer);
        } //ENDOF: called from occ or def
    }

    /**
     * Writes the wsdl-file and opens it through the shell.
     * 
     * @param _blob
     *            ABLOB with data of the oleobjectattribute
     */
    private void displayWSDLAsFile(ABLOB _blob, IObjDef _objDef) throws AMacroException {
        try {
            //create name for wsdl-file
            String wsdlDir = AMySapHelper.getWSDLDirectory();
            //<wsdldir>/wsdlid.wsdl
            String sPath = wsdlDir + File.separator + getFileName(_objDef) + FileExtensionWSDL;
            // Existing files are never overwritten; a free name with the same extension is
            // generated instead.
            if (AFileHelper.fileExists(sPath)) {
                sPath = AFileHelper.genFreeName(sPath, FileExtensionWSDL);
            }
            //write file locally
            FileOutputStream stream = new FileOutputStream(sPath);
            try {
                stream.write(_blob.getBytes());
            } finally {
                stream.close();
            }
            //done
            String errorMsg = ANativeAPIAccess.showDocumentInShell(sPath);
            if (errorMsg != null) {
                // document could not be shown
                errorMsg = ATextHelper.FormatString(m_parent.getBundle().getString(
                        "CONNECTIVITY.ERR_START_WSDL_EDITOR.ERR"), errorMsg);
                AMessageDialog.showErrorComponent(m_parent.getParentFrame(), errorMsg, m_parent.getBundle().getString(
                        "CONNECTIVITY.ERR_NO_ESR_ERROR_TITLE.DBT"));

            }
        } catch (AException ae) {
            // Both catches show the same dialog; AException is listed first because it is the more
            // specific type.
            AMessageDialog.showErrorComponent(m_parent.getParentFrame(), m_parent.getBundle().getString(
                    "CONNECTIVITY.ERR_CREATING_WSDL_FILE.ERR") + ae.getMessage(), m_parent.getBundle().getString(
                    "CONNECTIVITY.ERR_NO_ESR_ERROR_TITLE.DBT"));
        } catch (Exception e) {
            AMessageDialog.showErrorComponent(m_parent.getParentFrame(), m_parent.getBundle().getString(
                    "CONNECTIVITY.ERR_CREATING_WSDL_FILE.ERR") + e.getMessage(), m_parent.getBundle().getString(
                    "CONNECTIVITY.ERR_NO_ESR_ERROR_TITLE.DBT"));
        }
    }//endof: displayWSDLAsFile()

    /**
     * @param _objDef
     *            IObjDef of wsdl-object
     * @return String for filename
     */
    private String getFileName(IObjDef _objDef) throws AMacroException {
        //default name if no identifier is set
        String sPath = "wsdl";
        //check attribute with fallback
        IAttribute attr = m_designer.getAttributeWithFallback(_objDef, 1, null);
        // Without a name attribute the file is called "wsdl.wsdl".
        if (attr != null) {
            String sName = (String) attr.getValue();
            if (sName != null) {
                //use only the last name element so the file stays in the wsdl directory
                String sBaseName = new File(sName.replace('\\', '/')).getName();
                // Empty, "." and ".." names keep the default so the file cannot leave the
                // directory.
                if (sBaseName.length() > 0 && !sBaseName.equals("..") && !sBaseName.equals(".")) {
                    sPath = sBaseName;
                }
            } else {
                sPath = "wsdl";
            }
        }
        return sPath;
    }
}

package com.quadetro.aris.client.components.wsdlimport.macro.impl.xmlschema;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IDataDescriptionImportMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.AImportGeneralMacroOptionsImpl;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;

/**
 * Contains options for importing XML schemas.
 */
public class ADataDescriptionImportMacrioOptionsImpl extends AImportGeneralMacroOptionsImpl implements IDataDescriptionImportMacroOptions{

    private boolean m_CreateUMLClassDiagram = false;

    private IGroup m_TargetGroupOfUMLClassDiagram = null;

    private String m_NameOfUMLClassDiagram = null;
    
    private boolean showProgressDialog = false;

    /**
     * Sets the file to import and derives the name of the UML class diagram from it.
     */
    public void setFileToImport(String fileToImport) {
        // The diagram name is overwritten on every call, so a name set before this call is lost.
        // Call setNameOfUMLClassDiagram afterwards to keep a custom name.
        super.setFileToImport(fileToImport);
        setNameOfUMLClassDiagram(XMLSOAPHelper.getUsefulNameFromURI(fileToImport));
    }

    /**
     * Sets the import target group; it also becomes the target group of the UML class diagram if none is set yet.
     */
    public void setImportTargetGroup(IGroup importTargetGroup) {

        super.setImportTargetGroup(importTargetGroup);
        
        // This only fills an empty diagram target. A group set earlier, here or through
        // setTargetGroupOfUMLClassDiagram, stays in place, so a second call with another group
        // does not move the diagram target.
        if (getTargetGroupOfUMLClassDiagram() == null) {
            setTargetGroupOfUMLClassDiagram(importTargetGroup);
        }
    }

    /**
     * Indicates whether a UML class diagram is created.
     */ 
    public boolean createUMLClassDiagram() {
        
        return m_CreateUMLClassDiagram;
    }

    /**
     * Flag that indicates if the XML schema importer should create a UML Class Diagram
     */
    public void setCreateUMLClassDiagram(boolean createUMLClassDiagram) {

        m_CreateUMLClassDiagram = createUMLClassDiagram;
    }

    /**
     * Gets  the target folder where the UML class diagram will be created
     */  
    public IGroup getTargetGroupOfUMLClassDiagram() {
        
        return m_TargetGroupOfUMLClassDiagram;
    }

    /**
     * Sets the target folder where the UML class diagram will be created
     */
    public void setTargetGroupOfUMLClassDiagram(IGroup targetGroupOfUMLClassDiagram) {

        // Setting null here lets the next setImportTargetGroup call fill the diagram target again.
        m_TargetGroupOfUMLClassDiagram = targetGroupOfUMLClassDiagram;
    }

    /**
     * Gets the name of the UML class diagram that will be created
     */
    public String getNameOfUMLClassDiagram() {
    
        return m_NameOfUMLClassDiagram;
    }

    /**
     * Name of the UML class diagram that will be created
     */
    public void setNameOfUMLClassDiagram(String nameOfUMLClassDiagram) {

        m_NameOfUMLClassDiagram = nameOfUMLClassDiagram;
    }

    /**
     * indicates whether or not a progress dialog is displayed during the import process.
     */
    public boolean getShowProgressDialog() {

        return showProgressDialog;
    }

    /**
     * Determines if a progress dialog is displayed during the import process.
     * @param showProgressDialog
     */
    public void setShowProgressDialog(boolean showProgressDialog) {

        this.showProgressDialog = showProgressDialog;
    }
}

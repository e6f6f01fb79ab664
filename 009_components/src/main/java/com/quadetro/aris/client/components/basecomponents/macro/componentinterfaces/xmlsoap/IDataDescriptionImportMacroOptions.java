/*
 * Holds the settings for a data description import as getter and setter pairs: the target group,
 * the file, a progress dialog flag and an optional UML class diagram with its own group and name.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;

public interface IDataDescriptionImportMacroOptions {
    IGroup getImportTargetGroup();

    void setImportTargetGroup(IGroup importTargetGroup);

    String getFileToImport();

    void setFileToImport(String fileNameToImport);

    /**
     * Reads the flag written by setCreateUMLClassDiagram; unlike the other readers here, its name
     * has no get prefix.
     */
    boolean createUMLClassDiagram();

    void setCreateUMLClassDiagram(boolean createUMLClassDiagram);

    IGroup getTargetGroupOfUMLClassDiagram();

    void setTargetGroupOfUMLClassDiagram(IGroup targetGroupOfUMLClassDiagram);

    String getNameOfUMLClassDiagram();

    void setNameOfUMLClassDiagram(String nameOfUMLClassDiagram);

    boolean getShowProgressDialog();

    void setShowProgressDialog(boolean showProgressDialog);
}

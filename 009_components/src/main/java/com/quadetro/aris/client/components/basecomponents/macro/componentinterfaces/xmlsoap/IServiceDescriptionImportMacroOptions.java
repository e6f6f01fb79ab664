/*
 * Settings for a service description import, as getter and setter pairs. Besides the target group,
 * file and progress dialog flag, it names and places an access diagram and, optionally, a UML
 * component diagram. It also carries a textual service description and an array of capability
 * object definitions. It does not extend the data description import options, even though both
 * declare some of the same accessors, so code cannot pass one where the other is expected.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

public interface IServiceDescriptionImportMacroOptions {
    public IGroup getImportTargetGroup();

    public void setImportTargetGroup(IGroup importTargetGroup);

    public String getFileToImport();

    public void setFileToImport(String fileNameToImport);

    public String getNameOfAccessDiagram();

    public void setNameOfAccessDiagram(String nameOfAccessDiagram);

    public IGroup getTargetGroupOfAccessDiagram();

    public void setTargetGroupOfAccessDiagram(IGroup targetGroupOfAccessDiagram);

    /**
     * Reads the flag written by setCreateUMLComponentDiagram; like createUMLClassDiagram on the
     * data options, it has no get prefix.
     */
    public boolean createUMLComponentDiagram();

    public void setCreateUMLComponentDiagram(boolean createUMLComponentDiagram);

    public IGroup getTargetGroupOfUMLComponentDiagram();

    public void setTargetGroupOfUMLComponentDiagram(IGroup targetGroupOfUMLComponentDiagram);

    public String getNameOfUMLComponentDiagram();

    public void setNameOfUMLComponentDiagram(String nameOfUMLComponentDiagram);

    public String getTextualServiceDescription();

    public void setTextualServiceDescription(String textualServiceDescription);

    public IObjDef[] getCapabilities();

    public void setCapabilities(IObjDef[] capabilities);

    public boolean getShowProgressDialog();

    public void setShowProgressDialog(boolean showProgressDialog);
}

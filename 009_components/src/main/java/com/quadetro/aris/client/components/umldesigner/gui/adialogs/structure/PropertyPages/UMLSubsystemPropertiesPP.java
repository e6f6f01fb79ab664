/*
 * Adds an instantiable check box to the inherited classifier property page for a UML subsystem.
 * createElements builds the box, addElements appends it after the inherited rows, update reloads
 * it from the subsystem and disables it in read-only mode, and saveData writes it back.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLClassifierPropertiesPP;
import com.quadetro.aris.common.uml.model.structure.UmlSubsystem;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.ArrayList;

public class UMLSubsystemPropertiesPP extends UMLClassifierPropertiesPP
{

    public UMLSubsystemPropertiesPP(UmlDesignerContext context, UmlSubsystem umlSubsystem, boolean deferInit, UMLBasePropertyDialogHandler baseHandler)
    {
        // As on the operation page, the superclass gets true for the flag, and init() runs here
        // only after m_subsystem is set, because createElements and update read it.
        super(context, umlSubsystem, true, baseHandler);
        m_subsystem = umlSubsystem;
        if(!deferInit)
            init();
    }

    public String getPageId()
    {
        return "UmlGeneralPropertiesPage";
    }

    public String getTabTitle()
    {
        return m_Res.getString("UMLMODELELEMENTPROPERTIESDIALOG.Tabtitle.TAB");
    }

    protected void createElements()
    {
        super.createElements();
        m_checkInstanciable = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_INSTANCIABLE_LABEL.DBI"));
        m_checkInstanciable.setSelected(m_subsystem.isInstantiable());
        AGuiHelper.setMnemonic(m_checkInstanciable, m_Res.getMnemonic("ID_PROPERTY_DLG_INSTANCIABLE_LABEL.DBI"));
    }

    protected void update()
    {
        super.update();
        if(m_baseHandler.getAdditionalData().m_bReadOnly)
            m_checkInstanciable.setEnabled(false);
        // The value is reloaded on every update, even when the box was just disabled.
        m_checkInstanciable.setSelected(m_subsystem.isInstantiable());
    }

    protected void addElements()
    {
        super.addElements();
        addCheckRow(m_checkInstanciable);
    }

    public void computeSizes(ArrayList sizeLabelList)
    {
        // Adds no labels of its own, since the check box needs no label alignment; a null list is
        // passed on as is.
        super.computeSizes(sizeLabelList);
    }

    public void saveData()
    {
        super.saveData();
        // Writes only on a real change, so saving an untouched page makes no setInstantiable call.
        if(m_checkInstanciable.isSelected() != m_subsystem.isInstantiable())
            m_subsystem.setInstantiable(m_checkInstanciable.isSelected());
    }

    private UmlSubsystem m_subsystem;
    private ACheckBox m_checkInstanciable;
}

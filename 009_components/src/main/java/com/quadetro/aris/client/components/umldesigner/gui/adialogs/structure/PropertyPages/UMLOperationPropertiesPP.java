/*
 * Builds the general property tab for a UML operation. On top of the inherited behavioral-feature
 * controls, it adds abstract, leaf and root check boxes, a call-concurrency combo box and a
 * word-wrapped semantics text area. createElements constructs the controls, addElements places
 * them, update reloads them from the operation and disables them when the dialog is read-only, and
 * saveData writes them back. Each override calls its superclass version first, so the inherited
 * controls are created, laid out, loaded and saved before these. computeSizes puts this page's two
 * labels into the shared size list before delegating.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLBehavioralFeaturePropertiesPP;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlCallConcurrencyKind;
import com.quadetro.aris.common.uml.model.structure.UmlOperation;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.ArrayList;
import java.util.Iterator;

public class UMLOperationPropertiesPP extends UMLBehavioralFeaturePropertiesPP
{

    public UMLOperationPropertiesPP(UmlDesignerContext context, UmlOperation operation, boolean deferInit, UMLBasePropertyDialogHandler baseHandler)
    {
        // The superclass gets true for the same flag, and init() is called here only after
        // m_operation is assigned, because createElements and update dereference m_operation.
        super(context, operation, true, baseHandler);
        m_operation = operation;
        // When the caller defers, it must call init() itself before the page is used.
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
        m_checkAbstract = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_ABSTRACT.DBI"));
        // The check state is set here and again in update, so whatever update loads last is what
        // the user sees.
        m_checkAbstract.setSelected(m_operation.isAbstract());
        AGuiHelper.setMnemonic(m_checkAbstract, m_Res.getMnemonic("ID_PROPERTY_DLG_ABSTRACT.DBI"));
        m_labelConcurrency = new ALabel(m_Res.getString("ID_PROPERTY_DLG_CONCURRENCY_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelConcurrency, m_Res.getMnemonic("ID_PROPERTY_DLG_CONCURRENCY_LABEL.DBI"));
        m_comboConcurrency = new AComboBox();
        m_labelConcurrency.setLabelFor(m_comboConcurrency);
        m_comboConcurrency.setRenderer(new AComboBoxRenderer());
        // The combo holds locale-specific wrapper objects, not the enum constants. update selects
        // through getWrapper and saveData unwraps through getEnumerationInstance, so both must use
        // the same locale from m_context to match items.
        Iterator iterator = UmlCallConcurrencyKind.getWrappedInstances(m_context.getLocale()).iterator();
        while(iterator.hasNext())
            m_comboConcurrency.addItem(iterator.next());

        m_checkRoot = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_ROOT.DBI"));
        m_checkRoot.setSelected(m_operation.isRoot());
        AGuiHelper.setMnemonic(m_checkRoot, m_Res.getMnemonic("ID_PROPERTY_DLG_ROOT.DBI"));
        m_checkLeaf = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_LEAF.DBI"));
        m_checkLeaf.setSelected(m_operation.isLeaf());
        AGuiHelper.setMnemonic(m_checkLeaf, m_Res.getMnemonic("ID_PROPERTY_DLG_LEAF.DBI"));
        m_labelSemantics = new ALabel(m_Res.getString("ID_PROPERTY_DLG_SEMANTICS_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelSemantics, m_Res.getMnemonic("ID_PROPERTY_DLG_SEMANTICS_LABEL.DBI"));
        m_editSemantics = new ATextArea();
        // Wrapping is on and happens at word boundaries, so long semantics text stays inside the
        // row width instead of scrolling sideways.
        m_editSemantics.setLineWrap(true);
        m_editSemantics.setWrapStyleWord(true);
        m_labelSemantics.setLabelFor(m_editSemantics);
    }

    protected void update()
    {
        super.update();
        // Read-only mode only disables the controls; their values are still loaded below so the
        // current state remains visible.
        if(m_baseHandler.getAdditionalData().m_bReadOnly)
        {
            m_checkAbstract.setEnabled(false);
            m_checkLeaf.setEnabled(false);
            m_comboConcurrency.setEnabled(false);
            m_checkRoot.setEnabled(false);
            m_editSemantics.setEnabled(false);
        }
        m_checkAbstract.setSelected(m_operation.isAbstract());
        m_comboConcurrency.setSelectedItem(m_operation.getCallConcurrency().getWrapper(m_context.getLocale()));
        m_checkRoot.setSelected(m_operation.isRoot());
        m_checkLeaf.setSelected(m_operation.isLeaf());
        m_editSemantics.setText(m_operation.getSemantics());
    }

    protected void addElements()
    {
        super.addElements();
        // Rows are appended after the inherited rows in this order: concurrency, abstract, leaf,
        // root, then semantics.
        addComboRow(m_labelConcurrency, m_comboConcurrency);
        addCheckRow(m_checkAbstract);
        addCheckRow(m_checkLeaf);
        addCheckRow(m_checkRoot);
        addEditRow(m_labelSemantics, m_editSemantics, true);
    }

    public void computeSizes(ArrayList sizeLabelList)
    {
        // A null list is replaced locally so the two labels can still be passed to the superclass;
        // the caller never sees the new list.
        if(sizeLabelList == null)
            sizeLabelList = new ArrayList();
        // Only the labels of label-plus-control rows are collected; the check boxes carry their
        // own text.
        sizeLabelList.add(m_labelConcurrency);
        sizeLabelList.add(m_labelSemantics);
        super.computeSizes(sizeLabelList);
    }

    public void saveData()
    {
        super.saveData();
        // Every value is written back unconditionally, even when unchanged; the subsystem page
        // instead writes only on change.
        m_operation.setAbstract(m_checkAbstract.isSelected());
        // The cast holds because createElements adds only items from getWrappedInstances; the
        // selected wrapper is turned back into its UmlCallConcurrencyKind constant.
        UmlCallConcurrencyKind enumerationinstance = (UmlCallConcurrencyKind)((EnumerationBase.Wrapper)m_comboConcurrency.getSelectedItem()).getEnumerationInstance();
        m_operation.setCallConcurrency(enumerationinstance);
        m_operation.setRoot(m_checkRoot.isSelected());
        m_operation.setLeaf(m_checkLeaf.isSelected());
        m_operation.setSemantics(m_editSemantics.getText());
    }

    private ACheckBox m_checkAbstract;
    private ACheckBox m_checkRoot;
    private ACheckBox m_checkLeaf;
    private ALabel m_labelConcurrency;
    private AComboBox m_comboConcurrency;
    private ALabel m_labelSemantics;
    private ATextArea m_editSemantics;
    private UmlOperation m_operation;
}

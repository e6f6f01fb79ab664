/*
 * Edits a UML classifier's abstract, persistent, root and leaf flags plus a free-text semantics
 * description. createElements builds four check boxes, already set from the model, and a
 * word-wrapping text area with its label. update disables these editors in read-only mode and
 * refreshes them from the classifier, and addElements lays them out as four check rows followed by
 * the semantics row. saveData writes every value back. Subclasses such as the association page
 * pass true as initialize and call init() themselves once their own fields are set.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextArea;

import java.util.ArrayList;

public class UMLClassifierPropertiesPP
    extends UMLModelElementPropertiesPP
{

    /**
     * Classifier shown and edited by this page; all four flags and the semantics text are read
     * from it and written to it.
     */
    private UmlClassifier m_classifier;
    private ACheckBox     m_checkAbstract;
    private ACheckBox     m_checkPersistent;
    private ACheckBox     m_checkRoot;
    private ACheckBox     m_checkLeaf;
    private ALabel        m_labelSemantics;
    private ATextArea     m_editSemantics;

    public UMLClassifierPropertiesPP(UmlDesignerContext context,
        UmlClassifier symbol, boolean initialize,
        UMLBasePropertyDialogHandler baseHandler)
    {
        // true stops the superclass from calling init(); this constructor calls it itself, or
        // leaves it to a subclass when initialize is true.
        super(context, symbol, true,baseHandler);

        m_classifier = symbol;
        // when initialize is set, init() is left to the subclass
        if (!initialize)
        {
            init();
        }
    }

    /**
     * @override
     */
    public String getPageId()
    {
        // Same fixed id as the association, association end and comment pages in this package
        // return.
        return "UmlGeneralPropertiesPage"; //$NON-NLS-1$
    }

    /**
     * @override
     */
    public String getTabTitle()
    {
        return m_Res.getString("UMLMODELELEMENTPROPERTIESDIALOG.Tabtitle.TAB"); //$NON-NLS-1$
    }

    /**
     * Creates all the GUI elements of this property page
     */
    protected void createElements()
    {
        super.createElements();

        m_checkAbstract = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_ABSTRACT.DBI")); //$NON-NLS-1$
        m_checkAbstract.setName(AUMLDesignerDialogElementID.CHECKBOX_UML_ABSTRACT.toString());
        // Set from the model at creation; update sets the same state again from the same getter.
        m_checkAbstract.setSelected(m_classifier.isAbstract());
        AGuiHelper.setMnemonic(m_checkAbstract, m_Res
            .getMnemonic("ID_PROPERTY_DLG_ABSTRACT.DBI")); //$NON-NLS-1N$
        m_checkPersistent = new ACheckBox(m_Res
            .getString("ID_PROPERTY_DLG_PERSISTENCE.DBI")); //$NON-NLS-1N$
        m_checkPersistent.setName(AUMLDesignerDialogElementID.CHECKBOX_UML_PERSISTENT.toString());
        m_checkPersistent.setSelected(m_classifier.isPersistent());
        AGuiHelper.setMnemonic(m_checkPersistent, m_Res
            .getMnemonic("ID_PROPERTY_DLG_PERSISTENCE.DBI")); //$NON-NLS-1N$
        m_checkRoot = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_ROOT.DBI")); //$NON-NLS-1N$
        m_checkRoot.setName(AUMLDesignerDialogElementID.CHECKBOX_UML_ROOT.toString());
        m_checkRoot.setSelected(m_classifier.isRoot());
        AGuiHelper.setMnemonic(m_checkRoot, m_Res
            .getMnemonic("ID_PROPERTY_DLG_ROOT.DBI")); //$NON-NLS-1N$
        m_checkLeaf = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_LEAF.DBI")); //$NON-NLS-1N$
        m_checkLeaf.setName(AUMLDesignerDialogElementID.CHECKBOX_UML_LEAF.toString());
        m_checkLeaf.setSelected(m_classifier.isLeaf());
        AGuiHelper.setMnemonic(m_checkLeaf, m_Res
            .getMnemonic("ID_PROPERTY_DLG_LEAF.DBI")); //$NON-NLS-1N$

        m_labelSemantics = new ALabel(m_Res
            .getString("ID_PROPERTY_DLG_SEMANTICS_LABEL.DBI")); //$NON-NLS-1N$
        AGuiHelper.setDisplayedMnemonic(m_labelSemantics, m_Res
            .getMnemonic("ID_PROPERTY_DLG_SEMANTICS_LABEL.DBI")); //$NON-NLS-1N$
        m_editSemantics = new ATextArea();
        m_editSemantics.setName(AUMLDesignerDialogElementID.TEXTAREA_UML_ITEM_SEMANICS.toString());
        // Long semantics text wraps at word boundaries instead of running past the visible width.
        m_editSemantics.setLineWrap(true);
        m_editSemantics.setWrapStyleWord(true);
        m_labelSemantics.setLabelFor(m_editSemantics);
    }

    /**
     * Updates GUI elements according the model
     */
    protected void update()
    {
        super.update();

        // Read-only mode disables all five editors; the semantics label stays enabled, and the
        // values are still loaded below.
        if (m_baseHandler.getAdditionalData().m_bReadOnly)
        {
            m_checkAbstract.setEnabled(false);
            m_checkLeaf.setEnabled(false);
            m_checkPersistent.setEnabled(false);
            m_checkRoot.setEnabled(false);
            m_editSemantics.setEnabled(false);
        }
        m_checkPersistent.setSelected(m_classifier.isPersistent());
        m_checkAbstract.setSelected(m_classifier.isAbstract());
        m_checkLeaf.setSelected(m_classifier.isLeaf());
        m_checkRoot.setSelected(m_classifier.isRoot());
        m_editSemantics.setText(m_classifier.getSemantics());
    }

    /**
     * Adds the GUI elements to the parent container
     */
    protected void addElements()
    {
        super.addElements();

        // These rows appear after the superclass's rows, because super.addElements() runs first.
        addCheckRow(m_checkAbstract);
        addCheckRow(m_checkPersistent);
        addCheckRow(m_checkRoot);
        addCheckRow(m_checkLeaf);

        addEditRow(m_labelSemantics, m_editSemantics, true);
    }

    /**
     * Computes sizes of GUI elements<br>
     * To guarantee correct size for all elements this method has to be overriden in subclasses and pass
     * all elements of the subclass to the superclass<br>
     * @param list List with all elements for size calculation
     */
    public void computeSizes(ArrayList list)
    {
        if (list == null)
        {
            list = new ArrayList();
        }

        // Only the semantics label is added to the size list; the check boxes are not, and a null
        // list is replaced first.
        list.add(m_labelSemantics);

        super.computeSizes(list);
    }

    public void saveData()
    {
        super.saveData();

        // Unlike the association end and comment pages, every value is written without comparing
        // it to the model, so each save calls all five setters even when nothing changed; the flag
        // read by isPersistent is written through setPersistence.
        m_classifier.setRoot(m_checkRoot.isSelected());
        m_classifier.setLeaf(m_checkLeaf.isSelected());
        m_classifier.setAbstract(m_checkAbstract.isSelected());
        m_classifier.setPersistence(m_checkPersistent.isSelected());
        m_classifier.setSemantics(m_editSemantics.getText());

    }

}

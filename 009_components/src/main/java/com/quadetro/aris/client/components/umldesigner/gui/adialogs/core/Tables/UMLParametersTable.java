/*
 * A Swing table that lists and edits the parameters of one owner, which is a behavioral feature,
 * an event or an object flow state, depending on the constructor used. The owner's parameters are
 * copied once into a Vector whose index is the table row. Adding, removing and moving rows change
 * both the owner and that Vector, and then fire the matching row events. The five columns are
 * name, type, direction kind, default value and multiplicity, and each has its own editor.
 * Multiplicity text that fails to parse is kept per row in the wrong-values map, shown in red and
 * blocks the property dialog until it is fixed.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLActionChooseEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLActionChooseRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLTableModel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRangeFormatException;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.behavior.UmlEvent;
import com.quadetro.aris.common.uml.model.behavior.UmlObjectFlowState;
import com.quadetro.aris.common.uml.model.core.UmlBehavioralFeature;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlParameter;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Implements Observing so that update() can refresh the rows while a parameter's property dialog,
 * opened from editProperties, changes that parameter.
 */
public class UMLParametersTable extends UMLBaseTable
    implements Observing
{

    /**
     * Each constructor sets exactly one of the three owner fields and leaves the other two null.
     * The owner helpers below test the behavioral feature first, then the event, and otherwise
     * fall through to the object flow state.
     */
    public UMLParametersTable(UmlDesignerContext designerContext, UmlBehavioralFeature behavioralFeature, UMLBasePropertyDialogHandler basePropertyDialogHandler)
    {
        super(designerContext, basePropertyDialogHandler);
        m_vectorParameters = null;
        m_env = null;
        m_behavioralFeature = null;
        m_event = null;
        m_objectFlowState = null;
        m_colNames = new String[5];
        m_behavioralFeature = behavioralFeature;
        // The owner's runtime environment is handed to the type column's cell editor in init, so
        // it must be set before init runs.
        m_env = m_behavioralFeature.getRuntimeEnvironment();
        // init reads the parameters through the owner helpers, so it can only run after the owner
        // field has been assigned.
        init();
    }

    public UMLParametersTable(UmlDesignerContext designerContext, UmlEvent event, UMLBasePropertyDialogHandler basePropertyDialogHandler)
    {
        super(designerContext, basePropertyDialogHandler);
        m_vectorParameters = null;
        m_env = null;
        m_behavioralFeature = null;
        m_event = null;
        m_objectFlowState = null;
        m_colNames = new String[5];
        m_event = event;
        m_env = m_event.getRuntimeEnvironment();
        init();
    }

    public UMLParametersTable(UmlDesignerContext designerContext, UmlObjectFlowState objectFlowState, UMLBasePropertyDialogHandler basePropertyDialogHandler)
    {
        super(designerContext, basePropertyDialogHandler);
        m_vectorParameters = null;
        m_env = null;
        m_behavioralFeature = null;
        m_event = null;
        m_objectFlowState = null;
        m_colNames = new String[5];
        m_objectFlowState = objectFlowState;
        m_env = m_objectFlowState.getRuntimeEnvironment();
        init();
    }

    /**
     * Builds the column titles, snapshots the parameters, fills the combo boxes and installs the
     * model, and then sets each column's width, editor and renderer.
     */
    private void init()
    {
        m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");
        m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_TYPE.TBT");
        m_colNames[2] = m_Res.getString("ID_PROPERTY_DLG_COL_KIND.TBT");
        m_colNames[3] = m_Res.getString("ID_PROPERTY_DLG_COL_DEFAULT_VALUE.TBT");
        m_colNames[4] = m_Res.getString("ID_PROPERTY_DLG_COL_MULTIPLICITY.TBT");
        // The Vector is a snapshot taken here only once, so later changes must go through this
        // table's methods to keep the row indexes equal to the parameter order.
        m_vectorParameters = new Vector(getParameterCount());
        Iterator iterator = getParameters();
        for(; iterator.hasNext(); m_vectorParameters.add(iterator.next()));
        m_comboKind = new JComboBox();
        m_comboKind.setRenderer(new AComboBoxRenderer());
        // The direction combo holds locale-specific wrapper objects rather than plain strings, and
        // setValueAt for column 2 reads the selected wrapper straight from this combo.
        for(Iterator iterator1 = UmlParameterDirectionKind.getWrappedInstances(m_context.getLocale()).iterator(); iterator1.hasNext(); m_comboKind.addItem(iterator1.next()));
        m_comboVisibility = new JComboBox();
        m_comboVisibility.setRenderer(new AComboBoxRenderer());
        for(Iterator iterator2 = UmlVisibilityKind.getWrappedInstances(m_context.getLocale()).iterator(); iterator2.hasNext(); m_comboVisibility.addItem(iterator2.next()));
        m_comboMultiplicity = new JComboBox();
        // The multiplicity combo is made editable below so that free text can be typed, and
        // setValueAt for column 4 parses the text of its editor field rather than the value it is
        // passed.
        for(Iterator iterator3 = (new UmlMultiplicityFactory(m_context.getLocale())).getStandardMultiplicityRangesAsStrings().iterator(); iterator3.hasNext(); m_comboMultiplicity.addItem(iterator3.next()));
        m_comboMultiplicity.setEditable(true);
        m_comboMultiplicity.setRenderer(new AComboBoxRenderer());
        // The read-only flag from the handler's additional data decides, through the base model,
        // whether the cells can be edited.
        m_ParametersModel = new UMLParametersTableModel(m_baseHandler.getAdditionalData().m_bReadOnly);
        setModel(m_ParametersModel);
        // The widths array is static, so every instance of this table shares it: the first table
        // fills in the defaults, and saveSize carries any user changes over to tables built later.
        if(m_nColumnWiths == null)
            m_nColumnWiths = (new int[] {
                120, 120, 80, 80, 60
            });
        getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
        getColumnModel().getColumn(0).setCellEditor(new UMLMultilineEditor(this, true));
        getColumnModel().getColumn(0).setCellRenderer(UMLMultilineRenderer.getInstance());
        getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);
        // The type column uses a button editor whose menu can create, browse, clear or open the
        // parameter's classifier.
        m_CellEditor = new ParameterEditButtonCellEditor(m_Res, m_env);
        getColumnModel().getColumn(1).setCellEditor(m_CellEditor);
        getColumnModel().getColumn(1).setCellRenderer(new ParameterEditButtonCellRenderer(m_Res));
        getColumnModel().getColumn(2).setPreferredWidth(m_nColumnWiths[2]);
        getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(m_comboKind));
        getColumnModel().getColumn(3).setPreferredWidth(m_nColumnWiths[3]);
        getColumnModel().getColumn(3).setCellEditor(new UMLMultilineEditor(this, false));
        getColumnModel().getColumn(3).setCellRenderer(UMLMultilineRenderer.getInstance());
        getColumnModel().getColumn(4).setPreferredWidth(m_nColumnWiths[4]);
        getColumnModel().getColumn(4).setCellRenderer(new MultiplicityCellRenderer());
        getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(m_comboMultiplicity));
        requestFocus();
    }

    /**
     * Copies the current column widths into the shared static array, so the next table to run init
     * uses them as preferred widths. For example, if the name column was widened to 200, the next
     * table opens with 200 there.
     */
    public void saveSize()
    {
        for(int i = 0; i < m_nColumnWiths.length; i++)
            m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();

    }

    /**
     * Creates a parameter with the localized default name, adds it to the owner and appends it as
     * the last row. With 3 parameters, the new one gets position 3, rows 3..3 are announced as
     * inserted, and cell (3, 0) is selected.
     */
    public void addNewElement()
    {
        IUmlParameter iumlparameter = getElementFactory().createParameter(m_Res.getString("ID_PARAMETERS_DIALOG_NEW_PARAMETER_NAME.STR"), null);
        addParameter(iumlparameter);
        int i = m_vectorParameters.size();
        setParameterPosition(iumlparameter, i);
        m_vectorParameters.add(i, iumlparameter);
        m_ParametersModel.fireTableRowsInserted(i, i);
        setSelectionAndFocus(i, 0);
    }

    public void addBrowseElement()
    {
    }

    /**
     * Expects a selected row, since the row index comes straight from getSelectedRow. The
     * parameter is removed from the owner and deleted before its row leaves the Vector.
     */
    public void removeElement()
    {
        int i = getSelectedRow();
        UmlParameter umlparameter = (UmlParameter)m_vectorParameters.get(i);
        removeParameter(umlparameter);
        umlparameter.delete();
        m_vectorParameters.removeElementAt(i);
        // Invalid multiplicity texts are kept per row, so the entries of later rows move up one.
        for(int k = i; k <= m_vectorParameters.size(); k++)
        {
            String wrongText = (String)m_mapWrongValues.get(k + 1);
            m_mapWrongValues.remove(k);
            if(wrongText != null)
                m_mapWrongValues.put(k, wrongText);
        }
        m_ParametersModel.fireTableRowsDeleted(i, i);
        if(!m_vectorParameters.isEmpty())
        {
            // Keeps the same index selected unless the removed row was the last one. For example,
            // removing row 2 of 3 leaves 2 rows, so row 1 is selected; removing row 0 selects the
            // new row 0.
            int j = i != m_vectorParameters.size() ? i : i - 1;
            setSelectionAndFocus(j, 0);
        }
    }

    /**
     * An argument of 0 moves the selected row up by one, and any other value moves it down by one.
     * Editing is cancelled first so that a pending editor value is not written into a row after it
     * has moved.
     */
    public void moveElement(int i)
    {
        if(isEditing())
            getCellEditor().cancelCellEditing();
        int j = getSelectedRow();
        int k = getSelectedColumn();
        // For example, with row 2 selected and an argument of 0, the target is row 1: the
        // parameter is taken out of index 2 and inserted at 1, and the former row 1 shifts to 2.
        int l = i == 0 ? j - 1 : j + 1;
        // The move is abandoned when the base class's plausibility check for this direction fails.
        if(!movePlausCheck(i))
            return;
        if(isEditing())
            getCellEditor().cancelCellEditing();
        UmlParameter umlparameter = (UmlParameter)m_vectorParameters.get(j);
        m_vectorParameters.removeElementAt(j);
        m_vectorParameters.add(l, umlparameter);
        // Invalid multiplicity texts are kept per row, so they swap with their rows.
        Object wrongText = m_mapWrongValues.remove(j);
        Object otherWrongText = m_mapWrongValues.remove(l);
        if(wrongText != null)
            m_mapWrongValues.put(l, wrongText);
        if(otherWrongText != null)
            m_mapWrongValues.put(j, otherWrongText);
        // The owner is given the new position, the two affected rows are announced as removed and
        // inserted, and the selection follows the moved row while keeping the column.
        setParameterPosition(umlparameter, l);
        m_ParametersModel.fireTableRowsDeleted(j, j);
        m_ParametersModel.fireTableRowsInserted(l, l);
        setSelectionAndFocus(l, k);
    }

    /**
     * Refuses to open the property dialog while the selected row holds multiplicity text that did
     * not parse, and shows an information message instead.
     */
    public void editProperties()
    {
        int i = getSelectedRow();
        if(m_mapWrongValues.get(i) != null)
        {
            AMessageDialog.showInformation(m_context.getParentFrame(), m_Res.getString("ID_DIALOG_WRONG_MULTIPLICITY_FORMAT.Text.STR"), m_Res.getString("ID_DIALOG_WRONG_INPUT.Title.DBI"));
            return;
        } else
        {
            UmlParameter umlparameter = (UmlParameter)m_vectorParameters.get(i);
            // This table observes the parameter only for the duration of the showDialog call, so
            // any change made through the dialog arrives at update() and refreshes the rows.
            umlparameter.attachObserver(this);
            new DialogStarter(m_baseHandler);
            DialogStarter.showDialog(m_context, umlparameter, m_baseHandler.getAdditionalData().m_bReadOnly);
            umlparameter.detachObserver(this);
            setSelectionAndFocus(i, 0);
            return;
        }
    }

    /**
     * Editing is cancelled before the refresh so that a stale editor value is not written back
     * over the change that was just reported.
     */
    public void update(UpdateHint updatehint)
    {
        if(isEditing())
            getCellEditor().cancelCellEditing();
        m_ParametersModel.fireTableDataChanged();
    }

    /**
     * Column 2 returns the direction as a display string, which matches none of the wrapper items
     * in the combo. For that reason the combo is first set to the wrapper of the parameter's
     * current direction, and only then is the editor prepared.
     */
    public Component prepareEditor(TableCellEditor tablecelleditor, int i, int j)
    {
        if(j == 2)
        {
            IUmlParameter iumlparameter = (IUmlParameter)m_vectorParameters.elementAt(i);
            m_comboKind.setSelectedItem(iumlparameter.getDirection().getWrapper(m_Res.getLocale()));
        }
        return super.prepareEditor(tablecelleditor, i, j);
    }

    /**
     * Requires a selected row, because the row index is used directly on the Vector.
     */
    public IUmlModelElement getSelectedElement()
    {
        int i = getSelectedRow();
        return (IUmlParameter)m_vectorParameters.get(i);
    }

    public void valueChanged(ListSelectionEvent listselectionevent)
    {
        super.valueChanged(listselectionevent);
    }

    /**
     * Sends the new parameter to whichever owner this table was built for, testing the owners in
     * the same order as the other helpers.
     */
    private void addParameter(IUmlParameter iumlparameter)
    {
        if(m_behavioralFeature != null)
            m_behavioralFeature.addParameter(iumlparameter);
        else
        if(m_event != null)
            m_event.addParameter(iumlparameter);
        else
            m_objectFlowState.addParameter(iumlparameter);
    }

    /**
     * Only behavioral-feature and event owners are given a position here; for an object flow state
     * owner, only the Vector's order reflects the row order.
     */
    private void setParameterPosition(IUmlParameter iumlparameter, int i)
    {
        if(m_behavioralFeature != null)
            m_behavioralFeature.setParameterPosition(iumlparameter, i);
        if(m_event != null)
            m_event.setParameterPosition(iumlparameter, i);
    }

    private Iterator getParameters()
    {
        if(m_behavioralFeature != null)
            return m_behavioralFeature.getParameters().iterator();
        if(m_event != null)
            return m_event.getParameters().iterator();
        else
            return m_objectFlowState.getParameters().iterator();
    }

    /**
     * For an event owner the count comes from getParameterCount; for the other owners it is the
     * size of the parameter collection. The result is only used as the Vector's starting capacity.
     */
    private int getParameterCount()
    {
        if(m_behavioralFeature != null)
            return m_behavioralFeature.getParameters().size();
        if(m_event != null)
            return m_event.getParameterCount();
        else
            return m_objectFlowState.getParameters().size();
    }

    private void removeParameter(UmlParameter umlparameter)
    {
        if(m_behavioralFeature != null)
            m_behavioralFeature.removeParameter(umlparameter);
        else
        if(m_event != null)
            m_event.removeParameter(umlparameter);
        else
            m_objectFlowState.removeParameter(umlparameter);
    }

    /**
     * Renders column 4 and takes its text color from the wrong-values map for the row. It is made
     * opaque so that the selection background it sets is actually painted.
     */
    class MultiplicityCellRenderer extends JLabel
        implements TableCellRenderer
    {

        public MultiplicityCellRenderer()
        {
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            Object wrongValue = m_mapWrongValues.get(row);
            setText((String)value);
            // invalid multiplicity input is shown in red
            if(wrongValue != null)
                setForeground(Color.red);
            else
                setForeground(Color.black);
            if(isSelected)
                setBackground(table.getSelectionBackground());
            else
                setBackground(table.getBackground());
            return this;
        }
    }

    /**
     * Holds the classifier chosen for the edited row in m_typeClassifier and returns it from
     * getCellEditorValue, so setValueAt for column 1 receives it. A null value makes setValueAt
     * clear the parameter's type.
     */
    class ParameterEditButtonCellEditor extends UMLActionChooseEditor
    {

        IUmlClassifier m_typeClassifier;

        protected String getToolTip()
        {
            return m_bundle.formatString("ACTIONCHOOSE_BUTTON_TOOLTIP.STR", new String[] {
                m_bundle.getString("ID_PROPERTY_DLG_TYPE_LABEL.DBI")
            });
        }

        protected String getTypeName()
        {
            return m_bundle.getString("ID_PROPERTY_DLG_CLASSIFIER_LABEL.DBI");
        }

        protected boolean hasBrowseUmlConformItem()
        {
            return false;
        }

        /**
         * Only a UmlClassifier is accepted: the button then shows its name with line breaks
         * removed. Any other value clears the held classifier and returns false.
         */
        protected boolean valueChanged(Object value)
        {
            if(value instanceof UmlClassifier)
            {
                m_typeClassifier = (UmlClassifier)value;
                m_buttonText.setText(ATextHelper.removeCrLf(m_typeClassifier.getName()));
                return true;
            } else
            {
                m_typeClassifier = null;
                return false;
            }
        }

        /**
         * The held classifier is cleared after each cancel or stop, so the next edit does not
         * start with the previous row's choice.
         */
        public void cancelCellEditing()
        {
            super.cancelCellEditing();
            m_typeClassifier = null;
        }

        /**
         * The held value is cleared only after super.stopCellEditing returns, so anything that
         * reads getCellEditorValue during the stop still sees the chosen classifier.
         */
        public boolean stopCellEditing()
        {
            boolean stopped = super.stopCellEditing();
            m_typeClassifier = null;
            return stopped;
        }

        public ParameterEditButtonCellEditor(IResourceBundle bundle, UmlRuntimeEnvironment environment)
        {
            // The four browsable metaclasses (class, interface, data type and enumeration) are
            // passed to the base editor.
            super(bundle, UMLParametersTable.m_metaClassesToBrowse, environment);
            m_menuItemNew.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent event)
                {
                    // Offers the four classifier kinds from getClassifierEntries. A null result
                    // ends the edit without changing the type; otherwise the new classifier is
                    // recorded for quick browsing and committed.
                    IUmlClassifier classifier = UmlClassifierEntry.createNewClassifier(m_context, getClassifierEntries(m_bundle, m_context.getRuntimeEnvironment()), m_baseHandler.getComponent(), null);
                    if(classifier == null)
                    {
                        cancelCellEditing();
                        return;
                    } else
                    {
                        m_typeClassifier = classifier;
                        UMLQuickBrowseInfo.getInstance().addElement(m_typeClassifier);
                        stopCellEditing();
                        return;
                    }
                }
            });
            m_menuItemBrowse.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent event)
                {
                    // The wait cursor is switched on while browsing and switched off again in the
                    // finally block, even if the browse call throws.
                    IBrowseForUmlElementDlg browseDialog = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
                    IUmlElement element;
                    try
                    {
                        AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
                        IUmlParameter parameter = (IUmlParameter)m_vectorParameters.elementAt(getSelectedRow());
                        // The list of elements that may not be chosen is derived from the selected
                        // parameter's current type.
                        element = browseDialog.browseElements("", UMLParametersTable.m_metaClassesToBrowse, 25, UmlMetaclass.fromRuntimeInterface(IUmlParameter.class), false, getNotAllowedElementList(parameter.getType()), true);
                    }
                    finally
                    {
                        AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
                    }
                    if(element == null)
                    {
                        cancelCellEditing();
                        return;
                    }
                    // A result that is not a UmlClassifier is treated like no choice at all, and
                    // the type stays unchanged.
                    if(!(element instanceof UmlClassifier))
                    {
                        cancelCellEditing();
                        return;
                    } else
                    {
                        m_typeClassifier = (UmlClassifier)element;
                        UMLQuickBrowseInfo.getInstance().addElement(m_typeClassifier);
                        stopCellEditing();
                        return;
                    }
                }
            });
            m_menuItemDelete.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent event)
                {
                    // Committing a null value makes setValueAt for column 1 set the parameter's
                    // type to null.
                    m_typeClassifier = null;
                    stopCellEditing();
                }
            });
            m_menuItemProps.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent event)
                {
                    // Opens the property dialog of the selected parameter's current type. The edit
                    // is then cancelled, because no new value was chosen.
                    new DialogStarter(m_baseHandler);
                    UmlParameter selectedParameter = (UmlParameter)getSelectedElement();
                    DialogStarter.showDialog(m_context, selectedParameter.getType(), m_baseHandler.getAdditionalData().m_bReadOnly);
                    cancelCellEditing();
                }
            });
        }

        public Object getCellEditorValue()
        {
            return m_typeClassifier;
        }

        /**
         * The entries are listed in the same order as the browsable metaclasses: class, interface,
         * data type and enumeration.
         */
        protected UmlClassifierEntry[] getClassifierEntries(IResourceBundle bundle, UmlRuntimeEnvironment environment)
        {
            return (new UmlClassifierEntry[] {
                new UmlClassifierEntry(UmlClass.class, bundle.getString("ID_UML_OBJTYPE_CLASS.STR"), environment), new UmlClassifierEntry(UmlInterface.class, bundle.getString("ID_UML_OBJTYPE_INTERFACE.STR"), environment), new UmlClassifierEntry(UmlDataType.class, bundle.getString("ID_UML_OBJTYPE_DATATYPE.STR"), environment), new UmlClassifierEntry(UmlEnumeration.class, bundle.getString("ID_UML_OBJTYPE_ENUMERATION_DATATYPE.STR"), environment)
            });
        }

        /**
         * A quick-browse pick is committed only when valueChanged accepts it as a classifier; the
         * index argument is not used.
         */
        public void quickBrowsedElement(IUmlModelElement element, int i)
        {
            if(valueChanged(element))
                stopCellEditing();
            else
                cancelCellEditing();
        }

        public IUmlModelElement getNotToShowElement(int i)
        {
            return m_typeClassifier;
        }

        /**
         * Loads the type of the selected row's parameter, or null when there are no rows. A
         * non-empty table needs a selected row here.
         */
        void update()
        {
            if(m_vectorParameters != null && m_vectorParameters.size() > 0)
            {
                m_typeClassifier = ((IUmlParameter)m_vectorParameters.elementAt(getSelectedRow())).getType();
                return;
            } else
            {
                m_typeClassifier = null;
                return;
            }
        }
    }

    /**
     * Shows the classifier's name with line breaks removed, or a localized not-set text when the
     * value is null or not a classifier.
     */
    static class ParameterEditButtonCellRenderer extends UMLActionChooseRenderer
    {

        public ParameterEditButtonCellRenderer(IResourceBundle bundle)
        {
            super(bundle);
        }

        protected String getToolTip()
        {
            return m_bundle.formatString("ACTIONCHOOSE_BUTTON_TOOLTIP.STR", new String[] {
                m_bundle.getString("ID_PROPERTY_DLG_TYPE_LABEL.DBI")
            });
        }

        protected Component setValues(Object value)
        {
            if(value != null && (value instanceof UmlClassifier))
            {
                m_labelText.setText(ATextHelper.removeCrLf(((UmlClassifier)value).getName()));
                return this;
            } else
            {
                m_labelText.setText(m_bundle.getString("ACTIONCHOOSE_BUTTON_NOT_SET.STR"));
                return this;
            }
        }
    }

    /**
     * Serves rows straight from the parameter Vector and writes edits back to the UmlParameter at
     * the same index.
     */
    class UMLParametersTableModel extends UMLTableModel
    {

        public UMLParametersTableModel(boolean readOnly)
        {
            super(readOnly);
        }

        protected IUmlElement getElementForSelectedCell()
        {
            // getSelectedRow returns -1 when no row is selected, and in that case this returns
            // null.
            int row = getSelectedRow();
            if(row < 0)
                return null;
            else
                return (IUmlParameter)m_vectorParameters.elementAt(row);
        }

        public String getColumnName(int column)
        {
            return m_colNames[column].toString();
        }

        public int getRowCount()
        {
            if(m_vectorParameters != null)
                return m_vectorParameters.size();
            else
                return 0;
        }

        /**
         * Column 1 reports UmlClassifier so that it is handled as an object rather than text; any
         * column past 4 reports UmlParameter, matching the fallback in getValueAt.
         */
        public Class getColumnClass(int column)
        {
            switch(column)
            {
            case 0:
                return String.class;

            case 1:
                return UmlClassifier.class;

            case 2:
                return String.class;

            case 3:
                return String.class;

            case 4:
                return String.class;
            }
            return UmlParameter.class;
        }

        public int getColumnCount()
        {
            return m_colNames.length;
        }

        public Object getValueAt(int row, int column)
        {
            UmlParameter parameter = (UmlParameter)m_vectorParameters.elementAt(row);
            switch(column)
            {
            case 0:
                return parameter.getName();

            case 1:
                return parameter.getType();

            case 2:
                // Shown as a localized string, which is why prepareEditor points the combo at the
                // matching wrapper before column 2 is edited.
                return parameter.getDirection().toString(m_context.getLocale());

            case 3:
                return parameter.getDefaultValue().getBody();

            case 4:
                // show the invalid input until it has been corrected
                Object wrongValue = m_mapWrongValues.get(row);
                if(wrongValue != null)
                    return (String)wrongValue;
                else
                    return parameter.getMultiplicity().rangesToString();
            }
            return (UmlParameter)m_vectorParameters.elementAt(row);
        }

        /**
         * Each column writes to the parameter only when the new value differs from the current
         * one, so an edit that changes nothing leaves the model alone.
         */
        public void setValueAt(Object value, int row, int column)
        {
            try
            {
                UmlParameter parameter = (UmlParameter)m_vectorParameters.elementAt(row);
                switch(column)
                {
                case 0:
                    if(!value.equals(parameter.getName()))
                        parameter.setName((String)value);
                    return;

                case 1:
                    // A null value, as committed by the type editor's delete item, clears an
                    // existing type.
                    if(value != null)
                    {
                        if(!value.equals(parameter.getType()))
                            parameter.setType((UmlClassifier)value);
                        return;
                    }
                    if(parameter.getType() != null)
                        parameter.setType(null);
                    return;

                case 2:
                {
                    // The new direction is read from the combo's selected wrapper rather than from
                    // the value argument.
                    UmlParameterDirectionKind direction = (UmlParameterDirectionKind)((EnumerationBase.Wrapper)m_comboKind.getSelectedItem()).getEnumerationInstance();
                    if(!direction.equals(parameter.getDirection()))
                        parameter.setDirection(direction);
                    return;
                }

                case 3:
                    // The new default-value expression keeps the language of the existing one and
                    // replaces only its body.
                    if(!value.equals(parameter.getDefaultValue().getBody()))
                        parameter.setDefaultValue(UmlExpression.create((String)value, parameter.getDefaultValue().getLanguage()));
                    return;

                case 4:
                {
                    UmlMultiplicity multiplicity = parameter.getMultiplicity();
                    JTextField editorField = (JTextField)m_comboMultiplicity.getEditor().getEditorComponent();
                    try
                    {
                        // Parses the editor field text with the locale's multiplicity factory and
                        // keeps the current ordered flag. The result is compared by reference
                        // before it is set.
                        UmlMultiplicity newMultiplicity = (new UmlMultiplicityFactory(m_context.getLocale())).createMultiplicity(editorField.getText(), multiplicity.isOrdered());
                        if(newMultiplicity != multiplicity)
                            parameter.setMultiplicity(newMultiplicity);
                        // A successful parse removes any earlier rejected text for the row, so the
                        // cell turns black again and editProperties is allowed.
                        if(m_mapWrongValues.get(row) != null)
                            m_mapWrongValues.remove(row);
                    }
                    catch(UmlMultiplicityRangeFormatException ex)
                    {
                        // remember the unparsable text so it can be shown and flagged
                        m_mapWrongValues.put(row, editorField.getText());
                    }
                    return;
                }
                }
                return;
            }
            catch(ClassCastException ex)
            {
                ADebug.println("Hier hat ein Cast nicht funktioniert: UMLParametersTable.ParametersTableModel.setValueAt()");
                return;
            }
            catch(ArrayIndexOutOfBoundsException ex)
            {
                return;
            }
        }
    }

    /**
     * Shared by every table: the type editor's base class and the browse dialog both receive this
     * list of allowed type metaclasses.
     */
    private static UmlMetaclass m_metaClassesToBrowse[] = {
        UmlMetaclass.fromRuntimeInterface(IUmlClass.class), UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class)
    };
    /**
     * The table rows, in the owner's parameter order; a parameter's index here is its row number.
     */
    private Vector m_vectorParameters;
    private UmlRuntimeEnvironment m_env;
    private UMLParametersTableModel m_ParametersModel;
    private UmlBehavioralFeature m_behavioralFeature;
    private UmlEvent m_event;
    private UmlObjectFlowState m_objectFlowState;
    private JComboBox m_comboKind;
    private JComboBox m_comboVisibility;
    private JComboBox m_comboMultiplicity;
    /**
     * Always five entries, and their count defines the model's column count.
     */
    final String m_colNames[];
    /**
     * Static, so column widths carry over from one table instance to the next; it is null until
     * the first init fills in the defaults.
     */
    private static int m_nColumnWiths[] = null;
    private ParameterEditButtonCellEditor m_CellEditor;

}

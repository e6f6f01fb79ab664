/*
 * A shared base for editors that pick one or more method type numbers for a report parameter. The
 * constructor builds one of two UIs from the parameter type: an array parameter gets a read-only
 * text field with a browse button that opens a dialog around the subclass's browse panel, and a
 * single-valued parameter gets a combo box. setParameterValue first lets the subclass prepare
 * through init. It then turns the stored string ("ALL", a ';'-separated list of symbolic names, or
 * the formal default) into type numbers through the subclass hooks, and checkTypes applies them to
 * the panel or the combo. Listeners are notified on combo actions and after a confirmed browse
 * dialog.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.omeditors;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AParameterDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterChangeListener;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AActualParameter;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedDataElement;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Collator;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Base class for parameter editors that select method types
 */
public abstract class ATypeParameterEditor implements IParameterEditor {
    /**
     * Combo items must be of this type, because checkTypes casts every item to read its type
     * number. toString supplies the text that is shown.
     */
    protected abstract static class ATypeComboItem {
        @Override
        public abstract String toString();

        public abstract int getTypeNum();
    }

    /**
     * Orders any two objects by their toString text, using the collator ATextHelper returns for
     * the given locale.
     */
    protected static class AItemCollatorWrapper implements Comparator {
        private Collator m_Collator;

        /** Konstruktor */
        AItemCollatorWrapper(Locale locale) {
            m_Collator = ATextHelper.getCollator(locale);
        }

        public int compare(Object o1, Object o2) {
            return m_Collator.compare(o1.toString(), o2.toString());
        }
    }

    protected LinkedList<IParameterChangeListener> m_listeners =
            new LinkedList<IParameterChangeListener>();

    // combo box
    protected AComboBox m_combo = null;

    // textfield for the attributes
    protected ATextField m_textFieldTypes = null;

    protected IResourceBundle m_bundle;
    // the main panel
    protected ALayoutablePanel m_panel = null;
    // contains the attributes panel
    protected IBrowseDlgPanel m_browsePanel = null;

    protected IMethod m_iMethod;
    protected AParameterDefinition m_paramDef;

    public ATypeParameterEditor(IClientContainer container, IMethod iMethod, IResourceBundle bundle, AParameterDefinition paramDef) {
        m_iMethod = iMethod;
        m_bundle = bundle;
        m_paramDef = paramDef;

        // create the GUI
        ARow row = new ARow();
        ALabel label = new ALabel(paramDef.getName());
        row.add(label, AResizing.NONE);

        // Either m_textFieldTypes together with m_browsePanel is created, or m_combo is; the other
        // fields stay null. Code that uses them must therefore branch on isArray the same way.
        if (m_paramDef.getType().isArray()) {
            // The background is reset after each UI update, so the non-editable field keeps a
            // plain JTextField's background across look-and-feel changes.
            m_textFieldTypes = new ATextField() {
                @Override
                public void updateUI() {
                    super.updateUI();
                    setBackground(new JTextField().getBackground());
                }
            };
            m_textFieldTypes.setEditable(false);
            m_textFieldTypes.setBackground(new JTextField().getBackground());

            ATextBrowseButton button = new ATextBrowseButton(m_textFieldTypes);

            label.setLabelFor(button);
            row.add(button, AResizing.HORIZONTAL);
            button.getBrowseButton().addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    browseButtonPressed();
                }
            });
            // createBrowsePanel runs inside this constructor, before the subclass's own field
            // initializers, so implementations cannot rely on those fields yet.
            m_browsePanel = createBrowsePanel(container, bundle);
        } else {
            m_combo = new AComboBox();
            // Every action the combo fires notifies each registered listener with this editor.
            m_combo.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    for (IParameterChangeListener listener : m_listeners) {
                        listener.valueChanged(ATypeParameterEditor.this);
                    }
                }
            });
            label.setLabelFor(m_combo);
            row.add(m_combo, AResizing.HORIZONTAL);
        }

        m_panel = new ALayoutablePanel();
        m_panel.add(row, ASpace.NONE, ASpace.NONE);
    }

    protected abstract IBrowseDlgPanel createBrowsePanel(IClientContainer container, IResourceBundle bundle);

    /**
     * setParameterValue passes data.getCIDForParameter(index) as the second argument, not the
     * parameter index.
     */
    protected abstract void init(AAssignedDataElement data, int index);

    /**
     * for arrays we 'check' all needed types (just like in the caller)
     * for a single item we simply select the right item in the combobox
     *
     * @param typesToCheck The Types that should be checked
     */
    protected void checkTypes(int[] typesToCheck) {
        // For arrays, every given type is checked in the browse panel and written to the text
        // field. For a combo, only the first type is used, and if no item has that number the
        // selection stays as it was.
        if (m_paramDef.getType().isArray()) {
            /* If parameter value is a list, all its item-types
             * are checked in the treeview.
             */
            m_browsePanel.checkTypes(typesToCheck);
            updateTextField(typesToCheck);
        } else {
            if (typesToCheck.length > 0) {
                int size = m_combo.getItemCount();
                for (int i = 0; i < size; i++) {
                    if (((ATypeComboItem) m_combo.getItemAt(i)).getTypeNum() ==
                            typesToCheck[0]) {
                        m_combo.setSelectedIndex(i);
                        break;
                    }
                }
            } else {
                // An empty array selects the first item, which requires the combo to hold at least
                // one item.
                m_combo.setSelectedIndex(0);
            }
        }
    }

    public void addChangeListener(IParameterChangeListener listener) {
        m_listeners.add(listener);
    }

    @Override
    public JComponent getComponent() {
        return m_panel;
    }

    @Override
    public void setParameterValue(AAssignedDataElement data, int index) {
        AActualParameter para = data.getParameterValue(index);
        int[] typeName;
        // init runs first, so the subclass is prepared before names are translated and types are
        // checked.
        init(data, data.getCIDForParameter(index));

        // "ALL" in any capitalisation selects every type the subclass reports.
        if ("ALL".equalsIgnoreCase(para.m_sParameterValue)) {
            typeName = getAllTypes();
        } else {
            if (para.m_sParameterValue != null) {
                // else some types were assigned to the parameter
                // value. We have to consider only these.
                typeName =
                        getTypesFromSymbolicNames(para.m_sParameterValue.split(";"));
            } else {
                // A null stored value falls back to the formal parameter's default value, which is
                // treated as one symbolic name.
                String defValue =
                        data.getFormalParameters()[index].getDefaultValue();
                typeName = new int[]{getTypeFromSymbolicName(defValue)};
            }
            // A single unresolved name that translates to -1 becomes an empty array, so nothing is
            // checked. An unresolved name inside a longer list stays -1.
            if (typeName.length == 1 && typeName[0] == -1) {
                typeName = new int[0];
            }
        }

        // empty array -> nothing is selected
        checkTypes(typeName);
    }

    /**
     * Returns one number per name in the same order, so "A;B" split into two names yields two
     * numbers.
     */
    protected int[] getTypesFromSymbolicNames(String[] names) {
        int[] result = new int[names.length];

        for (int i = 0; i < names.length; i++) {
            result[i] = getTypeFromSymbolicName(names[i]);
        }

        return result;
    }

    /**
     * Returns an array with method internal numbers for all types of the used
     * type (attribute,itemkind,model,...)
     *
     * @return
     */
    protected abstract int[] getAllTypes();

    /**
     * translates a symbolic name into an internal "type number"
     *
     * @param name
     * @return internal "shared constants"-number.
     */
    protected abstract int getTypeFromSymbolicName(String name);

    /*******************************************************************************
     * Es wird die Anzeige im Texfield mit den "gültigen" Einträgen aktualisiert
     *
     * @param
     * typeName Typnummern der "gültigen" Typen, die in die Liste übernommen
     * werden müssen.
     ******************************************************************************/

    protected abstract void updateTextField(int[] typeName);

    protected abstract String getBrowseDialogTitle();

    protected abstract String getBrowseDialogID();

    protected abstract String getBrowseDialogHelpID();

    /**
     * Wraps the browse panel in a dialog page whose help id comes from the subclass. Only when
     * startDialog returns true is the text field refreshed from the checked types and every
     * listener notified.
     */
    protected void browseButtonPressed() {
        ADefaultActionDialogHandler handler =
                new ADefaultActionDialogHandler(this.getBrowseDialogTitle(),
                        getBrowseDialogID(),
                        new ADefaultPropertyAndOptionPage(m_browsePanel
                                .getPanel()) {
                    public String getHelpId() {
                        return getBrowseDialogHelpID();
                    }
                });
        AActionDialog dlg = new AActionDialog(m_panel,
                handler);
        if (dlg.startDialog()) {
            updateTextField(m_browsePanel.getCheckedTypes());
            for (IParameterChangeListener listener : m_listeners) {
                listener.valueChanged(this);
            }
        }
    }
}

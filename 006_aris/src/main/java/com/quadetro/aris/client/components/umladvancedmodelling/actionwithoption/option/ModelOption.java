/*
 * Lets the user pick a model as an option value through a table cell. The option keeps an allowed
 * model type and an allowed diagram type, which callers read back through getters. Its table
 * value, ModelValue, shows the option's current string form in a read-only field. Its browse
 * button opens a dialog around a ModelSelectPage that is bound to this option. The selected node
 * is read back through getINodeId from the parent class.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table.ModelSelectPage;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.table.core.editor.ABrowseEditor;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;

import java.util.Locale;

import javax.swing.table.TableCellEditor;

public class ModelOption extends OptionWithContext {

    
    /**
     * Table cell value for a ModelOption. It stores no text of its own and always reads the text
     * from its option.
     */
    private static class ModelValue extends ABrowseValue {

        private final ModelOption m_option;

        private final IClientContainer m_container;

        /**
         * super("") gives an empty starting text, which is never used for display because getValue
         * asks the option instead.
         */
        public ModelValue(ModelOption op, IClientContainer container) {
            super("");
            m_option = op;
            m_container = container;
            setTextFieldEditable(false);
        }

        public Object getValue() {
            return asString();
        }

        private String asString() {
            return m_option.getValueAsString();
        }

        public TableCellEditor getCellEditor() {
            // The cast assumes that ABrowseValue hands out an ABrowseEditor. A click count of 1
            // makes a single click start editing instead of the default count.
            ABrowseEditor cellEditor = (ABrowseEditor) super.getCellEditor();
            cellEditor.setClickCountToStart(1);
            return (TableCellEditor) cellEditor;
        }

        
        /**
         * Both branches return the option's current string, so the cell shows whatever the option
         * holds after the dialog closes, whether it was confirmed or cancelled.
         */
        public String onButtonClick() {
            ModelSelectPage modelSelectPage = new ModelSelectPage(m_option);
            ADefaultActionDialogHandler dialogHandler = new MyHandler(
                    m_option.getResource()
                            .getString("ID_MODELOPTIONDLG_CHOOSE_MODEL.DBT"),
                    "", modelSelectPage);
            AActionDialog dialog = new AActionDialog(m_container.getParentFrame(),
                    dialogHandler);
            // The page is built before the dialog exists, so it gets its dialog reference here,
            // after construction.
            modelSelectPage.setDialog(dialog);
            if (dialog.startDialog())
                return asString();
            return asString();
        }
        /**
         * Dialog handler that runs as a single action in a resizable window. It is unlike the
         * plain handler used by PackageOption.
         */
        private class MyHandler extends ADefaultActionDialogHandler {
            
            MyHandler(String title, String description, IPage firstPage) {
                super(title, description, firstPage);
            }
            public boolean isSingleAction() {
                return true;
            }
            public boolean isResizeable() {
                return true;
            }
          
        }
    
    }

    private int m_allowedModelType;

    private UmlMetaclass m_allowedDiagramType;

    private final ModelValue m_value;

    public ModelOption(String name, String description, boolean mandatory,
            Locale locale, UmlDesignerContext context, int allowedType,
            UmlMetaclass allowedDiagramType, IClientComponent comp) {
        // The context is set, and the value object created, only after the parent constructor has
        // finished.
        super(name, description, mandatory, locale, comp);
        super.setContext(context);
        m_allowedDiagramType = null;
        m_allowedModelType = allowedType;
        m_allowedDiagramType = allowedDiagramType;
        // Created once per option. getValueAsTableValue returns this same instance on every call.
        m_value = new ModelValue(this, comp.getContainer());
    }

    public int getAllowedModelType() {
        return m_allowedModelType;
    }

    public UmlMetaclass getAllowedDiagramType() {
        return m_allowedDiagramType;
    }

    public INodeId getValue() {
        return getINodeId();
    }

    public ITableValue getValueAsTableValue() {
       return m_value;
    }

}

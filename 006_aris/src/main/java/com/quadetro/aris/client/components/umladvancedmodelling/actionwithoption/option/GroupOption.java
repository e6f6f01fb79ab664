/*
 * Defines an option that holds a group chosen in a dialog, shown in a table cell as a read-only
 * browse field. GroupValue holds no state of its own, so its value is always the option's current
 * string form. Pressing the browse button opens a GroupSelectPage for the option, and the cell
 * text is read again from the option afterwards. The group itself is read back as the option's
 * node id.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table.GroupSelectPage;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.table.core.editor.ABrowseEditor;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;

import java.util.Locale;

import javax.swing.table.TableCellEditor;

public class GroupOption extends OptionWithContext
{
    private boolean m_bShouldHaveWriteAccess = false;
    private final GroupValue m_value;
    
    private static class GroupValue extends ABrowseValue
    {
        private final GroupOption m_option;
        private final IClientContainer m_container;
        public GroupValue(GroupOption option, IClientContainer container)
        {
            super("");
            m_option = option;
            m_container = container;
            // The text cannot be typed into, so the group can only be changed through the browse
            // dialog.
            setTextFieldEditable(false);
        }                                 
        
        private String asString()
        {
            return m_option.getValueAsString();
        }
        
        /**
         * Reads the value from the option on every call instead of storing it, so the cell always
         * shows what the option holds.
         */
        public Object getValue()
        {
            return asString();
        }

        public TableCellEditor getCellEditor()
        {
            final ABrowseEditor editor = (ABrowseEditor)super.getCellEditor();
            // Starts editing on the first click, so one click reaches the browse button.
            editor.setClickCountToStart(1); // start editing on the first click
            return editor;
        }
        
        public String onButtonClick()
        {
            final GroupSelectPage grpSelectPage = new GroupSelectPage(m_option);

            final ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(
                m_option.getResource().getString("ID_GROUPOPTIONDLG_CHOOSE_GROUP.DBT"), "", grpSelectPage);

            final AActionDialog dialog = new AActionDialog(m_container.getParentFrame(), dialogHandler);
            // Gives the page its dialog before it starts, so the page can close the dialog itself.
            grpSelectPage.setDialog(dialog);
            dialog.startDialog();
            // The text is read from the option again after startDialog returns, not taken from the
            // dialog, so it shows whatever the page wrote to the option.
            return asString();
        }
    }
    
    public GroupOption(String name, String description, boolean bMandatory, 
            boolean bShouldHaveWriteAccess, Locale locale, UmlDesignerContext context, 
            IClientComponent component)
    {
        super(name, description, bMandatory, locale, component);
        // The context is set before GroupValue is created, so the value and the dialog read an
        // option that already has its context.
        super.setContext(context);
        m_bShouldHaveWriteAccess = bShouldHaveWriteAccess;
        m_value = new GroupValue(this, component.getContainer());
    }

    public INodeId getValue()
    {
        return getINodeId();
    }

    public boolean shouldHaveWriteAccess()
    {
        return m_bShouldHaveWriteAccess;
    }
    
    public ITableValue getValueAsTableValue()
    {
        return this.m_value;
    }
}

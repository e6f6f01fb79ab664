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

/**
 * Represents a GROUP value. The option is expected to denote an INodeId of a UML-group.
 * <br><br>
 * 
 */
public class GroupOption extends OptionWithContext {

	/** Should a group have writing access. */
	private boolean m_bShouldHaveWriteAccess = false;
	
	/** The value as used in the table. */
	private final GroupValue m_value;
	
	/**
	 * Constructor of an option for a group.
	 * @param strName				- a short attribute name.
	 * @param strDescription		- a verbose attribute description.
	 * @param bMandatory			- flag showing if this option is mandatory.
	 * @param bShouldHaveWriteAccess- flag showing if this option shall be writable.
	 * @param locale				- current locale, used to show the value title and tool-tip.
	 * @param context				- context of the atomic action invocation (by default used to determine
	 * 								  the value for the option).
	 * @param component				- invoking component 
	 */
	public GroupOption(String strName, String strDescription, boolean bMandatory, boolean bShouldHaveWriteAccess,
					   Locale locale, UmlDesignerContext context, IClientComponent component) 
	{
		super(strName, strDescription, bMandatory, locale, component);
		// The context is set before any value is read, so getValue() and getValueAsString() use
		// this context's entry from the start.
		super.setContext(context);
		m_bShouldHaveWriteAccess = bShouldHaveWriteAccess;
		// The table value keeps a back reference to this option and reads its text from it. No
		// value is copied.
		m_value = new GroupValue(this, component.getContainer());
	};

	/** @return the value as GroupId, which can be null. */
    public INodeId getValue() {
    	// Null when the current context has no value or its value is not an INodeId.
    	return getINodeId();
    }
	
	/** @return flag showing if the group option needs writing access. */
	public boolean shouldHaveWriteAccess() {
		return m_bShouldHaveWriteAccess;
	}

	/** @return a group value bound to this option. */
	public ITableValue getValueAsTableValue() {
		return m_value;
	}

	/**
	 * A group table value bound to the option.
	 */
	private static class GroupValue extends ABrowseValue {
		/** The option object, to forward several generic method calls. */
		private final GroupOption m_option;

		/** The container used by the invoking component. */
		private final IClientContainer m_container;
		
		/**
		 * Constructor.
		 * The text field of the value is not editable; the group is chosen by a dialog.
		 * 
		 * @param option	- the GroupOption instance using this object.
		 * @param container	- the container used by the invoking component.
		 */
		public GroupValue(GroupOption option, IClientContainer container) {
			super("");
			m_option = option;
			m_container = container;
			// The group can be changed only through the browse dialog; typing into the cell is
			// disabled.
			setTextFieldEditable(false);
		}

		/** @return string representing the value (short text). */
		private String asString() {
			return m_option.getValueAsString();
			
		}
		
    	
		/** @return the value object. */
		public Object getValue() {
    	  	// The cell text is always recomputed from the option for its current context. The
    	  	// empty string passed to the superclass is never returned here.
    	  	return asString();
		}

		/**
		 * Get the table cell editor with one-click button press
		 * @return	TableCellEditor
		 */
	    public TableCellEditor getCellEditor() {
	    	ABrowseEditor editor = (ABrowseEditor) super.getCellEditor();
	    	// The browse button works on the first click instead of the editor's default click
	    	// count.
	    	editor.setClickCountToStart(1);
	    	return editor;
	    }
		
		/**
	     * Launches an action dialog with a repository view to select a group.
	     * @return string representing the group in short text.
	     */
		public String onButtonClick() {
			final GroupSelectPage page = new GroupSelectPage(m_option);
		    final ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(m_option.getResource().getString("ID_GROUPOPTIONDLG_CHOOSE_GROUP.DBT"), "",page);
		    final AActionDialog dialog   = new AActionDialog(m_container.getParentFrame(), handler);
		    page.setDialog(dialog);
		    dialog.startDialog();
		    // Read after startDialog() returns, so the cell shows whatever value the page stored
		    // in the option.
		    return asString();  // reflect changes in the table
		}
	}


}

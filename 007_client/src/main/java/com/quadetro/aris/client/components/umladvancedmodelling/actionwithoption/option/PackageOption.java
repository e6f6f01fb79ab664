package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table.PackageSelectPage;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.ActionOptionResourceBundle;
import com.quadetro.aris.client.components.umladvancedmodelling.testid.AUmlAdvModellingDialogID;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.table.core.editor.ABrowseEditor;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.table.TableCellEditor;

/**
 * Represents this action option's value of the type package. 
 */
public class PackageOption extends OptionWithContext {

	/** should a package have writing access */
	private boolean m_bShouldHaveWriteAccess = false;

	/** The value currently set for the option (as used in the table). */
	private final PackageValue m_value;
	
	/**
	 * Constructor of an option for a package.
     * @param strName - name of the option.
     * @param strDescription - description of the option.
     * @param bMandatory - a flag which marks this option as being one that must be set up.
     * @param bShouldHaveWriteAccess - a flag setting the validity criterion of the value.
     * @param locale - the locale defining the language in which the descriptions are shown.
     * @param context - the context of the atomic action (by default used to determine the value of the option).
     * @param component - the client component which initializes option instance
	 */
	public PackageOption(String strName, String strDescription, boolean bMandatory, boolean bShouldHaveWriteAccess, Locale locale, UmlDesignerContext context, IClientComponent component) 
	{
		super(strName, strDescription, bMandatory, locale, component);
		// The context is set before any value is read, so the getters use this context's entry.
		super.setContext(context);

		// PackageValue only stores this reference and does not read the write-access flag, so
		// assigning the flag afterwards is harmless.
		m_value = new PackageValue(this, component.getContainer());
		
		m_bShouldHaveWriteAccess = bShouldHaveWriteAccess;
	};

	/**@see com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option#getValueAsString() */
	public String getValueAsString() {
		IUmlPackage value = getValue();
		if (value != null)
		{
			// Shows the package's qualified display name, not the node name used by the base
			// class.
			return value.getPureQualifiedDisplayName();
		}
		// Also reached when the stored value is not an IUmlPackage, even though isOptionSet() is
		// then true.
		return m_res.getString("OPTION_NOT_SET.STR");
	}
	
	/** @return the value as IUmlPackage. The value can be null. */
	public IUmlPackage getValue() {
		Object value = getValueAsObject();
		// A value stored through the generic setValue(Object) that is not an IUmlPackage reads as
		// null here.
		if (value instanceof IUmlPackage)
		{
			return (IUmlPackage) value;
		}
		return null;
	}

	/** Set the value of the option.
	 * 
	 * @param umlPackage - value to set.
	 */
	public void setValue(IUmlPackage umlPackage) {
		// A null package is ignored by the base class, so this cannot clear the value;
		// resetValue() does that.
		super.setValue(umlPackage);
	}
	
	/** @return flag showing if this package option needs writing access. 
	 */
	public boolean shouldHaveWriteAccess() {
		return m_bShouldHaveWriteAccess;
	}

	/** @return a package value bound to this option. */
	public ITableValue getValueAsTableValue() {
		return m_value;
	}

	/**
	 * A package table value bound to the option.
	 */
	private static class PackageValue extends ABrowseValue
	{
		/** The client resource used to obtain texts translations. */
		private final IResourceBundle m_res;
		
		/** The client container used to instantiate the invoking component. */
		private final IClientContainer m_container;

		/** The option object, to forward several generic method calls. */
		private final PackageOption m_option;
		

		/** Creates the package value.
		 * @param option the PackageOption instance using this object.
		 * @param container the container used by the invoking component. */
		public PackageValue(PackageOption option, IClientContainer container) {
			super("");
			
			m_container = container;
			m_option = option;
			
			// The dialog title uses this bundle from the container's interface locale, while the
			// cell text uses the option's own bundle.
			m_res = ActionOptionResourceBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
			// The package can be chosen only through the browse dialog; typing into the cell is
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
    	  	// empty string passed to the superclass is never returned.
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
	     * Launches an action dialog with a repository view to select a package.
	     * @return string representing the package in short text.
	     */
		public String onButtonClick() {
			PackageSelectPage page = new PackageSelectPage(m_option);
		    final ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(m_res.getString("ID_PACKAGEOPTIONDLG_CHOOSE_PACKAGE.DBT"), "", page);
		    final AActionDialog dialog   = new AActionDialog(m_container.getParentFrame(), handler);
		    page.setDialog(dialog);
		    // Started with the SELECT_PACKAGE_DIALOG identifier string; the text is read
		    // afterwards so the cell shows the package chosen in the dialog.
		    dialog.startDialog(AUmlAdvModellingDialogID.SELECT_PACKAGE_DIALOG.toString());
		    return asString();  // reflect changes in the table
		}
	}

}

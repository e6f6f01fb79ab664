package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option;

import com.quadetro.aris.client.components.umladvancedmodelling.properties.ActionOptionResourceBundle;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Base class for all action options, representing attributes with a value in any type (BOOLEAN, 
 * MODEL REFERENCE etc.).
 * <br><br>
 * <b>Note</b>: to set/get the option value, sub-classes provide getValue() and setValue() methods.
 * <br><br>
 */
public abstract class Option {
	
	/** A client resource to obtain the option text representation. */
	protected IResourceBundle m_res;

	/** Name of the atomic action option. */
	private String m_strName = "";

	/** Short description of the option which should provide a significant hint 
	 * to the option's usage. */
	private String m_strDescription = "";

	/** Flag showing if this option is marked as the one which must be specified 
	 * in the invocation process, so as not be expected to have the "undefined" value 
	 * (null or whatever). */	
	private boolean m_bMandatory = false;
	
	/** Flag showing if the option is set. */
	protected boolean m_bOptionSet = false;
	
	/** Flag controlling, if the option is editable.
	 * By default is equal to true.
	 */
	private boolean m_isEditable;
	
	/** The database context the option operates on. */
	protected IDatabaseContext m_dbContext = null;
	
	/**
	 * Option's resource bundle getter for sub-classes.
     * @exclude
	 */
	public final IResourceBundle getResource() {
		return m_res;
	}
	
	/**
	 * @return the database context of the option.
	 */
	public final IDatabaseContext getDBContext() {
		// Null until setDBContext() is called; the constructor does not set it.
		return m_dbContext;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param strName				- a short attribute name.
	 * @param strDescription		- a verbose attribute description.
	 * @param bMandatory			- flag showing if the option is mandatory.
	 * @param locale				- current locale, used to show the value title and tool-tip.
	 */
	public Option(String strName, String strDescription, boolean bMandatory, Locale locale) {
		m_strName = strName;
		m_strDescription = strDescription;
		m_bMandatory = bMandatory;
		// The bundle comes from the locale given here. FileValue and PackageValue load their own
		// bundle from the container's interface locale instead.
		m_res = ActionOptionResourceBundle.getBundle(locale);
		// Options are editable unless setEditable(false) is called later.
		m_isEditable = true;
	}
		
	/**
	 * Set the database context of the option.
	 * 
	 * @param dbContext	 the database context-object to use. 
	 */
	public void setDBContext(IDatabaseContext dbContext) {
		// The context is stored as given, with no null check; passing null resets getDBContext()
		// to null.
		m_dbContext = dbContext;
	}

	/**
	 * @return the option explanation text.
	 */
	public String getDescription() {
		return m_strDescription;
	}
	
	/**
	 * @return true if the option is marked as the one which must be specified 
	 * in the invocation process, so as not be expected to have the "undefined" value 
	 * (null or whatever).
	 */
	public boolean isMandatory() {
		return m_bMandatory;
	}
	
	/**
	 * Set the value of the <code>Editable</code> flag, checking if an option
	 * can be edited in the action dialogs.
	 * 
	 * @param isEditable	an <code>Editable</code> flag variable
	 */
	public void setEditable(boolean isEditable) {
		m_isEditable = isEditable;
	}
	
	/**
	 * @return true if the option can be edited in the action dialog
	 */
	public boolean isEditable() {
		return m_isEditable;
	}
	
	/** @return the option's name to be displayed in the table. */
	public String getName() {
		return m_strName;
	}

	/**
	 * Determines if the option currently has a value in the given context.
	 * For example, a {@link BoolOption} always returns "true".
	 * 
	 * @param  context - current UML Designer context.
	 * @return boolean value showing if the option currently has the processing-relevant value.
	 */
	public abstract boolean isOptionSet(UmlDesignerContext context);

	/**
	 * Returns the option value as String.
	 * 
	 * @return a string representation of the option's value. 
	 */
	public abstract String getValueAsString();
	
	/** 
     * Returns the value of the Option as an object.
     * @return the value object. 
     */
	public abstract Object getValueAsObject();

	/** 
	 * @return a table value bound to the option.
	 */
	public abstract ITableValue getValueAsTableValue();
}

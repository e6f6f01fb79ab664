package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.HashMap;
import java.util.Locale;

/**
 * Generic abstract class for all options whose values depend on the context they are used in.
 * <p>
 * A value is stored separately for each {@link UmlDesignerContext}; the current context 
 * is set by {@link #setContext(UmlDesignerContext)}.
 * </p>
 * 
 */
public abstract class OptionWithContext extends Option {

	/** Map allowing to store values for different contexts. */
	private final HashMap m_mapContextToValue = new HashMap(5);
	
	/** The context this action is running in. */
	private UmlDesignerContext m_context = null; 

   /** The component the option was added to. */
   private final IClientComponent m_component;
   
	
	/**
	 * Constructor.
     * @param name - name of the option
     * @param description - description of the option
     * @param mandatory - flag showing if the option is mandatory
     * @param locale - current locale
     * @param component - the client component which uses the option
	 */
	public OptionWithContext(String name, String description, boolean mandatory, Locale locale, IClientComponent component) {
	   super(name, description, mandatory, locale);
	   m_component = component;
	}
	
	/**
	 * Get the action's context.
     * @return the context
	 */
	public final UmlDesignerContext getContext() {
		return m_context;
	}
	
	/**
	 * Set the actions context.
	 * @param context - the UML Designer context to use. 
	 */
	public final void setContext(UmlDesignerContext context) {
		// Switching the context selects a different value slot. Values stored for other contexts
		// are kept, not cleared.
		m_context = context;
	}
	
	/**
	 * Getter for the saved component object.
     * @exclude
	 */
	public final IClientComponent getComponent() {
       return m_component;
    }
	
	/** @see com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option#isOptionSet(com.quadetro.aris.client.components.umldesigner.UmlDesignerContext) */
	public final boolean isOptionSet(UmlDesignerContext context) {
		// Checks the context passed in, not the current one. A key exists only after a non-null
		// setValue() for that context, so "set" means a value is stored.
		return m_mapContextToValue.containsKey(context);
	}

	/** @see com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option#getValueAsString() */
	public String getValueAsString() {
		// No entry for the current context, including after resetValue(), shows the localized "not
		// set" text.
		Object value = m_mapContextToValue.get(m_context);
		if (value == null)
			return m_res.getString("OPTION_NOT_SET.STR");

		// Node names are preferred over toString() for values that provide one.
		if (value instanceof IHasNodeName)
			return ((IHasNodeName) value).getNodeName();
		
		return value.toString();
	}
	
	/**
	 * Returns the current value of the option if it is an INodeId, null otherwise.
     * @exclude
	 */
	public final INodeId getINodeId() {
		Object value = m_mapContextToValue.get(m_context);
		// Null values and values of other types both give null, since instanceof is false for
		// them.
		if (value instanceof INodeId)
			return (INodeId) value;
		
		return null;
	}
	
	/** 
	  * Saves value for the current context. A value of null is ignored.
	  * 
	  * @param value the value to save.
     * @exclude
	  */
	public final void setValue(Object value) {
		// A null value is ignored, so it never clears a slot; use resetValue() for that. A
		// non-null value replaces the previous one for the current context.
		if (value != null)
			m_mapContextToValue.put(m_context, value);
	}
	
	/** Resets options for the current context. */
	public final void resetValue() {
		// Afterwards isOptionSet() is false for the current context, and getters return null or
		// the "not set" text.
		m_mapContextToValue.remove(m_context);
	}
	
	/** @see com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option#getValueAsObject() */
	public final Object getValueAsObject() {
		return m_mapContextToValue.get(m_context);
	}
}

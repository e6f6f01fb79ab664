/*
 * Defines the fixed set of diagram display options, each a constant built through
 * createDisplayOption, which also appends it to a static registry in declaration order. Each
 * option holds a resource key, a UmlDisplayOptionGroup, a visibility flag and a default on/off
 * value. The key is passed to the base class and is also used to look up the option's mnemonic and
 * tooltip in a locale-specific resource bundle. getAllOptions and getSettingsDefaultOptions read
 * the registry, and the latter writes every option's default into a DisplayOptionsMap and
 * serializes it. The registry field must be declared above the constants, because static
 * initializers run in textual order.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.utilities.DisplayOptionsMap;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UmlDisplayOptionKind extends EnumerationBase
{
	/**
	 * Group under which the option is classified; the nodes in UmlDisplayOptionNode select options
	 * by these groups.
	 */
	private UmlDisplayOptionGroup m_optionGroup = null;
	/**
	 * Same string as the key given to the base class; it is the base for the mnemonic lookup and
	 * the ".TTP" tooltip lookup.
	 */
	private String m_propertiesKey = null;
	/**
	 * Set per constant; for example, the four member-visibility options, the stereotype-icon
	 * options, the instance and classifier name options and the lollipop option pass false.
	 */
	private boolean m_isVisible = false;
	/**
	 * Value written for this option by getSettingsDefaultOptions.
	 */
	private boolean m_defaultValue = false;
	
    /**
     * Registry filled by createDisplayOption while the constants below initialize; 49 constants
     * are registered, so the initial capacity of 100 is enough. It is declared first because, if
     * it came after the constants, it would still be null when createDisplayOption runs and class
     * initialization would fail.
     */
    private static final ArrayList m_instances = new ArrayList(100);
       
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_ATTRIBUTES   =     createDisplayOption("DISPLAY_OPTION_SHOW_ATTRIBUTES.DBI",   UmlDisplayOptionGroup.MEMBER, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_OPERATIONS   =     createDisplayOption("DISPLAY_OPTION_SHOW_OPERATIONS.DBI",    UmlDisplayOptionGroup.MEMBER, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_RECEPTIONS =    createDisplayOption("DISPLAY_OPTION_SHOW_RECEPTIONS.DBI",   UmlDisplayOptionGroup.MEMBER, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_PARAMETER   =     createDisplayOption("DISPLAY_OPTION_SHOW_PARAMETER.DBI",    UmlDisplayOptionGroup.MEMBER, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_EXTENSION_POINTS   =    createDisplayOption("DISPLAY_OPTION_SHOW_EXTENSION_POINTS.DBI",   UmlDisplayOptionGroup.MEMBER, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS =     createDisplayOption("DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS.DBI",    UmlDisplayOptionGroup.MEMBER, false, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS =    createDisplayOption("DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS.DBI",   UmlDisplayOptionGroup.MEMBER, false, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS   =    createDisplayOption("DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS.DBI",   UmlDisplayOptionGroup.MEMBER, false, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS =   createDisplayOption("DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS.DBI",  UmlDisplayOptionGroup.MEMBER, false, true);

    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_STEREOTYPES  =      createDisplayOption("DISPLAY_OPTION_SHOW_STEREOTYPES.DBI",  UmlDisplayOptionGroup.STEREOTYPE, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_STEREOTYPE_ICON  =  createDisplayOption("DISPLAY_OPTION_SHOW_STEREOTYPE_ICON.DBI", UmlDisplayOptionGroup.STEREOTYPE, false, true);
    /**
     * Both flags are false, so this option is not visible and defaults to off.
     */
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON  =  createDisplayOption("DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON.DBI", UmlDisplayOptionGroup.STEREOTYPE, false, false);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_TAGGED_VALUES = createDisplayOption("DISPLAY_OPTION_SHOW_TAGGED_VALUES.DBI",  UmlDisplayOptionGroup.STEREOTYPE, true, true);

    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL = createDisplayOption("DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL.DBI", UmlDisplayOptionGroup.TRANSITION, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL  =    createDisplayOption("DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL.DBI", UmlDisplayOptionGroup.TRANSITION, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER = 	 createDisplayOption("DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER.DBI", UmlDisplayOptionGroup.TRANSITION, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_TRANSITION_EFFECT  =    createDisplayOption("DISPLAY_OPTION_SHOW_TRANSITION_EFFECT.DBI", UmlDisplayOptionGroup.TRANSITION, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_TRANSITION_GUARD  =     createDisplayOption("DISPLAY_OPTION_SHOW_TRANSITION_GUARD.DBI", UmlDisplayOptionGroup.TRANSITION, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS =  createDisplayOption("DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS.DBI", UmlDisplayOptionGroup.STATE, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_DO_ENTRY_EXIT_ACTION =  createDisplayOption("DISPLAY_OPTION_SHOW_DO_ENTRY_EXIT_ACTION.DBI", UmlDisplayOptionGroup.STATE, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_DEFERRABLE_EVENTS =  createDisplayOption("DISPLAY_OPTION_SHOW_DEFERRABLE_EVENTS.DBI", UmlDisplayOptionGroup.STATE, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_STATEMACHINES =  createDisplayOption("DISPLAY_OPTION_SHOW_STATEMACHINES.DBI", UmlDisplayOptionGroup.STATE, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_CXNNAME_SOURCE =  createDisplayOption("DISPLAY_OPTION_SHOW_CXNNAME_SOURCE.DBI", UmlDisplayOptionGroup.SOURCE, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE =  createDisplayOption("DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE.DBI", UmlDisplayOptionGroup.SOURCE, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_PROPERTIES_SOURCE =  createDisplayOption("DISPLAY_OPTION_SHOW_PROPERTIES_SOURCE.DBI", UmlDisplayOptionGroup.SOURCE, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_SPECIFICATION_SOURCE =  createDisplayOption("DISPLAY_OPTION_SHOW_SPECIFICATION_SOURCE.DBI", UmlDisplayOptionGroup.SOURCE, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_QUALIFIERS_SOURCE =  createDisplayOption("DISPLAY_OPTION_SHOW_QUALIFIERS_SOURCE.DBI", UmlDisplayOptionGroup.SOURCE, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_SOURCE =  createDisplayOption("DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_SOURCE.DBI", UmlDisplayOptionGroup.SOURCE, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_CXNNAME_TARGET =  createDisplayOption("DISPLAY_OPTION_SHOW_CXNNAME_TARGET.DBI", UmlDisplayOptionGroup.TARGET, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_STEREOTYPE_TARGET =  createDisplayOption("DISPLAY_OPTION_SHOW_STEREOTYPE_TARGET.DBI", UmlDisplayOptionGroup.TARGET, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_PROPERTIES_TARGET =  createDisplayOption("DISPLAY_OPTION_SHOW_PROPERTIES_TARGET.DBI", UmlDisplayOptionGroup.TARGET, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_SPECIFICATION_TARGET =  createDisplayOption("DISPLAY_OPTION_SHOW_SPECIFICATION_TARGET.DBI", UmlDisplayOptionGroup.TARGET, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_QUALIFIERS_TARGET =  createDisplayOption("DISPLAY_OPTION_SHOW_QUALIFIERS_TARGET.DBI", UmlDisplayOptionGroup.TARGET, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_TARGET =  createDisplayOption("DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_TARGET.DBI", UmlDisplayOptionGroup.TARGET, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_STIMULUS_ARGUMENTS =  createDisplayOption("DISPLAY_OPTION_SHOW_STIMULUS_ARGUMENTS.DBI", UmlDisplayOptionGroup.OTHER, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_LITERALS =  createDisplayOption("DISPLAY_OPTION_SHOW_LITERALS.DBI", UmlDisplayOptionGroup.OTHER, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_QUALIFIER_VALUES =  createDisplayOption("DISPLAY_OPTION_SHOW_QUALIFIER_VALUES.DBI", UmlDisplayOptionGroup.OTHER, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_QUALIFIERS =  createDisplayOption("DISPLAY_OPTION_SHOW_QUALIFIERS.DBI", UmlDisplayOptionGroup.OTHER, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_DISCRIMINATOR =  createDisplayOption("DISPLAY_OPTION_SHOW_DISCRIMINATOR.DBI", UmlDisplayOptionGroup.OTHER, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_ATTRIBUTE_LINKS =  createDisplayOption("DISPLAY_OPTION_SHOW_ATTRIBUTE_LINKS.DBI", UmlDisplayOptionGroup.OTHER, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_SPECIFICATION =  createDisplayOption("DISPLAY_OPTION_SHOW_SPECIFICATION.DBI", UmlDisplayOptionGroup.OTHER, true, true);
    /**
     * The resource key contains "ONLY" although the field name does not; lookups use the key, not
     * the field name.
     */
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_INSTANCE_NAME = createDisplayOption("DISPLAY_OPTION_SHOW_ONLY_INSTANCE_NAME.DBI", UmlDisplayOptionGroup.INSTANCES, false, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_CLASSIFIER_NAME = createDisplayOption("DISPLAY_OPTION_SHOW_ONLY_CLASSIFIER_NAME.DBI", UmlDisplayOptionGroup.INSTANCES, false, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE = createDisplayOption("DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE.DBI", UmlDisplayOptionGroup.GENERAL, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_PROPERTIES = createDisplayOption("DISPLAY_OPTION_SHOW_PROPERTIES.DBI", UmlDisplayOptionGroup.GENERAL, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_QUALIFIED_NAMES = createDisplayOption("DISPLAY_OPTION_SHOW_QUALIFIED_NAMES.DBI", UmlDisplayOptionGroup.GENERAL, true, true);
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_CXNNAME = createDisplayOption("DISPLAY_OPTION_SHOW_CXNNAME.DBI", UmlDisplayOptionGroup.GENERAL, true, true);
    /**
     * Both flags are false, like the stereotype-as-icon option above.
     */
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_AS_LOLLIPOP = createDisplayOption("DISPLAY_OPTION_SHOW_AS_LOLLIPOP.DBI", UmlDisplayOptionGroup.GENERAL, false, false);
    /**
     * Visible but off by default, unlike the other STATE options.
     */
    public final static UmlDisplayOptionKind DISPLAY_OPTION_SHOW_STATE_NAME =  createDisplayOption("DISPLAY_OPTION_SHOW_STATE_NAME.DBI", UmlDisplayOptionGroup.STATE, true, false);
    
    /**
     * Private, so the only instances are the constants of this class; the key is stored twice,
     * once in the base class and once locally for resource lookups.
     */
    private UmlDisplayOptionKind(String key,UmlDisplayOptionGroup optionGroup, boolean isVisible, boolean defaultValue) 
	{
		super(key);
		m_optionGroup = optionGroup;
		m_isVisible = isVisible;
		m_propertiesKey = key;
		m_defaultValue = defaultValue;
	}

    /**
     * Every constant must be created here rather than with the constructor, otherwise it would be
     * missing from getAllOptions, getAllDisplayOptions and the default settings string.
     */
    private static UmlDisplayOptionKind createDisplayOption(String key, UmlDisplayOptionGroup optionGroup, boolean isVisible, boolean defaultValue) {
      UmlDisplayOptionKind lt = new UmlDisplayOptionKind(key, optionGroup, isVisible, defaultValue);
      m_instances.add(lt);
      return lt;
    }
    
	/**
	 * The mnemonic is looked up with the bare key, for example DISPLAY_OPTION_SHOW_ATTRIBUTES.DBI,
	 * in the bundle returned by the inherited getResourceBundle for the given locale.
	 */
	public char getMnemonic(Locale locale)
	{
		IResourceBundle resources = getResourceBundle(locale);
		return resources.getMnemonic(m_propertiesKey);
	}
	
	/**
	 * The tooltip key is the option key plus ".TTP", for example
	 * DISPLAY_OPTION_SHOW_ATTRIBUTES.DBI.TTP.
	 */
	public String getToolTip(Locale locale) 
	{
	  IResourceBundle resources = getResourceBundle(locale);
	  
      // The key is checked before getString, so an option without a tooltip entry yields null;
      // callers must handle null.
      if(resources.containsKey(m_propertiesKey + ".TTP")) {
	        return resources.getString(m_propertiesKey + ".TTP");
	    }
	  
	  return null;
	}
	public UmlDisplayOptionGroup getGroup()
	{
		return m_optionGroup;
	}
	
	public boolean isVisible()
	{
		return m_isVisible;
	}
	
	public boolean getDefaultValue()
	{
		return m_defaultValue;
	}
	
	/**
	 * Returns the static registry itself, so any change a caller makes to this list also changes
	 * what getAllOptions and getSettingsDefaultOptions see.
	 */
	public static List getAllDisplayOptions()
	{
		return m_instances;
	}
	
	/**
	 * Walks the options in registration order and stores each one's default value. For example,
	 * SHOW_ATTRIBUTES and SHOW_PRIVATE_MEMBERS are stored as true, and SHOW_STEREOTYPE_AS_ICON and
	 * SHOW_STATE_NAME as false. The string format is whatever DisplayOptionsMap.optionsToString
	 * produces.
	 */
	public static String getSettingsDefaultOptions()
	{
		DisplayOptionsMap options = new DisplayOptionsMap();
		UmlDisplayOptionKind[] uodos = getAllOptions();
		for (int i = 0 ; i < uodos.length ; i++)
		{
			UmlDisplayOptionKind uodo = uodos[i];
			options.setBooleanDisplayOption(uodo,uodo.getDefaultValue());
		}
		
		return options.optionsToString();
	}
  
    public static UmlDisplayOptionKind[] getAllOptions()
    {
    	// A new typed array is built on every call, so writing into it does not affect the
    	// registry; the elements are the shared constants.
    	UmlDisplayOptionKind[] options = new UmlDisplayOptionKind[m_instances.size()];
    	for (int i = 0 ; i < m_instances.size() ; i++)
    	{
    		options[i] = (UmlDisplayOptionKind)m_instances.get(i);
    	}
    	return options;
    }
}

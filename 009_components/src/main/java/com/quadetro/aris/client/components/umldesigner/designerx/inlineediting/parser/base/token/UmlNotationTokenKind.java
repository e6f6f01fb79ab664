package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.properties.UmlNotationInlineEditBundle;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;

import java.util.Locale;

/**
 * Fixed set of token kinds with private constructors; instances are compared by identity.
 */
public class UmlNotationTokenKind {

		/**
		 *  contains the keyword "derive" in a attribute - or operationproperties string
		 *  whitch is read only.
		 *    
		 */
			
		public static final UmlNotationTokenKind DERIVED = new UmlNotationTokenKind("DERIVED.TTP", false, false);

		/**
		 *  the element will be evaluate to an IUmlFeature
		 *    
		 */
		
		public static final UmlNotationTokenKind FEATURE_NAME = new UmlNotationTokenKind("FEATURE_NAME.TTP");

		/**
		 *  the element will be evaluate to an IUmlFeature   
		 */
		  	  
		public static final UmlNotationTokenKind FEATURE_VISIBILITY = new UmlNotationTokenKind("FEATURE_VISIBILITY.TTP");

		/**
		 *  the element will be evaluate to an IUmlExtendableElement
		 *  
		 */
		public static final UmlNotationTokenKind FEATURE_STEREOTYPE = new UmlNotationTokenKind("FEATURE_STEREOTYPE.TTP", 
					UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class));
		
		/**
		 *  the element will be evaluate to an IUmlFeature whitch is an IUmlAttribute or IUmlOperation
		 */
		public static final UmlNotationTokenKind MULTIPLICITY = new UmlNotationTokenKind("MULTIPLICITY.TTP", false, false);

		/**
		 *   the element(iumlClassifier,IUmlDataType, IUniversalClass, IProfiledStuff) will be evaluate
		 *   with 'getname' and 'getqualifiedname'
		 */
		public static final UmlNotationTokenKind ATTRIBUTE_TYPE = new UmlNotationTokenKind("ATTRIBUTE_TYPE.TTP", 
					new UmlMetaclass[]{UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
									   UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
									   UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),
									   UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class)									   
									}									   
				);

		
		/**
		 * Changeability modifier of an attribute.
		 */
		public static final UmlNotationTokenKind ATTRIBUTE_CHANGEABLE_KIND = new UmlNotationTokenKind("ATTRIBUTE_CHANGEABLE_KIND.TTP", true, false);
		

		/**
		 *  StartWert des Attributes
		 */
		public static final UmlNotationTokenKind ATTRIBUTE_INITIAL_VALUE = new UmlNotationTokenKind("ATTRIBUTE_INITIAL_VALUE.TTP");

		/**
		 *  the element(Complete String of the parameter) will be evaluate to an element with the index and the input as a string
		 */
		public static final UmlNotationTokenKind OPERATION_PARAMETER = new UmlNotationTokenKind("OPERATION_PARAMETER.TTP");

		/**
		 *  the element will be evaluate to an ID of a direction - token implicit from 'OPERATION_PARAMETER' 
		 */
		public static final UmlNotationTokenKind OPERATION_PARAMETER_DIRECTION = new UmlNotationTokenKind("OPERATION_PARAMETER_DIRECTION.TTP");

		/**
		 *  the element will be evaluate to an ID of a mandatory - token implicit from 'OPERATION_PARAMETER' 
		 */
		public static final UmlNotationTokenKind OPERATION_PARAMETER_NAME = new UmlNotationTokenKind("OPERATION_PARAMETER_NAME.TTP");

		/**
		 *  the element(iumlClassifier,IUmlDataType, IUniversalClass, IProfiledStuff) will be evaluate
		 *  implicit from 'OPERATION_PARAMETER' 
		 *   with 'getname' and 'getqualifiedname'
		 *   
		 */
		public static final UmlNotationTokenKind OPERATION_PARAMETER_TYPE = new UmlNotationTokenKind("OPERATION_PARAMETER_TYPE.TTP", 
					new UmlMetaclass[]{UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
									   UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
									   UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),
									   UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class)									   
									}									   
				);

		/**
		 * Der Defaultvalue des Parameters
		 */
		public static final UmlNotationTokenKind OPERATION_DEFAULT_VALUE = new UmlNotationTokenKind("OPERATION_DEFAULT_VALUE.TTP");

		/**
		 *  the evaluated vale is the value for the IUmlOperationProperties
		 *	
		 */
		public static final UmlNotationTokenKind OPERATION_PROPERTY = new UmlNotationTokenKind("OPERATION_PROPERTY.TTP", true, false);
		
	/**
	 * Keyword prefix of a reception element.
	 */
		public static final UmlNotationTokenKind RECEPTION_PREFIX = new UmlNotationTokenKind("RECEPTION_PREFIX.ZZZ", false, false);

  	/**
  	 * Doubles as the suffix of the tooltip resource key and, through toString, as part of every
  	 * token key. Renaming it changes both.
  	 */
  	private final String name;
  	
  	
  	private UmlMetaclass[] umlMetaclasses;
  	private final boolean isBrowesableByList;
  	private final boolean isCaseSensitive;

 
	/**
	 * The kind is browseable whenever a metaclass is given; the array always has one slot.
	 */
	private UmlNotationTokenKind(final String name, final UmlMetaclass umlMetaclass) {
		this.name = name;
		this.umlMetaclasses = new UmlMetaclass[]{umlMetaclass};
		this.isBrowesableByList = umlMetaclass != null;
		this.isCaseSensitive = true;
	}

	/**
	 * No metaclasses, not browseable, case-sensitive.
	 */
	private UmlNotationTokenKind(final String name) {
		this.name = name;
		this.umlMetaclasses = new UmlMetaclass[0];
		this.isBrowesableByList = false;
		this.isCaseSensitive = true;
	}
	
	/**
	 * Browseable whenever an array is passed, even an empty one. The first entry is the fallback
	 * metaclass for model element tokens, which is IUmlClass for both type kinds.
	 */
	private UmlNotationTokenKind(final String name, final UmlMetaclass[] umlMetaclasses) {
		this.name = name;
		this.umlMetaclasses = umlMetaclasses;
		this.isBrowesableByList = umlMetaclasses != null;
		this.isCaseSensitive = true;
	}
	
	/**
	 * Flags only; the metaclass list stays empty.
	 */
	private UmlNotationTokenKind(final String name, final boolean isBrowseable, final boolean isCaseSensitive) {
		this.name = name;
		this.umlMetaclasses = new UmlMetaclass[0];
		this.isBrowesableByList = isBrowseable;
		this.isCaseSensitive = isCaseSensitive;
	}
	
	
  	/**
  	 * Returns the shared array, so changing an entry changes the kind for all tokens.
  	 */
  	public UmlMetaclass[] getUmlMetaclasses() {
  		return umlMetaclasses;
  	}
	
	public boolean isBrowseable() {
		return this.isBrowesableByList;
	}

	public boolean isCaseSensitive() {
		return this.isCaseSensitive;
	}

	/**
	 * Looks up "INLINEEDIT_TOOLTIP_TOKEN_" plus the name, e.g.
	 * "INLINEEDIT_TOOLTIP_TOKEN_DERIVED.TTP".
	 */
	public String getName(Locale locale) {
		return UmlNotationInlineEditBundle.getBundle(locale).getString("INLINEEDIT_TOOLTIP_TOKEN_" + name); 
	}
	
	public String toString() {
		return this.name;
	}
	
	

}

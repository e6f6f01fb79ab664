/*
 * Tells Castor's XML marshaller, unmarshaller and validator how ComplexConditionItem maps to XML:
 * an element named complexCondition whose content is a choice among four child elements. The
 * constructor registers one field descriptor per child, each with an anonymous handler that reads
 * through the item's getter and writes through its setter, so unmarshalling a child also updates
 * the item's choice value. The remaining overrides return fixed metadata; namespace prefix,
 * namespace URI and identity are never assigned and stay null.
 */
package com.quadetro.aris.common.mtexecution.conditions;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class ComplexConditionItemDescriptor extends XMLClassDescriptorImpl {
	/**
	 * Reported by isElementDefinition. It is true here and false in ConditionsDescriptor.
	 */
	private boolean elementDefinition;

	private String nsPrefix;

	private String nsURI;

	private String xmlName = "complexCondition";

	private XMLFieldDescriptor identity;

	public ComplexConditionItemDescriptor() {
		super();
		this.elementDefinition = true;
		// Marks the fields registered below as alternatives of an XML choice rather than a
		// sequence.
		this.setCompositorAsChoice();

		String _nsPref = null;
		String _nsURI = null;
		String _xmlName = null;
		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler handler = null;
		FieldValidator fieldValidator = null;

		// Binds the complexCondition child element to the _complexCondition field. The same
		// pattern repeats below for connectorsCondition, attributeCondition and propertyCondition,
		// in that order.
		desc = new XMLFieldDescriptorImpl(com.quadetro.aris.common.mtexecution.conditions.ComplexCondition.class,
				"_complexCondition", "complexCondition", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ComplexConditionItem target = (ComplexConditionItem) object;
				return target.getComplexCondition();
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ComplexConditionItem target = (ComplexConditionItem) object;
					// A value of another type fails this cast; the catch turns that, or any other
					// exception, into an IllegalStateException that carries only the original's
					// toString text as its message.
					target.setComplexCondition((ComplexCondition) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(final Object parent) {
				// Hands the unmarshaller an empty ComplexCondition to populate. The parent
				// argument is not used.
				return new ComplexCondition();
			}
		};
		desc.setHandler(handler);
		// Each of the four fields gets these same settings: required, single-valued, and a
		// validator with minOccurs 1.
		desc.setRequired(true);
		desc.setMultivalued(false);
		this.addFieldDescriptor(desc);

		// validation code for: _complexCondition
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

		desc = new XMLFieldDescriptorImpl(com.quadetro.aris.common.mtexecution.conditions.ConnectorsCondition.class,
				"_connectorsCondition", "connectorsCondition", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ComplexConditionItem target = (ComplexConditionItem) object;
				return target.getConnectorsCondition();
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ComplexConditionItem target = (ComplexConditionItem) object;
					// Storing through setConnectorsCondition also makes this condition the item's
					// choice value.
					target.setConnectorsCondition((ConnectorsCondition) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(final Object parent) {
				return new ConnectorsCondition();
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		this.addFieldDescriptor(desc);

		// validation code for: _connectorsCondition
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

		desc = new XMLFieldDescriptorImpl(com.quadetro.aris.common.mtexecution.conditions.AttributeCondition.class,
				"_attributeCondition", "attributeCondition", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ComplexConditionItem target = (ComplexConditionItem) object;
				return target.getAttributeCondition();
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ComplexConditionItem target = (ComplexConditionItem) object;
					target.setAttributeCondition((AttributeCondition) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(final Object parent) {
				return new AttributeCondition();
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		this.addFieldDescriptor(desc);

		// validation code for: _attributeCondition
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

		desc = new XMLFieldDescriptorImpl(com.quadetro.aris.common.mtexecution.conditions.PropertyCondition.class,
				"_propertyCondition", "propertyCondition", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ComplexConditionItem target = (ComplexConditionItem) object;
				return target.getPropertyCondition();
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ComplexConditionItem target = (ComplexConditionItem) object;
					target.setPropertyCondition((PropertyCondition) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(final Object parent) {
				return new PropertyCondition();
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		this.addFieldDescriptor(desc);

		// validation code for: _propertyCondition
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
	}

	@Override
	public AccessMode getAccessMode() {
		// No access mode is declared, and getExtends below declares no parent class descriptor.
		return null;
	}

	@Override
	public ClassDescriptor getExtends() {
		return null;
	}

	@Override
	public FieldDescriptor getIdentity() {
		// identity is never assigned, so this returns null and items have no identity field.
		return this.identity;
	}

	@Override
	public Class getJavaClass() {
		// Ties this descriptor to ComplexConditionItem, the class whose instances it describes.
		return com.quadetro.aris.common.mtexecution.conditions.ComplexConditionItem.class;
	}

	@Override
	public String getNameSpacePrefix() {
		return this.nsPrefix;
	}

	@Override
	public String getNameSpaceURI() {
		return this.nsURI;
	}

	@Override
	public TypeValidator getValidator() {
		// The descriptor acts as its own validator, so validation uses the field validators and
		// the choice compositor set up in the constructor.
		return this;
	}

	@Override
	public String getXMLName() {
		// Returns complexCondition, the same element name as the first child field bound in the
		// constructor.
		return this.xmlName;
	}

	@Override
	public boolean isElementDefinition() {
		return this.elementDefinition;
	}
}

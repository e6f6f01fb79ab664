/*
 * Describes to Castor how Conditions maps to XML: a type named conditions with one multivalued
 * field holding its ConditionsItem entries. The field's handler reads the whole list as an array
 * when marshalling, appends one item per setValue call when unmarshalling, and clears the list on
 * reset. Each entry is described by a ConditionsItemDescriptor.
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

public class ConditionsDescriptor extends XMLClassDescriptorImpl {
	private boolean elementDefinition;

	private String nsPrefix;

	private String nsURI;

	private String xmlName = "conditions";

	private XMLFieldDescriptor identity;

	public ConditionsDescriptor() {
		super();
		// False here, unlike the two item descriptors, which set it to true.
		this.elementDefinition = false;

		String _nsPref = null;
		String _nsURI = null;
		String _xmlName = null;
		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler handler = null;
		FieldValidator fieldValidator = null;

		desc = new XMLFieldDescriptorImpl(com.quadetro.aris.common.mtexecution.conditions.ConditionsItem.class,
				"_items", (String) null, NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final Conditions target = (Conditions) object;
				return target.getConditionsItem();
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final Conditions target = (Conditions) object;
					// Adds rather than replaces, so each unmarshalled item lands at the end of the
					// list in document order.
					target.addConditionsItem((ConditionsItem) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public void resetValue(final Object object) throws IllegalStateException, IllegalArgumentException {
				try {
					final Conditions target = (Conditions) object;
					// Empties the list so the field can be refilled from scratch.
					target.removeAllConditionsItem();
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(final Object parent) {
				return new ConditionsItem();
			}
		};
		desc.setHandler(handler);
		desc.setContainer(true);
		// Each ConditionsDescriptor builds its own ConditionsItemDescriptor, which registers the
		// item's four choice fields.
		desc.setClassDescriptor(new ConditionsItemDescriptor());
		desc.setMultivalued(true);
		this.addFieldDescriptor(desc);

		// validation code for: _items
		fieldValidator = new FieldValidator();
		// With minOccurs 0, a Conditions with no items passes validation.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
	}

	@Override
	public AccessMode getAccessMode() {
		return null;
	}

	@Override
	public ClassDescriptor getExtends() {
		return null;
	}

	@Override
	public FieldDescriptor getIdentity() {
		return this.identity;
	}

	@Override
	public Class getJavaClass() {
		return com.quadetro.aris.common.mtexecution.conditions.Conditions.class;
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
		return this;
	}

	@Override
	public String getXMLName() {
		return this.xmlName;
	}

	@Override
	public boolean isElementDefinition() {
		return this.elementDefinition;
	}
}

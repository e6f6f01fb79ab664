package com.quadetro.aris.common.mtexecution.conditions;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Castor descriptor of ObjectConditions: simple values as attributes, enumerations by their names.
 */
public class ObjectConditionsDescriptor extends XMLClassDescriptorImpl {
	private String xmlName = "objectConditions";

	private XMLFieldDescriptor identity;

	public ObjectConditionsDescriptor() {
		super();
		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler handler = null;

		desc = new XMLFieldDescriptorImpl(String.class, "_alternativeTypes", "alternativeTypes", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ObjectConditions target = (ObjectConditions) object;
				return target.getAlternativeTypes();
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ObjectConditions target = (ObjectConditions) object;
					target.setAlternativeTypes((String) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(final Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		this.addFieldDescriptor(desc);

		desc = new XMLFieldDescriptorImpl(String.class, "_objectGUID", "objectGUID", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				return ((ObjectConditions) object).getObjectGUID();
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				((ObjectConditions) object).setObjectGUID((String) value);
			}

			@Override
			public Object newInstance(final Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		this.addFieldDescriptor(desc);

		desc = new XMLFieldDescriptorImpl(Conditions.class, "_conditions", "conditions", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ObjectConditions target = (ObjectConditions) object;
				return target.getConditions();
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ObjectConditions target = (ObjectConditions) object;
					target.setConditions((Conditions) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(final Object parent) {
				return new Conditions();
			}
		};
		desc.setHandler(handler);
		this.addFieldDescriptor(desc);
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
		return com.quadetro.aris.common.mtexecution.conditions.ObjectConditions.class;
	}

	@Override
	public String getNameSpacePrefix() {
		return null;
	}

	@Override
	public String getNameSpaceURI() {
		return null;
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
		return true;
	}
}

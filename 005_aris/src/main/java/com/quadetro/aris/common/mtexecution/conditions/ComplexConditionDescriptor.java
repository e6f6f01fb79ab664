package com.quadetro.aris.common.mtexecution.conditions;

import com.quadetro.aris.common.mtexecution.conditions.types.AbstractConditionComparatorType;
import com.quadetro.aris.common.mtexecution.conditions.types.ComplexConditionItemOperatorType;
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
 * Castor descriptor of ComplexCondition: simple values as attributes, enumerations by their names.
 */
public class ComplexConditionDescriptor extends XMLClassDescriptorImpl {
	private String xmlName = "complexCondition";

	private XMLFieldDescriptor identity;

	public ComplexConditionDescriptor() {
		super();
		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler handler = null;

		desc = new XMLFieldDescriptorImpl(String.class, "_comparator", "comparator", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ComplexCondition target = (ComplexCondition) object;
				return target.getComparator() == null ? null : target.getComparator().toString();
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ComplexCondition target = (ComplexCondition) object;
					target.setComparator(value == null ? null : AbstractConditionComparatorType.valueOf((String) value));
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

		desc = new XMLFieldDescriptorImpl(String.class, "_operator", "operator", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ComplexCondition target = (ComplexCondition) object;
				return target.getOperator() == null ? null : target.getOperator().toString();
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ComplexCondition target = (ComplexCondition) object;
					target.setOperator(value == null ? null : ComplexConditionItemOperatorType.valueOf((String) value));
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

		desc = new XMLFieldDescriptorImpl(ComplexConditionItem.class, "_complexConditionItem", "complexConditionItem", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ComplexCondition target = (ComplexCondition) object;
				return target.getComplexConditionItem();
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ComplexCondition target = (ComplexCondition) object;
					target.addComplexConditionItem((ComplexConditionItem) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(final Object parent) {
				return new ComplexConditionItem();
			}
		};
		desc.setHandler(handler);
		desc.setMultivalued(true);
		desc.setClassDescriptor(new ComplexConditionItemDescriptor());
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
		return com.quadetro.aris.common.mtexecution.conditions.ComplexCondition.class;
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

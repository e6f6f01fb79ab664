package com.quadetro.aris.common.mtexecution.conditions;

import com.quadetro.aris.common.mtexecution.conditions.types.AbstractConditionComparatorType;
import com.quadetro.aris.common.mtexecution.conditions.types.ConnectorsConditionTypeType;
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
 * Castor descriptor of ConnectorsCondition: simple values as attributes, enumerations by their names.
 */
public class ConnectorsConditionDescriptor extends XMLClassDescriptorImpl {
	private String xmlName = "connectorsCondition";

	private XMLFieldDescriptor identity;

	public ConnectorsConditionDescriptor() {
		super();
		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler handler = null;

		desc = new XMLFieldDescriptorImpl(String.class, "_comparator", "comparator", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ConnectorsCondition target = (ConnectorsCondition) object;
				return target.getComparator() == null ? null : target.getComparator().toString();
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ConnectorsCondition target = (ConnectorsCondition) object;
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

		desc = new XMLFieldDescriptorImpl(String.class, "_type", "type", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ConnectorsCondition target = (ConnectorsCondition) object;
				return target.getType() == null ? null : target.getType().toString();
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ConnectorsCondition target = (ConnectorsCondition) object;
					target.setType(value == null ? null : ConnectorsConditionTypeType.valueOf((String) value));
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

		desc = new XMLFieldDescriptorImpl(String.class, "_value", "value", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ConnectorsCondition target = (ConnectorsCondition) object;
				return target.getValue();
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ConnectorsCondition target = (ConnectorsCondition) object;
					target.setValue((String) value);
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

		desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_conditionType", "conditionType", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ConnectorsCondition target = (ConnectorsCondition) object;
				return Integer.valueOf(target.getConditionType());
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ConnectorsCondition target = (ConnectorsCondition) object;
					if (value == null) { return; }
					target.setConditionType(((Integer) value).intValue());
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

		desc = new XMLFieldDescriptorImpl(String.class, "_apiName", "apiName", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ConnectorsCondition target = (ConnectorsCondition) object;
				return target.getApiName();
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ConnectorsCondition target = (ConnectorsCondition) object;
					target.setApiName((String) value);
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

		desc = new XMLFieldDescriptorImpl(String.class, "_attrValue", "attrValue", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ConnectorsCondition target = (ConnectorsCondition) object;
				return target.getAttrValue();
			}

			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ConnectorsCondition target = (ConnectorsCondition) object;
					target.setAttrValue((String) value);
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
		return com.quadetro.aris.common.mtexecution.conditions.ConnectorsCondition.class;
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

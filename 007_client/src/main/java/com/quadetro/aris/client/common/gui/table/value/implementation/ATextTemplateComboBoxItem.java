/*
 * Extends a combo entry with a template string, copied together with the type, label and order
 * from an existing entry.
 */
package com.quadetro.aris.client.common.gui.table.value.implementation;

/**
 * Value object to be stored in combo box and carry additional data: a template.
 */
public class ATextTemplateComboBoxItem extends AComboBoxItem {
	
	private final String m_template;

	public String getTemplate() {
		return m_template;
	}
	
	public ATextTemplateComboBoxItem(AComboBoxItem comboBoxItem, String template) {
		this(comboBoxItem.getType(), comboBoxItem.getLabel(), comboBoxItem.getOrderNum(), template);
	}

	public ATextTemplateComboBoxItem(int type, String label, int orderNumber, String template) {
		super(type, label, orderNumber);
		m_template = template;
	}

	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ATextTemplateComboBoxItem)) return false;
		// The parent check already requires the same class and an equal order number and label,
		// and the templates, possibly null, must then match too.
		if (!super.equals(o)) return false;

		final ATextTemplateComboBoxItem that = (ATextTemplateComboBoxItem) o;

		if (m_template != null ? !m_template.equals(that.m_template) : that.m_template != null) return false;

		return true;
	}

	public int hashCode() {
		int result;
		// Combines the parent hash with the template's hash, using 0 for a null template.
		result = 29 * super.hashCode() + (m_template != null ? m_template.hashCode() : 0);
		return result;
	}

}

/*
 * Pairs a template string with its placeholder array. toString returns the template string, and
 * equality and hash code combine the placeholder array, element by element, with the template
 * string. The array is stored as passed, not copied, so changing its elements later changes
 * equality and hash code.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import java.util.Arrays;

public class ADFTemplateProviderImpl implements IDFTemplateProvider {

  private final IDFTemplatePlaceholder[] m_idmTemplatePlaceholders;
  private final String m_template;

  public ADFTemplateProviderImpl(String template, IDFTemplatePlaceholder[] placeholders) {
    m_template = template;
    m_idmTemplatePlaceholders = placeholders;
  }

  public IDFTemplatePlaceholder[] getTemplatePlaceholders() {
    return m_idmTemplatePlaceholders;
  }

  @Override
  public String toString() {
    return m_template;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ADFTemplateProviderImpl that = (ADFTemplateProviderImpl) o;
    // Arrays.equals compares the placeholders pairwise with their own equals; two null arrays are
    // equal.
    if (!Arrays.equals(m_idmTemplatePlaceholders, that.m_idmTemplatePlaceholders)) return false;
    if (m_template != null ? !m_template.equals(that.m_template) : that.m_template != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the 31-multiplier combination over the same two fields that equals compares, so equal
    // providers hash alike.
    int result = m_idmTemplatePlaceholders != null ? Arrays.hashCode(m_idmTemplatePlaceholders) : 0;
    result = 31 * result + (m_template != null ? m_template.hashCode() : 0);
    return result;
  }
}

/*
 * Restriction table that swaps in the semantic-check operator factory.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

public class ARestrictAttrsTableSemCheck extends ARestrictAttrsTable
{

    public ARestrictAttrsTableSemCheck(Frame frame, Locale systemLocale, ARestrictAttrsPanel restrictAttrsPanel, IResourceBundle tbt, IAttributeMethod method)
    {
      super(frame, systemLocale, restrictAttrsPanel, tbt, method);
      // Replaced after super returns, so the operator column's combo starts with the parent
      // factory's model.
      m_OpComboBoxModelFactory = new AAttrOpComboBoxModelFactorySemCheck(m_RestrictAttrsPanel);
    }

}

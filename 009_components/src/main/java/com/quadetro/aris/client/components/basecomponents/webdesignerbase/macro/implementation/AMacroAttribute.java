/*
 * Immutable snapshot of one attribute value for macro code. The constructor captures the value, a
 * language macro object, the attribute type number, the owning object, and plain-text and HTML
 * renderings. The getters and toString only return these captured values.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public class AMacroAttribute extends AMacroObject implements IAttribute
{
    private final Object m_value;
    private final ILanguage m_language;
    private final int m_attrType;
    private final IAttrDefObject m_parent;
	private final String m_stringRepresentation;
	private final String m_HTMLRepresentation;

    public AMacroAttribute(IAttrDefObject parent, Object value, AAttrDef attrDef)
    {
        super(attrDef.getNodeId());
        m_parent = parent;
        m_value = value;
        // The language is built as a macro object by the factory from the language's node id, and
        // the cast assumes the factory returns an ILanguage.
        m_language = (ILanguage)AMacroObjectFactory.createObject(attrDef.getLanguage().getNodeId());
        m_attrType = attrDef.getAttrTypeNum();

		// The styled document is fetched once, with a null argument, and both renderings are taken
		// from it here. This is why toString and getHTML do no work later.
		AStyledDocument styledDocument = attrDef.getStringValue(null);
		m_stringRepresentation = styledDocument.getPlainText();
		m_HTMLRepresentation = styledDocument.getHTML();
    }

    @Override
    public IAttrDefObject getAttrDefObject()
    {
        return m_parent;
    }

    @Override
    public Object getValue()
    {
        return m_value;
    }

    @Override
    public ILanguage getLanguage()
    {
        return m_language;
    }

    @Override
    public int getAttrType()
    {
        return m_attrType;
    }

	@Override
	public String toString()
	{
		return m_stringRepresentation;
	}

	public String getHTML()
	{
		return m_HTMLRepresentation;
	}
}

/*
 * Wraps a UmlFontDescriptor so it can be handed out as an IUmlFontDescriptor. Equality and hashing
 * are delegated to the wrapped descriptor, so two wrappers around equal descriptors act as one map
 * key.
 */
package com.quadetro.aris.common.uml.scriptinghelper;

import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.uml.scripting.IUmlFontDescriptor;

public final class UmlFontDescriptorImpl implements IUmlFontDescriptor
{
    private final UmlFontDescriptor m_fontDescriptor;

    public UmlFontDescriptorImpl(final UmlFontDescriptor fontDescriptor)
    {
        m_fontDescriptor = fontDescriptor;
    }

    public final UmlFontDescriptor getFontDescriptor()
    {
        return m_fontDescriptor;
    }

    @Override
    public boolean equals(final Object obj)
    {

        if (this == obj)
        {
            return true;
        }
        // Also rejects null; because the class is final, this instanceof test keeps equals
        // symmetric.
        if (!(obj instanceof UmlFontDescriptorImpl))
        {
            return false;
        }

        final UmlFontDescriptorImpl castedFontDescriptorImpl = (UmlFontDescriptorImpl) obj;

        if (!this.m_fontDescriptor.equals(castedFontDescriptorImpl.m_fontDescriptor))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Consistent with equals, which also compares only the wrapped descriptor; a null
        // descriptor makes both methods throw NullPointerException.
        return m_fontDescriptor.hashCode();
    }
}

/*
 * Pairs a model type entry with the collection of layout algorithm numbers built for it, held in
 * public mutable fields.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.method;

import com.quadetro.arismethod.content.schema.ModelTypeTbl;

import java.util.Collection;

public class AModelInfo
{
    public ModelTypeTbl m_mtt;
    public Collection m_algoNums;

    public AModelInfo(final ModelTypeTbl mtt, final Collection algoNums)
    {
        this.m_algoNums = algoNums;
        this.m_mtt = mtt;
    }
}

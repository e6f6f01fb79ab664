/*
 * Struct value holding four boolean flags, m_bGroups, m_bModels, m_bObjects and m_bCxns, plus a
 * nested STypeOptions, and marks itself as an IDL entity. SContentOptionsHelper writes these five
 * fields in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import org.omg.CORBA.portable.IDLEntity;

/**
 * 内容选项
 */

public final class SContentOptions 
	implements IDLEntity
{

/* public members */

    public boolean m_bGroups;
    public boolean m_bModels;
    public boolean m_bObjects;
    public boolean m_bCxns;
    public STypeOptions m_TypeOptions;

/* structors */

    public SContentOptions()
    {
    }

    /**
     * The no-argument constructor leaves all flags false and m_TypeOptions null; this one assigns
     * each argument directly, keeping the passed STypeOptions reference.
     */
    public SContentOptions(
        boolean m_bGroups,
        boolean m_bModels,
        boolean m_bObjects,
        boolean m_bCxns,
        STypeOptions m_TypeOptions)
    {
        this.m_bGroups = m_bGroups;
        this.m_bModels = m_bModels;
        this.m_bObjects = m_bObjects;
        this.m_bCxns = m_bCxns;
        this.m_TypeOptions = m_TypeOptions;
    }

/* for internal use only */

    private static final String _ob_id = "IDL:attrmaintaintypes/SContentOptions:1.0";

}

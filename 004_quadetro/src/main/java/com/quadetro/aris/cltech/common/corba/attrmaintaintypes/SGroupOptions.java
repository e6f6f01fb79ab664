/*
 * Plain CORBA struct value carrying two group flags and a nested content-options struct;
 * SGroupOptionsHelper marshals the fields in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import org.omg.CORBA.portable.IDLEntity;

public final class SGroupOptions implements IDLEntity {

    /**
     * Same repository id string that SGroupOptionsHelper.id() returns.
     */
    private static final String _ob_id = "IDL:attrmaintaintypes/SGroupOptions:1.0";

    public boolean m_bSelectedGroups;
    public boolean m_bRecursive;
    public SContentOptions m_ContentOptions;

    public SGroupOptions() {
    }

    public SGroupOptions(boolean m_bSelectedGroups, boolean m_bRecursive, SContentOptions m_ContentOptions) {
        this.m_bSelectedGroups = m_bSelectedGroups;
        this.m_bRecursive = m_bRecursive;
        this.m_ContentOptions = m_ContentOptions;
    }
}

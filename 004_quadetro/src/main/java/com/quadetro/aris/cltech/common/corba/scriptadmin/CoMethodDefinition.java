/*
 * Mutable value type for one method definition as carried over CORBA: its names, tooltip, help id,
 * return type, parameter definitions and parameter dependencies. All fields are public and nothing
 * is validated.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoMethodDefinition implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:scriptadmin/CoMethodDefinition:1.0";
    public String m_sName;
    public String m_sAliasName;
    public String m_sTooltip;
    public String m_sHelpID;
    public CoOMType m_returnType;
    public CoParameterDefinition[] m_aParameterDefinitions;
    public CoParameterDependency[] m_dependency;

    /**
     * Leaves every field null; CoMethodDefinitionHelper.read fills them in member order.
     */
    public CoMethodDefinition() {
    }

    /**
     * Stores the given references as they are, arrays included, without copying.
     */
    public CoMethodDefinition(final String m_sName, final String m_sAliasName, final String m_sTooltip, final String m_sHelpID, final CoOMType m_returnType, final CoParameterDefinition[] m_aParameterDefinitions,
            final CoParameterDependency[] m_dependency) {
        this.m_sName = m_sName;
        this.m_sAliasName = m_sAliasName;
        this.m_sTooltip = m_sTooltip;
        this.m_sHelpID = m_sHelpID;
        this.m_returnType = m_returnType;
        this.m_aParameterDefinitions = m_aParameterDefinitions;
        this.m_dependency = m_dependency;
    }
}

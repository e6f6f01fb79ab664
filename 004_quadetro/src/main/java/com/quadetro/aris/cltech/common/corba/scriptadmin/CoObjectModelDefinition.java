/*
 * Plain IDL struct for an object model definition: a name, an entry point, interface and constant
 * definition arrays, and an array of further definitions of this same type, which makes the
 * structure recursive. Fields are public, and the full constructor stores the given references as
 * they are, without checks.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

final public class CoObjectModelDefinition implements org.omg.CORBA.portable.IDLEntity
{
    public String m_sName;
    public CoOMEntryPoint m_entryPoint;
    public CoInterfaceDefinition m_aInterfaceDefinitions[];
    public CoConstantDefinition m_aConstantDefinitions[];
    public CoObjectModelDefinition m_aReferencedOMDs[];

    public CoObjectModelDefinition() {}

    public CoObjectModelDefinition(String __m_sName, CoOMEntryPoint __m_entryPoint, CoInterfaceDefinition[] __m_aInterfaceDefinitions, CoConstantDefinition[] __m_aConstantDefinitions, CoObjectModelDefinition[] __m_aReferencedOMDs)
    {
        m_sName = __m_sName;
        m_entryPoint = __m_entryPoint;
        m_aInterfaceDefinitions = __m_aInterfaceDefinitions;
        m_aConstantDefinitions = __m_aConstantDefinitions;
        m_aReferencedOMDs = __m_aReferencedOMDs;
    }
    private static final String _ob_id = "IDL:scriptadmin/CoObjectModelDefinition:1.0";
}

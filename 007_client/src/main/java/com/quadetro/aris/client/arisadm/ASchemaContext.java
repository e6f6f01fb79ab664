/*
 * Holds the two fixed schema contexts, each pairing an internal name used to address databases
 * with the public name users type to select it.
 */
package com.quadetro.aris.client.arisadm;

final class ASchemaContext {

    public static final ASchemaContext SC_ARIS = new ASchemaContext("aris", "aris");

    public static final ASchemaContext SC_PCA = new ASchemaContext("bo", "bo");

    private final String m_Name;

    private final String m_PublicName;

    private ASchemaContext(String name, String pbname) {
        m_Name = name;
        m_PublicName = pbname;
    }

    public String getName() {
        return m_Name;
    }

    public String getPublicName() {
        return m_PublicName;
    }
}

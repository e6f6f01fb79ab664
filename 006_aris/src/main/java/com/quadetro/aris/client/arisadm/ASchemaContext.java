/*
 * Closed set of schema contexts, each holding an internal and a public name. The private
 * constructor makes SC_ARIS and SC_PCA the only instances, so they can be compared by identity.
 */
package com.quadetro.aris.client.arisadm;

final class ASchemaContext {

  private final String m_Name;
  private final String m_PublicName;

  private ASchemaContext(String name, String publicName) {
    m_Name = name;
    m_PublicName = publicName;
  }

  public String getName() {
    return m_Name;
  }

  public String getPublicName() {
    return m_PublicName;
  }

  public static final ASchemaContext SC_ARIS = new ASchemaContext("aris", "aris");
  public static final ASchemaContext SC_PCA = new ASchemaContext("bo", "bo");
}

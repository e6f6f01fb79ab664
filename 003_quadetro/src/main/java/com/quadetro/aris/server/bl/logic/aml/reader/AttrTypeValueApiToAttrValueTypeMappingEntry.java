package com.quadetro.aris.server.bl.logic.aml.reader;

/**
 * Key/value entry mapping an attribute type value API to an attribute value type
 */
class AttrTypeValueApiToAttrValueTypeMappingEntry {

    /**
     * Package-visible, so code in this package can read the fields without the getters.
     */
    String m_key;
    String m_value;

    /**
     * Leaves key and value null until the setters run.
     */
    AttrTypeValueApiToAttrValueTypeMappingEntry() {
        // do nothing
    }

    public AttrTypeValueApiToAttrValueTypeMappingEntry(String a_key, String a_value) {
        m_key = a_key;
        m_value = a_value;
    }

    public void setKey(String a_key) {
        m_key = a_key;
    }

    public String getKey() {
        return m_key;
    }

    public String getValue() {
        return m_value;
    }

    public void setValue(String a_value) {
        m_value = a_value;
    }
}

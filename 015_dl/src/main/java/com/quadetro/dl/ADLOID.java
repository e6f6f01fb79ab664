/*
 * Represents an object identifier built from three non-negative ints (low value, high value, table
 * id) plus optional keyed extension data. Extension storage grows through three strategies: a
 * single pair, then up to four pairs in fixed arrays, then a hash map. Each smaller strategy
 * replaces the owning OID's strategy field with the next one when it runs out of room. Equality
 * and hashing consider the ints and only those extension values that implement
 * IDLOIDComparableExtension; other extension values never affect them. The constructor rejects
 * negative ints.
 */
package com.quadetro.dl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * OID implementation made of low value, high value and table id, with optional data extensions
 */
public final class ADLOID implements IDLOID, Serializable {
    static final long serialVersionUID = 6430438906985275910L;

    private static final int RADIX = 36;
    /**
     * Parsed in base 36, so the value is 35 times 36 to the fifth power, which still fits in an
     * int.
     */
    public static final int MAX_LVAL = Integer.valueOf("z00000", RADIX);
    private int lowValue;
    private int highValue;
    private int tableID;
    /**
     * Null until the first setExtensionData call; after that it points at whichever strategy
     * currently holds the pairs, and the inner strategies may reassign it themselves.
     */
    private IDataExtensionStragegy dataExtensionStragegy;  // optimize single data extensions + support multiple extensions

    /**
     * Constructor
     *
     * @param lowValue lower value
     * @param highValue higher value
     * @param tableID logical table id
     */
     public ADLOID(int lowValue, int highValue, int tableID) {
        this.lowValue = lowValue;
        this.highValue = highValue;
        this.tableID = tableID;
        this.dataExtensionStragegy = null;
        // Runs after all three fields are assigned so that the exception message can report the
        // offending value.
        checkMember();
    }

    /**
     * @return logical table id
     */
    public int getTableID() { return this.tableID; }
    public int getLVal() { return this.lowValue; }
    public int getHVal() { return this.highValue; }

    /**
     * Returns a printable Representation of this ADLOID
     *
     * @return printable representation
     */
    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder(20);
        // For low 100, high 2, table 7 the result is "debug oid = (100,2,7) = (2s,2,7)_36", where
        // the second group is the same numbers in base 36.
        ret.append("debug oid = (").append(lowValue).append(',').append(highValue).append(',').append(this.tableID).append(')');
        ret.append(" = (").append(Integer.toString(lowValue, RADIX)).append(',').append(Integer.toString(highValue, RADIX))
           .append(',').append(Integer.toString(tableID, RADIX)).append(")_").append(RADIX);
        return ret.toString();
    }

    /**
     * @param other object to compare this object to
     * @return true if the oids are equal
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof ADLOID)) return false;
        ADLOID oid = (ADLOID)other;
        // The three ints decide first; extensions are consulted only when all three match.
        if(this.lowValue != oid.lowValue || this.highValue != oid.highValue || this.tableID != oid.tableID) return false;
        boolean bHasOwnExtensions = hasComparableExtensions();
        boolean bHasOtherExtensions = oid.hasComparableExtensions();
        // If only one side has comparable extensions the OIDs differ. If both do, both sides must
        // hold comparable extensions under the same keys, with equal values.
        if(!bHasOwnExtensions && !bHasOtherExtensions) return true;
        else if(!bHasOwnExtensions && bHasOtherExtensions) return false;
        else if(bHasOwnExtensions && !bHasOtherExtensions) return false;

        // Every comparable value held here must have an equal comparable value under the same key
        // in the other OID; null keys, null values and non-comparable values are skipped.
        for(Object oKey : dataExtensionStragegy.getKeys()) {
            if(oKey == null) continue;
            Object oValue = dataExtensionStragegy.getExtensionData(oKey);
            if(oValue == null) continue;
            if(!(oValue instanceof IDLOIDComparableExtension)) continue;
            Object oOtherValue = oid.dataExtensionStragegy.getExtensionData(oKey);
            if(oOtherValue == null) return false;
            if(!(oOtherValue instanceof IDLOIDComparableExtension)) return false;
            if(!oValue.equals(oOtherValue)) return false;
        }
        // Covers the reverse case: a key whose value is comparable in the other OID but is missing
        // or non-comparable here.
        for(Object oKey : oid.dataExtensionStragegy.getKeys()) {
            if(oKey == null) continue;
            if(oid.dataExtensionStragegy.getExtensionData(oKey) instanceof IDLOIDComparableExtension
                    && !(dataExtensionStragegy.getExtensionData(oKey) instanceof IDLOIDComparableExtension)) return false;
        }
        return true;
    }

    private boolean hasComparableExtensions() {
        if(dataExtensionStragegy == null) return false;
        else return dataExtensionStragegy.hasComparableExtensions();
    }

    /**
     * @return hashcode
     */
    @Override
    public int hashCode() {
         // Only lowValue and the comparable extension values feed the hash, so OIDs that are equal
         // by equals get the same factors and the same result.
         if(dataExtensionStragegy == null) return lowValue;

        int nResult = lowValue;
        for(Object oKey : dataExtensionStragegy.getKeys()) {
            if(oKey == null) continue;
            Object oValue = dataExtensionStragegy.getExtensionData(oKey);
            if(oValue == null) continue;
            if(!(oValue instanceof IDLOIDComparableExtension)) continue;
            // Multiplies by 59 plus the value's hash. With low value 3 and one extension hashing
            // to 1, the result is 3 * 60 = 180, and the product does not depend on key order.
            nResult *= 59 + oValue.hashCode();
        }

        return nResult;
    }

    /**
     * @throws IllegalArgumentException if any of the members is negative
     */
    private void checkMember() {
        if(highValue < 0) throw new IllegalArgumentException("negative hval detected: " + highValue);
        if(lowValue < 0) throw new IllegalArgumentException("negative lval detected: " + lowValue);
        if(tableID < 0) throw new IllegalArgumentException("negative tid detected: " + tableID);
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.IDLOID#getExtensionData(java.lang.Object)
     */
    @Override
    public Object getExtensionData(Object key) {
        if(dataExtensionStragegy == null) return null;
        else return dataExtensionStragegy.getExtensionData(key);
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.IDLOID#setExtensionData(java.lang.Object, java.lang.Object)
     */
    @Override
    public void setExtensionData(Object key, Object value) {
        if(key == null) throw new IllegalArgumentException("null is not allowed as key");

        // The first pair gets the single-pair strategy; later pairs go to the current strategy,
        // which may swap itself out for a larger one.
        if(dataExtensionStragegy == null) dataExtensionStragegy = new ASingleDataExtensionStragegy(key, value);
        else dataExtensionStragegy.setExtensionData(key, value);
    }

    /**
     * Shared contract for the three storage stages. getKeys may return null entries, which is why
     * callers skip null keys.
     */
    private interface IDataExtensionStragegy {
        Object[] getKeys();
        boolean hasComparableExtensions();
        Object getExtensionData(Object key);
        void setExtensionData(Object key, Object value);
    }

    /**
     * Non-static so that setExtensionData can replace the enclosing OID's strategy field.
     */
    private class ASingleDataExtensionStragegy implements IDataExtensionStragegy, Serializable {
        private static final long serialVersionUID = 4959952781803364037L;
        private final Object m_key;
        private Object m_value;

        private ASingleDataExtensionStragegy(Object key, Object value) {
            m_key = key;
            m_value = value;
        }

        @Override
        public Object[] getKeys() {
            return new Object[] {m_key};
        }

        @Override
        public boolean hasComparableExtensions() {
            return m_value instanceof IDLOIDComparableExtension;
        }

        @Override
        public Object getExtensionData(Object key) {
            // m_key is never null, because the OID rejects null keys before it creates this
            // strategy.
            if(m_key.equals(key)) return m_value;
            else return null;
        }

        @Override
        public void setExtensionData(Object key, Object value) {
            if(m_key.equals(key)) {
                m_value = value;
            } else {
                // A second distinct key moves both pairs into the array strategy, with the old
                // pair stored first.
                dataExtensionStragegy = new AFewDataExtensionStragegy();
                dataExtensionStragegy.setExtensionData(m_key, m_value);
                dataExtensionStragegy.setExtensionData(key, value);
            }
        }
    }

    /**
     * Keys fill slots from index 0 upward and are never removed, so the first null key marks the
     * end of the stored pairs.
     */
    private class AFewDataExtensionStragegy implements IDataExtensionStragegy, Serializable {
        private static final long serialVersionUID = 2504870109407716895L;

        private static final int MAX_KEYS = 4;

        private final Object[] m_arKey = new Object[MAX_KEYS];
        private final Object[] m_arValue = new Object[MAX_KEYS];

        @Override
        public Object[] getKeys() {
            // Returns the backing array itself, including any unused null slots.
            return m_arKey;
        }

        @Override
        public boolean hasComparableExtensions() {
            for(Object oValue : m_arValue) {
                if(oValue == null) continue;
                if(oValue instanceof IDLOIDComparableExtension) return true;
            }
            return false;
        }

        @Override
        public Object getExtensionData(Object key) {
            for(int i=0;i<m_arKey.length;i++) {
                Object oTheKey = m_arKey[i];
                if(oTheKey == null) return null;  // shortcut: we can exit the loop on the first null
                if(oTheKey.equals(key)) return m_arValue[i];
            }
            return null;
        }

        @Override
        public void setExtensionData(Object key, Object value) {
            for(int i=0;i<m_arKey.length;i++) {
                Object oTheKey = m_arKey[i];
                // An existing key has its value overwritten in place; otherwise the first free
                // slot takes the new pair. Storing a null value keeps the key in its slot.
                if(oTheKey == null || oTheKey.equals(key)) {  // shortcut: we can exit the loop on the first null if we did not find our key.
                    if(oTheKey == null) m_arKey[i] = key;
                    m_arValue[i] = value;
                    return;
                }
            }
            // Reached only when all four slots hold other keys. The four pairs are copied into the
            // map strategy and the new pair is added, giving five entries.
            dataExtensionStragegy = new AManyDataExtensionStragegy();  // too many stored data extensions
            for(int i=0;i<m_arKey.length;i++) {
                dataExtensionStragegy.setExtensionData(m_arKey[i], m_arValue[i]);
            }
            dataExtensionStragegy.setExtensionData(key, value);
        }
    }

    /**
     * Final stage with no size limit; it is static because it never replaces the OID's strategy.
     */
    private static class AManyDataExtensionStragegy implements IDataExtensionStragegy, Serializable {
        private static final long serialVersionUID = 2148344289778803092L;

        private final Map<Object, Object> m_mapKeyValuePairs = new HashMap<Object, Object>();

        @Override
        public Object[] getKeys() {
            // Returns a new array holding only the keys present in the map.
            return m_mapKeyValuePairs.keySet().toArray();
        }

        @Override
        public boolean hasComparableExtensions() {
            for(Object oValue : m_mapKeyValuePairs.values()) {
                if(oValue == null) continue;
                if(oValue instanceof IDLOIDComparableExtension) return true;
            }
            return false;
        }

        @Override
        public Object getExtensionData(Object key) {
            return m_mapKeyValuePairs.get(key);
        }

        @Override
        public void setExtensionData(Object key, Object value) {
            m_mapKeyValuePairs.put(key, value);
        }
    }
}

/*
 * Plain IDL struct holding two boolean option flags; it is marked as an IDLEntity so the CORBA
 * runtime can marshal it, and SObjectOptionsHelper reads and writes the two fields in declaration
 * order.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public final class SObjectOptions
                implements org.omg.CORBA.portable.IDLEntity
{
        public SObjectOptions() {
        }

        public SObjectOptions(boolean _m_bObjectVariants, boolean _m_bCxnsAtObjects) {
                m_bObjectVariants = _m_bObjectVariants;
                m_bCxnsAtObjects = _m_bCxnsAtObjects;
        }

        private static final String _ob_id = "IDL:attrmaintaintypes/SObjectOptions:1.0";
        public boolean m_bObjectVariants;
        public boolean m_bCxnsAtObjects;
}

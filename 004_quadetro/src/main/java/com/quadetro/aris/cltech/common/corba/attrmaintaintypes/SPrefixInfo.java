/*
 * IDL struct describing one prefix: a name, an identifier of type VSOID and a flag that marks the
 * default prefix. SPrefixInfoHelper marshals the three public fields in declaration order, and
 * SPrefixInfoConvertor copies them to and from the core class.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public final class SPrefixInfo
                implements org.omg.CORBA.portable.IDLEntity
{
        public SPrefixInfo() {
        }

        public SPrefixInfo(String _m_sPrefixName, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _m_oidPrefix, boolean _m_bIsDefaultPrefix) {
                m_sPrefixName = _m_sPrefixName;
                m_oidPrefix = _m_oidPrefix;
                m_bIsDefaultPrefix = _m_bIsDefaultPrefix;
        }

        private static final String _ob_id = "IDL:attrmaintaintypes/SPrefixInfo:1.0";
        public String m_sPrefixName;
        public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_oidPrefix;
        public boolean m_bIsDefaultPrefix;
}

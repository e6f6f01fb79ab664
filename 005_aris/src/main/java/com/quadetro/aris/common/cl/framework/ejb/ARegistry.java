/*
 * Static registry of value-type convertors and user-defined convertors. Convertor class names are
 * keyed by interface name and loaded from a registry class found by name. Each one is instantiated
 * on first request and the instance is cached after that; user-defined convertors are registered
 * as ready objects keyed by type.
 */
package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.IValuetypeRegistry;
import com.quadetro.aris.common.cl.framework.UnknownException;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry for data type converters.
 *
 * @see IConvertor
 */
public class ARegistry {
    private static Map m_UserDefConvertors = new HashMap();
    private static Map m_ValueTypeConvertors = new HashMap();
    private static Map m_ValueTypeConvertorObjects = new HashMap();
    private static boolean m_ValueTypeRegistered = false;
    private static String VALUETYPE_REGISTRY_CLASS =
            "com.quadetro.aris.cltech.common.ejb.AValueTypeRegistry";

    public static void registerValuetypes() {
        if (!m_ValueTypeRegistered) {
            try {
                IValuetypeRegistry oRegistry =
                        (IValuetypeRegistry)Class.forName(VALUETYPE_REGISTRY_CLASS).newInstance();
                registerValueTypeConvertors(oRegistry.getConvertors());
                com.quadetro.aris.common.cl.framework.core.ARegistry.registerValuetypes();
                // The flag is set only after both registrations succeed, so a failed attempt is
                // retried on the next call.
                m_ValueTypeRegistered = true;
            }
            catch (Exception e) {
                throw new UnknownException(e);
            }
        }
    }

    public static void registerValueTypeConvertors(final Map oValueTypeConvertors) {
        // Merges into the existing entries; a name already present takes the new class, but an
        // instance cached earlier is still the one returned.
        m_ValueTypeConvertors.putAll(oValueTypeConvertors);
    }

    public synchronized static IConvertor getValueTypeConvertor(final String sIfcName)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        IConvertor oConvertor = (IConvertor)m_ValueTypeConvertorObjects.get(sIfcName);

        if (oConvertor == null) {
            // instantiate the registered convertor class once and cache it
            String sConvertorClass = (String)m_ValueTypeConvertors.get(sIfcName);

            // A name with no registered class fails here, because Class.forName is given null.
            oConvertor = (IConvertor)Class.forName(sConvertorClass).newInstance();
            m_ValueTypeConvertorObjects.put(sIfcName, oConvertor);
        }
        return oConvertor;
    }

    public static String getValueTypeImplementor(final String sIfcName) {
        return com.quadetro.aris.common.cl.framework.core.ARegistry.getValueTypeImplementor(sIfcName);
    }

    public static void registerUserDefConvertor(final String sType, final IConvertor oConvertor) {
        // A second registration for the same type replaces the first; lookups of unknown types
        // return null.
        m_UserDefConvertors.put(sType, oConvertor);
    }

    public static IConvertor getUserDefConvertor(final String sType) {
        return (IConvertor)m_UserDefConvertors.get(sType);
    }
}

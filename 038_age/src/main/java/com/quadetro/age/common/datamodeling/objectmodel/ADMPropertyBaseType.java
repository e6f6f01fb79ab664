package com.quadetro.age.common.datamodeling.objectmodel;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The base types of data flow values, each named by a URI "namespace#element". XML schema types
 * live in the XML schema namespace, the engine's own types in the AGE namespace.
 * <p>
 * Values are held as Java objects: Boolean for BOOLEAN, BigDecimal for DECIMAL, Double for FLOAT
 * and DOUBLE, Byte for BYTE, Date for DATE and DATETIME, and Strings for every other type. The
 * string representation is the XML schema lexical form, e.g. "2024-05-17T13:45:00".
 */
public enum ADMPropertyBaseType
{
    ANY(Ns.AGE, "any", null),
    ANY_TYPE(Ns.XSD, "anyType", null),
    STRING(Ns.XSD, "string", null),
    TOKEN(Ns.XSD, "token", STRING),
    ANYURI(Ns.XSD, "anyURI", STRING),
    LOCALE(Ns.XSD, "language", STRING),
    AGE_PASSWORD_STRING(Ns.AGE, "passwordString", STRING),
    BOOLEAN(Ns.XSD, "boolean", null),
    DECIMAL(Ns.XSD, "decimal", null),
    BYTE(Ns.XSD, "byte", DECIMAL),
    FLOAT(Ns.XSD, "float", null),
    DOUBLE(Ns.XSD, "double", FLOAT),
    DATE(Ns.XSD, "date", null),
    DATETIME(Ns.XSD, "dateTime", null),
    DURATION(Ns.XSD, "duration", null),
    BASE64BINARY(Ns.XSD, "base64Binary", null),
    BASE(Ns.AGE, "base", null),
    COMPLEX(Ns.AGE, "complex", null),
    AGE_USERCHOOSER(Ns.AGE, "userchooser", COMPLEX),
    AGE_PARTICIPANT_GROUPS(Ns.AGE, "participantGroups", COMPLEX),
    ARIS_SERVICES_STRINGMAPITEM(Ns.ARIS_SERVICES, "StringMapItem", COMPLEX);

    private static final class Ns
    {
        static final String XSD = "http://www.w3.org/2001/XMLSchema";
        static final String AGE = "http://www.ids-scheer.com/namespace/age";
        static final String ARIS_SERVICES = "http://www.vendor.example/aris/services";
    }

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private final String m_namespace;
    private final String m_elementName;
    private final ADMPropertyBaseType m_superType;

    private ADMPropertyBaseType(String namespace, String elementName, ADMPropertyBaseType superType)
    {
        m_namespace = namespace;
        m_elementName = elementName;
        m_superType = superType;
    }

    public String getNamespace()
    {
        return m_namespace;
    }

    public String getElementName()
    {
        return m_elementName;
    }

    /**
     * "namespace#element", e.g. "http://www.w3.org/2001/XMLSchema#string".
     */
    public String getURI()
    {
        return m_namespace + "#" + m_elementName;
    }

    /**
     * The type named by the URI, or null for an unknown one.
     */
    public static ADMPropertyBaseType fromURI(String uri)
    {
        if (uri != null)
        {
            for (ADMPropertyBaseType type : values())
            {
                if (type.getURI().equals(uri))
                {
                    return type;
                }
            }
        }
        return null;
    }

    /**
     * True when a value of the other type is one of this type: the same type or a restriction of
     * it, e.g. STRING accepts TOKEN and DECIMAL accepts BYTE.
     */
    public boolean isAssignableFrom(ADMPropertyBaseType other)
    {
        for (ADMPropertyBaseType type = other; type != null; type = type.m_superType)
        {
            if (type == this)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * The lexical form of a value; null stays null. A String is taken as already written.
     */
    public String getStringRepresentation(Object value)
    {
        if (value == null)
        {
            return null;
        }
        if (value instanceof Date)
        {
            return new SimpleDateFormat(this == DATE ? DATE_FORMAT : DATE_TIME_FORMAT).format((Date) value);
        }
        if (value instanceof BigDecimal)
        {
            return ((BigDecimal) value).toPlainString();
        }
        return value.toString();
    }

    /**
     * The value written in the lexical form, or null when the text is null or no value of this
     * type.
     */
    public Object getValueFromStringRepresentation(String text)
    {
        if (text == null)
        {
            return null;
        }
        String trimmed = text.trim();
        try
        {
            switch (this)
            {
                case BOOLEAN:
                    if ("true".equalsIgnoreCase(trimmed) || "1".equals(trimmed))
                    {
                        return Boolean.TRUE;
                    }
                    if ("false".equalsIgnoreCase(trimmed) || "0".equals(trimmed))
                    {
                        return Boolean.FALSE;
                    }
                    return null;
                case DECIMAL:
                    return new BigDecimal(trimmed);
                case BYTE:
                    return Byte.valueOf(trimmed);
                case FLOAT:
                case DOUBLE:
                    return Double.valueOf(trimmed);
                case DATE:
                    return new SimpleDateFormat(DATE_FORMAT).parse(trimmed);
                case DATETIME:
                    return new SimpleDateFormat(DATE_TIME_FORMAT).parse(trimmed);
                default:
                    return text;
            }
        }
        catch (NumberFormatException | ParseException e)
        {
            return null;
        }
    }
}

/*
 * Describes the type carried by a data-flow connection: a base property type plus minimum and
 * maximum occurrence counts, where a maximum above 1 makes it a collection. Static factories
 * derive it from a prefixed type attribute, from an XML schema type or from a designer attribute
 * value type. They fall back to ANY, COMPLEX or ANY_TYPE when nothing matches. canAssignFrom
 * decides whether a source may connect to this type, first through canAssignToBaseType and then by
 * collection rules, and equals and hashCode cover the base type and both counts.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel;

import com.quadetro.age.common.aform.AFormXmlConstants;
import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.common.method.IMethod;

import javax.xml.namespace.QName;

import org.apache.ws.commons.schema.XmlSchemaSimpleType;
import org.apache.ws.commons.schema.XmlSchemaSimpleTypeRestriction;
import org.apache.ws.commons.schema.XmlSchemaType;
import org.apache.ws.commons.schema.constants.Constants;

public class ADFElementType
{

    protected final ADMPropertyBaseType m_baseType;

    /**
     * Both counts default to 1, so a type built without counts is a single value.
     */
    protected long minOccur = 1;
    protected long maxOccur = 1;


    /**
     * Throws IllegalArgumentException for null; the counts stay at their defaults of 1.
     */
    public static ADFElementType getSingleElementType(ADMPropertyBaseType baseType)
    {
        if (baseType == null) throw new IllegalArgumentException("BaseType must not be null!");
        return new ADFElementType(baseType);
    }

    /**
     * Only a maximum above 1 makes the result a collection; for example, counts 0 and 1 give an
     * optional single value.
     */
    public static ADFElementType getCollectionType(ADMPropertyBaseType baseType, long minOccure, long maxOccure)
    {
        return new ADFElementType(baseType, minOccure, maxOccure);
    }

    /**
     * The checks run in a fixed order and the first match wins: ANY on either side, then ANY_TYPE
     * on either side, then a string source when not strict, then a string target, and only then
     * the target's isAssignableFrom. For example, a STRING source to a DECIMAL target passes when
     * strict is false but is left to isAssignableFrom when strict is true.
     */
    public static boolean canAssignToBaseType(final ADMPropertyBaseType sourceBaseType, final ADMPropertyBaseType targetBaseType, boolean strict)
    {
        // ANY type is compatible to everything
        if (sourceBaseType == ADMPropertyBaseType.ANY || targetBaseType == ADMPropertyBaseType.ANY)
        {
            return true;
        }

        if (sourceBaseType == ADMPropertyBaseType.ANY_TYPE || targetBaseType == ADMPropertyBaseType.ANY_TYPE)
        {
            // ANY_TYPE cannot be checked, assume it is OK
            return true;
        }

        if (!strict)
        {
            // without strict checking, a string source is accepted for every target
            if (sourceBaseType == ADMPropertyBaseType.STRING)
            {
                return true;
            }
        }

        if (targetBaseType == ADMPropertyBaseType.STRING)
        {
            // string conversion to string is always ok...
            return true;
        }

        return targetBaseType.isAssignableFrom(sourceBaseType);
    }

    /**
     * Parses the result type of a function.
     * Unknown types and {@code null} yield {@code ANY}.
     *
     * @param functionResultType the "type" attribute of a node
     * @return the type based on {@code functionResultType}, handles null input
     */
    public static ADFElementType getFromAttributeString(String functionResultType)
    {
        if (functionResultType != null)
        {
            // Prefixed names are expanded into full namespace URIs before fromURI is asked; a
            // result fromURI does not know falls through to ANY.
            String s = expandInternalNamespaces(functionResultType);
            ADMPropertyBaseType baseType = ADMPropertyBaseType.fromURI(s);
            if (baseType != null)
            {
                return getSingleElementType(baseType);
            }
        }
        //all unknown types will be handled as any
        return new ADFElementType(ADMPropertyBaseType.ANY);
    }

    /**
     * A leading xsd: is swapped for the XML Schema namespace URI plus '#'. Otherwise the first
     * age: found anywhere in the string is replaced, and a string with neither prefix comes back
     * unchanged.
     */
    private static String expandInternalNamespaces(String functionResultType)
    {
        String s;
        if (functionResultType.startsWith("xsd:"))
        {
            s = functionResultType.replaceFirst("xsd:", "http://www.w3.org/2001/XMLSchema#");
        }
        else
        {
            s = functionResultType.replaceFirst("age:", "http://www.ids-scheer.com/namespace/age#");
        }
        return s;
    }

    /**
     * Only the base type of the derived element type is returned; the occurrence counts are
     * dropped.
     */
    public static ADMPropertyBaseType getBaseTypeFromCommonXmlType(XmlSchemaType type)
    {
        return getFromCommonXmlType(type).getBaseType();
    }

    /**
     * Simple types are resolved through their restriction chain and compared against fixed XSD
     * names, and unknown or missing names give ANY. Other types first match the user-chooser QName
     * and are then looked up by a URI built from their name. They end as COMPLEX when that lookup
     * fails or the type has no QName.
     */
    private static ADFElementType getFromCommonXmlType(XmlSchemaType type)
    {
        if (type instanceof XmlSchemaSimpleType)
        {
            //an unknown base type is handled as ANY
            QName baseTypeName = getBaseTypeName((XmlSchemaSimpleType) type);
            if (baseTypeName == null)
            {
                return getSingleElementType(ADMPropertyBaseType.ANY);
            }
            else if (baseTypeName.equals(Constants.XSD_STRING))
            {
                return getSingleElementType(ADMPropertyBaseType.STRING);
            }
            else if (baseTypeName.equals(Constants.XSD_BOOLEAN))
            {
                return getSingleElementType(ADMPropertyBaseType.BOOLEAN);
            }
            else if (baseTypeName.equals(Constants.XSD_DATE))
            {
                return getSingleElementType(ADMPropertyBaseType.DATE);

            }
            else if (baseTypeName.equals(Constants.XSD_DATETIME))
            {
                return getSingleElementType(ADMPropertyBaseType.DATETIME);
            }
            else if (baseTypeName.equals(Constants.XSD_DURATION))
            {
                return getSingleElementType(ADMPropertyBaseType.DURATION);
            }
            else if (baseTypeName.equals(Constants.XSD_BYTE))
            {
                return getSingleElementType(ADMPropertyBaseType.BYTE);
            }
            else if (baseTypeName.equals(Constants.XSD_FLOAT) || baseTypeName.equals(Constants.XSD_DOUBLE)) //both types are mapped to "float"
            {
                return getSingleElementType(ADMPropertyBaseType.FLOAT);
            }
            else if (baseTypeName.equals(Constants.XSD_BASE64))
            {
                return getSingleElementType(ADMPropertyBaseType.BASE64BINARY);
            }
            else if (baseTypeName.equals(Constants.XSD_DECIMAL) ||
                    baseTypeName.equals(Constants.XSD_LONG) ||
                    baseTypeName.equals(Constants.XSD_INT) ||
                    baseTypeName.equals(Constants.XSD_INTEGER))
            {
                // All four integer-like XSD names collapse into DECIMAL.
                return getSingleElementType(ADMPropertyBaseType.DECIMAL);
            }
            else if (baseTypeName.equals(Constants.XSD_TOKEN))
            {
                return getSingleElementType(ADMPropertyBaseType.TOKEN);
            }
            else if (baseTypeName.equals(Constants.XSD_ANYURI))
            {
                return getSingleElementType(ADMPropertyBaseType.ANYURI);
            }
            //user-defined password type
            else if (baseTypeName.equals(new QName(ADMPropertyBaseType.AGE_PASSWORD_STRING.getNamespace(), ADMPropertyBaseType.AGE_PASSWORD_STRING.getElementName())))
            {
                return getSingleElementType(ADMPropertyBaseType.AGE_PASSWORD_STRING);
            }
            //all unknown types will be handled as any
            return getSingleElementType(ADMPropertyBaseType.ANY);
        }
        else
        {
            QName qName = type.getQName();
            if (qName != null)
            {
                if (qName.equals(AFormXmlConstants.XSD_AGE_USER_CHOOSER_TYPE))
                {
                    return getSingleElementType(ADMPropertyBaseType.AGE_USERCHOOSER);
                }
                String namespaceURI = qName.getNamespaceURI();
                // A trailing slash is dropped, so namespace 'urn:x/' with local part 'order'
                // yields 'urn:x#order', the same URI as namespace 'urn:x' gives.
                if (namespaceURI.endsWith("/"))
                {
                    namespaceURI = namespaceURI.substring(0, namespaceURI.length() - 1);
                }
                String fullURI = namespaceURI + "#" + qName.getLocalPart();
                ADMPropertyBaseType baseType = ADMPropertyBaseType.fromURI(fullURI);
                if (baseType != null)
                {
                    return getSingleElementType(baseType);
                }
            }
        }
        return getSingleElementType(ADMPropertyBaseType.COMPLEX);
    }

    /**
     * Recurses while a restriction carries an inline base type and returns the base type name of
     * the first restriction without one. A type whose content is not a restriction yields its own
     * QName, which may be null and then maps to ANY.
     */
    private static QName getBaseTypeName(XmlSchemaSimpleType type)
    {
        if (type.getContent() != null && type.getContent() instanceof XmlSchemaSimpleTypeRestriction)
        {
            XmlSchemaSimpleTypeRestriction restriction = (XmlSchemaSimpleTypeRestriction) type.getContent();
            QName qName = restriction.getBaseTypeName();
            if (restriction.getBaseType() != null)
            {
                return getBaseTypeName(restriction.getBaseType());
            }
            else
            {
                return qName;
            }
        }
        return type.getQName();
    }

    /**
     * Sets the counts on the instance just built, and each factory call creates a new one, so no
     * other type object is changed.
     */
    public static ADFElementType getFromCommonXmlType(XmlSchemaType xmlSchemaType, long minOccure, long maxOccure)
    {
        ADFElementType rtn = getFromCommonXmlType(xmlSchemaType);
        rtn.setMinMaxOccurence(minOccure, maxOccure);
        return rtn;
    }

    private void setMinMaxOccurence(long minOccure, long maxOccure)
    {
        minOccur = minOccure;
        maxOccur = maxOccure;
    }

    /**
     * Picks a base type from dbValueType as listed, with any other code giving ANY_TYPE; the
     * result is always a single value.
     */
    public static ADFElementType getFromArisAttributeType(int dbValueType, int dataType, IMethod method)
    {
        switch (dbValueType)
        {
            case 1:
                return getSingleElementType(ADMPropertyBaseType.STRING);
            case 2:
                return getSingleElementType(ADMPropertyBaseType.BOOLEAN);
            case 4:
                return getSingleElementType(ADMPropertyBaseType.STRING);
            case 5:
                //fall through
            case 6:
                return getSingleElementType(ADMPropertyBaseType.DECIMAL);
            case 7:
                //fall through
            case 8:
                return getSingleElementType(ADMPropertyBaseType.FLOAT);
            default:
                return getSingleElementType(ADMPropertyBaseType.ANY_TYPE);
        }
    }


    protected ADFElementType(ADMPropertyBaseType baseType)
    {
        m_baseType = baseType;
    }

    protected ADFElementType(ADMPropertyBaseType baseType, long minOccure, long maxOccure)
    {
        this(baseType);
        minOccur = minOccure;
        maxOccur = maxOccure;
    }

    public ADMPropertyBaseType getBaseType()
    {
        return m_baseType;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof ADFElementType)) return false;

        ADFElementType that = (ADFElementType) o;

        if (maxOccur != that.maxOccur) return false;
        if (minOccur != that.minOccur) return false;
        if (m_baseType != null ? !m_baseType.equals(that.m_baseType) : that.m_baseType != null) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds each long count into an int by XOR of its high and low halves and combines the
        // parts with multiplier 31, consistent with the fields equals compares.
        int result = m_baseType != null ? m_baseType.hashCode() : 0;
        result = 31 * result + (int) (minOccur ^ (minOccur >>> 32));
        result = 31 * result + (int) (maxOccur ^ (maxOccur >>> 32));
        return result;
    }

    /**
     * Checks if {@code this} can be assigned from {@code otherFromType}
     * i.e. otherFromType can be connected to this node.
     *
     * @param otherFromType the type to check
     * @param strict        <code>true</code> if automatic string conversion is to be avoided and <code>false</code> otherwise
     * @return true if this is assignable from {@code otherFromType}
     */
    public boolean canAssignFrom(final ADFElementType otherFromType, boolean strict)
    {
        if (otherFromType == null || otherFromType.getBaseType() == null)
        {
            return true; //if there is no type the assignment is ok.
        }

        // A single-value ANY target accepts everything, while an ANY collection still goes through
        // the occurrence checks below.
        if (!isCollection() && getBaseType() == ADMPropertyBaseType.ANY)
        {
            return true;
        }
        ADMPropertyBaseType thisBaseType = getBaseType();
        // Once the base types fit, cardinality decides. A collection target with minimum above 1
        // needs a collection source, and an optional collection target takes anything. A single
        // target takes a single source or a collection of ANY_TYPE with minimum at most 1. For
        // example, a single STRING source to a collection target with counts 2 and 5 is refused.
        if (canAssignToBaseType(otherFromType.getBaseType(), thisBaseType, strict))
        {
            if (this.isCollection())
            {
                if (minOccur > 1)
                {
                    //target is mandatory Collection, there must be a Source Collection also
                    return otherFromType.isCollection();
                }
                else
                {
                    //target is optional Collection
                    return true;
                }
            }
            else //-this- is single value
            {
                if (!otherFromType.isCollection())
                {
                    return true;
                }
                else if (otherFromType.minOccur <= 1 && otherFromType.getBaseType() == ADMPropertyBaseType.ANY_TYPE)
                {
                    return true;
                }
            }
        }
        //any other connection is incompatible
        return false;
    }

    public boolean isCollection()
    {
        // A type with maximum 1 is single even when its minimum is 0.
        return maxOccur > 1;
    }


    public String getStringRepresentation(Object valueObj)
    {
        // Both conversions delegate to the base type, so the occurrence counts play no part.
        return getBaseType().getStringRepresentation(valueObj);
    }

    public Object getValueFromStringRepresentation(String value)
    {
        return getBaseType().getValueFromStringRepresentation(value);
    }

    /**
     * @return <code>true</code> if this type is a complex type and <code>false</code> otherwise
     */
    public boolean isComplex()
    {
        // True for COMPLEX and for any base type that COMPLEX is assignable from.
        return ADMPropertyBaseType.COMPLEX.isAssignableFrom(getBaseType());
    }
}

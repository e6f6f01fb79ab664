package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.model.core.base.UmlTaggedValueBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Plain data values are kept in one string attribute, for example
 * "<tag_type=integer><tag_value>3<tag_value>7", which reads back as [3, 7]. Reference values are
 * connections.
 */
public class UmlArisTaggedValueFactory extends UmlArisModelElementFactory implements UmlTaggedValueBaseFactory
{
    // Constants for the string-based data value format

    private static final String TYPE_ID                   = "<tag_type=";
    private static final String TYPE_ID_STRING            = "string>";
    private static final String TYPE_ID_INTEGER           = "integer>";
    private static final String TYPE_ID_BOOLEAN           = "boolean>";
    private static final String TYPE_ID_EXPRESSION        = "expression>";

    /**
     * Comes before every single value, including the first one. Parsing starts at the first
     * occurrence, so the type id never reaches the tokenizer.
     */
    private static final String VALUE_SEPARATOR           = "<tag_value>";

    private static final String EXPRESSION_BODY           = "<expression_body>";
    private static final String EXPRESSION_LANGUAGE       = "<expression_language>";

    /**
     * Constructor
     * @param runtime Reference to the uml runtime
     */
    public UmlArisTaggedValueFactory(UmlRuntimeEnvironmentImpl runtime)
    {
        super(runtime);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTaggedValueBaseFactory#createElementBase()
     */
    public UmlElementBase createElementBase()
    {
        return super.createObjectElementBase(299, false, 827);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTaggedValueBaseFactory#loadNestingToNamespace(UmlElementBase)
     */
    public UmlElementBase loadNestingToNamespace(UmlElementBase element)
    {
        // Tagged values are not nested in a namespace here.
        return null;
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTaggedValueBaseFactory#loadTagDefinition(UmlElementBase)
     */
    public UmlElementBase loadTagDefinition(UmlElementBase element)
    {
        return UmlArisStructureHelper.loadSingleElement(element, 
                                                        508, 
                                                        2,
                                                        UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlTagDefinition.class), null));
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTaggedValueBaseFactory#storeTagDefinition(UmlElementBase, UmlElementBase)
     */
    public void storeTagDefinition(UmlElementBase element, UmlElementBase tagDefinition)
    {
        // Removes the old link first, so a tagged value keeps at most one tag definition.
        UmlArisStructureHelper.deleteHelperCxn(element, 508);
        UmlArisStructureHelper.storeRelationShip(element, tagDefinition, 508, true);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTaggedValueBaseFactory#loadDataValues(UmlElementBase)
     */
    public List loadDataValues(UmlElementBase element)
    {
        String dataValueStr = UmlArisAttributeHandler.loadStringAttribute(element, 2103, true);

        // A string without the type prefix, including an empty one, yields an empty list.
        if (!hasType(dataValueStr))
            return new ArrayList();

        // getType returns null for an unknown type id, and that case falls through to the final
        // empty list.
        UmlTagType valueType = getType(dataValueStr);

        // String datatype
        if (valueType == UmlTagType.STRING)
            return getToken(dataValueStr.substring(dataValueStr.indexOf(VALUE_SEPARATOR)));
        else if (valueType == UmlTagType.INTEGER)
            return extractIntegerValues(dataValueStr.substring(dataValueStr.indexOf(VALUE_SEPARATOR)));
        else if (valueType == UmlTagType.BOOLEAN)
            return extractBooleanValues(dataValueStr.substring(dataValueStr.indexOf(VALUE_SEPARATOR)));
        else if (valueType == UmlTagType.EXPRESSION)
            return extractExpressionValues(dataValueStr.substring(dataValueStr.indexOf(VALUE_SEPARATOR)));
        else
            return new ArrayList();
    }

    /**
     * Determines whether the data value begins with a string that identifies the value type.
     *
     * @param dataValueStr The string to be analyzed.
     *
     * @return true, if the string begins with the type id. false in every other case.
     */
    private boolean hasType(String dataValueStr)
    {
        return dataValueStr.startsWith(TYPE_ID);
    }

    /**
     * Extracts the value type from a data value string.
     *
     * @param dataValueStr The data value string.
     *
     * @return the value type.
     */
    private UmlTagType getType(String dataValueStr)
    {
        // Strips "<tag_type=" so the remaining text starts with a type id such as "string>".
        String dataValueStrWithoutValueTypeIdentifier = dataValueStr.substring(TYPE_ID.length());

        if (dataValueStrWithoutValueTypeIdentifier.startsWith(TYPE_ID_STRING))
            return UmlTagType.STRING;
        else if (dataValueStrWithoutValueTypeIdentifier.startsWith(TYPE_ID_INTEGER))
            return UmlTagType.INTEGER;
        else if (dataValueStrWithoutValueTypeIdentifier.startsWith(TYPE_ID_BOOLEAN))
            return UmlTagType.BOOLEAN;
        else if (dataValueStrWithoutValueTypeIdentifier.startsWith(TYPE_ID_EXPRESSION))
            return UmlTagType.EXPRESSION;
        else
            return null;
    }

    /**
     * Extracts a list of string tokens from a string that consists of several data items.
     *
     * @param dataValueStr The string to be tokenized.
     *
     * @return A list of string tokens.
     */
    private List getToken(String dataValueStr)
    {
        List retVal = new ArrayList();

        // incorrect string
        if (!dataValueStr.startsWith(VALUE_SEPARATOR))
            return retVal;

        int currentPos = VALUE_SEPARATOR.length();
        String remainder = dataValueStr.substring(currentPos);

        // Example: "<tag_value>a<tag_value>b" gives ["a", "b"]. A separator at the very end adds
        // no trailing empty token, and "<tag_value>" alone gives an empty list.
        while (currentPos < dataValueStr.length())
        {
            int pos = remainder.indexOf(VALUE_SEPARATOR);

            // no separator was found. thus, the last remaining string is added to the list.
            if (pos == -1)
            {
                retVal.add(dataValueStr.substring(currentPos, dataValueStr.length()));
                currentPos = dataValueStr.length();
            }
            else
            {
                // pos is relative to the remainder, which starts at currentPos
                retVal.add(dataValueStr.substring(currentPos, currentPos + pos));
                // Skips the token and the separator that follows it. pos is relative to remainder,
                // not to dataValueStr.
                currentPos += VALUE_SEPARATOR.length() + pos;
                remainder = dataValueStr.substring(currentPos);
            }
        }

        return retVal;
    }

    /**
     * Extract a list of integer values from a string that consists of several data items.
     *
     * @param dataValueStr The string to be analyzed.
     *
     * @return A list of extracted integer values.
     */
    private List extractIntegerValues(String dataValueStr)
    {
        Iterator it = getToken(dataValueStr).iterator();

        List retVal = new ArrayList();

        while (it.hasNext())
        {
            String valueStr = (String) it.next();

            try
            {
                retVal.add(new Integer(valueStr));
            }
            catch (NumberFormatException e)
            {
                // An unparsable token becomes 0 rather than being dropped, so positions in the
                // list stay aligned with the stored tokens.
                retVal.add(new Integer(0));
                ADebug.printStackTrace(e);
            }
        }

        return retVal;
    }

    /**
     * Extracts a list of boolean values form a string that consists of several data items.
     *
     * @param dataValueStr The string to be analyzed.
     *
     * @return A list of extracted boolean values.
     */
    private List extractBooleanValues(String dataValueStr)
    {
        Iterator it = getToken(dataValueStr).iterator();

        List retVal = new ArrayList();

        while (it.hasNext())
        {
            String valueStr = (String) it.next();
            // Only "true" in any letter case gives true. Every other token, including an empty
            // one, becomes false.
            retVal.add(Boolean.valueOf(valueStr));
        }

        return retVal;
    }

    /**
     * Extracts a list of expression values from a string that consists of several data items.
     *
     * @param dataValueStr The string to be analyzed.
     *
     * @return A list of expression values.
     */
    private List extractExpressionValues(String dataValueStr)
    {
        Iterator it = getToken(dataValueStr).iterator();

        List retVal = new ArrayList();

        while (it.hasNext())
        {
            String valueStr = (String) it.next();
            retVal.add(extractExpression(valueStr));
        }

        return retVal;
    }

    /**
     * Extracts a single expression value from a string representation.
     *
     * @param expressionStr The string that represents the expression value.
     *
     * @return The expression cconstructed from the string representation.
     *
     * @see UmlExpression
     */
    private UmlExpression extractExpression(String expressionStr)
    {
        return UmlExpression.create(getBody(expressionStr), getLanguage(expressionStr));
    }

    /**
     * Extracts the expression body from of a string that represents an expression.
     *
     * @param expressionStr The string to be analyzed.
     *
     * @return The expression body within a string represention of an expression.
     */
    private String getBody(String expressionStr)
    {
        // The body marker is optional. Without it, the body starts at the beginning of the token.
        int startPos = expressionStr.startsWith(EXPRESSION_BODY)
                       ? EXPRESSION_BODY.length()
                       : 0;

        // Example: "<expression_body>x+1<expression_language>java" gives the body "x+1". Without
        // the language marker, the whole rest of the token is the body.
        int imbPos = expressionStr.indexOf(EXPRESSION_LANGUAGE);

        // Format of the string representation does not contain any info about the language. So the whole
        // string is the body.
        if (imbPos < 0)
        {
            return expressionStr.substring(startPos);
        }
        else
            return expressionStr.substring(startPos, imbPos);
    }

    /**
     * Extracts the expression language from a string representation of an expression.
     *
     * @param expressionStr The string presentation of the expression.
     *
     * @return The expression language.
     */
    private String getLanguage(String expressionStr)
    {
        int pos = expressionStr.indexOf(EXPRESSION_LANGUAGE);

        // A missing language marker yields an empty language instead of null.
        if (pos < 0)
            return "";
        else
            return expressionStr.substring(pos + EXPRESSION_LANGUAGE.length());
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTaggedValueBaseFactory#storeDataValues(UmlElementBase, List)
     */
    public void storeDataValues(UmlElementBase element, List dataValues)
    {
        // An empty list stores an empty string, which loadDataValues reads back as an empty list. The type
        // id is taken from the first element only, and later elements are written in the same
        // format whatever their class.
        if (dataValues.size() > 0)
        {
            // First, determine the type-id of the data values.
            String dataValueStr = getTypeId(dataValues.get(0));

            Iterator it = dataValues.iterator();

            while (it.hasNext())
                dataValueStr += getDataValueAsString(it.next());

            if (dataValueStr.length() > 0)
                UmlArisAttributeHandler.storeStringAttribute(element, 2103, dataValueStr);
        }
        else
            UmlArisAttributeHandler.storeStringAttribute(element, 2103, "");
    }

    /**
     * Constructs the type-id for the format of the data-value string.
     *
     * @param dataValue The data value for which the data type shall be determined.
     *
     * @return The type-id for the internal representation of the data value.
     */
    private String getTypeId(Object dataValue)
    {
        // A value of any other class yields the bare "<tag_type=", which loadDataValues reads back
        // as an empty list.
        String retVal = TYPE_ID;

        if (dataValue instanceof String)
            retVal += TYPE_ID_STRING;

        if (dataValue instanceof Integer)
            retVal += TYPE_ID_INTEGER;

        if (dataValue instanceof Boolean)
            retVal += TYPE_ID_BOOLEAN;

        if (dataValue instanceof UmlExpression)
            retVal += TYPE_ID_EXPRESSION;

        return retVal;
    }

    /**
     * Constructs a string representation of a single data value.
     *
     * @param dataValue The data value.
     *
     * @return A String representation of the data value.
     */
    private String getDataValueAsString(Object dataValue)
    {
        // Example: Integer 5 becomes "<tag_value>5". An expression becomes
        // "<tag_value><expression_body>…<expression_language>…".
        String retVal = VALUE_SEPARATOR;

        if (dataValue instanceof UmlExpression)
        {
            UmlExpression expression = (UmlExpression) dataValue;
            retVal += EXPRESSION_BODY;
            retVal += expression.getBody();
            retVal += EXPRESSION_LANGUAGE;
            retVal += expression.getLanguage();
        }
        else
        {
            // String concatenation writes a null value as "null".
            retVal += dataValue;
        }

        return retVal;
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTaggedValueBaseFactory#loadReferenceValues(UmlElementBase)
     */
    public List loadReferenceValues(UmlElementBase element)
    {
        return UmlArisStructureHelper.loadObjects(element, 581, 2);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTaggedValueBaseFactory#addReferenceValue(UmlElementBase, UmlElementBase)
     */
    public void addReferenceValue(UmlElementBase element, UmlElementBase referenceValue)
    {
        // Both elements must be UmlConnectableDef, or the casts throw. Each call creates a new
        // connection.
        UmlCxnDefBase.create((UmlConnectableDef) element, (UmlConnectableDef) referenceValue, 581);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTaggedValueBaseFactory#removeReferenceValue(UmlElementBase, UmlElementBase)
     */
    public void removeReferenceValue(UmlElementBase element, UmlElementBase referenceValue)
    {
        // Removes only the connection to this referenceValue. Other reference values stay.
        UmlArisStructureHelper.deleteHelperCxn(element, referenceValue, 581);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTaggedValueBaseFactory#loadOwner(UmlElementBase)
     */
    public UmlElementBase loadOwner(UmlElementBase element)
    {
        // If several owners are connected, the first one is returned. With none, the result is
        // null.
        List owners = UmlArisStructureHelper.loadObjects(element, 578, 1);
        return (owners.isEmpty()) ? null
               : (UmlElementBase) owners.get(0);
    }
}

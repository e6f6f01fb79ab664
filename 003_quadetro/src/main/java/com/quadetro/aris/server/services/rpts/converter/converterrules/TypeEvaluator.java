/*
 * Works out VB data types and builds JavaScript code fragments from them while a VB script is
 * converted to JavaScript. Type names and identifier suffixes resolve to DataType singletons
 * through two lookup maps filled in the constructor, and expression trees are typed recursively in
 * both the VB and the JS type systems. Array declarations, ReDim statements, bound queries and
 * object creation become ResultCodeElement fragments, built from subtrees converted by
 * rules.applyRule and from settings and scopes held in the shared converterState. Object and
 * element expressions are walked by mutually recursive methods that open and close
 * element-expression state on converterState in a fixed nested order.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.datatype.AnyType;
import com.quadetro.aris.server.services.rpts.converter.datatype.ArrayDimension;
import com.quadetro.aris.server.services.rpts.converter.datatype.ArrayType;
import com.quadetro.aris.server.services.rpts.converter.datatype.BooleanType;
import com.quadetro.aris.server.services.rpts.converter.datatype.ByteType;
import com.quadetro.aris.server.services.rpts.converter.datatype.CurrencyType;
import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.datatype.DateType;
import com.quadetro.aris.server.services.rpts.converter.datatype.DecimalType;
import com.quadetro.aris.server.services.rpts.converter.datatype.DoubleType;
import com.quadetro.aris.server.services.rpts.converter.datatype.FunctionType;
import com.quadetro.aris.server.services.rpts.converter.datatype.IntegerType;
import com.quadetro.aris.server.services.rpts.converter.datatype.LongType;
import com.quadetro.aris.server.services.rpts.converter.datatype.ObjectType;
import com.quadetro.aris.server.services.rpts.converter.datatype.PortIntType;
import com.quadetro.aris.server.services.rpts.converter.datatype.SimpleType;
import com.quadetro.aris.server.services.rpts.converter.datatype.SingleType;
import com.quadetro.aris.server.services.rpts.converter.datatype.StringType;
import com.quadetro.aris.server.services.rpts.converter.datatype.UserDefinedType;
import com.quadetro.aris.server.services.rpts.converter.datatype.UserDialogType;
import com.quadetro.aris.server.services.rpts.converter.datatype.VariantType;
import com.quadetro.aris.server.services.rpts.converter.identifier.Identifier;
import com.quadetro.aris.server.services.rpts.converter.identifier.VarParamBase;
import com.quadetro.aris.server.services.rpts.converter.jsdatatype.NumericType;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredIdentInitResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredIdentReferenceResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredOutputObjectInitResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ToDoCommentResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ArrayDimInfoNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ArrayDimsNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ArrayOrFuncCallExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.BuiltInValueExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ElementExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ElementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.LiteralExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ObjExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.OperatorExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.TypeInfoNode;
import com.quadetro.aris.server.services.rpts.converter.tree.VarConstExprNode;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Inherits rules, whose applyRule turns a syntax subtree into result code, and converterState,
 * which holds the identifier scopes, constant mapping, array base setting and element-expression
 * stacks; methods here read and update both, so an instance works against the one state passed to
 * its constructor.
 */
public class TypeEvaluator extends EvaluatorBase
{
    /**
     * Codes returned by checkTypeSuffix, one per VB type-suffix character; TS_NONE means the last
     * character carries no type.
     */
    public static final int TS_NONE = 0;
    public static final int TS_STRING = 1;
    public static final int TS_INTEGER = 2;
    public static final int TS_DOUBLE = 3;
    public static final int TS_CURRENCY = 4;
    public static final int TS_SINGLE = 5;
    public static final int TS_LONG = 6;
    public static final int TS_PORTINT = 7;

    private static final String TAILSTRING = " ";

    /**
     * Pairs of type number and lowercase VB type name. The numbers are the codes getSimpleDataType
     * switches on, so a name added here without a matching case there makes getSimpleDataType
     * return null for it. Names must stay lowercase because evaluateScalarType lowercases before
     * lookup and this table is loaded without case conversion.
     */
    private static final Object _simpleTypeData[] =
            {
                    new Object[]
                    {
                            new Integer(1), "any"
                    },
                    new Object[]
                    {
                            new Integer(4), "integer"
                    },
                    new Object[]
                    {
                            new Integer(5), "portint"
                    },
                    new Object[]
                    {
                            new Integer(6), "long"
                    },

                    new Object[]
                    {
                            new Integer(9), "decimal"
                    },
                    new Object[]
                    {
                            new Integer(10), "currency"
                    },
                    new Object[]
                    {
                            new Integer(3), "byte"
                    },
                    new Object[]
                    {
                            new Integer(7), "single"
                    },
                    new Object[]
                    {
                            new Integer(8), "double"
                    },
                    new Object[]
                    {
                            new Integer(13), "string"
                    },
                    new Object[]
                    {
                            new Integer(15), "date"
                    },
                    new Object[]
                    {
                            new Integer(12), "variant"
                    },
                    new Object[]
                    {
                            new Integer(11), "object"
                    },
                    new Object[]
                    {
                            new Integer(2), "boolean"
                    }

            };

    /**
     * Lowercase type name to Integer type number, filled from _simpleTypeData by the constructor
     * and only read afterwards; the raw Map stores Objects, so lookups cast the value back to
     * Integer.
     */
    private Map mSimpleTypes = new HashMap();

    /**
     * Categories that getNewClassInitializer switches on to choose the JavaScript initializer;
     * many class names share CLASS_LIST.
     */
    private static final int CLASS_OUTPUTCLASS = 1;
    private static final int CLASS_PICTURE = 2;
    private static final int CLASS_MAP = 3;
    private static final int CLASS_LIST = 4;

    /**
     * Pairs of category number and VB class name. Names keep their mixed case here and are
     * lowercased when the constructor loads them, so for example ObjDefList and LaneList both
     * become keys that yield CLASS_LIST and the initializer new Array().
     */
    private static final Object _classEntries[] =
            {
                    new Object[]
                    {
                            new Integer(CLASS_OUTPUTCLASS), "OutputClass"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_PICTURE), "Picture"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_MAP), "Map"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "ObjOccList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "ObjDefList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "ModelList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "GroupList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "DatabaseList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "LanguageList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "FilterList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "AttrDefList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "AttrOccList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "CxnOccList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "CxnList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "ItemList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "UserList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "UserGroupList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "FontStyleList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "FontList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "TextDefList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "TextOccList"
                    },
                    new Object[]
                    {
                            new Integer(CLASS_LIST), "LaneList"
                    }
            };

    /**
     * Lowercase class name to category Integer, filled once in the constructor; every name in the
     * table is distinct, so no entry replaces an earlier one.
     */
    private Map mClassEntries = new HashMap();

    /**
     * Classifies the final character of a VB identifier: total$ ends in '$' and yields TS_STRING,
     * '?' yields TS_PORTINT, and any letter, digit or other character yields TS_NONE. Static, so
     * it needs no evaluator instance.
     */
    public static int checkTypeSuffix(char lastNameChar)
    {
        int type;

        switch (lastNameChar)
        {
            case '$':
                type = TS_STRING;
                break;
            case '%':
                type = TS_INTEGER;
                break;
            case '&':
                type = TS_LONG;
                break;
            case '@':
                type = TS_CURRENCY;
                break;
            case '!':
                type = TS_SINGLE;
                break;
            case '#':
                type = TS_DOUBLE;
                break;
            case '?':
                type = TS_PORTINT;
                break;
            default:
                type = TS_NONE;
                break;
        }

        return type;
    }

    /**
     * Splits a type suffix off an identifier: count% gives a result holding count and IntegerType,
     * while count gives null because TS_NONE selects no type. The name must be non-empty, since
     * its last character is read with charAt(length - 1); an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static TypeExtractionResult extractReturnTypeFromIdentifierName(String identifierName)
    {
        TypeExtractionResult result = null;
        SimpleType returnType = null;

        // Only the very last character is tested, so a suffix character elsewhere in the name has
        // no effect.
        switch (checkTypeSuffix(identifierName.charAt(identifierName.length() - 1)))
        {
            case TS_STRING:
                returnType = StringType.getInstance();
                break;
            case TS_INTEGER:
                returnType = IntegerType.getInstance();
                break;
            case TS_DOUBLE:
                returnType = DoubleType.getInstance();
                break;
            case TS_CURRENCY:
                returnType = CurrencyType.getInstance();
                break;
            case TS_SINGLE:
                returnType = SingleType.getInstance();
                break;
            case TS_LONG:
                returnType = LongType.getInstance();
                break;
            case TS_PORTINT:
                returnType = PortIntType.getInstance();
                break;
            default:
                break;
        }

        // Only a recognised suffix produces a result; the stored name is the identifier without
        // its final character.
        if (returnType != null)
        {
            result = new TypeExtractionResult(identifierName.substring(0, identifierName.length() - 1), returnType);
        }

        return result;
    }

    /**
     * Builds the two per-instance lookup maps from the static tables; getSimpleDataType,
     * evaluateScalarType and getNewClassInitializer depend on these maps being filled here.
     */
    public TypeEvaluator(ArisVBToJSConverterRules converterRules, ConverterState converterState)
    {
        super(converterRules, converterState);

        for (int i = 0; i < _simpleTypeData.length; i++)
        {
            Object oneTypeData[] = (Object[]) _simpleTypeData[i];

            // The table holds the number first and the name second, so the map is keyed by the
            // name at index 1 with the number at index 0 as value, e.g. double maps to 8.
            mSimpleTypes.put(oneTypeData[1], oneTypeData[0]);
        }

        for (int i = 0; i < _classEntries.length; i++)
        {
            Integer classNumber = (Integer) ((Object[]) _classEntries[i])[0];
            String name = (String) ((Object[]) _classEntries[i])[1];

            // Lowercasing the key lets getNewClassInitializer, which also lowercases, match any
            // spelling such as MAP or map.
            mClassEntries.put(name.toLowerCase(), classNumber);
        }
    }

    /**
     * Builds an ArrayType from the dimension list and element type. Without a type clause
     * (typeInfoNode null) the elements are Variant. The element type is cast to SimpleType, so it
     * must resolve to one of the built-in types. A dims node without dimension children gives an
     * empty dimension list, which the length checks in getArrayInitialization and
     * getArrayRedimensioning reject as a dynamic array.
     */
    public DataType evaluateArrayType(ArrayDimsNode arrayDimsNode, TypeInfoNode typeInfoNode) throws ConverterException
    {
        SimpleType base = null;

        if (typeInfoNode == null)
        {
            base = VariantType.getInstance();
        } else
        {
            base = (SimpleType) evaluateScalarType(typeInfoNode);
        }

        ArrayDimension arrayDimension[] = extractArrayDimensionFromArrayDimsNode(arrayDimsNode);

        return new ArrayType(arrayDimension, base);
    }

    /**
     * Resolves a type clause to a DataType in two steps: built-in names via getSimpleDataType,
     * then, for other names, an identifier visible in the current scope. A null node means no type
     * clause and gives Variant; an unknown name, or an identifier that fails the checks below,
     * gives null, which callers must handle.
     */
    public DataType evaluateScalarType(TypeInfoNode typeInfoNode)
    {
        DataType result = null;
        if (typeInfoNode == null)
        {
            result = VariantType.getInstance();
        } else
        {
            // Lowercasing makes the lookups case-insensitive, so Integer, INTEGER and integer all
            // resolve to IntegerType.
            String typeName = typeInfoNode.getTypeName().toLowerCase();

            // einfacher Datentyp
            result = getSimpleDataType(typeName);

            if (result == null)
            {
                // Not a built-in name: it is looked up as an identifier, using the already
                // lowercased text.
                Identifier identifier = converterState.getIdentifierStack().getCurrentIdentifier(typeName);

                // handelt es sich um einen Containertyp?
                if (identifier != null && identifier.getDataType() != null) {
                    // A data type with code 17 is taken whatever the identifier's kind; otherwise
                    // only identifiers whose kind code is 3, 4, 5 or 6 supply their data type, and
                    // any other kind leaves the result null.
                    if (identifier.getDataType().getType() == 17) {
                        result = identifier.getDataType();
                    } else {
                        switch (identifier.getType()) {
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                result = identifier.getDataType();
                                break;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Maps a lowercase type name to its singleton in two hops, name to number through mSimpleTypes
     * and number to instance through the switch; for example double gives 8 and then DoubleType.
     * The lookup is case-sensitive, so callers lowercase first, and an unknown name gives null.
     */
    public SimpleType getSimpleDataType(String typeName)
    {
        SimpleType result = null;

        Integer typeNumber = (Integer) mSimpleTypes.get(typeName);

        if (typeNumber == null)
        {
            result = null;
        } else
        {
            // Every number in _simpleTypeData has a case here, so the default branch is reached
            // only if the table gains a number without a matching case.
            switch (typeNumber.intValue())
            {
                case 1:
                    result = AnyType.getInstance();
                    break;
                case 3:
                    result = ByteType.getInstance();
                    break;
                case 4:
                    result = IntegerType.getInstance();
                    break;
                case 6:
                    result = LongType.getInstance();
                    break;
                case 7:
                    result = SingleType.getInstance();
                    break;
                case 8:
                    result = DoubleType.getInstance();
                    break;
                case 9:
                    result = DecimalType.getInstance();
                    break;
                case 5:
                    result = PortIntType.getInstance();
                    break;
                case 10:
                    result = CurrencyType.getInstance();
                    break;
                case 15:
                    result = DateType.getInstance();
                    break;
                case 13:
                    result = StringType.getInstance();
                    break;
                case 2:
                    result = BooleanType.getInstance();
                    break;
                case 12:
                    result = VariantType.getInstance();
                    break;
                case 11:
                    result = ObjectType.getInstance();
                    break;
                default:
                    result = null;
                    break;
            }
        }
        return result;
    }

    /**
     * Turns one dimension node into bounds. Its children must all be expression nodes (type 200),
     * at most two: none gives an ArrayDimension with no bounds, one is an upper bound whose lower
     * bound comes from the configured array base, and two are lower and upper bound in that order.
     * Any other node type or a third expression raises ConverterException.
     */
    private ArrayDimension extractArrayDimension(ArrayDimInfoNode arrayDimInfoNode) throws ConverterException
    {
        ResultCodeElement lowerBound = null;
        ResultCodeElement upperBound = null;

        // Bound expressions are converted through rules.applyRule inside a fresh element stack,
        // which endElementStack closes once all children are read.
        converterState.getElementExpressionStack().startNewElementStack();

        ArisVBTree child = (ArisVBTree) arrayDimInfoNode.getFirstChild();

        while (child != null)
        {
            switch (child.getTreeNodeType())
            {
                case 200:
                    if (lowerBound == null)
                    {
                        // The first expression is stored as lowerBound even though, when it turns
                        // out to be the only one, it is later used as the upper bound.
                        lowerBound = rules.applyRule(child);
                    } else
                    {
                        if (upperBound == null)
                        {
                            upperBound = rules.applyRule(child);
                        } else
                        {
                            throw new ConverterException("Unexpected third child with node type #" + child.getTreeNodeType() + " in array dim info");
                        }
                    }

                    child = (ArisVBTree) child.getNextSibling();
                    break;
                default:
                    throw new ConverterException("Unexpected node type #" + child.getTreeNodeType() + " for array dimension evaluation");
            }
        }

        converterState.getElementExpressionStack().endElementStack();

        ArrayDimension arrayDimension = null;

        if (lowerBound == null)
        {
            // No bound expressions at all: the dimension is created with the no-argument
            // constructor.
            arrayDimension = new ArrayDimension();
        } else
        {
            if (upperBound == null)
            {
                // nur eine Grenze angegeben: die Untergrenze ergibt sich aus der Array-Basis
                Integer arrayBase = (Integer) converterState.getState(1);

                if (arrayBase == null)
                {
                    throw new ConverterException("Configuration error: no state for array index base");
                } else
                {
                    // Base 0 only wraps the bound unchanged in a complex element; base 1 leaves it
                    // as is, and so does any base below 0, since neither branch matches it.
                    if (arrayBase.intValue() == 0)
                    {
                        // ArrayBase 0-Basiert
                        ComplexResultCodeElement decreasedLowerBound = new ComplexResultCodeElement();

                        decreasedLowerBound.appendElement(lowerBound);

                        lowerBound = decreasedLowerBound;
                    } else if (arrayBase.intValue() > 1)
                    {
                        // ArrayBase > 1 --> Base hinzufuegen
                        ComplexResultCodeElement decreasedLowerBound = new ComplexResultCodeElement();

                        decreasedLowerBound.appendString("(");
                        decreasedLowerBound.appendString(arrayBase.toString());
                        decreasedLowerBound.appendString(" + ");
                        decreasedLowerBound.appendElement(lowerBound);
                        decreasedLowerBound.appendString(")");

                        lowerBound = decreasedLowerBound;
                    }
                }

                // The base's decimal text becomes the lower bound, and the single given bound,
                // adjusted above, becomes the upper bound.
                arrayDimension = new ArrayDimension(new SimpleResultCodeElement(arrayBase.toString()), lowerBound);
            } else
            {
                // Two expressions, e.g. 1 and 3, are used verbatim as lower and upper bound; the
                // array base is not consulted.
                arrayDimension = new ArrayDimension(lowerBound, upperBound);
            }
        }

        return arrayDimension;
    }

    /**
     * Produces the deferred JavaScript initial value for a variable of the given type, chosen by
     * type code. With the numbers from _simpleTypeData: boolean 2 gives false, string 13 an empty
     * string, variant 12 and any 1 undefined, byte, integer, portint and long 0, single, double,
     * decimal and currency 0.0, date 15 a new Date, object 11 null. Arrays recurse through
     * getArrayInitialization; a user type named Point gives new __usertype_Point(). A null type
     * gives null and an unlisted code throws, naming indentName.
     */
    public ResultCodeElement getInitValueForDataType(String indentName, DataType dataType, boolean addCommentRCE) throws ConverterException
    {
        if (dataType != null)
        {
            switch (dataType.getType())
            {
                case 2:
                    return new DeferredIdentInitResultCodeElement("false");
                case 13:
                case 14:
                    return new DeferredIdentInitResultCodeElement("\"\"");
                case 12:
                case 1:
                    return new DeferredIdentInitResultCodeElement("undefined");
                case 3:
                case 4:
                case 6:
                case 5:
                case 17:
                    return new DeferredIdentInitResultCodeElement("0");
                case 7:
                case 8:
                case 10:
                case 9:
                    return new DeferredIdentInitResultCodeElement("0.0");
                case 15:
                    return new DeferredIdentInitResultCodeElement("new Date()");
                case 11:
                    return new DeferredIdentInitResultCodeElement("null");
                case 18:
                    return new DeferredIdentInitResultCodeElement(getArrayInitialization(indentName, (ArrayType) dataType, addCommentRCE));
                case 20:
                    // The dialog type's name is pasted in as the argument text of
                    // Dialogs.createUserDialog.
                    return new DeferredIdentInitResultCodeElement("Dialogs.createUserDialog(" + ((UserDialogType) dataType).getName() + ")");
                case 16:
                    return new DeferredIdentInitResultCodeElement("new __usertype_" + ((UserDefinedType) dataType).getName() + "()");
                default:
                    throw new ConverterException("Illegal datatype #" + dataType.getType() + " for identifier '" + indentName + "'");
            }
        } else
        {
            return new DeferredIdentInitResultCodeElement("null");
        }
    }

    /**
     * Builds the array initializer. A dynamic array becomes __createArray(init), e.g.
     * __createArray(0) for Integer elements. A static array must have at least one dimension; a
     * single dimension whose lower bound code is exactly 0 becomes new Array(upper+1), and every
     * other shape becomes __initArray over an __ArrayInfo listing each lower and upper bound pair
     * followed by the element initial value.
     */
    private ResultCodeElement getArrayInitialization(String identifierName, ArrayType arrayType, boolean addCommentRCE) throws ConverterException
    {
        // Computed before the shape is known, recursing for nested element types; it appears in
        // the output only in the __initArray and __createArray forms.
        ResultCodeElement initValueResultCode = getInitValueForDataType("", arrayType.getContentsType(), addCommentRCE);

        if (!arrayType.isDynamic())
        {
            ComplexResultCodeElement arrayInitialization = new ComplexResultCodeElement();
            ArrayDimension arrayDimensions[] = arrayType.getDimensions();

            if (arrayDimensions == null)
            {
                throw new ConverterException("array dimensions are null");
            }

            if (arrayDimensions.length == 0)
            {
                throw new ConverterException("expected static array, but found dynamic one");
            }

            ComplexResultCodeElement fec = new ComplexResultCodeElement();

            // The null test comes first so getLowerBound is never called on a missing dimension.
            // The match on 0 is textual, so a bound written as an expression that evaluates to 0
            // takes the __initArray path. Example: bounds 0 and 5 give new Array(5+1), six slots
            // for indexes 0 through 5.
            if (arrayDimensions.length == 1 && (arrayDimensions[0] == null || arrayDimensions[0].getLowerBound().getCode().equals("0")))
            {
                if (arrayDimensions[0] == null)
                {
                    fec.appendString("new Array() ");
                } else
                {
                    if (arrayDimensions[0].getLowerBound().getCode().equals("0"))
                    {
                        fec.appendString("new Array(");
                        fec.appendElement(arrayDimensions[0].getUpperBound());
                        fec.appendString("+1) ");
                    }
                }
            } else
            {
                // mehrdimensional oder Untergrenze ungleich 0
                fec.appendString("__initArray(");
                // The __ArrayInfo element is placed into fec before its contents are written
                // below. Example: a(1 To 3, 0 To 2) As String gives __initArray(new __ArrayInfo(1,
                // 3, 0, 2) , init) with the string type's empty-string initial value as init.
                fec.appendElement(arrayInitialization);
                fec.appendString(", ");
                fec.appendElement(initValueResultCode);
                fec.appendString(")");

                arrayInitialization.appendString("new __ArrayInfo(");

                for (int arrayPosition = 0; arrayPosition < arrayDimensions.length; arrayPosition++)
                {
                    if (arrayPosition > 0)
                    {
                        arrayInitialization.appendString(", ");
                    }

                    arrayInitialization.appendElement(arrayDimensions[arrayPosition].getLowerBound());
                    arrayInitialization.appendString(", ");
                    arrayInitialization.appendElement(arrayDimensions[arrayPosition].getUpperBound());
                }

                arrayInitialization.appendString(") ");
            }

            // With addCommentRCE a CRLF is appended to the __ArrayInfo element, which only the
            // __initArray form places in the returned code.
            if (addCommentRCE)
            {
                arrayInitialization.appendString("\r\n");
            }

            // The returned element is fec; the new Array forms leave the __ArrayInfo element out
            // entirely.
            return fec;
        } else
        {
            //dynamisch
            ComplexResultCodeElement arrayInitialization = new ComplexResultCodeElement();

            arrayInitialization.appendString("__createArray(");
            arrayInitialization.appendElement(initValueResultCode);
            arrayInitialization.appendString(")");

            return arrayInitialization;
        }
    }

    /**
     * Builds the text after the array name for a ReDim, starting with ' = '. The dims node must
     * yield at least one dimension, else ConverterException. The element initial value comes from
     * the identifier's array type, or from the array return type of a function identifier, and is
     * undefined when neither applies. When isArrayUpperBound is false and the single dimension is
     * missing or starts at 0, a plain new Array() is emitted; otherwise __redimArray receives the
     * current array, the new bounds, the initial value and the flag.
     */
    public ResultCodeElement getArrayRedimensioning(Identifier identifier, String tab, ArrayDimsNode arrayDimsNode, boolean isArrayUpperBound, boolean addCommentRCE, ResultCodeElement leftSide) throws ConverterException
    {
        ArrayDimension arrayDimensions[] = extractArrayDimensionFromArrayDimsNode(arrayDimsNode);

        if (arrayDimensions == null)
        {
            throw new ConverterException("array dimensions are null");
        }

        if (arrayDimensions.length == 0)
        {
            throw new ConverterException("expected static array, but found dynamic one");
        }

        String identifierName = identifier.getName();
        DataType identifierDataType = identifier.getDataType();
        DataType contentDataType =  null;

        if (identifierDataType instanceof ArrayType)
        {
            contentDataType = ((ArrayType) identifierDataType).getContentsType();
        } else if (identifierDataType instanceof FunctionType)
        {
            // For a function identifier the return type is cast to ArrayType, so this branch
            // requires the function to return an array.
            contentDataType = ((ArrayType) ((FunctionType) identifierDataType).getReturnType()).getContentsType();
        }

        ResultCodeElement initValue;

        // contentDataType stays null for identifiers of any other type, including one with no data
        // type, and the element value then falls back to undefined.
        if (contentDataType != null)
        {
            initValue = getInitValueForDataType(identifierName, contentDataType, addCommentRCE);
        } else
        {
            // Unbestimmter Typ
            initValue = new DeferredIdentInitResultCodeElement("undefined");
        }

        ComplexResultCodeElement fec = new ComplexResultCodeElement();

        // The short form keeps the upper bound only inside a JavaScript comment: ReDim a(5)
        // becomes ' = new Array(); // from VB: ReDim(5);' followed by CRLF, and the new array
        // starts empty.
        if (!isArrayUpperBound && arrayDimensions.length == 1)
        {
            if (arrayDimensions[0] == null)
            {
                fec.appendString(" = new Array();//from VB:ReDim\r\n");
                return fec;
            } else
            {
                if (arrayDimensions[0].getLowerBound().getCode().equals("0"))
                {
                   fec.appendString(" = new Array(); // from VB: ReDim(");
                   fec.appendElement(arrayDimensions[0].getUpperBound());
                   fec.appendString(");\r\n" );
                   return fec;
                }
            }
        }

        // General form, e.g. for identifier x with bounds 1 and 4, Integer contents and a false
        // flag: ' = __redimArray(x, new __ArrayInfo(1, 4), 0, false); ' plus CRLF.
        ComplexResultCodeElement complexRCE = new ComplexResultCodeElement();

        complexRCE.appendString(" = __redimArray(");

        // A non-null leftSide qualifies the array, so a member array arr of obj is passed as
        // obj.arr.
        if (leftSide != null)
        {
            complexRCE.appendElement(leftSide);
            complexRCE.appendString(".");
        }

        complexRCE.appendString(identifierName );
        complexRCE.appendString(", ");
        complexRCE.appendString("new __ArrayInfo(");

        // Each dimension contributes its lower and upper bound in order, so two dimensions give
        // four arguments to __ArrayInfo.
        for (int arrayPosition = 0; arrayPosition < arrayDimensions.length; arrayPosition++)
        {
            if (arrayPosition > 0)
            {
                complexRCE.appendString(", ");
            }

            complexRCE.appendElement(arrayDimensions[arrayPosition].getLowerBound());
            complexRCE.appendString(", ");
            complexRCE.appendElement(arrayDimensions[arrayPosition].getUpperBound());
        }

        complexRCE.appendString("), ");
        complexRCE.appendElement(initValue);

        complexRCE.appendString(", ");
        // The flag is emitted as the JavaScript literal true or false.
        complexRCE.appendString(Boolean.toString(isArrayUpperBound));
        complexRCE.appendString("); \r\n" );
        return complexRCE;
    }

    /**
     * Emits a bound query on the array's info object: statementType 1 calls getUpperBound, 2 calls
     * getLowerBound, any other value throws. The identifier's data type must be an ArrayType.
     * Example: tab empty, name arr, statementType 1 and dimension expression 2 give
     * __arrayInfo_arr.getUpperBound(2-1).
     */
    public ResultCodeElement getArrayBoundary(Identifier identifier, String tab, ExprNode exprNode, int statementType, boolean addCommentRCE) throws ConverterException
    {
        String identifierName = identifier.getName();
        DataType dataType = ((ArrayType) identifier.getDataType()).getContentsType();

        // The value is discarded; the call still throws ConverterException when the content type
        // has no initial value.
        getInitValueForDataType(identifierName, dataType, addCommentRCE);

        converterState.getCurrentTab();
        // The tab text is put directly in front of the info object's name.
        String arrayBounds = tab + "__arrayInfo_" + identifierName;
        String boundFunction = null;
        ComplexResultCodeElement complexRCE = new ComplexResultCodeElement();
        switch (statementType)
        {
            case 1:
                boundFunction = ".getUpperBound";
                break;
            case 2:
                boundFunction = ".getLowerBound";
                break;
            default:
                throw new ConverterException("illegal bound statement mode +" + statementType);
        }
        complexRCE.appendString(arrayBounds);
        complexRCE.appendString(boundFunction);
        if (exprNode == null)

        {
            // Without a dimension expression index 0, the first dimension, is queried.
            complexRCE.appendString("(0)");
        }

        else
        {
            complexRCE.appendString("(");
            // The dimension expression is converted through the rules and has one subtracted in
            // the generated JavaScript, not at conversion time.
            complexRCE.appendElement(rules.applyRule(exprNode));
            complexRCE.appendString("-1)");
        }
        return complexRCE;
    }

    /**
     * Collects one ArrayDimension per dimension-info child (node type 22) in source order; any
     * other child type raises ConverterException. A dims node without children yields an empty
     * array, not null.
     */
    private ArrayDimension[] extractArrayDimensionFromArrayDimsNode(ArrayDimsNode arrayDimsNode) throws ConverterException
    {
        ArrayDimension arrayDimension[] = null;
        ArisVBTree arrayDimInfoNode = (ArisVBTree) arrayDimsNode.getFirstChild();
        Vector arrayDimensionVector = new Vector();
        while (arrayDimInfoNode != null)
        {
            switch (arrayDimInfoNode.getTreeNodeType())
            {
                case 22:
                    ArrayDimension currentArrayDimension = extractArrayDimension((ArrayDimInfoNode) arrayDimInfoNode);

                    if (currentArrayDimension != null)
                    {
                        arrayDimensionVector.add(currentArrayDimension);
                    }
                    arrayDimInfoNode = (ArisVBTree) arrayDimInfoNode.getNextSibling();
                    break;
                default:
                    throw new ConverterException("unexpected node type #" + arrayDimInfoNode.getTreeNodeType() + " for array dimension evaluation");
            }
        }
        // The Vector is copied into a typed array of exactly its size, keeping the order of the
        // dimensions.
        arrayDimension = new ArrayDimension[arrayDimensionVector.size()];

        for (int counter = 0; counter < arrayDimensionVector.size(); counter++)
        {
            arrayDimension[counter] = (ArrayDimension) arrayDimensionVector.elementAt(counter);
        }
        return arrayDimension;
    }

    /**
     * Picks the JavaScript expression that creates an object of a VB class, by case-insensitive
     * name lookup in mClassEntries. An unknown name, or a category without a case, yields a to-do
     * comment element naming the class instead of code.
     */
    public ResultCodeElement getNewClassInitializer(String className)
    {
        String lowerCaseClassName = className.toLowerCase();

        ResultCodeElement resultCode = null;
        Integer classNumber = (Integer) mClassEntries.get(lowerCaseClassName);

        if (classNumber == null)
        {
            resultCode = new ToDoCommentResultCodeElement(converterState, "Klassenname kann nicht zugeordnet werden", className);
        } else
        {
            switch (classNumber.intValue())
            {
                case CLASS_OUTPUTCLASS:
                    // The format argument is a deferred element whose text starts as
                    // Context.getSelectedFormat(); it is stored in converterState under the
                    // lowercased name returned by getVarNameResultForOutputObjectFormat, so the
                    // state holds the same element that is placed in the createOutputObject call.
                    String variableName = converterState.getVarNameResultForOutputObjectFormat();
                    ComplexResultCodeElement complexRCE = new ComplexResultCodeElement();
                    complexRCE.appendString("Context.createOutputObject(");

                    ResultCodeElement formatRCE = new DeferredOutputObjectInitResultCodeElement("Context.getSelectedFormat()");
                    converterState.setOutputObjectInitResultCodeElement(variableName.toLowerCase(), (DeferredOutputObjectInitResultCodeElement)formatRCE);
                    
                    complexRCE.appendElement(formatRCE);
                    complexRCE.appendString(", Context.getSelectedFile())");
                    resultCode = complexRCE;
                    break;
                // Every list class becomes an empty JavaScript array, a Picture becomes null and a
                // Map a new __map().
                case CLASS_LIST:
                    resultCode = new SimpleResultCodeElement("new Array()");
                    break;
                case CLASS_PICTURE:
                    resultCode = new SimpleResultCodeElement("null");
                    break;                                                                             
                case CLASS_MAP:
                    resultCode = new SimpleResultCodeElement("new __map()");
                    break;
                default:
                    resultCode = new ToDoCommentResultCodeElement(converterState, "Code fuer Klassenerstellen kann nicht ermittelt werden", className);
            }
        }
        return resultCode;
    }

    /**
     * Public entry point for VB type inference over an expression subtree; see
     * _getVBDataTypeForNode.
     */
    public DataType getVBDataTypeForExpression(ArisVBTree expressionNode) throws ConverterException
    {
        return _getVBDataTypeForNode(expressionNode);
    }

    /**
     * Converts a JS type back to a VB type by JS type code: 5 gives a Variant array with no
     * dimensions, 3 Boolean, 1 Integer, 4 Object, 2 String, and any other code null. Used when a
     * name is not a declared identifier but has a mapped constant.
     */
    private static DataType getVBDataTypeForJSDataType(com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType jsDataType)
    {
        DataType result = null;
        switch (jsDataType.getType())
        {
            case 5:
                result = new ArrayType(new ArrayDimension[]{}, VariantType.getInstance());
                break;
            case 3:
                result = BooleanType.getInstance();
                break;
            case 1:
                result = IntegerType.getInstance();
                break;
            case 4:
                result = ObjectType.getInstance();
                break;
            case 2:
                result = StringType.getInstance();
                break;
        }
        return result;
    }


    /**
     * Infers the VB type of an expression tree by recursion. Wrapper nodes 200 and 201 pass
     * through to their first child and throw if it is missing. Operators, literals, names and
     * built-in values are handled below; element expressions (215) and any other node type return
     * null, meaning unknown, and callers must accept null.
     */
    private DataType _getVBDataTypeForNode(ArisVBTree expressionNode) throws ConverterException
    {
        DataType result = null;

        switch (expressionNode.getTreeNodeType())
        {
            case 200:
            case 201:
                ArisVBTree rightSideTree;
                rightSideTree = (ArisVBTree) expressionNode.getFirstChild();

                if (rightSideTree == null)
                {
                    throw new ConverterException("empty expression node");
                } else
                {
                    result = _getVBDataTypeForNode(rightSideTree);
                }
                break;
            case 210:          // Operator
                OperatorExprNode operatorExprNode = (OperatorExprNode) expressionNode;
                ArisVBTree leftSideChild;
                ArisVBTree rightSideChild;
                DataType leftSideDataType;
                DataType rightSideDataType;

                // Operator codes 1 to 5 yield the shared operand type, or Boolean when the
                // operands differ; 6 to 12 always yield Boolean; 21 to 26 always yield Integer;
                // codes without a case leave null. An operand of unknown type makes codes 1 to 5
                // and 20 return null. Operator nodes must have two children, as the second is read
                // as the first child's sibling.
                switch (operatorExprNode.getOperatorType())
                {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        leftSideChild = (ArisVBTree) operatorExprNode.getFirstChild();
                        rightSideChild = (ArisVBTree) leftSideChild.getNextSibling();

                        // Both operands are typed before the result is chosen, so recursion depth
                        // follows the nesting depth of the expression.
                        leftSideDataType = _getVBDataTypeForNode(leftSideChild);
                        rightSideDataType = _getVBDataTypeForNode(rightSideChild);

                        if (leftSideDataType != null && rightSideDataType != null)
                        {
                            if (leftSideDataType.getType() == rightSideDataType.getType())
                            {
                                result = leftSideDataType;
                            } else
                            {
                                result = BooleanType.getInstance();
                            }
                        }
                        break;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        result = BooleanType.getInstance();
                        break;
                    case 20:
                        leftSideChild = (ArisVBTree) operatorExprNode.getFirstChild();
                        rightSideChild = (ArisVBTree) leftSideChild.getNextSibling();

                        leftSideDataType = _getVBDataTypeForNode(leftSideChild);
                        rightSideDataType = _getVBDataTypeForNode(rightSideChild);

                        // Code 20 keeps the left type unless that is a string-like type (13 or 14)
                        // facing a different type. Example: Integer left and String right give
                        // Integer; String left and Integer right give String; two Doubles give
                        // Double.
                        if (leftSideDataType != null && rightSideDataType != null)
                        {
                            if (leftSideDataType.getType() == rightSideDataType.getType())
                            {
                                result = leftSideDataType;
                            } else if (leftSideDataType.getType() != 13 && leftSideDataType.getType() != 14)
                            {
                                result = leftSideDataType;
                            } else
                            {
                                result = StringType.getInstance();
                            }
                        }
                        break;
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                        result = IntegerType.getInstance();
                        break;

                }

                break;
            case 211:           // Literal
                LiteralExprNode literalExpr = (LiteralExprNode) expressionNode;

                // Literal type 1 is a string, 2 an integer and 3 a double; any other literal type
                // is an error.
                switch (literalExpr.getLiteralType())
                {
                    case 1:
                        result = StringType.getInstance();
                        break;
                    case 2:
                        result = IntegerType.getInstance();
                        break;
                    case 3:
                        result = DoubleType.getInstance();
                        break;
                    default:
                        throw new ConverterException("illegal literal type #" + literalExpr.getLiteralType());
                }
                break;
            case 214:     // (array)oder Funktionsaufruf
                ArrayOrFuncCallExprNode arrayOrFuncNode = (ArrayOrFuncCallExprNode) expressionNode;

                String identName = arrayOrFuncNode.getIdentName();

                // A name resolves first against the identifier scopes, then against the constant
                // mapping, whose JS type is converted back to VB; a name unknown to both gives
                // null.
                Identifier identifier = converterState.getIdentifierStack().getCurrentIdentifier(identName);

                if (identifier == null)
                {
                    com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType constantJSDataType;

                    constantJSDataType = converterState.getConstantMapping().getMappedJSType(identName);
                    if (constantJSDataType == null)
                    {
                        result = null;
                    } else
                    {
                        result = getVBDataTypeForJSDataType(constantJSDataType);
                    }
                } else
                {
                    result = identifier.getDataType();
                }

                break;
            case 215:             // keine Auswertung....
                result = null;
                break;

            case 212: // Variable
                VarConstExprNode varConstExprNode = (VarConstExprNode) expressionNode;
                String identifierLabel = varConstExprNode.getIdentLabel();

                // Same resolution as for an array or function call: declared identifier first,
                // then mapped constant, otherwise null.
                identifier = converterState.getIdentifierStack().getCurrentIdentifier(identifierLabel);
                if (identifier == null)
                {
                    com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType constantJSDataType;

                    constantJSDataType = converterState.getConstantMapping().getMappedJSType(identifierLabel);
                    if (constantJSDataType == null)
                    {
                        result = null;
                    } else
                    {
                        result = getVBDataTypeForJSDataType(constantJSDataType);
                    }
                } else
                {
                    result = identifier.getDataType();
                }
                break;
            case 217:    // Feste Konstanten (TRUE, FALSE, NOTHING....)
                BuiltInValueExprNode builtInValueExprNode = (BuiltInValueExprNode) expressionNode;

                // Built-in values 1 and 2 are Boolean, 3 Object, 4 and 5 Variant, 6 and 7 Integer;
                // any other value is an error.
                switch (builtInValueExprNode.getBuiltInValue())
                {
                    case 1:
                    case 2:
                        result = BooleanType.getInstance();
                        break;
                    case 3:
                        result = ObjectType.getInstance();
                        break;
                    case 4:
                    case 5:
                        result = VariantType.getInstance();
                        break;
                    case 6:
                    case 7:
                        result = IntegerType.getInstance();
                        break;
                    default:
                        throw new ConverterException("illegal built in value type #" + builtInValueExprNode.getBuiltInValue());
                }
                break;
        }

        return result;
    }

    /**
     * Public entry point for JS type inference over an expression subtree; see
     * _getJSDataTypeForNode.
     */
    public com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType getJSDataTypeForExpression(ArisVBTree expressionNode) throws ConverterException
    {
        return _getJSDataTypeForNode(expressionNode);
    }


    /**
     * JavaScript counterpart of _getVBDataTypeForNode with the same tree walk, returning JS types.
     * Differences: operator 20 with differing operand types gives Numeric; codes 21 to 26 and
     * integer or double literals give Numeric; names return the identifier's own JS type or the
     * constant's mapped JS type unchanged; built-in values 3 and 4 are unknown and 5 is a String.
     */
    private com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType _getJSDataTypeForNode(ArisVBTree expressionNode) throws ConverterException
    {
        com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType result = null;

        // A null node, such as an absent operand, yields null here instead of being dereferenced.
        if (expressionNode == null)
        {
            return result;
        }
        switch (expressionNode.getTreeNodeType())
        {
            case 200:
            case 201:
                ArisVBTree rightSideTree;
                rightSideTree = (ArisVBTree) expressionNode.getFirstChild();

                if (rightSideTree == null)
                {
                    throw new ConverterException("empty expression node");
                } else
                {
                    result = _getJSDataTypeForNode(rightSideTree);
                }
                break;
            case 210:          // Operator
                OperatorExprNode operatorExprNode = (OperatorExprNode) expressionNode;
                ArisVBTree leftSideChild;
                ArisVBTree rightSideChild;
                com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType leftSideDataType;
                com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType rightSideDataType;

                switch (operatorExprNode.getOperatorType())
                {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        leftSideChild = (ArisVBTree) operatorExprNode.getFirstChild();
                        rightSideChild = (ArisVBTree) leftSideChild.getNextSibling();

                        leftSideDataType = _getJSDataTypeForNode(leftSideChild);
                        rightSideDataType = _getJSDataTypeForNode(rightSideChild);

                        if (leftSideDataType != null && rightSideDataType != null)
                        {
                            // Example: two Numeric operands under codes 1 to 5 give Numeric, while
                            // Numeric and String give Boolean.
                            if (leftSideDataType.getType() == rightSideDataType.getType())
                            {
                                result = leftSideDataType;
                            } else
                            {
                                result = com.quadetro.aris.server.services.rpts.converter.jsdatatype.BooleanType.getInstance();
                            }
                        }
                        break;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        result = com.quadetro.aris.server.services.rpts.converter.jsdatatype.BooleanType.getInstance();
                        break;
                    case 20:
                        leftSideChild = (ArisVBTree) operatorExprNode.getFirstChild();
                        rightSideChild = (ArisVBTree) leftSideChild.getNextSibling();

                        leftSideDataType = _getJSDataTypeForNode(leftSideChild);
                        rightSideDataType = _getJSDataTypeForNode(rightSideChild);

                        if (leftSideDataType != null && rightSideDataType != null)
                        {
                            // Operator 20 returns the shared type when both sides agree; any
                            // mismatch, such as String and Numeric, gives Numeric.
                            if (leftSideDataType.getType() == rightSideDataType.getType())
                            {
                                result = leftSideDataType;
                            } else
                            {
                                result = NumericType.getInstance();
                            }
                        }
                        break;
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                        result = NumericType.getInstance();
                        break;

                }
                break;
            case 211:           // Literal
                LiteralExprNode literalExpr = (LiteralExprNode) expressionNode;

                switch (literalExpr.getLiteralType())
                {
                    case 2:
                    case 3:
                        result = NumericType.getInstance();
                        break;
                    case 1:
                        result = com.quadetro.aris.server.services.rpts.converter.jsdatatype.StringType.getInstance();
                        break;
                    default:
                        throw new ConverterException("illegal literal type #" + literalExpr.getLiteralType());
                }
                break;
            case 214:    // (array)oder Funktionsaufruf
                ArrayOrFuncCallExprNode arrayOrFuncNode = (ArrayOrFuncCallExprNode) expressionNode;
                String identName = arrayOrFuncNode.getIdentName();
                Identifier identifier = converterState.getIdentifierStack().getCurrentIdentifier(identName);

                if (identifier == null)
                {
                    com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType constantJSDataType;

                    constantJSDataType = converterState.getConstantMapping().getMappedJSType(identName);
                    if (constantJSDataType == null)
                    {
                        result = null;
                    } else
                    {
                        result = constantJSDataType;
                    }
                } else
                {
                    result = identifier.getJSDataType();
                }
                break;
            case 215:             // keine Auswertung....
                result = null;
                break;

            case 212: // Variable
                VarConstExprNode varConstExprNode = (VarConstExprNode) expressionNode;
                String identifierLabel = varConstExprNode.getIdentLabel();

                identifier = converterState.getIdentifierStack().getCurrentIdentifier(identifierLabel);
                if (identifier == null)
                {
                    com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType constantJSDataType;

                    constantJSDataType = converterState.getConstantMapping().getMappedJSType(identifierLabel);
                    if (constantJSDataType == null)
                    {
                        result = null;
                    } else
                    {
                        result = constantJSDataType;
                    }
                } else
                {
                    result = identifier.getJSDataType();
                }
                break;
            case 217:    // Feste Konstanten (TRUE, FALSE, NOTHING....)
                BuiltInValueExprNode builtInValueExprNode = (BuiltInValueExprNode) expressionNode;

                // Values 3 and 4 give null, so expressions built on them have unknown JS type,
                // whereas VB inference types 3 as Object and 4 as Variant.
                switch (builtInValueExprNode.getBuiltInValue())
                {
                    case 1:
                    case 2:
                        result = com.quadetro.aris.server.services.rpts.converter.jsdatatype.BooleanType.getInstance();
                        break;
                    case 3:
                    case 4:
                        result = null;
                        break;
                    case 5:
                        result = com.quadetro.aris.server.services.rpts.converter.jsdatatype.StringType.getInstance();
                        break;
                    case 6:
                    case 7:
                        result = NumericType.getInstance();
                        break;
                    default:
                        throw new ConverterException("illegal built in value type #" + builtInValueExprNode.getBuiltInValue());
                }
                break;
        }

        return result;
    }

    /**
     * Maps a VB data type to a JS type by type code: string-like 13 and 14 give String, boolean 2
     * stays Boolean, all numeric codes from 3 to 10 plus 17 give Numeric, date 15 and user type 16
     * give Object, array 18 gives Array. Variant, any, object 11 and dialog 20 give null, as does
     * any code without a case. The argument must be non-null.
     */
    public static com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType getJSDataTypeForDataType(DataType dataType)
    {
        com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType jsDataType = null;

        switch (dataType.getType())
        {
            case 13:
            case 14:
                jsDataType = com.quadetro.aris.server.services.rpts.converter.jsdatatype.StringType.getInstance();
                break;
            case 12:
            case 1:
                jsDataType = null;
                break;
            case 2:
                jsDataType = com.quadetro.aris.server.services.rpts.converter.jsdatatype.BooleanType.getInstance();
                break;
            case 3:
            case 4:
            case 6:
            case 5:
            case 7:
            case 8:
            case 10:
            case 9:
            case 17:
                jsDataType = NumericType.getInstance();
                break;
            case 15:
                jsDataType = com.quadetro.aris.server.services.rpts.converter.jsdatatype.ObjectType.getInstance();
                break;
            case 18:
                jsDataType = com.quadetro.aris.server.services.rpts.converter.jsdatatype.ArrayType.getInstance();
                break;
            case 16:
                jsDataType = com.quadetro.aris.server.services.rpts.converter.jsdatatype.ObjectType.getInstance();
                break;
            case 11:
                jsDataType = null;
                break;
            case 20:
                jsDataType = null;
                break;
        }

        return jsDataType;
    }

    /**
     * Emits the code for the first child of an object expression into objectExprRCE and returns
     * the resolved identifier with a flag. A variable child (212) whose identifier is a
     * VarParamBase is written as a deferred reference registered with that identifier through
     * addHolderRelatedResultCodeElement; other variables go through rules.applyRule. An element
     * expression child (215) sets the flag reported by isMember. A missing child or another node
     * type raises ConverterException.
     */
    public ObjectExpressionEvalResult evaluateObjectExpression(ObjExprNode objExprNode,  ComplexResultCodeElement objectExprRCE)
        throws ConverterException
    {
        Identifier leftSideIdentifier = null;
        boolean userDefinedType = false;

        ArisVBTree objectExprNodeChild = (ArisVBTree) objExprNode.getFirstChild();

        if (objectExprNodeChild != null)
        {
            switch (objectExprNodeChild.getTreeNodeType())
            {
                case 212:
                    VarConstExprNode varConstExprNode = (VarConstExprNode) objectExprNodeChild;
                    leftSideIdentifier = converterState.getIdentifierStack().getCurrentIdentifier(((VarConstExprNode) objectExprNodeChild).getIdentLabel());
                    if(leftSideIdentifier != null)
                    {
                        if(leftSideIdentifier instanceof VarParamBase)
                        {
                            VarParamBase varParamBase = (VarParamBase)leftSideIdentifier;
                            DeferredIdentReferenceResultCodeElement deferredIdentReferenceRCE = new DeferredIdentReferenceResultCodeElement(leftSideIdentifier.getName());

                            varParamBase.addHolderRelatedResultCodeElement(deferredIdentReferenceRCE);
                            objectExprRCE.appendElement(deferredIdentReferenceRCE);
                        }
                        else
                        {
                            objectExprRCE.appendElement(rules.applyRule(varConstExprNode));
                        }
                    }
                    else
                    {
                        objectExprRCE.appendElement(rules.applyRule(varConstExprNode));
                    }
                    break;
                case 214:
                    ArrayOrFuncCallExprNode arrayOrFuncCallExprNode = (ArrayOrFuncCallExprNode) objectExprNodeChild;
                    // For an array or function call the deferred reference wraps the code text
                    // that applyRule produced, subscript included. An unknown name appends nothing
                    // and returns a null identifier, unlike the variable case.
                    leftSideIdentifier = converterState.getIdentifierStack().getCurrentIdentifier(arrayOrFuncCallExprNode.getIdentName());
                    if(leftSideIdentifier != null)
                    {
                        if(leftSideIdentifier instanceof VarParamBase)
                        {
                            VarParamBase varParamBase = (VarParamBase)leftSideIdentifier;
                            ResultCodeElement funcCallIdxResultCode = rules.applyRule(arrayOrFuncCallExprNode);
                            DeferredIdentReferenceResultCodeElement deferredIdentReferenceRCE = new DeferredIdentReferenceResultCodeElement(funcCallIdxResultCode.getCode());

                            varParamBase.addHolderRelatedResultCodeElement(deferredIdentReferenceRCE);
                            objectExprRCE.appendElement(deferredIdentReferenceRCE);
                        }
                        else
                        {
                            objectExprRCE.appendElement(rules.applyRule(arrayOrFuncCallExprNode));
                        }
                    }
                    break;
                case 215:
                    // The element expression starts with no previous identifier, so its first
                    // element is resolved against the scopes.
                    leftSideIdentifier = evaluateElementExpression( null, (ElementExprNode) objectExprNodeChild, objectExprRCE);
                    userDefinedType = true;

                    break;
                default:
                    throw new ConverterException("unexpected node type #" + objectExprNodeChild.getTreeNodeType());
            }
        } else
        {
            throw new ConverterException("missing children in object expression node");
        }

        return new ObjectExpressionEvalResult(leftSideIdentifier, userDefinedType);
    }

    /**
     * Walks one element expression: it accepts at most one element node (216) and at most one
     * nested object expression (201) as children, throwing on a duplicate or any other child. Both
     * are expected: the element is resolved, as a member of previousElementExpressionIdentifier
     * when one is given, and the nested object expression is then evaluated with that element as
     * its left side. Returns the identifier found at the end of the chain.
     */
    private Identifier evaluateElementExpression(Identifier previousElementExpressionIdentifier, ElementExprNode elementExprNode, ComplexResultCodeElement objectExprRCE) throws ConverterException
    {
        ObjExprNode subObjExprNode = null;
        ElementNode elementNode = null;
        ArisVBTree elementChild = (ArisVBTree) elementExprNode.getFirstChild();

        while (elementChild != null)
        {
            switch (elementChild.getTreeNodeType())
            {
                case 216:
                    if (elementNode == null)
                    {
                        elementNode = (ElementNode) elementChild;
                    } else
                    {
                        throw new ConverterException("expected only one element node in element expression, but found another one");
                    }
                    break;
                case 201:
                    if (subObjExprNode == null)
                    {
                        subObjExprNode = (ObjExprNode) elementChild;
                    } else
                    {
                        throw new ConverterException("expected only one object expression node in element expression, but found another one");
                    }
                    break;
                default:
                    throw new ConverterException("unexpected node with type #" + elementChild.getTreeNodeType());
            }

            elementChild = (ArisVBTree) elementChild.getNextSibling();
        }

        Identifier identifier = null;

        // Sub-Elemente einer geschachtelten Elementexpression
        converterState.startElementExpression();
        // The three begin calls, startElementExpression, prepareScope and
        // startSubElementExpressions, pair in reverse with endSubElementExpressions, leaveScope
        // and endElementExpression; the element is converted while the sub-element state is open,
        // and the right-hand object expression after it is closed but while the scope is still
        // held.
        converterState.getElementExpressionStack().prepareScope();
        converterState.startSubElementExpressions();

        ComplexResultCodeElement elementIdentResultCode = new ComplexResultCodeElement();
        identifier = evaluateElementForElementExpr(previousElementExpressionIdentifier, elementNode, elementIdentResultCode);

        objectExprRCE.appendElement(elementIdentResultCode);
        // The element's code goes both into the caller's buffer and into converterState's
        // element-expression record, after which storeLastElementExpressionResult is called on the
        // state.
        converterState.appendElementExpressionElementNodeResult(elementIdentResultCode);
        converterState.storeLastElementExpressionResult();

        converterState.endSubElementExpressions();
        // Objektausdruck rechts vom Element mit dem Element-Identifier als linker Seite auswerten
        Identifier leaf = evaluateObjectExpressionForElementExpresssion(identifier, subObjExprNode, objectExprRCE);

        converterState.getElementExpressionStack().leaveScope();
        converterState.endElementExpression();

        return leaf;
    }

    /**
     * Resolves and emits the single element of an element expression. Without a previous
     * identifier the name, an array or function call (214) or a variable (212), is looked up in
     * the scopes; with one, it is taken as a member of that identifier, which must be a
     * VarParamBase. Code is appended only for a resolved identifier, and an unresolved one raises
     * ConverterException.
     */
    private Identifier evaluateElementForElementExpr(Identifier previousIdentifier, ElementNode elementNode, ComplexResultCodeElement elementIdentResultCode) throws ConverterException
    {
        Identifier identifier = null;
        ArisVBTree elementChild = (ArisVBTree) elementNode.getFirstChild();

        if(elementChild != null)
        {
            switch (elementChild.getTreeNodeType())
            {
                case 214:
                    ArrayOrFuncCallExprNode arrayOrFuncCallExprNode = (ArrayOrFuncCallExprNode) elementChild;
                    if (previousIdentifier == null)
                    {
                        identifier = converterState.getIdentifierStack().getCurrentIdentifier(arrayOrFuncCallExprNode.getIdentName());
                        if(identifier != null)
                        {
                            ResultCodeElement elementExprRCE = rules.applyRule(arrayOrFuncCallExprNode);
                            elementIdentResultCode.appendElement(elementExprRCE);
                        }
                    } else
                    {
                        // identifier ermitteln
                        try{
                            // A previous identifier that is not a VarParamBase has its
                            // ClassCastException printed and swallowed here, leaving identifier
                            // null so the final check raises ConverterException; the variable
                            // branch below has no such catch.
                            identifier = ((VarParamBase) previousIdentifier).getMember(arrayOrFuncCallExprNode.getIdentName());
                        }
                        catch(ClassCastException cce)
                        {
                            cce.printStackTrace();
                        }
                        if (identifier != null)
                        {
                            ResultCodeElement lastRCE = elementIdentResultCode.getLastElement();

                            // A '.' separator is added before the member unless the buffer already
                            // ends with one.
                            if (lastRCE != null && !lastRCE.getCode().equals("."))
                            {
                                elementIdentResultCode.appendString(".");
                            }
                            elementIdentResultCode.appendElement(rules.applyRule(arrayOrFuncCallExprNode));
                        }
                    }
                    break;
                case 212:
                    VarConstExprNode varConstExprNode = (VarConstExprNode) elementChild;
                    if (previousIdentifier == null)
                    {
                        identifier = converterState.getIdentifierStack().getCurrentIdentifier(varConstExprNode.getIdentLabel());
                        if(identifier != null)
                        {
                            ResultCodeElement elementExprRCE = rules.applyRule(varConstExprNode);
                            elementIdentResultCode.appendElement(elementExprRCE);
                        }
                    } else
                    {
                        // identifier ermitteln
                        identifier = ((VarParamBase) previousIdentifier).getMember(varConstExprNode.getIdentLabel());
                        if (identifier != null)
                        {
                            ResultCodeElement elementExprRCE = rules.applyRule(varConstExprNode);
                            elementIdentResultCode.appendElement(elementExprRCE);
                        }
                    }
                    break;
                default:
                    throw new ConverterException("unexpected node with type #" + elementChild.getTreeNodeType());
            }
        }

        if (identifier == null)
        {
            throw new ConverterException("error evaluating element for element expression : no child in element expression node");
        }

        return identifier;
    }

    /**
     * Resolves the member to the right of an element. The left identifier must be non-null, else
     * IllegalArgumentException. Its type, with null read as Object and an array (18) replaced by
     * its contents type, must be user-defined (16) or object (11), else ConverterException. The
     * first child of objExprNode is then resolved as a member of the left identifier, cast to
     * VarParamBase, and its code appended; an objExprNode without children returns null.
     */
    private Identifier evaluateObjectExpressionForElementExpresssion(Identifier leftSideIdentifier, ObjExprNode objExprNode,
        ComplexResultCodeElement objectExprRCE) throws ConverterException
    {
        if (leftSideIdentifier == null)
        {
            throw new IllegalArgumentException("left identifier is null");
        }

        // Redim bei "elementierten" Arrays
        DataType leftSideDataType = leftSideIdentifier.getDataType();

        if (leftSideDataType == null)
        {
            leftSideDataType = ObjectType.getInstance();
        }

        if (leftSideDataType.getType() == 18)
        {
            leftSideDataType = ((ArrayType) leftSideDataType).getContentsType();
        }

        if (leftSideDataType.getType() == 16 || leftSideDataType.getType() == 11)
        {
            ArisVBTree objectExprNodeChild = (ArisVBTree) objExprNode.getFirstChild();
            Identifier identifier = null;

            if (objectExprNodeChild != null)
            {
                switch (objectExprNodeChild.getTreeNodeType())
                {
                    case 212:
                        VarConstExprNode varConstExprNode = (VarConstExprNode) objectExprNodeChild;
                        // A variable member is appended without a '.' separator, and the lookup
                        // result, possibly null, is returned as is.
                        identifier = ((VarParamBase) leftSideIdentifier).getMember(varConstExprNode.getIdentLabel());
                        objectExprRCE.appendElement(rules.applyRule(varConstExprNode));
                        break;
                    case 214:
                        ArrayOrFuncCallExprNode arrayOrFuncCallExprNode = (ArrayOrFuncCallExprNode) objectExprNodeChild;
                        identifier = ((VarParamBase) leftSideIdentifier).getMember(arrayOrFuncCallExprNode.getIdentName());
                        if(identifier != null)
                        {
                            // An array or function-call member must itself be an array (type 18),
                            // otherwise ConverterException; it is appended after a '.', and an
                            // unresolved member appends nothing.
                            if (identifier.getDataType().getType() != 18)
                            {
                                throw new ConverterException("only arrays are allowed in redim object expression statement");
                            }
                            objectExprRCE.appendString(".");
                            objectExprRCE.appendElement(rules.applyRule(arrayOrFuncCallExprNode));
                        }
                        break;
                    case 215:
                        // Deeper chains are resolved by this mutual recursion, each level taking
                        // the previous level's identifier as owner of the next member.
                        identifier = evaluateElementExpression(leftSideIdentifier, (ElementExprNode) objectExprNodeChild, objectExprRCE);
                        break;
                    default:
                        throw new ConverterException("unexpected node with type #" + objectExprNodeChild.getTreeNodeType());
                }
            }

            return identifier;
        } else
        {
            throw new ConverterException("only user defined types can have elements for redimensioning");
        }
    }

    /**
     * Result of evaluateObjectExpression: the identifier the expression resolved to, possibly
     * null, and whether it came from an element expression. As a non-static inner class, each
     * instance holds a reference to the TypeEvaluator that created it.
     */
    public class ObjectExpressionEvalResult
    {
        private Identifier identifier;
        private boolean isMember;

        ObjectExpressionEvalResult(Identifier ident, boolean member)
        {
            identifier = ident;
            isMember = member;
        }

        public Identifier getIdentifier()
        {
            return identifier;
        }

        public boolean isMember()
        {
            return isMember;
        }
    }
}

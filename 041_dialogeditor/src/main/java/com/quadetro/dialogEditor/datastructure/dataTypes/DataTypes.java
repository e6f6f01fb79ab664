package com.quadetro.dialogEditor.datastructure.dataTypes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The data types of the dialog editor. Numbers, booleans and dates have typed values; the types
 * with a fixed choice (colours, alignments, selection modes, ...) have the texts of their choice
 * as values. A dimension is written "width,height".
 */
public enum DataTypes implements IDataType
{
    String(Kind.TEXT),
    MultiLineString(Kind.TEXT),
    CharType(Kind.TEXT),
    Integer(Kind.INTEGER),
    Boolean(Kind.BOOLEAN),
    UnsignedShort(Kind.INTEGER),
    UnsignedInteger(Kind.INTEGER),
    UnsignedByte(Kind.INTEGER),
    PositiveInteger(Kind.INTEGER),
    Float(Kind.FLOAT),
    Date(Kind.DATE),
    DateTime(Kind.DATE_TIME),
    Duration(Kind.TEXT),
    DimensionType(Kind.TEXT),
    AGEUserType(Kind.TEXT),
    ID(Kind.TEXT),
    ColorType(Kind.TEXT, "black", "blue", "cyan", "darkGray", "gray", "green", "lightGray", "magenta", "orange", "pink", "red", "white",
        "yellow"),
    TextSizeType(Kind.TEXT, "8", "9", "10", "11", "12", "14", "16", "18", "20", "24"),
    TextStyleType(Kind.TEXT, "PLAIN", "BOLD", "ITALIC"),
    ResizableType(Kind.TEXT, "NONE", "HORIZONTAL", "VERTICAL", "BOTH"),
    SelectionModeType(Kind.TEXT, "SINGLE_SELECTION", "SINGLE_INTERVAL_SELECTION", "MULTIPLE_INTERVAL_SELECTION"),
    OrientationType(Kind.TEXT, "HORIZONTAL", "VERTICAL"),
    VerticalAlignmentType(Kind.TEXT, "TOP", "CENTER", "BOTTOM"),
    VerticalPositionType(Kind.TEXT, "TOP", "CENTER", "BOTTOM"),
    HorizontalPositionType(Kind.TEXT, "LEFT", "CENTER", "RIGHT"),
    LabelPositionType(Kind.TEXT, "LEFT", "TOP", "RIGHT", "BOTTOM"),
    LayoutOrientationType(Kind.TEXT, "VERTICAL", "HORIZONTAL_WRAP", "VERTICAL_WRAP"),
    SpaceType(Kind.TEXT, "0", "2", "4", "6", "8", "10", "12", "16", "20"),
    CheckBoxStateType(Kind.TEXT, "UNCHECKED", "CHECKED", "UNDEFINED");

    /** The date form of Date values, and the date and time form of DateTime values. */
    public static final java.lang.String DATE_FORMAT = "yyyy-MM-dd";
    public static final java.lang.String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private enum Kind
    {
        TEXT, INTEGER, BOOLEAN, FLOAT, DATE, DATE_TIME
    }

    private final Kind m_kind;
    private final List<Object> m_possibleValues;
    private final IDataTypeHelper m_helper;

    private DataTypes(Kind kind, java.lang.String... possibleValues)
    {
        m_kind = kind;
        m_possibleValues = possibleValues.length == 0 ? null : Collections.unmodifiableList(new ArrayList<Object>(Arrays.asList(possibleValues)));
        m_helper = new Helper(kind);
    }

    public List<Object> getPossibleValues()
    {
        return m_possibleValues;
    }

    public IDataTypeHelper getDataTypeHelper()
    {
        return m_helper;
    }

    private static final class Helper implements IDataTypeHelper
    {
        private final Kind m_kind;

        private Helper(Kind kind)
        {
            m_kind = kind;
        }

        public Object parseValue(java.lang.String text)
        {
            if (text == null || text.length() == 0)
            {
                return null;
            }
            switch (m_kind)
            {
                case INTEGER:
                    return java.lang.Integer.valueOf(text.trim());
                case BOOLEAN:
                    return java.lang.Boolean.valueOf(text.trim());
                case FLOAT:
                    return Double.valueOf(text.trim());
                case DATE:
                case DATE_TIME:
                    try
                    {
                        return new SimpleDateFormat(m_kind == Kind.DATE ? DATE_FORMAT : DATE_TIME_FORMAT).parse(text.trim());
                    }
                    catch (ParseException e)
                    {
                        throw new IllegalArgumentException("not a date: " + text, e);
                    }
                default:
                    return text;
            }
        }

        public java.lang.String toString(Object value)
        {
            if (value == null)
            {
                return null;
            }
            if (value instanceof java.util.Date && (m_kind == Kind.DATE || m_kind == Kind.DATE_TIME))
            {
                return new SimpleDateFormat(m_kind == Kind.DATE ? DATE_FORMAT : DATE_TIME_FORMAT).format((java.util.Date) value);
            }
            return value.toString();
        }
    }
}

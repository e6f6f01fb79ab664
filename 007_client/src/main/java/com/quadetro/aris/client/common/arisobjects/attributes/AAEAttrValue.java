/*
 * Base for attribute values: builds the default value for an attribute type from the method's
 * tables, compares values of the same concrete class, and turns values into bytes and back.
 * marshall writes one class-code byte from the static table, then the subclass's own bytes.
 * unmarshall reads that byte, strips it and hands the rest to the matching subclass's
 * fromByteArray. Subclasses that store several strings use encodeStrings and splitStrings, which
 * join UTF-8 pieces with a zero byte, so the strings must not encode to a zero byte.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AAEAttrValue
{
    /**
     * Zero byte placed between encoded strings; splitStrings treats every zero as a boundary, so
     * no encoded string may contain one.
     */
    private static final int BYTEARRAY_SEPARATOR = 0; 

    /**
     * Values of different concrete classes are never equal. Only when the classes match does the
     * subclass's sameInternal compare contents, so sameInternal may cast other to its own class. A
     * null other throws on getClass.
     */
    public final boolean same(AAEAttrValue other)
    {
        if( getClass() != other.getClass() )
        {
            return false;
        }
        return sameInternal(other);
    }

    protected boolean sameForUnitTests(AAEAttrValue other)
    {
        return same(other);
    }

    protected abstract boolean sameInternal(AAEAttrValue other);

    public abstract String getValueAsString();

    /**
     * Builds the default value for an attribute type by switching on its base type number from the
     * method's type table. Returns null when the method is destroyed, when any lookup throws, or
     * when the base type is not handled; the last case also raises a soft assertion.
     */
    public static AAEAttrValue createInitialAttrValue(int nAttrTypeNum, IMethod method)
    {
        if( method.isDestroyed() )
        {
            return null;
        }
        try
        {
            AttrTypeTbl attrTypeInfo = method.getAttrTypeTblEntry(nAttrTypeNum);

            switch( attrTypeInfo.AttrBaseTypeNum )
            {
                case 1 :
                case 4 :
                case 13 :
                    return new AAEAttrTextValue(AStyledDocumentHelper.getEmptyDocument());

                case 2 :
                    return new AAEAttrLongValue(4);

                case 3 :
                    long nValueTypeNum = 0;
                    // The first number the set's iterator yields becomes the value; with no
                    // allowed numbers the value stays 0.
                    Set<Integer> allowedValueTypeNums = method.getAllowedAttrValueTypeNums(nAttrTypeNum);

                    if( !allowedValueTypeNums.isEmpty() )
                    {
                        nValueTypeNum = allowedValueTypeNums.iterator().next();
                    }
                    return new AAEAttrLongValue((int) nValueTypeNum);

                case 5 :
                    return new AAEAttrLongValue(0);

                case 6 :
                {
                    AttrRangeTbl rangeTblEntry = method.getAttrRangeTblEntry(nAttrTypeNum);

                    // Without a range entry the value starts at 0 rather than at the range's
                    // initial value.
                    if( rangeTblEntry == null )
                    {
                        return new AAEAttrLongValue(0);
                    }
                    return new AAEAttrLongValue(rangeTblEntry.Initial);
                }

                case 7 :
                    return new AAEAttrDoubleValue(0.0);

                case 8 :
                {
                    // With no range entry the value is unbounded in both directions and starts at
                    // 0. Otherwise the initial value and both bounds come from the range table,
                    // with the bounds widened to double.
                    double dMin = -Double.MAX_VALUE;
                    double dMax = Double.MAX_VALUE;
                    int nInitial = 0;
                    AttrRangeTbl rangeTblEntry = method.getAttrRangeTblEntry(nAttrTypeNum);

                    if( rangeTblEntry != null )
                    {
                        nInitial = rangeTblEntry.Initial;
                        dMin = (double) rangeTblEntry.LowerBound;
                        dMax = (double) rangeTblEntry.UpperBound;
                    }
                    return new AAEAttrDoubleValue(nInitial, dMin, dMax);
                }
                case 9 :
                    return new AAEAttrDateValue(null);

                case 10 :
                    return new AAEAttrTimeValue(null);

                case 11 :
                    return new AAEAttrTimeStampValue(null, AAttrMethodHelper.isAttrTimeZoneDependent(nAttrTypeNum));

                case 12 : 
                    return new AAEAttrPeriodValue(AConvertor.toAPeriod(new VPeriod(0, new VTime())));

                case 14 : 
                    return new AAEAttrGUIDAndLongValue(null, 0);

                case 15 : 
                case 16 : 
                    return new AAEAttrDoubleAndLongValue(0, attrTypeInfo.DefAttrTypeValueNum);

                case 17 : 
                    return new AAEAttrTextAndLongValue(0, "");

                case 18 : 
                case 19 : 
                    return new AAEAttrBlobValue(new byte[0]);
            }
            ADebug.SoftAssert(false, "Unknown attribute base type: " + attrTypeInfo.AttrBaseTypeNum);
        }
        catch( Exception e ) 
        {
            return null;
        }
        return null;
    }

    // The class code is written as the first byte of every marshalled value
    private static Map<Class< ? extends AAEAttrValue>, Byte> g_classCodes = new HashMap<>();
    /**
     * Codes are handed out from 1 to 11 in put order, so text values get 1 and date values 11.
     * Reordering or inserting a line here changes the first byte of every value marshalled
     * afterwards, and bytes written under the old order would then decode as the wrong class.
     */
    static
    {
        byte nClassCode = 0;

        g_classCodes.put(AAEAttrTextValue.class, ++nClassCode);
        g_classCodes.put(AAEAttrGUIDAndLongValue.class, ++nClassCode);
        g_classCodes.put(AAEAttrDoubleValue.class, ++nClassCode);
        g_classCodes.put(AAEAttrTextAndLongValue.class, ++nClassCode);
        g_classCodes.put(AAEAttrTimeValue.class, ++nClassCode);
        g_classCodes.put(AAEAttrDoubleAndLongValue.class, ++nClassCode);
        g_classCodes.put(AAEAttrPeriodValue.class, ++nClassCode);
        g_classCodes.put(AAEAttrLongValue.class, ++nClassCode);
        g_classCodes.put(AAEAttrBlobValue.class, ++nClassCode);
        g_classCodes.put(AAEAttrTimeStampValue.class, ++nClassCode);
        g_classCodes.put(AAEAttrDateValue.class, ++nClassCode);
    }

    protected abstract byte[] toByteArray();

    public final byte[] marshall()
    {
        // A value whose toByteArray gives 3 bytes marshals to 4 bytes, the first being its class
        // code. A subclass missing from the table throws IllegalArgumentException here.
        return prependByte(toByteArray(), getClassCode(this.getClass()));
    }

    private static byte[] prependByte(byte[] original, byte additionalByte)
    {
        byte[] prefixed = new byte[original.length + 1];
        prefixed[0] = additionalByte;
        System.arraycopy(original, 0, prefixed, 1, original.length);
        return prefixed;
    }

    private static byte getClassCode(Class< ? extends AAEAttrValue> clazz)
    {
        Byte code = g_classCodes.get(clazz);

        if( code == null )
        {
            throw new IllegalArgumentException("unsupported attribute value: " + clazz);
        }
        return code;
    }

    public static AAEAttrValue unmarshall(byte[] byteArray)
    {
        // The array must hold at least the class-code byte, or this read throws. The code is
        // compared with each registered class in turn, and a code with no match throws
        // UnsupportedOperationException.
        byte code = byteArray[0];

        byte[] classInstanceBytes = removeFirstByte(byteArray);

        if( code == getClassCode(AAEAttrTextValue.class) )
        {
            return AAEAttrTextValue.fromByteArray(classInstanceBytes);
        }
        if( code == getClassCode(AAEAttrGUIDAndLongValue.class) )
        {
            return AAEAttrGUIDAndLongValue.fromByteArray(classInstanceBytes);
        }
        if( code == getClassCode(AAEAttrDoubleValue.class) )
        {
            return AAEAttrDoubleValue.fromByteArray(classInstanceBytes);
        }
        if( code == getClassCode(AAEAttrTextAndLongValue.class) )
        {
            return AAEAttrTextAndLongValue.fromByteArray(classInstanceBytes);
        }
        if( code == getClassCode(AAEAttrBlobValue.class) )
        {
            return AAEAttrBlobValue.fromByteArray(classInstanceBytes);
        }
        if( code == getClassCode(AAEAttrTimeValue.class) )
        {
            return AAEAttrTimeValue.fromByteArray(classInstanceBytes);
        }
        if( code == getClassCode(AAEAttrDoubleAndLongValue.class) )
        {
            return AAEAttrDoubleAndLongValue.fromByteArray(classInstanceBytes);
        }
        if( code == getClassCode(AAEAttrPeriodValue.class) )
        {
            return AAEAttrPeriodValue.fromByteArray(classInstanceBytes);
        }
        if( code == getClassCode(AAEAttrLongValue.class) )
        {
            return AAEAttrLongValue.fromByteArray(classInstanceBytes);
        }
        if( code == getClassCode(AAEAttrTimeStampValue.class) )
        {
            return AAEAttrTimeStampValue.fromByteArray(classInstanceBytes);
        }
        if( code == getClassCode(AAEAttrDateValue.class) )
        {
            return AAEAttrDateValue.fromByteArray(classInstanceBytes);
        }
        throw new UnsupportedOperationException("class code not known: " + code);
    }

    private static byte[] removeFirstByte(byte[] byteArray)
    {
        // Allocates one byte fewer than the input, so a one-byte input yields an empty payload.
        byte[] removedArray = new byte[byteArray.length - 1];

        System.arraycopy(byteArray, 1, removedArray, 0, removedArray.length);
        return removedArray;
    }

    /**
     * Needs at least one string. Joins their UTF-8 bytes with a separator between each pair, so
     * strings of 2 and 3 bytes give 2 + 1 + 3 = 6 bytes. Each append copies the whole array built
     * so far.
     */
    protected static byte[] encodeStrings(String... strings)
    {
        byte[] result = encodeString(strings[0]); 
        for( int i = 1; i < strings.length; i++ )
        {
            result = append(result, strings[i]);
        }
        return result;
    }

    private static byte[] append(byte[] original, String stringToAppend)
    {
        byte[] encodedString = encodeString(stringToAppend);
        byte[] result = new byte[original.length + encodedString.length + 1];
        System.arraycopy(original, 0, result, 0, original.length);
        result[original.length] = BYTEARRAY_SEPARATOR;
        System.arraycopy(encodedString, 0, result, original.length + 1, encodedString.length);
        return result;
    }

    /**
     * Reverses encodeStrings: cuts the array at each separator and decodes each piece as UTF-8.
     * For the bytes of "a", a separator, then the bytes of "b", segments end at index 1 and at the
     * end (index 3), giving "a" and "b". Two adjacent separators yield an empty string between
     * them. An empty array yields no strings, so one empty string written by encodeStrings reads
     * back as zero strings. An assertion checks the count against nExpectedNumOfResultStrings.
     */
    protected static String[] splitStrings(byte[] byteArray, int nExpectedNumOfResultStrings)
    {
        List<String> result = new ArrayList<String>();
        int nStartIndex = 0;
        // The loop runs one step past the last index so that the final segment, which has no
        // trailing separator, is also emitted.
        for( int nIndex = 0; byteArray.length > 0 && nIndex <= byteArray.length; nIndex++ )
        {
            // A segment ends at the end of the array or just before a separator.
            if( nIndex == byteArray.length || byteArray[nIndex] == BYTEARRAY_SEPARATOR )
            {
                result.add(getSegment(byteArray, nStartIndex, nIndex - 1));
                // the next segment starts right after the separator
                nStartIndex = nIndex + 1; 
            }
        }
        ADebug.Assert(result.size() == nExpectedNumOfResultStrings);
        return result.toArray(new String[result.size()]);
    }

    /**
     * nTo is inclusive, so the byte count is nTo - nFrom + 1; with nTo = nFrom - 1 the result is
     * an empty string.
     */
    private static String getSegment(byte[] byteArray, int nFrom, int nTo)
    {
        try
        {
            return new String(byteArray, nFrom, nTo - nFrom + 1, "UTF-8");
        }
        catch( UnsupportedEncodingException e )
        {
            logException(e);
            return null;
        }
    }

    private static byte[] encodeString(String string)
    {
        try
        {
            byte[] result = string.getBytes("UTF-8");
            // Asserts on any zero byte, because splitStrings would cut the string there. UTF-8
            // produces a zero byte only for the character U+0000. If UTF-8 is unavailable, the
            // failure is logged and null is returned.
            checkDoesNotContainZero(result);
            return result;
        }
        catch( UnsupportedEncodingException e )
        {
            logException(e);
            return null;
        }
    }

    private static void checkDoesNotContainZero(byte[] byteArray)
    {
        for( byte singleByte : byteArray )
        {
            ADebug.Assert(singleByte != BYTEARRAY_SEPARATOR);
        }
    }

    /**
     * Decodes the whole array as a single UTF-8 string, for payloads that hold one string without
     * separators.
     */
    protected static String decodeString(byte[] byteArray)
    {
        try
        {
            return new String(byteArray, "UTF-8"); 
        }
        catch( UnsupportedEncodingException e )
        {
            logException(e);
            return null;
        }
    }

    /**
     * Sends encoding failures to the client logger at severe level.
     */
    private static void logException(Exception e)
    {
        IClientLogger.Logger.severe(e, null);
    }
}

/*
 * Shared constants for the designer code: zero-length arrays of common element types, sentinel
 * values, fixed strings, geometry defaults and a default header and footer font. The class is
 * abstract and has only static members, so callers read the constants without creating an
 * instance. A zero-length array holds no elements that could change, so each of these arrays can
 * be handed out by any method that returns "nothing" without a new allocation.
 */
package com.quadetro.aris.common.basedesigner.core;

import com.quadetro.aris.common.basedesigner.utilities.RuntimeHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.geometry.GeometryUtils;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class CommonDefaultValues {

    public static final Class[] NO_CLASSES = {};
    public static final Constructor[] NO_CONSTRUCTORS = {};
    public static final Method[] NO_METHODS = {};
    public static final Field[] NO_FIELDS = {};
    public static final Object[] NO_OBJECTS = {};

    public static final char[] NO_CHARS = {};
    public static final Character[] NO_CHAR_OBJS = {};
    public static final byte[] NO_BYTES = {};
    public static final Byte[] NO_BYTE_OBJS = {};
    public static final short[] NO_SHORTS = {};
    public static final Short[] NO_SHORT_OBJS = {};
    public static final int[] NO_INTS = {};
    public static final Integer[] NO_INT_OBJS = {};
    public static final long[] NO_LONGS = {};
    public static final Long[] NO_LONG_OBJS = {};
    public static final float[] NO_FLOATS = {};
    public static final Float[] NO_FLOAT_OBJS = {};
    public static final double[] NO_DOUBLES = {};
    public static final Double[] NO_DOUBLE_OBJS = {};
    public static final String[] NO_STRINGS = {};

    public static final boolean[] NO_BOOLS = {};
    public static final Boolean[] NO_BOOL_OBJS = {};

    public static final File[] NO_FILES = {};

    /**
     * At -1 it lies below every valid array or list index, which starts at 0, so it marks "no
     * index".
     */
    public static final int INVALID_INDEX = -1;

    public static final String EMPTY_STRING = "";
    public static final String BLANK = " ";

    public static final String UNKNOWN = "Unknown";
    public static final String NOT_COMPUTABLE = "Not computable";

    /**
     * Taken from RuntimeHelper once, when the class initializes, and fixed from then on.
     */
    public static final String LINE_SEPARATOR = RuntimeHelper.getLineSeparator();

    /**
     * A java.awt.Point has public mutable x and y, so changing this instance changes it for every
     * user of the constant.
     */
    public static final Point ZERO_POINT = new Point( 0, 0);
    /**
     * Defined through INVALID_INDEX, so both stay equal at -1.
     */
    public static final int INVALID_POINT_IDX = INVALID_INDEX;
    /**
     * Reuses GeometryUtils' arrays, so both classes hand out the same instances.
     */
    public static final Point[] NO_POINTS = GeometryUtils.NO_POINTS;
    public static final IPointList[] NO_POINTLISTS = {};
    public static final Rectangle[] NO_RECTANGLES = GeometryUtils.NO_RECTANGLES;

    public static final AGraphicsFont HEADER_FOOTER_FONT = new AGraphicsFont(
            10,
            false,
            false,
            false,
            false,
            0,
            "SansSerif",
            Color.black
    );

    public static final long DOUBLE_CLICK_INTERVAL = 300L;

    /**
     * Also -1, so it cannot be mistaken for any value of zero or more.
     */
    public static final int NO_MERGED_COMMANDS = -1;
}

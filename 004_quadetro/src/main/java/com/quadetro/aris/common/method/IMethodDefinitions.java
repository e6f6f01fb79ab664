package com.quadetro.aris.common.method;

/**
 * Definitions used by the method interface
 */
public interface IMethodDefinitions
{

    /**
     * <code>TBATEF</code> value: attribute is editable.
     */
    public static final int ATTR_TYPE_EDITFLAG_EDIT = 0;

    /**
     * SEE {@link #ATTR_TYPE_EDITFLAG_EDIT}
     */
    public static final int ATTR_TYPE_EDITFLAG_VISIBLE = 1;

    /**
     * SEE {@link #ATTR_TYPE_EDITFLAG_EDIT}
     */
    public static final int ATTR_TYPE_EDITFLAG_INVISIBLE = 2;

    /* Language Dependency types for Attribute Type + Multiline Attribute */

    public static final int LANG_DEPENDENT = 0;

    /**
     * Returned by getLanguageDependency, together with LANG_DEPENDENT and LANG_FAMILY_DEPENDENT.
     */
    public static final int LANG_INDEPENDENT = 1;

    public static final int LANG_FAMILY_DEPENDENT = 2;

    /** Type number for typeless things. */
    public static final int TYPELESS_TYPE_NUM = 0;

    /**
     * Item kind numbers run from 1 to 11 without gaps. TYPELESS_TYPE_NUM 0 is a type number, not
     * an item kind.
     */
    public static final int ITEMKIND_SYM = 1;

    public static final int ITEMKIND_ATTR = 2;

    public static final int ITEMKIND_UNIT = 3;

    public static final int ITEMKIND_OBJ = 4;

    public static final int ITEMKIND_MODEL = 5;

    public static final int ITEMKIND_CXN_ACTIVE = 6;

    public static final int ITEMKIND_CXN_PASSIVE = 7;

    public static final int ITEMKIND_LANE = 8;

    public static final int ITEMKIND_LANETEXT = 9;

    public static final int ITEMKIND_FREE_ATTR = 10;

    public static final int ITEMKIND_ICO = 11;

    /**
     * Some return values from the method functions return one of two values.
     * Instead of true/false we introduce new numbers. This way we make sure
     * these numbers don't get mixed with other, correct returns.
     */
    public static final int ARIS_METHOD_FALSE = 4;

    /**
     * Compare results against these two constants, not against 0 or 1.
     */
    public static final int ARIS_METHOD_TRUE = 5;

    /* object ports */
    /** port in the center of the object */
    public static final short OBJ_PORT_CENTER = 5;

    /** north port */
    public static final short OBJ_PORT_N = 2;

    /** northeast port */
    public static final short OBJ_PORT_NE = 3;

    /** east port */
    public static final short OBJ_PORT_E = 6;

    /** southeast port */
    public static final short OBJ_PORT_SE = 9;

    /** south port */
    public static final short OBJ_PORT_S = 8;

    /** southwest port */
    public static final short OBJ_PORT_SW = 7;

    /** west port */
    public static final short OBJ_PORT_W = 4;

    /** northwest port */
    public static final short OBJ_PORT_NW = 1;

    /** no port (LanguageKOSymbol) */
    public static final short OBJ_PORT_NONE = 0;

    /**
     * The same direction has different numbers for object and connection ports; east, for example,
     * is 6 here but 8 as CXN_PORT_E. These two values extend object ports past 0 to 9.
     */
    public static final short OBJ_PORT_UPPER_MIDDLE = 10;

    public static final short OBJ_PORT_LOWER_MIDDLE = 11;

    /* connection ports */
    /** no port at all */
    public static final short CXN_PORT_NONE = 0;

    /** northwest connection port */
    public static final short CXN_PORT_NW = 1;

    /** north connection port */
    public static final short CXN_PORT_N = 2;

    /** northeast connection port */
    public static final short CXN_PORT_NE = 3;

    /** southwest connection port */
    public static final short CXN_PORT_SW = 4;

    /** south connection port */
    public static final short CXN_PORT_S = 5;

    /** southeast connection port */
    public static final short CXN_PORT_SE = 6;

    /** west connection port */
    public static final short CXN_PORT_W = 7;

    /** east connection port */
    public static final short CXN_PORT_E = 8;

    /**
     * The highest port value; values 0 to 12 give the NUM_PORTS count of 13.
     */
    public static final short PORT_FREE = 12;

    /** total number of ports */
    public static final short NUM_PORTS = 13;

    /**
     * Equals NUM_PORTS, one past the highest port value, so it never indexes a port table of
     * NUM_PORTS entries.
     */
    public static final short DELETED_PORT = 13;

    /**
     * 14 and 15 continue past DELETED_PORT, so neither collides with a port value.
     */
    public static final short PORT_DIMENSION_WIDTH = 14;

    public static final short PORT_DIMENSION_HEIGHT = 15;

    /**
     * ARROW_NONE and ARROW_IGNORE are negative, so they never equal ARROW_METHOD or any other
     * value of 0 or more.
     */
    public static final short ARROW_METHOD = 0;

    public static final short ARROW_NONE = -1;

    public static final short ARROW_IGNORE = -2;

    /** The symbol is used for text and symbol drawing. */
    public static final short SYMBOLTBL_USAGEFLAG_SYMBOL = 0;

    /** The symbol is used for arrow drawing. */
    public static final short SYMBOLTBL_USAGEFLAG_ARROW = 1;

    /** The symbol is an icon and may be deleted at every time. */
    public static final short SYMBOLTBL_USAGEFLAG_ICON = 2;

    /** root attribute group */
    public static final int ROOT_ATTR_GROUP = 0;

    /** invalid attribute group - value must be negative */
    public static final int INVALID_ATTR_GROUP = -1;

    /** entry type of dummy AVT-N */
    public static final int DUMMY_AVTN_NOT_MAINTAINED_ATTRIBUTE = -1;

    /** entry type of dummy AVT-N */
    public static final int DUMMY_AVTN_MAINTAINED_ATTRIBUTE = 0;

    /** value for "no symbol" */
    public static final int NO_SYMBOL = 0;

}

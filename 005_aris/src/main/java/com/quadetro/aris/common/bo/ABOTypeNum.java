package com.quadetro.aris.common.bo;

/**
 * <p>Object type numbers for the publisher's object database.</p>
 * <p>ABOTypeNum is the abstract super class of the book object database types.
 * Use this as enumeration constants.</p>
 */
public abstract class ABOTypeNum {

   /** no type (default value) */
   public static final int NO_TYPE = 0;

   /** Imported data */
   public static final int IMPORT_FILE = -1;

   /** dimension type */
   public static final int DIMENSION_TYPE = 12;

   /** dimension */
   public static final int DIMENSION = 13;

   /** user folder */
   public static final int BO_FOLDER = 20;

   /** element node */
   public static final int BO_NODE = 25;

   /** set */
   public static final int SET = 40;

   /** sheet */
   public static final int BO_SHEET = 62;

   /** ratio node */
   public static final int RATIO_NODE = 78;

   /** templates folder */
   public static final int BO_TEMPLATES_FOLDER = 80;

   /** instances folder */
   public static final int BO_INSTANCES_FOLDER = 82;

   /** template */
   public static final int BO_TEMPLATE = 84;

   /** instance */
   public static final int BO_INSTANCE = 86;

   /** database */
   public static final int BO_DATABASE = 99;

   /** kpi definition */
   public static final int BO_KPI_DEFINITION = 55;

   /** bo user type */
   public static final int BO_USER_TYPE = 19;

   /** user */
   public static final int BO_USER = 14;

   /** kpi group */
   public static final int BO_KPI_GROUP = 59;

   /** set instance */
   public static final int BO_SET_INSTANCE = 44;

   /** set definition */
   public static final int BO_SET_DEF = 42;

   /** cockpit folder */
   public static final int BO_COCKPIT_FOLDER = -20;

   // Value types
   /** undefined */
   public static final int VALUETYPE_UNDEFINED = 0;

   /** fixed */
   public static final int VALUETYPE_FIXED = 1;

   /** float */
   public static final int VALUETYPE_FLOAT = 2;

   /** integer */
   public static final int VALUETYPE_INT = 3;

   /** boolean */
   public static final int VALUETYPE_BOOL = 4;

   /** string */
   public static final int VALUETYPE_STRING = 5;

   /** date */
   public static final int VALUETYPE_DATE = 6;

   /** time span */
   public static final int VALUETYPE_TIMESPAN = 7;

   // Folder types
   /** normal */
   public static final int FOLDER_TYPE_NORMAL = 0;

   /** layout */
   public static final int FOLDER_TYPE_LAYOUT = 1;

   /** cockpit */
   public static final int FOLDER_TYPE_COCKPIT = 2;

   /** layout and cockpit */
   public static final int FOLDER_TYPE_LAYOUT_AND_COCKPIT = 3;

   // KPI kinds: normal, name, longname, active
   /** normal */
   public static final int KPI_KIND_NORMAL = 0;

   /** name */
   public static final int KPI_KIND_NAME = 1;

   /** information to a kpi definition (long name) */
   public static final int KPI_KIND_LONG_NAME = 2;

   /** active kpi instance */
   public static final int KPI_KIND_ACTIVE = 3;

   // Cockpit part states
   /** none (transparent) */
   public static final int COCKPIT_STATE_COLOR_NONE = 0;

   /** red */
   public static final int COCKPIT_STATE_RED = 1;

   /** yellow */
   public static final int COCKPIT_STATE_YELLOW = 2;

   /** green */
   public static final int COCKPIT_STATE_GREEN = 3;
}

package com.quadetro.aris.cscommon.businesspublisher.utilities;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;

/**
 * Only holds constants; abstract so it is not instantiated directly.
 */
public abstract class ABPCommonUtils {
    /**
     * Wird dieses Debug-Flag gesetzt, so werden ab sofort viele hilfreiche
     * Informationen zum Export ausgegeben.
     */
    public static final boolean BP_DEBUG_MODEL_EXPORT = false;

    /**
     * Wird dieses Debug-Flag gesetzt, so werden ab sofort viele hilfreiche
     * Informationen zum Export ausgegeben.
     */
    public static final boolean BP_DEBUG_OBJOCC_EXPORT = false;

    /**
     * Wird dieses Debug-Flag gesetzt, so werden ab sofort viele hilfreiche
     * Informationen zum Export ausgegeben.
     */
    public static final boolean BP_DEBUG_CXNOCC_EXPORT = false;

    /**
     * Wird dieses Debug-Flag gesetzt, so werden ab sofort viele hilfreiche
     * Informationen zum Export ausgegeben.
     */
    public static final boolean BP_DEBUG_GFXOCC_EXPORT = false;

    /**
     * Wird dieses Debug-Flag gesetzt, so werden ab sofort viele hilfreiche
     * Informationen zum Export ausgegeben.
     */
    public static final boolean BP_DEBUG_LANE_EXPORT = false;

    /**
     * Wird dieses Debug-Flag gesetzt, so werden ab sofort viele hilfreiche
     * Informationen zum Export ausgegeben.
     */
    public static final boolean BP_DEBUG_MODEL_CONTENTS = false;

    /**
     * Wird dieses Debug-Flag gesetzt, so werden ab sofort viele hilfreiche
     * Informationen zum Export ausgegeben.
     */
    public static final boolean BP_DEBUG_OBJOCC_CONTENTS = false;

    /**
     * Sentinels for missing values; the symbol number uses 0 where the others use -1.
     */
    public static final int INVALID_MODEL_TYPE = -1;
    public static final int INVALID_OCC_TYPE = -1;
    public static final int INVALID_ATTR_TYPE = -1;
    public static final int INVALID_ATTR_VALUE = -1;
    public static final int INVALID_SYMBOL_NUM = 0;
    public static final int INVALID_LAYOUT_ALGONUM = -1;
    public static final int INVALID_ZORDER = -1;

    /**
     * Pseudo-types count down from -1: UNION -2, COMOCC -3, OVAL -4, POLYGON -5, TEXTDEF -6.
     * Inserting one shifts every value after it.
     */
    public static final int INVALID_TYPE = -1;
    public static final int UNION_TYPE = INVALID_TYPE - 1;
    public static final int COMOCC_TYPE = UNION_TYPE - 1;
    public static final int OVAL_TYPE = COMOCC_TYPE - 1;
    public static final int POLYGON_TYPE = OVAL_TYPE - 1;
    public static final int TEXTDEF_TYPE = POLYGON_TYPE - 1;

    public static final int INVALID_ID = -1;

    /**
     * Muster für ein Array mit keinem Inhalt
     */

    public static final IDesignerHasUnion[] NO_DESIGNER_HASUNIONS = new IDesignerHasUnion[0];
    /**
     * Shared zero-length arrays, returned to many callers in place of new empty arrays.
     */
    public static final IDesignerCxnOcc[] NO_DESIGNER_CXN_OCCS = new IDesignerCxnOcc[0];
    public static final IDesignerAttrOcc[] NO_DESIGNER_ATTR_OCCS = new IDesignerAttrOcc[0];
    public static final IDesignerLane[] NO_DESIGNER_LANES = new IDesignerLane[0];

    /**
     * Default capacity for small HashMaps.
     */
    public final static int SMALLMAP_DEFAULT_SIZE = 4;
    /**
     * Default capacity for small HashSets.
     */
    public final static int SMALLSET_DEFAULT_SIZE = 4;

}

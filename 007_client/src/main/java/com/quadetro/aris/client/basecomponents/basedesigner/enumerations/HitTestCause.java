package com.quadetro.aris.client.basecomponents.basedesigner.enumerations;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Instances of this class are supplied when calling particular controller
 * methods in order to determine the original cause of the called action.
 */
public class HitTestCause implements IEnumeration {
    /**
     * Initial value with unknown processing cause.
     */
    public static final HitTestCause	UNKNOWN					= new HitTestCause("UNKNOWN");
    /**
     * When one of the presentations of a lane is moved.
     */
    public static final HitTestCause	GET_PRESENTATIONS_ON_MOVE_LANES	= new HitTestCause("GET_PRESENTATIONS_ON_MOVE_LANES");
    /**
     * When one of the presentations of a lane is resized.
     */
    public static final HitTestCause	GET_PRESENTATIONS_ON_RESIZE_LANES	= new HitTestCause("GET_PRESENTATIONS_ON_RESIZE_LANES");
    /**
     * On insertion of a presentation into a lane.
     */
    public static final HitTestCause	GET_PRESENTATIONS_ON_INSERT_LANES	= new HitTestCause("GET_PRESENTATIONS_ON_INSERT_LANES");
    /**
     * On deletion of a presentation from a lane.
     */
    public static final HitTestCause	GET_PRESENTATIONS_ON_DELETE_LANES	= new HitTestCause("GET_PRESENTATIONS_ON_DELETE_LANES");
    /**
     * When collecting the presentations inside groupings.
     */
    public static final HitTestCause	GET_PRESENTATIONS_IN_GROUPINGS	= new HitTestCause("GET_PRESENTATIONS_IN_GROUPINGS");
    public static final HitTestCause	CHECK_PRESENTATIONS_FOR_EDIT	= new HitTestCause("CHECK_PRESENTATIONS_FOR_EDIT");
    public static final HitTestCause	FILTER_EDGES					= new HitTestCause("FILTER_EDGES");
    public static final HitTestCause	PLACE_NODES						= new HitTestCause("PLACE_NODES");
    public static final HitTestCause	PLACE_EDGES						= new HitTestCause("PLACE_EDGES");
    public static final HitTestCause	EDIT_EDGE_POINTS				= new HitTestCause("EDIT_EDGE_POINTS");
    public static final HitTestCause	RESIZE_NODES					= new HitTestCause("RESIZE_NODES");
    public static final HitTestCause	SELECT_PRESENTATIONS			= new HitTestCause("SELECT_PRESENTATIONS");
    public static final HitTestCause	GET_CURSORS						= new HitTestCause("GET_CURSORS");
    public static final HitTestCause	GET_TOOLTIPS					= new HitTestCause("GET_TOOLTIPS");
    public static final HitTestCause	DROP_PRESENTATIONS      		= new HitTestCause("DROP_PRESENTATIONS");
    public static final HitTestCause	DIRECT_EDIT             		= new HitTestCause("DIRECT_EDIT");
    public static final HitTestCause	OPEN_FOR_EDIT           		= new HitTestCause("OPEN_FOR_EDIT");
    public static final HitTestCause	CHECK_FOR_PARENT          		= new HitTestCause("CHECK_FOR_PARENT");

    /**
     * This must stay below the constants. Static initialisers run in textual order, so if it came
     * earlier, the reflection would read still-null fields. Constants declared by subclasses never
     * appear here.
     */
    private static HitTestCause []CAUSES = initCauses();

    private final String m_hitTestCause;

    /**
     * Constructor for the causing hit tests. It is declared protected for
     * allowing custom extensions.
     * 
     * @param cause
     *            The constant String handle of the HitTestCause
     */
    protected HitTestCause(String cause) {
        m_hitTestCause = cause;
    }

    /**
     * Collects the public constants declared in this class via reflection.
     */
    private static synchronized HitTestCause[] initCauses() {
        // getFields returns public fields only, in no guaranteed order. The resulting array may
        // not follow declaration order.
        Field flds[] = HitTestCause.class.getFields();
        ArrayList<HitTestCause> arrayList = new ArrayList<HitTestCause>(flds.length);
        int i;
        for (i = 0; i < flds.length; ++i) {
            try {
                // Skips public fields inherited from supertypes, so that only this class's own
                // constants are collected.
                if (flds[i].getDeclaringClass() == HitTestCause.class) {
                    // A field that cannot be read or cast is passed over without notice, so the
                    // array can be shorter than the field count.
                    arrayList.add((HitTestCause)flds[i].get(null));
                }
            } catch (Throwable th) {
            }
        }
        // The array is sized to the collected count, so toArray fills and returns this same array.
        HitTestCause arr[] = new HitTestCause[arrayList.size()];
        return arrayList.toArray(arr);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        return m_hitTestCause;
    }

    /**
     * Returns the shared array itself, not a copy. A write into it is seen by every later caller.
     */
    public static HitTestCause[] getHitTestCauses() {
        return CAUSES;
    }

}

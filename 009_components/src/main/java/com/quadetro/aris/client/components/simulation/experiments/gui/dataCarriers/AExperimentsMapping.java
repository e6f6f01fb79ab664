/*
 * Describes, for each object type the experiment GUI offers, which attributes can be varied and
 * which statistic IDs belong to it, together with shared sentinels and defaults. EObjectType binds
 * a numeric object type to an array of attribute prototypes and an array of statistic IDs.
 * getObjectType and getAttributesForObjectType resolve a type number to those arrays.
 * getSupportedObjectKinds turns the same enum into localized items, headed by an all-types entry.
 * Several constants reuse another constant's arrays, so they share the same attribute objects.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.simulation.common.ASimPeriod;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Vereinigt statische Konstanten und Mappings zwischen Objekttypen, Attributen und Statistiken.
 *
 */
public class AExperimentsMapping {

    /**
     * Attributes are built with the number-only constructors, so each carries the placeholder name
     * from ASimExpAttribute; named, valued copies come from createAttrFromEmptyAttr. Type numbers
     * are distinct across all constants, so the lookup below matches at most one.
     */
    public static enum EObjectType {

        /**
         * For Double attributes the two numbers are the default value and the default step, so
         * attribute 1126 starts at 0.0 and steps by 1.0; Period attributes all receive
         * DEF_PERIOD_VALUE and DEF_PERIOD_STEP_VALUE.
         */
        EVENT(18, new ASimExpAttribute[]{
                new ASimExpAttributeDouble(1126, 0.0, 1.0),
                new ASimExpAttributeBoolean(1125),
                new ASimExpAttributeInteger(1119, 0, 1),
                new ASimExpAttributeDouble(199, 0.0, 1.0),
                new ASimExpAttributePeriod(2140, DEF_PERIOD_VALUE, DEF_PERIOD_STEP_VALUE),
                new ASimExpAttributeInteger(20, 1, 1),
                new ASimExpAttributeInteger(22, 1, 1),
                new ASimExpAttributeInteger(19, 1, 1),
                new ASimExpAttributeInteger(21, 1, 1)},
                new int[]{1, 101, 201, 301}),
        FUNCTION(22, new ASimExpAttribute[]{
                new ASimExpAttributePeriod(1110, DEF_PERIOD_VALUE, DEF_PERIOD_STEP_VALUE),
                new ASimExpAttributePeriod(1111, DEF_PERIOD_VALUE, DEF_PERIOD_STEP_VALUE),
                new ASimExpAttributePeriod(1112, DEF_PERIOD_VALUE, DEF_PERIOD_STEP_VALUE),
                new ASimExpAttributeInteger(20, 1, 1),
                new ASimExpAttributeInteger(22, 1, 1),
                new ASimExpAttributeInteger(19, 1, 1),
                new ASimExpAttributeInteger(21, 1, 1),
                new ASimExpAttributeBoolean(1297),
                new ASimExpAttributeInteger(1299, 0, 1),
                new ASimExpAttributePeriod(66, DEF_PERIOD_VALUE, DEF_PERIOD_STEP_VALUE),
                new ASimExpAttributePeriod(67, DEF_PERIOD_VALUE, DEF_PERIOD_STEP_VALUE),
                new ASimExpAttributePeriod(68, DEF_PERIOD_VALUE, DEF_PERIOD_STEP_VALUE)
        },
                new int[]{2, 102, 202, 302}),
        /**
         * RULE offers no attributes, so getAttributesForObjectType returns an empty array for it,
         * the same result as for an unknown type number.
         */
        RULE(50,
                new ASimExpAttribute[]{},
                new int[]{3, 103, 203, 303}),
        GROUP(128,
                new ASimExpAttribute[]{
                        new ASimExpAttributeInteger(3, 1, 1),
                        new ASimExpAttributeInteger(1119, 0, 1)
                }, new int[]{5, 105, 205, 305}),
        /**
         * These four reuse GROUP's array instances rather than copies, so GROUP must stay declared
         * above them: its getters run while these constants are built.
         */
        ORGANIZATIONAL_UNIT(43, GROUP.getObjectAttributes(), GROUP.getObjectStatisticIDs()),
        POSITION(45, GROUP.getObjectAttributes(), GROUP.getObjectStatisticIDs()),
        PERSON(46, GROUP.getObjectAttributes(), GROUP.getObjectStatisticIDs()),
        PERSON_TYPE(78, GROUP.getObjectAttributes(), GROUP.getObjectStatisticIDs()),
        OPERATING_RESOURCE(120,
                new ASimExpAttribute[]{
                        new ASimExpAttributeInteger(1304, 1, 1),
                        new ASimExpAttributeInteger(1119, 0, 1)
                }, new int[]{6, 106, 206, 306}),
        /**
         * Same sharing as above, here with OPERATING_RESOURCE's arrays, which must therefore be
         * declared first.
         */
        TECHNICAL_OPERATING_SUPPLY(123, OPERATING_RESOURCE.getObjectAttributes(), OPERATING_RESOURCE.getObjectStatisticIDs()),
        TRANSPOT_SYSTEM(122, OPERATING_RESOURCE.getObjectAttributes(), OPERATING_RESOURCE.getObjectStatisticIDs()),
        WAREHOUSE_EQUIPMENT(121, OPERATING_RESOURCE.getObjectAttributes(), OPERATING_RESOURCE.getObjectStatisticIDs()),
        /**
         * Only two statistic IDs here, against four for every other type that has its own array.
         */
        GENERAL_RESOURCE(145,
                new ASimExpAttribute[]{
                        new ASimExpAttributeInteger(1129, 0, 1),
                        new ASimExpAttributeInteger(1128, 0, 1),
                        new ASimExpAttributeInteger(1130, 0, 1)},
                new int[]{7, 107}),
        PRODUCT_SREVICE(153, GENERAL_RESOURCE.getObjectAttributes(), GENERAL_RESOURCE.getObjectStatisticIDs());

        private final int mObjectType;
        private final ASimExpAttribute[] mObjectAttributes;
        private final int[] mObjectStatisticIDs;

        // object type number, attributes usable in experiments, statistic IDs
        private EObjectType(final int objectType, final ASimExpAttribute[] objectAttributes,
                            final int[] objectStatistics) {
            mObjectType = objectType;
            mObjectAttributes = objectAttributes;
            mObjectStatisticIDs = objectStatistics;
        }

        public int objectType() {
            return mObjectType;
        }

        /**
         * Returns the stored array itself, so a caller that changes an element changes it for
         * every constant sharing that array.
         */
        public ASimExpAttribute[] getObjectAttributes() {
            return mObjectAttributes;
        }

        public int[] getObjectStatisticIDs() {
            return mObjectStatisticIDs;
        }

        /**
         * Linear scan over values(); returns null when nothing matches, for instance for
         * ALL_OBJECT_TYPES (-1), which no constant uses.
         */
        public static EObjectType getObjectType(int objectType) {
            for (EObjectType type : EObjectType.values()) {
                if (type.objectType() == objectType) {
                    return type;
                }
            }
            return null;
        }

        /**
         * Never returns null: an unknown type number yields a fresh empty array, so callers can
         * iterate without a check.
         */
        public static ASimExpAttribute[] getAttributesForObjectType(int objectType) {
            EObjectType type = getObjectType(objectType);
            if (type != null) {
                return type.getObjectAttributes();
            }
            return new ASimExpAttribute[0];
        }

    }

    /**
     * Object type given to the first entry built in getSupportedObjectKinds to stand for every
     * type; no EObjectType constant uses it.
     */
    public final static int ALL_OBJECT_TYPES = -1;

    public static final String ALL_NAMES = "";

    public static final IModel ALL_MODELS = null;

    public static final String UNKNOWN_STRING = "???";
    public final static String UNKNOWN_EMPTY_STRING = "";

    /**
     * A replication count must be at least 1; the upper bound is the largest int, so it adds no
     * limit beyond the int range.
     */
    public static final int MIN_REPLICATIONS = 1;
    public static final int MAX_REPLICATIONS = Integer.MAX_VALUE;

    /**
     * These two instances are passed to every period attribute in EObjectType, so all of those
     * attributes start from the same two objects.
     */
    public static final ASimPeriod DEF_PERIOD_VALUE = new ASimPeriod(0);
    public static final ASimPeriod DEF_PERIOD_STEP_VALUE = new ASimPeriod(1000);

    /**
     * true => the attriubute values don't get delted if multiple models for an experiment get selcted
     */
    public static final boolean REMEMBER_ATTRIBUTE_VALUES = false;

    /**
     * true => if the multiple checkbox is deactivated ad only one modle gets selcted the model get added as modle to list automaticaly
     */
    public static final boolean ADD_AUTOMATICLY_SELECTED_MODELS_TO_LISTBOX_IN_MODEL_WIZARD_PAGE = false;


    /**
     * Builds a fresh array on each call, with every label looked up by key in the given bundle.
     * Element 0 carries ALL_OBJECT_TYPES through the int form of objectType, and the other
     * fourteen pass enum constants. Each EObjectType constant appears exactly once, but not in
     * declaration order: GENERAL_RESOURCE follows RULE here. The array order is the item order
     * callers receive.
     */
    public static ASimObjectItemWithData[] getSupportedObjectKinds(final IResourceBundle resourceBundle) {
        return new ASimObjectItemWithData[]{
                new ASimObjectItemWithData.Builder(
                        resourceBundle.getString("EXPERIMENTS_SELECT_OBJECTS_COMBOBOX_ALL_TYPES.DBI"))
                        .objectType(ALL_OBJECT_TYPES).buildObjectTypeName(),
                new ASimObjectItemWithData.Builder(
                        resourceBundle.getString("EXPERIMENTS_SELECT_OBJECTS_COMBOBOX_EVENT.DBI"))
                        .objectType(EObjectType.EVENT).buildObjectTypeName(),
                new ASimObjectItemWithData.Builder(
                        resourceBundle.getString("EXPERIMENTS_SELECT_OBJECTS_COMBOBOX_FUNCTION.DBI"))
                        .objectType(EObjectType.FUNCTION).buildObjectTypeName(),
                new ASimObjectItemWithData.Builder(
                        resourceBundle.getString("EXPERIMENTS_SELECT_OBJECTS_COMBOBOX_RULE.DBI"))
                        .objectType(EObjectType.RULE).buildObjectTypeName(),
                new ASimObjectItemWithData.Builder(
                        resourceBundle.getString("EXPERIMENTS_SELECT_OBJECTS_COMBOBOX_GENERAL_RESOURCE.DBI"))
                        .objectType(EObjectType.GENERAL_RESOURCE).buildObjectTypeName(),
                new ASimObjectItemWithData.Builder(
                        resourceBundle.getString("EXPERIMENTS_SELECT_OBJECTS_COMBOBOX_GROUP.DBI"))
                        .objectType(EObjectType.GROUP).buildObjectTypeName(),
                new ASimObjectItemWithData.Builder(
                        resourceBundle.getString("EXPERIMENTS_SELECT_OBJECTS_COMBOBOX_OPERATING_RESOURCE.DBI"))
                        .objectType(EObjectType.OPERATING_RESOURCE).buildObjectTypeName(),
                new ASimObjectItemWithData.Builder(
                        resourceBundle.getString("EXPERIMENTS_SELECT_OBJECTS_COMBOBOX_ORGANIZATIONAL_UNIT.DBI"))
                        .objectType(EObjectType.ORGANIZATIONAL_UNIT).buildObjectTypeName(),
                new ASimObjectItemWithData.Builder(
                        resourceBundle.getString("EXPERIMENTS_SELECT_OBJECTS_COMBOBOX_PERSON.DBI"))
                        .objectType(EObjectType.PERSON).buildObjectTypeName(),
                new ASimObjectItemWithData.Builder(
                        resourceBundle.getString("EXPERIMENTS_SELECT_OBJECTS_COMBOBOX_PERSON_TYPE.DBI"))
                        .objectType(EObjectType.PERSON_TYPE).buildObjectTypeName(),
                new ASimObjectItemWithData.Builder(
                        resourceBundle.getString("EXPERIMENTS_SELECT_OBJECTS_COMBOBOX_POSITION.DBI"))
                        .objectType(EObjectType.POSITION).buildObjectTypeName(),
                new ASimObjectItemWithData.Builder(
                        resourceBundle.getString("EXPERIMENTS_SELECT_OBJECTS_COMBOBOX_PRODUCT_SERVICE.DBI"))
                        .objectType(EObjectType.PRODUCT_SREVICE).buildObjectTypeName(),
                new ASimObjectItemWithData.Builder(
                        resourceBundle.getString("EXPERIMENTS_SELECT_OBJECTS_COMBOBOX_TECHNICAL_OPERATING_SUPPLY.DBI"))
                        .objectType(EObjectType.TECHNICAL_OPERATING_SUPPLY).buildObjectTypeName(),
                new ASimObjectItemWithData.Builder(
                        resourceBundle.getString("EXPERIMENTS_SELECT_OBJECTS_COMBOBOX_TRANSPORT_SYSTEM.DBI"))
                        .objectType(EObjectType.TRANSPOT_SYSTEM).buildObjectTypeName(),
                new ASimObjectItemWithData.Builder(
                        resourceBundle.getString("EXPERIMENTS_SELECT_OBJECTS_COMBOBOX_WAREHOUSE_EQUIPMENT.DBI"))
                        .objectType(EObjectType.WAREHOUSE_EQUIPMENT).buildObjectTypeName()
        };
    }

}

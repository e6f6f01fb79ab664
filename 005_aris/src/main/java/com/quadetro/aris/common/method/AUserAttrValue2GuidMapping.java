/*
 * Holds a fixed two-way table between integer attribute value type numbers and GUID strings, built
 * once when the class is first initialized. The static initializer calls nine loader methods in a
 * fixed order, two of them empty, and each loader puts a block of number-to-GUID pairs into
 * m_AVTN2GuidMap. static_initialize_LookUpMap then inverts that map into m_Guid2AVTNMap, so it
 * must run after every loader has finished. The public static methods only read the two maps: they
 * turn a number into its GUID, a GUID back into its number, or test whether a number is in the
 * table.
 */
package com.quadetro.aris.common.method;

import java.util.HashMap;
import java.util.Map;
import java.util.Iterator;

// Maps user attribute value type numbers to their GUIDs.
/**
 * Maps user attribute value IDs to GUIDs.
 */
// Static lookup table from attribute value type numbers to GUID strings.
/*
 * Fills the attribute-value-type ID to GUID table and builds the reverse
 * lookup from GUID to ID.
 */

/**
 * Maps user attribute value type numbers to GUIDs and back.
 * The maps are filled once in the static initializer.
 */
public final class AUserAttrValue2GuidMapping
{

    /**
     * Forward table from type number to GUID string, filled only by the static_load_method_N calls
     * in the static initializer. After initialization it holds 3514 entries, and the loaders' key
     * blocks do not overlap. The keys form the runs 397–406, 481–540, 678–1063, 1065–1113,
     * 1821–3320, 3520–3896, 3908–3927, 4318–4718 and 4808–5518; every other int is absent. The
     * field is package-private and not final, so same-package code could change it, and
     * m_Guid2AVTNMap would then no longer match.
     */
    static Map<Integer, String> m_AVTN2GuidMap = new HashMap<> ();

    /**
     * Reverse table from GUID string to type number, derived entirely from m_AVTN2GuidMap by
     * static_initialize_LookUpMap. It is only correct for the forward contents that existed when
     * that method ran, and nothing rebuilds it later. Its size equals the forward map's 3514
     * entries only if no two numbers share a GUID string. Any shared string would leave one
     * reverse entry instead of two.
     */
    static Map<String, Integer> m_Guid2AVTNMap = new HashMap<> ();

    /**
     * Returns the GUID stored for attrTypeNum, or null when the number is in none of the loaded
     * runs. The int is autoboxed to an Integer key, and HashMap.get compares keys by value.
     * Example: getGuid(397) returns the string put at the first line of static_load_method_1.
     * getGuid(1064) returns null because no loader puts 1064. getGuid(1058) returns a value only
     * because static_load_method_9 fills that number even though static_load_method_1 skips it.
     */
    public static String getGuid (int attrTypeNum)
    {
        return m_AVTN2GuidMap.get (attrTypeNum);
    }

    /**
     * Maps a GUID string back to its type number through the reverse table, returning 0 when the
     * string is unknown. Matching uses String.equals, so the argument must equal the stored text
     * exactly: another letter case or extra whitespace yields 0. A null argument also yields 0,
     * because HashMap accepts a null key but none was ever inserted. Since the smallest loaded
     * number is 397, a result of 0 always means "not found" and never a real entry. Example: the
     * GUID stored for 397 returns 397.
     */
    public static int getAttrTypeNum (String guid)
    {
        // The containsKey test guards the unboxing: calling get(guid).intValue() on an absent key
        // would unbox null and throw NullPointerException. The price is two hash lookups for each
        // found GUID.
        return (m_Guid2AVTNMap.containsKey (guid) ? m_Guid2AVTNMap.get (guid)
                .intValue () : 0);
    }

    /**
     * True exactly when the number is a key of the forward table, so it agrees with
     * getGuid(attrTypeNum) != null. Examples: 406 gives true and 407 gives false, at the end of
     * the first run in static_load_method_1. 1058 gives true through static_load_method_9. 3897
     * gives false, because only 3895 and 3896 of the 3895–3907 gap are filled. Negative numbers
     * and 0 always give false.
     */
    public static boolean isUserAttrValue (int attrTypeNum)
    {
        return m_AVTN2GuidMap.containsKey (attrTypeNum);
    }

    /**
     * Performs exactly the same lookup as getGuid on the same map, with no extra filter. Every
     * input therefore gets the same result, a GUID or null, from both methods. Any number in the
     * table is accepted here whatever kind of value it stands for, and a missing number returns
     * null rather than throwing.
     */
    public static String getBooleanGuid (int attrTypeNum)
    {
        return m_AVTN2GuidMap.get (attrTypeNum);
    }

    /**
     * Runs once, when the JVM initializes the class, before any of the static methods above can
     * execute. Both maps already exist at this point because their field initializers come earlier
     * in the source, and static initializers run in textual order. If this block were moved above
     * those field declarations, the first put would hit a null map and class initialization would
     * fail. Writes made here are visible to every thread that uses the class afterwards, as the
     * JVM's class-initialization rules guarantee.
     */
    static
    {
        // The loaders' key blocks are disjoint, so calling them in another order would give the
        // same forward map. If two loaders ever put the same number, HashMap.put would keep the
        // GUID from the later call and silently discard the earlier one. The put return values are
        // ignored, so such a clash would raise no error.
        static_load_method_1 ();
        // static_load_method_2 has an empty body, so this call adds nothing; numbers from 1114 to
        // 1820 stay out of the table.
        static_load_method_2 ();
        static_load_method_3 ();
        static_load_method_4 ();
        static_load_method_5 ();
        // static_load_method_6 has an empty body, so this call adds nothing; numbers from 3321 to
        // 3519 stay out of the table.
        static_load_method_6 ();
        // static_load_method_7 loads 4318–4718 even though it runs before static_load_method_8,
        // which loads lower numbers. A HashMap does not depend on insertion order, so this order
        // has no effect on lookups.
        static_load_method_7 ();
        static_load_method_8 ();
        // Besides its own run 4808–5518, static_load_method_9 fills numbers 1058, 1059, 3895 and
        // 3896, which lie inside gaps of the runs loaded by static_load_method_1 and
        // static_load_method_8. Those four numbers resolve only because this call runs.
        static_load_method_9 ();
        
        // Builds the reverse table and must stay after every loader call. A loader moved below
        // this line would add forward entries whose GUIDs getAttrTypeNum could never find, while
        // getGuid and isUserAttrValue would still report them.
        static_initialize_LookUpMap ();
    }

    /**
     * Loads 503 entries in five runs: 397–406 (10), 481–540 (60), 678–1057 (380), 1060–1063 (4)
     * and 1065–1113 (49). The GUID values within a run are not in the same order as the numbers,
     * so no GUID can be worked out from its number by arithmetic; each pair has to be listed.
     */
    private static void static_load_method_1 ()
    {
      // 397 is the smallest key anywhere in the table, so every number below it, including 0 and
      // all negatives, is absent.
      m_AVTN2GuidMap.put (397, "c7a6e8e1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (398, "c7a6e8e0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (399, "c7a6e8e2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (400, "c7a6e8e4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (401, "c7a6e8e3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (402, "c7a6e8e9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (403, "c7a6e8e6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (404, "c7a6e8e7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (405, "c7a6e8e8-835e-11da-0c60-cf8e338f9a0b");
      // 406 ends the first run; the next key is 481, so 407–480 are absent from the table.
      m_AVTN2GuidMap.put (406, "c7a6e8e5-835e-11da-0c60-cf8e338f9a0b");
      // Starts the run 481–540; each put autoboxes the int key to an Integer.
      m_AVTN2GuidMap.put (481, "c7a6e8eb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (482, "c7a6e8ec-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (483, "c7a6e8ed-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (484, "c7a6e8ee-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (485, "c7a6e8ea-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (486, "c7a6e8ef-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (487, "c7a6e8f0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (488, "c7a6e8f1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (489, "c7a6e8f2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (490, "c7a6e8f3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (491, "c7a6e8f7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (492, "c7a6e8f6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (493, "c7a6e8f5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (494, "c7a6e8f4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (495, "c7a6e8f8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (496, "c7a6e8f9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (497, "c7a6e8fa-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (498, "c7a6e8fb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (499, "c7a6e8fc-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (500, "c7a6e8fd-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (501, "c7a6e8fe-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (502, "c7a959e0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (503, "c7a959e1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (504, "c7a959e2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (505, "c7a959e3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (506, "c7a959e7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (507, "c7a959e6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (508, "c7a959e8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (509, "c7a959e4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (510, "c7a959e5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (511, "c7a959ed-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (512, "c7a959e9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (513, "c7a959ea-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (514, "c7a959eb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (515, "c7a959ec-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (516, "c7a959f1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (517, "c7a959ee-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (518, "c7a959f0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (519, "c7a959f2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (520, "c7a959ef-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (521, "c7a959f4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (522, "c7a959f5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (523, "c7a959f6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (524, "c7a959fb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (525, "c7a959f8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (526, "c7a959f3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (527, "c7a959f9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (528, "c7a959f7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (529, "c7a959fc-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (530, "c7a959fa-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (531, "c7a95a05-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (532, "c7a95a04-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (533, "c7a95a03-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (534, "c7a95a02-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (535, "c7a95a01-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (536, "c7a959fd-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (537, "c7a95a00-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (538, "c7a95a06-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (539, "c7a959ff-835e-11da-0c60-cf8e338f9a0b");
      // 540 ends this run; the next key is 678, so 541–677 are absent.
      m_AVTN2GuidMap.put (540, "c7a959fe-835e-11da-0c60-cf8e338f9a0b");
      // Starts the longest run of this method, 678–1057, which continues without a gap through 380
      // numbers.
      m_AVTN2GuidMap.put (678, "c7a95a0f-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (679, "c7a95a0e-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (680, "c7a95a0d-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (681, "c7a95a0c-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (682, "c7a95a0b-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (683, "c7a95a0a-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (684, "c7a95a07-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (685, "c7a95a09-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (686, "c7a95a10-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (687, "c7a95a08-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (688, "c7a95a19-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (689, "c7a95a11-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (690, "c7a95a18-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (691, "c7a95a1a-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (692, "c7a95a17-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (693, "c7a95a16-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (694, "c7a95a15-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (695, "c7a95a14-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (696, "c7a95a13-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (697, "c7a95a12-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (698, "c7a95a1d-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (699, "c7a95a1b-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (700, "c7a95a1e-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (701, "c7a95a23-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (702, "c7a95a1f-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (703, "c7a95a20-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (704, "c7a95a21-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (705, "c7a95a22-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (706, "c7a95a24-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (707, "c7a95a1c-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (708, "c7aba3d5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (709, "c7a95a26-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (710, "c7a95a27-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (711, "c7a95a28-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (712, "c7aba3d0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (713, "c7aba3d1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (714, "c7a95a25-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (715, "c7aba3d4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (716, "c7aba3d3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (717, "c7aba3d2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (718, "c7aba3d7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (719, "c7aba3d6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (720, "c7aba3de-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (721, "c7aba3da-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (722, "c7aba3df-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (723, "c7aba3dd-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (724, "c7aba3dc-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (725, "c7aba3db-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (726, "c7aba3d9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (727, "c7aba3d8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (728, "c7aba3e8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (729, "c7aba3e1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (730, "c7aba3e2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (731, "c7aba3e3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (732, "c7aba3e4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (733, "c7aba3e5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (734, "c7aba3e0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (735, "c7aba3e6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (736, "c7aba3e7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (737, "c7aba3e9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (738, "c7aba3f3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (739, "c7aba3ea-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (740, "c7aba3ec-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (741, "c7aba3ed-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (742, "c7aba3eb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (743, "c7aba3f2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (744, "c7aba3f1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (745, "c7aba3f0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (746, "c7aba3ef-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (747, "c7aba3ee-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (748, "c7aba3fc-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (749, "c7aba3fb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (750, "c7aba3fa-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (751, "c7aba3f9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (752, "c7aba3f8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (753, "c7aba3f4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (754, "c7aba3f7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (755, "c7aba3fd-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (756, "c7aba3f6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (757, "c7aba3f5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (758, "c7aba3ff-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (759, "c7aba405-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (760, "c7aba404-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (761, "c7aba403-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (762, "c7aba402-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (763, "c7aba401-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (764, "c7aba3fe-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (765, "c7aba406-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (766, "c7aba407-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (767, "c7aba400-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (768, "c7aba40a-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (769, "c7aba40b-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (770, "c7aba40c-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (771, "c7aba40d-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (772, "c7aba40e-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (773, "c7aba411-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (774, "c7aba410-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (775, "c7aba409-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (776, "c7aba40f-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (777, "c7aba408-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (778, "c7aba41b-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (779, "c7aba412-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (780, "c7aba414-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (781, "c7aba415-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (782, "c7aba416-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (783, "c7aba413-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (784, "c7aba41a-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (785, "c7aba419-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (786, "c7aba418-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (787, "c7aba417-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (788, "c7ae14d5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (789, "c7ae14d4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (790, "c7ae14d3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (791, "c7ae14d2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (792, "c7ae14d1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (793, "c7aba41c-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (794, "c7ae14d0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (795, "c7ae14d6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (796, "c7aba41e-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (797, "c7aba41d-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (798, "c7ae14d9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (799, "c7ae14da-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (800, "c7ae14db-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (801, "c7ae14dc-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (802, "c7ae14d7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (803, "c7ae14dd-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (804, "c7ae14df-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (805, "c7ae14de-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (806, "c7ae14e0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (807, "c7ae14d8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (808, "c7ae14ea-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (809, "c7ae14e2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (810, "c7ae14e3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (811, "c7ae14e4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (812, "c7ae14e6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (813, "c7ae14e1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (814, "c7ae14e9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (815, "c7ae14e8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (816, "c7ae14e7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (817, "c7ae14e5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (818, "c7ae14f3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (819, "c7ae14ec-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (820, "c7ae14f2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (821, "c7ae14f1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (822, "c7ae14eb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (823, "c7ae14f0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (824, "c7ae14f4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (825, "c7ae14ef-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (826, "c7ae14ee-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (827, "c7ae14ed-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (828, "c7ae14f7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (829, "c7ae14fe-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (830, "c7ae14fd-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (831, "c7ae14f5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (832, "c7ae14fa-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (833, "c7ae14fc-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (834, "c7ae14fb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (835, "c7ae14f9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (836, "c7ae14f8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (837, "c7ae14f6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (838, "c7ae1507-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (839, "c7ae1506-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (840, "c7ae1505-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (841, "c7ae1504-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (842, "c7ae1503-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (843, "c7ae1502-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (844, "c7ae1501-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (845, "c7ae1500-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (846, "c7ae14ff-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (847, "c7ae1508-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (848, "c7ae1510-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (849, "c7ae1512-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (850, "c7ae150d-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (851, "c7ae150c-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (852, "c7ae150f-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (853, "c7ae1511-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (854, "c7ae150e-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (855, "c7ae150b-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (856, "c7ae1509-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (857, "c7ae150a-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (858, "c7b085d4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (859, "c7b085d1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (860, "c7b085d6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (861, "c7b085d0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (862, "c7b085d7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (863, "c7b085d9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (864, "c7b085d8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (865, "c7b085d5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (866, "c7b085d3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (867, "c7b085d2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (868, "c7b085e2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (869, "c7b085e1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (870, "c7b085e0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (871, "c7b085df-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (872, "c7b085de-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (873, "c7b085dd-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (874, "c7b085dc-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (875, "c7b085db-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (876, "c7b085da-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (877, "c7b085e3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (878, "c7b085ec-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (879, "c7b085eb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (880, "c7b085ea-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (881, "c7b085e9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (882, "c7b085e8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (883, "c7b085ed-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (884, "c7b085e7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (885, "c7b085e6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (886, "c7b085e5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (887, "c7b085e4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (888, "c7b085f0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (889, "c7b085ee-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (890, "c7b085f1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (891, "c7b085f6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (892, "c7b085f2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (893, "c7b085f3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (894, "c7b085f4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (895, "c7b085f5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (896, "c7b085f7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (897, "c7b085ef-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (898, "c7b08601-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (899, "c7b085f9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (900, "c7b085f8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (901, "c7b08600-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (902, "c7b085ff-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (903, "c7b085fe-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (904, "c7b085fd-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (905, "c7b085fc-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (906, "c7b085fb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (907, "c7b085fa-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (908, "c7b08604-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (909, "c7b08602-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (910, "c7b08605-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (911, "c7b08606-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (912, "c7b08607-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (913, "c7b08608-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (914, "c7b08609-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (915, "c7b0860b-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (916, "c7b0860a-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (917, "c7b08603-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (918, "c7b08613-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (919, "c7b0860c-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (920, "c7b0860e-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (921, "c7b08615-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (922, "c7b08614-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (923, "c7b08612-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (924, "c7b08611-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (925, "c7b08610-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (926, "c7b0860f-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (927, "c7b0860d-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (928, "c7b0861e-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (929, "c7b0861d-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (930, "c7b0861c-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (931, "c7b0861b-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (932, "c7b0861a-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (933, "c7b08619-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (934, "c7b08616-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (935, "c7b08618-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (936, "c7b0861f-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (937, "c7b08617-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (938, "c7b2cfc5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (939, "c7b08620-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (940, "c7b2cfc4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (941, "c7b2cfc6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (942, "c7b2cfc3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (943, "c7b2cfc2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (944, "c7b2cfc1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (945, "c7b2cfc0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (946, "c7b08622-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (947, "c7b08621-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (948, "c7b2cfca-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (949, "c7b2cfd0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (950, "c7b2cfc8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (951, "c7b2cfcf-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (952, "c7b2cfcd-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (953, "c7b2cfcc-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (954, "c7b2cfc7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (955, "c7b2cfcb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (956, "c7b2cfc9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (957, "c7b2cfce-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (958, "c7b2cfd9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (959, "c7b2cfda-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (960, "c7b2cfd5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (961, "c7b2cfd8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (962, "c7b2cfd7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (963, "c7b2cfd6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (964, "c7b2cfd4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (965, "c7b2cfd3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (966, "c7b2cfd2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (967, "c7b2cfd1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (968, "c7b2cfe3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (969, "c7b2cfe2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (970, "c7b2cfe1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (971, "c7b2cfe0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (972, "c7b2cfdf-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (973, "c7b2cfde-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (974, "c7b2cfdb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (975, "c7b2cfdd-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (976, "c7b2cfe4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (977, "c7b2cfdc-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (978, "c7b2cfe7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (979, "c7b2cfe8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (980, "c7b2cfe9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (981, "c7b2cfea-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (982, "c7b2cfeb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (983, "c7b2cfec-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (984, "c7b2cfe5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (985, "c7b2cfee-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (986, "c7b2cfed-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (987, "c7b2cfe6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (988, "c7b2cff8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (989, "c7b2cff0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (990, "c7b2cfef-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (991, "c7b2cff7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (992, "c7b2cff6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (993, "c7b2cff5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (994, "c7b2cff4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (995, "c7b2cff3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (996, "c7b2cff2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (997, "c7b2cff1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (998, "c7b2cffb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (999, "c7b2cffc-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1000, "c7b2cffe-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1001, "c7b2cfff-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1002, "c7b2d000-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1003, "c7b2d002-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1004, "c7b2cff9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1005, "c7b2d001-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1006, "c7b2cffd-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1007, "c7b2cffa-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1008, "c7b2d00a-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1009, "c7b2d003-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1010, "c7b2d005-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1011, "c7b2d00c-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1012, "c7b2d00b-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1013, "c7b2d009-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1014, "c7b2d008-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1015, "c7b2d007-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1016, "c7b2d006-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1017, "c7b2d004-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1018, "c7b540c1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1019, "c7b540c0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1020, "c7b2d013-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1021, "c7b2d012-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1022, "c7b2d011-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1023, "c7b2d010-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1024, "c7b2d00d-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1025, "c7b2d00f-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1026, "c7b540c2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1027, "c7b2d00e-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1028, "c7b540cb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1029, "c7b540c3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1030, "c7b540ca-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1031, "c7b540cc-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1032, "c7b540c9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1033, "c7b540c8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1034, "c7b540c7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1035, "c7b540c6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1036, "c7b540c5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1037, "c7b540c4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1038, "c7b540d3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1039, "c7b540cd-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1040, "c7b540d2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1041, "c7b540cf-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1042, "c7b540d1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1043, "c7b540d0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1044, "c7b540d4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1045, "c7b540d6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1046, "c7b540d5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1047, "c7b540ce-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1048, "c7b540df-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1049, "c7b540e0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1050, "c7b540d9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1051, "c7b540d8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1052, "c7b540da-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1053, "c7b540dd-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1054, "c7b540db-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1055, "c7b540d7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1056, "c7b540dc-835e-11da-0c60-cf8e338f9a0b");
      // 1057 ends the long run; this method skips 1058 and 1059, and static_load_method_9 puts
      // them at its end, which makes 678–1063 contiguous in the finished table.
      m_AVTN2GuidMap.put (1057, "c7b540de-835e-11da-0c60-cf8e338f9a0b");
      // Starts the four-entry run 1060–1063.
      m_AVTN2GuidMap.put (1060, "c7b540e4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1061, "c7b540e2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1062, "c7b540e1-835e-11da-0c60-cf8e338f9a0b");
      // 1063 is followed by 1065; no loader puts 1064, so getGuid(1064) is null and
      // isUserAttrValue(1064) is false.
      m_AVTN2GuidMap.put (1063, "c7b540e3-835e-11da-0c60-cf8e338f9a0b");
      // Starts the run 1065–1113, the last of this method.
      m_AVTN2GuidMap.put (1065, "c7b540ee-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1066, "c7b540f8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1067, "c7b540f0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1068, "c7b540ed-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1069, "c7b540f2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1070, "c7b540f3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1071, "c7b540e5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1072, "c7b540f4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1073, "c7b540ef-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1074, "c7b540f5-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1075, "c7b540f6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1076, "c7b540f7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1077, "c7b540f1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1078, "c7b540e6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1079, "c7b540eb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1080, "c7b540ea-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1081, "c7b540e9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1082, "c7b540e8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1083, "c7b540e7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1084, "c7b540ec-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1085, "c7b54108-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1086, "c7b54106-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1087, "c7b54105-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1088, "c7b54101-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1089, "c7b54104-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1090, "c7b78ab2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1091, "c7b540f9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1092, "c7b54107-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1093, "c7b54102-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1094, "c7b54109-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1095, "c7b78ab0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1096, "c7b78ab1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1097, "c7b54103-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1098, "c7b540fa-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1099, "c7b54100-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1100, "c7b540ff-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1101, "c7b540fe-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1102, "c7b540fd-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1103, "c7b540fc-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1104, "c7b540fb-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1105, "c7b78ac6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1106, "c7b78abc-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1107, "c7b78aba-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1108, "c7b78abe-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1109, "c7b78abf-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1110, "c7b78ac0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1111, "c7b78ac1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1112, "c7b78ac2-835e-11da-0c60-cf8e338f9a0b");
      // 1113 is this method's highest key; static_load_method_2 is empty and static_load_method_3
      // begins at 1821, so 1114–1820 are absent.
      m_AVTN2GuidMap.put (1113, "c7b78ac3-835e-11da-0c60-cf8e338f9a0b");
    }

    // Fills the map with the entries for the type numbers 1821 to 2320.
    private static void static_load_method_3() {
        // Loads the 500 numbers 1821–2320 with no gaps. The class-qualified name
        // AUserAttrValue2GuidMapping.m_AVTN2GuidMap refers to the same static field that the other
        // loaders use without the qualifier.
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1821, "c7c398e2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1822, "c7c398e4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1823, "c7c5e29e-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1824, "c7c5e29d-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1825, "c7c5e29c-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1826, "c7c5e29b-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1827, "c7c5e29a-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1828, "c7c5e299-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1829, "c7c5e298-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1830, "c7c398ed-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1831, "c7c5e296-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1832, "c7c5e29f-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1833, "c7c5e294-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1834, "c7c5e293-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1835, "c7c5e292-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1836, "c7c5e291-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1837, "c7c5e290-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1838, "c7c398ee-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1839, "c7c398cb-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1840, "c7c398cc-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1841, "c7c398cd-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1842, "c7c398ce-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1843, "c7c398cf-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1844, "c7c398da-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1845, "c7c398d1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1846, "c7c398c9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1847, "c7c398d3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1848, "c7c398d4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1849, "c7c398d5-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1850, "c7c398d6-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1851, "c7c398d7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1852, "c7c398d8-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1853, "c7c398d9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1854, "c7c398c0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1855, "c7c398be-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1856, "c7c398d0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1857, "c7c398b9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1858, "c7c398ba-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1859, "c7c398bb-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1860, "c7c398bc-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1861, "c7c398bd-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1862, "c7c398c8-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1863, "c7c398bf-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1864, "c7c398b7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1865, "c7c398c1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1866, "c7c398c2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1867, "c7c398c3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1868, "c7c398c4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1869, "c7c398c6-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1870, "c7c398c7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1871, "c7c127f1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1872, "c7ca9db8-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1873, "c7cd0e86-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1874, "c7cd0e85-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1875, "c7cd0e84-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1876, "c7ca9dd1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1877, "c7cd0e82-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1878, "c7cd0e9f-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1879, "c7cd0e80-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1880, "c7ca9dd4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1881, "c7ca9dd3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1882, "c7ca9dd2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1883, "c7ca9dc4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1884, "c7ca9dd0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1885, "c7cd0e87-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1886, "c7ca9dce-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1887, "c7ca9dcd-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1888, "c7ca9dcc-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1889, "c7ca9dcb-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1890, "c7ca9dca-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1891, "c7ca9dc9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1892, "c7ca9dc8-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1893, "c7ca9dc7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1894, "c7ca9dc6-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1895, "c7ca9dc5-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1896, "c7c853c4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1897, "c7ca9db6-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1898, "c7ca9dcf-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1899, "c7ca9dad-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1900, "c7ca9dae-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1901, "c7ca9daf-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1902, "c7ca9db0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1903, "c7ca9db1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1904, "c7ca9db2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1905, "c7ca9db3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1906, "c7ca9db4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1907, "c7ca9db5-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1908, "c7ca9dc3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1909, "c7ca9db7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1910, "c7ca9dab-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1911, "c7c853dc-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1912, "c7c853cf-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1913, "c7c853c3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1914, "c7c853d1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1915, "c7c853d2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1916, "c7c853d3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1917, "c7c853d4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1918, "c7c853d5-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1919, "c7c853d6-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1920, "c7c853d7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1921, "c7c853d8-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1922, "c7c853d9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1923, "c7c853ba-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1924, "c7c853db-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1925, "c7c853ce-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1926, "c7c853b8-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1927, "c7c853b5-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1928, "c7c853ab-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1929, "c7c853b3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1930, "c7c853b6-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1931, "c7c853b1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1932, "c7c853b0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1933, "c7c853af-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1934, "c7c853ae-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1935, "c7c853ad-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1936, "c7c853ac-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1937, "c7c853b2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1938, "c7c853b7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1939, "c7c853c2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1940, "c7c853b9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1941, "c7c853b4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1942, "c7c853bb-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1943, "c7c853bc-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1944, "c7c853bd-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1945, "c7c853be-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1946, "c7c853bf-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1947, "c7c853c0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1948, "c7c853c1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1949, "c7c853d0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1950, "c7ca9d9f-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1951, "c7ca9d9b-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1952, "c7ca9da3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1953, "c7ca9d90-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1954, "c7ca9d8f-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1955, "c7ca9d8e-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1956, "c7ca9d8d-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1957, "c7ca9d8c-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1958, "c7ca9d8b-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1959, "c7ca9d8a-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1960, "c7ca9d89-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1961, "c7ca9d88-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1962, "c7ca9d87-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1963, "c7c853dd-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1964, "c7ca9d85-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1965, "c7ca9d91-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1966, "c7ca9d83-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1967, "c7ca9d82-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1968, "c7ca9d81-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1969, "c7ca9d80-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1970, "c7c853e3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1971, "c7c853e2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1972, "c7c853e1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1973, "c7c853e0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1974, "c7ca9d9d-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1975, "c7ca9d86-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1976, "c7ca9da9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1977, "c7ca9da8-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1978, "c7ca9da7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1979, "c7ca9da6-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1980, "c7ca9da5-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1981, "c7ca9da4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1982, "c7ca9da2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1983, "c7ca9db9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1984, "c7ca9dba-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1985, "c7ca9dbb-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1986, "c7ca9dbc-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1987, "c7ca9dbd-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1988, "c7ca9dbe-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1989, "c7ca9dbf-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1990, "c7ca9dc0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1991, "c7ca9dc1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1992, "c7ca9dc2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1993, "c7c853cd-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1994, "c7c853cc-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1995, "c7c853cb-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1996, "c7c853ca-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1997, "c7c853c9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1998, "c7c853c8-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(1999, "c7c853c7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2000, "c7cd0e81-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2001, "c7c853c5-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2002, "c7c853df-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2003, "c7ca9d84-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2004, "c7cd0e83-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2005, "c7cd0e9d-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2006, "c7cd0e9c-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2007, "c7cd0e9b-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2008, "c7cd0e9a-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2009, "c7cd0e99-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2010, "c7cd0e98-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2011, "c7cd0e97-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2012, "c7cd0e96-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2013, "c7cd0ea3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2014, "c7cd0e88-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2015, "c7cd0e95-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2016, "c7cd0e94-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2017, "c7cd0ea0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2018, "c7cd0e92-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2019, "c7cd0e91-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2020, "c7cd0e90-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2021, "c7cd0e8f-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2022, "c7cd0e8e-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2023, "c7cd0e8d-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2024, "c7cd0e8c-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2025, "c7cd0e8b-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2026, "c7cd0e8a-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2027, "c7cd0e89-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2028, "c7cd0e93-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2029, "c7cd0ea4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2030, "c7cd0eae-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2031, "c7cd0eaf-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2032, "c7cd0eb4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2033, "c7cd0eb2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2034, "c7cd0eb3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2035, "c7cd0ead-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2036, "c7cd0eb5-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2037, "c7cd0eb6-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2038, "c7cd0eb7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2039, "c7cd0eb8-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2040, "c7cd0eb9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2041, "c7cd0eb1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2042, "c7cd0eac-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2043, "c7cd0eab-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2044, "c7cd0eaa-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2045, "c7cd0ea9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2046, "c7cd0ea1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2047, "c7cd0ea8-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2048, "c7cd0eb0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2049, "c7cd0ea7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2050, "c7cd0ea6-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2051, "c7cd0ea5-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2052, "c7cd0ea2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2053, "c7cd0e9e-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2054, "c7ca9dac-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2055, "c7ca9da1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2056, "c7ca9da0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2057, "c7ca9d92-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2058, "c7ca9d9e-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2059, "c7ca9daa-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2060, "c7ca9d9c-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2061, "c7ca9d9a-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2062, "c7ca9d99-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2063, "c7ca9d98-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2064, "c7ca9d97-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2065, "c7ca9d96-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2066, "c7ca9d95-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2067, "c7ca9d94-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2068, "c7c853da-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2069, "c7ca9d93-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2070, "c7c853de-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2071, "c7c853c6-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2072, "c7cf7f93-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2073, "c7cf7f92-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2074, "c7cf7f91-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2075, "c7cf7f90-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2076, "c7cf7f8f-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2077, "c7cd0eca-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2078, "c7cf7f86-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2079, "c7cf7f87-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2080, "c7cf7f8d-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2081, "c7cf7f95-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2082, "c7cf7f8b-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2083, "c7cf7f8a-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2084, "c7cf7f89-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2085, "c7cf7f88-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2086, "c7cf7f9c-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2087, "c7cf7f8c-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2088, "c7cf7f8e-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2089, "c7cf7fa4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2090, "c7cf7fa3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2091, "c7cf7fa2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2092, "c7cf7fa1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2093, "c7cf7fa0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2094, "c7cf7f9f-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2095, "c7cf7f96-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2096, "c7cf7f9d-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2097, "c7cf7fa5-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2098, "c7cf7f9b-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2099, "c7cf7f9a-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2100, "c7cf7f99-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2101, "c7cf7f98-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2102, "c7cf7f97-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2103, "c7cf7f9e-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2104, "c7cd0ecb-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2105, "c7cd0ec7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2106, "c7cd0ec6-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2107, "c7cd0ec3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2108, "c7cd0ec8-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2109, "c7cd0ec2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2110, "c7cd0ec1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2111, "c7cd0ebb-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2112, "c7cd0ebe-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2113, "c7cd0ebd-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2114, "c7cd0ec0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2115, "c7cd0eba-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2116, "c7cd0ebc-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2117, "c7cd0ebf-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2118, "c7cd0ec4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2119, "c7cd0ed1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2120, "c7cf7f84-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2121, "c7cf7f83-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2122, "c7cf7f82-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2123, "c7cf7f81-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2124, "c7cf7f80-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2125, "c7cd0ed2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2126, "c7cf7f85-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2127, "c7cd0ecf-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2128, "c7cd0ece-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2129, "c7cd0ec5-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2130, "c7cd0ecd-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2131, "c7cd0ecc-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2132, "c7cd0ed0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2133, "c7cd0ec9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2134, "c7d1c9c0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2135, "c7d43a7d-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2136, "c7d1c9be-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2137, "c7d1c9bd-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2138, "c7d1c9bc-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2139, "c7d1c9bb-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2140, "c7d1c9ba-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2141, "c7d1c9b1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2142, "c7d1c97e-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2143, "c7d1c9b8-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2144, "c7cf7f94-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2145, "c7d1c9b6-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2146, "c7d1c9b5-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2147, "c7d1c9b4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2148, "c7d1c9b3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2149, "c7d43a73-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2150, "c7d1c9b7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2151, "c7d1c9b9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2152, "c7d43a7b-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2153, "c7d43a7a-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2154, "c7d43a79-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2155, "c7d43a78-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2156, "c7d43a77-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2157, "c7d43a76-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2158, "c7d1c9c1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2159, "c7d43a74-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2160, "c7d43a7c-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2161, "c7d43a72-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2162, "c7d43a71-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2163, "c7d43a70-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2164, "c7d1c9c3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2165, "c7d1c9af-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2166, "c7d43a75-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2167, "c7d1c9b2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2168, "c7d1c993-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2169, "c7d1c994-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2170, "c7d1c995-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2171, "c7d1c996-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2172, "c7d1c997-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2173, "c7d1c998-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2174, "c7d1c999-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2175, "c7d1c99a-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2176, "c7d1c99b-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2177, "c7d1c99c-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2178, "c7d1c99d-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2179, "c7d1c99e-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2180, "c7d1c99f-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2181, "c7d1c9a7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2182, "c7d1c9a9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2183, "c7d1c992-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2184, "c7d1c9ae-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2185, "c7d1c9ad-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2186, "c7d1c9ac-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2187, "c7d43a7e-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2188, "c7d1c9ab-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2189, "c7d1c9c2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2190, "c7d1c9aa-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2191, "c7d1c9a1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2192, "c7d1c9a8-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2193, "c7d1c9b0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2194, "c7d1c9a6-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2195, "c7d1c9a5-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2196, "c7d1c9a4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2197, "c7d1c9a3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2198, "c7d1c9a2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2199, "c7cf7fb6-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2200, "c7cf7fb9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2201, "c7cf7fba-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2202, "c7cf7fbb-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2203, "c7cf7fbc-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2204, "c7cf7fbd-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2205, "c7cf7fbe-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2206, "c7cf7fc9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2207, "c7cf7fc0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2208, "c7cf7fb8-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2209, "c7cf7fc2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2210, "c7cf7fc3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2211, "c7cf7fc4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2212, "c7cf7fc5-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2213, "c7cf7fc6-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2214, "c7cf7fc7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2215, "c7cf7fc8-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2216, "c7cf7faf-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2217, "c7cf7fad-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2218, "c7cf7fbf-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2219, "c7cf7fa8-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2220, "c7cf7fa9-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2221, "c7cf7faa-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2222, "c7cf7fab-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2223, "c7cf7fac-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2224, "c7cf7fb7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2225, "c7cf7fae-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2226, "c7cf7fa6-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2227, "c7cf7fb0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2228, "c7cf7fb1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2229, "c7cf7fb2-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2230, "c7cf7fb3-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2231, "c7cf7fb4-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2232, "c7cf7fb5-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2233, "c7cf7fcb-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2234, "c7cf7fa7-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2235, "c7cf7fc1-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2236, "c7d1c981-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2237, "c7d1c982-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2238, "c7d1c983-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2239, "c7d1c984-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2240, "c7d1c985-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2241, "c7d1c986-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2242, "c7d1c991-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2243, "c7d1c988-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2244, "c7d1c980-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2245, "c7d1c98a-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2246, "c7d1c98b-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2247, "c7d1c98c-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2248, "c7d1c98d-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2249, "c7d1c98e-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2250, "c7d1c98f-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2251, "c7d1c990-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2252, "c7d1c977-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2253, "c7d1c975-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2254, "c7d1c987-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2255, "c7d1c970-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2256, "c7d1c971-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2257, "c7d1c972-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2258, "c7d1c973-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2259, "c7d1c974-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2260, "c7d1c97f-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2261, "c7d1c976-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2262, "c7cf7fca-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2263, "c7d1c978-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2264, "c7d1c979-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2265, "c7d1c97a-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2266, "c7d1c989-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2267, "c7d1c97b-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2268, "c7d1c9bf-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2269, "c7d1c97c-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2270, "c7d1c97d-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2271, "c7d1c9a0-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2272, "c7ddb05e-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2273, "c7ddb05a-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2274, "c7ddb059-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2275, "c7ddb058-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2276, "c7ddb057-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2277, "c7ddb056-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2278, "c7ddb05c-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2279, "c7d43a99-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2280, "c7ddb050-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2281, "c7db6690-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2282, "c7db668f-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2283, "c7db668e-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2284, "c7db6665-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2285, "c7ddb05b-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2286, "c7db667e-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2287, "c7d8f580-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2288, "c7d8f57f-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2289, "c7d8f57e-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2290, "c7d8f57d-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2291, "c7d8f57c-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2292, "c7d8f57b-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2293, "c7d8f57a-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2294, "c7d8f579-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2295, "c7d8f578-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2296, "c7d8f577-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2297, "c7d8f576-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2298, "c7d8f567-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2299, "c7d8f574-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2300, "c7d8f581-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2301, "c7d8f572-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2302, "c7d8f571-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2303, "c7d8f570-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2304, "c7d8f56f-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2305, "c7d8f56e-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2306, "c7d8f56d-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2307, "c7d8f56c-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2308, "c7d8f56b-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2309, "c7d8f56a-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2310, "c7d8f569-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2311, "c7db6663-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2312, "c7d8f573-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2313, "c7d8f575-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2314, "c7db6670-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2315, "c7db666d-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2316, "c7db666b-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2317, "c7db666a-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2318, "c7db6669-835e-11da-0c60-cf8e338f9a0b");
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2319, "c7db6668-835e-11da-0c60-cf8e338f9a0b");
        // 2320 is the last key here, and static_load_method_4 continues at 2321, so the two
        // methods together cover 1821–2820 without a break.
        AUserAttrValue2GuidMapping.m_AVTN2GuidMap.put(2320, "c7db6667-835e-11da-0c60-cf8e338f9a0b");
    }

	/**
	 * Fills one block of the attribute-value-type-number-to-GUID lookup map.
	 */
	private static void static_load_method_4() {
		// Continues the numbering at 2321 and loads the 500 numbers up to 2820 with no gaps.
		m_AVTN2GuidMap.put(2321, "c7db6666-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2322, "c7d8f582-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2323, "c7db6664-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2324, "c7db6671-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2325, "c7db6662-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2326, "c7db6661-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2327, "c7db6660-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2328, "c7d8f58a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2329, "c7d8f589-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2330, "c7d8f588-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2331, "c7d8f587-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2332, "c7d8f586-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2333, "c7d8f585-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2334, "c7d8f568-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2335, "c7d8f583-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2336, "c7d8f584-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2337, "c7db666f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2338, "c7ddb05d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2339, "c7ddb052-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2340, "c7db668d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2341, "c7ddb054-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2342, "c7ddb055-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2343, "c7db6680-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2344, "c7ddb053-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2345, "c7ddb051-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2346, "c7db6673-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2347, "c7db6674-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2348, "c7db6675-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2349, "c7db6676-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2350, "c7db6677-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2351, "c7db6678-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2352, "c7db6679-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2353, "c7db667a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2354, "c7db667b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2355, "c7db667c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2356, "c7db667d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2357, "c7db668c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2358, "c7db667f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2359, "c7db6672-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2360, "c7db6681-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2361, "c7db6682-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2362, "c7db6683-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2363, "c7db6684-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2364, "c7db6685-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2365, "c7db6686-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2366, "c7db6687-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2367, "c7db6688-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2368, "c7db6689-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2369, "c7db668a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2370, "c7db668b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2371, "c7db666e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2372, "c7d6ab77-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2373, "c7d43a98-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2374, "c7d6ab79-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2375, "c7d43a9a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2376, "c7db666c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2377, "c7d43a9c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2378, "c7d43a9d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2379, "c7d43a9e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2380, "c7d43a9f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2381, "c7d43aa0-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2382, "c7d43aa1-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2383, "c7d6ab71-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2384, "c7d43aa3-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2385, "c7d43a97-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2386, "c7d43aa5-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2387, "c7d43aa6-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2388, "c7d43aa7-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2389, "c7d43aa8-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2390, "c7d43aa9-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2391, "c7d43aaa-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2392, "c7d43aab-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2393, "c7d43aac-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2394, "c7d43aad-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2395, "c7d43a8a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2396, "c7d43aa4-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2397, "c7d43aa2-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2398, "c7d43a7f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2399, "c7d43a80-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2400, "c7d43a81-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2401, "c7d43a84-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2402, "c7d43a86-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2403, "c7d6ab83-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2404, "c7d6ab84-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2405, "c7d6ab85-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2406, "c7d6ab86-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2407, "c7d6ab87-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2408, "c7d6ab88-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2409, "c7d6ab89-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2410, "c7d6ab8c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2411, "c7d6ab82-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2412, "c7d6ab81-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2413, "c7d6ab80-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2414, "c7d6ab72-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2415, "c7d6ab7e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2416, "c7d6ab8a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2417, "c7d6ab7c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2418, "c7d6ab7b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2419, "c7d6ab7a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2420, "c7d6ab78-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2421, "c7d6ab76-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2422, "c7d6ab75-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2423, "c7d6ab74-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2424, "c7d6ab73-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2425, "c7d6ab96-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2426, "c7d6ab98-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2427, "c7d6ab7f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2428, "c7d8f564-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2429, "c7d8f563-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2430, "c7d8f562-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2431, "c7d8f561-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2432, "c7d8f560-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2433, "c7d6ab9d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2434, "c7d6ab9c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2435, "c7d6ab9b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2436, "c7d6ab9a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2437, "c7d6ab99-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2438, "c7d6ab8b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2439, "c7d6ab97-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2440, "c7d8f566-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2441, "c7d6ab95-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2442, "c7d6ab94-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2443, "c7d6ab93-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2444, "c7d6ab92-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2445, "c7d6ab91-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2446, "c7d6ab90-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2447, "c7d6ab8f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2448, "c7d6ab8e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2449, "c7d6ab8d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2450, "c7d6ab70-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2451, "c7d8f565-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2452, "c7d6ab7d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2453, "c7d43a95-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2454, "c7d43a94-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2455, "c7d43a93-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2456, "c7d43a92-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2457, "c7d43a91-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2458, "c7d43a90-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2459, "c7d43a8f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2460, "c7d43a8e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2461, "c7d43a8d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2462, "c7d43a8c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2463, "c7d43a8b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2464, "c7d43a89-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2465, "c7d43a96-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2466, "c7d43a88-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2467, "c7d43a87-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2468, "c7d43a85-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2469, "c7d43a83-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2470, "c7d43a82-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2471, "c7d43a9b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2472, "c7ddb063-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2473, "c7ddb067-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2474, "c7ddb064-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2475, "c7ddb05f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2476, "c7ddb065-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2477, "c7ddb066-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2478, "c7ddb062-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2479, "c7ddb061-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2480, "c7ddb078-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2481, "c7e29251-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2482, "c7e4dc56-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2483, "c7e4dc57-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2484, "c7e4dc58-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2485, "c7e74d43-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2486, "c7e4dc5a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2487, "c7e29274-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2488, "c7e29273-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2489, "c7e29272-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2490, "c7e29271-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2491, "c7e29270-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2492, "c7e2926f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2493, "c7e29266-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2494, "c7e2926d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2495, "c7e29275-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2496, "c7e2926b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2497, "c7e2926a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2498, "c7e29269-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2499, "c7e29268-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2500, "c7e2927c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2501, "c7e2926c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2502, "c7e2926e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2503, "c7ddb079-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2504, "c7e4dc43-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2505, "c7e29253-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2506, "c7e4dc42-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2507, "c7e4dc41-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2508, "c7e4dc40-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2509, "c7e29280-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2510, "c7e2927f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2511, "c7e29276-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2512, "c7e2927d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2513, "c7e4dc44-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2514, "c7e2927b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2515, "c7e2927a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2516, "c7e29279-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2517, "c7e29278-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2518, "c7e29277-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2519, "c7e2925e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2520, "c7e02176-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2521, "c7e29267-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2522, "c7e4dc59-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2523, "c7e29252-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2524, "c7e2927e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2525, "c7e29250-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2526, "c7e0217e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2527, "c7e02175-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2528, "c7e0217c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2529, "c7e29255-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2530, "c7e0217a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2531, "c7e02179-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2532, "c7e02178-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2533, "c7e02177-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2534, "c7e2925c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2535, "c7e0217b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2536, "c7e0217d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2537, "c7e29264-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2538, "c7e29263-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2539, "c7e29262-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2540, "c7e29261-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2541, "c7e29260-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2542, "c7e2925f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2543, "c7e29256-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2544, "c7e2925d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2545, "c7e29265-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2546, "c7e2925b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2547, "c7e2925a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2548, "c7e29259-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2549, "c7e29258-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2550, "c7e29257-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2551, "c7e29254-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2552, "c7e4dc64-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2553, "c7e74d41-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2554, "c7e74d47-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2555, "c7e74d40-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2556, "c7e4dc6e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2557, "c7e4dc70-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2558, "c7e4dc6f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2559, "c7e4dc5d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2560, "c7e4dc5c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2561, "c7e4dc55-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2562, "c7e4dc5e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2563, "c7e4dc60-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2564, "c7e4dc61-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2565, "c7e4dc62-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2566, "c7e4dc63-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2567, "c7e4dc4d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2568, "c7e4dc5f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2569, "c7e02166-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2570, "c7e02163-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2571, "c7e02162-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2572, "c7e02161-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2573, "c7e02160-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2574, "c7e0215f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2575, "c7e0215e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2576, "c7e02155-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2577, "c7e0215c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2578, "c7e02164-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2579, "c7e0215a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2580, "c7e02159-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2581, "c7e02158-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2582, "c7e02157-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2583, "c7e0216b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2584, "c7e0215b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2585, "c7e0215d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2586, "c7e02173-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2587, "c7ddb076-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2588, "c7e02172-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2589, "c7ddb060-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2590, "c7e02171-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2591, "c7e02170-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2592, "c7e0216f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2593, "c7e0216e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2594, "c7e02165-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2595, "c7e0216c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2596, "c7e02174-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2597, "c7e0216a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2598, "c7e02169-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2599, "c7e02168-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2600, "c7e02167-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2601, "c7e02153-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2602, "c7e0216d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2603, "c7e02156-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2604, "c7ddb069-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2605, "c7ddb06a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2606, "c7ddb06b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2607, "c7ddb06c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2608, "c7ddb06d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2609, "c7ddb06e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2610, "c7ddb06f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2611, "c7ddb070-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2612, "c7ddb071-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2613, "c7ddb072-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2614, "c7ddb073-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2615, "c7ddb074-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2616, "c7ddb075-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2617, "c7ddb07d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2618, "c7ddb07f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2619, "c7ddb068-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2620, "c7e02152-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2621, "c7e02151-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2622, "c7e02150-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2623, "c7ddb081-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2624, "c7ddb080-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2625, "c7ddb077-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2626, "c7ddb07e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2627, "c7e02154-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2628, "c7ddb07c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2629, "c7ddb07b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2630, "c7ddb07a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2631, "c7e4dc65-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2632, "c7e4dc6d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2633, "c7e74d44-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2634, "c7e4dc6b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2635, "c7e4dc6a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2636, "c7e4dc69-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2637, "c7e4dc68-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2638, "c7e4dc67-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2639, "c7e4dc66-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2640, "c7e4dc6c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2641, "c7e74d50-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2642, "c7e74d52-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2643, "c7e74d51-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2644, "c7e74d4f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2645, "c7e74d4e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2646, "c7e74d4d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2647, "c7e74d53-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2648, "c7e74d4c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2649, "c7e74d4b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2650, "c7e74d4a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2651, "c7e74d45-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2652, "c7e74d49-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2653, "c7e74d46-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2654, "c7e74d48-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2655, "c7e74d42-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2656, "c7e4dc46-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2657, "c7e4dc53-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2658, "c7e4dc52-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2659, "c7e4dc51-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2660, "c7e4dc50-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2661, "c7e4dc4f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2662, "c7e4dc4e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2663, "c7e4dc45-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2664, "c7e4dc4c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2665, "c7e4dc54-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2666, "c7e4dc4a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2667, "c7e4dc49-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2668, "c7e4dc48-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2669, "c7e4dc47-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2670, "c7e4dc5b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2671, "c7e4dc4b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2672, "c7ec0861-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2673, "c7ec0860-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2674, "c7ec085f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2675, "c7e9be42-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2676, "c7ec085e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2677, "c7ec0832-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2678, "c7ec085d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2679, "c7ec085c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2680, "c7ec085b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2681, "c7ec085a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2682, "c7ec0859-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2683, "c7ec0858-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2684, "c7ec084a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2685, "c7ec0856-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2686, "c7ec0862-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2687, "c7ec0854-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2688, "c7ec0853-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2689, "c7ec0852-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2690, "c7ec0851-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2691, "c7ec0850-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2692, "c7ec084f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2693, "c7ec084e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2694, "c7ec084d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2695, "c7ec084c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2696, "c7ee7939-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2697, "c7ec0855-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2698, "c7ec0857-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2699, "c7ee7945-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2700, "c7ee7944-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2701, "c7ee7943-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2702, "c7ee7942-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2703, "c7e9be43-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2704, "c7e9be44-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2705, "c7e9be45-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2706, "c7e9be46-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2707, "c7e9be47-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2708, "c7e9be48-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2709, "c7e9be49-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2710, "c7e9be4a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2711, "c7e9be4b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2712, "c7e9be4c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2713, "c7e74d6d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2714, "c7e9be5c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2715, "c7e9be4d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2716, "c7e9be4e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2717, "c7e9be40-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2718, "c7e9be50-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2719, "c7e9be51-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2720, "c7e9be52-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2721, "c7e9be53-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2722, "c7e9be54-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2723, "c7e9be55-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2724, "c7e9be56-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2725, "c7e9be57-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2726, "c7e9be58-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2727, "c7e9be59-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2728, "c7e9be5a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2729, "c7e9be5b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2730, "c7e9be4f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2731, "c7e74d6c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2732, "c7e74d59-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2733, "c7e74d60-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2734, "c7e74d5c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2735, "c7e74d5e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2736, "c7e74d54-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2737, "c7e74d5d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2738, "c7e74d61-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2739, "c7e74d5b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2740, "c7e74d5a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2741, "c7e74d58-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2742, "c7e74d57-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2743, "c7e74d56-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2744, "c7e74d55-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2745, "c7e74d62-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2746, "c7e74d63-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2747, "c7e74d64-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2748, "c7e74d65-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2749, "c7e74d6f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2750, "c7e74d66-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2751, "c7e74d5f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2752, "c7e74d68-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2753, "c7e74d69-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2754, "c7e74d6a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2755, "c7e74d6b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2756, "c7e74d67-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2757, "c7e74d6e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2758, "c7e9be41-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2759, "c7ee795b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2760, "c7ee7960-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2761, "c7ee7961-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2762, "c7ee7962-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2763, "c7f0c326-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2764, "c7f0c320-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2765, "c7ee795d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2766, "c7f0c322-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2767, "c7f0c323-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2768, "c7f0c328-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2769, "c7f0c32e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2770, "c7f0c32d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2771, "c7f0c32c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2772, "c7f0c32b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2773, "c7f0c32a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2774, "c7f0c329-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2775, "c7ee7941-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2776, "c7ee7940-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2777, "c7ee793f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2778, "c7ee793e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2779, "c7ee793d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2780, "c7ee793c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2781, "c7ec0863-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2782, "c7ee793a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2783, "c7ee7946-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2784, "c7ee7938-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2785, "c7ee7937-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2786, "c7ee7936-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2787, "c7ee7935-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2788, "c7ee7934-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2789, "c7ee7933-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2790, "c7ee7932-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2791, "c7ee7931-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2792, "c7ee7930-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2793, "c7ec0848-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2794, "c7ee793b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2795, "c7ec084b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2796, "c7e9be73-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2797, "c7e9be72-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2798, "c7e9be71-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2799, "c7e9be70-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2800, "c7e9be6f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2801, "c7e9be6e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2802, "c7e9be6d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2803, "c7e9be6c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2804, "c7e9be6b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2805, "c7e9be6a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2806, "c7e9be5d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2807, "c7e9be68-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2808, "c7ec0830-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2809, "c7e9be66-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2810, "c7e9be65-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2811, "c7e9be64-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2812, "c7e9be63-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2813, "c7e9be62-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2814, "c7e9be61-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2815, "c7e9be60-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2816, "c7e9be5f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2817, "c7e9be5e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2818, "c7ec083c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2819, "c7ec083e-835e-11da-0c60-cf8e338f9a0b");
		// 2820 is the last key here; static_load_method_5 picks up at 2821.
		m_AVTN2GuidMap.put(2820, "c7e9be69-835e-11da-0c60-cf8e338f9a0b");
	}

    /**
     * Loads the 500 numbers 2821–3320 with no gaps. Writing Integer.valueOf explicitly boxes the
     * key the same way as the implicit autoboxing in the other loaders, so the stored keys are
     * equal Integer values and lookups by int find them.
     */
    private static void static_load_method_5() {
        m_AVTN2GuidMap.put(Integer.valueOf(2821), "c7ec0847-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2822), "c7ec0846-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2823), "c7ec0845-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2824), "c7ec0844-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2825), "c7ec0843-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2826), "c7ec0842-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2827), "c7ec0841-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2828), "c7ec0840-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2829), "c7ec083f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2830), "c7ec0831-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2831), "c7ec083d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2832), "c7ec0849-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2833), "c7ec083b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2834), "c7ec083a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2835), "c7ec0839-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2836), "c7ec0838-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2837), "c7ec0837-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2838), "c7ec0836-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2839), "c7ec0835-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2840), "c7ec0834-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2841), "c7ec0833-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2842), "c7ee794a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2843), "c7e9be67-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2844), "c7ec0864-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2845), "c7ee795e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2846), "c7ee795f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2847), "c7f0c324-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2848), "c7f0c327-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2849), "c7f0c325-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2850), "c7f0c321-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2851), "c7ee7950-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2852), "c7ee7948-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2853), "c7ee7952-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2854), "c7ee7949-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2855), "c7ee7963-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2856), "c7ee794b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2857), "c7ee794c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2858), "c7ee794d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2859), "c7ee794e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2860), "c7ee794f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2861), "c7ee795c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2862), "c7ee7951-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2863), "c7ee7947-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2864), "c7ee7953-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2865), "c7ee7954-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2866), "c7ee7955-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2867), "c7ee7956-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2868), "c7ee7957-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2869), "c7ee7958-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2870), "c7ee7959-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2871), "c7ee795a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2872), "c7f0c330-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2873), "c7f0c331-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2874), "c7f0c332-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2875), "c7f0c333-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2876), "c7f0c334-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2877), "c7f0c335-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2878), "c7f33431-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2879), "c7f0c341-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2880), "c7f0c350-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2881), "c7f0c336-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2882), "c7f0c351-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2883), "c7f0c352-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2884), "c7f0c353-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2885), "c7f0c354-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2886), "c7f33420-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2887), "c7f33421-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2888), "c7f33422-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2889), "c7f33423-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2890), "c7f33424-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2891), "c7f33432-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2892), "c7f33426-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2893), "c7f0c34f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2894), "c7f33428-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2895), "c7f33429-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2896), "c7f3342a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2897), "c7f3342b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2898), "c7f3342c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2899), "c7f3342d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2900), "c7f3342e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2901), "c7f3342f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2902), "c7f33430-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2903), "c7f0c343-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2904), "c7f33427-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2905), "c7f33425-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2906), "c7f0c338-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2907), "c7f0c339-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2908), "c7f0c33a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2909), "c7f0c33b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2910), "c7f0c33c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2911), "c7f0c33d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2912), "c7f0c33e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2913), "c7f0c33f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2914), "c7f0c340-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2915), "c7f0c34e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2916), "c7f0c342-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2917), "c7f0c337-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2918), "c7f0c344-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2919), "c7fa6014-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2920), "c7f7ef11-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2921), "c7f7ef10-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2922), "c7f5a549-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2923), "c7f5a548-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2924), "c7f5a547-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2925), "c7f5a546-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2926), "c7f5a545-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2927), "c7f5a544-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2928), "c7f5a543-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2929), "c7f5a542-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2930), "c7f5a533-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2931), "c7f5a540-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2932), "c7f7ef13-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2933), "c7f5a53e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2934), "c7f5a53d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2935), "c7f5a53c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2936), "c7f5a53b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2937), "c7f5a53a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2938), "c7f5a539-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2939), "c7f5a538-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2940), "c7f5a537-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2941), "c7f5a536-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2942), "c7f5a535-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2943), "c7f7ef20-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2944), "c7f5a53f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2945), "c7f5a541-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2946), "c7f7ef2d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2947), "c7f7ef2c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2948), "c7f7ef2b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2949), "c7f7ef2a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2950), "c7f7ef29-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2951), "c7f7ef28-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2952), "c7f7ef27-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2953), "c7f7ef26-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2954), "c7f7ef25-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2955), "c7f7ef24-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2956), "c7f7ef23-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2957), "c7f7ef14-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2958), "c7f7ef21-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2959), "c7f7ef2e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2960), "c7f7ef1f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2961), "c7f7ef1e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2962), "c7f7ef1d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2963), "c7f7ef1c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2964), "c7f7ef1b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2965), "c7f7ef1a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2966), "c7f7ef19-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2967), "c7f7ef18-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2968), "c7f7ef17-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2969), "c7f7ef16-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2970), "c7f5a531-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2971), "c7f7ef22-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2972), "c7f5a534-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2973), "c7f3344b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2974), "c7f3344a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2975), "c7f33449-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2976), "c7f33448-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2977), "c7f33447-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2978), "c7f33446-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2979), "c7f33445-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2980), "c7f33444-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2981), "c7f33443-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2982), "c7f33442-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2983), "c7f33441-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2984), "c7f33433-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2985), "c7f3343f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2986), "c7f3344c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2987), "c7f3343d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2988), "c7f3343c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2989), "c7f3343b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2990), "c7f3343a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2991), "c7f33439-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2992), "c7f33438-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2993), "c7f33437-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2994), "c7f33436-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2995), "c7f33435-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2996), "c7f33434-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2997), "c7f5a524-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2998), "c7f5a526-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2999), "c7f33440-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3000), "c7f5a530-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3001), "c7f5a52f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3002), "c7f5a52e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3003), "c7f5a52d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3004), "c7f5a52c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3005), "c7f5a52b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3006), "c7f5a52a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3007), "c7f5a529-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3008), "c7f5a528-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3009), "c7f5a527-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3010), "c7f3344d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3011), "c7f5a525-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3012), "c7fa6012-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3013), "c7f5a532-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3014), "c7f7ef15-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3015), "c7f5a523-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3016), "c7f5a522-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3017), "c7f5a521-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3018), "c7f5a520-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3019), "c7f33454-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3020), "c7f33453-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3021), "c7f33452-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3022), "c7f33451-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3023), "c7f33450-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3024), "c7f3344f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3025), "c7f3344e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3026), "c7f3343e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3027), "c7fa6013-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3028), "c7fa6021-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3029), "c7fa6018-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3030), "c7fa6017-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3031), "c7fa601b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3032), "c7fa601c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3033), "c7fa601d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3034), "c7fa6025-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3035), "c7fa601e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3036), "c7fa6016-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3037), "c7fa601f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3038), "c7fa6020-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3039), "c7fa6023-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3040), "c7f0c32f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3041), "c7fa6024-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3042), "c7f7ef12-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3043), "c7fa6022-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3044), "c7fa601a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3045), "c7f7ef37-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3046), "c7f7ef30-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3047), "c7f7ef31-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3048), "c7f7ef32-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3049), "c7f7ef33-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3050), "c7f7ef34-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3051), "c7f7ef35-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3052), "c7f7ef36-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3053), "c7f7ef39-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3054), "c7fa6015-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3055), "c7fa6019-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3056), "c7f7ef38-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3057), "c7f7ef2f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3058), "c7f7ef3a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3059), "c7f7ef3b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3060), "c7f7ef3c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3061), "c7fa6010-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3062), "c7fa6011-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3063), "c7f0c345-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3064), "c7f0c346-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3065), "c7f0c347-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3066), "c7f0c348-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3067), "c7f0c349-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3068), "c7f0c34a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3069), "c7f0c34b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3070), "c7f0c34c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3071), "c7f0c34d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3072), "c8064709-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3073), "c80646f5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3074), "c803d5f4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3075), "c8018c2c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3076), "c8018c2d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3077), "c7ff1b0f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3078), "c8018c2f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3079), "c8018c13-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3080), "c8018c30-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3081), "c8018c31-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3082), "c803d5f0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3083), "c803d5f1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3084), "c803d5f2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3085), "c803d5f3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3086), "c80646f3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3087), "c803d5f5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3088), "c8018c2b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3089), "c803d5f7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3090), "c803d5f8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3091), "c803d5f9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3092), "c803d5fa-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3093), "c803d5fb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3094), "c803d5fc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3095), "c803d5fd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3096), "c803d5fe-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3097), "c803d5f6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3098), "c80646f0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3099), "c80646f1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3100), "c8018c15-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3101), "c7ff1b0d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3102), "c7fcd11f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3103), "c7fcd120-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3104), "c7fcd121-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3105), "c7fcd122-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3106), "c7fcd123-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3107), "c7fcd124-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3108), "c7fcd125-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3109), "c7fcd118-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3110), "c7fcd127-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3111), "c7fcd129-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3112), "c7fcd137-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3113), "c7fcd12a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3114), "c7fcd11e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3115), "c7fcd12c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3116), "c7fcd12d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3117), "c7fcd12e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3118), "c7fcd12f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3119), "c7fcd130-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3120), "c7fcd131-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3121), "c7fcd132-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3122), "c7fcd133-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3123), "c7fcd134-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3124), "c7fcd135-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3125), "c7fcd136-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3126), "c7fcd12b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3127), "c7fcd117-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3128), "c7ff1b0e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3129), "c7ff1b0c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3130), "c7ff1b0b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3131), "c7ff1b0a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3132), "c7ff1b09-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3133), "c7ff1b08-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3134), "c7ff1b07-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3135), "c8064708-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3136), "c8064707-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3137), "c8064706-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3138), "c8064705-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3139), "c8064704-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3140), "c8064703-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3141), "c8064702-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3142), "c8064701-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3143), "c806470a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3144), "c8064700-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3145), "c80646ff-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3146), "c80646fe-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3147), "c80646fd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3148), "c80646fc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3149), "c80646fb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3150), "c80646fa-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3151), "c80646f9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3152), "c80646f8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3153), "c80646f4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3154), "c80646f7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3155), "c80646f6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3156), "c80646f2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3157), "c8018c03-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3158), "c8018c0f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3159), "c8018c0e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3160), "c8018c0d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3161), "c8018c0c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3162), "c8018c0b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3163), "c8018c0a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3164), "c8018c09-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3165), "c8018c08-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3166), "c8018c07-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3167), "c8018c06-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3168), "c7ff1b2b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3169), "c8018c04-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3170), "c8018c10-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3171), "c8018c02-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3172), "c8018c01-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3173), "c8018c00-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3174), "c7ff1b32-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3175), "c7ff1b31-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3176), "c7ff1b30-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3177), "c7ff1b2f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3178), "c7ff1b2e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3179), "c7ff1b2d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3180), "c7ff1b2c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3181), "c8018c1c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3182), "c8018c1e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3183), "c8018c05-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3184), "c8018c28-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3185), "c8018c27-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3186), "c8018c26-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3187), "c8018c25-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3188), "c8018c24-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3189), "c8018c23-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3190), "c8018c22-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3191), "c8018c21-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3192), "c8018c20-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3193), "c8018c1f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3194), "c8018c11-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3195), "c8018c1d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3196), "c8018c2a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3197), "c8018c1b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3198), "c8018c1a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3199), "c8018c19-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3200), "c8018c18-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3201), "c8018c17-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3202), "c8018c16-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3203), "c8018c29-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3204), "c8018c14-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3205), "c8018c12-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3206), "c8018c2e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3207), "c7ff1b06-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3208), "c7fcd138-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3209), "c7ff1b04-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3210), "c7ff1b10-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3211), "c7ff1b02-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3212), "c7ff1b01-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3213), "c7ff1b00-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3214), "c7fcd13f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3215), "c7fcd13e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3216), "c7fcd13d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3217), "c7fcd13c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3218), "c7fcd13b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3219), "c7fcd13a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3220), "c7fcd139-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3221), "c7ff1b1c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3222), "c7ff1b1e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3223), "c7ff1b05-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3224), "c7ff1b28-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3225), "c7ff1b27-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3226), "c7ff1b26-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3227), "c7ff1b25-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3228), "c7ff1b24-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3229), "c7ff1b23-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3230), "c7ff1b22-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3231), "c7fcd126-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3232), "c7ff1b21-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3233), "c7ff1b03-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3234), "c7ff1b20-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3235), "c7ff1b1f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3236), "c7ff1b11-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3237), "c7ff1b1d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3238), "c7ff1b2a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3239), "c7ff1b1b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3240), "c7ff1b1a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3241), "c7ff1b19-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3242), "c7ff1b18-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3243), "c7ff1b17-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3244), "c7ff1b16-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3245), "c7ff1b15-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3246), "c7ff1b14-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3247), "c7ff1b13-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3248), "c7ff1b12-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3249), "c7ff1b29-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3250), "c7fcd128-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3251), "c7fcd119-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3252), "c7fcd11a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3253), "c7fcd11b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3254), "c7fcd11c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3255), "c7fa602e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3256), "c7fcd116-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3257), "c7fcd11d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3258), "c7fcd115-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3259), "c7fcd114-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3260), "c7fcd113-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3261), "c7fcd112-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3262), "c7fcd111-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3263), "c7fa602d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3264), "c7fa6027-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3265), "c7fa6028-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3266), "c7fcd110-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3267), "c7fa602b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3268), "c7fa602c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3269), "c7fa6026-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3270), "c7fa602a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3271), "c7fa6029-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3272), "c80d72ef-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3273), "c80d72f0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3274), "c80d72f1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3275), "c80d72f2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3276), "c80d72f3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3277), "c80d72f4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3278), "c80d72f5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3279), "c80d72f6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3280), "c80d72f7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3281), "c80d7305-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3282), "c80d72f9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3283), "c80d72ed-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3284), "c80d72fb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3285), "c80d72fc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3286), "c80d72fd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3287), "c80d72fe-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3288), "c80d72ff-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3289), "c80d7300-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3290), "c80d7301-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3291), "c80d7302-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3292), "c80d7303-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3293), "c80d7304-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3294), "c80d72e1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3295), "c80b0212-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3296), "c80d72f8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3297), "c80b0209-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3298), "c80b020a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3299), "c80b020b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3300), "c80b020c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3301), "c80b020d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3302), "c80b020e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3303), "c80b020f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3304), "c80b0210-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3305), "c80b0211-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3306), "c80d72ec-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3307), "c80d72e0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3308), "c80b0207-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3309), "c80d72e2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3310), "c80d72e3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3311), "c80d72e4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3312), "c80d72e5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3313), "c80d72e6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3314), "c80d72e7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3315), "c80d72e8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3316), "c80d730a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3317), "c80d72ea-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3318), "c80d72fa-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(3319), "c80d72eb-835e-11da-0c60-cf8e338f9a0b");
        // 3320 ends this method; static_load_method_6 is empty and the next loaded key is 3520 in
        // static_load_method_8, so 3321–3519 are absent.
        m_AVTN2GuidMap.put(Integer.valueOf(3320), "c80b0208-835e-11da-0c60-cf8e338f9a0b");
    }

	/**
	 * Loads the 401 numbers 4318–4718 with no gaps. It runs before static_load_method_8 but holds
	 * higher numbers, and the table does not depend on that order.
	 */
	private static void static_load_method_7() {
		// 4318 is the lowest key of this run; numbers from 3928 to 4317 are loaded by no method,
		// so lookups there return null.
		m_AVTN2GuidMap.put(4318, "c83398a6-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4319, "c83398a8-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4320, "c83398a9-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4321, "c83398aa-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4322, "c83398ab-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4323, "c83398a7-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4324, "c83398b0-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4325, "c83398ac-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4326, "c83398ad-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4327, "c83398ae-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4328, "c83398af-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4329, "c8360980-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4330, "c8360981-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4331, "c8360982-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4332, "c8360983-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4333, "c83398b1-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4334, "c8360985-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4335, "c8360986-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4336, "c8360987-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4337, "c8360984-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4338, "c8360988-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4339, "c836098a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4340, "c836098d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4341, "c836098c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4342, "c8360989-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4343, "c836098b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4344, "c8360992-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4345, "c836098e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4346, "c836098f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4347, "c8360990-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4348, "c8360991-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4349, "c8360995-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4350, "c8360993-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4351, "c8360996-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4352, "c8360997-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4353, "c8360994-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4354, "c8360999-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4355, "c836099a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4356, "c836099b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4357, "c836099c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4358, "c8360998-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4359, "c83609a0-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4360, "c83609a1-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4361, "c836099f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4362, "c836099e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4363, "c836099d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4364, "c83609a6-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4365, "c83609a4-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4366, "c83609a2-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4367, "c83609a5-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4368, "c83609a3-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4369, "c83609a7-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4370, "c83609a8-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4371, "c83609a9-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4372, "c83609aa-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4373, "c83609ab-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4374, "c8385371-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4375, "c83609ad-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4376, "c83609ac-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4377, "c83609ae-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4378, "c8385370-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4379, "c8385376-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4380, "c8385373-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4381, "c8385372-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4382, "c8385374-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4383, "c8385375-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4384, "c8385379-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4385, "c8385378-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4386, "c8385377-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4387, "c838537b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4388, "c838537a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4389, "c8385380-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4390, "c838537f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4391, "c838537c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4392, "c838537d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4393, "c838537e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4394, "c8385385-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4395, "c8385381-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4396, "c8385382-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4397, "c8385383-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4398, "c8385384-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4399, "c8385386-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4400, "c838538a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4401, "c8385389-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4402, "c8385387-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4403, "c8385388-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4404, "c838538b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4405, "c838538c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4406, "c838538d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4407, "c838538e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4408, "c838538f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4409, "c8385390-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4410, "c8385393-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4411, "c8385394-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4412, "c8385392-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4413, "c8385391-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4414, "c8385395-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4415, "c8385396-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4416, "c8385397-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4417, "c8385398-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4418, "c8385399-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4419, "c83ac471-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4420, "c838539c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4421, "c838539b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4422, "c838539a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4423, "c83ac470-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4424, "c83ac472-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4425, "c83ac473-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4426, "c83ac474-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4427, "c83ac475-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4428, "c83ac476-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4429, "c83ac478-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4430, "c83ac47b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4431, "c83ac479-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4432, "c83ac477-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4433, "c83ac47a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4434, "c83ac47d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4435, "c83ac47e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4436, "c83ac47f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4437, "c83ac480-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4438, "c83ac47c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4439, "c83ac485-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4440, "c83ac482-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4441, "c83ac481-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4442, "c83ac483-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4443, "c83ac484-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4444, "c83ac486-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4445, "c83ac487-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4446, "c83ac489-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4447, "c83ac48a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4448, "c83ac488-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4449, "c83ac48e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4450, "c83ac48f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4451, "c83ac48c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4452, "c83ac48b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4453, "c83ac48d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4454, "c83ac494-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4455, "c83ac490-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4456, "c83ac491-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4457, "c83ac492-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4458, "c83ac493-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4459, "c83ac495-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4460, "c83ac496-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4461, "c83ac497-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4462, "c83ac498-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4463, "c83ac499-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4464, "c83ac49b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4465, "c83ac49c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4466, "c83ac49d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4467, "c83ac49e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4468, "c83ac49a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4469, "c83d0e64-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4470, "c83d0e60-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4471, "c83d0e61-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4472, "c83d0e62-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4473, "c83d0e63-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4474, "c83d0e65-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4475, "c83d0e68-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4476, "c83d0e69-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4477, "c83d0e66-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4478, "c83d0e67-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4479, "c83d0e6e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4480, "c83d0e6a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4481, "c83d0e6b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4482, "c83d0e6c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4483, "c83d0e6d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4484, "c83d0e73-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4485, "c83d0e72-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4486, "c83d0e70-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4487, "c83d0e6f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4488, "c83d0e71-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4489, "c83d0e74-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4490, "c83d0e78-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4491, "c83d0e75-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4492, "c83d0e76-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4493, "c83d0e77-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4494, "c83d0e7a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4495, "c83d0e7c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4496, "c83d0e79-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4497, "c83d0e7d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4498, "c83d0e7b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4499, "c83d0e81-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4500, "c83d0e80-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4501, "c83d0e7e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4502, "c83d0e7f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4503, "c83d0e82-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4504, "c83d0e83-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4505, "c83d0e84-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4506, "c83d0e85-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4507, "c83d0e86-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4508, "c83d0e87-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4509, "c83d0e8c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4510, "c83d0e8a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4511, "c83d0e89-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4512, "c83d0e8b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4513, "c83d0e88-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4514, "c83d0e91-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4515, "c83d0e90-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4516, "c83d0e8f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4517, "c83d0e8e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4518, "c83d0e8d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4519, "c83d0e93-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4520, "c83d0e92-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4521, "c83f7f62-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4522, "c83f7f60-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4523, "c83f7f61-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4524, "c83f7f63-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4525, "c83f7f66-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4526, "c83f7f67-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4527, "c83f7f64-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4528, "c83f7f65-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4529, "c83f7f68-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4530, "c83f7f6c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4531, "c83f7f6a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4532, "c83f7f6b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4533, "c83f7f69-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4534, "c83f7f71-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4535, "c83f7f70-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4536, "c83f7f6d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4537, "c83f7f6f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4538, "c83f7f6e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4539, "c83f7f72-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4540, "c83f7f73-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4541, "c83f7f74-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4542, "c83f7f75-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4543, "c83f7f76-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4544, "c83f7f7b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4545, "c83f7f79-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4546, "c83f7f78-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4547, "c83f7f77-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4548, "c83f7f7a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4549, "c83f7f80-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4550, "c83f7f7f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4551, "c83f7f7e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4552, "c83f7f7c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4553, "c83f7f7d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4554, "c83f7f81-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4555, "c83f7f85-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4556, "c83f7f82-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4557, "c83f7f83-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4558, "c83f7f84-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4559, "c83f7f89-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4560, "c83f7f87-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4561, "c83f7f8a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4562, "c83f7f86-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4563, "c83f7f88-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4564, "c83f7f8b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4565, "c83f7f8c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4566, "c83f7f8d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4567, "c83f7f8e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4568, "c83f7f8f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4569, "c841f061-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4570, "c83f7f90-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4571, "c83f7f91-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4572, "c83f7f92-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4573, "c841f060-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4574, "c841f066-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4575, "c841f062-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4576, "c841f063-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4577, "c841f064-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4578, "c841f065-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4579, "c841f068-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4580, "c841f06b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4581, "c841f069-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4582, "c841f067-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4583, "c841f06a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4584, "c841f06c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4585, "c841f06d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4586, "c841f06e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4587, "c841f06f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4588, "c841f070-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4589, "c841f074-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4590, "c841f073-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4591, "c841f071-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4592, "c841f072-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4593, "c841f075-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4594, "c841f076-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4595, "c841f077-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4596, "c841f078-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4597, "c841f079-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4598, "c841f07a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4599, "c8443a50-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4600, "c8443a51-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4601, "c8443a52-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4602, "c8443a53-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4603, "c841f07b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4604, "c8443a54-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4605, "c8443a56-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4606, "c8443a55-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4607, "c8443a57-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4608, "c8443a58-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4609, "c8443a5d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4610, "c8443a5c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4611, "c8443a5b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4612, "c8443a59-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4613, "c8443a5a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4614, "c8443a62-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4615, "c8443a5e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4616, "c8443a5f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4617, "c8443a60-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4618, "c8443a61-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4619, "c8443a65-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4620, "c8443a66-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4621, "c8443a67-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4622, "c8443a64-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4623, "c8443a63-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4624, "c8443a6a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4625, "c8443a69-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4626, "c8443a68-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4627, "c8443a6c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4628, "c8443a6b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4629, "c8443a70-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4630, "c8443a6f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4631, "c8443a6d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4632, "c8443a6e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4633, "c8443a71-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4634, "c8443a73-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4635, "c8443a74-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4636, "c8443a72-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4637, "c8443a76-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4638, "c8443a75-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4639, "c8443a78-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4640, "c8443a79-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4641, "c8443a7b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4642, "c8443a77-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4643, "c8443a7a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4644, "c846ab51-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4645, "c846ab50-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4646, "c8443a7e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4647, "c8443a7c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4648, "c8443a7d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4649, "c846ab55-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4650, "c846ab52-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4651, "c846ab56-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4652, "c846ab53-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4653, "c846ab54-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4654, "c846ab57-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4655, "c846ab5b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4656, "c846ab5a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4657, "c846ab59-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4658, "c846ab58-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4659, "c846ab5f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4660, "c846ab5e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4661, "c846ab5d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4662, "c846ab5c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4663, "c846ab60-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4664, "c846ab63-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4665, "c846ab64-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4666, "c846ab61-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4667, "c846ab62-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4668, "c846ab65-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4669, "c846ab67-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4670, "c846ab68-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4671, "c846ab69-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4672, "c846ab6a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4673, "c846ab66-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4674, "c846ab6d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4675, "c846ab6b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4676, "c846ab6f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4677, "c846ab6c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4678, "c846ab6e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4679, "c8491c51-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4680, "c8491c50-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4681, "c846ab72-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4682, "c846ab71-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4683, "c846ab70-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4684, "c8491c55-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4685, "c8491c54-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4686, "c8491c52-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4687, "c8491c53-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4688, "c8491c56-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4689, "c8491c5a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4690, "c8491c59-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4691, "c8491c57-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4692, "c8491c58-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4693, "c8491c5b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4694, "c8491c5c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4695, "c8491c5f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4696, "c8491c60-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4697, "c8491c5e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4698, "c8491c5d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4699, "c8491c63-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4700, "c8491c62-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4701, "c8491c61-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4702, "c8491c65-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4703, "c8491c64-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4704, "c8491c67-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4705, "c8491c66-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4706, "c8491c6a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4707, "c8491c68-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4708, "c8491c69-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4709, "c8491c6b-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4710, "c8491c6d-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4711, "c8491c6c-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4712, "c8491c6e-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4713, "c8491c6f-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4714, "c8491c74-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4715, "c8491c70-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4716, "c8491c71-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(4717, "c8491c73-835e-11da-0c60-cf8e338f9a0b");
		// 4718 ends this run; the next key is 4808 in static_load_method_9, so 4719–4807 are
		// absent.
		m_AVTN2GuidMap.put(4718, "c8491c72-835e-11da-0c60-cf8e338f9a0b");
	}

    // Fills the lookup table with the GUIDs of the attribute value type numbers 3520 to 3927.
    private static void static_load_method_8()
    {
        // Loads 395 entries: the run 3520–3894 (375 numbers) and then the run 3908–3927 (20
        // numbers), with a jump between them.
        m_AVTN2GuidMap.put(3520, "c80fe407-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3521, "c80fe40a-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3522, "c80fe405-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3523, "c8122dd1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3524, "c80fe40b-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3525, "c80fe411-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3526, "c80fe410-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3527, "c80fe40f-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3528, "c80fe40e-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3529, "c80fe40d-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3530, "c80fe40c-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3531, "c8122dd0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3532, "c80fe409-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3533, "c80fe406-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3534, "c80fe408-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3535, "c8122dd3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3536, "c8122ddd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3537, "c8122de0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3538, "c8122dd4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3539, "c8122dd2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3540, "c8122dd5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3541, "c8122dd6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3542, "c8122dd7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3543, "c8122dd8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3544, "c8122dd9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3545, "c8122dda-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3546, "c8122ddb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3547, "c8122ddc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3548, "c8122dde-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3549, "c8122ddf-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3550, "c8122dee-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3551, "c8122ded-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3552, "c8122dec-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3553, "c8122deb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3554, "c8122dea-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3555, "c8122de9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3556, "c8122de8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3557, "c8122de7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3558, "c8122de6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3559, "c8122de5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3560, "c8122de1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3561, "c8122de4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3562, "c8122def-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3563, "c8122de3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3564, "c8122de2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3565, "c8122dfd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3566, "c8122dfc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3567, "c8122df0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3568, "c8122dfb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3569, "c8122dfe-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3570, "c8122dfa-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3571, "c8122df9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3572, "c8122df8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3573, "c8122df7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3574, "c8122df6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3575, "c8122df5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3576, "c8122df4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3577, "c8122df3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3578, "c8122df2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3579, "c8122df1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3580, "c8149ed9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3581, "c8122dff-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3582, "c8149ed8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3583, "c8122e01-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3584, "c8149ed7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3585, "c8149ed6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3586, "c8149ed5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3587, "c8149ed4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3588, "c8149ed3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3589, "c8149ed2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3590, "c8149ed1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3591, "c8122e00-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3592, "c8149ed0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3593, "c8149eda-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3594, "c8122e02-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3595, "c8149ee8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3596, "c8149ee7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3597, "c8149ee6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3598, "c8149edb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3599, "c8149ee5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3600, "c8149ee9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3601, "c8149ee4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3602, "c8149ee3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3603, "c8149edc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3604, "c8149ee2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3605, "c8149ee1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3606, "c8149ee0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3607, "c8149edf-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3608, "c8149ede-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3609, "c8149edd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3610, "c8149ef5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3611, "c8149eeb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3612, "c8149ef6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3613, "c8149ef7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3614, "c8149ef4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3615, "c8149ef3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3616, "c8149ef2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3617, "c8149ef8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3618, "c8149eea-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3619, "c8149ef1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3620, "c8149ef0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3621, "c8149eed-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3622, "c8149eec-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3623, "c8149eef-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3624, "c8149eee-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3625, "c816e8c3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3626, "c816e8c2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3627, "c816e8c1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3628, "c816e8c0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3629, "c8149f02-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3630, "c8149f01-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3631, "c8149f00-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3632, "c8149ef9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3633, "c8149eff-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3634, "c816e8c4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3635, "c8149efe-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3636, "c8149efd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3637, "c8149efc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3638, "c8149efb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3639, "c8149efa-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3640, "c816e8ca-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3641, "c816e8c6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3642, "c816e8c5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3643, "c816e8c8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3644, "c816e8c7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3645, "c816e8d3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3646, "c816e8d2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3647, "c816e8d1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3648, "c816e8d0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3649, "c816e8cf-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3650, "c816e8ce-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3651, "c816e8cd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3652, "c816e8cc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3653, "c816e8c9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3654, "c816e8cb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3655, "c816e8e1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3656, "c816e8e0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3657, "c816e8df-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3658, "c816e8de-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3659, "c816e8dd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3660, "c816e8d4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3661, "c816e8dc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3662, "c816e8e2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3663, "c816e8db-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3664, "c816e8d5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3665, "c816e8da-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3666, "c816e8d9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3667, "c816e8d8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3668, "c816e8d7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3669, "c816e8d6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3670, "c816e8e9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3671, "c816e8ef-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3672, "c816e8ee-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3673, "c816e8ed-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3674, "c816e8ec-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3675, "c816e8eb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3676, "c816e8ea-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3677, "c816e8f0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3678, "c816e8e3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3679, "c816e8e8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3680, "c816e8e4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3681, "c816e8e7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3682, "c816e8f1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3683, "c816e8e6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3684, "c816e8e5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3685, "c81959cb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3686, "c81959ca-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3687, "c81959cc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3688, "c81959c2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3689, "c81959c6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3690, "c81959c7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3691, "c81959cd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3692, "c81959c9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3693, "c81959c4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3694, "c81959c1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3695, "c816e8f2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3696, "c81959c0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3697, "c81959c5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3698, "c81959c3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3699, "c81959c8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3700, "c81959cf-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3701, "c81959d0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3702, "c81959d1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3703, "c81959d2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3704, "c81959dc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3705, "c81959d3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3706, "c81959ce-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3707, "c81959d4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3708, "c81959d5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3709, "c81959d6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3710, "c81959d7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3711, "c81959d8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3712, "c81959d9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3713, "c81959da-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3714, "c81959db-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3715, "c81959dd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3716, "c81959df-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3717, "c81959e6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3718, "c81959e0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3719, "c81959e1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3720, "c81959eb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3721, "c81959e2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3722, "c81959de-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3723, "c81959e3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3724, "c81959e4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3725, "c81959e5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3726, "c81959ea-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3727, "c81959e7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3728, "c81959e8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3729, "c81959e9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3730, "c81bcac6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3731, "c81bcac4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3732, "c81959ec-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3733, "c81bcac0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3734, "c81bcac3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3735, "c81bcac5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3736, "c81959ed-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3737, "c81959ee-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3738, "c81959ef-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3739, "c81959f0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3740, "c81bcac7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3741, "c81bcac1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3742, "c81bcac9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3743, "c81bcac2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3744, "c81bcac8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3745, "c81bcacd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3746, "c81bcacf-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3747, "c81bcace-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3748, "c81bcacc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3749, "c81bcacb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3750, "c81bcad0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3751, "c81bcad7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3752, "c81bcad6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3753, "c81bcad5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3754, "c81bcad4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3755, "c81bcad3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3756, "c81bcad2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3757, "c81bcaca-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3758, "c81bcad1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3759, "c81bcad8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3760, "c81bcae7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3761, "c81bcae6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3762, "c81bcae5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3763, "c81bcae4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3764, "c81bcae3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3765, "c81bcae2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3766, "c81bcae1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3767, "c81bcae0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3768, "c81bcade-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3769, "c81bcadf-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3770, "c81bcadd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3771, "c81bcadc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3772, "c81bcadb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3773, "c81bcada-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3774, "c81bcad9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3775, "c81bcae8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3776, "c81bcaea-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3777, "c81bcaed-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3778, "c81e14b3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3779, "c81bcaec-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3780, "c81e14b2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3781, "c81bcae9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3782, "c81e14b1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3783, "c81e14b0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3784, "c81bcaf1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3785, "c81bcaf0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3786, "c81bcaeb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3787, "c81bcaef-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3788, "c81e14b4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3789, "c81bcaee-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3790, "c81e14b5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3791, "c81e14c1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3792, "c81e14c3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3793, "c81e14c0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3794, "c81e14bf-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3795, "c81e14c2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3796, "c81e14b7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3797, "c81e14b8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3798, "c81e14b9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3799, "c81e14ba-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3800, "c81e14bb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3801, "c81e14b6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3802, "c81e14bc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3803, "c81e14bd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3804, "c81e14be-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3805, "c81e14c5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3806, "c81e14c6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3807, "c81e14c7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3808, "c81e14c8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3809, "c81e14c9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3810, "c81e14d2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3811, "c81e14cb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3812, "c81e14c4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3813, "c81e14cd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3814, "c81e14ce-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3815, "c81e14cf-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3816, "c81e14d0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3817, "c81e14d1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3818, "c81e14cc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3819, "c81e14ca-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3820, "c81e14d5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3821, "c81e14d6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3822, "c81e14d7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3823, "c81e14d8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3824, "c81e14d9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3825, "c81e14da-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3826, "c82085b0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3827, "c81e14dc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3828, "c81e14d3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3829, "c81e14d4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3830, "c81e14db-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3831, "c81e14dd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3832, "c81e14de-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3833, "c81e14df-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3834, "c81e14e0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3835, "c82085b2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3836, "c82085b3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3837, "c82085b4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3838, "c82085b1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3839, "c82085be-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3840, "c82085bd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3841, "c82085bc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3842, "c82085bb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3843, "c82085ba-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3844, "c82085b9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3845, "c82085b5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3846, "c82085b6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3847, "c82085b7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3848, "c82085b8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3849, "c82085bf-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3850, "c82085cc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3851, "c82085c0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3852, "c82085ca-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3853, "c82085cd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3854, "c82085c8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3855, "c82085c7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3856, "c82085c6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3857, "c82085c1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3858, "c82085c5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3859, "c82085ce-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3860, "c82085c4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3861, "c82085cb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3862, "c82085c3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3863, "c82085c2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3864, "c82085c9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3865, "c82085d0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3866, "c82085d1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3867, "c82085d2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3868, "c82085dd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3869, "c82085d3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3870, "c82085cf-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3871, "c82085d4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3872, "c82085d5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3873, "c82085d6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3874, "c82085d7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3875, "c82085d8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3876, "c82085d9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3877, "c82085da-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3878, "c82085db-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3879, "c82085dc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3880, "c822f6b2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3881, "c822f6ba-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3882, "c822f6b9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3883, "c822f6b8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3884, "c822f6b7-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3885, "c822f6b6-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3886, "c822f6b5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3887, "c822f6b4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3888, "c82085de-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3889, "c822f6bb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3890, "c822f6b0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3891, "c82085e0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3892, "c82085df-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3893, "c822f6b3-835e-11da-0c60-cf8e338f9a0b");
        // 3894 ends the first run; this method then jumps to 3908. Within the skipped 3895–3907,
        // only 3895 and 3896 are filled, by static_load_method_9, so the table holds 3520–3896 and
        // 3897–3907 are absent.
        m_AVTN2GuidMap.put(3894, "c822f6b1-835e-11da-0c60-cf8e338f9a0b");
        // Starts the short run 3908–3927.
        m_AVTN2GuidMap.put(3908, "c822f6ce-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3909, "c822f6cd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3910, "c822f6cc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3911, "c822f6cb-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3912, "c822f6ca-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3913, "c822f6cf-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3914, "c822f6bf-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3915, "c822f6bc-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3916, "c822f6bd-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3917, "c822f6be-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3918, "c822f6c1-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3919, "c822f6c9-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3920, "c822f6c0-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3921, "c822f6c8-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3922, "c822f6c2-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3923, "c822f6c3-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3924, "c822f6c4-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3925, "c822f6c5-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(3926, "c822f6c6-835e-11da-0c60-cf8e338f9a0b");
        // 3927 is the highest key this method loads.
        m_AVTN2GuidMap.put(3927, "c822f6c7-835e-11da-0c60-cf8e338f9a0b");
    }

	/**
	 * Loads 715 entries: the contiguous run 4808–5518 (711 numbers), then four numbers that fill
	 * gaps left by other loaders. The blank lines and the missing space after each comma do not
	 * affect behaviour.
	 */
	private static void static_load_method_9() {

		// 4808 is the first key of the run; unlike the GUIDs of the earlier runs, those in this
		// run rise in step with the number most of the time, but each value is still listed
		// explicitly.
		m_AVTN2GuidMap.put(4808,"013c18c0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4809,"013e89c0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4810,"013e89c1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4811,"013e89c2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4812,"013e89c3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4813,"013e89c4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4814,"013e89c5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4815,"013e89c6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4816,"013e89c7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4817,"013e89c8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4818,"013e89c9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4819,"013e89ca-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4820,"013e89cb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4821,"0140fac0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4822,"0140fac1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4823,"0140fac2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4824,"0140fac3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4825,"0140fac4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4826,"0140fac5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4827,"0140fac6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4828,"0140fac7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4829,"0140fac8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4830,"0140fac9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4831,"0140faca-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4832,"0140facb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4833,"0140facc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4834,"0140facd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4835,"0140face-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4836,"0140facf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4837,"0140fad0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4838,"0140fad1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4839,"0140fad2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4840,"0140fad3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4841,"0140fad4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4842,"0140fad5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4843,"0140fad6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4844,"0140fad7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4845,"0140fad8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4846,"0140fad9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4847,"0140fada-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4848,"0140fadb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4849,"0140fadc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4850,"0140fadd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4851,"0140fade-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4852,"0140fadf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4853,"0140fae0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4854,"0140fae1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4855,"0140fae2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4856,"0140fae3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4857,"0140fae4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4858,"0140fae5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4859,"0140fae6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4860,"0140fae7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4861,"0140fae8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4862,"0140fae9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4863,"0140faea-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4864,"0140faeb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4865,"0140faec-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4866,"0140faed-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4867,"0140faee-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4868,"0140faef-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4869,"0140faf0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4870,"0140faf1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4871,"0140faf2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4872,"0140faf3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4873,"0140faf4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4874,"0140faf5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4875,"0140faf6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4876,"0140faf7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4877,"0140faf8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4878,"0140faf9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4879,"0140fafa-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4880,"0140fafb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4881,"0140fafc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4882,"0140fafd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4883,"0140fafe-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4884,"0140faff-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4885,"0140fb00-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4886,"0140fb01-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4887,"0140fb02-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4888,"0140fb03-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4889,"0140fb04-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4890,"0140fb05-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4891,"0140fb06-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4892,"0140fb07-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4893,"0140fb08-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4894,"0140fb09-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4895,"0140fb0a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4896,"0140fb0b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4897,"0140fb0c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4898,"0140fb0d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4899,"0140fb0e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4900,"0140fb0f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4901,"014344b0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4902,"014344b1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4903,"014344b2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4904,"014344b3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4905,"014344b4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4906,"014344b5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4907,"014344b6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4908,"014344b7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4909,"014344b8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4910,"014344b9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4911,"014344ba-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4912,"014344bb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4913,"014344bc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4914,"014344bd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4915,"014344be-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4916,"014344bf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4917,"014344c0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4918,"014344c1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4919,"014344c2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4920,"014344c3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4921,"014344c4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4922,"014344c5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4923,"014344c6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4924,"014344c7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4925,"014344c8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4926,"014344c9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4927,"014344ca-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4928,"014344cb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4929,"014344cc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4930,"014344cd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4931,"014344ce-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4932,"014344cf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4933,"014344d0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4934,"014344d1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4935,"014344d2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4936,"014344d3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4937,"014344d4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4938,"014344d5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4939,"014344d6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4940,"014344d7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4941,"014344d8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4942,"014344d9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4943,"014344da-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4944,"014344db-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4945,"014344dc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4946,"014344dd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4947,"014344de-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4948,"014344df-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4949,"014344e0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4950,"014344e1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4951,"014344e2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4952,"014344e3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4953,"014344e4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4954,"014344e5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4955,"014344e6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4956,"014344e7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4957,"014344e8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4958,"014344e9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4959,"014344ea-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4960,"014344eb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4961,"014344ec-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4962,"014344ed-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4963,"014344ee-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4964,"014344ef-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4965,"014344f0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4966,"014344f1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4967,"014344f2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4968,"014344f3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4969,"014344f4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4970,"014344f5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4971,"014344f6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4972,"014344f7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4973,"014344f8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4974,"014344f9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4975,"014344fa-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4976,"014344fb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4977,"014344fc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4978,"014344fd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4979,"014344fe-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4980,"014344ff-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4981,"01434500-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4982,"01434501-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4983,"01434502-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4984,"01434503-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4985,"01434504-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4986,"01434505-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4987,"01434506-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4988,"01434507-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4989,"01434508-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4990,"01434509-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4991,"0143450a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4992,"0143450b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4993,"0143450c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4994,"0143450d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4995,"0143450e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4996,"0143450f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4997,"01434510-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4998,"0145b5b0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4999,"0145b5b1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5000,"0145b5b2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5001,"0145b5b3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5002,"0145b5b4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5003,"0145b5b5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5004,"0145b5b6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5005,"0145b5b7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5006,"0145b5b8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5007,"0145b5b9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5008,"0145b5ba-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5009,"0145b5bb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5010,"0145b5bc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5011,"0145b5bd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5012,"0145b5be-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5013,"0145b5bf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5014,"0145b5c0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5015,"0145b5c1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5016,"0145b5c2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5017,"0145b5c3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5018,"0145b5c4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5019,"0145b5c5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5020,"0145b5c6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5021,"0145b5c7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5022,"0147ffa0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5023,"0147ffa1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5024,"0147ffa2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5025,"0147ffa3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5026,"0147ffa4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5027,"0147ffa5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5028,"0147ffa6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5029,"0147ffa7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5030,"0147ffa8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5031,"0147ffa9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5032,"0147ffaa-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5033,"0147ffab-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5034,"0147ffac-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5035,"0147ffad-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5036,"0147ffae-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5037,"0147ffaf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5038,"0147ffb0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5039,"0147ffb1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5040,"0147ffb2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5041,"0147ffb3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5042,"0147ffb4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5043,"0147ffb5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5044,"0147ffb6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5045,"0147ffb7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5046,"0147ffb8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5047,"0147ffb9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5048,"0147ffba-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5049,"0147ffbb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5050,"0147ffbc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5051,"0147ffbd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5052,"0147ffbe-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5053,"0147ffbf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5054,"0147ffc0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5055,"0147ffc1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5056,"0147ffc2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5057,"0147ffc3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5058,"0147ffc4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5059,"0147ffc5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5060,"0147ffc6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5061,"0147ffc7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5062,"0147ffc8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5063,"0147ffc9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5064,"0147ffca-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5065,"0147ffcb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5066,"0147ffcc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5067,"0147ffcd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5068,"0147ffce-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5069,"0147ffcf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5070,"0147ffd0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5071,"0147ffd1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5072,"0147ffd2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5073,"0147ffd3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5074,"0147ffd4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5075,"0147ffd5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5076,"0147ffd6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5077,"0147ffd7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5078,"0147ffd8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5079,"0147ffd9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5080,"0147ffda-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5081,"0147ffdb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5082,"0147ffdc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5083,"0147ffdd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5084,"0147ffde-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5085,"0147ffdf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5086,"0147ffe0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5087,"0147ffe1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5088,"0147ffe2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5089,"0147ffe3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5090,"0147ffe4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5091,"0147ffe5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5092,"0147ffe6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5093,"0147ffe7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5094,"0147ffe8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5095,"0147ffe9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5096,"0147ffea-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5097,"0147ffeb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5098,"0147ffec-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5099,"0147ffed-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5100,"0147ffee-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5101,"0147ffef-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5102,"0147fff0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5103,"0147fff1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5104,"0147fff2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5105,"0147fff3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5106,"0147fff4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5107,"0147fff5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5108,"0147fff6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5109,"0147fff7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5110,"0147fff8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5111,"0147fff9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5112,"0147fffa-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5113,"0147fffb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5114,"0147fffc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5115,"0147fffd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5116,"0147fffe-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5117,"0147ffff-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5118,"01480000-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5119,"01480001-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5120,"014a70a0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5121,"014a70a1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5122,"014a70a2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5123,"014a70a3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5124,"014a70a4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5125,"014a70a5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5126,"014a70a6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5127,"014a70a7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5128,"014a70a8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5129,"014a70a9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5130,"014a70aa-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5131,"014a70ab-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5132,"014a70ac-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5133,"014a70ad-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5134,"014a70ae-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5135,"014a70af-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5136,"014a70b0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5137,"014a70b1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5138,"014a70b2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5139,"014a70b3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5140,"014a70b4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5141,"014a70b5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5142,"014a70b6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5143,"014a70b7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5144,"014a70b8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5145,"014a70b9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5146,"014a70ba-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5147,"014a70bb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5148,"014a70bc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5149,"014a70bd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5150,"014a70be-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5151,"014a70bf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5152,"014a70c0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5153,"014a70c1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5154,"014a70c2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5155,"014a70c3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5156,"014a70c4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5157,"014a70c5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5158,"014a70c6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5159,"014a70c7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5160,"014a70c8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5161,"014a70c9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5162,"014a70ca-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5163,"014a70cb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5164,"014a70cc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5165,"014a70cd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5166,"014a70ce-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5167,"014a70cf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5168,"014a70d0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5169,"014a70d1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5170,"014a70d2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5171,"014a70d3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5172,"014a70d4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5173,"014a70d5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5174,"014a70d6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5175,"014a70d7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5176,"014a70d8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5177,"014a70d9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5178,"014a70da-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5179,"014a70db-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5180,"014a70dc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5181,"014a70dd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5182,"014a70de-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5183,"014a70df-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5184,"014a70e0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5185,"014a70e1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5186,"014a70e2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5187,"014a70e3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5188,"014a70e4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5189,"014a70e5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5190,"014a70e6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5191,"014a70e7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5192,"014a70e8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5193,"014a70e9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5194,"014a70ea-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5195,"014a70eb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5196,"014a70ec-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5197,"014a70ed-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5198,"014a70ee-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5199,"014a70ef-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5200,"014a70f0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5201,"014a70f1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5202,"014a70f2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5203,"014a70f3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5204,"014a70f4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5205,"014a70f5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5206,"014a70f6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5207,"014a70f7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5208,"014a70f8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5209,"014a70f9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5210,"014a70fa-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5211,"014a70fb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5212,"014a70fc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5213,"014a70fd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5214,"014a70fe-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5215,"014a70ff-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5216,"014a7100-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5217,"014a7101-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5218,"014a7102-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5219,"014a7103-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5220,"014a7104-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5221,"014a7105-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5222,"014a7106-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5223,"014a7107-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5224,"014a7108-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5225,"014a7109-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5226,"014a710a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5227,"014a710b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5228,"014a710c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5229,"014a710d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5230,"014a710e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5231,"014a710f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5232,"014a7110-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5233,"014a7111-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5234,"014a7112-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5235,"014a7113-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5236,"014a7114-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5237,"014a7115-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5238,"014a7116-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5239,"014a7117-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5240,"014a7118-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5241,"014a7119-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5242,"014a711a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5243,"014a711b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5244,"014a711c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5245,"014a711d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5246,"014a711e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5247,"014a711f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5248,"014a7120-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5249,"014a7121-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5250,"014a7122-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5251,"014a7123-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5252,"014a7124-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5253,"014a7125-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5254,"014a7126-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5255,"014a7127-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5256,"014a7128-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5257,"014a7129-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5258,"014a712a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5259,"014a712b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5260,"014a712c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5261,"014a712d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5262,"014a712e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5263,"014a712f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5264,"014a7130-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5265,"014a7131-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5266,"014a7132-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5267,"014a7133-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5268,"014a7134-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5269,"014a7135-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5270,"014a7136-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5271,"014a7137-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5272,"014a7138-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5273,"014a7139-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5274,"014a713a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5275,"014a713b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5276,"014a713c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5277,"014a713d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5278,"014a713e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5279,"014a713f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5280,"014a7140-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5281,"014a7141-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5282,"014a7142-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5283,"014a7143-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5284,"014a7144-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5285,"014a7145-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5286,"014a7146-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5287,"014a7147-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5288,"014a7148-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5289,"014a7149-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5290,"014a714a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5291,"014a714b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5292,"014a714c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5293,"014a714d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5294,"014a714e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5295,"014a714f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5296,"014a7150-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5297,"014a7151-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5298,"014a7152-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5299,"014a7153-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5300,"014a7154-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5301,"014a7155-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5302,"014a7156-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5303,"014a7157-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5304,"014a7158-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5305,"014a7159-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5306,"014a715a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5307,"014a715b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5308,"014a715c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5309,"014a715d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5310,"014a715e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5311,"014a715f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5312,"014a7160-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5313,"014a7161-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5314,"014a7162-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5315,"014a7163-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5316,"014a7164-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5317,"014a7165-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5318,"014a7166-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5319,"014a7167-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5320,"014a7168-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5321,"014a7169-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5322,"014a716a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5323,"014a716b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5324,"014a716c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5325,"014a716d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5326,"014a716e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5327,"014a716f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5328,"014a7170-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5329,"014a7171-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5330,"014a7172-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5331,"014a7173-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5332,"014a7174-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5333,"014a7175-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5334,"014a7176-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5335,"014a7177-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5336,"014a7178-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5337,"014a7179-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5338,"014a717a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5339,"014a717b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5340,"014a717c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5341,"014a717d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5342,"014a717e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5343,"014a717f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5344,"014a7180-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5345,"014a7181-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5346,"014a7182-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5347,"014a7183-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5348,"014a7184-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5349,"014a7185-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5350,"014ce1a0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5351,"014ce1a1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5352,"014ce1a2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5353,"014ce1a3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5354,"014ce1a4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5355,"014ce1a5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5356,"014ce1a6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5357,"014ce1a7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5358,"014ce1a8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5359,"014ce1a9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5360,"014ce1aa-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5361,"014ce1ab-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5362,"014ce1ac-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5363,"014ce1ad-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5364,"014ce1ae-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5365,"014ce1af-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5366,"014ce1b0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5367,"014ce1b1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5368,"014ce1b2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5369,"014ce1b3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5370,"014ce1b4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5371,"014ce1b5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5372,"014ce1b6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5373,"014ce1b7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5374,"014ce1b8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5375,"014ce1b9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5376,"014ce1ba-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5377,"014ce1bb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5378,"014ce1bc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5379,"014ce1bd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5380,"014ce1be-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5381,"014ce1bf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5382,"014ce1c0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5383,"014ce1c1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5384,"014ce1c2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5385,"014ce1c3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5386,"014ce1c4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5387,"014ce1c5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5388,"014ce1c6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5389,"014ce1c7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5390,"014ce1c8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5391,"014ce1c9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5392,"014ce1ca-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5393,"014ce1cb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5394,"014ce1cc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5395,"014ce1cd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5396,"014ce1ce-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5397,"014ce1cf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5398,"014ce1d0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5399,"014ce1d1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5400,"014ce1d2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5401,"014ce1d3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5402,"014ce1d4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5403,"014ce1d5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5404,"014ce1d6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5405,"014ce1d7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5406,"014ce1d8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5407,"014ce1d9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5408,"014ce1da-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5409,"014ce1db-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5410,"014ce1dc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5411,"014ce1dd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5412,"014ce1de-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5413,"014ce1df-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5414,"014ce1e0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5415,"014ce1e1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5416,"014ce1e2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5417,"014ce1e3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5418,"014ce1e4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5419,"014ce1e5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5420,"014ce1e6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5421,"014ce1e7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5422,"014ce1e8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5423,"014ce1e9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5424,"014ce1ea-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5425,"014ce1eb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5426,"014ce1ec-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5427,"014ce1ed-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5428,"014ce1ee-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5429,"014ce1ef-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5430,"014ce1f0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5431,"014ce1f1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5432,"014ce1f2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5433,"014ce1f3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5434,"014ce1f4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5435,"014ce1f5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5436,"014ce1f6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5437,"014ce1f7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5438,"014ce1f8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5439,"014ce1f9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5440,"014ce1fa-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5441,"014ce1fb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5442,"014ce1fc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5443,"014ce1fd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5444,"014ce1fe-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5445,"014ce1ff-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5446,"014ce200-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5447,"014ce201-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5448,"014ce202-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5449,"014ce203-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5450,"014ce204-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5451,"014ce205-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5452,"014ce206-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5453,"014ce207-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5454,"014ce208-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5455,"014ce209-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5456,"014ce20a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5457,"014ce20b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5458,"014ce20c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5459,"014ce20d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5460,"014ce20e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5461,"014ce20f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5462,"014ce210-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5463,"014ce211-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5464,"014ce212-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5465,"014ce213-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5466,"014ce214-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5467,"014ce215-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5468,"014ce216-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5469,"014ce217-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5470,"014ce218-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5471,"014ce219-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5472,"014ce21a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5473,"014ce21b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5474,"014ce21c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5475,"014ce21d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5476,"014ce21e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5477,"014ce21f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5478,"014ce220-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5479,"014ce221-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5480,"014ce222-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5481,"014ce223-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5482,"014ce224-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5483,"014ce225-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5484,"014ce226-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5485,"014ce227-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5486,"014ce228-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5487,"014ce229-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5488,"014ce22a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5489,"014ce22b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5490,"014ce22c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5491,"014ce22d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5492,"014ce22e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5493,"014ce22f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5494,"014ce230-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5495,"014ce231-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5496,"014ce232-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5497,"014ce233-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5498,"014ce234-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5499,"014f2b90-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5500,"014f2b91-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5501,"014f2b92-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5502,"014f2b93-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5503,"014f2b94-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5504,"014f2b95-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5505,"014f2b96-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5506,"014f2b97-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5507,"014f2b98-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5508,"014f2b99-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5509,"014f2b9a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5510,"014f2b9b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5511,"014f2b9c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5512,"014f2b9d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5513,"014f2b9e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5514,"014f2b9f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5515,"014f2ba0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5516,"014f2ba1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5517,"014f2ba2-91b7-11db-0883-a9b67d408a47");

		// 5518 is the highest key in the whole table, so every number above it is absent.
		m_AVTN2GuidMap.put(5518,"014f2ba3-91b7-11db-0883-a9b67d408a47");


		// Fills 1058, one of the two numbers that static_load_method_1 skips between 1057 and
		// 1060.
		m_AVTN2GuidMap.put(1058,"2d1293b8-52b2-4607-9ccf-f20653b413c5");

		// Fills 1059, which completes the run 678–1063 together with the entries of
		// static_load_method_1.
		m_AVTN2GuidMap.put(1059,"965ed774-8a2a-4753-919b-ab2df1aec23b");

		// Fills 3895 inside the gap that static_load_method_8 leaves between 3894 and 3908.
		m_AVTN2GuidMap.put(3895,"c27d2970-12c6-11dd-64fc-c6ee2a7a2908");

		// Fills 3896; 3897–3907 remain absent because no loader puts them.
		m_AVTN2GuidMap.put(3896,"c27d2971-12c6-11dd-64fc-c6ee2a7a2908");
}

	/**
	 * Inverts the forward table: for each number it stores the pair GUID to number in
	 * m_Guid2AVTNMap. It must run after every loader has filled m_AVTN2GuidMap. Were two numbers
	 * to share a GUID, the one reached later would overwrite the earlier reverse entry, and since
	 * HashMap iteration order is unspecified, which number getAttrTypeNum returned would not be
	 * fixed.
	 */
	private static void static_initialize_LookUpMap(){

		// Iterates the key set without changing the forward map, so the iterator throws no
		// ConcurrentModificationException. Each key costs a second lookup through get; iterating
		// the entry set would yield key and value together.
		for(Iterator<Integer> iter =m_AVTN2GuidMap.keySet().iterator();iter.hasNext();){
			Integer num = iter.next();
			// Swaps the roles: the GUID becomes the key and the boxed number the value, so
			// getAttrTypeNum can unbox the stored Integer directly.
			m_Guid2AVTNMap.put(m_AVTN2GuidMap.get(num), num);
		}
	}


    // The entries between those of static_load_method_1 and static_load_method_3 are not in the
    // sources: numbers of that range have no GUID here.
    private static void static_load_method_2() {
    }

    // The entries between those of static_load_method_5 and static_load_method_7 are not in the
    // sources: numbers of that range have no GUID here.
    private static void static_load_method_6() {
    }
}

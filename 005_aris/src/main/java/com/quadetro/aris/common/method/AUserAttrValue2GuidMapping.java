package com.quadetro.aris.common.method;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps user attribute value type numbers to GUIDs and back.
 * The maps are filled once in the static initializer.
 */
public final class AUserAttrValue2GuidMapping
{

    /**
     * Number-to-GUID table read by getGuid, getBooleanGuid and isUserAttrValue. Its key set
     * decides which numbers count as user attribute values. The int arguments are boxed to Integer
     * for lookup, and Integer keys compare by value.
     */
    static Map<Integer, String> m_AVTN2GuidMap = new HashMap<> ();

    /**
     * GUID-to-number lookup, read by getAttrTypeNum. A map key holds one value, so each GUID
     * should appear under one number only. If a GUID were listed under two numbers in
     * m_AVTN2GuidMap, this map could send it back to just one of them.
     */
    static Map<String, Integer> m_Guid2AVTNMap = new HashMap<> ();

    /**
     * Returns the GUID string listed for the number, or null if the number has no entry.
     */
    public static String getGuid (int attrTypeNum)
    {
        return m_AVTN2GuidMap.get (attrTypeNum);
    }

    /**
     * Reverse of getGuid. It returns the number stored for the GUID, or 0 when the GUID is not a
     * key.
     */
    public static int getAttrTypeNum (String guid)
    {
        // A GUID with no entry yields 0, and so does null, because HashMap.containsKey accepts
        // null. Matching uses String.equals, so the GUID must match exactly. An upper-case form of
        // a listed GUID, or one wrapped in braces, yields 0. Because 0 doubles as "not found", a
        // caller cannot tell an unknown GUID from one mapped to 0. For that reason no real entry
        // should use 0 as its number.
        return (m_Guid2AVTNMap.containsKey (guid) ? m_Guid2AVTNMap.get (guid)
                .intValue () : 0);
    }

    /**
     * True for exactly the numbers listed in m_AVTN2GuidMap. Because no shown put stores a null
     * GUID, this agrees with getGuid returning non-null.
     */
    public static boolean isUserAttrValue (int attrTypeNum)
    {
        return m_AVTN2GuidMap.containsKey (attrTypeNum);
    }

    /**
     * Reads the same map as getGuid, so for any number both methods return the same string, null
     * included.
     */
    public static String getBooleanGuid (int attrTypeNum)
    {
        return m_AVTN2GuidMap.get (attrTypeNum);
    }

    /**
     * Class initialization runs this block once, under the JVM's class-init lock. Any thread that
     * calls a getter afterwards therefore sees every entry put here. Puts made after
     * initialization get no such guarantee: HashMap is unsynchronized, and both maps are non-final
     * fields visible to the whole package.
     */
    static
    {
        // The load methods run in this order, and HashMap.put replaces an existing value. If two
        // of them map the same number, the one called later wins.
        static_load_method_1 ();
        static_load_method_2 ();
        static_load_method_3 ();
        static_load_method_4 ();
        static_load_method_5 ();
        static_load_method_6 ();
        static_load_method_7 ();
        static_load_method_8 ();
        static_load_method_9 ();
        
        // This call comes after all nine load methods, so it sees every forward entry they add.
        // Moving it above any of them would make it run while m_AVTN2GuidMap is only partly
        // filled.
        static_initialize_LookUpMap ();
    }

    /**
     * Keep the table spread over several methods. A single Java method's bytecode is capped at 64
     * KB, and each put adds a fixed amount of code. Piling many more puts into one method can push
     * it past that cap, and it will then fail to compile.
     */
    private static void static_load_method_1 ()
    {
      // GUID order does not follow number order, so neither can be worked out from the other;
      // every pair has to be listed. Example: getGuid(397) returns
      // "c7a6e8e1-835e-11da-0c60-cf8e338f9a0b", while getGuid(398) returns the GUID ending its
      // first group in e0.
      m_AVTN2GuidMap.put (397, "c7a6e8e1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (398, "c7a6e8e0-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (399, "c7a6e8e2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (400, "c7a6e8e4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (401, "c7a6e8e3-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (402, "c7a6e8e9-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (403, "c7a6e8e6-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (404, "c7a6e8e7-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (405, "c7a6e8e8-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (406, "c7a6e8e5-835e-11da-0c60-cf8e338f9a0b");
      // Numbers 407 to 480 have no entry in this method. Unless another load method adds them,
      // getGuid returns null and isUserAttrValue returns false for them.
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
      m_AVTN2GuidMap.put (540, "c7a959fe-835e-11da-0c60-cf8e338f9a0b");
      // Numbers 541 to 677 have no entry in this method either, so they behave as unknown unless
      // another load method lists them.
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
      m_AVTN2GuidMap.put (1057, "c7b540de-835e-11da-0c60-cf8e338f9a0b");
      // Numbers 1058 and 1059 are not listed here; the sequence jumps from 1057 to 1060.
      m_AVTN2GuidMap.put (1060, "c7b540e4-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1061, "c7b540e2-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1062, "c7b540e1-835e-11da-0c60-cf8e338f9a0b");
      m_AVTN2GuidMap.put (1063, "c7b540e3-835e-11da-0c60-cf8e338f9a0b");
      // Number 1064 is not listed here; the sequence jumps from 1063 to 1065.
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
      m_AVTN2GuidMap.put (1113, "c7b78ac3-835e-11da-0c60-cf8e338f9a0b");
    }

}

package com.quadetro.aris.common.method;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one static lookup table from Integer numbers to GUID strings, which is filled only by
 * static put calls. HashMap.get returns null for a number that has no entry, so a lookup has to
 * handle null. Since the class is final and everything in it is static, the map is the only state
 * and there is no instance to configure.
 */
public final class AUserAttrValue2GuidMapping {
	/**
	 * Package-private, static and mutable, so any class in this package can add, replace or remove
	 * entries. Keys must be Integer. A Long or Short holding the same numeric value is a different
	 * key, and get returns null for it. HashMap.put replaces an earlier value for an equal key, so
	 * when several load blocks write the same number, the call made last wins. Iteration order is
	 * not insertion order, so code that walks the map does not see 2321 first. The default
	 * capacity of 16 with a load factor of 0.75 doubles as entries arrive. The 500 entries of this
	 * block alone push it to 1024, because the threshold at 512 is 384, which is below 500, and
	 * the threshold at 1024 is 768. HashMap does no locking itself. If it is filled during class
	 * initialization, the JVM's initialization lock makes those entries visible to every thread
	 * that then uses the class. Writes made after that are not covered.
	 */
	static Map<Integer, String> m_AVTN2GuidMap = new HashMap<Integer, String>();

	/**
	 * Fills one block of the attribute-value-type-number-to-GUID lookup map.
	 */
	private static void static_load_method_4() {
		// Writes the keys 2321 through 2820 inclusive, which is 2820 - 2321 + 1 = 500 entries,
		// ascending with no gap and no repeat inside this block. Calling it a second time leaves
		// the map unchanged, because each put stores the same value again. Calling it after
		// another block replaces whatever that block stored for these numbers. Being private, it
		// can be called only from this class. After it runs, get(2321) returns
		// "c7db6666-835e-11da-0c60-cf8e338f9a0b". Every value here shares the tail
		// "-835e-11da-0c60-cf8e338f9a0b", so only the first group of eight hex digits tells
		// entries apart. Comparing tails or prefixes cannot replace comparing the whole string.
		// The values are lowercase, and String.equals is case-sensitive, so an uppercase form of
		// the same GUID does not match. The map indexes keys only, so finding the number for a
		// given GUID means scanning every entry.
		m_AVTN2GuidMap.put(2321, "c7db6666-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2322, "c7d8f582-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2323, "c7db6664-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2324, "c7db6671-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2325, "c7db6662-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2326, "c7db6661-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2327, "c7db6660-835e-11da-0c60-cf8e338f9a0b");
		// The GUID cannot be worked out from the number. Here 2325, 2326 and 2327 map to first
		// groups ending 6662, 6661 and 6660, counting down, and 2328 then jumps to c7d8f58a. Any
		// entry added or changed in this table has to be copied as a literal pair, never produced
		// by adding an offset to a neighbour.
		m_AVTN2GuidMap.put(2328, "c7d8f58a-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2329, "c7d8f589-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2330, "c7d8f588-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2331, "c7d8f587-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2332, "c7d8f586-835e-11da-0c60-cf8e338f9a0b");
		m_AVTN2GuidMap.put(2333, "c7d8f585-835e-11da-0c60-cf8e338f9a0b");
		// 2334 maps to c7d8f568, although 2333 maps to c7d8f585 and 2335 to c7d8f583. So the
		// values do not follow the keys even inside a run that shares a prefix. Sorting these
		// lines by value or rebuilding them from a pattern would attach GUIDs to the wrong
		// numbers.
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
		// From here the first group switches between c7d6ab and c7d43a prefixes: 2372 maps to
		// c7d6ab77, 2373 to c7d43a98 and 2374 to c7d6ab79. Nothing checks the strings, so a
		// mistyped digit still compiles and runs and simply points the number at a different GUID.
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
		// From 2481 the prefixes c7e292, c7e4dc, c7e74d, c7ddb0 and c7e021 interleave, for example
		// 2481 maps to c7e29251 and 2482 to c7e4dc56. Keep each key on the same line as its value
		// when editing, since a shifted value moves every later lookup by one.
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
		// 2763 maps to c7f0c326 and 2764 to c7f0c320, between neighbours that use c7ee79 values.
		// Integer keys are compared by value, so moving whole lines within this method changes no
		// lookup as long as each key stays paired with its own string.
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
		// From 2796 to 2805 the last two digits count down from 73 to 6a while the keys count up.
		// Read each pair as written rather than assuming the direction of its neighbours.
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
		// Last key written by this block. Any later put of a number from 2321 to 2820, from any
		// block or any class in the package, replaces the value stored here and in the lines
		// above.
		m_AVTN2GuidMap.put(2820, "c7e9be69-835e-11da-0c60-cf8e338f9a0b");
	}
}

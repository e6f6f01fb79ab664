package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Holds the shared lookup array of attribute type value keys, filled block by block
 * by static loader methods.
 */
public final class _AttrTypeAttrTypeValueKey {
  /**
   * Length 7238 allows slots 0 to 7237, so a loader writing slot 7238 or higher fails with
   * ArrayIndexOutOfBoundsException. The reference is final, but the elements are not: this class,
   * its package and subclasses can still replace or clear any slot. A slot no loader has written
   * reads as null, so callers that index here see null for any block not yet loaded.
   */
  protected static final AttrTypeAttrTypeValueKey[] aAttrTypeAttrTypeValueKey =
      new AttrTypeAttrTypeValueKey[7238];

  /**
   * Fills the 100 slots 2399 to 2498 and touches nothing else. Each statement writes its own slot,
   * so the order of the statements does not matter. Every call builds fresh objects, so running it
   * again replaces the entries with equal-looking but distinct instances. Code holding the old
   * references will then differ by identity from what the array holds. Three rules hold across the
   * whole block. The first argument is always the slot index plus one. The second argument is
   * always 2449. The third argument is always the slot index minus 644. The last two arguments are
   * always 0. An entry added or edited by hand should follow these rules, or it will be the only
   * one in the block that breaks them.
   */
  private static void static_load_method_25() {
    // Worked example of the rules: slot 2399 gets first argument 2400 (2399 + 1) and third
    // argument 1755 (2399 - 644). The third argument then rises by exactly one per slot in step
    // with the index.
    aAttrTypeAttrTypeValueKey[2399] = (new AttrTypeAttrTypeValueKey(2400, 2449, 1755, 0, 0));
    aAttrTypeAttrTypeValueKey[2400] = (new AttrTypeAttrTypeValueKey(2401, 2449, 1756, 0, 0));
    aAttrTypeAttrTypeValueKey[2401] = (new AttrTypeAttrTypeValueKey(2402, 2449, 1757, 0, 0));
    aAttrTypeAttrTypeValueKey[2402] = (new AttrTypeAttrTypeValueKey(2403, 2449, 1758, 0, 0));
    aAttrTypeAttrTypeValueKey[2403] = (new AttrTypeAttrTypeValueKey(2404, 2449, 1759, 0, 0));
    aAttrTypeAttrTypeValueKey[2404] = (new AttrTypeAttrTypeValueKey(2405, 2449, 1760, 0, 0));
    aAttrTypeAttrTypeValueKey[2405] = (new AttrTypeAttrTypeValueKey(2406, 2449, 1761, 0, 0));
    aAttrTypeAttrTypeValueKey[2406] = (new AttrTypeAttrTypeValueKey(2407, 2449, 1762, 0, 0));
    aAttrTypeAttrTypeValueKey[2407] = (new AttrTypeAttrTypeValueKey(2408, 2449, 1763, 0, 0));
    aAttrTypeAttrTypeValueKey[2408] = (new AttrTypeAttrTypeValueKey(2409, 2449, 1764, 0, 0));
    aAttrTypeAttrTypeValueKey[2409] = (new AttrTypeAttrTypeValueKey(2410, 2449, 1765, 0, 0));
    aAttrTypeAttrTypeValueKey[2410] = (new AttrTypeAttrTypeValueKey(2411, 2449, 1766, 0, 0));
    aAttrTypeAttrTypeValueKey[2411] = (new AttrTypeAttrTypeValueKey(2412, 2449, 1767, 0, 0));
    aAttrTypeAttrTypeValueKey[2412] = (new AttrTypeAttrTypeValueKey(2413, 2449, 1768, 0, 0));
    aAttrTypeAttrTypeValueKey[2413] = (new AttrTypeAttrTypeValueKey(2414, 2449, 1769, 0, 0));
    aAttrTypeAttrTypeValueKey[2414] = (new AttrTypeAttrTypeValueKey(2415, 2449, 1770, 0, 0));
    aAttrTypeAttrTypeValueKey[2415] = (new AttrTypeAttrTypeValueKey(2416, 2449, 1771, 0, 0));
    aAttrTypeAttrTypeValueKey[2416] = (new AttrTypeAttrTypeValueKey(2417, 2449, 1772, 0, 0));
    aAttrTypeAttrTypeValueKey[2417] = (new AttrTypeAttrTypeValueKey(2418, 2449, 1773, 0, 0));
    aAttrTypeAttrTypeValueKey[2418] = (new AttrTypeAttrTypeValueKey(2419, 2449, 1774, 0, 0));
    aAttrTypeAttrTypeValueKey[2419] = (new AttrTypeAttrTypeValueKey(2420, 2449, 1775, 0, 0));
    aAttrTypeAttrTypeValueKey[2420] = (new AttrTypeAttrTypeValueKey(2421, 2449, 1776, 0, 0));
    aAttrTypeAttrTypeValueKey[2421] = (new AttrTypeAttrTypeValueKey(2422, 2449, 1777, 0, 0));
    aAttrTypeAttrTypeValueKey[2422] = (new AttrTypeAttrTypeValueKey(2423, 2449, 1778, 0, 0));
    aAttrTypeAttrTypeValueKey[2423] = (new AttrTypeAttrTypeValueKey(2424, 2449, 1779, 0, 0));
    aAttrTypeAttrTypeValueKey[2424] = (new AttrTypeAttrTypeValueKey(2425, 2449, 1780, 0, 0));
    aAttrTypeAttrTypeValueKey[2425] = (new AttrTypeAttrTypeValueKey(2426, 2449, 1781, 0, 0));
    aAttrTypeAttrTypeValueKey[2426] = (new AttrTypeAttrTypeValueKey(2427, 2449, 1782, 0, 0));
    aAttrTypeAttrTypeValueKey[2427] = (new AttrTypeAttrTypeValueKey(2428, 2449, 1783, 0, 0));
    aAttrTypeAttrTypeValueKey[2428] = (new AttrTypeAttrTypeValueKey(2429, 2449, 1784, 0, 0));
    aAttrTypeAttrTypeValueKey[2429] = (new AttrTypeAttrTypeValueKey(2430, 2449, 1785, 0, 0));
    aAttrTypeAttrTypeValueKey[2430] = (new AttrTypeAttrTypeValueKey(2431, 2449, 1786, 0, 0));
    aAttrTypeAttrTypeValueKey[2431] = (new AttrTypeAttrTypeValueKey(2432, 2449, 1787, 0, 0));
    aAttrTypeAttrTypeValueKey[2432] = (new AttrTypeAttrTypeValueKey(2433, 2449, 1788, 0, 0));
    aAttrTypeAttrTypeValueKey[2433] = (new AttrTypeAttrTypeValueKey(2434, 2449, 1789, 0, 0));
    aAttrTypeAttrTypeValueKey[2434] = (new AttrTypeAttrTypeValueKey(2435, 2449, 1790, 0, 0));
    aAttrTypeAttrTypeValueKey[2435] = (new AttrTypeAttrTypeValueKey(2436, 2449, 1791, 0, 0));
    aAttrTypeAttrTypeValueKey[2436] = (new AttrTypeAttrTypeValueKey(2437, 2449, 1792, 0, 0));
    aAttrTypeAttrTypeValueKey[2437] = (new AttrTypeAttrTypeValueKey(2438, 2449, 1793, 0, 0));
    aAttrTypeAttrTypeValueKey[2438] = (new AttrTypeAttrTypeValueKey(2439, 2449, 1794, 0, 0));
    aAttrTypeAttrTypeValueKey[2439] = (new AttrTypeAttrTypeValueKey(2440, 2449, 1795, 0, 0));
    aAttrTypeAttrTypeValueKey[2440] = (new AttrTypeAttrTypeValueKey(2441, 2449, 1796, 0, 0));
    aAttrTypeAttrTypeValueKey[2441] = (new AttrTypeAttrTypeValueKey(2442, 2449, 1797, 0, 0));
    aAttrTypeAttrTypeValueKey[2442] = (new AttrTypeAttrTypeValueKey(2443, 2449, 1798, 0, 0));
    aAttrTypeAttrTypeValueKey[2443] = (new AttrTypeAttrTypeValueKey(2444, 2449, 1799, 0, 0));
    aAttrTypeAttrTypeValueKey[2444] = (new AttrTypeAttrTypeValueKey(2445, 2449, 1800, 0, 0));
    aAttrTypeAttrTypeValueKey[2445] = (new AttrTypeAttrTypeValueKey(2446, 2449, 1801, 0, 0));
    aAttrTypeAttrTypeValueKey[2446] = (new AttrTypeAttrTypeValueKey(2447, 2449, 1802, 0, 0));
    aAttrTypeAttrTypeValueKey[2447] = (new AttrTypeAttrTypeValueKey(2448, 2449, 1803, 0, 0));
    // In this entry the first argument, 2449, equals the shared second argument. The statement
    // still follows the same pattern as its neighbours, and nothing in this block treats it
    // differently.
    aAttrTypeAttrTypeValueKey[2448] = (new AttrTypeAttrTypeValueKey(2449, 2449, 1804, 0, 0));
    aAttrTypeAttrTypeValueKey[2449] = (new AttrTypeAttrTypeValueKey(2450, 2449, 1805, 0, 0));
    aAttrTypeAttrTypeValueKey[2450] = (new AttrTypeAttrTypeValueKey(2451, 2449, 1806, 0, 0));
    aAttrTypeAttrTypeValueKey[2451] = (new AttrTypeAttrTypeValueKey(2452, 2449, 1807, 0, 0));
    aAttrTypeAttrTypeValueKey[2452] = (new AttrTypeAttrTypeValueKey(2453, 2449, 1808, 0, 0));
    aAttrTypeAttrTypeValueKey[2453] = (new AttrTypeAttrTypeValueKey(2454, 2449, 1809, 0, 0));
    aAttrTypeAttrTypeValueKey[2454] = (new AttrTypeAttrTypeValueKey(2455, 2449, 1810, 0, 0));
    aAttrTypeAttrTypeValueKey[2455] = (new AttrTypeAttrTypeValueKey(2456, 2449, 1811, 0, 0));
    aAttrTypeAttrTypeValueKey[2456] = (new AttrTypeAttrTypeValueKey(2457, 2449, 1812, 0, 0));
    aAttrTypeAttrTypeValueKey[2457] = (new AttrTypeAttrTypeValueKey(2458, 2449, 1813, 0, 0));
    aAttrTypeAttrTypeValueKey[2458] = (new AttrTypeAttrTypeValueKey(2459, 2449, 1814, 0, 0));
    aAttrTypeAttrTypeValueKey[2459] = (new AttrTypeAttrTypeValueKey(2460, 2449, 1815, 0, 0));
    aAttrTypeAttrTypeValueKey[2460] = (new AttrTypeAttrTypeValueKey(2461, 2449, 1816, 0, 0));
    aAttrTypeAttrTypeValueKey[2461] = (new AttrTypeAttrTypeValueKey(2462, 2449, 1817, 0, 0));
    aAttrTypeAttrTypeValueKey[2462] = (new AttrTypeAttrTypeValueKey(2463, 2449, 1818, 0, 0));
    aAttrTypeAttrTypeValueKey[2463] = (new AttrTypeAttrTypeValueKey(2464, 2449, 1819, 0, 0));
    aAttrTypeAttrTypeValueKey[2464] = (new AttrTypeAttrTypeValueKey(2465, 2449, 1820, 0, 0));
    aAttrTypeAttrTypeValueKey[2465] = (new AttrTypeAttrTypeValueKey(2466, 2449, 1821, 0, 0));
    aAttrTypeAttrTypeValueKey[2466] = (new AttrTypeAttrTypeValueKey(2467, 2449, 1822, 0, 0));
    aAttrTypeAttrTypeValueKey[2467] = (new AttrTypeAttrTypeValueKey(2468, 2449, 1823, 0, 0));
    aAttrTypeAttrTypeValueKey[2468] = (new AttrTypeAttrTypeValueKey(2469, 2449, 1824, 0, 0));
    aAttrTypeAttrTypeValueKey[2469] = (new AttrTypeAttrTypeValueKey(2470, 2449, 1825, 0, 0));
    aAttrTypeAttrTypeValueKey[2470] = (new AttrTypeAttrTypeValueKey(2471, 2449, 1826, 0, 0));
    aAttrTypeAttrTypeValueKey[2471] = (new AttrTypeAttrTypeValueKey(2472, 2449, 1827, 0, 0));
    aAttrTypeAttrTypeValueKey[2472] = (new AttrTypeAttrTypeValueKey(2473, 2449, 1828, 0, 0));
    aAttrTypeAttrTypeValueKey[2473] = (new AttrTypeAttrTypeValueKey(2474, 2449, 1829, 0, 0));
    aAttrTypeAttrTypeValueKey[2474] = (new AttrTypeAttrTypeValueKey(2475, 2449, 1830, 0, 0));
    aAttrTypeAttrTypeValueKey[2475] = (new AttrTypeAttrTypeValueKey(2476, 2449, 1831, 0, 0));
    aAttrTypeAttrTypeValueKey[2476] = (new AttrTypeAttrTypeValueKey(2477, 2449, 1832, 0, 0));
    aAttrTypeAttrTypeValueKey[2477] = (new AttrTypeAttrTypeValueKey(2478, 2449, 1833, 0, 0));
    aAttrTypeAttrTypeValueKey[2478] = (new AttrTypeAttrTypeValueKey(2479, 2449, 1834, 0, 0));
    aAttrTypeAttrTypeValueKey[2479] = (new AttrTypeAttrTypeValueKey(2480, 2449, 1835, 0, 0));
    aAttrTypeAttrTypeValueKey[2480] = (new AttrTypeAttrTypeValueKey(2481, 2449, 1836, 0, 0));
    aAttrTypeAttrTypeValueKey[2481] = (new AttrTypeAttrTypeValueKey(2482, 2449, 1837, 0, 0));
    aAttrTypeAttrTypeValueKey[2482] = (new AttrTypeAttrTypeValueKey(2483, 2449, 1838, 0, 0));
    aAttrTypeAttrTypeValueKey[2483] = (new AttrTypeAttrTypeValueKey(2484, 2449, 1839, 0, 0));
    aAttrTypeAttrTypeValueKey[2484] = (new AttrTypeAttrTypeValueKey(2485, 2449, 1840, 0, 0));
    aAttrTypeAttrTypeValueKey[2485] = (new AttrTypeAttrTypeValueKey(2486, 2449, 1841, 0, 0));
    aAttrTypeAttrTypeValueKey[2486] = (new AttrTypeAttrTypeValueKey(2487, 2449, 1842, 0, 0));
    aAttrTypeAttrTypeValueKey[2487] = (new AttrTypeAttrTypeValueKey(2488, 2449, 1843, 0, 0));
    aAttrTypeAttrTypeValueKey[2488] = (new AttrTypeAttrTypeValueKey(2489, 2449, 1844, 0, 0));
    aAttrTypeAttrTypeValueKey[2489] = (new AttrTypeAttrTypeValueKey(2490, 2449, 1845, 0, 0));
    aAttrTypeAttrTypeValueKey[2490] = (new AttrTypeAttrTypeValueKey(2491, 2449, 1846, 0, 0));
    aAttrTypeAttrTypeValueKey[2491] = (new AttrTypeAttrTypeValueKey(2492, 2449, 1847, 0, 0));
    aAttrTypeAttrTypeValueKey[2492] = (new AttrTypeAttrTypeValueKey(2493, 2449, 1848, 0, 0));
    aAttrTypeAttrTypeValueKey[2493] = (new AttrTypeAttrTypeValueKey(2494, 2449, 1849, 0, 0));
    aAttrTypeAttrTypeValueKey[2494] = (new AttrTypeAttrTypeValueKey(2495, 2449, 1850, 0, 0));
    aAttrTypeAttrTypeValueKey[2495] = (new AttrTypeAttrTypeValueKey(2496, 2449, 1851, 0, 0));
    aAttrTypeAttrTypeValueKey[2496] = (new AttrTypeAttrTypeValueKey(2497, 2449, 1852, 0, 0));
    aAttrTypeAttrTypeValueKey[2497] = (new AttrTypeAttrTypeValueKey(2498, 2449, 1853, 0, 0));
    // Last slot of this block, 2498, with first argument 2499 and third argument 1854 (2498 -
    // 644). Slot 2499 and every slot after it are left to other loaders and stay null until one of
    // them writes them.
    aAttrTypeAttrTypeValueKey[2498] = (new AttrTypeAttrTypeValueKey(2499, 2449, 1854, 0, 0));
  }
}

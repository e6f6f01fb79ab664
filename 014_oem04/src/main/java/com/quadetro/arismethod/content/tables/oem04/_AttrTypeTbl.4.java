package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeTbl;

/**
 * Attribute type table; each load method fills a range of slots in the shared array
 * with attribute type entries.
 */
public final class _AttrTypeTbl
{
    /**
     * Fixed at 3406 slots. Every index written by any load method must be below that, or the write
     * throws ArrayIndexOutOfBoundsException. final only fixes the array reference: the load
     * methods still fill its slots, and a slot written twice keeps the later value without any
     * error.
     */
    static protected final AttrTypeTbl aAttrTypeTbl[] = new AttrTypeTbl[3406];

    /**
     * Fills slots 1899 to 1998 and no others. The first constructor argument is not the slot
     * index. It runs 335 ahead up to slot 1934 and 336 ahead from slot 1935 on. An id therefore
     * cannot be turned into a slot by one fixed offset. Each key string repeats the first
     * argument, as "ID_AttrTypeTbl_2234.TRM" does for id 2234.
     */
    static private void static_load_method_20()
    {
        // sap bw
        aAttrTypeTbl[1899] = new AttrTypeTbl(2234, "ID_AttrTypeTbl_2234.TRM",40,3,0,1,1,0,0,true,"AT_SAP_BW_VERSION",0,false,0);
        aAttrTypeTbl[1900] = new AttrTypeTbl(2235, "ID_AttrTypeTbl_2235.TRM",50,3,0,1,1,0,0,true,"AT_SAP_BW_STATUS",0,false,0);

        aAttrTypeTbl[1901] = new AttrTypeTbl(2236, "ID_AttrTypeTbl_2236.TRM",37,4,0,1,1,0,0,true,"AT_SAP_BW_TECH_NAME",0,false,0);
        aAttrTypeTbl[1902] = new AttrTypeTbl(2237, "ID_AttrTypeTbl_2237.TRM",20,4,0,0,1,0,0,true,"AT_SAP_BW_DESC",0,false,0);
        aAttrTypeTbl[1903] = new AttrTypeTbl(2238, "ID_AttrTypeTbl_2238.TRM",12,4,0,0,1,0,0,true,"AT_SAP_BW_RESPONSABLE",0,false,0);
        aAttrTypeTbl[1904] = new AttrTypeTbl(2239, "ID_AttrTypeTbl_2239.TRM",6,4,0,1,1,0,0,true,"AT_SAP_BW_CONT_RELEASE",0,false,0);
        aAttrTypeTbl[1905] = new AttrTypeTbl(2240, "ID_AttrTypeTbl_2240.TRM",32,4,0,0,1,0,0,true,"AT_SAP_BW_ORIG_SYS",0,false,0);

// sap bw kpi
        aAttrTypeTbl[1906] = new AttrTypeTbl(2241, "ID_AttrTypeTbl_2241.TRM",0,0,0,0,0,0,0,true,"AT_SAP_BW_KPI_DATA_TYPE_ATG",0,false,0);
        aAttrTypeTbl[1907] = new AttrTypeTbl(2242, "ID_AttrTypeTbl_2242.TRM",20,3,0,1,1,0,0,true,"AT_SAP_BW_KPI_TYPE",0,false,0);
        aAttrTypeTbl[1908] = new AttrTypeTbl(2243, "ID_AttrTypeTbl_2243.TRM",5,3,0,1,1,0,0,true,"AT_SAP_BW_KPI_DATA_TYPE",0,false,0);

        // Entries whose names end in _ATG or _AZG, such as this one and slot 1906, have zero in
        // all seven leading numeric fields. Every other entry in this method has at least one
        // non-zero field there. Keep that shape when adding a group entry.
        aAttrTypeTbl[1909] = new AttrTypeTbl(2244, "ID_AttrTypeTbl_2244.TRM",0,0,0,0,0,0,0,true,"AT_SAP_BW_KPI_AGGREG_ATG",0,false,0);
        aAttrTypeTbl[1910] = new AttrTypeTbl(2245, "ID_AttrTypeTbl_2245.TRM",50,3,0,1,1,0,0,true,"AT_SAP_BW_KPI_AGGREGATION",0,false,0);
        aAttrTypeTbl[1911] = new AttrTypeTbl(2246, "ID_AttrTypeTbl_2246.TRM",67,3,0,1,1,0,0,true,"AT_SAP_BW_KPI_EXCEPT_AGGREGATION",0,false,0);

        aAttrTypeTbl[1912] = new AttrTypeTbl(2247, "ID_AttrTypeTbl_2247.TRM",0,0,0,0,0,0,0,true,"AT_SAP_BW_CURR_UNIT_ATG",0,false,0);
        // This is the only entry in the range with 331 in the ninth argument. Every other entry
        // has 0 or 4 there.
        aAttrTypeTbl[1913] = new AttrTypeTbl(2248, "ID_AttrTypeTbl_2248.TRM",50,3,0,1,1,0,331,true,"AT_SAP_BW_CURR",0,false,0);
        aAttrTypeTbl[1914] = new AttrTypeTbl(2249, "ID_AttrTypeTbl_2249.TRM",50,3,0,1,1,0,0,true,"AT_SAP_BW_UNIT",0,false,0);
        aAttrTypeTbl[1915] = new AttrTypeTbl(2250, "ID_AttrTypeTbl_2250.TRM",50,3,0,1,1,0,0,true,"AT_SAP_BW_CURR_UNIT",0,false,0);

        aAttrTypeTbl[1916] = new AttrTypeTbl(2251, "ID_AttrTypeTbl_2251.TRM",0,0,0,0,0,0,0,true,"AT_KPI_ATG",0,false,0);
        // AT_CHARACTER_ATG
        aAttrTypeTbl[1917] = new AttrTypeTbl(2252, "ID_AttrTypeTbl_2252.TRM",0,0,0,0,0,0,0,true,"AT_CHARACTER_ATG",0,false,0);
        // Slots 1918, 1919, 1923, 1924 and 1926 share the pattern 2,2,...,4. Entries nearby use
        // 30,4,...,0, so copying a neighbour can change these fields.
        aAttrTypeTbl[1918] = new AttrTypeTbl(2253, "ID_AttrTypeTbl_2253.TRM",2,2,0,1,1,0,4,true,"AT_MAX_ACCURACY",0,false,0);
        aAttrTypeTbl[1919] = new AttrTypeTbl(2254, "ID_AttrTypeTbl_2254.TRM",2,2,0,1,1,0,4,true,"AT_ATTR_EXCLUSIVE",0,false,0);
        aAttrTypeTbl[1920] = new AttrTypeTbl(2255, "ID_AttrTypeTbl_2255.TRM",30,4,0,1,1,0,0,true,"AT_DATA_ELEMENT",0,false,0);
        aAttrTypeTbl[1921] = new AttrTypeTbl(2256, "ID_AttrTypeTbl_2256.TRM",30,4,0,1,1,0,0,true,"AT_REFERENCE_CHAR",0,false,0);
        // AT_CUM_NON_CUM_VAL_AZG
        aAttrTypeTbl[1922] = new AttrTypeTbl(2257, "ID_AttrTypeTbl_2257.TRM",0,0,0,0,0,0,0,true,"AT_CUM_NON_CUM_VAL_AZG",0,false,0);
        aAttrTypeTbl[1923] = new AttrTypeTbl(2258, "ID_AttrTypeTbl_2258.TRM",2,2,0,1,1,0,4,true,"AT_CUMULATIVE_VALUE",0,false,0);
        aAttrTypeTbl[1924] = new AttrTypeTbl(2259, "ID_AttrTypeTbl_2259.TRM",2,2,0,1,1,0,4,true,"AT_NON_CUMM_VAL",0,false,0);
        aAttrTypeTbl[1925] = new AttrTypeTbl(2260, "ID_AttrTypeTbl_2260.TRM",30,4,0,1,1,0,0,true,"AT_NON_CUM_VAL_CHG",0,false,0);
        aAttrTypeTbl[1926] = new AttrTypeTbl(2261, "ID_AttrTypeTbl_2261.TRM",2,2,0,1,1,0,4,true,"AT_NON_CUMM_VAL_IN_OUT",0,false,0);
        aAttrTypeTbl[1927] = new AttrTypeTbl(2262, "ID_AttrTypeTbl_2262.TRM",30,4,0,1,1,0,0,true,"AT_NON_CUMM_VAL_INFLOW",0,false,0);
        aAttrTypeTbl[1928] = new AttrTypeTbl(2263, "ID_AttrTypeTbl_2263.TRM",30,4,0,1,1,0,0,true,"AT_NON_CUMM_VAL_OUTFLOW",0,false,0);

        // AT_SAP_BW_ATG
        aAttrTypeTbl[1929] = new AttrTypeTbl(2264, "ID_AttrTypeTbl_2264.TRM",0,0,0,0,0,0,0,true,"AT_SAP_BW_ATG",0,false,0);
        // This is the only entry in the method with false as its first boolean. It is also one of
        // two keys ending in ".ZZZ" rather than ".TRM", and its numeric fields follow a different
        // pattern from its neighbours.
        aAttrTypeTbl[1930] = new AttrTypeTbl(2265, "ID_AttrTypeTbl_2265.ZZZ",0,18,2,1,0,0,0,false,"AT_ASSIGNMENT_SYMBOL",0,false,0);
        aAttrTypeTbl[1931] = new AttrTypeTbl(2266, "ID_AttrTypeTbl_2266.TRM",0,0,0,0,0,0,0,true,"AT_SAP_BW_APPND_FUNC_ATG",0,false,0);
        aAttrTypeTbl[1932] = new AttrTypeTbl(2267, "ID_AttrTypeTbl_2267.TRM",0,0,0,0,0,0,0,true,"AT_SAP_BW_TRANS_FUNC_ATG",0,false,0);
        // Uses 10000000 as its first numeric value, like the AT_UA_TXT entries, unlike the other
        // SAP BW entries around it.
        aAttrTypeTbl[1933] = new AttrTypeTbl(2268, "ID_AttrTypeTbl_2268.TRM",10000000,1,0,1,1,0,0,true,"AT_SAP_BW_START_ROUTINE",0,false,0);
        aAttrTypeTbl[1934] = new AttrTypeTbl(2269, "ID_AttrTypeTbl_2269.TRM",20,3,0,1,1,0,0,true,"AT_SAP_BW_UPDATE_TYPE",0,false,0);

        // No entry in this method uses id 2270. Slot 1935 holds 2271, and from here on the first
        // argument runs 336 ahead of the slot.
        aAttrTypeTbl[1935] = new AttrTypeTbl(2271, "ID_AttrTypeTbl_2271.TRM",10000000,1,1,1,1,0,0,true,"AT_UA_TXT_203",0,false,0);
        aAttrTypeTbl[1936] = new AttrTypeTbl(2272, "ID_AttrTypeTbl_2272.TRM",10000000,1,1,1,1,0,0,true,"AT_UA_TXT_204",0,false,0);
        aAttrTypeTbl[1937] = new AttrTypeTbl(2273, "ID_AttrTypeTbl_2273.TRM",10000000,1,1,1,1,0,0,true,"AT_UA_TXT_205",0,false,0);
        aAttrTypeTbl[1938] = new AttrTypeTbl(2274, "ID_AttrTypeTbl_2274.TRM",10000000,1,1,1,1,0,0,true,"AT_UA_TXT_206",0,false,0);

        // The second ".ZZZ" key. Unlike slot 1930, its boolean is true.
        aAttrTypeTbl[1939] = new AttrTypeTbl(2275, "ID_AttrTypeTbl_2275.ZZZ",10000000,4,2,1,0,0,0,true,"AT_UML_ASSIGNMENT_SYMBOL_LABEL",0,false,0);

// free attributes
        aAttrTypeTbl[1940] = new AttrTypeTbl(2276, "ID_AttrTypeTbl_2276.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_6",0,false,0);
        // From here the name suffix follows the slot and the id. AT_FREE_ATG_n sits at slot 1934+n
        // with id 2270+n. For example, n = 7 gives slot 1941 and id 2277, and n = 50 gives slot
        // 1984 and id 2320.
        aAttrTypeTbl[1941] = new AttrTypeTbl(2277, "ID_AttrTypeTbl_2277.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_7",0,false,0);
        aAttrTypeTbl[1942] = new AttrTypeTbl(2278, "ID_AttrTypeTbl_2278.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_8",0,false,0);
        aAttrTypeTbl[1943] = new AttrTypeTbl(2279, "ID_AttrTypeTbl_2279.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_9",0,false,0);
        aAttrTypeTbl[1944] = new AttrTypeTbl(2280, "ID_AttrTypeTbl_2280.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_10",0,false,0);
        aAttrTypeTbl[1945] = new AttrTypeTbl(2281, "ID_AttrTypeTbl_2281.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_11",0,false,0);
        aAttrTypeTbl[1946] = new AttrTypeTbl(2282, "ID_AttrTypeTbl_2282.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_12",0,false,0);
        aAttrTypeTbl[1947] = new AttrTypeTbl(2283, "ID_AttrTypeTbl_2283.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_13",0,false,0);
        aAttrTypeTbl[1948] = new AttrTypeTbl(2284, "ID_AttrTypeTbl_2284.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_14",0,false,0);
        aAttrTypeTbl[1949] = new AttrTypeTbl(2285, "ID_AttrTypeTbl_2285.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_15",0,false,0);
        aAttrTypeTbl[1950] = new AttrTypeTbl(2286, "ID_AttrTypeTbl_2286.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_16",0,false,0);
        aAttrTypeTbl[1951] = new AttrTypeTbl(2287, "ID_AttrTypeTbl_2287.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_17",0,false,0);
        aAttrTypeTbl[1952] = new AttrTypeTbl(2288, "ID_AttrTypeTbl_2288.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_18",0,false,0);
        aAttrTypeTbl[1953] = new AttrTypeTbl(2289, "ID_AttrTypeTbl_2289.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_19",0,false,0);
        aAttrTypeTbl[1954] = new AttrTypeTbl(2290, "ID_AttrTypeTbl_2290.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_20",0,false,0);
        aAttrTypeTbl[1955] = new AttrTypeTbl(2291, "ID_AttrTypeTbl_2291.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_21",0,false,0);
        aAttrTypeTbl[1956] = new AttrTypeTbl(2292, "ID_AttrTypeTbl_2292.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_22",0,false,0);
        aAttrTypeTbl[1957] = new AttrTypeTbl(2293, "ID_AttrTypeTbl_2293.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_23",0,false,0);
        aAttrTypeTbl[1958] = new AttrTypeTbl(2294, "ID_AttrTypeTbl_2294.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_24",0,false,0);
        aAttrTypeTbl[1959] = new AttrTypeTbl(2295, "ID_AttrTypeTbl_2295.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_25",0,false,0);
        aAttrTypeTbl[1960] = new AttrTypeTbl(2296, "ID_AttrTypeTbl_2296.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_26",0,false,0);
        aAttrTypeTbl[1961] = new AttrTypeTbl(2297, "ID_AttrTypeTbl_2297.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_27",0,false,0);
        aAttrTypeTbl[1962] = new AttrTypeTbl(2298, "ID_AttrTypeTbl_2298.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_28",0,false,0);
        aAttrTypeTbl[1963] = new AttrTypeTbl(2299, "ID_AttrTypeTbl_2299.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_29",0,false,0);
        aAttrTypeTbl[1964] = new AttrTypeTbl(2300, "ID_AttrTypeTbl_2300.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_30",0,false,0);
        aAttrTypeTbl[1965] = new AttrTypeTbl(2301, "ID_AttrTypeTbl_2301.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_31",0,false,0);
        aAttrTypeTbl[1966] = new AttrTypeTbl(2302, "ID_AttrTypeTbl_2302.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_32",0,false,0);
        aAttrTypeTbl[1967] = new AttrTypeTbl(2303, "ID_AttrTypeTbl_2303.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_33",0,false,0);
        aAttrTypeTbl[1968] = new AttrTypeTbl(2304, "ID_AttrTypeTbl_2304.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_34",0,false,0);
        aAttrTypeTbl[1969] = new AttrTypeTbl(2305, "ID_AttrTypeTbl_2305.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_35",0,false,0);
        aAttrTypeTbl[1970] = new AttrTypeTbl(2306, "ID_AttrTypeTbl_2306.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_36",0,false,0);
        aAttrTypeTbl[1971] = new AttrTypeTbl(2307, "ID_AttrTypeTbl_2307.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_37",0,false,0);
        aAttrTypeTbl[1972] = new AttrTypeTbl(2308, "ID_AttrTypeTbl_2308.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_38",0,false,0);
        aAttrTypeTbl[1973] = new AttrTypeTbl(2309, "ID_AttrTypeTbl_2309.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_39",0,false,0);
        aAttrTypeTbl[1974] = new AttrTypeTbl(2310, "ID_AttrTypeTbl_2310.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_40",0,false,0);
        aAttrTypeTbl[1975] = new AttrTypeTbl(2311, "ID_AttrTypeTbl_2311.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_41",0,false,0);
        aAttrTypeTbl[1976] = new AttrTypeTbl(2312, "ID_AttrTypeTbl_2312.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_42",0,false,0);
        aAttrTypeTbl[1977] = new AttrTypeTbl(2313, "ID_AttrTypeTbl_2313.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_43",0,false,0);
        aAttrTypeTbl[1978] = new AttrTypeTbl(2314, "ID_AttrTypeTbl_2314.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_44",0,false,0);
        aAttrTypeTbl[1979] = new AttrTypeTbl(2315, "ID_AttrTypeTbl_2315.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_45",0,false,0);
        aAttrTypeTbl[1980] = new AttrTypeTbl(2316, "ID_AttrTypeTbl_2316.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_46",0,false,0);
        aAttrTypeTbl[1981] = new AttrTypeTbl(2317, "ID_AttrTypeTbl_2317.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_47",0,false,0);
        aAttrTypeTbl[1982] = new AttrTypeTbl(2318, "ID_AttrTypeTbl_2318.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_48",0,false,0);
        aAttrTypeTbl[1983] = new AttrTypeTbl(2319, "ID_AttrTypeTbl_2319.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_49",0,false,0);
        aAttrTypeTbl[1984] = new AttrTypeTbl(2320, "ID_AttrTypeTbl_2320.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_50",0,false,0);


        // The AT_UA_TXT numbering resumes at 207, since 203 to 206 are at slots 1935 to 1938. Here
        // TXT_n is at slot 1778+n with id 2114+n: for TXT_207, 1778+207 = 1985 and 2114+207 =
        // 2321. These entries have 0,0 in the third and fourth numeric fields, where 203 to 206
        // have 1,1, so the two runs cannot be copied into each other unchanged.
        aAttrTypeTbl[1985] = new AttrTypeTbl(2321, "ID_AttrTypeTbl_2321.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_207",0,false,0);
        aAttrTypeTbl[1986] = new AttrTypeTbl(2322, "ID_AttrTypeTbl_2322.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_208",0,false,0);
        aAttrTypeTbl[1987] = new AttrTypeTbl(2323, "ID_AttrTypeTbl_2323.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_209",0,false,0);
        aAttrTypeTbl[1988] = new AttrTypeTbl(2324, "ID_AttrTypeTbl_2324.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_210",0,false,0);
        aAttrTypeTbl[1989] = new AttrTypeTbl(2325, "ID_AttrTypeTbl_2325.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_211",0,false,0);
        aAttrTypeTbl[1990] = new AttrTypeTbl(2326, "ID_AttrTypeTbl_2326.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_212",0,false,0);
        aAttrTypeTbl[1991] = new AttrTypeTbl(2327, "ID_AttrTypeTbl_2327.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_213",0,false,0);
        aAttrTypeTbl[1992] = new AttrTypeTbl(2328, "ID_AttrTypeTbl_2328.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_214",0,false,0);
        aAttrTypeTbl[1993] = new AttrTypeTbl(2329, "ID_AttrTypeTbl_2329.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_215",0,false,0);
        aAttrTypeTbl[1994] = new AttrTypeTbl(2330, "ID_AttrTypeTbl_2330.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_216",0,false,0);
        aAttrTypeTbl[1995] = new AttrTypeTbl(2331, "ID_AttrTypeTbl_2331.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_217",0,false,0);
        aAttrTypeTbl[1996] = new AttrTypeTbl(2332, "ID_AttrTypeTbl_2332.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_218",0,false,0);
        aAttrTypeTbl[1997] = new AttrTypeTbl(2333, "ID_AttrTypeTbl_2333.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_219",0,false,0);
        aAttrTypeTbl[1998] = new AttrTypeTbl(2334, "ID_AttrTypeTbl_2334.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_220",0,false,0);

    }
}

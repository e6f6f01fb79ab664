package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeTbl;

public final class _AttrTypeTbl
{
  /**
   * The table is indexed by key minus 230, so its 3406 slots cover keys 230 through 3635. A key of
   * 3636 or more, or below 230, throws ArrayIndexOutOfBoundsException while the table is being
   * filled. A slot that no loader writes stays null, so readers must allow for gaps.
   */
  protected static final AttrTypeTbl[] aAttrTypeTbl = new AttrTypeTbl[3636 - 230];

  /**
   * Fills slots for keys 1929 through 2028 (slots 1699 through 1798), one hundred contiguous
   * entries. Each assignment writes its own slot, so the order of the lines does not change the
   * result. A repeated key would silently replace the earlier row, because the last write wins.
   * The array reference is final but its elements are not, so this method can refill slots.
   */
  private static void static_load_method_18()
  {
    // Throughout this method the first constructor argument is always the key plus 103. For
    // example, key 1929 goes to slot 1699 with id 2032, and key 2028 goes to slot 1798 with id
    // 2131. The resource name repeats the same id, so a new row has to change the key, the id and
    // the name together.
    aAttrTypeTbl[ 1929 -  230] = new AttrTypeTbl( 2032, "ID_AttrTypeTbl_2032.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_160", 0, false, 0);
    aAttrTypeTbl[ 1930 -  230] = new AttrTypeTbl( 2033, "ID_AttrTypeTbl_2033.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_161", 0, false, 0);
    aAttrTypeTbl[ 1931 -  230] = new AttrTypeTbl( 2034, "ID_AttrTypeTbl_2034.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_162", 0, false, 0);
    aAttrTypeTbl[ 1932 -  230] = new AttrTypeTbl( 2035, "ID_AttrTypeTbl_2035.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_163", 0, false, 0);
    aAttrTypeTbl[ 1933 -  230] = new AttrTypeTbl( 2036, "ID_AttrTypeTbl_2036.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_164", 0, false, 0);
    aAttrTypeTbl[ 1934 -  230] = new AttrTypeTbl( 2037, "ID_AttrTypeTbl_2037.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_165", 0, false, 0);
    aAttrTypeTbl[ 1935 -  230] = new AttrTypeTbl( 2038, "ID_AttrTypeTbl_2038.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_166", 0, false, 0);
    aAttrTypeTbl[ 1936 -  230] = new AttrTypeTbl( 2039, "ID_AttrTypeTbl_2039.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_167", 0, false, 0);
    aAttrTypeTbl[ 1937 -  230] = new AttrTypeTbl( 2040, "ID_AttrTypeTbl_2040.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_168", 0, false, 0);
    aAttrTypeTbl[ 1938 -  230] = new AttrTypeTbl( 2041, "ID_AttrTypeTbl_2041.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_169", 0, false, 0);
    aAttrTypeTbl[ 1939 -  230] = new AttrTypeTbl( 2042, "ID_AttrTypeTbl_2042.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_170", 0, false, 0);
    aAttrTypeTbl[ 1940 -  230] = new AttrTypeTbl( 2043, "ID_AttrTypeTbl_2043.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_171", 0, false, 0);
    aAttrTypeTbl[ 1941 -  230] = new AttrTypeTbl( 2044, "ID_AttrTypeTbl_2044.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_172", 0, false, 0);
    aAttrTypeTbl[ 1942 -  230] = new AttrTypeTbl( 2045, "ID_AttrTypeTbl_2045.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_173", 0, false, 0);
    aAttrTypeTbl[ 1943 -  230] = new AttrTypeTbl( 2046, "ID_AttrTypeTbl_2046.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_174", 0, false, 0);
    aAttrTypeTbl[ 1944 -  230] = new AttrTypeTbl( 2047, "ID_AttrTypeTbl_2047.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_175", 0, false, 0);
    aAttrTypeTbl[ 1945 -  230] = new AttrTypeTbl( 2048, "ID_AttrTypeTbl_2048.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_176", 0, false, 0);
    aAttrTypeTbl[ 1946 -  230] = new AttrTypeTbl( 2049, "ID_AttrTypeTbl_2049.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_177", 0, false, 0);
    aAttrTypeTbl[ 1947 -  230] = new AttrTypeTbl( 2050, "ID_AttrTypeTbl_2050.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_178", 0, false, 0);
    aAttrTypeTbl[ 1948 -  230] = new AttrTypeTbl( 2051, "ID_AttrTypeTbl_2051.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_179", 0, false, 0);
    aAttrTypeTbl[ 1949 -  230] = new AttrTypeTbl( 2052, "ID_AttrTypeTbl_2052.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_180", 0, false, 0);
    aAttrTypeTbl[ 1950 -  230] = new AttrTypeTbl( 2053, "ID_AttrTypeTbl_2053.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_181", 0, false, 0);
    aAttrTypeTbl[ 1951 -  230] = new AttrTypeTbl( 2054, "ID_AttrTypeTbl_2054.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_182", 0, false, 0);
    aAttrTypeTbl[ 1952 -  230] = new AttrTypeTbl( 2055, "ID_AttrTypeTbl_2055.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_183", 0, false, 0);
    aAttrTypeTbl[ 1953 -  230] = new AttrTypeTbl( 2056, "ID_AttrTypeTbl_2056.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_184", 0, false, 0);
    aAttrTypeTbl[ 1954 -  230] = new AttrTypeTbl( 2057, "ID_AttrTypeTbl_2057.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_185", 0, false, 0);
    aAttrTypeTbl[ 1955 -  230] = new AttrTypeTbl( 2058, "ID_AttrTypeTbl_2058.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_186", 0, false, 0);
    aAttrTypeTbl[ 1956 -  230] = new AttrTypeTbl( 2059, "ID_AttrTypeTbl_2059.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_187", 0, false, 0);
    aAttrTypeTbl[ 1957 -  230] = new AttrTypeTbl( 2060, "ID_AttrTypeTbl_2060.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_188", 0, false, 0);
    aAttrTypeTbl[ 1958 -  230] = new AttrTypeTbl( 2061, "ID_AttrTypeTbl_2061.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_189", 0, false, 0);
    aAttrTypeTbl[ 1959 -  230] = new AttrTypeTbl( 2062, "ID_AttrTypeTbl_2062.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_190", 0, false, 0);
    aAttrTypeTbl[ 1960 -  230] = new AttrTypeTbl( 2063, "ID_AttrTypeTbl_2063.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_191", 0, false, 0);
    aAttrTypeTbl[ 1961 -  230] = new AttrTypeTbl( 2064, "ID_AttrTypeTbl_2064.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_192", 0, false, 0);
    aAttrTypeTbl[ 1962 -  230] = new AttrTypeTbl( 2065, "ID_AttrTypeTbl_2065.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_193", 0, false, 0);
    aAttrTypeTbl[ 1963 -  230] = new AttrTypeTbl( 2066, "ID_AttrTypeTbl_2066.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_194", 0, false, 0);
    aAttrTypeTbl[ 1964 -  230] = new AttrTypeTbl( 2067, "ID_AttrTypeTbl_2067.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_195", 0, false, 0);
    aAttrTypeTbl[ 1965 -  230] = new AttrTypeTbl( 2068, "ID_AttrTypeTbl_2068.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_196", 0, false, 0);
    aAttrTypeTbl[ 1966 -  230] = new AttrTypeTbl( 2069, "ID_AttrTypeTbl_2069.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_197", 0, false, 0);
    aAttrTypeTbl[ 1967 -  230] = new AttrTypeTbl( 2070, "ID_AttrTypeTbl_2070.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_198", 0, false, 0);
    aAttrTypeTbl[ 1968 -  230] = new AttrTypeTbl( 2071, "ID_AttrTypeTbl_2071.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_199", 0, false, 0);
    aAttrTypeTbl[ 1969 -  230] = new AttrTypeTbl( 2072, "ID_AttrTypeTbl_2072.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_200", 0, false, 0);
    // Here the argument pattern changes from the block above. The next rows use 20 and 3 in place
    // of 10000000 and 1, and this row differs from them in its fourth argument.
    aAttrTypeTbl[ 1970 -  230] = new AttrTypeTbl( 2073, "ID_AttrTypeTbl_2073.TRM",       20, 5, 0, 1, 1, 0, 0, true,  "AT_BPML_SYNCHNUM", 0, false, 0);
    aAttrTypeTbl[ 1971 -  230] = new AttrTypeTbl( 2074, "ID_AttrTypeTbl_2074.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_51", 0, false, 0);
    aAttrTypeTbl[ 1972 -  230] = new AttrTypeTbl( 2075, "ID_AttrTypeTbl_2075.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_52", 0, false, 0);
    aAttrTypeTbl[ 1973 -  230] = new AttrTypeTbl( 2076, "ID_AttrTypeTbl_2076.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_53", 0, false, 0);
    aAttrTypeTbl[ 1974 -  230] = new AttrTypeTbl( 2077, "ID_AttrTypeTbl_2077.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_54", 0, false, 0);
    aAttrTypeTbl[ 1975 -  230] = new AttrTypeTbl( 2078, "ID_AttrTypeTbl_2078.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_55", 0, false, 0);
    aAttrTypeTbl[ 1976 -  230] = new AttrTypeTbl( 2079, "ID_AttrTypeTbl_2079.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_56", 0, false, 0);
    aAttrTypeTbl[ 1977 -  230] = new AttrTypeTbl( 2080, "ID_AttrTypeTbl_2080.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_57", 0, false, 0);
    aAttrTypeTbl[ 1978 -  230] = new AttrTypeTbl( 2081, "ID_AttrTypeTbl_2081.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_58", 0, false, 0);
    aAttrTypeTbl[ 1979 -  230] = new AttrTypeTbl( 2082, "ID_AttrTypeTbl_2082.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_59", 0, false, 0);
    aAttrTypeTbl[ 1980 -  230] = new AttrTypeTbl( 2083, "ID_AttrTypeTbl_2083.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_60", 0, false, 0);

    // This row's resource name ends in .ZZZ instead of .TRM, and its ninth argument is 1265 where
    // its neighbours pass 0. Both values differ from the surrounding rows and must be kept when
    // rows are edited or copied.
    aAttrTypeTbl[1981 -  230] = new AttrTypeTbl(2084, "ID_AttrTypeTbl_2084.ZZZ",        2, 2, 2, 1, 0, 0, 1265, false, "AT_UML_IS_BINARY", 0, false, 0);
    // Rows 1982 through 1990 pass zero for every numeric argument before the name. Only the key,
    // id and names differ between them.
    aAttrTypeTbl[1982 -  230] = new AttrTypeTbl(2085, "ID_AttrTypeTbl_2085.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_ZONE_ATTR", 0, false, 0);
    aAttrTypeTbl[1983 -  230] = new AttrTypeTbl(2086, "ID_AttrTypeTbl_2086.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_DISTRICT_ATTR", 0, false, 0);
    aAttrTypeTbl[1984 -  230] = new AttrTypeTbl(2087, "ID_AttrTypeTbl_2087.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_BUILD_CLUST_ATTR", 0, false, 0);
    aAttrTypeTbl[1985 -  230] = new AttrTypeTbl(2088, "ID_AttrTypeTbl_2088.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_FUNC_BLOCK_ATTR", 0, false, 0);
    aAttrTypeTbl[1986 -  230] = new AttrTypeTbl(2089, "ID_AttrTypeTbl_2089.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_FREE_ATG_1", 0, false, 0);
    aAttrTypeTbl[1987 -  230] = new AttrTypeTbl(2090, "ID_AttrTypeTbl_2090.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_FREE_ATG_2", 0, false, 0);
    aAttrTypeTbl[1988 -  230] = new AttrTypeTbl(2091, "ID_AttrTypeTbl_2091.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_FREE_ATG_3", 0, false, 0);
    aAttrTypeTbl[1989 -  230] = new AttrTypeTbl(2092, "ID_AttrTypeTbl_2092.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_FREE_ATG_4", 0, false, 0);
    aAttrTypeTbl[1990 -  230] = new AttrTypeTbl(2093, "ID_AttrTypeTbl_2093.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_FREE_ATG_5", 0, false, 0);
    // This row continues the AT_UA_TXT numbering at 201. The earlier block 1929 to 1969 ran from
    // 160 to 200.
    aAttrTypeTbl[1991 -  230] = new AttrTypeTbl(2094, "ID_AttrTypeTbl_2094.TRM", 10000000, 1, 0, 0, 1, 0,    0,  true, "AT_UA_TXT_201", 0, false, 0);
    aAttrTypeTbl[1992 -  230] = new AttrTypeTbl(2095, "ID_AttrTypeTbl_2095.TRM", 10000000, 1, 0, 0, 1, 0,    0,  true, "AT_UA_FUNC_CLUST", 0, false, 0);
    aAttrTypeTbl[1993 -  230] = new AttrTypeTbl(2096, "ID_AttrTypeTbl_2096.TRM", 10000000, 1, 0, 0, 1, 0,    0,  true, "AT_UA_AST", 0, false, 0);

    // These four rows also pass all zeros before the name, like the block at 1982.
    aAttrTypeTbl[1994 -  230] = new AttrTypeTbl(2097, "ID_AttrTypeTbl_2097.TRM",  0, 0,   0, 0, 0,   0, 0,  true, "AT_IT_SYS_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[1995 -  230] = new AttrTypeTbl(2098, "ID_AttrTypeTbl_2098.TRM",  0, 0,   0, 0, 0,   0, 0,  true, "AT_SUB_SYS_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[1996 -  230] = new AttrTypeTbl(2099, "ID_AttrTypeTbl_2099.TRM",  0, 0,   0, 0, 0,   0, 0,  true, "AT_IT_SW_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[1997 -  230] = new AttrTypeTbl(2100, "ID_AttrTypeTbl_2100.TRM",  0, 0,   0, 0, 0,   0, 0,  true, "AT_IT_BLOCK_ATTRIBUTES", 0, false, 0);

    aAttrTypeTbl[1998 -  230] = new AttrTypeTbl(2101, "ID_AttrTypeTbl_2101.TRM", 10000000,   1,  1, 1, 1, 0, 0, true, "AT_UML_BASE_CLASS", 0, false, 0);
    aAttrTypeTbl[1999 -  230] = new AttrTypeTbl(2102, "ID_AttrTypeTbl_2102.TRM",       50,   3,  1, 1, 1, 0, 0, true, "AT_UML_TAG_TYPE", 0, false, 0);
    aAttrTypeTbl[2000 -  230] = new AttrTypeTbl(2103, "ID_AttrTypeTbl_2103.TRM", 10000000,   1,  1, 0, 1, 0, 0, true, "AT_UML_DATA_VALUE", 0, false, 0);
    aAttrTypeTbl[2001 -  230] = new AttrTypeTbl(2104, "ID_AttrTypeTbl_2104.TRM", 10000000,   1,  0, 0, 1, 0, 0, true, "AT_SOLAR_SAP_COMPONENT", 0, false, 0);
    aAttrTypeTbl[2002 -  230] = new AttrTypeTbl(2105, "ID_AttrTypeTbl_2105.TRM",  2000000,   1,  1, 0, 1, 0, 0, true, "AT_SOLAR_CONTEXT", 0, false, 0);

    // Rows 2003, 2017, 2019 and 2020 share the values 2, 2, 0, 1, 1, 0, 4. Keep them in step if
    // that shared shape is changed.
    aAttrTypeTbl[2003 -  230] = new AttrTypeTbl( 2106, "ID_AttrTypeTbl_2106.TRM",    2, 2, 0, 1, 1, 0,    4,  true, "AT_SOLAR_DEFAULT_TRANSACTION", 0, false, 0);
    // Unlike the all-zero rows at 1982 and 1994, this row passes false before its name.
    aAttrTypeTbl[2004 -  230] = new AttrTypeTbl( 2107, "ID_AttrTypeTbl_2107.TRM",    0, 0, 0, 0, 0, 0,    0, false, "AT_MYSAP_GROUP", 0, false, 0);
    aAttrTypeTbl[2005 -  230] = new AttrTypeTbl( 2108, "ID_AttrTypeTbl_2108.TRM",  255, 1, 1, 0, 1, 0,    0,  true, "AT_SOLAR_ORIGINAL_NAME", 0, false, 0);
    aAttrTypeTbl[2006 -  230] = new AttrTypeTbl( 2109, "ID_AttrTypeTbl_2109.TRM",  255, 1, 0, 0, 1, 0,    0,  true, "AT_SOLAR_SOLUTION_NAME", 0, false, 0);
    aAttrTypeTbl[2007 -  230] = new AttrTypeTbl( 2110, "ID_AttrTypeTbl_2110.TRM",  255, 1, 1, 0, 1, 0,    0,  true, "AT_SOLAR_ENTERPRISE_AREA", 0, false, 0);
    // This is the only row in this method whose last argument is 1; every other row passes 0. If
    // you copy a neighbouring row as a template, set that argument again.
    aAttrTypeTbl[2008 -  230] = new AttrTypeTbl( 2111, "ID_AttrTypeTbl_2111.ZZZ",  255, 14, 2, 1, 0,   0, 0, false, "AT_UML_IS_ROOT_ELEMENT", 0, false, 1);
    aAttrTypeTbl[2009 -  230] = new AttrTypeTbl( 2112, "ID_AttrTypeTbl_2112.TRM",  255, 4, 1, 1, 1, 0,    0,  true, "AT_SOLAR_AREA_ID", 0, false, 0);
    // Rows 2010 through 2014 are identical except for their key, id and names, all with .ZZZ
    // resource names.
    aAttrTypeTbl[2010 -  230] = new AttrTypeTbl( 2113, "ID_AttrTypeTbl_2113.ZZZ",   50, 4, 2, 1, 0,   0, 0, false, "AT_UML_IS_STEREOTYPE", 0, false, 0);
    aAttrTypeTbl[2011 -  230] = new AttrTypeTbl( 2114, "ID_AttrTypeTbl_2114.ZZZ",   50, 4, 2, 1, 0,   0, 0, false, "AT_UML_NAME_LABEL", 0, false, 0);
    aAttrTypeTbl[2012 -  230] = new AttrTypeTbl( 2115, "ID_AttrTypeTbl_2115.ZZZ",   50, 4, 2, 1, 0,   0, 0, false, "AT_UML_SOURCE_LABEL", 0, false, 0);
    aAttrTypeTbl[2013 -  230] = new AttrTypeTbl( 2116, "ID_AttrTypeTbl_2116.ZZZ",   50, 4, 2, 1, 0,   0, 0, false, "AT_UML_TARGET_LABEL", 0, false, 0);
    aAttrTypeTbl[2014 -  230] = new AttrTypeTbl( 2117, "ID_AttrTypeTbl_2117.ZZZ",   50, 4, 2, 1, 0,   0, 0, false, "AT_UML_FONT_LABEL", 0, false, 0);
    aAttrTypeTbl[2015 -  230] = new AttrTypeTbl( 2118, "ID_AttrTypeTbl_2118.TRM", 10000000, 1, 1, 0, 1, 0, 0, true,  "AT_RISK_HISTORY", 0, false, 0);

    aAttrTypeTbl[2016 -  230] = new AttrTypeTbl( 2119, "ID_AttrTypeTbl_2119.TRM", 75, 3, 0, 1, 1, 0, 0, true,  "AT_INITIATIVE_STATUS", 0, false, 0);

    aAttrTypeTbl[2017 -  230] = new AttrTypeTbl( 2120, "ID_AttrTypeTbl_2120.TRM", 2, 2, 0, 1, 1, 0, 4, true,  "AT_EGOV_RELEVANT", 0, false, 0);
    aAttrTypeTbl[2018 -  230] = new AttrTypeTbl( 2121, "ID_AttrTypeTbl_2121.TRM", 255, 4, 0, 0, 1, 0, 0, true,  "AT_EGOV_ELAK_ID", 0, false, 0);
    aAttrTypeTbl[2019 -  230] = new AttrTypeTbl( 2122, "ID_AttrTypeTbl_2122.TRM", 2, 2, 0, 1, 1, 0, 4, true,  "AT_EGOV_MANDATORY", 0, false, 0);
    aAttrTypeTbl[2020 -  230] = new AttrTypeTbl( 2123, "ID_AttrTypeTbl_2123.TRM", 2, 2, 0, 1, 1, 0, 4, true,  "AT_EGOV_FINISHS", 0, false, 0);
    aAttrTypeTbl[2021 -  230] = new AttrTypeTbl( 2124, "ID_AttrTypeTbl_2124.TRM", 10, 3, 0, 1, 1, 0, 0, true,  "AT_EGOV_SECURITY_LEVEL", 0, false, 0);

    // The ninth argument here is 1333, while the rows around it pass 0.
    aAttrTypeTbl[2022 -  230] = new AttrTypeTbl( 2125, "ID_AttrTypeTbl_2125.TRM", 25, 3, 0, 1, 1, 0, 1333, true,  "AT_OBJECT_USAGE", 0, false, 0);
    aAttrTypeTbl[2023 -  230] = new AttrTypeTbl( 2126, "ID_AttrTypeTbl_2126.TRM", 50, 3, 0, 1, 1, 0, 0, true,  "AT_MEASUREMENT_POINT_TYPE", 0, false, 0);

    aAttrTypeTbl[2024 -  230] = new AttrTypeTbl( 2127, "ID_AttrTypeTbl_2127.TRM", 1000, 4, 1, 1, 1, 0, 0, true,  "AT_UML_REFERENCE_TYPE", 0, false, 0);
    aAttrTypeTbl[2025 -  230] = new AttrTypeTbl( 2128, "ID_AttrTypeTbl_2128.TRM",  1000, 4, 0, 0, 1, 0, 0, true,  "AT_BUSINESS_SEGMENT_STRATEGY", 0, false, 0);
    // Like row 2004, this all-zero row passes false before its name.
    aAttrTypeTbl[2026 -  230] = new AttrTypeTbl( 2129, "ID_AttrTypeTbl_2129.TRM",  0, 0, 0, 0, 0, 0, 0, false,  "AT_CRITICAL_FACTOR_ANALYSIS", 0, false, 0);

    aAttrTypeTbl[2027 -  230] = new AttrTypeTbl( 2130, "ID_AttrTypeTbl_2130.TRM",  255, 3, 0, 1, 1, 0, 0, true,  "AT_SUCCESS_ACTUAL", 0, false, 0);
    aAttrTypeTbl[2028 -  230] = new AttrTypeTbl( 2131, "ID_AttrTypeTbl_2131.TRM",  255, 3, 0, 1, 1, 0, 0, true,  "AT_SUCCESS_PLANNED", 0, false, 0);
  }
}

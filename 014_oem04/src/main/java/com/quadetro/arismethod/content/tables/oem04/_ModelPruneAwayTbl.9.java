package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Holds a table of ModelPruneAwayTbl entries.
 * It declares the shared array and a private loader that fills one range of its slots.
 */
public final class _ModelPruneAwayTbl {
  /**
   * Fixed at 7897 slots, so valid indexes run 0 to 7896, and writing past that end throws
   * ArrayIndexOutOfBoundsException. Being final only locks the array reference, not its contents.
   * Any slot no loader has filled holds null. Protected in a final class gives access only within
   * this package.
   */
  protected static final ModelPruneAwayTbl[] aModelPruneAwayTbl = new ModelPruneAwayTbl[7897];

  /**
   * Fills slots 1999 through 2098 inclusive, which is 2098 - 1999 + 1 = 100 entries, and writes no
   * other slot. Loader ranges must not overlap, because a later write to the same index silently
   * replaces the earlier entry. Until this method runs, every slot in its range reads as null.
   */
  private static final void static_load_method_21()
  {
    // In this range the first argument is always 50 and the third is always 14. Rows are grouped
    // by the second argument, and within a group the fourth argument rises. The last argument is
    // only 0 or 1 here. A new row needs a free index, since reusing one drops the entry already
    // stored there.
    aModelPruneAwayTbl[ 1999 ] = new ModelPruneAwayTbl ( 50,22,14,2606,0 );
    aModelPruneAwayTbl[ 2000 ] = new ModelPruneAwayTbl ( 50,22,14,2607,0 );
    aModelPruneAwayTbl[ 2001 ] = new ModelPruneAwayTbl ( 50,22,14,2608,0 );
    aModelPruneAwayTbl[ 2002 ] = new ModelPruneAwayTbl ( 50,22,14,2609,0 );
    aModelPruneAwayTbl[ 2003 ] = new ModelPruneAwayTbl ( 50,22,14,2610,0 );
    aModelPruneAwayTbl[ 2004 ] = new ModelPruneAwayTbl ( 50,22,14,2983,1 );
    aModelPruneAwayTbl[ 2005 ] = new ModelPruneAwayTbl ( 50,22,14,3438,0 );
    aModelPruneAwayTbl[ 2006 ] = new ModelPruneAwayTbl ( 50,22,14,4636,1 );
    aModelPruneAwayTbl[ 2007 ] = new ModelPruneAwayTbl ( 50,22,14,4637,0 );
    aModelPruneAwayTbl[ 2008 ] = new ModelPruneAwayTbl ( 50,22,14,5319,0 );
    aModelPruneAwayTbl[ 2009 ] = new ModelPruneAwayTbl ( 50,22,14,5400,1 );
    aModelPruneAwayTbl[ 2010 ] = new ModelPruneAwayTbl ( 50,22,14,5401,0 );
    aModelPruneAwayTbl[ 2011 ] = new ModelPruneAwayTbl ( 50,22,14,5424,1 );
    aModelPruneAwayTbl[ 2012 ] = new ModelPruneAwayTbl ( 50,22,14,5425,1 );
    aModelPruneAwayTbl[ 2013 ] = new ModelPruneAwayTbl ( 50,22,14,5426,1 );
    aModelPruneAwayTbl[ 2014 ] = new ModelPruneAwayTbl ( 50,22,14,5427,1 );
    aModelPruneAwayTbl[ 2015 ] = new ModelPruneAwayTbl ( 50,22,14,5428,1 );
    aModelPruneAwayTbl[ 2016 ] = new ModelPruneAwayTbl ( 50,22,14,5429,1 );
    aModelPruneAwayTbl[ 2017 ] = new ModelPruneAwayTbl ( 50,22,14,5430,1 );
    aModelPruneAwayTbl[ 2018 ] = new ModelPruneAwayTbl ( 50,22,14,5431,0 );
    aModelPruneAwayTbl[ 2019 ] = new ModelPruneAwayTbl ( 50,22,14,5432,0 );
    aModelPruneAwayTbl[ 2020 ] = new ModelPruneAwayTbl ( 50,22,14,5433,0 );
    aModelPruneAwayTbl[ 2021 ] = new ModelPruneAwayTbl ( 50,22,14,5482,0 );
    aModelPruneAwayTbl[ 2022 ] = new ModelPruneAwayTbl ( 50,22,14,5483,0 );
    aModelPruneAwayTbl[ 2023 ] = new ModelPruneAwayTbl ( 50,22,14,5496,0 );
    aModelPruneAwayTbl[ 2024 ] = new ModelPruneAwayTbl ( 50,22,14,6287,0 );
    aModelPruneAwayTbl[ 2025 ] = new ModelPruneAwayTbl ( 50,22,14,7348,0 );
    aModelPruneAwayTbl[ 2026 ] = new ModelPruneAwayTbl ( 50,22,14,7604,0 );
    aModelPruneAwayTbl[ 2027 ] = new ModelPruneAwayTbl ( 50,22,14,7628,0 );
    aModelPruneAwayTbl[ 2028 ] = new ModelPruneAwayTbl ( 50,22,14,7629,0 );
    aModelPruneAwayTbl[ 2029 ] = new ModelPruneAwayTbl ( 50,22,14,7630,0 );
    aModelPruneAwayTbl[ 2030 ] = new ModelPruneAwayTbl ( 50,22,14,7631,0 );
    aModelPruneAwayTbl[ 2031 ] = new ModelPruneAwayTbl ( 50,22,14,7633,0 );
    aModelPruneAwayTbl[ 2032 ] = new ModelPruneAwayTbl ( 50,22,14,7634,0 );
    aModelPruneAwayTbl[ 2033 ] = new ModelPruneAwayTbl ( 50,22,14,7962,1 );
    aModelPruneAwayTbl[ 2034 ] = new ModelPruneAwayTbl ( 50,22,14,8281,0 );
    aModelPruneAwayTbl[ 2035 ] = new ModelPruneAwayTbl ( 50,22,14,8282,0 );
    aModelPruneAwayTbl[ 2036 ] = new ModelPruneAwayTbl ( 50,22,14,8283,0 );
    aModelPruneAwayTbl[ 2037 ] = new ModelPruneAwayTbl ( 50,22,14,8284,0 );
    aModelPruneAwayTbl[ 2038 ] = new ModelPruneAwayTbl ( 50,22,14,8285,0 );
    aModelPruneAwayTbl[ 2039 ] = new ModelPruneAwayTbl ( 50,22,14,8286,0 );
    aModelPruneAwayTbl[ 2040 ] = new ModelPruneAwayTbl ( 50,22,14,8287,0 );
    aModelPruneAwayTbl[ 2041 ] = new ModelPruneAwayTbl ( 50,22,14,8288,0 );
    aModelPruneAwayTbl[ 2042 ] = new ModelPruneAwayTbl ( 50,22,14,8289,0 );
    aModelPruneAwayTbl[ 2043 ] = new ModelPruneAwayTbl ( 50,22,14,8290,0 );
    aModelPruneAwayTbl[ 2044 ] = new ModelPruneAwayTbl ( 50,22,14,8291,0 );
    aModelPruneAwayTbl[ 2045 ] = new ModelPruneAwayTbl ( 50,22,14,8292,0 );
    aModelPruneAwayTbl[ 2046 ] = new ModelPruneAwayTbl ( 50,22,14,8293,0 );
    aModelPruneAwayTbl[ 2047 ] = new ModelPruneAwayTbl ( 50,22,14,8294,0 );
    aModelPruneAwayTbl[ 2048 ] = new ModelPruneAwayTbl ( 50,22,14,10179,1 );
    // The second argument moves from 22 to 24 here, and the fourth argument restarts at a lower
    // value. Ascending order of the fourth argument therefore holds only within one group.
    aModelPruneAwayTbl[ 2049 ] = new ModelPruneAwayTbl ( 50,24,14,754,0 );
    aModelPruneAwayTbl[ 2050 ] = new ModelPruneAwayTbl ( 50,24,14,755,0 );
    aModelPruneAwayTbl[ 2051 ] = new ModelPruneAwayTbl ( 50,24,14,756,0 );
    aModelPruneAwayTbl[ 2052 ] = new ModelPruneAwayTbl ( 50,24,14,757,0 );
    aModelPruneAwayTbl[ 2053 ] = new ModelPruneAwayTbl ( 50,24,14,786,1 );
    aModelPruneAwayTbl[ 2054 ] = new ModelPruneAwayTbl ( 50,24,14,787,1 );
    aModelPruneAwayTbl[ 2055 ] = new ModelPruneAwayTbl ( 50,24,14,788,1 );
    aModelPruneAwayTbl[ 2056 ] = new ModelPruneAwayTbl ( 50,24,14,789,1 );
    aModelPruneAwayTbl[ 2057 ] = new ModelPruneAwayTbl ( 50,24,14,790,1 );
    aModelPruneAwayTbl[ 2058 ] = new ModelPruneAwayTbl ( 50,24,14,796,1 );
    aModelPruneAwayTbl[ 2059 ] = new ModelPruneAwayTbl ( 50,24,14,799,1 );
    // Groups for 27, 31, 37 and 43 follow, in rising order of the second argument.
    aModelPruneAwayTbl[ 2060 ] = new ModelPruneAwayTbl ( 50,27,14,520,1 );
    aModelPruneAwayTbl[ 2061 ] = new ModelPruneAwayTbl ( 50,27,14,586,0 );
    aModelPruneAwayTbl[ 2062 ] = new ModelPruneAwayTbl ( 50,27,14,587,0 );
    aModelPruneAwayTbl[ 2063 ] = new ModelPruneAwayTbl ( 50,27,14,588,0 );
    aModelPruneAwayTbl[ 2064 ] = new ModelPruneAwayTbl ( 50,27,14,589,0 );
    aModelPruneAwayTbl[ 2065 ] = new ModelPruneAwayTbl ( 50,27,14,594,0 );
    aModelPruneAwayTbl[ 2066 ] = new ModelPruneAwayTbl ( 50,27,14,595,0 );
    aModelPruneAwayTbl[ 2067 ] = new ModelPruneAwayTbl ( 50,27,14,597,0 );
    aModelPruneAwayTbl[ 2068 ] = new ModelPruneAwayTbl ( 50,31,14,1624,0 );
    aModelPruneAwayTbl[ 2069 ] = new ModelPruneAwayTbl ( 50,37,14,772,1 );
    aModelPruneAwayTbl[ 2070 ] = new ModelPruneAwayTbl ( 50,37,14,773,1 );
    aModelPruneAwayTbl[ 2071 ] = new ModelPruneAwayTbl ( 50,37,14,774,1 );
    aModelPruneAwayTbl[ 2072 ] = new ModelPruneAwayTbl ( 50,37,14,775,1 );
    aModelPruneAwayTbl[ 2073 ] = new ModelPruneAwayTbl ( 50,37,14,776,1 );
    aModelPruneAwayTbl[ 2074 ] = new ModelPruneAwayTbl ( 50,37,14,782,1 );
    aModelPruneAwayTbl[ 2075 ] = new ModelPruneAwayTbl ( 50,37,14,785,1 );
    aModelPruneAwayTbl[ 2076 ] = new ModelPruneAwayTbl ( 50,43,14,38,1 );
    aModelPruneAwayTbl[ 2077 ] = new ModelPruneAwayTbl ( 50,43,14,622,1 );
    aModelPruneAwayTbl[ 2078 ] = new ModelPruneAwayTbl ( 50,43,14,623,1 );
    aModelPruneAwayTbl[ 2079 ] = new ModelPruneAwayTbl ( 50,43,14,624,1 );
    aModelPruneAwayTbl[ 2080 ] = new ModelPruneAwayTbl ( 50,43,14,625,1 );
    aModelPruneAwayTbl[ 2081 ] = new ModelPruneAwayTbl ( 50,43,14,628,1 );
    aModelPruneAwayTbl[ 2082 ] = new ModelPruneAwayTbl ( 50,43,14,637,1 );
    aModelPruneAwayTbl[ 2083 ] = new ModelPruneAwayTbl ( 50,43,14,640,1 );
    aModelPruneAwayTbl[ 2084 ] = new ModelPruneAwayTbl ( 50,43,14,953,1 );
    aModelPruneAwayTbl[ 2085 ] = new ModelPruneAwayTbl ( 50,43,14,1042,1 );
    aModelPruneAwayTbl[ 2086 ] = new ModelPruneAwayTbl ( 50,43,14,1043,1 );
    aModelPruneAwayTbl[ 2087 ] = new ModelPruneAwayTbl ( 50,43,14,1045,1 );
    aModelPruneAwayTbl[ 2088 ] = new ModelPruneAwayTbl ( 50,43,14,1191,1 );
    aModelPruneAwayTbl[ 2089 ] = new ModelPruneAwayTbl ( 50,43,14,1192,1 );
    aModelPruneAwayTbl[ 2090 ] = new ModelPruneAwayTbl ( 50,43,14,1193,1 );
    aModelPruneAwayTbl[ 2091 ] = new ModelPruneAwayTbl ( 50,43,14,1194,1 );
    aModelPruneAwayTbl[ 2092 ] = new ModelPruneAwayTbl ( 50,43,14,1207,1 );
    aModelPruneAwayTbl[ 2093 ] = new ModelPruneAwayTbl ( 50,43,14,1208,1 );
    aModelPruneAwayTbl[ 2094 ] = new ModelPruneAwayTbl ( 50,43,14,1210,1 );
    aModelPruneAwayTbl[ 2095 ] = new ModelPruneAwayTbl ( 50,43,14,1245,1 );
    aModelPruneAwayTbl[ 2096 ] = new ModelPruneAwayTbl ( 50,43,14,1246,1 );
    aModelPruneAwayTbl[ 2097 ] = new ModelPruneAwayTbl ( 50,43,14,1248,1 );
    // This is the last slot written here, so index 2099 is left as it was.
    aModelPruneAwayTbl[ 2098 ] = new ModelPruneAwayTbl ( 50,43,14,1514,1 );

  }
}

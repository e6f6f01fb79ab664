package com.quadetro.arismethod.content.api;

/*
 * Integer constants that identify attribute types by number.
 */
public interface IAttrTypeTblNum {
        /**
         * Fields of an interface are implicitly public, static and final, and each of these is a
         * compile-time constant. Java copies the value into every class that reads it, so changing
         * a number here does not reach already compiled callers until they are rebuilt. From
         * AT_UA_VAL_25 to AT_SAP_BW_RESPONSABLE every name has its own number, and the numbers
         * rise. In this first block the value is 1840 plus the suffix: AT_UA_VAL_25 = 1865 and
         * AT_UA_VAL_50 = 1890.
         */
        public static final int AT_UA_VAL_25 = 1865;
        public static final int AT_UA_VAL_26 = 1866;
        public static final int AT_UA_VAL_27 = 1867;
        public static final int AT_UA_VAL_28 = 1868;
        public static final int AT_UA_VAL_29 = 1869;
        public static final int AT_UA_VAL_30 = 1870;
        public static final int AT_UA_VAL_31 = 1871;
        public static final int AT_UA_VAL_32 = 1872;
        public static final int AT_UA_VAL_33 = 1873;
        public static final int AT_UA_VAL_34 = 1874;
        public static final int AT_UA_VAL_35 = 1875;
        public static final int AT_UA_VAL_36 = 1876;
        public static final int AT_UA_VAL_37 = 1877;
        public static final int AT_UA_VAL_38 = 1878;
        public static final int AT_UA_VAL_39 = 1879;
        public static final int AT_UA_VAL_40 = 1880;
        public static final int AT_UA_VAL_41 = 1881;
        public static final int AT_UA_VAL_42 = 1882;
        public static final int AT_UA_VAL_43 = 1883;
        public static final int AT_UA_VAL_44 = 1884;
        public static final int AT_UA_VAL_45 = 1885;
        public static final int AT_UA_VAL_46 = 1886;
        public static final int AT_UA_VAL_47 = 1887;
        public static final int AT_UA_VAL_48 = 1888;
        public static final int AT_UA_VAL_49 = 1889;
        public static final int AT_UA_VAL_50 = 1890;
        /**
         * The float block follows directly and is 1880 plus the suffix: AT_USER_ATTR_FLOAT11 =
         * 1891 and AT_USER_ATTR_FLOAT50 = 1930.
         */
        public static final int AT_USER_ATTR_FLOAT11 = 1891;
        public static final int AT_USER_ATTR_FLOAT12 = 1892;
        public static final int AT_USER_ATTR_FLOAT13 = 1893;
        public static final int AT_USER_ATTR_FLOAT14 = 1894;
        public static final int AT_USER_ATTR_FLOAT15 = 1895;
        public static final int AT_USER_ATTR_FLOAT16 = 1896;
        public static final int AT_USER_ATTR_FLOAT17 = 1897;
        public static final int AT_USER_ATTR_FLOAT18 = 1898;
        public static final int AT_USER_ATTR_FLOAT19 = 1899;
        public static final int AT_USER_ATTR_FLOAT20 = 1900;
        public static final int AT_USER_ATTR_FLOAT21 = 1901;
        public static final int AT_USER_ATTR_FLOAT22 = 1902;
        public static final int AT_USER_ATTR_FLOAT23 = 1903;
        public static final int AT_USER_ATTR_FLOAT24 = 1904;
        public static final int AT_USER_ATTR_FLOAT25 = 1905;
        public static final int AT_USER_ATTR_FLOAT26 = 1906;
        public static final int AT_USER_ATTR_FLOAT27 = 1907;
        public static final int AT_USER_ATTR_FLOAT28 = 1908;
        public static final int AT_USER_ATTR_FLOAT29 = 1909;
        public static final int AT_USER_ATTR_FLOAT30 = 1910;
        public static final int AT_USER_ATTR_FLOAT31 = 1911;
        public static final int AT_USER_ATTR_FLOAT32 = 1912;
        public static final int AT_USER_ATTR_FLOAT33 = 1913;
        public static final int AT_USER_ATTR_FLOAT34 = 1914;
        public static final int AT_USER_ATTR_FLOAT35 = 1915;
        public static final int AT_USER_ATTR_FLOAT36 = 1916;
        public static final int AT_USER_ATTR_FLOAT37 = 1917;
        public static final int AT_USER_ATTR_FLOAT38 = 1918;
        public static final int AT_USER_ATTR_FLOAT39 = 1919;
        public static final int AT_USER_ATTR_FLOAT40 = 1920;
        public static final int AT_USER_ATTR_FLOAT41 = 1921;
        public static final int AT_USER_ATTR_FLOAT42 = 1922;
        public static final int AT_USER_ATTR_FLOAT43 = 1923;
        public static final int AT_USER_ATTR_FLOAT44 = 1924;
        public static final int AT_USER_ATTR_FLOAT45 = 1925;
        public static final int AT_USER_ATTR_FLOAT46 = 1926;
        public static final int AT_USER_ATTR_FLOAT47 = 1927;
        public static final int AT_USER_ATTR_FLOAT48 = 1928;
        public static final int AT_USER_ATTR_FLOAT49 = 1929;
        public static final int AT_USER_ATTR_FLOAT50 = 1930;
        /**
         * The date block starts at suffix 2 and is 1929 plus the suffix: DATE2 = 1931 and DATE10 =
         * 1939.
         */
        public static final int AT_USER_ATTR_DATE2 = 1931;
        public static final int AT_USER_ATTR_DATE3 = 1932;
        public static final int AT_USER_ATTR_DATE4 = 1933;
        public static final int AT_USER_ATTR_DATE5 = 1934;
        public static final int AT_USER_ATTR_DATE6 = 1935;
        public static final int AT_USER_ATTR_DATE7 = 1936;
        public static final int AT_USER_ATTR_DATE8 = 1937;
        public static final int AT_USER_ATTR_DATE9 = 1938;
        public static final int AT_USER_ATTR_DATE10 = 1939;
        /**
         * The time block is 1938 plus the suffix: TIME2 = 1940 and TIME10 = 1948.
         */
        public static final int AT_USER_ATTR_TIME2 = 1940;
        public static final int AT_USER_ATTR_TIME3 = 1941;
        public static final int AT_USER_ATTR_TIME4 = 1942;
        public static final int AT_USER_ATTR_TIME5 = 1943;
        public static final int AT_USER_ATTR_TIME6 = 1944;
        public static final int AT_USER_ATTR_TIME7 = 1945;
        public static final int AT_USER_ATTR_TIME8 = 1946;
        public static final int AT_USER_ATTR_TIME9 = 1947;
        public static final int AT_USER_ATTR_TIME10 = 1948;
        /**
         * The timestamp block is 1947 plus the suffix: TIMESTAMP2 = 1949 and TIMESTAMP10 = 1957.
         */
        public static final int AT_USER_ATTR_TIMESTAMP2 = 1949;
        public static final int AT_USER_ATTR_TIMESTAMP3 = 1950;
        public static final int AT_USER_ATTR_TIMESTAMP4 = 1951;
        public static final int AT_USER_ATTR_TIMESTAMP5 = 1952;
        public static final int AT_USER_ATTR_TIMESTAMP6 = 1953;
        public static final int AT_USER_ATTR_TIMESTAMP7 = 1954;
        public static final int AT_USER_ATTR_TIMESTAMP8 = 1955;
        public static final int AT_USER_ATTR_TIMESTAMP9 = 1956;
        public static final int AT_USER_ATTR_TIMESTAMP10 = 1957;
        /**
         * The period block is 1956 plus the suffix: PERIOD2 = 1958 and PERIOD10 = 1966.
         */
        public static final int AT_USER_ATTR_PERIOD2 = 1958;
        public static final int AT_USER_ATTR_PERIOD3 = 1959;
        public static final int AT_USER_ATTR_PERIOD4 = 1960;
        public static final int AT_USER_ATTR_PERIOD5 = 1961;
        public static final int AT_USER_ATTR_PERIOD6 = 1962;
        public static final int AT_USER_ATTR_PERIOD7 = 1963;
        public static final int AT_USER_ATTR_PERIOD8 = 1964;
        public static final int AT_USER_ATTR_PERIOD9 = 1965;
        public static final int AT_USER_ATTR_PERIOD10 = 1966;
        /**
         * The numbering skips 1967 and 1968 and resumes at 1969. A constant added into that gap
         * must still not repeat a number used by another name.
         */
        public static final int AT_SAP_CUSTOMIZING_VIEW = 1969;
        public static final int AT_SAP_CUSTOMIZING_TRANSACTION = 1970;
        public static final int AT_SQL_DATA_TYPE = 1971;
        public static final int AT_BPML_SYNCH = 1972;
        /**
         * These are 100 consecutive values, each 1872 plus the suffix: AT_UA_TXT_101 = 1973 and
         * AT_UA_TXT_200 = 2072.
         */
        public static final int AT_UA_TXT_101 = 1973;
        public static final int AT_UA_TXT_102 = 1974;
        public static final int AT_UA_TXT_103 = 1975;
        public static final int AT_UA_TXT_104 = 1976;
        public static final int AT_UA_TXT_105 = 1977;
        public static final int AT_UA_TXT_106 = 1978;
        public static final int AT_UA_TXT_107 = 1979;
        public static final int AT_UA_TXT_108 = 1980;
        public static final int AT_UA_TXT_109 = 1981;
        public static final int AT_UA_TXT_110 = 1982;
        public static final int AT_UA_TXT_111 = 1983;
        public static final int AT_UA_TXT_112 = 1984;
        public static final int AT_UA_TXT_113 = 1985;
        public static final int AT_UA_TXT_114 = 1986;
        public static final int AT_UA_TXT_115 = 1987;
        public static final int AT_UA_TXT_116 = 1988;
        public static final int AT_UA_TXT_117 = 1989;
        public static final int AT_UA_TXT_118 = 1990;
        public static final int AT_UA_TXT_119 = 1991;
        public static final int AT_UA_TXT_120 = 1992;
        public static final int AT_UA_TXT_121 = 1993;
        public static final int AT_UA_TXT_122 = 1994;
        public static final int AT_UA_TXT_123 = 1995;
        public static final int AT_UA_TXT_124 = 1996;
        public static final int AT_UA_TXT_125 = 1997;
        public static final int AT_UA_TXT_126 = 1998;
        public static final int AT_UA_TXT_127 = 1999;
        public static final int AT_UA_TXT_128 = 2000;
        public static final int AT_UA_TXT_129 = 2001;
        public static final int AT_UA_TXT_130 = 2002;
        public static final int AT_UA_TXT_131 = 2003;
        public static final int AT_UA_TXT_132 = 2004;
        public static final int AT_UA_TXT_133 = 2005;
        public static final int AT_UA_TXT_134 = 2006;
        public static final int AT_UA_TXT_135 = 2007;
        public static final int AT_UA_TXT_136 = 2008;
        public static final int AT_UA_TXT_137 = 2009;
        public static final int AT_UA_TXT_138 = 2010;
        public static final int AT_UA_TXT_139 = 2011;
        public static final int AT_UA_TXT_140 = 2012;
        public static final int AT_UA_TXT_141 = 2013;
        public static final int AT_UA_TXT_142 = 2014;
        public static final int AT_UA_TXT_143 = 2015;
        public static final int AT_UA_TXT_144 = 2016;
        public static final int AT_UA_TXT_145 = 2017;
        public static final int AT_UA_TXT_146 = 2018;
        public static final int AT_UA_TXT_147 = 2019;
        public static final int AT_UA_TXT_148 = 2020;
        public static final int AT_UA_TXT_149 = 2021;
        public static final int AT_UA_TXT_150 = 2022;
        public static final int AT_UA_TXT_151 = 2023;
        public static final int AT_UA_TXT_152 = 2024;
        public static final int AT_UA_TXT_153 = 2025;
        public static final int AT_UA_TXT_154 = 2026;
        public static final int AT_UA_TXT_155 = 2027;
        public static final int AT_UA_TXT_156 = 2028;
        public static final int AT_UA_TXT_157 = 2029;
        public static final int AT_UA_TXT_158 = 2030;
        public static final int AT_UA_TXT_159 = 2031;
        public static final int AT_UA_TXT_160 = 2032;
        public static final int AT_UA_TXT_161 = 2033;
        public static final int AT_UA_TXT_162 = 2034;
        public static final int AT_UA_TXT_163 = 2035;
        public static final int AT_UA_TXT_164 = 2036;
        public static final int AT_UA_TXT_165 = 2037;
        public static final int AT_UA_TXT_166 = 2038;
        public static final int AT_UA_TXT_167 = 2039;
        public static final int AT_UA_TXT_168 = 2040;
        public static final int AT_UA_TXT_169 = 2041;
        public static final int AT_UA_TXT_170 = 2042;
        public static final int AT_UA_TXT_171 = 2043;
        public static final int AT_UA_TXT_172 = 2044;
        public static final int AT_UA_TXT_173 = 2045;
        public static final int AT_UA_TXT_174 = 2046;
        public static final int AT_UA_TXT_175 = 2047;
        public static final int AT_UA_TXT_176 = 2048;
        public static final int AT_UA_TXT_177 = 2049;
        public static final int AT_UA_TXT_178 = 2050;
        public static final int AT_UA_TXT_179 = 2051;
        public static final int AT_UA_TXT_180 = 2052;
        public static final int AT_UA_TXT_181 = 2053;
        public static final int AT_UA_TXT_182 = 2054;
        public static final int AT_UA_TXT_183 = 2055;
        public static final int AT_UA_TXT_184 = 2056;
        public static final int AT_UA_TXT_185 = 2057;
        public static final int AT_UA_TXT_186 = 2058;
        public static final int AT_UA_TXT_187 = 2059;
        public static final int AT_UA_TXT_188 = 2060;
        public static final int AT_UA_TXT_189 = 2061;
        public static final int AT_UA_TXT_190 = 2062;
        public static final int AT_UA_TXT_191 = 2063;
        public static final int AT_UA_TXT_192 = 2064;
        public static final int AT_UA_TXT_193 = 2065;
        public static final int AT_UA_TXT_194 = 2066;
        public static final int AT_UA_TXT_195 = 2067;
        public static final int AT_UA_TXT_196 = 2068;
        public static final int AT_UA_TXT_197 = 2069;
        public static final int AT_UA_TXT_198 = 2070;
        public static final int AT_UA_TXT_199 = 2071;
        public static final int AT_UA_TXT_200 = 2072;
        /**
         * This constant sits between the two AT_UA_VAL runs, so AT_UA_VAL_51 does not continue
         * from 1890.
         */
        public static final int AT_BPML_SYNCHNUM = 2073;
        /**
         * The second AT_UA_VAL run is 2023 plus the suffix: AT_UA_VAL_51 = 2074 and AT_UA_VAL_60 =
         * 2083. This is a different offset from the 1840 used for AT_UA_VAL_25 to 50, so no single
         * formula turns a suffix into its number across both runs.
         */
        public static final int AT_UA_VAL_51 = 2074;
        public static final int AT_UA_VAL_52 = 2075;
        public static final int AT_UA_VAL_53 = 2076;
        public static final int AT_UA_VAL_54 = 2077;
        public static final int AT_UA_VAL_55 = 2078;
        public static final int AT_UA_VAL_56 = 2079;
        public static final int AT_UA_VAL_57 = 2080;
        public static final int AT_UA_VAL_58 = 2081;
        public static final int AT_UA_VAL_59 = 2082;
        public static final int AT_UA_VAL_60 = 2083;
        public static final int AT_UML_IS_BINARY = 2084;
        public static final int AT_ZONE_ATTR = 2085;
        public static final int AT_DISTRICT_ATTR = 2086;
        public static final int AT_BUILD_CLUST_ATTR = 2087;
        public static final int AT_FUNC_BLOCK_ATTR = 2088;
        public static final int AT_FREE_ATG_1 = 2089;
        public static final int AT_FREE_ATG_2 = 2090;
        public static final int AT_FREE_ATG_3 = 2091;
        public static final int AT_FREE_ATG_4 = 2092;
        public static final int AT_FREE_ATG_5 = 2093;
        /**
         * This value does not follow the earlier AT_UA_TXT formula. 1872 + 201 would give 2073,
         * which AT_BPML_SYNCHNUM already holds. Take each number from its name here rather than
         * deriving it from the suffix.
         */
        public static final int AT_UA_TXT_201 = 2094;              
        public static final int AT_UA_FUNC_CLUST = 2095;              
        public static final int AT_UA_AST = 2096;              
        public static final int AT_IT_SYS_ATTRIBUTES = 2097;
        public static final int AT_SUB_SYS_ATTRIBUTES = 2098;
        public static final int AT_IT_SW_ATTRIBUTES = 2099;
        public static final int AT_IT_BLOCK_ATTRIBUTES = 2100;
        public static final int AT_UML_BASE_CLASS = 2101;
        public static final int AT_UML_TAG_TYPE = 2102;
        public static final int AT_UML_DATA_VALUE = 2103;
        public static final int AT_SOLAR_SAP_COMPONENT = 2104;
        public static final int AT_SOLAR_CONTEXT = 2105;
        public static final int AT_SOLAR_DEFAULT_TRANSACTION = 2106;
        public static final int AT_MYSAP_GROUP = 2107;
        public static final int AT_SOLAR_ORIGINAL_NAME = 2108;
        public static final int AT_SOLAR_SOLUTION_NAME = 2109;
        public static final int AT_SOLAR_ENTERPRISE_AREA = 2110;
        public static final int AT_UML_IS_ROOT_ELEMENT = 2111;
        public static final int AT_SOLAR_AREA_ID = 2112;
        public static final int AT_UML_IS_STEREOTYPE = 2113;
        public static final int AT_UML_NAME_LABEL = 2114;
        public static final int AT_UML_SOURCE_LABEL = 2115;
        public static final int AT_UML_TARGET_LABEL = 2116;
        public static final int AT_UML_FONT_LABEL = 2117;
        public static final int AT_RISK_HISTORY = 2118;
        public static final int AT_INITIATIVE_STATUS = 2119;
        public static final int AT_EGOV_RELEVANT = 2120;
        public static final int AT_EGOV_ELAK_ID = 2121;
        public static final int AT_EGOV_MANDATORY = 2122;
        public static final int AT_EGOV_FINISHS = 2123;
        public static final int AT_EGOV_SECURITY_LEVEL = 2124;
        public static final int AT_OBJECT_USAGE = 2125;
        public static final int AT_MEASUREMENT_POINT_TYPE = 2126;
        public static final int AT_UML_REFERENCE_TYPE = 2127;
        public static final int AT_BUSINESS_SEGMENT_STRATEGY = 2128;
        public static final int AT_CRITICAL_FACTOR_ANALYSIS = 2129;
        public static final int AT_SUCCESS_ACTUAL = 2130;
        public static final int AT_SUCCESS_PLANNED = 2131;
        public static final int AT_SUCCESS_COMPETITOR = 2132;
        public static final int AT_PROCESS_BENCHMARK = 2133;
        public static final int AT_PROCESS_PERFORMANCE = 2134;
        public static final int AT_PROC_CRIT_FACTOR_COMPLIANCE = 2135;
        public static final int AT_BPMN_GROUP = 2136;
        public static final int AT_BPMN_EV_TYPE = 2137;
        public static final int AT_BPMN_MESSAGE = 2138;
        public static final int AT_BPMN_TIMER_GROUP = 2139;
        public static final int AT_BPMN_TIMEDATE = 2140;
        public static final int AT_BPMN_TIMECYCLE = 2141;
        public static final int AT_BPMN_RULE_EXPRESSION = 2142;
        public static final int AT_BPMN_LINK_NAME = 2143;
        public static final int AT_BPMN_MULTIPLE = 2144;
        public static final int AT_BPMN_ERROR_CODE = 2145;
        public static final int AT_BPMN_COMPENSATION = 2146;
        public static final int AT_BPMN_GATEWAY_TYPE = 2147;
        public static final int AT_BPMN_ADHOC = 2148;
        public static final int AT_BPMN_COMPLETION_CONDI =2149; 
        public static final int AT_BPMN_ASSIGN_TIME = 2150;
        public static final int AT_BPMN_ASSIGN_EXPRESSION = 2151;
        public static final int AT_BPMN_PROCESS = 2152;
        public static final int AT_BPMN_SUB_PROCESS = 2153;
        public static final int AT_BPMN_SUB_PROC_TYPE = 2154;
        public static final int AT_BPMN_PROC_REF = 2155;
        public static final int AT_BPMN_PROCESS_NAME = 2156;
        public static final int AT_BPMN_INPUT_MAP = 2157;
        public static final int AT_BPMN_OUTPUT_MAP = 2158;
        public static final int AT_BPMN_TRANSACTION = 2159;
        public static final int AT_BPMN_TRANSACTION_ID = 2160;
        public static final int AT_BPMN_TRANSACTION_PROTOCOL = 2161;
        public static final int AT_BPMN_TRANSACTION_METHOD = 2162;
        public static final int AT_BPMN_LOOP_TYPE = 2163;
        public static final int AT_BPMN_LOOP_CONDITION = 2164;
        public static final int AT_BPMN_MAX_LOOP = 2165;
        public static final int AT_BPMN_LOOP_TEST_TIME = 2166;
        public static final int AT_BPMN_LOOP_INST_GEN = 2167;
        public static final int AT_BMPN_LOOP_FLOW_CONDI = 2168;
        public static final int AT_BPMN_LOOP_FLOW_CONDI_COMPLEX = 2169;
        public static final int AT_BPMN_TASK_TYPE = 2170;
        public static final int AT_BPMN_TASK_INSTANTIATE = 2171;
        public static final int AT_BPMN_TASK = 2172;
        public static final int AT_BMPN_ABSTRACT_TYPE = 2173;
        public static final int AT_BPMN_SEQ_FLOW_CONDITION = 2174;
        public static final int AT_BPMN_CONDITION_EXPRESSION = 2175;
        /**
         * Like AT_UA_TXT_201, this one stands outside both earlier AT_UA_TXT runs at 2176.
         */
        public static final int AT_UA_TXT_202 = 2176;
        public static final int AT_SAP_BLUEPRINT_REL = 2177;
        public static final int AT_SAP_DOC_TYPE = 2178;
        public static final int AT_SAP_STATUS = 2179;
        public static final int AT_SAP_TECH_NAME = 2180;
        public static final int AT_SAP_PRIO = 2181;
        public static final int AT_SAP_OWNER = 2182;
        public static final int AT_SAP_PRIO_KEY = 2183;
        public static final int AT_SAP_STATUS_KEY = 2184;
        public static final int AT_SAP_DOC_TYPE_KEY = 2185;
        public static final int AT_SAP_XI_MESSAGE = 2186;
        public static final int AT_SAP_XI_WAIT_UNTIL = 2187;
        public static final int AT_SAP_XI_TIMESPAN = 2188;
        public static final int AT_SAP_XI_PATH_CONDITION = 2189;
        public static final int AT_SAP_XI_END_CONDITION = 2190;
        public static final int AT_SAP_XI_ASSIGN = 2191;
        public static final int AT_SAP_XI_CONTROL_TYPE = 2192;
        public static final int AT_SAP_XI_INTERFACE_MAPPING = 2193;
        public static final int AT_SAP_XI_EXCEPTION_EXPRESSION = 2194;
        public static final int AT_SAP_XI_SEND_MODE = 2195;
        public static final int AT_SAP_XI_SEND_CONTEXT = 2196;
        public static final int AT_SAP_XI_ACKNOWLEDGEMENT_TYPE = 2197;
        public static final int AT_SAP_XI_ACKNOWLEDGEMENT = 2198;
        public static final int AT_SAP_XI_SYNCH_IFACE = 2199;
        public static final int AT_SAP_XI_SYCH_REQUEST_MESSAGE = 2200;
        public static final int AT_SAP_XI_SYCH_RESPONSE_MESSAGE = 2201;
        public static final int AT_SAP_XI_RECEIVER_BY = 2202;
        public static final int AT_SAP_RECEIVER_LIST = 2203;
        public static final int AT_SAP_RESPONSE_MESSAGE = 2204;
        public static final int AT_SAP_XI_RECEIVER = 2205;
        public static final int AT_SAP_XI_SOURCE_MESSAGE = 2206;
        public static final int AT_SAP_XI_TARGET_MESSAGE = 2207;
        public static final int AT_SAP_XI_ALERT_TYPE = 2208;
        public static final int AT_SAP_XI_ALERT_MESSAGE = 2209;
        public static final int AT_SAP_XI_EXCEPTION = 2210;
          public static final int AT_SAP_XI_SYNCHRONOUS_CALL = 2211;
        public static final int AT_SAP_BLOCK_MODE = 2212;
        /**
         * "final static" and "static final" mean the same in Java, and both modifiers are implied
         * for interface fields anyway.
         */
        public final static int AT_SAP_XI_PATH_TYPE = 2213;
        public final static int AT_SAP_XI_ATTR_TYPE_GROUP = 2214;
        public static final int AT_SAP_NETWEAV_CALL_OP_MESSAGE_STATUS = 2215;
        public static final int AT_SAP_NETWEAV_CONDITION = 2216;
        public static final int AT_DODAF_ATTRTYPE_GROUP = 2217;
        public static final int AT_DODAF_HIERARCHY_NM = 2218;
        public static final int AT_DODAF_DISCRIMINATOR = 2219;
        public static final int AT_BPMN_POOL_TYPE = 2220;
        public static final int AT_SAP_XI_SYNCHRONOUS_MESSAGE = 2221;
        public static final int AT_WEAK_POINT_ANALYSIS = 2222;
        public static final int AT_CAUSE = 2223;
        public static final int AT_EFFECT = 2224;
        public static final int AT_REFERENCE_VALUE = 2225;
        public static final int AT_PROBABILITY_WEAK_POINT = 2226;
        public static final int AT_CONSEQUENCES = 2227;
        public static final int AT_NUMBER_REF_VALUE = 2228;
        public static final int AT_QUANTIFICATION_WEAK_POINT = 2229;
        public static final int AT_UML_ICON = 2230; 
        public static final int AT_SYS_EVENT = 2231;
        public static final int AT_SAP_BW_DATA_TYPE = 2232;
        public static final int AT_SAP_BW_LENGHT = 2233;
        public static final int AT_SAP_BW_VERSION = 2234;
        public static final int AT_SAP_BW_STATUS = 2235;
        public static final int AT_SAP_BW_TECH_NAME = 2236;
        public static final int AT_SAP_BW_DESC = 2237;
        /**
         * At 2238, this is the highest number in the sequence that begins at 1865.
         */
        public static final int AT_SAP_BW_RESPONSABLE =2238;
    }

package com.quadetro.arismethod.content.api;

/**
 * Holds 310 string constants, AVT_VALUE_2055 through AVT_VALUE_2364, with no gaps in the
 * numbering. The interface declares no methods, so a class that implements it only gains these
 * names as unqualified fields. Each value is the exact text of its own constant name. A lookup by
 * the string and a lookup by the field name therefore land on the same entry, and renaming a field
 * without changing its string breaks that match.
 */
public interface IAttrValueTypeTblName {
	/**
	 * The sequence starts here at 2055. The numbers then rise by one per line up to 2364, so the
	 * count is 2364 - 2055 + 1 = 310. For any n in that range, "AVT_VALUE_" + n equals the
	 * constant with that suffix; for example, "AVT_VALUE_" + 2100 equals AVT_VALUE_2100. Outside
	 * the range, such as 2054 or 2365, no constant matches.
	 */
	public static final String AVT_VALUE_2055 = "AVT_VALUE_2055";
	/**
	 * In an interface, public, static and final are implied, so these modifiers only restate the
	 * defaults. Each field is a compile-time constant, and Java copies its text into every class
	 * that reads it. After a value here changes, classes compiled against the old text keep the
	 * old string until they are rebuilt.
	 */
	public static final String AVT_VALUE_2056 = "AVT_VALUE_2056";
	public static final String AVT_VALUE_2057 = "AVT_VALUE_2057";
	public static final String AVT_VALUE_2058 = "AVT_VALUE_2058";
	public static final String AVT_VALUE_2059 = "AVT_VALUE_2059";
	public static final String AVT_VALUE_2060 = "AVT_VALUE_2060";
	public static final String AVT_VALUE_2061 = "AVT_VALUE_2061";
	public static final String AVT_VALUE_2062 = "AVT_VALUE_2062";
	public static final String AVT_VALUE_2063 = "AVT_VALUE_2063";
	public static final String AVT_VALUE_2064 = "AVT_VALUE_2064";
	public static final String AVT_VALUE_2065 = "AVT_VALUE_2065";
	public static final String AVT_VALUE_2066 = "AVT_VALUE_2066";
	public static final String AVT_VALUE_2067 = "AVT_VALUE_2067";
	public static final String AVT_VALUE_2068 = "AVT_VALUE_2068";
	public static final String AVT_VALUE_2069 = "AVT_VALUE_2069";
	public static final String AVT_VALUE_2070 = "AVT_VALUE_2070";
	public static final String AVT_VALUE_2071 = "AVT_VALUE_2071";
	public static final String AVT_VALUE_2072 = "AVT_VALUE_2072";
	public static final String AVT_VALUE_2073 = "AVT_VALUE_2073";
	public static final String AVT_VALUE_2074 = "AVT_VALUE_2074";
	public static final String AVT_VALUE_2075 = "AVT_VALUE_2075";
	public static final String AVT_VALUE_2076 = "AVT_VALUE_2076";
	public static final String AVT_VALUE_2077 = "AVT_VALUE_2077";
	public static final String AVT_VALUE_2078 = "AVT_VALUE_2078";
	public static final String AVT_VALUE_2079 = "AVT_VALUE_2079";
	public static final String AVT_VALUE_2080 = "AVT_VALUE_2080";
	public static final String AVT_VALUE_2081 = "AVT_VALUE_2081";
	public static final String AVT_VALUE_2082 = "AVT_VALUE_2082";
	public static final String AVT_VALUE_2083 = "AVT_VALUE_2083";
	public static final String AVT_VALUE_2084 = "AVT_VALUE_2084";
	public static final String AVT_VALUE_2085 = "AVT_VALUE_2085";
	public static final String AVT_VALUE_2086 = "AVT_VALUE_2086";
	public static final String AVT_VALUE_2087 = "AVT_VALUE_2087";
	public static final String AVT_VALUE_2088 = "AVT_VALUE_2088";
	public static final String AVT_VALUE_2089 = "AVT_VALUE_2089";
	public static final String AVT_VALUE_2090 = "AVT_VALUE_2090";
	public static final String AVT_VALUE_2091 = "AVT_VALUE_2091";
	public static final String AVT_VALUE_2092 = "AVT_VALUE_2092";
	public static final String AVT_VALUE_2093 = "AVT_VALUE_2093";
	public static final String AVT_VALUE_2094 = "AVT_VALUE_2094";
	public static final String AVT_VALUE_2095 = "AVT_VALUE_2095";
	public static final String AVT_VALUE_2096 = "AVT_VALUE_2096";
	public static final String AVT_VALUE_2097 = "AVT_VALUE_2097";
	public static final String AVT_VALUE_2098 = "AVT_VALUE_2098";
	public static final String AVT_VALUE_2099 = "AVT_VALUE_2099";
	public static final String AVT_VALUE_2100 = "AVT_VALUE_2100";
	public static final String AVT_VALUE_2101 = "AVT_VALUE_2101";
	public static final String AVT_VALUE_2102 = "AVT_VALUE_2102";
	public static final String AVT_VALUE_2103 = "AVT_VALUE_2103";
	public static final String AVT_VALUE_2104 = "AVT_VALUE_2104";
	public static final String AVT_VALUE_2105 = "AVT_VALUE_2105";
	public static final String AVT_VALUE_2106 = "AVT_VALUE_2106";
	public static final String AVT_VALUE_2107 = "AVT_VALUE_2107";
	public static final String AVT_VALUE_2108 = "AVT_VALUE_2108";
	public static final String AVT_VALUE_2109 = "AVT_VALUE_2109";
	public static final String AVT_VALUE_2110 = "AVT_VALUE_2110";
	public static final String AVT_VALUE_2111 = "AVT_VALUE_2111";
	public static final String AVT_VALUE_2112 = "AVT_VALUE_2112";
	public static final String AVT_VALUE_2113 = "AVT_VALUE_2113";
	public static final String AVT_VALUE_2114 = "AVT_VALUE_2114";
	public static final String AVT_VALUE_2115 = "AVT_VALUE_2115";
	public static final String AVT_VALUE_2116 = "AVT_VALUE_2116";
	public static final String AVT_VALUE_2117 = "AVT_VALUE_2117";
	public static final String AVT_VALUE_2118 = "AVT_VALUE_2118";
	public static final String AVT_VALUE_2119 = "AVT_VALUE_2119";
	public static final String AVT_VALUE_2120 = "AVT_VALUE_2120";
	public static final String AVT_VALUE_2121 = "AVT_VALUE_2121";
	public static final String AVT_VALUE_2122 = "AVT_VALUE_2122";
	public static final String AVT_VALUE_2123 = "AVT_VALUE_2123";
	public static final String AVT_VALUE_2124 = "AVT_VALUE_2124";
	public static final String AVT_VALUE_2125 = "AVT_VALUE_2125";
	public static final String AVT_VALUE_2126 = "AVT_VALUE_2126";
	public static final String AVT_VALUE_2127 = "AVT_VALUE_2127";
	public static final String AVT_VALUE_2128 = "AVT_VALUE_2128";
	public static final String AVT_VALUE_2129 = "AVT_VALUE_2129";
	public static final String AVT_VALUE_2130 = "AVT_VALUE_2130";
	public static final String AVT_VALUE_2131 = "AVT_VALUE_2131";
	public static final String AVT_VALUE_2132 = "AVT_VALUE_2132";
	public static final String AVT_VALUE_2133 = "AVT_VALUE_2133";
	public static final String AVT_VALUE_2134 = "AVT_VALUE_2134";
	public static final String AVT_VALUE_2135 = "AVT_VALUE_2135";
	public static final String AVT_VALUE_2136 = "AVT_VALUE_2136";
	public static final String AVT_VALUE_2137 = "AVT_VALUE_2137";
	public static final String AVT_VALUE_2138 = "AVT_VALUE_2138";
	public static final String AVT_VALUE_2139 = "AVT_VALUE_2139";
	public static final String AVT_VALUE_2140 = "AVT_VALUE_2140";
	public static final String AVT_VALUE_2141 = "AVT_VALUE_2141";
	public static final String AVT_VALUE_2142 = "AVT_VALUE_2142";
	public static final String AVT_VALUE_2143 = "AVT_VALUE_2143";
	public static final String AVT_VALUE_2144 = "AVT_VALUE_2144";
	public static final String AVT_VALUE_2145 = "AVT_VALUE_2145";
	public static final String AVT_VALUE_2146 = "AVT_VALUE_2146";
	public static final String AVT_VALUE_2147 = "AVT_VALUE_2147";
	public static final String AVT_VALUE_2148 = "AVT_VALUE_2148";
	public static final String AVT_VALUE_2149 = "AVT_VALUE_2149";
	/**
	 * The values are string literals. Code that compares them should use equals rather than ==,
	 * because text from outside the program holds the same characters in a different String
	 * object. The == test would then fail even though the text matches.
	 */
	public static final String AVT_VALUE_2150 = "AVT_VALUE_2150";
	public static final String AVT_VALUE_2151 = "AVT_VALUE_2151";
	public static final String AVT_VALUE_2152 = "AVT_VALUE_2152";
	public static final String AVT_VALUE_2153 = "AVT_VALUE_2153";
	public static final String AVT_VALUE_2154 = "AVT_VALUE_2154";
	public static final String AVT_VALUE_2155 = "AVT_VALUE_2155";
	public static final String AVT_VALUE_2156 = "AVT_VALUE_2156";
	public static final String AVT_VALUE_2157 = "AVT_VALUE_2157";
	public static final String AVT_VALUE_2158 = "AVT_VALUE_2158";
	public static final String AVT_VALUE_2159 = "AVT_VALUE_2159";
	public static final String AVT_VALUE_2160 = "AVT_VALUE_2160";
	public static final String AVT_VALUE_2161 = "AVT_VALUE_2161";
	public static final String AVT_VALUE_2162 = "AVT_VALUE_2162";
	public static final String AVT_VALUE_2163 = "AVT_VALUE_2163";
	public static final String AVT_VALUE_2164 = "AVT_VALUE_2164";
	public static final String AVT_VALUE_2165 = "AVT_VALUE_2165";
	public static final String AVT_VALUE_2166 = "AVT_VALUE_2166";
	public static final String AVT_VALUE_2167 = "AVT_VALUE_2167";
	public static final String AVT_VALUE_2168 = "AVT_VALUE_2168";
	public static final String AVT_VALUE_2169 = "AVT_VALUE_2169";
	public static final String AVT_VALUE_2170 = "AVT_VALUE_2170";
	public static final String AVT_VALUE_2171 = "AVT_VALUE_2171";
	public static final String AVT_VALUE_2172 = "AVT_VALUE_2172";
	public static final String AVT_VALUE_2173 = "AVT_VALUE_2173";
	public static final String AVT_VALUE_2174 = "AVT_VALUE_2174";
	public static final String AVT_VALUE_2175 = "AVT_VALUE_2175";
	public static final String AVT_VALUE_2176 = "AVT_VALUE_2176";
	public static final String AVT_VALUE_2177 = "AVT_VALUE_2177";
	public static final String AVT_VALUE_2178 = "AVT_VALUE_2178";
	public static final String AVT_VALUE_2179 = "AVT_VALUE_2179";
	public static final String AVT_VALUE_2180 = "AVT_VALUE_2180";
	public static final String AVT_VALUE_2181 = "AVT_VALUE_2181";
	public static final String AVT_VALUE_2182 = "AVT_VALUE_2182";
	public static final String AVT_VALUE_2183 = "AVT_VALUE_2183";
	public static final String AVT_VALUE_2184 = "AVT_VALUE_2184";
	public static final String AVT_VALUE_2185 = "AVT_VALUE_2185";
	public static final String AVT_VALUE_2186 = "AVT_VALUE_2186";
	public static final String AVT_VALUE_2187 = "AVT_VALUE_2187";
	public static final String AVT_VALUE_2188 = "AVT_VALUE_2188";
	public static final String AVT_VALUE_2189 = "AVT_VALUE_2189";
	public static final String AVT_VALUE_2190 = "AVT_VALUE_2190";
	public static final String AVT_VALUE_2191 = "AVT_VALUE_2191";
	public static final String AVT_VALUE_2192 = "AVT_VALUE_2192";
	public static final String AVT_VALUE_2193 = "AVT_VALUE_2193";
	public static final String AVT_VALUE_2194 = "AVT_VALUE_2194";
	public static final String AVT_VALUE_2195 = "AVT_VALUE_2195";
	public static final String AVT_VALUE_2196 = "AVT_VALUE_2196";
	public static final String AVT_VALUE_2197 = "AVT_VALUE_2197";
	public static final String AVT_VALUE_2198 = "AVT_VALUE_2198";
	public static final String AVT_VALUE_2199 = "AVT_VALUE_2199";
	public static final String AVT_VALUE_2200 = "AVT_VALUE_2200";
	public static final String AVT_VALUE_2201 = "AVT_VALUE_2201";
	public static final String AVT_VALUE_2202 = "AVT_VALUE_2202";
	public static final String AVT_VALUE_2203 = "AVT_VALUE_2203";
	public static final String AVT_VALUE_2204 = "AVT_VALUE_2204";
	public static final String AVT_VALUE_2205 = "AVT_VALUE_2205";
	public static final String AVT_VALUE_2206 = "AVT_VALUE_2206";
	public static final String AVT_VALUE_2207 = "AVT_VALUE_2207";
	public static final String AVT_VALUE_2208 = "AVT_VALUE_2208";
	public static final String AVT_VALUE_2209 = "AVT_VALUE_2209";
	public static final String AVT_VALUE_2210 = "AVT_VALUE_2210";
	public static final String AVT_VALUE_2211 = "AVT_VALUE_2211";
	public static final String AVT_VALUE_2212 = "AVT_VALUE_2212";
	public static final String AVT_VALUE_2213 = "AVT_VALUE_2213";
	public static final String AVT_VALUE_2214 = "AVT_VALUE_2214";
	public static final String AVT_VALUE_2215 = "AVT_VALUE_2215";
	public static final String AVT_VALUE_2216 = "AVT_VALUE_2216";
	public static final String AVT_VALUE_2217 = "AVT_VALUE_2217";
	public static final String AVT_VALUE_2218 = "AVT_VALUE_2218";
	public static final String AVT_VALUE_2219 = "AVT_VALUE_2219";
	public static final String AVT_VALUE_2220 = "AVT_VALUE_2220";
	public static final String AVT_VALUE_2221 = "AVT_VALUE_2221";
	public static final String AVT_VALUE_2222 = "AVT_VALUE_2222";
	public static final String AVT_VALUE_2223 = "AVT_VALUE_2223";
	public static final String AVT_VALUE_2224 = "AVT_VALUE_2224";
	public static final String AVT_VALUE_2225 = "AVT_VALUE_2225";
	public static final String AVT_VALUE_2226 = "AVT_VALUE_2226";
	public static final String AVT_VALUE_2227 = "AVT_VALUE_2227";
	public static final String AVT_VALUE_2228 = "AVT_VALUE_2228";
	public static final String AVT_VALUE_2229 = "AVT_VALUE_2229";
	public static final String AVT_VALUE_2230 = "AVT_VALUE_2230";
	public static final String AVT_VALUE_2231 = "AVT_VALUE_2231";
	public static final String AVT_VALUE_2232 = "AVT_VALUE_2232";
	public static final String AVT_VALUE_2233 = "AVT_VALUE_2233";
	public static final String AVT_VALUE_2234 = "AVT_VALUE_2234";
	public static final String AVT_VALUE_2235 = "AVT_VALUE_2235";
	public static final String AVT_VALUE_2236 = "AVT_VALUE_2236";
	public static final String AVT_VALUE_2237 = "AVT_VALUE_2237";
	public static final String AVT_VALUE_2238 = "AVT_VALUE_2238";
	public static final String AVT_VALUE_2239 = "AVT_VALUE_2239";
	public static final String AVT_VALUE_2240 = "AVT_VALUE_2240";
	public static final String AVT_VALUE_2241 = "AVT_VALUE_2241";
	public static final String AVT_VALUE_2242 = "AVT_VALUE_2242";
	public static final String AVT_VALUE_2243 = "AVT_VALUE_2243";
	public static final String AVT_VALUE_2244 = "AVT_VALUE_2244";
	public static final String AVT_VALUE_2245 = "AVT_VALUE_2245";
	public static final String AVT_VALUE_2246 = "AVT_VALUE_2246";
	public static final String AVT_VALUE_2247 = "AVT_VALUE_2247";
	public static final String AVT_VALUE_2248 = "AVT_VALUE_2248";
	public static final String AVT_VALUE_2249 = "AVT_VALUE_2249";
	/**
	 * The values are unique only because each one repeats its own distinct field name. If two
	 * constants ever held the same text, a map or switch keyed on these strings would treat them
	 * as one entry or refuse to compile. Keep the value equal to the name whenever a line is
	 * edited.
	 */
	public static final String AVT_VALUE_2250 = "AVT_VALUE_2250";
	public static final String AVT_VALUE_2251 = "AVT_VALUE_2251";
	public static final String AVT_VALUE_2252 = "AVT_VALUE_2252";
	public static final String AVT_VALUE_2253 = "AVT_VALUE_2253";
	public static final String AVT_VALUE_2254 = "AVT_VALUE_2254";
	public static final String AVT_VALUE_2255 = "AVT_VALUE_2255";
	public static final String AVT_VALUE_2256 = "AVT_VALUE_2256";
	public static final String AVT_VALUE_2257 = "AVT_VALUE_2257";
	public static final String AVT_VALUE_2258 = "AVT_VALUE_2258";
	public static final String AVT_VALUE_2259 = "AVT_VALUE_2259";
	public static final String AVT_VALUE_2260 = "AVT_VALUE_2260";
	public static final String AVT_VALUE_2261 = "AVT_VALUE_2261";
	public static final String AVT_VALUE_2262 = "AVT_VALUE_2262";
	public static final String AVT_VALUE_2263 = "AVT_VALUE_2263";
	public static final String AVT_VALUE_2264 = "AVT_VALUE_2264";
	public static final String AVT_VALUE_2265 = "AVT_VALUE_2265";
	public static final String AVT_VALUE_2266 = "AVT_VALUE_2266";
	public static final String AVT_VALUE_2267 = "AVT_VALUE_2267";
	public static final String AVT_VALUE_2268 = "AVT_VALUE_2268";
	public static final String AVT_VALUE_2269 = "AVT_VALUE_2269";
	public static final String AVT_VALUE_2270 = "AVT_VALUE_2270";
	public static final String AVT_VALUE_2271 = "AVT_VALUE_2271";
	public static final String AVT_VALUE_2272 = "AVT_VALUE_2272";
	public static final String AVT_VALUE_2273 = "AVT_VALUE_2273";
	public static final String AVT_VALUE_2274 = "AVT_VALUE_2274";
	public static final String AVT_VALUE_2275 = "AVT_VALUE_2275";
	public static final String AVT_VALUE_2276 = "AVT_VALUE_2276";
	public static final String AVT_VALUE_2277 = "AVT_VALUE_2277";
	public static final String AVT_VALUE_2278 = "AVT_VALUE_2278";
	public static final String AVT_VALUE_2279 = "AVT_VALUE_2279";
	public static final String AVT_VALUE_2280 = "AVT_VALUE_2280";
	public static final String AVT_VALUE_2281 = "AVT_VALUE_2281";
	public static final String AVT_VALUE_2282 = "AVT_VALUE_2282";
	public static final String AVT_VALUE_2283 = "AVT_VALUE_2283";
	public static final String AVT_VALUE_2284 = "AVT_VALUE_2284";
	public static final String AVT_VALUE_2285 = "AVT_VALUE_2285";
	public static final String AVT_VALUE_2286 = "AVT_VALUE_2286";
	public static final String AVT_VALUE_2287 = "AVT_VALUE_2287";
	public static final String AVT_VALUE_2288 = "AVT_VALUE_2288";
	public static final String AVT_VALUE_2289 = "AVT_VALUE_2289";
	public static final String AVT_VALUE_2290 = "AVT_VALUE_2290";
	public static final String AVT_VALUE_2291 = "AVT_VALUE_2291";
	public static final String AVT_VALUE_2292 = "AVT_VALUE_2292";
	public static final String AVT_VALUE_2293 = "AVT_VALUE_2293";
	public static final String AVT_VALUE_2294 = "AVT_VALUE_2294";
	public static final String AVT_VALUE_2295 = "AVT_VALUE_2295";
	public static final String AVT_VALUE_2296 = "AVT_VALUE_2296";
	public static final String AVT_VALUE_2297 = "AVT_VALUE_2297";
	public static final String AVT_VALUE_2298 = "AVT_VALUE_2298";
	public static final String AVT_VALUE_2299 = "AVT_VALUE_2299";
	public static final String AVT_VALUE_2300 = "AVT_VALUE_2300";
	public static final String AVT_VALUE_2301 = "AVT_VALUE_2301";
	public static final String AVT_VALUE_2302 = "AVT_VALUE_2302";
	public static final String AVT_VALUE_2303 = "AVT_VALUE_2303";
	public static final String AVT_VALUE_2304 = "AVT_VALUE_2304";
	public static final String AVT_VALUE_2305 = "AVT_VALUE_2305";
	public static final String AVT_VALUE_2306 = "AVT_VALUE_2306";
	public static final String AVT_VALUE_2307 = "AVT_VALUE_2307";
	public static final String AVT_VALUE_2308 = "AVT_VALUE_2308";
	public static final String AVT_VALUE_2309 = "AVT_VALUE_2309";
	public static final String AVT_VALUE_2310 = "AVT_VALUE_2310";
	public static final String AVT_VALUE_2311 = "AVT_VALUE_2311";
	public static final String AVT_VALUE_2312 = "AVT_VALUE_2312";
	public static final String AVT_VALUE_2313 = "AVT_VALUE_2313";
	public static final String AVT_VALUE_2314 = "AVT_VALUE_2314";
	public static final String AVT_VALUE_2315 = "AVT_VALUE_2315";
	public static final String AVT_VALUE_2316 = "AVT_VALUE_2316";
	public static final String AVT_VALUE_2317 = "AVT_VALUE_2317";
	public static final String AVT_VALUE_2318 = "AVT_VALUE_2318";
	public static final String AVT_VALUE_2319 = "AVT_VALUE_2319";
	public static final String AVT_VALUE_2320 = "AVT_VALUE_2320";
	public static final String AVT_VALUE_2321 = "AVT_VALUE_2321";
	public static final String AVT_VALUE_2322 = "AVT_VALUE_2322";
	public static final String AVT_VALUE_2323 = "AVT_VALUE_2323";
	public static final String AVT_VALUE_2324 = "AVT_VALUE_2324";
	public static final String AVT_VALUE_2325 = "AVT_VALUE_2325";
	public static final String AVT_VALUE_2326 = "AVT_VALUE_2326";
	public static final String AVT_VALUE_2327 = "AVT_VALUE_2327";
	public static final String AVT_VALUE_2328 = "AVT_VALUE_2328";
	public static final String AVT_VALUE_2329 = "AVT_VALUE_2329";
	public static final String AVT_VALUE_2330 = "AVT_VALUE_2330";
	public static final String AVT_VALUE_2331 = "AVT_VALUE_2331";
	public static final String AVT_VALUE_2332 = "AVT_VALUE_2332";
	public static final String AVT_VALUE_2333 = "AVT_VALUE_2333";
	public static final String AVT_VALUE_2334 = "AVT_VALUE_2334";
	public static final String AVT_VALUE_2335 = "AVT_VALUE_2335";
	public static final String AVT_VALUE_2336 = "AVT_VALUE_2336";
	public static final String AVT_VALUE_2337 = "AVT_VALUE_2337";
	public static final String AVT_VALUE_2338 = "AVT_VALUE_2338";
	public static final String AVT_VALUE_2339 = "AVT_VALUE_2339";
	public static final String AVT_VALUE_2340 = "AVT_VALUE_2340";
	public static final String AVT_VALUE_2341 = "AVT_VALUE_2341";
	public static final String AVT_VALUE_2342 = "AVT_VALUE_2342";
	public static final String AVT_VALUE_2343 = "AVT_VALUE_2343";
	public static final String AVT_VALUE_2344 = "AVT_VALUE_2344";
	public static final String AVT_VALUE_2345 = "AVT_VALUE_2345";
	public static final String AVT_VALUE_2346 = "AVT_VALUE_2346";
	public static final String AVT_VALUE_2347 = "AVT_VALUE_2347";
	public static final String AVT_VALUE_2348 = "AVT_VALUE_2348";
	public static final String AVT_VALUE_2349 = "AVT_VALUE_2349";
	public static final String AVT_VALUE_2350 = "AVT_VALUE_2350";
	public static final String AVT_VALUE_2351 = "AVT_VALUE_2351";
	public static final String AVT_VALUE_2352 = "AVT_VALUE_2352";
	public static final String AVT_VALUE_2353 = "AVT_VALUE_2353";
	public static final String AVT_VALUE_2354 = "AVT_VALUE_2354";
	public static final String AVT_VALUE_2355 = "AVT_VALUE_2355";
	public static final String AVT_VALUE_2356 = "AVT_VALUE_2356";
	public static final String AVT_VALUE_2357 = "AVT_VALUE_2357";
	public static final String AVT_VALUE_2358 = "AVT_VALUE_2358";
	public static final String AVT_VALUE_2359 = "AVT_VALUE_2359";
	public static final String AVT_VALUE_2360 = "AVT_VALUE_2360";
	public static final String AVT_VALUE_2361 = "AVT_VALUE_2361";
	public static final String AVT_VALUE_2362 = "AVT_VALUE_2362";
	public static final String AVT_VALUE_2363 = "AVT_VALUE_2363";
	public static final String AVT_VALUE_2364 = "AVT_VALUE_2364";

}

package com.quadetro.aris.common.method;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps user attribute value IDs to GUIDs.
 */
public final class AUserAttrValue2GuidMapping {

    /**
     * Shared table from a numeric key to GUID text. It is static, so everything in the same class
     * loader sees one map, and each put changes it for all users at once. A HashMap iterates in
     * neither insertion order nor key order. Code that needs the entries sorted, for example 2821
     * before 2822, must sort the keys itself. A get for a key that was never put returns null
     * rather than throwing, so every caller has to handle null. Every value here is 36 characters
     * of lowercase hex in 8-4-4-4-12 groups. String.equals is case-sensitive, so an uppercase
     * spelling of the same GUID does not equal the stored text.
     */
    static Map<Integer, String> m_AVTN2GuidMap = new HashMap<Integer, String>();

    /**
     * Adds exactly 500 entries, one for each key from 2821 through 3320 (3320 - 2821 + 1 = 500),
     * with no gap and no repeated key. Since no key repeats, the order of the put calls inside
     * this method does not affect the result. put replaces the value of a key that is already
     * present and returns the old value, which is ignored here. So if other code has already put
     * one of these keys, its value is silently replaced. Running the method twice leaves the map
     * the same as one run. The map is not cleared first, so entries under any other key stay
     * untouched.
     */
    private static void static_load_method_5() {
        // Keys are boxed as Integer. A lookup with an int autoboxes to an equal Integer and finds
        // the entry. A lookup with a Long or Short of the same number finds nothing, because
        // Integer.equals is false for any other type. 2821 is above the default Integer cache
        // bound of 127, so two Integer.valueOf(2821) calls can return different objects. The map
        // matches keys by equals and hashCode, so keys must never be compared with ==.
        m_AVTN2GuidMap.put(Integer.valueOf(2821), "c7ec0847-835e-11da-0c60-cf8e338f9a0b");
        // From here the first group counts down by one while the key counts up: 2821 gets 0847,
        // 2822 gets 0846, and so on to 083f at 2829. No formula links a key to its value, so each
        // pair has to stay exactly as written and cannot be generated from a start value.
        m_AVTN2GuidMap.put(Integer.valueOf(2822), "c7ec0846-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2823), "c7ec0845-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2824), "c7ec0844-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2825), "c7ec0843-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2826), "c7ec0842-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2827), "c7ec0841-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2828), "c7ec0840-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2829), "c7ec083f-835e-11da-0c60-cf8e338f9a0b");
        // 2830 does not continue the run above: 2829 maps to ...083f, 2830 to ...0831, and 2831 to
        // ...083d. Changing a value to fit its neighbours would point the key at a different GUID.
        m_AVTN2GuidMap.put(Integer.valueOf(2830), "c7ec0831-835e-11da-0c60-cf8e338f9a0b");
        m_AVTN2GuidMap.put(Integer.valueOf(2831), "c7ec083d-835e-11da-0c60-cf8e338f9a0b");
        // 2832 maps to ...0849, above every other value in this run. Keys that are next to each
        // other do not map to values that are next to each other.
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
        // The first group changes prefix within three keys: 2842 maps to c7ee794a, 2843 to
        // c7e9be67 and 2844 to c7ec0864. A search by value prefix therefore does not return a
        // contiguous range of keys.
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
        // Runs also go upward. 2872 through 2877 map to c7f0c330 through c7f0c335, one step per
        // key, and 2878 then jumps to c7f33431. A range of keys cannot be checked by looking only
        // at its first and last values.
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
        // A downward run: 2922 maps to c7f5a549 and each key after it drops by one, down to
        // c7f5a542 at 2929. 2930 then breaks off to c7f5a533.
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
        // 2946 through 2956 count down from c7f7ef2d to c7f7ef23, while 2957 maps to c7f7ef14. One
        // prefix can appear in several runs that are separated by other keys, so entries cannot be
        // grouped by prefix to shorten the table.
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
        // Three keys in a row use two prefixes: 2997 maps to c7f5a524, 2998 to c7f5a526 and 2999
        // to c7f33440. From 3000 the values count down again, from c7f5a530 to c7f5a527 at 3009.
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
        // From 3072 the first groups begin with c80 as well as c7f. 3072 maps to c8064709, 3073 to
        // c80646f5 and 3074 to c803d5f4. Ordering the values as text does not follow key order
        // anywhere in this block.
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
        // 3135 through 3142 count down from c8064708 to c8064701, 3143 maps to c806470a, and 3144
        // resumes at c8064700. A single key can sit outside a run that continues on both sides of
        // it.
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
        // 3207 maps to c7ff1b06, 3208 to c7fcd138 and 3209 to c7ff1b04. Neighbouring keys can
        // alternate between prefixes, so a value's prefix says nothing about where its key falls.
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
        // 3272 through 3280 count up from c80d72ef to c80d72f7. 3281 maps to c80d7305, and later
        // 3293 maps to c80d7304. The two values close together come from keys twelve apart.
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
        // 3294 maps to c80d72e1, 3295 to c80b0212 and 3296 to c80d72f8. Three adjacent keys give
        // three values that are not in order.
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
        // 3320 is the last key this method adds. A get for 3321 finds nothing put here and returns
        // null. A new entry should use a key outside 2821 through 3320. Reusing a key in that
        // range replaces the earlier value without any warning, and the later put wins.
        m_AVTN2GuidMap.put(Integer.valueOf(3320), "c80b0208-835e-11da-0c60-cf8e338f9a0b");
    }
}

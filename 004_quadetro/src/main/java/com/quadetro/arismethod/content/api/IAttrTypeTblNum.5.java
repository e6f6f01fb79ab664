package com.quadetro.arismethod.content.api;

/**
 * Integer constants that identify attribute types by number.
 */
public interface IAttrTypeTblNum {
    /**
     * Numbers in this file rise strictly in declaration order, from 2718 here to 3081 at the end,
     * and no two constants share a value. These are compile-time constants, so the Java compiler
     * copies each number into every class that reads it. Renumbering one therefore leaves already
     * compiled callers holding the old value until they are rebuilt. Any code that switches over
     * these constants relies on each number being unique, because two case labels with the same
     * value do not compile.
     */
    public static final int AT_TECHS_AVAIL_STA_CD                          = 2718;
    public static final int AT_CAT_ID                                      = 2719;
    public static final int AT_TECHSTDPE_ID                                = 2720;
    public static final int AT_TECHS_ID                                    = 2721;
    public static final int AT_TIME_FRAME_PRD_ID                           = 2722;
    public static final int AT_ARCHP_ASSUMP_AND_CONSTRAINTS                = 2723;
    public static final int AT_ARCHP_EFFORT_QY                             = 2724;
    /**
     * The sequence jumps from 2724 to 2726 here, and no constant in this file holds 2725. Code
     * that walks the range 2718 to 3081 must not expect a named constant for every number in it.
     */
    public static final int AT_NODE_LOC_TX                                 = 2726;
    /**
     * AT_SOLAR_TRANSACTION_PARENTS (2727) and AT_SOLAR_ORIGIN (2793) share a prefix but are far
     * apart. A related constant cannot be reached by adding an offset to another one; look each
     * one up by name.
     */
    public static final int AT_SOLAR_TRANSACTION_PARENTS                   = 2727;
    public static final int AT_XPLD_ATTRIBUTES                             = 2728;
    public static final int AT_XPLD_SUBPROC_CALL_TYPE                      = 2729;
    /**
     * The SAP BW entries from 2730 to 2735 are contiguous. AT_SAP_BW_TECH_NAME2_10 sits at 2785
     * and AT_BW_ATG_AGGREGATES at 2794, so a range check of 2730..2735 does not cover every
     * BW-related constant.
     */
    public static final int AT_SAP_BW_DIMENSION_ATG                        = 2730;
    public static final int AT_SAP_BW_TECH_NAME_10                         = 2731;
    public static final int AT_SAP_BW_REF_OBJ                              = 2732;
    public static final int AT_SAP_BW_LINE_ITEM                            = 2733;
    public static final int AT_SAP_BW_HIGH_CARD                            = 2734;
    public static final int AT_SAP_BW_MISCELLANEOUS_CHAR                   = 2735;
    /**
     * The DODAF block is contiguous: 33 constants from 2736 to 2768, with no other names
     * interleaved. It is the only prefix here whose members form one unbroken run of more than ten
     * numbers that is not an indexed series.
     */
    public static final int AT_DODAF_RULE                                  = 2736;
    public static final int AT_DODAF_STA_CD                                = 2737;
    public static final int AT_DODAF_SRC_SNK_ID                            = 2738;
    public static final int AT_DODAF_FORMAT_TYPE                           = 2739;
    public static final int AT_DODAF_MEDIA_TYPE                            = 2740;
    public static final int AT_DODAF_DATA_STD                              = 2741;
    public static final int AT_DODAF_UNITS_MEASUREMENT                     = 2742;
    public static final int AT_DODAF_TRIGGER_EV                            = 2743;
    public static final int AT_DODAF_INTEROP_LVL                           = 2744;
    public static final int AT_DODAF_SIZE                                  = 2745;
    public static final int AT_DODAF_AVAIL_EFFORT_CD                       = 2746;
    public static final int AT_DODAF_ACCESS_CTRL_TYPE_CD                   = 2747;
    public static final int AT_DODAF_CONFID_TYPE_CD                        = 2748;
    public static final int AT_DODAF_DISSEMINATION_CTRL_TYPE_CD            = 2749;
    public static final int AT_DODAF_INFO_CRIT_CD                          = 2750;
    public static final int AT_DODAF_NON_REPUD_RECEIVE_CD                  = 2751;
    public static final int AT_DODAF_NON_REPUD_SEND_CD                     = 2752;
    public static final int AT_DODAF_INTEGR_TYPE_CD                        = 2753;
    public static final int AT_DODAF_ACCOUNT_TYPE_CD                       = 2754;
    public static final int AT_DODAF_PROT_DURA_CD                          = 2755;
    public static final int AT_DODAF_PROT_ELAPSED_TQUAL                    = 2756;
    public static final int AT_DODAF_PROT_SUSPENSE_CALDT                   = 2757;
    public static final int AT_DODAF_RELEASABILITY_CD                      = 2758;
    public static final int AT_DODAF_OPTIONS                               = 2759;
    public static final int AT_DODAF_PARAMETERS                            = 2760;
    public static final int AT_DODAF_DISCUSSION                            = 2761;
    public static final int AT_DODAF_CONFID_FACTOR                         = 2762;
    public static final int AT_DODAF_ACTUAL_TIME_PERIOD                    = 2763;
    public static final int AT_DODAF_ACTUAL_VALUE                          = 2764;
    public static final int AT_DODAF_TARGET_TIME_PERIOD                    = 2765;
    public static final int AT_DODAF_TARGET_VALUE                          = 2766;
    public static final int AT_DODAF_LANGUAGE                              = 2767;
    public static final int AT_DODAF_THROUGHPUT                            = 2768;
    /**
     * The four agent constants take 2769 to 2772 in a row. The numbering then continues directly
     * into the UA_BT group at 2773.
     */
    public static final int AT_AGENT_NAME                                  = 2769;
    public static final int AT_AGENT_NAMESPACE                             = 2770;
    public static final int AT_AGENT_SWCV                                  = 2771;
    public static final int AT_AGENT_IS_MAINTAINED                         = 2772;
    /**
     * The UA_BT value constants occupy 2773 to 2782. AT_UA_BT_ATG does not follow them directly;
     * it sits at 2784, with AT_FACT_TAB_ATG at 2783 in between. So the ATG constant of a group is
     * not always the number just before or just after its members.
     */
    public static final int AT_UA_BT_MULTILINE                             = 2773;
    public static final int AT_UA_BT_BOOL                                  = 2774;
    public static final int AT_UA_BT_VALUE                                 = 2775;
    public static final int AT_UA_BT_INTEGER                               = 2776;
    public static final int AT_UA_BT_FLOAT                                 = 2777;
    public static final int AT_UA_BT_DATE                                  = 2778;
    public static final int AT_UA_BT_TIME                                  = 2779;
    public static final int AT_UA_BT_TIMESTAMP                             = 2780;
    public static final int AT_UA_BT_TIMESPAN                              = 2781;
    public static final int AT_UA_BT_FILE                                  = 2782;
    public static final int AT_FACT_TAB_ATG                                = 2783;
    public static final int AT_UA_BT_ATG                                   = 2784;
    /**
     * AT_SAP_BW_TECH_NAME2_10 is 2785, while AT_SAP_BW_TECH_NAME_10 is 2731. The two names differ
     * only by the digit 2, but their numbers are 54 apart.
     */
    public static final int AT_SAP_BW_TECH_NAME2_10                        = 2785;
    /**
     * The AAM constants start at 2786 but are interrupted after 2787. The UA_LINK, SOLAR and BW
     * entries take 2788 to 2794, and AAM numbering resumes at 2795. A test such as "between 2786
     * and 2842" would also match those seven foreign constants.
     */
    public static final int AT_AAM_ATG                                     = 2786;
    public static final int AT_AAM_ANNUAL_ACCOUNTS_ITEM                    = 2787;
    /**
     * For AT_UA_LINK_n the number is n + 2786, for n from 2 to 6. For example, AT_UA_LINK_2 is
     * 2788, AT_UA_LINK_4 is 2790 and AT_UA_LINK_6 is 2792. The series then ends, and 2793 belongs
     * to a different prefix.
     */
    public static final int AT_UA_LINK_2                                   = 2788;
    public static final int AT_UA_LINK_3                                   = 2789;
    public static final int AT_UA_LINK_4                                   = 2790;
    public static final int AT_UA_LINK_5                                   = 2791;
    public static final int AT_UA_LINK_6                                   = 2792;
    public static final int AT_SOLAR_ORIGIN                                = 2793;
    public static final int AT_BW_ATG_AGGREGATES                           = 2794;
    /**
     * Inside the AAM range, each ATG constant is followed by the members that share its middle
     * word. AT_AAM_ATG_RISK_TYPES (2798) is followed by the three RISK_TYPE entries at 2799 to
     * 2801. AT_AAM_ATG_ASSERTIONS (2802) is followed by six ASSERTIONS entries at 2803 to 2808.
     * AT_AAM_ATG_COSO_COMPONENT (2811) is followed by five COSO entries at 2812 to 2816. Those
     * runs hold only for the groups listed here.
     */
    public static final int AT_AAM_ATG_CONTROL                             = 2795;
    public static final int AT_AAM_IMPACT                                  = 2796;
    public static final int AT_AAM_PROBABILITY                             = 2797;
    public static final int AT_AAM_ATG_RISK_TYPES                          = 2798;
    public static final int AT_AAM_RISK_TYPE_FINANCIAL_REPORT              = 2799;
    public static final int AT_AAM_RISK_TYPE_COMPLIANCE                    = 2800;
    public static final int AT_AAM_RISK_TYPE_OPERATIONS                    = 2801;
    public static final int AT_AAM_ATG_ASSERTIONS                          = 2802;
    public static final int AT_AAM_ASSERTIONS_EXIST_OCCURRENCE             = 2803;
    public static final int AT_AAM_ASSERTIONS_COMPLETENESS                 = 2804;
    public static final int AT_AAM_ASSERTIONS_RIGHTS_OBLIGATIONS           = 2805;
    public static final int AT_AAM_ASSERTIONS_VALUATION_ALLOCATION         = 2806;
    public static final int AT_AAM_ASSERTIONS_PRESENTATION_DISCLOSURE      = 2807;
    public static final int AT_AAM_ASSERTIONS_NA                           = 2808;
    public static final int AT_AAM_RISK_CATALOG_1                          = 2809;
    public static final int AT_AAM_RISK_CATALOG_2                          = 2810;
    public static final int AT_AAM_ATG_COSO_COMPONENT                      = 2811;
    public static final int AT_AAM_COSO_COMPONENT_CRTL_ENVIRONMENT         = 2812;
    public static final int AT_AAM_COSO_COMPONENT_RISK_ASSESSMENT          = 2813;
    public static final int AT_AAM_COSO_COMPONENT_CTRL_ACTIVITIES          = 2814;
    public static final int AT_AAM_COSO_COMPONENT_INFO_COMMUNICATION       = 2815;
    public static final int AT_AAM_COSO_COMPONENT_MONITORING               = 2816;
    public static final int AT_AAM_CTRL_ACTIVITY                           = 2817;
    public static final int AT_AAM_CTRL_FREQUENCY                          = 2818;
    /**
     * AT_AAM_CTRL_EXECUTION_ATG is 2819, but its members AT_AAM_CTRL_EXECUTION_MANUAL and
     * AT_AAM_CTRL_EXECUTION_IT are 2840 and 2841, further down the file. Code that collects this
     * group by number must include both places.
     */
    public static final int AT_AAM_CTRL_EXECUTION_ATG                      = 2819;
    public static final int AT_AAM_CTRL_EFFECT                             = 2820;
    public static final int AT_AAM_CTRL_OBJECTIVE                          = 2821;
    public static final int AT_AAM_KEY_CTRL                                = 2822;
    public static final int AT_AAM_CTRL_ID                                 = 2823;
    public static final int AT_AAM_TEST_ACTIVITY                           = 2824;
    /**
     * AT_AAM_TEST_NATURE_ATG is 2825, and INQUIRY, OBSERVATION and REPERFORMANCE follow at 2826 to
     * 2828. AT_AAM_TEST_NATURE_EXAMINATION is 2842, so the TEST_NATURE members are split across
     * two places as well.
     */
    public static final int AT_AAM_TEST_NATURE_ATG                         = 2825;
    public static final int AT_AAM_TEST_NATURE_INQUIRY                     = 2826;
    public static final int AT_AAM_TEST_NATURE_OBSERVATION                 = 2827;
    public static final int AT_AAM_TEST_NATURE_REPERFORMANCE               = 2828;
    public static final int AT_AAM_TEST_SCOPE                              = 2829;
    public static final int AT_AAM_TEST_FREQUENCY                          = 2830;
    public static final int AT_AAM_TEST_DURATION                           = 2831;
    /**
     * The four TESTDEF date and period entries run from 2832 to 2835. The two WALKTHROUGH entries
     * follow at 2836 and 2837, and FOLLOWUP comes at 2838, all before AT_AAM_RISK_ID at 2839.
     */
    public static final int AT_AAM_TESTDEF_START_DATE                      = 2832;
    public static final int AT_AAM_TESTDEF_END_DATE                        = 2833;
    public static final int AT_AAM_TESTDEF_CTRL_PERIOD                     = 2834;
    public static final int AT_AAM_TESTDEF_OFFSET                          = 2835;
    public static final int AT_AAM_TESTDEF_WALKTHROUGH_NAME                = 2836;
    public static final int AT_AAM_TESTDEF_WALKTHROUGH_COUNTER             = 2837;
    public static final int AT_AAM_TESTDEF_FOLLOWUP                        = 2838;
    public static final int AT_AAM_RISK_ID                                 = 2839;
    /**
     * From here to 2842 the constants continue groups that started higher up in the file:
     * CTRL_EXECUTION at 2819 and TEST_NATURE at 2825. Adjacency in this file does not mean that
     * constants belong to the same group.
     */
    public static final int AT_AAM_CTRL_EXECUTION_MANUAL                   = 2840;
    public static final int AT_AAM_CTRL_EXECUTION_IT                       = 2841;
    public static final int AT_AAM_TEST_NATURE_EXAMINATION                 = 2842;
    /**
     * For AT_USER_ATTR_BOOL_n the number is n + 2792, for n from 51 to 150, which gives 100
     * constants without gaps. For example, BOOL_51 is 2843, BOOL_100 is 2892 and BOOL_150 is 2942.
     * The index in the name is not the attribute number, and it does not start at 1 in this file.
     */
    public static final int AT_USER_ATTR_BOOL_51                           = 2843;
    public static final int AT_USER_ATTR_BOOL_52                           = 2844;
    public static final int AT_USER_ATTR_BOOL_53                           = 2845;
    public static final int AT_USER_ATTR_BOOL_54                           = 2846;
    public static final int AT_USER_ATTR_BOOL_55                           = 2847;
    public static final int AT_USER_ATTR_BOOL_56                           = 2848;
    public static final int AT_USER_ATTR_BOOL_57                           = 2849;
    public static final int AT_USER_ATTR_BOOL_58                           = 2850;
    public static final int AT_USER_ATTR_BOOL_59                           = 2851;
    public static final int AT_USER_ATTR_BOOL_60                           = 2852;
    public static final int AT_USER_ATTR_BOOL_61                           = 2853;
    public static final int AT_USER_ATTR_BOOL_62                           = 2854;
    public static final int AT_USER_ATTR_BOOL_63                           = 2855;
    public static final int AT_USER_ATTR_BOOL_64                           = 2856;
    public static final int AT_USER_ATTR_BOOL_65                           = 2857;
    public static final int AT_USER_ATTR_BOOL_66                           = 2858;
    public static final int AT_USER_ATTR_BOOL_67                           = 2859;
    public static final int AT_USER_ATTR_BOOL_68                           = 2860;
    public static final int AT_USER_ATTR_BOOL_69                           = 2861;
    public static final int AT_USER_ATTR_BOOL_70                           = 2862;
    public static final int AT_USER_ATTR_BOOL_71                           = 2863;
    public static final int AT_USER_ATTR_BOOL_72                           = 2864;
    public static final int AT_USER_ATTR_BOOL_73                           = 2865;
    public static final int AT_USER_ATTR_BOOL_74                           = 2866;
    public static final int AT_USER_ATTR_BOOL_75                           = 2867;
    public static final int AT_USER_ATTR_BOOL_76                           = 2868;
    public static final int AT_USER_ATTR_BOOL_77                           = 2869;
    public static final int AT_USER_ATTR_BOOL_78                           = 2870;
    public static final int AT_USER_ATTR_BOOL_79                           = 2871;
    public static final int AT_USER_ATTR_BOOL_80                           = 2872;
    public static final int AT_USER_ATTR_BOOL_81                           = 2873;
    public static final int AT_USER_ATTR_BOOL_82                           = 2874;
    public static final int AT_USER_ATTR_BOOL_83                           = 2875;
    public static final int AT_USER_ATTR_BOOL_84                           = 2876;
    public static final int AT_USER_ATTR_BOOL_85                           = 2877;
    public static final int AT_USER_ATTR_BOOL_86                           = 2878;
    public static final int AT_USER_ATTR_BOOL_87                           = 2879;
    public static final int AT_USER_ATTR_BOOL_88                           = 2880;
    public static final int AT_USER_ATTR_BOOL_89                           = 2881;
    public static final int AT_USER_ATTR_BOOL_90                           = 2882;
    public static final int AT_USER_ATTR_BOOL_91                           = 2883;
    public static final int AT_USER_ATTR_BOOL_92                           = 2884;
    public static final int AT_USER_ATTR_BOOL_93                           = 2885;
    public static final int AT_USER_ATTR_BOOL_94                           = 2886;
    public static final int AT_USER_ATTR_BOOL_95                           = 2887;
    public static final int AT_USER_ATTR_BOOL_96                           = 2888;
    public static final int AT_USER_ATTR_BOOL_97                           = 2889;
    public static final int AT_USER_ATTR_BOOL_98                           = 2890;
    public static final int AT_USER_ATTR_BOOL_99                           = 2891;
    /**
     * The offset here is still 2792, so 100 + 2792 = 2892. It is a different offset from the
     * AT_UA_VAL series below, so index arithmetic must use the base of the series it reads.
     */
    public static final int AT_USER_ATTR_BOOL_100                          = 2892;
    public static final int AT_USER_ATTR_BOOL_101                          = 2893;
    public static final int AT_USER_ATTR_BOOL_102                          = 2894;
    public static final int AT_USER_ATTR_BOOL_103                          = 2895;
    public static final int AT_USER_ATTR_BOOL_104                          = 2896;
    public static final int AT_USER_ATTR_BOOL_105                          = 2897;
    public static final int AT_USER_ATTR_BOOL_106                          = 2898;
    public static final int AT_USER_ATTR_BOOL_107                          = 2899;
    public static final int AT_USER_ATTR_BOOL_108                          = 2900;
    public static final int AT_USER_ATTR_BOOL_109                          = 2901;
    public static final int AT_USER_ATTR_BOOL_110                          = 2902;
    public static final int AT_USER_ATTR_BOOL_111                          = 2903;
    public static final int AT_USER_ATTR_BOOL_112                          = 2904;
    public static final int AT_USER_ATTR_BOOL_113                          = 2905;
    public static final int AT_USER_ATTR_BOOL_114                          = 2906;
    public static final int AT_USER_ATTR_BOOL_115                          = 2907;
    public static final int AT_USER_ATTR_BOOL_116                          = 2908;
    public static final int AT_USER_ATTR_BOOL_117                          = 2909;
    public static final int AT_USER_ATTR_BOOL_118                          = 2910;
    public static final int AT_USER_ATTR_BOOL_119                          = 2911;
    public static final int AT_USER_ATTR_BOOL_120                          = 2912;
    public static final int AT_USER_ATTR_BOOL_121                          = 2913;
    public static final int AT_USER_ATTR_BOOL_122                          = 2914;
    public static final int AT_USER_ATTR_BOOL_123                          = 2915;
    public static final int AT_USER_ATTR_BOOL_124                          = 2916;
    public static final int AT_USER_ATTR_BOOL_125                          = 2917;
    public static final int AT_USER_ATTR_BOOL_126                          = 2918;
    public static final int AT_USER_ATTR_BOOL_127                          = 2919;
    public static final int AT_USER_ATTR_BOOL_128                          = 2920;
    public static final int AT_USER_ATTR_BOOL_129                          = 2921;
    public static final int AT_USER_ATTR_BOOL_130                          = 2922;
    public static final int AT_USER_ATTR_BOOL_131                          = 2923;
    public static final int AT_USER_ATTR_BOOL_132                          = 2924;
    public static final int AT_USER_ATTR_BOOL_133                          = 2925;
    public static final int AT_USER_ATTR_BOOL_134                          = 2926;
    public static final int AT_USER_ATTR_BOOL_135                          = 2927;
    public static final int AT_USER_ATTR_BOOL_136                          = 2928;
    public static final int AT_USER_ATTR_BOOL_137                          = 2929;
    public static final int AT_USER_ATTR_BOOL_138                          = 2930;
    public static final int AT_USER_ATTR_BOOL_139                          = 2931;
    public static final int AT_USER_ATTR_BOOL_140                          = 2932;
    public static final int AT_USER_ATTR_BOOL_141                          = 2933;
    public static final int AT_USER_ATTR_BOOL_142                          = 2934;
    public static final int AT_USER_ATTR_BOOL_143                          = 2935;
    public static final int AT_USER_ATTR_BOOL_144                          = 2936;
    public static final int AT_USER_ATTR_BOOL_145                          = 2937;
    public static final int AT_USER_ATTR_BOOL_146                          = 2938;
    public static final int AT_USER_ATTR_BOOL_147                          = 2939;
    public static final int AT_USER_ATTR_BOOL_148                          = 2940;
    public static final int AT_USER_ATTR_BOOL_149                          = 2941;
    public static final int AT_USER_ATTR_BOOL_150                          = 2942;
    /**
     * For AT_UA_VAL_n the number is n + 2872, for n from 71 to 209, which gives 139 constants
     * without gaps. For example, VAL_71 is 2943, VAL_128 is 3000 and VAL_209 is 3081. This series
     * starts right after AT_USER_ATTR_BOOL_150 (2942), so the two indexed series share the
     * boundary 2942/2943 and do not overlap.
     */
    public static final int AT_UA_VAL_71                                   = 2943;
    public static final int AT_UA_VAL_72                                   = 2944;
    public static final int AT_UA_VAL_73                                   = 2945;
    public static final int AT_UA_VAL_74                                   = 2946;
    public static final int AT_UA_VAL_75                                   = 2947;
    public static final int AT_UA_VAL_76                                   = 2948;
    public static final int AT_UA_VAL_77                                   = 2949;
    public static final int AT_UA_VAL_78                                   = 2950;
    public static final int AT_UA_VAL_79                                   = 2951;
    public static final int AT_UA_VAL_80                                   = 2952;
    public static final int AT_UA_VAL_81                                   = 2953;
    public static final int AT_UA_VAL_82                                   = 2954;
    public static final int AT_UA_VAL_83                                   = 2955;
    public static final int AT_UA_VAL_84                                   = 2956;
    public static final int AT_UA_VAL_85                                   = 2957;
    public static final int AT_UA_VAL_86                                   = 2958;
    public static final int AT_UA_VAL_87                                   = 2959;
    public static final int AT_UA_VAL_88                                   = 2960;
    public static final int AT_UA_VAL_89                                   = 2961;
    public static final int AT_UA_VAL_90                                   = 2962;
    public static final int AT_UA_VAL_91                                   = 2963;
    public static final int AT_UA_VAL_92                                   = 2964;
    public static final int AT_UA_VAL_93                                   = 2965;
    public static final int AT_UA_VAL_94                                   = 2966;
    public static final int AT_UA_VAL_95                                   = 2967;
    public static final int AT_UA_VAL_96                                   = 2968;
    public static final int AT_UA_VAL_97                                   = 2969;
    public static final int AT_UA_VAL_98                                   = 2970;
    public static final int AT_UA_VAL_99                                   = 2971;
    public static final int AT_UA_VAL_100                                  = 2972;
    public static final int AT_UA_VAL_101                                  = 2973;
    public static final int AT_UA_VAL_102                                  = 2974;
    public static final int AT_UA_VAL_103                                  = 2975;
    public static final int AT_UA_VAL_104                                  = 2976;
    public static final int AT_UA_VAL_105                                  = 2977;
    public static final int AT_UA_VAL_106                                  = 2978;
    public static final int AT_UA_VAL_107                                  = 2979;
    public static final int AT_UA_VAL_108                                  = 2980;
    public static final int AT_UA_VAL_109                                  = 2981;
    public static final int AT_UA_VAL_110                                  = 2982;
    public static final int AT_UA_VAL_111                                  = 2983;
    public static final int AT_UA_VAL_112                                  = 2984;
    public static final int AT_UA_VAL_113                                  = 2985;
    public static final int AT_UA_VAL_114                                  = 2986;
    public static final int AT_UA_VAL_115                                  = 2987;
    public static final int AT_UA_VAL_116                                  = 2988;
    public static final int AT_UA_VAL_117                                  = 2989;
    public static final int AT_UA_VAL_118                                  = 2990;
    public static final int AT_UA_VAL_119                                  = 2991;
    public static final int AT_UA_VAL_120                                  = 2992;
    public static final int AT_UA_VAL_121                                  = 2993;
    public static final int AT_UA_VAL_122                                  = 2994;
    public static final int AT_UA_VAL_123                                  = 2995;
    public static final int AT_UA_VAL_124                                  = 2996;
    public static final int AT_UA_VAL_125                                  = 2997;
    public static final int AT_UA_VAL_126                                  = 2998;
    public static final int AT_UA_VAL_127                                  = 2999;
    /**
     * This is the point where the numbers pass 3000 (128 + 2872). It has no meaning beyond the
     * offset rule above, and the series continues unchanged after it.
     */
    public static final int AT_UA_VAL_128                                  = 3000;
    public static final int AT_UA_VAL_129                                  = 3001;
    public static final int AT_UA_VAL_130                                  = 3002;
    public static final int AT_UA_VAL_131                                  = 3003;
    public static final int AT_UA_VAL_132                                  = 3004;
    public static final int AT_UA_VAL_133                                  = 3005;
    public static final int AT_UA_VAL_134                                  = 3006;
    public static final int AT_UA_VAL_135                                  = 3007;
    public static final int AT_UA_VAL_136                                  = 3008;
    public static final int AT_UA_VAL_137                                  = 3009;
    public static final int AT_UA_VAL_138                                  = 3010;
    public static final int AT_UA_VAL_139                                  = 3011;
    public static final int AT_UA_VAL_140                                  = 3012;
    public static final int AT_UA_VAL_141                                  = 3013;
    public static final int AT_UA_VAL_142                                  = 3014;
    public static final int AT_UA_VAL_143                                  = 3015;
    public static final int AT_UA_VAL_144                                  = 3016;
    public static final int AT_UA_VAL_145                                  = 3017;
    public static final int AT_UA_VAL_146                                  = 3018;
    public static final int AT_UA_VAL_147                                  = 3019;
    public static final int AT_UA_VAL_148                                  = 3020;
    public static final int AT_UA_VAL_149                                  = 3021;
    public static final int AT_UA_VAL_150                                  = 3022;
    public static final int AT_UA_VAL_151                                  = 3023;
    public static final int AT_UA_VAL_152                                  = 3024;
    public static final int AT_UA_VAL_153                                  = 3025;
    public static final int AT_UA_VAL_154                                  = 3026;
    public static final int AT_UA_VAL_155                                  = 3027;
    public static final int AT_UA_VAL_156                                  = 3028;
    public static final int AT_UA_VAL_157                                  = 3029;
    public static final int AT_UA_VAL_158                                  = 3030;
    public static final int AT_UA_VAL_159                                  = 3031;
    public static final int AT_UA_VAL_160                                  = 3032;
    public static final int AT_UA_VAL_161                                  = 3033;
    public static final int AT_UA_VAL_162                                  = 3034;
    public static final int AT_UA_VAL_163                                  = 3035;
    public static final int AT_UA_VAL_164                                  = 3036;
    public static final int AT_UA_VAL_165                                  = 3037;
    public static final int AT_UA_VAL_166                                  = 3038;
    public static final int AT_UA_VAL_167                                  = 3039;
    public static final int AT_UA_VAL_168                                  = 3040;
    public static final int AT_UA_VAL_169                                  = 3041;
    public static final int AT_UA_VAL_170                                  = 3042;
    public static final int AT_UA_VAL_171                                  = 3043;
    public static final int AT_UA_VAL_172                                  = 3044;
    public static final int AT_UA_VAL_173                                  = 3045;
    public static final int AT_UA_VAL_174                                  = 3046;
    public static final int AT_UA_VAL_175                                  = 3047;
    public static final int AT_UA_VAL_176                                  = 3048;
    public static final int AT_UA_VAL_177                                  = 3049;
    public static final int AT_UA_VAL_178                                  = 3050;
    public static final int AT_UA_VAL_179                                  = 3051;
    public static final int AT_UA_VAL_180                                  = 3052;
    public static final int AT_UA_VAL_181                                  = 3053;
    public static final int AT_UA_VAL_182                                  = 3054;
    public static final int AT_UA_VAL_183                                  = 3055;
    public static final int AT_UA_VAL_184                                  = 3056;
    public static final int AT_UA_VAL_185                                  = 3057;
    public static final int AT_UA_VAL_186                                  = 3058;
    public static final int AT_UA_VAL_187                                  = 3059;
    public static final int AT_UA_VAL_188                                  = 3060;
    public static final int AT_UA_VAL_189                                  = 3061;
    public static final int AT_UA_VAL_190                                  = 3062;
    public static final int AT_UA_VAL_191                                  = 3063;
    public static final int AT_UA_VAL_192                                  = 3064;
    public static final int AT_UA_VAL_193                                  = 3065;
    public static final int AT_UA_VAL_194                                  = 3066;
    public static final int AT_UA_VAL_195                                  = 3067;
    public static final int AT_UA_VAL_196                                  = 3068;
    public static final int AT_UA_VAL_197                                  = 3069;
    public static final int AT_UA_VAL_198                                  = 3070;
    public static final int AT_UA_VAL_199                                  = 3071;
    public static final int AT_UA_VAL_200                                  = 3072;
    public static final int AT_UA_VAL_201                                  = 3073;
    public static final int AT_UA_VAL_202                                  = 3074;
    public static final int AT_UA_VAL_203                                  = 3075;
    public static final int AT_UA_VAL_204                                  = 3076;
    public static final int AT_UA_VAL_205                                  = 3077;
    public static final int AT_UA_VAL_206                                  = 3078;
    public static final int AT_UA_VAL_207                                  = 3079;
    public static final int AT_UA_VAL_208                                  = 3080;
    /**
     * 3081 is the highest number in this file. A constant added later that keeps the ascending
     * order would have to take a number above it. Reusing any value already listed would break the
     * uniqueness that switch statements over these constants depend on.
     */
    public static final int AT_UA_VAL_209                                  = 3081;
}

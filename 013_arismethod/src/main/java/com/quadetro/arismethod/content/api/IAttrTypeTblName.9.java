package com.quadetro.arismethod.content.api;

/**
 * String constants that name attribute types.
 */
public interface IAttrTypeTblName {

    /**
     * Each value is spelled exactly like its field name, and no two fields share a value, because
     * Java field names are unique. A copied line must have both halves edited, or two names end up
     * with one value. Interface fields are compile-time String constants, so the compiler inlines
     * them into every class that reads them. Changing a value has no effect on such a class until
     * it is recompiled.
     */
    public static final String AT_AAM_RISK_TYPE_COMPLIANCE = "AT_AAM_RISK_TYPE_COMPLIANCE";

    public static final String AT_AAM_RISK_TYPE_OPERATIONS = "AT_AAM_RISK_TYPE_OPERATIONS";

    /**
     * This constant shares the AT_AAM_ prefix with the AT_AAM_ASSERTIONS_ names that follow.
     * Nothing in this interface ties the group together, so membership is by naming only.
     */
    public static final String AT_AAM_ATG_ASSERTIONS = "AT_AAM_ATG_ASSERTIONS";

    public static final String AT_AAM_ASSERTIONS_EXIST_OCCURRENCE = "AT_AAM_ASSERTIONS_EXIST_OCCURRENCE";

    public static final String AT_AAM_ASSERTIONS_COMPLETENESS = "AT_AAM_ASSERTIONS_COMPLETENESS";

    public static final String AT_AAM_ASSERTIONS_RIGHTS_OBLIGATIONS = "AT_AAM_ASSERTIONS_RIGHTS_OBLIGATIONS";

    public static final String AT_AAM_ASSERTIONS_VALUATION_ALLOCATION = "AT_AAM_ASSERTIONS_VALUATION_ALLOCATION";

    public static final String AT_AAM_ASSERTIONS_PRESENTATION_DISCLOSURE = "AT_AAM_ASSERTIONS_PRESENTATION_DISCLOSURE";

    public static final String AT_AAM_ASSERTIONS_NA = "AT_AAM_ASSERTIONS_NA";

    public static final String AT_AAM_RISK_CATALOG_1 = "AT_AAM_RISK_CATALOG_1";

    public static final String AT_AAM_RISK_CATALOG_2 = "AT_AAM_RISK_CATALOG_2";

    /**
     * The five AT_AAM_COSO_COMPONENT_ names after this one follow the same prefix pattern as the
     * assertion group. Nothing here links them to this constant beyond the name.
     */
    public static final String AT_AAM_ATG_COSO_COMPONENT = "AT_AAM_ATG_COSO_COMPONENT";

    public static final String AT_AAM_COSO_COMPONENT_CRTL_ENVIRONMENT = "AT_AAM_COSO_COMPONENT_CRTL_ENVIRONMENT";

    public static final String AT_AAM_COSO_COMPONENT_RISK_ASSESSMENT = "AT_AAM_COSO_COMPONENT_RISK_ASSESSMENT";

    public static final String AT_AAM_COSO_COMPONENT_CTRL_ACTIVITIES = "AT_AAM_COSO_COMPONENT_CTRL_ACTIVITIES";

    public static final String AT_AAM_COSO_COMPONENT_INFO_COMMUNICATION = "AT_AAM_COSO_COMPONENT_INFO_COMMUNICATION";

    public static final String AT_AAM_COSO_COMPONENT_MONITORING = "AT_AAM_COSO_COMPONENT_MONITORING";

    public static final String AT_AAM_CTRL_ACTIVITY = "AT_AAM_CTRL_ACTIVITY";

    public static final String AT_AAM_CTRL_FREQUENCY = "AT_AAM_CTRL_FREQUENCY";

    /**
     * The other two AT_AAM_CTRL_EXECUTION_ names are declared further down, after AT_AAM_RISK_ID.
     * A search for the whole execution group has to go by prefix, not by position.
     */
    public static final String AT_AAM_CTRL_EXECUTION_ATG = "AT_AAM_CTRL_EXECUTION_ATG";

    public static final String AT_AAM_CTRL_EFFECT = "AT_AAM_CTRL_EFFECT";

    public static final String AT_AAM_CTRL_OBJECTIVE = "AT_AAM_CTRL_OBJECTIVE";

    public static final String AT_AAM_KEY_CTRL = "AT_AAM_KEY_CTRL";

    public static final String AT_AAM_CTRL_ID = "AT_AAM_CTRL_ID";

    public static final String AT_AAM_TEST_ACTIVITY = "AT_AAM_TEST_ACTIVITY";

    /**
     * Three AT_AAM_TEST_NATURE_ names follow directly. The fourth, AT_AAM_TEST_NATURE_EXAMINATION,
     * sits at the end of the AT_AAM_ block. The same prefix rule applies to it.
     */
    public static final String AT_AAM_TEST_NATURE_ATG = "AT_AAM_TEST_NATURE_ATG";

    public static final String AT_AAM_TEST_NATURE_INQUIRY = "AT_AAM_TEST_NATURE_INQUIRY";

    public static final String AT_AAM_TEST_NATURE_OBSERVATION = "AT_AAM_TEST_NATURE_OBSERVATION";

    public static final String AT_AAM_TEST_NATURE_REPERFORMANCE = "AT_AAM_TEST_NATURE_REPERFORMANCE";

    public static final String AT_AAM_TEST_SCOPE = "AT_AAM_TEST_SCOPE";

    public static final String AT_AAM_TEST_FREQUENCY = "AT_AAM_TEST_FREQUENCY";

    public static final String AT_AAM_TEST_DURATION = "AT_AAM_TEST_DURATION";

    /**
     * The AT_AAM_TESTDEF_ names are a prefix group of their own. AT_AAM_TESTDEF_START_DATE and
     * AT_AAM_TESTDEF_END_DATE only carry attribute-type names here, and nothing in this interface
     * checks their order or values.
     */
    public static final String AT_AAM_TESTDEF_START_DATE = "AT_AAM_TESTDEF_START_DATE";

    public static final String AT_AAM_TESTDEF_END_DATE = "AT_AAM_TESTDEF_END_DATE";

    public static final String AT_AAM_TESTDEF_CTRL_PERIOD = "AT_AAM_TESTDEF_CTRL_PERIOD";

    public static final String AT_AAM_TESTDEF_OFFSET = "AT_AAM_TESTDEF_OFFSET";

    public static final String AT_AAM_TESTDEF_WALKTHROUGH_NAME = "AT_AAM_TESTDEF_WALKTHROUGH_NAME";

    public static final String AT_AAM_TESTDEF_WALKTHROUGH_COUNTER = "AT_AAM_TESTDEF_WALKTHROUGH_COUNTER";

    public static final String AT_AAM_TESTDEF_FOLLOWUP = "AT_AAM_TESTDEF_FOLLOWUP";

    public static final String AT_AAM_RISK_ID = "AT_AAM_RISK_ID";

    public static final String AT_AAM_CTRL_EXECUTION_MANUAL = "AT_AAM_CTRL_EXECUTION_MANUAL";

    public static final String AT_AAM_CTRL_EXECUTION_IT = "AT_AAM_CTRL_EXECUTION_IT";

    public static final String AT_AAM_TEST_NATURE_EXAMINATION = "AT_AAM_TEST_NATURE_EXAMINATION";

    /**
     * The AT_USER_ATTR_BOOL_ run covers 51 through 150 inclusive with no gaps, which is 150 - 51 +
     * 1 = 100 constants. Code that builds one of these names from a number gets a name declared
     * here only for numbers in that range.
     */
    public static final String AT_USER_ATTR_BOOL_51 = "AT_USER_ATTR_BOOL_51";

    public static final String AT_USER_ATTR_BOOL_52 = "AT_USER_ATTR_BOOL_52";

    public static final String AT_USER_ATTR_BOOL_53 = "AT_USER_ATTR_BOOL_53";

    public static final String AT_USER_ATTR_BOOL_54 = "AT_USER_ATTR_BOOL_54";

    public static final String AT_USER_ATTR_BOOL_55 = "AT_USER_ATTR_BOOL_55";

    public static final String AT_USER_ATTR_BOOL_56 = "AT_USER_ATTR_BOOL_56";

    public static final String AT_USER_ATTR_BOOL_57 = "AT_USER_ATTR_BOOL_57";

    public static final String AT_USER_ATTR_BOOL_58 = "AT_USER_ATTR_BOOL_58";

    public static final String AT_USER_ATTR_BOOL_59 = "AT_USER_ATTR_BOOL_59";

    public static final String AT_USER_ATTR_BOOL_60 = "AT_USER_ATTR_BOOL_60";

    public static final String AT_USER_ATTR_BOOL_61 = "AT_USER_ATTR_BOOL_61";

    public static final String AT_USER_ATTR_BOOL_62 = "AT_USER_ATTR_BOOL_62";

    public static final String AT_USER_ATTR_BOOL_63 = "AT_USER_ATTR_BOOL_63";

    public static final String AT_USER_ATTR_BOOL_64 = "AT_USER_ATTR_BOOL_64";

    public static final String AT_USER_ATTR_BOOL_65 = "AT_USER_ATTR_BOOL_65";

    public static final String AT_USER_ATTR_BOOL_66 = "AT_USER_ATTR_BOOL_66";

    public static final String AT_USER_ATTR_BOOL_67 = "AT_USER_ATTR_BOOL_67";

    public static final String AT_USER_ATTR_BOOL_68 = "AT_USER_ATTR_BOOL_68";

    public static final String AT_USER_ATTR_BOOL_69 = "AT_USER_ATTR_BOOL_69";

    public static final String AT_USER_ATTR_BOOL_70 = "AT_USER_ATTR_BOOL_70";

    public static final String AT_USER_ATTR_BOOL_71 = "AT_USER_ATTR_BOOL_71";

    public static final String AT_USER_ATTR_BOOL_72 = "AT_USER_ATTR_BOOL_72";

    public static final String AT_USER_ATTR_BOOL_73 = "AT_USER_ATTR_BOOL_73";

    public static final String AT_USER_ATTR_BOOL_74 = "AT_USER_ATTR_BOOL_74";

    public static final String AT_USER_ATTR_BOOL_75 = "AT_USER_ATTR_BOOL_75";

    public static final String AT_USER_ATTR_BOOL_76 = "AT_USER_ATTR_BOOL_76";

    public static final String AT_USER_ATTR_BOOL_77 = "AT_USER_ATTR_BOOL_77";

    public static final String AT_USER_ATTR_BOOL_78 = "AT_USER_ATTR_BOOL_78";

    public static final String AT_USER_ATTR_BOOL_79 = "AT_USER_ATTR_BOOL_79";

    public static final String AT_USER_ATTR_BOOL_80 = "AT_USER_ATTR_BOOL_80";

    public static final String AT_USER_ATTR_BOOL_81 = "AT_USER_ATTR_BOOL_81";

    public static final String AT_USER_ATTR_BOOL_82 = "AT_USER_ATTR_BOOL_82";

    public static final String AT_USER_ATTR_BOOL_83 = "AT_USER_ATTR_BOOL_83";

    public static final String AT_USER_ATTR_BOOL_84 = "AT_USER_ATTR_BOOL_84";

    public static final String AT_USER_ATTR_BOOL_85 = "AT_USER_ATTR_BOOL_85";

    public static final String AT_USER_ATTR_BOOL_86 = "AT_USER_ATTR_BOOL_86";

    public static final String AT_USER_ATTR_BOOL_87 = "AT_USER_ATTR_BOOL_87";

    public static final String AT_USER_ATTR_BOOL_88 = "AT_USER_ATTR_BOOL_88";

    public static final String AT_USER_ATTR_BOOL_89 = "AT_USER_ATTR_BOOL_89";

    public static final String AT_USER_ATTR_BOOL_90 = "AT_USER_ATTR_BOOL_90";

    public static final String AT_USER_ATTR_BOOL_91 = "AT_USER_ATTR_BOOL_91";

    public static final String AT_USER_ATTR_BOOL_92 = "AT_USER_ATTR_BOOL_92";

    public static final String AT_USER_ATTR_BOOL_93 = "AT_USER_ATTR_BOOL_93";

    public static final String AT_USER_ATTR_BOOL_94 = "AT_USER_ATTR_BOOL_94";

    public static final String AT_USER_ATTR_BOOL_95 = "AT_USER_ATTR_BOOL_95";

    public static final String AT_USER_ATTR_BOOL_96 = "AT_USER_ATTR_BOOL_96";

    public static final String AT_USER_ATTR_BOOL_97 = "AT_USER_ATTR_BOOL_97";

    public static final String AT_USER_ATTR_BOOL_98 = "AT_USER_ATTR_BOOL_98";

    public static final String AT_USER_ATTR_BOOL_99 = "AT_USER_ATTR_BOOL_99";

    /**
     * The numeric suffixes are not zero-padded. A plain string sort of the names therefore puts
     * AT_USER_ATTR_BOOL_100 before AT_USER_ATTR_BOOL_51, because '1' sorts before '5'. Numeric
     * order needs the suffix parsed as an integer.
     */
    public static final String AT_USER_ATTR_BOOL_100 = "AT_USER_ATTR_BOOL_100";

    public static final String AT_USER_ATTR_BOOL_101 = "AT_USER_ATTR_BOOL_101";

    public static final String AT_USER_ATTR_BOOL_102 = "AT_USER_ATTR_BOOL_102";

    public static final String AT_USER_ATTR_BOOL_103 = "AT_USER_ATTR_BOOL_103";

    public static final String AT_USER_ATTR_BOOL_104 = "AT_USER_ATTR_BOOL_104";

    public static final String AT_USER_ATTR_BOOL_105 = "AT_USER_ATTR_BOOL_105";

    public static final String AT_USER_ATTR_BOOL_106 = "AT_USER_ATTR_BOOL_106";

    public static final String AT_USER_ATTR_BOOL_107 = "AT_USER_ATTR_BOOL_107";

    public static final String AT_USER_ATTR_BOOL_108 = "AT_USER_ATTR_BOOL_108";

    public static final String AT_USER_ATTR_BOOL_109 = "AT_USER_ATTR_BOOL_109";

    public static final String AT_USER_ATTR_BOOL_110 = "AT_USER_ATTR_BOOL_110";

    public static final String AT_USER_ATTR_BOOL_111 = "AT_USER_ATTR_BOOL_111";

    public static final String AT_USER_ATTR_BOOL_112 = "AT_USER_ATTR_BOOL_112";

    public static final String AT_USER_ATTR_BOOL_113 = "AT_USER_ATTR_BOOL_113";

    public static final String AT_USER_ATTR_BOOL_114 = "AT_USER_ATTR_BOOL_114";

    public static final String AT_USER_ATTR_BOOL_115 = "AT_USER_ATTR_BOOL_115";

    public static final String AT_USER_ATTR_BOOL_116 = "AT_USER_ATTR_BOOL_116";

    public static final String AT_USER_ATTR_BOOL_117 = "AT_USER_ATTR_BOOL_117";

    public static final String AT_USER_ATTR_BOOL_118 = "AT_USER_ATTR_BOOL_118";

    public static final String AT_USER_ATTR_BOOL_119 = "AT_USER_ATTR_BOOL_119";

    public static final String AT_USER_ATTR_BOOL_120 = "AT_USER_ATTR_BOOL_120";

    public static final String AT_USER_ATTR_BOOL_121 = "AT_USER_ATTR_BOOL_121";

    public static final String AT_USER_ATTR_BOOL_122 = "AT_USER_ATTR_BOOL_122";

    public static final String AT_USER_ATTR_BOOL_123 = "AT_USER_ATTR_BOOL_123";

    public static final String AT_USER_ATTR_BOOL_124 = "AT_USER_ATTR_BOOL_124";

    public static final String AT_USER_ATTR_BOOL_125 = "AT_USER_ATTR_BOOL_125";

    public static final String AT_USER_ATTR_BOOL_126 = "AT_USER_ATTR_BOOL_126";

    public static final String AT_USER_ATTR_BOOL_127 = "AT_USER_ATTR_BOOL_127";

    public static final String AT_USER_ATTR_BOOL_128 = "AT_USER_ATTR_BOOL_128";

    public static final String AT_USER_ATTR_BOOL_129 = "AT_USER_ATTR_BOOL_129";

    public static final String AT_USER_ATTR_BOOL_130 = "AT_USER_ATTR_BOOL_130";

    public static final String AT_USER_ATTR_BOOL_131 = "AT_USER_ATTR_BOOL_131";

    public static final String AT_USER_ATTR_BOOL_132 = "AT_USER_ATTR_BOOL_132";

    public static final String AT_USER_ATTR_BOOL_133 = "AT_USER_ATTR_BOOL_133";

    public static final String AT_USER_ATTR_BOOL_134 = "AT_USER_ATTR_BOOL_134";

    public static final String AT_USER_ATTR_BOOL_135 = "AT_USER_ATTR_BOOL_135";

    public static final String AT_USER_ATTR_BOOL_136 = "AT_USER_ATTR_BOOL_136";

    public static final String AT_USER_ATTR_BOOL_137 = "AT_USER_ATTR_BOOL_137";

    public static final String AT_USER_ATTR_BOOL_138 = "AT_USER_ATTR_BOOL_138";

    public static final String AT_USER_ATTR_BOOL_139 = "AT_USER_ATTR_BOOL_139";

    public static final String AT_USER_ATTR_BOOL_140 = "AT_USER_ATTR_BOOL_140";

    public static final String AT_USER_ATTR_BOOL_141 = "AT_USER_ATTR_BOOL_141";

    public static final String AT_USER_ATTR_BOOL_142 = "AT_USER_ATTR_BOOL_142";

    public static final String AT_USER_ATTR_BOOL_143 = "AT_USER_ATTR_BOOL_143";

    public static final String AT_USER_ATTR_BOOL_144 = "AT_USER_ATTR_BOOL_144";

    public static final String AT_USER_ATTR_BOOL_145 = "AT_USER_ATTR_BOOL_145";

    public static final String AT_USER_ATTR_BOOL_146 = "AT_USER_ATTR_BOOL_146";

    public static final String AT_USER_ATTR_BOOL_147 = "AT_USER_ATTR_BOOL_147";

    public static final String AT_USER_ATTR_BOOL_148 = "AT_USER_ATTR_BOOL_148";

    public static final String AT_USER_ATTR_BOOL_149 = "AT_USER_ATTR_BOOL_149";

    public static final String AT_USER_ATTR_BOOL_150 = "AT_USER_ATTR_BOOL_150";

    /**
     * The AT_UA_VAL_ run covers 71 through 175 inclusive with no gaps, which is 175 - 71 + 1 = 105
     * constants. Its range is separate from the AT_USER_ATTR_BOOL_ range, and the two overlap only
     * in suffix values 71 to 150. A shared suffix number does not make two names related.
     */
    public static final String AT_UA_VAL_71 = "AT_UA_VAL_71";

    public static final String AT_UA_VAL_72 = "AT_UA_VAL_72";

    public static final String AT_UA_VAL_73 = "AT_UA_VAL_73";

    public static final String AT_UA_VAL_74 = "AT_UA_VAL_74";

    public static final String AT_UA_VAL_75 = "AT_UA_VAL_75";

    public static final String AT_UA_VAL_76 = "AT_UA_VAL_76";

    public static final String AT_UA_VAL_77 = "AT_UA_VAL_77";

    public static final String AT_UA_VAL_78 = "AT_UA_VAL_78";

    public static final String AT_UA_VAL_79 = "AT_UA_VAL_79";

    public static final String AT_UA_VAL_80 = "AT_UA_VAL_80";

    public static final String AT_UA_VAL_81 = "AT_UA_VAL_81";

    public static final String AT_UA_VAL_82 = "AT_UA_VAL_82";

    public static final String AT_UA_VAL_83 = "AT_UA_VAL_83";

    public static final String AT_UA_VAL_84 = "AT_UA_VAL_84";

    public static final String AT_UA_VAL_85 = "AT_UA_VAL_85";

    public static final String AT_UA_VAL_86 = "AT_UA_VAL_86";

    public static final String AT_UA_VAL_87 = "AT_UA_VAL_87";

    public static final String AT_UA_VAL_88 = "AT_UA_VAL_88";

    public static final String AT_UA_VAL_89 = "AT_UA_VAL_89";

    public static final String AT_UA_VAL_90 = "AT_UA_VAL_90";

    public static final String AT_UA_VAL_91 = "AT_UA_VAL_91";

    public static final String AT_UA_VAL_92 = "AT_UA_VAL_92";

    public static final String AT_UA_VAL_93 = "AT_UA_VAL_93";

    public static final String AT_UA_VAL_94 = "AT_UA_VAL_94";

    public static final String AT_UA_VAL_95 = "AT_UA_VAL_95";

    public static final String AT_UA_VAL_96 = "AT_UA_VAL_96";

    public static final String AT_UA_VAL_97 = "AT_UA_VAL_97";

    public static final String AT_UA_VAL_98 = "AT_UA_VAL_98";

    public static final String AT_UA_VAL_99 = "AT_UA_VAL_99";

    /**
     * As with the boolean run, lexical order of these names differs from numeric order. For
     * example, AT_UA_VAL_100 sorts before AT_UA_VAL_71, and AT_UA_VAL_175 sorts before
     * AT_UA_VAL_80.
     */
    public static final String AT_UA_VAL_100 = "AT_UA_VAL_100";

    public static final String AT_UA_VAL_101 = "AT_UA_VAL_101";

    public static final String AT_UA_VAL_102 = "AT_UA_VAL_102";

    public static final String AT_UA_VAL_103 = "AT_UA_VAL_103";

    public static final String AT_UA_VAL_104 = "AT_UA_VAL_104";

    public static final String AT_UA_VAL_105 = "AT_UA_VAL_105";

    public static final String AT_UA_VAL_106 = "AT_UA_VAL_106";

    public static final String AT_UA_VAL_107 = "AT_UA_VAL_107";

    public static final String AT_UA_VAL_108 = "AT_UA_VAL_108";

    public static final String AT_UA_VAL_109 = "AT_UA_VAL_109";

    public static final String AT_UA_VAL_110 = "AT_UA_VAL_110";

    public static final String AT_UA_VAL_111 = "AT_UA_VAL_111";

    public static final String AT_UA_VAL_112 = "AT_UA_VAL_112";

    public static final String AT_UA_VAL_113 = "AT_UA_VAL_113";

    public static final String AT_UA_VAL_114 = "AT_UA_VAL_114";

    public static final String AT_UA_VAL_115 = "AT_UA_VAL_115";

    public static final String AT_UA_VAL_116 = "AT_UA_VAL_116";

    public static final String AT_UA_VAL_117 = "AT_UA_VAL_117";

    public static final String AT_UA_VAL_118 = "AT_UA_VAL_118";

    public static final String AT_UA_VAL_119 = "AT_UA_VAL_119";

    public static final String AT_UA_VAL_120 = "AT_UA_VAL_120";

    public static final String AT_UA_VAL_121 = "AT_UA_VAL_121";

    public static final String AT_UA_VAL_122 = "AT_UA_VAL_122";

    public static final String AT_UA_VAL_123 = "AT_UA_VAL_123";

    public static final String AT_UA_VAL_124 = "AT_UA_VAL_124";

    public static final String AT_UA_VAL_125 = "AT_UA_VAL_125";

    public static final String AT_UA_VAL_126 = "AT_UA_VAL_126";

    public static final String AT_UA_VAL_127 = "AT_UA_VAL_127";

    public static final String AT_UA_VAL_128 = "AT_UA_VAL_128";

    public static final String AT_UA_VAL_129 = "AT_UA_VAL_129";

    public static final String AT_UA_VAL_130 = "AT_UA_VAL_130";

    public static final String AT_UA_VAL_131 = "AT_UA_VAL_131";

    public static final String AT_UA_VAL_132 = "AT_UA_VAL_132";

    public static final String AT_UA_VAL_133 = "AT_UA_VAL_133";

    public static final String AT_UA_VAL_134 = "AT_UA_VAL_134";

    public static final String AT_UA_VAL_135 = "AT_UA_VAL_135";

    public static final String AT_UA_VAL_136 = "AT_UA_VAL_136";

    public static final String AT_UA_VAL_137 = "AT_UA_VAL_137";

    public static final String AT_UA_VAL_138 = "AT_UA_VAL_138";

    public static final String AT_UA_VAL_139 = "AT_UA_VAL_139";

    public static final String AT_UA_VAL_140 = "AT_UA_VAL_140";

    public static final String AT_UA_VAL_141 = "AT_UA_VAL_141";

    public static final String AT_UA_VAL_142 = "AT_UA_VAL_142";

    public static final String AT_UA_VAL_143 = "AT_UA_VAL_143";

    public static final String AT_UA_VAL_144 = "AT_UA_VAL_144";

    public static final String AT_UA_VAL_145 = "AT_UA_VAL_145";

    public static final String AT_UA_VAL_146 = "AT_UA_VAL_146";

    public static final String AT_UA_VAL_147 = "AT_UA_VAL_147";

    public static final String AT_UA_VAL_148 = "AT_UA_VAL_148";

    public static final String AT_UA_VAL_149 = "AT_UA_VAL_149";

    public static final String AT_UA_VAL_150 = "AT_UA_VAL_150";

    public static final String AT_UA_VAL_151 = "AT_UA_VAL_151";

    public static final String AT_UA_VAL_152 = "AT_UA_VAL_152";

    public static final String AT_UA_VAL_153 = "AT_UA_VAL_153";

    public static final String AT_UA_VAL_154 = "AT_UA_VAL_154";

    public static final String AT_UA_VAL_155 = "AT_UA_VAL_155";

    public static final String AT_UA_VAL_156 = "AT_UA_VAL_156";

    public static final String AT_UA_VAL_157 = "AT_UA_VAL_157";

    public static final String AT_UA_VAL_158 = "AT_UA_VAL_158";

    public static final String AT_UA_VAL_159 = "AT_UA_VAL_159";

    public static final String AT_UA_VAL_160 = "AT_UA_VAL_160";

    public static final String AT_UA_VAL_161 = "AT_UA_VAL_161";

    public static final String AT_UA_VAL_162 = "AT_UA_VAL_162";

    public static final String AT_UA_VAL_163 = "AT_UA_VAL_163";

    public static final String AT_UA_VAL_164 = "AT_UA_VAL_164";

    public static final String AT_UA_VAL_165 = "AT_UA_VAL_165";

    public static final String AT_UA_VAL_166 = "AT_UA_VAL_166";

    public static final String AT_UA_VAL_167 = "AT_UA_VAL_167";

    public static final String AT_UA_VAL_168 = "AT_UA_VAL_168";

    public static final String AT_UA_VAL_169 = "AT_UA_VAL_169";

    public static final String AT_UA_VAL_170 = "AT_UA_VAL_170";

    public static final String AT_UA_VAL_171 = "AT_UA_VAL_171";

    public static final String AT_UA_VAL_172 = "AT_UA_VAL_172";

    public static final String AT_UA_VAL_173 = "AT_UA_VAL_173";

    public static final String AT_UA_VAL_174 = "AT_UA_VAL_174";

    /**
     * AT_UA_VAL_175 is the highest suffix declared in this interface. A name built with a larger
     * number, such as AT_UA_VAL_176, has no constant here to refer to.
     */
    public static final String AT_UA_VAL_175 = "AT_UA_VAL_175";

}

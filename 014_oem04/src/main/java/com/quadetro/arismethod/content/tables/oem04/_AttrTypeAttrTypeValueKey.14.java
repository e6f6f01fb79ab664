package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Static table of AttrTypeAttrTypeValueKey entries.
 */
public final class _AttrTypeAttrTypeValueKey {
    /**
     * Holds 7238 slots, indices 0 to 7237. Each load method writes one fixed range, and any slot
     * not yet written reads as null. The field is final, so the array reference cannot be
     * replaced, but any code with protected access can still overwrite its elements. An entry
     * written past index 7237 throws ArrayIndexOutOfBoundsException unless this size grows with
     * it.
     */
    protected final static AttrTypeAttrTypeValueKey[] aAttrTypeAttrTypeValueKey = new AttrTypeAttrTypeValueKey[7238];

    // Fills table slots 5099 to 5198.
    private static void static_load_method_52() {
        // Worked example of the rules: slot 5099 gives first argument 5099 + 1 = 5100 and third
        // argument 5099 - 978 = 4121. The second argument 2973 covers only three rows in this
        // method, slots 5099 to 5101, before 2974 starts its first full run of five.
        aAttrTypeAttrTypeValueKey[ 5099 ] = new AttrTypeAttrTypeValueKey(5100, 2973, 4121, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5100 ] = new AttrTypeAttrTypeValueKey(5101, 2973, 4122, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5101 ] = new AttrTypeAttrTypeValueKey(5102, 2973, 4123, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5102 ] = new AttrTypeAttrTypeValueKey(5103, 2974, 4124, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5103 ] = new AttrTypeAttrTypeValueKey(5104, 2974, 4125, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5104 ] = new AttrTypeAttrTypeValueKey(5105, 2974, 4126, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5105 ] = new AttrTypeAttrTypeValueKey(5106, 2974, 4127, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5106 ] = new AttrTypeAttrTypeValueKey(5107, 2974, 4128, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5107 ] = new AttrTypeAttrTypeValueKey(5108, 2975, 4129, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5108 ] = new AttrTypeAttrTypeValueKey(5109, 2975, 4130, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5109 ] = new AttrTypeAttrTypeValueKey(5110, 2975, 4131, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5110 ] = new AttrTypeAttrTypeValueKey(5111, 2975, 4132, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5111 ] = new AttrTypeAttrTypeValueKey(5112, 2975, 4133, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5112 ] = new AttrTypeAttrTypeValueKey(5113, 2976, 4134, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5113 ] = new AttrTypeAttrTypeValueKey(5114, 2976, 4135, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5114 ] = new AttrTypeAttrTypeValueKey(5115, 2976, 4136, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5115 ] = new AttrTypeAttrTypeValueKey(5116, 2976, 4137, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5116 ] = new AttrTypeAttrTypeValueKey(5117, 2976, 4138, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5117 ] = new AttrTypeAttrTypeValueKey(5118, 2977, 4139, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5118 ] = new AttrTypeAttrTypeValueKey(5119, 2977, 4140, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5119 ] = new AttrTypeAttrTypeValueKey(5120, 2977, 4141, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5120 ] = new AttrTypeAttrTypeValueKey(5121, 2977, 4142, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5121 ] = new AttrTypeAttrTypeValueKey(5122, 2977, 4143, 0, 0);
        // Runs of five line up with slot offsets: 2978 starts at slot 5122, five slots after 2977
        // started at 5117. So a row inserted or removed in the middle shifts every later run and
        // breaks the index rules above.
        aAttrTypeAttrTypeValueKey[ 5122 ] = new AttrTypeAttrTypeValueKey(5123, 2978, 4144, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5123 ] = new AttrTypeAttrTypeValueKey(5124, 2978, 4145, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5124 ] = new AttrTypeAttrTypeValueKey(5125, 2978, 4146, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5125 ] = new AttrTypeAttrTypeValueKey(5126, 2978, 4147, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5126 ] = new AttrTypeAttrTypeValueKey(5127, 2978, 4148, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5127 ] = new AttrTypeAttrTypeValueKey(5128, 2979, 4149, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5128 ] = new AttrTypeAttrTypeValueKey(5129, 2979, 4150, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5129 ] = new AttrTypeAttrTypeValueKey(5130, 2979, 4151, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5130 ] = new AttrTypeAttrTypeValueKey(5131, 2979, 4152, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5131 ] = new AttrTypeAttrTypeValueKey(5132, 2979, 4153, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5132 ] = new AttrTypeAttrTypeValueKey(5133, 2980, 4154, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5133 ] = new AttrTypeAttrTypeValueKey(5134, 2980, 4155, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5134 ] = new AttrTypeAttrTypeValueKey(5135, 2980, 4156, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5135 ] = new AttrTypeAttrTypeValueKey(5136, 2980, 4157, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5136 ] = new AttrTypeAttrTypeValueKey(5137, 2980, 4158, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5137 ] = new AttrTypeAttrTypeValueKey(5138, 2981, 4159, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5138 ] = new AttrTypeAttrTypeValueKey(5139, 2981, 4160, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5139 ] = new AttrTypeAttrTypeValueKey(5140, 2981, 4161, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5140 ] = new AttrTypeAttrTypeValueKey(5141, 2981, 4162, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5141 ] = new AttrTypeAttrTypeValueKey(5142, 2981, 4163, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5142 ] = new AttrTypeAttrTypeValueKey(5143, 2982, 4164, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5143 ] = new AttrTypeAttrTypeValueKey(5144, 2982, 4165, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5144 ] = new AttrTypeAttrTypeValueKey(5145, 2982, 4166, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5145 ] = new AttrTypeAttrTypeValueKey(5146, 2982, 4167, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5146 ] = new AttrTypeAttrTypeValueKey(5147, 2982, 4168, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5147 ] = new AttrTypeAttrTypeValueKey(5148, 2983, 4169, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5148 ] = new AttrTypeAttrTypeValueKey(5149, 2983, 4170, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5149 ] = new AttrTypeAttrTypeValueKey(5150, 2983, 4171, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5150 ] = new AttrTypeAttrTypeValueKey(5151, 2983, 4172, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5151 ] = new AttrTypeAttrTypeValueKey(5152, 2983, 4173, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5152 ] = new AttrTypeAttrTypeValueKey(5153, 2984, 4174, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5153 ] = new AttrTypeAttrTypeValueKey(5154, 2984, 4175, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5154 ] = new AttrTypeAttrTypeValueKey(5155, 2984, 4176, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5155 ] = new AttrTypeAttrTypeValueKey(5156, 2984, 4177, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5156 ] = new AttrTypeAttrTypeValueKey(5157, 2984, 4178, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5157 ] = new AttrTypeAttrTypeValueKey(5158, 2985, 4179, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5158 ] = new AttrTypeAttrTypeValueKey(5159, 2985, 4180, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5159 ] = new AttrTypeAttrTypeValueKey(5160, 2985, 4181, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5160 ] = new AttrTypeAttrTypeValueKey(5161, 2985, 4182, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5161 ] = new AttrTypeAttrTypeValueKey(5162, 2985, 4183, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5162 ] = new AttrTypeAttrTypeValueKey(5163, 2986, 4184, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5163 ] = new AttrTypeAttrTypeValueKey(5164, 2986, 4185, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5164 ] = new AttrTypeAttrTypeValueKey(5165, 2986, 4186, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5165 ] = new AttrTypeAttrTypeValueKey(5166, 2986, 4187, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5166 ] = new AttrTypeAttrTypeValueKey(5167, 2986, 4188, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5167 ] = new AttrTypeAttrTypeValueKey(5168, 2987, 4189, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5168 ] = new AttrTypeAttrTypeValueKey(5169, 2987, 4190, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5169 ] = new AttrTypeAttrTypeValueKey(5170, 2987, 4191, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5170 ] = new AttrTypeAttrTypeValueKey(5171, 2987, 4192, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5171 ] = new AttrTypeAttrTypeValueKey(5172, 2987, 4193, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5172 ] = new AttrTypeAttrTypeValueKey(5173, 2988, 4194, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5173 ] = new AttrTypeAttrTypeValueKey(5174, 2988, 4195, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5174 ] = new AttrTypeAttrTypeValueKey(5175, 2988, 4196, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5175 ] = new AttrTypeAttrTypeValueKey(5176, 2988, 4197, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5176 ] = new AttrTypeAttrTypeValueKey(5177, 2988, 4198, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5177 ] = new AttrTypeAttrTypeValueKey(5178, 2989, 4199, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5178 ] = new AttrTypeAttrTypeValueKey(5179, 2989, 4200, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5179 ] = new AttrTypeAttrTypeValueKey(5180, 2989, 4201, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5180 ] = new AttrTypeAttrTypeValueKey(5181, 2989, 4202, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5181 ] = new AttrTypeAttrTypeValueKey(5182, 2989, 4203, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5182 ] = new AttrTypeAttrTypeValueKey(5183, 2990, 4204, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5183 ] = new AttrTypeAttrTypeValueKey(5184, 2990, 4205, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5184 ] = new AttrTypeAttrTypeValueKey(5185, 2990, 4206, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5185 ] = new AttrTypeAttrTypeValueKey(5186, 2990, 4207, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5186 ] = new AttrTypeAttrTypeValueKey(5187, 2990, 4208, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5187 ] = new AttrTypeAttrTypeValueKey(5188, 2991, 4209, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5188 ] = new AttrTypeAttrTypeValueKey(5189, 2991, 4210, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5189 ] = new AttrTypeAttrTypeValueKey(5190, 2991, 4211, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5190 ] = new AttrTypeAttrTypeValueKey(5191, 2991, 4212, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5191 ] = new AttrTypeAttrTypeValueKey(5192, 2991, 4213, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5192 ] = new AttrTypeAttrTypeValueKey(5193, 2992, 4214, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5193 ] = new AttrTypeAttrTypeValueKey(5194, 2992, 4215, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5194 ] = new AttrTypeAttrTypeValueKey(5195, 2992, 4216, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5195 ] = new AttrTypeAttrTypeValueKey(5196, 2992, 4217, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5196 ] = new AttrTypeAttrTypeValueKey(5197, 2992, 4218, 0, 0);
        // The second argument 2993 appears only on the last two rows of this method, slots 5197
        // and 5198. The final row checks out: 5198 + 1 = 5199 and 5198 - 978 = 4220.
        aAttrTypeAttrTypeValueKey[ 5197 ] = new AttrTypeAttrTypeValueKey(5198, 2993, 4219, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5198 ] = new AttrTypeAttrTypeValueKey(5199, 2993, 4220, 0, 0);
    }
}

package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * This is a static lookup table of AttrValueTypeTbl entries indexed by slot. Because the class is
 * final, the protected field can't be inherited, so it is reachable only within this package.
 */
public final class _AttrValueTypeTbl {

  /**
   * The length of 5680 limits valid slots to 0 through 5679. An index outside that range throws
   * ArrayIndexOutOfBoundsException while the table loads. Any slot that no assignment reaches
   * stays null. The final modifier fixes only the array reference, so individual elements can
   * still be replaced.
   */
  protected static final AttrValueTypeTbl aAttrValueTypeTbl[] = new AttrValueTypeTbl[5680];

  // Fills slots 4099 to 4198 of the attribute value type table.
  private static void static_load_method_42()
  {
    // This is the first slot of the range. 4099 + 173 = 4272, and 4272 - 1318 = 2954. The third
    // and fourth arguments are 0 here and in every other entry of this method.
    aAttrValueTypeTbl[4099] = new AttrValueTypeTbl(4272, "ID_AttrValueTypeTbl_4272.TRM", 0, 0, "AVT_VALUE_2954");
    aAttrValueTypeTbl[4100] = new AttrValueTypeTbl(4273, "ID_AttrValueTypeTbl_4273.TRM", 0, 0, "AVT_VALUE_2955");
    aAttrValueTypeTbl[4101] = new AttrValueTypeTbl(4274, "ID_AttrValueTypeTbl_4274.TRM", 0, 0, "AVT_VALUE_2956");
    aAttrValueTypeTbl[4102] = new AttrValueTypeTbl(4275, "ID_AttrValueTypeTbl_4275.TRM", 0, 0, "AVT_VALUE_2957");
    aAttrValueTypeTbl[4103] = new AttrValueTypeTbl(4276, "ID_AttrValueTypeTbl_4276.TRM", 0, 0, "AVT_VALUE_2958");
    aAttrValueTypeTbl[4104] = new AttrValueTypeTbl(4277, "ID_AttrValueTypeTbl_4277.TRM", 0, 0, "AVT_VALUE_2959");
    aAttrValueTypeTbl[4105] = new AttrValueTypeTbl(4278, "ID_AttrValueTypeTbl_4278.TRM", 0, 0, "AVT_VALUE_2960");
    aAttrValueTypeTbl[4106] = new AttrValueTypeTbl(4279, "ID_AttrValueTypeTbl_4279.TRM", 0, 0, "AVT_VALUE_2961");
    aAttrValueTypeTbl[4107] = new AttrValueTypeTbl(4280, "ID_AttrValueTypeTbl_4280.TRM", 0, 0, "AVT_VALUE_2962");
    aAttrValueTypeTbl[4108] = new AttrValueTypeTbl(4281, "ID_AttrValueTypeTbl_4281.TRM", 0, 0, "AVT_VALUE_2963");
    aAttrValueTypeTbl[4109] = new AttrValueTypeTbl(4282, "ID_AttrValueTypeTbl_4282.TRM", 0, 0, "AVT_VALUE_2964");
    aAttrValueTypeTbl[4110] = new AttrValueTypeTbl(4283, "ID_AttrValueTypeTbl_4283.TRM", 0, 0, "AVT_VALUE_2965");
    aAttrValueTypeTbl[4111] = new AttrValueTypeTbl(4284, "ID_AttrValueTypeTbl_4284.TRM", 0, 0, "AVT_VALUE_2966");
    aAttrValueTypeTbl[4112] = new AttrValueTypeTbl(4285, "ID_AttrValueTypeTbl_4285.TRM", 0, 0, "AVT_VALUE_2967");
    aAttrValueTypeTbl[4113] = new AttrValueTypeTbl(4286, "ID_AttrValueTypeTbl_4286.TRM", 0, 0, "AVT_VALUE_2968");
    aAttrValueTypeTbl[4114] = new AttrValueTypeTbl(4287, "ID_AttrValueTypeTbl_4287.TRM", 0, 0, "AVT_VALUE_2969");
    aAttrValueTypeTbl[4115] = new AttrValueTypeTbl(4288, "ID_AttrValueTypeTbl_4288.TRM", 0, 0, "AVT_VALUE_2970");
    aAttrValueTypeTbl[4116] = new AttrValueTypeTbl(4289, "ID_AttrValueTypeTbl_4289.TRM", 0, 0, "AVT_VALUE_2971");
    aAttrValueTypeTbl[4117] = new AttrValueTypeTbl(4290, "ID_AttrValueTypeTbl_4290.TRM", 0, 0, "AVT_VALUE_2972");
    aAttrValueTypeTbl[4118] = new AttrValueTypeTbl(4291, "ID_AttrValueTypeTbl_4291.TRM", 0, 0, "AVT_VALUE_2973");
    aAttrValueTypeTbl[4119] = new AttrValueTypeTbl(4292, "ID_AttrValueTypeTbl_4292.TRM", 0, 0, "AVT_VALUE_2974");
    aAttrValueTypeTbl[4120] = new AttrValueTypeTbl(4293, "ID_AttrValueTypeTbl_4293.TRM", 0, 0, "AVT_VALUE_2975");
    aAttrValueTypeTbl[4121] = new AttrValueTypeTbl(4294, "ID_AttrValueTypeTbl_4294.TRM", 0, 0, "AVT_VALUE_2976");
    // Each assignment writes only its own slot and reads nothing, so the order of these lines does
    // not affect the result. Running the method again replaces each slot with a new object built
    // from the same arguments.
    aAttrValueTypeTbl[4122] = new AttrValueTypeTbl(4295, "ID_AttrValueTypeTbl_4295.TRM", 0, 0, "AVT_VALUE_2977");
    aAttrValueTypeTbl[4123] = new AttrValueTypeTbl(4296, "ID_AttrValueTypeTbl_4296.TRM", 0, 0, "AVT_VALUE_2978");
    aAttrValueTypeTbl[4124] = new AttrValueTypeTbl(4297, "ID_AttrValueTypeTbl_4297.TRM", 0, 0, "AVT_VALUE_2979");
    aAttrValueTypeTbl[4125] = new AttrValueTypeTbl(4298, "ID_AttrValueTypeTbl_4298.TRM", 0, 0, "AVT_VALUE_2980");
    aAttrValueTypeTbl[4126] = new AttrValueTypeTbl(4299, "ID_AttrValueTypeTbl_4299.TRM", 0, 0, "AVT_VALUE_2981");
    aAttrValueTypeTbl[4127] = new AttrValueTypeTbl(4300, "ID_AttrValueTypeTbl_4300.TRM", 0, 0, "AVT_VALUE_2982");
    aAttrValueTypeTbl[4128] = new AttrValueTypeTbl(4301, "ID_AttrValueTypeTbl_4301.TRM", 0, 0, "AVT_VALUE_2983");
    aAttrValueTypeTbl[4129] = new AttrValueTypeTbl(4302, "ID_AttrValueTypeTbl_4302.TRM", 0, 0, "AVT_VALUE_2984");
    aAttrValueTypeTbl[4130] = new AttrValueTypeTbl(4303, "ID_AttrValueTypeTbl_4303.TRM", 0, 0, "AVT_VALUE_2985");
    aAttrValueTypeTbl[4131] = new AttrValueTypeTbl(4304, "ID_AttrValueTypeTbl_4304.TRM", 0, 0, "AVT_VALUE_2986");
    aAttrValueTypeTbl[4132] = new AttrValueTypeTbl(4305, "ID_AttrValueTypeTbl_4305.TRM", 0, 0, "AVT_VALUE_2987");
    aAttrValueTypeTbl[4133] = new AttrValueTypeTbl(4306, "ID_AttrValueTypeTbl_4306.TRM", 0, 0, "AVT_VALUE_2988");
    aAttrValueTypeTbl[4134] = new AttrValueTypeTbl(4307, "ID_AttrValueTypeTbl_4307.TRM", 0, 0, "AVT_VALUE_2989");
    aAttrValueTypeTbl[4135] = new AttrValueTypeTbl(4308, "ID_AttrValueTypeTbl_4308.TRM", 0, 0, "AVT_VALUE_2990");
    aAttrValueTypeTbl[4136] = new AttrValueTypeTbl(4309, "ID_AttrValueTypeTbl_4309.TRM", 0, 0, "AVT_VALUE_2991");
    aAttrValueTypeTbl[4137] = new AttrValueTypeTbl(4310, "ID_AttrValueTypeTbl_4310.TRM", 0, 0, "AVT_VALUE_2992");
    aAttrValueTypeTbl[4138] = new AttrValueTypeTbl(4311, "ID_AttrValueTypeTbl_4311.TRM", 0, 0, "AVT_VALUE_2993");
    aAttrValueTypeTbl[4139] = new AttrValueTypeTbl(4312, "ID_AttrValueTypeTbl_4312.TRM", 0, 0, "AVT_VALUE_2994");
    aAttrValueTypeTbl[4140] = new AttrValueTypeTbl(4313, "ID_AttrValueTypeTbl_4313.TRM", 0, 0, "AVT_VALUE_2995");
    aAttrValueTypeTbl[4141] = new AttrValueTypeTbl(4314, "ID_AttrValueTypeTbl_4314.TRM", 0, 0, "AVT_VALUE_2996");
    aAttrValueTypeTbl[4142] = new AttrValueTypeTbl(4315, "ID_AttrValueTypeTbl_4315.TRM", 0, 0, "AVT_VALUE_2997");
    aAttrValueTypeTbl[4143] = new AttrValueTypeTbl(4316, "ID_AttrValueTypeTbl_4316.TRM", 0, 0, "AVT_VALUE_2998");
    aAttrValueTypeTbl[4144] = new AttrValueTypeTbl(4317, "ID_AttrValueTypeTbl_4317.TRM", 0, 0, "AVT_VALUE_2999");
    // The value number passes from 2999 to 3000 here without zero padding, so these names are not
    // fixed-width. Code that compares or sorts them as text puts "AVT_VALUE_3000" before
    // "AVT_VALUE_999".
    aAttrValueTypeTbl[4145] = new AttrValueTypeTbl(4318, "ID_AttrValueTypeTbl_4318.TRM", 0, 0, "AVT_VALUE_3000");
    aAttrValueTypeTbl[4146] = new AttrValueTypeTbl(4319, "ID_AttrValueTypeTbl_4319.TRM", 0, 0, "AVT_VALUE_3001");
    aAttrValueTypeTbl[4147] = new AttrValueTypeTbl(4320, "ID_AttrValueTypeTbl_4320.TRM", 0, 0, "AVT_VALUE_3002");
    aAttrValueTypeTbl[4148] = new AttrValueTypeTbl(4321, "ID_AttrValueTypeTbl_4321.TRM", 0, 0, "AVT_VALUE_3003");
    aAttrValueTypeTbl[4149] = new AttrValueTypeTbl(4322, "ID_AttrValueTypeTbl_4322.TRM", 0, 0, "AVT_VALUE_3004");
    aAttrValueTypeTbl[4150] = new AttrValueTypeTbl(4323, "ID_AttrValueTypeTbl_4323.TRM", 0, 0, "AVT_VALUE_3005");
    aAttrValueTypeTbl[4151] = new AttrValueTypeTbl(4324, "ID_AttrValueTypeTbl_4324.TRM", 0, 0, "AVT_VALUE_3006");
    aAttrValueTypeTbl[4152] = new AttrValueTypeTbl(4325, "ID_AttrValueTypeTbl_4325.TRM", 0, 0, "AVT_VALUE_3007");
    aAttrValueTypeTbl[4153] = new AttrValueTypeTbl(4326, "ID_AttrValueTypeTbl_4326.TRM", 0, 0, "AVT_VALUE_3008");
    aAttrValueTypeTbl[4154] = new AttrValueTypeTbl(4327, "ID_AttrValueTypeTbl_4327.TRM", 0, 0, "AVT_VALUE_3009");
    aAttrValueTypeTbl[4155] = new AttrValueTypeTbl(4328, "ID_AttrValueTypeTbl_4328.TRM", 0, 0, "AVT_VALUE_3010");
    aAttrValueTypeTbl[4156] = new AttrValueTypeTbl(4329, "ID_AttrValueTypeTbl_4329.TRM", 0, 0, "AVT_VALUE_3011");
    aAttrValueTypeTbl[4157] = new AttrValueTypeTbl(4330, "ID_AttrValueTypeTbl_4330.TRM", 0, 0, "AVT_VALUE_3012");
    aAttrValueTypeTbl[4158] = new AttrValueTypeTbl(4331, "ID_AttrValueTypeTbl_4331.TRM", 0, 0, "AVT_VALUE_3013");
    aAttrValueTypeTbl[4159] = new AttrValueTypeTbl(4332, "ID_AttrValueTypeTbl_4332.TRM", 0, 0, "AVT_VALUE_3014");
    aAttrValueTypeTbl[4160] = new AttrValueTypeTbl(4333, "ID_AttrValueTypeTbl_4333.TRM", 0, 0, "AVT_VALUE_3015");
    aAttrValueTypeTbl[4161] = new AttrValueTypeTbl(4334, "ID_AttrValueTypeTbl_4334.TRM", 0, 0, "AVT_VALUE_3016");
    aAttrValueTypeTbl[4162] = new AttrValueTypeTbl(4335, "ID_AttrValueTypeTbl_4335.TRM", 0, 0, "AVT_VALUE_3017");
    aAttrValueTypeTbl[4163] = new AttrValueTypeTbl(4336, "ID_AttrValueTypeTbl_4336.TRM", 0, 0, "AVT_VALUE_3018");
    aAttrValueTypeTbl[4164] = new AttrValueTypeTbl(4337, "ID_AttrValueTypeTbl_4337.TRM", 0, 0, "AVT_VALUE_3019");
    aAttrValueTypeTbl[4165] = new AttrValueTypeTbl(4338, "ID_AttrValueTypeTbl_4338.TRM", 0, 0, "AVT_VALUE_3020");
    aAttrValueTypeTbl[4166] = new AttrValueTypeTbl(4339, "ID_AttrValueTypeTbl_4339.TRM", 0, 0, "AVT_VALUE_3021");
    aAttrValueTypeTbl[4167] = new AttrValueTypeTbl(4340, "ID_AttrValueTypeTbl_4340.TRM", 0, 0, "AVT_VALUE_3022");
    aAttrValueTypeTbl[4168] = new AttrValueTypeTbl(4341, "ID_AttrValueTypeTbl_4341.TRM", 0, 0, "AVT_VALUE_3023");
    aAttrValueTypeTbl[4169] = new AttrValueTypeTbl(4342, "ID_AttrValueTypeTbl_4342.TRM", 0, 0, "AVT_VALUE_3024");
    aAttrValueTypeTbl[4170] = new AttrValueTypeTbl(4343, "ID_AttrValueTypeTbl_4343.TRM", 0, 0, "AVT_VALUE_3025");
    aAttrValueTypeTbl[4171] = new AttrValueTypeTbl(4344, "ID_AttrValueTypeTbl_4344.TRM", 0, 0, "AVT_VALUE_3026");
    aAttrValueTypeTbl[4172] = new AttrValueTypeTbl(4345, "ID_AttrValueTypeTbl_4345.TRM", 0, 0, "AVT_VALUE_3027");
    aAttrValueTypeTbl[4173] = new AttrValueTypeTbl(4346, "ID_AttrValueTypeTbl_4346.TRM", 0, 0, "AVT_VALUE_3028");
    aAttrValueTypeTbl[4174] = new AttrValueTypeTbl(4347, "ID_AttrValueTypeTbl_4347.TRM", 0, 0, "AVT_VALUE_3029");
    aAttrValueTypeTbl[4175] = new AttrValueTypeTbl(4348, "ID_AttrValueTypeTbl_4348.TRM", 0, 0, "AVT_VALUE_3030");
    aAttrValueTypeTbl[4176] = new AttrValueTypeTbl(4349, "ID_AttrValueTypeTbl_4349.TRM", 0, 0, "AVT_VALUE_3031");
    aAttrValueTypeTbl[4177] = new AttrValueTypeTbl(4350, "ID_AttrValueTypeTbl_4350.TRM", 0, 0, "AVT_VALUE_3032");
    aAttrValueTypeTbl[4178] = new AttrValueTypeTbl(4351, "ID_AttrValueTypeTbl_4351.TRM", 0, 0, "AVT_VALUE_3033");
    aAttrValueTypeTbl[4179] = new AttrValueTypeTbl(4352, "ID_AttrValueTypeTbl_4352.TRM", 0, 0, "AVT_VALUE_3034");
    aAttrValueTypeTbl[4180] = new AttrValueTypeTbl(4353, "ID_AttrValueTypeTbl_4353.TRM", 0, 0, "AVT_VALUE_3035");
    aAttrValueTypeTbl[4181] = new AttrValueTypeTbl(4354, "ID_AttrValueTypeTbl_4354.TRM", 0, 0, "AVT_VALUE_3036");
    aAttrValueTypeTbl[4182] = new AttrValueTypeTbl(4355, "ID_AttrValueTypeTbl_4355.TRM", 0, 0, "AVT_VALUE_3037");
    aAttrValueTypeTbl[4183] = new AttrValueTypeTbl(4356, "ID_AttrValueTypeTbl_4356.TRM", 0, 0, "AVT_VALUE_3038");
    aAttrValueTypeTbl[4184] = new AttrValueTypeTbl(4357, "ID_AttrValueTypeTbl_4357.TRM", 0, 0, "AVT_VALUE_3039");
    aAttrValueTypeTbl[4185] = new AttrValueTypeTbl(4358, "ID_AttrValueTypeTbl_4358.TRM", 0, 0, "AVT_VALUE_3040");
    aAttrValueTypeTbl[4186] = new AttrValueTypeTbl(4359, "ID_AttrValueTypeTbl_4359.TRM", 0, 0, "AVT_VALUE_3041");
    aAttrValueTypeTbl[4187] = new AttrValueTypeTbl(4360, "ID_AttrValueTypeTbl_4360.TRM", 0, 0, "AVT_VALUE_3042");
    aAttrValueTypeTbl[4188] = new AttrValueTypeTbl(4361, "ID_AttrValueTypeTbl_4361.TRM", 0, 0, "AVT_VALUE_3043");
    aAttrValueTypeTbl[4189] = new AttrValueTypeTbl(4362, "ID_AttrValueTypeTbl_4362.TRM", 0, 0, "AVT_VALUE_3044");
    aAttrValueTypeTbl[4190] = new AttrValueTypeTbl(4363, "ID_AttrValueTypeTbl_4363.TRM", 0, 0, "AVT_VALUE_3045");
    aAttrValueTypeTbl[4191] = new AttrValueTypeTbl(4364, "ID_AttrValueTypeTbl_4364.TRM", 0, 0, "AVT_VALUE_3046");
    aAttrValueTypeTbl[4192] = new AttrValueTypeTbl(4365, "ID_AttrValueTypeTbl_4365.TRM", 0, 0, "AVT_VALUE_3047");
    aAttrValueTypeTbl[4193] = new AttrValueTypeTbl(4366, "ID_AttrValueTypeTbl_4366.TRM", 0, 0, "AVT_VALUE_3048");
    aAttrValueTypeTbl[4194] = new AttrValueTypeTbl(4367, "ID_AttrValueTypeTbl_4367.TRM", 0, 0, "AVT_VALUE_3049");
    aAttrValueTypeTbl[4195] = new AttrValueTypeTbl(4368, "ID_AttrValueTypeTbl_4368.TRM", 0, 0, "AVT_VALUE_3050");
    aAttrValueTypeTbl[4196] = new AttrValueTypeTbl(4369, "ID_AttrValueTypeTbl_4369.TRM", 0, 0, "AVT_VALUE_3051");
    aAttrValueTypeTbl[4197] = new AttrValueTypeTbl(4370, "ID_AttrValueTypeTbl_4370.TRM", 0, 0, "AVT_VALUE_3052");
    // This is the last slot of the range. 4198 + 173 = 4371, and 4371 - 1318 = 3053. That makes
    // 100 entries in all, from 4099 through 4198.
    aAttrValueTypeTbl[4198] = new AttrValueTypeTbl(4371, "ID_AttrValueTypeTbl_4371.TRM", 0, 0, "AVT_VALUE_3053");
  }
}

package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Attribute value type table, filled entry by entry by static loader methods.
 */
public final class _AttrValueTypeTbl {
  /**
   * The length is fixed at 5680, so valid indexes run from 0 to 5679. A write outside that range
   * throws ArrayIndexOutOfBoundsException while loading. Slots that no loader assigns stay null,
   * so code reading the table must allow for null entries. The final modifier fixes only the array
   * reference; its elements can still be reassigned. Because the class is final, the protected
   * modifier grants no subclass access, so the table is reachable only from this package.
   */
  protected static final AttrValueTypeTbl aAttrValueTypeTbl[] = new AttrValueTypeTbl[5680];
  
  /**
   * This loader fills the contiguous slots 3999 through 4098, which is one hundred entries. Each
   * slot is assigned only once here, so the order of the statements does not change the result.
   * Running the method again replaces every one of these slots with a fresh object. Any other
   * write to the same indexes replaces what this method put there, or is replaced by it, depending
   * on which runs last.
   */
  private static void static_load_method_41() {
    // In every entry of this block, the first argument is the array index plus 173, and the
    // resource key embeds that same number. The number in the last string is the index minus 1145.
    // For example, index 3999 gives 4172, "ID_AttrValueTypeTbl_4172.TRM" and "AVT_VALUE_2854". The
    // two zero arguments are identical in every entry here. If you edit or insert a line, keep all
    // three numbers in step with these offsets, or the block loses its uniform pattern.
    aAttrValueTypeTbl[3999] = new AttrValueTypeTbl(4172,"ID_AttrValueTypeTbl_4172.TRM",0,0,"AVT_VALUE_2854");
    aAttrValueTypeTbl[4000] = new AttrValueTypeTbl(4173,"ID_AttrValueTypeTbl_4173.TRM",0,0,"AVT_VALUE_2855");
    aAttrValueTypeTbl[4001] = new AttrValueTypeTbl(4174,"ID_AttrValueTypeTbl_4174.TRM",0,0,"AVT_VALUE_2856");
    aAttrValueTypeTbl[4002] = new AttrValueTypeTbl(4175,"ID_AttrValueTypeTbl_4175.TRM",0,0,"AVT_VALUE_2857");
    aAttrValueTypeTbl[4003] = new AttrValueTypeTbl(4176,"ID_AttrValueTypeTbl_4176.TRM",0,0,"AVT_VALUE_2858");
    aAttrValueTypeTbl[4004] = new AttrValueTypeTbl(4177,"ID_AttrValueTypeTbl_4177.TRM",0,0,"AVT_VALUE_2859");
    aAttrValueTypeTbl[4005] = new AttrValueTypeTbl(4178,"ID_AttrValueTypeTbl_4178.TRM",0,0,"AVT_VALUE_2860");
    aAttrValueTypeTbl[4006] = new AttrValueTypeTbl(4179,"ID_AttrValueTypeTbl_4179.TRM",0,0,"AVT_VALUE_2861");
    aAttrValueTypeTbl[4007] = new AttrValueTypeTbl(4180,"ID_AttrValueTypeTbl_4180.TRM",0,0,"AVT_VALUE_2862");
    aAttrValueTypeTbl[4008] = new AttrValueTypeTbl(4181,"ID_AttrValueTypeTbl_4181.TRM",0,0,"AVT_VALUE_2863");
    aAttrValueTypeTbl[4009] = new AttrValueTypeTbl(4182,"ID_AttrValueTypeTbl_4182.TRM",0,0,"AVT_VALUE_2864");
    aAttrValueTypeTbl[4010] = new AttrValueTypeTbl(4183,"ID_AttrValueTypeTbl_4183.TRM",0,0,"AVT_VALUE_2865");
    aAttrValueTypeTbl[4011] = new AttrValueTypeTbl(4184,"ID_AttrValueTypeTbl_4184.TRM",0,0,"AVT_VALUE_2866");
    aAttrValueTypeTbl[4012] = new AttrValueTypeTbl(4185,"ID_AttrValueTypeTbl_4185.TRM",0,0,"AVT_VALUE_2867");
    aAttrValueTypeTbl[4013] = new AttrValueTypeTbl(4186,"ID_AttrValueTypeTbl_4186.TRM",0,0,"AVT_VALUE_2868");
    aAttrValueTypeTbl[4014] = new AttrValueTypeTbl(4187,"ID_AttrValueTypeTbl_4187.TRM",0,0,"AVT_VALUE_2869");
    aAttrValueTypeTbl[4015] = new AttrValueTypeTbl(4188,"ID_AttrValueTypeTbl_4188.TRM",0,0,"AVT_VALUE_2870");
    aAttrValueTypeTbl[4016] = new AttrValueTypeTbl(4189,"ID_AttrValueTypeTbl_4189.TRM",0,0,"AVT_VALUE_2871");
    aAttrValueTypeTbl[4017] = new AttrValueTypeTbl(4190,"ID_AttrValueTypeTbl_4190.TRM",0,0,"AVT_VALUE_2872");
    aAttrValueTypeTbl[4018] = new AttrValueTypeTbl(4191,"ID_AttrValueTypeTbl_4191.TRM",0,0,"AVT_VALUE_2873");
    aAttrValueTypeTbl[4019] = new AttrValueTypeTbl(4192,"ID_AttrValueTypeTbl_4192.TRM",0,0,"AVT_VALUE_2874");
    aAttrValueTypeTbl[4020] = new AttrValueTypeTbl(4193,"ID_AttrValueTypeTbl_4193.TRM",0,0,"AVT_VALUE_2875");
    aAttrValueTypeTbl[4021] = new AttrValueTypeTbl(4194,"ID_AttrValueTypeTbl_4194.TRM",0,0,"AVT_VALUE_2876");
    aAttrValueTypeTbl[4022] = new AttrValueTypeTbl(4195,"ID_AttrValueTypeTbl_4195.TRM",0,0,"AVT_VALUE_2877");
    aAttrValueTypeTbl[4023] = new AttrValueTypeTbl(4196,"ID_AttrValueTypeTbl_4196.TRM",0,0,"AVT_VALUE_2878");
    aAttrValueTypeTbl[4024] = new AttrValueTypeTbl(4197,"ID_AttrValueTypeTbl_4197.TRM",0,0,"AVT_VALUE_2879");
    aAttrValueTypeTbl[4025] = new AttrValueTypeTbl(4198,"ID_AttrValueTypeTbl_4198.TRM",0,0,"AVT_VALUE_2880");
    aAttrValueTypeTbl[4026] = new AttrValueTypeTbl(4199,"ID_AttrValueTypeTbl_4199.TRM",0,0,"AVT_VALUE_2881");
    aAttrValueTypeTbl[4027] = new AttrValueTypeTbl(4200,"ID_AttrValueTypeTbl_4200.TRM",0,0,"AVT_VALUE_2882");
    aAttrValueTypeTbl[4028] = new AttrValueTypeTbl(4201,"ID_AttrValueTypeTbl_4201.TRM",0,0,"AVT_VALUE_2883");
    aAttrValueTypeTbl[4029] = new AttrValueTypeTbl(4202,"ID_AttrValueTypeTbl_4202.TRM",0,0,"AVT_VALUE_2884");
    aAttrValueTypeTbl[4030] = new AttrValueTypeTbl(4203,"ID_AttrValueTypeTbl_4203.TRM",0,0,"AVT_VALUE_2885");
    aAttrValueTypeTbl[4031] = new AttrValueTypeTbl(4204,"ID_AttrValueTypeTbl_4204.TRM",0,0,"AVT_VALUE_2886");
    aAttrValueTypeTbl[4032] = new AttrValueTypeTbl(4205,"ID_AttrValueTypeTbl_4205.TRM",0,0,"AVT_VALUE_2887");
    aAttrValueTypeTbl[4033] = new AttrValueTypeTbl(4206,"ID_AttrValueTypeTbl_4206.TRM",0,0,"AVT_VALUE_2888");
    aAttrValueTypeTbl[4034] = new AttrValueTypeTbl(4207,"ID_AttrValueTypeTbl_4207.TRM",0,0,"AVT_VALUE_2889");
    aAttrValueTypeTbl[4035] = new AttrValueTypeTbl(4208,"ID_AttrValueTypeTbl_4208.TRM",0,0,"AVT_VALUE_2890");
    aAttrValueTypeTbl[4036] = new AttrValueTypeTbl(4209,"ID_AttrValueTypeTbl_4209.TRM",0,0,"AVT_VALUE_2891");
    aAttrValueTypeTbl[4037] = new AttrValueTypeTbl(4210,"ID_AttrValueTypeTbl_4210.TRM",0,0,"AVT_VALUE_2892");
    aAttrValueTypeTbl[4038] = new AttrValueTypeTbl(4211,"ID_AttrValueTypeTbl_4211.TRM",0,0,"AVT_VALUE_2893");
    aAttrValueTypeTbl[4039] = new AttrValueTypeTbl(4212,"ID_AttrValueTypeTbl_4212.TRM",0,0,"AVT_VALUE_2894");
    aAttrValueTypeTbl[4040] = new AttrValueTypeTbl(4213,"ID_AttrValueTypeTbl_4213.TRM",0,0,"AVT_VALUE_2895");
    aAttrValueTypeTbl[4041] = new AttrValueTypeTbl(4214,"ID_AttrValueTypeTbl_4214.TRM",0,0,"AVT_VALUE_2896");
    aAttrValueTypeTbl[4042] = new AttrValueTypeTbl(4215,"ID_AttrValueTypeTbl_4215.TRM",0,0,"AVT_VALUE_2897");
    aAttrValueTypeTbl[4043] = new AttrValueTypeTbl(4216,"ID_AttrValueTypeTbl_4216.TRM",0,0,"AVT_VALUE_2898");
    aAttrValueTypeTbl[4044] = new AttrValueTypeTbl(4217,"ID_AttrValueTypeTbl_4217.TRM",0,0,"AVT_VALUE_2899");
    // Halfway check on the offsets: index 4045 gives 4218 and "AVT_VALUE_2900".
    aAttrValueTypeTbl[4045] = new AttrValueTypeTbl(4218,"ID_AttrValueTypeTbl_4218.TRM",0,0,"AVT_VALUE_2900");
    aAttrValueTypeTbl[4046] = new AttrValueTypeTbl(4219,"ID_AttrValueTypeTbl_4219.TRM",0,0,"AVT_VALUE_2901");
    aAttrValueTypeTbl[4047] = new AttrValueTypeTbl(4220,"ID_AttrValueTypeTbl_4220.TRM",0,0,"AVT_VALUE_2902");
    aAttrValueTypeTbl[4048] = new AttrValueTypeTbl(4221,"ID_AttrValueTypeTbl_4221.TRM",0,0,"AVT_VALUE_2903");
    aAttrValueTypeTbl[4049] = new AttrValueTypeTbl(4222,"ID_AttrValueTypeTbl_4222.TRM",0,0,"AVT_VALUE_2904");
    aAttrValueTypeTbl[4050] = new AttrValueTypeTbl(4223,"ID_AttrValueTypeTbl_4223.TRM",0,0,"AVT_VALUE_2905");
    aAttrValueTypeTbl[4051] = new AttrValueTypeTbl(4224,"ID_AttrValueTypeTbl_4224.TRM",0,0,"AVT_VALUE_2906");
    aAttrValueTypeTbl[4052] = new AttrValueTypeTbl(4225,"ID_AttrValueTypeTbl_4225.TRM",0,0,"AVT_VALUE_2907");
    aAttrValueTypeTbl[4053] = new AttrValueTypeTbl(4226,"ID_AttrValueTypeTbl_4226.TRM",0,0,"AVT_VALUE_2908");
    aAttrValueTypeTbl[4054] = new AttrValueTypeTbl(4227,"ID_AttrValueTypeTbl_4227.TRM",0,0,"AVT_VALUE_2909");
    aAttrValueTypeTbl[4055] = new AttrValueTypeTbl(4228,"ID_AttrValueTypeTbl_4228.TRM",0,0,"AVT_VALUE_2910");
    aAttrValueTypeTbl[4056] = new AttrValueTypeTbl(4229,"ID_AttrValueTypeTbl_4229.TRM",0,0,"AVT_VALUE_2911");
    aAttrValueTypeTbl[4057] = new AttrValueTypeTbl(4230,"ID_AttrValueTypeTbl_4230.TRM",0,0,"AVT_VALUE_2912");
    aAttrValueTypeTbl[4058] = new AttrValueTypeTbl(4231,"ID_AttrValueTypeTbl_4231.TRM",0,0,"AVT_VALUE_2913");
    aAttrValueTypeTbl[4059] = new AttrValueTypeTbl(4232,"ID_AttrValueTypeTbl_4232.TRM",0,0,"AVT_VALUE_2914");
    aAttrValueTypeTbl[4060] = new AttrValueTypeTbl(4233,"ID_AttrValueTypeTbl_4233.TRM",0,0,"AVT_VALUE_2915");
    aAttrValueTypeTbl[4061] = new AttrValueTypeTbl(4234,"ID_AttrValueTypeTbl_4234.TRM",0,0,"AVT_VALUE_2916");
    aAttrValueTypeTbl[4062] = new AttrValueTypeTbl(4235,"ID_AttrValueTypeTbl_4235.TRM",0,0,"AVT_VALUE_2917");
    aAttrValueTypeTbl[4063] = new AttrValueTypeTbl(4236,"ID_AttrValueTypeTbl_4236.TRM",0,0,"AVT_VALUE_2918");
    aAttrValueTypeTbl[4064] = new AttrValueTypeTbl(4237,"ID_AttrValueTypeTbl_4237.TRM",0,0,"AVT_VALUE_2919");
    aAttrValueTypeTbl[4065] = new AttrValueTypeTbl(4238,"ID_AttrValueTypeTbl_4238.TRM",0,0,"AVT_VALUE_2920");
    aAttrValueTypeTbl[4066] = new AttrValueTypeTbl(4239,"ID_AttrValueTypeTbl_4239.TRM",0,0,"AVT_VALUE_2921");
    aAttrValueTypeTbl[4067] = new AttrValueTypeTbl(4240,"ID_AttrValueTypeTbl_4240.TRM",0,0,"AVT_VALUE_2922");
    aAttrValueTypeTbl[4068] = new AttrValueTypeTbl(4241,"ID_AttrValueTypeTbl_4241.TRM",0,0,"AVT_VALUE_2923");
    aAttrValueTypeTbl[4069] = new AttrValueTypeTbl(4242,"ID_AttrValueTypeTbl_4242.TRM",0,0,"AVT_VALUE_2924");
    aAttrValueTypeTbl[4070] = new AttrValueTypeTbl(4243,"ID_AttrValueTypeTbl_4243.TRM",0,0,"AVT_VALUE_2925");
    aAttrValueTypeTbl[4071] = new AttrValueTypeTbl(4244,"ID_AttrValueTypeTbl_4244.TRM",0,0,"AVT_VALUE_2926");
    aAttrValueTypeTbl[4072] = new AttrValueTypeTbl(4245,"ID_AttrValueTypeTbl_4245.TRM",0,0,"AVT_VALUE_2927");
    aAttrValueTypeTbl[4073] = new AttrValueTypeTbl(4246,"ID_AttrValueTypeTbl_4246.TRM",0,0,"AVT_VALUE_2928");
    aAttrValueTypeTbl[4074] = new AttrValueTypeTbl(4247,"ID_AttrValueTypeTbl_4247.TRM",0,0,"AVT_VALUE_2929");
    aAttrValueTypeTbl[4075] = new AttrValueTypeTbl(4248,"ID_AttrValueTypeTbl_4248.TRM",0,0,"AVT_VALUE_2930");
    aAttrValueTypeTbl[4076] = new AttrValueTypeTbl(4249,"ID_AttrValueTypeTbl_4249.TRM",0,0,"AVT_VALUE_2931");
    aAttrValueTypeTbl[4077] = new AttrValueTypeTbl(4250,"ID_AttrValueTypeTbl_4250.TRM",0,0,"AVT_VALUE_2932");
    aAttrValueTypeTbl[4078] = new AttrValueTypeTbl(4251,"ID_AttrValueTypeTbl_4251.TRM",0,0,"AVT_VALUE_2933");
    aAttrValueTypeTbl[4079] = new AttrValueTypeTbl(4252,"ID_AttrValueTypeTbl_4252.TRM",0,0,"AVT_VALUE_2934");
    aAttrValueTypeTbl[4080] = new AttrValueTypeTbl(4253,"ID_AttrValueTypeTbl_4253.TRM",0,0,"AVT_VALUE_2935");
    aAttrValueTypeTbl[4081] = new AttrValueTypeTbl(4254,"ID_AttrValueTypeTbl_4254.TRM",0,0,"AVT_VALUE_2936");
    aAttrValueTypeTbl[4082] = new AttrValueTypeTbl(4255,"ID_AttrValueTypeTbl_4255.TRM",0,0,"AVT_VALUE_2937");
    aAttrValueTypeTbl[4083] = new AttrValueTypeTbl(4256,"ID_AttrValueTypeTbl_4256.TRM",0,0,"AVT_VALUE_2938");
    aAttrValueTypeTbl[4084] = new AttrValueTypeTbl(4257,"ID_AttrValueTypeTbl_4257.TRM",0,0,"AVT_VALUE_2939");
    aAttrValueTypeTbl[4085] = new AttrValueTypeTbl(4258,"ID_AttrValueTypeTbl_4258.TRM",0,0,"AVT_VALUE_2940");
    aAttrValueTypeTbl[4086] = new AttrValueTypeTbl(4259,"ID_AttrValueTypeTbl_4259.TRM",0,0,"AVT_VALUE_2941");
    aAttrValueTypeTbl[4087] = new AttrValueTypeTbl(4260,"ID_AttrValueTypeTbl_4260.TRM",0,0,"AVT_VALUE_2942");
    aAttrValueTypeTbl[4088] = new AttrValueTypeTbl(4261,"ID_AttrValueTypeTbl_4261.TRM",0,0,"AVT_VALUE_2943");
    aAttrValueTypeTbl[4089] = new AttrValueTypeTbl(4262,"ID_AttrValueTypeTbl_4262.TRM",0,0,"AVT_VALUE_2944");
    aAttrValueTypeTbl[4090] = new AttrValueTypeTbl(4263,"ID_AttrValueTypeTbl_4263.TRM",0,0,"AVT_VALUE_2945");
    aAttrValueTypeTbl[4091] = new AttrValueTypeTbl(4264,"ID_AttrValueTypeTbl_4264.TRM",0,0,"AVT_VALUE_2946");
    aAttrValueTypeTbl[4092] = new AttrValueTypeTbl(4265,"ID_AttrValueTypeTbl_4265.TRM",0,0,"AVT_VALUE_2947");
    aAttrValueTypeTbl[4093] = new AttrValueTypeTbl(4266,"ID_AttrValueTypeTbl_4266.TRM",0,0,"AVT_VALUE_2948");
    aAttrValueTypeTbl[4094] = new AttrValueTypeTbl(4267,"ID_AttrValueTypeTbl_4267.TRM",0,0,"AVT_VALUE_2949");
    aAttrValueTypeTbl[4095] = new AttrValueTypeTbl(4268,"ID_AttrValueTypeTbl_4268.TRM",0,0,"AVT_VALUE_2950");
    aAttrValueTypeTbl[4096] = new AttrValueTypeTbl(4269,"ID_AttrValueTypeTbl_4269.TRM",0,0,"AVT_VALUE_2951");
    aAttrValueTypeTbl[4097] = new AttrValueTypeTbl(4270,"ID_AttrValueTypeTbl_4270.TRM",0,0,"AVT_VALUE_2952");
    // This is the last entry of the block. Index 4098 maps to 4271 and "AVT_VALUE_2953", which
    // still matches the offsets of plus 173 and minus 1145.
    aAttrValueTypeTbl[4098] = new AttrValueTypeTbl(4271,"ID_AttrValueTypeTbl_4271.TRM",0,0,"AVT_VALUE_2953");
  }


}

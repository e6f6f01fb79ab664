package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

/**
 * Fills a static table of AllowedModelSymbolKey entries.
 */
public final class _AllowedModelSymbolKey {

    /**
     * Fixed length of 6272, so valid slots are 0 to 6271; storing past that throws
     * ArrayIndexOutOfBoundsException while the table is being filled. Any slot that no loader
     * assigns stays null, so readers must expect null entries. The field is final but its elements
     * are not, so code in the same package can still replace entries.
     */
    protected final static AllowedModelSymbolKey[] aAllowedModelSymbolKey = new AllowedModelSymbolKey[6272];

    /**
     * Fills the 100 consecutive slots 4099 through 4198. In every entry the first argument is one
     * more than the slot index (slot 4099 holds 4100), so the entry for value k sits at slot k -
     * 1. Adding, removing or moving a line without renumbering both the index and the first
     * argument breaks that offset. Every entry here has 220 as its second argument and 7 as its
     * fifth.
     */
    private static void static_load_method_42() {
        // Down the block the third argument strictly rises from 58 to 208, with gaps such as 60 to
        // 62 and 64 to 70. Put any new row in its sorted place so that the block stays ordered by
        // this value.
        aAllowedModelSymbolKey[4099] = new AllowedModelSymbolKey(4100, 220, 58, false, 7, 1);
        aAllowedModelSymbolKey[4100] = new AllowedModelSymbolKey(4101, 220, 59, true, 7, 1);
        aAllowedModelSymbolKey[4101] = new AllowedModelSymbolKey(4102, 220, 60, true, 7, 1);
        aAllowedModelSymbolKey[4102] = new AllowedModelSymbolKey(4103, 220, 62, false, 7, 1);
        aAllowedModelSymbolKey[4103] = new AllowedModelSymbolKey(4104, 220, 63, false, 7, 1);
        aAllowedModelSymbolKey[4104] = new AllowedModelSymbolKey(4105, 220, 64, false, 7, 1);
        aAllowedModelSymbolKey[4105] = new AllowedModelSymbolKey(4106, 220, 70, true, 7, 1);
        aAllowedModelSymbolKey[4106] = new AllowedModelSymbolKey(4107, 220, 71, false, 7, 1);
        aAllowedModelSymbolKey[4107] = new AllowedModelSymbolKey(4108, 220, 72, false, 7, 1);
        // Slots 4108 to 4111 carry 9997 as the last argument where the rest of the block has 1.
        // That run ends at 4111, and 1 resumes at 4112.
        aAllowedModelSymbolKey[4108] = new AllowedModelSymbolKey(4109, 220, 73, false, 7, 9997);
        aAllowedModelSymbolKey[4109] = new AllowedModelSymbolKey(4110, 220, 76, false, 7, 9997);
        aAllowedModelSymbolKey[4110] = new AllowedModelSymbolKey(4111, 220, 77, false, 7, 9997);
        aAllowedModelSymbolKey[4111] = new AllowedModelSymbolKey(4112, 220, 78, false, 7, 9997);
        aAllowedModelSymbolKey[4112] = new AllowedModelSymbolKey(4113, 220, 82, false, 7, 1);
        aAllowedModelSymbolKey[4113] = new AllowedModelSymbolKey(4114, 220, 83, false, 7, 1);
        aAllowedModelSymbolKey[4114] = new AllowedModelSymbolKey(4115, 220, 84, false, 7, 1);
        aAllowedModelSymbolKey[4115] = new AllowedModelSymbolKey(4116, 220, 94, false, 7, 1);
        aAllowedModelSymbolKey[4116] = new AllowedModelSymbolKey(4117, 220, 95, true, 7, 1);
        aAllowedModelSymbolKey[4117] = new AllowedModelSymbolKey(4118, 220, 97, true, 7, 1);
        aAllowedModelSymbolKey[4118] = new AllowedModelSymbolKey(4119, 220, 105, false, 7, 1);
        aAllowedModelSymbolKey[4119] = new AllowedModelSymbolKey(4120, 220, 107, true, 7, 1);
        aAllowedModelSymbolKey[4120] = new AllowedModelSymbolKey(4121, 220, 108, true, 7, 1);
        aAllowedModelSymbolKey[4121] = new AllowedModelSymbolKey(4122, 220, 109, true, 7, 1);
        aAllowedModelSymbolKey[4122] = new AllowedModelSymbolKey(4123, 220, 110, true, 7, 1);
        aAllowedModelSymbolKey[4123] = new AllowedModelSymbolKey(4124, 220, 111, true, 7, 1);
        aAllowedModelSymbolKey[4124] = new AllowedModelSymbolKey(4125, 220, 112, true, 7, 1);
        aAllowedModelSymbolKey[4125] = new AllowedModelSymbolKey(4126, 220, 113, true, 7, 1);
        aAllowedModelSymbolKey[4126] = new AllowedModelSymbolKey(4127, 220, 115, true, 7, 1);
        aAllowedModelSymbolKey[4127] = new AllowedModelSymbolKey(4128, 220, 116, true, 7, 1);
        aAllowedModelSymbolKey[4128] = new AllowedModelSymbolKey(4129, 220, 117, true, 7, 1);
        aAllowedModelSymbolKey[4129] = new AllowedModelSymbolKey(4130, 220, 118, true, 7, 1);
        aAllowedModelSymbolKey[4130] = new AllowedModelSymbolKey(4131, 220, 119, false, 7, 1);
        aAllowedModelSymbolKey[4131] = new AllowedModelSymbolKey(4132, 220, 121, true, 7, 1);
        aAllowedModelSymbolKey[4132] = new AllowedModelSymbolKey(4133, 220, 122, true, 7, 1);
        aAllowedModelSymbolKey[4133] = new AllowedModelSymbolKey(4134, 220, 124, true, 7, 1);
        aAllowedModelSymbolKey[4134] = new AllowedModelSymbolKey(4135, 220, 125, true, 7, 1);
        aAllowedModelSymbolKey[4135] = new AllowedModelSymbolKey(4136, 220, 128, true, 7, 1);
        aAllowedModelSymbolKey[4136] = new AllowedModelSymbolKey(4137, 220, 129, true, 7, 1);
        aAllowedModelSymbolKey[4137] = new AllowedModelSymbolKey(4138, 220, 131, false, 7, 1);
        aAllowedModelSymbolKey[4138] = new AllowedModelSymbolKey(4139, 220, 132, false, 7, 1);
        aAllowedModelSymbolKey[4139] = new AllowedModelSymbolKey(4140, 220, 133, false, 7, 1);
        aAllowedModelSymbolKey[4140] = new AllowedModelSymbolKey(4141, 220, 135, false, 7, 1);
        aAllowedModelSymbolKey[4141] = new AllowedModelSymbolKey(4142, 220, 136, false, 7, 1);
        aAllowedModelSymbolKey[4142] = new AllowedModelSymbolKey(4143, 220, 137, false, 7, 1);
        aAllowedModelSymbolKey[4143] = new AllowedModelSymbolKey(4144, 220, 139, true, 7, 1);
        aAllowedModelSymbolKey[4144] = new AllowedModelSymbolKey(4145, 220, 140, true, 7, 1);
        aAllowedModelSymbolKey[4145] = new AllowedModelSymbolKey(4146, 220, 141, false, 7, 1);
        aAllowedModelSymbolKey[4146] = new AllowedModelSymbolKey(4147, 220, 143, true, 7, 1);
        aAllowedModelSymbolKey[4147] = new AllowedModelSymbolKey(4148, 220, 144, false, 7, 1);
        aAllowedModelSymbolKey[4148] = new AllowedModelSymbolKey(4149, 220, 145, true, 7, 1);
        aAllowedModelSymbolKey[4149] = new AllowedModelSymbolKey(4150, 220, 146, true, 7, 1);
        aAllowedModelSymbolKey[4150] = new AllowedModelSymbolKey(4151, 220, 147, true, 7, 1);
        aAllowedModelSymbolKey[4151] = new AllowedModelSymbolKey(4152, 220, 148, true, 7, 1);
        aAllowedModelSymbolKey[4152] = new AllowedModelSymbolKey(4153, 220, 149, false, 7, 1);
        aAllowedModelSymbolKey[4153] = new AllowedModelSymbolKey(4154, 220, 150, false, 7, 1);
        aAllowedModelSymbolKey[4154] = new AllowedModelSymbolKey(4155, 220, 151, false, 7, 1);
        aAllowedModelSymbolKey[4155] = new AllowedModelSymbolKey(4156, 220, 152, true, 7, 1);
        aAllowedModelSymbolKey[4156] = new AllowedModelSymbolKey(4157, 220, 155, false, 7, 1);
        aAllowedModelSymbolKey[4157] = new AllowedModelSymbolKey(4158, 220, 156, false, 7, 1);
        aAllowedModelSymbolKey[4158] = new AllowedModelSymbolKey(4159, 220, 157, false, 7, 1);
        aAllowedModelSymbolKey[4159] = new AllowedModelSymbolKey(4160, 220, 161, false, 7, 1);
        aAllowedModelSymbolKey[4160] = new AllowedModelSymbolKey(4161, 220, 168, false, 7, 1);
        aAllowedModelSymbolKey[4161] = new AllowedModelSymbolKey(4162, 220, 169, false, 7, 1);
        aAllowedModelSymbolKey[4162] = new AllowedModelSymbolKey(4163, 220, 170, true, 7, 1);
        aAllowedModelSymbolKey[4163] = new AllowedModelSymbolKey(4164, 220, 171, true, 7, 1);
        aAllowedModelSymbolKey[4164] = new AllowedModelSymbolKey(4165, 220, 172, true, 7, 1);
        aAllowedModelSymbolKey[4165] = new AllowedModelSymbolKey(4166, 220, 173, true, 7, 1);
        aAllowedModelSymbolKey[4166] = new AllowedModelSymbolKey(4167, 220, 174, true, 7, 1);
        aAllowedModelSymbolKey[4167] = new AllowedModelSymbolKey(4168, 220, 175, false, 7, 1);
        aAllowedModelSymbolKey[4168] = new AllowedModelSymbolKey(4169, 220, 176, false, 7, 1);
        aAllowedModelSymbolKey[4169] = new AllowedModelSymbolKey(4170, 220, 179, true, 7, 1);
        aAllowedModelSymbolKey[4170] = new AllowedModelSymbolKey(4171, 220, 180, false, 7, 1);
        aAllowedModelSymbolKey[4171] = new AllowedModelSymbolKey(4172, 220, 181, true, 7, 1);
        aAllowedModelSymbolKey[4172] = new AllowedModelSymbolKey(4173, 220, 182, true, 7, 1);
        aAllowedModelSymbolKey[4173] = new AllowedModelSymbolKey(4174, 220, 183, true, 7, 1);
        aAllowedModelSymbolKey[4174] = new AllowedModelSymbolKey(4175, 220, 184, true, 7, 1);
        aAllowedModelSymbolKey[4175] = new AllowedModelSymbolKey(4176, 220, 185, true, 7, 1);
        aAllowedModelSymbolKey[4176] = new AllowedModelSymbolKey(4177, 220, 186, true, 7, 1);
        aAllowedModelSymbolKey[4177] = new AllowedModelSymbolKey(4178, 220, 187, true, 7, 1);
        aAllowedModelSymbolKey[4178] = new AllowedModelSymbolKey(4179, 220, 188, false, 7, 1);
        aAllowedModelSymbolKey[4179] = new AllowedModelSymbolKey(4180, 220, 189, false, 7, 1);
        aAllowedModelSymbolKey[4180] = new AllowedModelSymbolKey(4181, 220, 190, false, 7, 1);
        aAllowedModelSymbolKey[4181] = new AllowedModelSymbolKey(4182, 220, 191, true, 7, 1);
        aAllowedModelSymbolKey[4182] = new AllowedModelSymbolKey(4183, 220, 192, true, 7, 1);
        aAllowedModelSymbolKey[4183] = new AllowedModelSymbolKey(4184, 220, 193, true, 7, 1);
        aAllowedModelSymbolKey[4184] = new AllowedModelSymbolKey(4185, 220, 194, true, 7, 1);
        aAllowedModelSymbolKey[4185] = new AllowedModelSymbolKey(4186, 220, 195, true, 7, 1);
        aAllowedModelSymbolKey[4186] = new AllowedModelSymbolKey(4187, 220, 196, true, 7, 1);
        aAllowedModelSymbolKey[4187] = new AllowedModelSymbolKey(4188, 220, 197, true, 7, 1);
        aAllowedModelSymbolKey[4188] = new AllowedModelSymbolKey(4189, 220, 198, true, 7, 1);
        aAllowedModelSymbolKey[4189] = new AllowedModelSymbolKey(4190, 220, 199, true, 7, 1);
        aAllowedModelSymbolKey[4190] = new AllowedModelSymbolKey(4191, 220, 200, true, 7, 1);
        aAllowedModelSymbolKey[4191] = new AllowedModelSymbolKey(4192, 220, 201, true, 7, 1);
        aAllowedModelSymbolKey[4192] = new AllowedModelSymbolKey(4193, 220, 202, true, 7, 1);
        aAllowedModelSymbolKey[4193] = new AllowedModelSymbolKey(4194, 220, 203, true, 7, 1);
        aAllowedModelSymbolKey[4194] = new AllowedModelSymbolKey(4195, 220, 204, true, 7, 1);
        aAllowedModelSymbolKey[4195] = new AllowedModelSymbolKey(4196, 220, 205, true, 7, 1);
        aAllowedModelSymbolKey[4196] = new AllowedModelSymbolKey(4197, 220, 206, true, 7, 1);
        aAllowedModelSymbolKey[4197] = new AllowedModelSymbolKey(4198, 220, 207, true, 7, 1);
        // This is the last slot filled here. By the same offset, slot 4199 would hold 4200.
        aAllowedModelSymbolKey[4198] = new AllowedModelSymbolKey(4199, 220, 208, true, 7, 1);
    }

}

package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

public final class _CxnTypeTbl {

  /**
   * The length of 6894 is fixed, so valid indices run from 0 to 6893. Writing past 6893 throws
   * ArrayIndexOutOfBoundsException, and any slot no loader assigns stays null. The final modifier
   * fixes only the array reference, so callers in the package or subclasses can still replace
   * entries.
   */
  protected static final CxnTypeTbl aCxnTypeTbl[] = new CxnTypeTbl[6894];
  
  // Fills table entries 3799 to 3898.
  private static void static_load_method_39() {
    // Row 3799 holds first argument 4088, a gap of 289. The first arguments rise strictly through
    // this block, so rows stay ordered by them. Keep that order when inserting rows.
    aCxnTypeTbl[3799] = new CxnTypeTbl(4088, 423, 10009, 186, 10009, 281);
    aCxnTypeTbl[3800] = new CxnTypeTbl(4089, 423, 10009, 186, 10009, 98);
    aCxnTypeTbl[3801] = new CxnTypeTbl(4090, 192, 10009, 88, 10009, 129);
    aCxnTypeTbl[3802] = new CxnTypeTbl(4091, 192, 10009, 88, 10009, 286);
    aCxnTypeTbl[3803] = new CxnTypeTbl(4092, 192, 10009, 88, 10009, 270);
    aCxnTypeTbl[3804] = new CxnTypeTbl(4093, 192, 10009, 88, 10009, 271);
    aCxnTypeTbl[3805] = new CxnTypeTbl(4094, 192, 10009, 88, 10009, 272);
    aCxnTypeTbl[3806] = new CxnTypeTbl(4095, 423, 10009, 186, 10009, 129);
    aCxnTypeTbl[3807] = new CxnTypeTbl(4096, 423, 10009, 186, 10009, 286);
    aCxnTypeTbl[3808] = new CxnTypeTbl(4097, 423, 10009, 186, 10009, 270);
    aCxnTypeTbl[3809] = new CxnTypeTbl(4098, 423, 10009, 186, 10009, 271);
    aCxnTypeTbl[3810] = new CxnTypeTbl(4099, 423, 10009, 186, 10009, 272);
    aCxnTypeTbl[3811] = new CxnTypeTbl(4100, 511, 10009, 94, 10009, 94);
    aCxnTypeTbl[3812] = new CxnTypeTbl(4101, 511, 10009, 94, 10009, 98);
    aCxnTypeTbl[3813] = new CxnTypeTbl(4102, 511, 10009, 94, 10009, 129);
    aCxnTypeTbl[3814] = new CxnTypeTbl(4103, 511, 10009, 94, 10009, 271);
    aCxnTypeTbl[3815] = new CxnTypeTbl(4104, 511, 10009, 94, 10009, 274);
    aCxnTypeTbl[3816] = new CxnTypeTbl(4105, 414, 10009, 6, 10009, 153);
    aCxnTypeTbl[3817] = new CxnTypeTbl(4106, 529, 10009, 276, 10009, 90);
    aCxnTypeTbl[3818] = new CxnTypeTbl(4107, 529, 10009, 276, 10009, 264);
    // This is the first row in this block whose fifth argument is 10008 rather than 10009. In this
    // block the third and fifth arguments are only ever 10008 or 10009, and each precedes the
    // value it is paired with.
    aCxnTypeTbl[3819] = new CxnTypeTbl(4108, 420, 10009, 87, 10008, 456);
    aCxnTypeTbl[3820] = new CxnTypeTbl(4109, 510, 10009, 153, 10009, 184);
    aCxnTypeTbl[3821] = new CxnTypeTbl(4110, 192, 10009, 88, 10008, 118);
    aCxnTypeTbl[3822] = new CxnTypeTbl(4111, 192, 10009, 88, 10008, 50);
    aCxnTypeTbl[3823] = new CxnTypeTbl(4112, 192, 10009, 88, 10008, 49);
    aCxnTypeTbl[3824] = new CxnTypeTbl(4113, 192, 10009, 88, 10008, 116);
    aCxnTypeTbl[3825] = new CxnTypeTbl(4114, 192, 10009, 88, 10008, 43);
    aCxnTypeTbl[3826] = new CxnTypeTbl(4115, 192, 10009, 88, 10009, 287);
    aCxnTypeTbl[3827] = new CxnTypeTbl(4116, 192, 10009, 88, 10009, 284);
    aCxnTypeTbl[3828] = new CxnTypeTbl(4117, 192, 10009, 88, 10009, 283);
    aCxnTypeTbl[3829] = new CxnTypeTbl(4118, 192, 10009, 88, 10009, 18);
    aCxnTypeTbl[3830] = new CxnTypeTbl(4119, 192, 10009, 88, 10009, 288);
    aCxnTypeTbl[3831] = new CxnTypeTbl(4120, 192, 10009, 88, 10009, 279);
    aCxnTypeTbl[3832] = new CxnTypeTbl(4121, 542, 10009, 22, 10009, 281);
    aCxnTypeTbl[3833] = new CxnTypeTbl(4122, 542, 10009, 282, 10009, 281);
    aCxnTypeTbl[3834] = new CxnTypeTbl(4123, 423, 10009, 186, 10009, 287);
    aCxnTypeTbl[3835] = new CxnTypeTbl(4124, 423, 10009, 186, 10009, 284);
    aCxnTypeTbl[3836] = new CxnTypeTbl(4125, 423, 10009, 186, 10009, 283);
    aCxnTypeTbl[3837] = new CxnTypeTbl(4126, 423, 10009, 186, 10009, 18);
    aCxnTypeTbl[3838] = new CxnTypeTbl(4127, 423, 10009, 186, 10009, 288);
    aCxnTypeTbl[3839] = new CxnTypeTbl(4128, 423, 10009, 186, 10008, 118);
    aCxnTypeTbl[3840] = new CxnTypeTbl(4129, 423, 10009, 186, 10008, 50);
    aCxnTypeTbl[3841] = new CxnTypeTbl(4130, 423, 10009, 186, 10008, 49);
    aCxnTypeTbl[3842] = new CxnTypeTbl(4131, 423, 10009, 186, 10008, 116);
    aCxnTypeTbl[3843] = new CxnTypeTbl(4132, 423, 10009, 186, 10008, 43);
    aCxnTypeTbl[3844] = new CxnTypeTbl(4133, 426, 10009, 18, 10009, 22);
    aCxnTypeTbl[3845] = new CxnTypeTbl(4134, 192, 10009, 88, 10009, 285);
    aCxnTypeTbl[3846] = new CxnTypeTbl(4135, 423, 10009, 186, 10009, 285);
    aCxnTypeTbl[3847] = new CxnTypeTbl(4136, 423, 10009, 186, 10009, 279);
    aCxnTypeTbl[3848] = new CxnTypeTbl(4137, 546, 10009, 22, 10009, 284);
    aCxnTypeTbl[3849] = new CxnTypeTbl(4138, 456, 10009, 270, 10009, 87);
    aCxnTypeTbl[3850] = new CxnTypeTbl(4139, 456, 10009, 289, 10009, 87);
    aCxnTypeTbl[3851] = new CxnTypeTbl(4140, 456, 10009, 188, 10009, 87);
    aCxnTypeTbl[3852] = new CxnTypeTbl(4141, 456, 10009, 280, 10009, 264);
    aCxnTypeTbl[3853] = new CxnTypeTbl(4142, 456, 10009, 281, 10009, 264);
    aCxnTypeTbl[3854] = new CxnTypeTbl(4143, 456, 10009, 188, 10009, 264);
    aCxnTypeTbl[3855] = new CxnTypeTbl(4144, 456, 10009, 270, 10009, 264);
    aCxnTypeTbl[3856] = new CxnTypeTbl(4145, 456, 10009, 289, 10009, 264);
    // The first argument jumps from 4145 to 4147 here, so 4146 has no entry. From this row on, the
    // first argument is the index plus 290 rather than plus 289.
    aCxnTypeTbl[3857] = new CxnTypeTbl(4147, 192, 10009, 88, 10008, 535);
    aCxnTypeTbl[3858] = new CxnTypeTbl(4148, 192, 10009, 88, 10009, 276);
    aCxnTypeTbl[3859] = new CxnTypeTbl(4149, 192, 10009, 88, 10009, 274);
    aCxnTypeTbl[3860] = new CxnTypeTbl(4150, 192, 10009, 88, 10009, 275);
    aCxnTypeTbl[3861] = new CxnTypeTbl(4151, 192, 10009, 88, 10009, 277);
    aCxnTypeTbl[3862] = new CxnTypeTbl(4152, 423, 10009, 186, 10009, 276);
    aCxnTypeTbl[3863] = new CxnTypeTbl(4153, 423, 10009, 186, 10009, 274);
    aCxnTypeTbl[3864] = new CxnTypeTbl(4154, 423, 10009, 186, 10009, 275);
    aCxnTypeTbl[3865] = new CxnTypeTbl(4155, 423, 10009, 186, 10009, 277);
    aCxnTypeTbl[3866] = new CxnTypeTbl(4156, 423, 10009, 186, 10008, 535);
    aCxnTypeTbl[3867] = new CxnTypeTbl(4157, 541, 10009, 282, 10009, 281);
    aCxnTypeTbl[3868] = new CxnTypeTbl(4158, 541, 10009, 18, 10009, 281);
    aCxnTypeTbl[3869] = new CxnTypeTbl(4159, 545, 10009, 284, 10009, 281);
    aCxnTypeTbl[3870] = new CxnTypeTbl(4160, 192, 10009, 88, 10009, 24);
    aCxnTypeTbl[3871] = new CxnTypeTbl(4161, 555, 10009, 24, 10009, 188);
    aCxnTypeTbl[3872] = new CxnTypeTbl(4162, 423, 10009, 186, 10009, 24);
    aCxnTypeTbl[3873] = new CxnTypeTbl(4163, 423, 10009, 186, 10009, 282);
    aCxnTypeTbl[3874] = new CxnTypeTbl(4164, 526, 10009, 274, 10009, 274);
    // 4165 is skipped, so the gap between index and first argument grows to 291 (3875 + 291 =
    // 4166).
    aCxnTypeTbl[3875] = new CxnTypeTbl(4166, 420, 10009, 24, 10009, 19);
    aCxnTypeTbl[3876] = new CxnTypeTbl(4167, 420, 10009, 24, 10009, 22);
    aCxnTypeTbl[3877] = new CxnTypeTbl(4168, 192, 10009, 88, 10008, 556);
    aCxnTypeTbl[3878] = new CxnTypeTbl(4169, 423, 10009, 186, 10008, 556);
    aCxnTypeTbl[3879] = new CxnTypeTbl(4170, 556, 10009, 276, 10009, 276);
    aCxnTypeTbl[3880] = new CxnTypeTbl(4171, 460, 10009, 94, 10009, 274);
    aCxnTypeTbl[3881] = new CxnTypeTbl(4172, 460, 10009, 94, 10009, 271);
    aCxnTypeTbl[3882] = new CxnTypeTbl(4173, 460, 10009, 274, 10009, 94);
    aCxnTypeTbl[3883] = new CxnTypeTbl(4174, 460, 10009, 274, 10009, 274);
    aCxnTypeTbl[3884] = new CxnTypeTbl(4175, 460, 10009, 274, 10009, 271);
    aCxnTypeTbl[3885] = new CxnTypeTbl(4176, 460, 10009, 271, 10009, 94);
    aCxnTypeTbl[3886] = new CxnTypeTbl(4177, 460, 10009, 271, 10009, 274);
    aCxnTypeTbl[3887] = new CxnTypeTbl(4178, 460, 10009, 271, 10009, 271);
    // From here to the end of the block the third argument is 10008. Rows 3889, 3890, 3897 and
    // 3898 use the same pair twice; they differ only in the first and second arguments.
    aCxnTypeTbl[3888] = new CxnTypeTbl(4179, 557, 10008, 556, 10009, 284);
    aCxnTypeTbl[3889] = new CxnTypeTbl(4180, 558, 10008, 556, 10008, 556);
    aCxnTypeTbl[3890] = new CxnTypeTbl(4181, 559, 10008, 556, 10008, 556);
    aCxnTypeTbl[3891] = new CxnTypeTbl(4182, 560, 10008, 556, 10009, 275);
    aCxnTypeTbl[3892] = new CxnTypeTbl(4183, 534, 10008, 460, 10009, 274);
    aCxnTypeTbl[3893] = new CxnTypeTbl(4184, 534, 10008, 460, 10009, 94);
    // 4185 is skipped, so the gap becomes 292 (3894 + 292 = 4186). Because of these gaps, a lookup
    // by first argument cannot compute the index as a fixed offset; it has to search or map.
    aCxnTypeTbl[3894] = new CxnTypeTbl(4186, 561, 10008, 460, 10009, 284);
    aCxnTypeTbl[3895] = new CxnTypeTbl(4187, 562, 10008, 460, 10009, 129);
    aCxnTypeTbl[3896] = new CxnTypeTbl(4188, 562, 10008, 460, 10009, 274);
    aCxnTypeTbl[3897] = new CxnTypeTbl(4189, 558, 10008, 460, 10008, 460);
    aCxnTypeTbl[3898] = new CxnTypeTbl(4190, 559, 10008, 460, 10008, 460);
  }
}

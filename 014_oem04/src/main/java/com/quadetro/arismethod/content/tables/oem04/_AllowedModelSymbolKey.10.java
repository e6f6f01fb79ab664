package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

/**
 * Table of AllowedModelSymbolKey entries, filled slot by slot in private
 * static loader methods.
 */
public final class _AllowedModelSymbolKey
{
  /**
   * Holds 6272 slots, indices 0 to 6271. Only the array reference is final; the slots themselves
   * are written by the loader methods, and any slot none of them fills stays null, so a reader
   * must expect null outside the filled ranges.
   */
  protected static final AllowedModelSymbolKey aAllowedModelSymbolKey[] = new AllowedModelSymbolKey[6272];

  /**
   * Fills exactly the 100 consecutive slots 3899 to 3998 and touches nothing else. Each call
   * stores new objects over whatever those slots held, so running it twice replaces the entries
   * rather than adding to the table. The fifth constructor argument is 7 in every row of this
   * method.
   */
  private static void static_load_method_40()
  {
    // In every row here the first argument equals the slot index plus one: slot 3899 holds 3900
    // and slot 3998 holds 3999. Inserting, deleting or moving a row must keep that offset, or the
    // stored number and the slot index drift apart for every later row.
    aAllowedModelSymbolKey[3899] = new AllowedModelSymbolKey(3900, 5, 1133, false, 7, 21);
    aAllowedModelSymbolKey[3900] = new AllowedModelSymbolKey(3901, 5, 1134, false, 7, 21);
    aAllowedModelSymbolKey[3901] = new AllowedModelSymbolKey(3902, 5, 1135, false, 7, 21);
    aAllowedModelSymbolKey[3902] = new AllowedModelSymbolKey(3903, 5, 1146, false, 7, 21);
    aAllowedModelSymbolKey[3903] = new AllowedModelSymbolKey(3904, 5, 1136, false, 7, 21);
    aAllowedModelSymbolKey[3904] = new AllowedModelSymbolKey(3905, 5, 1137, false, 7, 21);
    aAllowedModelSymbolKey[3905] = new AllowedModelSymbolKey(3906, 5, 1147, false, 7, 21);
    aAllowedModelSymbolKey[3906] = new AllowedModelSymbolKey(3907, 5, 1138, false, 7, 21);
    aAllowedModelSymbolKey[3907] = new AllowedModelSymbolKey(3908, 5, 1139, false, 7, 21);
    aAllowedModelSymbolKey[3908] = new AllowedModelSymbolKey(3909, 5, 1140, false, 7, 21);
    aAllowedModelSymbolKey[3909] = new AllowedModelSymbolKey(3910, 5, 1141, false, 7, 21);
    aAllowedModelSymbolKey[3910] = new AllowedModelSymbolKey(3911, 5, 1142, false, 7, 21);
    aAllowedModelSymbolKey[3911] = new AllowedModelSymbolKey(3912, 5, 1143, false, 7, 21);
    aAllowedModelSymbolKey[3912] = new AllowedModelSymbolKey(3913, 5, 1144, false, 7, 21);
    aAllowedModelSymbolKey[3913] = new AllowedModelSymbolKey(3914, 5, 1145, false, 7, 21);
    // From this row on the boolean becomes true and the last argument drops from 21 to 1. Rows are
    // grouped by these column values, not sorted by the second or third argument, so a new row
    // cannot be placed by ordering on those.
    aAllowedModelSymbolKey[3914] = new AllowedModelSymbolKey(3915, 13, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3915] = new AllowedModelSymbolKey(3916, 18, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3916] = new AllowedModelSymbolKey(3917, 50, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3917] = new AllowedModelSymbolKey(3918, 51, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3918] = new AllowedModelSymbolKey(3919, 134, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3919] = new AllowedModelSymbolKey(3920, 140, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3920] = new AllowedModelSymbolKey(3921, 154, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3921] = new AllowedModelSymbolKey(3922, 173, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3922] = new AllowedModelSymbolKey(3923, 100, 1168, true, 7, 1);
    aAllowedModelSymbolKey[3923] = new AllowedModelSymbolKey(3924, 103, 1168, true, 7, 1);
    aAllowedModelSymbolKey[3924] = new AllowedModelSymbolKey(3925, 14, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3925] = new AllowedModelSymbolKey(3926, 213, 1167, true, 7, 23);
    aAllowedModelSymbolKey[3926] = new AllowedModelSymbolKey(3927, 213, 33, true, 7, 23);
    // The boolean is set row by row within a group: these rows share the last argument 21 but
    // alternate between false and true.
    aAllowedModelSymbolKey[3927] = new AllowedModelSymbolKey(3928, 193, 1145, false, 7, 21);
    aAllowedModelSymbolKey[3928] = new AllowedModelSymbolKey(3929, 161, 1145, true, 7, 21);
    aAllowedModelSymbolKey[3929] = new AllowedModelSymbolKey(3930, 55, 465, true, 7, 21);
    aAllowedModelSymbolKey[3930] = new AllowedModelSymbolKey(3931, 193, 107, true, 7, 21);
    aAllowedModelSymbolKey[3931] = new AllowedModelSymbolKey(3932, 193, 1144, false, 7, 21);
    aAllowedModelSymbolKey[3932] = new AllowedModelSymbolKey(3933, 206, 1145, false, 7, 21);
    aAllowedModelSymbolKey[3933] = new AllowedModelSymbolKey(3934, 16, 771, true, 7, 17);
    aAllowedModelSymbolKey[3934] = new AllowedModelSymbolKey(3935, 70, 54, true, 7, 17);
    aAllowedModelSymbolKey[3935] = new AllowedModelSymbolKey(3936, 70, 5, true, 7, 17);
    aAllowedModelSymbolKey[3936] = new AllowedModelSymbolKey(3937, 70, 13, true, 7, 1);
    aAllowedModelSymbolKey[3937] = new AllowedModelSymbolKey(3938, 16, 124, true, 7, 17);
    aAllowedModelSymbolKey[3938] = new AllowedModelSymbolKey(3939, 16, 24, true, 7, 17);
    aAllowedModelSymbolKey[3939] = new AllowedModelSymbolKey(3940, 13, 771, true, 7, 17);
    aAllowedModelSymbolKey[3940] = new AllowedModelSymbolKey(3941, 55, 771, true, 7, 17);
    aAllowedModelSymbolKey[3941] = new AllowedModelSymbolKey(3942, 70, 451, true, 7, 17);
    aAllowedModelSymbolKey[3942] = new AllowedModelSymbolKey(3943, 132, 771, true, 7, 17);
    aAllowedModelSymbolKey[3943] = new AllowedModelSymbolKey(3944, 132, 401, true, 7, 17);
    aAllowedModelSymbolKey[3944] = new AllowedModelSymbolKey(3945, 132, 5, true, 7, 17);
    aAllowedModelSymbolKey[3945] = new AllowedModelSymbolKey(3946, 132, 13, true, 7, 17);
    aAllowedModelSymbolKey[3946] = new AllowedModelSymbolKey(3947, 132, 183, true, 7, 17);
    aAllowedModelSymbolKey[3947] = new AllowedModelSymbolKey(3948, 132, 218, true, 7, 17);
    aAllowedModelSymbolKey[3948] = new AllowedModelSymbolKey(3949, 132, 54, true, 7, 17);
    aAllowedModelSymbolKey[3949] = new AllowedModelSymbolKey(3950, 132, 769, true, 7, 17);
    aAllowedModelSymbolKey[3950] = new AllowedModelSymbolKey(3951, 101, 1, true, 7, 17);
    // This row and slot 3977 carry 9997 in the last argument while their neighbours carry 1. The
    // value is passed to the constructor as written, so keep it when editing or reordering nearby
    // rows.
    aAllowedModelSymbolKey[3951] = new AllowedModelSymbolKey(3952, 178, 1213, false, 7, 9997);
    aAllowedModelSymbolKey[3952] = new AllowedModelSymbolKey(3953, 178, 1214, false, 7, 1);
    aAllowedModelSymbolKey[3953] = new AllowedModelSymbolKey(3954, 217, 1212, true, 7, 1);
    aAllowedModelSymbolKey[3954] = new AllowedModelSymbolKey(3955, 141, 105, false, 7, 1);
    aAllowedModelSymbolKey[3955] = new AllowedModelSymbolKey(3956, 141, 141, false, 7, 1);
    aAllowedModelSymbolKey[3956] = new AllowedModelSymbolKey(3957, 217, 335, true, 7, 1);
    aAllowedModelSymbolKey[3957] = new AllowedModelSymbolKey(3958, 217, 1213, false, 7, 1);
    aAllowedModelSymbolKey[3958] = new AllowedModelSymbolKey(3959, 217, 1221, false, 7, 1);
    aAllowedModelSymbolKey[3959] = new AllowedModelSymbolKey(3960, 217, 841, false, 7, 1);
    aAllowedModelSymbolKey[3960] = new AllowedModelSymbolKey(3961, 217, 842, true, 7, 1);
    aAllowedModelSymbolKey[3961] = new AllowedModelSymbolKey(3962, 217, 843, false, 7, 1);
    aAllowedModelSymbolKey[3962] = new AllowedModelSymbolKey(3963, 217, 853, true, 7, 1);
    aAllowedModelSymbolKey[3963] = new AllowedModelSymbolKey(3964, 217, 864, true, 7, 1);
    aAllowedModelSymbolKey[3964] = new AllowedModelSymbolKey(3965, 217, 1215, true, 7, 1);
    aAllowedModelSymbolKey[3965] = new AllowedModelSymbolKey(3966, 217, 955, true, 7, 1);
    aAllowedModelSymbolKey[3966] = new AllowedModelSymbolKey(3967, 178, 1216, true, 7, 1);
    aAllowedModelSymbolKey[3967] = new AllowedModelSymbolKey(3968, 217, 3, true, 7, 1);
    aAllowedModelSymbolKey[3968] = new AllowedModelSymbolKey(3969, 217, 144, false, 7, 1);
    aAllowedModelSymbolKey[3969] = new AllowedModelSymbolKey(3970, 217, 143, true, 7, 1);
    aAllowedModelSymbolKey[3970] = new AllowedModelSymbolKey(3971, 217, 2, true, 7, 1);
    aAllowedModelSymbolKey[3971] = new AllowedModelSymbolKey(3972, 217, 58, false, 7, 1);
    aAllowedModelSymbolKey[3972] = new AllowedModelSymbolKey(3973, 217, 209, true, 7, 1);
    aAllowedModelSymbolKey[3973] = new AllowedModelSymbolKey(3974, 217, 145, true, 7, 1);
    aAllowedModelSymbolKey[3974] = new AllowedModelSymbolKey(3975, 217, 1217, false, 7, 1);
    aAllowedModelSymbolKey[3975] = new AllowedModelSymbolKey(3976, 217, 866, true, 7, 1);
    aAllowedModelSymbolKey[3976] = new AllowedModelSymbolKey(3977, 178, 1218, false, 7, 1);
    aAllowedModelSymbolKey[3977] = new AllowedModelSymbolKey(3978, 178, 1221, false, 7, 9997);
    aAllowedModelSymbolKey[3978] = new AllowedModelSymbolKey(3979, 178, 1219, true, 7, 1);
    aAllowedModelSymbolKey[3979] = new AllowedModelSymbolKey(3980, 217, 1220, true, 7, 1);
    aAllowedModelSymbolKey[3980] = new AllowedModelSymbolKey(3981, 217, 1222, true, 7, 1);
    aAllowedModelSymbolKey[3981] = new AllowedModelSymbolKey(3982, 217, 865, true, 7, 1);
    aAllowedModelSymbolKey[3982] = new AllowedModelSymbolKey(3983, 217, 1223, true, 7, 1);
    aAllowedModelSymbolKey[3983] = new AllowedModelSymbolKey(3984, 217, 401, true, 7, 1);
    aAllowedModelSymbolKey[3984] = new AllowedModelSymbolKey(3985, 217, 455, false, 7, 1);
    aAllowedModelSymbolKey[3985] = new AllowedModelSymbolKey(3986, 178, 1225, false, 7, 1);
    aAllowedModelSymbolKey[3986] = new AllowedModelSymbolKey(3987, 178, 1226, false, 7, 1);
    aAllowedModelSymbolKey[3987] = new AllowedModelSymbolKey(3988, 178, 1227, false, 7, 1);
    aAllowedModelSymbolKey[3988] = new AllowedModelSymbolKey(3989, 178, 1228, false, 7, 1);
    aAllowedModelSymbolKey[3989] = new AllowedModelSymbolKey(3990, 178, 1229, false, 7, 1);
    aAllowedModelSymbolKey[3990] = new AllowedModelSymbolKey(3991, 178, 1230, false, 7, 1);
    aAllowedModelSymbolKey[3991] = new AllowedModelSymbolKey(3992, 178, 1231, false, 7, 1);
    aAllowedModelSymbolKey[3992] = new AllowedModelSymbolKey(3993, 178, 1232, false, 7, 1);
    aAllowedModelSymbolKey[3993] = new AllowedModelSymbolKey(3994, 178, 1233, false, 7, 1);
    aAllowedModelSymbolKey[3994] = new AllowedModelSymbolKey(3995, 178, 1234, false, 7, 1);
    aAllowedModelSymbolKey[3995] = new AllowedModelSymbolKey(3996, 178, 1235, false, 7, 1);
    aAllowedModelSymbolKey[3996] = new AllowedModelSymbolKey(3997, 178, 1236, false, 7, 1);
    aAllowedModelSymbolKey[3997] = new AllowedModelSymbolKey(3998, 178, 1237, false, 7, 1);
    // The last slot written here is 3998, with first argument 3999; slots above it are left as
    // they were.
    aAllowedModelSymbolKey[3998] = new AllowedModelSymbolKey(3999, 178, 1238, false, 7, 1);
  }
}

package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedSymbolLaneKey;

/**
 * Holds the shared table of AllowedSymbolLaneKey entries. Private loader
 * methods each fill a range of slots in that table.
 */
public final class _AllowedSymbolLaneKey {

  // CHECKSTYLE:OFF

  protected static final AllowedSymbolLaneKey aAllowedSymbolLaneKey[] = new AllowedSymbolLaneKey[4271];

  /**
   * Fills slots 3899 to 3998, exactly 100 entries. Every slot index is written out literally, so
   * adding or removing a row means renumbering every later slot in this and the following loader.
   * Reusing an index silently overwrites the earlier entry. An index of 4271 or more throws
   * ArrayIndexOutOfBoundsException when the loader runs.
   */
  private static void static_load_method_40()
  {
    // Rows are grouped by the first constructor argument and sorted in ascending order by the
    // second within each group. No pair repeats. The third argument is 1 in every row of both
    // loaders. Inserting a row in its sorted position shifts the slot index of every row after it.
    aAllowedSymbolLaneKey[3899] = new AllowedSymbolLaneKey(147, 14, 1);
    aAllowedSymbolLaneKey[3900] = new AllowedSymbolLaneKey(147, 16, 1);
    aAllowedSymbolLaneKey[3901] = new AllowedSymbolLaneKey(147, 17, 1);
    aAllowedSymbolLaneKey[3902] = new AllowedSymbolLaneKey(147, 26, 1);
    aAllowedSymbolLaneKey[3903] = new AllowedSymbolLaneKey(147, 27, 1);
    aAllowedSymbolLaneKey[3904] = new AllowedSymbolLaneKey(147, 28, 1);
    aAllowedSymbolLaneKey[3905] = new AllowedSymbolLaneKey(147, 29, 1);
    aAllowedSymbolLaneKey[3906] = new AllowedSymbolLaneKey(147, 33, 1);
    aAllowedSymbolLaneKey[3907] = new AllowedSymbolLaneKey(147, 39, 1);
    aAllowedSymbolLaneKey[3908] = new AllowedSymbolLaneKey(147, 40, 1);
    aAllowedSymbolLaneKey[3909] = new AllowedSymbolLaneKey(147, 41, 1);
    aAllowedSymbolLaneKey[3910] = new AllowedSymbolLaneKey(147, 42, 1);
    aAllowedSymbolLaneKey[3911] = new AllowedSymbolLaneKey(147, 43, 1);
    aAllowedSymbolLaneKey[3912] = new AllowedSymbolLaneKey(147, 44, 1);
    aAllowedSymbolLaneKey[3913] = new AllowedSymbolLaneKey(147, 45, 1);
    aAllowedSymbolLaneKey[3914] = new AllowedSymbolLaneKey(147, 46, 1);
    aAllowedSymbolLaneKey[3915] = new AllowedSymbolLaneKey(147, 47, 1);
    aAllowedSymbolLaneKey[3916] = new AllowedSymbolLaneKey(147, 48, 1);
    aAllowedSymbolLaneKey[3917] = new AllowedSymbolLaneKey(147, 49, 1);
    aAllowedSymbolLaneKey[3918] = new AllowedSymbolLaneKey(147, 50, 1);
    aAllowedSymbolLaneKey[3919] = new AllowedSymbolLaneKey(147, 51, 1);
    aAllowedSymbolLaneKey[3920] = new AllowedSymbolLaneKey(147, 54, 1);
    aAllowedSymbolLaneKey[3921] = new AllowedSymbolLaneKey(147, 58, 1);
    aAllowedSymbolLaneKey[3922] = new AllowedSymbolLaneKey(147, 94, 1);
    aAllowedSymbolLaneKey[3923] = new AllowedSymbolLaneKey(147, 95, 1);
    aAllowedSymbolLaneKey[3924] = new AllowedSymbolLaneKey(147, 97, 1);
    aAllowedSymbolLaneKey[3925] = new AllowedSymbolLaneKey(147, 107, 1);
    aAllowedSymbolLaneKey[3926] = new AllowedSymbolLaneKey(147, 108, 1);
    aAllowedSymbolLaneKey[3927] = new AllowedSymbolLaneKey(147, 129, 1);
    aAllowedSymbolLaneKey[3928] = new AllowedSymbolLaneKey(147, 131, 1);
    aAllowedSymbolLaneKey[3929] = new AllowedSymbolLaneKey(147, 132, 1);
    aAllowedSymbolLaneKey[3930] = new AllowedSymbolLaneKey(147, 133, 1);
    aAllowedSymbolLaneKey[3931] = new AllowedSymbolLaneKey(147, 135, 1);
    aAllowedSymbolLaneKey[3932] = new AllowedSymbolLaneKey(147, 136, 1);
    aAllowedSymbolLaneKey[3933] = new AllowedSymbolLaneKey(147, 137, 1);
    aAllowedSymbolLaneKey[3934] = new AllowedSymbolLaneKey(147, 143, 1);
    aAllowedSymbolLaneKey[3935] = new AllowedSymbolLaneKey(147, 144, 1);
    aAllowedSymbolLaneKey[3936] = new AllowedSymbolLaneKey(147, 145, 1);
    aAllowedSymbolLaneKey[3937] = new AllowedSymbolLaneKey(147, 152, 1);
    aAllowedSymbolLaneKey[3938] = new AllowedSymbolLaneKey(147, 155, 1);
    aAllowedSymbolLaneKey[3939] = new AllowedSymbolLaneKey(147, 161, 1);
    aAllowedSymbolLaneKey[3940] = new AllowedSymbolLaneKey(147, 168, 1);
    aAllowedSymbolLaneKey[3941] = new AllowedSymbolLaneKey(147, 169, 1);
    aAllowedSymbolLaneKey[3942] = new AllowedSymbolLaneKey(147, 180, 1);
    aAllowedSymbolLaneKey[3943] = new AllowedSymbolLaneKey(147, 183, 1);
    aAllowedSymbolLaneKey[3944] = new AllowedSymbolLaneKey(147, 185, 1);
    aAllowedSymbolLaneKey[3945] = new AllowedSymbolLaneKey(147, 198, 1);
    aAllowedSymbolLaneKey[3946] = new AllowedSymbolLaneKey(147, 206, 1);
    aAllowedSymbolLaneKey[3947] = new AllowedSymbolLaneKey(147, 209, 1);
    aAllowedSymbolLaneKey[3948] = new AllowedSymbolLaneKey(147, 218, 1);
    aAllowedSymbolLaneKey[3949] = new AllowedSymbolLaneKey(147, 224, 1);
    aAllowedSymbolLaneKey[3950] = new AllowedSymbolLaneKey(147, 227, 1);
    aAllowedSymbolLaneKey[3951] = new AllowedSymbolLaneKey(147, 228, 1);
    aAllowedSymbolLaneKey[3952] = new AllowedSymbolLaneKey(147, 229, 1);
    aAllowedSymbolLaneKey[3953] = new AllowedSymbolLaneKey(147, 230, 1);
    aAllowedSymbolLaneKey[3954] = new AllowedSymbolLaneKey(147, 231, 1);
    aAllowedSymbolLaneKey[3955] = new AllowedSymbolLaneKey(147, 232, 1);
    aAllowedSymbolLaneKey[3956] = new AllowedSymbolLaneKey(147, 234, 1);
    aAllowedSymbolLaneKey[3957] = new AllowedSymbolLaneKey(147, 235, 1);
    aAllowedSymbolLaneKey[3958] = new AllowedSymbolLaneKey(147, 236, 1);
    aAllowedSymbolLaneKey[3959] = new AllowedSymbolLaneKey(147, 237, 1);
    aAllowedSymbolLaneKey[3960] = new AllowedSymbolLaneKey(147, 238, 1);
    aAllowedSymbolLaneKey[3961] = new AllowedSymbolLaneKey(147, 239, 1);
    aAllowedSymbolLaneKey[3962] = new AllowedSymbolLaneKey(147, 240, 1);
    aAllowedSymbolLaneKey[3963] = new AllowedSymbolLaneKey(147, 241, 1);
    aAllowedSymbolLaneKey[3964] = new AllowedSymbolLaneKey(147, 242, 1);
    aAllowedSymbolLaneKey[3965] = new AllowedSymbolLaneKey(147, 243, 1);
    aAllowedSymbolLaneKey[3966] = new AllowedSymbolLaneKey(147, 246, 1);
    aAllowedSymbolLaneKey[3967] = new AllowedSymbolLaneKey(147, 247, 1);
    aAllowedSymbolLaneKey[3968] = new AllowedSymbolLaneKey(147, 248, 1);
    aAllowedSymbolLaneKey[3969] = new AllowedSymbolLaneKey(147, 250, 1);
    aAllowedSymbolLaneKey[3970] = new AllowedSymbolLaneKey(147, 251, 1);
    aAllowedSymbolLaneKey[3971] = new AllowedSymbolLaneKey(147, 252, 1);
    aAllowedSymbolLaneKey[3972] = new AllowedSymbolLaneKey(147, 253, 1);
    aAllowedSymbolLaneKey[3973] = new AllowedSymbolLaneKey(147, 255, 1);
    aAllowedSymbolLaneKey[3974] = new AllowedSymbolLaneKey(147, 299, 1);
    aAllowedSymbolLaneKey[3975] = new AllowedSymbolLaneKey(147, 305, 1);
    aAllowedSymbolLaneKey[3976] = new AllowedSymbolLaneKey(147, 324, 1);
    aAllowedSymbolLaneKey[3977] = new AllowedSymbolLaneKey(147, 335, 1);
    aAllowedSymbolLaneKey[3978] = new AllowedSymbolLaneKey(147, 396, 1);
    aAllowedSymbolLaneKey[3979] = new AllowedSymbolLaneKey(147, 397, 1);
    aAllowedSymbolLaneKey[3980] = new AllowedSymbolLaneKey(147, 398, 1);
    aAllowedSymbolLaneKey[3981] = new AllowedSymbolLaneKey(147, 435, 1);
    aAllowedSymbolLaneKey[3982] = new AllowedSymbolLaneKey(147, 451, 1);
    aAllowedSymbolLaneKey[3983] = new AllowedSymbolLaneKey(147, 453, 1);
    aAllowedSymbolLaneKey[3984] = new AllowedSymbolLaneKey(147, 455, 1);
    aAllowedSymbolLaneKey[3985] = new AllowedSymbolLaneKey(147, 457, 1);
    aAllowedSymbolLaneKey[3986] = new AllowedSymbolLaneKey(147, 465, 1);
    aAllowedSymbolLaneKey[3987] = new AllowedSymbolLaneKey(147, 509, 1);
    aAllowedSymbolLaneKey[3988] = new AllowedSymbolLaneKey(147, 510, 1);
    aAllowedSymbolLaneKey[3989] = new AllowedSymbolLaneKey(147, 530, 1);
    aAllowedSymbolLaneKey[3990] = new AllowedSymbolLaneKey(147, 531, 1);
    aAllowedSymbolLaneKey[3991] = new AllowedSymbolLaneKey(147, 533, 1);
    aAllowedSymbolLaneKey[3992] = new AllowedSymbolLaneKey(147, 552, 1);
    aAllowedSymbolLaneKey[3993] = new AllowedSymbolLaneKey(147, 670, 1);
    aAllowedSymbolLaneKey[3994] = new AllowedSymbolLaneKey(147, 688, 1);
    aAllowedSymbolLaneKey[3995] = new AllowedSymbolLaneKey(147, 695, 1);
    aAllowedSymbolLaneKey[3996] = new AllowedSymbolLaneKey(147, 696, 1);
    aAllowedSymbolLaneKey[3997] = new AllowedSymbolLaneKey(147, 697, 1);
    // This is the last slot of this loader. Slot 3999 is filled first by the next loader.
    aAllowedSymbolLaneKey[3998] = new AllowedSymbolLaneKey(147, 698, 1);
  }

  /**
   * Fills slots 3999 to 4098, again exactly 100 entries. Splitting the table into loaders of fixed
   * size keeps each method well under the JVM's 64 KB limit on a single method's bytecode. A
   * single initializer for all 4271 slots could exceed that limit.
   */
  private static void static_load_method_41()
  {
    // Continues the 147 group from the previous loader without a gap. Slot 3999 directly follows
    // 3998, and the second argument carries on ascending from 698 to 699.
    aAllowedSymbolLaneKey[3999] = new AllowedSymbolLaneKey(147, 699, 1);
    aAllowedSymbolLaneKey[4000] = new AllowedSymbolLaneKey(147, 700, 1);
    aAllowedSymbolLaneKey[4001] = new AllowedSymbolLaneKey(147, 718, 1);
    aAllowedSymbolLaneKey[4002] = new AllowedSymbolLaneKey(147, 721, 1);
    aAllowedSymbolLaneKey[4003] = new AllowedSymbolLaneKey(147, 722, 1);
    aAllowedSymbolLaneKey[4004] = new AllowedSymbolLaneKey(147, 723, 1);
    aAllowedSymbolLaneKey[4005] = new AllowedSymbolLaneKey(147, 724, 1);
    aAllowedSymbolLaneKey[4006] = new AllowedSymbolLaneKey(147, 725, 1);
    aAllowedSymbolLaneKey[4007] = new AllowedSymbolLaneKey(147, 726, 1);
    aAllowedSymbolLaneKey[4008] = new AllowedSymbolLaneKey(147, 727, 1);
    aAllowedSymbolLaneKey[4009] = new AllowedSymbolLaneKey(147, 728, 1);
    aAllowedSymbolLaneKey[4010] = new AllowedSymbolLaneKey(147, 729, 1);
    aAllowedSymbolLaneKey[4011] = new AllowedSymbolLaneKey(147, 730, 1);
    aAllowedSymbolLaneKey[4012] = new AllowedSymbolLaneKey(147, 731, 1);
    aAllowedSymbolLaneKey[4013] = new AllowedSymbolLaneKey(147, 732, 1);
    aAllowedSymbolLaneKey[4014] = new AllowedSymbolLaneKey(147, 733, 1);
    aAllowedSymbolLaneKey[4015] = new AllowedSymbolLaneKey(147, 734, 1);
    aAllowedSymbolLaneKey[4016] = new AllowedSymbolLaneKey(147, 735, 1);
    aAllowedSymbolLaneKey[4017] = new AllowedSymbolLaneKey(147, 736, 1);
    aAllowedSymbolLaneKey[4018] = new AllowedSymbolLaneKey(147, 772, 1);
    aAllowedSymbolLaneKey[4019] = new AllowedSymbolLaneKey(147, 810, 1);
    aAllowedSymbolLaneKey[4020] = new AllowedSymbolLaneKey(147, 811, 1);
    aAllowedSymbolLaneKey[4021] = new AllowedSymbolLaneKey(147, 812, 1);
    aAllowedSymbolLaneKey[4022] = new AllowedSymbolLaneKey(147, 813, 1);
    aAllowedSymbolLaneKey[4023] = new AllowedSymbolLaneKey(147, 814, 1);
    aAllowedSymbolLaneKey[4024] = new AllowedSymbolLaneKey(147, 815, 1);
    aAllowedSymbolLaneKey[4025] = new AllowedSymbolLaneKey(147, 816, 1);
    aAllowedSymbolLaneKey[4026] = new AllowedSymbolLaneKey(147, 817, 1);
    aAllowedSymbolLaneKey[4027] = new AllowedSymbolLaneKey(147, 818, 1);
    aAllowedSymbolLaneKey[4028] = new AllowedSymbolLaneKey(147, 819, 1);
    aAllowedSymbolLaneKey[4029] = new AllowedSymbolLaneKey(147, 820, 1);
    aAllowedSymbolLaneKey[4030] = new AllowedSymbolLaneKey(147, 821, 1);
    aAllowedSymbolLaneKey[4031] = new AllowedSymbolLaneKey(147, 829, 1);
    aAllowedSymbolLaneKey[4032] = new AllowedSymbolLaneKey(147, 841, 1);
    aAllowedSymbolLaneKey[4033] = new AllowedSymbolLaneKey(147, 842, 1);
    aAllowedSymbolLaneKey[4034] = new AllowedSymbolLaneKey(147, 843, 1);
    aAllowedSymbolLaneKey[4035] = new AllowedSymbolLaneKey(147, 853, 1);
    aAllowedSymbolLaneKey[4036] = new AllowedSymbolLaneKey(147, 891, 1);
    aAllowedSymbolLaneKey[4037] = new AllowedSymbolLaneKey(147, 892, 1);
    aAllowedSymbolLaneKey[4038] = new AllowedSymbolLaneKey(147, 978, 1);
    aAllowedSymbolLaneKey[4039] = new AllowedSymbolLaneKey(147, 1117, 1);
    aAllowedSymbolLaneKey[4040] = new AllowedSymbolLaneKey(147, 1118, 1);
    aAllowedSymbolLaneKey[4041] = new AllowedSymbolLaneKey(147, 1119, 1);
    aAllowedSymbolLaneKey[4042] = new AllowedSymbolLaneKey(147, 1120, 1);
    aAllowedSymbolLaneKey[4043] = new AllowedSymbolLaneKey(147, 1167, 1);
    aAllowedSymbolLaneKey[4044] = new AllowedSymbolLaneKey(147, 1266, 1);
    aAllowedSymbolLaneKey[4045] = new AllowedSymbolLaneKey(147, 1272, 1);
    aAllowedSymbolLaneKey[4046] = new AllowedSymbolLaneKey(147, 1299, 1);
    aAllowedSymbolLaneKey[4047] = new AllowedSymbolLaneKey(147, 1304, 1);
    aAllowedSymbolLaneKey[4048] = new AllowedSymbolLaneKey(147, 1307, 1);
    // This is the last row with first argument 147. Across the two loaders that group fills slots
    // 3899 to 4049, which is 151 entries. The group crosses the boundary between loaders, so slot
    // position and loader boundaries are unrelated to grouping.
    aAllowedSymbolLaneKey[4049] = new AllowedSymbolLaneKey(147, 1523, 1);
    // The group with first argument 148 starts here, and its second argument restarts from 1. From
    // 14 upward it repeats the second-argument sequence of the 147 group (14, 16, 17, 26, 27 and
    // so on up to 144). Compare the two groups side by side when changing either one. Values 1 to
    // 10, 12 and 13 appear only in this group.
    aAllowedSymbolLaneKey[4050] = new AllowedSymbolLaneKey(148, 1, 1);
    aAllowedSymbolLaneKey[4051] = new AllowedSymbolLaneKey(148, 2, 1);
    aAllowedSymbolLaneKey[4052] = new AllowedSymbolLaneKey(148, 3, 1);
    aAllowedSymbolLaneKey[4053] = new AllowedSymbolLaneKey(148, 4, 1);
    aAllowedSymbolLaneKey[4054] = new AllowedSymbolLaneKey(148, 5, 1);
    aAllowedSymbolLaneKey[4055] = new AllowedSymbolLaneKey(148, 6, 1);
    aAllowedSymbolLaneKey[4056] = new AllowedSymbolLaneKey(148, 7, 1);
    aAllowedSymbolLaneKey[4057] = new AllowedSymbolLaneKey(148, 8, 1);
    aAllowedSymbolLaneKey[4058] = new AllowedSymbolLaneKey(148, 9, 1);
    aAllowedSymbolLaneKey[4059] = new AllowedSymbolLaneKey(148, 10, 1);
    aAllowedSymbolLaneKey[4060] = new AllowedSymbolLaneKey(148, 12, 1);
    aAllowedSymbolLaneKey[4061] = new AllowedSymbolLaneKey(148, 13, 1);
    aAllowedSymbolLaneKey[4062] = new AllowedSymbolLaneKey(148, 14, 1);
    aAllowedSymbolLaneKey[4063] = new AllowedSymbolLaneKey(148, 16, 1);
    aAllowedSymbolLaneKey[4064] = new AllowedSymbolLaneKey(148, 17, 1);
    aAllowedSymbolLaneKey[4065] = new AllowedSymbolLaneKey(148, 26, 1);
    aAllowedSymbolLaneKey[4066] = new AllowedSymbolLaneKey(148, 27, 1);
    aAllowedSymbolLaneKey[4067] = new AllowedSymbolLaneKey(148, 28, 1);
    aAllowedSymbolLaneKey[4068] = new AllowedSymbolLaneKey(148, 29, 1);
    aAllowedSymbolLaneKey[4069] = new AllowedSymbolLaneKey(148, 33, 1);
    aAllowedSymbolLaneKey[4070] = new AllowedSymbolLaneKey(148, 39, 1);
    aAllowedSymbolLaneKey[4071] = new AllowedSymbolLaneKey(148, 40, 1);
    aAllowedSymbolLaneKey[4072] = new AllowedSymbolLaneKey(148, 41, 1);
    aAllowedSymbolLaneKey[4073] = new AllowedSymbolLaneKey(148, 42, 1);
    aAllowedSymbolLaneKey[4074] = new AllowedSymbolLaneKey(148, 43, 1);
    aAllowedSymbolLaneKey[4075] = new AllowedSymbolLaneKey(148, 44, 1);
    aAllowedSymbolLaneKey[4076] = new AllowedSymbolLaneKey(148, 45, 1);
    aAllowedSymbolLaneKey[4077] = new AllowedSymbolLaneKey(148, 46, 1);
    aAllowedSymbolLaneKey[4078] = new AllowedSymbolLaneKey(148, 47, 1);
    aAllowedSymbolLaneKey[4079] = new AllowedSymbolLaneKey(148, 48, 1);
    aAllowedSymbolLaneKey[4080] = new AllowedSymbolLaneKey(148, 49, 1);
    aAllowedSymbolLaneKey[4081] = new AllowedSymbolLaneKey(148, 50, 1);
    aAllowedSymbolLaneKey[4082] = new AllowedSymbolLaneKey(148, 51, 1);
    aAllowedSymbolLaneKey[4083] = new AllowedSymbolLaneKey(148, 54, 1);
    aAllowedSymbolLaneKey[4084] = new AllowedSymbolLaneKey(148, 58, 1);
    aAllowedSymbolLaneKey[4085] = new AllowedSymbolLaneKey(148, 94, 1);
    aAllowedSymbolLaneKey[4086] = new AllowedSymbolLaneKey(148, 95, 1);
    aAllowedSymbolLaneKey[4087] = new AllowedSymbolLaneKey(148, 97, 1);
    aAllowedSymbolLaneKey[4088] = new AllowedSymbolLaneKey(148, 107, 1);
    aAllowedSymbolLaneKey[4089] = new AllowedSymbolLaneKey(148, 108, 1);
    aAllowedSymbolLaneKey[4090] = new AllowedSymbolLaneKey(148, 129, 1);
    aAllowedSymbolLaneKey[4091] = new AllowedSymbolLaneKey(148, 131, 1);
    aAllowedSymbolLaneKey[4092] = new AllowedSymbolLaneKey(148, 132, 1);
    aAllowedSymbolLaneKey[4093] = new AllowedSymbolLaneKey(148, 133, 1);
    aAllowedSymbolLaneKey[4094] = new AllowedSymbolLaneKey(148, 135, 1);
    aAllowedSymbolLaneKey[4095] = new AllowedSymbolLaneKey(148, 136, 1);
    aAllowedSymbolLaneKey[4096] = new AllowedSymbolLaneKey(148, 137, 1);
    aAllowedSymbolLaneKey[4097] = new AllowedSymbolLaneKey(148, 143, 1);
    // This is the last slot filled by this loader. Any array slot that no loader assigns keeps the
    // default value null.
    aAllowedSymbolLaneKey[4098] = new AllowedSymbolLaneKey(148, 144, 1);
  }

  // CHECKSTYLE:ON

}

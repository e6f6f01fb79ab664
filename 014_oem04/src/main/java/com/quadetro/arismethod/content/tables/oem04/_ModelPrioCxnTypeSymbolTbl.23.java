package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * This file is an excerpt of a larger class. It holds a static array of table rows and a loader method that fills one range of that array with row objects.
 */
public final class _ModelPrioCxnTypeSymbolTbl {

    /**
     * 0x3bd2 is 15314, so indexes 0 to 15313 are valid, and a larger index throws
     * ArrayIndexOutOfBoundsException while loading. Java starts every slot as null. The final
     * modifier fixes only the array reference, not the slots.
     */
    protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[0x3bd2];

    /**
     * Fills slots 3899 to 3998, one hundred entries, and no others. In every row the first
     * argument is the slot index plus 131: slot 3899 gets 4030 and slot 3998 gets 4129. Keep that
     * offset when adding or moving a row. The fourth argument is 0 in every row. Each slot is
     * assigned once, so running the method again only puts new objects with the same values in the
     * same slots.
     */
    private static void static_load_method_40() {
        // Through slot 3909 the fifth argument steps by 10 from 3020 to 3060, then wraps to 3010
        // at slot 3904 and climbs to 3060 again.
        aModelPrioCxnTypeSymbolTbl[3899] = new ModelPrioCxnTypeSymbolTbl(4030, 2542, 1, 0, 3020);
        aModelPrioCxnTypeSymbolTbl[3900] = new ModelPrioCxnTypeSymbolTbl(4031, 2543, 1, 0, 3030);
        aModelPrioCxnTypeSymbolTbl[3901] = new ModelPrioCxnTypeSymbolTbl(4032, 2544, 1, 0, 3040);
        aModelPrioCxnTypeSymbolTbl[3902] = new ModelPrioCxnTypeSymbolTbl(4033, 2545, 1, 0, 3050);
        aModelPrioCxnTypeSymbolTbl[3903] = new ModelPrioCxnTypeSymbolTbl(4034, 2546, 1, 0, 3060);
        aModelPrioCxnTypeSymbolTbl[3904] = new ModelPrioCxnTypeSymbolTbl(4035, 2547, 1, 0, 3010);
        aModelPrioCxnTypeSymbolTbl[3905] = new ModelPrioCxnTypeSymbolTbl(4036, 2548, 1, 0, 3020);
        aModelPrioCxnTypeSymbolTbl[3906] = new ModelPrioCxnTypeSymbolTbl(4037, 2549, 1, 0, 3030);
        aModelPrioCxnTypeSymbolTbl[3907] = new ModelPrioCxnTypeSymbolTbl(4038, 2550, 1, 0, 3040);
        aModelPrioCxnTypeSymbolTbl[3908] = new ModelPrioCxnTypeSymbolTbl(4039, 2551, 1, 0, 3050);
        aModelPrioCxnTypeSymbolTbl[3909] = new ModelPrioCxnTypeSymbolTbl(4040, 2552, 1, 0, 3060);
        aModelPrioCxnTypeSymbolTbl[3910] = new ModelPrioCxnTypeSymbolTbl(4041, 2538, 1, 0, 1500);
        aModelPrioCxnTypeSymbolTbl[3911] = new ModelPrioCxnTypeSymbolTbl(4042, 2540, 1, 0, 1510);
        // From here to slot 3938 the fifth argument rises by 10 per row, from 1100 to 1360, while
        // the second argument follows no order.
        aModelPrioCxnTypeSymbolTbl[3912] = new ModelPrioCxnTypeSymbolTbl(4043, 1057, 1, 0, 1100);
        aModelPrioCxnTypeSymbolTbl[3913] = new ModelPrioCxnTypeSymbolTbl(4044, 27, 1, 0, 1110);
        aModelPrioCxnTypeSymbolTbl[3914] = new ModelPrioCxnTypeSymbolTbl(4045, 29, 1, 0, 1120);
        aModelPrioCxnTypeSymbolTbl[3915] = new ModelPrioCxnTypeSymbolTbl(4046, 31, 1, 0, 1130);
        aModelPrioCxnTypeSymbolTbl[3916] = new ModelPrioCxnTypeSymbolTbl(4047, 1080, 1, 0, 1140);
        aModelPrioCxnTypeSymbolTbl[3917] = new ModelPrioCxnTypeSymbolTbl(4048, 33, 1, 0, 1150);
        aModelPrioCxnTypeSymbolTbl[3918] = new ModelPrioCxnTypeSymbolTbl(4049, 1035, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3919] = new ModelPrioCxnTypeSymbolTbl(4050, 463, 1, 0, 1170);
        aModelPrioCxnTypeSymbolTbl[3920] = new ModelPrioCxnTypeSymbolTbl(4051, 465, 1, 0, 1180);
        aModelPrioCxnTypeSymbolTbl[3921] = new ModelPrioCxnTypeSymbolTbl(4052, 467, 1, 0, 1190);
        aModelPrioCxnTypeSymbolTbl[3922] = new ModelPrioCxnTypeSymbolTbl(4053, 1037, 1, 0, 1200);
        aModelPrioCxnTypeSymbolTbl[3923] = new ModelPrioCxnTypeSymbolTbl(4054, 469, 1, 0, 1210);
        aModelPrioCxnTypeSymbolTbl[3924] = new ModelPrioCxnTypeSymbolTbl(4055, 1294, 1, 0, 1220);
        aModelPrioCxnTypeSymbolTbl[3925] = new ModelPrioCxnTypeSymbolTbl(4056, 1296, 1, 0, 1230);
        aModelPrioCxnTypeSymbolTbl[3926] = new ModelPrioCxnTypeSymbolTbl(4057, 1298, 1, 0, 1240);
        aModelPrioCxnTypeSymbolTbl[3927] = new ModelPrioCxnTypeSymbolTbl(4058, 1715, 1, 0, 1250);
        aModelPrioCxnTypeSymbolTbl[3928] = new ModelPrioCxnTypeSymbolTbl(4059, 1300, 1, 0, 1260);
        aModelPrioCxnTypeSymbolTbl[3929] = new ModelPrioCxnTypeSymbolTbl(4060, 1812, 1, 0, 1270);
        aModelPrioCxnTypeSymbolTbl[3930] = new ModelPrioCxnTypeSymbolTbl(4061, 1800, 1, 0, 1280);
        aModelPrioCxnTypeSymbolTbl[3931] = new ModelPrioCxnTypeSymbolTbl(4062, 1802, 1, 0, 1290);
        aModelPrioCxnTypeSymbolTbl[3932] = new ModelPrioCxnTypeSymbolTbl(4063, 1804, 1, 0, 1300);
        aModelPrioCxnTypeSymbolTbl[3933] = new ModelPrioCxnTypeSymbolTbl(4064, 1806, 1, 0, 1310);
        aModelPrioCxnTypeSymbolTbl[3934] = new ModelPrioCxnTypeSymbolTbl(4065, 1284, 1, 0, 1320);
        aModelPrioCxnTypeSymbolTbl[3935] = new ModelPrioCxnTypeSymbolTbl(4066, 1286, 1, 0, 1330);
        aModelPrioCxnTypeSymbolTbl[3936] = new ModelPrioCxnTypeSymbolTbl(4067, 1288, 1, 0, 1340);
        aModelPrioCxnTypeSymbolTbl[3937] = new ModelPrioCxnTypeSymbolTbl(4068, 1713, 1, 0, 1350);
        aModelPrioCxnTypeSymbolTbl[3938] = new ModelPrioCxnTypeSymbolTbl(4069, 1290, 1, 0, 1360);
        // The second argument 2544 repeats the one in slot 3901, with a different fifth argument
        // (3500 against 3040). The first arguments still differ, so no two rows share one.
        aModelPrioCxnTypeSymbolTbl[3939] = new ModelPrioCxnTypeSymbolTbl(4070, 2544, 1, 0, 3500);
        // Through slot 3947 the fifth argument climbs by 10, from 2460 to 2530.
        aModelPrioCxnTypeSymbolTbl[3940] = new ModelPrioCxnTypeSymbolTbl(4071, 2555, 1, 0, 2460);
        aModelPrioCxnTypeSymbolTbl[3941] = new ModelPrioCxnTypeSymbolTbl(4072, 2556, 1, 0, 2470);
        aModelPrioCxnTypeSymbolTbl[3942] = new ModelPrioCxnTypeSymbolTbl(4073, 2558, 1, 0, 2480);
        aModelPrioCxnTypeSymbolTbl[3943] = new ModelPrioCxnTypeSymbolTbl(4074, 2553, 1, 0, 2490);
        aModelPrioCxnTypeSymbolTbl[3944] = new ModelPrioCxnTypeSymbolTbl(4075, 2557, 1, 0, 2500);
        aModelPrioCxnTypeSymbolTbl[3945] = new ModelPrioCxnTypeSymbolTbl(4076, 2559, 1, 0, 2510);
        aModelPrioCxnTypeSymbolTbl[3946] = new ModelPrioCxnTypeSymbolTbl(4077, 2560, 1, 0, 2520);
        aModelPrioCxnTypeSymbolTbl[3947] = new ModelPrioCxnTypeSymbolTbl(4078, 2563, 1, 0, 2530);
        // This row and the next have third argument 1 but fifth argument 0, unlike every other row
        // here with third argument 1.
        aModelPrioCxnTypeSymbolTbl[3948] = new ModelPrioCxnTypeSymbolTbl(4079, 2537, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3949] = new ModelPrioCxnTypeSymbolTbl(4080, 2539, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3950] = new ModelPrioCxnTypeSymbolTbl(4081, 2562, 1, 0, 2525);
        // Rows with third argument 0 or 2 carry fifth argument 0, except the last row of this
        // method.
        aModelPrioCxnTypeSymbolTbl[3951] = new ModelPrioCxnTypeSymbolTbl(4082, 2564, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3952] = new ModelPrioCxnTypeSymbolTbl(4083, 2565, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3953] = new ModelPrioCxnTypeSymbolTbl(4084, 2566, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3954] = new ModelPrioCxnTypeSymbolTbl(4085, 2567, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3955] = new ModelPrioCxnTypeSymbolTbl(4086, 2568, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3956] = new ModelPrioCxnTypeSymbolTbl(4087, 2569, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3957] = new ModelPrioCxnTypeSymbolTbl(4088, 2570, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3958] = new ModelPrioCxnTypeSymbolTbl(4089, 2571, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3959] = new ModelPrioCxnTypeSymbolTbl(4090, 2572, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3960] = new ModelPrioCxnTypeSymbolTbl(4091, 2573, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3961] = new ModelPrioCxnTypeSymbolTbl(4092, 2574, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3962] = new ModelPrioCxnTypeSymbolTbl(4093, 2575, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3963] = new ModelPrioCxnTypeSymbolTbl(4094, 2576, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3964] = new ModelPrioCxnTypeSymbolTbl(4095, 2577, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3965] = new ModelPrioCxnTypeSymbolTbl(4096, 2578, 2, 0, 0);
        // This is the only row where the fifth argument equals the second, both 2579.
        aModelPrioCxnTypeSymbolTbl[3966] = new ModelPrioCxnTypeSymbolTbl(4097, 2579, 1, 0, 2579);
        aModelPrioCxnTypeSymbolTbl[3967] = new ModelPrioCxnTypeSymbolTbl(4098, 2580, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3968] = new ModelPrioCxnTypeSymbolTbl(4099, 2581, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3969] = new ModelPrioCxnTypeSymbolTbl(4100, 2582, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3970] = new ModelPrioCxnTypeSymbolTbl(4101, 2583, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3971] = new ModelPrioCxnTypeSymbolTbl(4102, 2584, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3972] = new ModelPrioCxnTypeSymbolTbl(4103, 2585, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3973] = new ModelPrioCxnTypeSymbolTbl(4104, 2586, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3974] = new ModelPrioCxnTypeSymbolTbl(4105, 2587, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3975] = new ModelPrioCxnTypeSymbolTbl(4106, 2588, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3976] = new ModelPrioCxnTypeSymbolTbl(4107, 2589, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3977] = new ModelPrioCxnTypeSymbolTbl(4108, 2590, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3978] = new ModelPrioCxnTypeSymbolTbl(4109, 2591, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3979] = new ModelPrioCxnTypeSymbolTbl(4110, 2592, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3980] = new ModelPrioCxnTypeSymbolTbl(4111, 2593, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3981] = new ModelPrioCxnTypeSymbolTbl(4112, 2594, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3982] = new ModelPrioCxnTypeSymbolTbl(4113, 2595, 1, 0, 1055);
        aModelPrioCxnTypeSymbolTbl[3983] = new ModelPrioCxnTypeSymbolTbl(4114, 2596, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3984] = new ModelPrioCxnTypeSymbolTbl(4115, 2597, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3985] = new ModelPrioCxnTypeSymbolTbl(4116, 2598, 0, 0, 0);
        // Slots 3986 to 3998 all share fifth argument 1160.
        aModelPrioCxnTypeSymbolTbl[3986] = new ModelPrioCxnTypeSymbolTbl(4117, 2599, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3987] = new ModelPrioCxnTypeSymbolTbl(4118, 2600, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3988] = new ModelPrioCxnTypeSymbolTbl(4119, 2601, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3989] = new ModelPrioCxnTypeSymbolTbl(4120, 2602, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3990] = new ModelPrioCxnTypeSymbolTbl(4121, 2603, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3991] = new ModelPrioCxnTypeSymbolTbl(4122, 2604, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3992] = new ModelPrioCxnTypeSymbolTbl(4123, 2605, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3993] = new ModelPrioCxnTypeSymbolTbl(4124, 2606, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3994] = new ModelPrioCxnTypeSymbolTbl(4125, 2607, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3995] = new ModelPrioCxnTypeSymbolTbl(4126, 2608, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3996] = new ModelPrioCxnTypeSymbolTbl(4127, 2609, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3997] = new ModelPrioCxnTypeSymbolTbl(4128, 2610, 1, 0, 1160);
        // The second argument 2599 repeats slot 3986. This row differs from it only by third
        // argument 0 instead of 1, and it is the only row with third argument 0 and a nonzero
        // fifth argument.
        aModelPrioCxnTypeSymbolTbl[3998] = new ModelPrioCxnTypeSymbolTbl(4129, 2599, 0, 0, 1160);
    }
}

package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

// Static table of ModelPrioCxnTypeSymbolTbl entries; each loader method fills one section of it.
public final class _ModelPrioCxnTypeSymbolTbl {
	/**
	 * The length 15314 allows indices 0 to 15313. A loader that writes index 15314 or higher
	 * throws ArrayIndexOutOfBoundsException while loading. Final fixes only the array reference,
	 * so any code with access can still replace or null out individual entries. The class is
	 * final, so protected adds no subclass access, and the array is reachable from this package
	 * only.
	 */
	protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];
    /**
     * Fills exactly the 100 slots 11999 through 12098 and touches no others. A slot that no loader
     * assigns stays null, because Java fills a new object array with null. Each line names its
     * slot explicitly, so reordering lines does not change the result. Assigning the same slot
     * twice keeps only the later object.
     */
    private static void static_load_method_121()
    {
        // Throughout this method, the first argument is the slot index plus 1095 and the second is
        // the slot index minus 2321. For example, slot 11999 gives 13094 and 9678, and slot 12050
        // gives 13145 and 9729. The last three arguments are zero in every entry here. A row added
        // inside this range that breaks the pattern makes the two numbers stop tracking the index.
        // Compare against neighbouring rows before editing.
        aModelPrioCxnTypeSymbolTbl[11999] = new ModelPrioCxnTypeSymbolTbl(13094, 9678, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12000] = new ModelPrioCxnTypeSymbolTbl(13095, 9679, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12001] = new ModelPrioCxnTypeSymbolTbl(13096, 9680, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12002] = new ModelPrioCxnTypeSymbolTbl(13097, 9681, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12003] = new ModelPrioCxnTypeSymbolTbl(13098, 9682, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12004] = new ModelPrioCxnTypeSymbolTbl(13099, 9683, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12005] = new ModelPrioCxnTypeSymbolTbl(13100, 9684, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12006] = new ModelPrioCxnTypeSymbolTbl(13101, 9685, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12007] = new ModelPrioCxnTypeSymbolTbl(13102, 9686, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12008] = new ModelPrioCxnTypeSymbolTbl(13103, 9687, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12009] = new ModelPrioCxnTypeSymbolTbl(13104, 9688, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12010] = new ModelPrioCxnTypeSymbolTbl(13105, 9689, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12011] = new ModelPrioCxnTypeSymbolTbl(13106, 9690, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12012] = new ModelPrioCxnTypeSymbolTbl(13107, 9691, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12013] = new ModelPrioCxnTypeSymbolTbl(13108, 9692, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12014] = new ModelPrioCxnTypeSymbolTbl(13109, 9693, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12015] = new ModelPrioCxnTypeSymbolTbl(13110, 9694, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12016] = new ModelPrioCxnTypeSymbolTbl(13111, 9695, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12017] = new ModelPrioCxnTypeSymbolTbl(13112, 9696, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12018] = new ModelPrioCxnTypeSymbolTbl(13113, 9697, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12019] = new ModelPrioCxnTypeSymbolTbl(13114, 9698, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12020] = new ModelPrioCxnTypeSymbolTbl(13115, 9699, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12021] = new ModelPrioCxnTypeSymbolTbl(13116, 9700, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12022] = new ModelPrioCxnTypeSymbolTbl(13117, 9701, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12023] = new ModelPrioCxnTypeSymbolTbl(13118, 9702, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12024] = new ModelPrioCxnTypeSymbolTbl(13119, 9703, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12025] = new ModelPrioCxnTypeSymbolTbl(13120, 9704, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12026] = new ModelPrioCxnTypeSymbolTbl(13121, 9705, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12027] = new ModelPrioCxnTypeSymbolTbl(13122, 9706, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12028] = new ModelPrioCxnTypeSymbolTbl(13123, 9707, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12029] = new ModelPrioCxnTypeSymbolTbl(13124, 9708, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12030] = new ModelPrioCxnTypeSymbolTbl(13125, 9709, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12031] = new ModelPrioCxnTypeSymbolTbl(13126, 9710, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12032] = new ModelPrioCxnTypeSymbolTbl(13127, 9711, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12033] = new ModelPrioCxnTypeSymbolTbl(13128, 9712, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12034] = new ModelPrioCxnTypeSymbolTbl(13129, 9713, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12035] = new ModelPrioCxnTypeSymbolTbl(13130, 9714, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12036] = new ModelPrioCxnTypeSymbolTbl(13131, 9715, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12037] = new ModelPrioCxnTypeSymbolTbl(13132, 9716, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12038] = new ModelPrioCxnTypeSymbolTbl(13133, 9717, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12039] = new ModelPrioCxnTypeSymbolTbl(13134, 9718, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12040] = new ModelPrioCxnTypeSymbolTbl(13135, 9719, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12041] = new ModelPrioCxnTypeSymbolTbl(13136, 9720, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12042] = new ModelPrioCxnTypeSymbolTbl(13137, 9721, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12043] = new ModelPrioCxnTypeSymbolTbl(13138, 9722, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12044] = new ModelPrioCxnTypeSymbolTbl(13139, 9723, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12045] = new ModelPrioCxnTypeSymbolTbl(13140, 9724, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12046] = new ModelPrioCxnTypeSymbolTbl(13141, 9725, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12047] = new ModelPrioCxnTypeSymbolTbl(13142, 9726, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12048] = new ModelPrioCxnTypeSymbolTbl(13143, 9727, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12049] = new ModelPrioCxnTypeSymbolTbl(13144, 9728, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12050] = new ModelPrioCxnTypeSymbolTbl(13145, 9729, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12051] = new ModelPrioCxnTypeSymbolTbl(13146, 9730, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12052] = new ModelPrioCxnTypeSymbolTbl(13147, 9731, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12053] = new ModelPrioCxnTypeSymbolTbl(13148, 9732, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12054] = new ModelPrioCxnTypeSymbolTbl(13149, 9733, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12055] = new ModelPrioCxnTypeSymbolTbl(13150, 9734, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12056] = new ModelPrioCxnTypeSymbolTbl(13151, 9735, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12057] = new ModelPrioCxnTypeSymbolTbl(13152, 9736, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12058] = new ModelPrioCxnTypeSymbolTbl(13153, 9737, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12059] = new ModelPrioCxnTypeSymbolTbl(13154, 9738, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12060] = new ModelPrioCxnTypeSymbolTbl(13155, 9739, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12061] = new ModelPrioCxnTypeSymbolTbl(13156, 9740, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12062] = new ModelPrioCxnTypeSymbolTbl(13157, 9741, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12063] = new ModelPrioCxnTypeSymbolTbl(13158, 9742, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12064] = new ModelPrioCxnTypeSymbolTbl(13159, 9743, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12065] = new ModelPrioCxnTypeSymbolTbl(13160, 9744, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12066] = new ModelPrioCxnTypeSymbolTbl(13161, 9745, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12067] = new ModelPrioCxnTypeSymbolTbl(13162, 9746, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12068] = new ModelPrioCxnTypeSymbolTbl(13163, 9747, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12069] = new ModelPrioCxnTypeSymbolTbl(13164, 9748, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12070] = new ModelPrioCxnTypeSymbolTbl(13165, 9749, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12071] = new ModelPrioCxnTypeSymbolTbl(13166, 9750, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12072] = new ModelPrioCxnTypeSymbolTbl(13167, 9751, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12073] = new ModelPrioCxnTypeSymbolTbl(13168, 9752, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12074] = new ModelPrioCxnTypeSymbolTbl(13169, 9753, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12075] = new ModelPrioCxnTypeSymbolTbl(13170, 9754, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12076] = new ModelPrioCxnTypeSymbolTbl(13171, 9755, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12077] = new ModelPrioCxnTypeSymbolTbl(13172, 9756, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12078] = new ModelPrioCxnTypeSymbolTbl(13173, 9757, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12079] = new ModelPrioCxnTypeSymbolTbl(13174, 9758, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12080] = new ModelPrioCxnTypeSymbolTbl(13175, 9759, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12081] = new ModelPrioCxnTypeSymbolTbl(13176, 9760, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12082] = new ModelPrioCxnTypeSymbolTbl(13177, 9761, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12083] = new ModelPrioCxnTypeSymbolTbl(13178, 9762, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12084] = new ModelPrioCxnTypeSymbolTbl(13179, 9763, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12085] = new ModelPrioCxnTypeSymbolTbl(13180, 9764, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12086] = new ModelPrioCxnTypeSymbolTbl(13181, 9765, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12087] = new ModelPrioCxnTypeSymbolTbl(13182, 9766, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12088] = new ModelPrioCxnTypeSymbolTbl(13183, 9767, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12089] = new ModelPrioCxnTypeSymbolTbl(13184, 9768, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12090] = new ModelPrioCxnTypeSymbolTbl(13185, 9769, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12091] = new ModelPrioCxnTypeSymbolTbl(13186, 9770, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12092] = new ModelPrioCxnTypeSymbolTbl(13187, 9771, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12093] = new ModelPrioCxnTypeSymbolTbl(13188, 9772, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12094] = new ModelPrioCxnTypeSymbolTbl(13189, 9773, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12095] = new ModelPrioCxnTypeSymbolTbl(13190, 9774, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12096] = new ModelPrioCxnTypeSymbolTbl(13191, 9775, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12097] = new ModelPrioCxnTypeSymbolTbl(13192, 9776, 0, 0, 0);
        // This is the last slot this method sets, giving 13193 and 9777, which is consistent with
        // the offsets 1095 and 2321. Slot 12099 is not assigned here. Extending this section past
        // 12098 can collide with a slot written elsewhere, and whichever assignment runs last
        // wins.
        aModelPrioCxnTypeSymbolTbl[12098] = new ModelPrioCxnTypeSymbolTbl(13193, 9777, 0, 0, 0);
    }
}

package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds one fixed-size table of ModelPrioCxnTypeSymbolTbl rows as static state. Numbered load
 * methods fill it slot by slot.
 */
public final class _ModelPrioCxnTypeSymbolTbl {

	/**
	 * The length 15314 bounds every slot index, so valid indices are 0 to 15313. A write past that
	 * throws ArrayIndexOutOfBoundsException while the class loads. Slots that no load method
	 * writes stay null. Only the array reference is final, so the elements can still be replaced.
	 */
	protected final static ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15314];

	// Fills slots 14899 to 14998 of the table.
	private static void static_load_method_150() {
		// In every row of this block the fourth value is 0. Up to slot 14933 the first value
		// equals the index plus 1573, for example 14899 + 1573 = 16472.
		aModelPrioCxnTypeSymbolTbl[14899] = new ModelPrioCxnTypeSymbolTbl(16472, 12367, 1, 0, 3502);
		aModelPrioCxnTypeSymbolTbl[14900] = new ModelPrioCxnTypeSymbolTbl(16473, 12368, 1, 0, 3502);
		aModelPrioCxnTypeSymbolTbl[14901] = new ModelPrioCxnTypeSymbolTbl(16474, 12369, 1, 0, 3502);
		aModelPrioCxnTypeSymbolTbl[14902] = new ModelPrioCxnTypeSymbolTbl(16475, 12370, 1, 0, 3501);
		aModelPrioCxnTypeSymbolTbl[14903] = new ModelPrioCxnTypeSymbolTbl(16476, 12371, 1, 0, 3501);
		aModelPrioCxnTypeSymbolTbl[14904] = new ModelPrioCxnTypeSymbolTbl(16477, 12372, 1, 0, 3501);
		aModelPrioCxnTypeSymbolTbl[14905] = new ModelPrioCxnTypeSymbolTbl(16478, 12373, 1, 0, 3501);
		aModelPrioCxnTypeSymbolTbl[14906] = new ModelPrioCxnTypeSymbolTbl(16479, 12374, 1, 0, 3503);
		aModelPrioCxnTypeSymbolTbl[14907] = new ModelPrioCxnTypeSymbolTbl(16480, 12375, 1, 0, 3503);
		aModelPrioCxnTypeSymbolTbl[14908] = new ModelPrioCxnTypeSymbolTbl(16481, 12376, 1, 0, 3503);
		aModelPrioCxnTypeSymbolTbl[14909] = new ModelPrioCxnTypeSymbolTbl(16482, 12377, 1, 0, 3503);
		aModelPrioCxnTypeSymbolTbl[14910] = new ModelPrioCxnTypeSymbolTbl(16483, 12378, 1, 0, 3504);
		aModelPrioCxnTypeSymbolTbl[14911] = new ModelPrioCxnTypeSymbolTbl(16484, 12379, 1, 0, 3504);
		aModelPrioCxnTypeSymbolTbl[14912] = new ModelPrioCxnTypeSymbolTbl(16485, 12380, 1, 0, 3504);
		aModelPrioCxnTypeSymbolTbl[14913] = new ModelPrioCxnTypeSymbolTbl(16486, 12381, 1, 0, 3504);
		// This row breaks the run of second values that starts at 12367 on slot 14899. It has
		// 11738 where 12382 would follow. The value 12382 appears instead at slots 14941, 14942
		// and 14946.
		aModelPrioCxnTypeSymbolTbl[14914] = new ModelPrioCxnTypeSymbolTbl(16487, 11738, 1, 0, 3505);
		aModelPrioCxnTypeSymbolTbl[14915] = new ModelPrioCxnTypeSymbolTbl(16488, 12383, 1, 0, 3505);
		aModelPrioCxnTypeSymbolTbl[14916] = new ModelPrioCxnTypeSymbolTbl(16489, 12384, 1, 0, 3505);
		aModelPrioCxnTypeSymbolTbl[14917] = new ModelPrioCxnTypeSymbolTbl(16490, 12385, 1, 0, 3505);
		aModelPrioCxnTypeSymbolTbl[14918] = new ModelPrioCxnTypeSymbolTbl(16491, 12386, 1, 0, 3506);
		aModelPrioCxnTypeSymbolTbl[14919] = new ModelPrioCxnTypeSymbolTbl(16492, 12387, 1, 0, 3506);
		aModelPrioCxnTypeSymbolTbl[14920] = new ModelPrioCxnTypeSymbolTbl(16493, 12388, 1, 0, 3506);
		// This second value, 12168, also stands outside the run of second values that ends at
		// 12388.
		aModelPrioCxnTypeSymbolTbl[14921] = new ModelPrioCxnTypeSymbolTbl(16494, 12168, 1, 0, 3506);
		// The fifth value is 0 for these six rows. In the rows above it comes in groups of four
		// that share one value, except for the first group, which has three.
		aModelPrioCxnTypeSymbolTbl[14922] = new ModelPrioCxnTypeSymbolTbl(16495, 12236, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14923] = new ModelPrioCxnTypeSymbolTbl(16496, 12302, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14924] = new ModelPrioCxnTypeSymbolTbl(16497, 12237, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14925] = new ModelPrioCxnTypeSymbolTbl(16498, 12238, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14926] = new ModelPrioCxnTypeSymbolTbl(16499, 12239, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14927] = new ModelPrioCxnTypeSymbolTbl(16500, 12240, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14928] = new ModelPrioCxnTypeSymbolTbl(16501, 12231, 0, 0, 3503);
		aModelPrioCxnTypeSymbolTbl[14929] = new ModelPrioCxnTypeSymbolTbl(16502, 12244, 0, 0, 3503);
		aModelPrioCxnTypeSymbolTbl[14930] = new ModelPrioCxnTypeSymbolTbl(16503, 12297, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14931] = new ModelPrioCxnTypeSymbolTbl(16504, 12101, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14932] = new ModelPrioCxnTypeSymbolTbl(16505, 12220, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14933] = new ModelPrioCxnTypeSymbolTbl(16506, 12221, 1, 0, 0);
		// From here the first value equals the index plus 1574, so 16507 is never assigned in this
		// block. For example, 14934 + 1574 = 16508.
		aModelPrioCxnTypeSymbolTbl[14934] = new ModelPrioCxnTypeSymbolTbl(16508, 12224, 1, 0, 0);
		// This is the first row in the block whose third value is 2. Across the block the third
		// value is only 0, 1 or 2.
		aModelPrioCxnTypeSymbolTbl[14935] = new ModelPrioCxnTypeSymbolTbl(16509, 12248, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14936] = new ModelPrioCxnTypeSymbolTbl(16510, 3317, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14937] = new ModelPrioCxnTypeSymbolTbl(16511, 12390, 0, 0, 0);
		// These two rows share the second value 12390 and differ only in the first and fifth
		// values. Slots 14943 and 14944 likewise share both the second and fifth values and differ
		// in the third.
		aModelPrioCxnTypeSymbolTbl[14938] = new ModelPrioCxnTypeSymbolTbl(16512, 12390, 0, 0, 3050);
		aModelPrioCxnTypeSymbolTbl[14939] = new ModelPrioCxnTypeSymbolTbl(16513, 12291, 0, 0, 3060);
		aModelPrioCxnTypeSymbolTbl[14940] = new ModelPrioCxnTypeSymbolTbl(16514, 12296, 0, 0, 3070);
		aModelPrioCxnTypeSymbolTbl[14941] = new ModelPrioCxnTypeSymbolTbl(16515, 12382, 1, 0, 1100);
		aModelPrioCxnTypeSymbolTbl[14942] = new ModelPrioCxnTypeSymbolTbl(16516, 12382, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14943] = new ModelPrioCxnTypeSymbolTbl(16517, 12392, 1, 0, 3520);
		aModelPrioCxnTypeSymbolTbl[14944] = new ModelPrioCxnTypeSymbolTbl(16518, 12392, 0, 0, 3520);
		aModelPrioCxnTypeSymbolTbl[14945] = new ModelPrioCxnTypeSymbolTbl(16519, 10461, 1, 0, 2551);
		aModelPrioCxnTypeSymbolTbl[14946] = new ModelPrioCxnTypeSymbolTbl(16520, 12382, 0, 0, 1100);
		aModelPrioCxnTypeSymbolTbl[14947] = new ModelPrioCxnTypeSymbolTbl(16521, 12393, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[14948] = new ModelPrioCxnTypeSymbolTbl(16522, 2052, 2, 0, 0);
		// The twenty second values from here through slot 14968 recur in the same order at slots
		// 14979 to 14998. There the third value is 1 instead of 2, so an edit to one list leaves
		// the two lists no longer matching.
		aModelPrioCxnTypeSymbolTbl[14949] = new ModelPrioCxnTypeSymbolTbl(16523, 11739, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14950] = new ModelPrioCxnTypeSymbolTbl(16524, 12169, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14951] = new ModelPrioCxnTypeSymbolTbl(16525, 12206, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14952] = new ModelPrioCxnTypeSymbolTbl(16526, 12217, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14953] = new ModelPrioCxnTypeSymbolTbl(16527, 12242, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14954] = new ModelPrioCxnTypeSymbolTbl(16528, 12262, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14955] = new ModelPrioCxnTypeSymbolTbl(16529, 12369, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14956] = new ModelPrioCxnTypeSymbolTbl(16530, 12373, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14957] = new ModelPrioCxnTypeSymbolTbl(16531, 12377, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14958] = new ModelPrioCxnTypeSymbolTbl(16532, 12381, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14959] = new ModelPrioCxnTypeSymbolTbl(16533, 12385, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14960] = new ModelPrioCxnTypeSymbolTbl(16534, 12388, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14961] = new ModelPrioCxnTypeSymbolTbl(16535, 12368, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14962] = new ModelPrioCxnTypeSymbolTbl(16536, 12372, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14963] = new ModelPrioCxnTypeSymbolTbl(16537, 12376, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14964] = new ModelPrioCxnTypeSymbolTbl(16538, 12380, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14965] = new ModelPrioCxnTypeSymbolTbl(16539, 12384, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14966] = new ModelPrioCxnTypeSymbolTbl(16540, 12387, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14967] = new ModelPrioCxnTypeSymbolTbl(16541, 12367, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14968] = new ModelPrioCxnTypeSymbolTbl(16542, 12371, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14969] = new ModelPrioCxnTypeSymbolTbl(16543, 12375, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14970] = new ModelPrioCxnTypeSymbolTbl(16544, 12379, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14971] = new ModelPrioCxnTypeSymbolTbl(16545, 12383, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14972] = new ModelPrioCxnTypeSymbolTbl(16546, 12386, 2, 0, 0);
		// From here to the end of the block the third value is 1 and the fifth is 0.
		aModelPrioCxnTypeSymbolTbl[14973] = new ModelPrioCxnTypeSymbolTbl(16547, 11907, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14974] = new ModelPrioCxnTypeSymbolTbl(16548, 12166, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14975] = new ModelPrioCxnTypeSymbolTbl(16549, 12293, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14976] = new ModelPrioCxnTypeSymbolTbl(16550, 12298, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14977] = new ModelPrioCxnTypeSymbolTbl(16551, 12303, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14978] = new ModelPrioCxnTypeSymbolTbl(16552, 12308, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14979] = new ModelPrioCxnTypeSymbolTbl(16553, 11739, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14980] = new ModelPrioCxnTypeSymbolTbl(16554, 12169, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14981] = new ModelPrioCxnTypeSymbolTbl(16555, 12206, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14982] = new ModelPrioCxnTypeSymbolTbl(16556, 12217, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14983] = new ModelPrioCxnTypeSymbolTbl(16557, 12242, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14984] = new ModelPrioCxnTypeSymbolTbl(16558, 12262, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14985] = new ModelPrioCxnTypeSymbolTbl(16559, 12369, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14986] = new ModelPrioCxnTypeSymbolTbl(16560, 12373, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14987] = new ModelPrioCxnTypeSymbolTbl(16561, 12377, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14988] = new ModelPrioCxnTypeSymbolTbl(16562, 12381, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14989] = new ModelPrioCxnTypeSymbolTbl(16563, 12385, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14990] = new ModelPrioCxnTypeSymbolTbl(16564, 12388, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14991] = new ModelPrioCxnTypeSymbolTbl(16565, 12368, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14992] = new ModelPrioCxnTypeSymbolTbl(16566, 12372, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14993] = new ModelPrioCxnTypeSymbolTbl(16567, 12376, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14994] = new ModelPrioCxnTypeSymbolTbl(16568, 12380, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14995] = new ModelPrioCxnTypeSymbolTbl(16569, 12384, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14996] = new ModelPrioCxnTypeSymbolTbl(16570, 12387, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14997] = new ModelPrioCxnTypeSymbolTbl(16571, 12367, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14998] = new ModelPrioCxnTypeSymbolTbl(16572, 12371, 1, 0, 0);
	}
}

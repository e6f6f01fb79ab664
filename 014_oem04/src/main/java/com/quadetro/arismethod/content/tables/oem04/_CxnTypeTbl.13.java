package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

/*
 * Holds the connection type table entries in a shared array. The loader method
 * below fills one contiguous range of that array (indices 4899 to 4998) with
 * CxnTypeTbl rows.
 */
public final class _CxnTypeTbl {
  /**
   * Sized 6894, so valid slots are 0 to 6893, and a write past 6893 throws
   * ArrayIndexOutOfBoundsException when the loader runs. Slots that nothing has assigned stay
   * null, so readers must expect null. The final modifier fixes only the array reference; its
   * elements can still be reassigned.
   */
  protected static final CxnTypeTbl[] aCxnTypeTbl = new CxnTypeTbl[6894];

  /**
   * Writes exactly 100 consecutive slots, 4899 through 4998, each once, so the order of the
   * statements does not change the result. Any other write to one of these indices replaces the
   * row stored there, so index ranges must not overlap.
   */
  private static final void static_load_method_50() {
    // The first argument rises strictly with the slot index but skips values, so the index cannot
    // be computed from it. Here 5211 - 4899 = 312, while the last row gives 5380 - 4998 = 382.
    aCxnTypeTbl[4899] = new CxnTypeTbl(5211, 662, 10009, 232, 10009, 128);
    aCxnTypeTbl[4900] = new CxnTypeTbl(5212, 662, 10009, 232, 10009, 24);
    aCxnTypeTbl[4901] = new CxnTypeTbl(5213, 662, 10009, 232, 10009, 27);
    aCxnTypeTbl[4902] = new CxnTypeTbl(5214, 662, 10009, 232, 10009, 105);
    aCxnTypeTbl[4903] = new CxnTypeTbl(5215, 662, 10009, 232, 10009, 230);
    aCxnTypeTbl[4904] = new CxnTypeTbl(5216, 662, 10009, 232, 10009, 267);
    aCxnTypeTbl[4905] = new CxnTypeTbl(5217, 662, 10009, 232, 10009, 81);
    aCxnTypeTbl[4906] = new CxnTypeTbl(5218, 662, 10009, 232, 10009, 40);
    aCxnTypeTbl[4907] = new CxnTypeTbl(5219, 662, 10009, 232, 10009, 39);
    aCxnTypeTbl[4908] = new CxnTypeTbl(5220, 662, 10009, 232, 10009, 43);
    aCxnTypeTbl[4909] = new CxnTypeTbl(5221, 662, 10009, 232, 10009, 78);
    aCxnTypeTbl[4910] = new CxnTypeTbl(5222, 662, 10009, 232, 10009, 153);
    aCxnTypeTbl[4911] = new CxnTypeTbl(5223, 662, 10009, 232, 10009, 50);
    // The first argument jumps from 5223 to 5226 here, so no row in this range carries 5224 or
    // 5225, and a search by first argument for either finds nothing in this block.
    aCxnTypeTbl[4912] = new CxnTypeTbl(5226, 662, 10009, 232, 10009, 232);
    aCxnTypeTbl[4913] = new CxnTypeTbl(5227, 662, 10009, 232, 10009, 58);
    aCxnTypeTbl[4914] = new CxnTypeTbl(5228, 678, 10009, 6, 10009, 27);
    aCxnTypeTbl[4915] = new CxnTypeTbl(5235, 459, 10009, 50, 10009, 22);
    aCxnTypeTbl[4916] = new CxnTypeTbl(5236, 459, 10009, 22, 10009, 50);
    aCxnTypeTbl[4917] = new CxnTypeTbl(5239, 459, 10009, 22, 10009, 22);
    aCxnTypeTbl[4918] = new CxnTypeTbl(5240, 400, 10009, 14, 10009, 44);
    aCxnTypeTbl[4919] = new CxnTypeTbl(5241, 399, 10009, 44, 10009, 14);
    aCxnTypeTbl[4920] = new CxnTypeTbl(5246, 84, 10009, 303, 10009, 150);
    aCxnTypeTbl[4921] = new CxnTypeTbl(5247, 84, 10009, 303, 10009, 19);
    aCxnTypeTbl[4922] = new CxnTypeTbl(5248, 84, 10009, 303, 10009, 182);
    aCxnTypeTbl[4923] = new CxnTypeTbl(5249, 84, 10009, 303, 10009, 179);
    aCxnTypeTbl[4924] = new CxnTypeTbl(5250, 84, 10009, 303, 10009, 27);
    aCxnTypeTbl[4925] = new CxnTypeTbl(5251, 84, 10009, 303, 10009, 46);
    aCxnTypeTbl[4926] = new CxnTypeTbl(5252, 84, 10009, 303, 10009, 54);
    aCxnTypeTbl[4927] = new CxnTypeTbl(5253, 84, 10009, 303, 10009, 12);
    aCxnTypeTbl[4928] = new CxnTypeTbl(5254, 84, 10009, 303, 10009, 13);
    aCxnTypeTbl[4929] = new CxnTypeTbl(5255, 3, 10009, 303, 10009, 303);
    aCxnTypeTbl[4930] = new CxnTypeTbl(5264, 87, 10009, 43, 10009, 60);
    aCxnTypeTbl[4931] = new CxnTypeTbl(5265, 87, 10009, 44, 10009, 60);
    aCxnTypeTbl[4932] = new CxnTypeTbl(5266, 12, 10009, 44, 10009, 54);
    // From here through slot 4939, the third or fifth argument is 10008 instead of 10009. These
    // are the only rows in this method where those two arguments differ.
    aCxnTypeTbl[4933] = new CxnTypeTbl(5270, 192, 10009, 88, 10008, 528);
    aCxnTypeTbl[4934] = new CxnTypeTbl(5271, 192, 10009, 88, 10008, 526);
    aCxnTypeTbl[4935] = new CxnTypeTbl(5272, 418, 10008, 528, 10009, 90);
    aCxnTypeTbl[4936] = new CxnTypeTbl(5273, 418, 10008, 528, 10009, 187);
    aCxnTypeTbl[4937] = new CxnTypeTbl(5274, 418, 10008, 528, 10009, 264);
    aCxnTypeTbl[4938] = new CxnTypeTbl(5275, 418, 10008, 528, 10009, 270);
    aCxnTypeTbl[4939] = new CxnTypeTbl(5276, 418, 10008, 528, 10009, 272);
    aCxnTypeTbl[4940] = new CxnTypeTbl(5277, 87, 10009, 27, 10009, 303);
    aCxnTypeTbl[4941] = new CxnTypeTbl(5278, 505, 10009, 310, 10009, 310);
    aCxnTypeTbl[4942] = new CxnTypeTbl(5279, 482, 10009, 310, 10009, 310);
    aCxnTypeTbl[4943] = new CxnTypeTbl(5280, 483, 10009, 310, 10009, 310);
    aCxnTypeTbl[4944] = new CxnTypeTbl(5281, 484, 10009, 310, 10009, 310);
    aCxnTypeTbl[4945] = new CxnTypeTbl(5282, 485, 10009, 310, 10009, 310);
    aCxnTypeTbl[4946] = new CxnTypeTbl(5283, 571, 10009, 137, 10009, 310);
    aCxnTypeTbl[4947] = new CxnTypeTbl(5284, 588, 10009, 310, 10009, 86);
    aCxnTypeTbl[4948] = new CxnTypeTbl(5285, 589, 10009, 310, 10009, 22);
    aCxnTypeTbl[4949] = new CxnTypeTbl(5286, 87, 10009, 27, 10009, 304);
    aCxnTypeTbl[4950] = new CxnTypeTbl(5287, 87, 10009, 22, 10009, 304);
    aCxnTypeTbl[4951] = new CxnTypeTbl(5288, 87, 10009, 50, 10009, 304);
    aCxnTypeTbl[4952] = new CxnTypeTbl(5289, 87, 10009, 18, 10009, 304);
    aCxnTypeTbl[4953] = new CxnTypeTbl(5290, 504, 10009, 303, 10009, 303);
    aCxnTypeTbl[4954] = new CxnTypeTbl(5292, 50, 10009, 18, 10009, 19);
    // Rows with the same second argument are not always adjacent; 87 appears at slots 4930, 4931,
    // 4940, 4949 to 4952 and 4968, so grouping cannot be assumed from position.
    aCxnTypeTbl[4955] = new CxnTypeTbl(5293, 396, 10009, 90, 10009, 82);
    aCxnTypeTbl[4956] = new CxnTypeTbl(5294, 158, 10009, 296, 10009, 24);
    aCxnTypeTbl[4957] = new CxnTypeTbl(5295, 49, 10009, 311, 10009, 22);
    aCxnTypeTbl[4958] = new CxnTypeTbl(5297, 592, 10009, 14, 10009, 14);
    aCxnTypeTbl[4959] = new CxnTypeTbl(5298, 404, 10009, 14, 10009, 14);
    aCxnTypeTbl[4960] = new CxnTypeTbl(5299, 404, 10009, 311, 10009, 14);
    aCxnTypeTbl[4961] = new CxnTypeTbl(5300, 404, 10009, 64, 10009, 64);
    aCxnTypeTbl[4962] = new CxnTypeTbl(5301, 592, 10009, 64, 10009, 14);
    aCxnTypeTbl[4963] = new CxnTypeTbl(5302, 591, 10009, 14, 10009, 17);
    aCxnTypeTbl[4964] = new CxnTypeTbl(5303, 50, 10009, 22, 10009, 311);
    aCxnTypeTbl[4965] = new CxnTypeTbl(5304, 49, 10009, 17, 10009, 14);
    aCxnTypeTbl[4966] = new CxnTypeTbl(5306, 461, 10009, 14, 10009, 17);
    aCxnTypeTbl[4967] = new CxnTypeTbl(5307, 49, 10009, 17, 10009, 311);
    aCxnTypeTbl[4968] = new CxnTypeTbl(5309, 87, 10009, 159, 10009, 232);
    aCxnTypeTbl[4969] = new CxnTypeTbl(5319, 585, 10009, 312, 10009, 150);
    aCxnTypeTbl[4970] = new CxnTypeTbl(5320, 585, 10009, 150, 10009, 312);
    aCxnTypeTbl[4971] = new CxnTypeTbl(5323, 590, 10009, 317, 10009, 312);
    aCxnTypeTbl[4972] = new CxnTypeTbl(5354, 371, 10009, 168, 10009, 11);
    aCxnTypeTbl[4973] = new CxnTypeTbl(5355, 371, 10009, 168, 10009, 14);
    aCxnTypeTbl[4974] = new CxnTypeTbl(5356, 371, 10009, 168, 10009, 19);
    aCxnTypeTbl[4975] = new CxnTypeTbl(5357, 371, 10009, 168, 10009, 58);
    aCxnTypeTbl[4976] = new CxnTypeTbl(5358, 371, 10009, 168, 10009, 90);
    aCxnTypeTbl[4977] = new CxnTypeTbl(5359, 371, 10009, 168, 10009, 111);
    aCxnTypeTbl[4978] = new CxnTypeTbl(5360, 371, 10009, 168, 10009, 150);
    aCxnTypeTbl[4979] = new CxnTypeTbl(5361, 371, 10009, 168, 10009, 179);
    aCxnTypeTbl[4980] = new CxnTypeTbl(5362, 371, 10009, 168, 10009, 184);
    aCxnTypeTbl[4981] = new CxnTypeTbl(5363, 371, 10009, 168, 10009, 187);
    aCxnTypeTbl[4982] = new CxnTypeTbl(5364, 371, 10009, 168, 10009, 247);
    aCxnTypeTbl[4983] = new CxnTypeTbl(5365, 371, 10009, 168, 10009, 22);
    aCxnTypeTbl[4984] = new CxnTypeTbl(5366, 371, 10009, 168, 10009, 105);
    aCxnTypeTbl[4985] = new CxnTypeTbl(5367, 43, 10009, 18, 10009, 50);
    aCxnTypeTbl[4986] = new CxnTypeTbl(5368, 43, 10009, 18, 10009, 293);
    aCxnTypeTbl[4987] = new CxnTypeTbl(5369, 43, 10009, 18, 10009, 294);
    aCxnTypeTbl[4988] = new CxnTypeTbl(5370, 43, 10009, 18, 10009, 295);
    aCxnTypeTbl[4989] = new CxnTypeTbl(5371, 43, 10009, 50, 10009, 293);
    aCxnTypeTbl[4990] = new CxnTypeTbl(5372, 43, 10009, 50, 10009, 294);
    aCxnTypeTbl[4991] = new CxnTypeTbl(5373, 43, 10009, 50, 10009, 295);
    aCxnTypeTbl[4992] = new CxnTypeTbl(5374, 44, 10009, 50, 10009, 18);
    aCxnTypeTbl[4993] = new CxnTypeTbl(5375, 44, 10009, 293, 10009, 18);
    aCxnTypeTbl[4994] = new CxnTypeTbl(5376, 44, 10009, 294, 10009, 18);
    aCxnTypeTbl[4995] = new CxnTypeTbl(5377, 44, 10009, 295, 10009, 18);
    aCxnTypeTbl[4996] = new CxnTypeTbl(5378, 49, 10009, 90, 10009, 293);
    aCxnTypeTbl[4997] = new CxnTypeTbl(5379, 49, 10009, 90, 10009, 294);
    aCxnTypeTbl[4998] = new CxnTypeTbl(5380, 49, 10009, 90, 10009, 295);
  }
}

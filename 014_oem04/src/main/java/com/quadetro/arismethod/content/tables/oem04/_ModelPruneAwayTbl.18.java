package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Holds the prune-away rows in one static array of fixed size, filled slot by slot by static load
 * methods such as the one below.
 */
public final class _ModelPruneAwayTbl {
    /**
     * The length 7897 limits valid indices to 0 through 7896, and any index outside that range
     * throws ArrayIndexOutOfBoundsException when the loader runs. Slots that no load method
     * assigns stay null, so code that reads the array has to allow for null entries.
     */
    protected static final com.quadetro.arismethod.content.schema.ModelPruneAwayTbl[] aModelPruneAwayTbl = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl[7897];

    /**
     * Fills the table slots 4899 to 4998.
     */
    private static void static_load_method_50() {
        // The slot numbers are written out by hand and run without gaps. Adding or removing a row
        // here means renumbering every later slot and updating the range in this method's comment.
        // Rows are ordered ascending by the second, third and fourth arguments. For example, (7,
        // 14, 1229) comes before (17, 14, 588), and (18, 14, 2042) comes before (18, 23, 100). The
        // first argument is 140 in every row of this block, and the last argument is only ever 0
        // or 1.
        aModelPruneAwayTbl[4899] = new ModelPruneAwayTbl(140, 7, 14, 1229, 0);
        aModelPruneAwayTbl[4900] = new ModelPruneAwayTbl(140, 7, 14, 1246, 0);
        aModelPruneAwayTbl[4901] = new ModelPruneAwayTbl(140, 7, 14, 1267, 0);
        aModelPruneAwayTbl[4902] = new ModelPruneAwayTbl(140, 17, 14, 588, 1);
        aModelPruneAwayTbl[4903] = new ModelPruneAwayTbl(140, 18, 14, 116, 1);
        aModelPruneAwayTbl[4904] = new ModelPruneAwayTbl(140, 18, 14, 2042, 1);
        // The third argument changes from 14 to 23 here while the second stays 18, so the fourth
        // argument starts again from a low value.
        aModelPruneAwayTbl[4905] = new ModelPruneAwayTbl(140, 18, 23, 100, 1);
        aModelPruneAwayTbl[4906] = new ModelPruneAwayTbl(140, 18, 23, 102, 1);
        aModelPruneAwayTbl[4907] = new ModelPruneAwayTbl(140, 18, 23, 103, 1);
        aModelPruneAwayTbl[4908] = new ModelPruneAwayTbl(140, 18, 23, 108, 0);
        aModelPruneAwayTbl[4909] = new ModelPruneAwayTbl(140, 18, 23, 109, 0);
        aModelPruneAwayTbl[4910] = new ModelPruneAwayTbl(140, 18, 23, 110, 0);
        aModelPruneAwayTbl[4911] = new ModelPruneAwayTbl(140, 18, 23, 111, 0);
        aModelPruneAwayTbl[4912] = new ModelPruneAwayTbl(140, 18, 23, 515, 0);
        aModelPruneAwayTbl[4913] = new ModelPruneAwayTbl(140, 18, 23, 516, 0);
        aModelPruneAwayTbl[4914] = new ModelPruneAwayTbl(140, 18, 23, 517, 0);
        aModelPruneAwayTbl[4915] = new ModelPruneAwayTbl(140, 18, 23, 518, 0);
        aModelPruneAwayTbl[4916] = new ModelPruneAwayTbl(140, 18, 23, 520, 0);
        aModelPruneAwayTbl[4917] = new ModelPruneAwayTbl(140, 18, 23, 525, 0);
        aModelPruneAwayTbl[4918] = new ModelPruneAwayTbl(140, 18, 23, 532, 0);
        aModelPruneAwayTbl[4919] = new ModelPruneAwayTbl(140, 18, 23, 535, 0);
        aModelPruneAwayTbl[4920] = new ModelPruneAwayTbl(140, 18, 23, 718, 0);
        aModelPruneAwayTbl[4921] = new ModelPruneAwayTbl(140, 18, 23, 824, 0);
        aModelPruneAwayTbl[4922] = new ModelPruneAwayTbl(140, 18, 23, 1690, 0);
        aModelPruneAwayTbl[4923] = new ModelPruneAwayTbl(140, 18, 23, 1692, 0);
        aModelPruneAwayTbl[4924] = new ModelPruneAwayTbl(140, 18, 23, 1708, 0);
        aModelPruneAwayTbl[4925] = new ModelPruneAwayTbl(140, 18, 23, 1710, 0);
        // The fourth value 2042 also appears with third argument 14 at slot 4904, and both rows
        // carry 1 as their last argument.
        aModelPruneAwayTbl[4926] = new ModelPruneAwayTbl(140, 18, 23, 2042, 1);
        aModelPruneAwayTbl[4927] = new ModelPruneAwayTbl(140, 18, 23, 2337, 0);
        aModelPruneAwayTbl[4928] = new ModelPruneAwayTbl(140, 18, 23, 2338, 0);
        aModelPruneAwayTbl[4929] = new ModelPruneAwayTbl(140, 18, 23, 3027, 0);
        aModelPruneAwayTbl[4930] = new ModelPruneAwayTbl(140, 18, 23, 3028, 0);
        aModelPruneAwayTbl[4931] = new ModelPruneAwayTbl(140, 18, 23, 3321, 0);
        aModelPruneAwayTbl[4932] = new ModelPruneAwayTbl(140, 18, 23, 5004, 0);
        aModelPruneAwayTbl[4933] = new ModelPruneAwayTbl(140, 18, 23, 5005, 0);
        aModelPruneAwayTbl[4934] = new ModelPruneAwayTbl(140, 18, 23, 5006, 0);
        aModelPruneAwayTbl[4935] = new ModelPruneAwayTbl(140, 18, 23, 5007, 0);
        aModelPruneAwayTbl[4936] = new ModelPruneAwayTbl(140, 18, 23, 5008, 0);
        aModelPruneAwayTbl[4937] = new ModelPruneAwayTbl(140, 18, 23, 5009, 0);
        aModelPruneAwayTbl[4938] = new ModelPruneAwayTbl(140, 18, 23, 5010, 0);
        aModelPruneAwayTbl[4939] = new ModelPruneAwayTbl(140, 18, 23, 5011, 0);
        aModelPruneAwayTbl[4940] = new ModelPruneAwayTbl(140, 18, 23, 5012, 1);
        aModelPruneAwayTbl[4941] = new ModelPruneAwayTbl(140, 18, 23, 5013, 1);
        aModelPruneAwayTbl[4942] = new ModelPruneAwayTbl(140, 18, 23, 5014, 1);
        aModelPruneAwayTbl[4943] = new ModelPruneAwayTbl(140, 18, 23, 5015, 1);
        aModelPruneAwayTbl[4944] = new ModelPruneAwayTbl(140, 18, 23, 5016, 1);
        aModelPruneAwayTbl[4945] = new ModelPruneAwayTbl(140, 18, 23, 5017, 1);
        aModelPruneAwayTbl[4946] = new ModelPruneAwayTbl(140, 18, 23, 5018, 0);
        aModelPruneAwayTbl[4947] = new ModelPruneAwayTbl(140, 18, 23, 5019, 0);
        aModelPruneAwayTbl[4948] = new ModelPruneAwayTbl(140, 18, 23, 5020, 0);
        aModelPruneAwayTbl[4949] = new ModelPruneAwayTbl(140, 18, 23, 5021, 0);
        aModelPruneAwayTbl[4950] = new ModelPruneAwayTbl(140, 18, 23, 5022, 0);
        aModelPruneAwayTbl[4951] = new ModelPruneAwayTbl(140, 18, 23, 5023, 0);
        aModelPruneAwayTbl[4952] = new ModelPruneAwayTbl(140, 18, 23, 5024, 0);
        aModelPruneAwayTbl[4953] = new ModelPruneAwayTbl(140, 18, 23, 5025, 1);
        aModelPruneAwayTbl[4954] = new ModelPruneAwayTbl(140, 18, 23, 5434, 0);
        aModelPruneAwayTbl[4955] = new ModelPruneAwayTbl(140, 18, 23, 5435, 0);
        aModelPruneAwayTbl[4956] = new ModelPruneAwayTbl(140, 18, 23, 5436, 0);
        aModelPruneAwayTbl[4957] = new ModelPruneAwayTbl(140, 18, 23, 5510, 0);
        aModelPruneAwayTbl[4958] = new ModelPruneAwayTbl(140, 18, 23, 6333, 1);
        // Rows with second argument 22 start here, and the third argument returns to 14.
        aModelPruneAwayTbl[4959] = new ModelPruneAwayTbl(140, 22, 14, 26, 0);
        aModelPruneAwayTbl[4960] = new ModelPruneAwayTbl(140, 22, 14, 28, 0);
        aModelPruneAwayTbl[4961] = new ModelPruneAwayTbl(140, 22, 14, 30, 0);
        aModelPruneAwayTbl[4962] = new ModelPruneAwayTbl(140, 22, 14, 32, 0);
        aModelPruneAwayTbl[4963] = new ModelPruneAwayTbl(140, 22, 14, 34, 0);
        aModelPruneAwayTbl[4964] = new ModelPruneAwayTbl(140, 22, 14, 70, 0);
        aModelPruneAwayTbl[4965] = new ModelPruneAwayTbl(140, 22, 14, 83, 1);
        aModelPruneAwayTbl[4966] = new ModelPruneAwayTbl(140, 22, 14, 101, 0);
        aModelPruneAwayTbl[4967] = new ModelPruneAwayTbl(140, 22, 14, 105, 0);
        aModelPruneAwayTbl[4968] = new ModelPruneAwayTbl(140, 22, 14, 109, 1);
        aModelPruneAwayTbl[4969] = new ModelPruneAwayTbl(140, 22, 14, 129, 0);
        aModelPruneAwayTbl[4970] = new ModelPruneAwayTbl(140, 22, 14, 140, 0);
        aModelPruneAwayTbl[4971] = new ModelPruneAwayTbl(140, 22, 14, 151, 0);
        aModelPruneAwayTbl[4972] = new ModelPruneAwayTbl(140, 22, 14, 163, 0);
        aModelPruneAwayTbl[4973] = new ModelPruneAwayTbl(140, 22, 14, 214, 0);
        aModelPruneAwayTbl[4974] = new ModelPruneAwayTbl(140, 22, 14, 246, 0);
        aModelPruneAwayTbl[4975] = new ModelPruneAwayTbl(140, 22, 14, 247, 0);
        aModelPruneAwayTbl[4976] = new ModelPruneAwayTbl(140, 22, 14, 250, 0);
        aModelPruneAwayTbl[4977] = new ModelPruneAwayTbl(140, 22, 14, 273, 1);
        aModelPruneAwayTbl[4978] = new ModelPruneAwayTbl(140, 22, 14, 274, 1);
        aModelPruneAwayTbl[4979] = new ModelPruneAwayTbl(140, 22, 14, 275, 1);
        aModelPruneAwayTbl[4980] = new ModelPruneAwayTbl(140, 22, 14, 276, 1);
        aModelPruneAwayTbl[4981] = new ModelPruneAwayTbl(140, 22, 14, 277, 1);
        aModelPruneAwayTbl[4982] = new ModelPruneAwayTbl(140, 22, 14, 278, 1);
        aModelPruneAwayTbl[4983] = new ModelPruneAwayTbl(140, 22, 14, 279, 1);
        aModelPruneAwayTbl[4984] = new ModelPruneAwayTbl(140, 22, 14, 280, 1);
        aModelPruneAwayTbl[4985] = new ModelPruneAwayTbl(140, 22, 14, 388, 0);
        aModelPruneAwayTbl[4986] = new ModelPruneAwayTbl(140, 22, 14, 392, 0);
        aModelPruneAwayTbl[4987] = new ModelPruneAwayTbl(140, 22, 14, 401, 1);
        aModelPruneAwayTbl[4988] = new ModelPruneAwayTbl(140, 22, 14, 462, 0);
        aModelPruneAwayTbl[4989] = new ModelPruneAwayTbl(140, 22, 14, 464, 0);
        aModelPruneAwayTbl[4990] = new ModelPruneAwayTbl(140, 22, 14, 466, 0);
        aModelPruneAwayTbl[4991] = new ModelPruneAwayTbl(140, 22, 14, 468, 0);
        aModelPruneAwayTbl[4992] = new ModelPruneAwayTbl(140, 22, 14, 470, 0);
        aModelPruneAwayTbl[4993] = new ModelPruneAwayTbl(140, 22, 14, 472, 1);
        aModelPruneAwayTbl[4994] = new ModelPruneAwayTbl(140, 22, 14, 512, 1);
        aModelPruneAwayTbl[4995] = new ModelPruneAwayTbl(140, 22, 14, 715, 1);
        aModelPruneAwayTbl[4996] = new ModelPruneAwayTbl(140, 22, 14, 722, 1);
        aModelPruneAwayTbl[4997] = new ModelPruneAwayTbl(140, 22, 14, 819, 1);
        // This is the last slot this method fills, so slot 4999 and beyond are not written here.
        aModelPruneAwayTbl[4998] = new ModelPruneAwayTbl(140, 22, 14, 820, 0);
    }

}

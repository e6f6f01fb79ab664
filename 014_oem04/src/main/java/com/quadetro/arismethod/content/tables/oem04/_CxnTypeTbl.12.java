package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

public final class _CxnTypeTbl {
    /**
     * The length 6894 allows slot indices 0 to 6893 only. A write past that throws
     * ArrayIndexOutOfBoundsException. Slots that no loader fills stay null, so anything reading
     * this table must handle null entries. Being final fixes only the array reference; its
     * contents can still be overwritten.
     */
    protected static final CxnTypeTbl[] aCxnTypeTbl = new CxnTypeTbl[6894];

    /**
     * Fills slots 4599 to 4698 of the connection type table.
     */
    private static void static_load_method_47() {

        // This one local is reused for every row. Each row builds a new object before storing it,
        // so no two slots share an instance.
        CxnTypeTbl oCTT;

        // The first argument is not the slot index plus a fixed offset. Slots 4599 to 4672 hold
        // 4904 to 4977, an offset of 305. Slot 4673 then holds 4980, so the offset becomes 307 up
        // to slot 4698, which holds 5005. 4978 and 4979 appear nowhere in this range. Code that
        // looks up a row by its first argument must search or map the entries rather than subtract
        // an offset.
        oCTT = new CxnTypeTbl(4904, 578, 10009, 22, 10009, 299);
        aCxnTypeTbl[4599] = oCTT;

        oCTT = new CxnTypeTbl(4905, 578, 10009, 6, 10009, 299);
        aCxnTypeTbl[4600] = oCTT;

        oCTT = new CxnTypeTbl(4906, 578, 10009, 46, 10009, 299);
        aCxnTypeTbl[4601] = oCTT;

        oCTT = new CxnTypeTbl(4907, 578, 10009, 128, 10009, 299);
        aCxnTypeTbl[4602] = oCTT;

        oCTT = new CxnTypeTbl(4908, 578, 10009, 43, 10009, 299);
        aCxnTypeTbl[4603] = oCTT;

        oCTT = new CxnTypeTbl(4909, 578, 10009, 78, 10009, 299);
        aCxnTypeTbl[4604] = oCTT;

        oCTT = new CxnTypeTbl(4910, 578, 10009, 45, 10009, 299);
        aCxnTypeTbl[4605] = oCTT;

        oCTT = new CxnTypeTbl(4911, 578, 10009, 270, 10009, 299);
        aCxnTypeTbl[4606] = oCTT;

        oCTT = new CxnTypeTbl(4912, 578, 10009, 272, 10009, 299);
        aCxnTypeTbl[4607] = oCTT;

        oCTT = new CxnTypeTbl(4913, 578, 10009, 187, 10009, 299);
        aCxnTypeTbl[4608] = oCTT;

        oCTT = new CxnTypeTbl(4914, 578, 10009, 286, 10009, 299);
        aCxnTypeTbl[4609] = oCTT;

        oCTT = new CxnTypeTbl(4915, 578, 10009, 87, 10009, 299);
        aCxnTypeTbl[4610] = oCTT;

        oCTT = new CxnTypeTbl(4916, 578, 10009, 90, 10009, 299);
        aCxnTypeTbl[4611] = oCTT;

        oCTT = new CxnTypeTbl(4917, 578, 10009, 24, 10009, 299);
        aCxnTypeTbl[4612] = oCTT;

        oCTT = new CxnTypeTbl(4918, 578, 10009, 188, 10009, 299);
        aCxnTypeTbl[4613] = oCTT;

        oCTT = new CxnTypeTbl(4919, 578, 10009, 98, 10009, 299);
        aCxnTypeTbl[4614] = oCTT;

        oCTT = new CxnTypeTbl(4920, 578, 10009, 271, 10009, 299);
        aCxnTypeTbl[4615] = oCTT;

        oCTT = new CxnTypeTbl(4921, 578, 10009, 290, 10009, 299);
        aCxnTypeTbl[4616] = oCTT;

        oCTT = new CxnTypeTbl(4922, 578, 10009, 76, 10009, 299);
        aCxnTypeTbl[4617] = oCTT;

        oCTT = new CxnTypeTbl(4923, 578, 10009, 94, 10009, 299);
        aCxnTypeTbl[4618] = oCTT;

        oCTT = new CxnTypeTbl(4924, 578, 10009, 129, 10009, 299);
        aCxnTypeTbl[4619] = oCTT;

        oCTT = new CxnTypeTbl(4925, 578, 10009, 274, 10009, 299);
        aCxnTypeTbl[4620] = oCTT;

        oCTT = new CxnTypeTbl(4926, 578, 10009, 273, 10009, 299);
        aCxnTypeTbl[4621] = oCTT;

        oCTT = new CxnTypeTbl(4927, 578, 10009, 19, 10009, 299);
        aCxnTypeTbl[4622] = oCTT;

        oCTT = new CxnTypeTbl(4928, 578, 10009, 282, 10009, 299);
        aCxnTypeTbl[4623] = oCTT;

        oCTT = new CxnTypeTbl(4929, 578, 10009, 184, 10009, 299);
        aCxnTypeTbl[4624] = oCTT;

        oCTT = new CxnTypeTbl(4930, 578, 10009, 88, 10009, 299);
        aCxnTypeTbl[4625] = oCTT;

        oCTT = new CxnTypeTbl(4931, 578, 10009, 186, 10009, 299);
        aCxnTypeTbl[4626] = oCTT;

        oCTT = new CxnTypeTbl(4932, 578, 10009, 284, 10009, 299);
        aCxnTypeTbl[4627] = oCTT;

        oCTT = new CxnTypeTbl(4933, 578, 10009, 265, 10009, 299);
        aCxnTypeTbl[4628] = oCTT;

        oCTT = new CxnTypeTbl(4934, 578, 10009, 18, 10009, 299);
        aCxnTypeTbl[4629] = oCTT;

        oCTT = new CxnTypeTbl(4935, 578, 10009, 279, 10009, 299);
        aCxnTypeTbl[4630] = oCTT;

        oCTT = new CxnTypeTbl(4936, 578, 10009, 50, 10009, 299);
        aCxnTypeTbl[4631] = oCTT;

        oCTT = new CxnTypeTbl(4937, 578, 10009, 153, 10009, 299);
        aCxnTypeTbl[4632] = oCTT;

        oCTT = new CxnTypeTbl(4938, 578, 10009, 287, 10009, 299);
        aCxnTypeTbl[4633] = oCTT;

        oCTT = new CxnTypeTbl(4939, 578, 10009, 288, 10009, 299);
        aCxnTypeTbl[4634] = oCTT;

        oCTT = new CxnTypeTbl(4940, 578, 10009, 291, 10009, 299);
        aCxnTypeTbl[4635] = oCTT;

        oCTT = new CxnTypeTbl(4941, 578, 10009, 292, 10009, 299);
        aCxnTypeTbl[4636] = oCTT;

        // From slot 4637 to 4666 the third argument is 10008 instead of 10009, while the second,
        // fifth and sixth arguments stay 578, 10009 and 299. Rows 4599 to 4636 use 10009 there.
        // Keep a new row inside the block whose third argument it shares.
        oCTT = new CxnTypeTbl(4942, 578, 10008, 456, 10009, 299);
        aCxnTypeTbl[4637] = oCTT;

        oCTT = new CxnTypeTbl(4943, 578, 10008, 424, 10009, 299);
        aCxnTypeTbl[4638] = oCTT;

        oCTT = new CxnTypeTbl(4944, 578, 10008, 418, 10009, 299);
        aCxnTypeTbl[4639] = oCTT;

        oCTT = new CxnTypeTbl(4945, 578, 10008, 192, 10009, 299);
        aCxnTypeTbl[4640] = oCTT;

        oCTT = new CxnTypeTbl(4946, 578, 10008, 555, 10009, 299);
        aCxnTypeTbl[4641] = oCTT;

        oCTT = new CxnTypeTbl(4947, 578, 10008, 415, 10009, 299);
        aCxnTypeTbl[4642] = oCTT;

        oCTT = new CxnTypeTbl(4948, 578, 10008, 526, 10009, 299);
        aCxnTypeTbl[4643] = oCTT;

        oCTT = new CxnTypeTbl(4949, 578, 10008, 425, 10009, 299);
        aCxnTypeTbl[4644] = oCTT;

        oCTT = new CxnTypeTbl(4950, 578, 10008, 360, 10009, 299);
        aCxnTypeTbl[4645] = oCTT;

        oCTT = new CxnTypeTbl(4951, 578, 10008, 458, 10009, 299);
        aCxnTypeTbl[4646] = oCTT;

        oCTT = new CxnTypeTbl(4952, 578, 10008, 511, 10009, 299);
        aCxnTypeTbl[4647] = oCTT;

        oCTT = new CxnTypeTbl(4953, 578, 10008, 528, 10009, 299);
        aCxnTypeTbl[4648] = oCTT;

        oCTT = new CxnTypeTbl(4954, 578, 10008, 536, 10009, 299);
        aCxnTypeTbl[4649] = oCTT;

        oCTT = new CxnTypeTbl(4955, 578, 10008, 423, 10009, 299);
        aCxnTypeTbl[4650] = oCTT;

        oCTT = new CxnTypeTbl(4956, 578, 10008, 554, 10009, 299);
        aCxnTypeTbl[4651] = oCTT;

        oCTT = new CxnTypeTbl(4957, 578, 10008, 366, 10009, 299);
        aCxnTypeTbl[4652] = oCTT;

        oCTT = new CxnTypeTbl(4958, 578, 10008, 419, 10009, 299);
        aCxnTypeTbl[4653] = oCTT;

        oCTT = new CxnTypeTbl(4959, 578, 10008, 489, 10009, 299);
        aCxnTypeTbl[4654] = oCTT;

        oCTT = new CxnTypeTbl(4960, 578, 10008, 488, 10009, 299);
        aCxnTypeTbl[4655] = oCTT;

        oCTT = new CxnTypeTbl(4961, 578, 10008, 459, 10009, 299);
        aCxnTypeTbl[4656] = oCTT;

        oCTT = new CxnTypeTbl(4962, 578, 10008, 118, 10009, 299);
        aCxnTypeTbl[4657] = oCTT;

        oCTT = new CxnTypeTbl(4963, 578, 10008, 43, 10009, 299);
        aCxnTypeTbl[4658] = oCTT;

        oCTT = new CxnTypeTbl(4964, 578, 10008, 116, 10009, 299);
        aCxnTypeTbl[4659] = oCTT;

        oCTT = new CxnTypeTbl(4965, 578, 10008, 50, 10009, 299);
        aCxnTypeTbl[4660] = oCTT;

        oCTT = new CxnTypeTbl(4966, 578, 10008, 49, 10009, 299);
        aCxnTypeTbl[4661] = oCTT;

        oCTT = new CxnTypeTbl(4967, 578, 10008, 525, 10009, 299);
        aCxnTypeTbl[4662] = oCTT;

        oCTT = new CxnTypeTbl(4968, 578, 10008, 460, 10009, 299);
        aCxnTypeTbl[4663] = oCTT;

        oCTT = new CxnTypeTbl(4969, 578, 10008, 421, 10009, 299);
        aCxnTypeTbl[4664] = oCTT;

        oCTT = new CxnTypeTbl(4970, 578, 10008, 556, 10009, 299);
        aCxnTypeTbl[4665] = oCTT;

        oCTT = new CxnTypeTbl(4971, 578, 10008, 527, 10009, 299);
        aCxnTypeTbl[4666] = oCTT;

        // From this slot on, the second argument varies (415, 192, 423, 418, 490, 579, 544). The
        // fourth and sixth arguments also vary instead of staying fixed as in the rows above.
        oCTT = new CxnTypeTbl(4972, 415, 10009, 297, 10009, 297);
        aCxnTypeTbl[4667] = oCTT;

        oCTT = new CxnTypeTbl(4973, 192, 10009, 88, 10009, 297);
        aCxnTypeTbl[4668] = oCTT;

        oCTT = new CxnTypeTbl(4974, 423, 10009, 186, 10009, 297);
        aCxnTypeTbl[4669] = oCTT;

        oCTT = new CxnTypeTbl(4975, 418, 10009, 297, 10009, 187);
        aCxnTypeTbl[4670] = oCTT;

        oCTT = new CxnTypeTbl(4976, 418, 10009, 297, 10009, 272);
        aCxnTypeTbl[4671] = oCTT;

        oCTT = new CxnTypeTbl(4977, 490, 10009, 187, 10009, 297);
        aCxnTypeTbl[4672] = oCTT;

        // This row repeats the second, fourth and fifth arguments of slot 4668 and differs in the
        // first and last. The same holds for slots 4675 and 4693. Rows 4669, 4674, 4676 and 4694
        // repeat one another in the same way. Any identity check on these rows therefore needs the
        // first argument or the full tuple.
        oCTT = new CxnTypeTbl(4980, 192, 10009, 88, 10009, 298);
        aCxnTypeTbl[4673] = oCTT;

        oCTT = new CxnTypeTbl(4981, 423, 10009, 186, 10009, 298);
        aCxnTypeTbl[4674] = oCTT;

        oCTT = new CxnTypeTbl(4982, 192, 10009, 88, 10009, 299);
        aCxnTypeTbl[4675] = oCTT;

        oCTT = new CxnTypeTbl(4983, 423, 10009, 186, 10009, 299);
        aCxnTypeTbl[4676] = oCTT;

        // This is the only row in this range whose fourth and sixth arguments are equal, both 22.
        oCTT = new CxnTypeTbl(4984, 579, 10009, 22, 10009, 22);
        aCxnTypeTbl[4677] = oCTT;

        oCTT = new CxnTypeTbl(4985, 490, 10009, 300, 10009, 297);
        aCxnTypeTbl[4678] = oCTT;

        oCTT = new CxnTypeTbl(4986, 490, 10009, 300, 10009, 88);
        aCxnTypeTbl[4679] = oCTT;

        oCTT = new CxnTypeTbl(4987, 490, 10009, 300, 10009, 90);
        aCxnTypeTbl[4680] = oCTT;

        oCTT = new CxnTypeTbl(4988, 490, 10009, 300, 10009, 298);
        aCxnTypeTbl[4681] = oCTT;

        // This is the only row in this range with 10008 as its fifth argument. Every other row
        // uses 10009 there.
        oCTT = new CxnTypeTbl(4989, 490, 10009, 300, 10008, 415);
        aCxnTypeTbl[4682] = oCTT;

        oCTT = new CxnTypeTbl(4990, 418, 10009, 297, 10009, 300);
        aCxnTypeTbl[4683] = oCTT;

        oCTT = new CxnTypeTbl(4991, 418, 10009, 88, 10009, 300);
        aCxnTypeTbl[4684] = oCTT;

        oCTT = new CxnTypeTbl(4992, 418, 10009, 90, 10009, 300);
        aCxnTypeTbl[4685] = oCTT;

        oCTT = new CxnTypeTbl(4993, 418, 10009, 298, 10009, 300);
        aCxnTypeTbl[4686] = oCTT;

        oCTT = new CxnTypeTbl(4994, 490, 10009, 187, 10009, 300);
        aCxnTypeTbl[4687] = oCTT;

        oCTT = new CxnTypeTbl(4995, 490, 10009, 272, 10009, 300);
        aCxnTypeTbl[4688] = oCTT;

        oCTT = new CxnTypeTbl(4996, 490, 10009, 270, 10009, 300);
        aCxnTypeTbl[4689] = oCTT;

        oCTT = new CxnTypeTbl(4997, 418, 10009, 300, 10009, 187);
        aCxnTypeTbl[4690] = oCTT;

        oCTT = new CxnTypeTbl(4998, 418, 10009, 300, 10009, 272);
        aCxnTypeTbl[4691] = oCTT;

        oCTT = new CxnTypeTbl(4999, 418, 10009, 300, 10009, 270);
        aCxnTypeTbl[4692] = oCTT;

        oCTT = new CxnTypeTbl(5000, 192, 10009, 88, 10009, 300);
        aCxnTypeTbl[4693] = oCTT;

        oCTT = new CxnTypeTbl(5001, 423, 10009, 186, 10009, 300);
        aCxnTypeTbl[4694] = oCTT;

        oCTT = new CxnTypeTbl(5002, 544, 10009, 264, 10009, 279);
        aCxnTypeTbl[4695] = oCTT;

        oCTT = new CxnTypeTbl(5003, 544, 10009, 264, 10009, 287);
        aCxnTypeTbl[4696] = oCTT;

        oCTT = new CxnTypeTbl(5004, 544, 10009, 300, 10009, 287);
        aCxnTypeTbl[4697] = oCTT;

        oCTT = new CxnTypeTbl(5005, 418, 10009, 287, 10009, 270);
        // This is the last slot this method fills; slot 4699 onward is left to other code. Moving
        // rows between loaders must keep each slot assigned exactly once.
        aCxnTypeTbl[4698] = oCTT;

    }
}

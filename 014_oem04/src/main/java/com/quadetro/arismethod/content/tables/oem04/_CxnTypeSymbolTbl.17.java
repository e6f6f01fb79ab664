package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

public final class _CxnTypeSymbolTbl {
   /**
    * The length 10958 allows indexes 0 through 10957, and an index outside that range throws
    * ArrayIndexOutOfBoundsException. Any slot not yet assigned holds null, the Java default for
    * object arrays, so readers must allow for null. Only the reference is final: any class in this
    * package can still overwrite elements, because protected includes package access. Since this
    * class is final, no subclass elsewhere gains access.
    */
   protected static final CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];

   /**
    * This method fills the 100 contiguous slots 5299 through 5398, one constructor call per slot,
    * in ascending index order. The slots are dense but the first argument skips values, so a row's
    * slot cannot be derived from its first argument. Its position in this list decides the slot.
    */
   private static void static_load_method_54() {
      // In every row of this block the second argument equals the first minus 789, for example
      // 5653 - 4864 = 789 and 5760 - 4971 = 789. The last three arguments are always 0, 0 and 0x1.
      // An edited row that breaks either pattern will stand out from its neighbours.
      aCxnTypeSymbolTbl[5299] = new CxnTypeSymbolTbl(5653, 4864, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5300] = new CxnTypeSymbolTbl(5654, 4865, 0, 0, 0x1);
      // The first argument jumps from 5654 to 5657 here while the index steps by one. Gaps like
      // this make the offset between index and first argument grow from 354 at slot 5299 to 362 at
      // slot 5320, where it stays through slot 5398.
      aCxnTypeSymbolTbl[5301] = new CxnTypeSymbolTbl(5657, 4868, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5302] = new CxnTypeSymbolTbl(5658, 4869, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5303] = new CxnTypeSymbolTbl(5659, 4870, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5304] = new CxnTypeSymbolTbl(5660, 4871, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5305] = new CxnTypeSymbolTbl(5661, 4872, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5306] = new CxnTypeSymbolTbl(5662, 4873, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5307] = new CxnTypeSymbolTbl(5663, 4874, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5308] = new CxnTypeSymbolTbl(5664, 4875, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5309] = new CxnTypeSymbolTbl(5666, 4877, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5310] = new CxnTypeSymbolTbl(5669, 4880, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5311] = new CxnTypeSymbolTbl(5670, 4881, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5312] = new CxnTypeSymbolTbl(5671, 4882, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5313] = new CxnTypeSymbolTbl(5672, 4883, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5314] = new CxnTypeSymbolTbl(5673, 4884, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5315] = new CxnTypeSymbolTbl(5674, 4885, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5316] = new CxnTypeSymbolTbl(5675, 4886, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5317] = new CxnTypeSymbolTbl(5676, 4887, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5318] = new CxnTypeSymbolTbl(5678, 4889, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5319] = new CxnTypeSymbolTbl(5680, 4891, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5320] = new CxnTypeSymbolTbl(5682, 4893, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5321] = new CxnTypeSymbolTbl(5683, 4894, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5322] = new CxnTypeSymbolTbl(5684, 4895, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5323] = new CxnTypeSymbolTbl(5685, 4896, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5324] = new CxnTypeSymbolTbl(5686, 4897, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5325] = new CxnTypeSymbolTbl(5687, 4898, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5326] = new CxnTypeSymbolTbl(5688, 4899, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5327] = new CxnTypeSymbolTbl(5689, 4900, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5328] = new CxnTypeSymbolTbl(5690, 4901, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5329] = new CxnTypeSymbolTbl(5691, 4902, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5330] = new CxnTypeSymbolTbl(5692, 4903, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5331] = new CxnTypeSymbolTbl(5693, 4904, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5332] = new CxnTypeSymbolTbl(5694, 4905, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5333] = new CxnTypeSymbolTbl(5695, 4906, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5334] = new CxnTypeSymbolTbl(5696, 4907, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5335] = new CxnTypeSymbolTbl(5697, 4908, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5336] = new CxnTypeSymbolTbl(5698, 4909, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5337] = new CxnTypeSymbolTbl(5699, 4910, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5338] = new CxnTypeSymbolTbl(5700, 4911, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5339] = new CxnTypeSymbolTbl(5701, 4912, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5340] = new CxnTypeSymbolTbl(5702, 4913, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5341] = new CxnTypeSymbolTbl(5703, 4914, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5342] = new CxnTypeSymbolTbl(5704, 4915, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5343] = new CxnTypeSymbolTbl(5705, 4916, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5344] = new CxnTypeSymbolTbl(5706, 4917, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5345] = new CxnTypeSymbolTbl(5707, 4918, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5346] = new CxnTypeSymbolTbl(5708, 4919, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5347] = new CxnTypeSymbolTbl(5709, 4920, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5348] = new CxnTypeSymbolTbl(5710, 4921, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5349] = new CxnTypeSymbolTbl(5711, 4922, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5350] = new CxnTypeSymbolTbl(5712, 4923, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5351] = new CxnTypeSymbolTbl(5713, 4924, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5352] = new CxnTypeSymbolTbl(5714, 4925, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5353] = new CxnTypeSymbolTbl(5715, 4926, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5354] = new CxnTypeSymbolTbl(5716, 4927, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5355] = new CxnTypeSymbolTbl(5717, 4928, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5356] = new CxnTypeSymbolTbl(5718, 4929, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5357] = new CxnTypeSymbolTbl(5719, 4930, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5358] = new CxnTypeSymbolTbl(5720, 4931, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5359] = new CxnTypeSymbolTbl(5721, 4932, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5360] = new CxnTypeSymbolTbl(5722, 4933, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5361] = new CxnTypeSymbolTbl(5723, 4934, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5362] = new CxnTypeSymbolTbl(5724, 4935, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5363] = new CxnTypeSymbolTbl(5725, 4936, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5364] = new CxnTypeSymbolTbl(5726, 4937, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5365] = new CxnTypeSymbolTbl(5727, 4938, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5366] = new CxnTypeSymbolTbl(5728, 4939, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5367] = new CxnTypeSymbolTbl(5729, 4940, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5368] = new CxnTypeSymbolTbl(5730, 4941, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5369] = new CxnTypeSymbolTbl(5731, 4942, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5370] = new CxnTypeSymbolTbl(5732, 4943, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5371] = new CxnTypeSymbolTbl(5733, 4944, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5372] = new CxnTypeSymbolTbl(5734, 4945, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5373] = new CxnTypeSymbolTbl(5735, 4946, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5374] = new CxnTypeSymbolTbl(5736, 4947, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5375] = new CxnTypeSymbolTbl(5737, 4948, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5376] = new CxnTypeSymbolTbl(5738, 4949, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5377] = new CxnTypeSymbolTbl(5739, 4950, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5378] = new CxnTypeSymbolTbl(5740, 4951, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5379] = new CxnTypeSymbolTbl(5741, 4952, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5380] = new CxnTypeSymbolTbl(5742, 4953, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5381] = new CxnTypeSymbolTbl(5743, 4954, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5382] = new CxnTypeSymbolTbl(5744, 4955, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5383] = new CxnTypeSymbolTbl(5745, 4956, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5384] = new CxnTypeSymbolTbl(5746, 4957, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5385] = new CxnTypeSymbolTbl(5747, 4958, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5386] = new CxnTypeSymbolTbl(5748, 4959, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5387] = new CxnTypeSymbolTbl(5749, 4960, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5388] = new CxnTypeSymbolTbl(5750, 4961, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5389] = new CxnTypeSymbolTbl(5751, 4962, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5390] = new CxnTypeSymbolTbl(5752, 4963, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5391] = new CxnTypeSymbolTbl(5753, 4964, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5392] = new CxnTypeSymbolTbl(5754, 4965, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5393] = new CxnTypeSymbolTbl(5755, 4966, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5394] = new CxnTypeSymbolTbl(5756, 4967, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5395] = new CxnTypeSymbolTbl(5757, 4968, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5396] = new CxnTypeSymbolTbl(5758, 4969, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5397] = new CxnTypeSymbolTbl(5759, 4970, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5398] = new CxnTypeSymbolTbl(5760, 4971, 0, 0, 0x1);
   }
}

package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Holds one array of CxnTypeSymbolTbl records. Each statement in the loader writes its own fixed
 * slot, so the order of the statements does not change the result.
 */
public final class _CxnTypeSymbolTbl {
   // Fills a range of entries in the shared table array with CxnTypeSymbolTbl records.
   private static void static_load_method_52() {
      // In this method the first constructor argument is always the array index plus 354. For
      // example, slot 5099 holds 5453 and slot 5198 holds 5552. A row added or moved without that
      // offset breaks the pattern.
      aCxnTypeSymbolTbl[5099] = new CxnTypeSymbolTbl(5453, 4689, 0, 0, 1);
      aCxnTypeSymbolTbl[5100] = new CxnTypeSymbolTbl(5454, 4690, 0, 0, 1);
      aCxnTypeSymbolTbl[5101] = new CxnTypeSymbolTbl(5455, 4691, 0, 0, 1);
      aCxnTypeSymbolTbl[5102] = new CxnTypeSymbolTbl(5456, 4692, 0, 0, 1);
      aCxnTypeSymbolTbl[5103] = new CxnTypeSymbolTbl(5457, 4693, 0, 0, 4);
      aCxnTypeSymbolTbl[5104] = new CxnTypeSymbolTbl(5458, 4694, 0, 0, 2);
      aCxnTypeSymbolTbl[5105] = new CxnTypeSymbolTbl(5459, 4695, 0, 0, 2);
      aCxnTypeSymbolTbl[5106] = new CxnTypeSymbolTbl(5460, 4696, 0, 0, 2);
      aCxnTypeSymbolTbl[5107] = new CxnTypeSymbolTbl(5461, 4697, 0, 0, 2);
      // The second argument jumps from 4697 to 4703 here while the first still rises by one. The
      // second column is therefore not a fixed offset from the first or from the index.
      aCxnTypeSymbolTbl[5108] = new CxnTypeSymbolTbl(5462, 4703, 0, 0, 1);
      aCxnTypeSymbolTbl[5109] = new CxnTypeSymbolTbl(5463, 4704, 0, 0, 1);
      aCxnTypeSymbolTbl[5110] = new CxnTypeSymbolTbl(5464, 4705, 0, 0, 1);
      aCxnTypeSymbolTbl[5111] = new CxnTypeSymbolTbl(5465, 4706, 0, 0, 1);
      aCxnTypeSymbolTbl[5112] = new CxnTypeSymbolTbl(5466, 4707, 0, 0, 1);
      aCxnTypeSymbolTbl[5113] = new CxnTypeSymbolTbl(5467, 4708, 0, 0, 1);
      aCxnTypeSymbolTbl[5114] = new CxnTypeSymbolTbl(5468, 4709, 0, 0, 1);
      aCxnTypeSymbolTbl[5115] = new CxnTypeSymbolTbl(5469, 4710, 0, 0, 1);
      aCxnTypeSymbolTbl[5116] = new CxnTypeSymbolTbl(5470, 4711, 0, 0, 1);
      aCxnTypeSymbolTbl[5117] = new CxnTypeSymbolTbl(5471, 4712, 0, 0, 1);
      aCxnTypeSymbolTbl[5118] = new CxnTypeSymbolTbl(5472, 4713, 0, 0, 1);
      aCxnTypeSymbolTbl[5119] = new CxnTypeSymbolTbl(5473, 4714, 0, 0, 1);
      aCxnTypeSymbolTbl[5120] = new CxnTypeSymbolTbl(5474, 4715, 0, 0, 1);
      aCxnTypeSymbolTbl[5121] = new CxnTypeSymbolTbl(5475, 4716, 0, 0, 1);
      aCxnTypeSymbolTbl[5122] = new CxnTypeSymbolTbl(5476, 4717, 0, 0, 1);
      aCxnTypeSymbolTbl[5123] = new CxnTypeSymbolTbl(5477, 4718, 0, 0, 1);
      aCxnTypeSymbolTbl[5124] = new CxnTypeSymbolTbl(5478, 4719, 0, 0, 1);
      aCxnTypeSymbolTbl[5125] = new CxnTypeSymbolTbl(5479, 4720, 0, 0, 1);
      aCxnTypeSymbolTbl[5126] = new CxnTypeSymbolTbl(5480, 4721, 0, 0, 1);
      aCxnTypeSymbolTbl[5127] = new CxnTypeSymbolTbl(5481, 4722, 0, 0, 1);
      aCxnTypeSymbolTbl[5128] = new CxnTypeSymbolTbl(5482, 4723, 0, 0, 2);
      aCxnTypeSymbolTbl[5129] = new CxnTypeSymbolTbl(5483, 4724, 0, 0, 2);
      aCxnTypeSymbolTbl[5130] = new CxnTypeSymbolTbl(5484, 4725, 0, 0, 2);
      aCxnTypeSymbolTbl[5131] = new CxnTypeSymbolTbl(5485, 4726, 0, 0, 2);
      aCxnTypeSymbolTbl[5132] = new CxnTypeSymbolTbl(5486, 4727, 0, 0, 2);
      aCxnTypeSymbolTbl[5133] = new CxnTypeSymbolTbl(5487, 4728, 0, 0, 2);
      aCxnTypeSymbolTbl[5134] = new CxnTypeSymbolTbl(5488, 4729, 0, 0, 2);
      aCxnTypeSymbolTbl[5135] = new CxnTypeSymbolTbl(5489, 4730, 0, 0, 2);
      aCxnTypeSymbolTbl[5136] = new CxnTypeSymbolTbl(5490, 4731, 0, 0, 2);
      aCxnTypeSymbolTbl[5137] = new CxnTypeSymbolTbl(5491, 4732, 0, 0, 2);
      aCxnTypeSymbolTbl[5138] = new CxnTypeSymbolTbl(5492, 4733, 0, 0, 2);
      aCxnTypeSymbolTbl[5139] = new CxnTypeSymbolTbl(5493, 4734, 0, 0, 2);
      aCxnTypeSymbolTbl[5140] = new CxnTypeSymbolTbl(5494, 4735, 0, 0, 2);
      aCxnTypeSymbolTbl[5141] = new CxnTypeSymbolTbl(5495, 4736, 0, 0, 2);
      // The second argument skips again, from 4736 to 4739, while the index and first argument
      // continue by one.
      aCxnTypeSymbolTbl[5142] = new CxnTypeSymbolTbl(5496, 4739, 0, 0, 2);
      aCxnTypeSymbolTbl[5143] = new CxnTypeSymbolTbl(5497, 4740, 0, 0, 1);
      aCxnTypeSymbolTbl[5144] = new CxnTypeSymbolTbl(5498, 4741, 0, 0, 1);
      aCxnTypeSymbolTbl[5145] = new CxnTypeSymbolTbl(5499, 4742, 0, 0, 1);
      aCxnTypeSymbolTbl[5146] = new CxnTypeSymbolTbl(5500, 4743, 0, 0, 1);
      aCxnTypeSymbolTbl[5147] = new CxnTypeSymbolTbl(5501, 4744, 0, 0, 1);
      aCxnTypeSymbolTbl[5148] = new CxnTypeSymbolTbl(5502, 4745, 0, 0, 1);
      aCxnTypeSymbolTbl[5149] = new CxnTypeSymbolTbl(5503, 4746, 0, 0, 1);
      aCxnTypeSymbolTbl[5150] = new CxnTypeSymbolTbl(5504, 4747, 0, 0, 1);
      aCxnTypeSymbolTbl[5151] = new CxnTypeSymbolTbl(5505, 4748, 0, 0, 2);
      aCxnTypeSymbolTbl[5152] = new CxnTypeSymbolTbl(5506, 4749, 0, 0, 2);
      aCxnTypeSymbolTbl[5153] = new CxnTypeSymbolTbl(5507, 4750, 0, 0, 2);
      aCxnTypeSymbolTbl[5154] = new CxnTypeSymbolTbl(5508, 4751, 0, 0, 2);
      // The last argument is 9 only in this row. Every other row in this method uses 1, 2 or 4.
      aCxnTypeSymbolTbl[5155] = new CxnTypeSymbolTbl(5509, 4752, 0, 0, 9);
      aCxnTypeSymbolTbl[5156] = new CxnTypeSymbolTbl(5510, 4753, 0, 0, 1);
      aCxnTypeSymbolTbl[5157] = new CxnTypeSymbolTbl(5511, 4754, 0, 0, 1);
      aCxnTypeSymbolTbl[5158] = new CxnTypeSymbolTbl(5512, 4755, 0, 0, 1);
      aCxnTypeSymbolTbl[5159] = new CxnTypeSymbolTbl(5513, 4756, 0, 0, 1);
      aCxnTypeSymbolTbl[5160] = new CxnTypeSymbolTbl(5514, 4757, 0, 0, 1);
      aCxnTypeSymbolTbl[5161] = new CxnTypeSymbolTbl(5515, 4758, 0, 0, 1);
      aCxnTypeSymbolTbl[5162] = new CxnTypeSymbolTbl(5516, 4759, 0, 0, 1);
      aCxnTypeSymbolTbl[5163] = new CxnTypeSymbolTbl(5517, 4760, 0, 0, 1);
      aCxnTypeSymbolTbl[5164] = new CxnTypeSymbolTbl(5518, 4761, 0, 0, 1);
      aCxnTypeSymbolTbl[5165] = new CxnTypeSymbolTbl(5519, 4762, 0, 0, 1);
      aCxnTypeSymbolTbl[5166] = new CxnTypeSymbolTbl(5520, 4763, 0, 0, 1);
      aCxnTypeSymbolTbl[5167] = new CxnTypeSymbolTbl(5521, 4764, 0, 0, 1);
      aCxnTypeSymbolTbl[5168] = new CxnTypeSymbolTbl(5522, 4765, 0, 0, 1);
      aCxnTypeSymbolTbl[5169] = new CxnTypeSymbolTbl(5523, 4766, 0, 0, 1);
      aCxnTypeSymbolTbl[5170] = new CxnTypeSymbolTbl(5524, 4767, 0, 0, 1);
      aCxnTypeSymbolTbl[5171] = new CxnTypeSymbolTbl(5525, 4768, 0, 0, 1);
      aCxnTypeSymbolTbl[5172] = new CxnTypeSymbolTbl(5526, 4769, 0, 0, 1);
      aCxnTypeSymbolTbl[5173] = new CxnTypeSymbolTbl(5527, 4770, 0, 0, 1);
      aCxnTypeSymbolTbl[5174] = new CxnTypeSymbolTbl(5528, 4771, 0, 0, 1);
      aCxnTypeSymbolTbl[5175] = new CxnTypeSymbolTbl(5529, 4772, 0, 0, 1);
      aCxnTypeSymbolTbl[5176] = new CxnTypeSymbolTbl(5530, 4773, 0, 0, 1);
      // From here on, the third and fourth arguments are nonzero and the second repeats across
      // rows. For example, 2182 appears in four consecutive rows with different third values.
      // Above this row, the third and fourth are always 0 and the second differs from row to row.
      aCxnTypeSymbolTbl[5177] = new CxnTypeSymbolTbl(5531, 2182, 790, 457, 1);
      aCxnTypeSymbolTbl[5178] = new CxnTypeSymbolTbl(5532, 2182, 462, 457, 1);
      aCxnTypeSymbolTbl[5179] = new CxnTypeSymbolTbl(5533, 2182, 463, 457, 1);
      aCxnTypeSymbolTbl[5180] = new CxnTypeSymbolTbl(5534, 2182, 464, 457, 1);
      aCxnTypeSymbolTbl[5181] = new CxnTypeSymbolTbl(5535, 2180, 459, 462, 1);
      aCxnTypeSymbolTbl[5182] = new CxnTypeSymbolTbl(5536, 2180, 459, 463, 1);
      aCxnTypeSymbolTbl[5183] = new CxnTypeSymbolTbl(5537, 2180, 459, 464, 1);
      aCxnTypeSymbolTbl[5184] = new CxnTypeSymbolTbl(5538, 2180, 457, 462, 1);
      aCxnTypeSymbolTbl[5185] = new CxnTypeSymbolTbl(5539, 2180, 457, 463, 1);
      aCxnTypeSymbolTbl[5186] = new CxnTypeSymbolTbl(5540, 2180, 457, 464, 1);
      aCxnTypeSymbolTbl[5187] = new CxnTypeSymbolTbl(5541, 4569, 790, 462, 1);
      aCxnTypeSymbolTbl[5188] = new CxnTypeSymbolTbl(5542, 715, 456, 462, 1);
      aCxnTypeSymbolTbl[5189] = new CxnTypeSymbolTbl(5543, 715, 456, 463, 1);
      aCxnTypeSymbolTbl[5190] = new CxnTypeSymbolTbl(5544, 715, 456, 464, 1);
      aCxnTypeSymbolTbl[5191] = new CxnTypeSymbolTbl(5545, 2198, 457, 460, 1);
      aCxnTypeSymbolTbl[5192] = new CxnTypeSymbolTbl(5546, 394, 790, 462, 1);
      aCxnTypeSymbolTbl[5193] = new CxnTypeSymbolTbl(5547, 394, 790, 463, 1);
      aCxnTypeSymbolTbl[5194] = new CxnTypeSymbolTbl(5548, 394, 790, 464, 1);
      aCxnTypeSymbolTbl[5195] = new CxnTypeSymbolTbl(5549, 394, 462, 463, 1);
      aCxnTypeSymbolTbl[5196] = new CxnTypeSymbolTbl(5550, 394, 462, 464, 1);
      aCxnTypeSymbolTbl[5197] = new CxnTypeSymbolTbl(5551, 394, 463, 462, 1);
      aCxnTypeSymbolTbl[5198] = new CxnTypeSymbolTbl(5552, 394, 463, 464, 1);
   }

   /**
    * The length is 10958, so a loader writing an index of 10958 or more throws
    * ArrayIndexOutOfBoundsException. Slots that no loader writes stay null. The final modifier
    * fixes only the array reference; code in this class or package can still replace elements.
    */
   protected static final CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];
}

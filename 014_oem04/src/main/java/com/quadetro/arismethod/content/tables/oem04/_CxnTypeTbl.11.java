package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

/**
 * Holds a single shared table that is filled slot by slot with CxnTypeTbl entries. A slot that is
 * never assigned reads as null, so lookups must cope with null.
 */
public final class _CxnTypeTbl {
  /**
   * The array has 6894 slots, so indexes 0 to 6893 are valid. A higher index throws
   * ArrayIndexOutOfBoundsException. Final fixes only the reference; slots can still be reassigned,
   * and the last write to a slot wins.
   */
  protected static final CxnTypeTbl[] aCxnTypeTbl = (new CxnTypeTbl[6894]);

  // Fills table slots 4399 to 4498.
  private static void static_load_method_45 (){
    // Each slot index here is 297 less than the entry's first constructor value. For example, slot
    // 4399 gets 4696 and slot 4498 gets 4795. Adding or moving a row without keeping that offset
    // breaks the pattern for all 100 rows. The third and fifth values are 10009 in every row
    // except slot 4455.
    aCxnTypeTbl[4399] = (new CxnTypeTbl (4696, 125, 10009, 105, 10009, 27));
    aCxnTypeTbl[4400] = (new CxnTypeTbl (4697, 125, 10009, 6, 10009, 27));
    aCxnTypeTbl[4401] = (new CxnTypeTbl (4698, 67, 10009, 294, 10009, 294));
    aCxnTypeTbl[4402] = (new CxnTypeTbl (4699, 67, 10009, 294, 10009, 293));
    aCxnTypeTbl[4403] = (new CxnTypeTbl (4700, 67, 10009, 294, 10009, 295));
    aCxnTypeTbl[4404] = (new CxnTypeTbl (4701, 67, 10009, 295, 10009, 295));
    aCxnTypeTbl[4405] = (new CxnTypeTbl (4702, 575, 10009, 294, 10009, 295));
    aCxnTypeTbl[4406] = (new CxnTypeTbl (4703, 49, 10009, 14, 10009, 294));
    aCxnTypeTbl[4407] = (new CxnTypeTbl (4704, 49, 10009, 17, 10009, 294));
    aCxnTypeTbl[4408] = (new CxnTypeTbl (4705, 49, 10009, 11, 10009, 294));
    aCxnTypeTbl[4409] = (new CxnTypeTbl (4706, 49, 10009, 19, 10009, 294));
    aCxnTypeTbl[4410] = (new CxnTypeTbl (4707, 49, 10009, 58, 10009, 294));
    aCxnTypeTbl[4411] = (new CxnTypeTbl (4708, 49, 10009, 14, 10009, 295));
    aCxnTypeTbl[4412] = (new CxnTypeTbl (4709, 49, 10009, 17, 10009, 295));
    aCxnTypeTbl[4413] = (new CxnTypeTbl (4710, 49, 10009, 11, 10009, 295));
    aCxnTypeTbl[4414] = (new CxnTypeTbl (4711, 49, 10009, 19, 10009, 295));
    aCxnTypeTbl[4415] = (new CxnTypeTbl (4712, 49, 10009, 58, 10009, 295));
    // These rows mirror those at slots 4406 to 4415. Each row here with second value 49 and values
    // X then 294 or 295 has a partner with 50 and the reverse order, for the same X in 14, 17, 11,
    // 19 and 58. Slots 4467 to 4476 repeat the pairing with 296. Changing one side without the
    // other breaks the symmetry.
    aCxnTypeTbl[4416] = (new CxnTypeTbl (4713, 50, 10009, 294, 10009, 14));
    aCxnTypeTbl[4417] = (new CxnTypeTbl (4714, 50, 10009, 294, 10009, 17));
    aCxnTypeTbl[4418] = (new CxnTypeTbl (4715, 50, 10009, 294, 10009, 11));
    aCxnTypeTbl[4419] = (new CxnTypeTbl (4716, 50, 10009, 294, 10009, 19));
    aCxnTypeTbl[4420] = (new CxnTypeTbl (4717, 50, 10009, 294, 10009, 58));
    aCxnTypeTbl[4421] = (new CxnTypeTbl (4718, 50, 10009, 295, 10009, 14));
    aCxnTypeTbl[4422] = (new CxnTypeTbl (4719, 50, 10009, 295, 10009, 17));
    aCxnTypeTbl[4423] = (new CxnTypeTbl (4720, 50, 10009, 295, 10009, 11));
    aCxnTypeTbl[4424] = (new CxnTypeTbl (4721, 50, 10009, 295, 10009, 19));
    aCxnTypeTbl[4425] = (new CxnTypeTbl (4722, 50, 10009, 295, 10009, 58));
    aCxnTypeTbl[4426] = (new CxnTypeTbl (4723, 221, 10009, 295, 10009, 22));
    aCxnTypeTbl[4427] = (new CxnTypeTbl (4724, 221, 10009, 294, 10009, 22));
    aCxnTypeTbl[4428] = (new CxnTypeTbl (4725, 271, 10009, 294, 10009, 11));
    aCxnTypeTbl[4429] = (new CxnTypeTbl (4726, 271, 10009, 294, 10009, 17));
    aCxnTypeTbl[4430] = (new CxnTypeTbl (4727, 271, 10009, 295, 10009, 11));
    aCxnTypeTbl[4431] = (new CxnTypeTbl (4728, 271, 10009, 295, 10009, 17));
    aCxnTypeTbl[4432] = (new CxnTypeTbl (4729, 221, 10009, 6, 10009, 294));
    aCxnTypeTbl[4433] = (new CxnTypeTbl (4730, 221, 10009, 6, 10009, 295));
    aCxnTypeTbl[4434] = (new CxnTypeTbl (4731, 221, 10009, 105, 10009, 293));
    aCxnTypeTbl[4435] = (new CxnTypeTbl (4732, 221, 10009, 105, 10009, 294));
    aCxnTypeTbl[4436] = (new CxnTypeTbl (4733, 221, 10009, 105, 10009, 295));
    aCxnTypeTbl[4437] = (new CxnTypeTbl (4734, 221, 10009, 296, 10009, 293));
    aCxnTypeTbl[4438] = (new CxnTypeTbl (4735, 221, 10009, 296, 10009, 294));
    aCxnTypeTbl[4439] = (new CxnTypeTbl (4736, 221, 10009, 296, 10009, 295));
    aCxnTypeTbl[4440] = (new CxnTypeTbl (4737, 155, 10009, 6, 10009, 296));
    aCxnTypeTbl[4441] = (new CxnTypeTbl (4738, 155, 10009, 296, 10009, 296));
    aCxnTypeTbl[4442] = (new CxnTypeTbl (4739, 221, 10009, 296, 10009, 22));
    aCxnTypeTbl[4443] = (new CxnTypeTbl (4740, 455, 10009, 6, 10009, 105));
    aCxnTypeTbl[4444] = (new CxnTypeTbl (4741, 455, 10009, 6, 10009, 296));
    aCxnTypeTbl[4445] = (new CxnTypeTbl (4742, 455, 10009, 105, 10009, 6));
    aCxnTypeTbl[4446] = (new CxnTypeTbl (4743, 455, 10009, 105, 10009, 105));
    aCxnTypeTbl[4447] = (new CxnTypeTbl (4744, 455, 10009, 105, 10009, 296));
    aCxnTypeTbl[4448] = (new CxnTypeTbl (4745, 455, 10009, 296, 10009, 6));
    aCxnTypeTbl[4449] = (new CxnTypeTbl (4746, 455, 10009, 296, 10009, 105));
    aCxnTypeTbl[4450] = (new CxnTypeTbl (4747, 455, 10009, 296, 10009, 296));
    aCxnTypeTbl[4451] = (new CxnTypeTbl (4748, 271, 10009, 105, 10009, 11));
    aCxnTypeTbl[4452] = (new CxnTypeTbl (4749, 271, 10009, 105, 10009, 17));
    aCxnTypeTbl[4453] = (new CxnTypeTbl (4750, 271, 10009, 296, 10009, 11));
    aCxnTypeTbl[4454] = (new CxnTypeTbl (4751, 271, 10009, 296, 10009, 17));
    // This is the only row in this range whose fifth value is 10008 rather than 10009.
    aCxnTypeTbl[4455] = (new CxnTypeTbl (4752, 423, 10009, 186, 10008, 460));
    aCxnTypeTbl[4456] = (new CxnTypeTbl (4753, 574, 10009, 244, 10009, 18));
    aCxnTypeTbl[4457] = (new CxnTypeTbl (4754, 49, 10009, 55, 10009, 296));
    aCxnTypeTbl[4458] = (new CxnTypeTbl (4755, 50, 10009, 296, 10009, 55));
    // Second value 53 pairs with 28 in the same mirrored way, with 27 on the swapped side.
    aCxnTypeTbl[4459] = (new CxnTypeTbl (4756, 53, 10009, 27, 10009, 296));
    aCxnTypeTbl[4460] = (new CxnTypeTbl (4757, 28, 10009, 296, 10009, 27));
    aCxnTypeTbl[4461] = (new CxnTypeTbl (4758, 53, 10009, 27, 10009, 293));
    aCxnTypeTbl[4462] = (new CxnTypeTbl (4759, 53, 10009, 27, 10009, 294));
    aCxnTypeTbl[4463] = (new CxnTypeTbl (4760, 53, 10009, 27, 10009, 295));
    aCxnTypeTbl[4464] = (new CxnTypeTbl (4761, 28, 10009, 293, 10009, 27));
    aCxnTypeTbl[4465] = (new CxnTypeTbl (4762, 28, 10009, 294, 10009, 27));
    aCxnTypeTbl[4466] = (new CxnTypeTbl (4763, 28, 10009, 295, 10009, 27));
    aCxnTypeTbl[4467] = (new CxnTypeTbl (4764, 49, 10009, 11, 10009, 296));
    aCxnTypeTbl[4468] = (new CxnTypeTbl (4765, 49, 10009, 14, 10009, 296));
    aCxnTypeTbl[4469] = (new CxnTypeTbl (4766, 49, 10009, 19, 10009, 296));
    aCxnTypeTbl[4470] = (new CxnTypeTbl (4767, 49, 10009, 58, 10009, 296));
    aCxnTypeTbl[4471] = (new CxnTypeTbl (4768, 49, 10009, 17, 10009, 296));
    aCxnTypeTbl[4472] = (new CxnTypeTbl (4769, 50, 10009, 296, 10009, 11));
    aCxnTypeTbl[4473] = (new CxnTypeTbl (4770, 50, 10009, 296, 10009, 14));
    aCxnTypeTbl[4474] = (new CxnTypeTbl (4771, 50, 10009, 296, 10009, 19));
    aCxnTypeTbl[4475] = (new CxnTypeTbl (4772, 50, 10009, 296, 10009, 58));
    aCxnTypeTbl[4476] = (new CxnTypeTbl (4773, 50, 10009, 296, 10009, 17));
    aCxnTypeTbl[4477] = (new CxnTypeTbl (4774, 44, 10009, 296, 10009, 18));
    aCxnTypeTbl[4478] = (new CxnTypeTbl (4775, 116, 10009, 296, 10009, 50));
    aCxnTypeTbl[4479] = (new CxnTypeTbl (4776, 43, 10009, 18, 10009, 296));
    aCxnTypeTbl[4480] = (new CxnTypeTbl (4777, 43, 10009, 50, 10009, 296));
    // The 425 rows, the 536 rows and the 511 rows list the same fourth values in the same order.
    // Each row ends in 90. Only the second value tells these groups apart.
    aCxnTypeTbl[4481] = (new CxnTypeTbl (4778, 425, 10009, 98, 10009, 90));
    aCxnTypeTbl[4482] = (new CxnTypeTbl (4779, 425, 10009, 271, 10009, 90));
    aCxnTypeTbl[4483] = (new CxnTypeTbl (4780, 425, 10009, 290, 10009, 90));
    aCxnTypeTbl[4484] = (new CxnTypeTbl (4781, 425, 10009, 76, 10009, 90));
    aCxnTypeTbl[4485] = (new CxnTypeTbl (4782, 425, 10009, 94, 10009, 90));
    aCxnTypeTbl[4486] = (new CxnTypeTbl (4783, 425, 10009, 274, 10009, 90));
    aCxnTypeTbl[4487] = (new CxnTypeTbl (4784, 425, 10009, 129, 10009, 90));
    aCxnTypeTbl[4488] = (new CxnTypeTbl (4785, 425, 10009, 273, 10009, 90));
    aCxnTypeTbl[4489] = (new CxnTypeTbl (4786, 536, 10009, 98, 10009, 90));
    aCxnTypeTbl[4490] = (new CxnTypeTbl (4787, 536, 10009, 271, 10009, 90));
    aCxnTypeTbl[4491] = (new CxnTypeTbl (4788, 536, 10009, 290, 10009, 90));
    aCxnTypeTbl[4492] = (new CxnTypeTbl (4789, 536, 10009, 76, 10009, 90));
    aCxnTypeTbl[4493] = (new CxnTypeTbl (4790, 536, 10009, 94, 10009, 90));
    aCxnTypeTbl[4494] = (new CxnTypeTbl (4791, 536, 10009, 274, 10009, 90));
    aCxnTypeTbl[4495] = (new CxnTypeTbl (4792, 536, 10009, 129, 10009, 90));
    aCxnTypeTbl[4496] = (new CxnTypeTbl (4793, 536, 10009, 273, 10009, 90));
    aCxnTypeTbl[4497] = (new CxnTypeTbl (4794, 511, 10009, 98, 10009, 90));
    aCxnTypeTbl[4498] = (new CxnTypeTbl (4795, 511, 10009, 271, 10009, 90));
  }
}

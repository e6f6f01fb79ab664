package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/*
 * Holds a static table of ModelPrioCxnTypeSymbolTbl records; each loader
 * method fills one block of its entries.
 */
public final class _ModelPrioCxnTypeSymbolTbl {
  /**
   * The length 15314 is the upper bound for every loader: any index from 0 through 15313 is valid,
   * and a write to 15314 or higher throws ArrayIndexOutOfBoundsException when that loader runs.
   * The final modifier only fixes which array the field refers to; its slots can still be
   * overwritten. Because the class is final, protected adds nothing beyond package access, so any
   * class in this package can read or replace entries.
   */
  protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15314];

  /**
   * Fills exactly the 100 consecutive slots 5399 through 5498 and touches no other slot. Each slot
   * is assigned once, so reordering the lines does not change the result. Running the method again
   * puts new, equal records in the same slots. Until some code writes a slot, Java leaves it null,
   * so readers of the table must not assume a slot outside this range is set just because this
   * method ran.
   */
  static private void static_load_method_55() {
    // Every entry in this block follows the same fixed offsets from its slot: the first argument
    // is always the slot plus 200, the second is the slot minus 1668, and the last three are 0.
    // For example, slot 5399 gets (5599, 3731) and slot 5498 gets (5698, 3830). An entry added or
    // edited here that breaks these offsets no longer matches the rest of the block.
    aModelPrioCxnTypeSymbolTbl[5399] = new ModelPrioCxnTypeSymbolTbl(5599, 3731, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5400] = new ModelPrioCxnTypeSymbolTbl(5600, 3732, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5401] = new ModelPrioCxnTypeSymbolTbl(5601, 3733, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5402] = new ModelPrioCxnTypeSymbolTbl(5602, 3734, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5403] = new ModelPrioCxnTypeSymbolTbl(5603, 3735, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5404] = new ModelPrioCxnTypeSymbolTbl(5604, 3736, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5405] = new ModelPrioCxnTypeSymbolTbl(5605, 3737, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5406] = new ModelPrioCxnTypeSymbolTbl(5606, 3738, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5407] = new ModelPrioCxnTypeSymbolTbl(5607, 3739, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5408] = new ModelPrioCxnTypeSymbolTbl(5608, 3740, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5409] = new ModelPrioCxnTypeSymbolTbl(5609, 3741, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5410] = new ModelPrioCxnTypeSymbolTbl(5610, 3742, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5411] = new ModelPrioCxnTypeSymbolTbl(5611, 3743, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5412] = new ModelPrioCxnTypeSymbolTbl(5612, 3744, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5413] = new ModelPrioCxnTypeSymbolTbl(5613, 3745, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5414] = new ModelPrioCxnTypeSymbolTbl(5614, 3746, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5415] = new ModelPrioCxnTypeSymbolTbl(5615, 3747, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5416] = new ModelPrioCxnTypeSymbolTbl(5616, 3748, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5417] = new ModelPrioCxnTypeSymbolTbl(5617, 3749, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5418] = new ModelPrioCxnTypeSymbolTbl(5618, 3750, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5419] = new ModelPrioCxnTypeSymbolTbl(5619, 3751, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5420] = new ModelPrioCxnTypeSymbolTbl(5620, 3752, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5421] = new ModelPrioCxnTypeSymbolTbl(5621, 3753, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5422] = new ModelPrioCxnTypeSymbolTbl(5622, 3754, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5423] = new ModelPrioCxnTypeSymbolTbl(5623, 3755, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5424] = new ModelPrioCxnTypeSymbolTbl(5624, 3756, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5425] = new ModelPrioCxnTypeSymbolTbl(5625, 3757, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5426] = new ModelPrioCxnTypeSymbolTbl(5626, 3758, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5427] = new ModelPrioCxnTypeSymbolTbl(5627, 3759, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5428] = new ModelPrioCxnTypeSymbolTbl(5628, 3760, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5429] = new ModelPrioCxnTypeSymbolTbl(5629, 3761, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5430] = new ModelPrioCxnTypeSymbolTbl(5630, 3762, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5431] = new ModelPrioCxnTypeSymbolTbl(5631, 3763, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5432] = new ModelPrioCxnTypeSymbolTbl(5632, 3764, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5433] = new ModelPrioCxnTypeSymbolTbl(5633, 3765, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5434] = new ModelPrioCxnTypeSymbolTbl(5634, 3766, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5435] = new ModelPrioCxnTypeSymbolTbl(5635, 3767, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5436] = new ModelPrioCxnTypeSymbolTbl(5636, 3768, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5437] = new ModelPrioCxnTypeSymbolTbl(5637, 3769, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5438] = new ModelPrioCxnTypeSymbolTbl(5638, 3770, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5439] = new ModelPrioCxnTypeSymbolTbl(5639, 3771, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5440] = new ModelPrioCxnTypeSymbolTbl(5640, 3772, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5441] = new ModelPrioCxnTypeSymbolTbl(5641, 3773, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5442] = new ModelPrioCxnTypeSymbolTbl(5642, 3774, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5443] = new ModelPrioCxnTypeSymbolTbl(5643, 3775, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5444] = new ModelPrioCxnTypeSymbolTbl(5644, 3776, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5445] = new ModelPrioCxnTypeSymbolTbl(5645, 3777, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5446] = new ModelPrioCxnTypeSymbolTbl(5646, 3778, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5447] = new ModelPrioCxnTypeSymbolTbl(5647, 3779, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5448] = new ModelPrioCxnTypeSymbolTbl(5648, 3780, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5449] = new ModelPrioCxnTypeSymbolTbl(5649, 3781, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5450] = new ModelPrioCxnTypeSymbolTbl(5650, 3782, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5451] = new ModelPrioCxnTypeSymbolTbl(5651, 3783, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5452] = new ModelPrioCxnTypeSymbolTbl(5652, 3784, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5453] = new ModelPrioCxnTypeSymbolTbl(5653, 3785, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5454] = new ModelPrioCxnTypeSymbolTbl(5654, 3786, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5455] = new ModelPrioCxnTypeSymbolTbl(5655, 3787, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5456] = new ModelPrioCxnTypeSymbolTbl(5656, 3788, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5457] = new ModelPrioCxnTypeSymbolTbl(5657, 3789, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5458] = new ModelPrioCxnTypeSymbolTbl(5658, 3790, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5459] = new ModelPrioCxnTypeSymbolTbl(5659, 3791, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5460] = new ModelPrioCxnTypeSymbolTbl(5660, 3792, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5461] = new ModelPrioCxnTypeSymbolTbl(5661, 3793, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5462] = new ModelPrioCxnTypeSymbolTbl(5662, 3794, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5463] = new ModelPrioCxnTypeSymbolTbl(5663, 3795, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5464] = new ModelPrioCxnTypeSymbolTbl(5664, 3796, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5465] = new ModelPrioCxnTypeSymbolTbl(5665, 3797, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5466] = new ModelPrioCxnTypeSymbolTbl(5666, 3798, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5467] = new ModelPrioCxnTypeSymbolTbl(5667, 3799, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5468] = new ModelPrioCxnTypeSymbolTbl(5668, 3800, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5469] = new ModelPrioCxnTypeSymbolTbl(5669, 3801, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5470] = new ModelPrioCxnTypeSymbolTbl(5670, 3802, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5471] = new ModelPrioCxnTypeSymbolTbl(5671, 3803, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5472] = new ModelPrioCxnTypeSymbolTbl(5672, 3804, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5473] = new ModelPrioCxnTypeSymbolTbl(5673, 3805, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5474] = new ModelPrioCxnTypeSymbolTbl(5674, 3806, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5475] = new ModelPrioCxnTypeSymbolTbl(5675, 3807, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5476] = new ModelPrioCxnTypeSymbolTbl(5676, 3808, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5477] = new ModelPrioCxnTypeSymbolTbl(5677, 3809, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5478] = new ModelPrioCxnTypeSymbolTbl(5678, 3810, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5479] = new ModelPrioCxnTypeSymbolTbl(5679, 3811, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5480] = new ModelPrioCxnTypeSymbolTbl(5680, 3812, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5481] = new ModelPrioCxnTypeSymbolTbl(5681, 3813, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5482] = new ModelPrioCxnTypeSymbolTbl(5682, 3814, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5483] = new ModelPrioCxnTypeSymbolTbl(5683, 3815, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5484] = new ModelPrioCxnTypeSymbolTbl(5684, 3816, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5485] = new ModelPrioCxnTypeSymbolTbl(5685, 3817, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5486] = new ModelPrioCxnTypeSymbolTbl(5686, 3818, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5487] = new ModelPrioCxnTypeSymbolTbl(5687, 3819, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5488] = new ModelPrioCxnTypeSymbolTbl(5688, 3820, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5489] = new ModelPrioCxnTypeSymbolTbl(5689, 3821, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5490] = new ModelPrioCxnTypeSymbolTbl(5690, 3822, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5491] = new ModelPrioCxnTypeSymbolTbl(5691, 3823, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5492] = new ModelPrioCxnTypeSymbolTbl(5692, 3824, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5493] = new ModelPrioCxnTypeSymbolTbl(5693, 3825, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5494] = new ModelPrioCxnTypeSymbolTbl(5694, 3826, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5495] = new ModelPrioCxnTypeSymbolTbl(5695, 3827, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5496] = new ModelPrioCxnTypeSymbolTbl(5696, 3828, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5497] = new ModelPrioCxnTypeSymbolTbl(5697, 3829, 0, 0, 0);
    // Slot 5498 closes the block. The next free slot is 5499, whose offsets would give (5699,
    // 3831) if the same pattern were kept. Anything appended after this line must stay below 15314
    // and must not reuse a slot already set here.
    aModelPrioCxnTypeSymbolTbl[5498] = new ModelPrioCxnTypeSymbolTbl(5698, 3830, 0, 0, 0);
  }
}

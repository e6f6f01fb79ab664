package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Holds the shared table of attribute type value keys.
 */
public final class _AttrTypeAttrTypeValueKey {
  /**
   * The class is final, so the protected modifier gives access only to this class and to code in
   * the same package. The final field fixes the array reference but not its elements, so any such
   * code can still overwrite slots.
   */
  protected static final AttrTypeAttrTypeValueKey aAttrTypeAttrTypeValueKey[];
  static {
    // With length 7238 the valid slots are 0 to 7237. Slot 6598 is well inside this bound. Any
    // slot never assigned reads as null.
    aAttrTypeAttrTypeValueKey = new AttrTypeAttrTypeValueKey[7238];
  }

  // Fills slots 6499 to 6598 of the table.
  private static void static_load_method_66() {
    // In every entry the first argument is the slot plus one and the third is the slot minus 1095.
    // For example, slot 6499 gives 6500 and 5404, and slot 6598 gives 6599 and 5503. The last two
    // arguments are 0 throughout. Inserting or dropping a line shifts the slot of each later line,
    // which breaks both offsets for all of them.
    aAttrTypeAttrTypeValueKey[6499] = new AttrTypeAttrTypeValueKey(6500, 3271, 5404, 0, 0);
    aAttrTypeAttrTypeValueKey[6500] = new AttrTypeAttrTypeValueKey(6501, 3271, 5405, 0, 0);
    aAttrTypeAttrTypeValueKey[6501] = new AttrTypeAttrTypeValueKey(6502, 3271, 5406, 0, 0);
    aAttrTypeAttrTypeValueKey[6502] = new AttrTypeAttrTypeValueKey(6503, 3271, 5407, 0, 0);
    aAttrTypeAttrTypeValueKey[6503] = new AttrTypeAttrTypeValueKey(6504, 3271, 5408, 0, 0);
    aAttrTypeAttrTypeValueKey[6504] = new AttrTypeAttrTypeValueKey(6505, 3271, 5409, 0, 0);
    aAttrTypeAttrTypeValueKey[6505] = new AttrTypeAttrTypeValueKey(6506, 3271, 5410, 0, 0);
    aAttrTypeAttrTypeValueKey[6506] = new AttrTypeAttrTypeValueKey(6507, 3271, 5411, 0, 0);
    aAttrTypeAttrTypeValueKey[6507] = new AttrTypeAttrTypeValueKey(6508, 3271, 5412, 0, 0);
    aAttrTypeAttrTypeValueKey[6508] = new AttrTypeAttrTypeValueKey(6509, 3271, 5413, 0, 0);
    aAttrTypeAttrTypeValueKey[6509] = new AttrTypeAttrTypeValueKey(6510, 3271, 5414, 0, 0);
    aAttrTypeAttrTypeValueKey[6510] = new AttrTypeAttrTypeValueKey(6511, 3271, 5415, 0, 0);
    aAttrTypeAttrTypeValueKey[6511] = new AttrTypeAttrTypeValueKey(6512, 3271, 5416, 0, 0);
    aAttrTypeAttrTypeValueKey[6512] = new AttrTypeAttrTypeValueKey(6513, 3271, 5417, 0, 0);
    // The second argument changes from 3271 to 3272 here. The 3271 run covers 14 slots, 6499 to
    // 6512. From this line on, each value of the second argument spans exactly 20 consecutive
    // slots: 3272 covers 6513 to 6532.
    aAttrTypeAttrTypeValueKey[6513] = new AttrTypeAttrTypeValueKey(6514, 3272, 5418, 0, 0);
    aAttrTypeAttrTypeValueKey[6514] = new AttrTypeAttrTypeValueKey(6515, 3272, 5419, 0, 0);
    aAttrTypeAttrTypeValueKey[6515] = new AttrTypeAttrTypeValueKey(6516, 3272, 5420, 0, 0);
    aAttrTypeAttrTypeValueKey[6516] = new AttrTypeAttrTypeValueKey(6517, 3272, 5421, 0, 0);
    aAttrTypeAttrTypeValueKey[6517] = new AttrTypeAttrTypeValueKey(6518, 3272, 5422, 0, 0);
    aAttrTypeAttrTypeValueKey[6518] = new AttrTypeAttrTypeValueKey(6519, 3272, 5423, 0, 0);
    aAttrTypeAttrTypeValueKey[6519] = new AttrTypeAttrTypeValueKey(6520, 3272, 5424, 0, 0);
    aAttrTypeAttrTypeValueKey[6520] = new AttrTypeAttrTypeValueKey(6521, 3272, 5425, 0, 0);
    aAttrTypeAttrTypeValueKey[6521] = new AttrTypeAttrTypeValueKey(6522, 3272, 5426, 0, 0);
    aAttrTypeAttrTypeValueKey[6522] = new AttrTypeAttrTypeValueKey(6523, 3272, 5427, 0, 0);
    aAttrTypeAttrTypeValueKey[6523] = new AttrTypeAttrTypeValueKey(6524, 3272, 5428, 0, 0);
    aAttrTypeAttrTypeValueKey[6524] = new AttrTypeAttrTypeValueKey(6525, 3272, 5429, 0, 0);
    aAttrTypeAttrTypeValueKey[6525] = new AttrTypeAttrTypeValueKey(6526, 3272, 5430, 0, 0);
    aAttrTypeAttrTypeValueKey[6526] = new AttrTypeAttrTypeValueKey(6527, 3272, 5431, 0, 0);
    aAttrTypeAttrTypeValueKey[6527] = new AttrTypeAttrTypeValueKey(6528, 3272, 5432, 0, 0);
    aAttrTypeAttrTypeValueKey[6528] = new AttrTypeAttrTypeValueKey(6529, 3272, 5433, 0, 0);
    aAttrTypeAttrTypeValueKey[6529] = new AttrTypeAttrTypeValueKey(6530, 3272, 5434, 0, 0);
    aAttrTypeAttrTypeValueKey[6530] = new AttrTypeAttrTypeValueKey(6531, 3272, 5435, 0, 0);
    aAttrTypeAttrTypeValueKey[6531] = new AttrTypeAttrTypeValueKey(6532, 3272, 5436, 0, 0);
    aAttrTypeAttrTypeValueKey[6532] = new AttrTypeAttrTypeValueKey(6533, 3272, 5437, 0, 0);
    // 3273 covers 6533 to 6552, the same 20-slot span as 3272. Within each run the third argument
    // keeps rising by one per slot.
    aAttrTypeAttrTypeValueKey[6533] = new AttrTypeAttrTypeValueKey(6534, 3273, 5438, 0, 0);
    aAttrTypeAttrTypeValueKey[6534] = new AttrTypeAttrTypeValueKey(6535, 3273, 5439, 0, 0);
    aAttrTypeAttrTypeValueKey[6535] = new AttrTypeAttrTypeValueKey(6536, 3273, 5440, 0, 0);
    aAttrTypeAttrTypeValueKey[6536] = new AttrTypeAttrTypeValueKey(6537, 3273, 5441, 0, 0);
    aAttrTypeAttrTypeValueKey[6537] = new AttrTypeAttrTypeValueKey(6538, 3273, 5442, 0, 0);
    aAttrTypeAttrTypeValueKey[6538] = new AttrTypeAttrTypeValueKey(6539, 3273, 5443, 0, 0);
    aAttrTypeAttrTypeValueKey[6539] = new AttrTypeAttrTypeValueKey(6540, 3273, 5444, 0, 0);
    aAttrTypeAttrTypeValueKey[6540] = new AttrTypeAttrTypeValueKey(6541, 3273, 5445, 0, 0);
    aAttrTypeAttrTypeValueKey[6541] = new AttrTypeAttrTypeValueKey(6542, 3273, 5446, 0, 0);
    aAttrTypeAttrTypeValueKey[6542] = new AttrTypeAttrTypeValueKey(6543, 3273, 5447, 0, 0);
    aAttrTypeAttrTypeValueKey[6543] = new AttrTypeAttrTypeValueKey(6544, 3273, 5448, 0, 0);
    aAttrTypeAttrTypeValueKey[6544] = new AttrTypeAttrTypeValueKey(6545, 3273, 5449, 0, 0);
    aAttrTypeAttrTypeValueKey[6545] = new AttrTypeAttrTypeValueKey(6546, 3273, 5450, 0, 0);
    aAttrTypeAttrTypeValueKey[6546] = new AttrTypeAttrTypeValueKey(6547, 3273, 5451, 0, 0);
    aAttrTypeAttrTypeValueKey[6547] = new AttrTypeAttrTypeValueKey(6548, 3273, 5452, 0, 0);
    aAttrTypeAttrTypeValueKey[6548] = new AttrTypeAttrTypeValueKey(6549, 3273, 5453, 0, 0);
    aAttrTypeAttrTypeValueKey[6549] = new AttrTypeAttrTypeValueKey(6550, 3273, 5454, 0, 0);
    aAttrTypeAttrTypeValueKey[6550] = new AttrTypeAttrTypeValueKey(6551, 3273, 5455, 0, 0);
    aAttrTypeAttrTypeValueKey[6551] = new AttrTypeAttrTypeValueKey(6552, 3273, 5456, 0, 0);
    aAttrTypeAttrTypeValueKey[6552] = new AttrTypeAttrTypeValueKey(6553, 3273, 5457, 0, 0);
    aAttrTypeAttrTypeValueKey[6553] = new AttrTypeAttrTypeValueKey(6554, 3274, 5458, 0, 0);
    aAttrTypeAttrTypeValueKey[6554] = new AttrTypeAttrTypeValueKey(6555, 3274, 5459, 0, 0);
    aAttrTypeAttrTypeValueKey[6555] = new AttrTypeAttrTypeValueKey(6556, 3274, 5460, 0, 0);
    aAttrTypeAttrTypeValueKey[6556] = new AttrTypeAttrTypeValueKey(6557, 3274, 5461, 0, 0);
    aAttrTypeAttrTypeValueKey[6557] = new AttrTypeAttrTypeValueKey(6558, 3274, 5462, 0, 0);
    aAttrTypeAttrTypeValueKey[6558] = new AttrTypeAttrTypeValueKey(6559, 3274, 5463, 0, 0);
    aAttrTypeAttrTypeValueKey[6559] = new AttrTypeAttrTypeValueKey(6560, 3274, 5464, 0, 0);
    aAttrTypeAttrTypeValueKey[6560] = new AttrTypeAttrTypeValueKey(6561, 3274, 5465, 0, 0);
    aAttrTypeAttrTypeValueKey[6561] = new AttrTypeAttrTypeValueKey(6562, 3274, 5466, 0, 0);
    aAttrTypeAttrTypeValueKey[6562] = new AttrTypeAttrTypeValueKey(6563, 3274, 5467, 0, 0);
    aAttrTypeAttrTypeValueKey[6563] = new AttrTypeAttrTypeValueKey(6564, 3274, 5468, 0, 0);
    aAttrTypeAttrTypeValueKey[6564] = new AttrTypeAttrTypeValueKey(6565, 3274, 5469, 0, 0);
    aAttrTypeAttrTypeValueKey[6565] = new AttrTypeAttrTypeValueKey(6566, 3274, 5470, 0, 0);
    aAttrTypeAttrTypeValueKey[6566] = new AttrTypeAttrTypeValueKey(6567, 3274, 5471, 0, 0);
    aAttrTypeAttrTypeValueKey[6567] = new AttrTypeAttrTypeValueKey(6568, 3274, 5472, 0, 0);
    aAttrTypeAttrTypeValueKey[6568] = new AttrTypeAttrTypeValueKey(6569, 3274, 5473, 0, 0);
    aAttrTypeAttrTypeValueKey[6569] = new AttrTypeAttrTypeValueKey(6570, 3274, 5474, 0, 0);
    aAttrTypeAttrTypeValueKey[6570] = new AttrTypeAttrTypeValueKey(6571, 3274, 5475, 0, 0);
    aAttrTypeAttrTypeValueKey[6571] = new AttrTypeAttrTypeValueKey(6572, 3274, 5476, 0, 0);
    aAttrTypeAttrTypeValueKey[6572] = new AttrTypeAttrTypeValueKey(6573, 3274, 5477, 0, 0);
    aAttrTypeAttrTypeValueKey[6573] = new AttrTypeAttrTypeValueKey(6574, 3275, 5478, 0, 0);
    aAttrTypeAttrTypeValueKey[6574] = new AttrTypeAttrTypeValueKey(6575, 3275, 5479, 0, 0);
    aAttrTypeAttrTypeValueKey[6575] = new AttrTypeAttrTypeValueKey(6576, 3275, 5480, 0, 0);
    aAttrTypeAttrTypeValueKey[6576] = new AttrTypeAttrTypeValueKey(6577, 3275, 5481, 0, 0);
    aAttrTypeAttrTypeValueKey[6577] = new AttrTypeAttrTypeValueKey(6578, 3275, 5482, 0, 0);
    aAttrTypeAttrTypeValueKey[6578] = new AttrTypeAttrTypeValueKey(6579, 3275, 5483, 0, 0);
    aAttrTypeAttrTypeValueKey[6579] = new AttrTypeAttrTypeValueKey(6580, 3275, 5484, 0, 0);
    aAttrTypeAttrTypeValueKey[6580] = new AttrTypeAttrTypeValueKey(6581, 3275, 5485, 0, 0);
    aAttrTypeAttrTypeValueKey[6581] = new AttrTypeAttrTypeValueKey(6582, 3275, 5486, 0, 0);
    aAttrTypeAttrTypeValueKey[6582] = new AttrTypeAttrTypeValueKey(6583, 3275, 5487, 0, 0);
    aAttrTypeAttrTypeValueKey[6583] = new AttrTypeAttrTypeValueKey(6584, 3275, 5488, 0, 0);
    aAttrTypeAttrTypeValueKey[6584] = new AttrTypeAttrTypeValueKey(6585, 3275, 5489, 0, 0);
    aAttrTypeAttrTypeValueKey[6585] = new AttrTypeAttrTypeValueKey(6586, 3275, 5490, 0, 0);
    aAttrTypeAttrTypeValueKey[6586] = new AttrTypeAttrTypeValueKey(6587, 3275, 5491, 0, 0);
    aAttrTypeAttrTypeValueKey[6587] = new AttrTypeAttrTypeValueKey(6588, 3275, 5492, 0, 0);
    aAttrTypeAttrTypeValueKey[6588] = new AttrTypeAttrTypeValueKey(6589, 3275, 5493, 0, 0);
    aAttrTypeAttrTypeValueKey[6589] = new AttrTypeAttrTypeValueKey(6590, 3275, 5494, 0, 0);
    aAttrTypeAttrTypeValueKey[6590] = new AttrTypeAttrTypeValueKey(6591, 3275, 5495, 0, 0);
    aAttrTypeAttrTypeValueKey[6591] = new AttrTypeAttrTypeValueKey(6592, 3275, 5496, 0, 0);
    aAttrTypeAttrTypeValueKey[6592] = new AttrTypeAttrTypeValueKey(6593, 3275, 5497, 0, 0);
    // 3276 holds only the six slots 6593 to 6598 in this method. The upper bound of the method's
    // range falls inside its run.
    aAttrTypeAttrTypeValueKey[6593] = new AttrTypeAttrTypeValueKey(6594, 3276, 5498, 0, 0);
    aAttrTypeAttrTypeValueKey[6594] = new AttrTypeAttrTypeValueKey(6595, 3276, 5499, 0, 0);
    aAttrTypeAttrTypeValueKey[6595] = new AttrTypeAttrTypeValueKey(6596, 3276, 5500, 0, 0);
    aAttrTypeAttrTypeValueKey[6596] = new AttrTypeAttrTypeValueKey(6597, 3276, 5501, 0, 0);
    aAttrTypeAttrTypeValueKey[6597] = new AttrTypeAttrTypeValueKey(6598, 3276, 5502, 0, 0);
    aAttrTypeAttrTypeValueKey[6598] = new AttrTypeAttrTypeValueKey(6599, 3276, 5503, 0, 0);
  }
}

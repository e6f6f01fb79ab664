package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Holds a fixed table of AttrTypeAttrTypeValueKey entries, each placed by its first constructor
 * argument. The class is final, and the table is filled by static methods that assign one slot per
 * row.
 */
public final class _AttrTypeAttrTypeValueKey {
   /**
    * Slots run from 0 to 7237, so first arguments must stay between 1 and 7238. A row for 0 or
    * 7239 would throw ArrayIndexOutOfBoundsException when it runs. Slots that no row writes stay
    * null. A second row with the same number silently replaces the earlier entry.
    */
   protected static final AttrTypeAttrTypeValueKey[] aAttrTypeAttrTypeValueKey = new AttrTypeAttrTypeValueKey[7238];

   /**
    * Fills exactly the hundred slots for numbers 1200 to 1299, one row each, with no gaps or
    * repeats. The order of the rows does not change the result, because each row writes a
    * different slot.
    */
   private static void static_load_method_13() {
      // Each row stores its first argument at slot first minus one, so 1200 lands in slot 1199. If
      // the two copies of the number disagree, the entry sits at a slot that does not match its
      // own number. In this method the third argument is always the first minus 476 (1200 gives
      // 724, 1299 gives 823), and the last two arguments are 0 in every row.
      aAttrTypeAttrTypeValueKey[1200 - 1] = new AttrTypeAttrTypeValueKey(1200, 1857, 724, 0, 0);
      aAttrTypeAttrTypeValueKey[1201 - 1] = new AttrTypeAttrTypeValueKey(1201, 1857, 725, 0, 0);
      aAttrTypeAttrTypeValueKey[1202 - 1] = new AttrTypeAttrTypeValueKey(1202, 1857, 726, 0, 0);
      aAttrTypeAttrTypeValueKey[1203 - 1] = new AttrTypeAttrTypeValueKey(1203, 1857, 727, 0, 0);
      // From here the second argument goes up by one every ten rows. It equals 1858 plus (first
      // minus 1204) divided by ten, using integer division. For example, 1234 gives 1858 + 3 =
      // 1861, and 1299 gives 1858 + 9 = 1867. Only 1200 to 1203 use 1857 in this method, so that
      // group has four rows here, not ten.
      aAttrTypeAttrTypeValueKey[1204 - 1] = new AttrTypeAttrTypeValueKey(1204, 1858, 728, 0, 0);
      aAttrTypeAttrTypeValueKey[1205 - 1] = new AttrTypeAttrTypeValueKey(1205, 1858, 729, 0, 0);
      aAttrTypeAttrTypeValueKey[1206 - 1] = new AttrTypeAttrTypeValueKey(1206, 1858, 730, 0, 0);
      aAttrTypeAttrTypeValueKey[1207 - 1] = new AttrTypeAttrTypeValueKey(1207, 1858, 731, 0, 0);
      aAttrTypeAttrTypeValueKey[1208 - 1] = new AttrTypeAttrTypeValueKey(1208, 1858, 732, 0, 0);
      aAttrTypeAttrTypeValueKey[1209 - 1] = new AttrTypeAttrTypeValueKey(1209, 1858, 733, 0, 0);
      aAttrTypeAttrTypeValueKey[1210 - 1] = new AttrTypeAttrTypeValueKey(1210, 1858, 734, 0, 0);
      aAttrTypeAttrTypeValueKey[1211 - 1] = new AttrTypeAttrTypeValueKey(1211, 1858, 735, 0, 0);
      aAttrTypeAttrTypeValueKey[1212 - 1] = new AttrTypeAttrTypeValueKey(1212, 1858, 736, 0, 0);
      aAttrTypeAttrTypeValueKey[1213 - 1] = new AttrTypeAttrTypeValueKey(1213, 1858, 737, 0, 0);
      aAttrTypeAttrTypeValueKey[1214 - 1] = new AttrTypeAttrTypeValueKey(1214, 1859, 738, 0, 0);
      aAttrTypeAttrTypeValueKey[1215 - 1] = new AttrTypeAttrTypeValueKey(1215, 1859, 739, 0, 0);
      aAttrTypeAttrTypeValueKey[1216 - 1] = new AttrTypeAttrTypeValueKey(1216, 1859, 740, 0, 0);
      aAttrTypeAttrTypeValueKey[1217 - 1] = new AttrTypeAttrTypeValueKey(1217, 1859, 741, 0, 0);
      aAttrTypeAttrTypeValueKey[1218 - 1] = new AttrTypeAttrTypeValueKey(1218, 1859, 742, 0, 0);
      aAttrTypeAttrTypeValueKey[1219 - 1] = new AttrTypeAttrTypeValueKey(1219, 1859, 743, 0, 0);
      aAttrTypeAttrTypeValueKey[1220 - 1] = new AttrTypeAttrTypeValueKey(1220, 1859, 744, 0, 0);
      aAttrTypeAttrTypeValueKey[1221 - 1] = new AttrTypeAttrTypeValueKey(1221, 1859, 745, 0, 0);
      aAttrTypeAttrTypeValueKey[1222 - 1] = new AttrTypeAttrTypeValueKey(1222, 1859, 746, 0, 0);
      aAttrTypeAttrTypeValueKey[1223 - 1] = new AttrTypeAttrTypeValueKey(1223, 1859, 747, 0, 0);
      aAttrTypeAttrTypeValueKey[1224 - 1] = new AttrTypeAttrTypeValueKey(1224, 1860, 748, 0, 0);
      aAttrTypeAttrTypeValueKey[1225 - 1] = new AttrTypeAttrTypeValueKey(1225, 1860, 749, 0, 0);
      aAttrTypeAttrTypeValueKey[1226 - 1] = new AttrTypeAttrTypeValueKey(1226, 1860, 750, 0, 0);
      aAttrTypeAttrTypeValueKey[1227 - 1] = new AttrTypeAttrTypeValueKey(1227, 1860, 751, 0, 0);
      aAttrTypeAttrTypeValueKey[1228 - 1] = new AttrTypeAttrTypeValueKey(1228, 1860, 752, 0, 0);
      aAttrTypeAttrTypeValueKey[1229 - 1] = new AttrTypeAttrTypeValueKey(1229, 1860, 753, 0, 0);
      aAttrTypeAttrTypeValueKey[1230 - 1] = new AttrTypeAttrTypeValueKey(1230, 1860, 754, 0, 0);
      aAttrTypeAttrTypeValueKey[1231 - 1] = new AttrTypeAttrTypeValueKey(1231, 1860, 755, 0, 0);
      aAttrTypeAttrTypeValueKey[1232 - 1] = new AttrTypeAttrTypeValueKey(1232, 1860, 756, 0, 0);
      aAttrTypeAttrTypeValueKey[1233 - 1] = new AttrTypeAttrTypeValueKey(1233, 1860, 757, 0, 0);
      aAttrTypeAttrTypeValueKey[1234 - 1] = new AttrTypeAttrTypeValueKey(1234, 1861, 758, 0, 0);
      aAttrTypeAttrTypeValueKey[1235 - 1] = new AttrTypeAttrTypeValueKey(1235, 1861, 759, 0, 0);
      aAttrTypeAttrTypeValueKey[1236 - 1] = new AttrTypeAttrTypeValueKey(1236, 1861, 760, 0, 0);
      aAttrTypeAttrTypeValueKey[1237 - 1] = new AttrTypeAttrTypeValueKey(1237, 1861, 761, 0, 0);
      aAttrTypeAttrTypeValueKey[1238 - 1] = new AttrTypeAttrTypeValueKey(1238, 1861, 762, 0, 0);
      aAttrTypeAttrTypeValueKey[1239 - 1] = new AttrTypeAttrTypeValueKey(1239, 1861, 763, 0, 0);
      aAttrTypeAttrTypeValueKey[1240 - 1] = new AttrTypeAttrTypeValueKey(1240, 1861, 764, 0, 0);
      aAttrTypeAttrTypeValueKey[1241 - 1] = new AttrTypeAttrTypeValueKey(1241, 1861, 765, 0, 0);
      aAttrTypeAttrTypeValueKey[1242 - 1] = new AttrTypeAttrTypeValueKey(1242, 1861, 766, 0, 0);
      aAttrTypeAttrTypeValueKey[1243 - 1] = new AttrTypeAttrTypeValueKey(1243, 1861, 767, 0, 0);
      aAttrTypeAttrTypeValueKey[1244 - 1] = new AttrTypeAttrTypeValueKey(1244, 1862, 768, 0, 0);
      aAttrTypeAttrTypeValueKey[1245 - 1] = new AttrTypeAttrTypeValueKey(1245, 1862, 769, 0, 0);
      aAttrTypeAttrTypeValueKey[1246 - 1] = new AttrTypeAttrTypeValueKey(1246, 1862, 770, 0, 0);
      aAttrTypeAttrTypeValueKey[1247 - 1] = new AttrTypeAttrTypeValueKey(1247, 1862, 771, 0, 0);
      aAttrTypeAttrTypeValueKey[1248 - 1] = new AttrTypeAttrTypeValueKey(1248, 1862, 772, 0, 0);
      aAttrTypeAttrTypeValueKey[1249 - 1] = new AttrTypeAttrTypeValueKey(1249, 1862, 773, 0, 0);
      aAttrTypeAttrTypeValueKey[1250 - 1] = new AttrTypeAttrTypeValueKey(1250, 1862, 774, 0, 0);
      aAttrTypeAttrTypeValueKey[1251 - 1] = new AttrTypeAttrTypeValueKey(1251, 1862, 775, 0, 0);
      aAttrTypeAttrTypeValueKey[1252 - 1] = new AttrTypeAttrTypeValueKey(1252, 1862, 776, 0, 0);
      aAttrTypeAttrTypeValueKey[1253 - 1] = new AttrTypeAttrTypeValueKey(1253, 1862, 777, 0, 0);
      aAttrTypeAttrTypeValueKey[1254 - 1] = new AttrTypeAttrTypeValueKey(1254, 1863, 778, 0, 0);
      aAttrTypeAttrTypeValueKey[1255 - 1] = new AttrTypeAttrTypeValueKey(1255, 1863, 779, 0, 0);
      aAttrTypeAttrTypeValueKey[1256 - 1] = new AttrTypeAttrTypeValueKey(1256, 1863, 780, 0, 0);
      aAttrTypeAttrTypeValueKey[1257 - 1] = new AttrTypeAttrTypeValueKey(1257, 1863, 781, 0, 0);
      aAttrTypeAttrTypeValueKey[1258 - 1] = new AttrTypeAttrTypeValueKey(1258, 1863, 782, 0, 0);
      aAttrTypeAttrTypeValueKey[1259 - 1] = new AttrTypeAttrTypeValueKey(1259, 1863, 783, 0, 0);
      aAttrTypeAttrTypeValueKey[1260 - 1] = new AttrTypeAttrTypeValueKey(1260, 1863, 784, 0, 0);
      aAttrTypeAttrTypeValueKey[1261 - 1] = new AttrTypeAttrTypeValueKey(1261, 1863, 785, 0, 0);
      aAttrTypeAttrTypeValueKey[1262 - 1] = new AttrTypeAttrTypeValueKey(1262, 1863, 786, 0, 0);
      aAttrTypeAttrTypeValueKey[1263 - 1] = new AttrTypeAttrTypeValueKey(1263, 1863, 787, 0, 0);
      aAttrTypeAttrTypeValueKey[1264 - 1] = new AttrTypeAttrTypeValueKey(1264, 1864, 788, 0, 0);
      aAttrTypeAttrTypeValueKey[1265 - 1] = new AttrTypeAttrTypeValueKey(1265, 1864, 789, 0, 0);
      aAttrTypeAttrTypeValueKey[1266 - 1] = new AttrTypeAttrTypeValueKey(1266, 1864, 790, 0, 0);
      aAttrTypeAttrTypeValueKey[1267 - 1] = new AttrTypeAttrTypeValueKey(1267, 1864, 791, 0, 0);
      aAttrTypeAttrTypeValueKey[1268 - 1] = new AttrTypeAttrTypeValueKey(1268, 1864, 792, 0, 0);
      aAttrTypeAttrTypeValueKey[1269 - 1] = new AttrTypeAttrTypeValueKey(1269, 1864, 793, 0, 0);
      aAttrTypeAttrTypeValueKey[1270 - 1] = new AttrTypeAttrTypeValueKey(1270, 1864, 794, 0, 0);
      aAttrTypeAttrTypeValueKey[1271 - 1] = new AttrTypeAttrTypeValueKey(1271, 1864, 795, 0, 0);
      aAttrTypeAttrTypeValueKey[1272 - 1] = new AttrTypeAttrTypeValueKey(1272, 1864, 796, 0, 0);
      aAttrTypeAttrTypeValueKey[1273 - 1] = new AttrTypeAttrTypeValueKey(1273, 1864, 797, 0, 0);
      aAttrTypeAttrTypeValueKey[1274 - 1] = new AttrTypeAttrTypeValueKey(1274, 1865, 798, 0, 0);
      aAttrTypeAttrTypeValueKey[1275 - 1] = new AttrTypeAttrTypeValueKey(1275, 1865, 799, 0, 0);
      aAttrTypeAttrTypeValueKey[1276 - 1] = new AttrTypeAttrTypeValueKey(1276, 1865, 800, 0, 0);
      aAttrTypeAttrTypeValueKey[1277 - 1] = new AttrTypeAttrTypeValueKey(1277, 1865, 801, 0, 0);
      aAttrTypeAttrTypeValueKey[1278 - 1] = new AttrTypeAttrTypeValueKey(1278, 1865, 802, 0, 0);
      aAttrTypeAttrTypeValueKey[1279 - 1] = new AttrTypeAttrTypeValueKey(1279, 1865, 803, 0, 0);
      aAttrTypeAttrTypeValueKey[1280 - 1] = new AttrTypeAttrTypeValueKey(1280, 1865, 804, 0, 0);
      aAttrTypeAttrTypeValueKey[1281 - 1] = new AttrTypeAttrTypeValueKey(1281, 1865, 805, 0, 0);
      aAttrTypeAttrTypeValueKey[1282 - 1] = new AttrTypeAttrTypeValueKey(1282, 1865, 806, 0, 0);
      aAttrTypeAttrTypeValueKey[1283 - 1] = new AttrTypeAttrTypeValueKey(1283, 1865, 807, 0, 0);
      aAttrTypeAttrTypeValueKey[1284 - 1] = new AttrTypeAttrTypeValueKey(1284, 1866, 808, 0, 0);
      aAttrTypeAttrTypeValueKey[1285 - 1] = new AttrTypeAttrTypeValueKey(1285, 1866, 809, 0, 0);
      aAttrTypeAttrTypeValueKey[1286 - 1] = new AttrTypeAttrTypeValueKey(1286, 1866, 810, 0, 0);
      aAttrTypeAttrTypeValueKey[1287 - 1] = new AttrTypeAttrTypeValueKey(1287, 1866, 811, 0, 0);
      aAttrTypeAttrTypeValueKey[1288 - 1] = new AttrTypeAttrTypeValueKey(1288, 1866, 812, 0, 0);
      aAttrTypeAttrTypeValueKey[1289 - 1] = new AttrTypeAttrTypeValueKey(1289, 1866, 813, 0, 0);
      aAttrTypeAttrTypeValueKey[1290 - 1] = new AttrTypeAttrTypeValueKey(1290, 1866, 814, 0, 0);
      aAttrTypeAttrTypeValueKey[1291 - 1] = new AttrTypeAttrTypeValueKey(1291, 1866, 815, 0, 0);
      aAttrTypeAttrTypeValueKey[1292 - 1] = new AttrTypeAttrTypeValueKey(1292, 1866, 816, 0, 0);
      aAttrTypeAttrTypeValueKey[1293 - 1] = new AttrTypeAttrTypeValueKey(1293, 1866, 817, 0, 0);
      // 1867 starts a group of six rows (1294 to 1299), since the method stops at 1299 before the
      // group reaches ten.
      aAttrTypeAttrTypeValueKey[1294 - 1] = new AttrTypeAttrTypeValueKey(1294, 1867, 818, 0, 0);
      aAttrTypeAttrTypeValueKey[1295 - 1] = new AttrTypeAttrTypeValueKey(1295, 1867, 819, 0, 0);
      aAttrTypeAttrTypeValueKey[1296 - 1] = new AttrTypeAttrTypeValueKey(1296, 1867, 820, 0, 0);
      aAttrTypeAttrTypeValueKey[1297 - 1] = new AttrTypeAttrTypeValueKey(1297, 1867, 821, 0, 0);
      aAttrTypeAttrTypeValueKey[1298 - 1] = new AttrTypeAttrTypeValueKey(1298, 1867, 822, 0, 0);
      aAttrTypeAttrTypeValueKey[1299 - 1] = new AttrTypeAttrTypeValueKey(1299, 1867, 823, 0, 0);
   }

}

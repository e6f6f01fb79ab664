package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeTbl;

/**
 * Holds the attribute-type entries as static, package-visible data. The class is final, so
 * protected grants no subclass access, only access from this package.
 */
public final class _AttrTypeTbl {

  /**
   * The final modifier fixes only the array reference; any code in the package can still replace
   * slots. This method writes only slots 99 to 198 of the 3406, and any slot no code assigns stays
   * null.
   */
  protected static final AttrTypeTbl aAttrTypeTbl[] = new AttrTypeTbl[3406];

  
  /**
   * Fills the attribute-type table entries at indices 99 to 198.
   */
  private static void static_load_method_2(){
    int iIdx = 0;    
    // The bounds must match the case labels: 99 up to but not including 199 gives exactly 100
    // passes, one per case. A case outside the range is never reached, and widening the range
    // without adding cases leaves the extra slots untouched.
    for (iIdx=99; iIdx<199; ++iIdx) {
      // Every case assigns one slot and breaks. There is no default, so an index without a case
      // leaves its slot unchanged.
      switch (iIdx) {
      case 99:
        // The slot index is not the id. Slot 99 holds id 115, a gap of 16 that grows wherever ids
        // are skipped. In every entry here the number inside the key string equals the first
        // argument, so change both together.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(115, "ID_AttrTypeTbl_115.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_ANALY_ATTR", 0, false, 0);
        break;
      case 100:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(116, "ID_AttrTypeTbl_116.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_DEV_1", 0, false, 0);
        break;
      case 101:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(117, "ID_AttrTypeTbl_117.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_DEV_2", 0, false, 0);
        break;
      case 102:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(118, "ID_AttrTypeTbl_118.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_DEV_EST", 0, false, 0);
        break;
      case 103:
        // Ids 119 to 121 are absent, so the index-to-id gap grows from 16 at slot 102 to 19 at
        // slot 103.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(122, "ID_AttrTypeTbl_122.TRM", 4, 5, 0, 1, 1, 0, 0, true, "AT_WGHT_FACT", 0, false, 0);
        break;
      case 104:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(123, "ID_AttrTypeTbl_123.TRM", 512, 3, 0, 1, 1, 0, 0, true, "AT_DOM_TYPE", 0, false, 0);
        break;
      case 105:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(124, "ID_AttrTypeTbl_124.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_INST_STATE", 0, false, 0);
        break;
      case 106:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(125, "ID_AttrTypeTbl_125.TRM", 12, 9, 0, 1, 1, 0, 0, true, "AT_SCHD_FRM", 0, false, 0);
        break;
      case 107:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(126, "ID_AttrTypeTbl_126.TRM", 12, 9, 0, 1, 1, 0, 0, true, "AT_SCHD_UNT", 0, false, 0);
        break;
      case 108:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(127, "ID_AttrTypeTbl_127.TRM", 12, 9, 0, 1, 1, 0, 0, true, "AT_REAL_FRM", 0, false, 0);
        break;
      case 109:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(128, "ID_AttrTypeTbl_128.TRM", 12, 9, 0, 1, 1, 0, 0, true, "AT_REAL_UNT", 0, false, 0);
        break;
      case 110:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(129, "ID_AttrTypeTbl_129.TRM", 12, 9, 0, 1, 1, 0, 0, true, "AT_USE_SNC", 0, false, 0);
        break;
      case 111:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(130, "ID_AttrTypeTbl_130.TRM", 512, 1, 0, 0, 1, 0, 0, true, "AT_SYN", 0, false, 0);
        break;
      case 112:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(131, "ID_AttrTypeTbl_131.TRM", 12, 5, 0, 1, 1, 0, 0, true, "AT_THRG", 0, false, 0);
        break;
      case 113:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(134, "ID_AttrTypeTbl_134.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_SYS_ATTR", 0, false, 0);
        break;
      case 114:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(135, "ID_AttrTypeTbl_135.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_EXST", 0, false, 0);
        break;
      case 115:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(136, "ID_AttrTypeTbl_136.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_ARC", 0, false, 0);
        break;
      case 116:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(137, "ID_AttrTypeTbl_137.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_ORG_UNIT_TYPE", 0, false, 0);
        break;
      case 117:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(138, "ID_AttrTypeTbl_138.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_LINE_POS", 0, false, 0);
        break;
      case 118:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(139, "ID_AttrTypeTbl_139.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_STF_POS", 0, false, 0);
        break;
      case 119:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(140, "ID_AttrTypeTbl_140.TRM", 20, 7, 0, 1, 1, 0, 0, true, "AT_COST_RATE_1", 0, false, 0);
        break;
      case 120:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(141, "ID_AttrTypeTbl_141.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_MLTIP", 0, false, 0);
        break;
      case 121:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(142, "ID_AttrTypeTbl_142.TRM", 20, 4, 0, 2, 1, 0, 0, true, "AT_QUALIF", 0, false, 0);
        break;
      case 122:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(143, "ID_AttrTypeTbl_143.TRM", 60, 4, 0, 2, 1, 0, 0, true, "AT_ORD", 0, false, 0);
        break;
      case 123:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(144, "ID_AttrTypeTbl_144.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_DRVD", 0, false, 0);
        break;
      case 124:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(145, "ID_AttrTypeTbl_145.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_DISJNT", 0, false, 0);
        break;
      case 125:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(146, "ID_AttrTypeTbl_146.TRM", 512, 1, 0, 0, 1, 0, 0, true, "AT_ASPECT", 0, false, 0);
        break;
      case 126:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(147, "ID_AttrTypeTbl_147.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_CLS_ATTR", 0, false, 0);
        break;
      case 127:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(148, "ID_AttrTypeTbl_148.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_CLS_OP", 0, false, 0);
        break;
      case 128:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(149, "ID_AttrTypeTbl_149.TRM", 512, 3, 0, 1, 1, 0, 0, true, "AT_CARD_SRC_2", 0, false, 0);
        break;
      case 129:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(150, "ID_AttrTypeTbl_150.TRM", 512, 3, 0, 1, 1, 0, 0, true, "AT_CARD_TRG_2", 0, false, 0);
        break;
      case 130:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(151, "ID_AttrTypeTbl_151.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_IDFNG", 0, false, 0);
        break;
      case 131:
        // These three entries are the only ones here with 2000 as the third argument and 13 as the
        // fourth. They are also the only rows with the tenth argument true whose sixth and seventh
        // arguments are both zero.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(152, "ID_AttrTypeTbl_152.TRM", 2000, 13, 0, 0, 0, 0, 0, true, "AT_EXT_1", 0, false, 0);
        break;
      case 132:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(153, "ID_AttrTypeTbl_153.TRM", 2000, 13, 0, 0, 0, 0, 0, true, "AT_EXT_2", 0, false, 0);
        break;
      case 133:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(154, "ID_AttrTypeTbl_154.TRM", 2000, 13, 0, 0, 0, 0, 0, true, "AT_EXT_3", 0, false, 0);
        break;
      case 134:
        // Id 155 is skipped, so the gap grows to 22 from this slot on.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(156, "ID_AttrTypeTbl_156.TRM", 512, 1, 0, 0, 1, 0, 0, true, "AT_CNSTR", 0, false, 0);
        break;
      case 135:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(157, "ID_AttrTypeTbl_157.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_OTH", 0, false, 0);
        break;
      case 136:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(158, "ID_AttrTypeTbl_158.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_MAT", 0, false, 0);
        break;
      case 137:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(159, "ID_AttrTypeTbl_159.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_PERS", 0, false, 0);
        break;
      case 138:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(160, "ID_AttrTypeTbl_160.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_OP_SPL", 0, false, 0);
        break;
      case 139:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(161, "ID_AttrTypeTbl_161.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_ENG", 0, false, 0);
        break;
      case 140:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(162, "ID_AttrTypeTbl_162.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_REP", 0, false, 0);
        break;
      case 141:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(163, "ID_AttrTypeTbl_163.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_CALC_INT", 0, false, 0);
        break;
      case 142:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(164, "ID_AttrTypeTbl_164.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_VAR_OVH", 0, false, 0);
        break;
      case 143:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(165, "ID_AttrTypeTbl_165.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_TOT", 0, false, 0);
        break;
      case 144:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(166, "ID_AttrTypeTbl_166.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_OTH", 0, false, 0);
        break;
      case 145:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(167, "ID_AttrTypeTbl_167.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_MAT", 0, false, 0);
        break;
      case 146:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(168, "ID_AttrTypeTbl_168.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_PERS", 0, false, 0);
        break;
      case 147:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(169, "ID_AttrTypeTbl_169.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_OP_SPL", 0, false, 0);
        break;
      case 148:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(170, "ID_AttrTypeTbl_170.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_ENG", 0, false, 0);
        break;
      case 149:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(171, "ID_AttrTypeTbl_171.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_REP", 0, false, 0);
        break;
      case 150:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(172, "ID_AttrTypeTbl_172.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_CALC_INT", 0, false, 0);
        break;
      case 151:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(173, "ID_AttrTypeTbl_173.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_VAR_OVH", 0, false, 0);
        break;
      case 152:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(174, "ID_AttrTypeTbl_174.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_TOT", 0, false, 0);
        break;
      case 153:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(175, "ID_AttrTypeTbl_175.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_OTH", 0, false, 0);
        break;
      case 154:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(176, "ID_AttrTypeTbl_176.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_MAT", 0, false, 0);
        break;
      case 155:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(177, "ID_AttrTypeTbl_177.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_PERS", 0, false, 0);
        break;
      case 156:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(178, "ID_AttrTypeTbl_178.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_OP_SPL", 0, false, 0);
        break;
      case 157:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(179, "ID_AttrTypeTbl_179.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_ENG", 0, false, 0);
        break;
      case 158:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(180, "ID_AttrTypeTbl_180.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_REP", 0, false, 0);
        break;
      case 159:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(181, "ID_AttrTypeTbl_181.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_CALC_INT", 0, false, 0);
        break;
      case 160:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(182, "ID_AttrTypeTbl_182.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_VAR_OVH", 0, false, 0);
        break;
      case 161:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(183, "ID_AttrTypeTbl_183.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_TOT", 0, false, 0);
        break;
      case 162:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(184, "ID_AttrTypeTbl_184.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_TIME_WAIT_1", 0, false, 0);
        break;
      case 163:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(185, "ID_AttrTypeTbl_185.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_TIME_ORNT_1", 0, false, 0);
        break;
      case 164:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(186, "ID_AttrTypeTbl_186.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_TIME_PRCS_1", 0, false, 0);
        break;
      case 165:
        // This entry, and those for ids 191 and 195, are the only keys here ending in ".ZZZ"
        // instead of ".TRM". They are also the only ones whose fifth argument is 2. All three have
        // false as the tenth argument.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(187, "ID_AttrTypeTbl_187.ZZZ", 0, 0, 2, 0, 0, 0, 0, false, "AT_TIME_THRG", 0, false, 0);
        break;
      case 166:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(188, "ID_AttrTypeTbl_188.TRM", 20, 15, 0, 1, 1, 71, 43, true, "AT_TIME_MIN_WAIT", 0, false, 0);
        break;
      case 167:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(189, "ID_AttrTypeTbl_189.TRM", 20, 15, 0, 1, 1, 71, 43, true, "AT_TIME_MIN_ORNT", 0, false, 0);
        break;
      case 168:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(190, "ID_AttrTypeTbl_190.TRM", 20, 15, 0, 1, 1, 71, 43, true, "AT_TIME_MIN_PRCS", 0, false, 0);
        break;
      case 169:
        // Same pattern as the entry for id 187: a ".ZZZ" key, 2 in the fifth argument, and false
        // in the tenth. Here the seventh argument is also 0, where the neighbouring ".TRM" rows
        // with the same 71, 43 pair have 1.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(191, "ID_AttrTypeTbl_191.ZZZ", 20, 15, 2, 1, 0, 71, 43, false, "AT_TIME_MIN_THRG", 0, false, 0);
        break;
      case 170:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(192, "ID_AttrTypeTbl_192.TRM", 20, 15, 0, 1, 1, 71, 43, true, "AT_TIME_MAX_WAIT", 0, false, 0);
        break;
      case 171:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(193, "ID_AttrTypeTbl_193.TRM", 20, 15, 0, 1, 1, 71, 43, true, "AT_TIME_MAX_ORNT", 0, false, 0);
        break;
      case 172:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(194, "ID_AttrTypeTbl_194.TRM", 20, 15, 0, 1, 1, 71, 43, true, "AT_TIME_MAX_PRCS", 0, false, 0);
        break;
      case 173:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(195, "ID_AttrTypeTbl_195.ZZZ", 20, 15, 2, 1, 0, 71, 43, false, "AT_TIME_MAX_THRG", 0, false, 0);
        break;
      case 174:
        // Unlike the other entries with false as the tenth argument, this one has 1 in the sixth
        // argument and keeps the ".TRM" key.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(196, "ID_AttrTypeTbl_196.TRM", 0, 0, 0, 1, 0, 0, 0, false, "AT_TIME_TRANS_1", 0, false, 0);
        break;
      case 175:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(197, "ID_AttrTypeTbl_197.TRM", 20, 15, 0, 1, 1, 71, 43, true, "AT_TIME_MIN_TRANS", 0, false, 0);
        break;
      case 176:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(198, "ID_AttrTypeTbl_198.TRM", 20, 15, 0, 1, 1, 71, 43, true, "AT_TIME_MAX_TRANS", 0, false, 0);
        break;
      case 177:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(199, "ID_AttrTypeTbl_199.TRM", 20, 8, 0, 1, 1, 0, 0, true, "AT_PROB", 0, false, 0);
        break;
      case 178:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(200, "ID_AttrTypeTbl_200.TRM", 20, 5, 0, 1, 1, 0, 0, true, "AT_FRQ_CYCLE", 0, false, 0);
        break;
      case 179:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(201, "ID_AttrTypeTbl_201.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_QUANT_1", 0, false, 0);
        break;
      case 180:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(202, "ID_AttrTypeTbl_202.TRM", 20, 5, 0, 1, 1, 0, 0, true, "AT_FRQ_PER_TIME_UNIT_1", 0, false, 0);
        break;
      case 181:
        // The eighth argument, 204, equals the id assigned in the next case.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(203, "ID_AttrTypeTbl_203.TRM", 60, 15, 0, 1, 1, 204, 43, true, "AT_PRD_OF_TIME_1", 0, false, 0);
        break;
      case 182:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(204, "ID_AttrTypeTbl_204.TRM", 512, 3, 0, 1, 1, 0, 0, true, "AT_PRD_OF_TIME_UNIT_1", 0, false, 0);
        break;
      case 183:
        // Id 205 is skipped here, and ids 220 to 222 are skipped before slot 197.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(206, "ID_AttrTypeTbl_206.TRM", 300, 1, 0, 0, 1, 0, 0, true, "AT_EV", 0, false, 0);
        break;
      case 184:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(207, "ID_AttrTypeTbl_207.TRM", 300, 1, 0, 0, 1, 0, 0, true, "AT_COND_1", 0, false, 0);
        break;
      case 185:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(208, "ID_AttrTypeTbl_208.TRM", 300, 1, 0, 0, 1, 0, 0, true, "AT_OP", 0, false, 0);
        break;
      case 186:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(209, "ID_AttrTypeTbl_209.TRM", 300, 1, 0, 0, 1, 0, 0, true, "AT_DO", 0, false, 0);
        break;
      case 187:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(210, "ID_AttrTypeTbl_210.TRM", 300, 1, 0, 0, 1, 0, 0, true, "AT_ENTRY", 0, false, 0);
        break;
      case 188:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(211, "ID_AttrTypeTbl_211.TRM", 300, 1, 0, 0, 1, 0, 0, true, "AT_EXIT", 0, false, 0);
        break;
      case 189:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(212, "ID_AttrTypeTbl_212.TRM", 300, 1, 0, 0, 1, 0, 0, true, "AT_EV_ACT", 0, false, 0);
        break;
      case 190:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(213, "ID_AttrTypeTbl_213.TRM", 100, 5, 0, 1, 1, 0, 0, true, "AT_LEN_2", 0, false, 0);
        break;
      case 191:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(214, "ID_AttrTypeTbl_214.TRM", 15, 5, 0, 1, 1, 0, 0, true, "AT_POS", 0, false, 0);
        break;
      case 192:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(215, "ID_AttrTypeTbl_215.TRM", 512, 3, 0, 1, 1, 0, 0, true, "AT_SORT_SEQU", 0, false, 0);
        break;
      case 193:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(216, "ID_AttrTypeTbl_216.TRM", 100, 4, 0, 2, 1, 0, 0, true, "AT_LIC_NUM", 0, false, 0);
        break;
      case 194:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(217, "ID_AttrTypeTbl_217.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_CURR_COMP_CNT", 0, false, 0);
        break;
      case 195:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(218, "ID_AttrTypeTbl_218.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_ACQUIS", 0, false, 0);
        break;
      case 196:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(219, "ID_AttrTypeTbl_219.TRM", 40, 15, 0, 1, 1, 70, 331, true, "AT_COST_PER_UNIT", 0, false, 0);
        break;
      case 197:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(223, "ID_AttrTypeTbl_223.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_OCC_1", 0, false, 0);
        break;
      case 198:
        // Slot 198 is the last index the loop reaches, so this is the final entry this method
        // writes.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(224, "ID_AttrTypeTbl_224.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_EV_CLSFC", 0, false, 0);
        break;
      }
    }
  }
}

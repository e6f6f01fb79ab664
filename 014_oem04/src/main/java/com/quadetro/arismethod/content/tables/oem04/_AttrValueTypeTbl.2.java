package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Holds the attribute value type rows for this table set in one shared static array. Array slots
 * and the ids passed to each row are two separate numberings; they do not match.
 */
public final class _AttrValueTypeTbl {
  /**
   * Fixed at 5680 slots. Writing a slot at 5680 or above throws ArrayIndexOutOfBoundsException,
   * and any slot no load method writes stays null. The array reference is final, but its elements
   * can still be reassigned.
   */
  protected final static AttrValueTypeTbl[] aAttrValueTypeTbl = new AttrValueTypeTbl[5680];

  /**
   * Fills slots 99 through 198, one hundred consecutive slots with no gaps. Each row's first
   * argument is its id, and the second is a key built as "ID_AttrValueTypeTbl_" plus that same id
   * plus ".TRM", so the two must change together. The third and fourth arguments are 0 in every
   * row here.
   */
  private static void static_load_method_2() {
    // Slot 99 holds id 114, an offset of 15. That offset holds only until the first skipped id, so
    // finding a row by id cannot simply subtract a constant from the id to get the slot.
    aAttrValueTypeTbl[99] = new AttrValueTypeTbl(114, "ID_AttrValueTypeTbl_114.TRM", 0, 0, "AVT_FDDI");
    aAttrValueTypeTbl[100] = new AttrValueTypeTbl(115, "ID_AttrValueTypeTbl_115.TRM", 0, 0, "AVT_OTHERS_1");
    aAttrValueTypeTbl[101] = new AttrValueTypeTbl(116, "ID_AttrValueTypeTbl_116.TRM", 0, 0, "AVT_MESHED_NETW");
    aAttrValueTypeTbl[102] = new AttrValueTypeTbl(117, "ID_AttrValueTypeTbl_117.TRM", 0, 0, "AVT_CSMA_CD");
    aAttrValueTypeTbl[103] = new AttrValueTypeTbl(118, "ID_AttrValueTypeTbl_118.TRM", 0, 0, "AVT_TOK_PASS");
    aAttrValueTypeTbl[104] = new AttrValueTypeTbl(119, "ID_AttrValueTypeTbl_119.TRM", 0, 0, "AVT_SLOT_RING_PROT");
    aAttrValueTypeTbl[105] = new AttrValueTypeTbl(120, "ID_AttrValueTypeTbl_120.TRM", 0, 0, "AVT_ADDITIONAL");
    aAttrValueTypeTbl[106] = new AttrValueTypeTbl(121, "ID_AttrValueTypeTbl_121.TRM", 0, 0, "AVT_APPL");
    aAttrValueTypeTbl[107] = new AttrValueTypeTbl(122, "ID_AttrValueTypeTbl_122.TRM", 0, 0, "AVT_PRES");
    aAttrValueTypeTbl[108] = new AttrValueTypeTbl(123, "ID_AttrValueTypeTbl_123.TRM", 0, 0, "AVT_MEET");
    aAttrValueTypeTbl[109] = new AttrValueTypeTbl(124, "ID_AttrValueTypeTbl_124.TRM", 0, 0, "AVT_TRANSP");
    aAttrValueTypeTbl[110] = new AttrValueTypeTbl(125, "ID_AttrValueTypeTbl_125.TRM", 0, 0, "AVT_NETW");
    aAttrValueTypeTbl[111] = new AttrValueTypeTbl(126, "ID_AttrValueTypeTbl_126.TRM", 0, 0, "AVT_DATA");
    aAttrValueTypeTbl[112] = new AttrValueTypeTbl(127, "ID_AttrValueTypeTbl_127.TRM", 0, 0, "AVT_PHYSIC");
    aAttrValueTypeTbl[113] = new AttrValueTypeTbl(128, "ID_AttrValueTypeTbl_128.TRM", 0, 0, "AVT_COMP_INT_2");
    aAttrValueTypeTbl[114] = new AttrValueTypeTbl(129, "ID_AttrValueTypeTbl_129.TRM", 0, 0, "AVT_COMP_EXT_2");
    aAttrValueTypeTbl[115] = new AttrValueTypeTbl(130, "ID_AttrValueTypeTbl_130.TRM", 0, 0, "AVT_ASCII");
    // Ids 131 to 135 are skipped, but slots continue without a break. The offset therefore grows
    // from 15 to 20: slot 115 holds id 130, and slot 116 holds id 136.
    aAttrValueTypeTbl[116] = new AttrValueTypeTbl(136, "ID_AttrValueTypeTbl_136.TRM", 0, 0, "AVT_AUTO_2");
    aAttrValueTypeTbl[117] = new AttrValueTypeTbl(137, "ID_AttrValueTypeTbl_137.TRM", 0, 0, "AVT_NON_AUTO");
    aAttrValueTypeTbl[118] = new AttrValueTypeTbl(138, "ID_AttrValueTypeTbl_138.TRM", 0, 0, "AVT_SALES_PROD");
    aAttrValueTypeTbl[119] = new AttrValueTypeTbl(139, "ID_AttrValueTypeTbl_139.TRM", 0, 0, "AVT_BOUGHT_IN_PROD");
    aAttrValueTypeTbl[120] = new AttrValueTypeTbl(140, "ID_AttrValueTypeTbl_140.TRM", 0, 0, "AVT_END_PROD");
    aAttrValueTypeTbl[121] = new AttrValueTypeTbl(141, "ID_AttrValueTypeTbl_141.TRM", 0, 0, "AVT_INTERM_PROD");
    aAttrValueTypeTbl[122] = new AttrValueTypeTbl(142, "ID_AttrValueTypeTbl_142.TRM", 0, 0, "AVT_REM_QUANT_REUSE");
    aAttrValueTypeTbl[123] = new AttrValueTypeTbl(143, "ID_AttrValueTypeTbl_143.TRM", 0, 0, "AVT_REM_QUNAT_RECYC");
    aAttrValueTypeTbl[124] = new AttrValueTypeTbl(144, "ID_AttrValueTypeTbl_144.TRM", 0, 0, "AVT_WASTE_DISP");
    aAttrValueTypeTbl[125] = new AttrValueTypeTbl(145, "ID_AttrValueTypeTbl_145.TRM", 0, 0, "AVT_WASTE_WMC");
    aAttrValueTypeTbl[126] = new AttrValueTypeTbl(146, "ID_AttrValueTypeTbl_146.TRM", 0, 0, "AVT_CONT_LIQ");
    aAttrValueTypeTbl[127] = new AttrValueTypeTbl(147, "ID_AttrValueTypeTbl_147.TRM", 0, 0, "AVT_CONT_SOL");
    aAttrValueTypeTbl[128] = new AttrValueTypeTbl(148, "ID_AttrValueTypeTbl_148.TRM", 0, 0, "AVT_IN_PROC");
    aAttrValueTypeTbl[129] = new AttrValueTypeTbl(149, "ID_AttrValueTypeTbl_149.TRM", 0, 0, "AVT_COMPLETE");
    aAttrValueTypeTbl[130] = new AttrValueTypeTbl(150, "ID_AttrValueTypeTbl_150.TRM", 0, 0, "AVT_RELEASED");
    aAttrValueTypeTbl[131] = new AttrValueTypeTbl(151, "ID_AttrValueTypeTbl_151.TRM", 0, 0, "AVT_LAST_CHG");
    aAttrValueTypeTbl[132] = new AttrValueTypeTbl(152, "ID_AttrValueTypeTbl_152.TRM", 0, 0, "AVT_SECRET");
    aAttrValueTypeTbl[133] = new AttrValueTypeTbl(153, "ID_AttrValueTypeTbl_153.TRM", 0, 0, "AVT_CONFI");
    aAttrValueTypeTbl[134] = new AttrValueTypeTbl(154, "ID_AttrValueTypeTbl_154.TRM", 0, 0, "AVT_PUB_1");
    // Id 155 is skipped, so the offset becomes 21: slot 134 holds id 154, and slot 135 holds id
    // 156.
    aAttrValueTypeTbl[135] = new AttrValueTypeTbl(156, "ID_AttrValueTypeTbl_156.TRM", 0, 0, "AVT_END");
    aAttrValueTypeTbl[136] = new AttrValueTypeTbl(157, "ID_AttrValueTypeTbl_157.TRM", 0, 0, "AVT_PRO_RATA");
    aAttrValueTypeTbl[137] = new AttrValueTypeTbl(158, "ID_AttrValueTypeTbl_158.TRM", 0, 0, "AVT_START_NOT_BEF");
    aAttrValueTypeTbl[138] = new AttrValueTypeTbl(159, "ID_AttrValueTypeTbl_159.TRM", 0, 0, "AVT_START_NOT_AFTER");
    aAttrValueTypeTbl[139] = new AttrValueTypeTbl(160, "ID_AttrValueTypeTbl_160.TRM", 0, 0, "AVT_NOT_BEF");
    aAttrValueTypeTbl[140] = new AttrValueTypeTbl(161, "ID_AttrValueTypeTbl_161.TRM", 0, 0, "AVT_NOT_AFTER");
    aAttrValueTypeTbl[141] = new AttrValueTypeTbl(162, "ID_AttrValueTypeTbl_162.TRM", 0, 0, "AVT_MUST_START");
    aAttrValueTypeTbl[142] = new AttrValueTypeTbl(163, "ID_AttrValueTypeTbl_163.TRM", 0, 0, "AVT_MUST_END");
    aAttrValueTypeTbl[143] = new AttrValueTypeTbl(164, "ID_AttrValueTypeTbl_164.TRM", 0, 0, "AVT_AS_EARLY");
    aAttrValueTypeTbl[144] = new AttrValueTypeTbl(165, "ID_AttrValueTypeTbl_165.TRM", 0, 0, "AVT_AS_LATE");
    aAttrValueTypeTbl[145] = new AttrValueTypeTbl(166, "ID_AttrValueTypeTbl_166.TRM", 0, 0, "AVT_NOT_COMPARE");
    aAttrValueTypeTbl[146] = new AttrValueTypeTbl(167, "ID_AttrValueTypeTbl_167.TRM", 0, 0, "AVT_HIGHEST");
    aAttrValueTypeTbl[147] = new AttrValueTypeTbl(168, "ID_AttrValueTypeTbl_168.TRM", 0, 0, "AVT_VERY_HIGH");
    aAttrValueTypeTbl[148] = new AttrValueTypeTbl(169, "ID_AttrValueTypeTbl_169.TRM", 0, 0, "AVT_HIGHER");
    aAttrValueTypeTbl[149] = new AttrValueTypeTbl(170, "ID_AttrValueTypeTbl_170.TRM", 0, 0, "AVT_HIGH");
    aAttrValueTypeTbl[150] = new AttrValueTypeTbl(171, "ID_AttrValueTypeTbl_171.TRM", 0, 0, "AVT_LOW_1");
    aAttrValueTypeTbl[151] = new AttrValueTypeTbl(172, "ID_AttrValueTypeTbl_172.TRM", 0, 0, "AVT_LOWER");
    aAttrValueTypeTbl[152] = new AttrValueTypeTbl(173, "ID_AttrValueTypeTbl_173.TRM", 0, 0, "AVT_VERY_LOW");
    aAttrValueTypeTbl[153] = new AttrValueTypeTbl(174, "ID_AttrValueTypeTbl_174.TRM", 0, 0, "AVT_LOWEST");
    aAttrValueTypeTbl[154] = new AttrValueTypeTbl(175, "ID_AttrValueTypeTbl_175.TRM", 0, 0, "AVT_WEEKS");
    // Id 176 is skipped, so the offset becomes 22 and stays there through the end: slot 155 holds
    // id 177, and slot 198 holds id 220.
    aAttrValueTypeTbl[155] = new AttrValueTypeTbl(177, "ID_AttrValueTypeTbl_177.TRM", 0, 0, "AVT_FORW");
    aAttrValueTypeTbl[156] = new AttrValueTypeTbl(178, "ID_AttrValueTypeTbl_178.TRM", 0, 0, "AVT_BACKW");
    aAttrValueTypeTbl[157] = new AttrValueTypeTbl(179, "ID_AttrValueTypeTbl_179.TRM", 0, 0, "AVT_IS_DEF_1");
    aAttrValueTypeTbl[158] = new AttrValueTypeTbl(180, "ID_AttrValueTypeTbl_180.TRM", 0, 0, "AVT_IS_PLANNED");
    aAttrValueTypeTbl[159] = new AttrValueTypeTbl(181, "ID_AttrValueTypeTbl_181.TRM", 0, 0, "AVT_HAS_CONF");
    aAttrValueTypeTbl[160] = new AttrValueTypeTbl(182, "ID_AttrValueTypeTbl_182.TRM", 0, 0, "AVT_IS_ACT");
    aAttrValueTypeTbl[161] = new AttrValueTypeTbl(183, "ID_AttrValueTypeTbl_183.TRM", 0, 0, "AVT_IS_INACT");
    aAttrValueTypeTbl[162] = new AttrValueTypeTbl(184, "ID_AttrValueTypeTbl_184.TRM", 0, 0, "AVT_AA");
    aAttrValueTypeTbl[163] = new AttrValueTypeTbl(185, "ID_AttrValueTypeTbl_185.TRM", 0, 0, "AVT_AE");
    aAttrValueTypeTbl[164] = new AttrValueTypeTbl(186, "ID_AttrValueTypeTbl_186.TRM", 0, 0, "AVT_EA");
    aAttrValueTypeTbl[165] = new AttrValueTypeTbl(187, "ID_AttrValueTypeTbl_187.TRM", 0, 0, "AVT_EE");
    aAttrValueTypeTbl[166] = new AttrValueTypeTbl(188, "ID_AttrValueTypeTbl_188.TRM", 0, 0, "AVT_TXT_2");
    aAttrValueTypeTbl[167] = new AttrValueTypeTbl(189, "ID_AttrValueTypeTbl_189.TRM", 0, 0, "AVT_FLOAT_2");
    aAttrValueTypeTbl[168] = new AttrValueTypeTbl(190, "ID_AttrValueTypeTbl_190.TRM", 0, 0, "AVT_INT_2");
    aAttrValueTypeTbl[169] = new AttrValueTypeTbl(191, "ID_AttrValueTypeTbl_191.TRM", 0, 0, "AVT_ENUM_TYPE");
    aAttrValueTypeTbl[170] = new AttrValueTypeTbl(192, "ID_AttrValueTypeTbl_192.TRM", 0, 0, "AVT_TIME_2");
    aAttrValueTypeTbl[171] = new AttrValueTypeTbl(193, "ID_AttrValueTypeTbl_193.TRM", 0, 0, "AVT_DURATION");
    aAttrValueTypeTbl[172] = new AttrValueTypeTbl(194, "ID_AttrValueTypeTbl_194.TRM", 0, 0, "AVT_EQUAL");
    aAttrValueTypeTbl[173] = new AttrValueTypeTbl(195, "ID_AttrValueTypeTbl_195.TRM", 0, 0, "AVT_NOT_EQUAL");
    aAttrValueTypeTbl[174] = new AttrValueTypeTbl(196, "ID_AttrValueTypeTbl_196.TRM", 0, 0, "AVT_GREATER");
    aAttrValueTypeTbl[175] = new AttrValueTypeTbl(197, "ID_AttrValueTypeTbl_197.TRM", 0, 0, "AVT_GREATER_EQUAL");
    aAttrValueTypeTbl[176] = new AttrValueTypeTbl(198, "ID_AttrValueTypeTbl_198.TRM", 0, 0, "AVT_LESS");
    aAttrValueTypeTbl[177] = new AttrValueTypeTbl(199, "ID_AttrValueTypeTbl_199.TRM", 0, 0, "AVT_LESS_EQUAL");
    aAttrValueTypeTbl[178] = new AttrValueTypeTbl(200, "ID_AttrValueTypeTbl_200.TRM", 0, 0, "AVT_SET");
    aAttrValueTypeTbl[179] = new AttrValueTypeTbl(201, "ID_AttrValueTypeTbl_201.TRM", 0, 0, "AVT_NOT_SET");
    aAttrValueTypeTbl[180] = new AttrValueTypeTbl(202, "ID_AttrValueTypeTbl_202.TRM", 0, 0, "AVT_NOT_REACHED");
    aAttrValueTypeTbl[181] = new AttrValueTypeTbl(203, "ID_AttrValueTypeTbl_203.TRM", 0, 0, "AVT_TRUE");
    aAttrValueTypeTbl[182] = new AttrValueTypeTbl(204, "ID_AttrValueTypeTbl_204.TRM", 0, 0, "AVT_FALSE");
    aAttrValueTypeTbl[183] = new AttrValueTypeTbl(205, "ID_AttrValueTypeTbl_205.TRM", 0, 0, "AVT_CANNOT_BE_REACHED_1");
    aAttrValueTypeTbl[184] = new AttrValueTypeTbl(206, "ID_AttrValueTypeTbl_206.TRM", 0, 0, "AVT_FILE");
    aAttrValueTypeTbl[185] = new AttrValueTypeTbl(207, "ID_AttrValueTypeTbl_207.TRM", 0, 0, "AVT_REC");
    aAttrValueTypeTbl[186] = new AttrValueTypeTbl(208, "ID_AttrValueTypeTbl_208.TRM", 0, 0, "AVT_BPTS_OBJ");
    // The _2 suffix keeps this name distinct from AVT_OTHERS_1 in slot 100 (id 115). Dropping
    // either suffix would give two rows the same name.
    aAttrValueTypeTbl[187] = new AttrValueTypeTbl(209, "ID_AttrValueTypeTbl_209.TRM", 0, 0, "AVT_OTHERS_2");
    aAttrValueTypeTbl[188] = new AttrValueTypeTbl(210, "ID_AttrValueTypeTbl_210.TRM", 0, 0, "AVT_AVAIL");
    aAttrValueTypeTbl[189] = new AttrValueTypeTbl(211, "ID_AttrValueTypeTbl_211.TRM", 0, 0, "AVT_ILL");
    aAttrValueTypeTbl[190] = new AttrValueTypeTbl(212, "ID_AttrValueTypeTbl_212.TRM", 0, 0, "AVT_ON_LEAVE");
    aAttrValueTypeTbl[191] = new AttrValueTypeTbl(213, "ID_AttrValueTypeTbl_213.TRM", 0, 0, "AVT_NO_LONGER_BE_MET");
    aAttrValueTypeTbl[192] = new AttrValueTypeTbl(214, "ID_AttrValueTypeTbl_214.TRM", 0, 0, "AVT_BUSINESS_TRIP");
    aAttrValueTypeTbl[193] = new AttrValueTypeTbl(215, "ID_AttrValueTypeTbl_215.TRM", 0, 0, "AVT_READY");
    aAttrValueTypeTbl[194] = new AttrValueTypeTbl(216, "ID_AttrValueTypeTbl_216.TRM", 0, 0, "AVT_FINISHED");
    // The _2 suffix keeps this name distinct from AVT_CANNOT_BE_REACHED_1 in slot 183 (id 205).
    aAttrValueTypeTbl[195] = new AttrValueTypeTbl(217, "ID_AttrValueTypeTbl_217.TRM", 0, 0, "AVT_CANNOT_BE_REACHED_2");
    aAttrValueTypeTbl[196] = new AttrValueTypeTbl(218, "ID_AttrValueTypeTbl_218.TRM", 0, 0, "AVT_BINDING");
    aAttrValueTypeTbl[197] = new AttrValueTypeTbl(219, "ID_AttrValueTypeTbl_219.TRM", 0, 0, "AVT_OPTIONAL");
    // This is the last slot this method writes. A row added after it would go in slot 199 and
    // needs its own id and a matching key string.
    aAttrValueTypeTbl[198] = new AttrValueTypeTbl(220, "ID_AttrValueTypeTbl_220.TRM", 0, 0, "AVT_NOT_BE_CHG");
  }

}

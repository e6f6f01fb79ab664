package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.SymbolTbl;

/**
 * Static table of symbol definitions.
 */
public final class _SymbolTbl {

    /**
     * The array has 1304 slots, indices 0 to 1303. A slot stays null until some load method
     * assigns it, so a read of a slot outside this method's range can see null if that slot was
     * never loaded.
     */
    protected final static SymbolTbl[] aSymbolTbl       = new SymbolTbl[1304];

    // Loads the entries 599 to 698 into the shared array.
    private static void static_load_method_7()
    {
        // The first argument is not the slot index. It runs 104 ahead here (slot 599 holds 703),
        // so a lookup by that number cannot index the array directly. The text key repeats the
        // same number, so both must change together when a row is edited.
        aSymbolTbl[  599] = new SymbolTbl(703,  "ID_SymbolTbl_703.TRM",  111,  246,   false,  true,  "ST_OBJECT_51", 0);
        aSymbolTbl[  600] = new SymbolTbl(704,  "ID_SymbolTbl_704.TRM",  111,  246,   false,  true,  "ST_OBJECT_52", 0);
        aSymbolTbl[  601] = new SymbolTbl(705,  "ID_SymbolTbl_705.TRM",  111,  246,   false,  true,  "ST_OBJECT_53", 0);
        aSymbolTbl[  602] = new SymbolTbl(706,  "ID_SymbolTbl_706.TRM",  111,  246,   false,  true,  "ST_OBJECT_54", 0);
        aSymbolTbl[  603] = new SymbolTbl(707,  "ID_SymbolTbl_707.TRM",  111,  246,   false,  true,  "ST_OBJECT_55", 0);
        aSymbolTbl[  604] = new SymbolTbl(708,  "ID_SymbolTbl_708.TRM",  111,  17,    false,  true,  "ST_KPI_EXACT", 0);
        aSymbolTbl[  605] = new SymbolTbl(709,  "ID_SymbolTbl_709.TRM",  111,  17,    false,  true,  "ST_KPI_ESTIMATED", 0);
        aSymbolTbl[  606] = new SymbolTbl(710,  "ID_SymbolTbl_710.TRM",  111,  255,   false,  true,  "ST_TOOL_TRG", 0);
        aSymbolTbl[  607] = new SymbolTbl(711,  "ID_SymbolTbl_711.TRM",  111,  255,   false,  true,  "ST_TOOL_ACT", 0);
        aSymbolTbl[  608] = new SymbolTbl(712,  "ID_SymbolTbl_712.TRM",  111,  254,   false,  true,  "ST_IMPROVE_QUAL", 0);
        aSymbolTbl[  609] = new SymbolTbl(713,  "ID_SymbolTbl_713.TRM",  111,  254,   false,  true,  "ST_IMPROVE_QUANT", 0);
        aSymbolTbl[  610] = new SymbolTbl(714,  "ID_SymbolTbl_714.TRM",  111,  230,   false,  true,  "ST_CORE_COMPETENCE", 0);
        aSymbolTbl[  611] = new SymbolTbl(715,  "ID_SymbolTbl_715.TRM",  111,  22,    false,  true,  "ST_TASK", 0);
        aSymbolTbl[  612] = new SymbolTbl(716,  "ID_SymbolTbl_716.TRM",  111,  232,   false,  true,  "ST_HEAD", 0);
        // Every row here whose last argument is 2 also has 0 and 0 in the third and fourth places
        // and false in both flags. A new row of that kind should follow the same pattern to match
        // its neighbours.
        aSymbolTbl[  613] = new SymbolTbl(717,  "ID_SymbolTbl_717.TRM",  0,    0,     false,  false, "ST_DECLINED",  2);
        aSymbolTbl[  614] = new SymbolTbl(718,  "ID_SymbolTbl_718.TRM",  111,  27,    false,  true,  "ST_EMAIL_1", 0);
        aSymbolTbl[  615] = new SymbolTbl(719,  "ID_SymbolTbl_719.TRM",  111,  22,    false,  true,  "ST_IN_OUTPUT", 0);
        aSymbolTbl[  616] = new SymbolTbl(720,  "ID_SymbolTbl_720.TRM",  46,   22,    false,  true,  "ST_SUBPROG", 0);
        aSymbolTbl[  617] = new SymbolTbl(721,  "ID_SymbolTbl_721.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_LETTER", 0);
        aSymbolTbl[  618] = new SymbolTbl(722,  "ID_SymbolTbl_722.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_FDD", 0);
        aSymbolTbl[  619] = new SymbolTbl(723,  "ID_SymbolTbl_723.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_BOOK", 0);
        aSymbolTbl[  620] = new SymbolTbl(724,  "ID_SymbolTbl_724.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_FCABIN", 0);
        aSymbolTbl[  621] = new SymbolTbl(725,  "ID_SymbolTbl_725.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_NOTE", 0);
        aSymbolTbl[  622] = new SymbolTbl(726,  "ID_SymbolTbl_726.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_INTERN", 0);
        aSymbolTbl[  623] = new SymbolTbl(727,  "ID_SymbolTbl_727.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_FILE_BIN", 0);
        aSymbolTbl[  624] = new SymbolTbl(728,  "ID_SymbolTbl_728.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_EDI", 0);
        aSymbolTbl[  625] = new SymbolTbl(729,  "ID_SymbolTbl_729.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_EDOC", 0);
        aSymbolTbl[  626] = new SymbolTbl(730,  "ID_SymbolTbl_730.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_EFOLDER", 0);
        aSymbolTbl[  627] = new SymbolTbl(731,  "ID_SymbolTbl_731.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_LAN", 0);
        aSymbolTbl[  628] = new SymbolTbl(732,  "ID_SymbolTbl_732.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_EXPERT", 0);
        aSymbolTbl[  629] = new SymbolTbl(733,  "ID_SymbolTbl_733.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_HANDY", 0);
        aSymbolTbl[  630] = new SymbolTbl(734,  "ID_SymbolTbl_734.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_INTRANET", 0);
        aSymbolTbl[  631] = new SymbolTbl(735,  "ID_SymbolTbl_735.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_EXTRA", 0);
        aSymbolTbl[  632] = new SymbolTbl(736,  "ID_SymbolTbl_736.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_DVD", 0);
        // A row can have both flags false and still end in 0 with nonzero third and fourth values,
        // as here and in the control rows below. The second flag alone does not decide the last
        // argument.
        aSymbolTbl[  633] = new SymbolTbl(737,  "ID_SymbolTbl_737.TRM",  111,  159,   false,  false, "ST_RISK_PIC", 0);
        aSymbolTbl[  634] = new SymbolTbl(738,  "ID_SymbolTbl_738.TRM",  111,  22,    false,  true,  "ST_PROGMOD", 0);
        aSymbolTbl[  635] = new SymbolTbl(739,  "ID_SymbolTbl_739.TRM",  0,    0,     false,  false, "ST_DEFTEXTBOX",  2);
        aSymbolTbl[  636] = new SymbolTbl(740,  "ID_SymbolTbl_740.TRM",  0,    0,     false,  false, "ST_RICH_TEXTBOX",  2);
        aSymbolTbl[  637] = new SymbolTbl(741,  "ID_SymbolTbl_741.TRM",  0,    0,     false,  false, "ST_SINGLE_LISTBOX",  2);
        aSymbolTbl[  638] = new SymbolTbl(742,  "ID_SymbolTbl_742.TRM",  0,    0,     false,  false, "ST_MULTIPLE_LISTBOX",  2);
        aSymbolTbl[  639] = new SymbolTbl(743,  "ID_SymbolTbl_743.TRM",  0,    0,     false,  false, "ST_DD_LISTBOX",  2);
        aSymbolTbl[  640] = new SymbolTbl(744,  "ID_SymbolTbl_744.TRM",  111,  257,   false,  false, "ST_TEXTBOX", 0);
        aSymbolTbl[  641] = new SymbolTbl(745,  "ID_SymbolTbl_745.TRM",  111,  168,   false,  true,  "ST_TXT_1", 0);
        aSymbolTbl[  642] = new SymbolTbl(746,  "ID_SymbolTbl_746.TRM",  111,  258,   false,  false, "ST_OPT_CTRL", 0);
        aSymbolTbl[  643] = new SymbolTbl(747,  "ID_SymbolTbl_747.TRM",  0,    0,     false,  false, "ST_OPTBOX",  2);
        aSymbolTbl[  644] = new SymbolTbl(748,  "ID_SymbolTbl_748.TRM",  0,    0,     false,  false, "ST_CTRLBOX",  2);
        aSymbolTbl[  645] = new SymbolTbl(749,  "ID_SymbolTbl_749.TRM",  111,  259,   false,  false, "ST_COMBOBOX", 0);
        aSymbolTbl[  646] = new SymbolTbl(750,  "ID_SymbolTbl_750.TRM",  0,    0,     false,  false, "ST_DD_COMBOBOX",  2);
        aSymbolTbl[  647] = new SymbolTbl(751,  "ID_SymbolTbl_751.TRM",  0,    0,     false,  false, "ST_DL_COMBOBOX",  2);
        aSymbolTbl[  648] = new SymbolTbl(752,  "ID_SymbolTbl_752.TRM",  0,    0,     false,  false, "ST_DEF_COMBOBOX",  2);
        aSymbolTbl[  649] = new SymbolTbl(753,  "ID_SymbolTbl_753.TRM",  111,  260,   false,  false, "ST_SPINBOX_VERT", 0);
        aSymbolTbl[  650] = new SymbolTbl(754,  "ID_SymbolTbl_754.TRM",  111,  260,   false,  false, "ST_SPINBOX_HORIZ", 0);
        aSymbolTbl[  651] = new SymbolTbl(755,  "ID_SymbolTbl_755.TRM",  111,  261,   false,  false, "ST_TREECTRL", 0);
        aSymbolTbl[  652] = new SymbolTbl(756,  "ID_SymbolTbl_756.TRM",  111,  262,   false,  false, "ST_LISTCTRL", 0);
        aSymbolTbl[  653] = new SymbolTbl(757,  "ID_SymbolTbl_757.TRM",  111,  263,   false,  false, "ST_BUTTON", 0);
        aSymbolTbl[  654] = new SymbolTbl(758,  "ID_SymbolTbl_758.TRM",  111,  167,   false,  true,  "ST_PICTURE", 0);
        aSymbolTbl[  655] = new SymbolTbl(759,  "ID_SymbolTbl_759.TRM",  111,  184,   false,  false, "ST_UML_PARA", 0);
        aSymbolTbl[  656] = new SymbolTbl(760,  "ID_SymbolTbl_760.TRM",  0,    0,     false,  false, "ST_UML_PACK",  2);
        aSymbolTbl[  657] = new SymbolTbl(761,  "ID_SymbolTbl_761.TRM",  111,  264,   false,  true,  "ST_ASSOC_CLS", 0);
        aSymbolTbl[  658] = new SymbolTbl(762,  "ID_SymbolTbl_762.TRM",  111,  265,   false,  true,  "ST_EXT_PT", 0);
        aSymbolTbl[  659] = new SymbolTbl(763,  "ID_SymbolTbl_763.TRM",  111,  266,   false,  true,  "ST_ENUM_LIT", 0);
        aSymbolTbl[  660] = new SymbolTbl(764,  "ID_SymbolTbl_764.TRM",  111,  31,    false,  true,  "ST_TAB", 0);
        aSymbolTbl[  661] = new SymbolTbl(765,  "ID_SymbolTbl_765.TRM",  111,  31,    false,  true,  "ST_DLG", 0);
        aSymbolTbl[  662] = new SymbolTbl(766,  "ID_SymbolTbl_766.TRM",  111,  31,    false,  true,  "ST_WINDOW", 0);
        aSymbolTbl[  663] = new SymbolTbl(767,  "ID_SymbolTbl_767.TRM",  111,  31,    false,  true,  "ST_FRAME", 0);
        aSymbolTbl[  664] = new SymbolTbl(768,  "ID_SymbolTbl_768.TRM",  111,  31,    false,  true,  "ST_WEBSITE", 0);
        aSymbolTbl[  665] = new SymbolTbl(769,  "ID_SymbolTbl_769.TRM",  111,  267,   false,  true,  "ST_WANT", 0);
        aSymbolTbl[  666] = new SymbolTbl(770,  "ID_SymbolTbl_770.TRM",  54,   268,   false,  true,  "ST_MARKET_INST", 0);
        aSymbolTbl[  667] = new SymbolTbl(771,  "ID_SymbolTbl_771.TRM",  111,  269,   false,  true,  "ST_SALES_CHAN", 0);
        aSymbolTbl[  668] = new SymbolTbl(772,  "ID_SymbolTbl_772.TRM",  118,  22,    false,  true,  "ST_PRCS_MOD", 0);
        aSymbolTbl[  669] = new SymbolTbl(773,  "ID_SymbolTbl_773.TRM",  0,    0,     false,  false, "ST_ENTERP_EXT",  2);
        aSymbolTbl[  670] = new SymbolTbl(774,  "ID_SymbolTbl_774.TRM",  0,    0,     false,  false, "ST_ENTRP_INT",  2);
        aSymbolTbl[  671] = new SymbolTbl(775,  "ID_SymbolTbl_775.TRM",  0,    0,     false,  false, "ST_SALES_PROD",  2);
        aSymbolTbl[  672] = new SymbolTbl(776,  "ID_SymbolTbl_776.TRM",  37,   18,    false,  false, "ST_STOP", 0);
        aSymbolTbl[  673] = new SymbolTbl(777,  "ID_SymbolTbl_777.TRM",  41,   18,    false,  false, "ST_STOP_TURNED", 0);
        aSymbolTbl[  674] = new SymbolTbl(778,  "ID_SymbolTbl_778.TRM",  107,  22,    false,  false, "ST_LOOP", 0);
        aSymbolTbl[  675] = new SymbolTbl(779,  "ID_SymbolTbl_779.TRM",  108,  22,    false,  false, "ST_LOOP_TURNED", 0);
        aSymbolTbl[  676] = new SymbolTbl(780,  "ID_SymbolTbl_780.TRM",  0,    0,     false,  false, "ST_DUMMY",  2);
        aSymbolTbl[  677] = new SymbolTbl(781,  "ID_SymbolTbl_781.TRM",  91,   270,   false,  true,  "ST_SUBSYSY", 0);
        aSymbolTbl[  678] = new SymbolTbl(782,  "ID_SymbolTbl_782.TRM",  91,   271,   false,  true,  "ST_SUBSYSY_INST", 0);
        aSymbolTbl[  679] = new SymbolTbl(783,  "ID_SymbolTbl_783.TRM",  91,   272,   false,  true,  "ST_UML_MOD", 0);
        aSymbolTbl[  680] = new SymbolTbl(784,  "ID_SymbolTbl_784.TRM",  111,  273,   false,  true,  "ST_USECASE_INST", 0);
        aSymbolTbl[  681] = new SymbolTbl(785,  "ID_SymbolTbl_785.TRM",  111,  274,   false,  true,  "ST_LINK_OBJ", 0);
        aSymbolTbl[  682] = new SymbolTbl(786,  "ID_SymbolTbl_786.TRM",  111,  275,   false,  true,  "ST_ASS_ROLE", 0);
        aSymbolTbl[  683] = new SymbolTbl(787,  "ID_SymbolTbl_787.TRM",  111,  276,   false,  true,  "ST_CLS_ROLE", 0);
        aSymbolTbl[  684] = new SymbolTbl(788,  "ID_SymbolTbl_788.TRM",  111,  277,   false,  true,  "ST_ATTR_LINK", 0);
        // Number 789 is skipped, so slot 685 holds 790 and the gap between slot and first argument
        // grows to 105 for every remaining row. Inserting a row anywhere above would shift all
        // later slots and break any code that reads a fixed slot.
        aSymbolTbl[  685] = new SymbolTbl(790,  "ID_SymbolTbl_790.TRM",  72,   50,    false,  true,  "ST_PSTATE", 0);
        aSymbolTbl[  686] = new SymbolTbl(791,  "ID_SymbolTbl_791.TRM",  72,   279,   false,  true,  "ST_STATE_MACH", 0);
        aSymbolTbl[  687] = new SymbolTbl(792,  "ID_SymbolTbl_792.TRM",  111,  280,   false,  true,  "ST_UML_SIGNAL", 0);
        aSymbolTbl[  688] = new SymbolTbl(793,  "ID_SymbolTbl_793.TRM",  111,  281,   false,  true,  "ST_UML_EXCEP", 0);
        aSymbolTbl[  689] = new SymbolTbl(794,  "ID_SymbolTbl_794.TRM",  111,  282,   false,  true,  "ST_UML_RECEPT", 0);
        aSymbolTbl[  690] = new SymbolTbl(795,  "ID_SymbolTbl_795.TRM",  111,  283,   false,  true,  "ST_CLS_IN_STATE", 0);
        aSymbolTbl[  691] = new SymbolTbl(796,  "ID_SymbolTbl_796.TRM",  111,  286,   false,  true,  "ST_COLLABORATION", 0);
        aSymbolTbl[  692] = new SymbolTbl(797,  "ID_SymbolTbl_797.TRM",  111,  289,   false,  true,  "ST_ARTIFACT", 0);
        aSymbolTbl[  693] = new SymbolTbl(798,  "ID_SymbolTbl_798.TRM",  72,   50,    false,  true,  "ST_PSTATE_DH", 0);
        aSymbolTbl[  694] = new SymbolTbl(799,  "ID_SymbolTbl_799.TRM",  72,   50,    false,  true,  "ST_PSTATE_SH", 0);
        aSymbolTbl[  695] = new SymbolTbl(800,  "ID_SymbolTbl_800.TRM",  72,   50,    false,  true,  "ST_PSTATE_CH", 0);
        aSymbolTbl[  696] = new SymbolTbl(801,  "ID_SymbolTbl_801.TRM",  111,  284,   false,  true,  "ST_ACTION", 0);
        aSymbolTbl[  697] = new SymbolTbl(802,  "ID_SymbolTbl_802.TRM",  111,  285,   false,  true,  "ST_ARGUM", 0);
        // Slot 698 is the last one this method writes. Slot 699 is left as it was, so the next
        // block must begin exactly there or a null slot is left between blocks.
        aSymbolTbl[  698] = new SymbolTbl(803,  "ID_SymbolTbl_803.TRM",  111,  287,   false,  true,  "ST_ACT_GRAPH", 0);
    }
}

package com.quadetro.arismethod.content.tables.oem04;

/*
 * Holds the static table setup for attribute value types in the shared array.
 */
public final class _AttrValueTypeTbl {
	/**
	 * The array is indexed by slot, not by the first constructor argument. In this method the
	 * first argument is always slot + 107, so slot 899 holds 1006. Any slot that no load method
	 * assigns keeps Java's default null, so readers of the array must allow for null entries. The
	 * final modifier fixes only the array reference. Code in this package can still reassign the
	 * elements of this protected field.
	 */
	protected static final com.quadetro.arismethod.content.schema.AttrValueTypeTbl[] aAttrValueTypeTbl = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl[5680];

	/**
	 * Fills slots 899 to 998, which is one hundred consecutive entries, each assigned exactly once
	 * with no gaps or repeats. Nothing in this method reads the array, so the order of the
	 * assignments within it does not matter. The slot ranges of separate load methods must not
	 * overlap, because a later assignment to the same slot silently replaces the earlier entry.
	 */
	private static void static_load_method_10() {
		// Every entry keeps three values in step: the slot, the numeric id (slot + 107), and the
		// key "ID_AttrValueTypeTbl_<id>.TRM", which repeats that id. Changing one of them without
		// the others breaks the pattern. For example, slot 900 must pair id 1007 with key
		// ID_AttrValueTypeTbl_1007.TRM. The two int arguments are 0 in every entry of this method.
		aAttrValueTypeTbl[899] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1006, "ID_AttrValueTypeTbl_1006.TRM", 0, 0, "AVT_VALUE_399");
		aAttrValueTypeTbl[900] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1007, "ID_AttrValueTypeTbl_1007.TRM", 0, 0, "AVT_VALUE_400");
		aAttrValueTypeTbl[901] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1008, "ID_AttrValueTypeTbl_1008.TRM", 0, 0, "AVT_VALUE_401");
		aAttrValueTypeTbl[902] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1009, "ID_AttrValueTypeTbl_1009.TRM", 0, 0, "AVT_VALUE_402");
		aAttrValueTypeTbl[903] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1010, "ID_AttrValueTypeTbl_1010.TRM", 0, 0, "AVT_VALUE_403");
		aAttrValueTypeTbl[904] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1011, "ID_AttrValueTypeTbl_1011.TRM", 0, 0, "AVT_VALUE_404");
		aAttrValueTypeTbl[905] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1012, "ID_AttrValueTypeTbl_1012.TRM", 0, 0, "AVT_VALUE_405");
		aAttrValueTypeTbl[906] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1013, "ID_AttrValueTypeTbl_1013.TRM", 0, 0, "AVT_VALUE_406");
		aAttrValueTypeTbl[907] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1014, "ID_AttrValueTypeTbl_1014.TRM", 0, 0, "AVT_VALUE_407");
		aAttrValueTypeTbl[908] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1015, "ID_AttrValueTypeTbl_1015.TRM", 0, 0, "AVT_VALUE_408");
		aAttrValueTypeTbl[909] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1016, "ID_AttrValueTypeTbl_1016.TRM", 0, 0, "AVT_VALUE_409");
		aAttrValueTypeTbl[910] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1017, "ID_AttrValueTypeTbl_1017.TRM", 0, 0, "AVT_VALUE_410");
		aAttrValueTypeTbl[911] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1018, "ID_AttrValueTypeTbl_1018.TRM", 0, 0, "AVT_VALUE_411");
		aAttrValueTypeTbl[912] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1019, "ID_AttrValueTypeTbl_1019.TRM", 0, 0, "AVT_VALUE_412");
		aAttrValueTypeTbl[913] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1020, "ID_AttrValueTypeTbl_1020.TRM", 0, 0, "AVT_VALUE_413");
		aAttrValueTypeTbl[914] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1021, "ID_AttrValueTypeTbl_1021.TRM", 0, 0, "AVT_VALUE_414");
		aAttrValueTypeTbl[915] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1022, "ID_AttrValueTypeTbl_1022.TRM", 0, 0, "AVT_VALUE_415");
		aAttrValueTypeTbl[916] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1023, "ID_AttrValueTypeTbl_1023.TRM", 0, 0, "AVT_VALUE_416");
		aAttrValueTypeTbl[917] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1024, "ID_AttrValueTypeTbl_1024.TRM", 0, 0, "AVT_VALUE_417");
		aAttrValueTypeTbl[918] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1025, "ID_AttrValueTypeTbl_1025.TRM", 0, 0, "AVT_VALUE_418");
		aAttrValueTypeTbl[919] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1026, "ID_AttrValueTypeTbl_1026.TRM", 0, 0, "AVT_VALUE_419");
		aAttrValueTypeTbl[920] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1027, "ID_AttrValueTypeTbl_1027.TRM", 0, 0, "AVT_VALUE_420");
		aAttrValueTypeTbl[921] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1028, "ID_AttrValueTypeTbl_1028.TRM", 0, 0, "AVT_VALUE_421");
		aAttrValueTypeTbl[922] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1029, "ID_AttrValueTypeTbl_1029.TRM", 0, 0, "AVT_VALUE_422");
		aAttrValueTypeTbl[923] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1030, "ID_AttrValueTypeTbl_1030.TRM", 0, 0, "AVT_VALUE_423");
		aAttrValueTypeTbl[924] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1031, "ID_AttrValueTypeTbl_1031.TRM", 0, 0, "AVT_VALUE_424");
		aAttrValueTypeTbl[925] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1032, "ID_AttrValueTypeTbl_1032.TRM", 0, 0, "AVT_VALUE_425");
		aAttrValueTypeTbl[926] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1033, "ID_AttrValueTypeTbl_1033.TRM", 0, 0, "AVT_VALUE_426");
		aAttrValueTypeTbl[927] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1034, "ID_AttrValueTypeTbl_1034.TRM", 0, 0, "AVT_VALUE_427");
		aAttrValueTypeTbl[928] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1035, "ID_AttrValueTypeTbl_1035.TRM", 0, 0, "AVT_VALUE_428");
		aAttrValueTypeTbl[929] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1036, "ID_AttrValueTypeTbl_1036.TRM", 0, 0, "AVT_VALUE_429");
		aAttrValueTypeTbl[930] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1037, "ID_AttrValueTypeTbl_1037.TRM", 0, 0, "AVT_VALUE_430");
		aAttrValueTypeTbl[931] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1038, "ID_AttrValueTypeTbl_1038.TRM", 0, 0, "AVT_VALUE_431");
		aAttrValueTypeTbl[932] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1039, "ID_AttrValueTypeTbl_1039.TRM", 0, 0, "AVT_VALUE_432");
		aAttrValueTypeTbl[933] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1040, "ID_AttrValueTypeTbl_1040.TRM", 0, 0, "AVT_VALUE_433");
		aAttrValueTypeTbl[934] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1041, "ID_AttrValueTypeTbl_1041.TRM", 0, 0, "AVT_VALUE_434");
		aAttrValueTypeTbl[935] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1042, "ID_AttrValueTypeTbl_1042.TRM", 0, 0, "AVT_VALUE_435");
		aAttrValueTypeTbl[936] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1043, "ID_AttrValueTypeTbl_1043.TRM", 0, 0, "AVT_VALUE_436");
		aAttrValueTypeTbl[937] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1044, "ID_AttrValueTypeTbl_1044.TRM", 0, 0, "AVT_VALUE_437");
		aAttrValueTypeTbl[938] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1045, "ID_AttrValueTypeTbl_1045.TRM", 0, 0, "AVT_VALUE_438");
		aAttrValueTypeTbl[939] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1046, "ID_AttrValueTypeTbl_1046.TRM", 0, 0, "AVT_VALUE_439");
		aAttrValueTypeTbl[940] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1047, "ID_AttrValueTypeTbl_1047.TRM", 0, 0, "AVT_VALUE_440");
		aAttrValueTypeTbl[941] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1048, "ID_AttrValueTypeTbl_1048.TRM", 0, 0, "AVT_VALUE_441");
		aAttrValueTypeTbl[942] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1049, "ID_AttrValueTypeTbl_1049.TRM", 0, 0, "AVT_VALUE_442");
		aAttrValueTypeTbl[943] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1050, "ID_AttrValueTypeTbl_1050.TRM", 0, 0, "AVT_VALUE_443");
		aAttrValueTypeTbl[944] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1051, "ID_AttrValueTypeTbl_1051.TRM", 0, 0, "AVT_VALUE_444");
		aAttrValueTypeTbl[945] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1052, "ID_AttrValueTypeTbl_1052.TRM", 0, 0, "AVT_VALUE_445");
		aAttrValueTypeTbl[946] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1053, "ID_AttrValueTypeTbl_1053.TRM", 0, 0, "AVT_VALUE_446");
		aAttrValueTypeTbl[947] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1054, "ID_AttrValueTypeTbl_1054.TRM", 0, 0, "AVT_VALUE_447");
		aAttrValueTypeTbl[948] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1055, "ID_AttrValueTypeTbl_1055.TRM", 0, 0, "AVT_VALUE_448");
		aAttrValueTypeTbl[949] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1056, "ID_AttrValueTypeTbl_1056.TRM", 0, 0, "AVT_VALUE_449");
		// Up to this entry, the last argument is "AVT_VALUE_" followed by slot - 500, so slot 950
		// gives AVT_VALUE_450. The entries that follow interrupt this numbering.
		aAttrValueTypeTbl[950] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1057, "ID_AttrValueTypeTbl_1057.TRM", 0, 0, "AVT_VALUE_450");
		// Slots 951 to 957 carry named constants instead of numbered ones. Their ids still follow
		// slot + 107, so 951 gets 1058. These seven names take no number, which is why the
		// numbered suffixes pick up at 451 afterwards instead of 458.
		aAttrValueTypeTbl[951] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1058, "ID_AttrValueTypeTbl_1058.TRM", 0, 0, "AVT_FALSE_2");
		aAttrValueTypeTbl[952] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1059, "ID_AttrValueTypeTbl_1059.TRM", 0, 0, "AVT_TRUE_2");
		aAttrValueTypeTbl[953] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1060, "ID_AttrValueTypeTbl_1060.TRM", 0, 0, "AVT_BPML_WFAA");
		aAttrValueTypeTbl[954] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1061, "ID_AttrValueTypeTbl_1061.TRM", 0, 0, "AVT_BPML_FC");
		aAttrValueTypeTbl[955] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1062, "ID_AttrValueTypeTbl_1062.TRM", 0, 0, "AVT_BPML_SYNCH");
		aAttrValueTypeTbl[956] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1063, "ID_AttrValueTypeTbl_1063.TRM", 0, 0, "AVT_BPML_NOT_SYNCH");
		aAttrValueTypeTbl[957] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1064, "ID_AttrValueTypeTbl_1064.TRM", 0, 0, "AVT_CZK");
		// The numbered names resume here with an offset of 507 instead of 500: slot 958 gives
		// AVT_VALUE_451 and id 1065. If the suffixes are to stay consecutive, inserting or
		// removing an entry in this stretch changes that offset for every later numbered name.
		aAttrValueTypeTbl[958] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1065, "ID_AttrValueTypeTbl_1065.TRM", 0, 0, "AVT_VALUE_451");
		aAttrValueTypeTbl[959] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1066, "ID_AttrValueTypeTbl_1066.TRM", 0, 0, "AVT_VALUE_452");
		aAttrValueTypeTbl[960] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1067, "ID_AttrValueTypeTbl_1067.TRM", 0, 0, "AVT_VALUE_453");
		aAttrValueTypeTbl[961] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1068, "ID_AttrValueTypeTbl_1068.TRM", 0, 0, "AVT_VALUE_454");
		aAttrValueTypeTbl[962] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1069, "ID_AttrValueTypeTbl_1069.TRM", 0, 0, "AVT_VALUE_455");
		aAttrValueTypeTbl[963] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1070, "ID_AttrValueTypeTbl_1070.TRM", 0, 0, "AVT_VALUE_456");
		aAttrValueTypeTbl[964] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1071, "ID_AttrValueTypeTbl_1071.TRM", 0, 0, "AVT_VALUE_457");
		aAttrValueTypeTbl[965] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1072, "ID_AttrValueTypeTbl_1072.TRM", 0, 0, "AVT_VALUE_458");
		aAttrValueTypeTbl[966] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1073, "ID_AttrValueTypeTbl_1073.TRM", 0, 0, "AVT_VALUE_459");
		aAttrValueTypeTbl[967] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1074, "ID_AttrValueTypeTbl_1074.TRM", 0, 0, "AVT_VALUE_460");
		aAttrValueTypeTbl[968] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1075, "ID_AttrValueTypeTbl_1075.TRM", 0, 0, "AVT_VALUE_461");
		aAttrValueTypeTbl[969] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1076, "ID_AttrValueTypeTbl_1076.TRM", 0, 0, "AVT_VALUE_462");
		aAttrValueTypeTbl[970] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1077, "ID_AttrValueTypeTbl_1077.TRM", 0, 0, "AVT_VALUE_463");
		aAttrValueTypeTbl[971] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1078, "ID_AttrValueTypeTbl_1078.TRM", 0, 0, "AVT_VALUE_464");
		aAttrValueTypeTbl[972] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1079, "ID_AttrValueTypeTbl_1079.TRM", 0, 0, "AVT_VALUE_465");
		aAttrValueTypeTbl[973] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1080, "ID_AttrValueTypeTbl_1080.TRM", 0, 0, "AVT_VALUE_466");
		aAttrValueTypeTbl[974] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1081, "ID_AttrValueTypeTbl_1081.TRM", 0, 0, "AVT_VALUE_467");
		aAttrValueTypeTbl[975] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1082, "ID_AttrValueTypeTbl_1082.TRM", 0, 0, "AVT_VALUE_468");
		aAttrValueTypeTbl[976] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1083, "ID_AttrValueTypeTbl_1083.TRM", 0, 0, "AVT_VALUE_469");
		aAttrValueTypeTbl[977] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1084, "ID_AttrValueTypeTbl_1084.TRM", 0, 0, "AVT_VALUE_470");
		aAttrValueTypeTbl[978] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1085, "ID_AttrValueTypeTbl_1085.TRM", 0, 0, "AVT_VALUE_471");
		aAttrValueTypeTbl[979] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1086, "ID_AttrValueTypeTbl_1086.TRM", 0, 0, "AVT_VALUE_472");
		aAttrValueTypeTbl[980] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1087, "ID_AttrValueTypeTbl_1087.TRM", 0, 0, "AVT_VALUE_473");
		aAttrValueTypeTbl[981] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1088, "ID_AttrValueTypeTbl_1088.TRM", 0, 0, "AVT_VALUE_474");
		aAttrValueTypeTbl[982] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1089, "ID_AttrValueTypeTbl_1089.TRM", 0, 0, "AVT_VALUE_475");
		aAttrValueTypeTbl[983] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1090, "ID_AttrValueTypeTbl_1090.TRM", 0, 0, "AVT_VALUE_476");
		aAttrValueTypeTbl[984] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1091, "ID_AttrValueTypeTbl_1091.TRM", 0, 0, "AVT_VALUE_477");
		aAttrValueTypeTbl[985] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1092, "ID_AttrValueTypeTbl_1092.TRM", 0, 0, "AVT_VALUE_478");
		aAttrValueTypeTbl[986] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1093, "ID_AttrValueTypeTbl_1093.TRM", 0, 0, "AVT_VALUE_479");
		aAttrValueTypeTbl[987] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1094, "ID_AttrValueTypeTbl_1094.TRM", 0, 0, "AVT_VALUE_480");
		aAttrValueTypeTbl[988] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1095, "ID_AttrValueTypeTbl_1095.TRM", 0, 0, "AVT_VALUE_481");
		aAttrValueTypeTbl[989] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1096, "ID_AttrValueTypeTbl_1096.TRM", 0, 0, "AVT_VALUE_482");
		aAttrValueTypeTbl[990] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1097, "ID_AttrValueTypeTbl_1097.TRM", 0, 0, "AVT_VALUE_483");
		aAttrValueTypeTbl[991] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1098, "ID_AttrValueTypeTbl_1098.TRM", 0, 0, "AVT_VALUE_484");
		aAttrValueTypeTbl[992] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1099, "ID_AttrValueTypeTbl_1099.TRM", 0, 0, "AVT_VALUE_485");
		aAttrValueTypeTbl[993] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1100, "ID_AttrValueTypeTbl_1100.TRM", 0, 0, "AVT_VALUE_486");
		aAttrValueTypeTbl[994] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1101, "ID_AttrValueTypeTbl_1101.TRM", 0, 0, "AVT_VALUE_487");
		aAttrValueTypeTbl[995] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1102, "ID_AttrValueTypeTbl_1102.TRM", 0, 0, "AVT_VALUE_488");
		aAttrValueTypeTbl[996] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1103, "ID_AttrValueTypeTbl_1103.TRM", 0, 0, "AVT_VALUE_489");
		aAttrValueTypeTbl[997] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1104, "ID_AttrValueTypeTbl_1104.TRM", 0, 0, "AVT_VALUE_490");
		// This is the last slot this method fills: 998, with id 1105 and AVT_VALUE_491 (998 -
		// 507). Slot 999 is not assigned here.
		aAttrValueTypeTbl[998] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1105, "ID_AttrValueTypeTbl_1105.TRM", 0, 0, "AVT_VALUE_491");
	}
}

package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Holds one fixed table of AllowedItemAttrTbl rows for this package, built once when the class is
 * initialised and never rebuilt. The class is final and has no instance members, so the static
 * array is its whole content.
 */
public final class _AllowedItemAttrTbl
{
	/**
	 * The loaders fill it slot by slot; the static block at the end of the class leaves out the
	 * slots that no loader fills, so every row of the table is set. Because the class is final,
	 * protected amounts to package access.
	 */
	protected static AllowedItemAttrTbl[] aAllowedItemAttrTbl ;
	static
	{
		// Every index written by the loader methods must be below 12002. A higher index throws
		// ArrayIndexOutOfBoundsException during class initialisation.
		aAllowedItemAttrTbl = new AllowedItemAttrTbl[12002];
		// The rows are loaded by many small methods rather than one block because a single JVM
		// method is limited to 64 KB of bytecode. Merging the loaders, or packing many more rows
		// into one of them, can break compilation. The calls run in order. If two loaders wrote
		// the same index, the later call would win. An exception in any loader aborts class
		// initialisation with ExceptionInInitializerError, and later uses of the class then fail
		// with NoClassDefFoundError.
		static_load_method_1();
		static_load_method_2();
		static_load_method_8();
		static_load_method_13();
		static_load_method_14();
		static_load_method_15();
		static_load_method_17();
		static_load_method_21();
		static_load_method_23();
		static_load_method_24();
		static_load_method_28();
		static_load_method_29();
		static_load_method_31();
		static_load_method_32();
		static_load_method_35();
		static_load_method_47();
		static_load_method_51();
		static_load_method_59();
		static_load_method_63();
		static_load_method_64();
		static_load_method_70();
		static_load_method_76();
		static_load_method_78();
		static_load_method_81();
		static_load_method_84();
		static_load_method_85();
		static_load_method_88();
		static_load_method_90();
		static_load_method_92();
		static_load_method_94();
		static_load_method_97();
		static_load_method_103();
		static_load_method_110();
		static_load_method_113();
		static_load_method_115();
		static_load_method_116();
		static_load_method_117();
		static_load_method_200();
		static_load_method_270();
		static_load_method_290();
		static_load_method_285();
		static_load_method_310();
		static_load_method_340();
		static_load_method_348();
		static_load_method_11700();
		static_load_method_11710();
		static_load_method_11830();
		static_load_method_11894();
		static_load_method_11895();
		static_load_method_i54();
		static_load_method_i52b();
		static_load_method_i69();
	}

	/**
	 * Fills slot 340 with the name (1) of job descriptions (78), the roles of an organigram that the
	 * process automation hands to its user management by name, slot 341 with the recurrence
	 * (3795) of events (18), which the orchestration's recurrence dialog writes on a start event, and
	 * slot 342 with the deployment flag (3813) of the database (10001), which the deployments check
	 * (the first commit's row is of another method version), and slot 343 with the execution context
	 * (3732) of the BPMN process (178), which the process deployment stores on the model it deploys;
	 * slots 344 and 345 with the name (1) of organizational units (43) and the login (3727) of persons
	 * (46), which an organigram's hand-over gives the user management's units and persons; slot 346
	 * with the e-mail address (509) of users (10006), which the user import from it writes.
	 */
	private static void static_load_method_340() {
		aAllowedItemAttrTbl[340] = new AllowedItemAttrTbl(341, 10009, 78, 1, 1, false, 1);
		aAllowedItemAttrTbl[341] = new AllowedItemAttrTbl(342, 10009, 18, 1, 3795, false, 1);
		aAllowedItemAttrTbl[342] = new AllowedItemAttrTbl(343, 10001, 0, 1, 3813, false, 1);
		aAllowedItemAttrTbl[343] = new AllowedItemAttrTbl(344, 10005, 178, 1, 3732, false, 1);
		aAllowedItemAttrTbl[344] = new AllowedItemAttrTbl(345, 10009, 43, 1, 1, false, 1);
		aAllowedItemAttrTbl[345] = new AllowedItemAttrTbl(346, 10009, 46, 1, 3727, false, 1);
		aAllowedItemAttrTbl[346] = new AllowedItemAttrTbl(347, 10006, 0, 1, 509, false, 1);
	}

	/**
	 * Fills slots 348 and 356 with the function privileges (collection 6) of users (10006) and user groups
	 * (10007), and slot 364 with users' display user management privilege (1433), which the collection lacks:
	 * the user administration writes them on a new or changed user or user group.
	 */
	private static void static_load_method_348() {
		aAllowedItemAttrTbl[348] = new AllowedItemAttrTbl(349, 10006, 0, 2, 6, true, 1);
		aAllowedItemAttrTbl[356] = new AllowedItemAttrTbl(357, 10007, 0, 2, 6, true, 1);
		aAllowedItemAttrTbl[364] = new AllowedItemAttrTbl(365, 10006, 0, 1, 1433, false, 1);
	}

	/**
	 * Fills slots 11700 to 11708 with the SAP attributes of a function (22) that the SAP connectivity
	 * reads on a synchronised function and no version held: its SAP id (1018), SAP server (1585),
	 * address and its title (152, 942), logical component (2104), area id (2112), customizing view
	 * and transaction (1969, 1970) and document language (1237); in the SAP customers' version 9993,
	 * as the function's other SAP attributes are not the standard method's; slot 11709 with the
	 * transaction code (89) of a function allocation diagram (14), which it reads on a synchronised
	 * step's diagram.
	 */
	private static void static_load_method_11700() {
		int slot = 11700;
		for (int attr : new int[] { 1018, 1585, 152, 942, 2104, 2112, 1969, 1970, 1237 })
			aAllowedItemAttrTbl[slot++] = new AllowedItemAttrTbl(slot, 10009, 22, 1, attr, false, 9993);
		aAllowedItemAttrTbl[11709] = new AllowedItemAttrTbl(11710, 10005, 14, 1, 89, false, 9993);
	}

	/**
	 * Fills slot 310 with the full name (1007) of users (10006), which the administration's new user wizard writes,
	 * slot 311 with the name (1) of font formats (10011), which a new database's default font format is given,
	 * slot 312 with the name (1) of text definitions (10012), which holds a free-form text's text,
	 * and slots 313 and 314 with their model attribute (1387), which a placed model attribute text is given,
	 * and its GUID form (3817), which the server writes beside it.
	 */
	private static void static_load_method_310() {
		aAllowedItemAttrTbl[310] = new AllowedItemAttrTbl(311, 10006, 0, 1, 1007, false, 1);
		aAllowedItemAttrTbl[311] = new AllowedItemAttrTbl(312, 10011, 0, 1, 1, false, 1);
		aAllowedItemAttrTbl[312] = new AllowedItemAttrTbl(313, 10012, 0, 1, 1, false, 1);
		aAllowedItemAttrTbl[313] = new AllowedItemAttrTbl(314, 10012, 0, 1, 1387, false, 1);
		aAllowedItemAttrTbl[314] = new AllowedItemAttrTbl(315, 10012, 0, 1, 3817, false, 1);
	}

	/**
	 * Fills slots 200 to 209 with the simulation results of an EPC's functions (22), events (18) and rules (50)
	 * that the simulation's model check asks and the first commit's rows lack (processes entered
	 * 1121, the function's counts 623, 625, 626, the waiting processes 3376, a rule's discarded processes 3377
	 * and degree of activation 1123).
	 */
	private static void static_load_method_200() {
		int[][] rows = { { 22, 1121 }, { 22, 625 }, { 22, 626 }, { 22, 623 }, { 18, 1121 }, { 18, 3376 }, { 50, 1121 }, { 50, 3376 },
			{ 50, 3377 }, { 50, 1123 } };
		int slot = 200;
		for (int[] row : rows)
			aAllowedItemAttrTbl[slot++] = new AllowedItemAttrTbl(slot, 10009, row[0], 1, row[1], false, 1);
	}

	/**
	 * Fills slots 270 to 272 with the name (1), value (3722) and type (3812) of a constant (379), which the
	 * constants pool writes and reads.
	 */
	private static void static_load_method_270() {
		int slot = 270;
		for (int attr : new int[] { 1, 3722, 3812 })
			aAllowedItemAttrTbl[slot++] = new AllowedItemAttrTbl(slot, 10009, 379, 1, attr, false, 1);
	}

	/**
	 * Fills slots 290 to 293 with the name (1), value type (3812), value (3722) and scope (3717) of a variable (a
	 * cluster, 14), which the variables view writes and reads.
	 */
	private static void static_load_method_290() {
		int slot = 290;
		for (int attr : new int[] { 1, 3812, 3722, 3717 })
			aAllowedItemAttrTbl[slot++] = new AllowedItemAttrTbl(slot, 10009, 14, 1, attr, false, 1);
	}

	/**
	 * Fills slot 285 with collection 4 of the data-flow diagram (241), as the other models, which the data flow
	 * modeller's new data-flow model of a process step is created with, and slot 286 with the GUID of that step's
	 * occurrence (3744), which the modeller writes on it and finds it by.
	 */
	private static void static_load_method_285() {
		aAllowedItemAttrTbl[285] = new AllowedItemAttrTbl(286, 10005, 241, 2, 4, true, 1);
		aAllowedItemAttrTbl[286] = new AllowedItemAttrTbl(287, 10005, 241, 1, 3744, false, 1);
		// slots 305 and 306: the operator's (378) name, which the modeller writes as its operation's technical name, and
		// the operator slot (3718) a data flow connection (base type 715) goes into
		aAllowedItemAttrTbl[305] = new AllowedItemAttrTbl(306, 10009, 378, 1, 1, false, 1);
		aAllowedItemAttrTbl[306] = new AllowedItemAttrTbl(307, 10008, 715, 1, 3718, false, 1);
	}

	/**
	 * Fills slot 99 with the row that gives groups (item kind 10003, type 0) the attribute
	 * collection 3, which holds the name, and slots 100 and 101 with the user name (1000) of users
	 * (10006) and user groups (10007), slots 102 to 109 with the whiteboard model's attributes and
	 * its lanes' names, slot 110 with the matrix model's attributes, slot 111 with the BPMN process's, slot 315 with the BPMN collaboration diagram's, slots 316 and 317 with the BPMN 2.0 process diagram's and its source link, slots 318 to 336 with the model transformation's rules and XML models, slots 112 and 113
	 * with the UML association's and class's name, slot 114 with the rulesheet model's, slot 134 with the vocabulary model's, slot 115 with the matrix model's connection data, slots 337 and 338 with its headers' symbols, slot 116 with the UML parameter's name, slot 117 with users' directory name (1578), slots 118 to 132 with the model transformation's, slot 133 with a function's processing time; the jobs need them.
	 */
	private static void static_load_method_2() {
		aAllowedItemAttrTbl[99] = new AllowedItemAttrTbl(100, 10003, 0, 2, 3, true, 1);
		aAllowedItemAttrTbl[100] = new AllowedItemAttrTbl(101, 10006, 0, 1, 1000, true, 1);
		aAllowedItemAttrTbl[101] = new AllowedItemAttrTbl(102, 10007, 0, 1, 1000, true, 1);
		// and users' distinguished name in an external directory (1578), written when a user is imported from it
		aAllowedItemAttrTbl[117] = new AllowedItemAttrTbl(118, 10006, 0, 1, 1578, false, 1);
		// the whiteboard model (254): collection 4 as the other models; its lanes (157-163): the name
		aAllowedItemAttrTbl[102] = new AllowedItemAttrTbl(103, 10005, 254, 2, 4, true, 1);
		for (int lane = 157; lane <= 163; lane++)
			aAllowedItemAttrTbl[lane - 54] = new AllowedItemAttrTbl(lane - 53, 10020, lane, 1, 1, false, 1);
		// the matrix model (220): collection 4 as the other models
		aAllowedItemAttrTbl[110] = new AllowedItemAttrTbl(111, 10005, 220, 2, 4, true, 1);
		// and its connection data (3458), which the matrix writes
		aAllowedItemAttrTbl[115] = new AllowedItemAttrTbl(116, 10005, 220, 1, 3458, false, 1);
		// and the symbols its column and row headers show (3450, 3451), which a header's insert writes
		aAllowedItemAttrTbl[337] = new AllowedItemAttrTbl(338, 10005, 220, 1, 3450, false, 1);
		aAllowedItemAttrTbl[338] = new AllowedItemAttrTbl(339, 10005, 220, 1, 3451, false, 1);
		// the processing time of a function (1112), which the simulation reads
		aAllowedItemAttrTbl[133] = new AllowedItemAttrTbl(134, 10009, 22, 1, 1112, false, 1);
		// the first DMS title and link of a function (3540, 3541), which the DMS value of the attribute editor writes
		aAllowedItemAttrTbl[190] = new AllowedItemAttrTbl(191, 10009, 22, 1, 3540, true, 1);
		aAllowedItemAttrTbl[191] = new AllowedItemAttrTbl(192, 10009, 22, 1, 3541, true, 1);
		// the target BPMN process of an EPC (3856), which the transformation to BPMN writes and the navigation to it reads
		aAllowedItemAttrTbl[180] = new AllowedItemAttrTbl(181, 10005, 13, 1, 3856, false, 1);
		// and the source business process of a BPMN 2.0 process (3880), which it writes too and the navigation back reads
		aAllowedItemAttrTbl[363] = new AllowedItemAttrTbl(364, 10005, 246, 1, 3880, false, 1);
		// the test composition's value-added chain (12): collection 4 as the other models; its test
		// objects' foreign id (740, the project's GUID and level), which the composition writes
		aAllowedItemAttrTbl[230] = new AllowedItemAttrTbl(231, 10005, 12, 2, 4, true, 1);
		aAllowedItemAttrTbl[231] = new AllowedItemAttrTbl(232, 10009, 22, 1, 740, false, 1);
		// and the project's settings (3820) on its root object, which the new project's wizard writes and the open reads
		aAllowedItemAttrTbl[232] = new AllowedItemAttrTbl(233, 10009, 22, 1, 3820, false, 1);
		// and the source model's GUID (3821) on a test object made from a dropped model
		aAllowedItemAttrTbl[233] = new AllowedItemAttrTbl(234, 10009, 22, 1, 3821, false, 1);
		// and its test round (3826) and path image (3828), which the open's method check asks of the function
		aAllowedItemAttrTbl[234] = new AllowedItemAttrTbl(235, 10009, 22, 1, 3826, false, 1);
		aAllowedItemAttrTbl[235] = new AllowedItemAttrTbl(236, 10009, 22, 1, 3828, false, 1);
		// the form editor's form object (31): its form (3676), the performer selection flag (3737) and
		// collection 4, which the form's save writes
		aAllowedItemAttrTbl[260] = new AllowedItemAttrTbl(261, 10009, 31, 1, 3676, false, 1);
		aAllowedItemAttrTbl[261] = new AllowedItemAttrTbl(262, 10009, 31, 1, 3737, false, 1);
		aAllowedItemAttrTbl[262] = new AllowedItemAttrTbl(263, 10009, 31, 2, 4, true, 1);
		// the BPMN process (178): collection 4 as the other models
		aAllowedItemAttrTbl[111] = new AllowedItemAttrTbl(112, 10005, 178, 2, 4, true, 1);
		// the BPMN collaboration diagram (247), Express's Align BPMN model: collection 4 as the other models
		aAllowedItemAttrTbl[315] = new AllowedItemAttrTbl(316, 10005, 247, 2, 4, true, 1);
		// the BPMN 2.0 process diagram (246), which the process designer integration makes and exports: collection 4 as the other models
		aAllowedItemAttrTbl[316] = new AllowedItemAttrTbl(317, 10005, 246, 2, 4, true, 1);
		// and the link the model transformation writes on it to its source model (3605)
		aAllowedItemAttrTbl[317] = new AllowedItemAttrTbl(318, 10005, 246, 1, 3605, false, 1);
		// the model transformation's rules: the attribute mapping model (224), the names of the rule, rule group, mapping
		// attribute, operator, constant and XML attribute; a mapping attribute's attribute (3504) and pattern item (3516);
		// the value of an XML element and attribute (3521); the sequence of an input and of a rule in its group (3520)
		int next = 318;
		aAllowedItemAttrTbl[next++] = new AllowedItemAttrTbl(next, 10005, 224, 2, 4, true, 1);
		for (int obj : new int[] { 375, 232, 377, 378, 379, 382 })
			aAllowedItemAttrTbl[next++] = new AllowedItemAttrTbl(next, 10009, obj, 2, 1, true, 1);
		for (int[] row : new int[][] { { 10009, 377, 3504 }, { 10009, 377, 3516 }, { 10009, 381, 3521 }, { 10009, 382, 3521 }, { 10008, 715, 3520 }, { 10008, 716, 3520 },
			{ 10020, 9999, 1 }, { 10020, 9999, 3516 }, // and the name and the target pattern (3516) its admin writes on the mapping model's lane
			{ 10005, 246, 3606 }, { 10005, 225, 3605 }, // and the links its generator writes between a BPMN process and the XML model made of it
			{ 10008, 43, 3508 }, { 10008, 44, 3508 } }) // and the created-by mark it writes on the flows it creates
			aAllowedItemAttrTbl[next++] = new AllowedItemAttrTbl(next, row[0], row[1], 1, row[2], false, 1);
		// the UML association (87) and class (90): collection 1 (the name) as the other object types
		aAllowedItemAttrTbl[112] = new AllowedItemAttrTbl(113, 10009, 87, 2, 1, true, 1);
		aAllowedItemAttrTbl[113] = new AllowedItemAttrTbl(114, 10009, 90, 2, 1, true, 1);
		// the rulesheet model (215): collection 4 as the other models
		aAllowedItemAttrTbl[114] = new AllowedItemAttrTbl(115, 10005, 215, 2, 4, true, 1);
		// the vocabulary model (219): collection 4 as the other models
		aAllowedItemAttrTbl[134] = new AllowedItemAttrTbl(135, 10005, 219, 2, 4, true, 1);
		// the UML parameter (184): collection 1 (the name) as the class (the WSDL import names parameters)
		aAllowedItemAttrTbl[116] = new AllowedItemAttrTbl(117, 10009, 184, 2, 1, true, 1);
		// the function allocation diagram (14) and the model transformation's models (transformation
		// 223, table mapping 225, profile 242): collection 4 as the other models; its objects
		// (profile 374, table mapping 376, mapping element 381): collection 1 (the name)
		int slot = 118;
		for (int model : new int[] { 14, 223, 225, 242 })
			aAllowedItemAttrTbl[slot++] = new AllowedItemAttrTbl(slot, 10005, model, 2, 4, true, 1);
		for (int obj : new int[] { 374, 376, 381 })
			aAllowedItemAttrTbl[slot++] = new AllowedItemAttrTbl(slot, 10009, obj, 2, 1, true, 1);
		// and the attributes its admin writes and its generation reads: the settings (3505), the
		// key protection (3853) and the generated rule set (3509) of the transformation model, the
		// identifier (3504) of the table mapping and its elements, the profile's default flag (3506)
		int[][] transformation = { { 223, 3505 }, { 223, 3853 }, { 223, 3509 }, { 376, 3504 }, { 381, 3504 }, { 374, 3506 } };
		for (int[] row : transformation)
			aAllowedItemAttrTbl[slot++] = new AllowedItemAttrTbl(slot, row[0] == 223 ? 10005 : 10009, row[0], 1, row[1], false, 1);
		// the links its generator writes between the source (EPC: its target) and the created
		// (function allocation diagram: its source) model
		aAllowedItemAttrTbl[slot++] = new AllowedItemAttrTbl(slot, 10005, 13, 1, 3606, false, 1);
		aAllowedItemAttrTbl[slot++] = new AllowedItemAttrTbl(slot, 10005, 14, 1, 3605, false, 1);
		// and the resolution state (3557) its merge writes on the model merged into
		aAllowedItemAttrTbl[11950] = new AllowedItemAttrTbl(11951, 10005, 14, 1, 3557, false, 1);
	}

	/**
	 * Fills slots 0 to 98 of the table. In every row here, the first argument is the slot index
	 * plus one. For example, slot 25 is built with 26 and slot 98 with 99. Keep that pairing if
	 * rows are inserted or moved.
	 */
	private static void static_load_method_1()
	{
		// All 99 rows in this method share 10005, 2, 4 and true as their second, fourth, fifth and
		// sixth arguments. They differ only in the first, third and last arguments. The third
		// argument rises strictly from row to row but skips values, for example 3 is followed by 5
		// and 19 by 21.
		aAllowedItemAttrTbl[0] = new AllowedItemAttrTbl(1, 10005, 1, 2, 4, true, 1);
		aAllowedItemAttrTbl[1] = new AllowedItemAttrTbl(2, 10005, 2, 2, 4, true, 1);
		aAllowedItemAttrTbl[2] = new AllowedItemAttrTbl(3, 10005, 3, 2, 4, true, 1);
		aAllowedItemAttrTbl[3] = new AllowedItemAttrTbl(4, 10005, 5, 2, 4, true, 1);
		aAllowedItemAttrTbl[4] = new AllowedItemAttrTbl(5, 10005, 6, 2, 4, true, 1);
		aAllowedItemAttrTbl[5] = new AllowedItemAttrTbl(6, 10005, 7, 2, 4, true, 1);
		aAllowedItemAttrTbl[6] = new AllowedItemAttrTbl(7, 10005, 8, 2, 4, true, 1);
		aAllowedItemAttrTbl[7] = new AllowedItemAttrTbl(8, 10005, 9, 2, 4, true, 1);
		aAllowedItemAttrTbl[8] = new AllowedItemAttrTbl(9, 10005, 10, 2, 4, true, 1);
		aAllowedItemAttrTbl[9] = new AllowedItemAttrTbl(10, 10005, 11, 2, 4, true, 1);
		aAllowedItemAttrTbl[10] = new AllowedItemAttrTbl(11, 10005, 12, 2, 4, true, 1);
		aAllowedItemAttrTbl[11] = new AllowedItemAttrTbl(12, 10005, 13, 2, 4, true, 1);
		aAllowedItemAttrTbl[12] = new AllowedItemAttrTbl(13, 10005, 14, 2, 4, true, 1);
		aAllowedItemAttrTbl[13] = new AllowedItemAttrTbl(14, 10005, 15, 2, 4, true, 1);
		aAllowedItemAttrTbl[14] = new AllowedItemAttrTbl(15, 10005, 16, 2, 4, true, 1);
		aAllowedItemAttrTbl[15] = new AllowedItemAttrTbl(16, 10005, 17, 2, 4, true, 1);
		aAllowedItemAttrTbl[16] = new AllowedItemAttrTbl(17, 10005, 18, 2, 4, true, 1);
		aAllowedItemAttrTbl[17] = new AllowedItemAttrTbl(18, 10005, 19, 2, 4, true, 1);
		aAllowedItemAttrTbl[18] = new AllowedItemAttrTbl(19, 10005, 21, 2, 4, true, 1);
		aAllowedItemAttrTbl[19] = new AllowedItemAttrTbl(20, 10005, 22, 2, 4, true, 1);
		aAllowedItemAttrTbl[20] = new AllowedItemAttrTbl(21, 10005, 23, 2, 4, true, 1);
		aAllowedItemAttrTbl[21] = new AllowedItemAttrTbl(22, 10005, 24, 2, 4, true, 1);
		aAllowedItemAttrTbl[22] = new AllowedItemAttrTbl(23, 10005, 25, 2, 4, true, 1);
		aAllowedItemAttrTbl[23] = new AllowedItemAttrTbl(24, 10005, 28, 2, 4, true, 1);
		aAllowedItemAttrTbl[24] = new AllowedItemAttrTbl(25, 10005, 30, 2, 4, true, 1);
		// This is the only row in this method whose last argument is 9997. Every other row here
		// ends in 1, 2, 3 or 6.
		aAllowedItemAttrTbl[25] = new AllowedItemAttrTbl(26, 10005, 31, 2, 4, true, 9997);
		aAllowedItemAttrTbl[26] = new AllowedItemAttrTbl(27, 10005, 36, 2, 4, true, 1);
		aAllowedItemAttrTbl[27] = new AllowedItemAttrTbl(28, 10005, 37, 2, 4, true, 1);
		aAllowedItemAttrTbl[28] = new AllowedItemAttrTbl(29, 10005, 38, 2, 4, true, 1);
		aAllowedItemAttrTbl[29] = new AllowedItemAttrTbl(30, 10005, 39, 2, 4, true, 1);
		aAllowedItemAttrTbl[30] = new AllowedItemAttrTbl(31, 10005, 40, 2, 4, true, 1);
		aAllowedItemAttrTbl[31] = new AllowedItemAttrTbl(32, 10005, 41, 2, 4, true, 1);
		aAllowedItemAttrTbl[32] = new AllowedItemAttrTbl(33, 10005, 42, 2, 4, true, 1);
		aAllowedItemAttrTbl[33] = new AllowedItemAttrTbl(34, 10005, 43, 2, 4, true, 1);
		aAllowedItemAttrTbl[34] = new AllowedItemAttrTbl(35, 10005, 44, 2, 4, true, 1);
		aAllowedItemAttrTbl[35] = new AllowedItemAttrTbl(36, 10005, 45, 2, 4, true, 1);
		aAllowedItemAttrTbl[36] = new AllowedItemAttrTbl(37, 10005, 46, 2, 4, true, 1);
		aAllowedItemAttrTbl[37] = new AllowedItemAttrTbl(38, 10005, 47, 2, 4, true, 1);
		aAllowedItemAttrTbl[38] = new AllowedItemAttrTbl(39, 10005, 48, 2, 4, true, 1);
		aAllowedItemAttrTbl[39] = new AllowedItemAttrTbl(40, 10005, 49, 2, 4, true, 1);
		aAllowedItemAttrTbl[40] = new AllowedItemAttrTbl(41, 10005, 50, 2, 4, true, 1);
		aAllowedItemAttrTbl[41] = new AllowedItemAttrTbl(42, 10005, 51, 2, 4, true, 1);
		aAllowedItemAttrTbl[42] = new AllowedItemAttrTbl(43, 10005, 54, 2, 4, true, 1);
		aAllowedItemAttrTbl[43] = new AllowedItemAttrTbl(44, 10005, 55, 2, 4, true, 1);
		aAllowedItemAttrTbl[44] = new AllowedItemAttrTbl(45, 10005, 57, 2, 4, true, 1);
		aAllowedItemAttrTbl[45] = new AllowedItemAttrTbl(46, 10005, 59, 2, 4, true, 1);
		aAllowedItemAttrTbl[46] = new AllowedItemAttrTbl(47, 10005, 60, 2, 4, true, 1);
		aAllowedItemAttrTbl[47] = new AllowedItemAttrTbl(48, 10005, 61, 2, 4, true, 1);
		aAllowedItemAttrTbl[48] = new AllowedItemAttrTbl(49, 10005, 62, 2, 4, true, 1);
		aAllowedItemAttrTbl[49] = new AllowedItemAttrTbl(50, 10005, 63, 2, 4, true, 1);
		aAllowedItemAttrTbl[50] = new AllowedItemAttrTbl(51, 10005, 64, 2, 4, true, 1);
		aAllowedItemAttrTbl[51] = new AllowedItemAttrTbl(52, 10005, 65, 2, 4, true, 1);
		aAllowedItemAttrTbl[52] = new AllowedItemAttrTbl(53, 10005, 66, 2, 4, true, 1);
		aAllowedItemAttrTbl[53] = new AllowedItemAttrTbl(54, 10005, 67, 2, 4, true, 1);
		aAllowedItemAttrTbl[54] = new AllowedItemAttrTbl(55, 10005, 70, 2, 4, true, 1);
		aAllowedItemAttrTbl[55] = new AllowedItemAttrTbl(56, 10005, 72, 2, 4, true, 1);
		aAllowedItemAttrTbl[56] = new AllowedItemAttrTbl(57, 10005, 73, 2, 4, true, 1);
		aAllowedItemAttrTbl[57] = new AllowedItemAttrTbl(58, 10005, 74, 2, 4, true, 1);
		// Slots 58 to 61 form a run whose last argument is 3. The same value appears again at
		// slots 90, 91, 97 and 98.
		aAllowedItemAttrTbl[58] = new AllowedItemAttrTbl(59, 10005, 75, 2, 4, true, 3);
		aAllowedItemAttrTbl[59] = new AllowedItemAttrTbl(60, 10005, 76, 2, 4, true, 3);
		aAllowedItemAttrTbl[60] = new AllowedItemAttrTbl(61, 10005, 77, 2, 4, true, 3);
		aAllowedItemAttrTbl[61] = new AllowedItemAttrTbl(62, 10005, 78, 2, 4, true, 3);
		aAllowedItemAttrTbl[62] = new AllowedItemAttrTbl(63, 10005, 79, 2, 4, true, 1);
		// Slots 63 and 64 are the only rows in this method whose last argument is 6.
		aAllowedItemAttrTbl[63] = new AllowedItemAttrTbl(64, 10005, 82, 2, 4, true, 6);
		aAllowedItemAttrTbl[64] = new AllowedItemAttrTbl(65, 10005, 84, 2, 4, true, 6);
		aAllowedItemAttrTbl[65] = new AllowedItemAttrTbl(66, 10005, 93, 2, 4, true, 1);
		aAllowedItemAttrTbl[66] = new AllowedItemAttrTbl(67, 10005, 96, 2, 4, true, 1);
		aAllowedItemAttrTbl[67] = new AllowedItemAttrTbl(68, 10005, 98, 2, 4, true, 1);
		aAllowedItemAttrTbl[68] = new AllowedItemAttrTbl(69, 10005, 99, 2, 4, true, 1);
		aAllowedItemAttrTbl[69] = new AllowedItemAttrTbl(70, 10005, 100, 2, 4, true, 1);
		aAllowedItemAttrTbl[70] = new AllowedItemAttrTbl(71, 10005, 101, 2, 4, true, 1);
		aAllowedItemAttrTbl[71] = new AllowedItemAttrTbl(72, 10005, 102, 2, 4, true, 1);
		aAllowedItemAttrTbl[72] = new AllowedItemAttrTbl(73, 10005, 103, 2, 4, true, 1);
		aAllowedItemAttrTbl[73] = new AllowedItemAttrTbl(74, 10005, 104, 2, 4, true, 1);
		aAllowedItemAttrTbl[74] = new AllowedItemAttrTbl(75, 10005, 105, 2, 4, true, 1);
		aAllowedItemAttrTbl[75] = new AllowedItemAttrTbl(76, 10005, 106, 2, 4, true, 1);
		aAllowedItemAttrTbl[76] = new AllowedItemAttrTbl(77, 10005, 112, 2, 4, true, 1);
		aAllowedItemAttrTbl[77] = new AllowedItemAttrTbl(78, 10005, 113, 2, 4, true, 1);
		aAllowedItemAttrTbl[78] = new AllowedItemAttrTbl(79, 10005, 118, 2, 4, true, 1);
		aAllowedItemAttrTbl[79] = new AllowedItemAttrTbl(80, 10005, 124, 2, 4, true, 1);
		aAllowedItemAttrTbl[80] = new AllowedItemAttrTbl(81, 10005, 125, 2, 4, true, 1);
		aAllowedItemAttrTbl[81] = new AllowedItemAttrTbl(82, 10005, 126, 2, 4, true, 1);
		aAllowedItemAttrTbl[82] = new AllowedItemAttrTbl(83, 10005, 127, 2, 4, true, 1);
		aAllowedItemAttrTbl[83] = new AllowedItemAttrTbl(84, 10005, 128, 2, 4, true, 1);
		aAllowedItemAttrTbl[84] = new AllowedItemAttrTbl(85, 10005, 129, 2, 4, true, 1);
		aAllowedItemAttrTbl[85] = new AllowedItemAttrTbl(86, 10005, 130, 2, 4, true, 1);
		aAllowedItemAttrTbl[86] = new AllowedItemAttrTbl(87, 10005, 131, 2, 4, true, 1);
		aAllowedItemAttrTbl[87] = new AllowedItemAttrTbl(88, 10005, 132, 2, 4, true, 1);
		aAllowedItemAttrTbl[88] = new AllowedItemAttrTbl(89, 10005, 133, 2, 4, true, 1);
		aAllowedItemAttrTbl[89] = new AllowedItemAttrTbl(90, 10005, 134, 2, 4, true, 1);
		aAllowedItemAttrTbl[90] = new AllowedItemAttrTbl(91, 10005, 135, 2, 4, true, 3);
		aAllowedItemAttrTbl[91] = new AllowedItemAttrTbl(92, 10005, 136, 2, 4, true, 3);
		// Slots 92 and 93 are the only rows in this method whose last argument is 2.
		aAllowedItemAttrTbl[92] = new AllowedItemAttrTbl(93, 10005, 137, 2, 4, true, 2);
		aAllowedItemAttrTbl[93] = new AllowedItemAttrTbl(94, 10005, 138, 2, 4, true, 2);
		aAllowedItemAttrTbl[94] = new AllowedItemAttrTbl(95, 10005, 139, 2, 4, true, 1);
		aAllowedItemAttrTbl[95] = new AllowedItemAttrTbl(96, 10005, 140, 2, 4, true, 1);
		aAllowedItemAttrTbl[96] = new AllowedItemAttrTbl(97, 10005, 141, 2, 4, true, 1);
		aAllowedItemAttrTbl[97] = new AllowedItemAttrTbl(98, 10005, 142, 2, 4, true, 3);
		aAllowedItemAttrTbl[98] = new AllowedItemAttrTbl(99, 10005, 143, 2, 4, true, 3);
	}
    /**
     * The array length of 12002 makes 12001 the highest valid slot. Assigning past it throws
     * ArrayIndexOutOfBoundsException, and any slot that is never assigned stays null. The field is
     * final, so only the reference is fixed; the slots can still be overwritten. Because the class
     * is final, protected gives access only within the package.
     */

    // Fills table entries 699 to 798.
    private static void static_load_method_8()
    {
        // In this range the first constructor argument is always the array index plus one: slot
        // 699 holds 700 and slot 798 holds 799. Keep that offset when inserting or moving rows, or
        // an entry's own number will disagree with its position.
        aAllowedItemAttrTbl[699] = new AllowedItemAttrTbl(700, 10008, 669, 2, 2, true, 0x11);
        aAllowedItemAttrTbl[700] = new AllowedItemAttrTbl(701, 10008, 670, 2, 2, true, 1);
        aAllowedItemAttrTbl[701] = new AllowedItemAttrTbl(702, 10008, 671, 2, 2, true, 1);
        aAllowedItemAttrTbl[702] = new AllowedItemAttrTbl(703, 10008, 673, 2, 2, true, 0x11);
        aAllowedItemAttrTbl[703] = new AllowedItemAttrTbl(704, 10008, 675, 2, 2, true, 1);
        aAllowedItemAttrTbl[704] = new AllowedItemAttrTbl(705, 10008, 676, 2, 2, true, 0x11);
        aAllowedItemAttrTbl[705] = new AllowedItemAttrTbl(706, 10008, 677, 2, 2, true, 0x11);
        aAllowedItemAttrTbl[706] = new AllowedItemAttrTbl(707, 10008, 678, 2, 2, true, 1);
        aAllowedItemAttrTbl[707] = new AllowedItemAttrTbl(708, 10008, 679, 2, 2, true, 1);
        // Within the 10008 run the third argument skips values, for example from 679 to 688. Slot
        // numbers stay dense even where the third argument does not.
        aAllowedItemAttrTbl[708] = new AllowedItemAttrTbl(709, 10008, 688, 2, 2, true, 1);
        aAllowedItemAttrTbl[709] = new AllowedItemAttrTbl(710, 10008, 689, 2, 2, true, 1);
        aAllowedItemAttrTbl[710] = new AllowedItemAttrTbl(711, 10008, 693, 2, 2, true, 0x15);
        aAllowedItemAttrTbl[711] = new AllowedItemAttrTbl(712, 10008, 694, 2, 2, true, 1);
        aAllowedItemAttrTbl[712] = new AllowedItemAttrTbl(713, 10008, 695, 2, 2, true, 1);
        aAllowedItemAttrTbl[713] = new AllowedItemAttrTbl(714, 10008, 696, 2, 2, true, 1);
        aAllowedItemAttrTbl[714] = new AllowedItemAttrTbl(715, 10008, 697, 2, 2, true, 1);
        aAllowedItemAttrTbl[715] = new AllowedItemAttrTbl(716, 10008, 698, 2, 2, true, 1);
        aAllowedItemAttrTbl[716] = new AllowedItemAttrTbl(717, 10008, 699, 2, 2, true, 1);
        aAllowedItemAttrTbl[717] = new AllowedItemAttrTbl(718, 10008, 700, 2, 2, true, 1);
        aAllowedItemAttrTbl[718] = new AllowedItemAttrTbl(719, 10008, 701, 2, 2, true, 1);
        aAllowedItemAttrTbl[719] = new AllowedItemAttrTbl(720, 10008, 702, 2, 2, true, 0x15);
        aAllowedItemAttrTbl[720] = new AllowedItemAttrTbl(721, 10008, 703, 2, 2, true, 0x10);
        aAllowedItemAttrTbl[721] = new AllowedItemAttrTbl(722, 10008, 704, 2, 2, true, 0x10);
        aAllowedItemAttrTbl[722] = new AllowedItemAttrTbl(723, 10008, 705, 2, 2, true, 0x10);
        aAllowedItemAttrTbl[723] = new AllowedItemAttrTbl(724, 10008, 706, 2, 2, true, 0x10);
        aAllowedItemAttrTbl[724] = new AllowedItemAttrTbl(725, 10008, 707, 2, 2, true, 0x10);
        aAllowedItemAttrTbl[725] = new AllowedItemAttrTbl(726, 10008, 708, 2, 2, true, 0x15);
        aAllowedItemAttrTbl[726] = new AllowedItemAttrTbl(727, 10008, 711, 2, 2, true, 0x17);
        aAllowedItemAttrTbl[727] = new AllowedItemAttrTbl(728, 10008, 712, 2, 2, true, 1);
        aAllowedItemAttrTbl[728] = new AllowedItemAttrTbl(729, 10008, 714, 2, 2, true, 0x270b);
        aAllowedItemAttrTbl[729] = new AllowedItemAttrTbl(730, 10008, 715, 2, 2, true, 0x270b);
        aAllowedItemAttrTbl[730] = new AllowedItemAttrTbl(731, 10008, 716, 2, 2, true, 0x270b);
        aAllowedItemAttrTbl[731] = new AllowedItemAttrTbl(732, 10008, 717, 2, 2, true, 0x270b);
        aAllowedItemAttrTbl[732] = new AllowedItemAttrTbl(733, 10008, 718, 2, 2, true, 0x2706);
        aAllowedItemAttrTbl[733] = new AllowedItemAttrTbl(734, 10008, 719, 2, 2, true, 1);
        aAllowedItemAttrTbl[734] = new AllowedItemAttrTbl(735, 10008, 720, 2, 2, true, 1);
        aAllowedItemAttrTbl[735] = new AllowedItemAttrTbl(736, 10008, 721, 2, 2, true, 1);
        aAllowedItemAttrTbl[736] = new AllowedItemAttrTbl(737, 10008, 728, 2, 2, true, 1);
        aAllowedItemAttrTbl[737] = new AllowedItemAttrTbl(738, 10008, 729, 2, 2, true, 1);
        aAllowedItemAttrTbl[738] = new AllowedItemAttrTbl(739, 10008, 730, 2, 2, true, 1);
        aAllowedItemAttrTbl[739] = new AllowedItemAttrTbl(740, 10008, 731, 2, 2, true, 1);
        aAllowedItemAttrTbl[740] = new AllowedItemAttrTbl(741, 10008, 732, 2, 2, true, 1);
        aAllowedItemAttrTbl[741] = new AllowedItemAttrTbl(742, 10008, 733, 2, 2, true, 1);
        aAllowedItemAttrTbl[742] = new AllowedItemAttrTbl(743, 10008, 734, 2, 2, true, 1);
        aAllowedItemAttrTbl[743] = new AllowedItemAttrTbl(744, 10008, 737, 2, 2, true, 0x18);
        aAllowedItemAttrTbl[744] = new AllowedItemAttrTbl(745, 10008, 738, 2, 2, true, 0x18);
        aAllowedItemAttrTbl[745] = new AllowedItemAttrTbl(746, 10008, 739, 2, 2, true, 0x18);
        aAllowedItemAttrTbl[746] = new AllowedItemAttrTbl(747, 10008, 740, 2, 2, true, 0x18);
        aAllowedItemAttrTbl[747] = new AllowedItemAttrTbl(748, 10008, 762, 2, 2, true, 1);
        aAllowedItemAttrTbl[748] = new AllowedItemAttrTbl(749, 10008, 761, 2, 2, true, 1);
        // The second argument changes from 10008 to 10009 at this slot, and the fifth argument
        // changes from 2 to 1 with it. Rows sharing a second-argument value sit in one unbroken
        // run. A new row for 10008 belongs before this slot, and the slots after it shift by one.
        aAllowedItemAttrTbl[749] = new AllowedItemAttrTbl(750, 10009, 6, 2, 1, true, 1);
        aAllowedItemAttrTbl[750] = new AllowedItemAttrTbl(751, 10009, 7, 2, 1, true, 1);
        aAllowedItemAttrTbl[751] = new AllowedItemAttrTbl(752, 10009, 8, 2, 1, true, 1);
        aAllowedItemAttrTbl[752] = new AllowedItemAttrTbl(753, 10009, 9, 2, 1, true, 1);
        // Hex and decimal literals here are plain int constants, so the change of radix changes no
        // value. Slots 752 and 753 carry the consecutive third arguments 9 and 0xa, which is 10.
        aAllowedItemAttrTbl[753] = new AllowedItemAttrTbl(754, 10009, 0xa, 2, 1, true, 1);
        aAllowedItemAttrTbl[754] = new AllowedItemAttrTbl(755, 10009, 0xb, 2, 1, true, 1);
        aAllowedItemAttrTbl[755] = new AllowedItemAttrTbl(756, 10009, 0xc, 2, 1, true, 1);
        aAllowedItemAttrTbl[756] = new AllowedItemAttrTbl(757, 10009, 0xd, 2, 1, true, 1);
        aAllowedItemAttrTbl[757] = new AllowedItemAttrTbl(758, 10009, 0xe, 2, 1, true, 1);
        aAllowedItemAttrTbl[758] = new AllowedItemAttrTbl(759, 10009, 0xf, 2, 1, true, 1);
        aAllowedItemAttrTbl[759] = new AllowedItemAttrTbl(760, 10009, 0x10, 2, 1, true, 1);
        aAllowedItemAttrTbl[760] = new AllowedItemAttrTbl(761, 10009, 0x11, 2, 1, true, 1);
        aAllowedItemAttrTbl[761] = new AllowedItemAttrTbl(762, 10009, 0x12, 2, 1, true, 0x13);
        aAllowedItemAttrTbl[762] = new AllowedItemAttrTbl(763, 10009, 0x13, 2, 1, true, 1);
        aAllowedItemAttrTbl[763] = new AllowedItemAttrTbl(764, 10009, 0x14, 2, 1, true, 1);
        aAllowedItemAttrTbl[764] = new AllowedItemAttrTbl(765, 10009, 0x15, 2, 1, true, 1);
        aAllowedItemAttrTbl[765] = new AllowedItemAttrTbl(766, 10009, 0x16, 2, 1, true, 0x13);
        aAllowedItemAttrTbl[766] = new AllowedItemAttrTbl(767, 10009, 0x17, 2, 1, true, 0x13);
        aAllowedItemAttrTbl[767] = new AllowedItemAttrTbl(768, 10009, 0x18, 2, 1, true, 1);
        aAllowedItemAttrTbl[768] = new AllowedItemAttrTbl(769, 10009, 0x19, 2, 1, true, 1);
        aAllowedItemAttrTbl[769] = new AllowedItemAttrTbl(770, 10009, 0x1a, 2, 1, true, 1);
        aAllowedItemAttrTbl[770] = new AllowedItemAttrTbl(771, 10009, 0x1b, 2, 1, true, 0x13);
        aAllowedItemAttrTbl[771] = new AllowedItemAttrTbl(772, 10009, 0x1c, 2, 1, true, 1);
        aAllowedItemAttrTbl[772] = new AllowedItemAttrTbl(773, 10009, 0x1d, 2, 1, true, 1);
        aAllowedItemAttrTbl[773] = new AllowedItemAttrTbl(774, 10009, 0x1e, 2, 1, true, 1);
        aAllowedItemAttrTbl[774] = new AllowedItemAttrTbl(775, 10009, 0x1f, 2, 1, true, 0x13);
        aAllowedItemAttrTbl[775] = new AllowedItemAttrTbl(776, 10009, 0x20, 2, 1, true, 1);
        aAllowedItemAttrTbl[776] = new AllowedItemAttrTbl(777, 10009, 0x21, 2, 1, true, 1);
        // The third argument goes from 0x21 (33) to 0x24 (36), so 34 and 35 get no row for 10009.
        // The same kind of gap appears at 0x29, 0x30 to 0x31, 0x34, 0x38 and 0x3d to 0x3f.
        aAllowedItemAttrTbl[777] = new AllowedItemAttrTbl(778, 10009, 0x24, 2, 1, true, 1);
        aAllowedItemAttrTbl[778] = new AllowedItemAttrTbl(779, 10009, 0x25, 2, 1, true, 1);
        aAllowedItemAttrTbl[779] = new AllowedItemAttrTbl(780, 10009, 0x26, 2, 1, true, 1);
        aAllowedItemAttrTbl[780] = new AllowedItemAttrTbl(781, 10009, 0x27, 2, 1, true, 1);
        aAllowedItemAttrTbl[781] = new AllowedItemAttrTbl(782, 10009, 0x28, 2, 1, true, 1);
        aAllowedItemAttrTbl[782] = new AllowedItemAttrTbl(783, 10009, 0x2a, 2, 1, true, 1);
        aAllowedItemAttrTbl[783] = new AllowedItemAttrTbl(784, 10009, 0x2b, 2, 1, true, 0x13);
        aAllowedItemAttrTbl[784] = new AllowedItemAttrTbl(785, 10009, 0x2c, 2, 1, true, 1);
        aAllowedItemAttrTbl[785] = new AllowedItemAttrTbl(786, 10009, 0x2d, 2, 1, true, 1);
        aAllowedItemAttrTbl[786] = new AllowedItemAttrTbl(787, 10009, 0x2e, 2, 1, true, 1);
        aAllowedItemAttrTbl[787] = new AllowedItemAttrTbl(788, 10009, 0x2f, 2, 1, true, 1);
        aAllowedItemAttrTbl[788] = new AllowedItemAttrTbl(789, 10009, 0x32, 2, 1, true, 0x13);
        aAllowedItemAttrTbl[789] = new AllowedItemAttrTbl(790, 10009, 0x33, 2, 1, true, 1);
        aAllowedItemAttrTbl[790] = new AllowedItemAttrTbl(791, 10009, 0x35, 2, 1, true, 1);
        aAllowedItemAttrTbl[791] = new AllowedItemAttrTbl(792, 10009, 0x36, 2, 1, true, 1);
        aAllowedItemAttrTbl[792] = new AllowedItemAttrTbl(793, 10009, 0x37, 2, 1, true, 1);
        aAllowedItemAttrTbl[793] = new AllowedItemAttrTbl(794, 10009, 0x39, 2, 1, true, 1);
        aAllowedItemAttrTbl[794] = new AllowedItemAttrTbl(795, 10009, 0x3a, 2, 1, true, 1);
        aAllowedItemAttrTbl[795] = new AllowedItemAttrTbl(796, 10009, 0x3b, 2, 1, true, 1);
        aAllowedItemAttrTbl[796] = new AllowedItemAttrTbl(797, 10009, 0x3c, 2, 1, true, 1);
        aAllowedItemAttrTbl[797] = new AllowedItemAttrTbl(798, 10009, 0x40, 2, 1, true, 1);
        aAllowedItemAttrTbl[798] = new AllowedItemAttrTbl(799, 10009, 0x41, 2, 1, true, 1);
    }
/**
 * Holds one fixed table of AllowedItemAttrTbl rows, filled by numbered static load methods that
 * each write their own block of slots. Because the class is final, the protected array has no
 * subclasses and is reachable only from this package.
 */
	/**
	 * The array holds 12002 slots, indexed 0 to 12001. Only its reference is final, so the
	 * elements can still be overwritten. Any slot no load method assigns stays null, since Java
	 * fills new object arrays with null, and readers must allow for that. With the offset used
	 * below, the largest first constructor argument that fits is 12002.
	 */
	
	
	/**
	 * This method writes slots 1199 to 1298, which is 100 rows, and no others. Each statement
	 * writes a different slot, so the order of the lines does not change the result. Calling the
	 * method again replaces those slots with new instances. The JVM limits one method to 64 KB of
	 * bytecode, so new rows belong in another numbered method rather than in a longer one.
	 */
	private static void static_load_method_13()
	{
		// Every row keeps slot = first argument - 1; for example, slot 1199 holds 1200. A lookup
		// that turns the first argument back into a slot depends on this offset, so a row placed
		// in any other slot would not be found there. In this block the second, fourth, fifth,
		// sixth and seventh arguments are the same in every row, and only the third changes.
		aAllowedItemAttrTbl[1199] = new AllowedItemAttrTbl( 1200, 10009, 14, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1200] = new AllowedItemAttrTbl( 1201, 10009, 15, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1201] = new AllowedItemAttrTbl( 1202, 10009, 16, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1202] = new AllowedItemAttrTbl( 1203, 10009, 17, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1203] = new AllowedItemAttrTbl( 1204, 10009, 18, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1204] = new AllowedItemAttrTbl( 1205, 10009, 19, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1205] = new AllowedItemAttrTbl( 1206, 10009, 20, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1206] = new AllowedItemAttrTbl( 1207, 10009, 21, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1207] = new AllowedItemAttrTbl( 1208, 10009, 22, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1208] = new AllowedItemAttrTbl( 1209, 10009, 23, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1209] = new AllowedItemAttrTbl( 1210, 10009, 24, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1210] = new AllowedItemAttrTbl( 1211, 10009, 25, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1211] = new AllowedItemAttrTbl( 1212, 10009, 26, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1212] = new AllowedItemAttrTbl( 1213, 10009, 27, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1213] = new AllowedItemAttrTbl( 1214, 10009, 28, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1214] = new AllowedItemAttrTbl( 1215, 10009, 29, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1215] = new AllowedItemAttrTbl( 1216, 10009, 30, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1216] = new AllowedItemAttrTbl( 1217, 10009, 31, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1217] = new AllowedItemAttrTbl( 1218, 10009, 32, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1218] = new AllowedItemAttrTbl( 1219, 10009, 33, 2, 42, true, 9997 );
		// The third argument rises in every row but is not contiguous: 34 and 35 are skipped here.
		// Later rows also skip 41, 48, 49, 52, 56, 61 to 63, 71, 84, 91, 92, 100 and 101. Code
		// must not work out a slot from the third argument.
		aAllowedItemAttrTbl[1219] = new AllowedItemAttrTbl( 1220, 10009, 36, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1220] = new AllowedItemAttrTbl( 1221, 10009, 37, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1221] = new AllowedItemAttrTbl( 1222, 10009, 38, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1222] = new AllowedItemAttrTbl( 1223, 10009, 39, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1223] = new AllowedItemAttrTbl( 1224, 10009, 40, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1224] = new AllowedItemAttrTbl( 1225, 10009, 42, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1225] = new AllowedItemAttrTbl( 1226, 10009, 43, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1226] = new AllowedItemAttrTbl( 1227, 10009, 44, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1227] = new AllowedItemAttrTbl( 1228, 10009, 45, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1228] = new AllowedItemAttrTbl( 1229, 10009, 46, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1229] = new AllowedItemAttrTbl( 1230, 10009, 47, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1230] = new AllowedItemAttrTbl( 1231, 10009, 50, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1231] = new AllowedItemAttrTbl( 1232, 10009, 51, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1232] = new AllowedItemAttrTbl( 1233, 10009, 53, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1233] = new AllowedItemAttrTbl( 1234, 10009, 54, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1234] = new AllowedItemAttrTbl( 1235, 10009, 55, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1235] = new AllowedItemAttrTbl( 1236, 10009, 57, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1236] = new AllowedItemAttrTbl( 1237, 10009, 58, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1237] = new AllowedItemAttrTbl( 1238, 10009, 59, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1238] = new AllowedItemAttrTbl( 1239, 10009, 60, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1239] = new AllowedItemAttrTbl( 1240, 10009, 64, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1240] = new AllowedItemAttrTbl( 1241, 10009, 65, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1241] = new AllowedItemAttrTbl( 1242, 10009, 66, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1242] = new AllowedItemAttrTbl( 1243, 10009, 67, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1243] = new AllowedItemAttrTbl( 1244, 10009, 68, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1244] = new AllowedItemAttrTbl( 1245, 10009, 69, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1245] = new AllowedItemAttrTbl( 1246, 10009, 70, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1246] = new AllowedItemAttrTbl( 1247, 10009, 72, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1247] = new AllowedItemAttrTbl( 1248, 10009, 73, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1248] = new AllowedItemAttrTbl( 1249, 10009, 74, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1249] = new AllowedItemAttrTbl( 1250, 10009, 75, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1250] = new AllowedItemAttrTbl( 1251, 10009, 76, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1251] = new AllowedItemAttrTbl( 1252, 10009, 77, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1252] = new AllowedItemAttrTbl( 1253, 10009, 78, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1253] = new AllowedItemAttrTbl( 1254, 10009, 79, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1254] = new AllowedItemAttrTbl( 1255, 10009, 80, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1255] = new AllowedItemAttrTbl( 1256, 10009, 81, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1256] = new AllowedItemAttrTbl( 1257, 10009, 82, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1257] = new AllowedItemAttrTbl( 1258, 10009, 83, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1258] = new AllowedItemAttrTbl( 1259, 10009, 85, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1259] = new AllowedItemAttrTbl( 1260, 10009, 86, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1260] = new AllowedItemAttrTbl( 1261, 10009, 87, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1261] = new AllowedItemAttrTbl( 1262, 10009, 88, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1262] = new AllowedItemAttrTbl( 1263, 10009, 89, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1263] = new AllowedItemAttrTbl( 1264, 10009, 90, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1264] = new AllowedItemAttrTbl( 1265, 10009, 93, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1265] = new AllowedItemAttrTbl( 1266, 10009, 94, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1266] = new AllowedItemAttrTbl( 1267, 10009, 95, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1267] = new AllowedItemAttrTbl( 1268, 10009, 96, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1268] = new AllowedItemAttrTbl( 1269, 10009, 97, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1269] = new AllowedItemAttrTbl( 1270, 10009, 98, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1270] = new AllowedItemAttrTbl( 1271, 10009, 99, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1271] = new AllowedItemAttrTbl( 1272, 10009, 102, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1272] = new AllowedItemAttrTbl( 1273, 10009, 103, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1273] = new AllowedItemAttrTbl( 1274, 10009, 104, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1274] = new AllowedItemAttrTbl( 1275, 10009, 105, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1275] = new AllowedItemAttrTbl( 1276, 10009, 106, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1276] = new AllowedItemAttrTbl( 1277, 10009, 107, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1277] = new AllowedItemAttrTbl( 1278, 10009, 108, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1278] = new AllowedItemAttrTbl( 1279, 10009, 109, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1279] = new AllowedItemAttrTbl( 1280, 10009, 110, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1280] = new AllowedItemAttrTbl( 1281, 10009, 111, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1281] = new AllowedItemAttrTbl( 1282, 10009, 112, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1282] = new AllowedItemAttrTbl( 1283, 10009, 113, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1283] = new AllowedItemAttrTbl( 1284, 10009, 114, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1284] = new AllowedItemAttrTbl( 1285, 10009, 115, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1285] = new AllowedItemAttrTbl( 1286, 10009, 116, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1286] = new AllowedItemAttrTbl( 1287, 10009, 117, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1287] = new AllowedItemAttrTbl( 1288, 10009, 118, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1288] = new AllowedItemAttrTbl( 1289, 10009, 119, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1289] = new AllowedItemAttrTbl( 1290, 10009, 120, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1290] = new AllowedItemAttrTbl( 1291, 10009, 121, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1291] = new AllowedItemAttrTbl( 1292, 10009, 122, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1292] = new AllowedItemAttrTbl( 1293, 10009, 123, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1293] = new AllowedItemAttrTbl( 1294, 10009, 124, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1294] = new AllowedItemAttrTbl( 1295, 10009, 125, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1295] = new AllowedItemAttrTbl( 1296, 10009, 126, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1296] = new AllowedItemAttrTbl( 1297, 10009, 127, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1297] = new AllowedItemAttrTbl( 1298, 10009, 128, 2, 42, true, 9997 );
		// This row ends the block at slot 1298 with third argument 129.
		aAllowedItemAttrTbl[1298] = new AllowedItemAttrTbl( 1299, 10009, 129, 2, 42, true, 9997 );
	}
/**
 * Allowed-item-attribute table, filled with fixed entries.
 */
    /**
     * The table has a fixed 12002 slots, so indices 0 through 12001 are valid. Any slot that no
     * load method assigns stays null, so readers must allow for null entries. Each entry sits one
     * slot below the value of its own first constructor argument.
     */
    
    /**
     * Fills exactly 100 slots, 1299 through 1398, and touches no others, so other load methods can
     * cover other ranges without overlapping these. Running it again replaces these slots with new
     * objects holding the same values. Every entry here has 10009 as its second argument, 2 as its
     * fourth, true as its sixth and 9997 as its seventh; only the third and fifth arguments vary.
     */
    private static void static_load_method_14()
    {
    // Slot n always gets an entry whose first argument is n + 1, so slot 1299 gets 1300 and slot
    // 1398 gets 1399. When adding, removing or moving a line, keep that pairing and keep the third
    // argument rising.
    aAllowedItemAttrTbl[1299] = new AllowedItemAttrTbl(1300,10009,130,2,42,true,9997);
    aAllowedItemAttrTbl[1300] = new AllowedItemAttrTbl(1301,10009,132,2,42,true,9997);
    aAllowedItemAttrTbl[1301] = new AllowedItemAttrTbl(1302,10009,135,2,42,true,9997);
    aAllowedItemAttrTbl[1302] = new AllowedItemAttrTbl(1303,10009,136,2,42,true,9997);
    aAllowedItemAttrTbl[1303] = new AllowedItemAttrTbl(1304,10009,137,2,42,true,9997);
    aAllowedItemAttrTbl[1304] = new AllowedItemAttrTbl(1305,10009,138,2,42,true,9997);
    aAllowedItemAttrTbl[1305] = new AllowedItemAttrTbl(1306,10009,139,2,42,true,9997);
    aAllowedItemAttrTbl[1306] = new AllowedItemAttrTbl(1307,10009,140,2,42,true,9997);
    aAllowedItemAttrTbl[1307] = new AllowedItemAttrTbl(1308,10009,141,2,42,true,9997);
    aAllowedItemAttrTbl[1308] = new AllowedItemAttrTbl(1309,10009,142,2,42,true,9997);
    aAllowedItemAttrTbl[1309] = new AllowedItemAttrTbl(1310,10009,143,2,42,true,9997);
    aAllowedItemAttrTbl[1310] = new AllowedItemAttrTbl(1311,10009,144,2,42,true,9997);
    aAllowedItemAttrTbl[1311] = new AllowedItemAttrTbl(1312,10009,145,2,42,true,9997);
    // This is the only entry in this block with 60 as its fifth argument; all the others use 42.
    // Using a neighbouring line as a template would silently drop this difference. The third
    // argument also skips from 145 to 150 here.
    aAllowedItemAttrTbl[1312] = new AllowedItemAttrTbl(1313,10009,150,2,60,true,9997);
    aAllowedItemAttrTbl[1313] = new AllowedItemAttrTbl(1314,10009,151,2,42,true,9997);
    aAllowedItemAttrTbl[1314] = new AllowedItemAttrTbl(1315,10009,152,2,42,true,9997);
    aAllowedItemAttrTbl[1315] = new AllowedItemAttrTbl(1316,10009,153,2,42,true,9997);
    aAllowedItemAttrTbl[1316] = new AllowedItemAttrTbl(1317,10009,154,2,42,true,9997);
    aAllowedItemAttrTbl[1317] = new AllowedItemAttrTbl(1318,10009,155,2,42,true,9997);
    aAllowedItemAttrTbl[1318] = new AllowedItemAttrTbl(1319,10009,156,2,42,true,9997);
    aAllowedItemAttrTbl[1319] = new AllowedItemAttrTbl(1320,10009,157,2,42,true,9997);
    aAllowedItemAttrTbl[1320] = new AllowedItemAttrTbl(1321,10009,158,2,42,true,9997);
    aAllowedItemAttrTbl[1321] = new AllowedItemAttrTbl(1322,10009,159,2,42,true,9997);
    // The third argument jumps from 159 to 164 here. Its values rise but are not contiguous, so it
    // cannot be worked out from the slot number.
    aAllowedItemAttrTbl[1322] = new AllowedItemAttrTbl(1323,10009,164,2,42,true,9997);
    aAllowedItemAttrTbl[1323] = new AllowedItemAttrTbl(1324,10009,165,2,42,true,9997);
    aAllowedItemAttrTbl[1324] = new AllowedItemAttrTbl(1325,10009,166,2,42,true,9997);
    aAllowedItemAttrTbl[1325] = new AllowedItemAttrTbl(1326,10009,167,2,42,true,9997);
    aAllowedItemAttrTbl[1326] = new AllowedItemAttrTbl(1327,10009,168,2,42,true,9997);
    aAllowedItemAttrTbl[1327] = new AllowedItemAttrTbl(1328,10009,169,2,42,true,9997);
    aAllowedItemAttrTbl[1328] = new AllowedItemAttrTbl(1329,10009,170,2,42,true,9997);
    aAllowedItemAttrTbl[1329] = new AllowedItemAttrTbl(1330,10009,171,2,42,true,9997);
    // The third argument skips 172, going from 171 to 173.
    aAllowedItemAttrTbl[1330] = new AllowedItemAttrTbl(1331,10009,173,2,42,true,9997);
    aAllowedItemAttrTbl[1331] = new AllowedItemAttrTbl(1332,10009,174,2,42,true,9997);
    aAllowedItemAttrTbl[1332] = new AllowedItemAttrTbl(1333,10009,175,2,42,true,9997);
    aAllowedItemAttrTbl[1333] = new AllowedItemAttrTbl(1334,10009,176,2,42,true,9997);
    // The third argument skips 177 and 178, going from 176 to 179.
    aAllowedItemAttrTbl[1334] = new AllowedItemAttrTbl(1335,10009,179,2,42,true,9997);
    aAllowedItemAttrTbl[1335] = new AllowedItemAttrTbl(1336,10009,180,2,42,true,9997);
    aAllowedItemAttrTbl[1336] = new AllowedItemAttrTbl(1337,10009,181,2,42,true,9997);
    aAllowedItemAttrTbl[1337] = new AllowedItemAttrTbl(1338,10009,182,2,42,true,9997);
    aAllowedItemAttrTbl[1338] = new AllowedItemAttrTbl(1339,10009,183,2,42,true,9997);
    aAllowedItemAttrTbl[1339] = new AllowedItemAttrTbl(1340,10009,184,2,42,true,9997);
    aAllowedItemAttrTbl[1340] = new AllowedItemAttrTbl(1341,10009,185,2,42,true,9997);
    aAllowedItemAttrTbl[1341] = new AllowedItemAttrTbl(1342,10009,186,2,42,true,9997);
    aAllowedItemAttrTbl[1342] = new AllowedItemAttrTbl(1343,10009,187,2,42,true,9997);
    aAllowedItemAttrTbl[1343] = new AllowedItemAttrTbl(1344,10009,188,2,42,true,9997);
    // This is the largest gap in the third argument, from 188 to 212. No entry in this block has a
    // value from 189 through 211.
    aAllowedItemAttrTbl[1344] = new AllowedItemAttrTbl(1345,10009,212,2,42,true,9997);
    aAllowedItemAttrTbl[1345] = new AllowedItemAttrTbl(1346,10009,213,2,42,true,9997);
    aAllowedItemAttrTbl[1346] = new AllowedItemAttrTbl(1347,10009,214,2,42,true,9997);
    aAllowedItemAttrTbl[1347] = new AllowedItemAttrTbl(1348,10009,215,2,42,true,9997);
    aAllowedItemAttrTbl[1348] = new AllowedItemAttrTbl(1349,10009,216,2,42,true,9997);
    aAllowedItemAttrTbl[1349] = new AllowedItemAttrTbl(1350,10009,217,2,42,true,9997);
    aAllowedItemAttrTbl[1350] = new AllowedItemAttrTbl(1351,10009,218,2,42,true,9997);
    // The third argument jumps from 218 to 226, then to 230 on the next line, with nothing in
    // between.
    aAllowedItemAttrTbl[1351] = new AllowedItemAttrTbl(1352,10009,226,2,42,true,9997);
    aAllowedItemAttrTbl[1352] = new AllowedItemAttrTbl(1353,10009,230,2,42,true,9997);
    aAllowedItemAttrTbl[1353] = new AllowedItemAttrTbl(1354,10009,231,2,42,true,9997);
    aAllowedItemAttrTbl[1354] = new AllowedItemAttrTbl(1355,10009,232,2,42,true,9997);
    aAllowedItemAttrTbl[1355] = new AllowedItemAttrTbl(1356,10009,233,2,42,true,9997);
    aAllowedItemAttrTbl[1356] = new AllowedItemAttrTbl(1357,10009,234,2,42,true,9997);
    aAllowedItemAttrTbl[1357] = new AllowedItemAttrTbl(1358,10009,235,2,42,true,9997);
    aAllowedItemAttrTbl[1358] = new AllowedItemAttrTbl(1359,10009,236,2,42,true,9997);
    aAllowedItemAttrTbl[1359] = new AllowedItemAttrTbl(1360,10009,237,2,42,true,9997);
    aAllowedItemAttrTbl[1360] = new AllowedItemAttrTbl(1361,10009,238,2,42,true,9997);
    aAllowedItemAttrTbl[1361] = new AllowedItemAttrTbl(1362,10009,239,2,42,true,9997);
    aAllowedItemAttrTbl[1362] = new AllowedItemAttrTbl(1363,10009,240,2,42,true,9997);
    aAllowedItemAttrTbl[1363] = new AllowedItemAttrTbl(1364,10009,241,2,42,true,9997);
    aAllowedItemAttrTbl[1364] = new AllowedItemAttrTbl(1365,10009,242,2,42,true,9997);
    aAllowedItemAttrTbl[1365] = new AllowedItemAttrTbl(1366,10009,243,2,42,true,9997);
    aAllowedItemAttrTbl[1366] = new AllowedItemAttrTbl(1367,10009,244,2,42,true,9997);
    aAllowedItemAttrTbl[1367] = new AllowedItemAttrTbl(1368,10009,245,2,42,true,9997);
    aAllowedItemAttrTbl[1368] = new AllowedItemAttrTbl(1369,10009,246,2,42,true,9997);
    aAllowedItemAttrTbl[1369] = new AllowedItemAttrTbl(1370,10009,247,2,42,true,9997);
    aAllowedItemAttrTbl[1370] = new AllowedItemAttrTbl(1371,10009,248,2,42,true,9997);
    aAllowedItemAttrTbl[1371] = new AllowedItemAttrTbl(1372,10009,249,2,42,true,9997);
    aAllowedItemAttrTbl[1372] = new AllowedItemAttrTbl(1373,10009,250,2,42,true,9997);
    aAllowedItemAttrTbl[1373] = new AllowedItemAttrTbl(1374,10009,251,2,42,true,9997);
    aAllowedItemAttrTbl[1374] = new AllowedItemAttrTbl(1375,10009,252,2,42,true,9997);
    aAllowedItemAttrTbl[1375] = new AllowedItemAttrTbl(1376,10009,253,2,42,true,9997);
    aAllowedItemAttrTbl[1376] = new AllowedItemAttrTbl(1377,10009,254,2,42,true,9997);
    aAllowedItemAttrTbl[1377] = new AllowedItemAttrTbl(1378,10009,255,2,42,true,9997);
    aAllowedItemAttrTbl[1378] = new AllowedItemAttrTbl(1379,10009,256,2,42,true,9997);
    aAllowedItemAttrTbl[1379] = new AllowedItemAttrTbl(1380,10009,257,2,42,true,9997);
    aAllowedItemAttrTbl[1380] = new AllowedItemAttrTbl(1381,10009,258,2,42,true,9997);
    aAllowedItemAttrTbl[1381] = new AllowedItemAttrTbl(1382,10009,259,2,42,true,9997);
    aAllowedItemAttrTbl[1382] = new AllowedItemAttrTbl(1383,10009,260,2,42,true,9997);
    aAllowedItemAttrTbl[1383] = new AllowedItemAttrTbl(1384,10009,261,2,42,true,9997);
    aAllowedItemAttrTbl[1384] = new AllowedItemAttrTbl(1385,10009,262,2,42,true,9997);
    aAllowedItemAttrTbl[1385] = new AllowedItemAttrTbl(1386,10009,263,2,42,true,9997);
    aAllowedItemAttrTbl[1386] = new AllowedItemAttrTbl(1387,10009,264,2,42,true,9997);
    aAllowedItemAttrTbl[1387] = new AllowedItemAttrTbl(1388,10009,265,2,42,true,9997);
    aAllowedItemAttrTbl[1388] = new AllowedItemAttrTbl(1389,10009,266,2,42,true,9997);
    aAllowedItemAttrTbl[1389] = new AllowedItemAttrTbl(1390,10009,267,2,42,true,9997);
    aAllowedItemAttrTbl[1390] = new AllowedItemAttrTbl(1391,10009,268,2,42,true,9997);
    aAllowedItemAttrTbl[1391] = new AllowedItemAttrTbl(1392,10009,269,2,42,true,9997);
    aAllowedItemAttrTbl[1392] = new AllowedItemAttrTbl(1393,10009,270,2,42,true,9997);
    aAllowedItemAttrTbl[1393] = new AllowedItemAttrTbl(1394,10009,271,2,42,true,9997);
    aAllowedItemAttrTbl[1394] = new AllowedItemAttrTbl(1395,10009,272,2,42,true,9997);
    aAllowedItemAttrTbl[1395] = new AllowedItemAttrTbl(1396,10009,273,2,42,true,9997);
    aAllowedItemAttrTbl[1396] = new AllowedItemAttrTbl(1397,10009,274,2,42,true,9997);
    aAllowedItemAttrTbl[1397] = new AllowedItemAttrTbl(1398,10009,275,2,42,true,9997);
    aAllowedItemAttrTbl[1398] = new AllowedItemAttrTbl(1399,10009,276,2,42,true,9997);
    }
/**
 * Holds the item attribute table as one static array that is filled slot by slot. Each load method
 * covers one contiguous range of indices.
 */
	/**
	 * Length 12002 gives indices 0 to 12001, so the largest first argument that fits under the
	 * offset rule is 12002. Writing to index 12002 or above throws ArrayIndexOutOfBoundsException.
	 * Slots that no load method assigns stay null, so readers must handle a null entry. The
	 * reference is final, but the elements can still be replaced.
	 */
	
	/**
	 * Fills slots 1399 to 1498 inclusive, 100 entries. Each assignment stands alone, so the order
	 * of lines does not matter. If an index appears twice, the later line silently replaces the
	 * earlier one, so each index must occur once. Running the method again builds new objects and
	 * replaces every slot in this range.
	 */
	private static void static_load_method_15() {
        	// Each slot holds the entry whose first constructor argument is the slot index plus
        	// one: slot 1399 holds 1400, and slot 1498 holds 1499. Keep this offset when adding or
        	// moving an entry. A lookup by that first value at index value - 1 would otherwise
        	// return a different entry, with no error.
        	aAllowedItemAttrTbl[1399] = new AllowedItemAttrTbl(1400, 10009, 277, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1400] = new AllowedItemAttrTbl(1401, 10009, 279, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1401] = new AllowedItemAttrTbl(1402, 10009, 280, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1402] = new AllowedItemAttrTbl(1403, 10009, 281, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1403] = new AllowedItemAttrTbl(1404, 10009, 282, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1404] = new AllowedItemAttrTbl(1405, 10009, 283, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1405] = new AllowedItemAttrTbl(1406, 10009, 284, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1406] = new AllowedItemAttrTbl(1407, 10009, 285, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1407] = new AllowedItemAttrTbl(1408, 10009, 286, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1408] = new AllowedItemAttrTbl(1409, 10009, 287, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1409] = new AllowedItemAttrTbl(1410, 10009, 288, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1410] = new AllowedItemAttrTbl(1411, 10009, 289, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1411] = new AllowedItemAttrTbl(1412, 10009, 290, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1412] = new AllowedItemAttrTbl(1413, 10009, 291, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1413] = new AllowedItemAttrTbl(1414, 10009, 292, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1414] = new AllowedItemAttrTbl(1415, 10009, 293, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1415] = new AllowedItemAttrTbl(1416, 10009, 294, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1416] = new AllowedItemAttrTbl(1417, 10009, 295, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1417] = new AllowedItemAttrTbl(1418, 10009, 296, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1418] = new AllowedItemAttrTbl(1419, 10009, 297, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1419] = new AllowedItemAttrTbl(1420, 10009, 298, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1420] = new AllowedItemAttrTbl(1421, 10009, 299, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1421] = new AllowedItemAttrTbl(1422, 10009, 300, 2, 42, true, 9997);
        	// The third argument skips 301 and later 305 to 309. Within a run of equal second
        	// arguments the third argument strictly rises, and no third value repeats.
        	aAllowedItemAttrTbl[1422] = new AllowedItemAttrTbl(1423, 10009, 302, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1423] = new AllowedItemAttrTbl(1424, 10009, 303, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1424] = new AllowedItemAttrTbl(1425, 10009, 304, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1425] = new AllowedItemAttrTbl(1426, 10009, 310, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1426] = new AllowedItemAttrTbl(1427, 10009, 311, 2, 42, true, 9997);
        	// The fifth argument here is 60 rather than the 42 used for the rest of the 10009 run.
        	// The same holds for third arguments 317, 323 and 333. These differences are data, so
        	// copying a neighbouring line as a template can carry the wrong value.
        	aAllowedItemAttrTbl[1427] = new AllowedItemAttrTbl(1428, 10009, 312, 2, 60, true, 9997);
        	aAllowedItemAttrTbl[1428] = new AllowedItemAttrTbl(1429, 10009, 317, 2, 60, true, 9997);
        	aAllowedItemAttrTbl[1429] = new AllowedItemAttrTbl(1430, 10009, 320, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1430] = new AllowedItemAttrTbl(1431, 10009, 321, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1431] = new AllowedItemAttrTbl(1432, 10009, 322, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1432] = new AllowedItemAttrTbl(1433, 10009, 323, 2, 60, true, 9997);
        	aAllowedItemAttrTbl[1433] = new AllowedItemAttrTbl(1434, 10009, 333, 2, 60, true, 9997);
        	aAllowedItemAttrTbl[1434] = new AllowedItemAttrTbl(1435, 10009, 343, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1435] = new AllowedItemAttrTbl(1436, 10009, 360, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1436] = new AllowedItemAttrTbl(1437, 10009, 361, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1437] = new AllowedItemAttrTbl(1438, 10009, 365, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1438] = new AllowedItemAttrTbl(1439, 10009, 366, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1439] = new AllowedItemAttrTbl(1440, 10009, 367, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1440] = new AllowedItemAttrTbl(1441, 10009, 370, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1441] = new AllowedItemAttrTbl(1442, 10009, 371, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1442] = new AllowedItemAttrTbl(1443, 10009, 372, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1443] = new AllowedItemAttrTbl(1444, 10009, 373, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1444] = new AllowedItemAttrTbl(1445, 10009, 374, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1445] = new AllowedItemAttrTbl(1446, 10009, 375, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1446] = new AllowedItemAttrTbl(1447, 10009, 376, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1447] = new AllowedItemAttrTbl(1448, 10009, 377, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1448] = new AllowedItemAttrTbl(1449, 10009, 378, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1449] = new AllowedItemAttrTbl(1450, 10009, 379, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1450] = new AllowedItemAttrTbl(1451, 10009, 380, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1451] = new AllowedItemAttrTbl(1452, 10009, 381, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1452] = new AllowedItemAttrTbl(1453, 10009, 382, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1453] = new AllowedItemAttrTbl(1454, 10009, 383, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1454] = new AllowedItemAttrTbl(1455, 10009, 384, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1455] = new AllowedItemAttrTbl(1456, 10009, 387, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1456] = new AllowedItemAttrTbl(1457, 10009, 401, 2, 42, true, 9997);
        	// From this slot onward the second argument changes from 10009 to 10005 and the last
        	// argument from 9997 to 9995. The two always change together in this block. The third
        	// argument starts again at 1 and rises, with gaps such as 4, 20, 26, 27 and 29.
        	aAllowedItemAttrTbl[1457] = new AllowedItemAttrTbl(1458, 10005, 1, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1458] = new AllowedItemAttrTbl(1459, 10005, 2, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1459] = new AllowedItemAttrTbl(1460, 10005, 3, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1460] = new AllowedItemAttrTbl(1461, 10005, 5, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1461] = new AllowedItemAttrTbl(1462, 10005, 6, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1462] = new AllowedItemAttrTbl(1463, 10005, 7, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1463] = new AllowedItemAttrTbl(1464, 10005, 8, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1464] = new AllowedItemAttrTbl(1465, 10005, 9, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1465] = new AllowedItemAttrTbl(1466, 10005, 10, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1466] = new AllowedItemAttrTbl(1467, 10005, 11, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1467] = new AllowedItemAttrTbl(1468, 10005, 12, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1468] = new AllowedItemAttrTbl(1469, 10005, 13, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1469] = new AllowedItemAttrTbl(1470, 10005, 14, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1470] = new AllowedItemAttrTbl(1471, 10005, 15, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1471] = new AllowedItemAttrTbl(1472, 10005, 16, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1472] = new AllowedItemAttrTbl(1473, 10005, 17, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1473] = new AllowedItemAttrTbl(1474, 10005, 18, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1474] = new AllowedItemAttrTbl(1475, 10005, 19, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1475] = new AllowedItemAttrTbl(1476, 10005, 21, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1476] = new AllowedItemAttrTbl(1477, 10005, 22, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1477] = new AllowedItemAttrTbl(1478, 10005, 23, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1478] = new AllowedItemAttrTbl(1479, 10005, 24, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1479] = new AllowedItemAttrTbl(1480, 10005, 25, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1480] = new AllowedItemAttrTbl(1481, 10005, 28, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1481] = new AllowedItemAttrTbl(1482, 10005, 30, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1482] = new AllowedItemAttrTbl(1483, 10005, 31, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1483] = new AllowedItemAttrTbl(1484, 10005, 36, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1484] = new AllowedItemAttrTbl(1485, 10005, 37, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1485] = new AllowedItemAttrTbl(1486, 10005, 38, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1486] = new AllowedItemAttrTbl(1487, 10005, 39, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1487] = new AllowedItemAttrTbl(1488, 10005, 40, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1488] = new AllowedItemAttrTbl(1489, 10005, 41, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1489] = new AllowedItemAttrTbl(1490, 10005, 42, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1490] = new AllowedItemAttrTbl(1491, 10005, 43, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1491] = new AllowedItemAttrTbl(1492, 10005, 44, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1492] = new AllowedItemAttrTbl(1493, 10005, 45, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1493] = new AllowedItemAttrTbl(1494, 10005, 46, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1494] = new AllowedItemAttrTbl(1495, 10005, 47, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1495] = new AllowedItemAttrTbl(1496, 10005, 48, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1496] = new AllowedItemAttrTbl(1497, 10005, 49, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1497] = new AllowedItemAttrTbl(1498, 10005, 50, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1498] = new AllowedItemAttrTbl(1499, 10005, 51, 2, 52, true, 9995);
    }
// Holds a table of AllowedItemAttrTbl entries, filled block by block by static load methods.
  /**
   * Only the array reference is final. Its slots are still assigned one by one by the load
   * methods, so any code that can reach this field can also replace entries.
   */
    // Slots hold null until a load method assigns them. Readers must expect null for any index
    // whose block has not been loaded. Indexes above 12001 throw ArrayIndexOutOfBoundsException.

  /**
   * Fills slots 1599 through 1698, which is exactly 100 entries. Blocks must not overlap, because
   * a later assignment to the same slot silently replaces the earlier entry.
   */
  private static void static_load_method_17() {
    // Every row is stored one below its first constructor argument. For example, slot 1599 holds
    // 1600, and slot 1698 holds 1699. A lookup by first argument n can read slot n - 1 only while
    // this offset holds, so a moved or inserted row must keep its index and first argument in
    // step.
    aAllowedItemAttrTbl [1599]= new AllowedItemAttrTbl(1600, 10005, 204, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1600]= new AllowedItemAttrTbl(1601, 10005, 205, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1601]= new AllowedItemAttrTbl(1602, 10005, 206, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1602]= new AllowedItemAttrTbl(1603, 10005, 207, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1603]= new AllowedItemAttrTbl(1604, 10005, 213, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1604]= new AllowedItemAttrTbl(1605, 10005, 215, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1605]= new AllowedItemAttrTbl(1606, 10005, 216, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1606]= new AllowedItemAttrTbl(1607, 10005, 217, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1607]= new AllowedItemAttrTbl(1608, 10005, 218, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1608]= new AllowedItemAttrTbl(1609, 10005, 219, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1609]= new AllowedItemAttrTbl(1610, 10005, 220, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1610]= new AllowedItemAttrTbl(1611, 10005, 221, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1611]= new AllowedItemAttrTbl(1612, 10005, 222, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1612]= new AllowedItemAttrTbl(1613, 10005, 223, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1613]= new AllowedItemAttrTbl(1614, 10005, 224, 2, 52, true, 9995);
    // This row ends in 9990, while every other row in this block ends in 9995. Bulk edits that
    // rewrite the last argument across the block would overwrite this difference.
    aAllowedItemAttrTbl [1614]= new AllowedItemAttrTbl(1615, 10005, 225, 2, 52, true, 9990);
    aAllowedItemAttrTbl [1615]= new AllowedItemAttrTbl(1616, 10005, 226, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1616]= new AllowedItemAttrTbl(1617, 10005, 227, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1617]= new AllowedItemAttrTbl(1618, 10005, 228, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1618]= new AllowedItemAttrTbl(1619, 10005, 229, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1619]= new AllowedItemAttrTbl(1620, 10005, 233, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1620]= new AllowedItemAttrTbl(1621, 10005, 234, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1621]= new AllowedItemAttrTbl(1622, 10005, 237, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1622]= new AllowedItemAttrTbl(1623, 10005, 238, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1623]= new AllowedItemAttrTbl(1624, 10005, 239, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1624]= new AllowedItemAttrTbl(1625, 10005, 240, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1625]= new AllowedItemAttrTbl(1626, 10005, 243, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1626]= new AllowedItemAttrTbl(1627, 10005, 244, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1627]= new AllowedItemAttrTbl(1628, 10005, 246, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1628]= new AllowedItemAttrTbl(1629, 10005, 247, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1629]= new AllowedItemAttrTbl(1630, 10005, 251, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1630]= new AllowedItemAttrTbl(1631, 10005, 252, 2, 52, true, 9995);
    // The second argument changes from 10005 to 10008 here, and the fifth from 52 to 49. Rows with
    // the same second argument are kept together, and within each group the third argument rises
    // (3, 4, 6, ...). It skips values, so its position cannot be computed from the slot index.
    aAllowedItemAttrTbl [1631]= new AllowedItemAttrTbl(1632, 10008, 3, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1632]= new AllowedItemAttrTbl(1633, 10008, 4, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1633]= new AllowedItemAttrTbl(1634, 10008, 6, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1634]= new AllowedItemAttrTbl(1635, 10008, 7, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1635]= new AllowedItemAttrTbl(1636, 10008, 8, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1636]= new AllowedItemAttrTbl(1637, 10008, 9, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1637]= new AllowedItemAttrTbl(1638, 10008, 10, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1638]= new AllowedItemAttrTbl(1639, 10008, 11, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1639]= new AllowedItemAttrTbl(1640, 10008, 12, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1640]= new AllowedItemAttrTbl(1641, 10008, 14, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1641]= new AllowedItemAttrTbl(1642, 10008, 17, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1642]= new AllowedItemAttrTbl(1643, 10008, 18, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1643]= new AllowedItemAttrTbl(1644, 10008, 25, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1644]= new AllowedItemAttrTbl(1645, 10008, 26, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1645]= new AllowedItemAttrTbl(1646, 10008, 27, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1646]= new AllowedItemAttrTbl(1647, 10008, 28, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1647]= new AllowedItemAttrTbl(1648, 10008, 30, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1648]= new AllowedItemAttrTbl(1649, 10008, 33, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1649]= new AllowedItemAttrTbl(1650, 10008, 39, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1650]= new AllowedItemAttrTbl(1651, 10008, 40, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1651]= new AllowedItemAttrTbl(1652, 10008, 41, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1652]= new AllowedItemAttrTbl(1653, 10008, 42, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1653]= new AllowedItemAttrTbl(1654, 10008, 43, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1654]= new AllowedItemAttrTbl(1655, 10008, 44, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1655]= new AllowedItemAttrTbl(1656, 10008, 45, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1656]= new AllowedItemAttrTbl(1657, 10008, 46, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1657]= new AllowedItemAttrTbl(1658, 10008, 47, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1658]= new AllowedItemAttrTbl(1659, 10008, 48, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1659]= new AllowedItemAttrTbl(1660, 10008, 49, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1660]= new AllowedItemAttrTbl(1661, 10008, 50, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1661]= new AllowedItemAttrTbl(1662, 10008, 51, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1662]= new AllowedItemAttrTbl(1663, 10008, 52, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1663]= new AllowedItemAttrTbl(1664, 10008, 53, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1664]= new AllowedItemAttrTbl(1665, 10008, 54, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1665]= new AllowedItemAttrTbl(1666, 10008, 56, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1666]= new AllowedItemAttrTbl(1667, 10008, 57, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1667]= new AllowedItemAttrTbl(1668, 10008, 60, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1668]= new AllowedItemAttrTbl(1669, 10008, 61, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1669]= new AllowedItemAttrTbl(1670, 10008, 65, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1670]= new AllowedItemAttrTbl(1671, 10008, 66, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1671]= new AllowedItemAttrTbl(1672, 10008, 67, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1672]= new AllowedItemAttrTbl(1673, 10008, 69, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1673]= new AllowedItemAttrTbl(1674, 10008, 70, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1674]= new AllowedItemAttrTbl(1675, 10008, 73, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1675]= new AllowedItemAttrTbl(1676, 10008, 75, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1676]= new AllowedItemAttrTbl(1677, 10008, 76, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1677]= new AllowedItemAttrTbl(1678, 10008, 77, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1678]= new AllowedItemAttrTbl(1679, 10008, 78, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1679]= new AllowedItemAttrTbl(1680, 10008, 79, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1680]= new AllowedItemAttrTbl(1681, 10008, 80, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1681]= new AllowedItemAttrTbl(1682, 10008, 83, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1682]= new AllowedItemAttrTbl(1683, 10008, 84, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1683]= new AllowedItemAttrTbl(1684, 10008, 85, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1684]= new AllowedItemAttrTbl(1685, 10008, 86, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1685]= new AllowedItemAttrTbl(1686, 10008, 87, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1686]= new AllowedItemAttrTbl(1687, 10008, 91, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1687]= new AllowedItemAttrTbl(1688, 10008, 93, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1688]= new AllowedItemAttrTbl(1689, 10008, 95, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1689]= new AllowedItemAttrTbl(1690, 10008, 96, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1690]= new AllowedItemAttrTbl(1691, 10008, 98, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1691]= new AllowedItemAttrTbl(1692, 10008, 100, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1692]= new AllowedItemAttrTbl(1693, 10008, 101, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1693]= new AllowedItemAttrTbl(1694, 10008, 102, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1694]= new AllowedItemAttrTbl(1695, 10008, 103, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1695]= new AllowedItemAttrTbl(1696, 10008, 105, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1696]= new AllowedItemAttrTbl(1697, 10008, 106, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1697]= new AllowedItemAttrTbl(1698, 10008, 107, 2, 49, true, 9995);
    // This is the last slot filled here (1698, first argument 1699). Slot 1699 and above belong to
    // other blocks, so appending here would collide with them.
    aAllowedItemAttrTbl [1698]= new AllowedItemAttrTbl(1699, 10008, 111, 2, 49, true, 9995);
  }
/**
 * Table of AllowedItemAttrTbl entries, filled slot by slot by static load methods.
 */
	/**
	 * A length of 12002 allows indexes 0 through 12001. A store at 12002 or above throws
	 * ArrayIndexOutOfBoundsException when it runs. The reference is final but the slots are not,
	 * so entries can still be replaced after loading. The class is final, so protected access here
	 * reaches only code in this package.
	 */

	/**
	 * Writes only slots 1999 through 2098, one hundred entries, and reads nothing back. Calling it
	 * again puts new objects in those same slots and leaves every other slot as it was. A slot
	 * that no load method has filled holds null, because Java fills a new object array with null.
	 */
	private static void static_load_method_21() {

		// In this method the first argument is always the slot index plus one: slot 1999 holds
		// 2000 and slot 2098 holds 2099. Keep that offset when adding or moving a line. The
		// second, fourth, fifth, sixth and seventh arguments are the same in every entry here:
		// 10008, 2, 49, true and 9995.
		aAllowedItemAttrTbl[1999] = new AllowedItemAttrTbl(2000, 10008, 489, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2000] = new AllowedItemAttrTbl(2001, 10008, 490, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2001] = new AllowedItemAttrTbl(2002, 10008, 491, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2002] = new AllowedItemAttrTbl(2003, 10008, 492, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2003] = new AllowedItemAttrTbl(2004, 10008, 493, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2004] = new AllowedItemAttrTbl(2005, 10008, 494, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2005] = new AllowedItemAttrTbl(2006, 10008, 495, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2006] = new AllowedItemAttrTbl(2007, 10008, 496, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2007] = new AllowedItemAttrTbl(2008, 10008, 497, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2008] = new AllowedItemAttrTbl(2009, 10008, 498, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2009] = new AllowedItemAttrTbl(2010, 10008, 499, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2010] = new AllowedItemAttrTbl(2011, 10008, 500, 2, 49, true, 9995);
		// The third argument rises with the slot, but it is not the index plus a fixed amount,
		// because some values are absent. Here 501 is skipped: slot 2010 holds 500 and slot 2011
		// holds 502. A slot therefore cannot be found from the third argument by arithmetic.
		aAllowedItemAttrTbl[2011] = new AllowedItemAttrTbl(2012, 10008, 502, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2012] = new AllowedItemAttrTbl(2013, 10008, 503, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2013] = new AllowedItemAttrTbl(2014, 10008, 504, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2014] = new AllowedItemAttrTbl(2015, 10008, 505, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2015] = new AllowedItemAttrTbl(2016, 10008, 506, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2016] = new AllowedItemAttrTbl(2017, 10008, 507, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2017] = new AllowedItemAttrTbl(2018, 10008, 508, 2, 49, true, 9995);
		// 509 is skipped as well, so slot 2018 holds 510.
		aAllowedItemAttrTbl[2018] = new AllowedItemAttrTbl(2019, 10008, 510, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2019] = new AllowedItemAttrTbl(2020, 10008, 511, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2020] = new AllowedItemAttrTbl(2021, 10008, 512, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2021] = new AllowedItemAttrTbl(2022, 10008, 513, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2022] = new AllowedItemAttrTbl(2023, 10008, 514, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2023] = new AllowedItemAttrTbl(2024, 10008, 515, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2024] = new AllowedItemAttrTbl(2025, 10008, 516, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2025] = new AllowedItemAttrTbl(2026, 10008, 517, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2026] = new AllowedItemAttrTbl(2027, 10008, 518, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2027] = new AllowedItemAttrTbl(2028, 10008, 519, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2028] = new AllowedItemAttrTbl(2029, 10008, 520, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2029] = new AllowedItemAttrTbl(2030, 10008, 521, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2030] = new AllowedItemAttrTbl(2031, 10008, 522, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2031] = new AllowedItemAttrTbl(2032, 10008, 523, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2032] = new AllowedItemAttrTbl(2033, 10008, 524, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2033] = new AllowedItemAttrTbl(2034, 10008, 525, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2034] = new AllowedItemAttrTbl(2035, 10008, 526, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2035] = new AllowedItemAttrTbl(2036, 10008, 527, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2036] = new AllowedItemAttrTbl(2037, 10008, 528, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2037] = new AllowedItemAttrTbl(2038, 10008, 529, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2038] = new AllowedItemAttrTbl(2039, 10008, 530, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2039] = new AllowedItemAttrTbl(2040, 10008, 531, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2040] = new AllowedItemAttrTbl(2041, 10008, 532, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2041] = new AllowedItemAttrTbl(2042, 10008, 533, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2042] = new AllowedItemAttrTbl(2043, 10008, 534, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2043] = new AllowedItemAttrTbl(2044, 10008, 535, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2044] = new AllowedItemAttrTbl(2045, 10008, 536, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2045] = new AllowedItemAttrTbl(2046, 10008, 537, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2046] = new AllowedItemAttrTbl(2047, 10008, 538, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2047] = new AllowedItemAttrTbl(2048, 10008, 539, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2048] = new AllowedItemAttrTbl(2049, 10008, 540, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2049] = new AllowedItemAttrTbl(2050, 10008, 541, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2050] = new AllowedItemAttrTbl(2051, 10008, 542, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2051] = new AllowedItemAttrTbl(2052, 10008, 543, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2052] = new AllowedItemAttrTbl(2053, 10008, 544, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2053] = new AllowedItemAttrTbl(2054, 10008, 545, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2054] = new AllowedItemAttrTbl(2055, 10008, 546, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2055] = new AllowedItemAttrTbl(2056, 10008, 547, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2056] = new AllowedItemAttrTbl(2057, 10008, 548, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2057] = new AllowedItemAttrTbl(2058, 10008, 549, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2058] = new AllowedItemAttrTbl(2059, 10008, 550, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2059] = new AllowedItemAttrTbl(2060, 10008, 551, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2060] = new AllowedItemAttrTbl(2061, 10008, 552, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2061] = new AllowedItemAttrTbl(2062, 10008, 553, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2062] = new AllowedItemAttrTbl(2063, 10008, 554, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2063] = new AllowedItemAttrTbl(2064, 10008, 555, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2064] = new AllowedItemAttrTbl(2065, 10008, 556, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2065] = new AllowedItemAttrTbl(2066, 10008, 557, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2066] = new AllowedItemAttrTbl(2067, 10008, 558, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2067] = new AllowedItemAttrTbl(2068, 10008, 559, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2068] = new AllowedItemAttrTbl(2069, 10008, 560, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2069] = new AllowedItemAttrTbl(2070, 10008, 561, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2070] = new AllowedItemAttrTbl(2071, 10008, 562, 2, 49, true, 9995);
		// 563 is absent, so slot 2071 holds 564.
		aAllowedItemAttrTbl[2071] = new AllowedItemAttrTbl(2072, 10008, 564, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2072] = new AllowedItemAttrTbl(2073, 10008, 565, 2, 49, true, 9995);
		// 566, 567 and 568 are absent, so the value jumps from 565 in slot 2072 to 569 in slot
		// 2073.
		aAllowedItemAttrTbl[2073] = new AllowedItemAttrTbl(2074, 10008, 569, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2074] = new AllowedItemAttrTbl(2075, 10008, 570, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2075] = new AllowedItemAttrTbl(2076, 10008, 571, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2076] = new AllowedItemAttrTbl(2077, 10008, 572, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2077] = new AllowedItemAttrTbl(2078, 10008, 573, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2078] = new AllowedItemAttrTbl(2079, 10008, 574, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2079] = new AllowedItemAttrTbl(2080, 10008, 575, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2080] = new AllowedItemAttrTbl(2081, 10008, 576, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2081] = new AllowedItemAttrTbl(2082, 10008, 577, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2082] = new AllowedItemAttrTbl(2083, 10008, 578, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2083] = new AllowedItemAttrTbl(2084, 10008, 579, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2084] = new AllowedItemAttrTbl(2085, 10008, 580, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2085] = new AllowedItemAttrTbl(2086, 10008, 581, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2086] = new AllowedItemAttrTbl(2087, 10008, 582, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2087] = new AllowedItemAttrTbl(2088, 10008, 583, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2088] = new AllowedItemAttrTbl(2089, 10008, 584, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2089] = new AllowedItemAttrTbl(2090, 10008, 585, 2, 49, true, 9995);
		// 586 and 587 are absent, so slot 2090 holds 588.
		aAllowedItemAttrTbl[2090] = new AllowedItemAttrTbl(2091, 10008, 588, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2091] = new AllowedItemAttrTbl(2092, 10008, 589, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2092] = new AllowedItemAttrTbl(2093, 10008, 590, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2093] = new AllowedItemAttrTbl(2094, 10008, 591, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2094] = new AllowedItemAttrTbl(2095, 10008, 592, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2095] = new AllowedItemAttrTbl(2096, 10008, 593, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2096] = new AllowedItemAttrTbl(2097, 10008, 594, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2097] = new AllowedItemAttrTbl(2098, 10008, 595, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2098] = new AllowedItemAttrTbl(2099, 10008, 596, 2, 49, true, 9995);
	}
/**
 * Holds the shared table of allowed item attribute entries, filled range by range by
 * its static loader methods.
 */
	/**
	 * The table has 10000 + 2002 = 12002 slots, indices 0 to 12001. Java leaves any slot that no
	 * loader assigns as null, so readers must allow for empty entries.
	 */

	
	/**
	 * Fills slots 2199 to 2298, exactly 100 consecutive entries, each assigned once. It only
	 * writes into the shared array, so a second call replaces the same slots with new objects
	 * built from the same arguments.
	 */
	private static void static_load_method_23() {
		// Each slot holds the entry whose first argument is the slot index plus one, so slot 2199
		// carries 2200. That offset holds for every row in this block; a row placed at another
		// slot would break the pattern.
		aAllowedItemAttrTbl[2199] = new AllowedItemAttrTbl(2200, 10008, 739, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2200] = new AllowedItemAttrTbl(2201, 10008, 740, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2201] = new AllowedItemAttrTbl(2202, 10008, 761, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2202] = new AllowedItemAttrTbl(2203, 10008, 762, 2, 49, true, 9995);
		// From here the second argument changes from 10008 to 10009 and the fifth from 49 to 48.
		// Every row in this block keeps 2, true and 9995 in the fourth, sixth and seventh places.
		aAllowedItemAttrTbl[2203] = new AllowedItemAttrTbl(2204, 10009, 6, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2204] = new AllowedItemAttrTbl(2205, 10009, 7, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2205] = new AllowedItemAttrTbl(2206, 10009, 8, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2206] = new AllowedItemAttrTbl(2207, 10009, 9, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2207] = new AllowedItemAttrTbl(2208, 10009, 10, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2208] = new AllowedItemAttrTbl(2209, 10009, 11, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2209] = new AllowedItemAttrTbl(2210, 10009, 12, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2210] = new AllowedItemAttrTbl(2211, 10009, 13, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2211] = new AllowedItemAttrTbl(2212, 10009, 14, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2212] = new AllowedItemAttrTbl(2213, 10009, 15, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2213] = new AllowedItemAttrTbl(2214, 10009, 16, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2214] = new AllowedItemAttrTbl(2215, 10009, 17, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2215] = new AllowedItemAttrTbl(2216, 10009, 18, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2216] = new AllowedItemAttrTbl(2217, 10009, 19, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2217] = new AllowedItemAttrTbl(2218, 10009, 20, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2218] = new AllowedItemAttrTbl(2219, 10009, 21, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2219] = new AllowedItemAttrTbl(2220, 10009, 22, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2220] = new AllowedItemAttrTbl(2221, 10009, 23, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2221] = new AllowedItemAttrTbl(2222, 10009, 24, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2222] = new AllowedItemAttrTbl(2223, 10009, 25, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2223] = new AllowedItemAttrTbl(2224, 10009, 26, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2224] = new AllowedItemAttrTbl(2225, 10009, 27, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2225] = new AllowedItemAttrTbl(2226, 10009, 28, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2226] = new AllowedItemAttrTbl(2227, 10009, 29, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2227] = new AllowedItemAttrTbl(2228, 10009, 30, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2228] = new AllowedItemAttrTbl(2229, 10009, 31, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2229] = new AllowedItemAttrTbl(2230, 10009, 32, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2230] = new AllowedItemAttrTbl(2231, 10009, 33, 2, 48, true, 9995);
		// Within the 10009 rows the third argument rises strictly but skips values, as 33 is
		// followed by 36. The rows stay sorted on it while the slot index steps by one, so
		// inserting a skipped value here would shift every later slot and first argument.
		aAllowedItemAttrTbl[2231] = new AllowedItemAttrTbl(2232, 10009, 36, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2232] = new AllowedItemAttrTbl(2233, 10009, 37, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2233] = new AllowedItemAttrTbl(2234, 10009, 38, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2234] = new AllowedItemAttrTbl(2235, 10009, 39, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2235] = new AllowedItemAttrTbl(2236, 10009, 40, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2236] = new AllowedItemAttrTbl(2237, 10009, 42, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2237] = new AllowedItemAttrTbl(2238, 10009, 43, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2238] = new AllowedItemAttrTbl(2239, 10009, 44, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2239] = new AllowedItemAttrTbl(2240, 10009, 45, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2240] = new AllowedItemAttrTbl(2241, 10009, 46, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2241] = new AllowedItemAttrTbl(2242, 10009, 47, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2242] = new AllowedItemAttrTbl(2243, 10009, 50, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2243] = new AllowedItemAttrTbl(2244, 10009, 51, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2244] = new AllowedItemAttrTbl(2245, 10009, 53, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2245] = new AllowedItemAttrTbl(2246, 10009, 54, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2246] = new AllowedItemAttrTbl(2247, 10009, 55, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2247] = new AllowedItemAttrTbl(2248, 10009, 57, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2248] = new AllowedItemAttrTbl(2249, 10009, 58, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2249] = new AllowedItemAttrTbl(2250, 10009, 59, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2250] = new AllowedItemAttrTbl(2251, 10009, 60, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2251] = new AllowedItemAttrTbl(2252, 10009, 64, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2252] = new AllowedItemAttrTbl(2253, 10009, 65, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2253] = new AllowedItemAttrTbl(2254, 10009, 66, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2254] = new AllowedItemAttrTbl(2255, 10009, 67, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2255] = new AllowedItemAttrTbl(2256, 10009, 68, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2256] = new AllowedItemAttrTbl(2257, 10009, 69, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2257] = new AllowedItemAttrTbl(2258, 10009, 70, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2258] = new AllowedItemAttrTbl(2259, 10009, 72, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2259] = new AllowedItemAttrTbl(2260, 10009, 73, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2260] = new AllowedItemAttrTbl(2261, 10009, 74, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2261] = new AllowedItemAttrTbl(2262, 10009, 75, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2262] = new AllowedItemAttrTbl(2263, 10009, 76, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2263] = new AllowedItemAttrTbl(2264, 10009, 77, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2264] = new AllowedItemAttrTbl(2265, 10009, 78, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2265] = new AllowedItemAttrTbl(2266, 10009, 79, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2266] = new AllowedItemAttrTbl(2267, 10009, 80, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2267] = new AllowedItemAttrTbl(2268, 10009, 81, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2268] = new AllowedItemAttrTbl(2269, 10009, 82, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2269] = new AllowedItemAttrTbl(2270, 10009, 83, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2270] = new AllowedItemAttrTbl(2271, 10009, 85, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2271] = new AllowedItemAttrTbl(2272, 10009, 86, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2272] = new AllowedItemAttrTbl(2273, 10009, 87, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2273] = new AllowedItemAttrTbl(2274, 10009, 88, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2274] = new AllowedItemAttrTbl(2275, 10009, 89, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2275] = new AllowedItemAttrTbl(2276, 10009, 90, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2276] = new AllowedItemAttrTbl(2277, 10009, 93, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2277] = new AllowedItemAttrTbl(2278, 10009, 94, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2278] = new AllowedItemAttrTbl(2279, 10009, 95, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2279] = new AllowedItemAttrTbl(2280, 10009, 96, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2280] = new AllowedItemAttrTbl(2281, 10009, 97, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2281] = new AllowedItemAttrTbl(2282, 10009, 98, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2282] = new AllowedItemAttrTbl(2283, 10009, 99, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2283] = new AllowedItemAttrTbl(2284, 10009, 102, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2284] = new AllowedItemAttrTbl(2285, 10009, 103, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2285] = new AllowedItemAttrTbl(2286, 10009, 104, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2286] = new AllowedItemAttrTbl(2287, 10009, 105, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2287] = new AllowedItemAttrTbl(2288, 10009, 106, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2288] = new AllowedItemAttrTbl(2289, 10009, 107, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2289] = new AllowedItemAttrTbl(2290, 10009, 108, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2290] = new AllowedItemAttrTbl(2291, 10009, 109, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2291] = new AllowedItemAttrTbl(2292, 10009, 110, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2292] = new AllowedItemAttrTbl(2293, 10009, 111, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2293] = new AllowedItemAttrTbl(2294, 10009, 112, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2294] = new AllowedItemAttrTbl(2295, 10009, 113, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2295] = new AllowedItemAttrTbl(2296, 10009, 114, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2296] = new AllowedItemAttrTbl(2297, 10009, 115, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2297] = new AllowedItemAttrTbl(2298, 10009, 116, 2, 48, true, 9995);
		// This method writes no slot past 2298.
		aAllowedItemAttrTbl[2298] = new AllowedItemAttrTbl(2299, 10009, 117, 2, 48, true, 9995);

	}
/**
 * Static table of allowed item attribute rows. This block fills the slots
 * from index 2299 to 2398.
 */
  /**
   * The length 12002 bounds every slot index: writing a row at index 12002 or beyond throws
   * ArrayIndexOutOfBoundsException while loading. The reference is final but the slots are not, so
   * load methods assign into this one shared array. A slot that no method assigns keeps the Java
   * default of null, so readers must allow for null entries.
   */

  /**
   * Fills exactly 100 consecutive slots, 2299 through 2398, and touches no others. Each slot index
   * is one less than the row's first constructor argument, so slot 2299 holds row 2300 and slot
   * 2398 holds row 2399. Keep that offset when adding or moving a row, or an index computed as row
   * number minus one reads the wrong row. Running this again replaces the same slots with new
   * objects.
   */
  private static void static_load_method_24() {
    // Every row in this block shares the second, fourth, fifth, sixth and seventh arguments
    // (10009, 2, 48, true, 9995). Only the first and third arguments vary, and both rise from row
    // to row.
    aAllowedItemAttrTbl[2299] = new AllowedItemAttrTbl(2300, 10009, 118, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2300] = new AllowedItemAttrTbl(2301, 10009, 119, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2301] = new AllowedItemAttrTbl(2302, 10009, 120, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2302] = new AllowedItemAttrTbl(2303, 10009, 121, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2303] = new AllowedItemAttrTbl(2304, 10009, 122, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2304] = new AllowedItemAttrTbl(2305, 10009, 123, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2305] = new AllowedItemAttrTbl(2306, 10009, 124, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2306] = new AllowedItemAttrTbl(2307, 10009, 125, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2307] = new AllowedItemAttrTbl(2308, 10009, 126, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2308] = new AllowedItemAttrTbl(2309, 10009, 127, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2309] = new AllowedItemAttrTbl(2310, 10009, 128, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2310] = new AllowedItemAttrTbl(2311, 10009, 129, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2311] = new AllowedItemAttrTbl(2312, 10009, 130, 2, 48, true, 9995);
    // The third argument rises strictly but is not contiguous. 131 has no row here, and 133 and
    // 134 are skipped before the next row. Rows follow the third argument's order, so insert a new
    // value at its sorted place and shift the later slots and first arguments with it.
    aAllowedItemAttrTbl[2312] = new AllowedItemAttrTbl(2313, 10009, 132, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2313] = new AllowedItemAttrTbl(2314, 10009, 135, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2314] = new AllowedItemAttrTbl(2315, 10009, 136, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2315] = new AllowedItemAttrTbl(2316, 10009, 137, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2316] = new AllowedItemAttrTbl(2317, 10009, 138, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2317] = new AllowedItemAttrTbl(2318, 10009, 139, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2318] = new AllowedItemAttrTbl(2319, 10009, 140, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2319] = new AllowedItemAttrTbl(2320, 10009, 141, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2320] = new AllowedItemAttrTbl(2321, 10009, 142, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2321] = new AllowedItemAttrTbl(2322, 10009, 143, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2322] = new AllowedItemAttrTbl(2323, 10009, 144, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2323] = new AllowedItemAttrTbl(2324, 10009, 145, 2, 48, true, 9995);
    // Another gap in the third argument: 146 through 149 have no row in this block.
    aAllowedItemAttrTbl[2324] = new AllowedItemAttrTbl(2325, 10009, 150, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2325] = new AllowedItemAttrTbl(2326, 10009, 151, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2326] = new AllowedItemAttrTbl(2327, 10009, 152, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2327] = new AllowedItemAttrTbl(2328, 10009, 153, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2328] = new AllowedItemAttrTbl(2329, 10009, 154, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2329] = new AllowedItemAttrTbl(2330, 10009, 155, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2330] = new AllowedItemAttrTbl(2331, 10009, 156, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2331] = new AllowedItemAttrTbl(2332, 10009, 157, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2332] = new AllowedItemAttrTbl(2333, 10009, 158, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2333] = new AllowedItemAttrTbl(2334, 10009, 159, 2, 48, true, 9995);
    // 160 through 163 are skipped here. 172 is skipped further down, and so are 177 and 178.
    aAllowedItemAttrTbl[2334] = new AllowedItemAttrTbl(2335, 10009, 164, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2335] = new AllowedItemAttrTbl(2336, 10009, 165, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2336] = new AllowedItemAttrTbl(2337, 10009, 166, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2337] = new AllowedItemAttrTbl(2338, 10009, 167, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2338] = new AllowedItemAttrTbl(2339, 10009, 168, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2339] = new AllowedItemAttrTbl(2340, 10009, 169, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2340] = new AllowedItemAttrTbl(2341, 10009, 170, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2341] = new AllowedItemAttrTbl(2342, 10009, 171, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2342] = new AllowedItemAttrTbl(2343, 10009, 173, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2343] = new AllowedItemAttrTbl(2344, 10009, 174, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2344] = new AllowedItemAttrTbl(2345, 10009, 175, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2345] = new AllowedItemAttrTbl(2346, 10009, 176, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2346] = new AllowedItemAttrTbl(2347, 10009, 179, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2347] = new AllowedItemAttrTbl(2348, 10009, 180, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2348] = new AllowedItemAttrTbl(2349, 10009, 181, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2349] = new AllowedItemAttrTbl(2350, 10009, 182, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2350] = new AllowedItemAttrTbl(2351, 10009, 183, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2351] = new AllowedItemAttrTbl(2352, 10009, 184, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2352] = new AllowedItemAttrTbl(2353, 10009, 185, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2353] = new AllowedItemAttrTbl(2354, 10009, 186, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2354] = new AllowedItemAttrTbl(2355, 10009, 187, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2355] = new AllowedItemAttrTbl(2356, 10009, 188, 2, 48, true, 9995);
    // The widest gap in the block: the third argument jumps from 188 to 212, so 189 through 211
    // have no row here.
    aAllowedItemAttrTbl[2356] = new AllowedItemAttrTbl(2357, 10009, 212, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2357] = new AllowedItemAttrTbl(2358, 10009, 213, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2358] = new AllowedItemAttrTbl(2359, 10009, 214, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2359] = new AllowedItemAttrTbl(2360, 10009, 215, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2360] = new AllowedItemAttrTbl(2361, 10009, 216, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2361] = new AllowedItemAttrTbl(2362, 10009, 217, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2362] = new AllowedItemAttrTbl(2363, 10009, 218, 2, 48, true, 9995);
    // 219 through 225 are skipped before this row, and 227 through 229 after it. From the next row
    // on, the third argument runs without gaps up to 264.
    aAllowedItemAttrTbl[2363] = new AllowedItemAttrTbl(2364, 10009, 226, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2364] = new AllowedItemAttrTbl(2365, 10009, 230, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2365] = new AllowedItemAttrTbl(2366, 10009, 231, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2366] = new AllowedItemAttrTbl(2367, 10009, 232, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2367] = new AllowedItemAttrTbl(2368, 10009, 233, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2368] = new AllowedItemAttrTbl(2369, 10009, 234, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2369] = new AllowedItemAttrTbl(2370, 10009, 235, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2370] = new AllowedItemAttrTbl(2371, 10009, 236, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2371] = new AllowedItemAttrTbl(2372, 10009, 237, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2372] = new AllowedItemAttrTbl(2373, 10009, 238, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2373] = new AllowedItemAttrTbl(2374, 10009, 239, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2374] = new AllowedItemAttrTbl(2375, 10009, 240, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2375] = new AllowedItemAttrTbl(2376, 10009, 241, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2376] = new AllowedItemAttrTbl(2377, 10009, 242, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2377] = new AllowedItemAttrTbl(2378, 10009, 243, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2378] = new AllowedItemAttrTbl(2379, 10009, 244, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2379] = new AllowedItemAttrTbl(2380, 10009, 245, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2380] = new AllowedItemAttrTbl(2381, 10009, 246, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2381] = new AllowedItemAttrTbl(2382, 10009, 247, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2382] = new AllowedItemAttrTbl(2383, 10009, 248, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2383] = new AllowedItemAttrTbl(2384, 10009, 249, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2384] = new AllowedItemAttrTbl(2385, 10009, 250, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2385] = new AllowedItemAttrTbl(2386, 10009, 251, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2386] = new AllowedItemAttrTbl(2387, 10009, 252, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2387] = new AllowedItemAttrTbl(2388, 10009, 253, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2388] = new AllowedItemAttrTbl(2389, 10009, 254, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2389] = new AllowedItemAttrTbl(2390, 10009, 255, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2390] = new AllowedItemAttrTbl(2391, 10009, 256, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2391] = new AllowedItemAttrTbl(2392, 10009, 257, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2392] = new AllowedItemAttrTbl(2393, 10009, 258, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2393] = new AllowedItemAttrTbl(2394, 10009, 259, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2394] = new AllowedItemAttrTbl(2395, 10009, 260, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2395] = new AllowedItemAttrTbl(2396, 10009, 261, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2396] = new AllowedItemAttrTbl(2397, 10009, 262, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2397] = new AllowedItemAttrTbl(2398, 10009, 263, 2, 48, true, 9995);
    // Last slot this method assigns. Slot 2399 is not written here.
    aAllowedItemAttrTbl[2398] = new AllowedItemAttrTbl(2399, 10009, 264, 2, 48, true, 9995);
  }
// Static loader that fills a range of entries in the allowed item attribute table array.
	/**
	 * The size is 12001 + 1 so that 12001 is the highest valid index. A write past it throws
	 * ArrayIndexOutOfBoundsException during loading, and any slot not yet assigned reads as null.
	 */

	/**
	 * Fills exactly the 100 consecutive slots 2699 through 2798 and no others. Each slot is
	 * assigned once, so the statement order does not change the result. Rows are still kept
	 * grouped by the third argument, in ascending order from 189 to 416.
	 */
	private static void static_load_method_28() {
		// The first argument is always the slot index plus one: slot 2699 holds 2700 and slot 2798
		// holds 2799. Moving a row to another slot without updating that argument breaks the
		// pairing. In every row here, the second argument is 10008 and the fourth and last
		// arguments are 1.
		aAllowedItemAttrTbl[ 2699 ] = new AllowedItemAttrTbl( 2700,10008,189,1,143,true,1 );
		// When a third-argument group has a row whose fifth argument is 1, that row comes first in
		// the group. It is also the only kind of row with false as the sixth argument, as seen for
		// 194, 198, 296, 329, 330 and 345.
		aAllowedItemAttrTbl[ 2700 ] = new AllowedItemAttrTbl( 2701,10008,194,1,1,false,1 );
		aAllowedItemAttrTbl[ 2701 ] = new AllowedItemAttrTbl( 2702,10008,194,1,279,true,1 );
		aAllowedItemAttrTbl[ 2702 ] = new AllowedItemAttrTbl( 2703,10008,194,1,149,true,1 );
		aAllowedItemAttrTbl[ 2703 ] = new AllowedItemAttrTbl( 2704,10008,194,1,150,true,1 );
		aAllowedItemAttrTbl[ 2704 ] = new AllowedItemAttrTbl( 2705,10008,194,1,151,true,1 );
		aAllowedItemAttrTbl[ 2705 ] = new AllowedItemAttrTbl( 2706,10008,194,1,28,true,1 );
		aAllowedItemAttrTbl[ 2706 ] = new AllowedItemAttrTbl( 2707,10008,194,1,9,true,1 );
		aAllowedItemAttrTbl[ 2707 ] = new AllowedItemAttrTbl( 2708,10008,194,1,8,true,1 );
		aAllowedItemAttrTbl[ 2708 ] = new AllowedItemAttrTbl( 2709,10008,194,1,32,true,1 );
		aAllowedItemAttrTbl[ 2709 ] = new AllowedItemAttrTbl( 2710,10008,194,1,31,true,1 );
		aAllowedItemAttrTbl[ 2710 ] = new AllowedItemAttrTbl( 2711,10008,194,1,33,true,1 );
		aAllowedItemAttrTbl[ 2711 ] = new AllowedItemAttrTbl( 2712,10008,194,1,7,true,1 );
		aAllowedItemAttrTbl[ 2712 ] = new AllowedItemAttrTbl( 2713,10008,194,1,38,true,1 );
		aAllowedItemAttrTbl[ 2713 ] = new AllowedItemAttrTbl( 2714,10008,194,1,46,true,1 );
		aAllowedItemAttrTbl[ 2714 ] = new AllowedItemAttrTbl( 2715,10008,198,1,1,false,1 );
		aAllowedItemAttrTbl[ 2715 ] = new AllowedItemAttrTbl( 2716,10008,198,1,206,true,1 );
		aAllowedItemAttrTbl[ 2716 ] = new AllowedItemAttrTbl( 2717,10008,198,1,207,true,1 );
		aAllowedItemAttrTbl[ 2717 ] = new AllowedItemAttrTbl( 2718,10008,198,1,208,true,1 );
		aAllowedItemAttrTbl[ 2718 ] = new AllowedItemAttrTbl( 2719,10008,204,1,156,true,1 );
		aAllowedItemAttrTbl[ 2719 ] = new AllowedItemAttrTbl( 2720,10008,221,1,508,true,1 );
		// Within one third-argument group, no fifth value appears twice. The same fifth value can
		// recur across groups, such as 490 under 305, 308 and 315.
		aAllowedItemAttrTbl[ 2720 ] = new AllowedItemAttrTbl( 2721,10008,233,1,575,true,1 );
		aAllowedItemAttrTbl[ 2721 ] = new AllowedItemAttrTbl( 2722,10008,233,1,580,true,1 );
		aAllowedItemAttrTbl[ 2722 ] = new AllowedItemAttrTbl( 2723,10008,246,1,214,true,1 );
		aAllowedItemAttrTbl[ 2723 ] = new AllowedItemAttrTbl( 2724,10008,246,1,215,true,1 );
		aAllowedItemAttrTbl[ 2724 ] = new AllowedItemAttrTbl( 2725,10008,265,1,143,true,1 );
		aAllowedItemAttrTbl[ 2725 ] = new AllowedItemAttrTbl( 2726,10008,296,1,1,false,1 );
		aAllowedItemAttrTbl[ 2726 ] = new AllowedItemAttrTbl( 2727,10008,305,1,489,true,1 );
		aAllowedItemAttrTbl[ 2727 ] = new AllowedItemAttrTbl( 2728,10008,305,1,487,true,1 );
		aAllowedItemAttrTbl[ 2728 ] = new AllowedItemAttrTbl( 2729,10008,305,1,400,true,1 );
		aAllowedItemAttrTbl[ 2729 ] = new AllowedItemAttrTbl( 2730,10008,305,1,488,true,1 );
		aAllowedItemAttrTbl[ 2730 ] = new AllowedItemAttrTbl( 2731,10008,305,1,401,true,1 );
		
		aAllowedItemAttrTbl[ 2731 ] = new AllowedItemAttrTbl( 2732,10008,305,1,427,true,1 );
		aAllowedItemAttrTbl[ 2732 ] = new AllowedItemAttrTbl( 2733,10008,305,1,428,true,1 );
		aAllowedItemAttrTbl[ 2733 ] = new AllowedItemAttrTbl( 2734,10008,305,1,468,true,1 );
		aAllowedItemAttrTbl[ 2734 ] = new AllowedItemAttrTbl( 2735,10008,305,1,490,true,1 );
		aAllowedItemAttrTbl[ 2735 ] = new AllowedItemAttrTbl( 2736,10008,308,1,491,true,1 );
		aAllowedItemAttrTbl[ 2736 ] = new AllowedItemAttrTbl( 2737,10008,308,1,492,true,1 );
		aAllowedItemAttrTbl[ 2737 ] = new AllowedItemAttrTbl( 2738,10008,308,1,490,true,1 );
		aAllowedItemAttrTbl[ 2738 ] = new AllowedItemAttrTbl( 2739,10008,314,1,491,true,1 );
		aAllowedItemAttrTbl[ 2739 ] = new AllowedItemAttrTbl( 2740,10008,314,1,492,true,1 );
		
		aAllowedItemAttrTbl[ 2740 ] = new AllowedItemAttrTbl( 2741,10008,315,1,490,true,1 );
		aAllowedItemAttrTbl[ 2741 ] = new AllowedItemAttrTbl( 2742,10008,315,1,575,true,1 );
		aAllowedItemAttrTbl[ 2742 ] = new AllowedItemAttrTbl( 2743,10008,315,1,199,true,1 );
		aAllowedItemAttrTbl[ 2743 ] = new AllowedItemAttrTbl( 2744,10008,315,1,1202,true,1 );
		aAllowedItemAttrTbl[ 2744 ] = new AllowedItemAttrTbl( 2745,10008,322,1,517,true,1 );
		aAllowedItemAttrTbl[ 2745 ] = new AllowedItemAttrTbl( 2746,10008,329,1,1,false,1 );
		aAllowedItemAttrTbl[ 2746 ] = new AllowedItemAttrTbl( 2747,10008,329,1,196,true,1 );
		aAllowedItemAttrTbl[ 2747 ] = new AllowedItemAttrTbl( 2748,10008,329,1,535,true,1 );
		aAllowedItemAttrTbl[ 2748 ] = new AllowedItemAttrTbl( 2749,10008,329,1,74,true,1 );
		aAllowedItemAttrTbl[ 2749 ] = new AllowedItemAttrTbl( 2750,10008,329,1,197,true,1 );
		aAllowedItemAttrTbl[ 2750 ] = new AllowedItemAttrTbl( 2751,10008,329,1,198,true,1 );
		aAllowedItemAttrTbl[ 2751 ] = new AllowedItemAttrTbl( 2752,10008,329,1,199,true,1 );
		aAllowedItemAttrTbl[ 2752 ] = new AllowedItemAttrTbl( 2753,10008,329,1,200,true,1 );
		aAllowedItemAttrTbl[ 2753 ] = new AllowedItemAttrTbl( 2754,10008,329,1,665,true,1 );
		aAllowedItemAttrTbl[ 2754 ] = new AllowedItemAttrTbl( 2755,10008,329,1,953,true,1 );
		
		// Groups 329, 332, 334 and 345 all end with the fifth values 953 and 1198, or with 1198
		// alone. Groups 330, 331 and 333 stop at 665 instead.
		aAllowedItemAttrTbl[ 2755 ] = new AllowedItemAttrTbl( 2756,10008,329,1,1198,true,1 );
		aAllowedItemAttrTbl[ 2756 ] = new AllowedItemAttrTbl( 2757,10008,330,1,1,false,1 );
		aAllowedItemAttrTbl[ 2757 ] = new AllowedItemAttrTbl( 2758,10008,330,1,199,true,1 );
		aAllowedItemAttrTbl[ 2758 ] = new AllowedItemAttrTbl( 2759,10008,330,1,200,true,1 );
		aAllowedItemAttrTbl[ 2759 ] = new AllowedItemAttrTbl( 2760,10008,330,1,665,true,1 );
		aAllowedItemAttrTbl[ 2760 ] = new AllowedItemAttrTbl( 2761,10008,331,1,199,true,1 );
		aAllowedItemAttrTbl[ 2761 ] = new AllowedItemAttrTbl( 2762,10008,331,1,200,true,1 );
		aAllowedItemAttrTbl[ 2762 ] = new AllowedItemAttrTbl( 2763,10008,331,1,665,true,1 );
		aAllowedItemAttrTbl[ 2763 ] = new AllowedItemAttrTbl( 2764,10008,332,1,199,true,1 );
		aAllowedItemAttrTbl[ 2764 ] = new AllowedItemAttrTbl( 2765,10008,332,1,200,true,1 );
		
		aAllowedItemAttrTbl[ 2765 ] = new AllowedItemAttrTbl( 2766,10008,332,1,665,true,1 );
		aAllowedItemAttrTbl[ 2766 ] = new AllowedItemAttrTbl( 2767,10008,332,1,953,true,1 );
		aAllowedItemAttrTbl[ 2767 ] = new AllowedItemAttrTbl( 2768,10008,332,1,1198,true,1 );
		aAllowedItemAttrTbl[ 2768 ] = new AllowedItemAttrTbl( 2769,10008,333,1,199,true,1 );
		aAllowedItemAttrTbl[ 2769 ] = new AllowedItemAttrTbl( 2770,10008,333,1,200,true,1 );
		aAllowedItemAttrTbl[ 2770 ] = new AllowedItemAttrTbl( 2771,10008,333,1,665,true,1 );
		aAllowedItemAttrTbl[ 2771 ] = new AllowedItemAttrTbl( 2772,10008,334,1,199,true,1 );
		aAllowedItemAttrTbl[ 2772 ] = new AllowedItemAttrTbl( 2773,10008,334,1,200,true,1 );
		aAllowedItemAttrTbl[ 2773 ] = new AllowedItemAttrTbl( 2774,10008,334,1,665,true,1 );
		aAllowedItemAttrTbl[ 2774 ] = new AllowedItemAttrTbl( 2775,10008,334,1,953,true,1 );
		
		aAllowedItemAttrTbl[ 2775 ] = new AllowedItemAttrTbl( 2776,10008,334,1,1198,true,1 );
		aAllowedItemAttrTbl[ 2776 ] = new AllowedItemAttrTbl( 2777,10008,345,1,1,false,1 );
		aAllowedItemAttrTbl[ 2777 ] = new AllowedItemAttrTbl( 2778,10008,345,1,196,true,1 );
		aAllowedItemAttrTbl[ 2778 ] = new AllowedItemAttrTbl( 2779,10008,345,1,74,true,1 );
		aAllowedItemAttrTbl[ 2779 ] = new AllowedItemAttrTbl( 2780,10008,345,1,197,true,1 );
		aAllowedItemAttrTbl[ 2780 ] = new AllowedItemAttrTbl( 2781,10008,345,1,198,true,1 );
		aAllowedItemAttrTbl[ 2781 ] = new AllowedItemAttrTbl( 2782,10008,345,1,199,true,1 );
		aAllowedItemAttrTbl[ 2782 ] = new AllowedItemAttrTbl( 2783,10008,345,1,200,true,1 );
		aAllowedItemAttrTbl[ 2783 ] = new AllowedItemAttrTbl( 2784,10008,345,1,1198,true,1 );
		aAllowedItemAttrTbl[ 2784 ] = new AllowedItemAttrTbl( 2785,10008,346,1,571,true,1 );
		
		aAllowedItemAttrTbl[ 2785 ] = new AllowedItemAttrTbl( 2786,10008,346,1,572,true,1 );
		aAllowedItemAttrTbl[ 2786 ] = new AllowedItemAttrTbl( 2787,10008,351,1,873,true,1 );
		aAllowedItemAttrTbl[ 2787 ] = new AllowedItemAttrTbl( 2788,10008,351,1,874,true,1 );
		aAllowedItemAttrTbl[ 2788 ] = new AllowedItemAttrTbl( 2789,10008,351,1,875,true,1 );
		aAllowedItemAttrTbl[ 2789 ] = new AllowedItemAttrTbl( 2790,10008,351,1,876,true,1 );
		aAllowedItemAttrTbl[ 2790 ] = new AllowedItemAttrTbl( 2791,10008,371,1,788,true,1 );
		aAllowedItemAttrTbl[ 2791 ] = new AllowedItemAttrTbl( 2792,10008,371,1,789,true,1 );
		aAllowedItemAttrTbl[ 2792 ] = new AllowedItemAttrTbl( 2793,10008,376,1,808,true,1 );
		aAllowedItemAttrTbl[ 2793 ] = new AllowedItemAttrTbl( 2794,10008,377,1,826,true,1 );
		aAllowedItemAttrTbl[ 2794 ] = new AllowedItemAttrTbl( 2795,10008,377,1,827,true,1 );
		
		aAllowedItemAttrTbl[ 2795 ] = new AllowedItemAttrTbl( 2796,10008,380,1,828,true,1 );
		aAllowedItemAttrTbl[ 2796 ] = new AllowedItemAttrTbl( 2797,10008,416,1,1512,true,1 );
		aAllowedItemAttrTbl[ 2797 ] = new AllowedItemAttrTbl( 2798,10008,416,1,1015,true,1 );
		aAllowedItemAttrTbl[ 2798 ] = new AllowedItemAttrTbl( 2799,10008,416,1,1516,true,1 );

	}
/**
 * Table of allowed item attributes, filled entry by entry by the static load
 * methods.
 */
  /**
   * The array has 12002 slots, indices 0 to 12001. Final fixes only the reference, so the load
   * methods write the entries into it in place. Any slot that no method sets stays null. Protected
   * in a final class gives access only within this package.
   */

  /**
   * Fills the 100 consecutive slots 2799 to 2898 with no gaps, and sets no other slot. Each
   * entry's first argument is its slot index plus one, so slot 2799 holds 2800 and slot 2898 holds
   * 2899. Keep that offset when adding or moving an entry.
   */
  private static void static_load_method_29() {
    aAllowedItemAttrTbl[2799] = new AllowedItemAttrTbl(2800, 10008, 416, 1,
        1520, true, 1);
    aAllowedItemAttrTbl[2800] = new AllowedItemAttrTbl(2801, 10008, 420, 1,
        982, true, 1);
    aAllowedItemAttrTbl[2801] = new AllowedItemAttrTbl(2802, 10008, 420, 1,
        983, true, 1);
    aAllowedItemAttrTbl[2802] = new AllowedItemAttrTbl(2803, 10008, 425, 1,
        9, true, 1);
    aAllowedItemAttrTbl[2803] = new AllowedItemAttrTbl(2804, 10008, 448, 1,
        1165, true, 1);
    aAllowedItemAttrTbl[2804] = new AllowedItemAttrTbl(2805, 10008, 448, 1,
        1166, true, 1);
    // The same fifth argument can appear under more than one third argument. For example, 1182 and
    // 1188 appear under both 452 and 453, and 9 appears under 425 and 456. The fifth argument
    // alone therefore does not pick out one entry.
    aAllowedItemAttrTbl[2805] = new AllowedItemAttrTbl(2806, 10008, 452, 1,
        1182, true, 1);
    aAllowedItemAttrTbl[2806] = new AllowedItemAttrTbl(2807, 10008, 452, 1,
        1188, true, 1);
    aAllowedItemAttrTbl[2807] = new AllowedItemAttrTbl(2808, 10008, 453, 1,
        1182, true, 1);
    aAllowedItemAttrTbl[2808] = new AllowedItemAttrTbl(2809, 10008, 453, 1,
        1188, true, 1);
    aAllowedItemAttrTbl[2809] = new AllowedItemAttrTbl(2810, 10008, 456, 1,
        1015, true, 1);
    aAllowedItemAttrTbl[2810] = new AllowedItemAttrTbl(2811, 10008, 456, 1,
        967, true, 1);
    aAllowedItemAttrTbl[2811] = new AllowedItemAttrTbl(2812, 10008, 456, 1,
        9, true, 1);
    aAllowedItemAttrTbl[2812] = new AllowedItemAttrTbl(2813, 10008, 459, 1,
        1198, true, 1);
    aAllowedItemAttrTbl[2813] = new AllowedItemAttrTbl(2814, 10008, 459, 1,
        1196, true, 1);
    aAllowedItemAttrTbl[2814] = new AllowedItemAttrTbl(2815, 10008, 459, 1,
        1197, true, 1);
    aAllowedItemAttrTbl[2815] = new AllowedItemAttrTbl(2816, 10008, 460, 1,
        1194, true, 1);
    aAllowedItemAttrTbl[2816] = new AllowedItemAttrTbl(2817, 10008, 460, 1,
        1195, true, 1);
    aAllowedItemAttrTbl[2817] = new AllowedItemAttrTbl(2818, 10008, 460, 1,
        519, true, 1);
    // From here on, the second argument is 10009 instead of 10008. Within one value of the second
    // argument, the third argument never falls: it runs 6, 8, 9, 10, 11, 12 below. Entries that
    // share both values sit next to each other.
    aAllowedItemAttrTbl[2818] = new AllowedItemAttrTbl(2819, 10009, 6, 1, 23, true, 1);
    aAllowedItemAttrTbl[2819] = new AllowedItemAttrTbl(2820, 10009, 6, 1, 268, true, 1);
    aAllowedItemAttrTbl[2820] = new AllowedItemAttrTbl(2821, 10009, 6, 1, 17, true, 1);
    aAllowedItemAttrTbl[2821] = new AllowedItemAttrTbl(2822, 10009, 6, 1, 24, true, 1);
    aAllowedItemAttrTbl[2822] = new AllowedItemAttrTbl(2823, 10009, 6, 1, 124, true, 1);
    aAllowedItemAttrTbl[2823] = new AllowedItemAttrTbl(2824, 10009, 6, 1, 125, true, 1);
    aAllowedItemAttrTbl[2824] = new AllowedItemAttrTbl(2825, 10009, 6, 1, 126, true, 1);
    aAllowedItemAttrTbl[2825] = new AllowedItemAttrTbl(2826, 10009, 6, 1, 127, true, 1);
    aAllowedItemAttrTbl[2826] = new AllowedItemAttrTbl(2827, 10009, 6, 1, 128, true, 1);
    aAllowedItemAttrTbl[2827] = new AllowedItemAttrTbl(2828, 10009, 6, 1, 129, true, 1);
    aAllowedItemAttrTbl[2828] = new AllowedItemAttrTbl(2829, 10009, 6, 1, 110, true, 1);
    aAllowedItemAttrTbl[2829] = new AllowedItemAttrTbl(2830, 10009, 6, 1, 111, true, 1);
    aAllowedItemAttrTbl[2830] = new AllowedItemAttrTbl(2831, 10009, 6, 1, 112, true, 1);
    aAllowedItemAttrTbl[2831] = new AllowedItemAttrTbl(2832, 10009, 6, 1, 116, true, 1);
    aAllowedItemAttrTbl[2832] = new AllowedItemAttrTbl(2833, 10009, 6, 1, 117, true, 1);
    aAllowedItemAttrTbl[2833] = new AllowedItemAttrTbl(2834, 10009, 6, 1, 118, true, 1);
    aAllowedItemAttrTbl[2834] = new AllowedItemAttrTbl(2835, 10009, 6, 1, 217, true, 1);
    aAllowedItemAttrTbl[2835] = new AllowedItemAttrTbl(2836, 10009, 6, 1, 114, true, 1);
    aAllowedItemAttrTbl[2836] = new AllowedItemAttrTbl(2837, 10009, 6, 1, 218, true, 1);
    aAllowedItemAttrTbl[2837] = new AllowedItemAttrTbl(2838, 10009, 6, 1, 219, true, 1);
    aAllowedItemAttrTbl[2838] = new AllowedItemAttrTbl(2839, 10009, 6, 1, 106, true, 1);
    aAllowedItemAttrTbl[2839] = new AllowedItemAttrTbl(2840, 10009, 6, 1, 50, true, 1);
    aAllowedItemAttrTbl[2840] = new AllowedItemAttrTbl(2841, 10009, 6, 1, 113, true, 1);
    aAllowedItemAttrTbl[2841] = new AllowedItemAttrTbl(2842, 10009, 6, 1, 321, true, 1);
    aAllowedItemAttrTbl[2842] = new AllowedItemAttrTbl(2843, 10009, 6, 1, 508, true, 1);
    aAllowedItemAttrTbl[2843] = new AllowedItemAttrTbl(2844, 10009, 6, 1, 848, true, 1);
    // The last argument changes from 1 to 9998 for this run. In every entry of this method the
    // fourth argument is 1 and the boolean is true, so only the third, fifth and last arguments
    // vary.
    aAllowedItemAttrTbl[2844] = new AllowedItemAttrTbl(2845, 10009, 6, 1, 856,
        true, 9998);
    aAllowedItemAttrTbl[2845] = new AllowedItemAttrTbl(2846, 10009, 6, 1, 858,
        true, 9998);
    aAllowedItemAttrTbl[2846] = new AllowedItemAttrTbl(2847, 10009, 6, 1, 860,
        true, 9998);
    aAllowedItemAttrTbl[2847] = new AllowedItemAttrTbl(2848, 10009, 6, 1, 861,
        true, 9998);
    aAllowedItemAttrTbl[2848] = new AllowedItemAttrTbl(2849, 10009, 6, 1, 862,
        true, 9998);
    aAllowedItemAttrTbl[2849] = new AllowedItemAttrTbl(2850, 10009, 6, 1, 786,
        true, 9998);
    aAllowedItemAttrTbl[2850] = new AllowedItemAttrTbl(2851, 10009, 6, 1, 522,
        true, 9998);
    aAllowedItemAttrTbl[2851] = new AllowedItemAttrTbl(2852, 10009, 6, 1, 787,
        true, 9998);
    // This entry has 1 as its last argument, even though the entries on both sides of it have
    // 9998.
    aAllowedItemAttrTbl[2852] = new AllowedItemAttrTbl(2853, 10009, 6, 1, 791, true, 1);
    aAllowedItemAttrTbl[2853] = new AllowedItemAttrTbl(2854, 10009, 6, 1, 882,
        true, 9998);
    aAllowedItemAttrTbl[2854] = new AllowedItemAttrTbl(2855, 10009, 6, 1, 883,
        true, 9998);
    aAllowedItemAttrTbl[2855] = new AllowedItemAttrTbl(2856, 10009, 8, 1, 88, true, 1);
    aAllowedItemAttrTbl[2856] = new AllowedItemAttrTbl(2857, 10009, 8, 1, 131, true, 1);
    aAllowedItemAttrTbl[2857] = new AllowedItemAttrTbl(2858, 10009, 8, 1, 113, true, 1);
    aAllowedItemAttrTbl[2858] = new AllowedItemAttrTbl(2859, 10009, 8, 1, 107, true, 1);
    aAllowedItemAttrTbl[2859] = new AllowedItemAttrTbl(2860, 10009, 9, 1, 216, true, 1);
    aAllowedItemAttrTbl[2860] = new AllowedItemAttrTbl(2861, 10009, 9, 1, 23, true, 1);
    aAllowedItemAttrTbl[2861] = new AllowedItemAttrTbl(2862, 10009, 9, 1, 268, true, 1);
    aAllowedItemAttrTbl[2862] = new AllowedItemAttrTbl(2863, 10009, 9, 1, 218, true, 1);
    aAllowedItemAttrTbl[2863] = new AllowedItemAttrTbl(2864, 10009, 9, 1, 219, true, 1);
    aAllowedItemAttrTbl[2864] = new AllowedItemAttrTbl(2865, 10009, 10, 1, 23, true, 1);
    aAllowedItemAttrTbl[2865] = new AllowedItemAttrTbl(2866, 10009, 10, 1,
        268, true, 1);
    aAllowedItemAttrTbl[2866] = new AllowedItemAttrTbl(2867, 10009, 10, 1,
        218, true, 1);
    aAllowedItemAttrTbl[2867] = new AllowedItemAttrTbl(2868, 10009, 10, 1,
        219, true, 1);
    aAllowedItemAttrTbl[2868] = new AllowedItemAttrTbl(2869, 10009, 11, 1,
        130, true, 1);
    aAllowedItemAttrTbl[2869] = new AllowedItemAttrTbl(2870, 10009, 11, 1,
        273, true, 1);
    aAllowedItemAttrTbl[2870] = new AllowedItemAttrTbl(2871, 10009, 11, 1, 97, true, 1);
    aAllowedItemAttrTbl[2871] = new AllowedItemAttrTbl(2872, 10009, 11, 1, 88, true, 1);
    aAllowedItemAttrTbl[2872] = new AllowedItemAttrTbl(2873, 10009, 11, 1,
        131, true, 1);
    aAllowedItemAttrTbl[2873] = new AllowedItemAttrTbl(2874, 10009, 11, 1,
        223, true, 1);
    aAllowedItemAttrTbl[2874] = new AllowedItemAttrTbl(2875, 10009, 11, 1, 48, true, 1);
    aAllowedItemAttrTbl[2875] = new AllowedItemAttrTbl(2876, 10009, 11, 1, 49, true, 1);
    aAllowedItemAttrTbl[2876] = new AllowedItemAttrTbl(2877, 10009, 11, 1, 50, true, 1);
    aAllowedItemAttrTbl[2877] = new AllowedItemAttrTbl(2878, 10009, 11, 1, 51, true, 1);
    aAllowedItemAttrTbl[2878] = new AllowedItemAttrTbl(2879, 10009, 11, 1,
        272, true, 1);
    aAllowedItemAttrTbl[2879] = new AllowedItemAttrTbl(2880, 10009, 11, 1,
        456, true, 1);
    aAllowedItemAttrTbl[2880] = new AllowedItemAttrTbl(2881, 10009, 11, 1, 54, true, 1);
    aAllowedItemAttrTbl[2881] = new AllowedItemAttrTbl(2882, 10009, 11, 1, 56, true, 1);
    aAllowedItemAttrTbl[2882] = new AllowedItemAttrTbl(2883, 10009, 11, 1,
        321, true, 1);
    aAllowedItemAttrTbl[2883] = new AllowedItemAttrTbl(2884, 10009, 11, 1,
        501, true, 1);
    aAllowedItemAttrTbl[2884] = new AllowedItemAttrTbl(2885, 10009, 11, 1,
        668, true, 1);
    aAllowedItemAttrTbl[2885] = new AllowedItemAttrTbl(2886, 10009, 11, 1,
        733, true, 1);
    aAllowedItemAttrTbl[2886] = new AllowedItemAttrTbl(2887, 10009, 11, 1,
        734, true, 1);
    aAllowedItemAttrTbl[2887] = new AllowedItemAttrTbl(2888, 10009, 11, 1,
        848, true, 1);
    // Under third argument 11, the fifth arguments 856, 858, 860, 861 and 862 take 9998 again,
    // just as they do under 6.
    aAllowedItemAttrTbl[2888] = new AllowedItemAttrTbl(2889, 10009, 11, 1,
        856, true, 9998);
    aAllowedItemAttrTbl[2889] = new AllowedItemAttrTbl(2890, 10009, 11, 1,
        858, true, 9998);
    aAllowedItemAttrTbl[2890] = new AllowedItemAttrTbl(2891, 10009, 11, 1,
        860, true, 9998);
    aAllowedItemAttrTbl[2891] = new AllowedItemAttrTbl(2892, 10009, 11, 1,
        861, true, 9998);
    aAllowedItemAttrTbl[2892] = new AllowedItemAttrTbl(2893, 10009, 11, 1,
        862, true, 9998);
    aAllowedItemAttrTbl[2893] = new AllowedItemAttrTbl(2894, 10009, 11, 1,
        863, true, 9998);
    aAllowedItemAttrTbl[2894] = new AllowedItemAttrTbl(2895, 10009, 11, 1,
        898, true, 9998);
    aAllowedItemAttrTbl[2895] = new AllowedItemAttrTbl(2896, 10009, 11, 1,
        864, true, 9998);
    // The 9998 run for third argument 11 ends here, and this entry goes back to 1.
    aAllowedItemAttrTbl[2896] = new AllowedItemAttrTbl(2897, 10009, 11, 1,
        951, true, 1);
    // The method ends after the second entry under third argument 12, at slot 2898.
    aAllowedItemAttrTbl[2897] = new AllowedItemAttrTbl(2898, 10009, 12, 1, 92, true, 1);
    aAllowedItemAttrTbl[2898] = new AllowedItemAttrTbl(2899, 10009, 12, 1,
        737, true, 1);
  }
/**
 * Holds the whole table in one fixed array of 12002 slots, indices 0 to 12001; any slot that no
 * loader writes stays null, and while the array reference is final its slots can still be
 * overwritten.
 */
	/**
	 * All table entries.
	 */


	/**
	 * Entries for index 2999 to 3098.
	 */
	private static void static_load_method_31() {
		// Each slot's first argument is its index plus one, so slot 2999 holds 3000 and slot 3098
		// holds 3099; adding or removing a row here means renumbering both the index and the first
		// argument of every row after it.
		aAllowedItemAttrTbl[2999] = new AllowedItemAttrTbl(3000, 10009, 18, 1, 1122, true, 1);
		aAllowedItemAttrTbl[3000] = new AllowedItemAttrTbl(3001, 10009, 18, 1, 1123, true, 1);
		aAllowedItemAttrTbl[3001] = new AllowedItemAttrTbl(3002, 10009, 18, 1, 92, true, 1);
		aAllowedItemAttrTbl[3002] = new AllowedItemAttrTbl(3003, 10009, 18, 1, 459, true, 1);
		aAllowedItemAttrTbl[3003] = new AllowedItemAttrTbl(3004, 10009, 18, 1, 460, true, 1);
		aAllowedItemAttrTbl[3004] = new AllowedItemAttrTbl(3005, 10009, 18, 1, 75, true, 1);
		aAllowedItemAttrTbl[3005] = new AllowedItemAttrTbl(3006, 10009, 18, 1, 76, true, 1);
		aAllowedItemAttrTbl[3006] = new AllowedItemAttrTbl(3007, 10009, 18, 1, 467, true, 1);
		aAllowedItemAttrTbl[3007] = new AllowedItemAttrTbl(3008, 10009, 18, 1, 737, true, 1);
		aAllowedItemAttrTbl[3008] = new AllowedItemAttrTbl(3009, 10009, 18, 1, 740, true, 9997);
		aAllowedItemAttrTbl[3009] = new AllowedItemAttrTbl(3010, 10009, 18, 1, 743, true, 9997);
		aAllowedItemAttrTbl[3010] = new AllowedItemAttrTbl(3011, 10009, 18, 1, 54, true, 1);
		aAllowedItemAttrTbl[3011] = new AllowedItemAttrTbl(3012, 10009, 18, 1, 56, true, 1);
		aAllowedItemAttrTbl[3012] = new AllowedItemAttrTbl(3013, 10009, 18, 1, 321, true, 1);
		aAllowedItemAttrTbl[3013] = new AllowedItemAttrTbl(3014, 10009, 18, 1, 634, true, 1);
		aAllowedItemAttrTbl[3014] = new AllowedItemAttrTbl(3015, 10009, 18, 1, 848, true, 1);
		// Rows run in ascending blocks of the third argument, here 18, 19, 20, 21 and 22, with the
		// second argument fixed at 10009, and these runs do not line up with the 100-slot block
		// boundaries; this 19 run starts at slot 3015.
		aAllowedItemAttrTbl[3015] = new AllowedItemAttrTbl(3016, 10009, 19, 1, 130, true, 1);
		aAllowedItemAttrTbl[3016] = new AllowedItemAttrTbl(3017, 10009, 19, 1, 29, true, 1);
		aAllowedItemAttrTbl[3017] = new AllowedItemAttrTbl(3018, 10009, 19, 1, 270, true, 1);
		aAllowedItemAttrTbl[3018] = new AllowedItemAttrTbl(3019, 10009, 19, 1, 273, true, 1);
		aAllowedItemAttrTbl[3019] = new AllowedItemAttrTbl(3020, 10009, 19, 1, 34, true, 1);
		aAllowedItemAttrTbl[3020] = new AllowedItemAttrTbl(3021, 10009, 19, 1, 105, true, 1);
		aAllowedItemAttrTbl[3021] = new AllowedItemAttrTbl(3022, 10009, 19, 1, 94, true, 1);
		aAllowedItemAttrTbl[3022] = new AllowedItemAttrTbl(3023, 10009, 19, 1, 95, true, 1);
		aAllowedItemAttrTbl[3023] = new AllowedItemAttrTbl(3024, 10009, 19, 1, 96, true, 1);
		aAllowedItemAttrTbl[3024] = new AllowedItemAttrTbl(3025, 10009, 19, 1, 97, true, 1);
		aAllowedItemAttrTbl[3025] = new AllowedItemAttrTbl(3026, 10009, 19, 1, 274, true, 1);
		aAllowedItemAttrTbl[3026] = new AllowedItemAttrTbl(3027, 10009, 19, 1, 323, true, 1);
		aAllowedItemAttrTbl[3027] = new AllowedItemAttrTbl(3028, 10009, 19, 1, 275, true, 1);
		aAllowedItemAttrTbl[3028] = new AllowedItemAttrTbl(3029, 10009, 19, 1, 324, true, 1);
		aAllowedItemAttrTbl[3029] = new AllowedItemAttrTbl(3030, 10009, 19, 1, 276, true, 1);
		aAllowedItemAttrTbl[3030] = new AllowedItemAttrTbl(3031, 10009, 19, 1, 37, true, 1);
		aAllowedItemAttrTbl[3031] = new AllowedItemAttrTbl(3032, 10009, 19, 1, 277, true, 1);
		aAllowedItemAttrTbl[3032] = new AllowedItemAttrTbl(3033, 10009, 19, 1, 88, true, 1);
		aAllowedItemAttrTbl[3033] = new AllowedItemAttrTbl(3034, 10009, 19, 1, 131, true, 1);
		aAllowedItemAttrTbl[3034] = new AllowedItemAttrTbl(3035, 10009, 19, 1, 223, true, 1);
		aAllowedItemAttrTbl[3035] = new AllowedItemAttrTbl(3036, 10009, 19, 1, 48, true, 1);
		aAllowedItemAttrTbl[3036] = new AllowedItemAttrTbl(3037, 10009, 19, 1, 49, true, 1);
		aAllowedItemAttrTbl[3037] = new AllowedItemAttrTbl(3038, 10009, 19, 1, 50, true, 1);
		aAllowedItemAttrTbl[3038] = new AllowedItemAttrTbl(3039, 10009, 19, 1, 51, true, 1);
		aAllowedItemAttrTbl[3039] = new AllowedItemAttrTbl(3040, 10009, 19, 1, 272, true, 1);
		// A fifth argument can repeat under different third arguments: 54, 56, 321 and 848 appear
		// under both 18 and 19, so in this block only the pair of third and fifth argument is
		// distinct.
		aAllowedItemAttrTbl[3040] = new AllowedItemAttrTbl(3041, 10009, 19, 1, 54, true, 1);
		aAllowedItemAttrTbl[3041] = new AllowedItemAttrTbl(3042, 10009, 19, 1, 56, true, 1);
		aAllowedItemAttrTbl[3042] = new AllowedItemAttrTbl(3043, 10009, 19, 1, 321, true, 1);
		aAllowedItemAttrTbl[3043] = new AllowedItemAttrTbl(3044, 10009, 19, 1, 494, true, 1);
		aAllowedItemAttrTbl[3044] = new AllowedItemAttrTbl(3045, 10009, 19, 1, 495, true, 1);
		aAllowedItemAttrTbl[3045] = new AllowedItemAttrTbl(3046, 10009, 19, 1, 848, true, 1);
		// In this block the last argument is 1 except on a few rows: 9998 on fifth values 856 to
		// 900 here and again on 856, 858, 860 and 861 under third argument 20, and 9997 on 740,
		// 743, 85 and 87; a row repeated under another third argument keeps the same last
		// argument.
		aAllowedItemAttrTbl[3046] = new AllowedItemAttrTbl(3047, 10009, 19, 1, 856, true, 9998);
		aAllowedItemAttrTbl[3047] = new AllowedItemAttrTbl(3048, 10009, 19, 1, 858, true, 9998);
		aAllowedItemAttrTbl[3048] = new AllowedItemAttrTbl(3049, 10009, 19, 1, 860, true, 9998);
		aAllowedItemAttrTbl[3049] = new AllowedItemAttrTbl(3050, 10009, 19, 1, 861, true, 9998);
		aAllowedItemAttrTbl[3050] = new AllowedItemAttrTbl(3051, 10009, 19, 1, 862, true, 9998);
		aAllowedItemAttrTbl[3051] = new AllowedItemAttrTbl(3052, 10009, 19, 1, 864, true, 9998);
		aAllowedItemAttrTbl[3052] = new AllowedItemAttrTbl(3053, 10009, 19, 1, 865, true, 9998);
		aAllowedItemAttrTbl[3053] = new AllowedItemAttrTbl(3054, 10009, 19, 1, 900, true, 9998);
		aAllowedItemAttrTbl[3054] = new AllowedItemAttrTbl(3055, 10009, 19, 1, 949, true, 1);
		aAllowedItemAttrTbl[3055] = new AllowedItemAttrTbl(3056, 10009, 19, 1, 1201, true, 1);
		aAllowedItemAttrTbl[3056] = new AllowedItemAttrTbl(3057, 10009, 19, 1, 1136, true, 1);
		aAllowedItemAttrTbl[3057] = new AllowedItemAttrTbl(3058, 10009, 19, 1, 1137, true, 1);
		aAllowedItemAttrTbl[3058] = new AllowedItemAttrTbl(3059, 10009, 19, 1, 1138, true, 1);
		aAllowedItemAttrTbl[3059] = new AllowedItemAttrTbl(3060, 10009, 20, 1, 123, true, 1);
		aAllowedItemAttrTbl[3060] = new AllowedItemAttrTbl(3061, 10009, 20, 1, 277, true, 1);
		aAllowedItemAttrTbl[3061] = new AllowedItemAttrTbl(3062, 10009, 20, 1, 278, true, 1);
		aAllowedItemAttrTbl[3062] = new AllowedItemAttrTbl(3063, 10009, 20, 1, 213, true, 1);
		aAllowedItemAttrTbl[3063] = new AllowedItemAttrTbl(3064, 10009, 20, 1, 34, true, 1);
		aAllowedItemAttrTbl[3064] = new AllowedItemAttrTbl(3065, 10009, 20, 1, 272, true, 1);
		aAllowedItemAttrTbl[3065] = new AllowedItemAttrTbl(3066, 10009, 20, 1, 856, true, 9998);
		aAllowedItemAttrTbl[3066] = new AllowedItemAttrTbl(3067, 10009, 20, 1, 858, true, 9998);
		aAllowedItemAttrTbl[3067] = new AllowedItemAttrTbl(3068, 10009, 20, 1, 860, true, 9998);
		aAllowedItemAttrTbl[3068] = new AllowedItemAttrTbl(3069, 10009, 20, 1, 861, true, 9998);
		aAllowedItemAttrTbl[3069] = new AllowedItemAttrTbl(3070, 10009, 21, 1, 225, true, 1);
		aAllowedItemAttrTbl[3070] = new AllowedItemAttrTbl(3071, 10009, 21, 1, 88, true, 1);
		aAllowedItemAttrTbl[3071] = new AllowedItemAttrTbl(3072, 10009, 21, 1, 131, true, 1);
		aAllowedItemAttrTbl[3072] = new AllowedItemAttrTbl(3073, 10009, 21, 1, 113, true, 1);
		aAllowedItemAttrTbl[3073] = new AllowedItemAttrTbl(3074, 10009, 21, 1, 107, true, 1);
		aAllowedItemAttrTbl[3074] = new AllowedItemAttrTbl(3075, 10009, 21, 1, 272, true, 1);
		aAllowedItemAttrTbl[3075] = new AllowedItemAttrTbl(3076, 10009, 22, 1, 130, true, 1);
		aAllowedItemAttrTbl[3076] = new AllowedItemAttrTbl(3077, 10009, 22, 1, 2, true, 1);
		aAllowedItemAttrTbl[3077] = new AllowedItemAttrTbl(3078, 10009, 22, 1, 38, true, 1);
		aAllowedItemAttrTbl[3078] = new AllowedItemAttrTbl(3079, 10009, 22, 1, 226, true, 1);
		aAllowedItemAttrTbl[3079] = new AllowedItemAttrTbl(3080, 10009, 22, 1, 12, true, 1);
		aAllowedItemAttrTbl[3080] = new AllowedItemAttrTbl(3081, 10009, 22, 1, 14, true, 1);
		aAllowedItemAttrTbl[3081] = new AllowedItemAttrTbl(3082, 10009, 22, 1, 15, true, 1);
		aAllowedItemAttrTbl[3082] = new AllowedItemAttrTbl(3083, 10009, 22, 1, 13, true, 1);
		aAllowedItemAttrTbl[3083] = new AllowedItemAttrTbl(3084, 10009, 22, 1, 4, true, 1);
		aAllowedItemAttrTbl[3084] = new AllowedItemAttrTbl(3085, 10009, 22, 1, 77, true, 1);
		aAllowedItemAttrTbl[3085] = new AllowedItemAttrTbl(3086, 10009, 22, 1, 80, true, 1);
		aAllowedItemAttrTbl[3086] = new AllowedItemAttrTbl(3087, 10009, 22, 1, 78, true, 1);
		aAllowedItemAttrTbl[3087] = new AllowedItemAttrTbl(3088, 10009, 22, 1, 81, true, 1);
		aAllowedItemAttrTbl[3088] = new AllowedItemAttrTbl(3089, 10009, 22, 1, 79, true, 1);
		aAllowedItemAttrTbl[3089] = new AllowedItemAttrTbl(3090, 10009, 22, 1, 82, true, 1);
		aAllowedItemAttrTbl[3090] = new AllowedItemAttrTbl(3091, 10009, 22, 1, 83, true, 1);
		aAllowedItemAttrTbl[3091] = new AllowedItemAttrTbl(3092, 10009, 22, 1, 109, true, 1);
		aAllowedItemAttrTbl[3092] = new AllowedItemAttrTbl(3093, 10009, 22, 1, 84, true, 1);
		aAllowedItemAttrTbl[3093] = new AllowedItemAttrTbl(3094, 10009, 22, 1, 85, true, 9997);
		aAllowedItemAttrTbl[3094] = new AllowedItemAttrTbl(3095, 10009, 22, 1, 87, true, 9997);
		aAllowedItemAttrTbl[3095] = new AllowedItemAttrTbl(3096, 10009, 22, 1, 255, true, 1);
		aAllowedItemAttrTbl[3096] = new AllowedItemAttrTbl(3097, 10009, 22, 1, 36, true, 1);
		aAllowedItemAttrTbl[3097] = new AllowedItemAttrTbl(3098, 10009, 22, 1, 184, true, 1);
		aAllowedItemAttrTbl[3098] = new AllowedItemAttrTbl(3099, 10009, 22, 1, 66, true, 1);
	}
/**
 * Holds a static table of AllowedItemAttrTbl entries, filled block by block
 * during static setup.
 */
    /**
     * Sized 12002, so valid indices run from 0 to 12001, and any index above that throws
     * ArrayIndexOutOfBoundsException. A slot stays null until a load block assigns it. The final
     * modifier fixes only the array reference; the slots can still be reassigned. A protected
     * member of a final class can have no subclass, so this array is reachable only within this
     * package.
     */

    /**
     * Fills the 100 contiguous slots from 3099 through 3198. Each entry's first argument is its
     * slot index plus one, so this block continues the same one-based numbering. An entry written
     * to a slot outside this range would overwrite one that another block assigns.
     */
    private static void static_load_method_32() {
        // Slot 3099 gets first argument 3100 (3099 + 1). The second, third, fourth and sixth
        // arguments (10009, 22, 1, true) are the same in every entry of this block. Only the fifth
        // argument and the last one differ between entries.
        aAllowedItemAttrTbl[3099] = new AllowedItemAttrTbl(3100,10009,22,1,188,true,1);
        aAllowedItemAttrTbl[3100] = new AllowedItemAttrTbl(3101,10009,22,1,192,true,1);
        aAllowedItemAttrTbl[3101] = new AllowedItemAttrTbl(3102,10009,22,1,185,true,1);
        aAllowedItemAttrTbl[3102] = new AllowedItemAttrTbl(3103,10009,22,1,67,true,1);
        aAllowedItemAttrTbl[3103] = new AllowedItemAttrTbl(3104,10009,22,1,189,true,1);
        aAllowedItemAttrTbl[3104] = new AllowedItemAttrTbl(3105,10009,22,1,193,true,1);
        aAllowedItemAttrTbl[3105] = new AllowedItemAttrTbl(3106,10009,22,1,186,true,1);
        aAllowedItemAttrTbl[3106] = new AllowedItemAttrTbl(3107,10009,22,1,68,true,1);
        aAllowedItemAttrTbl[3107] = new AllowedItemAttrTbl(3108,10009,22,1,190,true,1);
        aAllowedItemAttrTbl[3108] = new AllowedItemAttrTbl(3109,10009,22,1,194,true,1);
        aAllowedItemAttrTbl[3109] = new AllowedItemAttrTbl(3110,10009,22,1,187,true,1);
        aAllowedItemAttrTbl[3110] = new AllowedItemAttrTbl(3111,10009,22,1,69,true,1);
        aAllowedItemAttrTbl[3111] = new AllowedItemAttrTbl(3112,10009,22,1,191,true,1);
        aAllowedItemAttrTbl[3112] = new AllowedItemAttrTbl(3113,10009,22,1,195,true,1);
        aAllowedItemAttrTbl[3113] = new AllowedItemAttrTbl(3114,10009,22,1,27,true,1);
        aAllowedItemAttrTbl[3114] = new AllowedItemAttrTbl(3115,10009,22,1,20,true,1);
        aAllowedItemAttrTbl[3115] = new AllowedItemAttrTbl(3116,10009,22,1,22,true,1);
        aAllowedItemAttrTbl[3116] = new AllowedItemAttrTbl(3117,10009,22,1,19,true,1);
        aAllowedItemAttrTbl[3117] = new AllowedItemAttrTbl(3118,10009,22,1,21,true,1);
        aAllowedItemAttrTbl[3118] = new AllowedItemAttrTbl(3119,10009,22,1,201,true,1);
        aAllowedItemAttrTbl[3119] = new AllowedItemAttrTbl(3120,10009,22,1,202,true,1);
        aAllowedItemAttrTbl[3120] = new AllowedItemAttrTbl(3121,10009,22,1,203,true,1);
        aAllowedItemAttrTbl[3121] = new AllowedItemAttrTbl(3122,10009,22,1,53,true,1);
        aAllowedItemAttrTbl[3122] = new AllowedItemAttrTbl(3123,10009,22,1,72,true,1);
        aAllowedItemAttrTbl[3123] = new AllowedItemAttrTbl(3124,10009,22,1,35,true,1);
        aAllowedItemAttrTbl[3124] = new AllowedItemAttrTbl(3125,10009,22,1,165,true,1);
        aAllowedItemAttrTbl[3125] = new AllowedItemAttrTbl(3126,10009,22,1,65,true,1);
        aAllowedItemAttrTbl[3126] = new AllowedItemAttrTbl(3127,10009,22,1,174,true,1);
        aAllowedItemAttrTbl[3127] = new AllowedItemAttrTbl(3128,10009,22,1,183,true,1);
        aAllowedItemAttrTbl[3128] = new AllowedItemAttrTbl(3129,10009,22,1,158,true,1);
        aAllowedItemAttrTbl[3129] = new AllowedItemAttrTbl(3130,10009,22,1,58,true,1);
        aAllowedItemAttrTbl[3130] = new AllowedItemAttrTbl(3131,10009,22,1,167,true,1);
        aAllowedItemAttrTbl[3131] = new AllowedItemAttrTbl(3132,10009,22,1,176,true,1);
        aAllowedItemAttrTbl[3132] = new AllowedItemAttrTbl(3133,10009,22,1,159,true,1);
        aAllowedItemAttrTbl[3133] = new AllowedItemAttrTbl(3134,10009,22,1,59,true,1);
        aAllowedItemAttrTbl[3134] = new AllowedItemAttrTbl(3135,10009,22,1,168,true,1);
        aAllowedItemAttrTbl[3135] = new AllowedItemAttrTbl(3136,10009,22,1,177,true,1);
        aAllowedItemAttrTbl[3136] = new AllowedItemAttrTbl(3137,10009,22,1,160,true,1);
        aAllowedItemAttrTbl[3137] = new AllowedItemAttrTbl(3138,10009,22,1,60,true,1);
        aAllowedItemAttrTbl[3138] = new AllowedItemAttrTbl(3139,10009,22,1,169,true,1);
        aAllowedItemAttrTbl[3139] = new AllowedItemAttrTbl(3140,10009,22,1,178,true,1);
        aAllowedItemAttrTbl[3140] = new AllowedItemAttrTbl(3141,10009,22,1,161,true,1);
        aAllowedItemAttrTbl[3141] = new AllowedItemAttrTbl(3142,10009,22,1,61,true,1);
        aAllowedItemAttrTbl[3142] = new AllowedItemAttrTbl(3143,10009,22,1,170,true,1);
        aAllowedItemAttrTbl[3143] = new AllowedItemAttrTbl(3144,10009,22,1,179,true,1);
        aAllowedItemAttrTbl[3144] = new AllowedItemAttrTbl(3145,10009,22,1,164,true,1);
        aAllowedItemAttrTbl[3145] = new AllowedItemAttrTbl(3146,10009,22,1,64,true,1);
        aAllowedItemAttrTbl[3146] = new AllowedItemAttrTbl(3147,10009,22,1,173,true,1);
        aAllowedItemAttrTbl[3147] = new AllowedItemAttrTbl(3148,10009,22,1,182,true,1);
        aAllowedItemAttrTbl[3148] = new AllowedItemAttrTbl(3149,10009,22,1,162,true,1);
        aAllowedItemAttrTbl[3149] = new AllowedItemAttrTbl(3150,10009,22,1,62,true,1);
        aAllowedItemAttrTbl[3150] = new AllowedItemAttrTbl(3151,10009,22,1,171,true,1);
        aAllowedItemAttrTbl[3151] = new AllowedItemAttrTbl(3152,10009,22,1,180,true,1);
        aAllowedItemAttrTbl[3152] = new AllowedItemAttrTbl(3153,10009,22,1,163,true,1);
        aAllowedItemAttrTbl[3153] = new AllowedItemAttrTbl(3154,10009,22,1,63,true,1);
        aAllowedItemAttrTbl[3154] = new AllowedItemAttrTbl(3155,10009,22,1,172,true,1);
        aAllowedItemAttrTbl[3155] = new AllowedItemAttrTbl(3156,10009,22,1,181,true,1);
        aAllowedItemAttrTbl[3156] = new AllowedItemAttrTbl(3157,10009,22,1,157,true,1);
        aAllowedItemAttrTbl[3157] = new AllowedItemAttrTbl(3158,10009,22,1,57,true,1);
        aAllowedItemAttrTbl[3158] = new AllowedItemAttrTbl(3159,10009,22,1,166,true,1);
        aAllowedItemAttrTbl[3159] = new AllowedItemAttrTbl(3160,10009,22,1,175,true,1);
        // From here the fifth argument no longer stays within the range of about 19 to 203 used by
        // the entries above. The other arguments keep the same pattern.
        aAllowedItemAttrTbl[3160] = new AllowedItemAttrTbl(3161,10009,22,1,321,true,1);
        aAllowedItemAttrTbl[3161] = new AllowedItemAttrTbl(3162,10009,22,1,514,true,1);
        aAllowedItemAttrTbl[3162] = new AllowedItemAttrTbl(3163,10009,22,1,848,true,1);
        aAllowedItemAttrTbl[3163] = new AllowedItemAttrTbl(3164,10009,22,1,704,true,1);
        aAllowedItemAttrTbl[3164] = new AllowedItemAttrTbl(3165,10009,22,1,688,true,1);
        aAllowedItemAttrTbl[3165] = new AllowedItemAttrTbl(3166,10009,22,1,689,true,1);
        aAllowedItemAttrTbl[3166] = new AllowedItemAttrTbl(3167,10009,22,1,690,true,1);
        aAllowedItemAttrTbl[3167] = new AllowedItemAttrTbl(3168,10009,22,1,691,true,1);
        aAllowedItemAttrTbl[3168] = new AllowedItemAttrTbl(3169,10009,22,1,692,true,1);
        aAllowedItemAttrTbl[3169] = new AllowedItemAttrTbl(3170,10009,22,1,693,true,1);
        aAllowedItemAttrTbl[3170] = new AllowedItemAttrTbl(3171,10009,22,1,694,true,1);
        aAllowedItemAttrTbl[3171] = new AllowedItemAttrTbl(3172,10009,22,1,906,true,1);
        aAllowedItemAttrTbl[3172] = new AllowedItemAttrTbl(3173,10009,22,1,92,true,1);
        // The last argument is 9997 here rather than the 1 that every other entry in this block
        // uses. Slots 3180 to 3182 below are the only other entries here with 9997, so a change to
        // that value should cover all four.
        aAllowedItemAttrTbl[3173] = new AllowedItemAttrTbl(3174,10009,22,1,89,true,9997);
        aAllowedItemAttrTbl[3174] = new AllowedItemAttrTbl(3175,10009,22,1,457,true,1);
        aAllowedItemAttrTbl[3175] = new AllowedItemAttrTbl(3176,10009,22,1,458,true,1);
        aAllowedItemAttrTbl[3176] = new AllowedItemAttrTbl(3177,10009,22,1,75,true,1);
        aAllowedItemAttrTbl[3177] = new AllowedItemAttrTbl(3178,10009,22,1,76,true,1);
        aAllowedItemAttrTbl[3178] = new AllowedItemAttrTbl(3179,10009,22,1,86,true,1);
        aAllowedItemAttrTbl[3179] = new AllowedItemAttrTbl(3180,10009,22,1,737,true,1);
        aAllowedItemAttrTbl[3180] = new AllowedItemAttrTbl(3181,10009,22,1,740,true,9997);
        aAllowedItemAttrTbl[3181] = new AllowedItemAttrTbl(3182,10009,22,1,673,true,9997);
        aAllowedItemAttrTbl[3182] = new AllowedItemAttrTbl(3183,10009,22,1,743,true,9997);
        aAllowedItemAttrTbl[3183] = new AllowedItemAttrTbl(3184,10009,22,1,54,true,1);
        aAllowedItemAttrTbl[3184] = new AllowedItemAttrTbl(3185,10009,22,1,56,true,1);
        aAllowedItemAttrTbl[3185] = new AllowedItemAttrTbl(3186,10009,22,1,360,true,1);
        aAllowedItemAttrTbl[3186] = new AllowedItemAttrTbl(3187,10009,22,1,361,true,1);
        aAllowedItemAttrTbl[3187] = new AllowedItemAttrTbl(3188,10009,22,1,575,true,1);
        aAllowedItemAttrTbl[3188] = new AllowedItemAttrTbl(3189,10009,22,1,1110,true,1);
        aAllowedItemAttrTbl[3189] = new AllowedItemAttrTbl(3190,10009,22,1,1111,true,1);
        aAllowedItemAttrTbl[3190] = new AllowedItemAttrTbl(3191,10009,22,1,1112,true,1);
        aAllowedItemAttrTbl[3191] = new AllowedItemAttrTbl(3192,10009,22,1,578,true,1);
        aAllowedItemAttrTbl[3192] = new AllowedItemAttrTbl(3193,10009,22,1,1201,true,1);
        aAllowedItemAttrTbl[3193] = new AllowedItemAttrTbl(3194,10009,22,1,1117,true,1);
        aAllowedItemAttrTbl[3194] = new AllowedItemAttrTbl(3195,10009,22,1,1113,true,1);
        aAllowedItemAttrTbl[3195] = new AllowedItemAttrTbl(3196,10009,22,1,1114,true,1);
        aAllowedItemAttrTbl[3196] = new AllowedItemAttrTbl(3197,10009,22,1,1115,true,1);
        aAllowedItemAttrTbl[3197] = new AllowedItemAttrTbl(3198,10009,22,1,1116,true,1);
        // This is the last slot this block fills. An entry appended after it would take slot 3199
        // with first argument 3200, to keep the slot-plus-one pairing.
        aAllowedItemAttrTbl[3198] = new AllowedItemAttrTbl(3199,10009,22,1,624,true,1);
    }
/**
 * Holds one shared, static table of AllowedItemAttrTbl rows. The array reference is final, but its
 * slots are not, so any code in this class or package can overwrite a row.
 */
	/**
	 * The length 12002 allows indices 0 to 12001. Writing to a higher index throws
	 * ArrayIndexOutOfBoundsException when the filling method runs. Slots that no method writes
	 * stay null, so readers must expect null entries.
	 */

	// Fills table slots 3399 to 3498.
	private static void static_load_method_35() {

	// Each row's first argument is its slot index plus one. For example, slot 3399 holds 3400 and
	// slot 3498 holds 3499. Keep this offset when adding or moving rows, or the stored number and
	// the position will no longer match.
	aAllowedItemAttrTbl[3399] = new AllowedItemAttrTbl(3400, 10009, 46, 1, 56, true, 1);
	aAllowedItemAttrTbl[3400] = new AllowedItemAttrTbl(3401, 10009, 46, 1, 390, true, 1);
	aAllowedItemAttrTbl[3401] = new AllowedItemAttrTbl(3402, 10009, 46, 1, 391, true, 1);
	aAllowedItemAttrTbl[3402] = new AllowedItemAttrTbl(3403, 10009, 46, 1, 402, true, 1);
	aAllowedItemAttrTbl[3403] = new AllowedItemAttrTbl(3404, 10009, 46, 1, 400, true, 1);
	aAllowedItemAttrTbl[3404] = new AllowedItemAttrTbl(3405, 10009, 46, 1, 401, true, 1);
	aAllowedItemAttrTbl[3405] = new AllowedItemAttrTbl(3406, 10009, 46, 1, 412, true, 1);
	aAllowedItemAttrTbl[3406] = new AllowedItemAttrTbl(3407, 10009, 46, 1, 413, true, 1);
	aAllowedItemAttrTbl[3407] = new AllowedItemAttrTbl(3408, 10009, 46, 1, 483, true, 1);
	aAllowedItemAttrTbl[3408] = new AllowedItemAttrTbl(3409, 10009, 46, 1, 484, true, 1);
	aAllowedItemAttrTbl[3409] = new AllowedItemAttrTbl(3410, 10009, 46, 1, 485, true, 1);
	aAllowedItemAttrTbl[3410] = new AllowedItemAttrTbl(3411, 10009, 46, 1, 486, true, 1);
	aAllowedItemAttrTbl[3411] = new AllowedItemAttrTbl(3412, 10009, 46, 1, 441, true, 1);
	aAllowedItemAttrTbl[3412] = new AllowedItemAttrTbl(3413, 10009, 46, 1, 442, true, 1);
	aAllowedItemAttrTbl[3413] = new AllowedItemAttrTbl(3414, 10009, 46, 1, 443, true, 1);
	aAllowedItemAttrTbl[3414] = new AllowedItemAttrTbl(3415, 10009, 46, 1, 510, true, 1);
	aAllowedItemAttrTbl[3415] = new AllowedItemAttrTbl(3416, 10009, 46, 1, 575, true, 1);
	aAllowedItemAttrTbl[3416] = new AllowedItemAttrTbl(3417, 10009, 46, 1, 1201, true, 1);
	aAllowedItemAttrTbl[3417] = new AllowedItemAttrTbl(3418, 10009, 46, 1, 1135, true, 1);
	aAllowedItemAttrTbl[3418] = new AllowedItemAttrTbl(3419, 10009, 46, 1, 1115, true, 1);
	aAllowedItemAttrTbl[3419] = new AllowedItemAttrTbl(3420, 10009, 46, 1, 1116, true, 1);
	aAllowedItemAttrTbl[3420] = new AllowedItemAttrTbl(3421, 10009, 46, 1, 591, true, 1);
	aAllowedItemAttrTbl[3421] = new AllowedItemAttrTbl(3422, 10009, 46, 1, 321, true, 1);
	aAllowedItemAttrTbl[3422] = new AllowedItemAttrTbl(3423, 10009, 46, 1, 732, true, 1);
	aAllowedItemAttrTbl[3423] = new AllowedItemAttrTbl(3424, 10009, 46, 1, 848, true, 1);
	// These two rows end in 9998 instead of the 1 that most rows carry. Copy such values exactly
	// as they are, rather than normalising them to 1.
	aAllowedItemAttrTbl[3424] = new AllowedItemAttrTbl(3425, 10009, 46, 1, 856, true, 9998);
	aAllowedItemAttrTbl[3425] = new AllowedItemAttrTbl(3426, 10009, 46, 1, 858, true, 9998);
	// A new value of the third argument starts a new group. The same fifth value can appear again
	// under a different group, as 56 does under 46, 50 and 58. Such rows are not duplicates of
	// each other.
	aAllowedItemAttrTbl[3426] = new AllowedItemAttrTbl(3427, 10009, 47, 1, 123, true, 1);
	aAllowedItemAttrTbl[3427] = new AllowedItemAttrTbl(3428, 10009, 47, 1, 213, true, 1);
	aAllowedItemAttrTbl[3428] = new AllowedItemAttrTbl(3429, 10009, 50, 1, 47, true, 1);
	aAllowedItemAttrTbl[3429] = new AllowedItemAttrTbl(3430, 10009, 50, 1, 737, true, 1);
	// These two rows end in 9997, which differs from both 1 and the 9998 used above. Keep each
	// value with its own row.
	aAllowedItemAttrTbl[3430] = new AllowedItemAttrTbl(3431, 10009, 50, 1, 740, true, 9997);
	aAllowedItemAttrTbl[3431] = new AllowedItemAttrTbl(3432, 10009, 50, 1, 743, true, 9997);
	// Within a group, the fifth values follow no numeric order (743 is followed by 54 here). A
	// lookup by that value cannot rely on binary search over these slots.
	aAllowedItemAttrTbl[3432] = new AllowedItemAttrTbl(3433, 10009, 50, 1, 54, true, 1);
	aAllowedItemAttrTbl[3433] = new AllowedItemAttrTbl(3434, 10009, 50, 1, 56, true, 1);
	aAllowedItemAttrTbl[3434] = new AllowedItemAttrTbl(3435, 10009, 50, 1, 575, true, 1);
	aAllowedItemAttrTbl[3435] = new AllowedItemAttrTbl(3436, 10009, 50, 1, 1107, true, 1);
	aAllowedItemAttrTbl[3436] = new AllowedItemAttrTbl(3437, 10009, 50, 1, 1201, true, 1);
	aAllowedItemAttrTbl[3437] = new AllowedItemAttrTbl(3438, 10009, 50, 1, 1122, true, 1);
	aAllowedItemAttrTbl[3438] = new AllowedItemAttrTbl(3439, 10009, 50, 1, 1108, true, 1);
	aAllowedItemAttrTbl[3439] = new AllowedItemAttrTbl(3440, 10009, 50, 1, 590, true, 1);
	aAllowedItemAttrTbl[3440] = new AllowedItemAttrTbl(3441, 10009, 50, 1, 321, true, 1);
	aAllowedItemAttrTbl[3441] = new AllowedItemAttrTbl(3442, 10009, 50, 1, 634, true, 1);
	aAllowedItemAttrTbl[3442] = new AllowedItemAttrTbl(3443, 10009, 50, 1, 735, true, 1);
	aAllowedItemAttrTbl[3443] = new AllowedItemAttrTbl(3444, 10009, 50, 1, 736, true, 1);
	aAllowedItemAttrTbl[3444] = new AllowedItemAttrTbl(3445, 10009, 50, 1, 848, true, 1);
	aAllowedItemAttrTbl[3445] = new AllowedItemAttrTbl(3446, 10009, 51, 1, 136, true, 1);
	aAllowedItemAttrTbl[3446] = new AllowedItemAttrTbl(3447, 10009, 51, 1, 88, true, 1);
	aAllowedItemAttrTbl[3447] = new AllowedItemAttrTbl(3448, 10009, 51, 1, 131, true, 1);
	aAllowedItemAttrTbl[3448] = new AllowedItemAttrTbl(3449, 10009, 51, 1, 107, true, 1);
	aAllowedItemAttrTbl[3449] = new AllowedItemAttrTbl(3450, 10009, 51, 1, 113, true, 1);
	aAllowedItemAttrTbl[3450] = new AllowedItemAttrTbl(3451, 10009, 51, 1, 272, true, 1);
	aAllowedItemAttrTbl[3451] = new AllowedItemAttrTbl(3452, 10009, 53, 1, 248, true, 1);
	aAllowedItemAttrTbl[3452] = new AllowedItemAttrTbl(3453, 10009, 53, 1, 249, true, 1);
	aAllowedItemAttrTbl[3453] = new AllowedItemAttrTbl(3454, 10009, 53, 1, 256, true, 1);
	aAllowedItemAttrTbl[3454] = new AllowedItemAttrTbl(3455, 10009, 53, 1, 251, true, 1);
	aAllowedItemAttrTbl[3455] = new AllowedItemAttrTbl(3456, 10009, 53, 1, 252, true, 1);
	aAllowedItemAttrTbl[3456] = new AllowedItemAttrTbl(3457, 10009, 53, 1, 253, true, 1);
	aAllowedItemAttrTbl[3457] = new AllowedItemAttrTbl(3458, 10009, 54, 1, 91, true, 1);
	aAllowedItemAttrTbl[3458] = new AllowedItemAttrTbl(3459, 10009, 55, 1, 136, true, 1);
	aAllowedItemAttrTbl[3459] = new AllowedItemAttrTbl(3460, 10009, 55, 1, 88, true, 1);
	aAllowedItemAttrTbl[3460] = new AllowedItemAttrTbl(3461, 10009, 55, 1, 131, true, 1);
	aAllowedItemAttrTbl[3461] = new AllowedItemAttrTbl(3462, 10009, 55, 1, 113, true, 1);
	aAllowedItemAttrTbl[3462] = new AllowedItemAttrTbl(3463, 10009, 55, 1, 107, true, 1);
	aAllowedItemAttrTbl[3463] = new AllowedItemAttrTbl(3464, 10009, 55, 1, 272, true, 1);
	aAllowedItemAttrTbl[3464] = new AllowedItemAttrTbl(3465, 10009, 57, 1, 272, true, 1);
	aAllowedItemAttrTbl[3465] = new AllowedItemAttrTbl(3466, 10009, 58, 1, 130, true, 1);
	aAllowedItemAttrTbl[3466] = new AllowedItemAttrTbl(3467, 10009, 58, 1, 88, true, 1);
	aAllowedItemAttrTbl[3467] = new AllowedItemAttrTbl(3468, 10009, 58, 1, 131, true, 1);
	aAllowedItemAttrTbl[3468] = new AllowedItemAttrTbl(3469, 10009, 58, 1, 223, true, 1);
	aAllowedItemAttrTbl[3469] = new AllowedItemAttrTbl(3470, 10009, 58, 1, 48, true, 1);
	aAllowedItemAttrTbl[3470] = new AllowedItemAttrTbl(3471, 10009, 58, 1, 49, true, 1);
	aAllowedItemAttrTbl[3471] = new AllowedItemAttrTbl(3472, 10009, 58, 1, 50, true, 1);
	aAllowedItemAttrTbl[3472] = new AllowedItemAttrTbl(3473, 10009, 58, 1, 51, true, 1);
	aAllowedItemAttrTbl[3473] = new AllowedItemAttrTbl(3474, 10009, 58, 1, 54, true, 1);
	aAllowedItemAttrTbl[3474] = new AllowedItemAttrTbl(3475, 10009, 58, 1, 56, true, 1);
	// The fourth argument is 1 and the boolean is true for every row in this method. Any change to
	// either would be the first exception here.
	aAllowedItemAttrTbl[3475] = new AllowedItemAttrTbl(3476, 10009, 64, 1, 17, true, 1);
	aAllowedItemAttrTbl[3476] = new AllowedItemAttrTbl(3477, 10009, 64, 1, 24, true, 1);
	aAllowedItemAttrTbl[3477] = new AllowedItemAttrTbl(3478, 10009, 64, 1, 11, true, 1);
	aAllowedItemAttrTbl[3478] = new AllowedItemAttrTbl(3479, 10009, 64, 1, 10, true, 1);
	aAllowedItemAttrTbl[3479] = new AllowedItemAttrTbl(3480, 10009, 64, 1, 216, true, 1);
	aAllowedItemAttrTbl[3480] = new AllowedItemAttrTbl(3481, 10009, 65, 1, 216, true, 1);
	aAllowedItemAttrTbl[3481] = new AllowedItemAttrTbl(3482, 10009, 66, 1, 248, true, 1);
	aAllowedItemAttrTbl[3482] = new AllowedItemAttrTbl(3483, 10009, 66, 1, 136, true, 1);
	aAllowedItemAttrTbl[3483] = new AllowedItemAttrTbl(3484, 10009, 66, 1, 250, true, 1);
	aAllowedItemAttrTbl[3484] = new AllowedItemAttrTbl(3485, 10009, 68, 1, 23, true, 1);
	aAllowedItemAttrTbl[3485] = new AllowedItemAttrTbl(3486, 10009, 68, 1, 92, true, 1);
	aAllowedItemAttrTbl[3486] = new AllowedItemAttrTbl(3487, 10009, 68, 1, 248, true, 1);
	aAllowedItemAttrTbl[3487] = new AllowedItemAttrTbl(3488, 10009, 69, 1, 216, true, 1);
	aAllowedItemAttrTbl[3488] = new AllowedItemAttrTbl(3489, 10009, 72, 1, 216, true, 1);
	aAllowedItemAttrTbl[3489] = new AllowedItemAttrTbl(3490, 10009, 73, 1, 272, true, 1);
	aAllowedItemAttrTbl[3490] = new AllowedItemAttrTbl(3491, 10009, 74, 1, 225, true, 1);
	aAllowedItemAttrTbl[3491] = new AllowedItemAttrTbl(3492, 10009, 74, 1, 272, true, 1);
	aAllowedItemAttrTbl[3492] = new AllowedItemAttrTbl(3493, 10009, 75, 1, 272, true, 1);
	aAllowedItemAttrTbl[3493] = new AllowedItemAttrTbl(3494, 10009, 76, 1, 30, true, 1);
	aAllowedItemAttrTbl[3494] = new AllowedItemAttrTbl(3495, 10009, 76, 1, 23, true, 1);
	aAllowedItemAttrTbl[3495] = new AllowedItemAttrTbl(3496, 10009, 76, 1, 5, true, 1);
	aAllowedItemAttrTbl[3496] = new AllowedItemAttrTbl(3497, 10009, 76, 1, 218, true, 1);
	aAllowedItemAttrTbl[3497] = new AllowedItemAttrTbl(3498, 10009, 76, 1, 219, true, 1);
	aAllowedItemAttrTbl[3498] = new AllowedItemAttrTbl(3499, 10009, 76, 1, 227, true, 1);
	}
/*
 * Fills a block of entries in the shared AllowedItemAttrTbl array with table rows.
 */
  /**
   * The final modifier fixes only the array reference, so its elements can still be replaced.
   * Valid indices run from 0 to 12001, and any slot no loader has assigned holds null.
   */

  /**
   * Fills the 100 slots from index 4599 to 4698. Each row's first argument is its index plus one
   * (index 4599 holds 4600), so keep that offset when inserting or moving rows. Every slot is
   * written once, so the order of the statements does not change the result. Running the method
   * again replaces each slot with a new object.
   */
  private static void static_load_method_47()
  {

    // Rows 4599 to 4616 come in pairs that share the second and third arguments. The first row of
    // each pair has 1 and false, and the second has 9 and true. For example, third argument 22
    // appears at indices 4599 and 4600.
    aAllowedItemAttrTbl[4599] = new AllowedItemAttrTbl(4600, 10020, 22, 1, 1, false, 1);
    aAllowedItemAttrTbl[4600] = new AllowedItemAttrTbl(4601, 10020, 22, 1, 9, true, 1);
    aAllowedItemAttrTbl[4601] = new AllowedItemAttrTbl(4602, 10020, 23, 1, 1, false, 1);
    aAllowedItemAttrTbl[4602] = new AllowedItemAttrTbl(4603, 10020, 23, 1, 9, true, 1);
    aAllowedItemAttrTbl[4603] = new AllowedItemAttrTbl(4604, 10020, 24, 1, 1, false, 1);
    aAllowedItemAttrTbl[4604] = new AllowedItemAttrTbl(4605, 10020, 24, 1, 9, true, 1);
    aAllowedItemAttrTbl[4605] = new AllowedItemAttrTbl(4606, 10020, 25, 1, 1, false, 1);
    aAllowedItemAttrTbl[4606] = new AllowedItemAttrTbl(4607, 10020, 25, 1, 9, true, 1);
    aAllowedItemAttrTbl[4607] = new AllowedItemAttrTbl(4608, 10020, 26, 1, 1, false, 1);
    aAllowedItemAttrTbl[4608] = new AllowedItemAttrTbl(4609, 10020, 26, 1, 9, true, 1);
    aAllowedItemAttrTbl[4609] = new AllowedItemAttrTbl(4610, 10020, 27, 1, 1, false, 1);
    aAllowedItemAttrTbl[4610] = new AllowedItemAttrTbl(4611, 10020, 27, 1, 9, true, 1);
    aAllowedItemAttrTbl[4611] = new AllowedItemAttrTbl(4612, 10020, 28, 1, 1, false, 1);
    aAllowedItemAttrTbl[4612] = new AllowedItemAttrTbl(4613, 10020, 28, 1, 9, true, 1);
    aAllowedItemAttrTbl[4613] = new AllowedItemAttrTbl(4614, 10020, 29, 1, 1, false, 1);
    aAllowedItemAttrTbl[4614] = new AllowedItemAttrTbl(4615, 10020, 29, 1, 9, true, 1);
    // This pair follows the same 1/false and 9/true pattern but uses 9999 as the third argument
    // and 19 as the last, where the pairs above use 1.
    aAllowedItemAttrTbl[4615] = new AllowedItemAttrTbl(4616, 10020, 9999, 1, 1, false, 19);
    aAllowedItemAttrTbl[4616] = new AllowedItemAttrTbl(4617, 10020, 9999, 1, 9, true, 19);
    aAllowedItemAttrTbl[4617] = new AllowedItemAttrTbl(4618, 10008, 345, 1, 1202, true, 1);
    aAllowedItemAttrTbl[4618] = new AllowedItemAttrTbl(4619, 10008, 118, 1, 1202, true, 1);
    aAllowedItemAttrTbl[4619] = new AllowedItemAttrTbl(4620, 10009, 22, 1, 1696, true, 15);
    aAllowedItemAttrTbl[4620] = new AllowedItemAttrTbl(4621, 10009, 153, 1, 1190, true, 1);
    aAllowedItemAttrTbl[4621] = new AllowedItemAttrTbl(4622, 10009, 153, 1, 1191, true, 1);
    aAllowedItemAttrTbl[4622] = new AllowedItemAttrTbl(4623, 10009, 153, 1, 1189, true, 1);
    // Rows 4623 and 4624 have no 9/true partner, and their third arguments skip from 30 to 32.
    aAllowedItemAttrTbl[4623] = new AllowedItemAttrTbl(4624, 10020, 30, 1, 1, false, 1);
    aAllowedItemAttrTbl[4624] = new AllowedItemAttrTbl(4625, 10020, 32, 1, 1, false, 1);
    // All rows from 4625 to 4633 have 0 as the third argument. The second argument switches
    // between 10001 and 10003, and some rows repeat a fifth value under both, such as 1224 at 4629
    // and 4630.
    aAllowedItemAttrTbl[4625] = new AllowedItemAttrTbl(4626, 10001, 0, 1, 1220, true, 19);
    aAllowedItemAttrTbl[4626] = new AllowedItemAttrTbl(4627, 10001, 0, 1, 1221, true, 19);
    aAllowedItemAttrTbl[4627] = new AllowedItemAttrTbl(4628, 10001, 0, 1, 1222, true, 19);
    aAllowedItemAttrTbl[4628] = new AllowedItemAttrTbl(4629, 10001, 0, 1, 1223, true, 19);
    aAllowedItemAttrTbl[4629] = new AllowedItemAttrTbl(4630, 10003, 0, 1, 1224, true, 19);
    aAllowedItemAttrTbl[4630] = new AllowedItemAttrTbl(4631, 10001, 0, 1, 1224, true, 19);
    aAllowedItemAttrTbl[4631] = new AllowedItemAttrTbl(4632, 10003, 0, 1, 1225, false, 19);
    aAllowedItemAttrTbl[4632] = new AllowedItemAttrTbl(4633, 10001, 0, 1, 1225, false, 19);
    aAllowedItemAttrTbl[4633] = new AllowedItemAttrTbl(4634, 10003, 0, 1, 134, true, 19);
    // Rows 4634 to 4643 use the same pairing, but all five 1/false rows come first (third
    // arguments 42, 43, 35, 36, 39). The five 9/true rows follow in the same third-argument order.
    aAllowedItemAttrTbl[4634] = new AllowedItemAttrTbl(4635, 10020, 42, 1, 1, false, 1);
    aAllowedItemAttrTbl[4635] = new AllowedItemAttrTbl(4636, 10020, 43, 1, 1, false, 1);
    aAllowedItemAttrTbl[4636] = new AllowedItemAttrTbl(4637, 10020, 35, 1, 1, false, 1);
    aAllowedItemAttrTbl[4637] = new AllowedItemAttrTbl(4638, 10020, 36, 1, 1, false, 1);
    aAllowedItemAttrTbl[4638] = new AllowedItemAttrTbl(4639, 10020, 39, 1, 1, false, 1);
    aAllowedItemAttrTbl[4639] = new AllowedItemAttrTbl(4640, 10020, 42, 1, 9, true, 1);
    aAllowedItemAttrTbl[4640] = new AllowedItemAttrTbl(4641, 10020, 43, 1, 9, true, 1);
    aAllowedItemAttrTbl[4641] = new AllowedItemAttrTbl(4642, 10020, 35, 1, 9, true, 1);
    aAllowedItemAttrTbl[4642] = new AllowedItemAttrTbl(4643, 10020, 36, 1, 9, true, 1);
    aAllowedItemAttrTbl[4643] = new AllowedItemAttrTbl(4644, 10020, 39, 1, 9, true, 1);
    // Longer rows wrap the last argument onto the next line, and that argument is 9997 in each
    // wrapped row.
    aAllowedItemAttrTbl[4644] = new AllowedItemAttrTbl(4645, 10009, 18, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4645] = new AllowedItemAttrTbl(4646, 10005, 13, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4646] = new AllowedItemAttrTbl(4647, 10009, 22, 1, 1457, true, 15);
    aAllowedItemAttrTbl[4647] = new AllowedItemAttrTbl(4648, 10005, 13, 1, 1227, true,
        9997);
    aAllowedItemAttrTbl[4648] = new AllowedItemAttrTbl(4649, 10005, 13, 1, 1228, true, 1);
    aAllowedItemAttrTbl[4649] = new AllowedItemAttrTbl(4650, 10009, 22, 1, 974, true, 1);
    aAllowedItemAttrTbl[4650] = new AllowedItemAttrTbl(4651, 10005, 13, 1, 1229, true, 1);
    aAllowedItemAttrTbl[4651] = new AllowedItemAttrTbl(4652, 10009, 22, 1, 967, true, 1);
    aAllowedItemAttrTbl[4652] = new AllowedItemAttrTbl(4653, 10005, 13, 1, 1230, true,
        9997);
    aAllowedItemAttrTbl[4653] = new AllowedItemAttrTbl(4654, 10009, 22, 1, 519, true, 1);
    aAllowedItemAttrTbl[4654] = new AllowedItemAttrTbl(4655, 10005, 13, 1, 1231, true,
        9997);
    aAllowedItemAttrTbl[4655] = new AllowedItemAttrTbl(4656, 10009, 18, 1, 1232, true,
        9997);
    aAllowedItemAttrTbl[4656] = new AllowedItemAttrTbl(4657, 10009, 22, 1, 148, true, 1);
    aAllowedItemAttrTbl[4657] = new AllowedItemAttrTbl(4658, 10009, 18, 1, 1233, true,
        9997);
    aAllowedItemAttrTbl[4658] = new AllowedItemAttrTbl(4659, 10005, 13, 1, 1233, true,
        9997);
    aAllowedItemAttrTbl[4659] = new AllowedItemAttrTbl(4660, 10009, 18, 1, 1234, true,
        9997);
    aAllowedItemAttrTbl[4660] = new AllowedItemAttrTbl(4661, 10005, 13, 1, 1234, true,
        9997);
    aAllowedItemAttrTbl[4661] = new AllowedItemAttrTbl(4662, 10009, 22, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4662] = new AllowedItemAttrTbl(4663, 10009, 18, 1, 1235, true,
        9997);
    aAllowedItemAttrTbl[4663] = new AllowedItemAttrTbl(4664, 10005, 13, 1, 1235, true,
        9997);
    aAllowedItemAttrTbl[4664] = new AllowedItemAttrTbl(4665, 10009, 22, 1, 1227, true,
        9997);
    aAllowedItemAttrTbl[4665] = new AllowedItemAttrTbl(4666, 10009, 18, 1, 1236, true,
        9997);
    aAllowedItemAttrTbl[4666] = new AllowedItemAttrTbl(4667, 10005, 13, 1, 1236, true,
        9997);
    aAllowedItemAttrTbl[4667] = new AllowedItemAttrTbl(4668, 10009, 22, 1, 1228, true,
        9997);
    aAllowedItemAttrTbl[4668] = new AllowedItemAttrTbl(4669, 10009, 18, 1, 1237, true,
        9997);
    aAllowedItemAttrTbl[4669] = new AllowedItemAttrTbl(4670, 10005, 13, 1, 1237, true,
        9997);
    aAllowedItemAttrTbl[4670] = new AllowedItemAttrTbl(4671, 10009, 22, 1, 1229, true,
        9997);
    aAllowedItemAttrTbl[4671] = new AllowedItemAttrTbl(4672, 10009, 18, 1, 1238, true,
        9997);
    aAllowedItemAttrTbl[4672] = new AllowedItemAttrTbl(4673, 10005, 13, 1, 1238, true, 1);
    aAllowedItemAttrTbl[4673] = new AllowedItemAttrTbl(4674, 10009, 22, 1, 1230, true,
        9997);
    aAllowedItemAttrTbl[4674] = new AllowedItemAttrTbl(4675, 10009, 18, 1, 1239, true,
        9997);
    aAllowedItemAttrTbl[4675] = new AllowedItemAttrTbl(4676, 10005, 13, 1, 1239, true, 1);
    // Rows 4676 to 4687 have fifth argument 1226 and rising third arguments from 12 to 150. Row
    // 4679 is the exception, with 22 and 1231.
    aAllowedItemAttrTbl[4676] = new AllowedItemAttrTbl(4677, 10009, 12, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4677] = new AllowedItemAttrTbl(4678, 10009, 13, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4678] = new AllowedItemAttrTbl(4679, 10009, 17, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4679] = new AllowedItemAttrTbl(4680, 10009, 22, 1, 1231, true,
        9997);
    aAllowedItemAttrTbl[4680] = new AllowedItemAttrTbl(4681, 10009, 23, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4681] = new AllowedItemAttrTbl(4682, 10009, 26, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4682] = new AllowedItemAttrTbl(4683, 10009, 28, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4683] = new AllowedItemAttrTbl(4684, 10009, 43, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4684] = new AllowedItemAttrTbl(4685, 10009, 44, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4685] = new AllowedItemAttrTbl(4686, 10009, 50, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4686] = new AllowedItemAttrTbl(4687, 10009, 130, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4687] = new AllowedItemAttrTbl(4688, 10009, 150, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4688] = new AllowedItemAttrTbl(4689, 10008, 441, 1, 1160, true, 1);
    // Rows 4689 to 4694 share 10009 and 46 and differ only in the fifth argument, which runs from
    // 1241 to 1246 in order.
    aAllowedItemAttrTbl[4689] = new AllowedItemAttrTbl(4690, 10009, 46, 1, 1241, true, 1);
    aAllowedItemAttrTbl[4690] = new AllowedItemAttrTbl(4691, 10009, 46, 1, 1242, true, 1);
    aAllowedItemAttrTbl[4691] = new AllowedItemAttrTbl(4692, 10009, 46, 1, 1243, true, 1);
    aAllowedItemAttrTbl[4692] = new AllowedItemAttrTbl(4693, 10009, 46, 1, 1244, true, 1);
    aAllowedItemAttrTbl[4693] = new AllowedItemAttrTbl(4694, 10009, 46, 1, 1245, true, 1);
    aAllowedItemAttrTbl[4694] = new AllowedItemAttrTbl(4695, 10009, 46, 1, 1246, true, 1);
    aAllowedItemAttrTbl[4695] = new AllowedItemAttrTbl(4696, 10009, 45, 1, 1247, true, 1);
    aAllowedItemAttrTbl[4696] = new AllowedItemAttrTbl(4697, 10009, 78, 1, 1247, true, 1);
    // The last row written here is at index 4698 and holds 4699.
    aAllowedItemAttrTbl[4697] = new AllowedItemAttrTbl(4698, 10009, 22, 1, 1233, true,
        9997);
    aAllowedItemAttrTbl[4698] = new AllowedItemAttrTbl(4699, 10009, 22, 1, 1234, true,
        9997);
  }
/**
 * Table holder where the entry with id n is stored at index n - 1. For example, id 5000 sits in
 * slot 4999, so lookups by id must subtract one.
 */
    /**
     * Final fixes only the array reference. Individual slots can still be reassigned by code that
     * can reach this field.
     */
        // The 12002 slots allow ids 1 to 12002. An entry with a higher id would throw
        // ArrayIndexOutOfBoundsException when stored. Every slot starts as null until some load
        // method assigns it, so readers must expect null in any slot not yet filled.

    /**
     * Fills the contiguous block of slots 4999 to 5098, which holds ids 5000 to 5099, 100 entries
     * in all. When adding or moving a row, keep each index equal to its id minus one. A gap or
     * overlap with a neighbouring block would leave a null slot or overwrite another entry.
     * Calling this again replaces these 100 objects with new ones of equal content.
     */
    private static void static_load_method_51()
    {
        // The first row shows the offset: id 5000 goes to index 4999.
        aAllowedItemAttrTbl[4999]= new AllowedItemAttrTbl(5000, 10009, 18, 1, 1412, true, 5);
        aAllowedItemAttrTbl[5000]= new AllowedItemAttrTbl(5001, 10009, 22, 1, 1300, true, 1);
        aAllowedItemAttrTbl[5001]= new AllowedItemAttrTbl(5002, 10009, 50, 1, 1412, true, 5);
        aAllowedItemAttrTbl[5002]= new AllowedItemAttrTbl(5003, 10005, 151, 1, 1412, true, 5);
        aAllowedItemAttrTbl[5003]= new AllowedItemAttrTbl(5004, 10009, 18, 1, 1413, true, 5);
        aAllowedItemAttrTbl[5004]= new AllowedItemAttrTbl(5005, 10009, 50, 1, 1413, true, 5);
        aAllowedItemAttrTbl[5005]= new AllowedItemAttrTbl(5006, 10005, 151, 1, 1413, true, 5);
        aAllowedItemAttrTbl[5006]= new AllowedItemAttrTbl(5007, 10009, 90, 1, 1421, true, 5);
        aAllowedItemAttrTbl[5007]= new AllowedItemAttrTbl(5008, 10009, 90, 1, 1419, true, 5);
        aAllowedItemAttrTbl[5008]= new AllowedItemAttrTbl(5009, 10009, 244, 1, 1384, true, 1);
        aAllowedItemAttrTbl[5009]= new AllowedItemAttrTbl(5010, 10009, 108, 1, 1432, true, 1);
        aAllowedItemAttrTbl[5010]= new AllowedItemAttrTbl(5011, 10009, 86, 1, 1432, true, 1);
        aAllowedItemAttrTbl[5011]= new AllowedItemAttrTbl(5012, 10005, 151, 1, 1411, true, 5);
        aAllowedItemAttrTbl[5012]= new AllowedItemAttrTbl(5013, 10005, 151, 1, 1410, true, 5);
        aAllowedItemAttrTbl[5013]= new AllowedItemAttrTbl(5014, 10009, 18, 1, 1410, true, 5);
        aAllowedItemAttrTbl[5014]= new AllowedItemAttrTbl(5015, 10009, 22, 1, 1301, true, 1);
        aAllowedItemAttrTbl[5015]= new AllowedItemAttrTbl(5016, 10009, 50, 1, 1410, true, 5);
        aAllowedItemAttrTbl[5016]= new AllowedItemAttrTbl(5017, 10009, 18, 1, 1391, true, 5);
        aAllowedItemAttrTbl[5017]= new AllowedItemAttrTbl(5018, 10009, 18, 1, 1407, true, 1);
        aAllowedItemAttrTbl[5018]= new AllowedItemAttrTbl(5019, 10009, 90, 1, 1392, true, 5);
        aAllowedItemAttrTbl[5019]= new AllowedItemAttrTbl(5020, 10009, 90, 1, 1393, true, 5);
        aAllowedItemAttrTbl[5020]= new AllowedItemAttrTbl(5021, 10009, 90, 1, 1394, true, 5);
        aAllowedItemAttrTbl[5021]= new AllowedItemAttrTbl(5022, 10009, 22, 1, 1302, true, 1);
        aAllowedItemAttrTbl[5022]= new AllowedItemAttrTbl(5023, 10009, 22, 1, 1303, true, 1);
        aAllowedItemAttrTbl[5023]= new AllowedItemAttrTbl(5024, 10005, 151, 1, 1406, true, 1);
        aAllowedItemAttrTbl[5024]= new AllowedItemAttrTbl(5025, 10005, 151, 1, 1405, true, 1);
        aAllowedItemAttrTbl[5025]= new AllowedItemAttrTbl(5026, 10009, 18, 1, 1408, true, 1);
        aAllowedItemAttrTbl[5026]= new AllowedItemAttrTbl(5027, 10009, 18, 1, 1409, true, 5);
        // The rows from here up to id 5048 differ from the rows above. They carry 0 as the third
        // argument and 19 as the last.
        aAllowedItemAttrTbl[5027]= new AllowedItemAttrTbl(5028, 10006, 0, 1, 55, false, 19);
        aAllowedItemAttrTbl[5028]= new AllowedItemAttrTbl(5029, 10007, 0, 1, 1433, false, 19);
        aAllowedItemAttrTbl[5029]= new AllowedItemAttrTbl(5030, 10001, 0, 1, 1434, false, 19);
        aAllowedItemAttrTbl[5030]= new AllowedItemAttrTbl(5031, 10001, 0, 1, 1435, false, 19);
        aAllowedItemAttrTbl[5031]= new AllowedItemAttrTbl(5032, 10001, 0, 1, 1436, false, 19);
        aAllowedItemAttrTbl[5032]= new AllowedItemAttrTbl(5033, 10001, 0, 1, 1437, false, 19);
        aAllowedItemAttrTbl[5033]= new AllowedItemAttrTbl(5034, 10001, 0, 1, 1438, false, 19);
        aAllowedItemAttrTbl[5034]= new AllowedItemAttrTbl(5035, 10001, 0, 1, 1439, false, 19);
        aAllowedItemAttrTbl[5035]= new AllowedItemAttrTbl(5036, 10001, 0, 1, 1440, false, 19);
        aAllowedItemAttrTbl[5036]= new AllowedItemAttrTbl(5037, 10001, 0, 1, 1441, true, 19);
        aAllowedItemAttrTbl[5037]= new AllowedItemAttrTbl(5038, 10001, 0, 1, 1442, true, 19);
        aAllowedItemAttrTbl[5038]= new AllowedItemAttrTbl(5039, 10001, 0, 1, 1443, false, 19);
        aAllowedItemAttrTbl[5039]= new AllowedItemAttrTbl(5040, 10001, 0, 1, 1444, false, 19);
        aAllowedItemAttrTbl[5040]= new AllowedItemAttrTbl(5041, 10001, 0, 1, 1445, false, 19);
        aAllowedItemAttrTbl[5041]= new AllowedItemAttrTbl(5042, 10001, 0, 1, 1446, false, 19);
        aAllowedItemAttrTbl[5042]= new AllowedItemAttrTbl(5043, 10001, 0, 1, 1447, false, 19);
        aAllowedItemAttrTbl[5043]= new AllowedItemAttrTbl(5044, 10001, 0, 1, 1448, false, 19);
        aAllowedItemAttrTbl[5044]= new AllowedItemAttrTbl(5045, 10001, 0, 1, 1449, false, 19);
        aAllowedItemAttrTbl[5045]= new AllowedItemAttrTbl(5046, 10001, 0, 1, 1450, false, 19);
        aAllowedItemAttrTbl[5046]= new AllowedItemAttrTbl(5047, 10001, 0, 1, 1451, false, 19);
        aAllowedItemAttrTbl[5047]= new AllowedItemAttrTbl(5048, 10001, 0, 1, 1452, false, 19);
        // From here on, rows come in pairs sharing the second argument 10020 and one
        // third-argument value, counting up from 62. The first row of each pair has 1 and false,
        // and the second has 9 and true. For example, ids 5049 and 5050 form the pair for 62.
        aAllowedItemAttrTbl[5048]= new AllowedItemAttrTbl(5049, 10020, 62, 1, 1, false, 1);
        aAllowedItemAttrTbl[5049]= new AllowedItemAttrTbl(5050, 10020, 62, 1, 9, true, 1);
        aAllowedItemAttrTbl[5050]= new AllowedItemAttrTbl(5051, 10020, 63, 1, 1, false, 1);
        aAllowedItemAttrTbl[5051]= new AllowedItemAttrTbl(5052, 10020, 63, 1, 9, true, 1);
        aAllowedItemAttrTbl[5052]= new AllowedItemAttrTbl(5053, 10020, 64, 1, 1, false, 1);
        aAllowedItemAttrTbl[5053]= new AllowedItemAttrTbl(5054, 10020, 64, 1, 9, true, 1);
        aAllowedItemAttrTbl[5054]= new AllowedItemAttrTbl(5055, 10020, 65, 1, 1, false, 1);
        aAllowedItemAttrTbl[5055]= new AllowedItemAttrTbl(5056, 10020, 65, 1, 9, true, 1);
        aAllowedItemAttrTbl[5056]= new AllowedItemAttrTbl(5057, 10020, 66, 1, 1, false, 1);
        aAllowedItemAttrTbl[5057]= new AllowedItemAttrTbl(5058, 10020, 66, 1, 9, true, 1);
        aAllowedItemAttrTbl[5058]= new AllowedItemAttrTbl(5059, 10020, 67, 1, 1, false, 1);
        aAllowedItemAttrTbl[5059]= new AllowedItemAttrTbl(5060, 10020, 67, 1, 9, true, 1);
        aAllowedItemAttrTbl[5060]= new AllowedItemAttrTbl(5061, 10020, 68, 1, 1, false, 1);
        aAllowedItemAttrTbl[5061]= new AllowedItemAttrTbl(5062, 10020, 68, 1, 9, true, 1);
        aAllowedItemAttrTbl[5062]= new AllowedItemAttrTbl(5063, 10020, 69, 1, 1, false, 1);
        aAllowedItemAttrTbl[5063]= new AllowedItemAttrTbl(5064, 10020, 69, 1, 9, true, 1);
        aAllowedItemAttrTbl[5064]= new AllowedItemAttrTbl(5065, 10020, 70, 1, 1, false, 1);
        aAllowedItemAttrTbl[5065]= new AllowedItemAttrTbl(5066, 10020, 70, 1, 9, true, 1);
        aAllowedItemAttrTbl[5066]= new AllowedItemAttrTbl(5067, 10020, 71, 1, 1, false, 1);
        aAllowedItemAttrTbl[5067]= new AllowedItemAttrTbl(5068, 10020, 71, 1, 9, true, 1);
        aAllowedItemAttrTbl[5068]= new AllowedItemAttrTbl(5069, 10020, 72, 1, 1, false, 1);
        aAllowedItemAttrTbl[5069]= new AllowedItemAttrTbl(5070, 10020, 72, 1, 9, true, 1);
        aAllowedItemAttrTbl[5070]= new AllowedItemAttrTbl(5071, 10020, 73, 1, 1, false, 1);
        aAllowedItemAttrTbl[5071]= new AllowedItemAttrTbl(5072, 10020, 73, 1, 9, true, 1);
        aAllowedItemAttrTbl[5072]= new AllowedItemAttrTbl(5073, 10020, 74, 1, 1, false, 1);
        aAllowedItemAttrTbl[5073]= new AllowedItemAttrTbl(5074, 10020, 74, 1, 9, true, 1);
        aAllowedItemAttrTbl[5074]= new AllowedItemAttrTbl(5075, 10020, 75, 1, 1, false, 1);
        aAllowedItemAttrTbl[5075]= new AllowedItemAttrTbl(5076, 10020, 75, 1, 9, true, 1);
        aAllowedItemAttrTbl[5076]= new AllowedItemAttrTbl(5077, 10020, 76, 1, 1, false, 1);
        aAllowedItemAttrTbl[5077]= new AllowedItemAttrTbl(5078, 10020, 76, 1, 9, true, 1);
        aAllowedItemAttrTbl[5078]= new AllowedItemAttrTbl(5079, 10020, 77, 1, 1, false, 1);
        aAllowedItemAttrTbl[5079]= new AllowedItemAttrTbl(5080, 10020, 77, 1, 9, true, 1);
        aAllowedItemAttrTbl[5080]= new AllowedItemAttrTbl(5081, 10020, 78, 1, 1, false, 1);
        aAllowedItemAttrTbl[5081]= new AllowedItemAttrTbl(5082, 10020, 78, 1, 9, true, 1);
        aAllowedItemAttrTbl[5082]= new AllowedItemAttrTbl(5083, 10020, 79, 1, 1, false, 1);
        aAllowedItemAttrTbl[5083]= new AllowedItemAttrTbl(5084, 10020, 79, 1, 9, true, 1);
        aAllowedItemAttrTbl[5084]= new AllowedItemAttrTbl(5085, 10020, 80, 1, 1, false, 1);
        aAllowedItemAttrTbl[5085]= new AllowedItemAttrTbl(5086, 10020, 80, 1, 9, true, 1);
        aAllowedItemAttrTbl[5086]= new AllowedItemAttrTbl(5087, 10020, 81, 1, 1, false, 1);
        aAllowedItemAttrTbl[5087]= new AllowedItemAttrTbl(5088, 10020, 81, 1, 9, true, 1);
        aAllowedItemAttrTbl[5088]= new AllowedItemAttrTbl(5089, 10020, 82, 1, 1, false, 1);
        aAllowedItemAttrTbl[5089]= new AllowedItemAttrTbl(5090, 10020, 82, 1, 9, true, 1);
        aAllowedItemAttrTbl[5090]= new AllowedItemAttrTbl(5091, 10020, 83, 1, 1, false, 1);
        aAllowedItemAttrTbl[5091]= new AllowedItemAttrTbl(5092, 10020, 83, 1, 9, true, 1);
        aAllowedItemAttrTbl[5092]= new AllowedItemAttrTbl(5093, 10020, 84, 1, 1, false, 1);
        aAllowedItemAttrTbl[5093]= new AllowedItemAttrTbl(5094, 10020, 84, 1, 9, true, 1);
        aAllowedItemAttrTbl[5094]= new AllowedItemAttrTbl(5095, 10020, 85, 1, 1, false, 1);
        aAllowedItemAttrTbl[5095]= new AllowedItemAttrTbl(5096, 10020, 85, 1, 9, true, 1);
        aAllowedItemAttrTbl[5096]= new AllowedItemAttrTbl(5097, 10020, 86, 1, 1, false, 1);
        aAllowedItemAttrTbl[5097]= new AllowedItemAttrTbl(5098, 10020, 86, 1, 9, true, 1);
        // This is only the first half of the pair for 87. The matching 9/true row would fall in
        // slot 5099, which this method never writes, so that slot keeps whatever was there before
        // and stays null if nothing else sets it.
        aAllowedItemAttrTbl[5098]= new AllowedItemAttrTbl(5099, 10020, 87, 1, 1, false, 1);
    }
// Holds a table of allowed item attribute rows.
    /**
     * The array size 12002 makes 12001 the highest usable slot. The final modifier fixes only the
     * array reference, so its slots can still be written. Any slot that no load method assigns
     * stays null, and readers must allow for that.
     */

    // Fills a range of table slots with fixed rows.
    private static void static_load_method_59()
    {
        // This method fills slots 5799 through 5898 in order with no gaps, 100 rows in all. In
        // every row the first argument is the slot plus one, so slot 5799 holds 5800. Inserting or
        // removing a row means shifting every later slot and its id together. The second argument
        // is always 0x2718 and the last is always 15 in this range.
        aAllowedItemAttrTbl[5799] = new AllowedItemAttrTbl(5800, 0x2718, 421, 1, 981, true, 15);
        aAllowedItemAttrTbl[5800] = new AllowedItemAttrTbl(5801, 0x2718, 421, 1, 971, true, 15);
        aAllowedItemAttrTbl[5801] = new AllowedItemAttrTbl(5802, 0x2718, 421, 1, 1618, true, 15);
        aAllowedItemAttrTbl[5802] = new AllowedItemAttrTbl(5803, 0x2718, 421, 2, 16, true, 15);
        // Most blocks open with a row carrying 2 and 15 and close with one carrying 2 and 16, with
        // rows carrying 1 between them. The block for 421 starts partway through at slot 5799, so
        // it has no opening row here.
        aAllowedItemAttrTbl[5803] = new AllowedItemAttrTbl(5804, 0x2718, 422, 2, 15, true, 15);
        aAllowedItemAttrTbl[5804] = new AllowedItemAttrTbl(5805, 0x2718, 422, 1, 981, true, 15);
        aAllowedItemAttrTbl[5805] = new AllowedItemAttrTbl(5806, 0x2718, 422, 1, 999, true, 15);
        aAllowedItemAttrTbl[5806] = new AllowedItemAttrTbl(5807, 0x2718, 422, 1, 971, true, 15);
        aAllowedItemAttrTbl[5807] = new AllowedItemAttrTbl(5808, 0x2718, 422, 2, 16, true, 15);
        aAllowedItemAttrTbl[5808] = new AllowedItemAttrTbl(5809, 0x2718, 423, 2, 15, true, 15);
        aAllowedItemAttrTbl[5809] = new AllowedItemAttrTbl(5810, 0x2718, 423, 1, 971, true, 15);
        aAllowedItemAttrTbl[5810] = new AllowedItemAttrTbl(5811, 0x2718, 423, 2, 16, true, 15);
        aAllowedItemAttrTbl[5811] = new AllowedItemAttrTbl(5812, 0x2718, 424, 2, 15, true, 15);
        aAllowedItemAttrTbl[5812] = new AllowedItemAttrTbl(5813, 0x2718, 424, 1, 971, true, 15);
        aAllowedItemAttrTbl[5813] = new AllowedItemAttrTbl(5814, 0x2718, 424, 1, 1618, true, 15);
        aAllowedItemAttrTbl[5814] = new AllowedItemAttrTbl(5815, 0x2718, 424, 2, 16, true, 15);
        aAllowedItemAttrTbl[5815] = new AllowedItemAttrTbl(5816, 0x2718, 425, 2, 15, true, 15);
        aAllowedItemAttrTbl[5816] = new AllowedItemAttrTbl(5817, 0x2718, 425, 1, 971, true, 15);
        aAllowedItemAttrTbl[5817] = new AllowedItemAttrTbl(5818, 0x2718, 425, 1, 981, true, 15);
        aAllowedItemAttrTbl[5818] = new AllowedItemAttrTbl(5819, 0x2718, 425, 1, 1013, true, 15);
        aAllowedItemAttrTbl[5819] = new AllowedItemAttrTbl(5820, 0x2718, 425, 1, 998, true, 15);
        // In this range the boolean is false only in rows whose fifth argument is 2111, here and
        // at slots 5850 and 5882.
        aAllowedItemAttrTbl[5820] = new AllowedItemAttrTbl(5821, 0x2718, 425, 1, 2111, false, 15);
        aAllowedItemAttrTbl[5821] = new AllowedItemAttrTbl(5822, 0x2718, 425, 2, 16, true, 15);
        aAllowedItemAttrTbl[5822] = new AllowedItemAttrTbl(5823, 0x2718, 426, 2, 15, true, 15);
        aAllowedItemAttrTbl[5823] = new AllowedItemAttrTbl(5824, 0x2718, 426, 1, 971, true, 15);
        aAllowedItemAttrTbl[5824] = new AllowedItemAttrTbl(5825, 0x2718, 426, 2, 16, true, 15);
        aAllowedItemAttrTbl[5825] = new AllowedItemAttrTbl(5826, 0x2718, 427, 2, 15, true, 15);
        aAllowedItemAttrTbl[5826] = new AllowedItemAttrTbl(5827, 0x2718, 427, 1, 971, true, 15);
        aAllowedItemAttrTbl[5827] = new AllowedItemAttrTbl(5828, 0x2718, 427, 2, 16, true, 15);
        // The block for 445 has only the opening and closing pair, with no rows between. The
        // blocks for 508, 512 and 518 follow the same shape.
        aAllowedItemAttrTbl[5828] = new AllowedItemAttrTbl(5829, 0x2718, 445, 2, 15, true, 15);
        aAllowedItemAttrTbl[5829] = new AllowedItemAttrTbl(5830, 0x2718, 445, 2, 16, true, 15);
        aAllowedItemAttrTbl[5830] = new AllowedItemAttrTbl(5831, 0x2718, 456, 2, 15, true, 15);
        aAllowedItemAttrTbl[5831] = new AllowedItemAttrTbl(5832, 0x2718, 456, 1, 971, true, 15);
        aAllowedItemAttrTbl[5832] = new AllowedItemAttrTbl(5833, 0x2718, 456, 1, 1013, true, 15);
        aAllowedItemAttrTbl[5833] = new AllowedItemAttrTbl(5834, 0x2718, 456, 1, 1012, true, 15);
        aAllowedItemAttrTbl[5834] = new AllowedItemAttrTbl(5835, 0x2718, 456, 1, 1014, true, 15);
        aAllowedItemAttrTbl[5835] = new AllowedItemAttrTbl(5836, 0x2718, 456, 1, 1518, true, 15);
        aAllowedItemAttrTbl[5836] = new AllowedItemAttrTbl(5837, 0x2718, 456, 1, 1613, true, 15);
        aAllowedItemAttrTbl[5837] = new AllowedItemAttrTbl(5838, 0x2718, 456, 1, 1615, true, 15);
        aAllowedItemAttrTbl[5838] = new AllowedItemAttrTbl(5839, 0x2718, 456, 1, 1362, true, 15);
        aAllowedItemAttrTbl[5839] = new AllowedItemAttrTbl(5840, 0x2718, 456, 1, 1618, true, 15);
        aAllowedItemAttrTbl[5840] = new AllowedItemAttrTbl(5841, 0x2718, 456, 1, 981, true, 15);
        aAllowedItemAttrTbl[5841] = new AllowedItemAttrTbl(5842, 0x2718, 456, 1, 1645, true, 15);
        aAllowedItemAttrTbl[5842] = new AllowedItemAttrTbl(5843, 0x2718, 456, 2, 16, true, 15);
        aAllowedItemAttrTbl[5843] = new AllowedItemAttrTbl(5844, 0x2718, 457, 2, 15, true, 15);
        aAllowedItemAttrTbl[5844] = new AllowedItemAttrTbl(5845, 0x2718, 457, 1, 971, true, 15);
        aAllowedItemAttrTbl[5845] = new AllowedItemAttrTbl(5846, 0x2718, 457, 2, 16, true, 15);
        aAllowedItemAttrTbl[5846] = new AllowedItemAttrTbl(5847, 0x2718, 458, 2, 15, true, 15);
        aAllowedItemAttrTbl[5847] = new AllowedItemAttrTbl(5848, 0x2718, 458, 1, 971, true, 15);
        aAllowedItemAttrTbl[5848] = new AllowedItemAttrTbl(5849, 0x2718, 458, 1, 1651, true, 15);
        aAllowedItemAttrTbl[5849] = new AllowedItemAttrTbl(5850, 0x2718, 458, 1, 1704, true, 15);
        aAllowedItemAttrTbl[5850] = new AllowedItemAttrTbl(5851, 0x2718, 458, 1, 2111, false, 15);
        aAllowedItemAttrTbl[5851] = new AllowedItemAttrTbl(5852, 0x2718, 458, 2, 16, true, 15);
        aAllowedItemAttrTbl[5852] = new AllowedItemAttrTbl(5853, 0x2718, 459, 2, 15, true, 15);
        aAllowedItemAttrTbl[5853] = new AllowedItemAttrTbl(5854, 0x2718, 459, 1, 1193, true, 15);
        aAllowedItemAttrTbl[5854] = new AllowedItemAttrTbl(5855, 0x2718, 459, 1, 971, true, 15);
        aAllowedItemAttrTbl[5855] = new AllowedItemAttrTbl(5856, 0x2718, 459, 1, 2125, true, 15);
        aAllowedItemAttrTbl[5856] = new AllowedItemAttrTbl(5857, 0x2718, 459, 2, 16, true, 15);
        aAllowedItemAttrTbl[5857] = new AllowedItemAttrTbl(5858, 0x2718, 460, 2, 15, true, 15);
        aAllowedItemAttrTbl[5858] = new AllowedItemAttrTbl(5859, 0x2718, 460, 1, 1193, true, 15);
        aAllowedItemAttrTbl[5859] = new AllowedItemAttrTbl(5860, 0x2718, 460, 1, 971, true, 15);
        aAllowedItemAttrTbl[5860] = new AllowedItemAttrTbl(5861, 0x2718, 460, 2, 16, true, 15);
        // Blocks 488, 489 and 490 have no closing row carrying 16. Block 491 is a single row with
        // 971.
        aAllowedItemAttrTbl[5861] = new AllowedItemAttrTbl(5862, 0x2718, 488, 2, 15, true, 15);
        aAllowedItemAttrTbl[5862] = new AllowedItemAttrTbl(5863, 0x2718, 488, 1, 971, true, 15);
        aAllowedItemAttrTbl[5863] = new AllowedItemAttrTbl(5864, 0x2718, 489, 2, 15, true, 15);
        aAllowedItemAttrTbl[5864] = new AllowedItemAttrTbl(5865, 0x2718, 489, 1, 1193, true, 15);
        aAllowedItemAttrTbl[5865] = new AllowedItemAttrTbl(5866, 0x2718, 489, 1, 1699, true, 15);
        aAllowedItemAttrTbl[5866] = new AllowedItemAttrTbl(5867, 0x2718, 489, 1, 971, true, 15);
        aAllowedItemAttrTbl[5867] = new AllowedItemAttrTbl(5868, 0x2718, 490, 2, 15, true, 15);
        aAllowedItemAttrTbl[5868] = new AllowedItemAttrTbl(5869, 0x2718, 490, 1, 971, true, 15);
        aAllowedItemAttrTbl[5869] = new AllowedItemAttrTbl(5870, 0x2718, 490, 1, 999, true, 15);
        aAllowedItemAttrTbl[5870] = new AllowedItemAttrTbl(5871, 0x2718, 490, 1, 1650, true, 15);
        aAllowedItemAttrTbl[5871] = new AllowedItemAttrTbl(5872, 0x2718, 490, 1, 981, true, 15);
        aAllowedItemAttrTbl[5872] = new AllowedItemAttrTbl(5873, 0x2718, 491, 1, 971, true, 15);
        aAllowedItemAttrTbl[5873] = new AllowedItemAttrTbl(5874, 0x2718, 508, 2, 15, true, 15);
        aAllowedItemAttrTbl[5874] = new AllowedItemAttrTbl(5875, 0x2718, 508, 2, 16, true, 15);
        aAllowedItemAttrTbl[5875] = new AllowedItemAttrTbl(5876, 0x2718, 510, 2, 15, true, 15);
        aAllowedItemAttrTbl[5876] = new AllowedItemAttrTbl(5877, 0x2718, 510, 1, 1618, true, 15);
        aAllowedItemAttrTbl[5877] = new AllowedItemAttrTbl(5878, 0x2718, 510, 2, 16, true, 15);
        aAllowedItemAttrTbl[5878] = new AllowedItemAttrTbl(5879, 0x2718, 511, 2, 15, true, 15);
        aAllowedItemAttrTbl[5879] = new AllowedItemAttrTbl(5880, 0x2718, 511, 1, 971, true, 15);
        aAllowedItemAttrTbl[5880] = new AllowedItemAttrTbl(5881, 0x2718, 511, 1, 1651, true, 15);
        aAllowedItemAttrTbl[5881] = new AllowedItemAttrTbl(5882, 0x2718, 511, 1, 1704, true, 15);
        aAllowedItemAttrTbl[5882] = new AllowedItemAttrTbl(5883, 0x2718, 511, 1, 2111, false, 15);
        aAllowedItemAttrTbl[5883] = new AllowedItemAttrTbl(5884, 0x2718, 511, 2, 16, true, 15);
        aAllowedItemAttrTbl[5884] = new AllowedItemAttrTbl(5885, 0x2718, 512, 2, 15, true, 15);
        aAllowedItemAttrTbl[5885] = new AllowedItemAttrTbl(5886, 0x2718, 512, 2, 16, true, 15);
        aAllowedItemAttrTbl[5886] = new AllowedItemAttrTbl(5887, 0x2718, 513, 2, 15, true, 15);
        aAllowedItemAttrTbl[5887] = new AllowedItemAttrTbl(5888, 0x2718, 513, 1, 1618, true, 15);
        aAllowedItemAttrTbl[5888] = new AllowedItemAttrTbl(5889, 0x2718, 513, 2, 16, true, 15);
        aAllowedItemAttrTbl[5889] = new AllowedItemAttrTbl(5890, 0x2718, 514, 2, 15, true, 15);
        aAllowedItemAttrTbl[5890] = new AllowedItemAttrTbl(5891, 0x2718, 514, 1, 1618, true, 15);
        aAllowedItemAttrTbl[5891] = new AllowedItemAttrTbl(5892, 0x2718, 514, 2, 16, true, 15);
        aAllowedItemAttrTbl[5892] = new AllowedItemAttrTbl(5893, 0x2718, 515, 2, 15, true, 15);
        aAllowedItemAttrTbl[5893] = new AllowedItemAttrTbl(5894, 0x2718, 515, 1, 1618, true, 15);
        aAllowedItemAttrTbl[5894] = new AllowedItemAttrTbl(5895, 0x2718, 515, 2, 16, true, 15);
        aAllowedItemAttrTbl[5895] = new AllowedItemAttrTbl(5896, 0x2718, 518, 2, 15, true, 15);
        aAllowedItemAttrTbl[5896] = new AllowedItemAttrTbl(5897, 0x2718, 518, 2, 16, true, 15);
        aAllowedItemAttrTbl[5897] = new AllowedItemAttrTbl(5898, 0x2718, 525, 2, 15, true, 15);
        // The range ends at slot 5898, which holds 5899.
        aAllowedItemAttrTbl[5898] = new AllowedItemAttrTbl(5899, 0x2718, 525, 1, 971, true, 15);
    }
// Shared table of allowed item attributes, filled by static loader methods.
    /**
     * The array has 12002 slots, indices 0 to 12001. Any slot no loader assigns stays null by Java
     * default, so readers must allow for null entries. final fixes only the array reference, and
     * the slots themselves remain writable. Because the class is final, protected here opens the
     * array to this package alone.
     */

    /**
     * Fills exactly 100 consecutive slots, 6199 through 6298, and every row it writes passes 10009
     * as the second argument. Each assignment builds a new object, so running the method again
     * replaces the objects in those slots rather than reusing them. An index above 12001 would
     * throw ArrayIndexOutOfBoundsException and stop the load partway.
     */
    private static void static_load_method_63()
    {
      // Each row's first argument is its slot index plus one: slot 6199 carries 6200, and slot
      // 6298 carries 6299. Every row in this method keeps that pairing. Moving a row to another
      // slot without changing its first argument breaks it.
      aAllowedItemAttrTbl[6199] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6200, 10009, 186, 1, 976, true, 15);
      // A row whose fourth argument is 2 carries only 16 or 18 as its fifth argument. Here 2, 16
      // closes group 186, the first group this method touches.
      aAllowedItemAttrTbl[6200] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6201, 10009, 186, 2, 16, true, 15);
      // Rows are grouped by the third argument, which only rises through the method (186, 187,
      // 188, 264, 265, 266, 270 … 277, 279, 280), with gaps such as 189 to 263 and 278. From here
      // on, each group opens with a 2, 18 row. Where a group closes inside this method, it ends
      // with a 2, 16 row.
      aAllowedItemAttrTbl[6201] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6202, 10009, 187, 2, 18, true, 15);
      aAllowedItemAttrTbl[6202] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6203, 10009, 187, 1, 968, true, 15);
      aAllowedItemAttrTbl[6203] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6204, 10009, 187, 1, 969, true, 15);
      aAllowedItemAttrTbl[6204] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6205, 10009, 187, 1, 970, true, 15);
      aAllowedItemAttrTbl[6205] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6206, 10009, 187, 1, 971, true, 15);
      // In this method, false appears only on rows whose fifth argument is 2111 or 2084, as here
      // and in slots 6215, 6227 and 6228. Every other row passes true, so editing a row with
      // either value means checking this flag as well.
      aAllowedItemAttrTbl[6206] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6207, 10009, 187, 1, 2111, false, 15);
      aAllowedItemAttrTbl[6207] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6208, 10009, 187, 2, 16, true, 15);
      // Within a group the fifth arguments are not sorted by value. Group 187 lists 971 after 970,
      // while group 188 lists it before 968. Code reading this table should not assume rows are
      // ordered by that value.
      // the UML component keeps the imported WSDL file (added: the WSDL import stores it), the UML class
      // the imported XML schema (added: the XML schema import stores it)
      aAllowedItemAttrTbl[6197] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6198, 10009, 188, 1, 3297, true, 15);
      aAllowedItemAttrTbl[6196] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6197, 10009, 90, 1, 3297, true, 15);
      aAllowedItemAttrTbl[6208] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6209, 10009, 188, 2, 18, true, 15);
      aAllowedItemAttrTbl[6209] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6210, 10009, 188, 1, 971, true, 15);
      aAllowedItemAttrTbl[6210] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6211, 10009, 188, 1, 968, true, 15);
      aAllowedItemAttrTbl[6211] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6212, 10009, 188, 1, 969, true, 15);
      aAllowedItemAttrTbl[6212] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6213, 10009, 188, 1, 970, true, 15);
      aAllowedItemAttrTbl[6213] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6214, 10009, 188, 1, 1645, true, 15);
      aAllowedItemAttrTbl[6214] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6215, 10009, 188, 1, 1647, true, 15);
      aAllowedItemAttrTbl[6215] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6216, 10009, 188, 1, 2111, false, 15);
      // This is the only row in the method whose last argument is 18 rather than 15. It is also
      // the only row using 2381.
      aAllowedItemAttrTbl[6216] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6217, 10009, 188, 1, 2381, true, 18);
      aAllowedItemAttrTbl[6217] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6218, 10009, 264, 2, 18, true, 15);
      aAllowedItemAttrTbl[6218] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6219, 10009, 264, 1, 968, true, 15);
      aAllowedItemAttrTbl[6219] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6220, 10009, 264, 1, 969, true, 15);
      aAllowedItemAttrTbl[6220] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6221, 10009, 264, 1, 970, true, 15);
      aAllowedItemAttrTbl[6221] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6222, 10009, 264, 1, 971, true, 15);
      aAllowedItemAttrTbl[6222] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6223, 10009, 264, 1, 1645, true, 15);
      aAllowedItemAttrTbl[6223] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6224, 10009, 264, 1, 1647, true, 15);
      aAllowedItemAttrTbl[6224] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6225, 10009, 264, 1, 144, true, 15);
      aAllowedItemAttrTbl[6225] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6226, 10009, 264, 1, 1648, true, 15);
      aAllowedItemAttrTbl[6226] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6227, 10009, 264, 1, 1646, true, 15);
      aAllowedItemAttrTbl[6227] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6228, 10009, 264, 1, 2084, false, 15);
      aAllowedItemAttrTbl[6228] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6229, 10009, 264, 1, 2111, false, 15);
      aAllowedItemAttrTbl[6229] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6230, 10009, 264, 2, 16, true, 15);
      aAllowedItemAttrTbl[6230] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6231, 10009, 265, 2, 18, true, 15);
      aAllowedItemAttrTbl[6231] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6232, 10009, 265, 1, 971, true, 15);
      aAllowedItemAttrTbl[6232] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6233, 10009, 265, 1, 1644, true, 15);
      aAllowedItemAttrTbl[6233] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6234, 10009, 265, 2, 16, true, 15);
      aAllowedItemAttrTbl[6234] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6235, 10009, 266, 2, 18, true, 15);
      aAllowedItemAttrTbl[6235] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6236, 10009, 266, 1, 971, true, 15);
      aAllowedItemAttrTbl[6236] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6237, 10009, 266, 2, 16, true, 15);
      // Group 270 opens with 1674, a value no other group in this method uses, ahead of the shared
      // run 968, 969, 970, 1645, 1647.
      aAllowedItemAttrTbl[6237] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6238, 10009, 270, 2, 18, true, 15);
      aAllowedItemAttrTbl[6238] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6239, 10009, 270, 1, 1674, true, 15);
      aAllowedItemAttrTbl[6239] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6240, 10009, 270, 1, 968, true, 15);
      aAllowedItemAttrTbl[6240] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6241, 10009, 270, 1, 969, true, 15);
      aAllowedItemAttrTbl[6241] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6242, 10009, 270, 1, 970, true, 15);
      aAllowedItemAttrTbl[6242] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6243, 10009, 270, 1, 1645, true, 15);
      aAllowedItemAttrTbl[6243] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6244, 10009, 270, 1, 1647, true, 15);
      aAllowedItemAttrTbl[6244] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6245, 10009, 270, 1, 971, true, 15);
      aAllowedItemAttrTbl[6245] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6246, 10009, 270, 1, 2111, false, 15);
      aAllowedItemAttrTbl[6246] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6247, 10009, 270, 2, 16, true, 15);
      aAllowedItemAttrTbl[6247] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6248, 10009, 271, 2, 18, true, 15);
      aAllowedItemAttrTbl[6248] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6249, 10009, 271, 1, 1645, true, 15);
      aAllowedItemAttrTbl[6249] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6250, 10009, 271, 1, 971, true, 15);
      aAllowedItemAttrTbl[6250] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6251, 10009, 271, 2, 16, true, 15);
      aAllowedItemAttrTbl[6251] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6252, 10009, 272, 2, 18, true, 15);
      aAllowedItemAttrTbl[6252] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6253, 10009, 272, 1, 971, true, 15);
      aAllowedItemAttrTbl[6253] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6254, 10009, 272, 1, 2111, false, 15);
      aAllowedItemAttrTbl[6254] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6255, 10009, 272, 2, 16, true, 15);
      aAllowedItemAttrTbl[6255] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6256, 10009, 273, 2, 18, true, 15);
      aAllowedItemAttrTbl[6256] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6257, 10009, 273, 1, 1645, true, 15);
      aAllowedItemAttrTbl[6257] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6258, 10009, 273, 1, 971, true, 15);
      aAllowedItemAttrTbl[6258] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6259, 10009, 273, 2, 16, true, 15);
      aAllowedItemAttrTbl[6259] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6260, 10009, 274, 2, 18, true, 15);
      aAllowedItemAttrTbl[6260] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6261, 10009, 274, 1, 1645, true, 15);
      aAllowedItemAttrTbl[6261] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6262, 10009, 274, 1, 971, true, 15);
      aAllowedItemAttrTbl[6262] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6263, 10009, 274, 1, 2084, false, 15);
      aAllowedItemAttrTbl[6263] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6264, 10009, 274, 2, 16, true, 15);
      aAllowedItemAttrTbl[6264] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6265, 10009, 275, 2, 18, true, 15);
      aAllowedItemAttrTbl[6265] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6266, 10009, 275, 1, 144, true, 15);
      aAllowedItemAttrTbl[6266] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6267, 10009, 275, 1, 1648, true, 15);
      aAllowedItemAttrTbl[6267] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6268, 10009, 275, 1, 971, true, 15);
      aAllowedItemAttrTbl[6268] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6269, 10009, 275, 1, 968, true, 15);
      aAllowedItemAttrTbl[6269] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6270, 10009, 275, 1, 969, true, 15);
      aAllowedItemAttrTbl[6270] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6271, 10009, 275, 1, 970, true, 15);
      aAllowedItemAttrTbl[6271] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6272, 10009, 275, 1, 1645, true, 15);
      aAllowedItemAttrTbl[6272] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6273, 10009, 275, 1, 1647, true, 15);
      aAllowedItemAttrTbl[6273] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6274, 10009, 275, 1, 2111, false, 15);
      aAllowedItemAttrTbl[6274] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6275, 10009, 275, 2, 16, true, 15);
      aAllowedItemAttrTbl[6275] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6276, 10009, 276, 2, 18, true, 15);
      // Group 276 follows the same layout as group 270, but with 1615 as its first single row in
      // place of 1674.
      aAllowedItemAttrTbl[6276] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6277, 10009, 276, 1, 1615, true, 15);
      aAllowedItemAttrTbl[6277] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6278, 10009, 276, 1, 968, true, 15);
      aAllowedItemAttrTbl[6278] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6279, 10009, 276, 1, 969, true, 15);
      aAllowedItemAttrTbl[6279] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6280, 10009, 276, 1, 970, true, 15);
      aAllowedItemAttrTbl[6280] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6281, 10009, 276, 1, 1645, true, 15);
      aAllowedItemAttrTbl[6281] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6282, 10009, 276, 1, 1647, true, 15);
      aAllowedItemAttrTbl[6282] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6283, 10009, 276, 1, 971, true, 15);
      aAllowedItemAttrTbl[6283] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6284, 10009, 276, 1, 2111, false, 15);
      aAllowedItemAttrTbl[6284] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6285, 10009, 276, 2, 16, true, 15);
      aAllowedItemAttrTbl[6285] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6286, 10009, 277, 2, 18, true, 15);
      aAllowedItemAttrTbl[6286] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6287, 10009, 277, 1, 971, true, 15);
      aAllowedItemAttrTbl[6287] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6288, 10009, 277, 2, 16, true, 15);
      aAllowedItemAttrTbl[6288] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6289, 10009, 279, 2, 18, true, 15);
      aAllowedItemAttrTbl[6289] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6290, 10009, 279, 1, 971, true, 15);
      aAllowedItemAttrTbl[6290] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6291, 10009, 279, 1, 2111, false, 15);
      aAllowedItemAttrTbl[6291] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6292, 10009, 279, 2, 16, true, 15);
      aAllowedItemAttrTbl[6292] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6293, 10009, 280, 2, 18, true, 15);
      aAllowedItemAttrTbl[6293] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6294, 10009, 280, 1, 968, true, 15);
      aAllowedItemAttrTbl[6294] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6295, 10009, 280, 1, 969, true, 15);
      aAllowedItemAttrTbl[6295] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6296, 10009, 280, 1, 970, true, 15);
      aAllowedItemAttrTbl[6296] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6297, 10009, 280, 1, 971, true, 15);
      aAllowedItemAttrTbl[6297] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6298, 10009, 280, 1, 1645, true, 15);
      // This is the last slot the method fills. Group 280 ends here after 1647 without a 2, 16
      // row, so nothing in this method marks a close for that group.
      aAllowedItemAttrTbl[6298] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6299, 10009, 280, 1, 1647, true, 15);
    }
/**
 * Allowed item attribute table; its rows are filled in by the static load methods.
 */
	/**
	 * Only the array reference is final; its elements are assigned later by the load methods.
	 * Because the class is final, protected here grants nothing beyond package access.
	 */
        // The length is 12002, so valid indices run from 0 to 12001. A slot holds null until the
        // load method covering its range has run.

    // Fills table rows 6299 to 6398.
    private static void static_load_method_64()
    {
        aAllowedItemAttrTbl[6299] = new AllowedItemAttrTbl(6300, 10009, 280, 1, 2111, false, 15);
        // Rows sharing the same third argument sit next to each other. In the 10009 rows, each new
        // third argument starts with a row of 2 and 18. Most such groups end with a row of 2 and
        // 16, but 288, 292 and 297 do not.
        aAllowedItemAttrTbl[6300] = new AllowedItemAttrTbl(6301, 10009, 280, 2, 16, true, 15);
        aAllowedItemAttrTbl[6301] = new AllowedItemAttrTbl(6302, 10009, 281, 2, 18, true, 15);
        aAllowedItemAttrTbl[6302] = new AllowedItemAttrTbl(6303, 10009, 281, 1, 968, true, 15);
        aAllowedItemAttrTbl[6303] = new AllowedItemAttrTbl(6304, 10009, 281, 1, 969, true, 15);
        aAllowedItemAttrTbl[6304] = new AllowedItemAttrTbl(6305, 10009, 281, 1, 970, true, 15);
        aAllowedItemAttrTbl[6305] = new AllowedItemAttrTbl(6306, 10009, 281, 1, 971, true, 15);
        aAllowedItemAttrTbl[6306] = new AllowedItemAttrTbl(6307, 10009, 281, 1, 1645, true, 15);
        aAllowedItemAttrTbl[6307] = new AllowedItemAttrTbl(6308, 10009, 281, 1, 1647, true, 15);
        aAllowedItemAttrTbl[6308] = new AllowedItemAttrTbl(6309, 10009, 281, 1, 2111, false, 15);
        aAllowedItemAttrTbl[6309] = new AllowedItemAttrTbl(6310, 10009, 281, 2, 16, true, 15);
        aAllowedItemAttrTbl[6310] = new AllowedItemAttrTbl(6311, 10009, 282, 2, 18, true, 15);
        aAllowedItemAttrTbl[6311] = new AllowedItemAttrTbl(6312, 10009, 282, 1, 968, true, 15);
        aAllowedItemAttrTbl[6312] = new AllowedItemAttrTbl(6313, 10009, 282, 1, 969, true, 15);
        aAllowedItemAttrTbl[6313] = new AllowedItemAttrTbl(6314, 10009, 282, 1, 970, true, 15);
        aAllowedItemAttrTbl[6314] = new AllowedItemAttrTbl(6315, 10009, 282, 1, 1536, true, 15);
        aAllowedItemAttrTbl[6315] = new AllowedItemAttrTbl(6316, 10009, 282, 1, 981, true, 15);
        aAllowedItemAttrTbl[6316] = new AllowedItemAttrTbl(6317, 10009, 282, 1, 975, true, 15);
        aAllowedItemAttrTbl[6317] = new AllowedItemAttrTbl(6318, 10009, 282, 1, 1682, true, 15);
        aAllowedItemAttrTbl[6318] = new AllowedItemAttrTbl(6319, 10009, 282, 1, 971, true, 15);
        aAllowedItemAttrTbl[6319] = new AllowedItemAttrTbl(6320, 10009, 282, 2, 16, true, 15);
        aAllowedItemAttrTbl[6320] = new AllowedItemAttrTbl(6321, 10009, 283, 2, 18, true, 15);
        aAllowedItemAttrTbl[6321] = new AllowedItemAttrTbl(6322, 10009, 283, 1, 968, true, 15);
        aAllowedItemAttrTbl[6322] = new AllowedItemAttrTbl(6323, 10009, 283, 1, 969, true, 15);
        aAllowedItemAttrTbl[6323] = new AllowedItemAttrTbl(6324, 10009, 283, 1, 970, true, 15);
        aAllowedItemAttrTbl[6324] = new AllowedItemAttrTbl(6325, 10009, 283, 1, 1645, true, 15);
        aAllowedItemAttrTbl[6325] = new AllowedItemAttrTbl(6326, 10009, 283, 1, 1647, true, 15);
        aAllowedItemAttrTbl[6326] = new AllowedItemAttrTbl(6327, 10009, 283, 1, 971, true, 15);
        aAllowedItemAttrTbl[6327] = new AllowedItemAttrTbl(6328, 10009, 283, 2, 16, true, 15);
        aAllowedItemAttrTbl[6328] = new AllowedItemAttrTbl(6329, 10009, 284, 2, 18, true, 15);
        aAllowedItemAttrTbl[6329] = new AllowedItemAttrTbl(6330, 10009, 284, 1, 1684, true, 15);
        aAllowedItemAttrTbl[6330] = new AllowedItemAttrTbl(6331, 10009, 284, 1, 1685, true, 15);
        aAllowedItemAttrTbl[6331] = new AllowedItemAttrTbl(6332, 10009, 284, 1, 1686, true, 15);
        aAllowedItemAttrTbl[6332] = new AllowedItemAttrTbl(6333, 10009, 284, 1, 1687, true, 15);
        aAllowedItemAttrTbl[6333] = new AllowedItemAttrTbl(6334, 10009, 284, 1, 1688, true, 15);
        aAllowedItemAttrTbl[6334] = new AllowedItemAttrTbl(6335, 10009, 284, 1, 1689, true, 15);
        aAllowedItemAttrTbl[6335] = new AllowedItemAttrTbl(6336, 10009, 284, 1, 1690, true, 15);
        aAllowedItemAttrTbl[6336] = new AllowedItemAttrTbl(6337, 10009, 284, 1, 971, true, 15);
        aAllowedItemAttrTbl[6337] = new AllowedItemAttrTbl(6338, 10009, 284, 2, 16, true, 15);
        aAllowedItemAttrTbl[6338] = new AllowedItemAttrTbl(6339, 10009, 285, 2, 18, true, 15);
        aAllowedItemAttrTbl[6339] = new AllowedItemAttrTbl(6340, 10009, 285, 1, 1691, true, 15);
        aAllowedItemAttrTbl[6340] = new AllowedItemAttrTbl(6341, 10009, 285, 1, 1692, true, 15);
        aAllowedItemAttrTbl[6341] = new AllowedItemAttrTbl(6342, 10009, 285, 1, 971, true, 15);
        aAllowedItemAttrTbl[6342] = new AllowedItemAttrTbl(6343, 10009, 285, 2, 16, true, 15);
        aAllowedItemAttrTbl[6343] = new AllowedItemAttrTbl(6344, 10009, 286, 2, 18, true, 15);
        aAllowedItemAttrTbl[6344] = new AllowedItemAttrTbl(6345, 10009, 286, 1, 971, true, 15);
        aAllowedItemAttrTbl[6345] = new AllowedItemAttrTbl(6346, 10009, 286, 1, 2111, false, 15);
        aAllowedItemAttrTbl[6346] = new AllowedItemAttrTbl(6347, 10009, 286, 2, 16, true, 15);
        aAllowedItemAttrTbl[6347] = new AllowedItemAttrTbl(6348, 10009, 287, 2, 18, true, 15);
        aAllowedItemAttrTbl[6348] = new AllowedItemAttrTbl(6349, 10009, 287, 1, 971, true, 15);
        aAllowedItemAttrTbl[6349] = new AllowedItemAttrTbl(6350, 10009, 287, 1, 2111, false, 15);
        aAllowedItemAttrTbl[6350] = new AllowedItemAttrTbl(6351, 10009, 287, 2, 16, true, 15);
        aAllowedItemAttrTbl[6351] = new AllowedItemAttrTbl(6352, 10009, 288, 2, 18, true, 15);
        aAllowedItemAttrTbl[6352] = new AllowedItemAttrTbl(6353, 10009, 288, 1, 971, true, 15);
        aAllowedItemAttrTbl[6353] = new AllowedItemAttrTbl(6354, 10009, 289, 2, 18, true, 15);
        aAllowedItemAttrTbl[6354] = new AllowedItemAttrTbl(6355, 10009, 289, 1, 968, true, 15);
        aAllowedItemAttrTbl[6355] = new AllowedItemAttrTbl(6356, 10009, 289, 1, 969, true, 15);
        aAllowedItemAttrTbl[6356] = new AllowedItemAttrTbl(6357, 10009, 289, 1, 970, true, 15);
        aAllowedItemAttrTbl[6357] = new AllowedItemAttrTbl(6358, 10009, 289, 1, 1645, true, 15);
        aAllowedItemAttrTbl[6358] = new AllowedItemAttrTbl(6359, 10009, 289, 1, 1647, true, 15);
        aAllowedItemAttrTbl[6359] = new AllowedItemAttrTbl(6360, 10009, 289, 1, 971, true, 15);
        aAllowedItemAttrTbl[6360] = new AllowedItemAttrTbl(6361, 10009, 289, 1, 2111, false, 15);
        aAllowedItemAttrTbl[6361] = new AllowedItemAttrTbl(6362, 10009, 289, 2, 16, true, 15);
        aAllowedItemAttrTbl[6362] = new AllowedItemAttrTbl(6363, 10009, 290, 2, 18, true, 15);
        aAllowedItemAttrTbl[6363] = new AllowedItemAttrTbl(6364, 10009, 290, 1, 1645, true, 15);
        aAllowedItemAttrTbl[6364] = new AllowedItemAttrTbl(6365, 10009, 290, 1, 971, true, 15);
        aAllowedItemAttrTbl[6365] = new AllowedItemAttrTbl(6366, 10009, 290, 2, 16, true, 15);
        aAllowedItemAttrTbl[6366] = new AllowedItemAttrTbl(6367, 10009, 291, 2, 18, true, 15);
        aAllowedItemAttrTbl[6367] = new AllowedItemAttrTbl(6368, 10009, 291, 1, 971, true, 15);
        aAllowedItemAttrTbl[6368] = new AllowedItemAttrTbl(6369, 10009, 291, 2, 16, true, 15);
        aAllowedItemAttrTbl[6369] = new AllowedItemAttrTbl(6370, 10009, 292, 2, 18, true, 15);
        aAllowedItemAttrTbl[6370] = new AllowedItemAttrTbl(6371, 10009, 292, 1, 971, true, 15);
        // Every other row here with 2111 passes false as the sixth argument; this one passes true.
        // The flag is set row by row, not by the fifth argument.
        aAllowedItemAttrTbl[6371] = new AllowedItemAttrTbl(6372, 10009, 292, 1, 2111, true, 15);
        aAllowedItemAttrTbl[6372] = new AllowedItemAttrTbl(6373, 10009, 297, 2, 18, true, 15);
        aAllowedItemAttrTbl[6373] = new AllowedItemAttrTbl(6374, 10009, 297, 1, 2101, true, 15);
        aAllowedItemAttrTbl[6374] = new AllowedItemAttrTbl(6375, 10009, 297, 1, 2111, false, 15);
        // For third argument 297, the fifth arguments 968, 969 and 970 pass false as the sixth
        // argument. In the earlier groups, the same values pass true.
        aAllowedItemAttrTbl[6375] = new AllowedItemAttrTbl(6376, 10009, 297, 1, 968, false, 15);
        aAllowedItemAttrTbl[6376] = new AllowedItemAttrTbl(6377, 10009, 297, 1, 969, false, 15);
        aAllowedItemAttrTbl[6377] = new AllowedItemAttrTbl(6378, 10009, 297, 1, 970, false, 15);
        aAllowedItemAttrTbl[6378] = new AllowedItemAttrTbl(6379, 10009, 297, 1, 2113, false, 15);
        aAllowedItemAttrTbl[6379] = new AllowedItemAttrTbl(6380, 10009, 297, 1, 2230, false, 15);
        aAllowedItemAttrTbl[6380] = new AllowedItemAttrTbl(6381, 10009, 298, 2, 18, true, 15);
        aAllowedItemAttrTbl[6381] = new AllowedItemAttrTbl(6382, 10009, 298, 1, 2102, true, 15);
        aAllowedItemAttrTbl[6382] = new AllowedItemAttrTbl(6383, 10009, 298, 1, 1615, true, 15);
        aAllowedItemAttrTbl[6383] = new AllowedItemAttrTbl(6384, 10009, 298, 1, 2111, false, 15);
        aAllowedItemAttrTbl[6384] = new AllowedItemAttrTbl(6385, 10009, 298, 1, 2127, true, 15);
        aAllowedItemAttrTbl[6385] = new AllowedItemAttrTbl(6386, 10009, 298, 2, 16, true, 15);
        aAllowedItemAttrTbl[6386] = new AllowedItemAttrTbl(6387, 10009, 299, 2, 18, true, 15);
        aAllowedItemAttrTbl[6387] = new AllowedItemAttrTbl(6388, 10009, 299, 1, 2103, true, 15);
        aAllowedItemAttrTbl[6388] = new AllowedItemAttrTbl(6389, 10009, 299, 2, 16, true, 15);
        aAllowedItemAttrTbl[6389] = new AllowedItemAttrTbl(6390, 10009, 300, 2, 18, true, 15);
        aAllowedItemAttrTbl[6390] = new AllowedItemAttrTbl(6391, 10009, 300, 1, 2111, false, 15);
        aAllowedItemAttrTbl[6391] = new AllowedItemAttrTbl(6392, 10009, 300, 2, 16, true, 15);
        // From here the second argument is 10005, and the last argument follows the kind of row.
        // Rows of 1 and 2786 carry 9996, and rows of 2 and 17 carry 13. The third arguments in
        // this block skip values: 1, 5, 12, 13, 14, 16, 17.
        aAllowedItemAttrTbl[6392] = new AllowedItemAttrTbl(6393, 10005, 1, 1, 2786, true, 9996);
        aAllowedItemAttrTbl[6393] = new AllowedItemAttrTbl(6394, 10005, 5, 2, 17, true, 13);
        aAllowedItemAttrTbl[6394] = new AllowedItemAttrTbl(6395, 10005, 12, 1, 2786, true, 9996);
        aAllowedItemAttrTbl[6395] = new AllowedItemAttrTbl(6396, 10005, 13, 1, 2786, true, 9996);
        aAllowedItemAttrTbl[6396] = new AllowedItemAttrTbl(6397, 10005, 14, 1, 2786, true, 9996);
        aAllowedItemAttrTbl[6397] = new AllowedItemAttrTbl(6398, 10005, 16, 2, 17, true, 13);
        // This is the last slot this method fills; slot 6399 lies outside its range.
        aAllowedItemAttrTbl[6398] = new AllowedItemAttrTbl(6399, 10005, 17, 2, 17, true, 13);
    }
    /**
     * Each entry sits at its first constructor value minus one, so this length caps that value at
     * 12002. An index past 12001 throws ArrayIndexOutOfBoundsException while the table loads. Any
     * slot that no assignment fills stays null, so lookups must handle null.
     */

	/**
	 * Fills exactly the 100 consecutive slots 6899 through 6998. Each row's first value must equal
	 * its slot plus one. For example, zIdx + 0 = 6899 holds 6900 and zIdx + 99 = 6998 holds 6999.
	 * A row with a mismatched offset does not fail; it silently overwrites another row or leaves a
	 * gap.
	 */
	private static void static_load_method_70() {
		// Base offset for the whole block. Changing it moves every row in this method, so all
		// first constructor values must shift by the same amount to keep the slot-plus-one rule.
		final int zIdx = 6899;
		aAllowedItemAttrTbl[zIdx] = new AllowedItemAttrTbl(6900,10009,159,1, 2800, true, 9996);
		aAllowedItemAttrTbl[zIdx + 1] = new AllowedItemAttrTbl(6901,10009,159,1, 2801, true, 9996);
		aAllowedItemAttrTbl[zIdx + 2] = new AllowedItemAttrTbl(6902,10009,159,1, 2802, true, 9996);
		aAllowedItemAttrTbl[zIdx + 3] = new AllowedItemAttrTbl(6903,10009,159,1, 2803, true, 9996);
		aAllowedItemAttrTbl[zIdx + 4] = new AllowedItemAttrTbl(6904,10009,159,1, 2804, true, 9996);
		aAllowedItemAttrTbl[zIdx + 5] = new AllowedItemAttrTbl(6905,10009,159,1, 2805, true, 9996);
		aAllowedItemAttrTbl[zIdx + 6] = new AllowedItemAttrTbl(6906,10009,159,1, 2806, true, 9996);
		aAllowedItemAttrTbl[zIdx + 7] = new AllowedItemAttrTbl(6907,10009,159,1, 2807, true, 9996);
		aAllowedItemAttrTbl[zIdx + 8] = new AllowedItemAttrTbl(6908,10009,159,1, 2808, true, 9996);
		aAllowedItemAttrTbl[zIdx + 9] = new AllowedItemAttrTbl(6909,10009,159,1, 2809, true, 9996);
		aAllowedItemAttrTbl[zIdx + 10] = new AllowedItemAttrTbl(6910,10009,159,1, 2810, true, 9996);
		aAllowedItemAttrTbl[zIdx + 11] = new AllowedItemAttrTbl(6911,10009,159,1, 3099, true, 9996);
		aAllowedItemAttrTbl[zIdx + 12] = new AllowedItemAttrTbl(6912,10009,22,1, 2793, true, 9997 );
		aAllowedItemAttrTbl[zIdx + 13] = new AllowedItemAttrTbl(6913,10009,22,1, 2786, true, 9996);
		aAllowedItemAttrTbl[zIdx + 14] = new AllowedItemAttrTbl(6914,10009,22,1, 2823, true, 9996);
		aAllowedItemAttrTbl[zIdx + 15] = new AllowedItemAttrTbl(6915,10009,22,1, 2795, true, 9996);
		aAllowedItemAttrTbl[zIdx + 16] = new AllowedItemAttrTbl(6916,10009,22,1, 2821, true, 9996);
		aAllowedItemAttrTbl[zIdx + 17] = new AllowedItemAttrTbl(6917,10009,22,1, 2822, true, 9996);
		aAllowedItemAttrTbl[zIdx + 18] = new AllowedItemAttrTbl(6918,10009,22,1, 2811, true, 9996);
		aAllowedItemAttrTbl[zIdx + 19] = new AllowedItemAttrTbl(6919,10009,22,1, 2812, true, 9996);
		aAllowedItemAttrTbl[zIdx + 20] = new AllowedItemAttrTbl(6920,10009,22,1, 2813, true, 9996);
		aAllowedItemAttrTbl[zIdx + 21] = new AllowedItemAttrTbl(6921,10009,22,1, 2814, true, 9996);
		aAllowedItemAttrTbl[zIdx + 22] = new AllowedItemAttrTbl(6922,10009,22,1, 2815, true, 9996);
		aAllowedItemAttrTbl[zIdx + 23] = new AllowedItemAttrTbl(6923,10009,22,1, 2816, true, 9996);
		aAllowedItemAttrTbl[zIdx + 24] = new AllowedItemAttrTbl(6924,10009,22,1, 2817, true, 9996);
		aAllowedItemAttrTbl[zIdx + 25] = new AllowedItemAttrTbl(6925,10009,22,1, 2818, true, 9996);
		aAllowedItemAttrTbl[zIdx + 26] = new AllowedItemAttrTbl(6926,10009,321,1, 2825, true, 9996);
		aAllowedItemAttrTbl[zIdx + 27] = new AllowedItemAttrTbl(6927,10009,321,1, 2826, true, 9996);
		aAllowedItemAttrTbl[zIdx + 28] = new AllowedItemAttrTbl(6928,10009,321,1, 2827, true, 9996);
		aAllowedItemAttrTbl[zIdx + 29] = new AllowedItemAttrTbl(6929,10009,321,1, 2842, true, 9996);
		aAllowedItemAttrTbl[zIdx + 30] = new AllowedItemAttrTbl(6930,10009,321,1, 2828, true, 9996);
		aAllowedItemAttrTbl[zIdx + 31] = new AllowedItemAttrTbl(6931,10009,321,1, 3093, true, 9996);
		aAllowedItemAttrTbl[zIdx + 32] = new AllowedItemAttrTbl(6932,10009,321,1, 3094, true, 9996);
		aAllowedItemAttrTbl[zIdx + 33] = new AllowedItemAttrTbl(6933,10009,321,1, 3095, true, 9996);
		aAllowedItemAttrTbl[zIdx + 34] = new AllowedItemAttrTbl(6934,10009,321,1, 2829, true, 9996);
		aAllowedItemAttrTbl[zIdx + 35] = new AllowedItemAttrTbl(6935,10009,321,1, 2830, true, 9996);
		aAllowedItemAttrTbl[zIdx + 36] = new AllowedItemAttrTbl(6936,10009,321,1, 2831, true, 9996);
		aAllowedItemAttrTbl[zIdx + 37] = new AllowedItemAttrTbl(6937,10009,321,1, 2832, true, 9996);
		aAllowedItemAttrTbl[zIdx + 38] = new AllowedItemAttrTbl(6938,10009,321,1, 2833, true, 9996);
		aAllowedItemAttrTbl[zIdx + 39] = new AllowedItemAttrTbl(6939,10009,321,1, 2834, true, 9996);
		aAllowedItemAttrTbl[zIdx + 40] = new AllowedItemAttrTbl(6940,10009,321,1, 2835, true, 9996);
		aAllowedItemAttrTbl[zIdx + 41] = new AllowedItemAttrTbl(6941,10009,321,1, 2836, true, 9996);
		// Rows follow the first-value sequence rather than the third column. Entries with 22 and
		// 321 interleave here, so nothing should assume that rows sharing a third value are
		// contiguous.
		aAllowedItemAttrTbl[zIdx + 42] = new AllowedItemAttrTbl(6942,10009,22,1, 2819, true, 9996);
		aAllowedItemAttrTbl[zIdx + 43] = new AllowedItemAttrTbl(6943,10009,321,1, 2837, true, 9996);
		aAllowedItemAttrTbl[zIdx + 44] = new AllowedItemAttrTbl(6944,10009,22,1, 2820, true, 9996);
		aAllowedItemAttrTbl[zIdx + 45] = new AllowedItemAttrTbl(6945,10009,22,1, 2840, true, 9996);
		aAllowedItemAttrTbl[zIdx + 46] = new AllowedItemAttrTbl(6946,10009,321,1, 2838, true, 9996);
		aAllowedItemAttrTbl[zIdx + 47] = new AllowedItemAttrTbl(6947,10009,22,1, 2841, true, 9996);
		aAllowedItemAttrTbl[zIdx + 48] = new AllowedItemAttrTbl(6948,10009,22, 1, 3096,true, 9996);
		aAllowedItemAttrTbl[zIdx + 49] = new AllowedItemAttrTbl(6949,10009,58, 1, 3098,true, 9996);
		aAllowedItemAttrTbl[zIdx + 50] = new AllowedItemAttrTbl(6950,10009,58, 1, 3174,true, 21);
		// This is one of three rows in this block, with 6956 and 6997, whose fourth value is 2
		// instead of 1.
		aAllowedItemAttrTbl[zIdx + 51] = new AllowedItemAttrTbl(6951,10009,58, 2, 31,true, 21);
		aAllowedItemAttrTbl[zIdx + 52] = new AllowedItemAttrTbl(6952,10009,43, 1, 3097,true, 9996);
		aAllowedItemAttrTbl[zIdx + 53] = new AllowedItemAttrTbl(6953,10009,43, 1, 3098,true, 9996);
		aAllowedItemAttrTbl[zIdx + 54] = new AllowedItemAttrTbl(6954,10009,43, 1, 509,true, 1);
		aAllowedItemAttrTbl[zIdx + 55] = new AllowedItemAttrTbl(6955,10009,43, 1, 3161,true, 21);
		aAllowedItemAttrTbl[zIdx + 56] = new AllowedItemAttrTbl(6956,10009,244, 2, 17,true, 13);
		aAllowedItemAttrTbl[zIdx + 57] = new AllowedItemAttrTbl(6957,10009,18, 1, 2396,true, 18);
		aAllowedItemAttrTbl[zIdx + 58] = new AllowedItemAttrTbl(6958,10009,50, 1, 2381,true, 18);
		aAllowedItemAttrTbl[zIdx + 59] = new AllowedItemAttrTbl(6959,10009,128, 1, 3097,true, 9996);
		aAllowedItemAttrTbl[zIdx + 60] = new AllowedItemAttrTbl(6960,10009,128, 1, 3098,true, 9996);
		aAllowedItemAttrTbl[zIdx + 61] = new AllowedItemAttrTbl(6961,10009,151, 1, 3097,true, 9996);
		aAllowedItemAttrTbl[zIdx + 62] = new AllowedItemAttrTbl(6962,10009,151, 1, 3098,true, 9996);
		aAllowedItemAttrTbl[zIdx + 63] = new AllowedItemAttrTbl(6963,10009,46, 1, 3097,true, 9996);
		aAllowedItemAttrTbl[zIdx + 64] = new AllowedItemAttrTbl(6964,10009,46, 1, 3098,true, 9996);
		aAllowedItemAttrTbl[zIdx + 65] = new AllowedItemAttrTbl(6965,10009,46, 1, 3161,true, 21);
		aAllowedItemAttrTbl[zIdx + 66] = new AllowedItemAttrTbl(6966,10009,46, 1, 1578,true, 21);
		aAllowedItemAttrTbl[zIdx + 67] = new AllowedItemAttrTbl(6967,10009,54, 1, 3097,true, 9996);
		aAllowedItemAttrTbl[zIdx + 68] = new AllowedItemAttrTbl(6968,10009,54, 1, 3098,true, 9996);
		aAllowedItemAttrTbl[zIdx + 69] = new AllowedItemAttrTbl(6969,10009,54, 1, 3168,true, 21 );
		aAllowedItemAttrTbl[zIdx + 70] = new AllowedItemAttrTbl(6970,10009,45, 1, 3097,true, 9996);
		aAllowedItemAttrTbl[zIdx + 71] = new AllowedItemAttrTbl(6971,10009,45, 1, 3098,true, 9996);
		aAllowedItemAttrTbl[zIdx + 72] = new AllowedItemAttrTbl(6972,10009,44, 1, 3097,true, 9996);
		aAllowedItemAttrTbl[zIdx + 73] = new AllowedItemAttrTbl(6973,10009,44, 1, 3098,true, 9996);
		// This is the only row in the block whose second value is not 10009 and whose third value
		// is 0. It still takes its place in the index sequence like any other row.
		aAllowedItemAttrTbl[zIdx + 74] = new AllowedItemAttrTbl(6974,10018,0, 1, 1,true, 19);
		aAllowedItemAttrTbl[zIdx + 75] = new AllowedItemAttrTbl(6975,10009,18, 1, 2400,true, 18);
		aAllowedItemAttrTbl[zIdx + 76] = new AllowedItemAttrTbl(6976,10009,323, 1, 3389,true, 19);
		aAllowedItemAttrTbl[zIdx + 77] = new AllowedItemAttrTbl(6977,10009,323, 1, 3387,true, 19);
		aAllowedItemAttrTbl[zIdx + 78] = new AllowedItemAttrTbl(6978,10009,333, 1, 3389,true, 19);
		aAllowedItemAttrTbl[zIdx + 79] = new AllowedItemAttrTbl(6979,10009,333, 1, 3387,true, 19);
		aAllowedItemAttrTbl[zIdx + 80] = new AllowedItemAttrTbl(6980,10009,333, 1, 3386,true, 19 );
		aAllowedItemAttrTbl[zIdx + 81] = new AllowedItemAttrTbl(6981,10009,22, 1, 3097,true, 9996);
		aAllowedItemAttrTbl[zIdx + 82] = new AllowedItemAttrTbl(6982,10009,22, 1, 3098,true, 9996);
		aAllowedItemAttrTbl[zIdx + 83] = new AllowedItemAttrTbl(6983,10009,22, 1, 3117,true, 9997 );
		aAllowedItemAttrTbl[zIdx + 84] = new AllowedItemAttrTbl(6984,10009,22, 1, 3118,true, 9997 );
		aAllowedItemAttrTbl[zIdx + 85] = new AllowedItemAttrTbl(6985,10009,13, 1, 2112,true, 9997);
		aAllowedItemAttrTbl[zIdx + 86] = new AllowedItemAttrTbl(6986,10009,13, 1, 2793,true, 9997);
		aAllowedItemAttrTbl[zIdx + 87] = new AllowedItemAttrTbl(6987,10009,13, 1, 3117,true, 9997);
		aAllowedItemAttrTbl[zIdx + 88] = new AllowedItemAttrTbl(6988,10009,13, 1, 3118,true, 9997);
		aAllowedItemAttrTbl[zIdx + 89] = new AllowedItemAttrTbl(6989,10009,13, 1, 3119,true, 9997 );
		aAllowedItemAttrTbl[zIdx + 90] = new AllowedItemAttrTbl(6990,10009,17, 1, 2104,true, 9997);
		aAllowedItemAttrTbl[zIdx + 91] = new AllowedItemAttrTbl(6991,10009,17, 1, 2108,true, 1);
		aAllowedItemAttrTbl[zIdx + 92] = new AllowedItemAttrTbl(6992,10009,17, 1, 2112,true, 9997);
		aAllowedItemAttrTbl[zIdx + 93] = new AllowedItemAttrTbl(6993,10009,17, 1, 2793,true, 9997);
		aAllowedItemAttrTbl[zIdx + 94] = new AllowedItemAttrTbl(6994,10009,17, 1, 3117,true, 9997 );
		aAllowedItemAttrTbl[zIdx + 95] = new AllowedItemAttrTbl(6995,10009,17, 1, 3118,true, 9997 );
		aAllowedItemAttrTbl[zIdx + 96] = new AllowedItemAttrTbl(6996,10009,17, 1, 3119,true,9997 );
		aAllowedItemAttrTbl[zIdx + 97] = new AllowedItemAttrTbl(6997,10009,18, 2, 17,true,13 );
		aAllowedItemAttrTbl[zIdx + 98] = new AllowedItemAttrTbl(6998,10009,22, 1, 3119,true,9997 );
		// This is the last slot this method fills. Assigning an index twice keeps only the later
		// object, with no warning, so row offsets must stay unique.
		aAllowedItemAttrTbl[zIdx + 99] = new AllowedItemAttrTbl(6999,10009,50, 1, 2400,true, 18 );

	}
/**
 * Holds one fixed-size table of allowed item attribute rows, filled in blocks by numbered static
 * load methods. The class is final and has no instance state.
 */
	/**
	 * The length of 12002 gives valid indices 0 to 12001. The reference is final, but any slot can
	 * still be reassigned. Slots not yet assigned stay null, so readers must expect null entries.
	 */

	// Fills table entries 7499 to 7598 with allowed item attribute rows.
	private static void static_load_method_76() {
		// Every row here takes as its first argument its array index plus one. For example, slot
		// 7499 holds row 7500 and slot 7598 holds row 7599. Inserting or moving a row means
		// renumbering both the index and that argument.
		aAllowedItemAttrTbl[7499] = new AllowedItemAttrTbl(7500, 10008, 44, 1, 3805, true, 1);
		aAllowedItemAttrTbl[7500] = new AllowedItemAttrTbl(7501, 10008, 44, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7501] = new AllowedItemAttrTbl(7502, 10008, 44, 1, 3808, true, 1);
		aAllowedItemAttrTbl[7502] = new AllowedItemAttrTbl(7503, 10008, 44, 1, 3809, true, 1);
		aAllowedItemAttrTbl[7503] = new AllowedItemAttrTbl(7504, 10008, 44, 1, 3815, true, 1);
		aAllowedItemAttrTbl[7504] = new AllowedItemAttrTbl(7505, 10008, 44, 1, 2174, true, 1);
		aAllowedItemAttrTbl[7505] = new AllowedItemAttrTbl(7506, 10008, 54, 1, 3805, true, 1);
		aAllowedItemAttrTbl[7506] = new AllowedItemAttrTbl(7507, 10008, 54, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7507] = new AllowedItemAttrTbl(7508, 10008, 54, 1, 3808, true, 1);
		aAllowedItemAttrTbl[7508] = new AllowedItemAttrTbl(7509, 10008, 54, 1, 3809, true, 1);
		aAllowedItemAttrTbl[7509] = new AllowedItemAttrTbl(7510, 10008, 54, 1, 3815, true, 1);
		aAllowedItemAttrTbl[7510] = new AllowedItemAttrTbl(7511, 10008, 54, 1, 2174, true, 1);
		aAllowedItemAttrTbl[7511] = new AllowedItemAttrTbl(7512, 10008, 118, 1, 3805, true, 1);
		aAllowedItemAttrTbl[7512] = new AllowedItemAttrTbl(7513, 10008, 118, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7513] = new AllowedItemAttrTbl(7514, 10008, 118, 1, 3808, true, 1);
		aAllowedItemAttrTbl[7514] = new AllowedItemAttrTbl(7515, 10008, 118, 1, 3809, true, 1);
		aAllowedItemAttrTbl[7515] = new AllowedItemAttrTbl(7516, 10008, 118, 1, 3815, true, 1);
		aAllowedItemAttrTbl[7516] = new AllowedItemAttrTbl(7517, 10008, 118, 1, 2174, true, 1);
		aAllowedItemAttrTbl[7517] = new AllowedItemAttrTbl(7518, 10008, 116, 1, 3805, true, 1);
		aAllowedItemAttrTbl[7518] = new AllowedItemAttrTbl(7519, 10008, 116, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7519] = new AllowedItemAttrTbl(7520, 10008, 116, 1, 3808, true, 1);
		aAllowedItemAttrTbl[7520] = new AllowedItemAttrTbl(7521, 10008, 116, 1, 3809, true, 1);
		aAllowedItemAttrTbl[7521] = new AllowedItemAttrTbl(7522, 10008, 116, 1, 3815, true, 1);
		aAllowedItemAttrTbl[7522] = new AllowedItemAttrTbl(7523, 10008, 116, 1, 2174, true, 1);
		// The group for third argument 117 has five rows and no 2174 row, so the groups do not all
		// share one fixed size.
		aAllowedItemAttrTbl[7523] = new AllowedItemAttrTbl(7524, 10008, 117, 1, 3805, true, 1);
		aAllowedItemAttrTbl[7524] = new AllowedItemAttrTbl(7525, 10008, 117, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7525] = new AllowedItemAttrTbl(7526, 10008, 117, 1, 3808, true, 1);
		aAllowedItemAttrTbl[7526] = new AllowedItemAttrTbl(7527, 10008, 117, 1, 3809, true, 1);
		aAllowedItemAttrTbl[7527] = new AllowedItemAttrTbl(7528, 10008, 117, 1, 3815, true, 1);
		// The rows for 10008 and 477 are not contiguous. This block holds four of them, and its
		// 3803 row sits apart at slot 7548. Code reading the table must not assume that a group's
		// rows are adjacent.
		aAllowedItemAttrTbl[7528] = new AllowedItemAttrTbl(7529, 10008, 477, 1, 3808, true, 1);
		aAllowedItemAttrTbl[7529] = new AllowedItemAttrTbl(7530, 10008, 477, 1, 3809, true, 1);
		aAllowedItemAttrTbl[7530] = new AllowedItemAttrTbl(7531, 10008, 477, 1, 3815, true, 1);
		aAllowedItemAttrTbl[7531] = new AllowedItemAttrTbl(7532, 10008, 477, 1, 3805, true, 1);
		// From here, rows with second argument 10009 or 10005 are interleaved rather than grouped.
		aAllowedItemAttrTbl[7532] = new AllowedItemAttrTbl(7533, 10009, 22, 1, 3874, true, 1);
		aAllowedItemAttrTbl[7533] = new AllowedItemAttrTbl(7534, 10009, 22, 1, 3879, true, 1);
		aAllowedItemAttrTbl[7534] = new AllowedItemAttrTbl(7535, 10009, 401, 1, 3878, true, 1);
		aAllowedItemAttrTbl[7535] = new AllowedItemAttrTbl(7536, 10009, 303, 1, 3881, true, 1);
		aAllowedItemAttrTbl[7536] = new AllowedItemAttrTbl(7537, 10009, 303, 1, 3882, true, 1);
		aAllowedItemAttrTbl[7537] = new AllowedItemAttrTbl(7538, 10009, 303, 1, 3883, true, 1);
		aAllowedItemAttrTbl[7538] = new AllowedItemAttrTbl(7539, 10009, 303, 1, 3884, true, 1);
		aAllowedItemAttrTbl[7539] = new AllowedItemAttrTbl(7540, 10009, 303, 1, 3803, true, 1);
		aAllowedItemAttrTbl[339] = new AllowedItemAttrTbl(340, 10009, 303, 1, 2220, true, 1); // the pool's type
		aAllowedItemAttrTbl[347] = new AllowedItemAttrTbl(348, 10009, 303, 1, 3424, true, 1); // its process name
		aAllowedItemAttrTbl[355] = new AllowedItemAttrTbl(356, 10009, 303, 2, 1, true, 1); // collection 1 (the name) as the other object types
		// the service and information service (153), authorization condition (242) and key performance indicator (244), which the
		// EPC's symbol bar and its new-object dialog place: collection 1 (the name) as the other object types
		aAllowedItemAttrTbl[11910] = new AllowedItemAttrTbl(11911, 10009, 153, 2, 1, true, 1);
		aAllowedItemAttrTbl[11911] = new AllowedItemAttrTbl(11912, 10009, 242, 2, 1, true, 1);
		aAllowedItemAttrTbl[11912] = new AllowedItemAttrTbl(11913, 10009, 244, 2, 1, true, 1);
		// the objective (86), which the SC import writes from a pool's and a solution map's objectives: collection 1 (the name)
		aAllowedItemAttrTbl[11913] = new AllowedItemAttrTbl(11914, 10009, 86, 2, 1, true, 1);
		// and the KPI allocation diagram (150) it writes of a map's KPIs and objectives: collection 4 (the model's name) as the EPC
		aAllowedItemAttrTbl[11914] = new AllowedItemAttrTbl(11915, 10005, 150, 2, 4, true, 1);
		aAllowedItemAttrTbl[7540] = new AllowedItemAttrTbl(7541, 10009, 401, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7541] = new AllowedItemAttrTbl(7542, 10009, 22, 1, 3877, true, 1);
		aAllowedItemAttrTbl[7542] = new AllowedItemAttrTbl(7543, 10005, 246, 1, 3887, true, 1);
		aAllowedItemAttrTbl[7543] = new AllowedItemAttrTbl(7544, 10005, 246, 1, 3886, true, 1);
		aAllowedItemAttrTbl[7544] = new AllowedItemAttrTbl(7545, 10005, 247, 1, 3886, true, 1);
		aAllowedItemAttrTbl[7545] = new AllowedItemAttrTbl(7546, 10005, 246, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7546] = new AllowedItemAttrTbl(7547, 10005, 247, 1, 3803, true, 1);
		// This is the only row in this method whose last argument is 24 instead of 1.
		aAllowedItemAttrTbl[7547] = new AllowedItemAttrTbl(7548, 10009, 22, 1, 3885, true, 24);
		aAllowedItemAttrTbl[7548] = new AllowedItemAttrTbl(7549, 10008, 477, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7549] = new AllowedItemAttrTbl(7550, 10009, 18, 1, 3870, true, 1);
		aAllowedItemAttrTbl[7550] = new AllowedItemAttrTbl(7551, 10009, 18, 1, 3910, true, 1);
		aAllowedItemAttrTbl[7551] = new AllowedItemAttrTbl(7552, 10009, 18, 1, 3908, true, 1);
		aAllowedItemAttrTbl[7552] = new AllowedItemAttrTbl(7553, 10009, 18, 1, 3909, true, 1);
		// From here to the end of the method, every row has 10005 as its second argument, 2 as its
		// fourth, 54 as its fifth and 9994 as its last. Only the third argument changes.
		aAllowedItemAttrTbl[7553] = new AllowedItemAttrTbl(7554, 10005, 1, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7554] = new AllowedItemAttrTbl(7555, 10005, 2, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7555] = new AllowedItemAttrTbl(7556, 10005, 3, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7556] = new AllowedItemAttrTbl(7557, 10005, 5, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7557] = new AllowedItemAttrTbl(7558, 10005, 6, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7558] = new AllowedItemAttrTbl(7559, 10005, 7, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7559] = new AllowedItemAttrTbl(7560, 10005, 8, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7560] = new AllowedItemAttrTbl(7561, 10005, 9, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7561] = new AllowedItemAttrTbl(7562, 10005, 10, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7562] = new AllowedItemAttrTbl(7563, 10005, 11, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7563] = new AllowedItemAttrTbl(7564, 10005, 12, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7564] = new AllowedItemAttrTbl(7565, 10005, 13, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7565] = new AllowedItemAttrTbl(7566, 10005, 14, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7566] = new AllowedItemAttrTbl(7567, 10005, 15, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7567] = new AllowedItemAttrTbl(7568, 10005, 16, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7568] = new AllowedItemAttrTbl(7569, 10005, 17, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7569] = new AllowedItemAttrTbl(7570, 10005, 18, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7570] = new AllowedItemAttrTbl(7571, 10005, 19, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7571] = new AllowedItemAttrTbl(7572, 10005, 21, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7572] = new AllowedItemAttrTbl(7573, 10005, 22, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7573] = new AllowedItemAttrTbl(7574, 10005, 23, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7574] = new AllowedItemAttrTbl(7575, 10005, 24, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7575] = new AllowedItemAttrTbl(7576, 10005, 25, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7576] = new AllowedItemAttrTbl(7577, 10005, 26, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7577] = new AllowedItemAttrTbl(7578, 10005, 28, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7578] = new AllowedItemAttrTbl(7579, 10005, 30, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7579] = new AllowedItemAttrTbl(7580, 10005, 31, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7580] = new AllowedItemAttrTbl(7581, 10005, 36, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7581] = new AllowedItemAttrTbl(7582, 10005, 37, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7582] = new AllowedItemAttrTbl(7583, 10005, 38, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7583] = new AllowedItemAttrTbl(7584, 10005, 39, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7584] = new AllowedItemAttrTbl(7585, 10005, 40, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7585] = new AllowedItemAttrTbl(7586, 10005, 41, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7586] = new AllowedItemAttrTbl(7587, 10005, 42, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7587] = new AllowedItemAttrTbl(7588, 10005, 43, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7588] = new AllowedItemAttrTbl(7589, 10005, 44, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7589] = new AllowedItemAttrTbl(7590, 10005, 45, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7590] = new AllowedItemAttrTbl(7591, 10005, 46, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7591] = new AllowedItemAttrTbl(7592, 10005, 47, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7592] = new AllowedItemAttrTbl(7593, 10005, 48, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7593] = new AllowedItemAttrTbl(7594, 10005, 49, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7594] = new AllowedItemAttrTbl(7595, 10005, 50, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7595] = new AllowedItemAttrTbl(7596, 10005, 51, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7596] = new AllowedItemAttrTbl(7597, 10005, 52, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7597] = new AllowedItemAttrTbl(7598, 10005, 53, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7598] = new AllowedItemAttrTbl(7599, 10005, 54, 2, 54, true, 9994);
	}
/**
 * Holds the allowed attribute rows in one static array that is indexed by slot. A loader method
 * writes a fixed block of slots, so the row order follows the slot numbers and not the order the
 * methods run in.
 */
	/**
	 * The size of 12002 allows slots 0 to 12001. A slot that no loader has written stays null, so
	 * readers of the array have to allow for null entries. The array reference is final, but its
	 * elements are not, and any class in the package can replace them.
	 */
	
	/**
	 * Fills the shared table with the allowed attribute rows at indices 7699 to 7798.
	 */
	private static void static_load_method_78() {
		// In this block the first constructor argument is always the slot index plus one, so slot
		// 7699 holds 7700 and slot 7798 holds 7799. Inserting or removing a row without
		// renumbering the rows that follow breaks this pairing. The last four arguments are the
		// same in every row here, so only the second and third arguments tell these rows apart.
		aAllowedItemAttrTbl[7699] = new AllowedItemAttrTbl(7700, 10005, 184, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7700] = new AllowedItemAttrTbl(7701, 10005, 185, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7701] = new AllowedItemAttrTbl(7702, 10005, 187, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7702] = new AllowedItemAttrTbl(7703, 10005, 188, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7703] = new AllowedItemAttrTbl(7704, 10005, 189, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7704] = new AllowedItemAttrTbl(7705, 10005, 190, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7705] = new AllowedItemAttrTbl(7706, 10005, 191, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7706] = new AllowedItemAttrTbl(7707, 10005, 192, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7707] = new AllowedItemAttrTbl(7708, 10005, 193, 2, 0x00000036, true, 9994);
		// Within a group that shares a second argument, the third argument only rises but is not
		// contiguous. It jumps here from 193 to 204, and earlier from 185 to 187. No pair of
		// second and third arguments appears twice in this block, and a new row keeps that
		// ordering by going where its third argument fits.
		aAllowedItemAttrTbl[7708] = new AllowedItemAttrTbl(7709, 10005, 204, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7709] = new AllowedItemAttrTbl(7710, 10005, 205, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7710] = new AllowedItemAttrTbl(7711, 10005, 206, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7711] = new AllowedItemAttrTbl(7712, 10005, 207, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7712] = new AllowedItemAttrTbl(7713, 10005, 213, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7713] = new AllowedItemAttrTbl(7714, 10005, 215, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7714] = new AllowedItemAttrTbl(7715, 10005, 216, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7715] = new AllowedItemAttrTbl(7716, 10005, 217, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7716] = new AllowedItemAttrTbl(7717, 10005, 218, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7717] = new AllowedItemAttrTbl(7718, 10005, 219, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7718] = new AllowedItemAttrTbl(7719, 10005, 220, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7719] = new AllowedItemAttrTbl(7720, 10005, 221, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7720] = new AllowedItemAttrTbl(7721, 10005, 222, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7721] = new AllowedItemAttrTbl(7722, 10005, 223, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7722] = new AllowedItemAttrTbl(7723, 10005, 224, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7723] = new AllowedItemAttrTbl(7724, 10005, 225, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7724] = new AllowedItemAttrTbl(7725, 10005, 226, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7725] = new AllowedItemAttrTbl(7726, 10005, 227, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7726] = new AllowedItemAttrTbl(7727, 10005, 228, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7727] = new AllowedItemAttrTbl(7728, 10005, 229, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7728] = new AllowedItemAttrTbl(7729, 10005, 233, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7729] = new AllowedItemAttrTbl(7730, 10005, 234, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7730] = new AllowedItemAttrTbl(7731, 10005, 237, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7731] = new AllowedItemAttrTbl(7732, 10005, 238, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7732] = new AllowedItemAttrTbl(7733, 10005, 239, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7733] = new AllowedItemAttrTbl(7734, 10005, 240, 2, 0x00000036, true, 9994);
		// The second argument changes here from 10005 to 10009, and the third argument starts
		// again from a low value. The rows are therefore sorted by the second argument first and
		// the third argument second.
		aAllowedItemAttrTbl[7734] = new AllowedItemAttrTbl(7735, 10009, 6, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7735] = new AllowedItemAttrTbl(7736, 10009, 7, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7736] = new AllowedItemAttrTbl(7737, 10009, 8, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7737] = new AllowedItemAttrTbl(7738, 10009, 9, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7738] = new AllowedItemAttrTbl(7739, 10009, 10, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7739] = new AllowedItemAttrTbl(7740, 10009, 11, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7740] = new AllowedItemAttrTbl(7741, 10009, 12, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7741] = new AllowedItemAttrTbl(7742, 10009, 13, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7742] = new AllowedItemAttrTbl(7743, 10009, 14, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7743] = new AllowedItemAttrTbl(7744, 10009, 15, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7744] = new AllowedItemAttrTbl(7745, 10009, 16, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7745] = new AllowedItemAttrTbl(7746, 10009, 17, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7746] = new AllowedItemAttrTbl(7747, 10009, 18, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7747] = new AllowedItemAttrTbl(7748, 10009, 19, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7748] = new AllowedItemAttrTbl(7749, 10009, 20, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7749] = new AllowedItemAttrTbl(7750, 10009, 21, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7750] = new AllowedItemAttrTbl(7751, 10009, 22, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7751] = new AllowedItemAttrTbl(7752, 10009, 23, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7752] = new AllowedItemAttrTbl(7753, 10009, 24, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7753] = new AllowedItemAttrTbl(7754, 10009, 25, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7754] = new AllowedItemAttrTbl(7755, 10009, 26, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7755] = new AllowedItemAttrTbl(7756, 10009, 27, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7756] = new AllowedItemAttrTbl(7757, 10009, 28, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7757] = new AllowedItemAttrTbl(7758, 10009, 29, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7758] = new AllowedItemAttrTbl(7759, 10009, 30, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7759] = new AllowedItemAttrTbl(7760, 10009, 31, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7760] = new AllowedItemAttrTbl(7761, 10009, 32, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7761] = new AllowedItemAttrTbl(7762, 10009, 33, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7762] = new AllowedItemAttrTbl(7763, 10009, 36, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7763] = new AllowedItemAttrTbl(7764, 10009, 37, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7764] = new AllowedItemAttrTbl(7765, 10009, 38, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7765] = new AllowedItemAttrTbl(7766, 10009, 39, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7766] = new AllowedItemAttrTbl(7767, 10009, 40, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7767] = new AllowedItemAttrTbl(7768, 10009, 42, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7768] = new AllowedItemAttrTbl(7769, 10009, 43, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7769] = new AllowedItemAttrTbl(7770, 10009, 44, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7770] = new AllowedItemAttrTbl(7771, 10009, 45, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7771] = new AllowedItemAttrTbl(7772, 10009, 46, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7772] = new AllowedItemAttrTbl(7773, 10009, 47, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7773] = new AllowedItemAttrTbl(7774, 10009, 50, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7774] = new AllowedItemAttrTbl(7775, 10009, 51, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7775] = new AllowedItemAttrTbl(7776, 10009, 53, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7776] = new AllowedItemAttrTbl(7777, 10009, 54, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7777] = new AllowedItemAttrTbl(7778, 10009, 55, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7778] = new AllowedItemAttrTbl(7779, 10009, 57, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7779] = new AllowedItemAttrTbl(7780, 10009, 58, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7780] = new AllowedItemAttrTbl(7781, 10009, 59, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7781] = new AllowedItemAttrTbl(7782, 10009, 60, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7782] = new AllowedItemAttrTbl(7783, 10009, 64, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7783] = new AllowedItemAttrTbl(7784, 10009, 65, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7784] = new AllowedItemAttrTbl(7785, 10009, 66, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7785] = new AllowedItemAttrTbl(7786, 10009, 67, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7786] = new AllowedItemAttrTbl(7787, 10009, 68, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7787] = new AllowedItemAttrTbl(7788, 10009, 69, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7788] = new AllowedItemAttrTbl(7789, 10009, 70, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7789] = new AllowedItemAttrTbl(7790, 10009, 72, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7790] = new AllowedItemAttrTbl(7791, 10009, 73, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7791] = new AllowedItemAttrTbl(7792, 10009, 74, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7792] = new AllowedItemAttrTbl(7793, 10009, 75, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7793] = new AllowedItemAttrTbl(7794, 10009, 76, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7794] = new AllowedItemAttrTbl(7795, 10009, 77, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7795] = new AllowedItemAttrTbl(7796, 10009, 78, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7796] = new AllowedItemAttrTbl(7797, 10009, 79, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7797] = new AllowedItemAttrTbl(7798, 10009, 80, 2, 0x00000036, true, 9994);
		// This is the last slot written here, and slot 7799 is left alone. Running the method
		// again builds new objects for the same 100 slots and replaces the earlier ones, so no
		// other slot changes.
		aAllowedItemAttrTbl[7798] = new AllowedItemAttrTbl(7799, 10009, 81, 2, 0x00000036, true, 9994);
	}
/**
 * Static lookup table of AllowedItemAttrTbl rows, filled slot by slot by private loader methods.
 * The class is final and the array is protected, so outside this package no code can reach the
 * array directly.
 */
    /**
     * Length 12002 gives valid slots 0 to 12001. Since each row's first argument is its slot plus
     * one, the highest first argument that fits is 12002. A row written past slot 12001 throws
     * ArrayIndexOutOfBoundsException. The final modifier fixes only the reference: any slot can
     * still be overwritten, and slots no loader writes stay null.
     */

    /**
     * Fills the 100 consecutive slots 7999 to 8098 and nothing else. In every row the first
     * argument equals the slot index plus one (slot 7999 holds 8000, slot 8098 holds 8099), so
     * keep both numbers in step when inserting or moving a row. The method only assigns, so
     * running it again replaces these entries with new objects holding the same values.
     */
    private static final void static_load_method_81()
    {
        aAllowedItemAttrTbl[7999] = new AllowedItemAttrTbl(8000, 10003, 0, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8000] = new AllowedItemAttrTbl(8001, 10012, 0, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8001] = new AllowedItemAttrTbl(8002, 10006, 0, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8002] = new AllowedItemAttrTbl(8003, 10007, 0, 2, 54, true, 9994);
        // The next five rows repeat the second argument 10005 with different third arguments. Row
        // 21 breaks the run with 10009 before row 22 returns to 10005.
        aAllowedItemAttrTbl[8003] = new AllowedItemAttrTbl(8004, 10005, 243, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8004] = new AllowedItemAttrTbl(8005, 10005, 244, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8005] = new AllowedItemAttrTbl(8006, 10005, 246, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8006] = new AllowedItemAttrTbl(8007, 10005, 247, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8007] = new AllowedItemAttrTbl(8008, 10005, 251, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8008] = new AllowedItemAttrTbl(8009, 10009, 401, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8009] = new AllowedItemAttrTbl(8010, 10005, 252, 2, 54, true, 9994);
        // From here to row 92 the last four arguments are the same (1, 3608, true, 15). Only the
        // second and third arguments vary.
        aAllowedItemAttrTbl[8010] = new AllowedItemAttrTbl(8011, 10009, 22, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8011] = new AllowedItemAttrTbl(8012, 10009, 24, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8012] = new AllowedItemAttrTbl(8013, 10009, 43, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8013] = new AllowedItemAttrTbl(8014, 10009, 45, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8014] = new AllowedItemAttrTbl(8015, 10009, 46, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8015] = new AllowedItemAttrTbl(8016, 10009, 76, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8016] = new AllowedItemAttrTbl(8017, 10009, 78, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8017] = new AllowedItemAttrTbl(8018, 10009, 87, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8018] = new AllowedItemAttrTbl(8019, 10009, 88, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8019] = new AllowedItemAttrTbl(8020, 10009, 90, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8020] = new AllowedItemAttrTbl(8021, 10009, 94, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8021] = new AllowedItemAttrTbl(8022, 10009, 98, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8022] = new AllowedItemAttrTbl(8023, 10009, 128, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8023] = new AllowedItemAttrTbl(8024, 10009, 129, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8024] = new AllowedItemAttrTbl(8025, 10009, 153, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8025] = new AllowedItemAttrTbl(8026, 10009, 184, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8026] = new AllowedItemAttrTbl(8027, 10009, 186, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8027] = new AllowedItemAttrTbl(8028, 10009, 187, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8028] = new AllowedItemAttrTbl(8029, 10009, 188, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8029] = new AllowedItemAttrTbl(8030, 10009, 264, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8030] = new AllowedItemAttrTbl(8031, 10009, 265, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8031] = new AllowedItemAttrTbl(8032, 10009, 266, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8032] = new AllowedItemAttrTbl(8033, 10009, 270, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8033] = new AllowedItemAttrTbl(8034, 10009, 271, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8034] = new AllowedItemAttrTbl(8035, 10009, 272, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8035] = new AllowedItemAttrTbl(8036, 10009, 273, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8036] = new AllowedItemAttrTbl(8037, 10009, 274, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8037] = new AllowedItemAttrTbl(8038, 10009, 275, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8038] = new AllowedItemAttrTbl(8039, 10009, 276, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8039] = new AllowedItemAttrTbl(8040, 10009, 277, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8040] = new AllowedItemAttrTbl(8041, 10009, 279, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8041] = new AllowedItemAttrTbl(8042, 10009, 280, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8042] = new AllowedItemAttrTbl(8043, 10009, 281, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8043] = new AllowedItemAttrTbl(8044, 10009, 282, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8044] = new AllowedItemAttrTbl(8045, 10009, 283, 1, 3608, true, 15);
        // Third argument 50 appears again at row 72 with second argument 10008, and 43 appears at
        // rows 25, 76 and 111. These rows are told apart by their other arguments, so a repeated
        // third argument alone is expected.
        aAllowedItemAttrTbl[8045] = new AllowedItemAttrTbl(8046, 10009, 50, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8046] = new AllowedItemAttrTbl(8047, 10009, 6, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8047] = new AllowedItemAttrTbl(8048, 10009, 19, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8048] = new AllowedItemAttrTbl(8049, 10009, 284, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8049] = new AllowedItemAttrTbl(8050, 10009, 285, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8050] = new AllowedItemAttrTbl(8051, 10009, 286, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8051] = new AllowedItemAttrTbl(8052, 10009, 287, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8052] = new AllowedItemAttrTbl(8053, 10009, 288, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8053] = new AllowedItemAttrTbl(8054, 10009, 289, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8054] = new AllowedItemAttrTbl(8055, 10009, 290, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8055] = new AllowedItemAttrTbl(8056, 10009, 291, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8056] = new AllowedItemAttrTbl(8057, 10009, 292, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8057] = new AllowedItemAttrTbl(8058, 10009, 18, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8058] = new AllowedItemAttrTbl(8059, 10008, 49, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8059] = new AllowedItemAttrTbl(8060, 10008, 50, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8060] = new AllowedItemAttrTbl(8061, 10008, 118, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8061] = new AllowedItemAttrTbl(8062, 10008, 360, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8062] = new AllowedItemAttrTbl(8063, 10008, 415, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8063] = new AllowedItemAttrTbl(8064, 10008, 43, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8064] = new AllowedItemAttrTbl(8065, 10008, 536, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8065] = new AllowedItemAttrTbl(8066, 10008, 554, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8066] = new AllowedItemAttrTbl(8067, 10008, 424, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8067] = new AllowedItemAttrTbl(8068, 10008, 425, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8068] = new AllowedItemAttrTbl(8069, 10008, 116, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8069] = new AllowedItemAttrTbl(8070, 10008, 456, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8070] = new AllowedItemAttrTbl(8071, 10008, 458, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8071] = new AllowedItemAttrTbl(8072, 10008, 459, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8072] = new AllowedItemAttrTbl(8073, 10008, 460, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8073] = new AllowedItemAttrTbl(8074, 10008, 488, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8074] = new AllowedItemAttrTbl(8075, 10008, 489, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8075] = new AllowedItemAttrTbl(8076, 10008, 511, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8076] = new AllowedItemAttrTbl(8077, 10008, 526, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8077] = new AllowedItemAttrTbl(8078, 10008, 535, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8078] = new AllowedItemAttrTbl(8079, 10008, 528, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8079] = new AllowedItemAttrTbl(8080, 10008, 556, 1, 3608, true, 15);
        // Each of 729, 730 and 731 is paired with each of 3609, 492 and 390: three values times
        // three gives the nine rows through row 101.
        aAllowedItemAttrTbl[8080] = new AllowedItemAttrTbl(8081, 10008, 729, 1, 3609, true, 1);
        aAllowedItemAttrTbl[8081] = new AllowedItemAttrTbl(8082, 10008, 729, 1, 492, true, 1);
        aAllowedItemAttrTbl[8082] = new AllowedItemAttrTbl(8083, 10008, 729, 1, 390, true, 1);
        aAllowedItemAttrTbl[8083] = new AllowedItemAttrTbl(8084, 10008, 730, 1, 3609, true, 1);
        aAllowedItemAttrTbl[8084] = new AllowedItemAttrTbl(8085, 10008, 730, 1, 492, true, 1);
        aAllowedItemAttrTbl[8085] = new AllowedItemAttrTbl(8086, 10008, 730, 1, 390, true, 1);
        aAllowedItemAttrTbl[8086] = new AllowedItemAttrTbl(8087, 10008, 731, 1, 3609, true, 1);
        aAllowedItemAttrTbl[8087] = new AllowedItemAttrTbl(8088, 10008, 731, 1, 492, true, 1);
        aAllowedItemAttrTbl[8088] = new AllowedItemAttrTbl(8089, 10008, 731, 1, 390, true, 1);
        // Third argument 236 is listed once for each of four (fifth, seventh) pairs. The pair (54,
        // 9994) is the same one used in rows 12 to 22.
        aAllowedItemAttrTbl[8089] = new AllowedItemAttrTbl(8090, 10005, 236, 2, 4, true, 17);
        aAllowedItemAttrTbl[8090] = new AllowedItemAttrTbl(8091, 10005, 236, 2, 52, true, 9995);
        aAllowedItemAttrTbl[8091] = new AllowedItemAttrTbl(8092, 10005, 236, 2, 41, true, 9997);
        aAllowedItemAttrTbl[8092] = new AllowedItemAttrTbl(8093, 10005, 236, 2, 54, true, 9994);
        // These two rows are the only ones in this method whose sixth argument is false.
        aAllowedItemAttrTbl[8093] = new AllowedItemAttrTbl(8094, 10009, 90, 1, 3604, false, 1);
        aAllowedItemAttrTbl[8094] = new AllowedItemAttrTbl(8095, 10009, 188, 1, 3604, false, 1);
        aAllowedItemAttrTbl[8095] = new AllowedItemAttrTbl(8096, 10005, 178, 1, 3610, true, 22);
        aAllowedItemAttrTbl[8096] = new AllowedItemAttrTbl(8097, 10009, 122, 1, 1300, true, 1);
        aAllowedItemAttrTbl[8097] = new AllowedItemAttrTbl(8098, 10009, 122, 1, 1301, true, 1);
        aAllowedItemAttrTbl[8098] = new AllowedItemAttrTbl(8099, 10008, 43, 1, 3373, true, 1);
    }
/*
 * Static loader that fills one slice of the shared AllowedItemAttrTbl
 * array with fixed row entries.
 */
    // Fields

    /**
     * Fills exactly 100 consecutive slots of the shared table, 8299 through 8398, and every row
     * here passes true as the sixth argument. The array holds 12002 slots (0x2ee2), so an index
     * above 12001 would throw ArrayIndexOutOfBoundsException during loading. Slots that no
     * assignment reaches stay null.
     */
    private static void static_load_method_84()
    {
        // Each row's first argument is its array index plus one; for example, slot 8299 holds row
        // 8300, so finding a row by that number means subtracting one. Keep this offset when
        // adding or moving a row. An assignment replaces whatever the slot already holds, so a
        // slot written twice silently keeps only the later row.
        aAllowedItemAttrTbl[8299] = new AllowedItemAttrTbl(8300, 10005, 185, 1, 2112, true, 20);
        aAllowedItemAttrTbl[8300] = new AllowedItemAttrTbl(8301, 10005, 5, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8301] = new AllowedItemAttrTbl(8302, 10005, 17, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8302] = new AllowedItemAttrTbl(8303, 10005, 38, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8303] = new AllowedItemAttrTbl(8304, 10009, 7, 1, 3658, true, 21);
        aAllowedItemAttrTbl[8304] = new AllowedItemAttrTbl(8305, 10009, 6, 1, 3656, true, 21);
        aAllowedItemAttrTbl[8305] = new AllowedItemAttrTbl(8306, 10009, 6, 1, 3657, true, 21);
        aAllowedItemAttrTbl[8306] = new AllowedItemAttrTbl(8307, 10009, 64, 1, 3656, true, 21);
        aAllowedItemAttrTbl[8307] = new AllowedItemAttrTbl(8308, 10009, 6, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8308] = new AllowedItemAttrTbl(8309, 10009, 6, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8309] = new AllowedItemAttrTbl(8310, 10009, 6, 1, 3661, true, 26);
        aAllowedItemAttrTbl[8310] = new AllowedItemAttrTbl(8311, 10009, 64, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8311] = new AllowedItemAttrTbl(8312, 10009, 64, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8312] = new AllowedItemAttrTbl(8313, 10009, 64, 1, 3661, true, 26);
        aAllowedItemAttrTbl[8313] = new AllowedItemAttrTbl(8314, 10009, 22, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8314] = new AllowedItemAttrTbl(8315, 10009, 22, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8315] = new AllowedItemAttrTbl(8316, 10009, 22, 1, 3661, true, 26);
        aAllowedItemAttrTbl[8316] = new AllowedItemAttrTbl(8317, 10009, 76, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8317] = new AllowedItemAttrTbl(8318, 10009, 76, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8318] = new AllowedItemAttrTbl(8319, 10009, 85, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8319] = new AllowedItemAttrTbl(8320, 10009, 85, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8320] = new AllowedItemAttrTbl(8321, 10009, 79, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8321] = new AllowedItemAttrTbl(8322, 10009, 79, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8322] = new AllowedItemAttrTbl(8323, 10009, 293, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8323] = new AllowedItemAttrTbl(8324, 10009, 293, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8324] = new AllowedItemAttrTbl(8325, 10009, 343, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8325] = new AllowedItemAttrTbl(8326, 10009, 343, 1, 3660, true, 26);
        // These eight rows share the second and third arguments 10009 and 79. They differ only in
        // the fifth argument, which runs from 3662 to 3669 without gaps.
        aAllowedItemAttrTbl[8326] = new AllowedItemAttrTbl(8327, 10009, 79, 1, 3662, true, 21);
        aAllowedItemAttrTbl[8327] = new AllowedItemAttrTbl(8328, 10009, 79, 1, 3663, true, 21);
        aAllowedItemAttrTbl[8328] = new AllowedItemAttrTbl(8329, 10009, 79, 1, 3664, true, 21);
        aAllowedItemAttrTbl[8329] = new AllowedItemAttrTbl(8330, 10009, 79, 1, 3665, true, 21);
        aAllowedItemAttrTbl[8330] = new AllowedItemAttrTbl(8331, 10009, 79, 1, 3666, true, 21);
        aAllowedItemAttrTbl[8331] = new AllowedItemAttrTbl(8332, 10009, 79, 1, 3667, true, 21);
        aAllowedItemAttrTbl[8332] = new AllowedItemAttrTbl(8333, 10009, 79, 1, 3668, true, 21);
        aAllowedItemAttrTbl[8333] = new AllowedItemAttrTbl(8334, 10009, 79, 1, 3669, true, 21);
        aAllowedItemAttrTbl[8334] = new AllowedItemAttrTbl(8335, 10009, 54, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8335] = new AllowedItemAttrTbl(8336, 10009, 54, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8336] = new AllowedItemAttrTbl(8337, 10009, 64, 1, 3657, true, 21);
        aAllowedItemAttrTbl[8337] = new AllowedItemAttrTbl(8338, 10009, 76, 1, 3657, true, 21);
        aAllowedItemAttrTbl[8338] = new AllowedItemAttrTbl(8339, 10009, 382, 1, 3521, true, 9990);
        aAllowedItemAttrTbl[8339] = new AllowedItemAttrTbl(8340, 10005, 225, 1, 1473, true, 9990);
        aAllowedItemAttrTbl[8340] = new AllowedItemAttrTbl(8341, 10005, 225, 1, 1474, true, 9990);
        aAllowedItemAttrTbl[8341] = new AllowedItemAttrTbl(8342, 10009, 64, 1, 2240, true, 20);
        aAllowedItemAttrTbl[8342] = new AllowedItemAttrTbl(8343, 10009, 24, 1, 114, true, 1);
        aAllowedItemAttrTbl[8343] = new AllowedItemAttrTbl(8344, 10009, 76, 1, 114, true, 1);
        aAllowedItemAttrTbl[8344] = new AllowedItemAttrTbl(8345, 10009, 14, 1, 3680, true, 1);
        aAllowedItemAttrTbl[8345] = new AllowedItemAttrTbl(8346, 10009, 14, 1, 3681, true, 1);
        aAllowedItemAttrTbl[8346] = new AllowedItemAttrTbl(8347, 10009, 14, 1, 3682, true, 1);
        aAllowedItemAttrTbl[8347] = new AllowedItemAttrTbl(8348, 10009, 14, 1, 3686, true, 1);
        aAllowedItemAttrTbl[8348] = new AllowedItemAttrTbl(8349, 10009, 14, 1, 3687, true, 1);
        aAllowedItemAttrTbl[8349] = new AllowedItemAttrTbl(8350, 10009, 14, 1, 3689, true, 1);
        aAllowedItemAttrTbl[8350] = new AllowedItemAttrTbl(8351, 10009, 14, 1, 3690, true, 1);
        aAllowedItemAttrTbl[8351] = new AllowedItemAttrTbl(8352, 10009, 14, 1, 3688, true, 1);
        aAllowedItemAttrTbl[8352] = new AllowedItemAttrTbl(8353, 10009, 14, 1, 3691, true, 1);
        aAllowedItemAttrTbl[8353] = new AllowedItemAttrTbl(8354, 10009, 14, 1, 3692, true, 1);
        // Rows with third argument 17 do not list their fifth arguments in numeric order. The
        // values 3680, 3690 and 3691 also appear with third argument 14, so no fifth argument
        // identifies a single row here. Order in the array follows the slot numbers, not these
        // values.
        aAllowedItemAttrTbl[8354] = new AllowedItemAttrTbl(8355, 10009, 17, 1, 3680, true, 1);
        aAllowedItemAttrTbl[8355] = new AllowedItemAttrTbl(8356, 10009, 17, 1, 3683, true, 1);
        aAllowedItemAttrTbl[8356] = new AllowedItemAttrTbl(8357, 10009, 17, 1, 3684, true, 1);
        aAllowedItemAttrTbl[8357] = new AllowedItemAttrTbl(8358, 10009, 17, 1, 3685, true, 1);
        aAllowedItemAttrTbl[8358] = new AllowedItemAttrTbl(8359, 10009, 17, 1, 3693, true, 1);
        aAllowedItemAttrTbl[8359] = new AllowedItemAttrTbl(8360, 10009, 17, 1, 3701, true, 1);
        aAllowedItemAttrTbl[8360] = new AllowedItemAttrTbl(8361, 10009, 17, 1, 3702, true, 1);
        aAllowedItemAttrTbl[8361] = new AllowedItemAttrTbl(8362, 10009, 17, 1, 3703, true, 1);
        aAllowedItemAttrTbl[8362] = new AllowedItemAttrTbl(8363, 10009, 17, 1, 3704, true, 1);
        aAllowedItemAttrTbl[8363] = new AllowedItemAttrTbl(8364, 10009, 17, 1, 3705, true, 1);
        aAllowedItemAttrTbl[8364] = new AllowedItemAttrTbl(8365, 10009, 17, 1, 3699, true, 1);
        aAllowedItemAttrTbl[8365] = new AllowedItemAttrTbl(8366, 10009, 17, 1, 3700, true, 1);
        aAllowedItemAttrTbl[8366] = new AllowedItemAttrTbl(8367, 10009, 17, 1, 3694, true, 1);
        aAllowedItemAttrTbl[8367] = new AllowedItemAttrTbl(8368, 10009, 17, 1, 3697, true, 1);
        aAllowedItemAttrTbl[8368] = new AllowedItemAttrTbl(8369, 10009, 17, 1, 3695, true, 1);
        aAllowedItemAttrTbl[8369] = new AllowedItemAttrTbl(8370, 10009, 17, 1, 3706, true, 1);
        aAllowedItemAttrTbl[8370] = new AllowedItemAttrTbl(8371, 10009, 17, 1, 3707, true, 1);
        aAllowedItemAttrTbl[8371] = new AllowedItemAttrTbl(8372, 10009, 17, 1, 3708, true, 1);
        aAllowedItemAttrTbl[8372] = new AllowedItemAttrTbl(8373, 10009, 17, 1, 3709, true, 1);
        aAllowedItemAttrTbl[8373] = new AllowedItemAttrTbl(8374, 10009, 17, 1, 3696, true, 1);
        aAllowedItemAttrTbl[8374] = new AllowedItemAttrTbl(8375, 10009, 17, 1, 3698, true, 1);
        aAllowedItemAttrTbl[8375] = new AllowedItemAttrTbl(8376, 10009, 17, 1, 3690, true, 1);
        aAllowedItemAttrTbl[8376] = new AllowedItemAttrTbl(8377, 10009, 17, 1, 3691, true, 1);
        // Only these four rows pass 2 as the fourth argument; every other row in this method
        // passes 1. They share 10005 and 241 and differ in the fifth and last arguments.
        aAllowedItemAttrTbl[8377] = new AllowedItemAttrTbl(8378, 10005, 241, 2, 4, true, 31);
        aAllowedItemAttrTbl[8378] = new AllowedItemAttrTbl(8379, 10005, 241, 2, 41, true, 9997);
        aAllowedItemAttrTbl[8379] = new AllowedItemAttrTbl(8380, 10005, 241, 2, 52, true, 9995);
        aAllowedItemAttrTbl[8380] = new AllowedItemAttrTbl(8381, 10005, 241, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8381] = new AllowedItemAttrTbl(8382, 10008, 715, 1, 3675, true, 31);
        aAllowedItemAttrTbl[8382] = new AllowedItemAttrTbl(8383, 10008, 715, 1, 3679, true, 31);
        aAllowedItemAttrTbl[8383] = new AllowedItemAttrTbl(8384, 10009, 31, 1, 3676, true, 31);
        aAllowedItemAttrTbl[8384] = new AllowedItemAttrTbl(8385, 10009, 14, 1, 3678, true, 31);
        aAllowedItemAttrTbl[8385] = new AllowedItemAttrTbl(8386, 10009, 27, 1, 3677, true, 31);
        aAllowedItemAttrTbl[8386] = new AllowedItemAttrTbl(8387, 10009, 333, 1, 2107, true, 25);
        aAllowedItemAttrTbl[8387] = new AllowedItemAttrTbl(8388, 10009, 312, 1, 2107, true, 25);
        aAllowedItemAttrTbl[8388] = new AllowedItemAttrTbl(8389, 10009, 317, 1, 2107, true, 25);
        aAllowedItemAttrTbl[8389] = new AllowedItemAttrTbl(8390, 10009, 150, 1, 2107, true, 25);
        aAllowedItemAttrTbl[8390] = new AllowedItemAttrTbl(8391, 10009, 333, 1, 3710, true, 25);
        aAllowedItemAttrTbl[8391] = new AllowedItemAttrTbl(8392, 10009, 312, 1, 3710, true, 25);
        aAllowedItemAttrTbl[8392] = new AllowedItemAttrTbl(8393, 10009, 317, 1, 3710, true, 25);
        aAllowedItemAttrTbl[8393] = new AllowedItemAttrTbl(8394, 10009, 150, 1, 3710, true, 25);
        aAllowedItemAttrTbl[8394] = new AllowedItemAttrTbl(8395, 10009, 6, 1, 3710, true, 25);
        aAllowedItemAttrTbl[8395] = new AllowedItemAttrTbl(8396, 10009, 323, 1, 2107, true, 25);
        aAllowedItemAttrTbl[8396] = new AllowedItemAttrTbl(8397, 10009, 323, 1, 3710, true, 25);
        aAllowedItemAttrTbl[8397] = new AllowedItemAttrTbl(8398, 10009, 54, 1, 3655, true, 24);
        // The last slot filled here is 8398, which holds row 8399 under the index-plus-one rule.
        aAllowedItemAttrTbl[8398] = new AllowedItemAttrTbl(8399, 10008, 737, 1, 3670, true, 24);
    }
// Holds the shared table array; static loader methods fill it block by block.
	/**
	 * Holds 12002 slots, so valid indices run from 0 to 12001. Each slot stays null until the
	 * loader that covers it has run, so readers must allow for null. The field is final but the
	 * array is not, and code in this package can still overwrite any slot.
	 */

	/**
	 * Fills exactly slots 8399 to 8498, 100 consecutive rows, and no others. In every row here the
	 * first argument is the slot index plus one. For example, slot 8399 gets 0x20d0 (8400) and
	 * slot 8498 gets 0x2133 (8499). Keep that offset when inserting or moving a row, and change
	 * the index and the first argument together.
	 */
	private static void static_load_method_85() {
    	// Slots 8399 to 8406 repeat the same four fifth-argument values, 0xe57, 0xe58, 0x4b3 and
    	// 0xe5a. The first four use third argument 0x2e2 and the next four use 0x2e1. Edit these
    	// in pairs so the two sets stay alike.
    	aAllowedItemAttrTbl[8399] = new AllowedItemAttrTbl(0x20d0, 0x2718, 0x2e2, 1, 0xe57, true, 0x18);
    	aAllowedItemAttrTbl[8400] = new AllowedItemAttrTbl(0x20d1, 0x2718, 0x2e2, 1, 0xe58, true, 0x18);
    	aAllowedItemAttrTbl[8401] = new AllowedItemAttrTbl(0x20d2, 0x2718, 0x2e2, 1, 0x4b3, true, 0x18);
    	aAllowedItemAttrTbl[8402] = new AllowedItemAttrTbl(0x20d3, 0x2718, 0x2e2, 1, 0xe5a, true, 0x18);
    	aAllowedItemAttrTbl[8403] = new AllowedItemAttrTbl(0x20d4, 0x2718, 0x2e1, 1, 0xe57, true, 0x18);
    	aAllowedItemAttrTbl[8404] = new AllowedItemAttrTbl(0x20d5, 0x2718, 0x2e1, 1, 0xe58, true, 0x18);
    	aAllowedItemAttrTbl[8405] = new AllowedItemAttrTbl(0x20d6, 0x2718, 0x2e1, 1, 0x4b3, true, 0x18);
    	aAllowedItemAttrTbl[8406] = new AllowedItemAttrTbl(0x20d7, 0x2718, 0x2e1, 1, 0xe5a, true, 0x18);
    	aAllowedItemAttrTbl[8407] = new AllowedItemAttrTbl(0x20d8, 0x2718, 0x2e3, 1, 0xe80, true, 0x18);
    	aAllowedItemAttrTbl[8408] = new AllowedItemAttrTbl(0x20d9, 0x2718, 0x2e1, 1, 0xe81, true, 0x18);
    	aAllowedItemAttrTbl[8409] = new AllowedItemAttrTbl(0x20da, 0x271b, 0x0, 1, 0xddc, true, 0x1);
    	aAllowedItemAttrTbl[8410] = new AllowedItemAttrTbl(0x20db, 0x2719, 0x16, 1, 0xe82, true, 0x1);
    	aAllowedItemAttrTbl[8411] = new AllowedItemAttrTbl(0x20dc, 0x2719, 0x12, 1, 0xe82, true, 0x1);
    	aAllowedItemAttrTbl[8412] = new AllowedItemAttrTbl(0x20dd, 0x2719, 0x89, 1, 0xe82, true, 0x1);
    	aAllowedItemAttrTbl[8413] = new AllowedItemAttrTbl(0x20de, 0x2719, 0x8f, 1, 0xe82, true, 0x1);
    	aAllowedItemAttrTbl[8414] = new AllowedItemAttrTbl(0x20df, 0x2719, 0x16, 1, 0xe83, true, 0x1);
    	aAllowedItemAttrTbl[8415] = new AllowedItemAttrTbl(0x20e0, 0x2719, 0xe, 1, 0xe85, true, 0x1f);
    	aAllowedItemAttrTbl[8416] = new AllowedItemAttrTbl(0x20e1, 0x2719, 0xe, 1, 0xe87, true, 0x1f);
    	aAllowedItemAttrTbl[8417] = new AllowedItemAttrTbl(0x20e2, 0x2719, 0x12, 1, 0xe84, true, 0x1f);
    	aAllowedItemAttrTbl[8418] = new AllowedItemAttrTbl(0x20e3, 0x2719, 0x6, 1, 0xc31, true, 0x1f);
    	aAllowedItemAttrTbl[8419] = new AllowedItemAttrTbl(0x20e4, 0x2719, 0x6, 1, 0xce1, true, 0x1f);
    	aAllowedItemAttrTbl[8420] = new AllowedItemAttrTbl(0x20e5, 0x2719, 0x6, 1, 0xe88, true, 0x1f);
    	aAllowedItemAttrTbl[8421] = new AllowedItemAttrTbl(0x20e6, 0x2719, 0x69, 1, 0xe5f, true, 0x1f);
    	aAllowedItemAttrTbl[8422] = new AllowedItemAttrTbl(0x20e7, 0x2719, 0x17a, 1, 0xe89, true, 0x1f);
    	aAllowedItemAttrTbl[8423] = new AllowedItemAttrTbl(0x20e8, 0x2719, 0x17b, 1, 0xe8a, true, 0x1f);
    	aAllowedItemAttrTbl[8424] = new AllowedItemAttrTbl(0x20e9, 0x2718, 0x2cb, 1, 0xe86, true, 0x1f);
    	aAllowedItemAttrTbl[8425] = new AllowedItemAttrTbl(0x20ea, 0x2718, 0x41, 1, 0xe5b, true, 0x1f);
    	// Slots 8425 to 8428 follow a 2x2 pattern, with third arguments 0x41 and 0xda each taking
    	// fifth arguments 0xe5b and 0xe90. Slots 8450 to 8453 repeat that pattern with 0x10a and
    	// 0x146.
    	aAllowedItemAttrTbl[8426] = new AllowedItemAttrTbl(0x20eb, 0x2718, 0x41, 1, 0xe90, true, 0x1f);
    	aAllowedItemAttrTbl[8427] = new AllowedItemAttrTbl(0x20ec, 0x2718, 0xda, 1, 0xe5b, true, 0x1f);
    	aAllowedItemAttrTbl[8428] = new AllowedItemAttrTbl(0x20ed, 0x2718, 0xda, 1, 0xe90, true, 0x1f);
    	aAllowedItemAttrTbl[8429] = new AllowedItemAttrTbl(0x20ee, 0x2719, 0x6, 1, 0xe8b, true, 0x1f);
    	aAllowedItemAttrTbl[8430] = new AllowedItemAttrTbl(0x20ef, 0x2719, 0x6, 1, 0xe8c, true, 0x1f);
    	aAllowedItemAttrTbl[8431] = new AllowedItemAttrTbl(0x20f0, 0x2719, 0x2b, 1, 0xe8e, true, 0x1f);
    	aAllowedItemAttrTbl[8432] = new AllowedItemAttrTbl(0x20f1, 0x2719, 0x2d, 1, 0xe8e, true, 0x1f);
    	aAllowedItemAttrTbl[8433] = new AllowedItemAttrTbl(0x20f2, 0x2719, 0x2e, 1, 0xe8e, true, 0x1f);
    	aAllowedItemAttrTbl[8434] = new AllowedItemAttrTbl(0x20f3, 0x2719, 0x2e, 1, 0xe8f, true, 0x1);
    	aAllowedItemAttrTbl[8435] = new AllowedItemAttrTbl(0x20f4, 0x2719, 0x4e, 1, 0xe8e, true, 0x1f);
    	aAllowedItemAttrTbl[8436] = new AllowedItemAttrTbl(0x20f5, 0x2719, 0x80, 1, 0xe8e, true, 0x1f);
    	aAllowedItemAttrTbl[8437] = new AllowedItemAttrTbl(0x20f6, 0x2715, 0xd, 1, 0xe93, true, 0x1f);
    	aAllowedItemAttrTbl[8438] = new AllowedItemAttrTbl(0x20f7, 0x2715, 0xd, 1, 0xe94, true, 0x1f);
    	aAllowedItemAttrTbl[8439] = new AllowedItemAttrTbl(0x20f8, 0x2715, 0xb2, 1, 0xe93, true, 0x1f);
    	aAllowedItemAttrTbl[8440] = new AllowedItemAttrTbl(0x20f9, 0x2715, 0xb2, 1, 0xe94, true, 0x1f);
    	aAllowedItemAttrTbl[8441] = new AllowedItemAttrTbl(0x20fa, 0x2719, 0x6, 1, 0xe91, true, 0x1f);
    	aAllowedItemAttrTbl[8442] = new AllowedItemAttrTbl(0x20fb, 0x2719, 0x6, 1, 0xe92, true, 0x1f);
    	aAllowedItemAttrTbl[8443] = new AllowedItemAttrTbl(0x20fc, 0x2719, 0x12, 1, 0xe95, true, 0x1f);
    	aAllowedItemAttrTbl[8444] = new AllowedItemAttrTbl(0x20fd, 0x2719, 0x32, 1, 0xe96, true, 0x1f);
    	aAllowedItemAttrTbl[8445] = new AllowedItemAttrTbl(0x20fe, 0x2719, 0xe, 1, 0xe8a, true, 0x1f);
    	aAllowedItemAttrTbl[8446] = new AllowedItemAttrTbl(0x20ff, 0x2719, 0x6, 1, 0xe97, true, 0x1f);
    	// This is the first row in the block whose sixth argument is false. The rows around it
    	// with the same second argument are all true.
    	aAllowedItemAttrTbl[8447] = new AllowedItemAttrTbl(0x2100, 0x2719, 0x1f, 1, 0xe99, false, 0x1f);
    	aAllowedItemAttrTbl[8448] = new AllowedItemAttrTbl(0x2101, 0x2715, 0xd, 1, 0xe9c, true, 0x1f);
    	aAllowedItemAttrTbl[8449] = new AllowedItemAttrTbl(0x2102, 0x2715, 0xb2, 1, 0xe9c, true, 0x1f);
    	aAllowedItemAttrTbl[8450] = new AllowedItemAttrTbl(0x2103, 0x2718, 0x10a, 1, 0xe5b, true, 0x1f);
    	aAllowedItemAttrTbl[8451] = new AllowedItemAttrTbl(0x2104, 0x2718, 0x10a, 1, 0xe9d, true, 0x1f);
    	aAllowedItemAttrTbl[8452] = new AllowedItemAttrTbl(0x2105, 0x2718, 0x146, 1, 0xe5b, true, 0x1f);
    	aAllowedItemAttrTbl[8453] = new AllowedItemAttrTbl(0x2106, 0x2718, 0x146, 1, 0xe9d, true, 0x1f);
    	aAllowedItemAttrTbl[8454] = new AllowedItemAttrTbl(0x2107, 0x2719, 0x17a, 1, 0xe8d, true, 0x1f);
    	// The fourth argument is 2 in slots 8455 to 8459 and 8486 to 8489 only. Every other row in
    	// this block has 1.
    	aAllowedItemAttrTbl[8455] = new AllowedItemAttrTbl(0x2108, 0x2718, 0x2e5, 2, 0x2, true, 0x19);
    	aAllowedItemAttrTbl[8456] = new AllowedItemAttrTbl(0x2109, 0x2718, 0x2e5, 2, 0x31, true, 0x270b);
    	aAllowedItemAttrTbl[8457] = new AllowedItemAttrTbl(0x210a, 0x2715, 0xf2, 2, 0x29, true, 0x270d);
    	aAllowedItemAttrTbl[8458] = new AllowedItemAttrTbl(0x210b, 0x2715, 0xf2, 2, 0x34, true, 0x270b);
    	aAllowedItemAttrTbl[8459] = new AllowedItemAttrTbl(0x210c, 0x2715, 0xf2, 2, 0x36, true, 0x270a);
    	aAllowedItemAttrTbl[8460] = new AllowedItemAttrTbl(0x210d, 0x2715, 0xf2, 1, 0xdb5, true, 0x270b);
    	aAllowedItemAttrTbl[8461] = new AllowedItemAttrTbl(0x210e, 0x2718, 0x2cd, 1, 0xe9a, true, 0x270b);
    	aAllowedItemAttrTbl[8462] = new AllowedItemAttrTbl(0x210f, 0x2718, 0x2cc, 1, 0xdc0, true, 0x270b);
    	aAllowedItemAttrTbl[8463] = new AllowedItemAttrTbl(0x2110, 0x2719, 0xe, 1, 0xe5f, true, 0x1f);
    	aAllowedItemAttrTbl[8464] = new AllowedItemAttrTbl(0x2111, 0x2715, 0xf1, 1, 0xea0, true, 0x1f);
    	aAllowedItemAttrTbl[8465] = new AllowedItemAttrTbl(0x2112, 0x2715, 0xc, 1, 0xe93, true, 0x1f);
    	aAllowedItemAttrTbl[8466] = new AllowedItemAttrTbl(0x2113, 0x2715, 0xc, 1, 0xe94, true, 0x1f);
    	aAllowedItemAttrTbl[8467] = new AllowedItemAttrTbl(0x2114, 0x2715, 0xc, 1, 0xe9c, true, 0x1f);
    	aAllowedItemAttrTbl[8468] = new AllowedItemAttrTbl(0x2115, 0x2718, 0x10a, 1, 0xea1, true, 0x1f);
    	aAllowedItemAttrTbl[8469] = new AllowedItemAttrTbl(0x2116, 0x2718, 0x146, 1, 0xea1, true, 0x1f);
    	aAllowedItemAttrTbl[8470] = new AllowedItemAttrTbl(0x2117, 0x2718, 0x2e1, 1, 0x1b, true, 0x18);
    	aAllowedItemAttrTbl[8471] = new AllowedItemAttrTbl(0x2118, 0x2718, 0x2e1, 1, 0x14, true, 0x18);
    	aAllowedItemAttrTbl[8472] = new AllowedItemAttrTbl(0x2119, 0x2718, 0x2e1, 1, 0x16, true, 0x18);
    	aAllowedItemAttrTbl[8473] = new AllowedItemAttrTbl(0x211a, 0x2718, 0x2e1, 1, 0x13, true, 0x18);
    	aAllowedItemAttrTbl[8474] = new AllowedItemAttrTbl(0x211b, 0x2718, 0x2e1, 1, 0x15, true, 0x18);
    	aAllowedItemAttrTbl[8475] = new AllowedItemAttrTbl(0x211c, 0x2718, 0x2e2, 1, 0xe81, true, 0x18);
    	// Slots 8476 to 8480 are the other rows with false in the sixth argument. They share fifth
    	// argument 0xe59 and last argument 0x16 and differ only in the third argument. These third
    	// arguments are the same values 0x2d, 0x2e, 0x4e and 0x80 used at slots 8432 to 8436, plus
    	// 0x2c.
    	aAllowedItemAttrTbl[8476] = new AllowedItemAttrTbl(0x211d, 0x2719, 0x2c, 1, 0xe59, false, 0x16);
    	aAllowedItemAttrTbl[8477] = new AllowedItemAttrTbl(0x211e, 0x2719, 0x2d, 1, 0xe59, false, 0x16);
    	aAllowedItemAttrTbl[8478] = new AllowedItemAttrTbl(0x211f, 0x2719, 0x2e, 1, 0xe59, false, 0x16);
    	aAllowedItemAttrTbl[8479] = new AllowedItemAttrTbl(0x2120, 0x2719, 0x4e, 1, 0xe59, false, 0x16);
    	aAllowedItemAttrTbl[8480] = new AllowedItemAttrTbl(0x2121, 0x2719, 0x80, 1, 0xe59, false, 0x16);
    	// Second argument 0x2724 and third argument 0x270f appear only in this row within the
    	// block.
    	aAllowedItemAttrTbl[8481] = new AllowedItemAttrTbl(0x2122, 0x2724, 0x270f, 1, 0xdbc, true, 0x270b);
    	aAllowedItemAttrTbl[8482] = new AllowedItemAttrTbl(0x2123, 0x2711, 0x0, 1, 0xea9, true, 0x1);
    	aAllowedItemAttrTbl[8483] = new AllowedItemAttrTbl(0x2124, 0x2711, 0x0, 1, 0xeaa, true, 0x1);
    	aAllowedItemAttrTbl[8484] = new AllowedItemAttrTbl(0x2125, 0x2715, 0xc1, 1, 0xea7, true, 0x15);
    	aAllowedItemAttrTbl[8485] = new AllowedItemAttrTbl(0x2126, 0x2715, 0xc1, 1, 0xea8, true, 0x15);
    	// Slots 8486 to 8489 share second argument 0x2719 and third argument 0x184. Their last
    	// arguments step through 0x19, 0x270d, 0x270b and 0x270a, the same sequence used at slots
    	// 8455 to 8459.
    	aAllowedItemAttrTbl[8486] = new AllowedItemAttrTbl(0x2127, 0x2719, 0x184, 2, 0x1, true, 0x19);
    	aAllowedItemAttrTbl[8487] = new AllowedItemAttrTbl(0x2128, 0x2719, 0x184, 2, 0x2a, true, 0x270d);
    	aAllowedItemAttrTbl[8488] = new AllowedItemAttrTbl(0x2129, 0x2719, 0x184, 2, 0x30, true, 0x270b);
    	aAllowedItemAttrTbl[8489] = new AllowedItemAttrTbl(0x212a, 0x2719, 0x184, 2, 0x36, true, 0x270a);
    	aAllowedItemAttrTbl[8490] = new AllowedItemAttrTbl(0x212b, 0x2719, 0x2e, 1, 0xead, true, 0x1);
    	aAllowedItemAttrTbl[8491] = new AllowedItemAttrTbl(0x212c, 0x2718, 0x41, 1, 0xeb3, true, 0x1f);
    	aAllowedItemAttrTbl[8492] = new AllowedItemAttrTbl(0x212d, 0x2718, 0xda, 1, 0xeb3, true, 0x1f);
    	aAllowedItemAttrTbl[8493] = new AllowedItemAttrTbl(0x212e, 0x2719, 0x184, 1, 0x83b, true, 0x19);
    	aAllowedItemAttrTbl[8494] = new AllowedItemAttrTbl(0x212f, 0x2719, 0x138, 1, 0xeab, true, 0x13);
    	aAllowedItemAttrTbl[8495] = new AllowedItemAttrTbl(0x2130, 0x2718, 0x41, 1, 0x45f, true, 0x1);
    	aAllowedItemAttrTbl[8496] = new AllowedItemAttrTbl(0x2131, 0x2718, 0xe9, 1, 0x45f, true, 0x1);
    	aAllowedItemAttrTbl[8497] = new AllowedItemAttrTbl(0x2132, 0x2718, 0x115, 1, 0x45f, true, 0x1);
    	aAllowedItemAttrTbl[8498] = new AllowedItemAttrTbl(0x2133, 0x2718, 0x116, 1, 0x45f, true, 0x1);
    }
/**
 * Holds a fixed table of AllowedItemAttrTbl entries in one static array. Each entry lives at the
 * slot one below its first constructor argument.
 */
    /**
     * The array has 12002 slots (indices 0 to 12001). Java fills a new array with nulls, so any
     * slot not assigned stays null. The final modifier fixes only the array reference; its slots
     * can still be reassigned.
     */

    /**
     * Fills slots 8699 through 8798, which is 100 consecutive entries. Running it again builds new
     * objects and replaces the ones already in those slots. Every entry here shares the second,
     * fourth, fifth, sixth and seventh arguments (10008, 2, 56, true, 9992). Only the third
     * argument changes, and it rises from 210 to 330.
     */
    private static void static_load_method_88() {
        // A short local alias for the same static array. Writes through it land in
        // aAllowedItemAttrTbl itself, not in a copy.
        AllowedItemAttrTbl[] atempl = aAllowedItemAttrTbl;
        // Worked rule: slot 8699 holds the entry whose first argument is 8700, so slot = first
        // argument - 1. Keep that offset when adding or moving lines, or an entry ends up in a
        // slot that does not match its own number.
        atempl[8699] = new AllowedItemAttrTbl(8700,10008,210,2,56,true,9992);
        atempl[8700] = new AllowedItemAttrTbl(8701,10008,211,2,56,true,9992);
        atempl[8701] = new AllowedItemAttrTbl(8702,10008,212,2,56,true,9992);
        atempl[8702] = new AllowedItemAttrTbl(8703,10008,213,2,56,true,9992);
        atempl[8703] = new AllowedItemAttrTbl(8704,10008,214,2,56,true,9992);
        atempl[8704] = new AllowedItemAttrTbl(8705,10008,215,2,56,true,9992);
        atempl[8705] = new AllowedItemAttrTbl(8706,10008,216,2,56,true,9992);
        atempl[8706] = new AllowedItemAttrTbl(8707,10008,217,2,56,true,9992);
        atempl[8707] = new AllowedItemAttrTbl(8708,10008,218,2,56,true,9992);
        atempl[8708] = new AllowedItemAttrTbl(8709,10008,219,2,56,true,9992);
        atempl[8709] = new AllowedItemAttrTbl(8710,10008,220,2,56,true,9992);
        atempl[8710] = new AllowedItemAttrTbl(8711,10008,221,2,56,true,9992);
        atempl[8711] = new AllowedItemAttrTbl(8712,10008,222,2,56,true,9992);
        atempl[8712] = new AllowedItemAttrTbl(8713,10008,223,2,56,true,9992);
        atempl[8713] = new AllowedItemAttrTbl(8714,10008,224,2,56,true,9992);
        atempl[8714] = new AllowedItemAttrTbl(8715,10008,225,2,56,true,9992);
        atempl[8715] = new AllowedItemAttrTbl(8716,10008,226,2,56,true,9992);
        atempl[8716] = new AllowedItemAttrTbl(8717,10008,227,2,56,true,9992);
        atempl[8717] = new AllowedItemAttrTbl(8718,10008,228,2,56,true,9992);
        atempl[8718] = new AllowedItemAttrTbl(8719,10008,229,2,56,true,9992);
        atempl[8719] = new AllowedItemAttrTbl(8720,10008,230,2,56,true,9992);
        atempl[8720] = new AllowedItemAttrTbl(8721,10008,231,2,56,true,9992);
        atempl[8721] = new AllowedItemAttrTbl(8722,10008,232,2,56,true,9992);
        atempl[8722] = new AllowedItemAttrTbl(8723,10008,233,2,56,true,9992);
        atempl[8723] = new AllowedItemAttrTbl(8724,10008,234,2,56,true,9992);
        // The third argument jumps from 234 to 238 here. Values 235 to 237 get no entry in this
        // block, and later lines skip further values (245, 250, 288 to 291 and others). The first
        // argument and the slot still rise by exactly one per line, so a gap in the third value
        // must not shift them.
        atempl[8724] = new AllowedItemAttrTbl(8725,10008,238,2,56,true,9992);
        atempl[8725] = new AllowedItemAttrTbl(8726,10008,239,2,56,true,9992);
        atempl[8726] = new AllowedItemAttrTbl(8727,10008,240,2,56,true,9992);
        atempl[8727] = new AllowedItemAttrTbl(8728,10008,241,2,56,true,9992);
        atempl[8728] = new AllowedItemAttrTbl(8729,10008,242,2,56,true,9992);
        atempl[8729] = new AllowedItemAttrTbl(8730,10008,243,2,56,true,9992);
        atempl[8730] = new AllowedItemAttrTbl(8731,10008,244,2,56,true,9992);
        atempl[8731] = new AllowedItemAttrTbl(8732,10008,246,2,56,true,9992);
        atempl[8732] = new AllowedItemAttrTbl(8733,10008,247,2,56,true,9992);
        atempl[8733] = new AllowedItemAttrTbl(8734,10008,248,2,56,true,9992);
        atempl[8734] = new AllowedItemAttrTbl(8735,10008,249,2,56,true,9992);
        atempl[8735] = new AllowedItemAttrTbl(8736,10008,251,2,56,true,9992);
        atempl[8736] = new AllowedItemAttrTbl(8737,10008,252,2,56,true,9992);
        atempl[8737] = new AllowedItemAttrTbl(8738,10008,253,2,56,true,9992);
        atempl[8738] = new AllowedItemAttrTbl(8739,10008,254,2,56,true,9992);
        atempl[8739] = new AllowedItemAttrTbl(8740,10008,255,2,56,true,9992);
        atempl[8740] = new AllowedItemAttrTbl(8741,10008,256,2,56,true,9992);
        atempl[8741] = new AllowedItemAttrTbl(8742,10008,257,2,56,true,9992);
        atempl[8742] = new AllowedItemAttrTbl(8743,10008,258,2,56,true,9992);
        atempl[8743] = new AllowedItemAttrTbl(8744,10008,259,2,56,true,9992);
        atempl[8744] = new AllowedItemAttrTbl(8745,10008,260,2,56,true,9992);
        atempl[8745] = new AllowedItemAttrTbl(8746,10008,261,2,56,true,9992);
        atempl[8746] = new AllowedItemAttrTbl(8747,10008,262,2,56,true,9992);
        atempl[8747] = new AllowedItemAttrTbl(8748,10008,263,2,56,true,9992);
        atempl[8748] = new AllowedItemAttrTbl(8749,10008,264,2,56,true,9992);
        atempl[8749] = new AllowedItemAttrTbl(8750,10008,265,2,56,true,9992);
        atempl[8750] = new AllowedItemAttrTbl(8751,10008,266,2,56,true,9992);
        atempl[8751] = new AllowedItemAttrTbl(8752,10008,267,2,56,true,9992);
        atempl[8752] = new AllowedItemAttrTbl(8753,10008,268,2,56,true,9992);
        atempl[8753] = new AllowedItemAttrTbl(8754,10008,269,2,56,true,9992);
        atempl[8754] = new AllowedItemAttrTbl(8755,10008,270,2,56,true,9992);
        atempl[8755] = new AllowedItemAttrTbl(8756,10008,271,2,56,true,9992);
        atempl[8756] = new AllowedItemAttrTbl(8757,10008,272,2,56,true,9992);
        atempl[8757] = new AllowedItemAttrTbl(8758,10008,273,2,56,true,9992);
        atempl[8758] = new AllowedItemAttrTbl(8759,10008,274,2,56,true,9992);
        atempl[8759] = new AllowedItemAttrTbl(8760,10008,275,2,56,true,9992);
        atempl[8760] = new AllowedItemAttrTbl(8761,10008,276,2,56,true,9992);
        atempl[8761] = new AllowedItemAttrTbl(8762,10008,277,2,56,true,9992);
        atempl[8762] = new AllowedItemAttrTbl(8763,10008,278,2,56,true,9992);
        atempl[8763] = new AllowedItemAttrTbl(8764,10008,279,2,56,true,9992);
        atempl[8764] = new AllowedItemAttrTbl(8765,10008,280,2,56,true,9992);
        atempl[8765] = new AllowedItemAttrTbl(8766,10008,281,2,56,true,9992);
        atempl[8766] = new AllowedItemAttrTbl(8767,10008,282,2,56,true,9992);
        atempl[8767] = new AllowedItemAttrTbl(8768,10008,283,2,56,true,9992);
        atempl[8768] = new AllowedItemAttrTbl(8769,10008,284,2,56,true,9992);
        atempl[8769] = new AllowedItemAttrTbl(8770,10008,285,2,56,true,9992);
        atempl[8770] = new AllowedItemAttrTbl(8771,10008,286,2,56,true,9992);
        atempl[8771] = new AllowedItemAttrTbl(8772,10008,287,2,56,true,9992);
        atempl[8772] = new AllowedItemAttrTbl(8773,10008,292,2,56,true,9992);
        atempl[8773] = new AllowedItemAttrTbl(8774,10008,293,2,56,true,9992);
        atempl[8774] = new AllowedItemAttrTbl(8775,10008,294,2,56,true,9992);
        atempl[8775] = new AllowedItemAttrTbl(8776,10008,295,2,56,true,9992);
        atempl[8776] = new AllowedItemAttrTbl(8777,10008,296,2,56,true,9992);
        atempl[8777] = new AllowedItemAttrTbl(8778,10008,300,2,56,true,9992);
        atempl[8778] = new AllowedItemAttrTbl(8779,10008,303,2,56,true,9992);
        atempl[8779] = new AllowedItemAttrTbl(8780,10008,305,2,56,true,9992);
        atempl[8780] = new AllowedItemAttrTbl(8781,10008,308,2,56,true,9992);
        atempl[8781] = new AllowedItemAttrTbl(8782,10008,313,2,56,true,9992);
        atempl[8782] = new AllowedItemAttrTbl(8783,10008,314,2,56,true,9992);
        atempl[8783] = new AllowedItemAttrTbl(8784,10008,315,2,56,true,9992);
        atempl[8784] = new AllowedItemAttrTbl(8785,10008,316,2,56,true,9992);
        atempl[8785] = new AllowedItemAttrTbl(8786,10008,317,2,56,true,9992);
        atempl[8786] = new AllowedItemAttrTbl(8787,10008,318,2,56,true,9992);
        atempl[8787] = new AllowedItemAttrTbl(8788,10008,319,2,56,true,9992);
        atempl[8788] = new AllowedItemAttrTbl(8789,10008,320,2,56,true,9992);
        atempl[8789] = new AllowedItemAttrTbl(8790,10008,321,2,56,true,9992);
        atempl[8790] = new AllowedItemAttrTbl(8791,10008,322,2,56,true,9992);
        atempl[8791] = new AllowedItemAttrTbl(8792,10008,323,2,56,true,9992);
        atempl[8792] = new AllowedItemAttrTbl(8793,10008,324,2,56,true,9992);
        atempl[8793] = new AllowedItemAttrTbl(8794,10008,325,2,56,true,9992);
        atempl[8794] = new AllowedItemAttrTbl(8795,10008,326,2,56,true,9992);
        atempl[8795] = new AllowedItemAttrTbl(8796,10008,327,2,56,true,9992);
        atempl[8796] = new AllowedItemAttrTbl(8797,10008,328,2,56,true,9992);
        atempl[8797] = new AllowedItemAttrTbl(8798,10008,329,2,56,true,9992);
        // Last slot filled by this method, 8798, which is well inside the 12002-slot array.
        atempl[8798] = new AllowedItemAttrTbl(8799,10008,330,2,56,true,9992);
    }
/**
 * Holds a static table of allowed item attributes, filled range by range
 * by static loader methods.
 */
    /**
     * The array holds 12002 slots, so valid indexes are 0 through 12001. Because the field is
     * final, only the reference is fixed; the loader methods still assign into its elements. Java
     * leaves any slot that no loader has written as null, so code reading this array must allow
     * for null entries. A protected member of a final class can have no subclass access, so in
     * practice it is reachable only within this package.
     */

    /**
     * Writes the 100 slots 8899 through 8998 and nothing else. In every row the first argument is
     * the slot index plus one; for example, slot 8899 gets 8900 and slot 8998 gets 8999. New rows
     * should keep that offset. The third argument rises by one per row from 459 to 560 but skips
     * 501 and 509. That is why 100 rows span 102 values, and why slot minus 8440 gives the third
     * argument only up to slot 8940. The other five arguments are the same in every row: 10008, 2,
     * 56, true and 9992. Running the method again replaces these slots with new objects built from
     * the same values.
     */
    private static void static_load_method_90() {
        // This is the first slot of the range: index 8899 with first argument 8900, and the third
        // argument starts at 459.
        aAllowedItemAttrTbl[8899] = new AllowedItemAttrTbl(8900, 10008, 459, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8900] = new AllowedItemAttrTbl(8901, 10008, 460, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8901] = new AllowedItemAttrTbl(8902, 10008, 461, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8902] = new AllowedItemAttrTbl(8903, 10008, 462, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8903] = new AllowedItemAttrTbl(8904, 10008, 463, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8904] = new AllowedItemAttrTbl(8905, 10008, 464, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8905] = new AllowedItemAttrTbl(8906, 10008, 465, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8906] = new AllowedItemAttrTbl(8907, 10008, 466, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8907] = new AllowedItemAttrTbl(8908, 10008, 467, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8908] = new AllowedItemAttrTbl(8909, 10008, 468, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8909] = new AllowedItemAttrTbl(8910, 10008, 469, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8910] = new AllowedItemAttrTbl(8911, 10008, 470, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8911] = new AllowedItemAttrTbl(8912, 10008, 471, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8912] = new AllowedItemAttrTbl(8913, 10008, 472, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8913] = new AllowedItemAttrTbl(8914, 10008, 473, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8914] = new AllowedItemAttrTbl(8915, 10008, 474, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8915] = new AllowedItemAttrTbl(8916, 10008, 475, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8916] = new AllowedItemAttrTbl(8917, 10008, 476, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8917] = new AllowedItemAttrTbl(8918, 10008, 477, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8918] = new AllowedItemAttrTbl(8919, 10008, 478, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8919] = new AllowedItemAttrTbl(8920, 10008, 479, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8920] = new AllowedItemAttrTbl(8921, 10008, 480, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8921] = new AllowedItemAttrTbl(8922, 10008, 481, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8922] = new AllowedItemAttrTbl(8923, 10008, 482, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8923] = new AllowedItemAttrTbl(8924, 10008, 483, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8924] = new AllowedItemAttrTbl(8925, 10008, 484, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8925] = new AllowedItemAttrTbl(8926, 10008, 485, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8926] = new AllowedItemAttrTbl(8927, 10008, 486, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8927] = new AllowedItemAttrTbl(8928, 10008, 487, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8928] = new AllowedItemAttrTbl(8929, 10008, 488, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8929] = new AllowedItemAttrTbl(8930, 10008, 489, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8930] = new AllowedItemAttrTbl(8931, 10008, 490, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8931] = new AllowedItemAttrTbl(8932, 10008, 491, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8932] = new AllowedItemAttrTbl(8933, 10008, 492, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8933] = new AllowedItemAttrTbl(8934, 10008, 493, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8934] = new AllowedItemAttrTbl(8935, 10008, 494, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8935] = new AllowedItemAttrTbl(8936, 10008, 495, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8936] = new AllowedItemAttrTbl(8937, 10008, 496, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8937] = new AllowedItemAttrTbl(8938, 10008, 497, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8938] = new AllowedItemAttrTbl(8939, 10008, 498, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8939] = new AllowedItemAttrTbl(8940, 10008, 499, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8940] = new AllowedItemAttrTbl(8941, 10008, 500, 2, 56, true, 9992);
        // The third argument jumps from 500 to 502 here, so no row in this range carries 501. From
        // this row on, the third argument is slot minus 8439 instead of slot minus 8440.
        aAllowedItemAttrTbl[8941] = new AllowedItemAttrTbl(8942, 10008, 502, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8942] = new AllowedItemAttrTbl(8943, 10008, 503, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8943] = new AllowedItemAttrTbl(8944, 10008, 504, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8944] = new AllowedItemAttrTbl(8945, 10008, 505, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8945] = new AllowedItemAttrTbl(8946, 10008, 506, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8946] = new AllowedItemAttrTbl(8947, 10008, 507, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8947] = new AllowedItemAttrTbl(8948, 10008, 508, 2, 56, true, 9992);
        // The third argument skips again, from 508 to 510, so 509 is also absent. From here to the
        // end of the range, the third argument is slot minus 8438.
        aAllowedItemAttrTbl[8948] = new AllowedItemAttrTbl(8949, 10008, 510, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8949] = new AllowedItemAttrTbl(8950, 10008, 511, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8950] = new AllowedItemAttrTbl(8951, 10008, 512, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8951] = new AllowedItemAttrTbl(8952, 10008, 513, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8952] = new AllowedItemAttrTbl(8953, 10008, 514, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8953] = new AllowedItemAttrTbl(8954, 10008, 515, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8954] = new AllowedItemAttrTbl(8955, 10008, 516, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8955] = new AllowedItemAttrTbl(8956, 10008, 517, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8956] = new AllowedItemAttrTbl(8957, 10008, 518, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8957] = new AllowedItemAttrTbl(8958, 10008, 519, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8958] = new AllowedItemAttrTbl(8959, 10008, 520, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8959] = new AllowedItemAttrTbl(8960, 10008, 521, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8960] = new AllowedItemAttrTbl(8961, 10008, 522, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8961] = new AllowedItemAttrTbl(8962, 10008, 523, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8962] = new AllowedItemAttrTbl(8963, 10008, 524, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8963] = new AllowedItemAttrTbl(8964, 10008, 525, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8964] = new AllowedItemAttrTbl(8965, 10008, 526, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8965] = new AllowedItemAttrTbl(8966, 10008, 527, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8966] = new AllowedItemAttrTbl(8967, 10008, 528, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8967] = new AllowedItemAttrTbl(8968, 10008, 529, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8968] = new AllowedItemAttrTbl(8969, 10008, 530, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8969] = new AllowedItemAttrTbl(8970, 10008, 531, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8970] = new AllowedItemAttrTbl(8971, 10008, 532, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8971] = new AllowedItemAttrTbl(8972, 10008, 533, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8972] = new AllowedItemAttrTbl(8973, 10008, 534, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8973] = new AllowedItemAttrTbl(8974, 10008, 535, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8974] = new AllowedItemAttrTbl(8975, 10008, 536, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8975] = new AllowedItemAttrTbl(8976, 10008, 537, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8976] = new AllowedItemAttrTbl(8977, 10008, 538, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8977] = new AllowedItemAttrTbl(8978, 10008, 539, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8978] = new AllowedItemAttrTbl(8979, 10008, 540, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8979] = new AllowedItemAttrTbl(8980, 10008, 541, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8980] = new AllowedItemAttrTbl(8981, 10008, 542, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8981] = new AllowedItemAttrTbl(8982, 10008, 543, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8982] = new AllowedItemAttrTbl(8983, 10008, 544, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8983] = new AllowedItemAttrTbl(8984, 10008, 545, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8984] = new AllowedItemAttrTbl(8985, 10008, 546, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8985] = new AllowedItemAttrTbl(8986, 10008, 547, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8986] = new AllowedItemAttrTbl(8987, 10008, 548, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8987] = new AllowedItemAttrTbl(8988, 10008, 549, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8988] = new AllowedItemAttrTbl(8989, 10008, 550, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8989] = new AllowedItemAttrTbl(8990, 10008, 551, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8990] = new AllowedItemAttrTbl(8991, 10008, 552, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8991] = new AllowedItemAttrTbl(8992, 10008, 553, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8992] = new AllowedItemAttrTbl(8993, 10008, 554, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8993] = new AllowedItemAttrTbl(8994, 10008, 555, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8994] = new AllowedItemAttrTbl(8995, 10008, 556, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8995] = new AllowedItemAttrTbl(8996, 10008, 557, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8996] = new AllowedItemAttrTbl(8997, 10008, 558, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8997] = new AllowedItemAttrTbl(8998, 10008, 559, 2, 56, true, 9992);
        // This is the last slot of the range: index 8998 with first argument 8999 and third
        // argument 560. Slot 8999 is not written by this method.
        aAllowedItemAttrTbl[8998] = new AllowedItemAttrTbl(8999, 10008, 560, 2, 56, true, 9992);
    }
/**
 * Shared table of allowed item attributes, indexed by position.
 */
    /**
     * The length is 12001 + 1 = 12002, so valid indices run from 0 to 12001. Any row index above
     * 12001 throws ArrayIndexOutOfBoundsException. Every slot starts as null and stays null until
     * a load method assigns it, so readers must not assume every index holds a row. The final
     * modifier fixes only the array reference; its elements can still be reassigned.
     */

    /** Fills rows 9099 through 9198. **/
    private static void static_load_method_92() {
        // Rows 9099 through 9130 share the second argument 10008. Within that run the third
        // argument rises strictly from 698 to 740, but it skips values such as 709, 710 and 713.
        // It therefore cannot be computed from the index and must be listed row by row.
        aAllowedItemAttrTbl[9099] = new AllowedItemAttrTbl(9100, 10008, 698, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9100] = new AllowedItemAttrTbl(9101, 10008, 699, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9101] = new AllowedItemAttrTbl(9102, 10008, 700, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9102] = new AllowedItemAttrTbl(9103, 10008, 701, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9103] = new AllowedItemAttrTbl(9104, 10008, 702, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9104] = new AllowedItemAttrTbl(9105, 10008, 703, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9105] = new AllowedItemAttrTbl(9106, 10008, 704, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9106] = new AllowedItemAttrTbl(9107, 10008, 705, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9107] = new AllowedItemAttrTbl(9108, 10008, 706, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9108] = new AllowedItemAttrTbl(9109, 10008, 707, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9109] = new AllowedItemAttrTbl(9110, 10008, 708, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9110] = new AllowedItemAttrTbl(9111, 10008, 711, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9111] = new AllowedItemAttrTbl(9112, 10008, 712, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9112] = new AllowedItemAttrTbl(9113, 10008, 714, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9113] = new AllowedItemAttrTbl(9114, 10008, 715, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9114] = new AllowedItemAttrTbl(9115, 10008, 716, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9115] = new AllowedItemAttrTbl(9116, 10008, 717, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9116] = new AllowedItemAttrTbl(9117, 10008, 718, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9117] = new AllowedItemAttrTbl(9118, 10008, 719, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9118] = new AllowedItemAttrTbl(9119, 10008, 720, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9119] = new AllowedItemAttrTbl(9120, 10008, 721, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9120] = new AllowedItemAttrTbl(9121, 10008, 728, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9121] = new AllowedItemAttrTbl(9122, 10008, 729, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9122] = new AllowedItemAttrTbl(9123, 10008, 730, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9123] = new AllowedItemAttrTbl(9124, 10008, 731, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9124] = new AllowedItemAttrTbl(9125, 10008, 732, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9125] = new AllowedItemAttrTbl(9126, 10008, 733, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9126] = new AllowedItemAttrTbl(9127, 10008, 734, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9127] = new AllowedItemAttrTbl(9128, 10008, 737, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9128] = new AllowedItemAttrTbl(9129, 10008, 738, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9129] = new AllowedItemAttrTbl(9130, 10008, 739, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9130] = new AllowedItemAttrTbl(9131, 10008, 740, 2, 56, true, 9992);
        // From this slot on, the second argument changes to 10009 and the third restarts at 6. The
        // third argument still rises strictly, reaching 85 at slot 9198. Rows are therefore
        // ordered by second argument first, then by third.
        aAllowedItemAttrTbl[9131] = new AllowedItemAttrTbl(9132, 10009, 6, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9132] = new AllowedItemAttrTbl(9133, 10009, 7, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9133] = new AllowedItemAttrTbl(9134, 10009, 8, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9134] = new AllowedItemAttrTbl(9135, 10009, 9, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9135] = new AllowedItemAttrTbl(9136, 10009, 10, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9136] = new AllowedItemAttrTbl(9137, 10009, 11, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9137] = new AllowedItemAttrTbl(9138, 10009, 12, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9138] = new AllowedItemAttrTbl(9139, 10009, 13, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9139] = new AllowedItemAttrTbl(9140, 10009, 14, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9140] = new AllowedItemAttrTbl(9141, 10009, 15, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9141] = new AllowedItemAttrTbl(9142, 10009, 16, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9142] = new AllowedItemAttrTbl(9143, 10009, 17, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9143] = new AllowedItemAttrTbl(9144, 10009, 18, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9144] = new AllowedItemAttrTbl(9145, 10009, 19, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9145] = new AllowedItemAttrTbl(9146, 10009, 20, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9146] = new AllowedItemAttrTbl(9147, 10009, 21, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9147] = new AllowedItemAttrTbl(9148, 10009, 22, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9148] = new AllowedItemAttrTbl(9149, 10009, 23, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9149] = new AllowedItemAttrTbl(9150, 10009, 24, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9150] = new AllowedItemAttrTbl(9151, 10009, 25, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9151] = new AllowedItemAttrTbl(9152, 10009, 26, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9152] = new AllowedItemAttrTbl(9153, 10009, 27, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9153] = new AllowedItemAttrTbl(9154, 10009, 28, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9154] = new AllowedItemAttrTbl(9155, 10009, 29, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9155] = new AllowedItemAttrTbl(9156, 10009, 30, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9156] = new AllowedItemAttrTbl(9157, 10009, 31, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9157] = new AllowedItemAttrTbl(9158, 10009, 32, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9158] = new AllowedItemAttrTbl(9159, 10009, 33, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9159] = new AllowedItemAttrTbl(9160, 10009, 36, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9160] = new AllowedItemAttrTbl(9161, 10009, 37, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9161] = new AllowedItemAttrTbl(9162, 10009, 38, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9162] = new AllowedItemAttrTbl(9163, 10009, 39, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9163] = new AllowedItemAttrTbl(9164, 10009, 40, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9164] = new AllowedItemAttrTbl(9165, 10009, 42, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9165] = new AllowedItemAttrTbl(9166, 10009, 43, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9166] = new AllowedItemAttrTbl(9167, 10009, 44, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9167] = new AllowedItemAttrTbl(9168, 10009, 45, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9168] = new AllowedItemAttrTbl(9169, 10009, 46, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9169] = new AllowedItemAttrTbl(9170, 10009, 47, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9170] = new AllowedItemAttrTbl(9171, 10009, 50, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9171] = new AllowedItemAttrTbl(9172, 10009, 51, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9172] = new AllowedItemAttrTbl(9173, 10009, 53, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9173] = new AllowedItemAttrTbl(9174, 10009, 54, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9174] = new AllowedItemAttrTbl(9175, 10009, 55, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9175] = new AllowedItemAttrTbl(9176, 10009, 57, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9176] = new AllowedItemAttrTbl(9177, 10009, 58, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9177] = new AllowedItemAttrTbl(9178, 10009, 59, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9178] = new AllowedItemAttrTbl(9179, 10009, 60, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9179] = new AllowedItemAttrTbl(9180, 10009, 64, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9180] = new AllowedItemAttrTbl(9181, 10009, 65, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9181] = new AllowedItemAttrTbl(9182, 10009, 66, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9182] = new AllowedItemAttrTbl(9183, 10009, 67, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9183] = new AllowedItemAttrTbl(9184, 10009, 68, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9184] = new AllowedItemAttrTbl(9185, 10009, 69, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9185] = new AllowedItemAttrTbl(9186, 10009, 70, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9186] = new AllowedItemAttrTbl(9187, 10009, 72, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9187] = new AllowedItemAttrTbl(9188, 10009, 73, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9188] = new AllowedItemAttrTbl(9189, 10009, 74, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9189] = new AllowedItemAttrTbl(9190, 10009, 75, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9190] = new AllowedItemAttrTbl(9191, 10009, 76, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9191] = new AllowedItemAttrTbl(9192, 10009, 77, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9192] = new AllowedItemAttrTbl(9193, 10009, 78, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9193] = new AllowedItemAttrTbl(9194, 10009, 79, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9194] = new AllowedItemAttrTbl(9195, 10009, 80, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9195] = new AllowedItemAttrTbl(9196, 10009, 81, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9196] = new AllowedItemAttrTbl(9197, 10009, 82, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9197] = new AllowedItemAttrTbl(9198, 10009, 83, 2, 56, true, 9992);
        // This is the last slot filled here; slot 9199 is not touched by this method.
        aAllowedItemAttrTbl[9198] = new AllowedItemAttrTbl(9199, 10009, 85, 2, 56, true, 9992);
    }
/**
 * Holds a static table of AllowedItemAttrTbl entries, filled in ranges by
 * static loading methods.
 */
   /**
    * Sized for 12002 slots, indices 0 to 12001. A slot holds null until a loading method assigns
    * it, so a lookup in a range whose method has not run gets null rather than an entry. The final
    * modifier fixes only the array reference. Code in this package can still replace single
    * entries.
    */

   /**
    * Fills the hundred slots 9299 to 9398 in index order and writes no other slot. If another
    * loading method wrote any of these slots too, whichever ran later would decide the entry, so
    * ranges of different methods should stay disjoint. Every row here passes 2 as fourth argument,
    * true as sixth and 9992 as last. Only the second, third and fifth arguments vary.
    */
   private static void static_load_method_94() {
      // The first argument is always the slot index plus one. For example, slot 9299 holds 9300
      // and slot 9398 holds 9399. Keep that offset when adding or moving a row, since the index
      // and that value would otherwise disagree.
      aAllowedItemAttrTbl[9299] = new AllowedItemAttrTbl(9300, 10009, 237, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9300] = new AllowedItemAttrTbl(9301, 10009, 238, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9301] = new AllowedItemAttrTbl(9302, 10009, 239, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9302] = new AllowedItemAttrTbl(9303, 10009, 240, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9303] = new AllowedItemAttrTbl(9304, 10009, 241, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9304] = new AllowedItemAttrTbl(9305, 10009, 242, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9305] = new AllowedItemAttrTbl(9306, 10009, 243, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9306] = new AllowedItemAttrTbl(9307, 10009, 244, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9307] = new AllowedItemAttrTbl(9308, 10009, 245, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9308] = new AllowedItemAttrTbl(9309, 10009, 246, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9309] = new AllowedItemAttrTbl(9310, 10009, 247, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9310] = new AllowedItemAttrTbl(9311, 10009, 248, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9311] = new AllowedItemAttrTbl(9312, 10009, 249, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9312] = new AllowedItemAttrTbl(9313, 10009, 250, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9313] = new AllowedItemAttrTbl(9314, 10009, 251, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9314] = new AllowedItemAttrTbl(9315, 10009, 252, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9315] = new AllowedItemAttrTbl(9316, 10009, 253, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9316] = new AllowedItemAttrTbl(9317, 10009, 254, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9317] = new AllowedItemAttrTbl(9318, 10009, 255, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9318] = new AllowedItemAttrTbl(9319, 10009, 256, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9319] = new AllowedItemAttrTbl(9320, 10009, 257, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9320] = new AllowedItemAttrTbl(9321, 10009, 258, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9321] = new AllowedItemAttrTbl(9322, 10009, 259, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9322] = new AllowedItemAttrTbl(9323, 10009, 260, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9323] = new AllowedItemAttrTbl(9324, 10009, 261, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9324] = new AllowedItemAttrTbl(9325, 10009, 262, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9325] = new AllowedItemAttrTbl(9326, 10009, 263, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9326] = new AllowedItemAttrTbl(9327, 10009, 264, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9327] = new AllowedItemAttrTbl(9328, 10009, 265, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9328] = new AllowedItemAttrTbl(9329, 10009, 266, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9329] = new AllowedItemAttrTbl(9330, 10009, 267, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9330] = new AllowedItemAttrTbl(9331, 10009, 268, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9331] = new AllowedItemAttrTbl(9332, 10009, 269, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9332] = new AllowedItemAttrTbl(9333, 10009, 270, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9333] = new AllowedItemAttrTbl(9334, 10009, 271, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9334] = new AllowedItemAttrTbl(9335, 10009, 272, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9335] = new AllowedItemAttrTbl(9336, 10009, 273, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9336] = new AllowedItemAttrTbl(9337, 10009, 274, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9337] = new AllowedItemAttrTbl(9338, 10009, 275, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9338] = new AllowedItemAttrTbl(9339, 10009, 276, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9339] = new AllowedItemAttrTbl(9340, 10009, 277, 2, 56, true, 9992);
      // The third argument rises with the slot but is not contiguous: 277 is followed by 279 here,
      // and later 300 by 302 and 304 by 310. It therefore cannot be derived from the index and has
      // to stay as written.
      aAllowedItemAttrTbl[9340] = new AllowedItemAttrTbl(9341, 10009, 279, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9341] = new AllowedItemAttrTbl(9342, 10009, 280, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9342] = new AllowedItemAttrTbl(9343, 10009, 281, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9343] = new AllowedItemAttrTbl(9344, 10009, 282, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9344] = new AllowedItemAttrTbl(9345, 10009, 283, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9345] = new AllowedItemAttrTbl(9346, 10009, 284, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9346] = new AllowedItemAttrTbl(9347, 10009, 285, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9347] = new AllowedItemAttrTbl(9348, 10009, 286, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9348] = new AllowedItemAttrTbl(9349, 10009, 287, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9349] = new AllowedItemAttrTbl(9350, 10009, 288, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9350] = new AllowedItemAttrTbl(9351, 10009, 289, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9351] = new AllowedItemAttrTbl(9352, 10009, 290, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9352] = new AllowedItemAttrTbl(9353, 10009, 291, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9353] = new AllowedItemAttrTbl(9354, 10009, 292, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9354] = new AllowedItemAttrTbl(9355, 10009, 293, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9355] = new AllowedItemAttrTbl(9356, 10009, 294, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9356] = new AllowedItemAttrTbl(9357, 10009, 295, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9357] = new AllowedItemAttrTbl(9358, 10009, 296, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9358] = new AllowedItemAttrTbl(9359, 10009, 297, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9359] = new AllowedItemAttrTbl(9360, 10009, 298, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9360] = new AllowedItemAttrTbl(9361, 10009, 299, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9361] = new AllowedItemAttrTbl(9362, 10009, 300, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9362] = new AllowedItemAttrTbl(9363, 10009, 302, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9363] = new AllowedItemAttrTbl(9364, 10009, 303, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9364] = new AllowedItemAttrTbl(9365, 10009, 304, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9365] = new AllowedItemAttrTbl(9366, 10009, 310, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9366] = new AllowedItemAttrTbl(9367, 10009, 311, 2, 56, true, 9992);
      // Slots 9367, 9368, 9372 and 9373 are the only rows in this method that pass 64 as fifth
      // argument. All other rows pass 56.
      aAllowedItemAttrTbl[9367] = new AllowedItemAttrTbl(9368, 10009, 312, 2, 64, true, 9992);
      aAllowedItemAttrTbl[9368] = new AllowedItemAttrTbl(9369, 10009, 317, 2, 64, true, 9992);
      aAllowedItemAttrTbl[9369] = new AllowedItemAttrTbl(9370, 10009, 320, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9370] = new AllowedItemAttrTbl(9371, 10009, 321, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9371] = new AllowedItemAttrTbl(9372, 10009, 322, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9372] = new AllowedItemAttrTbl(9373, 10009, 323, 2, 64, true, 9992);
      aAllowedItemAttrTbl[9373] = new AllowedItemAttrTbl(9374, 10009, 333, 2, 64, true, 9992);
      aAllowedItemAttrTbl[9374] = new AllowedItemAttrTbl(9375, 10009, 343, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9375] = new AllowedItemAttrTbl(9376, 10009, 360, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9376] = new AllowedItemAttrTbl(9377, 10009, 361, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9377] = new AllowedItemAttrTbl(9378, 10009, 365, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9378] = new AllowedItemAttrTbl(9379, 10009, 366, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9379] = new AllowedItemAttrTbl(9380, 10009, 367, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9380] = new AllowedItemAttrTbl(9381, 10009, 370, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9381] = new AllowedItemAttrTbl(9382, 10009, 371, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9382] = new AllowedItemAttrTbl(9383, 10009, 372, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9383] = new AllowedItemAttrTbl(9384, 10009, 373, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9384] = new AllowedItemAttrTbl(9385, 10009, 374, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9385] = new AllowedItemAttrTbl(9386, 10009, 375, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9386] = new AllowedItemAttrTbl(9387, 10009, 376, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9387] = new AllowedItemAttrTbl(9388, 10009, 377, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9388] = new AllowedItemAttrTbl(9389, 10009, 378, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9389] = new AllowedItemAttrTbl(9390, 10009, 379, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9390] = new AllowedItemAttrTbl(9391, 10009, 380, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9391] = new AllowedItemAttrTbl(9392, 10009, 381, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9392] = new AllowedItemAttrTbl(9393, 10009, 382, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9393] = new AllowedItemAttrTbl(9394, 10009, 383, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9394] = new AllowedItemAttrTbl(9395, 10009, 384, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9395] = new AllowedItemAttrTbl(9396, 10009, 387, 2, 56, true, 9992);
      // These two rows, slots 9396 and 9397, are the only ones here with 10008 as second argument.
      // The 10009 rows resume at slot 9398 with third argument 388, continuing from 387 at slot
      // 9395. Rows that share a second argument therefore need not sit in adjacent slots, and the
      // table is ordered by slot, not grouped by that value.
      aAllowedItemAttrTbl[9396] = new AllowedItemAttrTbl(9397, 10008, 736, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9397] = new AllowedItemAttrTbl(9398, 10008, 741, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9398] = new AllowedItemAttrTbl(9399, 10009, 388, 2, 56, true, 9992);
   }
// Table of allowed item attribute entries.
  /**
   * Holds 12002 slots, so valid indices run from 0 to 12001. Any slot no load method assigns stays
   * null, so readers must expect null there. The final modifier fixes only the array reference;
   * any class in this package can still replace single entries.
   */
  
  // Fills the entries at indices 9599 to 9698.
  private static void static_load_method_97() {
    // Throughout this method, the first argument is always the slot index plus one. For example,
    // slot 9599 gets 9600 and slot 9698 gets 9699. New or moved rows must keep that offset, or a
    // value of v will no longer sit at index v - 1.
    aAllowedItemAttrTbl[9599] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9600,10005,245,2,52,true,9995);
    aAllowedItemAttrTbl[9600] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9601,10005,245,2,54,true,9994);
    aAllowedItemAttrTbl[9601] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9602,10005,245,2,57,true,9992);
    // Rows whose second argument is 10009 and fourth is 2 come in blocks of five per
    // third-argument value. Within a block the fifth argument runs 1, 42, 48, 54, 56 in that
    // order. The last argument follows it: 42 takes 9997, 48 takes 9995, 54 takes 9994 and 56
    // takes 9992.
    aAllowedItemAttrTbl[9602] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9603,10009,390,2,1,true,13);
    aAllowedItemAttrTbl[9603] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9604,10009,390,2,42,true,9997);
    aAllowedItemAttrTbl[9604] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9605,10009,390,2,48,true,9995);
    aAllowedItemAttrTbl[9605] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9606,10009,390,2,54,true,9994);
    aAllowedItemAttrTbl[9606] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9607,10009,390,2,56,true,9992);
    aAllowedItemAttrTbl[9607] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9608,10009,391,2,1,true,13);
    aAllowedItemAttrTbl[9608] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9609,10009,391,2,42,true,9997);
    aAllowedItemAttrTbl[9609] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9610,10009,391,2,48,true,9995);
    aAllowedItemAttrTbl[9610] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9611,10009,391,2,54,true,9994);
    aAllowedItemAttrTbl[9611] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9612,10009,391,2,56,true,9992);
    aAllowedItemAttrTbl[9612] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9613,10009,392,2,1,true,13);
    aAllowedItemAttrTbl[9613] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9614,10009,392,2,42,true,9997);
    aAllowedItemAttrTbl[9614] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9615,10009,392,2,48,true,9995);
    aAllowedItemAttrTbl[9615] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9616,10009,392,2,54,true,9994);
    aAllowedItemAttrTbl[9616] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9617,10009,392,2,56,true,9992);
    aAllowedItemAttrTbl[9617] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9618,10009,393,2,1,true,13);
    aAllowedItemAttrTbl[9618] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9619,10009,393,2,42,true,9997);
    aAllowedItemAttrTbl[9619] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9620,10009,393,2,48,true,9995);
    aAllowedItemAttrTbl[9620] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9621,10009,393,2,54,true,9994);
    aAllowedItemAttrTbl[9621] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9622,10009,393,2,56,true,9992);
    aAllowedItemAttrTbl[9622] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9623,10009,394,2,1,true,13);
    aAllowedItemAttrTbl[9623] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9624,10009,394,2,42,true,9997);
    aAllowedItemAttrTbl[9624] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9625,10009,394,2,48,true,9995);
    aAllowedItemAttrTbl[9625] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9626,10009,394,2,54,true,9994);
    aAllowedItemAttrTbl[9626] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9627,10009,394,2,56,true,9992);
    // Rows whose second argument is 10008 and fourth is 2 come in blocks of three, with fifth
    // arguments 2, 49, 56. Each block runs over one third-argument value, such as 743 or 745. Here
    // 49 takes 9995 and 56 takes 9992, as in the 10009 blocks.
    aAllowedItemAttrTbl[9627] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9628,10008,743,2,2,true,13);
    aAllowedItemAttrTbl[9628] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9629,10008,743,2,49,true,9995);
    aAllowedItemAttrTbl[9629] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9630,10008,743,2,56,true,9992);
    aAllowedItemAttrTbl[9630] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9631,10008,745,2,2,true,13);
    aAllowedItemAttrTbl[9631] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9632,10008,745,2,49,true,9995);
    aAllowedItemAttrTbl[9632] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9633,10008,745,2,56,true,9992);
    // Rows with a fourth argument of 1 break into the block sequence at this point. Their fifth
    // arguments, from 3796 upward, differ from the small set used in the blocks above.
    aAllowedItemAttrTbl[9633] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9634,10009,393,1,3796,true,13);
    aAllowedItemAttrTbl[9634] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9635,10009,393,1,3797,true,13);
    // These two rows differ only in the third argument, 12 against 13.
    aAllowedItemAttrTbl[9635] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9636,10005,12,1,3798,true,31);
    aAllowedItemAttrTbl[9636] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9637,10005,13,1,3798,true,31);
    aAllowedItemAttrTbl[9637] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9638,10009,105,1,3799,true,31);
    aAllowedItemAttrTbl[9638] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9639,10008,746,2,2,true,13);
    aAllowedItemAttrTbl[9639] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9640,10008,746,2,49,true,9995);
    aAllowedItemAttrTbl[9640] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9641,10008,746,2,56,true,9992);
    aAllowedItemAttrTbl[9641] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9642,10008,747,2,2,true,13);
    aAllowedItemAttrTbl[9642] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9643,10008,747,2,49,true,9995);
    aAllowedItemAttrTbl[9643] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9644,10008,747,2,56,true,9992);
    aAllowedItemAttrTbl[9644] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9645,10008,748,2,2,true,1);
    aAllowedItemAttrTbl[9645] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9646,10008,748,2,49,true,9995);
    aAllowedItemAttrTbl[9646] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9647,10008,748,2,56,true,9992);
    aAllowedItemAttrTbl[9647] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9648,10008,749,2,2,true,13);
    aAllowedItemAttrTbl[9648] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9649,10008,749,2,49,true,9995);
    aAllowedItemAttrTbl[9649] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9650,10008,749,2,56,true,9992);
    aAllowedItemAttrTbl[9650] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9651,10009,395,2,1,true,13);
    aAllowedItemAttrTbl[9651] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9652,10009,395,2,42,true,9997);
    aAllowedItemAttrTbl[9652] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9653,10009,395,2,48,true,9995);
    aAllowedItemAttrTbl[9653] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9654,10009,395,2,54,true,9994);
    aAllowedItemAttrTbl[9654] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9655,10009,395,2,56,true,9992);
    aAllowedItemAttrTbl[9655] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9656,10008,750,2,2,true,13);
    aAllowedItemAttrTbl[9656] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9657,10008,750,2,49,true,9995);
    aAllowedItemAttrTbl[9657] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9658,10008,750,2,56,true,9992);
    aAllowedItemAttrTbl[9658] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9659,10008,751,2,2,true,13);
    aAllowedItemAttrTbl[9659] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9660,10008,751,2,49,true,9995);
    aAllowedItemAttrTbl[9660] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9661,10008,751,2,56,true,9992);
    aAllowedItemAttrTbl[9661] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9662,10008,752,2,2,true,13);
    aAllowedItemAttrTbl[9662] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9663,10008,752,2,49,true,9995);
    aAllowedItemAttrTbl[9663] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9664,10008,752,2,56,true,9992);
    aAllowedItemAttrTbl[9664] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9665,10008,753,2,2,true,13);
    aAllowedItemAttrTbl[9665] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9666,10008,753,2,49,true,9995);
    aAllowedItemAttrTbl[9666] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9667,10008,753,2,56,true,9992);
    // Same second and third argument as the next row; only the fifth argument, 217 against 114,
    // tells them apart.
    aAllowedItemAttrTbl[9667] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9668,10009,64,1,217,true,1);
    aAllowedItemAttrTbl[9668] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9669,10009,64,1,114,true,1);
    // In the blocks for 396 and 397, the row with fifth argument 1 ends in 32, not the 13 seen in
    // earlier 10009 blocks.
    aAllowedItemAttrTbl[9669] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9670,10009,396,2,1,true,32);
    aAllowedItemAttrTbl[9670] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9671,10009,396,2,42,true,9997);
    aAllowedItemAttrTbl[9671] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9672,10009,396,2,48,true,9995);
    aAllowedItemAttrTbl[9672] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9673,10009,396,2,54,true,9994);
    aAllowedItemAttrTbl[9673] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9674,10009,396,2,56,true,9992);
    aAllowedItemAttrTbl[9674] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9675,10009,397,2,1,true,32);
    aAllowedItemAttrTbl[9675] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9676,10009,397,2,42,true,9997);
    aAllowedItemAttrTbl[9676] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9677,10009,397,2,48,true,9995);
    aAllowedItemAttrTbl[9677] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9678,10009,397,2,54,true,9994);
    aAllowedItemAttrTbl[9678] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9679,10009,397,2,56,true,9992);
    aAllowedItemAttrTbl[9679] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9680,10008,754,2,2,true,13);
    aAllowedItemAttrTbl[9680] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9681,10008,754,2,49,true,9995);
    aAllowedItemAttrTbl[9681] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9682,10008,754,2,56,true,9992);
    aAllowedItemAttrTbl[9682] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9683,10008,755,2,2,true,13);
    aAllowedItemAttrTbl[9683] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9684,10008,755,2,49,true,9995);
    aAllowedItemAttrTbl[9684] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9685,10008,755,2,56,true,9992);
    // Five rows share fifth argument 3811 and differ only in the third argument: 60, 158, 221, 230
    // and 503.
    aAllowedItemAttrTbl[9685] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9686,10008,60,1,3811,true,1);
    aAllowedItemAttrTbl[9686] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9687,10008,158,1,3811,true,1);
    aAllowedItemAttrTbl[9687] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9688,10008,221,1,3811,true,1);
    aAllowedItemAttrTbl[9688] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9689,10008,230,1,3811,true,1);
    aAllowedItemAttrTbl[9689] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9690,10008,503,1,3811,true,1);
    aAllowedItemAttrTbl[9690] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9691,10008,756,2,2,true,13);
    aAllowedItemAttrTbl[9691] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9692,10008,756,2,49,true,9995);
    aAllowedItemAttrTbl[9692] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9693,10008,756,2,56,true,9992);
    // The only rows here with second argument 10001 and third argument 0.
    aAllowedItemAttrTbl[9693] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9694,10001,0,1,3675,true,31);
    // From this row to the end of the method, the sixth argument is false. Every row before it has
    // true.
    aAllowedItemAttrTbl[9694] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9695,10001,0,1,3813,false,31);
    aAllowedItemAttrTbl[9695] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9696,10009,14,1,3812,false,31);
    aAllowedItemAttrTbl[9696] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9697,10009,379,1,3812,false,31);
    // These last two rows share fifth argument 3802 and last argument 22, differing only in the
    // third argument, 44 against 45.
    aAllowedItemAttrTbl[9697] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9698,10009,44,1,3802,false,22);
    aAllowedItemAttrTbl[9698] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9699,10009,45,1,3802,false,22);
  }
/**
 * Static table of allowed item attributes. Each static_load_method fills a
 * range of entries in the shared AllowedItemAttrTbl array.
 */
    /**
     * The array has 12002 slots, so valid indices run from 0 to 12001; writing at 12002 or above
     * throws ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference.
     * Slots stay writable, so a second assignment to the same index silently replaces the first
     * entry.
     */

    /**
     * Fills the 100 consecutive slots 10199 through 10298 and no others. In every entry here, the
     * first constructor argument is the slot index plus one: slot 10199 gets 10200, and slot 10298
     * gets 10299. Keep that offset when adding or moving an entry, or the stored number and the
     * array position will disagree.
     */
    private static void static_load_method_103() {
        // The second, fourth, fifth and sixth arguments are the same in every entry of this
        // method: 10008, 2, 11 and true. The third argument rises strictly from 201 to 325 but has
        // gaps. For example, 202, 203, 206 and 207 never appear, so it cannot be derived from the
        // slot index.
        aAllowedItemAttrTbl[10199] = new AllowedItemAttrTbl(10200, 10008, 201, 2, 11, true, 1);
        aAllowedItemAttrTbl[10200] = new AllowedItemAttrTbl(10201, 10008, 204, 2, 11, true, 1);
        aAllowedItemAttrTbl[10201] = new AllowedItemAttrTbl(10202, 10008, 205, 2, 11, true, 1);
        aAllowedItemAttrTbl[10202] = new AllowedItemAttrTbl(10203, 10008, 208, 2, 11, true, 1);
        aAllowedItemAttrTbl[10203] = new AllowedItemAttrTbl(10204, 10008, 209, 2, 11, true, 1);
        aAllowedItemAttrTbl[10204] = new AllowedItemAttrTbl(10205, 10008, 210, 2, 11, true, 1);
        aAllowedItemAttrTbl[10205] = new AllowedItemAttrTbl(10206, 10008, 211, 2, 11, true, 1);
        aAllowedItemAttrTbl[10206] = new AllowedItemAttrTbl(10207, 10008, 212, 2, 11, true, 1);
        aAllowedItemAttrTbl[10207] = new AllowedItemAttrTbl(10208, 10008, 213, 2, 11, true, 1);
        aAllowedItemAttrTbl[10208] = new AllowedItemAttrTbl(10209, 10008, 214, 2, 11, true, 1);
        aAllowedItemAttrTbl[10209] = new AllowedItemAttrTbl(10210, 10008, 215, 2, 11, true, 1);
        aAllowedItemAttrTbl[10210] = new AllowedItemAttrTbl(10211, 10008, 216, 2, 11, true, 1);
        aAllowedItemAttrTbl[10211] = new AllowedItemAttrTbl(10212, 10008, 217, 2, 11, true, 1);
        // This is one of only two entries in this method whose last argument is 19 instead of 1.
        // The other is slot 10214.
        aAllowedItemAttrTbl[10212] = new AllowedItemAttrTbl(10213, 10008, 218, 2, 11, true, 19);
        aAllowedItemAttrTbl[10213] = new AllowedItemAttrTbl(10214, 10008, 219, 2, 11, true, 1);
        // This is the second entry whose last argument is 19. It is two slots after the first one
        // at 10212.
        aAllowedItemAttrTbl[10214] = new AllowedItemAttrTbl(10215, 10008, 220, 2, 11, true, 19);
        aAllowedItemAttrTbl[10215] = new AllowedItemAttrTbl(10216, 10008, 221, 2, 11, true, 1);
        aAllowedItemAttrTbl[10216] = new AllowedItemAttrTbl(10217, 10008, 222, 2, 11, true, 1);
        aAllowedItemAttrTbl[10217] = new AllowedItemAttrTbl(10218, 10008, 223, 2, 11, true, 1);
        aAllowedItemAttrTbl[10218] = new AllowedItemAttrTbl(10219, 10008, 224, 2, 11, true, 1);
        aAllowedItemAttrTbl[10219] = new AllowedItemAttrTbl(10220, 10008, 225, 2, 11, true, 1);
        aAllowedItemAttrTbl[10220] = new AllowedItemAttrTbl(10221, 10008, 226, 2, 11, true, 1);
        aAllowedItemAttrTbl[10221] = new AllowedItemAttrTbl(10222, 10008, 227, 2, 11, true, 1);
        aAllowedItemAttrTbl[10222] = new AllowedItemAttrTbl(10223, 10008, 228, 2, 11, true, 1);
        aAllowedItemAttrTbl[10223] = new AllowedItemAttrTbl(10224, 10008, 229, 2, 11, true, 1);
        aAllowedItemAttrTbl[10224] = new AllowedItemAttrTbl(10225, 10008, 230, 2, 11, true, 1);
        aAllowedItemAttrTbl[10225] = new AllowedItemAttrTbl(10226, 10008, 231, 2, 11, true, 1);
        aAllowedItemAttrTbl[10226] = new AllowedItemAttrTbl(10227, 10008, 232, 2, 11, true, 1);
        aAllowedItemAttrTbl[10227] = new AllowedItemAttrTbl(10228, 10008, 233, 2, 11, true, 1);
        aAllowedItemAttrTbl[10228] = new AllowedItemAttrTbl(10229, 10008, 234, 2, 11, true, 1);
        // The third argument jumps from 234 to 238 here, skipping 235 to 237. Similar gaps occur
        // at 246, 251, 292, 300, 303, 305, 308 and 313.
        aAllowedItemAttrTbl[10229] = new AllowedItemAttrTbl(10230, 10008, 238, 2, 11, true, 1);
        aAllowedItemAttrTbl[10230] = new AllowedItemAttrTbl(10231, 10008, 239, 2, 11, true, 1);
        aAllowedItemAttrTbl[10231] = new AllowedItemAttrTbl(10232, 10008, 240, 2, 11, true, 1);
        aAllowedItemAttrTbl[10232] = new AllowedItemAttrTbl(10233, 10008, 241, 2, 11, true, 1);
        aAllowedItemAttrTbl[10233] = new AllowedItemAttrTbl(10234, 10008, 242, 2, 11, true, 1);
        aAllowedItemAttrTbl[10234] = new AllowedItemAttrTbl(10235, 10008, 243, 2, 11, true, 1);
        aAllowedItemAttrTbl[10235] = new AllowedItemAttrTbl(10236, 10008, 244, 2, 11, true, 1);
        aAllowedItemAttrTbl[10236] = new AllowedItemAttrTbl(10237, 10008, 246, 2, 11, true, 1);
        aAllowedItemAttrTbl[10237] = new AllowedItemAttrTbl(10238, 10008, 247, 2, 11, true, 1);
        aAllowedItemAttrTbl[10238] = new AllowedItemAttrTbl(10239, 10008, 248, 2, 11, true, 1);
        aAllowedItemAttrTbl[10239] = new AllowedItemAttrTbl(10240, 10008, 249, 2, 11, true, 1);
        aAllowedItemAttrTbl[10240] = new AllowedItemAttrTbl(10241, 10008, 251, 2, 11, true, 1);
        aAllowedItemAttrTbl[10241] = new AllowedItemAttrTbl(10242, 10008, 252, 2, 11, true, 1);
        aAllowedItemAttrTbl[10242] = new AllowedItemAttrTbl(10243, 10008, 253, 2, 11, true, 1);
        aAllowedItemAttrTbl[10243] = new AllowedItemAttrTbl(10244, 10008, 254, 2, 11, true, 1);
        aAllowedItemAttrTbl[10244] = new AllowedItemAttrTbl(10245, 10008, 255, 2, 11, true, 1);
        aAllowedItemAttrTbl[10245] = new AllowedItemAttrTbl(10246, 10008, 256, 2, 11, true, 1);
        aAllowedItemAttrTbl[10246] = new AllowedItemAttrTbl(10247, 10008, 257, 2, 11, true, 1);
        aAllowedItemAttrTbl[10247] = new AllowedItemAttrTbl(10248, 10008, 258, 2, 11, true, 1);
        aAllowedItemAttrTbl[10248] = new AllowedItemAttrTbl(10249, 10008, 259, 2, 11, true, 1);
        aAllowedItemAttrTbl[10249] = new AllowedItemAttrTbl(10250, 10008, 260, 2, 11, true, 1);
        aAllowedItemAttrTbl[10250] = new AllowedItemAttrTbl(10251, 10008, 261, 2, 11, true, 1);
        aAllowedItemAttrTbl[10251] = new AllowedItemAttrTbl(10252, 10008, 262, 2, 11, true, 1);
        aAllowedItemAttrTbl[10252] = new AllowedItemAttrTbl(10253, 10008, 263, 2, 11, true, 1);
        aAllowedItemAttrTbl[10253] = new AllowedItemAttrTbl(10254, 10008, 264, 2, 11, true, 1);
        aAllowedItemAttrTbl[10254] = new AllowedItemAttrTbl(10255, 10008, 265, 2, 11, true, 1);
        aAllowedItemAttrTbl[10255] = new AllowedItemAttrTbl(10256, 10008, 266, 2, 11, true, 1);
        aAllowedItemAttrTbl[10256] = new AllowedItemAttrTbl(10257, 10008, 267, 2, 11, true, 1);
        aAllowedItemAttrTbl[10257] = new AllowedItemAttrTbl(10258, 10008, 268, 2, 11, true, 1);
        aAllowedItemAttrTbl[10258] = new AllowedItemAttrTbl(10259, 10008, 269, 2, 11, true, 1);
        aAllowedItemAttrTbl[10259] = new AllowedItemAttrTbl(10260, 10008, 270, 2, 11, true, 1);
        aAllowedItemAttrTbl[10260] = new AllowedItemAttrTbl(10261, 10008, 271, 2, 11, true, 1);
        aAllowedItemAttrTbl[10261] = new AllowedItemAttrTbl(10262, 10008, 272, 2, 11, true, 1);
        aAllowedItemAttrTbl[10262] = new AllowedItemAttrTbl(10263, 10008, 273, 2, 11, true, 1);
        aAllowedItemAttrTbl[10263] = new AllowedItemAttrTbl(10264, 10008, 274, 2, 11, true, 1);
        aAllowedItemAttrTbl[10264] = new AllowedItemAttrTbl(10265, 10008, 275, 2, 11, true, 1);
        aAllowedItemAttrTbl[10265] = new AllowedItemAttrTbl(10266, 10008, 276, 2, 11, true, 1);
        aAllowedItemAttrTbl[10266] = new AllowedItemAttrTbl(10267, 10008, 277, 2, 11, true, 1);
        aAllowedItemAttrTbl[10267] = new AllowedItemAttrTbl(10268, 10008, 278, 2, 11, true, 1);
        aAllowedItemAttrTbl[10268] = new AllowedItemAttrTbl(10269, 10008, 279, 2, 11, true, 1);
        aAllowedItemAttrTbl[10269] = new AllowedItemAttrTbl(10270, 10008, 280, 2, 11, true, 1);
        aAllowedItemAttrTbl[10270] = new AllowedItemAttrTbl(10271, 10008, 281, 2, 11, true, 1);
        aAllowedItemAttrTbl[10271] = new AllowedItemAttrTbl(10272, 10008, 282, 2, 11, true, 1);
        aAllowedItemAttrTbl[10272] = new AllowedItemAttrTbl(10273, 10008, 283, 2, 11, true, 1);
        aAllowedItemAttrTbl[10273] = new AllowedItemAttrTbl(10274, 10008, 284, 2, 11, true, 1);
        aAllowedItemAttrTbl[10274] = new AllowedItemAttrTbl(10275, 10008, 285, 2, 11, true, 1);
        aAllowedItemAttrTbl[10275] = new AllowedItemAttrTbl(10276, 10008, 286, 2, 11, true, 1);
        aAllowedItemAttrTbl[10276] = new AllowedItemAttrTbl(10277, 10008, 287, 2, 11, true, 1);
        aAllowedItemAttrTbl[10277] = new AllowedItemAttrTbl(10278, 10008, 292, 2, 11, true, 1);
        aAllowedItemAttrTbl[10278] = new AllowedItemAttrTbl(10279, 10008, 293, 2, 11, true, 1);
        aAllowedItemAttrTbl[10279] = new AllowedItemAttrTbl(10280, 10008, 294, 2, 11, true, 1);
        aAllowedItemAttrTbl[10280] = new AllowedItemAttrTbl(10281, 10008, 295, 2, 11, true, 1);
        aAllowedItemAttrTbl[10281] = new AllowedItemAttrTbl(10282, 10008, 296, 2, 11, true, 1);
        aAllowedItemAttrTbl[10282] = new AllowedItemAttrTbl(10283, 10008, 300, 2, 11, true, 1);
        aAllowedItemAttrTbl[10283] = new AllowedItemAttrTbl(10284, 10008, 303, 2, 11, true, 1);
        aAllowedItemAttrTbl[10284] = new AllowedItemAttrTbl(10285, 10008, 305, 2, 11, true, 1);
        aAllowedItemAttrTbl[10285] = new AllowedItemAttrTbl(10286, 10008, 308, 2, 11, true, 1);
        aAllowedItemAttrTbl[10286] = new AllowedItemAttrTbl(10287, 10008, 313, 2, 11, true, 1);
        aAllowedItemAttrTbl[10287] = new AllowedItemAttrTbl(10288, 10008, 314, 2, 11, true, 1);
        aAllowedItemAttrTbl[10288] = new AllowedItemAttrTbl(10289, 10008, 315, 2, 11, true, 1);
        aAllowedItemAttrTbl[10289] = new AllowedItemAttrTbl(10290, 10008, 316, 2, 11, true, 1);
        aAllowedItemAttrTbl[10290] = new AllowedItemAttrTbl(10291, 10008, 317, 2, 11, true, 1);
        aAllowedItemAttrTbl[10291] = new AllowedItemAttrTbl(10292, 10008, 318, 2, 11, true, 1);
        aAllowedItemAttrTbl[10292] = new AllowedItemAttrTbl(10293, 10008, 319, 2, 11, true, 1);
        aAllowedItemAttrTbl[10293] = new AllowedItemAttrTbl(10294, 10008, 320, 2, 11, true, 1);
        aAllowedItemAttrTbl[10294] = new AllowedItemAttrTbl(10295, 10008, 321, 2, 11, true, 1);
        aAllowedItemAttrTbl[10295] = new AllowedItemAttrTbl(10296, 10008, 322, 2, 11, true, 1);
        aAllowedItemAttrTbl[10296] = new AllowedItemAttrTbl(10297, 10008, 323, 2, 11, true, 1);
        aAllowedItemAttrTbl[10297] = new AllowedItemAttrTbl(10298, 10008, 324, 2, 11, true, 1);
        // This is the last slot this method writes. Slot 10299 is left untouched by it.
        aAllowedItemAttrTbl[10298] = new AllowedItemAttrTbl(10299, 10008, 325, 2, 11, true, 1);
    }
/**
 * Lookup table of AllowedItemAttrTbl rows held in one static array. It is filled in fixed slices
 * by static load methods such as the one below. Any slot that no method assigns stays null, so
 * readers must expect null entries.
 */
    /**
     * The length of 12002 allows indices 0 to 12001, and writing past 12001 throws
     * ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference, so its
     * slots can still be overwritten. Because the class is final and cannot be subclassed,
     * protected here gives access only within this package.
     */

    // Fills table entries 10899 to 10998.
    private static void static_load_method_110()
    {
        // In every row the first argument is the slot index plus one, for example slot 10899 holds
        // 10900 and slot 10998 holds 10999. Keep this offset when inserting or moving rows,
        // otherwise the number in a row no longer matches its position. Rows with second argument
        // 10009 fill slots 10899 to 10941. Within that run the third argument rises strictly from
        // 312 to 401 and skips some values, such as 313 to 316.
        aAllowedItemAttrTbl[10899] = new AllowedItemAttrTbl(10900, 10009, 312, 2, 59, true, 19);
        aAllowedItemAttrTbl[10900] = new AllowedItemAttrTbl(10901, 10009, 317, 2, 59, true, 19);
        aAllowedItemAttrTbl[10901] = new AllowedItemAttrTbl(10902, 10009, 320, 2, 11, true, 18);
        aAllowedItemAttrTbl[10902] = new AllowedItemAttrTbl(10903, 10009, 321, 2, 11, true, 1);
        aAllowedItemAttrTbl[10903] = new AllowedItemAttrTbl(10904, 10009, 322, 2, 11, true, 1);
        aAllowedItemAttrTbl[10904] = new AllowedItemAttrTbl(10905, 10009, 323, 2, 59, true, 19);
        aAllowedItemAttrTbl[10905] = new AllowedItemAttrTbl(10906, 10009, 333, 2, 59, true, 19);
        aAllowedItemAttrTbl[10906] = new AllowedItemAttrTbl(10907, 10009, 343, 2, 11, true, 1);
        aAllowedItemAttrTbl[10907] = new AllowedItemAttrTbl(10908, 10009, 360, 2, 11, true, 1);
        aAllowedItemAttrTbl[10908] = new AllowedItemAttrTbl(10909, 10009, 361, 2, 11, true, 22);
        aAllowedItemAttrTbl[10909] = new AllowedItemAttrTbl(10910, 10009, 365, 2, 11, true, 1);
        aAllowedItemAttrTbl[10910] = new AllowedItemAttrTbl(10911, 10009, 366, 2, 11, true, 1);
        aAllowedItemAttrTbl[10911] = new AllowedItemAttrTbl(10912, 10009, 367, 2, 11, true, 21);
        aAllowedItemAttrTbl[10912] = new AllowedItemAttrTbl(10913, 10009, 370, 2, 11, true, 23);
        aAllowedItemAttrTbl[10913] = new AllowedItemAttrTbl(10914, 10009, 371, 2, 11, true, 23);
        aAllowedItemAttrTbl[10914] = new AllowedItemAttrTbl(10915, 10009, 372, 2, 11, true, 23);
        aAllowedItemAttrTbl[10915] = new AllowedItemAttrTbl(10916, 10009, 373, 2, 11, true, 23);
        // Several consecutive rows share the last value 9995. Rows are separate objects, so
        // changing one does not affect its neighbours.
        aAllowedItemAttrTbl[10916] = new AllowedItemAttrTbl(10917, 10009, 374, 2, 11, true, 9995);
        aAllowedItemAttrTbl[10917] = new AllowedItemAttrTbl(10918, 10009, 375, 2, 11, true, 9995);
        aAllowedItemAttrTbl[10918] = new AllowedItemAttrTbl(10919, 10009, 376, 2, 11, true, 9995);
        aAllowedItemAttrTbl[10919] = new AllowedItemAttrTbl(10920, 10009, 377, 2, 11, true, 9995);
        aAllowedItemAttrTbl[10920] = new AllowedItemAttrTbl(10921, 10009, 378, 2, 11, true, 9995);
        aAllowedItemAttrTbl[10921] = new AllowedItemAttrTbl(10922, 10009, 379, 2, 11, true, 9995);
        aAllowedItemAttrTbl[10922] = new AllowedItemAttrTbl(10923, 10009, 380, 2, 11, true, 31);
        aAllowedItemAttrTbl[10923] = new AllowedItemAttrTbl(10924, 10009, 381, 2, 11, true, 9990);
        aAllowedItemAttrTbl[10924] = new AllowedItemAttrTbl(10925, 10009, 382, 2, 11, true, 9990);
        aAllowedItemAttrTbl[10925] = new AllowedItemAttrTbl(10926, 10009, 383, 2, 11, true, 1);
        aAllowedItemAttrTbl[10926] = new AllowedItemAttrTbl(10927, 10009, 384, 2, 11, true, 1);
        aAllowedItemAttrTbl[10927] = new AllowedItemAttrTbl(10928, 10009, 387, 2, 11, true, 1);
        aAllowedItemAttrTbl[10928] = new AllowedItemAttrTbl(10929, 10009, 388, 2, 11, true, 25);
        aAllowedItemAttrTbl[10929] = new AllowedItemAttrTbl(10930, 10009, 389, 2, 11, true, 1);
        aAllowedItemAttrTbl[10930] = new AllowedItemAttrTbl(10931, 10009, 390, 2, 11, true, 13);
        aAllowedItemAttrTbl[10931] = new AllowedItemAttrTbl(10932, 10009, 391, 2, 11, true, 13);
        aAllowedItemAttrTbl[10932] = new AllowedItemAttrTbl(10933, 10009, 392, 2, 11, true, 13);
        aAllowedItemAttrTbl[10933] = new AllowedItemAttrTbl(10934, 10009, 393, 2, 11, true, 13);
        aAllowedItemAttrTbl[10934] = new AllowedItemAttrTbl(10935, 10009, 394, 2, 11, true, 13);
        aAllowedItemAttrTbl[10935] = new AllowedItemAttrTbl(10936, 10009, 395, 2, 11, true, 13);
        aAllowedItemAttrTbl[10936] = new AllowedItemAttrTbl(10937, 10009, 396, 2, 11, true, 32);
        aAllowedItemAttrTbl[10937] = new AllowedItemAttrTbl(10938, 10009, 397, 2, 11, true, 32);
        aAllowedItemAttrTbl[10938] = new AllowedItemAttrTbl(10939, 10009, 398, 2, 11, true, 9995);
        aAllowedItemAttrTbl[10939] = new AllowedItemAttrTbl(10940, 10009, 399, 2, 11, true, 32);
        aAllowedItemAttrTbl[10940] = new AllowedItemAttrTbl(10941, 10009, 400, 2, 11, true, 32);
        aAllowedItemAttrTbl[10941] = new AllowedItemAttrTbl(10942, 10009, 401, 2, 11, true, 1);
        // Here the second argument changes to 10005 and the third restarts at 1. From this slot
        // through 10998 it rises strictly to 73 and skips some values, such as 4 and 20. Every row
        // in this run has the same trailing values 2, 55, true, 1.
        aAllowedItemAttrTbl[10942] = new AllowedItemAttrTbl(10943, 10005, 1, 2, 55, true, 1);
        aAllowedItemAttrTbl[10943] = new AllowedItemAttrTbl(10944, 10005, 2, 2, 55, true, 1);
        aAllowedItemAttrTbl[10944] = new AllowedItemAttrTbl(10945, 10005, 3, 2, 55, true, 1);
        aAllowedItemAttrTbl[10945] = new AllowedItemAttrTbl(10946, 10005, 5, 2, 55, true, 1);
        aAllowedItemAttrTbl[10946] = new AllowedItemAttrTbl(10947, 10005, 6, 2, 55, true, 1);
        aAllowedItemAttrTbl[10947] = new AllowedItemAttrTbl(10948, 10005, 7, 2, 55, true, 1);
        aAllowedItemAttrTbl[10948] = new AllowedItemAttrTbl(10949, 10005, 8, 2, 55, true, 1);
        aAllowedItemAttrTbl[10949] = new AllowedItemAttrTbl(10950, 10005, 9, 2, 55, true, 1);
        aAllowedItemAttrTbl[10950] = new AllowedItemAttrTbl(10951, 10005, 10, 2, 55, true, 1);
        aAllowedItemAttrTbl[10951] = new AllowedItemAttrTbl(10952, 10005, 11, 2, 55, true, 1);
        aAllowedItemAttrTbl[10952] = new AllowedItemAttrTbl(10953, 10005, 12, 2, 55, true, 1);
        aAllowedItemAttrTbl[10953] = new AllowedItemAttrTbl(10954, 10005, 13, 2, 55, true, 1);
        aAllowedItemAttrTbl[10954] = new AllowedItemAttrTbl(10955, 10005, 14, 2, 55, true, 1);
        aAllowedItemAttrTbl[10955] = new AllowedItemAttrTbl(10956, 10005, 15, 2, 55, true, 1);
        aAllowedItemAttrTbl[10956] = new AllowedItemAttrTbl(10957, 10005, 16, 2, 55, true, 1);
        aAllowedItemAttrTbl[10957] = new AllowedItemAttrTbl(10958, 10005, 17, 2, 55, true, 1);
        aAllowedItemAttrTbl[10958] = new AllowedItemAttrTbl(10959, 10005, 18, 2, 55, true, 1);
        aAllowedItemAttrTbl[10959] = new AllowedItemAttrTbl(10960, 10005, 19, 2, 55, true, 1);
        aAllowedItemAttrTbl[10960] = new AllowedItemAttrTbl(10961, 10005, 21, 2, 55, true, 1);
        aAllowedItemAttrTbl[10961] = new AllowedItemAttrTbl(10962, 10005, 22, 2, 55, true, 1);
        aAllowedItemAttrTbl[10962] = new AllowedItemAttrTbl(10963, 10005, 23, 2, 55, true, 1);
        aAllowedItemAttrTbl[10963] = new AllowedItemAttrTbl(10964, 10005, 24, 2, 55, true, 1);
        aAllowedItemAttrTbl[10964] = new AllowedItemAttrTbl(10965, 10005, 25, 2, 55, true, 1);
        aAllowedItemAttrTbl[10965] = new AllowedItemAttrTbl(10966, 10005, 28, 2, 55, true, 1);
        aAllowedItemAttrTbl[10966] = new AllowedItemAttrTbl(10967, 10005, 30, 2, 55, true, 1);
        aAllowedItemAttrTbl[10967] = new AllowedItemAttrTbl(10968, 10005, 31, 2, 55, true, 1);
        aAllowedItemAttrTbl[10968] = new AllowedItemAttrTbl(10969, 10005, 36, 2, 55, true, 1);
        aAllowedItemAttrTbl[10969] = new AllowedItemAttrTbl(10970, 10005, 37, 2, 55, true, 1);
        aAllowedItemAttrTbl[10970] = new AllowedItemAttrTbl(10971, 10005, 38, 2, 55, true, 1);
        aAllowedItemAttrTbl[10971] = new AllowedItemAttrTbl(10972, 10005, 39, 2, 55, true, 1);
        aAllowedItemAttrTbl[10972] = new AllowedItemAttrTbl(10973, 10005, 40, 2, 55, true, 1);
        aAllowedItemAttrTbl[10973] = new AllowedItemAttrTbl(10974, 10005, 41, 2, 55, true, 1);
        aAllowedItemAttrTbl[10974] = new AllowedItemAttrTbl(10975, 10005, 42, 2, 55, true, 1);
        aAllowedItemAttrTbl[10975] = new AllowedItemAttrTbl(10976, 10005, 43, 2, 55, true, 1);
        aAllowedItemAttrTbl[10976] = new AllowedItemAttrTbl(10977, 10005, 44, 2, 55, true, 1);
        aAllowedItemAttrTbl[10977] = new AllowedItemAttrTbl(10978, 10005, 45, 2, 55, true, 1);
        aAllowedItemAttrTbl[10978] = new AllowedItemAttrTbl(10979, 10005, 46, 2, 55, true, 1);
        aAllowedItemAttrTbl[10979] = new AllowedItemAttrTbl(10980, 10005, 47, 2, 55, true, 1);
        aAllowedItemAttrTbl[10980] = new AllowedItemAttrTbl(10981, 10005, 48, 2, 55, true, 1);
        aAllowedItemAttrTbl[10981] = new AllowedItemAttrTbl(10982, 10005, 49, 2, 55, true, 1);
        aAllowedItemAttrTbl[10982] = new AllowedItemAttrTbl(10983, 10005, 50, 2, 55, true, 1);
        aAllowedItemAttrTbl[10983] = new AllowedItemAttrTbl(10984, 10005, 51, 2, 55, true, 1);
        aAllowedItemAttrTbl[10984] = new AllowedItemAttrTbl(10985, 10005, 54, 2, 55, true, 1);
        aAllowedItemAttrTbl[10985] = new AllowedItemAttrTbl(10986, 10005, 55, 2, 55, true, 1);
        aAllowedItemAttrTbl[10986] = new AllowedItemAttrTbl(10987, 10005, 57, 2, 55, true, 1);
        aAllowedItemAttrTbl[10987] = new AllowedItemAttrTbl(10988, 10005, 59, 2, 55, true, 1);
        aAllowedItemAttrTbl[10988] = new AllowedItemAttrTbl(10989, 10005, 60, 2, 55, true, 1);
        aAllowedItemAttrTbl[10989] = new AllowedItemAttrTbl(10990, 10005, 61, 2, 55, true, 1);
        aAllowedItemAttrTbl[10990] = new AllowedItemAttrTbl(10991, 10005, 62, 2, 55, true, 1);
        aAllowedItemAttrTbl[10991] = new AllowedItemAttrTbl(10992, 10005, 63, 2, 55, true, 1);
        aAllowedItemAttrTbl[10992] = new AllowedItemAttrTbl(10993, 10005, 64, 2, 55, true, 1);
        aAllowedItemAttrTbl[10993] = new AllowedItemAttrTbl(10994, 10005, 65, 2, 55, true, 1);
        aAllowedItemAttrTbl[10994] = new AllowedItemAttrTbl(10995, 10005, 66, 2, 55, true, 1);
        aAllowedItemAttrTbl[10995] = new AllowedItemAttrTbl(10996, 10005, 67, 2, 55, true, 1);
        aAllowedItemAttrTbl[10996] = new AllowedItemAttrTbl(10997, 10005, 70, 2, 55, true, 1);
        aAllowedItemAttrTbl[10997] = new AllowedItemAttrTbl(10998, 10005, 72, 2, 55, true, 1);
        // This is the last slot of this slice. Slot 10999 is left for the next slice to fill.
        aAllowedItemAttrTbl[10998] = new AllowedItemAttrTbl(10999, 10005, 73, 2, 55, true, 1);
    }
/**
 * Static table of allowed item attribute rows, filled in sections by the
 * static load methods.
 */
	/**
	 * Sized for 12002 rows, indexes 0 to 12001. Writing outside that range throws
	 * ArrayIndexOutOfBoundsException while the table loads. Any slot not assigned by a load method
	 * stays null. final fixes only the array reference, so its elements can still be replaced by
	 * code that can see this field. Because the class is final and cannot be subclassed, protected
	 * access reaches only classes in this package.
	 */

	/**
	 * Fills slots 11199 through 11298, one hundred rows, and writes no other slot. In every row
	 * here the first argument is the slot index plus one, e.g. slot 11199 holds 11200. The second,
	 * fourth, fifth and sixth arguments never change: 10008, 2, 55 and true. Only the third
	 * argument and the last, a flag value, vary. A row added or moved in this block has to keep
	 * the index-plus-one rule, or its first argument no longer matches its position.
	 */
	private static void static_load_method_113() {
		// The third argument rises strictly from row to row but skips values, e.g. 119, 123 and
		// 129 never appear. It therefore cannot be derived from the slot index and must be written
		// out per row. This row and the next set 0x13, for third arguments 117 and 118.
		aAllowedItemAttrTbl[11199] = new AllowedItemAttrTbl(11200, 10008, 117, 2, 55, true, 0x13);
		aAllowedItemAttrTbl[11200] = new AllowedItemAttrTbl(11201, 10008, 118, 2, 55, true, 0x13);
		aAllowedItemAttrTbl[11201] = new AllowedItemAttrTbl(11202, 10008, 120, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11202] = new AllowedItemAttrTbl(11203, 10008, 121, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11203] = new AllowedItemAttrTbl(11204, 10008, 122, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11204] = new AllowedItemAttrTbl(11205, 10008, 124, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11205] = new AllowedItemAttrTbl(11206, 10008, 125, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11206] = new AllowedItemAttrTbl(11207, 10008, 126, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11207] = new AllowedItemAttrTbl(11208, 10008, 127, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11208] = new AllowedItemAttrTbl(11209, 10008, 128, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11209] = new AllowedItemAttrTbl(11210, 10008, 130, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11210] = new AllowedItemAttrTbl(11211, 10008, 135, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11211] = new AllowedItemAttrTbl(11212, 10008, 137, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11212] = new AllowedItemAttrTbl(11213, 10008, 138, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11213] = new AllowedItemAttrTbl(11214, 10008, 145, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11214] = new AllowedItemAttrTbl(11215, 10008, 146, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11215] = new AllowedItemAttrTbl(11216, 10008, 147, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11216] = new AllowedItemAttrTbl(11217, 10008, 148, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11217] = new AllowedItemAttrTbl(11218, 10008, 149, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11218] = new AllowedItemAttrTbl(11219, 10008, 150, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11219] = new AllowedItemAttrTbl(11220, 10008, 152, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11220] = new AllowedItemAttrTbl(11221, 10008, 155, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11221] = new AllowedItemAttrTbl(11222, 10008, 156, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11222] = new AllowedItemAttrTbl(11223, 10008, 157, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11223] = new AllowedItemAttrTbl(11224, 10008, 158, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11224] = new AllowedItemAttrTbl(11225, 10008, 159, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11225] = new AllowedItemAttrTbl(11226, 10008, 160, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11226] = new AllowedItemAttrTbl(11227, 10008, 161, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11227] = new AllowedItemAttrTbl(11228, 10008, 162, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11228] = new AllowedItemAttrTbl(11229, 10008, 163, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11229] = new AllowedItemAttrTbl(11230, 10008, 165, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11230] = new AllowedItemAttrTbl(11231, 10008, 166, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11231] = new AllowedItemAttrTbl(11232, 10008, 167, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11232] = new AllowedItemAttrTbl(11233, 10008, 168, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11233] = new AllowedItemAttrTbl(11234, 10008, 169, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11234] = new AllowedItemAttrTbl(11235, 10008, 170, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11235] = new AllowedItemAttrTbl(11236, 10008, 171, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11236] = new AllowedItemAttrTbl(11237, 10008, 172, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11237] = new AllowedItemAttrTbl(11238, 10008, 173, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11238] = new AllowedItemAttrTbl(11239, 10008, 174, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11239] = new AllowedItemAttrTbl(11240, 10008, 175, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11240] = new AllowedItemAttrTbl(11241, 10008, 177, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11241] = new AllowedItemAttrTbl(11242, 10008, 178, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11242] = new AllowedItemAttrTbl(11243, 10008, 179, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11243] = new AllowedItemAttrTbl(11244, 10008, 184, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11244] = new AllowedItemAttrTbl(11245, 10008, 185, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11245] = new AllowedItemAttrTbl(11246, 10008, 186, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11246] = new AllowedItemAttrTbl(11247, 10008, 187, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11247] = new AllowedItemAttrTbl(11248, 10008, 188, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11248] = new AllowedItemAttrTbl(11249, 10008, 189, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11249] = new AllowedItemAttrTbl(11250, 10008, 190, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11250] = new AllowedItemAttrTbl(11251, 10008, 191, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11251] = new AllowedItemAttrTbl(11252, 10008, 192, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11252] = new AllowedItemAttrTbl(11253, 10008, 193, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11253] = new AllowedItemAttrTbl(11254, 10008, 194, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11254] = new AllowedItemAttrTbl(11255, 10008, 195, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11255] = new AllowedItemAttrTbl(11256, 10008, 196, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11256] = new AllowedItemAttrTbl(11257, 10008, 197, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11257] = new AllowedItemAttrTbl(11258, 10008, 198, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11258] = new AllowedItemAttrTbl(11259, 10008, 200, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11259] = new AllowedItemAttrTbl(11260, 10008, 201, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11260] = new AllowedItemAttrTbl(11261, 10008, 204, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11261] = new AllowedItemAttrTbl(11262, 10008, 205, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11262] = new AllowedItemAttrTbl(11263, 10008, 208, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11263] = new AllowedItemAttrTbl(11264, 10008, 209, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11264] = new AllowedItemAttrTbl(11265, 10008, 210, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11265] = new AllowedItemAttrTbl(11266, 10008, 211, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11266] = new AllowedItemAttrTbl(11267, 10008, 212, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11267] = new AllowedItemAttrTbl(11268, 10008, 213, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11268] = new AllowedItemAttrTbl(11269, 10008, 214, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11269] = new AllowedItemAttrTbl(11270, 10008, 215, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11270] = new AllowedItemAttrTbl(11271, 10008, 216, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11271] = new AllowedItemAttrTbl(11272, 10008, 217, 2, 55, true, 0x1);
		// This row and the one two below set 0x13 instead of 0x1, for third arguments 218 and 220.
		// 0x13 is 0x10 | 0x2 | 0x1, so it still contains the 0x1 bit that every other row in this
		// block sets.
		aAllowedItemAttrTbl[11272] = new AllowedItemAttrTbl(11273, 10008, 218, 2, 55, true, 0x13);
		aAllowedItemAttrTbl[11273] = new AllowedItemAttrTbl(11274, 10008, 219, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11274] = new AllowedItemAttrTbl(11275, 10008, 220, 2, 55, true, 0x13);
		aAllowedItemAttrTbl[11275] = new AllowedItemAttrTbl(11276, 10008, 221, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11276] = new AllowedItemAttrTbl(11277, 10008, 222, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11277] = new AllowedItemAttrTbl(11278, 10008, 223, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11278] = new AllowedItemAttrTbl(11279, 10008, 224, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11279] = new AllowedItemAttrTbl(11280, 10008, 225, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11280] = new AllowedItemAttrTbl(11281, 10008, 226, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11281] = new AllowedItemAttrTbl(11282, 10008, 227, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11282] = new AllowedItemAttrTbl(11283, 10008, 228, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11283] = new AllowedItemAttrTbl(11284, 10008, 229, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11284] = new AllowedItemAttrTbl(11285, 10008, 230, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11285] = new AllowedItemAttrTbl(11286, 10008, 231, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11286] = new AllowedItemAttrTbl(11287, 10008, 232, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11287] = new AllowedItemAttrTbl(11288, 10008, 233, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11288] = new AllowedItemAttrTbl(11289, 10008, 234, 2, 55, true, 0x1);
		// The third argument jumps from 234 to 238 here. 235 to 237 get no row in this block.
		aAllowedItemAttrTbl[11289] = new AllowedItemAttrTbl(11290, 10008, 238, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11290] = new AllowedItemAttrTbl(11291, 10008, 239, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11291] = new AllowedItemAttrTbl(11292, 10008, 240, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11292] = new AllowedItemAttrTbl(11293, 10008, 241, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11293] = new AllowedItemAttrTbl(11294, 10008, 242, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11294] = new AllowedItemAttrTbl(11295, 10008, 243, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11295] = new AllowedItemAttrTbl(11296, 10008, 244, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11296] = new AllowedItemAttrTbl(11297, 10008, 246, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11297] = new AllowedItemAttrTbl(11298, 10008, 247, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11298] = new AllowedItemAttrTbl(11299, 10008, 248, 2, 55, true, 0x1);
	}
/*
 * Holds a static table of AllowedItemAttrTbl entries. The loader method
 * below fills a range of slots in that table.
 */
    /**
     * The final modifier fixes only the array reference; the slots themselves stay writable.
     * Because the class is final and cannot be subclassed, protected access here reaches only code
     * in the same package.
     */
	    // Indices run from 0 to 12001. The highest slot written below is 11498, so every write is
	    // in range. A write at 12002 or above throws ArrayIndexOutOfBoundsException while the
	    // loader runs. Any slot no statement assigns keeps Java's default of null.
	
	/**
	 * Fills the 100 consecutive slots 11399 through 11498, one fixed entry per statement. It
	 * writes into the array allocated in the static initializer. Class initialization runs that
	 * initializer before any static method of this class can execute, so the array is never null
	 * here. Calling the method again replaces each slot with a new but equal entry. The second
	 * argument is always 10008, and the fourth to sixth are always 2, 55 and true.
	 */
	private static void static_load_method_115() {
        // Each entry's first argument is its slot index plus one (slot 11399 holds 11400, slot
        // 11498 holds 11499), so the first argument can be turned back into a slot by subtracting
        // one. Moving an entry to another slot without changing that argument by the same amount
        // breaks this pairing.
        aAllowedItemAttrTbl[11399] = new AllowedItemAttrTbl(11400, 10008, 369, 2, 55, true, 1);
        aAllowedItemAttrTbl[11400] = new AllowedItemAttrTbl(11401, 10008, 370, 2, 55, true, 1);
        aAllowedItemAttrTbl[11401] = new AllowedItemAttrTbl(11402, 10008, 371, 2, 55, true, 1);
        aAllowedItemAttrTbl[11402] = new AllowedItemAttrTbl(11403, 10008, 372, 2, 55, true, 1);
        aAllowedItemAttrTbl[11403] = new AllowedItemAttrTbl(11404, 10008, 373, 2, 55, true, 1);
        aAllowedItemAttrTbl[11404] = new AllowedItemAttrTbl(11405, 10008, 374, 2, 55, true, 1);
        // The third argument rises strictly from 369 to 493 across this method but skips some
        // values, such as 375 and 379. A missing value therefore has no entry in this range, and
        // inserted values should keep the ascending order.
        aAllowedItemAttrTbl[11405] = new AllowedItemAttrTbl(11406, 10008, 376, 2, 55, true, 1);
        aAllowedItemAttrTbl[11406] = new AllowedItemAttrTbl(11407, 10008, 377, 2, 55, true, 1);
        aAllowedItemAttrTbl[11407] = new AllowedItemAttrTbl(11408, 10008, 378, 2, 55, true, 1);
        aAllowedItemAttrTbl[11408] = new AllowedItemAttrTbl(11409, 10008, 380, 2, 55, true, 1);
        aAllowedItemAttrTbl[11409] = new AllowedItemAttrTbl(11410, 10008, 384, 2, 55, true, 1);
        aAllowedItemAttrTbl[11410] = new AllowedItemAttrTbl(11411, 10008, 389, 2, 55, true, 1);
        aAllowedItemAttrTbl[11411] = new AllowedItemAttrTbl(11412, 10008, 391, 2, 55, true, 1);
        aAllowedItemAttrTbl[11412] = new AllowedItemAttrTbl(11413, 10008, 394, 2, 55, true, 1);
        aAllowedItemAttrTbl[11413] = new AllowedItemAttrTbl(11414, 10008, 395, 2, 55, true, 1);
        aAllowedItemAttrTbl[11414] = new AllowedItemAttrTbl(11415, 10008, 396, 2, 55, true, 1);
        aAllowedItemAttrTbl[11415] = new AllowedItemAttrTbl(11416, 10008, 397, 2, 55, true, 1);
        aAllowedItemAttrTbl[11416] = new AllowedItemAttrTbl(11417, 10008, 399, 2, 55, true, 1);
        aAllowedItemAttrTbl[11417] = new AllowedItemAttrTbl(11418, 10008, 400, 2, 55, true, 1);
        aAllowedItemAttrTbl[11418] = new AllowedItemAttrTbl(11419, 10008, 401, 2, 55, true, 1);
        aAllowedItemAttrTbl[11419] = new AllowedItemAttrTbl(11420, 10008, 402, 2, 55, true, 1);
        aAllowedItemAttrTbl[11420] = new AllowedItemAttrTbl(11421, 10008, 403, 2, 55, true, 1);
        aAllowedItemAttrTbl[11421] = new AllowedItemAttrTbl(11422, 10008, 404, 2, 55, true, 1);
        aAllowedItemAttrTbl[11422] = new AllowedItemAttrTbl(11423, 10008, 405, 2, 55, true, 1);
        aAllowedItemAttrTbl[11423] = new AllowedItemAttrTbl(11424, 10008, 406, 2, 55, true, 1);
        aAllowedItemAttrTbl[11424] = new AllowedItemAttrTbl(11425, 10008, 407, 2, 55, true, 1);
        aAllowedItemAttrTbl[11425] = new AllowedItemAttrTbl(11426, 10008, 408, 2, 55, true, 1);
        aAllowedItemAttrTbl[11426] = new AllowedItemAttrTbl(11427, 10008, 409, 2, 55, true, 1);
        aAllowedItemAttrTbl[11427] = new AllowedItemAttrTbl(11428, 10008, 410, 2, 55, true, 1);
        aAllowedItemAttrTbl[11428] = new AllowedItemAttrTbl(11429, 10008, 411, 2, 55, true, 1);
        aAllowedItemAttrTbl[11429] = new AllowedItemAttrTbl(11430, 10008, 413, 2, 55, true, 1);
        aAllowedItemAttrTbl[11430] = new AllowedItemAttrTbl(11431, 10008, 414, 2, 55, true, 1);
        aAllowedItemAttrTbl[11431] = new AllowedItemAttrTbl(11432, 10008, 415, 2, 55, true, 1);
        aAllowedItemAttrTbl[11432] = new AllowedItemAttrTbl(11433, 10008, 416, 2, 55, true, 1);
        aAllowedItemAttrTbl[11433] = new AllowedItemAttrTbl(11434, 10008, 417, 2, 55, true, 1);
        aAllowedItemAttrTbl[11434] = new AllowedItemAttrTbl(11435, 10008, 418, 2, 55, true, 1);
        aAllowedItemAttrTbl[11435] = new AllowedItemAttrTbl(11436, 10008, 419, 2, 55, true, 1);
        aAllowedItemAttrTbl[11436] = new AllowedItemAttrTbl(11437, 10008, 420, 2, 55, true, 1);
        aAllowedItemAttrTbl[11437] = new AllowedItemAttrTbl(11438, 10008, 421, 2, 55, true, 1);
        aAllowedItemAttrTbl[11438] = new AllowedItemAttrTbl(11439, 10008, 422, 2, 55, true, 1);
        aAllowedItemAttrTbl[11439] = new AllowedItemAttrTbl(11440, 10008, 423, 2, 55, true, 1);
        aAllowedItemAttrTbl[11440] = new AllowedItemAttrTbl(11441, 10008, 424, 2, 55, true, 1);
        aAllowedItemAttrTbl[11441] = new AllowedItemAttrTbl(11442, 10008, 425, 2, 55, true, 1);
        aAllowedItemAttrTbl[11442] = new AllowedItemAttrTbl(11443, 10008, 426, 2, 55, true, 1);
        aAllowedItemAttrTbl[11443] = new AllowedItemAttrTbl(11444, 10008, 427, 2, 55, true, 1);
        aAllowedItemAttrTbl[11444] = new AllowedItemAttrTbl(11445, 10008, 431, 2, 55, true, 1);
        aAllowedItemAttrTbl[11445] = new AllowedItemAttrTbl(11446, 10008, 435, 2, 55, true, 1);
        aAllowedItemAttrTbl[11446] = new AllowedItemAttrTbl(11447, 10008, 438, 2, 55, true, 1);
        aAllowedItemAttrTbl[11447] = new AllowedItemAttrTbl(11448, 10008, 439, 2, 55, true, 1);
        aAllowedItemAttrTbl[11448] = new AllowedItemAttrTbl(11449, 10008, 440, 2, 55, true, 1);
        aAllowedItemAttrTbl[11449] = new AllowedItemAttrTbl(11450, 10008, 441, 2, 55, true, 1);
        aAllowedItemAttrTbl[11450] = new AllowedItemAttrTbl(11451, 10008, 442, 2, 55, true, 1);
        aAllowedItemAttrTbl[11451] = new AllowedItemAttrTbl(11452, 10008, 443, 2, 55, true, 1);
        aAllowedItemAttrTbl[11452] = new AllowedItemAttrTbl(11453, 10008, 445, 2, 55, true, 1);
        aAllowedItemAttrTbl[11453] = new AllowedItemAttrTbl(11454, 10008, 448, 2, 55, true, 1);
        aAllowedItemAttrTbl[11454] = new AllowedItemAttrTbl(11455, 10008, 449, 2, 55, true, 1);
        aAllowedItemAttrTbl[11455] = new AllowedItemAttrTbl(11456, 10008, 450, 2, 55, true, 1);
        aAllowedItemAttrTbl[11456] = new AllowedItemAttrTbl(11457, 10008, 451, 2, 55, true, 1);
        aAllowedItemAttrTbl[11457] = new AllowedItemAttrTbl(11458, 10008, 452, 2, 55, true, 1);
        aAllowedItemAttrTbl[11458] = new AllowedItemAttrTbl(11459, 10008, 453, 2, 55, true, 1);
        aAllowedItemAttrTbl[11459] = new AllowedItemAttrTbl(11460, 10008, 454, 2, 55, true, 1);
        aAllowedItemAttrTbl[11460] = new AllowedItemAttrTbl(11461, 10008, 455, 2, 55, true, 1);
        aAllowedItemAttrTbl[11461] = new AllowedItemAttrTbl(11462, 10008, 456, 2, 55, true, 1);
        aAllowedItemAttrTbl[11462] = new AllowedItemAttrTbl(11463, 10008, 457, 2, 55, true, 1);
        aAllowedItemAttrTbl[11463] = new AllowedItemAttrTbl(11464, 10008, 458, 2, 55, true, 1);
        aAllowedItemAttrTbl[11464] = new AllowedItemAttrTbl(11465, 10008, 459, 2, 55, true, 1);
        aAllowedItemAttrTbl[11465] = new AllowedItemAttrTbl(11466, 10008, 460, 2, 55, true, 1);
        aAllowedItemAttrTbl[11466] = new AllowedItemAttrTbl(11467, 10008, 461, 2, 55, true, 1);
        aAllowedItemAttrTbl[11467] = new AllowedItemAttrTbl(11468, 10008, 462, 2, 55, true, 1);
        aAllowedItemAttrTbl[11468] = new AllowedItemAttrTbl(11469, 10008, 463, 2, 55, true, 1);
        aAllowedItemAttrTbl[11469] = new AllowedItemAttrTbl(11470, 10008, 464, 2, 55, true, 1);
        aAllowedItemAttrTbl[11470] = new AllowedItemAttrTbl(11471, 10008, 465, 2, 55, true, 1);
        aAllowedItemAttrTbl[11471] = new AllowedItemAttrTbl(11472, 10008, 466, 2, 55, true, 1);
        aAllowedItemAttrTbl[11472] = new AllowedItemAttrTbl(11473, 10008, 467, 2, 55, true, 1);
        aAllowedItemAttrTbl[11473] = new AllowedItemAttrTbl(11474, 10008, 468, 2, 55, true, 1);
        aAllowedItemAttrTbl[11474] = new AllowedItemAttrTbl(11475, 10008, 469, 2, 55, true, 1);
        aAllowedItemAttrTbl[11475] = new AllowedItemAttrTbl(11476, 10008, 470, 2, 55, true, 1);
        aAllowedItemAttrTbl[11476] = new AllowedItemAttrTbl(11477, 10008, 471, 2, 55, true, 1);
        aAllowedItemAttrTbl[11477] = new AllowedItemAttrTbl(11478, 10008, 472, 2, 55, true, 1);
        aAllowedItemAttrTbl[11478] = new AllowedItemAttrTbl(11479, 10008, 473, 2, 55, true, 1);
        aAllowedItemAttrTbl[11479] = new AllowedItemAttrTbl(11480, 10008, 474, 2, 55, true, 1);
        aAllowedItemAttrTbl[11480] = new AllowedItemAttrTbl(11481, 10008, 475, 2, 55, true, 1);
        aAllowedItemAttrTbl[11481] = new AllowedItemAttrTbl(11482, 10008, 476, 2, 55, true, 1);
        aAllowedItemAttrTbl[11482] = new AllowedItemAttrTbl(11483, 10008, 477, 2, 55, true, 1);
        aAllowedItemAttrTbl[11483] = new AllowedItemAttrTbl(11484, 10008, 478, 2, 55, true, 1);
        aAllowedItemAttrTbl[11484] = new AllowedItemAttrTbl(11485, 10008, 479, 2, 55, true, 1);
        aAllowedItemAttrTbl[11485] = new AllowedItemAttrTbl(11486, 10008, 480, 2, 55, true, 1);
        aAllowedItemAttrTbl[11486] = new AllowedItemAttrTbl(11487, 10008, 481, 2, 55, true, 1);
        aAllowedItemAttrTbl[11487] = new AllowedItemAttrTbl(11488, 10008, 482, 2, 55, true, 1);
        aAllowedItemAttrTbl[11488] = new AllowedItemAttrTbl(11489, 10008, 483, 2, 55, true, 1);
        aAllowedItemAttrTbl[11489] = new AllowedItemAttrTbl(11490, 10008, 484, 2, 55, true, 1);
        aAllowedItemAttrTbl[11490] = new AllowedItemAttrTbl(11491, 10008, 485, 2, 55, true, 1);
        aAllowedItemAttrTbl[11491] = new AllowedItemAttrTbl(11492, 10008, 486, 2, 55, true, 1);
        aAllowedItemAttrTbl[11492] = new AllowedItemAttrTbl(11493, 10008, 487, 2, 55, true, 1);
        aAllowedItemAttrTbl[11493] = new AllowedItemAttrTbl(11494, 10008, 488, 2, 55, true, 1);
        aAllowedItemAttrTbl[11494] = new AllowedItemAttrTbl(11495, 10008, 489, 2, 55, true, 1);
        aAllowedItemAttrTbl[11495] = new AllowedItemAttrTbl(11496, 10008, 490, 2, 55, true, 1);
        aAllowedItemAttrTbl[11496] = new AllowedItemAttrTbl(11497, 10008, 491, 2, 55, true, 1);
        // From here on the last argument is 5 instead of 1. These two entries are the only ones in
        // this method that differ from the rest in a field other than the first and third
        // arguments.
        aAllowedItemAttrTbl[11497] = new AllowedItemAttrTbl(11498, 10008, 492, 2, 55, true, 5);
        aAllowedItemAttrTbl[11498] = new AllowedItemAttrTbl(11499, 10008, 493, 2, 55, true, 5);
    } // static_load_method_115
/**
 * Static table of allowed item attributes, filled block by block by its load methods.
 */
	/**
	 * Slot i holds the row whose first value is i + 1. With 12002 slots, indexes run from 0 to
	 * 12001, so first values can reach 12002. Java leaves any slot that no load method writes as
	 * null, so readers must expect null entries.
	 */

	/**
	 * Fills the 100 slots 11499 to 11598 and no others. It only assigns array elements, so running
	 * it again replaces those rows with fresh objects built from the same arguments.
	 */
	private static void static_load_method_116()
	{
		// Every row here keeps the rule that the first value equals slot + 1; for example, slot
		// 11499 gets 11500. Breaking it would make the slot and the row's own first value
		// disagree. The second, fourth, fifth and sixth values are the same across the whole
		// block.
		aAllowedItemAttrTbl[11499] = new AllowedItemAttrTbl(11500, 10008, 494, 2, 55, true, 5);
		aAllowedItemAttrTbl[11500] = new AllowedItemAttrTbl(11501, 10008, 495, 2, 55, true, 5);
		aAllowedItemAttrTbl[11501] = new AllowedItemAttrTbl(11502, 10008, 496, 2, 55, true, 1);
		aAllowedItemAttrTbl[11502] = new AllowedItemAttrTbl(11503, 10008, 497, 2, 55, true, 1);
		aAllowedItemAttrTbl[11503] = new AllowedItemAttrTbl(11504, 10008, 498, 2, 55, true, 1);
		aAllowedItemAttrTbl[11504] = new AllowedItemAttrTbl(11505, 10008, 499, 2, 55, true, 1);
		aAllowedItemAttrTbl[11505] = new AllowedItemAttrTbl(11506, 10008, 500, 2, 55, true, 1);
		// The third value climbs with each row but has gaps. 501 is skipped here, and 509, 563,
		// 566 to 568 and 586 to 587 are skipped further down. The slot therefore cannot be
		// computed from the third value.
		aAllowedItemAttrTbl[11506] = new AllowedItemAttrTbl(11507, 10008, 502, 2, 55, true, 1);
		aAllowedItemAttrTbl[11507] = new AllowedItemAttrTbl(11508, 10008, 503, 2, 55, true, 1);
		aAllowedItemAttrTbl[11508] = new AllowedItemAttrTbl(11509, 10008, 504, 2, 55, true, 1);
		aAllowedItemAttrTbl[11509] = new AllowedItemAttrTbl(11510, 10008, 505, 2, 55, true, 1);
		aAllowedItemAttrTbl[11510] = new AllowedItemAttrTbl(11511, 10008, 506, 2, 55, true, 1);
		aAllowedItemAttrTbl[11511] = new AllowedItemAttrTbl(11512, 10008, 507, 2, 55, true, 1);
		aAllowedItemAttrTbl[11512] = new AllowedItemAttrTbl(11513, 10008, 508, 2, 55, true, 1);
		aAllowedItemAttrTbl[11513] = new AllowedItemAttrTbl(11514, 10008, 510, 2, 55, true, 1);
		aAllowedItemAttrTbl[11514] = new AllowedItemAttrTbl(11515, 10008, 511, 2, 55, true, 1);
		aAllowedItemAttrTbl[11515] = new AllowedItemAttrTbl(11516, 10008, 512, 2, 55, true, 1);
		aAllowedItemAttrTbl[11516] = new AllowedItemAttrTbl(11517, 10008, 513, 2, 55, true, 1);
		aAllowedItemAttrTbl[11517] = new AllowedItemAttrTbl(11518, 10008, 514, 2, 55, true, 1);
		aAllowedItemAttrTbl[11518] = new AllowedItemAttrTbl(11519, 10008, 515, 2, 55, true, 1);
		aAllowedItemAttrTbl[11519] = new AllowedItemAttrTbl(11520, 10008, 516, 2, 55, true, 1);
		aAllowedItemAttrTbl[11520] = new AllowedItemAttrTbl(11521, 10008, 517, 2, 55, true, 1);
		aAllowedItemAttrTbl[11521] = new AllowedItemAttrTbl(11522, 10008, 518, 2, 55, true, 1);
		aAllowedItemAttrTbl[11522] = new AllowedItemAttrTbl(11523, 10008, 519, 2, 55, true, 1);
		aAllowedItemAttrTbl[11523] = new AllowedItemAttrTbl(11524, 10008, 520, 2, 55, true, 1);
		aAllowedItemAttrTbl[11524] = new AllowedItemAttrTbl(11525, 10008, 521, 2, 55, true, 1);
		aAllowedItemAttrTbl[11525] = new AllowedItemAttrTbl(11526, 10008, 522, 2, 55, true, 1);
		aAllowedItemAttrTbl[11526] = new AllowedItemAttrTbl(11527, 10008, 523, 2, 55, true, 1);
		// The last value is 1 in most rows, but rows such as this one differ. Nothing in this
		// block orders or groups rows by it.
		aAllowedItemAttrTbl[11527] = new AllowedItemAttrTbl(11528, 10008, 524, 2, 55, true, 5);
		aAllowedItemAttrTbl[11528] = new AllowedItemAttrTbl(11529, 10008, 525, 2, 55, true, 1);
		aAllowedItemAttrTbl[11529] = new AllowedItemAttrTbl(11530, 10008, 526, 2, 55, true, 1);
		aAllowedItemAttrTbl[11530] = new AllowedItemAttrTbl(11531, 10008, 527, 2, 55, true, 1);
		aAllowedItemAttrTbl[11531] = new AllowedItemAttrTbl(11532, 10008, 528, 2, 55, true, 1);
		aAllowedItemAttrTbl[11532] = new AllowedItemAttrTbl(11533, 10008, 529, 2, 55, true, 1);
		aAllowedItemAttrTbl[11533] = new AllowedItemAttrTbl(11534, 10008, 530, 2, 55, true, 1);
		aAllowedItemAttrTbl[11534] = new AllowedItemAttrTbl(11535, 10008, 531, 2, 55, true, 1);
		aAllowedItemAttrTbl[11535] = new AllowedItemAttrTbl(11536, 10008, 532, 2, 55, true, 1);
		aAllowedItemAttrTbl[11536] = new AllowedItemAttrTbl(11537, 10008, 533, 2, 55, true, 1);
		aAllowedItemAttrTbl[11537] = new AllowedItemAttrTbl(11538, 10008, 534, 2, 55, true, 1);
		aAllowedItemAttrTbl[11538] = new AllowedItemAttrTbl(11539, 10008, 535, 2, 55, true, 1);
		aAllowedItemAttrTbl[11539] = new AllowedItemAttrTbl(11540, 10008, 536, 2, 55, true, 1);
		aAllowedItemAttrTbl[11540] = new AllowedItemAttrTbl(11541, 10008, 537, 2, 55, true, 1);
		aAllowedItemAttrTbl[11541] = new AllowedItemAttrTbl(11542, 10008, 538, 2, 55, true, 1);
		aAllowedItemAttrTbl[11542] = new AllowedItemAttrTbl(11543, 10008, 539, 2, 55, true, 1);
		aAllowedItemAttrTbl[11543] = new AllowedItemAttrTbl(11544, 10008, 540, 2, 55, true, 1);
		aAllowedItemAttrTbl[11544] = new AllowedItemAttrTbl(11545, 10008, 541, 2, 55, true, 1);
		aAllowedItemAttrTbl[11545] = new AllowedItemAttrTbl(11546, 10008, 542, 2, 55, true, 1);
		aAllowedItemAttrTbl[11546] = new AllowedItemAttrTbl(11547, 10008, 543, 2, 55, true, 1);
		aAllowedItemAttrTbl[11547] = new AllowedItemAttrTbl(11548, 10008, 544, 2, 55, true, 1);
		aAllowedItemAttrTbl[11548] = new AllowedItemAttrTbl(11549, 10008, 545, 2, 55, true, 1);
		aAllowedItemAttrTbl[11549] = new AllowedItemAttrTbl(11550, 10008, 546, 2, 55, true, 1);
		aAllowedItemAttrTbl[11550] = new AllowedItemAttrTbl(11551, 10008, 547, 2, 55, true, 1);
		aAllowedItemAttrTbl[11551] = new AllowedItemAttrTbl(11552, 10008, 548, 2, 55, true, 1);
		aAllowedItemAttrTbl[11552] = new AllowedItemAttrTbl(11553, 10008, 549, 2, 55, true, 1);
		aAllowedItemAttrTbl[11553] = new AllowedItemAttrTbl(11554, 10008, 550, 2, 55, true, 1);
		aAllowedItemAttrTbl[11554] = new AllowedItemAttrTbl(11555, 10008, 551, 2, 55, true, 1);
		aAllowedItemAttrTbl[11555] = new AllowedItemAttrTbl(11556, 10008, 552, 2, 55, true, 1);
		aAllowedItemAttrTbl[11556] = new AllowedItemAttrTbl(11557, 10008, 553, 2, 55, true, 1);
		aAllowedItemAttrTbl[11557] = new AllowedItemAttrTbl(11558, 10008, 554, 2, 55, true, 1);
		aAllowedItemAttrTbl[11558] = new AllowedItemAttrTbl(11559, 10008, 555, 2, 55, true, 1);
		aAllowedItemAttrTbl[11559] = new AllowedItemAttrTbl(11560, 10008, 556, 2, 55, true, 1);
		aAllowedItemAttrTbl[11560] = new AllowedItemAttrTbl(11561, 10008, 557, 2, 55, true, 1);
		aAllowedItemAttrTbl[11561] = new AllowedItemAttrTbl(11562, 10008, 558, 2, 55, true, 1);
		aAllowedItemAttrTbl[11562] = new AllowedItemAttrTbl(11563, 10008, 559, 2, 55, true, 1);
		aAllowedItemAttrTbl[11563] = new AllowedItemAttrTbl(11564, 10008, 560, 2, 55, true, 1);
		aAllowedItemAttrTbl[11564] = new AllowedItemAttrTbl(11565, 10008, 561, 2, 55, true, 1);
		aAllowedItemAttrTbl[11565] = new AllowedItemAttrTbl(11566, 10008, 562, 2, 55, true, 1);
		aAllowedItemAttrTbl[11566] = new AllowedItemAttrTbl(11567, 10008, 564, 2, 55, true, 1);
		aAllowedItemAttrTbl[11567] = new AllowedItemAttrTbl(11568, 10008, 565, 2, 55, true, 1);
		aAllowedItemAttrTbl[11568] = new AllowedItemAttrTbl(11569, 10008, 569, 2, 55, true, 1);
		aAllowedItemAttrTbl[11569] = new AllowedItemAttrTbl(11570, 10008, 570, 2, 55, true, 4);
		aAllowedItemAttrTbl[11570] = new AllowedItemAttrTbl(11571, 10008, 571, 2, 55, true, 1);
		aAllowedItemAttrTbl[11571] = new AllowedItemAttrTbl(11572, 10008, 572, 2, 55, true, 1);
		aAllowedItemAttrTbl[11572] = new AllowedItemAttrTbl(11573, 10008, 573, 2, 55, true, 1);
		aAllowedItemAttrTbl[11573] = new AllowedItemAttrTbl(11574, 10008, 574, 2, 55, true, 1);
		aAllowedItemAttrTbl[11574] = new AllowedItemAttrTbl(11575, 10008, 575, 2, 55, true, 1);
		aAllowedItemAttrTbl[11575] = new AllowedItemAttrTbl(11576, 10008, 576, 2, 55, true, 1);
		aAllowedItemAttrTbl[11576] = new AllowedItemAttrTbl(11577, 10008, 577, 2, 55, true, 1);
		aAllowedItemAttrTbl[11577] = new AllowedItemAttrTbl(11578, 10008, 578, 2, 55, true, 1);
		aAllowedItemAttrTbl[11578] = new AllowedItemAttrTbl(11579, 10008, 579, 2, 55, true, 1);
		aAllowedItemAttrTbl[11579] = new AllowedItemAttrTbl(11580, 10008, 580, 2, 55, true, 11);
		aAllowedItemAttrTbl[11580] = new AllowedItemAttrTbl(11581, 10008, 581, 2, 55, true, 1);
		aAllowedItemAttrTbl[11581] = new AllowedItemAttrTbl(11582, 10008, 582, 2, 55, true, 1);
		aAllowedItemAttrTbl[11582] = new AllowedItemAttrTbl(11583, 10008, 583, 2, 55, true, 1);
		aAllowedItemAttrTbl[11583] = new AllowedItemAttrTbl(11584, 10008, 584, 2, 55, true, 1);
		// From here the last values run 19, 14, 14, 19, 20, 20 and then 18 for several rows, so
		// neighbouring rows need not share it.
		aAllowedItemAttrTbl[11584] = new AllowedItemAttrTbl(11585, 10008, 585, 2, 55, true, 19);
		aAllowedItemAttrTbl[11585] = new AllowedItemAttrTbl(11586, 10008, 588, 2, 55, true, 14);
		aAllowedItemAttrTbl[11586] = new AllowedItemAttrTbl(11587, 10008, 589, 2, 55, true, 14);
		aAllowedItemAttrTbl[11587] = new AllowedItemAttrTbl(11588, 10008, 590, 2, 55, true, 19);
		aAllowedItemAttrTbl[11588] = new AllowedItemAttrTbl(11589, 10008, 591, 2, 55, true, 20);
		aAllowedItemAttrTbl[11589] = new AllowedItemAttrTbl(11590, 10008, 592, 2, 55, true, 20);
		aAllowedItemAttrTbl[11590] = new AllowedItemAttrTbl(11591, 10008, 593, 2, 55, true, 18);
		aAllowedItemAttrTbl[11591] = new AllowedItemAttrTbl(11592, 10008, 594, 2, 55, true, 18);
		aAllowedItemAttrTbl[11592] = new AllowedItemAttrTbl(11593, 10008, 595, 2, 55, true, 18);
		aAllowedItemAttrTbl[11593] = new AllowedItemAttrTbl(11594, 10008, 596, 2, 55, true, 18);
		aAllowedItemAttrTbl[11594] = new AllowedItemAttrTbl(11595, 10008, 597, 2, 55, true, 18);
		aAllowedItemAttrTbl[11595] = new AllowedItemAttrTbl(11596, 10008, 598, 2, 55, true, 1);
		aAllowedItemAttrTbl[11596] = new AllowedItemAttrTbl(11597, 10008, 599, 2, 55, true, 1);
		aAllowedItemAttrTbl[11597] = new AllowedItemAttrTbl(11598, 10008, 600, 2, 55, true, 1);
		aAllowedItemAttrTbl[11598] = new AllowedItemAttrTbl(11599, 10008, 601, 2, 55, true, 18);
	}
/**
 * Holds the static array of allowed item attribute rows; loader methods fill
 * blocks of that array with fixed entries.
 */
    /**
     * The length is written as 1+12001, so valid indices run from 0 through 12001. Every slot
     * written below falls inside that range. Any slot that is never assigned keeps Java's default
     * of null, so code reading this array has to allow for null entries.
     */

    /**
     * Fills the 100 consecutive slots 11599 through 11698 and touches no others. In every row the
     * first constructor argument is the array index plus one; for example, slot 11599 holds 11600.
     * New rows should keep that offset so this block stays consistent with itself. Each statement
     * is a separate assignment, so their order does not matter. Calling the method again replaces
     * every slot in the block with new objects.
     */
    private static void static_load_method_117() {
        // All rows in this block share the second, fourth, fifth and sixth arguments (10008, 2,
        // 55, true), and only the third and last arguments differ. The third argument rises
        // strictly from 602 to 743 across the block, so no value of it repeats here.
        aAllowedItemAttrTbl[11599] = new AllowedItemAttrTbl(11600, 10008, 602, 2, 55, true, 18);
        aAllowedItemAttrTbl[11600] = new AllowedItemAttrTbl(11601, 10008, 603, 2, 55, true, 18);
        aAllowedItemAttrTbl[11601] = new AllowedItemAttrTbl(11602, 10008, 604, 2, 55, true, 18);
        aAllowedItemAttrTbl[11602] = new AllowedItemAttrTbl(11603, 10008, 605, 2, 55, true, 18);
        aAllowedItemAttrTbl[11603] = new AllowedItemAttrTbl(11604, 10008, 606, 2, 55, true, 18);
        aAllowedItemAttrTbl[11604] = new AllowedItemAttrTbl(11605, 10008, 607, 2, 55, true, 18);
        aAllowedItemAttrTbl[11605] = new AllowedItemAttrTbl(11606, 10008, 608, 2, 55, true, 18);
        aAllowedItemAttrTbl[11606] = new AllowedItemAttrTbl(11607, 10008, 609, 2, 55, true, 1);
        aAllowedItemAttrTbl[11607] = new AllowedItemAttrTbl(11608, 10008, 610, 2, 55, true, 18);
        aAllowedItemAttrTbl[11608] = new AllowedItemAttrTbl(11609, 10008, 611, 2, 55, true, 18);
        aAllowedItemAttrTbl[11609] = new AllowedItemAttrTbl(11610, 10008, 612, 2, 55, true, 1);
        aAllowedItemAttrTbl[11610] = new AllowedItemAttrTbl(11611, 10008, 613, 2, 55, true, 20);
        aAllowedItemAttrTbl[11611] = new AllowedItemAttrTbl(11612, 10008, 614, 2, 55, true, 20);
        aAllowedItemAttrTbl[11612] = new AllowedItemAttrTbl(11613, 10008, 615, 2, 55, true, 20);
        aAllowedItemAttrTbl[11613] = new AllowedItemAttrTbl(11614, 10008, 616, 2, 55, true, 20);
        aAllowedItemAttrTbl[11614] = new AllowedItemAttrTbl(11615, 10008, 617, 2, 55, true, 20);
        aAllowedItemAttrTbl[11615] = new AllowedItemAttrTbl(11616, 10008, 618, 2, 55, true, 20);
        aAllowedItemAttrTbl[11616] = new AllowedItemAttrTbl(11617, 10008, 619, 2, 55, true, 20);
        // The third argument jumps from 619 to 622, so 620 and 621 have no row in this block. The
        // array index and the first argument still advance by exactly one, leaving no hole in the
        // array.
        aAllowedItemAttrTbl[11617] = new AllowedItemAttrTbl(11618, 10008, 622, 2, 55, true, 13);
        aAllowedItemAttrTbl[11618] = new AllowedItemAttrTbl(11619, 10008, 623, 2, 55, true, 13);
        aAllowedItemAttrTbl[11619] = new AllowedItemAttrTbl(11620, 10008, 624, 2, 55, true, 13);
        aAllowedItemAttrTbl[11620] = new AllowedItemAttrTbl(11621, 10008, 625, 2, 55, true, 13);
        aAllowedItemAttrTbl[11621] = new AllowedItemAttrTbl(11622, 10008, 626, 2, 55, true, 20);
        aAllowedItemAttrTbl[11622] = new AllowedItemAttrTbl(11623, 10008, 627, 2, 55, true, 1);
        aAllowedItemAttrTbl[11623] = new AllowedItemAttrTbl(11624, 10008, 628, 2, 55, true, 1);
        aAllowedItemAttrTbl[11624] = new AllowedItemAttrTbl(11625, 10008, 629, 2, 55, true, 1);
        aAllowedItemAttrTbl[11625] = new AllowedItemAttrTbl(11626, 10008, 630, 2, 55, true, 1);
        aAllowedItemAttrTbl[11626] = new AllowedItemAttrTbl(11627, 10008, 631, 2, 55, true, 14);
        aAllowedItemAttrTbl[11627] = new AllowedItemAttrTbl(11628, 10008, 632, 2, 55, true, 14);
        aAllowedItemAttrTbl[11628] = new AllowedItemAttrTbl(11629, 10008, 633, 2, 55, true, 14);
        aAllowedItemAttrTbl[11629] = new AllowedItemAttrTbl(11630, 10008, 634, 2, 55, true, 14);
        aAllowedItemAttrTbl[11630] = new AllowedItemAttrTbl(11631, 10008, 635, 2, 55, true, 14);
        aAllowedItemAttrTbl[11631] = new AllowedItemAttrTbl(11632, 10008, 636, 2, 55, true, 14);
        aAllowedItemAttrTbl[11632] = new AllowedItemAttrTbl(11633, 10008, 637, 2, 55, true, 14);
        aAllowedItemAttrTbl[11633] = new AllowedItemAttrTbl(11634, 10008, 638, 2, 55, true, 14);
        aAllowedItemAttrTbl[11634] = new AllowedItemAttrTbl(11635, 10008, 639, 2, 55, true, 14);
        aAllowedItemAttrTbl[11635] = new AllowedItemAttrTbl(11636, 10008, 640, 2, 55, true, 14);
        aAllowedItemAttrTbl[11636] = new AllowedItemAttrTbl(11637, 10008, 641, 2, 55, true, 14);
        aAllowedItemAttrTbl[11637] = new AllowedItemAttrTbl(11638, 10008, 642, 2, 55, true, 14);
        aAllowedItemAttrTbl[11638] = new AllowedItemAttrTbl(11639, 10008, 643, 2, 55, true, 14);
        aAllowedItemAttrTbl[11639] = new AllowedItemAttrTbl(11640, 10008, 644, 2, 55, true, 14);
        aAllowedItemAttrTbl[11640] = new AllowedItemAttrTbl(11641, 10008, 645, 2, 55, true, 14);
        aAllowedItemAttrTbl[11641] = new AllowedItemAttrTbl(11642, 10008, 646, 2, 55, true, 20);
        // The third argument skips again, from 646 to 653 and then 653 to 662, with further skips
        // below such as 679 to 688. The gaps are only in that argument, and the slots stay
        // contiguous.
        aAllowedItemAttrTbl[11642] = new AllowedItemAttrTbl(11643, 10008, 653, 2, 55, true, 15);
        aAllowedItemAttrTbl[11643] = new AllowedItemAttrTbl(11644, 10008, 662, 2, 55, true, 1);
        aAllowedItemAttrTbl[11644] = new AllowedItemAttrTbl(11645, 10008, 663, 2, 55, true, 1);
        aAllowedItemAttrTbl[11645] = new AllowedItemAttrTbl(11646, 10008, 664, 2, 55, true, 1);
        aAllowedItemAttrTbl[11646] = new AllowedItemAttrTbl(11647, 10008, 667, 2, 55, true, 17);
        aAllowedItemAttrTbl[11647] = new AllowedItemAttrTbl(11648, 10008, 668, 2, 55, true, 1);
        aAllowedItemAttrTbl[11648] = new AllowedItemAttrTbl(11649, 10008, 669, 2, 55, true, 17);
        aAllowedItemAttrTbl[11649] = new AllowedItemAttrTbl(11650, 10008, 670, 2, 55, true, 1);
        aAllowedItemAttrTbl[11650] = new AllowedItemAttrTbl(11651, 10008, 671, 2, 55, true, 1);
        aAllowedItemAttrTbl[11651] = new AllowedItemAttrTbl(11652, 10008, 673, 2, 55, true, 17);
        aAllowedItemAttrTbl[11652] = new AllowedItemAttrTbl(11653, 10008, 675, 2, 55, true, 1);
        aAllowedItemAttrTbl[11653] = new AllowedItemAttrTbl(11654, 10008, 676, 2, 55, true, 17);
        aAllowedItemAttrTbl[11654] = new AllowedItemAttrTbl(11655, 10008, 677, 2, 55, true, 17);
        aAllowedItemAttrTbl[11655] = new AllowedItemAttrTbl(11656, 10008, 678, 2, 55, true, 1);
        aAllowedItemAttrTbl[11656] = new AllowedItemAttrTbl(11657, 10008, 679, 2, 55, true, 1);
        aAllowedItemAttrTbl[11657] = new AllowedItemAttrTbl(11658, 10008, 688, 2, 55, true, 1);
        aAllowedItemAttrTbl[11658] = new AllowedItemAttrTbl(11659, 10008, 689, 2, 55, true, 1);
        aAllowedItemAttrTbl[11659] = new AllowedItemAttrTbl(11660, 10008, 693, 2, 55, true, 21);
        aAllowedItemAttrTbl[11660] = new AllowedItemAttrTbl(11661, 10008, 694, 2, 55, true, 1);
        aAllowedItemAttrTbl[11661] = new AllowedItemAttrTbl(11662, 10008, 695, 2, 55, true, 1);
        aAllowedItemAttrTbl[11662] = new AllowedItemAttrTbl(11663, 10008, 696, 2, 55, true, 1);
        aAllowedItemAttrTbl[11663] = new AllowedItemAttrTbl(11664, 10008, 697, 2, 55, true, 1);
        aAllowedItemAttrTbl[11664] = new AllowedItemAttrTbl(11665, 10008, 698, 2, 55, true, 1);
        aAllowedItemAttrTbl[11665] = new AllowedItemAttrTbl(11666, 10008, 699, 2, 55, true, 1);
        aAllowedItemAttrTbl[11666] = new AllowedItemAttrTbl(11667, 10008, 700, 2, 55, true, 1);
        aAllowedItemAttrTbl[11667] = new AllowedItemAttrTbl(11668, 10008, 701, 2, 55, true, 1);
        aAllowedItemAttrTbl[11668] = new AllowedItemAttrTbl(11669, 10008, 702, 2, 55, true, 21);
        aAllowedItemAttrTbl[11669] = new AllowedItemAttrTbl(11670, 10008, 703, 2, 55, true, 16);
        aAllowedItemAttrTbl[11670] = new AllowedItemAttrTbl(11671, 10008, 704, 2, 55, true, 16);
        aAllowedItemAttrTbl[11671] = new AllowedItemAttrTbl(11672, 10008, 705, 2, 55, true, 16);
        aAllowedItemAttrTbl[11672] = new AllowedItemAttrTbl(11673, 10008, 706, 2, 55, true, 16);
        aAllowedItemAttrTbl[11673] = new AllowedItemAttrTbl(11674, 10008, 707, 2, 55, true, 16);
        aAllowedItemAttrTbl[11674] = new AllowedItemAttrTbl(11675, 10008, 708, 2, 55, true, 21);
        aAllowedItemAttrTbl[11675] = new AllowedItemAttrTbl(11676, 10008, 711, 2, 55, true, 23);
        aAllowedItemAttrTbl[11676] = new AllowedItemAttrTbl(11677, 10008, 712, 2, 55, true, 1);
        // This row and the next four carry four-digit last-argument values (9995, then 9990 at
        // slot 11681), unlike the small values used elsewhere in the block.
        aAllowedItemAttrTbl[11677] = new AllowedItemAttrTbl(11678, 10008, 714, 2, 55, true, 9995);
        aAllowedItemAttrTbl[11678] = new AllowedItemAttrTbl(11679, 10008, 715, 2, 55, true, 9995);
        aAllowedItemAttrTbl[11679] = new AllowedItemAttrTbl(11680, 10008, 716, 2, 55, true, 9995);
        aAllowedItemAttrTbl[11680] = new AllowedItemAttrTbl(11681, 10008, 717, 2, 55, true, 9995);
        aAllowedItemAttrTbl[11681] = new AllowedItemAttrTbl(11682, 10008, 718, 2, 55, true, 9990);
        aAllowedItemAttrTbl[11682] = new AllowedItemAttrTbl(11683, 10008, 719, 2, 55, true, 1);
        aAllowedItemAttrTbl[11683] = new AllowedItemAttrTbl(11684, 10008, 720, 2, 55, true, 1);
        aAllowedItemAttrTbl[11684] = new AllowedItemAttrTbl(11685, 10008, 721, 2, 55, true, 1);
        aAllowedItemAttrTbl[11685] = new AllowedItemAttrTbl(11686, 10008, 728, 2, 55, true, 1);
        aAllowedItemAttrTbl[11686] = new AllowedItemAttrTbl(11687, 10008, 729, 2, 55, true, 1);
        aAllowedItemAttrTbl[11687] = new AllowedItemAttrTbl(11688, 10008, 730, 2, 55, true, 1);
        aAllowedItemAttrTbl[11688] = new AllowedItemAttrTbl(11689, 10008, 731, 2, 55, true, 1);
        aAllowedItemAttrTbl[11689] = new AllowedItemAttrTbl(11690, 10008, 732, 2, 55, true, 1);
        aAllowedItemAttrTbl[11690] = new AllowedItemAttrTbl(11691, 10008, 733, 2, 55, true, 1);
        aAllowedItemAttrTbl[11691] = new AllowedItemAttrTbl(11692, 10008, 734, 2, 55, true, 1);
        aAllowedItemAttrTbl[11692] = new AllowedItemAttrTbl(11693, 10008, 736, 2, 55, true, 1);
        aAllowedItemAttrTbl[11693] = new AllowedItemAttrTbl(11694, 10008, 737, 2, 55, true, 24);
        aAllowedItemAttrTbl[11694] = new AllowedItemAttrTbl(11695, 10008, 738, 2, 55, true, 24);
        aAllowedItemAttrTbl[11695] = new AllowedItemAttrTbl(11696, 10008, 739, 2, 55, true, 24);
        aAllowedItemAttrTbl[11696] = new AllowedItemAttrTbl(11697, 10008, 740, 2, 55, true, 24);
        aAllowedItemAttrTbl[11697] = new AllowedItemAttrTbl(11698, 10008, 741, 2, 55, true, 25);
        // This is the last row of the block. Slot 11698 holds 11699, so by the same offset rule
        // the next slot, 11699, would take 11700 as its first argument.
        aAllowedItemAttrTbl[11698] = new AllowedItemAttrTbl(11699, 10008, 743, 2, 55, true, 13);
    }

  /**
   * Fills slots 11710 to 11829 with the attributes of the SAP BW objects (10009), models (10005) and
   * connections (10008) that the BI modeller's method check asks (ABIMethodCheck) and no version
   * held, in the SAP BW version (20).
   */
  private static void static_load_method_11710() {
    int[][] rows = {
      { 10008, 49, 2613 }, { 10008, 614, 2506 }, { 10009, 22, 2237 }, { 10009, 22, 2234 }, { 10009, 22, 2235 }, { 10009, 22, 2240 },
      { 10009, 22, 2238 }, { 10009, 22, 2236 }, { 10009, 22, 1235 }, { 10009, 22, 3630 }, { 10009, 22, 3632 }, { 10009, 22, 3631 },
      { 10009, 22, 3629 }, { 10009, 22, 3633 }, { 10009, 22, 3638 }, { 10009, 22, 3624 }, { 10009, 22, 3634 }, { 10009, 22, 2269 },
      { 10009, 64, 2237 }, { 10009, 64, 2785 }, { 10009, 64, 2234 }, { 10009, 64, 2235 }, { 10009, 14, 2237 }, { 10009, 14, 2234 },
      { 10009, 14, 2235 }, { 10009, 14, 2239 }, { 10009, 14, 2238 }, { 10009, 14, 2240 }, { 10009, 14, 1235 }, { 10009, 14, 2236 },
      { 10009, 14, 2731 }, { 10009, 14, 2618 }, { 10009, 14, 2619 }, { 10009, 14, 3637 }, { 10009, 14, 2612 }, { 10009, 14, 2622 },
      { 10009, 14, 2623 }, { 10009, 14, 3765 }, { 10009, 17, 2237 }, { 10009, 17, 1235 }, { 10009, 17, 2236 }, { 10009, 17, 2235 },
      { 10009, 17, 2234 }, { 10009, 17, 2240 }, { 10009, 17, 2239 }, { 10009, 17, 2238 }, { 10009, 17, 2443 }, { 10009, 17, 2444 },
      { 10009, 17, 2441 }, { 10009, 17, 2442 }, { 10009, 17, 2437 }, { 10009, 17, 2587 }, { 10009, 17, 2588 }, { 10009, 17, 2445 },
      { 10009, 17, 2435 }, { 10009, 17, 2254 }, { 10009, 17, 2374 }, { 10009, 17, 2370 }, { 10009, 17, 2440 }, { 10009, 17, 2378 },
      { 10009, 17, 2436 }, { 10009, 17, 2471 }, { 10009, 17, 2433 }, { 10009, 17, 2447 }, { 10009, 17, 2233 }, { 10009, 17, 2372 },
      { 10009, 17, 2375 }, { 10009, 17, 2732 }, { 10009, 17, 2473 }, { 10009, 17, 2371 }, { 10009, 17, 2470 }, { 10009, 17, 2377 },
      { 10009, 17, 2373 }, { 10009, 17, 2249 }, { 10009, 17, 2466 }, { 10009, 17, 2468 }, { 10009, 17, 2434 }, { 10009, 17, 2472 },
      { 10009, 17, 2469 }, { 10009, 17, 2467 }, { 10009, 17, 2601 }, { 10009, 17, 2465 }, { 10009, 17, 2232 }, { 10009, 17, 2253 },
      { 10009, 17, 2259 }, { 10009, 17, 2258 }, { 10009, 17, 2261 }, { 10009, 17, 2256 }, { 10009, 17, 2260 }, { 10009, 17, 2262 },
      { 10009, 17, 2263 }, { 10009, 17, 2255 }, { 10009, 17, 2250 }, { 10009, 17, 2603 }, { 10009, 17, 2602 }, { 10009, 17, 2248 },
      { 10009, 17, 2243 }, { 10009, 311, 1 }, { 10009, 311, 28 }, { 10009, 311, 2237 }, { 10009, 311, 3637 }, { 10009, 311, 2235 },
      { 10009, 311, 2234 }, { 10009, 311, 2239 }, { 10009, 311, 2238 }, { 10009, 311, 2240 }, { 10009, 311, 1235 }, { 10009, 311, 2611 },
      { 10009, 311, 2610 }, { 10009, 311, 2609 }, { 10009, 311, 2607 }, { 10009, 311, 2608 }, { 10009, 311, 3628 }, { 10009, 311, 3625 },
      { 10009, 311, 3627 }, { 10009, 311, 3626 }, { 10005, 185, 1 }, { 10005, 191, 1 }, { 10005, 207, 1 }, { 10005, 190, 1 } };
    for (int i = 0; i < rows.length; i++)
      aAllowedItemAttrTbl[11710 + i] = new AllowedItemAttrTbl(11711 + i, rows[i][0], rows[i][1], 1, rows[i][2], false, 20);
  }

  /**
   * Fills slots 11830 to 11893 with the attributes of the synchronised objects (10009) and models
   * (10005) that the Solution Manager synchronisation's method check asks and no version held, in the
   * SAP customers' version 9993.
   */
  private static void static_load_method_11830() {
    int[][] rows = {
      { 10009, 22, 2108 }, { 10009, 22, 2109 }, { 10009, 22, 2110 }, { 10009, 22, 2105 }, { 10009, 22, 3416 }, { 10009, 22, 3415 },
      { 10009, 22, 3414 }, { 10009, 22, 3502 }, { 10009, 22, 3500 }, { 10009, 31, 2793 }, { 10009, 31, 2104 }, { 10009, 31, 89 },
      { 10009, 31, 2106 }, { 10009, 31, 2689 }, { 10009, 31, 2727 }, { 10009, 6, 2112 }, { 10009, 44, 2108 }, { 10009, 44, 2112 },
      { 10009, 44, 2793 }, { 10009, 44, 3433 }, { 10009, 45, 2108 }, { 10009, 45, 2112 }, { 10009, 45, 2793 }, { 10009, 45, 3433 },
      { 10009, 78, 1 }, { 10009, 78, 2108 }, { 10009, 78, 2112 }, { 10009, 78, 2793 }, { 10009, 78, 3433 }, { 10009, 46, 2108 },
      { 10009, 46, 2112 }, { 10009, 46, 2793 }, { 10009, 46, 3433 }, { 10009, 27, 2112 }, { 10009, 27, 1233 }, { 10009, 27, 1235 },
      { 10009, 27, 1237 }, { 10009, 27, 2182 }, { 10009, 27, 2180 }, { 10009, 27, 2178 }, { 10009, 27, 2179 }, { 10009, 27, 2181 },
      { 10009, 27, 2185 }, { 10009, 27, 2184 }, { 10009, 27, 2183 }, { 10009, 27, 1234 }, { 10009, 27, 1236 }, { 10009, 27, 2177 },
      { 10009, 13, 1018 }, { 10009, 13, 2108 }, { 10009, 13, 2104 }, { 10009, 13, 3416 }, { 10009, 13, 3414 }, { 10009, 13, 3502 },
      { 10009, 17, 3416 }, { 10009, 17, 3414 }, { 10009, 17, 3502 }, { 10005, 218, 1018 }, { 10005, 14, 1018 }, { 10005, 14, 852 },
      { 10005, 13, 1018 }, { 10005, 13, 852 }, { 10005, 12, 1018 }, { 10005, 12, 852 } };
    for (int i = 0; i < rows.length; i++)
      aAllowedItemAttrTbl[11830 + i] = new AllowedItemAttrTbl(11831 + i, rows[i][0], rows[i][1], 1, rows[i][2], false, 9993);
  }

  /**
   * Fills slot 11894 with the SAP server (1585) of a transaction (31), which the SAP connectivity reads
   * on a synchronised step's transaction and no version held, in the SAP customers' version 9993.
   */
  private static void static_load_method_11894() {
    aAllowedItemAttrTbl[11894] = new AllowedItemAttrTbl(11895, 10009, 31, 1, 1585, false, 9993);
  }

  /**
   * Fills slots 11895 and 11903 with what the BI modeller's download writes and no version held, in the
   * SAP BW version 20: the technical name (2620) of an ODS object (311), its key, and the info area key
   * (3637) of a group (10003), by which a later download finds the info area's group again.
   */
  private static void static_load_method_11895() {
    aAllowedItemAttrTbl[11895] = new AllowedItemAttrTbl(11896, 10009, 311, 1, 2620, false, 20);
    aAllowedItemAttrTbl[11903] = new AllowedItemAttrTbl(11904, 10003, 0, 1, 3637, false, 20);
  }

	/**
	 * Slots 135 to 147: collection 1 (the name) on the object types of the Express window's kinds' symbols that no row
	 * let be named, as the other object types have it (group 128, network line type 81, network protocol 104, objective
	 * 86, risk 159, program module type 66, DP function type 105 and class 106, socket 296, the casual object 246, the
	 * BPMN message 136 and lane 304); collection 4 on the casual model (158).
	 */
	private static void static_load_method_i54() {
		aAllowedItemAttrTbl[135] = new AllowedItemAttrTbl(136, 10009, 128, 2, 1, true, 1);
		aAllowedItemAttrTbl[136] = new AllowedItemAttrTbl(137, 10009, 81, 2, 1, true, 1);
		aAllowedItemAttrTbl[137] = new AllowedItemAttrTbl(138, 10009, 104, 2, 1, true, 1);
		aAllowedItemAttrTbl[138] = new AllowedItemAttrTbl(139, 10009, 86, 2, 1, true, 1);
		aAllowedItemAttrTbl[139] = new AllowedItemAttrTbl(140, 10009, 159, 2, 1, true, 1);
		aAllowedItemAttrTbl[140] = new AllowedItemAttrTbl(141, 10009, 66, 2, 1, true, 1);
		aAllowedItemAttrTbl[141] = new AllowedItemAttrTbl(142, 10009, 105, 2, 1, true, 1);
		aAllowedItemAttrTbl[142] = new AllowedItemAttrTbl(143, 10009, 106, 2, 1, true, 1);
		aAllowedItemAttrTbl[143] = new AllowedItemAttrTbl(144, 10009, 296, 2, 1, true, 1);
		aAllowedItemAttrTbl[144] = new AllowedItemAttrTbl(145, 10009, 246, 2, 1, true, 1);
		aAllowedItemAttrTbl[145] = new AllowedItemAttrTbl(146, 10009, 136, 2, 1, true, 1);
		aAllowedItemAttrTbl[146] = new AllowedItemAttrTbl(147, 10009, 304, 2, 1, true, 1);
		aAllowedItemAttrTbl[147] = new AllowedItemAttrTbl(148, 10005, 158, 2, 4, true, 1); // the casual model: collection 4 as the other models
	}

	/**
	 * Slots 11699 and 11398 to 11396: collection 1 (the name) on the object types of the ESR service viewer that no row
	 * let be named, as the other object types have it: the process component (333), service interface (317), operation
	 * (312) and business object (150), whose names the viewer lists. Slots 11395 and 11394: the name (1) of the lane types
	 * 115 and 134 of the Solution Manager's roles model (218), which solar's role download names as it makes its lanes, as
	 * the other lane types have it.
	 */
	private static void static_load_method_i52b() {
		aAllowedItemAttrTbl[11699] = new AllowedItemAttrTbl(11700, 10009, 333, 2, 1, true, 1);
		aAllowedItemAttrTbl[11398] = new AllowedItemAttrTbl(11399, 10009, 317, 2, 1, true, 1);
		aAllowedItemAttrTbl[11397] = new AllowedItemAttrTbl(11398, 10009, 312, 2, 1, true, 1);
		aAllowedItemAttrTbl[11396] = new AllowedItemAttrTbl(11397, 10009, 150, 2, 1, true, 1);
		aAllowedItemAttrTbl[11395] = new AllowedItemAttrTbl(11396, 10020, 115, 1, 1, false, 1);
		aAllowedItemAttrTbl[11394] = new AllowedItemAttrTbl(11395, 10020, 134, 1, 1, false, 1);
	}

	/**
	 * Slots 7799 to 7802: collection 1 (the name) of the business rules designer's objects, the vocabulary, rule sheet,
	 * rule flow and rule test (370 to 373), which its New wizards make and name with their models, as the other
	 * object types; slots 7803 to 7810: the rule structure (3417) and GUI layout (3539) of their models, the rule
	 * sheet (215), rule flow (216), vocabulary (219) and rule test (222), in which the designer keeps each one's file
	 * and the layout of its frames; slots 7811 and 7812: collection 4 of the rule flow and rule test models, as the
	 * rule sheet and vocabulary models (slots 114, 134), which the new model dialog names.
	 */
	private static void static_load_method_i69() {
		for (int obj = 370; obj <= 373; obj++)
			aAllowedItemAttrTbl[7429 + obj] = new AllowedItemAttrTbl(7430 + obj, 10009, obj, 2, 1, true, 1);
		int slot = 7803;
		for (int model : new int[] { 215, 216, 219, 222 })
			for (int attr : new int[] { 3417, 3539 })
				aAllowedItemAttrTbl[slot++] = new AllowedItemAttrTbl(slot, 10005, model, 1, attr, false, 1);
		aAllowedItemAttrTbl[7811] = new AllowedItemAttrTbl(7812, 10005, 216, 2, 4, true, 1);
		aAllowedItemAttrTbl[7812] = new AllowedItemAttrTbl(7813, 10005, 222, 2, 4, true, 1);
	}

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
  static {
    aAllowedItemAttrTbl = java.util.Arrays.stream(aAllowedItemAttrTbl).filter(java.util.Objects::nonNull).toArray(AllowedItemAttrTbl[]::new);
  }
}

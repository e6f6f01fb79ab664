package com.quadetro.aris.common.method;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/*
 * Fills the attribute-value-type ID to GUID table and builds the reverse
 * lookup from GUID to ID.
 */
public final class AUserAttrValue2GuidMapping {

	/**
	 * Forward table from integer attribute-value-type ID to GUID string. A second put for an ID
	 * already present replaces its GUID instead of adding a row. The table is empty until
	 * static_load_method_9 has run.
	 */
	static Map<Integer, String> m_AVTN2GuidMap = new HashMap<>();
	/**
	 * Reverse table from GUID string back to ID. Within this class only
	 * static_initialize_LookUpMap writes to it. It stays empty until that method runs and holds
	 * only the forward rows present at that moment.
	 */
	static Map<String, Integer> m_Guid2AVTNMap = new HashMap<>();

	/**
	 * Adds 715 fixed rows to the forward table: the unbroken ID range 4808 to 5518 (711 rows) and
	 * four single IDs. It only puts and never clears, so rows already in the table are kept.
	 * Running it again writes the same values and the size does not change. It has to run before
	 * static_initialize_LookUpMap, or the reverse table misses these rows.
	 */
	private static void static_load_method_9() {

		// IDs 4808 to 5518 all share the GUID tail after the first dash. Within each run the first
		// field goes up by one in hexadecimal per ID, but it jumps between runs, so one offset
		// cannot turn an ID into its GUID. 4808 is a run of one: the next ID, 4809, starts again
		// at 013e89c0.
		m_AVTN2GuidMap.put(4808,"013c18c0-91b7-11db-0883-a9b67d408a47");

		// Run 4809 to 4820, first field 013e89c0 to 013e89cb, 12 IDs.
		m_AVTN2GuidMap.put(4809,"013e89c0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4810,"013e89c1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4811,"013e89c2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4812,"013e89c3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4813,"013e89c4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4814,"013e89c5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4815,"013e89c6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4816,"013e89c7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4817,"013e89c8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4818,"013e89c9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4819,"013e89ca-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4820,"013e89cb-91b7-11db-0883-a9b67d408a47");

		// New run from 4821. For example, 4900 gives 0x0140fac0 + (4900 - 4821 = 79 = 0x4f) =
		// 0x0140fb0f, which is the last row of this run.
		m_AVTN2GuidMap.put(4821,"0140fac0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4822,"0140fac1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4823,"0140fac2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4824,"0140fac3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4825,"0140fac4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4826,"0140fac5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4827,"0140fac6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4828,"0140fac7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4829,"0140fac8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4830,"0140fac9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4831,"0140faca-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4832,"0140facb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4833,"0140facc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4834,"0140facd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4835,"0140face-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4836,"0140facf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4837,"0140fad0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4838,"0140fad1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4839,"0140fad2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4840,"0140fad3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4841,"0140fad4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4842,"0140fad5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4843,"0140fad6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4844,"0140fad7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4845,"0140fad8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4846,"0140fad9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4847,"0140fada-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4848,"0140fadb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4849,"0140fadc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4850,"0140fadd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4851,"0140fade-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4852,"0140fadf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4853,"0140fae0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4854,"0140fae1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4855,"0140fae2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4856,"0140fae3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4857,"0140fae4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4858,"0140fae5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4859,"0140fae6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4860,"0140fae7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4861,"0140fae8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4862,"0140fae9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4863,"0140faea-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4864,"0140faeb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4865,"0140faec-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4866,"0140faed-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4867,"0140faee-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4868,"0140faef-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4869,"0140faf0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4870,"0140faf1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4871,"0140faf2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4872,"0140faf3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4873,"0140faf4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4874,"0140faf5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4875,"0140faf6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4876,"0140faf7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4877,"0140faf8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4878,"0140faf9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4879,"0140fafa-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4880,"0140fafb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4881,"0140fafc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4882,"0140fafd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4883,"0140fafe-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4884,"0140faff-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4885,"0140fb00-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4886,"0140fb01-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4887,"0140fb02-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4888,"0140fb03-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4889,"0140fb04-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4890,"0140fb05-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4891,"0140fb06-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4892,"0140fb07-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4893,"0140fb08-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4894,"0140fb09-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4895,"0140fb0a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4896,"0140fb0b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4897,"0140fb0c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4898,"0140fb0d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4899,"0140fb0e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4900,"0140fb0f-91b7-11db-0883-a9b67d408a47");

		// New run 4901 to 4997. 4997 gives 0x014344b0 + (96 = 0x60) = 0x01434510.
		m_AVTN2GuidMap.put(4901,"014344b0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4902,"014344b1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4903,"014344b2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4904,"014344b3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4905,"014344b4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4906,"014344b5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4907,"014344b6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4908,"014344b7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4909,"014344b8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4910,"014344b9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4911,"014344ba-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4912,"014344bb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4913,"014344bc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4914,"014344bd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4915,"014344be-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4916,"014344bf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4917,"014344c0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4918,"014344c1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4919,"014344c2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4920,"014344c3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4921,"014344c4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4922,"014344c5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4923,"014344c6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4924,"014344c7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4925,"014344c8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4926,"014344c9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4927,"014344ca-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4928,"014344cb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4929,"014344cc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4930,"014344cd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4931,"014344ce-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4932,"014344cf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4933,"014344d0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4934,"014344d1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4935,"014344d2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4936,"014344d3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4937,"014344d4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4938,"014344d5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4939,"014344d6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4940,"014344d7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4941,"014344d8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4942,"014344d9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4943,"014344da-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4944,"014344db-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4945,"014344dc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4946,"014344dd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4947,"014344de-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4948,"014344df-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4949,"014344e0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4950,"014344e1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4951,"014344e2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4952,"014344e3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4953,"014344e4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4954,"014344e5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4955,"014344e6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4956,"014344e7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4957,"014344e8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4958,"014344e9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4959,"014344ea-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4960,"014344eb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4961,"014344ec-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4962,"014344ed-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4963,"014344ee-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4964,"014344ef-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4965,"014344f0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4966,"014344f1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4967,"014344f2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4968,"014344f3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4969,"014344f4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4970,"014344f5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4971,"014344f6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4972,"014344f7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4973,"014344f8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4974,"014344f9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4975,"014344fa-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4976,"014344fb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4977,"014344fc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4978,"014344fd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4979,"014344fe-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4980,"014344ff-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4981,"01434500-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4982,"01434501-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4983,"01434502-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4984,"01434503-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4985,"01434504-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4986,"01434505-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4987,"01434506-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4988,"01434507-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4989,"01434508-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4990,"01434509-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4991,"0143450a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4992,"0143450b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4993,"0143450c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4994,"0143450d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4995,"0143450e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4996,"0143450f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4997,"01434510-91b7-11db-0883-a9b67d408a47");

		// New run 4998 to 5021, 24 IDs, ending at 0145b5c7.
		m_AVTN2GuidMap.put(4998,"0145b5b0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(4999,"0145b5b1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5000,"0145b5b2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5001,"0145b5b3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5002,"0145b5b4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5003,"0145b5b5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5004,"0145b5b6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5005,"0145b5b7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5006,"0145b5b8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5007,"0145b5b9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5008,"0145b5ba-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5009,"0145b5bb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5010,"0145b5bc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5011,"0145b5bd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5012,"0145b5be-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5013,"0145b5bf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5014,"0145b5c0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5015,"0145b5c1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5016,"0145b5c2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5017,"0145b5c3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5018,"0145b5c4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5019,"0145b5c5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5020,"0145b5c6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5021,"0145b5c7-91b7-11db-0883-a9b67d408a47");

		// New run 5022 to 5119. The low four hex digits roll over inside it: 5117 is 0147ffff and
		// 5118 carries to 01480000. The run goes on past the carry and ends at 5119 (01480001),
		// which is 0x0147ffa0 + 97 (0x61).
		m_AVTN2GuidMap.put(5022,"0147ffa0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5023,"0147ffa1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5024,"0147ffa2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5025,"0147ffa3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5026,"0147ffa4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5027,"0147ffa5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5028,"0147ffa6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5029,"0147ffa7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5030,"0147ffa8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5031,"0147ffa9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5032,"0147ffaa-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5033,"0147ffab-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5034,"0147ffac-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5035,"0147ffad-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5036,"0147ffae-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5037,"0147ffaf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5038,"0147ffb0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5039,"0147ffb1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5040,"0147ffb2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5041,"0147ffb3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5042,"0147ffb4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5043,"0147ffb5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5044,"0147ffb6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5045,"0147ffb7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5046,"0147ffb8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5047,"0147ffb9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5048,"0147ffba-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5049,"0147ffbb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5050,"0147ffbc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5051,"0147ffbd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5052,"0147ffbe-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5053,"0147ffbf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5054,"0147ffc0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5055,"0147ffc1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5056,"0147ffc2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5057,"0147ffc3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5058,"0147ffc4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5059,"0147ffc5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5060,"0147ffc6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5061,"0147ffc7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5062,"0147ffc8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5063,"0147ffc9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5064,"0147ffca-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5065,"0147ffcb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5066,"0147ffcc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5067,"0147ffcd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5068,"0147ffce-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5069,"0147ffcf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5070,"0147ffd0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5071,"0147ffd1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5072,"0147ffd2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5073,"0147ffd3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5074,"0147ffd4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5075,"0147ffd5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5076,"0147ffd6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5077,"0147ffd7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5078,"0147ffd8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5079,"0147ffd9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5080,"0147ffda-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5081,"0147ffdb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5082,"0147ffdc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5083,"0147ffdd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5084,"0147ffde-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5085,"0147ffdf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5086,"0147ffe0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5087,"0147ffe1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5088,"0147ffe2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5089,"0147ffe3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5090,"0147ffe4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5091,"0147ffe5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5092,"0147ffe6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5093,"0147ffe7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5094,"0147ffe8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5095,"0147ffe9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5096,"0147ffea-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5097,"0147ffeb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5098,"0147ffec-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5099,"0147ffed-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5100,"0147ffee-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5101,"0147ffef-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5102,"0147fff0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5103,"0147fff1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5104,"0147fff2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5105,"0147fff3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5106,"0147fff4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5107,"0147fff5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5108,"0147fff6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5109,"0147fff7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5110,"0147fff8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5111,"0147fff9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5112,"0147fffa-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5113,"0147fffb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5114,"0147fffc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5115,"0147fffd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5116,"0147fffe-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5117,"0147ffff-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5118,"01480000-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5119,"01480001-91b7-11db-0883-a9b67d408a47");

		// New run 5120 to 5349. For example, 5349 gives 0x014a70a0 + (229 = 0xe5) = 0x014a7185.
		m_AVTN2GuidMap.put(5120,"014a70a0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5121,"014a70a1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5122,"014a70a2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5123,"014a70a3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5124,"014a70a4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5125,"014a70a5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5126,"014a70a6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5127,"014a70a7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5128,"014a70a8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5129,"014a70a9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5130,"014a70aa-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5131,"014a70ab-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5132,"014a70ac-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5133,"014a70ad-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5134,"014a70ae-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5135,"014a70af-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5136,"014a70b0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5137,"014a70b1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5138,"014a70b2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5139,"014a70b3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5140,"014a70b4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5141,"014a70b5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5142,"014a70b6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5143,"014a70b7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5144,"014a70b8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5145,"014a70b9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5146,"014a70ba-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5147,"014a70bb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5148,"014a70bc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5149,"014a70bd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5150,"014a70be-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5151,"014a70bf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5152,"014a70c0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5153,"014a70c1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5154,"014a70c2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5155,"014a70c3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5156,"014a70c4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5157,"014a70c5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5158,"014a70c6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5159,"014a70c7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5160,"014a70c8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5161,"014a70c9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5162,"014a70ca-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5163,"014a70cb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5164,"014a70cc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5165,"014a70cd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5166,"014a70ce-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5167,"014a70cf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5168,"014a70d0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5169,"014a70d1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5170,"014a70d2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5171,"014a70d3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5172,"014a70d4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5173,"014a70d5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5174,"014a70d6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5175,"014a70d7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5176,"014a70d8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5177,"014a70d9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5178,"014a70da-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5179,"014a70db-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5180,"014a70dc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5181,"014a70dd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5182,"014a70de-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5183,"014a70df-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5184,"014a70e0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5185,"014a70e1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5186,"014a70e2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5187,"014a70e3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5188,"014a70e4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5189,"014a70e5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5190,"014a70e6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5191,"014a70e7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5192,"014a70e8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5193,"014a70e9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5194,"014a70ea-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5195,"014a70eb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5196,"014a70ec-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5197,"014a70ed-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5198,"014a70ee-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5199,"014a70ef-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5200,"014a70f0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5201,"014a70f1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5202,"014a70f2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5203,"014a70f3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5204,"014a70f4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5205,"014a70f5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5206,"014a70f6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5207,"014a70f7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5208,"014a70f8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5209,"014a70f9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5210,"014a70fa-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5211,"014a70fb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5212,"014a70fc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5213,"014a70fd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5214,"014a70fe-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5215,"014a70ff-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5216,"014a7100-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5217,"014a7101-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5218,"014a7102-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5219,"014a7103-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5220,"014a7104-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5221,"014a7105-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5222,"014a7106-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5223,"014a7107-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5224,"014a7108-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5225,"014a7109-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5226,"014a710a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5227,"014a710b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5228,"014a710c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5229,"014a710d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5230,"014a710e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5231,"014a710f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5232,"014a7110-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5233,"014a7111-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5234,"014a7112-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5235,"014a7113-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5236,"014a7114-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5237,"014a7115-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5238,"014a7116-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5239,"014a7117-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5240,"014a7118-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5241,"014a7119-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5242,"014a711a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5243,"014a711b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5244,"014a711c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5245,"014a711d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5246,"014a711e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5247,"014a711f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5248,"014a7120-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5249,"014a7121-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5250,"014a7122-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5251,"014a7123-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5252,"014a7124-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5253,"014a7125-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5254,"014a7126-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5255,"014a7127-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5256,"014a7128-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5257,"014a7129-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5258,"014a712a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5259,"014a712b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5260,"014a712c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5261,"014a712d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5262,"014a712e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5263,"014a712f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5264,"014a7130-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5265,"014a7131-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5266,"014a7132-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5267,"014a7133-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5268,"014a7134-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5269,"014a7135-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5270,"014a7136-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5271,"014a7137-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5272,"014a7138-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5273,"014a7139-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5274,"014a713a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5275,"014a713b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5276,"014a713c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5277,"014a713d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5278,"014a713e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5279,"014a713f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5280,"014a7140-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5281,"014a7141-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5282,"014a7142-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5283,"014a7143-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5284,"014a7144-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5285,"014a7145-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5286,"014a7146-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5287,"014a7147-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5288,"014a7148-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5289,"014a7149-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5290,"014a714a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5291,"014a714b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5292,"014a714c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5293,"014a714d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5294,"014a714e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5295,"014a714f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5296,"014a7150-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5297,"014a7151-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5298,"014a7152-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5299,"014a7153-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5300,"014a7154-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5301,"014a7155-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5302,"014a7156-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5303,"014a7157-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5304,"014a7158-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5305,"014a7159-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5306,"014a715a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5307,"014a715b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5308,"014a715c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5309,"014a715d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5310,"014a715e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5311,"014a715f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5312,"014a7160-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5313,"014a7161-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5314,"014a7162-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5315,"014a7163-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5316,"014a7164-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5317,"014a7165-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5318,"014a7166-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5319,"014a7167-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5320,"014a7168-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5321,"014a7169-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5322,"014a716a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5323,"014a716b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5324,"014a716c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5325,"014a716d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5326,"014a716e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5327,"014a716f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5328,"014a7170-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5329,"014a7171-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5330,"014a7172-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5331,"014a7173-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5332,"014a7174-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5333,"014a7175-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5334,"014a7176-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5335,"014a7177-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5336,"014a7178-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5337,"014a7179-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5338,"014a717a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5339,"014a717b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5340,"014a717c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5341,"014a717d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5342,"014a717e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5343,"014a717f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5344,"014a7180-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5345,"014a7181-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5346,"014a7182-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5347,"014a7183-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5348,"014a7184-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5349,"014a7185-91b7-11db-0883-a9b67d408a47");

		// New run 5350 to 5498, ending at 014ce234, which is 148 (0x94) past the start.
		m_AVTN2GuidMap.put(5350,"014ce1a0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5351,"014ce1a1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5352,"014ce1a2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5353,"014ce1a3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5354,"014ce1a4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5355,"014ce1a5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5356,"014ce1a6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5357,"014ce1a7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5358,"014ce1a8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5359,"014ce1a9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5360,"014ce1aa-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5361,"014ce1ab-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5362,"014ce1ac-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5363,"014ce1ad-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5364,"014ce1ae-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5365,"014ce1af-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5366,"014ce1b0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5367,"014ce1b1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5368,"014ce1b2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5369,"014ce1b3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5370,"014ce1b4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5371,"014ce1b5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5372,"014ce1b6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5373,"014ce1b7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5374,"014ce1b8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5375,"014ce1b9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5376,"014ce1ba-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5377,"014ce1bb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5378,"014ce1bc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5379,"014ce1bd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5380,"014ce1be-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5381,"014ce1bf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5382,"014ce1c0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5383,"014ce1c1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5384,"014ce1c2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5385,"014ce1c3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5386,"014ce1c4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5387,"014ce1c5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5388,"014ce1c6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5389,"014ce1c7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5390,"014ce1c8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5391,"014ce1c9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5392,"014ce1ca-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5393,"014ce1cb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5394,"014ce1cc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5395,"014ce1cd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5396,"014ce1ce-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5397,"014ce1cf-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5398,"014ce1d0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5399,"014ce1d1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5400,"014ce1d2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5401,"014ce1d3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5402,"014ce1d4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5403,"014ce1d5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5404,"014ce1d6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5405,"014ce1d7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5406,"014ce1d8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5407,"014ce1d9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5408,"014ce1da-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5409,"014ce1db-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5410,"014ce1dc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5411,"014ce1dd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5412,"014ce1de-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5413,"014ce1df-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5414,"014ce1e0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5415,"014ce1e1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5416,"014ce1e2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5417,"014ce1e3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5418,"014ce1e4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5419,"014ce1e5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5420,"014ce1e6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5421,"014ce1e7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5422,"014ce1e8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5423,"014ce1e9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5424,"014ce1ea-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5425,"014ce1eb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5426,"014ce1ec-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5427,"014ce1ed-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5428,"014ce1ee-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5429,"014ce1ef-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5430,"014ce1f0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5431,"014ce1f1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5432,"014ce1f2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5433,"014ce1f3-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5434,"014ce1f4-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5435,"014ce1f5-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5436,"014ce1f6-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5437,"014ce1f7-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5438,"014ce1f8-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5439,"014ce1f9-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5440,"014ce1fa-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5441,"014ce1fb-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5442,"014ce1fc-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5443,"014ce1fd-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5444,"014ce1fe-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5445,"014ce1ff-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5446,"014ce200-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5447,"014ce201-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5448,"014ce202-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5449,"014ce203-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5450,"014ce204-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5451,"014ce205-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5452,"014ce206-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5453,"014ce207-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5454,"014ce208-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5455,"014ce209-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5456,"014ce20a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5457,"014ce20b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5458,"014ce20c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5459,"014ce20d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5460,"014ce20e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5461,"014ce20f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5462,"014ce210-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5463,"014ce211-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5464,"014ce212-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5465,"014ce213-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5466,"014ce214-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5467,"014ce215-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5468,"014ce216-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5469,"014ce217-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5470,"014ce218-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5471,"014ce219-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5472,"014ce21a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5473,"014ce21b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5474,"014ce21c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5475,"014ce21d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5476,"014ce21e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5477,"014ce21f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5478,"014ce220-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5479,"014ce221-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5480,"014ce222-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5481,"014ce223-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5482,"014ce224-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5483,"014ce225-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5484,"014ce226-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5485,"014ce227-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5486,"014ce228-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5487,"014ce229-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5488,"014ce22a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5489,"014ce22b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5490,"014ce22c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5491,"014ce22d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5492,"014ce22e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5493,"014ce22f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5494,"014ce230-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5495,"014ce231-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5496,"014ce232-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5497,"014ce233-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5498,"014ce234-91b7-11db-0883-a9b67d408a47");

		// Last run of the range, 5499 to 5518, 20 IDs ending at 014f2ba3.
		m_AVTN2GuidMap.put(5499,"014f2b90-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5500,"014f2b91-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5501,"014f2b92-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5502,"014f2b93-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5503,"014f2b94-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5504,"014f2b95-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5505,"014f2b96-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5506,"014f2b97-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5507,"014f2b98-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5508,"014f2b99-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5509,"014f2b9a-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5510,"014f2b9b-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5511,"014f2b9c-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5512,"014f2b9d-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5513,"014f2b9e-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5514,"014f2b9f-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5515,"014f2ba0-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5516,"014f2ba1-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5517,"014f2ba2-91b7-11db-0883-a9b67d408a47");

		m_AVTN2GuidMap.put(5518,"014f2ba3-91b7-11db-0883-a9b67d408a47");


		// These four IDs lie outside 4808 to 5518 and do not use the shared GUID tail, so they are
		// listed apart from the range. Their place in the method has no effect: a HashMap keeps no
		// insertion order, and none of these keys repeats an ID from the range.
		m_AVTN2GuidMap.put(1058,"2d1293b8-52b2-4607-9ccf-f20653b413c5");

		m_AVTN2GuidMap.put(1059,"965ed774-8a2a-4753-919b-ab2df1aec23b");

		// 3895 and 3896 form a run of their own: same tail, first field c27d2970 and c27d2971.
		m_AVTN2GuidMap.put(3895,"c27d2970-12c6-11dd-64fc-c6ee2a7a2908");

		m_AVTN2GuidMap.put(3896,"c27d2971-12c6-11dd-64fc-c6ee2a7a2908");
}

	/**
	 * Fills the reverse table from whatever the forward table holds when called. An empty forward
	 * table leaves it unchanged. It does not clear the reverse table first. If a forward ID has
	 * been given a new GUID since an earlier call, the old GUID stays here and still points at
	 * that ID. If two IDs shared one GUID, only one would survive here, and HashMap iteration
	 * order, which is unspecified, would decide which. The rows from static_load_method_9 all have
	 * distinct GUIDs, so for them the two tables are exact inverses with 715 entries each.
	 */
	private static void static_initialize_LookUpMap(){

		// The loop only reads the forward table. A put or remove on it during the loop makes the
		// iterator throw ConcurrentModificationException on a best-effort basis.
		for(Iterator<Integer> iter =m_AVTN2GuidMap.keySet().iterator();iter.hasNext();){
			Integer num = iter.next();
			// For the rows from static_load_method_9, get cannot return null here, because each
			// key comes from the key set and each stored value is a non-null literal. So this put
			// adds no null key.
			m_Guid2AVTNMap.put(m_AVTN2GuidMap.get(num), num);
		}
	}
}

/*
 * String names of XML elements and attributes read by the import, plus accepted version and mode
 * values. Several names share a value (REFERENCE and IDREF are "Ref", TREE_CONNECTION and
 * TREE_SUBJECT are "Tree", VALUE_IMPORT and MODE_VALUE are "Value", KPI and KPI_VALUE_IMPORT are
 * "KPI", COUNT and NOE are "NoE"), so changing one of a pair changes only that constant and not
 * the other.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport;

public class ABOImportConst {

	// statscaling for subject-types
	public static final String TYPE_NAMES			= "Type.Names";
	public static final String TYPE_NAME_2	= "Type.Name";

	// statscaling for subject
	public static final String BO_FORMAT 		= "Format";
	public static final String BO_RANGES 		= "Ranges";
	public static final String BO_RANGE_COLOR 	= "Range.Color";
	public static final String BO_STEP_KPI	 	= "Step.KPI";
	public static final String BO_STEP_VALUE 	= "Step.Value";
	public static final String BO_STEP_OTHERWISE= "Step.Otherwise";	

	/**
	 * Local name of the root element; ABOImport registers the version handler under this key.
	 */
	public static final String BO 				= "BO";	// .attribut

	public static final String FULL_IMPORT 		= "Full";
	public static final String VALUE_IMPORT 	= "Value";
	/**
	 * Root attribute that ABOImport compares against MODE_VALUE to decide between the value and
	 * the full import.
	 */
	public static final String MODE 			= "Mode";
	public static final String MATCH 			= "Match";

	public static final String MODEL 			= "Mod";
	public static final String OBJECT 			= "Obj";
	public static final String CONNECTION 		= "Cxn";
	public static final String SUBJECT 			= "Sbj";
	public static final String TREE_CONNECTION 	= "Tree";
	public static final String FIXED_POINT_FORMAT = "FFmt";
	public static final String BOOLEAN_FORMAT 	= "BFmt";
	public static final String STRING_FORMAT 	= "SFmt";
	public static final String FIXED_POINT_FORMAT_2 = "Fixed.Point";
	public static final String BOOLEAN_FORMAT_2 	= "Boolean";
	public static final String STRING_FORMAT_2 	= "String";
	public static final String TIMESPAN_FORMAT 	= "Timespan";
	public static final String DATE_FORMAT 		= "Date";
	public static final String SUBJECT_TYPE 	= "SType";	// generic value group type

	public static final String KPI 				= "KPI";
	public static final String COMPLEX_KPI 		= "CKPI";
	public static final String KPI_GLOBAL 		= "KPIG";
	public static final String COMPLEX_KPI_GLOBAL = "CKPIG";
	public static final String KPI_GLOBAL_REF 	= "KPIGR";
	public static final String COMPLEX_KPI_GLOBAL_REF 	= "CKPIGR";
	public static final String REFERENCE 		= "Ref";
	public static final String VALUE 		= "Val";
	public static final String CONTENT 		= "Cnt";
	public static final String NAME 		= "Name";
	public static final String GROUP_TYPE 		= "GType";
	public static final String VALUE_TYPE 		= "VType";

	public static final String ID 				= "Id";
	public static final String SBJ_ID 			= "SbjId";

	public static final String VISIBLE 				= "Vis";
	public static final String YES 					= "Yes";
	public static final String NO 					= "No";
	public static final String IDREF 				= "Ref";
	public static final String DEFINITION 					= "Def";
	public static final String COMPLEX_DEFINITION 			= "CDef";
	public static final String OPERATION 			= "Op";
	public static final String FOREIGN_ID 			= "FID";
	/**
	 * Root attribute checked against VERSION_1_0, VERSION_1_04 and VERSION_1_05; any other value
	 * gives code 22.
	 */
	public static final String VERSION				= "Ver";
	/**
	 * Root attribute parsed with Integer.parseInt and passed to the action's setNoE.
	 */
	public static final String COUNT				= "NoE";
	/**
	 * Root attribute stored by setSource; its value decides isFromOwnExport.
	 */
	public static final String SOURCE				= "Src";
	public static final String DESTINATION			= "Dest";
	public static final String CONTEXT_ID 			= "CntId";

	public static final String MINIMUM_DECIMAL_PLACES	= "Min";
	public static final String VISIBLE_DECIMAL_PLACES	= "Disp";

	public static final String TRUE					= "True";
	public static final String FALSE				= "False";

	public static final String TYPE_REFERENCE 	= "TypeR";
	public static final String CONSTANT 		= "Const";

	public static final String TYPE_NAME 		= "TName";

	public static final String TREE_SUBJECT 	= "Tree";


	/**
	 * Models within the business objects model.
	 */
	public static final String BO_MODEL 		= "BOMod";
	public static final String SET 				= "Set";
	public static final String BO_CONTENT 		= "CntCxn";
	public static final String MODEL_REF 		= "ModRef";
	public static final String FOLDER_CONNECTION= "FldCxn";
	public static final String FOLDER 			= "Fld";
	/**
	 * Subjecttype:
	 */
	public static final String SELECTION 	= "Sel";

	/**
	 * Only an exact, case-sensitive match selects the value import; every other mode string
	 * requires the full import.
	 */
	public static final String MODE_VALUE = "Value";
	public static final String VERSION_1_0 = "1.0";
	public static final String VERSION_1_04 = "1.04";
	public static final String VERSION_1_05 = "1.05";
	// two dimensions
	public static final String DIMENSION_1 = "Dim1";
	public static final String DIMENSION_2 = "Dim2";

	public static final String KPI_VALUE_IMPORT = "KPI";

    public static final String LOCALE_TYPE_NAME = "LTName";

	/**
	 * A source equal to this value lets lastOperation delete the imported file when the debug
	 * level is 0.
	 */
	public static final String ARIS = "ARIS";
	/**
	 * Optional root attribute parsed as a long into ABOImport.m_MaxCount; it is the same attribute
	 * that COUNT names.
	 */
	public static final String NOE = "NoE";
	
	public static final Boolean EMPTY_ENTRY = Boolean.TRUE;
	public static final int SET_ID = 0;


	/**
	 * Private so the class is used only for its static constants.
	 */
	private ABOImportConst() {}
}

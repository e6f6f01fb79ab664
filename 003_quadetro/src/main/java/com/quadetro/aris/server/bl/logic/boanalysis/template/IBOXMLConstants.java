package com.quadetro.aris.server.bl.logic.boanalysis.template;

/**
 * Package-private, so only this package sees these names. The values are the literal element
 * names, attribute names and attribute values of the template XML, so editing one stops existing
 * templates from matching.
 */
interface IBOXMLConstants
{
	// template item type
	static final String ITEM_TYPE_DIM = "Dim"; //$NON-NLS-1$
	static final String ITEM_TYPE_KPI = "Kpi"; //$NON-NLS-1$
	static final String ITEM_TYPE_SBJ = "Sbj"; //$NON-NLS-1$
	static final String ITEM_TYPE_USR = "Usr"; //$NON-NLS-1$

	// Alignment in cells
	static final String ALIGN_LEFT   = "Left"; //$NON-NLS-1$
	static final String ALIGN_CENTER = "Center"; //$NON-NLS-1$
	static final String ALIGN_RIGHT  = "Right"; //$NON-NLS-1$
	
	// Font styles
	static final String FONT_NORMAL = "Normal"; //$NON-NLS-1$
	static final String FONT_ITALIC = "Italic"; //$NON-NLS-1$
	static final String FONT_BOLD   = "Bold"; //$NON-NLS-1$
	
	// ratio node opcodes
	static final String OPCODE_CONST   = "Const"; //$NON-NLS-1$
	static final String OPCODE_VAR     = "Var"; //$NON-NLS-1$
	static final String OPCODE_PLUS    = "Plus"; //$NON-NLS-1$
	static final String OPCODE_MINUS   = "Minus"; //$NON-NLS-1$
	static final String OPCODE_TIMES   = "Times"; //$NON-NLS-1$
	static final String OPCODE_DIVIDE  = "Divide"; //$NON-NLS-1$
	static final String OPCODE_MODULO  = "Modulo"; //$NON-NLS-1$
	static final String OPCODE_POWER   = "Power"; //$NON-NLS-1$
	static final String OPCODE_ROOT    = "Root"; //$NON-NLS-1$
	static final String OPCODE_MAX     = "Max"; //$NON-NLS-1$
	static final String OPCODE_MIN     = "Min"; //$NON-NLS-1$
	static final String OPCODE_MEAN    = "Mean"; //$NON-NLS-1$
	static final String OPCODE_CEILING = "Ceiling"; //$NON-NLS-1$
	static final String OPCODE_FLOOR   = "Floor"; //$NON-NLS-1$
	static final String OPCODE_ROUND   = "Round"; //$NON-NLS-1$
	static final String OPCODE_COMPARE = "Compare"; //$NON-NLS-1$
	static final String OPCODE_IF      = "If"; //$NON-NLS-1$

	// Chart types
	static final String CHART_TYPE_PIE   = "Pie"; //$NON-NLS-1$
	static final String CHART_TYPE_POLAR = "Polar"; //$NON-NLS-1$
	static final String CHART_TYPE_RADAR = "Radar"; //$NON-NLS-1$
	static final String CHART_TYPE_XY    = "XY"; //$NON-NLS-1$

	// Diagram types
	static final String DIAGRAM_TYPE_PIE = "PieChart"; //$NON-NLS-1$
	static final String DIAGRAM_TYPE_BAR = "BarChart"; //$NON-NLS-1$

	// Layer types
	static final String LAYER_TYPE_LINE      = "Line"; //$NON-NLS-1$
	static final String LAYER_TYPE_ZONE      = "Zone"; //$NON-NLS-1$
	static final String LAYER_TYPE_BAR       = "Bar"; //$NON-NLS-1$
	static final String LAYER_TYPE_SPLINE    = "Spline"; //$NON-NLS-1$
	static final String LAYER_TYPE_STACKEDBAR= "StackedBar"; //$NON-NLS-1$

	// Boolean values
	static final String BOOLEAN_YES = "Yes"; //$NON-NLS-1$
	static final String BOOLEAN_No  = "No"; //$NON-NLS-1$
	
	// Special attributes found in the template syntax
	static final String ATTRIBUTE_ID        = "Id"; //$NON-NLS-1$
	static final String ATTRIBUTE_TYPE      = "Type"; //$NON-NLS-1$
	static final String ATTRIBUTE_NAME      = "Name"; //$NON-NLS-1$
	static final String ATTRIBUTE_VALUE     = "Value"; //$NON-NLS-1$
	static final String ATTRIBUTE_IDREF     = "IdRef"; //$NON-NLS-1$
	static final String ATTRIBUTE_PATTERN   = "Pattern"; //$NON-NLS-1$
	static final String ATTRIBUTE_SBJREF    = "Sbj.Ref"; //$NON-NLS-1$
	static final String ATTRIBUTE_KPIID     = "Kpi.Id"; //$NON-NLS-1$
	static final String ATTRIBUTE_USRID     = "Usr.Id"; //$NON-NLS-1$
	static final String ATTRIBUTE_KPIIDREF  = "Kpi.IdRef"; //$NON-NLS-1$
	static final String ATTRIBUTE_STYLEID   = "Style.Id"; //$NON-NLS-1$
	static final String ATTRIBUTE_STYLEIDREF= "Style.IdRef"; //$NON-NLS-1$
	static final String ATTRIBUTE_FAMILY    = "Family";	//$NON-NLS-1$
	static final String ATTRIBUTE_SIZE      = "Size"; //$NON-NLS-1$
	static final String ATTRIBUTE_STYLE     = "Style"; //$NON-NLS-1$
	static final String ATTRIBUTE_WEIGHT    = "Weight"; //$NON-NLS-1$
	static final String ATTRIBUTE_ALIGN     = "Align"; //$NON-NLS-1$
	static final String ATTRIBUTE_R         = "R"; //$NON-NLS-1$
	static final String ATTRIBUTE_G         = "G"; //$NON-NLS-1$
	static final String ATTRIBUTE_B         = "B"; //$NON-NLS-1$
	static final String ATTRIBUTE_DIAGRAM_NAME   = "Dgm.Name"; //$NON-NLS-1$
	static final String ATTRIBUTE_DIAGRAM_TYPE   = "Dgm.Type"; //$NON-NLS-1$
	static final String ATTRIBUTE_DIAGRAM_LEGEND = "Dgm.Legend"; //$NON-NLS-1$
	/**
	 * Same text as ATTRIBUTE_TYPE. Which meaning applies depends only on the element the attribute
	 * is read from.
	 */
	static final String ATTRIBUTE_LAYER_TYPE        = "Type"; //$NON-NLS-1$
	static final String ATTRIBUTE_LAYER_TRANSPARENT = "Transparent"; //$NON-NLS-1$
	static final String ATTRIBUTE_LAYER_3D          = "Show3D"; //$NON-NLS-1$

	
	/**
	 * The only absolute path. The other XPATH_ names are relative element names, evaluated against
	 * the current node.
	 */
	static final String XPATH_TABLEDEF           = "/TableDef"; //$NON-NLS-1$
	/**
	 * NodeDef, ColDef and RowDef sit directly under TableDef, as the search queries below show.
	 */
	static final String XPATH_NODEDEF 			 = "NodeDef";//$NON-NLS-1$
	static final String XPATH_COLDEF  			 = "ColDef";//$NON-NLS-1$
	static final String XPATH_ROWDEF  			 = "RowDef";//$NON-NLS-1$
	static final String XPATH_CELLDEF 			 = "CellDef";//$NON-NLS-1$
	static final String XPATH_ELEMENT			 = "Element";//$NON-NLS-1$
	/**
	 * Same string as ITEM_TYPE_SBJ. Both must change together, or the element and the item type
	 * stop lining up.
	 */
	static final String XPATH_SUBJECT			 = "Sbj";//$NON-NLS-1$
	static final String XPATH_STYLE  			 = "Style";//$NON-NLS-1$
	static final String XPATH_FONT   			 = "Font";//$NON-NLS-1$
	static final String XPATH_DIAGRAM            = "Dgm"; //$NON-NLS-1$
	/**
	 * A dot is legal inside an XML name. These select a child element called Color.Text or
	 * Color.Background, not a Text child of Color.
	 */
	static final String XPATH_TEXTCOLOR          = "Color.Text"; //$NON-NLS-1$
	static final String XPATH_BACKGROUND         = "Color.Background"; //$NON-NLS-1$
	/**
	 * Same strings as OPCODE_CONST and OPCODE_VAR. A user item's element name doubles as its
	 * opcode value.
	 */
	static final String XPATH_USERTYPE_CONST     = "Const"; //$NON-NLS-1$
	static final String XPATH_USERTYPE_KPIREF    = "Var"; //$NON-NLS-1$
	static final String XPATH_DIAGRAM_ITEM_COLOR = "Color"; //$NON-NLS-1$

	// custom xpaths (not part of the template xml definition)
	static final String XPATH_SEARCH_SUBJECT_TYPE = "(/TableDef/NodeDef|/TableDef/ColDef|/TableDef/RowDef)/Sbj/@Type"; //$NON-NLS-1$

	/**
	 * Layer and Data are the children of the Dgm element, matching the path
	 * /TableDef/Dgm/Layer/Data.
	 */
	static final String XPATH_CHART_LAYERS = "Layer"; //$NON-NLS-1$
	static final String XPATH_CHART_ITEMS  = "Data"; //$NON-NLS-1$		
	
	// find all kpis based on another kpi
	static final String XPATH_SERACH_KPI_FOR_KPI = "/TableDef/ColDef/Kpi[contains(@Kpi.Id, '*')]|/TableDef/RowDef/Kpi[contains(@Kpi.Id, '*')]"; //$NON-NLS-1$
	
	// find all kpis based on a specific object (subject type)
	static final String XPATH_SERACH_SUBJECT_FOR_KPI = "/TableDef/ColDef/Kpi[contains(@Sbj.Ref, '*')]|/TableDef/RowDef/Kpi[contains(@Sbj.Ref, '*')]"; //$NON-NLS-1$
	
	// find all subjects based on a specific subject type
	static final String XPATH_SERACH_SUBJECT_TREE = "/TableDef/ColDef//Sbj[contains(@Type, '*')]|/TableDef/RowDef//Sbj[contains(@Type, '*')]"; //$NON-NLS-1$

	// find all diagram items based on another kpi
	static final String XPATH_SERACH_KPI_FOR_CHART = "/TableDef/Dgm/Layer/Data[contains(@Kpi.IdRef, '*')]"; //$NON-NLS-1$
}

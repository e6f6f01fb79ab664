/*
 * Names the kinds of difference a model comparison can record, from geometry and appearance to
 * connections, attributes, assignments, grouping and occurrences.
 */
package com.quadetro.aris.common.arisdesignerbase.modelcomparison;

public enum ADifferenceKind {
	SIZE,
	POSITION,
	COLOR,
	SHADE,
	TEMPLATE,
	OBJECT_TEXT_APPEARENCE,
	CXNPOINTS,
	VALUE,
	POINTS,
	FILLING,
	ROUNDNESS,
	GRID,
	SYMBOL,
	CXNOCC,
	CXNDEF,
	ATTROCC,
	ATTR_PLACEMENT,
	ATTR_ORDERNUM,
	ATTR_PORT,
	ATTR_POSITION,
	APPEARENCE,
	CXN_SOURCE,
	CXN_TARGET,
	BACKGROUND_COLOR,
	ASSIGNMENT_SYMBOL,
	ATTR_FONTSTYLE_SHEET,
	ASSIGNMENT,
	GROUPING,
	OCCURENCE,
	DIFF_FROM_EXTERN,
	;
}

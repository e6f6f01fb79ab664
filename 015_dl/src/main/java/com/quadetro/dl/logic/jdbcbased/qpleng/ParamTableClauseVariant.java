package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;

/**
 * Used to distinguish between different where clauses using parameters of the `param table type'.
 */
public enum ParamTableClauseVariant {

	/**
	 * A clause checking existence of one or more rows.
	 */
	EXISTS_CLAUSE,

	/**
	 * A IN clause encountering for a number of allowed values for a table column.
	 */
	IN_CLAUSE;

	/**
	 * Retrieves a variant by its string representation.
	 *
	 * @param strVariant The string representation of the clause variant.
	 *
	 * @return The clause variant
	 *
	 * @throws DLException The passed variant's identifier is unknown.
	 */
	public static ParamTableClauseVariant fromString(final String strVariant) throws DLException {
		// Matching ignores case, so "exists_clause" and "Exists_Clause" both resolve. A null
		// argument matches neither variant and ends in the exception.
		if (ParamTableClauseVariant.EXISTS_CLAUSE.toString().equalsIgnoreCase(strVariant)) {
			return ParamTableClauseVariant.EXISTS_CLAUSE;
		} else if (ParamTableClauseVariant.IN_CLAUSE.toString().equalsIgnoreCase(strVariant)) {
			return ParamTableClauseVariant.IN_CLAUSE;
		} else {
			// Uses error code 0. The message carries the rejected text, or "null" for a null
			// argument.
			throw new DLException(0, new StringBuilder("unknown param table clause variant: ").append(strVariant).toString());
		}
	}
}

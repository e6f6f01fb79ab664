package com.quadetro.dl.logic.jdbcbased.qpleng;

/**
 * A parameter usable in a textual search term.
 */
public interface ITextNodeParam extends INodeParam {

	/**
	 * An indication if the parameter value uses wildcards.
	 *
	 * @return <code>true</code> iff wildcards are used.
	 */
	public boolean isUsingWildcards();
}

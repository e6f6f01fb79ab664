/*
 * Empty marker interface; IObjectFilter extends it with a two-argument isFiltered check.
 */
package com.quadetro.aris.common.basedesigner.filter;

public interface IFilter {
}

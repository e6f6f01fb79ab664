package com.quadetro.aris.client.components.businessrulesdesigner.actions.manager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parameter container of business rules designer.
 */
public final class BRDesignerActionParameterContainer {

	private List<BRDesignerActionParameter> mParameters;

	/**
	 * Constructor.
	 * 
	 * @param pParams list of parameters. 
	 */
	public BRDesignerActionParameterContainer(final BRDesignerActionParameter[] pParams) {

		if (null != pParams) {

			// The array's elements are copied into a new list, so later changes to the array do
			// not reach the container.
			this.mParameters = new ArrayList<BRDesignerActionParameter>();
			this.mParameters.addAll(Arrays.asList(pParams));
		} else {
			this.mParameters = new ArrayList<BRDesignerActionParameter>();
		}
	}

	/**
	 * Constructor.
	 * 
	 * @param pParams list of parameters. 
	 */
	public BRDesignerActionParameterContainer(final List<BRDesignerActionParameter> pParams) {

		if (null != pParams) {

			// The caller's list itself is kept, so parameters added through add() also appear in
			// that list.
			this.mParameters = pParams;
		} else {
			this.mParameters = new ArrayList<BRDesignerActionParameter>();
		}
	}

	/**
	 * Add parameter to container.
	 * 
	 * @param pParameters list of new parameters
	 */
	public void add(final List<BRDesignerActionParameter> pParameters) {

		// The list must not be null. contains relies on equals, which BRDesignerActionParameter
		// does not override, so only the identical object counts as a duplicate.
		if (!pParameters.isEmpty()) {

			for (final BRDesignerActionParameter parameter : pParameters) {

				if (!this.mParameters.contains(parameter)) {

					this.mParameters.add(parameter);
				}
			}
		}
	}

	/**
	 * Get param specified by parameter name.
	 * 
	 * @param pParamName name of requested parameter.
	 * @return requested parameter.
	 */
	public final BRDesignerActionParameter getParameterByName(final EBRDesignerActionParameterName pParamName) {

		for (final BRDesignerActionParameter param : this.mParameters) {

			// The first parameter with a matching name wins.
			if (param.getName() == pParamName) {
				return param;
			}
		}
		// Never returns null; callers check isEmpty instead.
		return new BRDesignerActionParameter();
	}

	/**
	 * Get value by name of parameter.
	 * 
	 * @param pParamName name of requested parameter.
	 * @return value of requested parameter.
	 */
	public final Object getValueByName(final EBRDesignerActionParameterName pParamName) {

		for (final BRDesignerActionParameter param : this.mParameters) {

			if (param.getName() == pParamName) {
				return param.getValue();
			}
		}
		// Returns null when the name is missing, and also when it is present with a null value.
		return null;
	}

	/**
	 * Get value by name from all parameters if existing.
	 * 
	 * @param pParamName name of requested parameter.
	 * @return list of value of requested parameters.
	 */
	public final List<Object> getAllValueByName(final EBRDesignerActionParameterName pParamName) {

		// Collects the values in container order, and returns an empty list when none match.
		final List<Object> paramValues = new ArrayList<Object>();
		for (final BRDesignerActionParameter param : this.mParameters) {

			if (param.getName() == pParamName) {
				paramValues.add(param.getValue());
			}
		}
		return paramValues;
	}
}

package com.quadetro.aris.client.components.biztalkodxgen.logic.odx;

import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;
import com.quadetro.aris.client.components.biztalkodxgen.utils.VariableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Rewrites BPEL expressions as .NET expressions. The scope and namespaces are used to resolve
 * variables in getVariableData calls.
 */
public class DotNetExpression {
	// Used namespaces in BPEL
	private HashMap<String, String> namespaces;
	private ODXElement currentScope;
	private ODXUtils odxUtils;

	/**
	 * Constructor
	 */
	public DotNetExpression(HashMap<String, String> namespaces,
			ODXElement currentScope, ODXUtils odxUtils) {
		this.namespaces = namespaces;
		this.currentScope = currentScope;
		this.odxUtils = odxUtils;
	}

	/**
	 * Converts a BPEL expression to .NET. Takes into consideration
	 * operands and functions (non-xmlliteral expressions) like :
	 * getVariableData, string, number, boolean and other
	 * 
	 * @param expr
	 *            BPEL expression
	 * @return converted expression for .NET
	 */
	public String transform(String expr) {
		StringBuilder sb;
		String token = null;
		boolean noDataType = true;
		char dataType = 'X'; // S - string, B - boolean, F - float, I -
								// integer, X - unknown
		String preOp = "", postOp = "";

		try {

			// parse attribute
			StringTokenizer st = new StringTokenizer(expr, "(),+-=>< ", true);
			sb = new StringBuilder();
			ArrayList<String> list = new ArrayList<String>();

			while (st.hasMoreTokens()) {
				list.add(st.nextToken());
			}

			int len = list.size();
			String nextToken = null;

			for (int i = 0; i < len; i++) {
				token = list.get(i).trim();

				if (token.equals("")) {
					continue;
				}

				if (i + 1 < len) {
					nextToken = list.get(i + 1).trim();
				} else {
					nextToken = null;
				}

				// Checking for supported functions
				if (isSupportedFunction(token)) {
					// The opening parenthesis must directly follow the name. With a space in
					// between, or unbalanced parentheses, the whole expression is rejected with
					// null.
					int end = determineFunctionEnd(list, i + 1);
					if (end < 0) {
						LogManager.getInstance().error(
								"DOTNETEXPRESSION.missingParenthesis.ERR",
								token); // $NON-NLS-1$
						LogManager.getInstance().error(
								"GENERAL.errorLocation.ERR", expr); // $NON-NLS-1$
						return null;
					}

					String func = convertFunction(token, list, i + 1, end,
							namespaces);

					sb.append(" " + func + " ");
					i = end + 1;
					char dt = determineDataType(func);
					// Before the first comparison each function's result type becomes the
					// conversion type for plain operands.
					if (noDataType == true) {
						dataType = dt;
					}
					continue;
				}

				// Only a directly adjacent = forms >=, <= or !=. A space in between leaves the
				// tokens separate.
				if ((token.equals(">") || token.equals("<") || token
						.equals("!"))
						&& (nextToken != null && nextToken.equals("="))) {
					sb.append(" " + token + nextToken + " ");
					i++;
					noDataType = false;
					continue;
				}

				// Keywords are matched case-insensitively, so AND and and both become &&.
				if (token.toLowerCase().equals("and")) {
					sb.append(" && ");
					continue;
				}

				if (token.toLowerCase().equals("or")) {
					sb.append(" || ");
					continue;
				}

				if (token.toLowerCase().equals("div")) {
					sb.append(" / ");
					continue;
				}

				if (token.toLowerCase().equals("mod")) {
					sb.append(" % ");
					continue;
				}

				// Conditions
				if (token.equals("=")) {
					sb.append(" == ");
					noDataType = false;
					continue;
				}

				// The first plain operand fixes the type for the rest. Example: "5 = x" becomes
				// System.Convert.ToInt(5) == System.Convert.ToInt(x).
				if (noDataType && dataType == 'X') {
					// Determine if the type is integer, string, boolean or
					// float
					dataType = determineDataType(token);
				}

				switch (dataType) {
				case 'I':
					preOp = "System.Convert.ToInt(";
					postOp = ")";
					break;
				case 'S':
					preOp = "System.Convert.ToString(";
					postOp = ")";
					break;
				case 'B':
					preOp = "System.Convert.ToBoolean(";
					postOp = ")";
					break;
				case 'F':
					preOp = "System.Convert.ToFloat(";
					postOp = ")";
					break;
				default:
					preOp = "";
					postOp = "";
					break;
				}

				// Taking parameters into account too
				sb.append(" " + preOp + token.replace('\'', '"') + postOp + " ");
			}
		} catch (Exception e) {
			LogManager.getInstance().exception(e); // $NON-NLS-1$
			LogManager.getInstance().error("GENERAL.errorLocation.ERR", expr); // $NON-NLS-1$
			return null;
		}

		return sb.toString();
	}

	/**
	 * Determine if token is compatible int, boolean, float, string
	 * 
	 * @param token
	 *            value-string, variable transformed xpath or a complex string
	 * @return char - domain of values I, B, F, S and X if the token is empty
	 */
	private char determineDataType(String token) {
		char ret = 'X';

		if (token == null || token.length() <= 0) {
			return ret;
		}

		// Determine if there is any Explit cast to direct it conversion towards
		// some direction
		else if (token.contains("(System.Boolean)")) { // $NON-NLS-1$
			ret = 'B';
		} else if (token.contains("(System.String)")) { // $NON-NLS-1$
			ret = 'S';
		} else if (token.contains("(System.Float)")) { // $NON-NLS-1$
			ret = 'F';
		} else if (token.contains("(System.Int)")) { // $NON-NLS-1$
			ret = 'I';
		}

		else {
			try {
				// integer test
				Integer.valueOf(token);

				ret = 'I';
				return ret;
			} catch (Exception ex) {
			}

			try {
				// float test
				Float.valueOf(token);

				ret = 'F';
				return ret;
			} catch (Exception ex) {
			}

			try {
				// boolean test
				Boolean.valueOf(token);

				ret = 'B';
				return ret;
			} catch (Exception ex) {
				ret = 'S';
			}
		}

		return ret;
	}

	/**
	 * Determines the ending of the function
	 * 
	 * @param list
	 *            tokenized expresion BPEL attribute
	 * @param start
	 *            starting point in the list for the function
	 * @return position of the end of the given function
	 */
	private int determineFunctionEnd(ArrayList<String> list, int start) {
		// Returns the index of the matching ")" or -1. Example: tokens f ( a ( b ) ) with start 1
		// give 6. start must be a valid index.
		int result = -1;
		if (!list.get(start).equals("(")) {
			return result;
		}

		boolean foundEnd = false;
		int paranthesis = 1;
		for (int i = start + 1; i < list.size() && !foundEnd; i++) {
			if (list.get(i).equals("(")) { // $NON-NLS-1$
				paranthesis++;
			} else if (list.get(i).equals(")")) { // $NON-NLS-1$
				paranthesis--;
			}

			if (paranthesis == 0) {
				foundEnd = true;
				result = i;
			}
		}

		return result;
	}

	/**
	 * Check whether a given function is supported
	 * 
	 * @param token
	 *            function
	 * @return supported or not
	 */
	private boolean isSupportedFunction(String token) {
		if (token != null
				&& (token.toLowerCase().equals("bpws:getvariabledata")
						|| token.toLowerCase().equals("getvariabledata")
						|| token.toLowerCase().equals("boolean")
						|| token.toLowerCase().equals("string") || token
						.toLowerCase().equals("number"))) {
			return true;
		}
		return false;
	}

	/**
	 * Converts the given function
	 * 
	 * @param funName
	 *            funtion name "bpws:getVariableData"
	 * @param list
	 *            tokenized expresion BPEL attribute
	 * @param startFunPos
	 *            starting point in the list for the given function
	 * @param endFunPos
	 *            ending point in the list for the given function
	 * @param namespaces
	 *            - xmlns, prefix Map
	 * @return transformed function
	 */
	private String convertFunction(String funName, ArrayList<String> list,
			int startFunPos, int endFunPos, HashMap<String, String> namespaces) {
		String function = null;

		try {
			// get the parameters
			ArrayList<String> parameters = new ArrayList<String>();

			// Commas and spaces are dropped and single quotes removed. Other delimiters such as
			// "-" stay as parameters so the query can be reassembled below.
			for (int i = startFunPos + 1; i < endFunPos; i++) {
				String token = list.get(i);

				if (!token.equals(",") && !token.equals(" ")) {
					parameters.add(Utils.removeChar('\'', token));
				}
			}

			int parLen = parameters.size();
			// Now goes the function translation
			if (funName.equals("bpws:getVariableData")
					|| funName.equals("getVariableData")) {
				String queryRoot = parameters.get(0);
				String queryPart = null;

				// get the variable type and its structural datatype
				VariableInfo variableInfo = odxUtils.findVariableInfo(
						queryRoot, currentScope);

				boolean replaceQuery = false;

				// A response message with exactly one part is addressed as <operation>Result
				// instead of the given part, e.g. GetQuote gives GetQuoteResult.
				if (variableInfo != null
						&& variableInfo.getMessageInfo() != null
						&& variableInfo.getMessageInfo().isResponseMessage()
						&& variableInfo.getMessageInfo().getMessageParts()
								.size() == 1) {
					queryPart = variableInfo.getMessageInfo()
							.getOperationName() + "Result";
					replaceQuery = true;
				} else {
					queryPart = parameters.get(1);
				}

				switch (parLen) {
				case 1:
					function = parameters.get(0);
					break;
				case 2:
					// Two parameters map to variable.part, e.g. ('req', 'body') gives req.body.
					function = parameters.get(0) + "." + queryPart;
					break;
				default:
					StringBuilder sbExpr = new StringBuilder();

					// Rejoins the query pieces the tokenizer split at delimiters, e.g. /a, -, b
					// becomes /a-b. Spaces are lost.
					for (int i = 2; i < parameters.size(); i++) {
						sbExpr.append(parameters.get(i));
					}

					String queryRootPart = parameters.get(0) + "." + queryPart;
					String queryPath = sbExpr.toString();

					// Type and renamed query root come from the variable information, which can be
					// null when the variable is not found in scope.
					char dataType = odxUtils.determineDataType(variableInfo,
							parameters.get(1), queryPath, namespaces);

					String fixedQuery = odxUtils.renameQueryRoot(queryPath,
							variableInfo, namespaces);

					function = ODXUtils.createXPath(queryRootPart, fixedQuery,
							namespaces, dataType);

					break;
				}
			} else if (funName.equals("string")) {
				function = "((System.String) "
						+ parameters.get(0).replace('\'', '"') + ") ";
			} else if (funName.equals("number")) {
				function = "((System.Double) "
						+ Utils.removeChar('\'', parameters.get(0)) + ") ";
			} else if (funName.equals("boolean")) {
				// Literal true or false passes through unchanged. Anything else is cast to
				// System.Boolean.
				if (parameters.get(0).equals("true")
						|| parameters.get(0).equals("false")) {
					function = parameters.get(0);
				} else {
					function = "((System.Boolean) "
							+ Utils.removeChar('\'', parameters.get(0)) + ") ";
				}
			}
		} catch (Exception e) {
			// Any failure, such as a missing parameter, is logged and yields null.
			LogManager.getInstance().exception(e); // $NON-NLS-1$
			LogManager.getInstance().error("GENERAL.errorLocation.ERR", funName); // $NON-NLS-1$
			return null;
		}

		return function;
	}
}

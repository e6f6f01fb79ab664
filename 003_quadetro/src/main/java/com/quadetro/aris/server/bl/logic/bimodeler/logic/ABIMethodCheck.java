/*
 * Checks that the current method instance, reached through the state's user object manager,
 * permits a fixed set of model types, object types, symbols, attributes, assignments and
 * connections, and throws an ABIException listing each rule it refuses. check runs four group
 * methods in a fixed order: models, object definitions, assignments, then connections. Each group
 * calls small checkers that query one method interface and, on refusal, append a localized,
 * newline-terminated message to one shared StringBuffer. Only checkObjDefs can return false, and
 * the exception is raised either then or when the buffer holds any text. The message builders that
 * take an appendNewline flag are public; the other builders are private and always end with a
 * newline.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIErrorCodeResourceBundle;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.utils.text.ATextHelper;

import java.util.List;
import java.util.Set;

/**
 * Holds only static methods and no fields, so every call works solely from the AState it receives
 * and the buffer passed down to each checker.
 */
public class ABIMethodCheck
{
	/**
	 * Either returns true or throws ABIException with BIError.ERROR_INCOMPATIBLE_METHOD; a refused
	 * rule never produces a false return value, only the exception.
	 */
	public static boolean check(AState state) throws ABIException
	{
		// The buffer is local, so each call of check starts with no messages; every checker below
		// appends to this same instance.
		StringBuffer buffer = new StringBuffer();
		// Failed checks append their messages to the buffer; the chain stops at the first check returning false
		boolean valid = checkModels(state, buffer) && checkObjDefs(state, buffer) && checkLinks(state, buffer) && checkConnections(state, buffer);
		// Both conditions are needed. checkModels, checkLinks and checkConnections return true
		// even when their checkers appended messages, so their refusals show only as buffer text.
		// checkObjDefs can return false with an empty buffer when isAllowedObj refuses an object
		// type but every attribute and symbol check passes.
		if(buffer.length() > 0 || !valid)
		{
			// Trimmed before the localized header is joined, so the 20-line limit counts only the
			// collected rule messages and not the header.
			shrinkMessage(buffer);
			// The header text is resolved with the state's GUI locale, while the appended messages
			// were resolved with the method instance's locale; a newline separates the header from
			// the collected lines.
			throw new ABIException(BIError.ERROR_INCOMPATIBLE_METHOD, ASAPBIErrorCodeResourceBundle.getErrorCode("SAPBI_0004.BI.ERROR_METH_INCOMPATIBLE_METHOD.ERR"), ABIHelper.getErrorCodeResourceString("SAPBI_0004.BI.ERROR_METH_INCOMPATIBLE_METHOD.ERR", state.getLocaleGUI()) + "\n" + buffer.toString(), null);
		} 
		// Reaching this line means valid is true and the buffer is empty, so the value returned
		// here is always true.
		return valid;
	}

	/**
	 * Asks whether each of six object and model type pairs may be assigned, using the fixed first
	 * argument 10009 of isAllowedAssign. The checkers' results are discarded and true is returned,
	 * so every pair is queried even after a refusal, and refusals reach check only through the
	 * buffer.
	 */
	private static boolean checkLinks(AState state, StringBuffer buffer)
	{
		// Object type 14 is checked against three model types (207, 191 and 190); the other object
		// types are checked only against 190.
		checkLink(state, 14, 207, buffer);
		checkLink(state, 14, 191, buffer);
		checkLink(state, 311, 190, buffer);
		checkLink(state, 17, 190, buffer);
		checkLink(state, 14, 190, buffer);
		checkLink(state, 22, 190, buffer);
		return true;
	}

	/**
	 * Each checkModelConnections call asks whether the connection type (first number) may join the
	 * source symbol (third number) to the target symbol (fourth number) inside the model type
	 * (second number). All calls run regardless of earlier refusals, and the method always returns
	 * true.
	 */
	private static boolean checkConnections(AState state, StringBuffer buffer)
	{
		// Calls are grouped by model type: 185 runs from here, 191 follows, then 190 and finally
		// 207. Within a group, rows are grouped roughly by connection type.
		checkModelConnections(state, 592, 185, 971, 1321, buffer);
		checkModelConnections(state, 592, 185, 971, 966, buffer);
		checkModelConnections(state, 592, 185, 970, 1321, buffer);
		checkModelConnections(state, 592, 185, 970, 966, buffer);
		checkModelConnections(state, 592, 185, 972, 1321, buffer);
		checkModelConnections(state, 592, 185, 972, 966, buffer);
		checkModelConnections(state, 592, 185, 1059, 1321, buffer);
		checkModelConnections(state, 592, 185, 1059, 966, buffer);
		checkModelConnections(state, 592, 185, 1060, 966, buffer);
		checkModelConnections(state, 592, 185, 1321, 966, buffer);
		checkModelConnections(state, 592, 185, 963, 1019, buffer);
		checkModelConnections(state, 592, 185, 958, 1019, buffer);
		checkModelConnections(state, 592, 185, 957, 1019, buffer);
		checkModelConnections(state, 592, 185, 956, 1019, buffer);
		checkModelConnections(state, 592, 185, 1321, 966, buffer);
		checkModelConnections(state, 592, 185, 1321, 1320, buffer);
		checkModelConnections(state, 592, 185, 969, 1019, buffer);
		checkModelConnections(state, 404, 185, 956, 958, buffer);
		checkModelConnections(state, 404, 185, 957, 958, buffer);
		checkModelConnections(state, 404, 185, 963, 958, buffer);
		checkModelConnections(state, 404, 185, 968, 958, buffer);
		checkModelConnections(state, 50, 185, 964, 956, buffer);
		checkModelConnections(state, 50, 185, 964, 957, buffer);
		checkModelConnections(state, 50, 185, 964, 968, buffer);
		checkModelConnections(state, 50, 185, 1320, 968, buffer);
		checkModelConnections(state, 626, 185, 964, 963, buffer);
		checkModelConnections(state, 646, 185, 956, 1067, buffer);
		checkModelConnections(state, 646, 185, 957, 1067, buffer);
		checkModelConnections(state, 646, 185, 963, 1067, buffer);
		checkModelConnections(state, 49, 185, 966, 964, buffer);
		checkModelConnections(state, 49, 185, 956, 964, buffer);
		checkModelConnections(state, 49, 185, 957, 964, buffer);
		checkModelConnections(state, 49, 185, 958, 964, buffer);
		checkModelConnections(state, 49, 185, 963, 964, buffer);
		checkModelConnections(state, 49, 185, 1321, 964, buffer);
		checkModelConnections(state, 404, 185, 969, 958, buffer);
		checkModelConnections(state, 591, 185, 966, 968, buffer);
		// Model type 191 group begins here; connection types 85, 592, 591 and 614 are queried in
		// this order.
		checkModelConnections(state, 85, 191, 958, 962, buffer);
		checkModelConnections(state, 85, 191, 957, 960, buffer);
		checkModelConnections(state, 85, 191, 962, 967, buffer);
		checkModelConnections(state, 85, 191, 960, 961, buffer);
		checkModelConnections(state, 85, 191, 960, 974, buffer);
		checkModelConnections(state, 85, 191, 963, 960, buffer);
		checkModelConnections(state, 85, 191, 960, 968, buffer);
		checkModelConnections(state, 85, 191, 957, 962, buffer);
		checkModelConnections(state, 85, 191, 962, 960, buffer);
		checkModelConnections(state, 85, 191, 958, 960, buffer);
		checkModelConnections(state, 85, 191, 956, 960, buffer);
		checkModelConnections(state, 85, 191, 963, 962, buffer);
		checkModelConnections(state, 85, 191, 956, 962, buffer);
		checkModelConnections(state, 592, 191, 956, 1019, buffer);
		checkModelConnections(state, 592, 191, 958, 1019, buffer);
		checkModelConnections(state, 592, 191, 963, 1019, buffer);
		checkModelConnections(state, 592, 191, 957, 1019, buffer);
		checkModelConnections(state, 591, 191, 974, 1019, buffer);
		checkModelConnections(state, 591, 191, 968, 1019, buffer);
		checkModelConnections(state, 591, 191, 961, 1019, buffer);
		checkModelConnections(state, 614, 191, 968, 961, buffer);
		checkModelConnections(state, 614, 191, 968, 974, buffer);
		checkModelConnections(state, 614, 191, 968, 967, buffer);
		checkModelConnections(state, 614, 191, 968, 968, buffer);
		// Model type 190 group, the largest. Connection type 49 is checked from several source
		// symbols toward targets such as 969, 964, 975, 984, 583 and 579.
		checkModelConnections(state, 85, 190, 966, 974, buffer);
		checkModelConnections(state, 85, 190, 966, 968, buffer);
		checkModelConnections(state, 85, 190, 966, 579, buffer);
		checkModelConnections(state, 85, 190, 966, 583, buffer);
		checkModelConnections(state, 85, 190, 966, 961, buffer);
		checkModelConnections(state, 85, 190, 966, 967, buffer);
		checkModelConnections(state, 85, 190, 966, 974, buffer);
		checkModelConnections(state, 592, 190, 970, 583, buffer);
		checkModelConnections(state, 592, 190, 967, 1019, buffer);
		checkModelConnections(state, 592, 190, 971, 583, buffer);
		checkModelConnections(state, 592, 190, 972, 583, buffer);
		checkModelConnections(state, 592, 190, 1059, 583, buffer);
		checkModelConnections(state, 592, 190, 1060, 583, buffer);
		checkModelConnections(state, 591, 190, 961, 1019, buffer);
		checkModelConnections(state, 591, 190, 974, 1019, buffer);
		checkModelConnections(state, 591, 190, 968, 1019, buffer);
		checkModelConnections(state, 617, 190, 968, 969, buffer);
		checkModelConnections(state, 461, 190, 583, 961, buffer);
		checkModelConnections(state, 461, 190, 583, 974, buffer);
		checkModelConnections(state, 461, 190, 583, 967, buffer);
		checkModelConnections(state, 461, 190, 583, 968, buffer);
		checkModelConnections(state, 461, 190, 579, 968, buffer);
		checkModelConnections(state, 461, 190, 579, 961, buffer);
		checkModelConnections(state, 461, 190, 579, 974, buffer);
		checkModelConnections(state, 461, 190, 579, 967, buffer);
		checkModelConnections(state, 50, 190, 964, 968, buffer);
		checkModelConnections(state, 50, 190, 964, 961, buffer);
		checkModelConnections(state, 50, 190, 964, 974, buffer);
		checkModelConnections(state, 50, 190, 964, 967, buffer);
		checkModelConnections(state, 50, 190, 975, 961, buffer);
		checkModelConnections(state, 50, 190, 975, 974, buffer);
		checkModelConnections(state, 50, 190, 975, 967, buffer);
		checkModelConnections(state, 50, 190, 975, 968, buffer);
		checkModelConnections(state, 50, 190, 984, 961, buffer);
		checkModelConnections(state, 50, 190, 984, 974, buffer);
		checkModelConnections(state, 50, 190, 984, 967, buffer);
		checkModelConnections(state, 50, 190, 984, 968, buffer);
		checkModelConnections(state, 49, 190, 968, 969, buffer);
		checkModelConnections(state, 49, 190, 961, 969, buffer);
		checkModelConnections(state, 49, 190, 974, 969, buffer);
		checkModelConnections(state, 49, 190, 967, 969, buffer);
		checkModelConnections(state, 49, 190, 968, 964, buffer);
		checkModelConnections(state, 49, 190, 968, 975, buffer);
		checkModelConnections(state, 49, 190, 968, 984, buffer);
		checkModelConnections(state, 49, 190, 961, 964, buffer);
		checkModelConnections(state, 49, 190, 961, 975, buffer);
		checkModelConnections(state, 49, 190, 961, 984, buffer);
		checkModelConnections(state, 49, 190, 974, 964, buffer);
		checkModelConnections(state, 49, 190, 974, 975, buffer);
		checkModelConnections(state, 49, 190, 974, 984, buffer);
		checkModelConnections(state, 49, 190, 967, 964, buffer);
		checkModelConnections(state, 49, 190, 967, 975, buffer);
		checkModelConnections(state, 49, 190, 967, 984, buffer);
		checkModelConnections(state, 49, 190, 968, 583, buffer);
		checkModelConnections(state, 49, 190, 961, 583, buffer);
		checkModelConnections(state, 49, 190, 974, 583, buffer);
		checkModelConnections(state, 49, 190, 967, 583, buffer);
		checkModelConnections(state, 49, 190, 968, 579, buffer);
		checkModelConnections(state, 49, 190, 961, 579, buffer);
		checkModelConnections(state, 49, 190, 974, 579, buffer);
		checkModelConnections(state, 49, 190, 967, 579, buffer);
		checkModelConnections(state, 614, 190, 968, 961, buffer);
		checkModelConnections(state, 614, 190, 968, 974, buffer);
		checkModelConnections(state, 614, 190, 968, 967, buffer);
		checkModelConnections(state, 614, 190, 968, 968, buffer);
		checkModelConnections(state, 613, 190, 968, 961, buffer);
		checkModelConnections(state, 613, 190, 968, 974, buffer);
		checkModelConnections(state, 613, 190, 968, 968, buffer);
		checkModelConnections(state, 613, 190, 974, 961, buffer);
		checkModelConnections(state, 613, 190, 974, 974, buffer);
		checkModelConnections(state, 613, 190, 974, 968, buffer);
		checkModelConnections(state, 616, 190, 968, 961, buffer);
		checkModelConnections(state, 616, 190, 968, 974, buffer);
		checkModelConnections(state, 616, 190, 968, 968, buffer);
		checkModelConnections(state, 616, 190, 974, 961, buffer);
		checkModelConnections(state, 616, 190, 974, 974, buffer);
		checkModelConnections(state, 616, 190, 974, 968, buffer);
		// Model type 207 group. For connection type 615, each of five source symbols is paired
		// with each of three targets (968, 974, 967), giving 15 calls.
		checkModelConnections(state, 49, 207, 968, 974, buffer);
		checkModelConnections(state, 49, 207, 968, 968, buffer);
		checkModelConnections(state, 49, 207, 974, 974, buffer);
		checkModelConnections(state, 49, 207, 974, 968, buffer);
		checkModelConnections(state, 49, 207, 967, 967, buffer);
		checkModelConnections(state, 404, 207, 974, 958, buffer);
		checkModelConnections(state, 404, 207, 968, 958, buffer);
		checkModelConnections(state, 404, 207, 967, 958, buffer);
		checkModelConnections(state, 614, 207, 968, 974, buffer);
		checkModelConnections(state, 614, 207, 968, 968, buffer);
		checkModelConnections(state, 615, 207, 956, 968, buffer);
		checkModelConnections(state, 615, 207, 957, 968, buffer);
		checkModelConnections(state, 615, 207, 963, 968, buffer);
		checkModelConnections(state, 615, 207, 969, 968, buffer);
		checkModelConnections(state, 615, 207, 1100, 968, buffer);
		checkModelConnections(state, 615, 207, 956, 974, buffer);
		checkModelConnections(state, 615, 207, 957, 974, buffer);
		checkModelConnections(state, 615, 207, 963, 974, buffer);
		checkModelConnections(state, 615, 207, 969, 974, buffer);
		checkModelConnections(state, 615, 207, 1100, 974, buffer);
		checkModelConnections(state, 615, 207, 956, 967, buffer);
		checkModelConnections(state, 615, 207, 957, 967, buffer);
		checkModelConnections(state, 615, 207, 963, 967, buffer);
		checkModelConnections(state, 615, 207, 969, 967, buffer);
		checkModelConnections(state, 615, 207, 1100, 967, buffer);
		// The last two checks concern attributes on connection definitions rather than connections
		// placed in a model. They go through checkCxnDefAttr with connection types 49 and 614.
		checkCxnDefAttr(state, 49, 2613, buffer);
		checkCxnDefAttr(state, 614, 2506, buffer);
		return true;
	}

	/**
	 * Combines two kinds of test. Whether five object types are allowed at all decides the return
	 * value. Whether each type allows a list of attribute types and symbols only adds messages to
	 * the buffer.
	 */
	private static boolean checkObjDefs(AState state, StringBuffer buffer)
	{
		// Fetched once for the isAllowedObj tests; each checker called below fetches the current
		// method instance again on its own.
		IMethodInstance methodInstance = state.getUserObjectManager().getCurrentMethodInstance();
		// Evaluated before the attribute and symbol checks. Through && it stops at the first
		// refused type and appends no message for it. A false result does not prevent the checks
		// below from running.
		boolean allowed = methodInstance.getIObjectMethod().isAllowedObj(22) && methodInstance.getIObjectMethod().isAllowedObj(64) && methodInstance.getIObjectMethod().isAllowedObj(311) && methodInstance.getIObjectMethod().isAllowedObj(14) && methodInstance.getIObjectMethod().isAllowedObj(17);
		// Attribute checks for object type 22 start here and are followed by its symbol checks.
		// The same attributes-then-symbols pattern repeats for types 64, 14, 17 and 311.
		checkObjDefAttr(state, 22, 1, buffer);
		checkObjDefAttr(state, 22, 28, buffer);
		checkObjDefAttr(state, 22, 2237, buffer);
		checkObjDefAttr(state, 22, 2234, buffer);
		checkObjDefAttr(state, 22, 2235, buffer);
		checkObjDefAttr(state, 22, 2240, buffer);
		checkObjDefAttr(state, 22, 2238, buffer);
		checkObjDefAttr(state, 22, 2236, buffer);
		checkObjDefAttr(state, 22, 1235, buffer);
		checkObjDefAttr(state, 22, 3630, buffer);
		checkObjDefAttr(state, 22, 3632, buffer);
		checkObjDefAttr(state, 22, 3631, buffer);
		checkObjDefAttr(state, 22, 3629, buffer);
		checkObjDefAttr(state, 22, 3633, buffer);
		checkObjDefAttr(state, 22, 3638, buffer);
		checkObjDefAttr(state, 22, 3624, buffer);
		checkObjDefAttr(state, 22, 3634, buffer);
		checkObjDefAttr(state, 22, 2269, buffer);
		checkObjDefSymbol(state, 22, 1320, buffer);
		checkObjDefSymbol(state, 22, 964, buffer);
		checkObjDefSymbol(state, 22, 984, buffer);
		checkObjDefSymbol(state, 22, 984, buffer);
		checkObjDefSymbol(state, 22, 982, buffer);
		// Object type 64 gets five attribute checks and five symbol checks.
		checkObjDefAttr(state, 64, 1, buffer);
		checkObjDefAttr(state, 64, 2237, buffer);
		checkObjDefAttr(state, 64, 2785, buffer);
		checkObjDefAttr(state, 64, 2234, buffer);
		checkObjDefAttr(state, 64, 2235, buffer);
		checkObjDefSymbol(state, 64, 972, buffer);
		checkObjDefSymbol(state, 64, 970, buffer);
		checkObjDefSymbol(state, 64, 971, buffer);
		checkObjDefSymbol(state, 64, 1060, buffer);
		checkObjDefSymbol(state, 64, 1059, buffer);
		// Object type 14 gets eighteen attribute checks followed by twelve symbol checks.
		checkObjDefAttr(state, 14, 1, buffer);
		checkObjDefAttr(state, 14, 28, buffer);
		checkObjDefAttr(state, 14, 2237, buffer);
		checkObjDefAttr(state, 14, 2234, buffer);
		checkObjDefAttr(state, 14, 2235, buffer);
		checkObjDefAttr(state, 14, 2239, buffer);
		checkObjDefAttr(state, 14, 2238, buffer);
		checkObjDefAttr(state, 14, 2240, buffer);
		checkObjDefAttr(state, 14, 1235, buffer);
		checkObjDefAttr(state, 14, 2236, buffer);
		checkObjDefAttr(state, 14, 2731, buffer);
		checkObjDefAttr(state, 14, 2618, buffer);
		checkObjDefAttr(state, 14, 2619, buffer);
		checkObjDefAttr(state, 14, 3637, buffer);
		checkObjDefAttr(state, 14, 2612, buffer);
		checkObjDefAttr(state, 14, 2622, buffer);
		checkObjDefAttr(state, 14, 2623, buffer);
		checkObjDefAttr(state, 14, 3765, buffer);
		checkObjDefSymbol(state, 14, 956, buffer);
		checkObjDefSymbol(state, 14, 957, buffer);
		checkObjDefSymbol(state, 14, 963, buffer);
		checkObjDefSymbol(state, 14, 958, buffer);
		checkObjDefSymbol(state, 14, 966, buffer);
		checkObjDefSymbol(state, 14, 1019, buffer);
		checkObjDefSymbol(state, 14, 1321, buffer);
		checkObjDefSymbol(state, 14, 1067, buffer);
		checkObjDefSymbol(state, 14, 960, buffer);
		checkObjDefSymbol(state, 14, 962, buffer);
		checkObjDefSymbol(state, 14, 583, buffer);
		checkObjDefSymbol(state, 14, 579, buffer);
		// Object type 17 carries the longest attribute list, followed by four symbol checks.
		checkObjDefAttr(state, 17, 1, buffer);
		checkObjDefAttr(state, 17, 28, buffer);
		checkObjDefAttr(state, 17, 2237, buffer);
		checkObjDefAttr(state, 17, 1235, buffer);
		checkObjDefAttr(state, 17, 2236, buffer);
		checkObjDefAttr(state, 17, 2235, buffer);
		checkObjDefAttr(state, 17, 2234, buffer);
		checkObjDefAttr(state, 17, 2240, buffer);
		checkObjDefAttr(state, 17, 2239, buffer);
		checkObjDefAttr(state, 17, 2238, buffer);
		checkObjDefAttr(state, 17, 2443, buffer);
		checkObjDefAttr(state, 17, 2444, buffer);
		checkObjDefAttr(state, 17, 2441, buffer);
		checkObjDefAttr(state, 17, 2442, buffer);
		checkObjDefAttr(state, 17, 2437, buffer);
		checkObjDefAttr(state, 17, 2587, buffer);
		checkObjDefAttr(state, 17, 2588, buffer);
		checkObjDefAttr(state, 17, 2445, buffer);
		checkObjDefAttr(state, 17, 2435, buffer);
		checkObjDefAttr(state, 17, 2254, buffer);
		checkObjDefAttr(state, 17, 2374, buffer);
		checkObjDefAttr(state, 17, 2370, buffer);
		checkObjDefAttr(state, 17, 2440, buffer);
		checkObjDefAttr(state, 17, 2378, buffer);
		checkObjDefAttr(state, 17, 2436, buffer);
		checkObjDefAttr(state, 17, 2471, buffer);
		checkObjDefAttr(state, 17, 2433, buffer);
		checkObjDefAttr(state, 17, 2447, buffer);
		checkObjDefAttr(state, 17, 2233, buffer);
		checkObjDefAttr(state, 17, 2372, buffer);
		checkObjDefAttr(state, 17, 2375, buffer);
		checkObjDefAttr(state, 17, 2732, buffer);
		checkObjDefAttr(state, 17, 2473, buffer);
		checkObjDefAttr(state, 17, 2371, buffer);
		checkObjDefAttr(state, 17, 2470, buffer);
		checkObjDefAttr(state, 17, 2377, buffer);
		checkObjDefAttr(state, 17, 2373, buffer);
		checkObjDefAttr(state, 17, 2249, buffer);
		checkObjDefAttr(state, 17, 2466, buffer);
		checkObjDefAttr(state, 17, 2468, buffer);
		checkObjDefAttr(state, 17, 2434, buffer);
		checkObjDefAttr(state, 17, 2472, buffer);
		checkObjDefAttr(state, 17, 2469, buffer);
		checkObjDefAttr(state, 17, 2467, buffer);
		checkObjDefAttr(state, 17, 2601, buffer);
		checkObjDefAttr(state, 17, 2465, buffer);
		checkObjDefAttr(state, 17, 2232, buffer);
		checkObjDefAttr(state, 17, 2253, buffer);
		checkObjDefAttr(state, 17, 2259, buffer);
		checkObjDefAttr(state, 17, 2258, buffer);
		checkObjDefAttr(state, 17, 2261, buffer);
		checkObjDefAttr(state, 17, 2256, buffer);
		checkObjDefAttr(state, 17, 2260, buffer);
		checkObjDefAttr(state, 17, 2262, buffer);
		checkObjDefAttr(state, 17, 2263, buffer);
		checkObjDefAttr(state, 17, 2255, buffer);
		checkObjDefAttr(state, 17, 2250, buffer);
		checkObjDefAttr(state, 17, 2603, buffer);
		checkObjDefAttr(state, 17, 2602, buffer);
		checkObjDefAttr(state, 17, 2248, buffer);
		checkObjDefAttr(state, 17, 2243, buffer);
		checkObjDefAttr(state, 17, 2249, buffer);
		checkObjDefSymbol(state, 17, 968, buffer);
		checkObjDefSymbol(state, 17, 974, buffer);
		checkObjDefSymbol(state, 17, 961, buffer);
		checkObjDefSymbol(state, 17, 967, buffer);
		// Object type 311 gets its attribute checks and then a single symbol check.
		checkObjDefAttr(state, 311, 1, buffer);
		checkObjDefAttr(state, 311, 28, buffer);
		checkObjDefAttr(state, 311, 2237, buffer);
		checkObjDefAttr(state, 311, 3637, buffer);
		checkObjDefAttr(state, 311, 2235, buffer);
		checkObjDefAttr(state, 311, 2234, buffer);
		checkObjDefAttr(state, 311, 2239, buffer);
		checkObjDefAttr(state, 311, 2238, buffer);
		checkObjDefAttr(state, 311, 2240, buffer);
		checkObjDefAttr(state, 311, 1235, buffer);
		checkObjDefAttr(state, 311, 2611, buffer);
		checkObjDefAttr(state, 311, 2610, buffer);
		checkObjDefAttr(state, 311, 2609, buffer);
		checkObjDefAttr(state, 311, 2607, buffer);
		checkObjDefAttr(state, 311, 2608, buffer);
		checkObjDefAttr(state, 311, 3628, buffer);
		checkObjDefAttr(state, 311, 3625, buffer);
		checkObjDefAttr(state, 311, 3627, buffer);
		checkObjDefAttr(state, 311, 3626, buffer);
		checkObjDefSymbol(state, 311, 969, buffer);
		// Only the isAllowedObj result is returned; a refused attribute or symbol still reaches
		// check, but only through the buffer text.
		return allowed;
	}

	/**
	 * Checks that four model types are allowed, that each allows a list of symbols, and that each
	 * allows attribute type 1, with 185 also checked for 2112. It always returns true, so check
	 * never short-circuits here, and its refusals surface only as buffer text.
	 */
	private static boolean checkModels(AState state, StringBuffer buffer)
	{
		checkModel(state, 185, buffer);
		checkModel(state, 191, buffer);
		checkModel(state, 207, buffer);
		checkModel(state, 190, buffer);
		// Symbol checks are grouped by model type in the order 185, 191, 190, 207, each group
		// asking getAllowedSymbolsToModel afresh per symbol.
		checkModelSymbol(state, 185, 956, buffer);
		checkModelSymbol(state, 185, 957, buffer);
		checkModelSymbol(state, 185, 963, buffer);
		checkModelSymbol(state, 185, 1067, buffer);
		checkModelSymbol(state, 185, 972, buffer);
		checkModelSymbol(state, 185, 968, buffer);
		checkModelSymbol(state, 185, 1321, buffer);
		checkModelSymbol(state, 185, 1019, buffer);
		checkModelSymbol(state, 185, 971, buffer);
		checkModelSymbol(state, 185, 970, buffer);
		checkModelSymbol(state, 185, 1100, buffer);
		checkModelSymbol(state, 185, 969, buffer);
		checkModelSymbol(state, 185, 958, buffer);
		checkModelSymbol(state, 191, 962, buffer);
		checkModelSymbol(state, 191, 960, buffer);
		checkModelSymbol(state, 191, 968, buffer);
		checkModelSymbol(state, 191, 974, buffer);
		checkModelSymbol(state, 191, 961, buffer);
		checkModelSymbol(state, 191, 967, buffer);
		checkModelSymbol(state, 191, 1019, buffer);
		checkModelSymbol(state, 191, 958, buffer);
		checkModelSymbol(state, 191, 969, buffer);
		checkModelSymbol(state, 191, 956, buffer);
		checkModelSymbol(state, 190, 579, buffer);
		checkModelSymbol(state, 190, 583, buffer);
		checkModelSymbol(state, 190, 975, buffer);
		checkModelSymbol(state, 190, 984, buffer);
		checkModelSymbol(state, 190, 982, buffer);
		checkModelSymbol(state, 190, 964, buffer);
		checkModelSymbol(state, 190, 980, buffer);
		checkModelSymbol(state, 190, 981, buffer);
		checkModelSymbol(state, 190, 979, buffer);
		checkModelSymbol(state, 190, 968, buffer);
		checkModelSymbol(state, 190, 974, buffer);
		checkModelSymbol(state, 190, 961, buffer);
		checkModelSymbol(state, 190, 1100, buffer);
		checkModelSymbol(state, 190, 967, buffer);
		checkModelSymbol(state, 190, 1321, buffer);
		checkModelSymbol(state, 190, 966, buffer);
		checkModelSymbol(state, 190, 969, buffer);
		checkModelSymbol(state, 207, 1100, buffer);
		checkModelSymbol(state, 207, 968, buffer);
		checkModelSymbol(state, 207, 974, buffer);
		checkModelSymbol(state, 207, 969, buffer);
		checkModelSymbol(state, 207, 958, buffer);
		checkModelSymbol(state, 207, 956, buffer);
		checkModelSymbol(state, 207, 963, buffer);
		checkModelSymbol(state, 207, 957, buffer);
		checkModelSymbol(state, 207, 967, buffer);
		// Model attribute checks run last; only model type 185 is checked for a second attribute
		// type.
		checkModelAttr(state, 185, 1, buffer);
		checkModelAttr(state, 185, 2112, buffer);
		checkModelAttr(state, 191, 1, buffer);
		checkModelAttr(state, 207, 1, buffer);
		checkModelAttr(state, 190, 1, buffer);
		return true;
	}

	// Truncates the collected messages once more than 20 lines have been reached
	private static void shrinkMessage(StringBuffer buffer)
	{
		// Counts newline characters. Every checker message ends in one, so the count equals the
		// number of complete messages seen so far.
		int lineCount = 0;
		for(int index = 0; index < buffer.length(); index++)
		{
			char c = buffer.charAt(index);
			// The pre-increment runs only for newline characters, so the condition first holds at
			// the 21st newline in the buffer.
			if(c == '\n' && ++lineCount > 20)
			{
				// Deletes from that newline up to, but not including, the buffer's last character.
				// Example with 25 one-line messages: the 21st newline is found, and the text of
				// messages 22 to 25 goes except the final newline, which leaves 21 lines followed
				// by "...". With exactly 21 messages nothing is removed, but "..." is still
				// appended.
				buffer.delete(index, buffer.length() - 1);
				buffer.append("...");
				// Leaves right after truncating, so the loop does not continue scanning the
				// shortened buffer or the appended dots.
				return;
			} 
		}

	}

	/**
	 * A modelType of 0 skips the query and counts as passing; none of the calls in this class pass
	 * 0. The boolean result is discarded by checkLinks.
	 */
	private static boolean checkLink(AState state, int objType, int modelType, StringBuffer buffer)
	{
		IMethodInstance methodInstance = state.getUserObjectManager().getCurrentMethodInstance();
		if(modelType != 0 && !methodInstance.getIObjectMethod().isAllowedAssign(10009, objType, modelType))
		{
			buffer.append(buildLinkModelFailedMessage(methodInstance, objType, modelType, true));
			return false;
		} else
		{
			return true;
		} 
	}

	/**
	 * Fills the localized link template with the object type name and then the model type name.
	 * checkLink passes true, keeping its messages one per line so that shrinkMessage counts them
	 * correctly.
	 */
	public static String buildLinkModelFailedMessage(IMethodInstance methodInstance, int objType, int modelType, boolean appendNewline)
	{
		String resourceString = ABIHelper.getResourceString("ID_ERROR_METH_LINK_NOT_ALLOWED.ERR", methodInstance.getLocale());
		return ATextHelper.FormatString(resourceString, methodInstance.getIObjectMethod().getObjTypeName(objType), methodInstance.getIModelMethod().getModelTypeName(modelType)) + (appendNewline ? "\n" : "");
	}

	/**
	 * Asks the model method interface whether the model type is allowed at all; a model type of 0
	 * is treated as allowed without any query.
	 */
	private static boolean checkModel(AState state, int modelType, StringBuffer buffer)
	{
		IMethodInstance methodInstance = state.getUserObjectManager().getCurrentMethodInstance();
		if(modelType != 0 && !methodInstance.getIModelMethod().isAllowedModel(modelType))
		{
			buffer.append(buildModelFailedMessage(methodInstance, modelType));
			return false;
		} else
		{
			return true;
		} 
	}

	/**
	 * Passes the model type first and the connection type second to isAllowedCxn, the reverse of
	 * this method's own parameter order. Calls of this method must therefore keep cxnType before
	 * modelType.
	 */
	private static boolean checkModelConnections(AState state, int cxnType, int modelType, int sourceSymbol, int targetSymbol, StringBuffer buffer)
	{
		IMethodInstance methodInstance = state.getUserObjectManager().getCurrentMethodInstance();
		if(modelType != 0 && !methodInstance.getIConnectionMethod().isAllowedCxn(modelType, cxnType, sourceSymbol, targetSymbol))
		{
			buffer.append(buildConnectionFailedMessage(methodInstance, cxnType, modelType, sourceSymbol, targetSymbol));
			return false;
		} else
		{
			return true;
		} 
	}

	/**
	 * The template receives four strings in this order: the connection type's original active
	 * name, the source symbol name, the target symbol name and the model type name. A trailing
	 * newline is always added.
	 */
	private static String buildConnectionFailedMessage(IMethodInstance methodInstance, int cxnType, int modelType, int sourceSymbol, int targetSymbol)
	{
		String resourceString = ABIHelper.getResourceString("ID_ERROR_METH_CONNECTION_NOT_ALLOWED.ERR", methodInstance.getLocale());
		return ATextHelper.FormatString(resourceString, new String[]
		{
			methodInstance.getIConnectionMethod().getOriginalCxnBaseTypeActiveName(cxnType),
			methodInstance.getISymbolMethod().getSymbolName(sourceSymbol),
			methodInstance.getISymbolMethod().getSymbolName(targetSymbol),
			methodInstance.getIModelMethod().getModelTypeName(modelType)
		}) + "\n";
	}

	/**
	 * The template receives only the model type name, and the result is always newline-terminated,
	 * as shrinkMessage expects.
	 */
	private static String buildModelFailedMessage(IMethodInstance methodInstance, int modelType)
	{
		String resourceString = ABIHelper.getResourceString("ID_ERROR_METH_MODELTYPE_NOT_ALLOWED.ERR", methodInstance.getLocale());
		return ATextHelper.FormatString(resourceString, methodInstance.getIModelMethod().getModelTypeName(modelType)) + "\n";
	}

	/**
	 * Queries isAllowedAttr with the fixed first argument 10005, the model type and the attribute
	 * type. The object-definition and connection-definition checkers below use the same call with
	 * 10009 and 10008 instead.
	 */
	private static boolean checkModelAttr(AState state, int modelType, int attrType, StringBuffer buffer)
	{
		IMethodInstance methodInstance = state.getUserObjectManager().getCurrentMethodInstance();
		if(modelType != 0 && !methodInstance.getIAttributeMethod().isAllowedAttr(10005, modelType, attrType))
		{
			buffer.append(buildModelAttrFailedMessage(methodInstance, modelType, attrType, true));
			return false;
		} else
		{
			return true;
		} 
	}

	/**
	 * The attribute name fills the template before the model type name; appendNewline controls the
	 * trailing newline, and checkModelAttr passes true.
	 */
	public static String buildModelAttrFailedMessage(IMethodInstance methodInstance, int modelType, int attrType, boolean appendNewline)
	{
		String resourceString = ABIHelper.getResourceString("ID_ERROR_METH_MODELATTR_NOT_ALLOWED.ERR", methodInstance.getLocale());
		return ATextHelper.FormatString(resourceString, methodInstance.getIAttributeMethod().getAttrTypeName(attrType), methodInstance.getIModelMethod().getModelTypeName(modelType)) + (appendNewline ? "\n" : "");
	}

	/**
	 * Unlike the other model-based checkers, it fetches the allowed-symbol list before testing
	 * modelType, so the list is requested even for 0. The symbol is boxed into an Integer, and
	 * List.contains compares by equals, so any Integer with the same value matches.
	 */
	private static boolean checkModelSymbol(AState state, int modelType, int symbol, StringBuffer buffer)
	{
		IMethodInstance methodInstance = state.getUserObjectManager().getCurrentMethodInstance();
		List allowedSymbols = methodInstance.getIModelMethod().getAllowedSymbolsToModel(modelType, true);
		if(modelType != 0 && !allowedSymbols.contains(new Integer(symbol)))
		{
			buffer.append(buildModelSymbolFailedMessage(methodInstance, modelType, symbol));
			return false;
		} else
		{
			return true;
		} 
	}

	/**
	 * The symbol name fills the template before the model type name, and a newline is always
	 * appended.
	 */
	private static String buildModelSymbolFailedMessage(IMethodInstance methodInstance, int modelType, int symbol)
	{
		String resourceString = ABIHelper.getResourceString("ID_ERROR_METH_MODELSYMBOL_NOT_ALLOWED.ERR", methodInstance.getLocale());
		return ATextHelper.FormatString(resourceString, methodInstance.getISymbolMethod().getSymbolName(symbol), methodInstance.getIModelMethod().getModelTypeName(modelType)) + "\n";
	}

	/**
	 * Follows the same pattern as checkModelSymbol, but reads a Set from the object method
	 * interface and guards on objType instead of modelType.
	 */
	private static boolean checkObjDefSymbol(AState state, int objType, int symbol, StringBuffer buffer)
	{
		IMethodInstance methodInstance = state.getUserObjectManager().getCurrentMethodInstance();
		Set allowedSymbols = methodInstance.getIObjectMethod().getAllowedSymbolsToObj(objType);
		if(objType != 0 && !allowedSymbols.contains(new Integer(symbol)))
		{
			buffer.append(buildObjectSymbolFailedMessage(methodInstance, objType, symbol));
			return false;
		} else
		{
			return true;
		} 
	}

	/**
	 * The symbol name fills the template before the object type name, and a newline is always
	 * appended.
	 */
	private static String buildObjectSymbolFailedMessage(IMethodInstance methodInstance, int objType, int symbol)
	{
		String resourceString = ABIHelper.getResourceString("ID_ERROR_METH_OBJECTSYMBOL_NOT_ALLOWED.ERR", methodInstance.getLocale());
		return ATextHelper.FormatString(resourceString, methodInstance.getISymbolMethod().getSymbolName(symbol), methodInstance.getIObjectMethod().getObjTypeName(objType)) + "\n";
	}

	/**
	 * Unlike the model-based checkers it has no zero guard, so every call queries isAllowedAttr,
	 * using the fixed first argument 10009.
	 */
	private static boolean checkObjDefAttr(AState state, int objType, int attrType, StringBuffer buffer)
	{
		IMethodInstance methodInstance = state.getUserObjectManager().getCurrentMethodInstance();
		if(!methodInstance.getIAttributeMethod().isAllowedAttr(10009, objType, attrType))
		{
			buffer.append(buildObjDefAttrFailedMessage(methodInstance, objType, attrType, true));
			return false;
		} else
		{
			return true;
		} 
	}

	/**
	 * The attribute name fills the template before the object type name; checkObjDefAttr passes
	 * true for appendNewline.
	 */
	public static String buildObjDefAttrFailedMessage(IMethodInstance methodInstance, int objType, int attrType, boolean appendNewline)
	{
		String resourceString = ABIHelper.getResourceString("ID_ERROR_METH_OBJDEFATTR_NOT_ALLOWED.ERR", methodInstance.getLocale());
		return ATextHelper.FormatString(resourceString, methodInstance.getIAttributeMethod().getAttrTypeName(attrType), methodInstance.getIObjectMethod().getObjTypeName(objType)) + (appendNewline ? "\n" : "");
	}

	/**
	 * Has no zero guard either and queries isAllowedAttr with the fixed first argument 10008; the
	 * result is discarded by checkConnections.
	 */
	private static boolean checkCxnDefAttr(AState state, int cxnType, int attrType, StringBuffer buffer)
	{
		IMethodInstance methodInstance = state.getUserObjectManager().getCurrentMethodInstance();
		if(!methodInstance.getIAttributeMethod().isAllowedAttr(10008, cxnType, attrType))
		{
			buffer.append(buildCxnDefAttrFailedMessage(methodInstance, cxnType, attrType, true));
			return false;
		} else
		{
			return true;
		} 
	}

	/**
	 * Names the connection type with getCxnBaseTypeActiveName, whereas
	 * buildConnectionFailedMessage uses getOriginalCxnBaseTypeActiveName, so the two messages may
	 * name the same type differently.
	 */
	public static String buildCxnDefAttrFailedMessage(IMethodInstance methodInstance, int cxnType, int attrType, boolean appendNewline)
	{
		String resourceString = ABIHelper.getResourceString("ID_ERROR_METH_CXNDEFATTR_NOT_ALLOWED.ERR", methodInstance.getLocale());
		return ATextHelper.FormatString(resourceString, methodInstance.getIAttributeMethod().getAttrTypeName(attrType), methodInstance.getIConnectionMethod().getCxnBaseTypeActiveName(cxnType)) + (appendNewline ? "\n" : "");
	}
}

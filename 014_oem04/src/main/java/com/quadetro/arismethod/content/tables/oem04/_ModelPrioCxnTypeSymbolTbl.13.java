package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Static table of model priority connection type symbol entries.
 */
public final class _ModelPrioCxnTypeSymbolTbl {
	/**
	 * The array is sized once at 15314, so valid indices run 0 to 15313. Final fixes only the
	 * reference, not the contents. Any slot that no load method assigns stays null, so readers
	 * must expect null entries.
	 */
	protected final static ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15314];
	
	/**
	 * Fills slots 2599 through 2698 only, in ascending index order. Calling it again replaces
	 * those hundred entries with new objects built from the same arguments and leaves every other
	 * slot as it was.
	 */
	private static void static_load_method_27()
	{
		// In every entry here the first argument is the slot index plus 65: slot 2599 holds 2664
		// and slot 2698 holds 2763. Keep that offset when inserting or moving rows. The fourth
		// argument is 0 throughout. Up to slot 2678, second-argument values come in pairs whose
		// third arguments are 2 and 1.
		aModelPrioCxnTypeSymbolTbl[2599] = new ModelPrioCxnTypeSymbolTbl(2664, 1548, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2600] = new ModelPrioCxnTypeSymbolTbl(2665, 1548, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2601] = new ModelPrioCxnTypeSymbolTbl(2666, 1549, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2602] = new ModelPrioCxnTypeSymbolTbl(2667, 1549, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2603] = new ModelPrioCxnTypeSymbolTbl(2668, 1550, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2604] = new ModelPrioCxnTypeSymbolTbl(2669, 1550, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2605] = new ModelPrioCxnTypeSymbolTbl(2670, 1551, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2606] = new ModelPrioCxnTypeSymbolTbl(2671, 1551, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2607] = new ModelPrioCxnTypeSymbolTbl(2672, 1552, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2608] = new ModelPrioCxnTypeSymbolTbl(2673, 1552, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2609] = new ModelPrioCxnTypeSymbolTbl(2674, 1553, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2610] = new ModelPrioCxnTypeSymbolTbl(2675, 1553, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2611] = new ModelPrioCxnTypeSymbolTbl(2676, 1554, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2612] = new ModelPrioCxnTypeSymbolTbl(2677, 1554, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2613] = new ModelPrioCxnTypeSymbolTbl(2678, 1555, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2614] = new ModelPrioCxnTypeSymbolTbl(2679, 1555, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2615] = new ModelPrioCxnTypeSymbolTbl(2680, 1556, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2616] = new ModelPrioCxnTypeSymbolTbl(2681, 1556, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2617] = new ModelPrioCxnTypeSymbolTbl(2682, 1557, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2618] = new ModelPrioCxnTypeSymbolTbl(2683, 1557, 1, 0, 0);
		// The pair for 1558 lists third argument 1 before 2, unlike its neighbours. The same order
		// appears for 1560, 1569, 1570 and 1586. The order within a pair is therefore not uniform,
		// and code scanning by index cannot assume which comes first.
		aModelPrioCxnTypeSymbolTbl[2619] = new ModelPrioCxnTypeSymbolTbl(2684, 1558, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2620] = new ModelPrioCxnTypeSymbolTbl(2685, 1558, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2621] = new ModelPrioCxnTypeSymbolTbl(2686, 1559, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2622] = new ModelPrioCxnTypeSymbolTbl(2687, 1559, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2623] = new ModelPrioCxnTypeSymbolTbl(2688, 1560, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2624] = new ModelPrioCxnTypeSymbolTbl(2689, 1560, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2625] = new ModelPrioCxnTypeSymbolTbl(2690, 1561, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2626] = new ModelPrioCxnTypeSymbolTbl(2691, 1561, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2627] = new ModelPrioCxnTypeSymbolTbl(2692, 1562, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2628] = new ModelPrioCxnTypeSymbolTbl(2693, 1562, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2629] = new ModelPrioCxnTypeSymbolTbl(2694, 1563, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2630] = new ModelPrioCxnTypeSymbolTbl(2695, 1563, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2631] = new ModelPrioCxnTypeSymbolTbl(2696, 1564, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2632] = new ModelPrioCxnTypeSymbolTbl(2697, 1564, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2633] = new ModelPrioCxnTypeSymbolTbl(2698, 1565, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2634] = new ModelPrioCxnTypeSymbolTbl(2699, 1565, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2635] = new ModelPrioCxnTypeSymbolTbl(2700, 1566, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2636] = new ModelPrioCxnTypeSymbolTbl(2701, 1566, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2637] = new ModelPrioCxnTypeSymbolTbl(2702, 1567, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2638] = new ModelPrioCxnTypeSymbolTbl(2703, 1567, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2639] = new ModelPrioCxnTypeSymbolTbl(2704, 1568, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2640] = new ModelPrioCxnTypeSymbolTbl(2705, 1568, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2641] = new ModelPrioCxnTypeSymbolTbl(2706, 1569, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2642] = new ModelPrioCxnTypeSymbolTbl(2707, 1569, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2643] = new ModelPrioCxnTypeSymbolTbl(2708, 1570, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2644] = new ModelPrioCxnTypeSymbolTbl(2709, 1570, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2645] = new ModelPrioCxnTypeSymbolTbl(2710, 1571, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2646] = new ModelPrioCxnTypeSymbolTbl(2711, 1571, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2647] = new ModelPrioCxnTypeSymbolTbl(2712, 1572, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2648] = new ModelPrioCxnTypeSymbolTbl(2713, 1572, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2649] = new ModelPrioCxnTypeSymbolTbl(2714, 1573, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2650] = new ModelPrioCxnTypeSymbolTbl(2715, 1573, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2651] = new ModelPrioCxnTypeSymbolTbl(2716, 1574, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2652] = new ModelPrioCxnTypeSymbolTbl(2717, 1574, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2653] = new ModelPrioCxnTypeSymbolTbl(2718, 1575, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2654] = new ModelPrioCxnTypeSymbolTbl(2719, 1575, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2655] = new ModelPrioCxnTypeSymbolTbl(2720, 1576, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2656] = new ModelPrioCxnTypeSymbolTbl(2721, 1576, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2657] = new ModelPrioCxnTypeSymbolTbl(2722, 1577, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2658] = new ModelPrioCxnTypeSymbolTbl(2723, 1577, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2659] = new ModelPrioCxnTypeSymbolTbl(2724, 1578, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2660] = new ModelPrioCxnTypeSymbolTbl(2725, 1578, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2661] = new ModelPrioCxnTypeSymbolTbl(2726, 1579, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2662] = new ModelPrioCxnTypeSymbolTbl(2727, 1579, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2663] = new ModelPrioCxnTypeSymbolTbl(2728, 1580, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2664] = new ModelPrioCxnTypeSymbolTbl(2729, 1580, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2665] = new ModelPrioCxnTypeSymbolTbl(2730, 1581, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2666] = new ModelPrioCxnTypeSymbolTbl(2731, 1581, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2667] = new ModelPrioCxnTypeSymbolTbl(2732, 1582, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2668] = new ModelPrioCxnTypeSymbolTbl(2733, 1582, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2669] = new ModelPrioCxnTypeSymbolTbl(2734, 1583, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2670] = new ModelPrioCxnTypeSymbolTbl(2735, 1583, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2671] = new ModelPrioCxnTypeSymbolTbl(2736, 1584, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2672] = new ModelPrioCxnTypeSymbolTbl(2737, 1584, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2673] = new ModelPrioCxnTypeSymbolTbl(2738, 1585, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2674] = new ModelPrioCxnTypeSymbolTbl(2739, 1585, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2675] = new ModelPrioCxnTypeSymbolTbl(2740, 1586, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2676] = new ModelPrioCxnTypeSymbolTbl(2741, 1586, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2677] = new ModelPrioCxnTypeSymbolTbl(2742, 1587, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2678] = new ModelPrioCxnTypeSymbolTbl(2743, 1587, 1, 0, 0);
		// 1588 appears only once, with third argument 2, and ends the paired run.
		aModelPrioCxnTypeSymbolTbl[2679] = new ModelPrioCxnTypeSymbolTbl(2744, 1588, 2, 0, 0);
		// From here on each second-argument value appears once and the third argument is always 1.
		// The fifth argument is a nonzero multiple of 10 between 1700 and 1990 rather than 0.
		// Those fifth values are not sorted (1990 comes before 1960), so these rows are ordered by
		// the second argument, which rises by one per row.
		aModelPrioCxnTypeSymbolTbl[2680] = new ModelPrioCxnTypeSymbolTbl(2745, 1589, 1, 0, 1990);
		aModelPrioCxnTypeSymbolTbl[2681] = new ModelPrioCxnTypeSymbolTbl(2746, 1590, 1, 0, 1960);
		aModelPrioCxnTypeSymbolTbl[2682] = new ModelPrioCxnTypeSymbolTbl(2747, 1591, 1, 0, 1970);
		aModelPrioCxnTypeSymbolTbl[2683] = new ModelPrioCxnTypeSymbolTbl(2748, 1592, 1, 0, 1980);
		aModelPrioCxnTypeSymbolTbl[2684] = new ModelPrioCxnTypeSymbolTbl(2749, 1593, 1, 0, 1940);
		aModelPrioCxnTypeSymbolTbl[2685] = new ModelPrioCxnTypeSymbolTbl(2750, 1594, 1, 0, 1910);
		aModelPrioCxnTypeSymbolTbl[2686] = new ModelPrioCxnTypeSymbolTbl(2751, 1595, 1, 0, 1950);
		aModelPrioCxnTypeSymbolTbl[2687] = new ModelPrioCxnTypeSymbolTbl(2752, 1596, 1, 0, 1920);
		aModelPrioCxnTypeSymbolTbl[2688] = new ModelPrioCxnTypeSymbolTbl(2753, 1597, 1, 0, 1790);
		aModelPrioCxnTypeSymbolTbl[2689] = new ModelPrioCxnTypeSymbolTbl(2754, 1598, 1, 0, 1830);
		aModelPrioCxnTypeSymbolTbl[2690] = new ModelPrioCxnTypeSymbolTbl(2755, 1599, 1, 0, 1850);
		aModelPrioCxnTypeSymbolTbl[2691] = new ModelPrioCxnTypeSymbolTbl(2756, 1600, 1, 0, 1890);
		aModelPrioCxnTypeSymbolTbl[2692] = new ModelPrioCxnTypeSymbolTbl(2757, 1601, 1, 0, 1700);
		aModelPrioCxnTypeSymbolTbl[2693] = new ModelPrioCxnTypeSymbolTbl(2758, 1602, 1, 0, 1800);
		aModelPrioCxnTypeSymbolTbl[2694] = new ModelPrioCxnTypeSymbolTbl(2759, 1603, 1, 0, 1840);
		aModelPrioCxnTypeSymbolTbl[2695] = new ModelPrioCxnTypeSymbolTbl(2760, 1604, 1, 0, 1860);
		aModelPrioCxnTypeSymbolTbl[2696] = new ModelPrioCxnTypeSymbolTbl(2761, 1605, 1, 0, 1900);
		aModelPrioCxnTypeSymbolTbl[2697] = new ModelPrioCxnTypeSymbolTbl(2762, 1606, 1, 0, 1810);
		aModelPrioCxnTypeSymbolTbl[2698] = new ModelPrioCxnTypeSymbolTbl(2763, 1607, 1, 0, 1870);
	}
	
}

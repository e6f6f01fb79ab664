package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

// Static loader that fills a range of entries in the allowed item attribute table array.
public final class _AllowedItemAttrTbl {

	/**
	 * The size is 12001 + 1 so that 12001 is the highest valid index. A write past it throws
	 * ArrayIndexOutOfBoundsException during loading, and any slot not yet assigned reads as null.
	 */
	protected static final AllowedItemAttrTbl[] aAllowedItemAttrTbl = new AllowedItemAttrTbl[ 12001 + 1 ];

	/**
	 * Fills exactly the 100 consecutive slots 2699 through 2798 and no others. Each slot is
	 * assigned once, so the statement order does not change the result. Rows are still kept
	 * grouped by the third argument, in ascending order from 189 to 416.
	 */
	private static void static_load_method_28() {
		// The first argument is always the slot index plus one: slot 2699 holds 2700 and slot 2798
		// holds 2799. Moving a row to another slot without updating that argument breaks the
		// pairing. In every row here, the second argument is 10008 and the fourth and last
		// arguments are 1.
		aAllowedItemAttrTbl[ 2699 ] = new AllowedItemAttrTbl( 2700,10008,189,1,143,true,1 );
		// When a third-argument group has a row whose fifth argument is 1, that row comes first in
		// the group. It is also the only kind of row with false as the sixth argument, as seen for
		// 194, 198, 296, 329, 330 and 345.
		aAllowedItemAttrTbl[ 2700 ] = new AllowedItemAttrTbl( 2701,10008,194,1,1,false,1 );
		aAllowedItemAttrTbl[ 2701 ] = new AllowedItemAttrTbl( 2702,10008,194,1,279,true,1 );
		aAllowedItemAttrTbl[ 2702 ] = new AllowedItemAttrTbl( 2703,10008,194,1,149,true,1 );
		aAllowedItemAttrTbl[ 2703 ] = new AllowedItemAttrTbl( 2704,10008,194,1,150,true,1 );
		aAllowedItemAttrTbl[ 2704 ] = new AllowedItemAttrTbl( 2705,10008,194,1,151,true,1 );
		aAllowedItemAttrTbl[ 2705 ] = new AllowedItemAttrTbl( 2706,10008,194,1,28,true,1 );
		aAllowedItemAttrTbl[ 2706 ] = new AllowedItemAttrTbl( 2707,10008,194,1,9,true,1 );
		aAllowedItemAttrTbl[ 2707 ] = new AllowedItemAttrTbl( 2708,10008,194,1,8,true,1 );
		aAllowedItemAttrTbl[ 2708 ] = new AllowedItemAttrTbl( 2709,10008,194,1,32,true,1 );
		aAllowedItemAttrTbl[ 2709 ] = new AllowedItemAttrTbl( 2710,10008,194,1,31,true,1 );
		aAllowedItemAttrTbl[ 2710 ] = new AllowedItemAttrTbl( 2711,10008,194,1,33,true,1 );
		aAllowedItemAttrTbl[ 2711 ] = new AllowedItemAttrTbl( 2712,10008,194,1,7,true,1 );
		aAllowedItemAttrTbl[ 2712 ] = new AllowedItemAttrTbl( 2713,10008,194,1,38,true,1 );
		aAllowedItemAttrTbl[ 2713 ] = new AllowedItemAttrTbl( 2714,10008,194,1,46,true,1 );
		aAllowedItemAttrTbl[ 2714 ] = new AllowedItemAttrTbl( 2715,10008,198,1,1,false,1 );
		aAllowedItemAttrTbl[ 2715 ] = new AllowedItemAttrTbl( 2716,10008,198,1,206,true,1 );
		aAllowedItemAttrTbl[ 2716 ] = new AllowedItemAttrTbl( 2717,10008,198,1,207,true,1 );
		aAllowedItemAttrTbl[ 2717 ] = new AllowedItemAttrTbl( 2718,10008,198,1,208,true,1 );
		aAllowedItemAttrTbl[ 2718 ] = new AllowedItemAttrTbl( 2719,10008,204,1,156,true,1 );
		aAllowedItemAttrTbl[ 2719 ] = new AllowedItemAttrTbl( 2720,10008,221,1,508,true,1 );
		// Within one third-argument group, no fifth value appears twice. The same fifth value can
		// recur across groups, such as 490 under 305, 308 and 315.
		aAllowedItemAttrTbl[ 2720 ] = new AllowedItemAttrTbl( 2721,10008,233,1,575,true,1 );
		aAllowedItemAttrTbl[ 2721 ] = new AllowedItemAttrTbl( 2722,10008,233,1,580,true,1 );
		aAllowedItemAttrTbl[ 2722 ] = new AllowedItemAttrTbl( 2723,10008,246,1,214,true,1 );
		aAllowedItemAttrTbl[ 2723 ] = new AllowedItemAttrTbl( 2724,10008,246,1,215,true,1 );
		aAllowedItemAttrTbl[ 2724 ] = new AllowedItemAttrTbl( 2725,10008,265,1,143,true,1 );
		aAllowedItemAttrTbl[ 2725 ] = new AllowedItemAttrTbl( 2726,10008,296,1,1,false,1 );
		aAllowedItemAttrTbl[ 2726 ] = new AllowedItemAttrTbl( 2727,10008,305,1,489,true,1 );
		aAllowedItemAttrTbl[ 2727 ] = new AllowedItemAttrTbl( 2728,10008,305,1,487,true,1 );
		aAllowedItemAttrTbl[ 2728 ] = new AllowedItemAttrTbl( 2729,10008,305,1,400,true,1 );
		aAllowedItemAttrTbl[ 2729 ] = new AllowedItemAttrTbl( 2730,10008,305,1,488,true,1 );
		aAllowedItemAttrTbl[ 2730 ] = new AllowedItemAttrTbl( 2731,10008,305,1,401,true,1 );
		
		aAllowedItemAttrTbl[ 2731 ] = new AllowedItemAttrTbl( 2732,10008,305,1,427,true,1 );
		aAllowedItemAttrTbl[ 2732 ] = new AllowedItemAttrTbl( 2733,10008,305,1,428,true,1 );
		aAllowedItemAttrTbl[ 2733 ] = new AllowedItemAttrTbl( 2734,10008,305,1,468,true,1 );
		aAllowedItemAttrTbl[ 2734 ] = new AllowedItemAttrTbl( 2735,10008,305,1,490,true,1 );
		aAllowedItemAttrTbl[ 2735 ] = new AllowedItemAttrTbl( 2736,10008,308,1,491,true,1 );
		aAllowedItemAttrTbl[ 2736 ] = new AllowedItemAttrTbl( 2737,10008,308,1,492,true,1 );
		aAllowedItemAttrTbl[ 2737 ] = new AllowedItemAttrTbl( 2738,10008,308,1,490,true,1 );
		aAllowedItemAttrTbl[ 2738 ] = new AllowedItemAttrTbl( 2739,10008,314,1,491,true,1 );
		aAllowedItemAttrTbl[ 2739 ] = new AllowedItemAttrTbl( 2740,10008,314,1,492,true,1 );
		
		aAllowedItemAttrTbl[ 2740 ] = new AllowedItemAttrTbl( 2741,10008,315,1,490,true,1 );
		aAllowedItemAttrTbl[ 2741 ] = new AllowedItemAttrTbl( 2742,10008,315,1,575,true,1 );
		aAllowedItemAttrTbl[ 2742 ] = new AllowedItemAttrTbl( 2743,10008,315,1,199,true,1 );
		aAllowedItemAttrTbl[ 2743 ] = new AllowedItemAttrTbl( 2744,10008,315,1,1202,true,1 );
		aAllowedItemAttrTbl[ 2744 ] = new AllowedItemAttrTbl( 2745,10008,322,1,517,true,1 );
		aAllowedItemAttrTbl[ 2745 ] = new AllowedItemAttrTbl( 2746,10008,329,1,1,false,1 );
		aAllowedItemAttrTbl[ 2746 ] = new AllowedItemAttrTbl( 2747,10008,329,1,196,true,1 );
		aAllowedItemAttrTbl[ 2747 ] = new AllowedItemAttrTbl( 2748,10008,329,1,535,true,1 );
		aAllowedItemAttrTbl[ 2748 ] = new AllowedItemAttrTbl( 2749,10008,329,1,74,true,1 );
		aAllowedItemAttrTbl[ 2749 ] = new AllowedItemAttrTbl( 2750,10008,329,1,197,true,1 );
		aAllowedItemAttrTbl[ 2750 ] = new AllowedItemAttrTbl( 2751,10008,329,1,198,true,1 );
		aAllowedItemAttrTbl[ 2751 ] = new AllowedItemAttrTbl( 2752,10008,329,1,199,true,1 );
		aAllowedItemAttrTbl[ 2752 ] = new AllowedItemAttrTbl( 2753,10008,329,1,200,true,1 );
		aAllowedItemAttrTbl[ 2753 ] = new AllowedItemAttrTbl( 2754,10008,329,1,665,true,1 );
		aAllowedItemAttrTbl[ 2754 ] = new AllowedItemAttrTbl( 2755,10008,329,1,953,true,1 );
		
		// Groups 329, 332, 334 and 345 all end with the fifth values 953 and 1198, or with 1198
		// alone. Groups 330, 331 and 333 stop at 665 instead.
		aAllowedItemAttrTbl[ 2755 ] = new AllowedItemAttrTbl( 2756,10008,329,1,1198,true,1 );
		aAllowedItemAttrTbl[ 2756 ] = new AllowedItemAttrTbl( 2757,10008,330,1,1,false,1 );
		aAllowedItemAttrTbl[ 2757 ] = new AllowedItemAttrTbl( 2758,10008,330,1,199,true,1 );
		aAllowedItemAttrTbl[ 2758 ] = new AllowedItemAttrTbl( 2759,10008,330,1,200,true,1 );
		aAllowedItemAttrTbl[ 2759 ] = new AllowedItemAttrTbl( 2760,10008,330,1,665,true,1 );
		aAllowedItemAttrTbl[ 2760 ] = new AllowedItemAttrTbl( 2761,10008,331,1,199,true,1 );
		aAllowedItemAttrTbl[ 2761 ] = new AllowedItemAttrTbl( 2762,10008,331,1,200,true,1 );
		aAllowedItemAttrTbl[ 2762 ] = new AllowedItemAttrTbl( 2763,10008,331,1,665,true,1 );
		aAllowedItemAttrTbl[ 2763 ] = new AllowedItemAttrTbl( 2764,10008,332,1,199,true,1 );
		aAllowedItemAttrTbl[ 2764 ] = new AllowedItemAttrTbl( 2765,10008,332,1,200,true,1 );
		
		aAllowedItemAttrTbl[ 2765 ] = new AllowedItemAttrTbl( 2766,10008,332,1,665,true,1 );
		aAllowedItemAttrTbl[ 2766 ] = new AllowedItemAttrTbl( 2767,10008,332,1,953,true,1 );
		aAllowedItemAttrTbl[ 2767 ] = new AllowedItemAttrTbl( 2768,10008,332,1,1198,true,1 );
		aAllowedItemAttrTbl[ 2768 ] = new AllowedItemAttrTbl( 2769,10008,333,1,199,true,1 );
		aAllowedItemAttrTbl[ 2769 ] = new AllowedItemAttrTbl( 2770,10008,333,1,200,true,1 );
		aAllowedItemAttrTbl[ 2770 ] = new AllowedItemAttrTbl( 2771,10008,333,1,665,true,1 );
		aAllowedItemAttrTbl[ 2771 ] = new AllowedItemAttrTbl( 2772,10008,334,1,199,true,1 );
		aAllowedItemAttrTbl[ 2772 ] = new AllowedItemAttrTbl( 2773,10008,334,1,200,true,1 );
		aAllowedItemAttrTbl[ 2773 ] = new AllowedItemAttrTbl( 2774,10008,334,1,665,true,1 );
		aAllowedItemAttrTbl[ 2774 ] = new AllowedItemAttrTbl( 2775,10008,334,1,953,true,1 );
		
		aAllowedItemAttrTbl[ 2775 ] = new AllowedItemAttrTbl( 2776,10008,334,1,1198,true,1 );
		aAllowedItemAttrTbl[ 2776 ] = new AllowedItemAttrTbl( 2777,10008,345,1,1,false,1 );
		aAllowedItemAttrTbl[ 2777 ] = new AllowedItemAttrTbl( 2778,10008,345,1,196,true,1 );
		aAllowedItemAttrTbl[ 2778 ] = new AllowedItemAttrTbl( 2779,10008,345,1,74,true,1 );
		aAllowedItemAttrTbl[ 2779 ] = new AllowedItemAttrTbl( 2780,10008,345,1,197,true,1 );
		aAllowedItemAttrTbl[ 2780 ] = new AllowedItemAttrTbl( 2781,10008,345,1,198,true,1 );
		aAllowedItemAttrTbl[ 2781 ] = new AllowedItemAttrTbl( 2782,10008,345,1,199,true,1 );
		aAllowedItemAttrTbl[ 2782 ] = new AllowedItemAttrTbl( 2783,10008,345,1,200,true,1 );
		aAllowedItemAttrTbl[ 2783 ] = new AllowedItemAttrTbl( 2784,10008,345,1,1198,true,1 );
		aAllowedItemAttrTbl[ 2784 ] = new AllowedItemAttrTbl( 2785,10008,346,1,571,true,1 );
		
		aAllowedItemAttrTbl[ 2785 ] = new AllowedItemAttrTbl( 2786,10008,346,1,572,true,1 );
		aAllowedItemAttrTbl[ 2786 ] = new AllowedItemAttrTbl( 2787,10008,351,1,873,true,1 );
		aAllowedItemAttrTbl[ 2787 ] = new AllowedItemAttrTbl( 2788,10008,351,1,874,true,1 );
		aAllowedItemAttrTbl[ 2788 ] = new AllowedItemAttrTbl( 2789,10008,351,1,875,true,1 );
		aAllowedItemAttrTbl[ 2789 ] = new AllowedItemAttrTbl( 2790,10008,351,1,876,true,1 );
		aAllowedItemAttrTbl[ 2790 ] = new AllowedItemAttrTbl( 2791,10008,371,1,788,true,1 );
		aAllowedItemAttrTbl[ 2791 ] = new AllowedItemAttrTbl( 2792,10008,371,1,789,true,1 );
		aAllowedItemAttrTbl[ 2792 ] = new AllowedItemAttrTbl( 2793,10008,376,1,808,true,1 );
		aAllowedItemAttrTbl[ 2793 ] = new AllowedItemAttrTbl( 2794,10008,377,1,826,true,1 );
		aAllowedItemAttrTbl[ 2794 ] = new AllowedItemAttrTbl( 2795,10008,377,1,827,true,1 );
		
		aAllowedItemAttrTbl[ 2795 ] = new AllowedItemAttrTbl( 2796,10008,380,1,828,true,1 );
		aAllowedItemAttrTbl[ 2796 ] = new AllowedItemAttrTbl( 2797,10008,416,1,1512,true,1 );
		aAllowedItemAttrTbl[ 2797 ] = new AllowedItemAttrTbl( 2798,10008,416,1,1015,true,1 );
		aAllowedItemAttrTbl[ 2798 ] = new AllowedItemAttrTbl( 2799,10008,416,1,1516,true,1 );

	}
}

package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

/**
 * Static table of allowed model symbol keys, filled entry by entry by the static load methods.
 */
final public class _AllowedModelSymbolKey {

	/**
	 * The length is fixed at 6272, so valid slots run from 0 to 6271, and any slot no load method
	 * has set stays null. The field is final but its elements are not, so any class in this
	 * package can overwrite an entry after loading.
	 */
	static protected final AllowedModelSymbolKey[]	aAllowedModelSymbolKey		= new AllowedModelSymbolKey[6272];


	/**
	 * Fills slots 699 through 798. Throughout, a slot's index is the first constructor argument
	 * minus one; for example, slot 699 holds key 700 and slot 798 holds key 799. A new row must
	 * keep both this offset and the ascending order, or lookups by slot will return the wrong key.
	 */
	private static void static_load_method_8() {
		// Rows sharing a second argument sit in one contiguous run. Here the run for 50 continues
		// from slot 699 up to slot 774.
		aAllowedModelSymbolKey[699] = new AllowedModelSymbolKey(700, 50, 1120, false, 7, 9997);
		aAllowedModelSymbolKey[700] = new AllowedModelSymbolKey(701, 50, 829, false, 7, 9997);
		aAllowedModelSymbolKey[701] = new AllowedModelSymbolKey(702, 50, 978, false, 7, 9997);
		// Within this method, the last argument is 9997 only for the third values 1117, 1118,
		// 1119, 1120, 829 and 978. Every other row has 1.
		aAllowedModelSymbolKey[702] = new AllowedModelSymbolKey(703, 50, 42, false, 7, 1);
		aAllowedModelSymbolKey[703] = new AllowedModelSymbolKey(704, 50, 44, false, 7, 1);
		aAllowedModelSymbolKey[704] = new AllowedModelSymbolKey(705, 50, 43, true, 7, 1);
		aAllowedModelSymbolKey[705] = new AllowedModelSymbolKey(706, 50, 45, false, 7, 1);
		aAllowedModelSymbolKey[706] = new AllowedModelSymbolKey(707, 50, 131, false, 7, 1);
		aAllowedModelSymbolKey[707] = new AllowedModelSymbolKey(708, 50, 132, false, 7, 1);
		aAllowedModelSymbolKey[708] = new AllowedModelSymbolKey(709, 50, 133, false, 7, 1);
		aAllowedModelSymbolKey[709] = new AllowedModelSymbolKey(710, 50, 135, false, 7, 1);
		aAllowedModelSymbolKey[710] = new AllowedModelSymbolKey(711, 50, 136, false, 7, 1);
		aAllowedModelSymbolKey[711] = new AllowedModelSymbolKey(712, 50, 137, false, 7, 1);
		aAllowedModelSymbolKey[712] = new AllowedModelSymbolKey(713, 50, 853, false, 7, 1);
		aAllowedModelSymbolKey[713] = new AllowedModelSymbolKey(714, 50, 4, true, 7, 1);
		aAllowedModelSymbolKey[714] = new AllowedModelSymbolKey(715, 50, 161, false, 7, 1);
		aAllowedModelSymbolKey[715] = new AllowedModelSymbolKey(716, 50, 3, true, 7, 1);
		aAllowedModelSymbolKey[716] = new AllowedModelSymbolKey(717, 50, 144, false, 7, 1);
		aAllowedModelSymbolKey[717] = new AllowedModelSymbolKey(718, 50, 97, true, 7, 1);
		aAllowedModelSymbolKey[718] = new AllowedModelSymbolKey(719, 50, 169, false, 7, 1);
		aAllowedModelSymbolKey[719] = new AllowedModelSymbolKey(720, 50, 95, true, 7, 1);
		aAllowedModelSymbolKey[720] = new AllowedModelSymbolKey(721, 50, 168, false, 7, 1);
		aAllowedModelSymbolKey[721] = new AllowedModelSymbolKey(722, 50, 299, false, 7, 1);
		aAllowedModelSymbolKey[722] = new AllowedModelSymbolKey(723, 50, 143, true, 7, 1);
		aAllowedModelSymbolKey[723] = new AllowedModelSymbolKey(724, 50, 510, false, 7, 1);
		aAllowedModelSymbolKey[724] = new AllowedModelSymbolKey(725, 50, 145, true, 7, 1);
		aAllowedModelSymbolKey[725] = new AllowedModelSymbolKey(726, 50, 2, true, 7, 1);
		aAllowedModelSymbolKey[726] = new AllowedModelSymbolKey(727, 50, 58, false, 7, 1);
		aAllowedModelSymbolKey[727] = new AllowedModelSymbolKey(728, 50, 209, true, 7, 1);
		aAllowedModelSymbolKey[728] = new AllowedModelSymbolKey(729, 50, 252, true, 7, 1);
		aAllowedModelSymbolKey[729] = new AllowedModelSymbolKey(730, 50, 12, true, 7, 1);
		aAllowedModelSymbolKey[730] = new AllowedModelSymbolKey(731, 50, 509, false, 7, 1);
		aAllowedModelSymbolKey[731] = new AllowedModelSymbolKey(732, 50, 13, true, 7, 1);
		aAllowedModelSymbolKey[732] = new AllowedModelSymbolKey(733, 50, 5, true, 7, 1);
		aAllowedModelSymbolKey[733] = new AllowedModelSymbolKey(734, 50, 6, true, 7, 1);
		aAllowedModelSymbolKey[734] = new AllowedModelSymbolKey(735, 50, 7, false, 7, 1);
		aAllowedModelSymbolKey[735] = new AllowedModelSymbolKey(736, 50, 231, false, 7, 1);
		aAllowedModelSymbolKey[736] = new AllowedModelSymbolKey(737, 50, 232, false, 7, 1);
		aAllowedModelSymbolKey[737] = new AllowedModelSymbolKey(738, 50, 206, true, 7, 1);
		aAllowedModelSymbolKey[738] = new AllowedModelSymbolKey(739, 50, 8, true, 7, 1);
		aAllowedModelSymbolKey[739] = new AllowedModelSymbolKey(740, 50, 9, false, 7, 1);
		aAllowedModelSymbolKey[740] = new AllowedModelSymbolKey(741, 50, 10, false, 7, 1);
		aAllowedModelSymbolKey[741] = new AllowedModelSymbolKey(742, 50, 305, true, 7, 1);
		aAllowedModelSymbolKey[742] = new AllowedModelSymbolKey(743, 50, 324, true, 7, 1);
		aAllowedModelSymbolKey[743] = new AllowedModelSymbolKey(744, 50, 54, true, 7, 1);
		aAllowedModelSymbolKey[744] = new AllowedModelSymbolKey(745, 50, 250, true, 7, 1);
		aAllowedModelSymbolKey[745] = new AllowedModelSymbolKey(746, 50, 451, true, 7, 1);
		aAllowedModelSymbolKey[746] = new AllowedModelSymbolKey(747, 50, 453, true, 7, 1);
		aAllowedModelSymbolKey[747] = new AllowedModelSymbolKey(748, 50, 396, true, 7, 1);
		aAllowedModelSymbolKey[748] = new AllowedModelSymbolKey(749, 50, 152, true, 7, 1);
		aAllowedModelSymbolKey[749] = new AllowedModelSymbolKey(750, 50, 455, false, 7, 1);
		aAllowedModelSymbolKey[750] = new AllowedModelSymbolKey(751, 50, 155, false, 7, 1);
		aAllowedModelSymbolKey[751] = new AllowedModelSymbolKey(752, 50, 398, false, 7, 1);
		aAllowedModelSymbolKey[752] = new AllowedModelSymbolKey(753, 50, 457, false, 7, 1);
		aAllowedModelSymbolKey[753] = new AllowedModelSymbolKey(754, 50, 397, true, 7, 1);
		aAllowedModelSymbolKey[754] = new AllowedModelSymbolKey(755, 50, 670, true, 7, 1);
		aAllowedModelSymbolKey[755] = new AllowedModelSymbolKey(756, 50, 218, true, 7, 1);
		aAllowedModelSymbolKey[756] = new AllowedModelSymbolKey(757, 50, 28, false, 7, 1);
		aAllowedModelSymbolKey[757] = new AllowedModelSymbolKey(758, 50, 29, false, 7, 1);
		aAllowedModelSymbolKey[758] = new AllowedModelSymbolKey(759, 50, 729, false, 7, 1);
		aAllowedModelSymbolKey[759] = new AllowedModelSymbolKey(760, 50, 247, false, 7, 1);
		aAllowedModelSymbolKey[760] = new AllowedModelSymbolKey(761, 50, 248, false, 7, 1);
		aAllowedModelSymbolKey[761] = new AllowedModelSymbolKey(762, 50, 721, false, 7, 1);
		aAllowedModelSymbolKey[762] = new AllowedModelSymbolKey(763, 50, 723, false, 7, 1);
		aAllowedModelSymbolKey[763] = new AllowedModelSymbolKey(764, 50, 27, false, 7, 1);
		aAllowedModelSymbolKey[764] = new AllowedModelSymbolKey(765, 50, 724, false, 7, 1);
		aAllowedModelSymbolKey[765] = new AllowedModelSymbolKey(766, 50, 46, false, 7, 1);
		aAllowedModelSymbolKey[766] = new AllowedModelSymbolKey(767, 50, 732, false, 7, 1);
		aAllowedModelSymbolKey[767] = new AllowedModelSymbolKey(768, 50, 47, false, 7, 1);
		aAllowedModelSymbolKey[768] = new AllowedModelSymbolKey(769, 50, 730, false, 7, 1);
		aAllowedModelSymbolKey[769] = new AllowedModelSymbolKey(770, 50, 48, false, 7, 1);
		aAllowedModelSymbolKey[770] = new AllowedModelSymbolKey(771, 50, 49, false, 7, 1);
		aAllowedModelSymbolKey[771] = new AllowedModelSymbolKey(772, 50, 50, false, 7, 1);
		aAllowedModelSymbolKey[772] = new AllowedModelSymbolKey(773, 50, 733, false, 7, 1);
		aAllowedModelSymbolKey[773] = new AllowedModelSymbolKey(774, 50, 51, false, 7, 1);
		aAllowedModelSymbolKey[774] = new AllowedModelSymbolKey(775, 50, 718, false, 7, 1);
		// The run for 51 starts here at key 776. From slot 786 onward, its third values follow the
		// same order as the tail of the 50 run: 1120, 829, 978, 42, 44, 43, 45, 131 and so on. The
		// booleans match row for row; for example, both runs mark 43 as true. A change to one
		// run's row usually needs the same change in the other.
		aAllowedModelSymbolKey[775] = new AllowedModelSymbolKey(776, 51, 1, true, 7, 1);
		aAllowedModelSymbolKey[776] = new AllowedModelSymbolKey(777, 51, 335, true, 7, 1);
		aAllowedModelSymbolKey[777] = new AllowedModelSymbolKey(778, 51, 94, false, 7, 1);
		aAllowedModelSymbolKey[778] = new AllowedModelSymbolKey(779, 51, 227, false, 7, 1);
		aAllowedModelSymbolKey[779] = new AllowedModelSymbolKey(780, 51, 228, false, 7, 1);
		aAllowedModelSymbolKey[780] = new AllowedModelSymbolKey(781, 51, 229, false, 7, 1);
		aAllowedModelSymbolKey[781] = new AllowedModelSymbolKey(782, 51, 230, false, 7, 1);
		aAllowedModelSymbolKey[782] = new AllowedModelSymbolKey(783, 51, 772, false, 7, 1);
		// These six rows repeat the 9997 rows of the 50 run, with the same third values, in the
		// same order, with the same false flag.
		aAllowedModelSymbolKey[783] = new AllowedModelSymbolKey(784, 51, 1117, false, 7, 9997);
		aAllowedModelSymbolKey[784] = new AllowedModelSymbolKey(785, 51, 1118, false, 7, 9997);
		aAllowedModelSymbolKey[785] = new AllowedModelSymbolKey(786, 51, 1119, false, 7, 9997);
		aAllowedModelSymbolKey[786] = new AllowedModelSymbolKey(787, 51, 1120, false, 7, 9997);
		aAllowedModelSymbolKey[787] = new AllowedModelSymbolKey(788, 51, 829, false, 7, 9997);
		aAllowedModelSymbolKey[788] = new AllowedModelSymbolKey(789, 51, 978, false, 7, 9997);
		// From here the rows mirror the 50 run's entries starting at slot 702. They end at slot
		// 798 with third value 137, the same place slot 711 sits in the 50 run.
		aAllowedModelSymbolKey[789] = new AllowedModelSymbolKey(790, 51, 42, false, 7, 1);
		aAllowedModelSymbolKey[790] = new AllowedModelSymbolKey(791, 51, 44, false, 7, 1);
		aAllowedModelSymbolKey[791] = new AllowedModelSymbolKey(792, 51, 43, true, 7, 1);
		aAllowedModelSymbolKey[792] = new AllowedModelSymbolKey(793, 51, 45, false, 7, 1);
		aAllowedModelSymbolKey[793] = new AllowedModelSymbolKey(794, 51, 131, false, 7, 1);
		aAllowedModelSymbolKey[794] = new AllowedModelSymbolKey(795, 51, 132, false, 7, 1);
		aAllowedModelSymbolKey[795] = new AllowedModelSymbolKey(796, 51, 133, false, 7, 1);
		aAllowedModelSymbolKey[796] = new AllowedModelSymbolKey(797, 51, 135, false, 7, 1);
		aAllowedModelSymbolKey[797] = new AllowedModelSymbolKey(798, 51, 136, false, 7, 1);
		aAllowedModelSymbolKey[798] = new AllowedModelSymbolKey(799, 51, 137, false, 7, 1);

	}
}

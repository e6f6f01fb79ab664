package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

/**
 * Holds the allowed model symbol key table, which is filled in several
 * loading steps, each covering a range of its entries.
 */
public final class _AllowedModelSymbolKey
{
	/**
	 * Sized for 6272 entries, indices 0 to 6271. Each loading step writes only its own range of
	 * slots. A slot that no step has written stays null, so a lookup cannot count on a filled slot
	 * until every step has run.
	 */
	protected final static AllowedModelSymbolKey [] aAllowedModelSymbolKey = new AllowedModelSymbolKey[6272];

	/**
	 * Fills slots 1699 through 1798, one hundred entries. The run with second value 150 continues
	 * past slot 1798. Each entry's first value is its slot index plus one, so slot 1699 holds 1700
	 * and slot 1798 holds 1799. Inserting or dropping a line here would break that offset for
	 * every entry after it in this step.
	 */
	private static void static_load_method_18()
	{
		// Entries are grouped by their second value. Value 100 runs to slot 1734, 103 from 1735 to
		// 1775, 14 from 1776 to 1782, 149 from 1783 to 1787, and 150 from 1788. The fifth value is
		// 7 throughout this step.
		aAllowedModelSymbolKey[1699] = new AllowedModelSymbolKey(1700,100,375,true,7,1);
		aAllowedModelSymbolKey[1700] = new AllowedModelSymbolKey(1701,100,362,true,7,1);
		aAllowedModelSymbolKey[1701] = new AllowedModelSymbolKey(1702,100,521,true,7,1);
		aAllowedModelSymbolKey[1702] = new AllowedModelSymbolKey(1703,100,522,true,7,1);
		aAllowedModelSymbolKey[1703] = new AllowedModelSymbolKey(1704,100,519,true,7,1);
		aAllowedModelSymbolKey[1704] = new AllowedModelSymbolKey(1705,100,529,true,7,1);
		aAllowedModelSymbolKey[1705] = new AllowedModelSymbolKey(1706,100,523,true,7,1);
		aAllowedModelSymbolKey[1706] = new AllowedModelSymbolKey(1707,100,452,true,7,1);
		aAllowedModelSymbolKey[1707] = new AllowedModelSymbolKey(1708,100,454,true,7,1);
		aAllowedModelSymbolKey[1708] = new AllowedModelSymbolKey(1709,100,588,true,7,1);
		aAllowedModelSymbolKey[1709] = new AllowedModelSymbolKey(1710,100,520,true,7,1);
		aAllowedModelSymbolKey[1710] = new AllowedModelSymbolKey(1711,100,340,true,7,1);
		aAllowedModelSymbolKey[1711] = new AllowedModelSymbolKey(1712,100,343,false,7,1);
		aAllowedModelSymbolKey[1712] = new AllowedModelSymbolKey(1713,100,345,false,7,1);
		aAllowedModelSymbolKey[1713] = new AllowedModelSymbolKey(1714,100,346,false,7,1);
		aAllowedModelSymbolKey[1714] = new AllowedModelSymbolKey(1715,100,339,false,7,1);
		aAllowedModelSymbolKey[1715] = new AllowedModelSymbolKey(1716,100,351,false,7,1);
		aAllowedModelSymbolKey[1716] = new AllowedModelSymbolKey(1717,100,350,false,7,1);
		aAllowedModelSymbolKey[1717] = new AllowedModelSymbolKey(1718,100,352,false,7,1);
		aAllowedModelSymbolKey[1718] = new AllowedModelSymbolKey(1719,100,349,false,7,1);
		aAllowedModelSymbolKey[1719] = new AllowedModelSymbolKey(1720,100,336,false,7,1);
		aAllowedModelSymbolKey[1720] = new AllowedModelSymbolKey(1721,100,338,false,7,1);
		aAllowedModelSymbolKey[1721] = new AllowedModelSymbolKey(1722,100,337,false,7,1);
		aAllowedModelSymbolKey[1722] = new AllowedModelSymbolKey(1723,100,344,false,7,1);
		aAllowedModelSymbolKey[1723] = new AllowedModelSymbolKey(1724,100,348,false,7,1);
		aAllowedModelSymbolKey[1724] = new AllowedModelSymbolKey(1725,100,341,false,7,1);
		aAllowedModelSymbolKey[1725] = new AllowedModelSymbolKey(1726,100,342,false,7,1);
		aAllowedModelSymbolKey[1726] = new AllowedModelSymbolKey(1727,100,347,false,7,1);
		aAllowedModelSymbolKey[1727] = new AllowedModelSymbolKey(1728,100,354,false,7,1);
		aAllowedModelSymbolKey[1728] = new AllowedModelSymbolKey(1729,100,525,true,7,1);
		aAllowedModelSymbolKey[1729] = new AllowedModelSymbolKey(1730,100,353,true,7,1);
		aAllowedModelSymbolKey[1730] = new AllowedModelSymbolKey(1731,100,518,true,7,1);
		aAllowedModelSymbolKey[1731] = new AllowedModelSymbolKey(1732,100,394,true,7,1);
		aAllowedModelSymbolKey[1732] = new AllowedModelSymbolKey(1733,100,524,true,7,1);
		aAllowedModelSymbolKey[1733] = new AllowedModelSymbolKey(1734,100,378,false,7,1);
		aAllowedModelSymbolKey[1734] = new AllowedModelSymbolKey(1735,100,532,false,7,1);
		// This group reuses third values already paired with 100, such as 375, 521 and 522, so the
		// third value alone does not identify an entry.
		aAllowedModelSymbolKey[1735] = new AllowedModelSymbolKey(1736,103,361,true,7,1);
		aAllowedModelSymbolKey[1736] = new AllowedModelSymbolKey(1737,103,467,true,7,1);
		aAllowedModelSymbolKey[1737] = new AllowedModelSymbolKey(1738,103,360,true,7,1);
		aAllowedModelSymbolKey[1738] = new AllowedModelSymbolKey(1739,103,358,true,7,1);
		aAllowedModelSymbolKey[1739] = new AllowedModelSymbolKey(1740,103,359,false,7,1);
		aAllowedModelSymbolKey[1740] = new AllowedModelSymbolKey(1741,103,375,true,7,1);
		aAllowedModelSymbolKey[1741] = new AllowedModelSymbolKey(1742,103,371,true,7,1);
		aAllowedModelSymbolKey[1742] = new AllowedModelSymbolKey(1743,103,521,true,7,1);
		aAllowedModelSymbolKey[1743] = new AllowedModelSymbolKey(1744,103,522,true,7,1);
		aAllowedModelSymbolKey[1744] = new AllowedModelSymbolKey(1745,103,519,true,7,1);
		aAllowedModelSymbolKey[1745] = new AllowedModelSymbolKey(1746,103,529,true,7,1);
		aAllowedModelSymbolKey[1746] = new AllowedModelSymbolKey(1747,103,523,true,7,1);
		aAllowedModelSymbolKey[1747] = new AllowedModelSymbolKey(1748,103,452,true,7,1);
		aAllowedModelSymbolKey[1748] = new AllowedModelSymbolKey(1749,103,454,true,7,1);
		aAllowedModelSymbolKey[1749] = new AllowedModelSymbolKey(1750,103,588,true,7,1);
		aAllowedModelSymbolKey[1750] = new AllowedModelSymbolKey(1751,103,520,true,7,1);
		aAllowedModelSymbolKey[1751] = new AllowedModelSymbolKey(1752,103,340,true,7,1);
		aAllowedModelSymbolKey[1752] = new AllowedModelSymbolKey(1753,103,346,false,7,1);
		aAllowedModelSymbolKey[1753] = new AllowedModelSymbolKey(1754,103,351,false,7,1);
		aAllowedModelSymbolKey[1754] = new AllowedModelSymbolKey(1755,103,352,false,7,1);
		aAllowedModelSymbolKey[1755] = new AllowedModelSymbolKey(1756,103,336,false,7,1);
		aAllowedModelSymbolKey[1756] = new AllowedModelSymbolKey(1757,103,344,false,7,1);
		aAllowedModelSymbolKey[1757] = new AllowedModelSymbolKey(1758,103,347,false,7,1);
		aAllowedModelSymbolKey[1758] = new AllowedModelSymbolKey(1759,103,354,false,7,1);
		aAllowedModelSymbolKey[1759] = new AllowedModelSymbolKey(1760,103,518,true,7,1);
		aAllowedModelSymbolKey[1760] = new AllowedModelSymbolKey(1761,103,363,true,7,1);
		aAllowedModelSymbolKey[1761] = new AllowedModelSymbolKey(1762,103,364,false,7,1);
		aAllowedModelSymbolKey[1762] = new AllowedModelSymbolKey(1763,103,365,false,7,1);
		aAllowedModelSymbolKey[1763] = new AllowedModelSymbolKey(1764,103,366,true,7,1);
		aAllowedModelSymbolKey[1764] = new AllowedModelSymbolKey(1765,103,367,false,7,1);
		aAllowedModelSymbolKey[1765] = new AllowedModelSymbolKey(1766,103,368,true,7,1);
		aAllowedModelSymbolKey[1766] = new AllowedModelSymbolKey(1767,103,369,true,7,1);
		aAllowedModelSymbolKey[1767] = new AllowedModelSymbolKey(1768,103,370,true,7,1);
		aAllowedModelSymbolKey[1768] = new AllowedModelSymbolKey(1769,103,372,true,7,1);
		aAllowedModelSymbolKey[1769] = new AllowedModelSymbolKey(1770,103,373,false,7,1);
		aAllowedModelSymbolKey[1770] = new AllowedModelSymbolKey(1771,103,525,true,7,1);
		aAllowedModelSymbolKey[1771] = new AllowedModelSymbolKey(1772,103,353,true,7,1);
		aAllowedModelSymbolKey[1772] = new AllowedModelSymbolKey(1773,103,394,true,7,1);
		aAllowedModelSymbolKey[1773] = new AllowedModelSymbolKey(1774,103,524,true,7,1);
		aAllowedModelSymbolKey[1774] = new AllowedModelSymbolKey(1775,103,378,false,7,1);
		aAllowedModelSymbolKey[1775] = new AllowedModelSymbolKey(1776,103,532,false,7,1);
		aAllowedModelSymbolKey[1776] = new AllowedModelSymbolKey(1777,14,51,false,7,1);
		aAllowedModelSymbolKey[1777] = new AllowedModelSymbolKey(1778,14,718,false,7,1);
		aAllowedModelSymbolKey[1778] = new AllowedModelSymbolKey(1779,14,726,false,7,1);
		aAllowedModelSymbolKey[1779] = new AllowedModelSymbolKey(1780,14,734,false,7,1);
		aAllowedModelSymbolKey[1780] = new AllowedModelSymbolKey(1781,14,735,false,7,1);
		aAllowedModelSymbolKey[1781] = new AllowedModelSymbolKey(1782,14,731,false,7,1);
		aAllowedModelSymbolKey[1782] = new AllowedModelSymbolKey(1783,14,728,false,7,1);
		// From here the last value varies between 1, 4 and 7, while every earlier entry in this
		// step has 1. Slots 1788 and 1795 still hold 1.
		aAllowedModelSymbolKey[1783] = new AllowedModelSymbolKey(1784,149,550,true,7,4);
		aAllowedModelSymbolKey[1784] = new AllowedModelSymbolKey(1785,149,551,true,7,4);
		aAllowedModelSymbolKey[1785] = new AllowedModelSymbolKey(1786,149,548,true,7,4);
		aAllowedModelSymbolKey[1786] = new AllowedModelSymbolKey(1787,149,549,true,7,4);
		aAllowedModelSymbolKey[1787] = new AllowedModelSymbolKey(1788,149,552,true,7,4);
		aAllowedModelSymbolKey[1788] = new AllowedModelSymbolKey(1789,150,550,true,7,1);
		aAllowedModelSymbolKey[1789] = new AllowedModelSymbolKey(1790,150,551,true,7,4);
		aAllowedModelSymbolKey[1790] = new AllowedModelSymbolKey(1791,150,688,true,7,7);
		aAllowedModelSymbolKey[1791] = new AllowedModelSymbolKey(1792,150,552,true,7,4);
		// This entry has the same second and third values as the one above and differs only in its
		// last value, 7 instead of 4. The same pairing recurs below for 553 and 361, so an entry
		// cannot be found by its second and third values alone.
		aAllowedModelSymbolKey[1792] = new AllowedModelSymbolKey(1793,150,552,true,7,7);
		aAllowedModelSymbolKey[1793] = new AllowedModelSymbolKey(1794,150,553,true,7,4);
		aAllowedModelSymbolKey[1794] = new AllowedModelSymbolKey(1795,150,553,true,7,7);
		aAllowedModelSymbolKey[1795] = new AllowedModelSymbolKey(1796,150,355,true,7,1);
		aAllowedModelSymbolKey[1796] = new AllowedModelSymbolKey(1797,150,361,true,7,4);
		aAllowedModelSymbolKey[1797] = new AllowedModelSymbolKey(1798,150,361,true,7,7);
		aAllowedModelSymbolKey[1798] = new AllowedModelSymbolKey(1799,150,393,true,7,4);
	}
}

/*
 * Models a UML multiplicity as a list of disjoint integer ranges, plus an ordered flag and a
 * locale used only for the printed ordered label. Each public constructor passes its ranges
 * through addRange, which keeps the list sorted by lower bound and merged, so the bound getters
 * can read the first and last range. The ordered flag is set only when the last range allows more
 * than one element. UmlNullMultiplicity reuses the protected constructor to get an empty range
 * list.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class UmlMultiplicity implements Nullable {
	private List<UmlMultiplicityRange> ranges = new ArrayList<UmlMultiplicityRange>();
	private boolean isOrdered = false;
	private Locale locale;

	protected UmlMultiplicity(Locale locale) {
		Assertions.assertNotNull(locale, "The argument 'locale' must not be null!");
		this.locale = locale;
	}

	public UmlMultiplicity(UmlMultiplicityRange range, boolean ordered, Locale locale) {
		this(locale);
		Assertions.assertNotNull(range, "The argument 'range' must not be null!");
		addRange(range);
		// Ordered is dropped silently when the range cannot exceed one: range 1 with ordered true
		// yields an unordered [1].
		if (ordered && this.canBeOrdered()) {
			isOrdered = true;
		}
	}

	public UmlMultiplicity(List<UmlMultiplicityRange> ranges, boolean ordered, Locale locale) {
		this(locale);
		Assertions.assertArgument(!ranges.isEmpty(), "The argument 'ranges' must not be empty!");
		for (UmlMultiplicityRange umlMultiplicityRange : ranges) {
			addRange(umlMultiplicityRange);
		}
		if (ordered && this.canBeOrdered()) {
			isOrdered = true;
		}
	}

	public static UmlMultiplicity createNull(Locale locale) {
		return new UmlNullMultiplicity(locale);
	}

	/**
	 * Adding 0..1 then 2..4 sorts them, and since 1 + 1 >= 2 they merge into 0..4; adding 3..5 to
	 * 0..1 instead keeps two ranges because 1 + 1 < 3.
	 */
	private void addRange(UmlMultiplicityRange range) {
		ranges.add(range);
		if (ranges.size() == 1) {
			return;
		}

		// sort list of ranges by ascending lower bound, then join
		// neighbouring ranges that overlap or touch
		Collections.sort(ranges);
		List<UmlMultiplicityRange> joinedRanges = new ArrayList<UmlMultiplicityRange>();

		Iterator<UmlMultiplicityRange> iterator = ranges.iterator();
		// Because the list is sorted, each range only needs checking against the range merged so
		// far.
		UmlMultiplicityRange currentRange = iterator.next();
		UmlMultiplicityRange nextRange;
		while (iterator.hasNext()) {
			nextRange = iterator.next();
			if (currentRange.canJoin(nextRange)) {
				currentRange = currentRange.join(nextRange);
			} else {
				joinedRanges.add(currentRange);
				currentRange = nextRange;
			}
		}
		joinedRanges.add(currentRange);
		ranges = joinedRanges;
	}

	public boolean canBeOrdered() {
		// After merging, the last range has the largest lower bound; 0..1 gives false, 0..1,3..5
		// gives true.
		return (ranges.size() > 0) && ranges.get(ranges.size() - 1).isGreaterThanOne();
	}

	public boolean isNull() {
		return false;
	}

	public List<UmlMultiplicityRange> getRanges() {
		return Collections.unmodifiableList(ranges);
	}

	public boolean isOrdered() {
		return isOrdered;
	}

	public int getLowerBound() {
		if (ranges.size() == 0) {
			return 0;
		}
		return ranges.get(0).getLowerBound();
	}

	public int getUpperBound() {
		if (ranges.size() == 0) {
			return 0;
		}
		return ranges.get(ranges.size() - 1).getUpperBound();
	}

	public String rangesToString() {
		StringBuffer buffer = new StringBuffer();

		for (UmlMultiplicityRange range : ranges) {
			if (buffer.length() > 0) {
				buffer.append(',');
			}
			buffer.append(range.toString());
		}

		return buffer.toString();
	}

	/**
	 * Prints e.g. [0..1,3..5]; when ordered, a space and the localized ordered label come before
	 * the closing bracket.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append('[');
		buffer.append(rangesToString());
		if (isOrdered) {
			buffer.append(' ');
			buffer.append(UmlResourceBundle.getBundle(locale).getString("MULTIPLICITY_ORDERED.ZZZ"));
		}
		buffer.append(']');
		return buffer.toString();
	}

	public boolean equals(Object obj) {
		return (obj instanceof UmlMultiplicity) && equals((UmlMultiplicity) obj);
	}

	public boolean equals(UmlMultiplicity obj) {
		// Locale is not compared, and ranges must match pairwise in sorted order.
		if (this.isOrdered != obj.isOrdered()) {
			return false;
		}
		if (this.getRanges().size() != obj.getRanges().size()) {
			return false;
		}
		Iterator<UmlMultiplicityRange> myIterator = this.getRanges().iterator();
		Iterator<UmlMultiplicityRange> otherIterator = obj.getRanges().iterator();
		while (myIterator.hasNext()) {
			UmlMultiplicityRange range = myIterator.next();
			if (!range.equals(otherIterator.next())) {
				return false;
			}
		}
		return true;
	}

	public int hashCode() {
		// Ignores the ordered flag and locale, which still agrees with equals since equal objects
		// have equal range lists.
		int hash = 17;
		for (UmlMultiplicityRange range : ranges) {
			hash += range.hashCode();
		}
		return hash;
	}

	public final Locale getLocale() {
		return locale;
	}
}

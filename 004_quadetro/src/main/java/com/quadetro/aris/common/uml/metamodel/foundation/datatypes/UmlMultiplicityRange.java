/*
 * Represents one closed range of element counts, with UNLIMITED as an open upper end. Instances
 * are immutable; UmlMultiplicity sorts them with compareTo and merges neighbours with canJoin and
 * join.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.utils.Assertions;

public class UmlMultiplicityRange implements Comparable {
	public static final int UNLIMITED = -1;

	private int lowerBound;
	private int upperBound;

	public UmlMultiplicityRange(int lowerBound, int upperBound) {
		Assertions.assertArgument(lowerBound >= 0,
				"The argument 'lowerBound' must " + "be greater than 0 and must not be equal to UNLIMITED!");
		// Together these checks allow 0..*, 0..1 and 3..3 but reject 0..0 and 5..2.
		Assertions.assertArgument(upperBound == UNLIMITED || (upperBound != 0 && upperBound >= lowerBound),
				"The argument 'upperBound' must be greater "
						+ "than or equal to the argument 'lowerBound' or equal to UNLIMITED!");
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
	}

	public int getLowerBound() {
		return lowerBound;
	}

	public boolean isUnlimited() {
		return upperBound == UNLIMITED;
	}

	public int getUpperBound() {
		return upperBound;
	}

	/**
	 * 0..1 gives false, while 1..2 and 0..* give true; UmlMultiplicity uses this to decide whether
	 * ordering applies.
	 */
	public boolean isGreaterThanOne() {
		return (upperBound > 1 || upperBound == UNLIMITED);
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// 0..UNLIMITED prints '*', 2..UNLIMITED prints '2..*', 3..3 prints '3' and 1..4 prints
		// '1..4'; the factory parses each form back.
		if (this.isUnlimited()) {
			if (lowerBound == 0) {
				buffer.append('*');
			} else {
				buffer.append(lowerBound);
				buffer.append("..*");
			}
		} else {
			buffer.append(lowerBound);
			if (lowerBound != upperBound) {
				buffer.append("..");
				buffer.append(upperBound);
			}
		}
		return buffer.toString();
	}

	public boolean equals(Object obj) {
		return (obj instanceof UmlMultiplicityRange) && equals((UmlMultiplicityRange) obj);
	}

	public boolean equals(UmlMultiplicityRange obj) {
		return (lowerBound == obj.getLowerBound()) && (upperBound == obj.getUpperBound());
	}

	public int hashCode() {
		// For 0..1 this is 3 + 0 + 19 = 22; UNLIMITED contributes -19.
		return 3 + lowerBound * 5 + upperBound * 19;
	}

	public int compareTo(Object obj) {
		return this.compareTo((UmlMultiplicityRange) obj);
	}

	public int compareTo(UmlMultiplicityRange obj) {
		// Orders by lower bound only, so 1..2 and 1..* compare equal.
		return this.getLowerBound() - obj.getLowerBound();
	}

	public boolean canJoin(UmlMultiplicityRange other) {
		if (this.isUnlimited() && other.isUnlimited()) {
			return true;
		}
		if (!this.isUnlimited() && other.isUnlimited()) {
			// A finite range joins an open one if the gap is at most one: 1..2 with 3..* gives
			// true, with 5..* false.
			return other.getLowerBound() - this.upperBound <= 1;
		}
		if (this.isUnlimited() && !other.isUnlimited()) {
			return this.lowerBound - other.getUpperBound() <= 1;
		}
		// Two finite ranges join when they overlap or touch: 1..2 and 3..4 join to 1..4, while
		// 1..2 and 4..5 do not.
		return upperBound + 1 >= other.getLowerBound() && other.getUpperBound() + 1 >= lowerBound;
	}

	public UmlMultiplicityRange join(UmlMultiplicityRange other) {
		Assertions.assertArgument(this.canJoin(other),
				"The multiplicity ranges  '" + this + "' and '" + other + "' cannot be joined!");
		if (this.isUnlimited() || other.isUnlimited()) {
			return new UmlMultiplicityRange(Math.min(lowerBound, other.getLowerBound()), UNLIMITED);
		}
		return new UmlMultiplicityRange(Math.min(lowerBound, other.getLowerBound()),
				Math.max(upperBound, other.getUpperBound()));
	}
}

/*
 * Pairs a report object with a multi-part key so that objects can be sorted by their keys with a
 * locale-aware collator. A key with fewer parts sorts first. Keys of equal length are compared
 * part by part, with null parts first, and the first part that differs decides the order.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.utils.container.AMultiKey;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.Locale;

class AComparableObject implements Comparable {
	private AMultiKey m_key;
	private IArisObject m_value;
	private Collator m_textCollator;

	public AComparableObject(final AMultiKey key_, final IArisObject value_, final Locale locale_) {
		m_key = key_;
		m_value = value_;
		m_textCollator = ATextHelper.getCollator(locale_);
	}

	AComparableObject(final AMultiKey key_, final IArisObject value_, final Collator textCollator_) {
		m_key = key_;
		m_value = value_;
		m_textCollator = textCollator_;
	}

	/**
	 * Null and objects of another class are placed after this object, returning -1. Example: the
	 * keys ("b") and ("a","z") give -1, because the shorter key comes first whatever its text.
	 */
	public int compareTo(final Object obj_) {
		int retVal_ = 0;

		if (this == obj_)
			retVal_ = 0;
		else if (obj_ == null)
			retVal_ = -1;
		else if (obj_.getClass() != this.getClass())
			retVal_ = -1;
		else {
			final AMultiKey compareTo_ = ((AComparableObject) obj_).m_key;

			if (compareTo_.getSize() != m_key.getSize()) {
				if (m_key.getSize() < compareTo_.getSize())
					return -1;

				return 1;
			}

			// Identical references, including two null parts, count as equal and the loop moves
			// on. Non-null parts go straight to Collator.compare, so they must be strings or that
			// call throws a ClassCastException.
			for (int i = 0; i < m_key.getSize(); i++) {
				Comparable k1_ = (Comparable) m_key.get(i);
				Comparable k2_ = (Comparable) compareTo_.get(i);

				if (k1_ == k2_)
					retVal_ = 0;
				else if (k1_ == null && k2_ != null)
					return -1;
				else if (k1_ != null && k2_ == null)
					return 1;
				else if ((retVal_ = m_textCollator.compare(k1_, k2_)) != 0)
					return retVal_;
			}
		}

		return retVal_;
	}

	public IArisObject value() {
		return m_value;
	}
}

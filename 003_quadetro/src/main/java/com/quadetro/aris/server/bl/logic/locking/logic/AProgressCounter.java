package com.quadetro.aris.server.bl.logic.locking.logic;

/**
 * Inner logical class for easy handling of the progress counter in an progress algorithm
 * which is executed via the ILockProgress interface.
 */
class AProgressCounter {

	private int m_currentValue;
	private int m_maxValue;

	/**
	 * Creates a new instance with the given object array size.
	 * 
	 * @param objectSize number of elements as progress counter max value.
	 */
	AProgressCounter(int objectSize) {
		// A negative size counts as zero, and then every call returns 100.
		m_maxValue = objectSize < 0 ? 0 : objectSize;
		m_currentValue = -1;
	}

	/**
	 * Returns the next value.
	 * 
	 * @return value for next progress value.
	 */
	byte getNextValue() {
		m_currentValue++;
		// Starting at -1 makes the first call return 0. While it is called at most maxValue times,
		// the result stays below 100 and fits a byte.
		return m_maxValue == 0 ? 100 : (byte) (((double) m_currentValue / (double) m_maxValue) * 100);
	}
}

package com.quadetro.aris.common.basedesigner.lanes;

/**
 * Provides properties of the lane header control which places itself to the panel.
 */
public interface ILaneSizeData
{
	/**
	 * Returns the start position of the header control.
	 * @return start position of the header control.
	 */
	int getHeaderStart();

	/**
	 * Set the start position of the header control.
	 * @param start position.
	 */
	void setHeaderStart(final int start);

	/**
	 * Return the size of the header control.
	 * @return size of the header.
	 */
	int getHeaderSize();

	/**
	 * Set the size of the header control.
	 * @param size of the header.
	 */
	void setHeaderSize(final int size);
}
